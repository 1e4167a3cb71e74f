/*
 * Listens on a free loopback port and answers MongoDB wire-protocol requests, with one thread per
 * connection, so the driver can finish its handshake and run commands. Each connection reads a
 * 16-byte header and then the body, and decodes the single command document from an OP_QUERY or
 * OP_MSG request. It builds a reply with respond and writes it back in the format that matches the
 * request's opcode. Closing ends the accept loop. Connection threads end when the driver
 * disconnects or sends any other opcode.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.bson.BsonArray;
import org.bson.BsonBinaryReader;
import org.bson.BsonBinaryWriter;
import org.bson.BsonBoolean;
import org.bson.BsonDateTime;
import org.bson.BsonDocument;
import org.bson.BsonDouble;
import org.bson.BsonInt32;
import org.bson.BsonInt64;
import org.bson.BsonString;
import org.bson.codecs.BsonDocumentCodec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;
import org.bson.io.BasicOutputBuffer;

/**
 * A stand-in for a MongoDB server on 127.0.0.1 (none can run here): it answers the driver's
 * handshake as a 4.0 primary and every command with success; a find gets no documents.
 */
final class MongoServerStandIn implements AutoCloseable {

  /**
   * Wire-protocol opcodes: OP_QUERY requests are answered with OP_REPLY, and OP_MSG requests with
   * OP_MSG.
   */
  private static final int OP_REPLY = 1;
  private static final int OP_QUERY = 2004;
  private static final int OP_MSG = 2013;

  private final ServerSocket serverSocket;

  MongoServerStandIn() throws IOException {
    serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    Thread acceptor = new Thread(this::accept, "mongo-stand-in");
    // Daemon threads never keep the JVM alive, even if close is not called.
    acceptor.setDaemon(true);
    acceptor.start();
  }

  int port() {
    return serverSocket.getLocalPort();
  }

  private void accept() {
    // Closing the server socket makes accept throw, and the catch then leaves this loop.
    while (!serverSocket.isClosed()) {
      try {
        Socket socket = serverSocket.accept();
        Thread connection = new Thread(() -> serve(socket), "mongo-stand-in-connection");
        connection.setDaemon(true);
        connection.start();
      } catch (IOException e) {
        return;
      }
    }
  }

  private void serve(Socket socket) {
    try (Socket s = socket) {
      DataInputStream in = new DataInputStream(s.getInputStream());
      OutputStream out = s.getOutputStream();
      while (true) {
        // The header holds four little-endian int32 fields: total length including the header,
        // request id, responseTo and opCode.
        byte[] header = new byte[16];
        in.readFully(header);
        ByteBuffer headerBuffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        int length = headerBuffer.getInt();
        int requestId = headerBuffer.getInt();
        headerBuffer.getInt(); // responseTo
        int opCode = headerBuffer.getInt();
        // The body is the total length minus the 16 header bytes; for example, a 60-byte message
        // leaves 44 bytes.
        byte[] body = new byte[length - 16];
        in.readFully(body);
        ByteBuffer message = ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        if (opCode == OP_QUERY) {
          message.getInt(); // flags
          // Skips the NUL-terminated collection name one byte at a time.
          while (message.get() != 0) {} // full collection name
          message.getInt(); // number to skip
          message.getInt(); // number to return
          // Only the query document is read; anything after it in the body is ignored.
          BsonDocument reply = respond(readDocument(message));
          write(out, requestId, OP_REPLY, replyBody(reply));
        } else if (opCode == OP_MSG) {
          message.getInt(); // flag bits
          // The first section is taken to be kind 0, a single BSON document. Later sections are
          // not read.
          message.get(); // section kind 0: the command
          BsonDocument reply = respond(readDocument(message));
          write(out, requestId, OP_MSG, msgBody(reply));
        } else {
          // Any other opcode ends this connection, and leaving the try closes the socket.
          return;
        }
      }
    } catch (IOException e) {
      // the driver closed the connection
    }
  }

  private static BsonDocument respond(BsonDocument command) {
    // The command name is the document's first key.
    String name = command.getFirstKey();
    BsonDocument reply = new BsonDocument();
    // The handshake may arrive as isMaster in any letter case or as hello. The reply reports a
    // writable primary together with the size limits the driver uses.
    if (name.equalsIgnoreCase("isMaster") || name.equals("hello")) {
      reply
          .append("ismaster", BsonBoolean.TRUE)
          .append("helloOk", BsonBoolean.TRUE)
          .append("maxBsonObjectSize", new BsonInt32(16 * 1024 * 1024))
          .append("maxMessageSizeBytes", new BsonInt32(48_000_000))
          .append("maxWriteBatchSize", new BsonInt32(100_000))
          .append("localTime", new BsonDateTime(System.currentTimeMillis()))
          .append("minWireVersion", new BsonInt32(0))
          .append("maxWireVersion", new BsonInt32(7))
          .append("readOnly", BsonBoolean.FALSE);
    } else if (name.equals("find")) {
      // For example, $db shop and find users give the namespace shop.users. Cursor id 0 tells the
      // driver no further batches exist.
      String namespace =
          command.getString("$db").getValue() + "." + command.getString("find").getValue();
      reply.append(
          "cursor",
          new BsonDocument("id", new BsonInt64(0))
              .append("ns", new BsonString(namespace))
              .append("firstBatch", new BsonArray()));
    }
    // Every reply, including those to unknown commands, carries ok: 1.0.
    return reply.append("ok", new BsonDouble(1));
  }

  private static BsonDocument readDocument(ByteBuffer buffer) {
    // Decoding starts at the buffer's current position, which the caller has already moved past
    // the fields that come before the document.
    try (BsonBinaryReader reader = new BsonBinaryReader(buffer)) {
      return new BsonDocumentCodec().decode(reader, DecoderContext.builder().build());
    }
  }

  private static byte[] encode(BsonDocument document) {
    BasicOutputBuffer buffer = new BasicOutputBuffer();
    new BsonDocumentCodec()
        .encode(new BsonBinaryWriter(buffer), document, EncoderContext.builder().build());
    return buffer.toByteArray();
  }

  private static byte[] replyBody(BsonDocument reply) {
    byte[] document = encode(reply);
    // The OP_REPLY body is an int32 of flags, an int64 cursor id, an int32 starting index and an
    // int32 count of 1, followed by the document. That makes 4+8+4+4 = 20 bytes before the
    // document.
    ByteBuffer body = ByteBuffer.allocate(20 + document.length).order(ByteOrder.LITTLE_ENDIAN);
    body.putInt(0).putLong(0).putInt(0).putInt(1).put(document);
    return body.array();
  }

  private static byte[] msgBody(BsonDocument reply) {
    byte[] document = encode(reply);
    // The OP_MSG body is an int32 of zero flag bits and one kind-0 section byte, followed by the
    // document: 5 bytes before it.
    ByteBuffer body = ByteBuffer.allocate(5 + document.length).order(ByteOrder.LITTLE_ENDIAN);
    body.putInt(0).put((byte) 0).put(document);
    return body.array();
  }

  private static void write(OutputStream out, int responseTo, int opCode, byte[] body)
      throws IOException {
    ByteBuffer header = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
    // The length counts the 16 header bytes. The reply's own id is the request id plus 1_000_000.
    // responseTo echoes the request id, which lets the driver pair the reply with its request.
    header.putInt(16 + body.length).putInt(responseTo + 1_000_000).putInt(responseTo).putInt(opCode);
    out.write(header.array());
    out.write(body);
    out.flush();
  }

  @Override
  public void close() throws IOException {
    // Stops new connections only. Connections already open keep their daemon threads until the
    // driver closes them.
    serverSocket.close();
  }
}
