package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import application.io.opentelemetry.api.logs.Logger;
import application.io.opentelemetry.api.logs.LoggerProvider;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLoggerFactory152Incubator;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The loggers of the application's logger provider that GlobalOpenTelemetry hands out when the
 * application sets none (the no-op one) are the agent's: LoggerProvider.get(name) returns the 1.52
 * incubating logger bridge (an ExtendedLogger), in place of a logger of an older bridge.
 */
public class OpenTelemetryIncubatorInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("application.io.opentelemetry.api.logs.LoggerProvider");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Matches the same get(String) that the 1.50 advice matches; both advices can run on one call.
    transformer.applyAdviceToMethod(
        named("get").and(takesArguments(1)).and(takesArgument(0, String.class)),
        OpenTelemetryIncubatorInstrumentation.class.getName() + "$GetLoggerAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetLoggerAdvice {

    /**
     * suppress = Throwable.class: if the cast in the factory fails, the logger already returned is
     * kept.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.This LoggerProvider applicationLoggerProvider,
        @Advice.Argument(0) String instrumentationScopeName,
        @Advice.Return(readOnly = false) Logger applicationLogger) {
      // the 1.50 bridge may have made a logger already: the incubating one replaces it
      if (applicationLoggerProvider == LoggerProvider.noop()
          && !(applicationLogger instanceof ApplicationLogger152Incubator)) {
        // Whichever advice runs first, the result is the 1.52 logger: the 1.50 advice skips any
        // ApplicationLogger, and this one skips only its own.
        applicationLogger =
            new ApplicationLoggerFactory152Incubator()
                .newLogger(GlobalOpenTelemetry.get().getLogsBridge().get(instrumentationScopeName));
      }
    }
  }
}
