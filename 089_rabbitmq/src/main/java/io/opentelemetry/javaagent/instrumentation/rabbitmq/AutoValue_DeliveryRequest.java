/*
 * Immutable value that holds one delivered message: the queue name, envelope, connection, AMQP
 * properties and raw body bytes. The constructor rejects any null argument, so the other methods
 * can use every field directly. The body array is compared, hashed and printed by its contents
 * through Arrays rather than by identity, which keeps equals and hashCode consistent with each
 * other.
 */
package io.opentelemetry.javaagent.instrumentation.rabbitmq;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.Envelope;

import java.util.Arrays;

import org.jspecify.annotations.Nullable;

final class AutoValue_DeliveryRequest extends DeliveryRequest {

  private final String queue;
  private final Envelope envelope;
  private final Connection connection;
  private final AMQP.BasicProperties properties;
  private final byte[] body;

  AutoValue_DeliveryRequest(
      String queue,
      Envelope envelope,
      Connection connection,
      AMQP.BasicProperties properties,
      byte[] body) {
    // Nulls are checked one argument at a time in declaration order, so the first null argument in
    // that order decides the exception message.
    if (queue == null) {
      throw new NullPointerException("Null queue");
    }
    this.queue = queue;
    if (envelope == null) {
      throw new NullPointerException("Null envelope");
    }
    this.envelope = envelope;
    if (connection == null) {
      throw new NullPointerException("Null connection");
    }
    this.connection = connection;
    if (properties == null) {
      throw new NullPointerException("Null properties");
    }
    this.properties = properties;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @Override
  String getQueue() {
    return queue;
  }

  @Override
  Envelope getEnvelope() {
    return envelope;
  }

  @Override
  Connection getConnection() {
    return connection;
  }

  @Override
  AMQP.BasicProperties getProperties() {
    return properties;
  }

  @Override
  byte[] getBody() {
    return body;
  }

  @Override
  public String toString() {
    return "DeliveryRequest{"
        + "queue=" + queue + ", "
        + "envelope=" + envelope + ", "
        + "connection=" + connection + ", "
        + "properties=" + properties + ", "
        + "body=" + Arrays.toString(body)
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryRequest) {
      DeliveryRequest that = (DeliveryRequest) o;
      return this.queue.equals(that.getQueue())
          && this.envelope.equals(that.getEnvelope())
          && this.connection.equals(that.getConnection())
          && this.properties.equals(that.getProperties())
          && Arrays.equals(this.body, (that instanceof AutoValue_DeliveryRequest) ? ((AutoValue_DeliveryRequest) that).body : that.getBody());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.queue.hashCode();
    h$ *= 1000003;
    h$ ^= this.envelope.hashCode();
    h$ *= 1000003;
    h$ ^= this.connection.hashCode();
    h$ *= 1000003;
    h$ ^= this.properties.hashCode();
    h$ *= 1000003;
    // Arrays.hashCode hashes the array's contents, so two requests with equal body bytes get the
    // same hash, which matches equals.
    h$ ^= Arrays.hashCode(this.body);
    return h$;
  }

}
