/*
 * Starts a gRPC server on a free local port and points a real producer at it. The test then sends
 * one message synchronously, waits for the exported publish span, and compares that span's trace
 * and span ids with the traceparent property the broker captured.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import apache.rocketmq.v2.Address;
import apache.rocketmq.v2.AddressScheme;
import apache.rocketmq.v2.Broker;
import apache.rocketmq.v2.Code;
import apache.rocketmq.v2.Endpoints;
import apache.rocketmq.v2.HeartbeatRequest;
import apache.rocketmq.v2.HeartbeatResponse;
import apache.rocketmq.v2.Message;
import apache.rocketmq.v2.MessageQueue;
import apache.rocketmq.v2.MessageType;
import apache.rocketmq.v2.MessagingServiceGrpc;
import apache.rocketmq.v2.NotifyClientTerminationRequest;
import apache.rocketmq.v2.NotifyClientTerminationResponse;
import apache.rocketmq.v2.Permission;
import apache.rocketmq.v2.QueryRouteRequest;
import apache.rocketmq.v2.QueryRouteResponse;
import apache.rocketmq.v2.Resource;
import apache.rocketmq.v2.SendMessageRequest;
import apache.rocketmq.v2.SendMessageResponse;
import apache.rocketmq.v2.SendResultEntry;
import apache.rocketmq.v2.Settings;
import apache.rocketmq.v2.Status;
import apache.rocketmq.v2.TelemetryCommand;
import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.apache.rocketmq.client.apis.ClientConfiguration;
import org.apache.rocketmq.client.apis.ClientServiceProvider;
import org.apache.rocketmq.client.apis.producer.Producer;
import org.apache.rocketmq.client.apis.producer.SendReceipt;
import org.apache.rocketmq.shaded.grpc.netty.NettyServerBuilder;
import org.apache.rocketmq.shaded.io.grpc.Server;
import org.apache.rocketmq.shaded.io.grpc.stub.StreamObserver;
import org.junit.jupiter.api.Test;

/**
 * A producer of the 5.0 client sends one message through its gRPC protocol to a stand-in broker
 * on 127.0.0.1 (the client's own shaded gRPC server and protocol classes): it answers the route
 * query with one queue on itself and accepts the message. The test shows the PRODUCER span of the
 * send, ended with the broker's answer, and that the message reached the broker carrying that
 * span's context in its properties.
 */
class RocketMqClientIT {

  private static final String TOPIC = "orders";

  @Test
  void sendGetsProducerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    StandInBroker broker = new StandInBroker();
    // Port 0 lets the system pick a free port; the real port is read back after start.
    Server server =
        NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
            .addService(broker)
            .build()
            .start();
    // Set before any client exists, so the route answer always names the port the server actually
    // bound.
    broker.port = server.getPort();
    try {
      ClientServiceProvider provider = ClientServiceProvider.loadService();
      ClientConfiguration configuration =
          ClientConfiguration.newBuilder()
              .setEndpoints("127.0.0.1:" + server.getPort())
              .enableSsl(false)
              .build();
      SendReceipt receipt;
      // Closing the producer at the end of this block sends the goodbye that
      // notifyClientTermination answers.
      try (Producer producer =
          provider
              .newProducerBuilder()
              .setClientConfiguration(configuration)
              .setTopics(TOPIC)
              .build()) {
        org.apache.rocketmq.client.apis.message.Message message =
            provider
                .newMessageBuilder()
                .setTopic(TOPIC)
                .setTag("TagA")
                .setKeys("key-1")
                .setBody("hello".getBytes(StandardCharsets.UTF_8))
                .build();
        // send blocks until the broker answers, so the receipt is ready when the block ends.
        receipt = producer.send(message);
      }

      // The expected id is the receipt's. It matches the span only because the broker echoes back
      // the id the client put in the message's system properties.
      String span =
          telemetry.await(
              "'orders publish' : ",
              " PRODUCER ",
              "messaging.system=rocketmq",
              "messaging.destination.name=orders",
              "messaging.message.id=" + receipt.getMessageId(),
              "messaging.rocketmq.message.tag=TagA");
      // the span's trace and span ids, as the broker got them with the message
      String[] ids = span.substring(span.indexOf(" : ") + 3).split(" ");
      // get returns at once here, since sendMessage completed the future before the send could
      // return.
      Map<String, String> properties = broker.sent.get().getUserPropertiesMap();
      // W3C traceparent layout: version 00, then the trace id, the span id, and flags 01 for a
      // sampled span.
      assertEquals("00-" + ids[0] + "-" + ids[1] + "-01", properties.get("traceparent"));
    } finally {
      // Runs in finally, so the server stops even when an assertion fails.
      server.shutdownNow();
    }
  }

  /** Answers what a producer asks: the topic's route, the send, heartbeats and its goodbye. */
  static class StandInBroker extends MessagingServiceGrpc.MessagingServiceImplBase {
    /**
     * One OK status, reused in every answer.
     */
    private static final Status OK = Status.newBuilder().setCode(Code.OK).build();
    /**
     * volatile because the test thread writes it and gRPC threads read it.
     */
    volatile int port;
    /**
     * Holds the first message of the first send; any later complete call leaves that value in
     * place.
     */
    final CompletableFuture<Message> sent = new CompletableFuture<>();

    @Override
    public void queryRoute(
        QueryRouteRequest request, StreamObserver<QueryRouteResponse> responseObserver) {
      // The route points the client back at this same server, so sends arrive here too.
      Endpoints self =
          Endpoints.newBuilder()
              .setScheme(AddressScheme.IPv4)
              .addAddresses(Address.newBuilder().setHost("127.0.0.1").setPort(port))
              .build();
      // One readable and writable queue, on the topic that was asked for, accepting only NORMAL
      // messages.
      MessageQueue queue =
          MessageQueue.newBuilder()
              .setTopic(request.getTopic())
              .setId(0)
              .setPermission(Permission.READ_WRITE)
              .setBroker(Broker.newBuilder().setName("broker-a").setId(0).setEndpoints(self))
              .addAcceptMessageTypes(MessageType.NORMAL)
              .build();
      responseObserver.onNext(
          QueryRouteResponse.newBuilder().setStatus(OK).addMessageQueues(queue).build());
      responseObserver.onCompleted();
    }

    @Override
    public void sendMessage(
        SendMessageRequest request, StreamObserver<SendMessageResponse> responseObserver) {
      // The producer sends a single message here, so index 0 is that message.
      Message message = request.getMessages(0);
      sent.complete(message);
      // Echoing the id the client assigned keeps the receipt's id equal to the span's message id.
      SendResultEntry entry =
          SendResultEntry.newBuilder()
              .setStatus(OK)
              .setMessageId(message.getSystemProperties().getMessageId())
              .setOffset(1)
              .build();
      responseObserver.onNext(
          SendMessageResponse.newBuilder().setStatus(OK).addEntries(entry).build());
      responseObserver.onCompleted();
    }

    @Override
    public void heartbeat(
        HeartbeatRequest request, StreamObserver<HeartbeatResponse> responseObserver) {
      responseObserver.onNext(HeartbeatResponse.newBuilder().setStatus(OK).build());
      responseObserver.onCompleted();
    }

    @Override
    public StreamObserver<TelemetryCommand> telemetry(
        StreamObserver<TelemetryCommand> responseObserver) {
      // the client waits for the broker's settings: its own, with a body size limit
      return new StreamObserver<TelemetryCommand>() {
        @Override
        public void onNext(TelemetryCommand command) {
          // Commands other than settings get no answer.
          if (command.hasSettings()) {
            Settings settings = command.getSettings();
            Settings.Builder answer = settings.toBuilder();
            // 4 * 1024 * 1024 = 4194304 bytes, far above the 5-byte body, so the send is not
            // refused for its size.
            answer.getPublishingBuilder().setMaxBodySize(4 * 1024 * 1024);
            responseObserver.onNext(TelemetryCommand.newBuilder().setSettings(answer).build());
          }
        }

        @Override
        public void onError(Throwable error) {}

        @Override
        public void onCompleted() {
          // Closes the server's side of the stream once the client closes its own.
          responseObserver.onCompleted();
        }
      };
    }

    @Override
    public void notifyClientTermination(
        NotifyClientTerminationRequest request,
        StreamObserver<NotifyClientTerminationResponse> responseObserver) {
      responseObserver.onNext(NotifyClientTerminationResponse.newBuilder().setStatus(OK).build());
      responseObserver.onCompleted();
    }
  }
}
