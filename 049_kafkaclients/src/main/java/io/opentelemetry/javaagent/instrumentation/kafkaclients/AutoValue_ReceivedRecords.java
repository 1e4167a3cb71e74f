/*
 * Immutable holder that pairs a batch of consumed Kafka records with a Timer, implementing
 * ReceivedRecords with null-checked construction and value-based equality, hashing and string
 * form.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients;

import org.apache.kafka.clients.consumer.ConsumerRecords;

final class AutoValue_ReceivedRecords extends ReceivedRecords {

  private final ConsumerRecords<?, ?> records;
  private final Timer timer;

  /**
   * A null argument fails at once, so equals and hashCode can use both fields without null checks.
   */
  AutoValue_ReceivedRecords(ConsumerRecords<?, ?> records, Timer timer) {
    if (records == null) {
      throw new NullPointerException("Null records");
    }
    this.records = records;
    if (timer == null) {
      throw new NullPointerException("Null timer");
    }
    this.timer = timer;
  }

  @Override
  public ConsumerRecords<?, ?> records() {
    return records;
  }

  @Override
  Timer timer() {
    return timer;
  }

  @Override
  public String toString() {
    return "ReceivedRecords{"
        + "records=" + records + ", "
        + "timer=" + timer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any ReceivedRecords with equal records and
    // timer counts as equal.
    if (o instanceof ReceivedRecords) {
      ReceivedRecords that = (ReceivedRecords) o;
      return this.records.equals(that.records())
          && this.timer.equals(that.timer());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying before each XOR makes the hash depend on field order.
    h$ *= 1000003;
    h$ ^= records.hashCode();
    h$ *= 1000003;
    h$ ^= timer.hashCode();
    return h$;
  }

}
