package io.opentelemetry.instrumentation.jdbc.internal.parser;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.Locale;

/**
 * DataDirect and TIBCO drivers: {@code datadirect:<database>://host[:port][;key=value...]}. The
 * database type gives the system and its default port.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class DataDirectUrlParser implements JdbcUrlParser {

  public static final DataDirectUrlParser INSTANCE = new DataDirectUrlParser();

  /**
   * TYPES, SYSTEMS and DEFAULT_PORTS are parallel arrays. An entry must be added at the same index
   * in all three.
   */
  private static final String[] TYPES = {
    "sqlserver", "oracle", "mysql", "postgresql", "db2", "sybase", "informix"
  };
  private static final String[] SYSTEMS = {
    "mssql", "oracle", "mysql", "postgresql", "db2", "sybase", "informix"
  };
  private static final int[] DEFAULT_PORTS = {1433, 1521, 3306, 5432, 50000, 5000, 1526};

  @Override
  public void parse(ParseContext context) {
    DbInfo.Builder builder = context.builder();
    String rest = context.rest();
    int slashes = rest.indexOf("//");
    // Without "//" nothing is set, not even the subtype.
    if (slashes < 0) {
      return;
    }
    String type = rest.substring(0, slashes).replace(":", "").toLowerCase(Locale.ROOT);
    builder.subtype(UrlParsingUtils.emptyToNull(type));
    // An unknown type sets no system and gives no default port.
    Integer defaultPort = null;
    for (int i = 0; i < TYPES.length; i++) {
      if (TYPES[i].equals(type)) {
        builder.system(SYSTEMS[i]);
        defaultPort = DEFAULT_PORTS[i];
      }
    }
    String afterSlashes = rest.substring(slashes + 2);
    String server = UrlParsingUtils.beforeAny(afterSlashes, ";");
    UrlParsingUtils.parseHostPort(server).applyTo(builder, defaultPort);
    UrlParsingUtils.UrlParams params =
        UrlParsingUtils.parseParams(afterSlashes.substring(server.length()), ";");
    params.applyTo(builder);
    // This runs after params.applyTo, so serviceName, or else sid, takes precedence over any name
    // set there.
    if (params.get("serviceName", "sid") != null) {
      builder.name(params.get("serviceName", "sid"));
    }
  }
}
