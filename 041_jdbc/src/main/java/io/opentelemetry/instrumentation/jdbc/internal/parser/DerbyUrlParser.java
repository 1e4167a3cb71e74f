package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * Derby: embedded {@code derby:[memory:|directory:|classpath:|jar:]name} and the network client
 * {@code derby://host[:port]/name} (default port 1527); attributes follow after {@code ;}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class DerbyUrlParser implements JdbcUrlParser {

  public static final DerbyUrlParser INSTANCE = new DerbyUrlParser();

  private static final int DEFAULT_PORT = 1527;

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    String location = UrlParsingUtils.beforeAny(rest, ";");
    UrlParsingUtils.UrlParams attributes =
        UrlParsingUtils.parseParams(rest.substring(location.length()), ";");
    // The user is read before the branch, so it applies to the network and embedded forms alike.
    if (attributes.get("user") != null) {
      builder.user(attributes.get("user"));
    }
    if (location.startsWith("//")) {
      builder.subtype("network");
      String afterSlashes = location.substring(2);
      String server = UrlParsingUtils.beforeAny(afterSlashes, "/");
      UrlParsingUtils.parseHostPort(server).applyTo(builder, DEFAULT_PORT);
      // The +1 skips the '/' after the server. "//h:1527/" with nothing after it sets no db.
      if (afterSlashes.length() > server.length() + 1) {
        builder.db(afterSlashes.substring(server.length() + 1));
      }
      return;
    }
    // With none of these prefixes the location is a plain path, which is treated as a directory
    // database below.
    for (String subtype : new String[] {"memory", "directory", "classpath", "jar"}) {
      if (location.startsWith(subtype + ":")) {
        builder.subtype(subtype);
        builder.db(UrlParsingUtils.emptyToNull(location.substring(subtype.length() + 1)));
        return;
      }
    }
    builder.subtype("directory");
    builder.db(UrlParsingUtils.emptyToNull(location));
  }
}
