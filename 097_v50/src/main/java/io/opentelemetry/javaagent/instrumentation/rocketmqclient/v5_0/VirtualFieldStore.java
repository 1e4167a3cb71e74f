/*
 * Attaches extra data to the client's message objects through agent virtual fields, using static
 * getter and setter pairs. Publishing messages carry a context and a map of extra properties;
 * message views carry a context and a consumer group name. One part of the module sets each value
 * and another reads it later, so a getter sees only what a setter stored on the same object.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v5_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import java.util.Map;
import org.apache.rocketmq.client.apis.message.MessageView;
import org.apache.rocketmq.client.java.message.PublishingMessageImpl;

/**
 * What the module keeps on the client's messages: the context a message was created in and the
 * trace properties to add to it (publishing side), the receive context and the consumer group
 * (consuming side).
 */
public final class VirtualFieldStore {
  /**
   * Each virtual field is found by its owner class and value class. Every pair here is distinct:
   * publishing message with Context, view with Context, publishing message with Map, and view with
   * String.
   */
  private static final VirtualField<PublishingMessageImpl, Context> PUBLISHING_CONTEXT =
      VirtualField.find(PublishingMessageImpl.class, Context.class);
  private static final VirtualField<MessageView, Context> VIEW_CONTEXT =
      VirtualField.find(MessageView.class, Context.class);
  /**
   * The value type must be a raw class, so the map's key and value types are lost here and
   * restored by an unchecked cast in the getter.
   */
  @SuppressWarnings("rawtypes")
  private static final VirtualField<PublishingMessageImpl, Map> EXTRA_PROPERTIES =
      VirtualField.find(PublishingMessageImpl.class, Map.class);
  private static final VirtualField<MessageView, String> CONSUMER_GROUP =
      VirtualField.find(MessageView.class, String.class);

  public static Context getContextByMessage(PublishingMessageImpl message) {
    return PUBLISHING_CONTEXT.get(message);
  }

  public static void setContextByMessage(PublishingMessageImpl message, Context context) {
    PUBLISHING_CONTEXT.set(message, context);
  }

  /**
   * Overload chosen by the argument's static type; it reads the view's context field, not the
   * publishing message's.
   */
  public static Context getContextByMessage(MessageView messageView) {
    return VIEW_CONTEXT.get(messageView);
  }

  public static void setContextByMessage(MessageView messageView, Context context) {
    VIEW_CONTEXT.set(messageView, context);
  }

  @SuppressWarnings("unchecked")
  public static Map<String, String> getExtraPropertiesByMessage(PublishingMessageImpl message) {
    return EXTRA_PROPERTIES.get(message);
  }

  public static void setExtraPropertiesByMessage(
      PublishingMessageImpl message, Map<String, String> extraProperties) {
    EXTRA_PROPERTIES.set(message, extraProperties);
  }

  public static String getConsumerGroupByMessage(MessageView messageView) {
    return CONSUMER_GROUP.get(messageView);
  }

  public static void setConsumerGroupByMessage(MessageView messageView, String consumerGroup) {
    CONSUMER_GROUP.set(messageView, consumerGroup);
  }

  private VirtualFieldStore() {}
}
