/*
 * Checks that a Druid pool exports connection metrics under its configured name while a connection
 * is held. Usage shows one used connection, and the maximum equals the setMaxActive value.
 */
package io.opentelemetry.javaagent.instrumentation.alibabadruid.v1_0;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.druid.pool.DruidDataSource;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.sql.Connection;
import org.junit.jupiter.api.Test;

class DruidIT {

  @Test
  void poolGetsConnectionMetrics() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    DruidDataSource dataSource = new DruidDataSource();
    dataSource.setUrl("jdbc:h2:mem:druid");
    dataSource.setName("orders-pool");
    dataSource.setMaxActive(5);
    try (Connection connection = dataSource.getConnection()) {
      assertTrue(connection.isValid(1));
      telemetry.await(
          "name=db.client.connections.usage",
          "io.opentelemetry.alibaba-druid-1.0",
          "pool.name=\"orders-pool\"",
          "state=\"used\"",
          "value=1");
      // The expected value 5 comes from setMaxActive(5) above.
      telemetry.await(
          "name=db.client.connections.max", "pool.name=\"orders-pool\"", "value=5");
    } finally {
      dataSource.close();
    }
  }
}
