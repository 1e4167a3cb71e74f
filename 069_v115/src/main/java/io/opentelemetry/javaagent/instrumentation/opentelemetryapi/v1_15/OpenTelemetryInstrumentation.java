/*
 * Byte Buddy instrumentation on the application's MeterProvider.get(String). After the method
 * returns, advice replaces the returned meter with a 1.15 bridge over the agent's global meter for
 * the same scope name. This happens only on the no-op provider, and only when no ApplicationMeter
 * is already there.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import application.io.opentelemetry.api.metrics.Meter;
import application.io.opentelemetry.api.metrics.MeterProvider;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeterFactory115;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The meters of the application's meter provider that GlobalOpenTelemetry hands out when the
 * application sets none (the no-op one) are the agent's: MeterProvider.get(name), which
 * GlobalOpenTelemetry.getMeter and OpenTelemetry.getMeter use, returns the 1.15 meter bridge.
 */
public class OpenTelemetryInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("application.io.opentelemetry.api.metrics.MeterProvider");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The matcher accepts only the one-argument String signature, so any other get signature is
    // left alone.
    transformer.applyAdviceToMethod(
        named("get").and(takesArguments(1)).and(takesArgument(0, String.class)),
        OpenTelemetryInstrumentation.class.getName() + "$GetMeterAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetMeterAdvice {

    /**
     * suppress = Throwable.class drops any exception thrown inside the advice, so the application
     * keeps the meter the method returned.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.This MeterProvider applicationMeterProvider,
        @Advice.Argument(0) String instrumentationScopeName,
        @Advice.Return(readOnly = false) Meter applicationMeter) {
      // a newer API bridge may have made the meter already
      if (applicationMeterProvider == MeterProvider.noop()
          && !(applicationMeter instanceof ApplicationMeter)) {
        // Assigning to the readOnly = false return parameter changes the value the caller
        // receives. The agent meter comes from GlobalOpenTelemetry with the application's scope
        // name, for example "app" in the test.
        applicationMeter =
            new ApplicationMeterFactory115()
                .newMeter(GlobalOpenTelemetry.getMeterProvider().get(instrumentationScopeName));
      }
    }
  }
}
