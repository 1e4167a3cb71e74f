/*
 * Runs a one-node Kafka cluster inside the test JVM in KRaft mode, where a single node is both
 * broker and controller. start() takes two free loopback ports and writes the node identity into a
 * new temporary log directory. It then configures listeners and single-replica internal topics and
 * boots the server. bootstrapServers() gives clients the broker address. close() stops the server,
 * waits for it and deletes the log directory.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;
import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Time;

/** A one-node KRaft broker (broker and controller) in this JVM, on 127.0.0.1. */
public final class KafkaBroker implements AutoCloseable {

  private final KafkaRaftServer server;
  private final Path logDir;
  private final String bootstrapServers;

  private KafkaBroker(KafkaRaftServer server, Path logDir, String bootstrapServers) {
    this.server = server;
    this.logDir = logDir;
    this.bootstrapServers = bootstrapServers;
  }

  public static KafkaBroker start() throws IOException {
    int brokerPort = freePort();
    int controllerPort = freePort();
    Path logDir = Files.createTempDirectory("kafka-it");
    // what "kafka-storage format" writes: the node's identity in the log directory
    Files.write(
        logDir.resolve("meta.properties"),
        ("version=1\ncluster.id=" + Uuid.randomUuid() + "\nnode.id=1\n")
            .getBytes(StandardCharsets.UTF_8));

    Properties config = new Properties();
    config.put("process.roles", "broker,controller");
    config.put("node.id", "1");
    // The quorum lists one voter as id@host:port, with id 1 matching both node.id here and the
    // node.id written to meta.properties.
    config.put("controller.quorum.voters", "1@127.0.0.1:" + controllerPort);
    config.put(
        "listeners",
        "PLAINTEXT://127.0.0.1:" + brokerPort + ",CONTROLLER://127.0.0.1:" + controllerPort);
    config.put("advertised.listeners", "PLAINTEXT://127.0.0.1:" + brokerPort);
    config.put("controller.listener.names", "CONTROLLER");
    config.put("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
    config.put("inter.broker.listener.name", "PLAINTEXT");
    config.put("log.dirs", logDir.toString());
    // With one broker, one partition and a replication factor of 1 are the values the internal
    // offsets and transaction topics can be given. A zero rebalance delay lets a new consumer
    // group receive its assignment without waiting.
    config.put("num.partitions", "1");
    config.put("offsets.topic.replication.factor", "1");
    config.put("offsets.topic.num.partitions", "1");
    config.put("transaction.state.log.replication.factor", "1");
    config.put("transaction.state.log.min.isr", "1");
    config.put("group.initial.rebalance.delay.ms", "0");

    KafkaRaftServer server = new KafkaRaftServer(new KafkaConfig(config), Time.SYSTEM);
    server.startup();
    return new KafkaBroker(server, logDir, "127.0.0.1:" + brokerPort);
  }

  public String bootstrapServers() {
    return bootstrapServers;
  }

  @Override
  public void close() throws IOException {
    server.shutdown();
    server.awaitShutdown();
    try (Stream<Path> files = Files.walk(logDir)) {
      // Reverse order puts children before their parent, so every file is deleted before its
      // directory. For example, logDir/x/y sorts before logDir/x, which sorts before logDir.
      files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
    }
  }

  private static int freePort() throws IOException {
    // Port 0 asks the OS for any free port on the loopback interface. The socket closes on return,
    // leaving that number for the broker to bind.
    try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
      return socket.getLocalPort();
    }
  }
}
