/*
 * Serves a minimal Cassandra native protocol v4 on a loopback port picked by the system, for the
 * driver under test to connect to. The constructor starts a daemon accept thread, and that thread
 * gives each accepted socket its own daemon thread. Each connection thread reads one request frame
 * at a time, lets respond build the body for its opcode, and writes back a response frame that
 * carries the request's stream id. Queries are answered by matching their text in respondToQuery,
 * with the cell encodings written by the writeString, writeBytes and uuidBytes helpers.
 */
package io.opentelemetry.javaagent.instrumentation.cassandra.v4_4;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stand-in for a one-node Cassandra server on 127.0.0.1 (none can run here): it speaks enough of
 * the native protocol v4 for the driver to connect and for a query to complete. Its one node is in
 * data center "dc1"; queries of {@code system.local} get the node's row, other SELECTs no rows and
 * anything else a void result.
 */
final class CqlServerStandIn implements AutoCloseable {

  private static final int ERROR = 0x00;
  private static final int STARTUP = 0x01;
  private static final int READY = 0x02;
  private static final int OPTIONS = 0x05;
  private static final int SUPPORTED = 0x06;
  private static final int QUERY = 0x07;
  private static final int RESULT = 0x08;
  private static final int REGISTER = 0x0B;

  private static final int VARCHAR = 0x000D;
  private static final int UUID_TYPE = 0x000C;
  private static final int INET = 0x0010;

  private final ServerSocket serverSocket;
  /**
   * Created once per instance and sent as host_id in every system.local row, so repeated queries
   * describe the same node.
   */
  private final UUID hostId = UUID.randomUUID();

  CqlServerStandIn() throws IOException {
    serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    Thread acceptor = new Thread(this::accept, "cql-stand-in");
    // Daemon threads keep an open server or connection from holding the JVM alive after the tests.
    acceptor.setDaemon(true);
    acceptor.start();
  }

  int port() {
    return serverSocket.getLocalPort();
  }

  private void accept() {
    while (!serverSocket.isClosed()) {
      try {
        Socket socket = serverSocket.accept();
        Thread connection = new Thread(() -> serve(socket), "cql-stand-in-connection");
        connection.setDaemon(true);
        connection.start();
      } catch (IOException e) {
        // Closing the server socket makes the pending accept throw, which ends this thread.
        return;
      }
    }
  }

  private void serve(Socket socket) {
    try (Socket s = socket) {
      DataInputStream in = new DataInputStream(s.getInputStream());
      DataOutputStream out = new DataOutputStream(s.getOutputStream());
      while (true) {
        // The request header is read in order: version, flags, a 2-byte stream id, the opcode and
        // a 4-byte body length; only the stream id, opcode and body are used afterwards.
        in.readUnsignedByte(); // version
        in.readUnsignedByte(); // flags
        short stream = in.readShort();
        int opcode = in.readUnsignedByte();
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        // The body is buffered first because the frame header must give its length before it.
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        int responseOpcode = respond(opcode, body, new DataOutputStream(response));
        out.writeByte(0x84);
        out.writeByte(0);
        // Echoing the stream id lets the driver match this response to its request on a connection
        // it may share between requests.
        out.writeShort(stream);
        out.writeByte(responseOpcode);
        out.writeInt(response.size());
        response.writeTo(out);
        out.flush();
      }
    } catch (IOException e) {
      // the driver closed the connection
    }
  }

  private int respond(int opcode, byte[] body, DataOutputStream out) throws IOException {
    switch (opcode) {
      case OPTIONS:
        out.writeShort(1); // string multimap {CQL_VERSION: [3.4.5]}
        writeString(out, "CQL_VERSION");
        out.writeShort(1);
        writeString(out, "3.4.5");
        return SUPPORTED;
      case STARTUP:
      case REGISTER:
        return READY;
      case QUERY:
        DataInputStream query = new DataInputStream(new java.io.ByteArrayInputStream(body));
        // A QUERY body starts with the query text as a 4-byte length followed by UTF-8 bytes; the
        // query parameters after the text are not read.
        byte[] text = new byte[query.readInt()];
        query.readFully(text);
        return respondToQuery(new String(text, StandardCharsets.UTF_8), out);
      default:
        out.writeInt(0x000A); // protocol error
        writeString(out, "unsupported opcode " + opcode);
        return ERROR;
    }
  }

  private int respondToQuery(String query, DataOutputStream out) throws IOException {
    // This check must come before the generic SELECT branch, which would otherwise answer a
    // peers_v2 query with empty rows.
    if (query.contains("system.peers_v2")) {
      out.writeInt(0x2200); // invalid: the driver falls back to system.peers
      writeString(out, "unconfigured table peers_v2");
      return ERROR;
    }
    // Must precede the generic SELECT branch, because a query of system.local also starts with
    // SELECT.
    if (query.contains("system.local")) {
      // the driver reads the cluster name from the first column
      writeRowsHeader(
          out,
          "local",
          new String[] {
            "cluster_name", "data_center", "rack", "release_version", "host_id", "schema_version",
            "rpc_address"
          },
          new int[] {VARCHAR, VARCHAR, VARCHAR, VARCHAR, UUID_TYPE, UUID_TYPE, INET});
      // Row count 1, then the seven cells in column order, each as a 4-byte length and its bytes.
      out.writeInt(1);
      writeBytes(out, "stand-in".getBytes(StandardCharsets.UTF_8));
      writeBytes(out, "dc1".getBytes(StandardCharsets.UTF_8));
      writeBytes(out, "rack1".getBytes(StandardCharsets.UTF_8));
      writeBytes(out, "4.0.0".getBytes(StandardCharsets.UTF_8));
      writeBytes(out, uuidBytes(hostId));
      writeBytes(out, uuidBytes(new UUID(0, 1)));
      writeBytes(out, InetAddress.getByName("127.0.0.1").getAddress());
      return RESULT;
    }
    // For example, SELECT * FROM system.peers lands here and gets zero rows, so no other node is
    // reported; the match ignores case and leading spaces.
    if (query.trim().toUpperCase().startsWith("SELECT")) {
      // no rows; one column, as a result without column metadata is one of a prepared statement
      writeRowsHeader(out, "peers", new String[] {"name"}, new int[] {VARCHAR});
      out.writeInt(0);
      return RESULT;
    }
    // Any text that is not a SELECT, such as USE or INSERT, gets a void result.
    out.writeInt(0x0001); // void
    return RESULT;
  }

  private static void writeRowsHeader(
      DataOutputStream out, String table, String[] names, int[] types) throws IOException {
    // Column metadata layout: with the global table spec flag, one keyspace and one table name
    // cover all columns, followed by each column's name and 2-byte type id; for peers this writes
    // 2, 1, 1, system, peers, name, 0x000D.
    out.writeInt(0x0002); // rows
    out.writeInt(0x0001); // global table spec
    out.writeInt(names.length);
    writeString(out, "system");
    writeString(out, table);
    for (int i = 0; i < names.length; i++) {
      writeString(out, names[i]);
      out.writeShort(types[i]);
    }
  }

  private static byte[] uuidBytes(UUID uuid) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // 16 bytes, big-endian, with the most significant half first.
    out.writeLong(uuid.getMostSignificantBits());
    out.writeLong(uuid.getLeastSignificantBits());
    return bytes.toByteArray();
  }

  private static void writeString(DataOutputStream out, String value) throws IOException {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    // The 2-byte length counts the UTF-8 bytes, not the chars.
    out.writeShort(bytes.length);
    out.write(bytes);
  }

  private static void writeBytes(DataOutputStream out, byte[] value) throws IOException {
    // The 4-byte length prefix is how every cell value here is written.
    out.writeInt(value.length);
    out.write(value);
  }

  @Override
  public void close() throws IOException {
    // Stops new connections only; connections that are already open keep being served until the
    // driver closes them.
    serverSocket.close();
  }
}
