/*
 * Runs Redisson commands against a local redis-server process and checks the CLIENT spans the
 * agent exports for them. withRedis picks a free port, starts the server there and waits until the
 * port accepts connections. It then hands a connected client to the test body and finally shuts
 * the client down and stops the process. One test checks the SET and GET span attributes; the
 * other checks that a command Redis rejects gets an error type.
 */
package io.opentelemetry.javaagent.instrumentation.redisson.v3_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.jupiter.api.Test;
import org.redisson.Redisson;
import org.redisson.api.RBucket;
import org.redisson.api.RedissonClient;
import org.redisson.client.RedisException;
import org.redisson.config.Config;

class RedissonIT {

  @Test
  void commandsGetClientSpans() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    withRedis(
        client -> {
          RBucket<String> bucket = client.getBucket("greeting");
          bucket.set("hello");
          assertEquals("hello", bucket.get());

          // The value "hello" is replaced by "?" in the statement, while the key and the command
          // name stay.
          telemetry.await("'SET' : ", " CLIENT ", "db.system=redis", "db.statement=SET greeting ?");
          // GET's operation name is checked rather than its statement.
          telemetry.await("'GET' : ", " CLIENT ", "db.system=redis", "db.operation=GET");
        });
  }

  @Test
  void rejectedCommandGetsErrorType() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    withRedis(
        client -> {
          // Stores a string, so the INCR below fails on the server side and the failure reaches
          // the span through the promise.
          client.getBucket("word").set("hello");
          // Redis answers an error: the value is not an integer
          assertThrows(RedisException.class, () -> client.getAtomicLong("word").incrementAndGet());

          // error.type is set under the stable database conventions (the pom opts in with dup)
          telemetry.await(
              "'INCR' : ",
              " CLIENT ",
              "db.system=redis",
              "error.type=org.redisson.client.RedisException");
        });
  }

  interface RedisTest {
    void run(RedissonClient client) throws Exception;
  }

  /**
   * ServerSocket(0) gets a free port from the system; it is closed before redis-server binds the
   * port.
   */
  private static void withRedis(RedisTest test) throws Exception {
    int port;
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    // a Redis server of this machine (Debian package redis-server), on 127.0.0.1 only
    Process redis =
        new ProcessBuilder(
                "redis-server", "--bind", "127.0.0.1", "--port", String.valueOf(port),
                "--save", "", "--appendonly", "no")
            .redirectErrorStream(true)
            .redirectOutput(new File("target/redis-server.log"))
            .start();
    RedissonClient client = null;
    try {
      awaitPort(port);
      Config config = new Config();
      config.useSingleServer().setAddress("redis://127.0.0.1:" + port);
      client = Redisson.create(config);
      test.run(client);
    } finally {
      if (client != null) {
        client.shutdown();
      }
      redis.destroy();
      redis.waitFor();
    }
  }

  private static void awaitPort(int port) throws InterruptedException {
    // Tries to connect every 100 milliseconds for up to 10 seconds; the first connection that
    // succeeds returns.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
      try (Socket socket = new Socket("127.0.0.1", port)) {
        return;
      } catch (java.io.IOException e) {
        Thread.sleep(100);
      }
    }
    throw new AssertionError("redis-server did not start on port " + port);
  }
}
