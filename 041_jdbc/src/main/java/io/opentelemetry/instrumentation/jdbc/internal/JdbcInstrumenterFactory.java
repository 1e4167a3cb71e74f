package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesExtractor;
import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeSpanNameExtractor;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import javax.sql.DataSource;

/**
 * Builds the instrumenters of the JDBC instrumentation.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class JdbcInstrumenterFactory {

  /**
   * The instrumentation scope name of the JDBC spans.
   */
  public static final String INSTRUMENTATION_NAME = "io.opentelemetry.jdbc";

  /**
   * The instrumenter of {@code DataSource.getConnection}: an INTERNAL span named {@code
   * DataSourceClass.getConnection} with code attributes and the connection's database attributes.
   */
  public static Instrumenter<DataSource, DbInfo> createDataSourceInstrumenter(
      OpenTelemetry openTelemetry, boolean enabled) {
    // One getter feeds both the span name and the code attributes, so they always agree.
    DataSourceCodeAttributesGetter getter = DataSourceCodeAttributesGetter.INSTANCE;
    // The response type is DbInfo, so database attributes come from the connection obtained, at
    // the end of the call.
    return Instrumenter.<DataSource, DbInfo>builder(
            openTelemetry, INSTRUMENTATION_NAME, CodeSpanNameExtractor.create(getter))
        .addAttributesExtractor(CodeAttributesExtractor.create(getter))
        .addAttributesExtractor(DataSourceDbAttributesExtractor.INSTANCE)
        .setEnabled(enabled)
        .buildInstrumenter();
  }

  private JdbcInstrumenterFactory() {}
}
