package io.opentelemetry.javaagent.instrumentation.nats.v2_17;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A NATS server stand-in on 127.0.0.1 for the test: it speaks the part of the client protocol
 * that connecting, subscribing, publishing (with headers) and request-reply use (INFO, CONNECT,
 * PING, PONG, SUB, UNSUB, PUB, HPUB, MSG, HMSG) and delivers each message to the matching
 * subscriptions of all its clients.
 */
final class NatsStandIn implements Closeable {
  private final ServerSocket serverSocket;
  /**
   * Copy-on-write because client threads add and remove subscriptions while other client threads
   * iterate the list in deliver.
   */
  private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

  NatsStandIn() throws IOException {
    // Port 0 lets the system pick a free port, which port() reads back; 50 is the accept backlog.
    serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    start(this::accept);
  }

  int port() {
    return serverSocket.getLocalPort();
  }

  @Override
  public void close() throws IOException {
    // This makes the blocked accept() throw, which ends the accept thread; connections already
    // open stay up until their clients close them.
    serverSocket.close();
  }

  private static void start(Runnable runnable) {
    Thread thread = new Thread(runnable, "nats-stand-in");
    // Daemon threads, so a thread blocked on a socket cannot keep the JVM alive.
    thread.setDaemon(true);
    thread.start();
  }

  private void accept() {
    try {
      while (true) {
        Socket socket = serverSocket.accept();
        start(() -> serve(socket));
      }
    } catch (IOException closed) {
      // the stand-in was closed
    }
  }

  private void serve(Socket socket) {
    try (Socket ignored = socket) {
      DataInputStream in = new DataInputStream(socket.getInputStream());
      Client client = new Client(socket.getOutputStream());
      client.send(
          ("INFO {\"server_id\":\"stand-in\",\"version\":\"2.10.0\",\"proto\":1,"
                  + "\"headers\":true,\"max_payload\":1048576,\"client_id\":7,"
                  + "\"host\":\"127.0.0.1\",\"port\":"
                  + port()
                  + "}\r\n")
              .getBytes(UTF_8));
      for (String line = readLine(in); line != null; line = readLine(in)) {
        String[] args = line.split(" ");
        switch (args[0].toUpperCase()) {
          case "PING":
            client.send("PONG\r\n".getBytes(UTF_8));
            break;
          case "SUB": // SUB subject [queue] sid
            // The sid is the last token whether or not a queue group is given, e.g. SUB a.b q 5
            // gives sid 5; the queue token itself is not used.
            subscriptions.add(new Subscription(client, args[1], args[args.length - 1]));
            break;
          case "UNSUB": // UNSUB sid [max]: the requests of this test need no max
            // Only this client's subscription with that sid is removed, since each client picks
            // its own sids.
            subscriptions.removeIf(s -> s.client == client && s.sid.equals(args[1]));
            break;
          case "PUB": // PUB subject [reply] size
            {
              byte[] payload = readPayload(in, Integer.parseInt(args[args.length - 1]));
              // The size is the last token, and four tokens mean there is a reply subject, e.g.
              // PUB greetings _INBOX.x 4 gives reply _INBOX.x and a 4-byte payload.
              deliver(args[1], args.length == 4 ? args[2] : null, -1, payload);
              break;
            }
          case "HPUB": // HPUB subject [reply] headerSize totalSize
            {
              // The total size, header plus body, is read as one block so that HMSG can pass it on
              // unchanged, with the header size given ahead of it.
              byte[] payload = readPayload(in, Integer.parseInt(args[args.length - 1]));
              int headerSize = Integer.parseInt(args[args.length - 2]);
              deliver(args[1], args.length == 5 ? args[2] : null, headerSize, payload);
              break;
            }
          default: // CONNECT, PONG
            break;
        }
      }
    } catch (IOException disconnected) {
      // the client went away
    }
  }

  private void deliver(String subject, String replyTo, int headerSize, byte[] payload)
      throws IOException {
    for (Subscription subscription : subscriptions) {
      if (!matches(subscription.subject, subject)) {
        continue;
      }
      // A negative header size marks a plain PUB and picks MSG; otherwise HMSG is written, with
      // the header size before the total length.
      StringBuilder line = new StringBuilder(headerSize < 0 ? "MSG " : "HMSG ");
      line.append(subject).append(' ').append(subscription.sid);
      if (replyTo != null) {
        line.append(' ').append(replyTo);
      }
      if (headerSize >= 0) {
        line.append(' ').append(headerSize);
      }
      line.append(' ').append(payload.length).append("\r\n");
      ByteArrayOutputStream message = new ByteArrayOutputStream();
      message.write(line.toString().getBytes(UTF_8));
      message.write(payload);
      message.write("\r\n".getBytes(UTF_8));
      // Written in a single send so the line and payload cannot interleave with another thread's
      // delivery to the same client.
      subscription.client.send(message.toByteArray());
    }
  }

  /** Subject matching with the "*" (one token) and ">" (the rest) wildcards. */
  private static boolean matches(String pattern, String subject) {
    String[] patternTokens = pattern.split("\\.");
    String[] subjectTokens = subject.split("\\.");
    // e.g. a.* matches a.b but not a.b.c, and a.> matches a.b.c but not a, since > needs at least
    // one token after it.
    for (int i = 0; i < patternTokens.length; i++) {
      if (patternTokens[i].equals(">")) {
        return subjectTokens.length > i;
      }
      if (i >= subjectTokens.length
          || !(patternTokens[i].equals("*") || patternTokens[i].equals(subjectTokens[i]))) {
        return false;
      }
    }
    // Without >, the token counts must agree, so pattern a.b does not match subject a.b.c.
    return patternTokens.length == subjectTokens.length;
  }

  private static String readLine(DataInputStream in) throws IOException {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    for (int b = in.read(); b != -1; b = in.read()) {
      if (b == '\n') {
        String text = line.toString("UTF-8");
        // A trailing CR is dropped, so CRLF and a bare LF both end a line; end of stream returns
        // null, which stops the serve loop.
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
      }
      line.write(b);
    }
    return null;
  }

  private static byte[] readPayload(DataInputStream in, int size) throws IOException {
    byte[] payload = new byte[size];
    in.readFully(payload);
    // The payload is followed by CRLF, which is consumed so that the next readLine starts at the
    // next command.
    in.readFully(new byte[2]); // CRLF
    return payload;
  }

  private static final class Client {
    private final OutputStream out;

    Client(OutputStream out) {
      this.out = out;
    }

    /**
     * Synchronized because deliver can run on any client's thread and write to this client's
     * stream.
     */
    synchronized void send(byte[] bytes) throws IOException {
      out.write(bytes);
      out.flush();
    }
  }

  private static final class Subscription {
    final Client client;
    final String subject;
    final String sid;

    Subscription(Client client, String subject, String sid) {
      this.client = client;
      this.subject = subject;
      this.sid = sid;
    }
  }
}
