package stubs.policy;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the policy endpoint that part 001 polls (the real one can't be had here): a small
 * HTTP server on 127.0.0.1 that answers GET /v1/data/blocking with {"result": <file content>},
 * the blocking data read anew from the file on each request.
 *
 * <p>Run: {@code java -cp stubs/target/stubs-1.0.jar stubs.policy.PolicyEndpoint <port> <file>}
 */
public final class PolicyEndpoint {
  public static final String PATH = "/v1/data/blocking";

  public static HttpServer start(int port, Path blockingDataFile) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext(
        PATH,
        exchange -> {
          String data = new String(Files.readAllBytes(blockingDataFile), StandardCharsets.UTF_8);
          byte[] body = ("{\"result\":" + data + "}").getBytes(StandardCharsets.UTF_8);
          exchange.getResponseHeaders().set("Content-Type", "application/json");
          exchange.sendResponseHeaders(200, body.length);
          try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
          }
        });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
    System.out.println(
        "policy endpoint: http://127.0.0.1:" + server.getAddress().getPort() + PATH);
  }

  private PolicyEndpoint() {}
}
