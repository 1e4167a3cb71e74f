package io.opentelemetry.instrumentation.spring.integration;

import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.context.propagation.ContextPropagators;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import org.springframework.messaging.support.ChannelInterceptor;

/** The telemetry of Spring Integration: a channel interceptor that traces the messages sent. */
public final class SpringIntegrationTelemetry {

  /** Returns a telemetry with the default settings. */
  public static SpringIntegrationTelemetry create(OpenTelemetry openTelemetry) {
    return builder(openTelemetry).build();
  }

  /** Returns a builder of a telemetry. */
  public static SpringIntegrationTelemetryBuilder builder(OpenTelemetry openTelemetry) {
    return new SpringIntegrationTelemetryBuilder(openTelemetry);
  }

  private final ContextPropagators propagators;
  private final Instrumenter<MessageWithChannel, Void> consumerInstrumenter;
  private final Instrumenter<MessageWithChannel, Void> producerInstrumenter;
  private final boolean producerSpanEnabled;

  /**
   * This is package-private, so instances come only from the builder.
   */
  SpringIntegrationTelemetry(
      ContextPropagators propagators,
      Instrumenter<MessageWithChannel, Void> consumerInstrumenter,
      Instrumenter<MessageWithChannel, Void> producerInstrumenter,
      boolean producerSpanEnabled) {
    this.propagators = propagators;
    this.consumerInstrumenter = consumerInstrumenter;
    this.producerInstrumenter = producerInstrumenter;
    this.producerSpanEnabled = producerSpanEnabled;
  }

  /** Returns a channel interceptor to add to the channels (a global one traces them all). */
  public ChannelInterceptor newChannelInterceptor() {
    // Each call gives a new interceptor, and all of them share these instrumenters and the
    // producer-span setting.
    return new TracingChannelInterceptor(
        propagators, consumerInstrumenter, producerInstrumenter, producerSpanEnabled);
  }
}
