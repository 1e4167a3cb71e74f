/*
 * Checks that a DBCP 2 pool registered as an MBean exports its connection usage while a connection
 * is held. The pool is named after the name key of its JMX name.
 */
package io.opentelemetry.javaagent.instrumentation.apachedbcp.v2_0;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.lang.management.ManagementFactory;
import java.sql.Connection;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import org.apache.commons.dbcp2.BasicDataSource;
import org.junit.jupiter.api.Test;

class ApacheDbcpIT {

  @Test
  void poolGetsConnectionMetrics() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    BasicDataSource dataSource = new BasicDataSource();
    dataSource.setDriverClassName("org.h2.Driver");
    dataSource.setUrl("jdbc:h2:mem:dbcp");
    // the application exposes its pool over JMX, as containers and frameworks do
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    // The name key orders-pool becomes the pool.name attribute that the test checks below.
    ObjectName name = new ObjectName("org.apache.commons.dbcp2:name=orders-pool");
    server.registerMBean(dataSource, name);
    try (Connection connection = dataSource.getConnection()) {
      assertTrue(connection.isValid(1));
      telemetry.await(
          "name=db.client.connections.usage",
          "io.opentelemetry.apache-dbcp-2.0",
          "pool.name=\"orders-pool\"",
          "state=\"used\"");
    } finally {
      // Unregistering makes the MBean server call postDeregister, which removes the metrics before
      // the pool closes.
      server.unregisterMBean(name);
      dataSource.close();
    }
  }
}
