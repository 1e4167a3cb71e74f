/*
 * Opens a HikariCP pool over an in-memory H2 database and checks that a connection-usage metric
 * appears with the pool name and a used state.
 */
package io.opentelemetry.javaagent.instrumentation.hikaricp.v3_0;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaxxer.hikari.HikariDataSource;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.sql.Connection;
import org.junit.jupiter.api.Test;

class HikariCpIT {

  @Test
  void poolGetsConnectionMetrics() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    try (HikariDataSource dataSource = new HikariDataSource()) {
      dataSource.setJdbcUrl("jdbc:h2:mem:hikari");
      dataSource.setPoolName("orders-pool");
      try (Connection connection = dataSource.getConnection()) {
        assertTrue(connection.isValid(1));
        // The wait happens while the connection is still open, the only time it can be reported in
        // the used state.
        telemetry.await(
            "name=db.client.connections.usage",
            "io.opentelemetry.hikaricp-3.0",
            "pool.name=\"orders-pool\"",
            "state=\"used\"");
      }
    }
  }
}
