package io.opentelemetry.javaagent.instrumentation.jdbc.datasource;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.sql.Connection;
import javax.sql.DataSource;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

class DataSourceIT {

  @Test
  void getConnectionGetsInternalSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    JdbcDataSource h2 = new JdbcDataSource();
    h2.setURL("jdbc:h2:mem:orders");
    h2.setUser("sa");
    DataSource dataSource = h2;
    try (Connection connection = dataSource.getConnection()) {
      assertTrue(connection.isValid(1));
    }

    telemetry.await(
        "'JdbcDataSource.getConnection' : ",
        " INTERNAL ",
        "db.system=h2",
        "db.name=orders",
        "db.connection_string=h2:mem:");
  }
}
