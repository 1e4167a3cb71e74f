package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * Informix over the network: {@code informix-sqli://host[:port][/db]:INFORMIXSERVER=srv[;key=value
 * ...]}. Default port 9088; the server name is the name.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class InformixSqliUrlParser implements JdbcUrlParser {

  public static final InformixSqliUrlParser INSTANCE = new InformixSqliUrlParser();

  private static final int DEFAULT_PORT = 9088;

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    // Without "//" nothing is set.
    if (!rest.startsWith("//")) {
      return;
    }
    String afterSlashes = rest.substring(2);
    // host:port ends at "/" (database follows) or at the ":" that starts the properties
    int slash = afterSlashes.indexOf('/');
    int propertiesStart;
    if (slash >= 0) {
      UrlParsingUtils.parseHostPort(afterSlashes.substring(0, slash)).applyTo(builder, DEFAULT_PORT);
      String db = UrlParsingUtils.beforeAny(afterSlashes.substring(slash + 1), ":;");
      builder.db(UrlParsingUtils.emptyToNull(db));
      propertiesStart = slash + 1 + db.length();
    } else {
      // Without '/', host and port end at the second ':'. "h:9088:INFORMIXSERVER=s" gives "h:9088"
      // and ":INFORMIXSERVER=s". With a single ':', the whole remainder is taken as host and port.
      int first = afterSlashes.indexOf(':');
      int second = first < 0 ? -1 : afterSlashes.indexOf(':', first + 1);
      int end = second >= 0 ? second : afterSlashes.length();
      UrlParsingUtils.parseHostPort(afterSlashes.substring(0, end)).applyTo(builder, DEFAULT_PORT);
      propertiesStart = end;
    }
    applyProperties(afterSlashes.substring(propertiesStart), builder);
  }

  /**
   * This is shared with InformixDirectUrlParser. One leading ':' or ';' is dropped before
   * splitting on ';'.
   */
  static void applyProperties(String properties, DbInfo.Builder builder) {
    if (properties.startsWith(":") || properties.startsWith(";")) {
      properties = properties.substring(1);
    }
    UrlParsingUtils.UrlParams params = UrlParsingUtils.parseParams(properties, ";");
    params.applyTo(builder);
    // name is always called, with null when INFORMIXSERVER is absent.
    builder.name(params.get("INFORMIXSERVER"));
  }
}
