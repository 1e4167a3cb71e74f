package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * ClickHouse: {@code clickhouse[:protocol]://host[:port][/db][?key=value&...]}, also as {@code
 * ch:}. The protocol is the subtype and gives the default port: http 8123, https 8443, grpc 9100.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class ClickhouseUrlParser implements JdbcUrlParser {

  public static final ClickhouseUrlParser INSTANCE = new ClickhouseUrlParser();

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    int slashes = rest.indexOf("//");
    String protocol = slashes > 0 ? rest.substring(0, slashes).replace(":", "") : "http";
    int defaultPort = 8123;
    if (protocol.equals("https")) {
      defaultPort = 8443;
    } else if (protocol.equals("grpc")) {
      defaultPort = 9100;
    }
    GenericUrlParser.parseUrlLike(context, defaultPort);
    // This runs after parseUrlLike so that the cleaned protocol replaces the subtype that
    // parseUrlLike takes from the same prefix.
    builder.subtype(protocol);
  }
}
