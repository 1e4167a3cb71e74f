/*
 * Attaches the module's per-instance state to Pulsar client objects through OpenTelemetry virtual
 * fields. It keeps a Context per message, the service URL and topic per producer, the service URL
 * per consumer and pending span data per send callback. Instrumentation injects these when objects
 * are created or spans start, and extracts them later, for example when a callback completes or a
 * listener processes a message.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import org.apache.pulsar.client.api.Consumer;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.Producer;
import org.apache.pulsar.client.impl.SendCallback;
import org.apache.pulsar.client.impl.TopicMessageImpl;

/** What the module keeps with producers, consumers, messages and send callbacks. */
public final class VirtualFieldStore {
  private static final VirtualField<Message<?>, Context> MSG_FIELD =
      VirtualField.find(Message.class, Context.class);
  private static final VirtualField<Producer<?>, ProducerData> PRODUCER_FIELD =
      VirtualField.find(Producer.class, ProducerData.class);
  private static final VirtualField<Consumer<?>, String> CONSUMER_FIELD =
      VirtualField.find(Consumer.class, String.class);
  private static final VirtualField<SendCallback, SendCallbackData> CALLBACK_FIELD =
      VirtualField.find(SendCallback.class, SendCallbackData.class);

  /** The context of a message; a message of a multi-topic consumer also gives it to the one it wraps. */
  public static void inject(Message<?> instance, Context context) {
    // Storing the context on the wrapped message too lets a lookup made with either the wrapper or
    // the inner message find it.
    if (instance instanceof TopicMessageImpl) {
      TopicMessageImpl<?> topicMessage = (TopicMessageImpl<?>) instance;
      MSG_FIELD.set(topicMessage.getMessage(), context);
    }
    MSG_FIELD.set(instance, context);
  }

  public static void inject(Producer<?> instance, String serviceUrl, String topic) {
    PRODUCER_FIELD.set(instance, ProducerData.create(serviceUrl, topic));
  }

  public static void inject(Consumer<?> instance, String serviceUrl) {
    CONSUMER_FIELD.set(instance, serviceUrl);
  }

  public static void inject(SendCallback instance, SendCallbackData data) {
    // Passing null clears the entry; SendCallbackInstrumentation does this so a callback's span is
    // ended only once.
    CALLBACK_FIELD.set(instance, data);
  }

  public static Context extract(Message<?> instance) {
    Context context = MSG_FIELD.get(instance);
    // A wrapper with no context of its own falls back to the one set on its inner message.
    if (context == null && instance instanceof TopicMessageImpl) {
      TopicMessageImpl<?> topicMessage = (TopicMessageImpl<?>) instance;
      context = MSG_FIELD.get(topicMessage.getMessage());
    }
    // Never returns null: with nothing stored, the caller's current context is used, so processing
    // still gets a parent.
    return context == null ? Context.current() : context;
  }

  public static ProducerData extract(Producer<?> instance) {
    // Null when nothing was stored for this producer.
    return PRODUCER_FIELD.get(instance);
  }

  public static String extract(Consumer<?> instance) {
    return CONSUMER_FIELD.get(instance);
  }

  public static SendCallbackData extract(SendCallback instance) {
    return CALLBACK_FIELD.get(instance);
  }

  private VirtualFieldStore() {}
}
