package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8;

import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.javaagent.it.ExportedTelemetry;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.apache.rocketmq.client.impl.factory.MQClientInstance;
import org.apache.rocketmq.client.impl.producer.TopicPublishInfo;
import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.common.message.Message;
import org.apache.rocketmq.common.message.MessageQueue;
import org.apache.rocketmq.common.protocol.route.BrokerData;
import org.apache.rocketmq.common.protocol.route.TopicRouteData;
import org.junit.jupiter.api.Test;

/**
 * The producer's send path against a closed port on 127.0.0.1. No name server or broker runs
 * here: the client decodes every route and heartbeat with a JSON library of a group this project
 * never uses, so the topic's route (one queue on a broker at the closed port) is handed to the
 * client's tables as a name server would have filled them. The send then reaches the broker call,
 * which fails to connect: the tracing send hook, registered by the module when the producer
 * started, ends its PRODUCER span with that error.
 */
class RocketMqClientIT {

  @Test
  void sendGetsProducerSpan() throws Exception {
    ExportedTelemetry telemetry = ExportedTelemetry.capture();
    String topic = "orders";
    // The port is bound and released at once, so nothing is listening on it when the client later
    // connects.
    String brokerAddr = "127.0.0.1:" + closedPort();

    DefaultMQProducer producer = new DefaultMQProducer("it-producer-group");
    // Any name server lookup goes to the closed port and fails to connect instead of reaching a
    // live server.
    producer.setNamesrvAddr(brokerAddr);
    // With no retries the send gives up after its first failed attempt.
    producer.setRetryTimesWhenSendFailed(0);
    producer.start();
    try {
      HashMap<Long, String> addrs = new HashMap<>();
      // Broker id 0 is the master, which is the broker the producer sends to.
      addrs.put(0L, brokerAddr);
      TopicRouteData route = new TopicRouteData();
      route.setBrokerDatas(
          Collections.singletonList(new BrokerData("it-cluster", "broker-a", addrs)));
      MQClientInstance client = producer.getDefaultMQProducerImpl().getMqClientFactory();
      // The broker's address is looked up in a separate table, so both tables are filled.
      client.getTopicRouteTable().put(topic, route);
      brokerAddrTable(client).put("broker-a", addrs);
      TopicPublishInfo publishInfo = new TopicPublishInfo();
      // Without this flag the producer treats the route as unknown and asks the name server again.
      publishInfo.setHaveTopicRouterInfo(true);
      publishInfo.setMessageQueueList(
          Collections.singletonList(new MessageQueue(topic, "broker-a", 0)));
      publishInfo.setTopicRouteData(route);
      producer.getDefaultMQProducerImpl().getTopicPublishInfoTable().put(topic, publishInfo);

      Message message = new Message(topic, "TagA", "hello".getBytes(StandardCharsets.UTF_8));
      // Any exception is accepted here; only the span recorded for it is checked.
      assertThrows(Exception.class, () -> producer.send(message));

      // Blocks until an exported span shows all of these fragments.
      telemetry.await(
          "'orders publish' : ",
          " PRODUCER ",
          "messaging.system=rocketmq",
          "messaging.destination.name=orders");
    } finally {
      // Shutdown runs in finally so a failed assertion does not leave the client's threads
      // running.
      producer.shutdown();
    }
  }

  /**
   * The field's generic type is not checked at runtime, so the cast is unchecked.
   */
  @SuppressWarnings("unchecked")
  private static Map<String, HashMap<Long, String>> brokerAddrTable(MQClientInstance client)
      throws ReflectiveOperationException {
    Field field = MQClientInstance.class.getDeclaredField("brokerAddrTable");
    field.setAccessible(true);
    return (Map<String, HashMap<Long, String>>) field.get(client);
  }

  private static int closedPort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }
}
