/*
 * Integration test: opens a connection from a named Tomcat JDBC pool over in-memory H2. It then
 * waits for a connection-usage point in the used state, labeled with that pool name.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.jdbc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.sql.Connection;
import org.apache.tomcat.jdbc.pool.DataSource;
import org.junit.jupiter.api.Test;

class TomcatJdbcIT {

  @Test
  void poolGetsConnectionMetrics() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    DataSource dataSource = new DataSource();
    dataSource.setDriverClassName("org.h2.Driver");
    dataSource.setUrl("jdbc:h2:mem:tomcat");
    dataSource.setName("orders-pool");
    try (Connection connection = dataSource.getConnection()) {
      assertTrue(connection.isValid(1));
      telemetry.await(
          "name=db.client.connections.usage",
          "io.opentelemetry.tomcat-jdbc",
          "pool.name=\"orders-pool\"",
          "state=\"used\"");
    } finally {
      // Closing the data source runs the close advice, which removes the pool's metrics.
      dataSource.close();
    }
  }
}
