package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * HyperSQL: in-process {@code hsqldb:mem:name}, {@code hsqldb:file:path}, {@code hsqldb:res:path}
 * and servers {@code hsqldb:hsql://host[:port]/db} (9001), {@code hsqls://} (554), {@code
 * http://} (80), {@code https://} (443); properties follow after {@code ;}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class HsqlUrlParser implements JdbcUrlParser {

  public static final HsqlUrlParser INSTANCE = new HsqlUrlParser();

  private static final String[] SERVER_PROTOCOLS = {"hsql", "hsqls", "http", "https"};
  private static final int[] DEFAULT_PORTS = {9001, 554, 80, 443};

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    String location = UrlParsingUtils.beforeAny(rest, ";");
    UrlParsingUtils.UrlParams properties =
        UrlParsingUtils.parseParams(rest.substring(location.length()), ";");
    if (properties.get("user") != null) {
      builder.user(properties.get("user"));
    }
    for (int i = 0; i < SERVER_PROTOCOLS.length; i++) {
      String prefix = SERVER_PROTOCOLS[i] + "://";
      if (location.startsWith(prefix)) {
        builder.subtype(SERVER_PROTOCOLS[i]);
        String afterSlashes = location.substring(prefix.length());
        String server = UrlParsingUtils.beforeAny(afterSlashes, "/");
        UrlParsingUtils.parseHostPort(server).applyTo(builder, DEFAULT_PORTS[i]);
        // The +1 skips the '/'. A trailing '/' with no name sets no db.
        if (afterSlashes.length() > server.length() + 1) {
          builder.db(afterSlashes.substring(server.length() + 1));
        }
        return;
      }
    }
    // Any text before a ':' becomes the subtype ("mem", "file", "res"). A location without one, or
    // starting with ':', is a file path.
    int colon = location.indexOf(':');
    if (colon > 0) {
      builder.subtype(location.substring(0, colon));
      builder.db(UrlParsingUtils.emptyToNull(location.substring(colon + 1)));
    } else {
      builder.subtype("file");
      builder.db(UrlParsingUtils.emptyToNull(location));
    }
  }
}
