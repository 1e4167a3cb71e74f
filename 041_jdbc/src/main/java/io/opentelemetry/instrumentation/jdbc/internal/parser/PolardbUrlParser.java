package io.opentelemetry.instrumentation.jdbc.internal.parser;

/**
 * PolarDB: {@code polardb://host[:port][/db][?user=u&...]}. Default port 1521.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class PolardbUrlParser implements JdbcUrlParser {

  public static final PolardbUrlParser INSTANCE = new PolardbUrlParser();

  @Override
  public void parse(ParseContext context) {
    // Host, port, database and user come from the shared URL-like parsing; only the default port
    // is specific to this system.
    GenericUrlParser.parseUrlLike(context, 1521);
  }
}
