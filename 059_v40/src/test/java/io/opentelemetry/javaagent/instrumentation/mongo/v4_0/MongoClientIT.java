/*
 * Checks end to end that a synchronous find yields an exported client span. The client is pointed
 * at a local MongoServerStandIn through its cluster hosts, the query runs, and the captured
 * telemetry is awaited for the span's name, kind and database attributes.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.mongodb.MongoClientSettings;
import com.mongodb.ServerAddress;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;
import com.mongodb.client.model.Filters;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.util.Collections;
import org.junit.jupiter.api.Test;

class MongoClientIT {

  @Test
  void commandGetsClientSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    try (MongoServerStandIn server = new MongoServerStandIn();
        MongoClient client =
            MongoClients.create(
                MongoClientSettings.builder()
                    .applyToClusterSettings(
                        cluster ->
                            cluster.hosts(
                                Collections.singletonList(
                                    new ServerAddress("127.0.0.1", server.port()))))
                    .build())) {
      // The server sends an empty first batch, so first() yields null.
      assertNull(
          client.getDatabase("shop").getCollection("users").find(Filters.eq("name", "ada")).first());

      // The expected statement shows the filter value "ada" as ?, so this passes only while
      // statement sanitization is enabled.
      telemetry.await(
          "'find shop.users' : ",
          " CLIENT ",
          "db.system=mongodb",
          "db.mongodb.collection=users",
          "db.statement={\"find\": \"users\", \"filter\": {\"name\": \"?\"}");
    }
  }
}
