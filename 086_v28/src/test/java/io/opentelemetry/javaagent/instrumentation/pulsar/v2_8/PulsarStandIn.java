/*
 * Runs a minimal Pulsar broker on a loopback port. An acceptor thread hands each client socket to
 * its own thread, which reads framed commands, decodes them with Pulsar's BaseCommand codec and
 * replies through answer(). answer() is synchronized because the connection threads share the
 * subscribed consumer's stream and id and the entry counter. A SEND on any connection is
 * acknowledged on that connection and then copied to the consumer's stream.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.apache.pulsar.common.api.proto.BaseCommand;
import org.apache.pulsar.common.api.proto.CommandLookupTopicResponse.LookupType;
import org.apache.pulsar.common.protocol.ByteBufPair;
import org.apache.pulsar.common.protocol.Commands;
import org.apache.pulsar.common.protocol.schema.SchemaVersion;
import org.apache.pulsar.shade.io.netty.buffer.ByteBuf;
import org.apache.pulsar.shade.io.netty.buffer.Unpooled;

/**
 * A stand-in for a Pulsar broker on 127.0.0.1, speaking just enough of the binary protocol (with
 * the client's own command codec) for one topic without partitions: connect, lookup, producer,
 * send (answered with a receipt) and subscribe/flow (each message sent is passed on to the
 * subscribed consumer as it came).
 */
final class PulsarStandIn implements AutoCloseable {
  private final ServerSocket server;
  /**
   * Holds the output stream of the last SUBSCRIBE; it is null until a consumer subscribes, and a
   * later subscription replaces the earlier one.
   */
  private OutputStream consumerOut;
  private long consumerId;
  /**
   * Starts at 0 and rises by one per SEND; the receipt and the delivered message both use the same
   * value.
   */
  private long entryId;

  PulsarStandIn() throws IOException {
    // Port 0 picks a free port, which serviceUrl() reads back; the socket is bound to loopback
    // only, with a backlog of 50.
    server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    Thread acceptor = new Thread(this::accept, "pulsar-stand-in");
    // Daemon threads keep the JVM from waiting on a blocked accept or read.
    acceptor.setDaemon(true);
    acceptor.start();
  }

  String serviceUrl() {
    return "pulsar://127.0.0.1:" + server.getLocalPort();
  }

  private void accept() {
    while (!server.isClosed()) {
      try {
        Socket socket = server.accept();
        Thread connection = new Thread(() -> serve(socket), "pulsar-stand-in-connection");
        connection.setDaemon(true);
        connection.start();
      } catch (IOException e) {
        // Closing the server socket makes accept throw, which ends this loop.
        return;
      }
    }
  }

  private void serve(Socket socket) {
    try (Socket s = socket) {
      DataInputStream in = new DataInputStream(s.getInputStream());
      OutputStream out = s.getOutputStream();
      while (true) {
        // A frame is a 4-byte total size, a 4-byte command size, the command, then the rest. For
        // example, a total of 30 with a command of 10 leaves 30 - 4 - 10 = 16 bytes of rest. The
        // loop ends when readInt hits end of stream.
        int totalSize = in.readInt();
        int commandSize = in.readInt();
        byte[] command = new byte[commandSize];
        in.readFully(command);
        byte[] rest = new byte[totalSize - 4 - commandSize];
        in.readFully(rest);
        BaseCommand cmd = new BaseCommand();
        cmd.parseFrom(command);
        answer(cmd, rest, out);
      }
    } catch (IOException e) {
      // connection closed
    }
  }

  private synchronized void answer(BaseCommand cmd, byte[] rest, OutputStream out)
      throws IOException {
    switch (cmd.getType()) {
      case CONNECT:
        write(out, Commands.newConnected(cmd.getConnect().getProtocolVersion()));
        break;
      case PARTITIONED_METADATA:
        // Zero partitions makes the client treat the topic as one non-partitioned topic.
        write(out, Commands.newPartitionMetadataResponse(0, cmd.getPartitionMetadata().getRequestId()));
        break;
      case LOOKUP:
        // The lookup answer is authoritative, of type Connect, and gives this broker's own URL, so
        // the client stays connected here.
        write(
            out,
            Commands.newLookupResponse(
                serviceUrl(), null, true, LookupType.Connect,
                cmd.getLookupTopic().getRequestId(), false));
        break;
      case PRODUCER:
        write(
            out,
            Commands.newProducerSuccess(
                cmd.getProducer().getRequestId(), "stand-in-producer", SchemaVersion.Empty));
        break;
      case SUBSCRIBE:
        consumerId = cmd.getSubscribe().getConsumerId();
        consumerOut = out;
        write(out, Commands.newSuccess(cmd.getSubscribe().getRequestId()));
        break;
      case SEND:
        long entry = entryId++;
        write(
            out,
            Commands.newSendReceipt(
                cmd.getSend().getProducerId(), cmd.getSend().getSequenceId(),
                cmd.getSend().getSequenceId(), 1, entry));
        // Before any SUBSCRIBE, a send only gets its receipt.
        if (consumerOut != null) {
          // Ledger 1 and the entry id match the receipt, and the redelivery count is 0. The rest
          // of the SEND frame is forwarded unchanged as the message's metadata and payload.
          ByteBufPair message =
              Commands.newMessage(consumerId, 1, entry, -1, 0, Unpooled.wrappedBuffer(rest), null);
          // The message goes out as two buffers, header then payload, written back to back.
          write(consumerOut, message.getFirst());
          write(consumerOut, message.getSecond());
        }
        break;
      case CLOSE_PRODUCER:
        write(out, Commands.newSuccess(cmd.getCloseProducer().getRequestId()));
        break;
      case CLOSE_CONSUMER:
        write(out, Commands.newSuccess(cmd.getCloseConsumer().getRequestId()));
        break;
      default:
        // flow, acks and pings need no answer here
    }
  }

  private static void write(OutputStream out, ByteBuf buf) throws IOException {
    // Copies the readable bytes from the reader index without moving it. The flush after every
    // write lets the client see each answer at once.
    byte[] bytes = new byte[buf.readableBytes()];
    buf.getBytes(buf.readerIndex(), bytes);
    out.write(bytes);
    out.flush();
  }

  @Override
  public void close() throws IOException {
    // Only stops accepting; open connections end when their client closes them.
    server.close();
  }
}
