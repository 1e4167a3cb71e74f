package io.opentelemetry.instrumentation.jdbc.internal;

import static java.util.logging.Level.FINE;

import io.opentelemetry.javaagent.bootstrap.jdbc.DbInfo;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The {@link DbInfo} of a connection, read from its metadata URL once and kept on the connection.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class JdbcUtils {

  private static final Logger logger = Logger.getLogger(JdbcUtils.class.getName());

  /** The connection's {@link DbInfo}, computed on first use. */
  public static DbInfo extractDbInfo(Connection connection) {
    // A stored result is reused, including DbInfo.DEFAULT, so the metadata of a connection whose
    // URL cannot be read is not queried again.
    DbInfo dbInfo = JdbcData.connectionInfo.get(connection);
    if (dbInfo == null) {
      dbInfo = computeDbInfo(connection);
      JdbcData.connectionInfo.set(connection, dbInfo);
    }
    return dbInfo;
  }

  /** Parses the URL that the connection's metadata reports; the default when there is none. */
  public static DbInfo computeDbInfo(Connection connection) {
    try {
      DatabaseMetaData metaData = connection.getMetaData();
      String url = metaData.getURL();
      if (url != null) {
        Properties clientInfo = null;
        // Client info is read in its own try, so a driver that fails here still yields the parsed
        // URL rather than DbInfo.DEFAULT.
        try {
          clientInfo = connection.getClientInfo();
        } catch (Throwable e) {
          // client info is optional
          logger.log(FINE, "Could not read connection client info", e);
        }
        return JdbcData.intern(JdbcConnectionUrlParser.parse(url, clientInfo));
      }
    } catch (Throwable e) {
      logger.log(FINE, "Could not get connection metadata", e);
    }
    return DbInfo.DEFAULT;
  }

  private JdbcUtils() {}
}
