package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * URL-like forms: {@code [subtype:]//[user[:password]@]host[:port][/db][?key=value&...]}. Used for
 * databases without an own parser, and by the parsers of databases whose URLs have this shape.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class GenericUrlParser implements JdbcUrlParser {

  public static final GenericUrlParser INSTANCE = new GenericUrlParser();

  @Override
  public void parse(ParseContext context) {
    parseUrlLike(context, null);
  }

  /**
   * Parses an URL-like rest; {@code defaultPort} is taken when the URL names none. A text before
   * {@code //} is the subtype (e.g. {@code loadbalance} in {@code mysql:loadbalance://h/db}).
   */
  static void parseUrlLike(ParseContext context, Integer defaultPort) {
    String rest = context.rest();
    DbInfo.Builder builder = context.builder();
    int slashes = rest.indexOf("//");
    // Without "//" nothing is set.
    if (slashes < 0) {
      return;
    }
    if (slashes > 0) {
      String subtype = rest.substring(0, slashes);
      if (subtype.endsWith(":")) {
        subtype = subtype.substring(0, subtype.length() - 1);
      }
      builder.subtype(UrlParsingUtils.emptyToNull(subtype));
    }
    String afterSlashes = rest.substring(slashes + 2);
    String authority = UrlParsingUtils.beforeAny(afterSlashes, "/?;");
    // This uses the last '@', so an '@' inside the password stays in the user info. With
    // "u:p@x@h", the host is "h".
    int at = authority.lastIndexOf('@');
    if (at >= 0) {
      String userInfo = authority.substring(0, at);
      int colon = userInfo.indexOf(':');
      // Only the text before the first ':' is kept as user. The password is never stored.
      builder.user(UrlParsingUtils.emptyToNull(colon < 0 ? userInfo : userInfo.substring(0, colon)));
      authority = authority.substring(at + 1);
    }
    // An empty authority, as in "///db", is not parsed as host and port.
    if (!authority.isEmpty()) {
      UrlParsingUtils.parseHostPort(authority).applyTo(builder, defaultPort);
    }
    // The authority now holds only host and port, so the user info and its '@' are skipped as
    // well. For "u@h:5/db", this is 3 + 2 and leaves "/db".
    String tail = afterSlashes.substring(authority.length() + (at >= 0 ? at + 1 : 0));
    if (tail.startsWith("/")) {
      String db = UrlParsingUtils.beforeAny(tail.substring(1), "?;&");
      if (!db.isEmpty()) {
        builder.db(db);
      }
    }
    // Parameters start at the first '?' or ';' and are split on '&' and ';'. "/db?a=1;b=2" gives
    // a=1 and b=2.
    int query = UrlParsingUtils.indexOfAny(tail, "?;", 0);
    if (query >= 0) {
      UrlParsingUtils.parseParams(tail.substring(query + 1), "&;").applyTo(builder);
    }
  }
}
