/*
 * Byte Buddy instrumentation of the application's LoggerProvider: after get(String) returns, the
 * advice checks whether the provider is the no-op one. In that case the returned logger is
 * replaced by one that ApplicationLoggerFactory150 makes from the agent's GlobalOpenTelemetry
 * logs-bridge logger of the same scope name. Providers the application set itself, and loggers
 * that are already ApplicationLogger instances, are left as they are.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import application.io.opentelemetry.api.logs.Logger;
import application.io.opentelemetry.api.logs.LoggerProvider;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLoggerFactory150;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The loggers of the application's logger provider that GlobalOpenTelemetry hands out when the
 * application sets none (the no-op one) are the agent's: LoggerProvider.get(name), which
 * OpenTelemetry.getLogsBridge().get(name) uses, returns the 1.50 logger bridge.
 */
public class OpenTelemetryInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // The type is matched by name; the method matcher below then picks get methods with exactly
    // one String argument.
    return named("application.io.opentelemetry.api.logs.LoggerProvider");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("get").and(takesArguments(1)).and(takesArgument(0, String.class)),
        OpenTelemetryInstrumentation.class.getName() + "$GetLoggerAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetLoggerAdvice {

    /**
     * With suppress = Throwable, any failure here keeps the logger that get returned.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.This LoggerProvider applicationLoggerProvider,
        @Advice.Argument(0) String instrumentationScopeName,
        @Advice.Return(readOnly = false) Logger applicationLogger) {
      // a newer API bridge may have made the logger already
      if (applicationLoggerProvider == LoggerProvider.noop()
          && !(applicationLogger instanceof ApplicationLogger)) {
        // Only the no-op provider gets here. Because readOnly is false, this assignment becomes
        // get's return value.
        applicationLogger =
            new ApplicationLoggerFactory150()
                .newLogger(GlobalOpenTelemetry.get().getLogsBridge().get(instrumentationScopeName));
      }
    }
  }
}
