package io.opentelemetry.javaagent.instrumentation.jdbc;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.jdbc.internal.JdbcInstrumenterFactory;
import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import javax.sql.DataSource;

/** The instrumenter of the {@code jdbc-datasource} module. */
public final class JdbcSingletons {

  // the module itself is off unless the user enables it (defaultEnabled)
  private static final Instrumenter<DataSource, DbInfo> DATASOURCE_INSTRUMENTER =
      JdbcInstrumenterFactory.createDataSourceInstrumenter(GlobalOpenTelemetry.get(), true);

  /**
   * One instance shared by all advice, built from GlobalOpenTelemetry when this class is first
   * loaded.
   */
  public static Instrumenter<DataSource, DbInfo> dataSourceInstrumenter() {
    return DATASOURCE_INSTRUMENTER;
  }

  private JdbcSingletons() {}
}
