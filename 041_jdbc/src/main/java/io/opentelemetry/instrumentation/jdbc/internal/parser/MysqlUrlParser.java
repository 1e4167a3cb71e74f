package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * MySQL and MariaDB: {@code mysql://host[:port][,host2...]/db?user=u}, with a protocol
 * ({@code mysql:loadbalance://}, {@code mariadb:aurora://}), and the key-value host form {@code
 * mysql://address=(host=h)(port=p)(user=u)/db}. Default port 3306.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class MysqlUrlParser implements JdbcUrlParser {

  public static final MysqlUrlParser INSTANCE = new MysqlUrlParser();

  private static final int DEFAULT_PORT = 3306;

  @Override
  public void parse(ParseContext context) {
    String rest = context.rest();
    DbInfo.Builder builder = context.builder();
    int slashes = rest.indexOf("//");
    String hosts = slashes < 0 ? "" : rest.substring(slashes + 2);
    // The key-value host form is recognized by "address=" or a leading '('.
    if (hosts.startsWith("address=") || hosts.startsWith("(")) {
      // key-value form: (host=h)(port=p)(user=u)
      String spec = UrlParsingUtils.beforeAny(hosts, "/,?");
      if (slashes > 0) {
        builder.subtype(UrlParsingUtils.emptyToNull(rest.substring(0, slashes - 1)));
      }
      // The "address=" text is removed, and the pairs are split on '(' and ')'. "(host=h)(port=p)"
      // gives host=h and port=p.
      UrlParsingUtils.UrlParams params = UrlParsingUtils.parseParams(spec.replace("address=", ""), "()");
      builder.host(params.get("host"));
      Integer port = params.get("port") == null ? null : UrlParsingUtils.parsePort(params.get("port"));
      builder.port(port != null ? port : DEFAULT_PORT);
      if (params.get("user") != null) {
        builder.user(params.get("user"));
      }
      // The search starts at the end of the spec, so the database is found past further hosts
      // after a ','.
      int slash = hosts.indexOf('/', spec.length());
      if (slash >= 0) {
        String db = UrlParsingUtils.beforeAny(hosts.substring(slash + 1), "?");
        builder.db(UrlParsingUtils.emptyToNull(db));
        int query = hosts.indexOf('?', slash);
        if (query >= 0) {
          UrlParsingUtils.parseParams(hosts.substring(query + 1), "&").applyTo(builder);
        }
      }
      return;
    }
    if (hosts.startsWith("[")) {
      // a group of hosts: [h1:3306,h2:3307]
      int end = hosts.indexOf(']');
      // Bracket content containing "::", such as "[::1]", is not unwrapped and is parsed as it
      // stands.
      if (end > 0 && !hosts.substring(1, end).contains("::")) {
        // This keeps everything up to "//" and drops the brackets. "//[h1:3306,h2:3307]/db"
        // becomes "//h1:3306,h2:3307/db" with the same builder.
        ParseContext first =
            new ParseContext(
                context.type(),
                rest.substring(0, slashes + 2) + hosts.substring(1, end) + hosts.substring(end + 1),
                builder);
        GenericUrlParser.parseUrlLike(first, DEFAULT_PORT);
        return;
      }
    }
    GenericUrlParser.parseUrlLike(context, DEFAULT_PORT);
  }
}
