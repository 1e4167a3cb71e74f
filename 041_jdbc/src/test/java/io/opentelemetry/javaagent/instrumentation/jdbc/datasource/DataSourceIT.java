/*
 * Runs real H2 in-memory data sources under the agent and waits for the exported getConnection
 * span, checking it for the expected name, kind and attributes. await waits for a span whose text
 * contains every given fragment and returns that text.
 */
package io.opentelemetry.javaagent.instrumentation.jdbc.datasource;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.sql.Connection;
import java.sql.SQLException;
import javax.sql.DataSource;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

class DataSourceIT {

  @Test
  void getConnectionGetsInternalSpan() throws Exception {
    // Capture starts before the call so the span produced by getConnection is among the captured
    // telemetry.
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    JdbcDataSource h2 = new JdbcDataSource();
    h2.setURL("jdbc:h2:mem:orders");
    h2.setUser("sa");
    DataSource dataSource = h2;
    try (Connection connection = dataSource.getConnection()) {
      assertTrue(connection.isValid(1));
    }

    // The database name "orders" is reported as db.name, while the expected connection string
    // stops at "h2:mem:".
    telemetry.await(
        "'JdbcDataSource.getConnection' : ",
        " INTERNAL ",
        "db.system=h2",
        "db.name=orders",
        "db.connection_string=h2:mem:");
  }

  @Test
  void failingGetConnectionStillEndsItsSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    JdbcDataSource h2 = new JdbcDataSource();
    // H2 rejects an unknown connection setting
    h2.setURL("jdbc:h2:mem:refused;NO_SUCH_SETTING=1");
    DataSource dataSource = h2;
    // The failing call must still pass through the exit advice, which ends the span with a null
    // connection.
    assertThrows(SQLException.class, dataSource::getConnection);

    // the exporter prints no status or events: the span is ended, without database attributes
    String span =
        telemetry.await(
            "'JdbcDataSource.getConnection' : ", " INTERNAL ", "code.function=getConnection");
    // The span text is passed as the message, so a failure shows what was actually exported.
    assertFalse(span.contains("db.system="), span);
  }
}
