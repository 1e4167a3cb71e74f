package io.opentelemetry.javaagent.instrumentation.extensionannotations;

import java.lang.reflect.Method;

/** An annotated method call with its arguments, for the spans that record @SpanAttribute ones. */
public final class MethodRequest {
  private final Method method;
  private final Object[] args;

  /**
   * Stores the given array itself, not a copy, so a later change to it shows through args().
   */
  public MethodRequest(Method method, Object[] args) {
    this.method = method;
    this.args = args;
  }

  public Method method() {
    return method;
  }

  public Object[] args() {
    return args;
  }
}
