package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * Informix in the same process: {@code informix-direct://db[:INFORMIXSERVER=srv;key=value...]}.
 * There is no host; the database and server name are read.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class InformixDirectUrlParser implements JdbcUrlParser {

  public static final InformixDirectUrlParser INSTANCE = new InformixDirectUrlParser();

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    // The leading "//" is optional.
    String location = rest.startsWith("//") ? rest.substring(2) : rest;
    String db = UrlParsingUtils.beforeAny(location, ":;");
    builder.db(UrlParsingUtils.emptyToNull(db));
    // The remainder starts with ':' or ';', which applyProperties strips. INFORMIXSERVER becomes
    // the name.
    InformixSqliUrlParser.applyProperties(location.substring(db.length()), builder);
  }
}
