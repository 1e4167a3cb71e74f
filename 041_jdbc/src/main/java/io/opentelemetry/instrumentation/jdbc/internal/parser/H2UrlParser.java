package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * H2: {@code h2:mem:name}, {@code h2:file:path}, {@code h2:zip:archive!/path}, a bare path
 * ({@code h2:~/test}, a file database), {@code h2:tcp://host[:port]/path} and {@code
 * h2:ssl://host[:port]/path} (default port 9092); settings follow after {@code ;}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class H2UrlParser implements JdbcUrlParser {

  public static final H2UrlParser INSTANCE = new H2UrlParser();

  private static final int DEFAULT_PORT = 9092;

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    String location = UrlParsingUtils.beforeAny(rest, ";");
    UrlParsingUtils.UrlParams settings =
        UrlParsingUtils.parseParams(rest.substring(location.length()), ";");
    // The user setting applies to every form, server or embedded.
    if (settings.get("user") != null) {
      builder.user(settings.get("user"));
    }
    if (location.startsWith("tcp://") || location.startsWith("ssl://")) {
      // "tcp" and "ssl" are both three characters, and their "://" prefix is six, hence 3 and 6.
      builder.subtype(location.substring(0, 3));
      String afterSlashes = location.substring(6);
      String server = UrlParsingUtils.beforeAny(afterSlashes, "/");
      UrlParsingUtils.parseHostPort(server).applyTo(builder, DEFAULT_PORT);
      // The +1 skips the '/'. A trailing '/' with no path sets no db.
      if (afterSlashes.length() > server.length() + 1) {
        builder.db(afterSlashes.substring(server.length() + 1));
      }
      return;
    }
    for (String subtype : new String[] {"mem", "file", "zip"}) {
      if (location.startsWith(subtype + ":")) {
        builder.subtype(subtype);
        builder.db(UrlParsingUtils.emptyToNull(location.substring(subtype.length() + 1)));
        return;
      }
    }
    // A bare path such as "~/test" is a file database.
    builder.subtype("file");
    builder.db(UrlParsingUtils.emptyToNull(location));
  }
}
