/*
 * Immutable value that describes a polled receive from a queue: the queue name, the connection,
 * and a GetResponse that may be null. The constructor rejects a null queue or connection but
 * accepts a null response, so equals and hashCode handle that one field specially.
 */
package io.opentelemetry.javaagent.instrumentation.rabbitmq;

import com.rabbitmq.client.Connection;
import com.rabbitmq.client.GetResponse;

import javax.annotation.Nullable;

final class AutoValue_ReceiveRequest extends ReceiveRequest {

  private final String queue;
  @Nullable
  private final GetResponse response;
  private final Connection connection;

  AutoValue_ReceiveRequest(
      String queue,
      @Nullable GetResponse response,
      Connection connection) {
    if (queue == null) {
      throw new NullPointerException("Null queue");
    }
    this.queue = queue;
    // Stored without a check because a null response is a valid state for this value.
    this.response = response;
    if (connection == null) {
      throw new NullPointerException("Null connection");
    }
    this.connection = connection;
  }

  @Override
  public String getQueue() {
    return queue;
  }

  @Nullable
  @Override
  public GetResponse getResponse() {
    return response;
  }

  @Override
  public Connection getConnection() {
    return connection;
  }

  @Override
  public String toString() {
    return "ReceiveRequest{"
        + "queue=" + queue + ", "
        + "response=" + response + ", "
        + "connection=" + connection
        + "}";
  }

  @Override
  public boolean equals(@org.jspecify.annotations.Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReceiveRequest) {
      ReceiveRequest that = (ReceiveRequest) o;
      return this.queue.equals(that.getQueue())
          && (this.response == null ? that.getResponse() == null : this.response.equals(that.getResponse()))
          && this.connection.equals(that.getConnection());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.queue.hashCode();
    h$ *= 1000003;
    // A null response contributes 0. It still goes through the multiply step, so the connection's
    // position in the hash stays the same.
    h$ ^= (response == null) ? 0 : this.response.hashCode();
    h$ *= 1000003;
    h$ ^= this.connection.hashCode();
    return h$;
  }

}
