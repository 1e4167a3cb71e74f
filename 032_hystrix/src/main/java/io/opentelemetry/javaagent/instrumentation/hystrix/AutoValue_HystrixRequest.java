/*
 * Holds a Hystrix command and a method name as an immutable pair, rejecting nulls up front so
 * equality, hashing and toString can use both fields without null checks.
 */
package io.opentelemetry.javaagent.instrumentation.hystrix;

import com.netflix.hystrix.HystrixInvokableInfo;

import org.jspecify.annotations.Nullable;

@SuppressWarnings("Immutable")
final class AutoValue_HystrixRequest extends HystrixRequest {

  private final HystrixInvokableInfo<?> command;
  private final String methodName;

  /**
   * Checks run in field order, so when both arguments are null the command is reported.
   */
  AutoValue_HystrixRequest(HystrixInvokableInfo<?> command, String methodName) {
    if (command == null) {
      throw new NullPointerException("Null command");
    }
    this.command = command;
    if (methodName == null) {
      throw new NullPointerException("Null methodName");
    }
    this.methodName = methodName;
  }

  @Override
  public HystrixInvokableInfo<?> command() {
    return command;
  }

  @Override
  public String methodName() {
    return methodName;
  }

  @Override
  public String toString() {
    return "HystrixRequest{"
        + "command=" + command + ", "
        + "methodName=" + methodName
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HystrixRequest, comparing through its accessors rather than its fields.
    if (o instanceof HystrixRequest) {
      HystrixRequest that = (HystrixRequest) o;
      return command.equals(that.command())
          && methodName.equals(that.methodName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so the command's
    // hash is mixed into 1000003 first.
    h *= 1000003;
    h ^= command.hashCode();
    h *= 1000003;
    h ^= methodName.hashCode();
    return h;
  }

}
