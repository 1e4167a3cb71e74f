package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * DB2: {@code db2://host[:port]/db[:key=value;...]} (default port 50000), the local {@code
 * db2:db} and IBM i {@code as400://host[/db][;key=value...]}.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class Db2UrlParser implements JdbcUrlParser {

  public static final Db2UrlParser INSTANCE = new Db2UrlParser();

  private static final int DEFAULT_PORT = 50000;

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    // IBM i URLs get no default port, and their database ends only at ';'.
    boolean as400 = context.type().equals("as400");
    // In the local form only the database is read. For "sample:user=u", db is "sample" and the
    // properties are ignored.
    if (!rest.startsWith("//")) {
      // local database: db2:db
      builder.db(UrlParsingUtils.emptyToNull(UrlParsingUtils.beforeAny(rest, ":;")));
      return;
    }
    String afterSlashes = rest.substring(2);
    String server = UrlParsingUtils.beforeAny(afterSlashes, "/;");
    UrlParsingUtils.parseHostPort(server).applyTo(builder, as400 ? null : DEFAULT_PORT);
    String tail = afterSlashes.substring(server.length());
    String properties = "";
    if (tail.startsWith("/")) {
      String db = UrlParsingUtils.beforeAny(tail.substring(1), as400 ? ";" : ":;");
      builder.db(UrlParsingUtils.emptyToNull(db));
      // The 1 skips the '/'. For tail "/sample:user=u;", db is "sample" and properties are
      // ":user=u;", whose leading ':' is dropped below.
      properties = tail.substring(1 + db.length());
    } else {
      properties = tail;
    }
    if (properties.startsWith(":") || properties.startsWith(";")) {
      properties = properties.substring(1);
    }
    UrlParsingUtils.parseParams(properties, ";").applyTo(builder);
  }
}
