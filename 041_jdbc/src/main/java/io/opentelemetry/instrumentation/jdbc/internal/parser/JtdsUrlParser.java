package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * jTDS: {@code jtds:<sqlserver|sybase>://server[:port][/db][;key=value...]}. The server type
 * gives the system (mssql, sybase) and the default port (1433, 7100).
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class JtdsUrlParser implements JdbcUrlParser {

  public static final JtdsUrlParser INSTANCE = new JtdsUrlParser();

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    int slashes = rest.indexOf("//");
    if (slashes < 0) {
      return;
    }
    // The server type has its colons removed, so ":sqlserver:" gives "sqlserver". Anything but
    // "sybase", an empty type included, counts as mssql with port 1433.
    String serverType = rest.substring(0, slashes).replace(":", "");
    boolean sybase = serverType.equals("sybase");
    builder.system(sybase ? "sybase" : "mssql").subtype(UrlParsingUtils.emptyToNull(serverType));
    String afterSlashes = rest.substring(slashes + 2);
    String server = UrlParsingUtils.beforeAny(afterSlashes, "/;");
    UrlParsingUtils.parseHostPort(server).applyTo(builder, sybase ? 7100 : 1433);
    String tail = afterSlashes.substring(server.length());
    if (tail.startsWith("/")) {
      builder.db(UrlParsingUtils.emptyToNull(UrlParsingUtils.beforeAny(tail.substring(1), ";")));
    }
    UrlParsingUtils.UrlParams params =
        UrlParsingUtils.parseParams(tail.substring(UrlParsingUtils.beforeAny(tail, ";").length()), ";");
    // The instance becomes the name before applyTo runs.
    builder.name(params.get("instance"));
    params.applyTo(builder);
  }
}
