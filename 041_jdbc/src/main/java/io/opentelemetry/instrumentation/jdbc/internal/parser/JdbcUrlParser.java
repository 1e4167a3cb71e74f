package io.opentelemetry.instrumentation.jdbc.internal.parser;

/**
 * Reads the parts of one database's JDBC URL forms (host, port, database, user, ...) into the
 * context's builder.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public interface JdbcUrlParser {

  /**
   * Results are written only through context.builder(), and nothing is returned.
   */
  void parse(ParseContext context);
}
