package example;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A JDK HTTP server on 127.0.0.1 with one path, /hello; the port is the first argument. */
public class HelloServer {

  public static void main(String[] args) throws IOException {
    // A non-numeric argument throws NumberFormatException before any server is created.
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext(
        "/hello",
        exchange -> {
          byte[] body = "hello\n".getBytes(StandardCharsets.UTF_8);
          // Passing the body's length here declares a fixed-length response of 6 bytes before it
          // is written.
          exchange.sendResponseHeaders(200, body.length);
          try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
          }
        });
    server.start();
    System.out.println("listening on http://127.0.0.1:" + port + "/hello");
  }
}
