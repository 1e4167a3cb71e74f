package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;

/** The process span of one message handed to a listener, open while the listener runs. */
public final class MessageListenerContext {
  private final PulsarRequest request;
  private final Context context;
  private final Scope scope;

  /**
   * Makes the context current at once. end must run on the same thread and only once.
   */
  MessageListenerContext(PulsarRequest request, Context context) {
    this.request = request;
    this.context = context;
    this.scope = context.makeCurrent();
  }

  /**
   * throwable is null for a listener that returned normally.
   */
  public void end(Throwable throwable) {
    scope.close();
    PulsarSingletons.processInstrumenter().end(context, request, null, throwable);
  }
}
