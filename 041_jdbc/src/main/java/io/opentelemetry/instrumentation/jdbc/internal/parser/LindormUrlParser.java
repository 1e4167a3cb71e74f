package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * Lindorm: {@code lindorm:<engine>:url=http://host[:port][;database=db;user=u...]}; the engine
 * ({@code table}, {@code tsdb}, ...) is the subtype. Default port of the table engine 30060, of
 * tsdb 8242.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class LindormUrlParser implements JdbcUrlParser {

  public static final LindormUrlParser INSTANCE = new LindormUrlParser();

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    // The engine is the text before the first ':'. Without a colon nothing is set.
    int colon = rest.indexOf(':');
    if (colon < 0) {
      return;
    }
    String engine = rest.substring(0, colon);
    builder.subtype(UrlParsingUtils.emptyToNull(engine));
    UrlParsingUtils.UrlParams params = UrlParsingUtils.parseParams(rest.substring(colon + 1), ";");
    params.applyTo(builder);
    String url = params.get("url");
    if (url == null) {
      return;
    }
    int slashes = url.indexOf("//");
    // The server ends at '/' or '?'. Without "//" the whole url value is taken. Only table and
    // tsdb have a default port.
    String server = UrlParsingUtils.beforeAny(slashes < 0 ? url : url.substring(slashes + 2), "/?");
    Integer defaultPort = null;
    if (engine.equals("table")) {
      defaultPort = 30060;
    } else if (engine.equals("tsdb")) {
      defaultPort = 8242;
    }
    UrlParsingUtils.parseHostPort(server).applyTo(builder, defaultPort);
  }
}
