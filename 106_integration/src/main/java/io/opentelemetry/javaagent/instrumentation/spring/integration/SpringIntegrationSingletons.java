/*
 * Reads the spring-integration settings from the agent configuration once, at class
 * initialization. It builds a single channel interceptor from the global OpenTelemetry instance,
 * and the accessors only hand out these values.
 */
package io.opentelemetry.javaagent.instrumentation.spring.integration;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.spring.integration.SpringIntegrationTelemetry;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import io.opentelemetry.javaagent.bootstrap.internal.ExperimentalConfig;
import java.util.Collections;
import java.util.List;
import org.springframework.messaging.support.ChannelInterceptor;

/** The global channel interceptor that the agent adds to every application context. */
public final class SpringIntegrationSingletons {

  /**
   * Defaults to the single pattern "*", which matches every channel name.
   */
  private static final List<String> PATTERNS =
      AgentInstrumentationConfig.get()
          .getList(
              "otel.instrumentation.spring-integration.global-channel-interceptor-patterns",
              Collections.singletonList("*"));

  /**
   * Producer spans stay off unless the producer property is true; the captured header names come
   * from the shared experimental messaging setting.
   */
  private static final ChannelInterceptor INTERCEPTOR =
      SpringIntegrationTelemetry.builder(GlobalOpenTelemetry.get())
          .setCapturedHeaders(ExperimentalConfig.get().getMessagingHeaders())
          .setProducerSpanEnabled(
              AgentInstrumentationConfig.get()
                  .getBoolean("otel.instrumentation.spring-integration.producer.enabled", false))
          .build()
          .newChannelInterceptor();

  public static ChannelInterceptor interceptor() {
    return INTERCEPTOR;
  }

  /** The patterns of the names of the channels that the interceptor is added to. */
  public static String[] patterns() {
    // Builds a new array on each call, so a caller that changes it leaves the list untouched.
    return PATTERNS.toArray(new String[0]);
  }

  private SpringIntegrationSingletons() {}
}
