package io.opentelemetry.instrumentation.jdbc.internal;

import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesGetter;
import javax.sql.DataSource;

/**
 * The code attributes of a {@code getConnection} call: the data source's class and the method.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
enum DataSourceCodeAttributesGetter implements CodeAttributesGetter<DataSource> {
  INSTANCE;

  @Override
  public Class<?> getCodeClass(DataSource dataSource) {
    // The runtime class, so a wrapping or subclassed data source is named by its own class.
    return dataSource.getClass();
  }

  @Override
  public String getMethodName(DataSource dataSource) {
    // Fixed, since this getter only describes getConnection calls.
    return "getConnection";
  }
}
