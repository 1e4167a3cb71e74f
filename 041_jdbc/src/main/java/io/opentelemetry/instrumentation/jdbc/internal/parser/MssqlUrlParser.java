package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;

/**
 * SQL Server: {@code sqlserver://[server[\instance][:port]][;key=value...]} (also the old {@code
 * microsoft:sqlserver://} form); server, instance, port, database and user may come as
 * properties too. Default port 1433.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class MssqlUrlParser implements JdbcUrlParser {

  public static final MssqlUrlParser INSTANCE = new MssqlUrlParser();

  private static final int DEFAULT_PORT = 1433;

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    int slashes = rest.indexOf("//");
    if (slashes < 0) {
      return;
    }
    String afterSlashes = rest.substring(slashes + 2);
    String server = UrlParsingUtils.beforeAny(afterSlashes, ";");
    UrlParsingUtils.UrlParams params =
        UrlParsingUtils.parseParams(afterSlashes.substring(server.length()), ";");
    String instance = null;
    // For "h\\inst:1434", server becomes "h:1434" and instance becomes "inst".
    int backslash = server.indexOf('\\');
    if (backslash >= 0) {
      String instanceAndPort = server.substring(backslash + 1);
      server = server.substring(0, backslash) + portSuffix(instanceAndPort);
      instance = UrlParsingUtils.beforeAny(instanceAndPort, ":");
    }
    UrlParsingUtils.HostPort hostPort = UrlParsingUtils.parseHostPort(server);
    // Values in the URL take precedence over the serverName, portNumber/port and instanceName
    // properties.
    String host = hostPort.getHost() != null ? hostPort.getHost() : params.get("serverName");
    Integer port = hostPort.getPort();
    if (port == null && params.get("portNumber", "port") != null) {
      port = UrlParsingUtils.parsePort(params.get("portNumber", "port"));
    }
    if (instance == null) {
      instance = params.get("instanceName");
    }
    // Without a usable port from the URL or the properties, 1433 is used.
    builder.host(host).port(port != null ? port : DEFAULT_PORT);
    builder.name(UrlParsingUtils.emptyToNull(instance));
    params.applyTo(builder);
  }

  private static String portSuffix(String instanceAndPort) {
    int colon = instanceAndPort.indexOf(':');
    return colon < 0 ? "" : instanceAndPort.substring(colon);
  }
}
