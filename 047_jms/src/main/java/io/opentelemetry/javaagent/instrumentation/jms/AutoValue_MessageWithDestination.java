/*
 * Immutable value pairing a MessageAdapter with its destination name and a temporary-destination
 * flag. The constructor rejects a null message or name, and equals and hashCode both use all three
 * fields, so equal instances hash alike.
 */
package io.opentelemetry.javaagent.instrumentation.jms;

import org.jspecify.annotations.Nullable;

final class AutoValue_MessageWithDestination extends MessageWithDestination {

  private final MessageAdapter message;
  private final String destinationName;
  private final boolean isTemporaryDestination;

  AutoValue_MessageWithDestination(
      MessageAdapter message, String destinationName, boolean isTemporaryDestination) {
    // The null checks run here in the constructor, so message() and destinationName() never return
    // null.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (destinationName == null) {
      throw new NullPointerException("Null destinationName");
    }
    this.destinationName = destinationName;
    this.isTemporaryDestination = isTemporaryDestination;
  }

  @Override
  public MessageAdapter message() {
    return message;
  }

  @Override
  public String destinationName() {
    return destinationName;
  }

  @Override
  public boolean isTemporaryDestination() {
    return isTemporaryDestination;
  }

  @Override
  public String toString() {
    return "MessageWithDestination{"
        + "message=" + message + ", "
        + "destinationName=" + destinationName + ", "
        + "isTemporaryDestination=" + isTemporaryDestination
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MessageWithDestination subtype through its accessors, not only this class.
    if (o instanceof MessageWithDestination) {
      MessageWithDestination that = (MessageWithDestination) o;
      return this.message.equals(that.message())
          && this.destinationName.equals(that.destinationName())
          && this.isTemporaryDestination == that.isTemporaryDestination();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order matter, so swapped values give a
    // different hash.
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= destinationName.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= isTemporaryDestination ? 1231 : 1237;
    return h$;
  }

}
