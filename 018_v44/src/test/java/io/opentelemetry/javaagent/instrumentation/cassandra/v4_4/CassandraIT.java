/*
 * Checks that a query run on a CqlSession from the driver's builder is exported as a client span.
 * The span's statement has its literal value replaced by a placeholder.
 */
package io.opentelemetry.javaagent.instrumentation.cassandra.v4_4;

import com.datastax.oss.driver.api.core.CqlSession;
import com.datastax.oss.driver.api.core.config.DefaultDriverOption;
import com.datastax.oss.driver.api.core.config.DriverConfigLoader;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.InetSocketAddress;
import org.junit.jupiter.api.Test;

class CassandraIT {

  @Test
  void queryGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    // Try-with-resources closes resources in reverse order, so the session closes before the
    // server it is connected to.
    try (CqlServerStandIn server = new CqlServerStandIn();
        CqlSession session =
            CqlSession.builder()
                .addContactPoint(new InetSocketAddress("127.0.0.1", server.port()))
                .withLocalDatacenter("dc1")
                .withConfigLoader(
                    DriverConfigLoader.programmaticBuilder()
                        .withString(DefaultDriverOption.PROTOCOL_VERSION, "V4")
                        .withBoolean(DefaultDriverOption.METADATA_SCHEMA_ENABLED, false)
                        .withBoolean(DefaultDriverOption.METADATA_TOKEN_MAP_ENABLED, false)
                        .build())
                .build()) {
      session.execute("SELECT name FROM shop.users WHERE id = 42");

      // The literal 42 appears as ? in db.statement, and the span name is the operation and table,
      // SELECT shop.users.
      telemetry.await(
          "'SELECT shop.users' : ",
          " CLIENT ",
          "db.system=cassandra",
          "db.statement=SELECT name FROM shop.users WHERE id = ?");
    }
  }
}
