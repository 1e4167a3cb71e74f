/*
 * Parses JDBC connection URLs into DbInfo. The static initializer builds a table mapping each
 * lowercase subprotocol to a parser and a system name. parse strips the jdbc: prefix and picks out
 * the subprotocol. It seeds a builder with the system and any standard connection properties, then
 * hands the remainder to the matching parser or the generic one. Finally it adds a short URL made
 * from what the builder holds; input not shaped like a JDBC URL yields DbInfo.DEFAULT.
 */
package io.opentelemetry.instrumentation.jdbc.internal;

import static java.util.logging.Level.FINE;

import io.opentelemetry.instrumentation.jdbc.internal.parser.ClickhouseUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.DataDirectUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.Db2UrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.DerbyUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.GenericUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.H2UrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.HsqlUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.InformixDirectUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.InformixSqliUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.JdbcUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.JtdsUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.LindormUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.MssqlUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.MysqlUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.OceanbaseUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.OracleUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.ParseContext;
import io.opentelemetry.instrumentation.jdbc.internal.parser.PolardbUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.PostgresqlUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.SapUrlParser;
import io.opentelemetry.instrumentation.jdbc.internal.parser.SqliteUrlParser;
import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Turns a JDBC connection URL into a {@link DbInfo}: the subprotocol picks the database's parser
 * and system name, standard connection properties fill what the URL leaves out.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class JdbcConnectionUrlParser {

  private static final Logger logger = Logger.getLogger(JdbcConnectionUrlParser.class.getName());

  /**
   * Both maps are filled only in the static initializer and only read afterwards, keyed by the
   * lowercase subprotocol.
   */
  private static final Map<String, JdbcUrlParser> parsers = new HashMap<>();
  private static final Map<String, String> systems = new HashMap<>();

  static {
    register(H2UrlParser.INSTANCE, "h2", "h2");
    register(DerbyUrlParser.INSTANCE, "derby", "derby");
    register(HsqlUrlParser.INSTANCE, "hsqldb", "hsqldb");
    register(OracleUrlParser.INSTANCE, "oracle", "oracle");
    register(MysqlUrlParser.INSTANCE, "mysql", "mysql");
    // Several subprotocols can share one parser while keeping their own or a common system name,
    // as here and in the entries below.
    register(MysqlUrlParser.INSTANCE, "mariadb", "mariadb");
    register(PostgresqlUrlParser.INSTANCE, "postgresql", "postgresql");
    register(MssqlUrlParser.INSTANCE, "sqlserver", "mssql");
    register(JtdsUrlParser.INSTANCE, "jtds", "mssql");
    register(Db2UrlParser.INSTANCE, "db2", "db2");
    register(Db2UrlParser.INSTANCE, "as400", "db2");
    register(SapUrlParser.INSTANCE, "sap", "hanadb");
    register(DataDirectUrlParser.INSTANCE, "datadirect", "other_sql");
    register(DataDirectUrlParser.INSTANCE, "tibcosoftware", "other_sql");
    register(InformixSqliUrlParser.INSTANCE, "informix-sqli", "informix");
    register(InformixDirectUrlParser.INSTANCE, "informix-direct", "informix");
    register(ClickhouseUrlParser.INSTANCE, "clickhouse", "clickhouse");
    register(ClickhouseUrlParser.INSTANCE, "ch", "clickhouse");
    register(OceanbaseUrlParser.INSTANCE, "oceanbase", "oceanbase");
    register(LindormUrlParser.INSTANCE, "lindorm", "lindorm");
    register(PolardbUrlParser.INSTANCE, "polardb", "polardb");
    register(SqliteUrlParser.INSTANCE, "sqlite", "sqlite");
  }

  /**
   * Writes both maps under the same key, so a type has a system exactly when it has a parser;
   * registering a type again replaces both entries.
   */
  private static void register(JdbcUrlParser parser, String type, String system) {
    parsers.put(type, parser);
    systems.put(type, system);
  }

  /** Parses {@code jdbc:<subprotocol>:<rest>}; a URL that is no JDBC URL gives the default. */
  public static DbInfo parse(String connectionUrl, Properties props) {
    if (connectionUrl == null) {
      return DbInfo.DEFAULT;
    }
    // Trimming, and lowercasing for the prefix check, accept surrounding whitespace and any case:
    // ' JDBC:Foo:bar' passes, leaving 'Foo:bar' after the prefix is cut.
    String url = connectionUrl.trim();
    if (!url.toLowerCase(Locale.ROOT).startsWith("jdbc:")) {
      return DbInfo.DEFAULT;
    }
    url = url.substring("jdbc:".length());
    int colon = url.indexOf(':');
    // No colon (-1) or an empty subprotocol (0, as in 'jdbc::x') leaves nothing to dispatch on.
    if (colon <= 0) {
      return DbInfo.DEFAULT;
    }
    // Continuing the example: type 'foo', rest 'bar'. Since 'foo' is not registered, the system
    // becomes other_sql and the generic parser runs.
    String type = url.substring(0, colon).toLowerCase(Locale.ROOT);
    String rest = url.substring(colon + 1);
    if (type.equals("microsoft") && rest.startsWith("sqlserver:")) {
      // the old driver's jdbc:microsoft:sqlserver://
      type = "sqlserver";
      // After the rewrite, the rest starts at '//' just as it does for the single-part form.
      rest = rest.substring("sqlserver:".length());
    }
    String system = systems.get(type);
    DbInfo.Builder builder = DbInfo.builder().system(system != null ? system : "other_sql");
    // Properties are put into the builder before the URL parser runs on that same builder.
    if (props != null) {
      populateStandardProperties(builder, props);
    }
    JdbcUrlParser parser = parsers.get(type);
    // A parser failure is logged at FINE and not rethrown. The builder keeps whatever was set
    // before the failure, and the short URL is still built from that.
    try {
      (parser != null ? parser : GenericUrlParser.INSTANCE)
          .parse(new ParseContext(type, rest, builder));
    } catch (RuntimeException e) {
      logger.log(FINE, "Error parsing URL", e);
    }
    return withShortUrl(builder);
  }

  /** The JDBC standard data source properties. */
  private static void populateStandardProperties(DbInfo.Builder builder, Properties props) {
    // Only these four standard keys are read; absent keys leave the builder unchanged.
    String user = props.getProperty("user");
    if (user != null) {
      builder.user(user);
    }
    String db = props.getProperty("databaseName");
    if (db != null) {
      builder.db(db);
    }
    String host = props.getProperty("serverName");
    if (host != null) {
      builder.host(host);
    }
    String port = props.getProperty("portNumber");
    if (port != null) {
      try {
        // A non-numeric portNumber such as 'abc' is logged, and the port stays unset.
        builder.port(Integer.parseInt(port));
      } catch (NumberFormatException e) {
        logger.log(FINE, "Error parsing portNumber property: " + port, e);
      }
    }
  }

  /** Adds {@code system[:subtype]:[//host[:port]]}, the URL without credentials or parameters. */
  private static DbInfo withShortUrl(DbInfo.Builder builder) {
    StringBuilder shortUrl = new StringBuilder(builder.getSystem());
    if (builder.getSubtype() != null) {
      shortUrl.append(':').append(builder.getSubtype());
    }
    shortUrl.append(':');
    if (builder.getHost() != null) {
      shortUrl.append("//").append(builder.getHost());
      if (builder.getPort() != null) {
        shortUrl.append(':').append(builder.getPort());
      }
    }
    return builder.shortUrl(shortUrl.toString()).build();
  }

  /**
   * Static use only.
   */
  private JdbcConnectionUrlParser() {}
}
