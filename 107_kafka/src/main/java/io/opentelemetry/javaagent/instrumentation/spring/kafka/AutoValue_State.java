/*
 * Holds an immutable request with an OpenTelemetry Context and Scope, rejecting nulls when built
 * and giving value-based equality, hashing and a readable string.
 */
package io.opentelemetry.javaagent.instrumentation.spring.kafka;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

@SuppressWarnings("DoNotExtendAutoValue")
final class AutoValue_State<REQUEST> extends State<REQUEST> {

  private final REQUEST request;
  private final Context context;
  private final Scope scope;

  /**
   * Each argument is checked before its field is set, and a null throws NullPointerException
   * naming it, so the accessors, equals and hashCode never meet null.
   */
  AutoValue_State(
      REQUEST request,
      Context context,
      Scope scope) {
    if (request == null) {
      throw new NullPointerException("Null request");
    }
    this.request = request;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (scope == null) {
      throw new NullPointerException("Null scope");
    }
    this.scope = scope;
  }

  @Override
  public REQUEST request() {
    return request;
  }

  @Override
  public Context context() {
    return context;
  }

  @Override
  public Scope scope() {
    return scope;
  }

  @Override
  public String toString() {
    return "State{"
        + "request=" + request + ", "
        + "context=" + context + ", "
        + "scope=" + scope
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any State, reading the other side through its accessors rather than its fields.
    if (o instanceof State) {
      State<?> that = (State<?>) o;
      return this.request.equals(that.request())
          && this.context.equals(that.context())
          && this.scope.equals(that.scope());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Per field it multiplies by 1000003 then XORs that field's hash, so field order matters; the
    // first step yields 1000003 ^ request.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= request.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= scope.hashCode();
    return h$;
  }

}
