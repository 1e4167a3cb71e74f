package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * PostgreSQL: {@code postgresql://host[:port][,host2[:port2]]/db?user=u}, {@code postgresql:db}
 * and {@code postgresql:/} (both on localhost). Default port 5432.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class PostgresqlUrlParser implements JdbcUrlParser {

  public static final PostgresqlUrlParser INSTANCE = new PostgresqlUrlParser();

  private static final int DEFAULT_PORT = 5432;

  @Override
  public void parse(ParseContext context) {
    String rest = context.rest();
    DbInfo.Builder builder = context.builder();
    // A "//" after the scheme means the host form. Anything else names a database on the local
    // server.
    if (rest.startsWith("//")) {
      GenericUrlParser.parseUrlLike(context, DEFAULT_PORT);
      return;
    }
    // postgresql:db or postgresql:/ : the local server
    builder.host("localhost").port(DEFAULT_PORT);
    // Drops one leading slash and any query. "shop?user=u" gives "shop", and "/" gives an empty
    // name, which is stored as null.
    String db = UrlParsingUtils.beforeAny(rest.startsWith("/") ? rest.substring(1) : rest, "?");
    builder.db(UrlParsingUtils.emptyToNull(db));
    int query = rest.indexOf('?');
    // Parameters are applied after the path, so a database parameter replaces the name taken from
    // the path.
    if (query >= 0) {
      UrlParsingUtils.parseParams(rest.substring(query + 1), "&").applyTo(builder);
    }
  }
}
