package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarRequest;

/** The PRODUCER span of a send, kept with the send's callback until the broker answers. */
public final class SendCallbackData {
  public final Context context;
  public final PulsarRequest request;

  private SendCallbackData(Context context, PulsarRequest request) {
    this.context = context;
    this.request = request;
  }

  /**
   * Both fields are final and set once. SendCallbackInstrumentation ends the span with exactly
   * this context and request.
   */
  public static SendCallbackData create(Context context, PulsarRequest request) {
    return new SendCallbackData(context, request);
  }
}
