/*
 * Replaces the return value of the application-side GlobalLoggerProvider.get() with
 * ApplicationLoggerProvider.INSTANCE. Every call then yields that same instance, whatever the
 * original method produced. Log records built through it are forwarded by the bridge classes to
 * the agent's logs bridge.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import application.io.opentelemetry.api.logs.LoggerProvider;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge.ApplicationLoggerProvider;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The application's global logger provider of the alpha logs API (GlobalLoggerProvider.get()) is
 * the agent's, so that the log records the application emits through it are the agent's.
 */
public class OpenTelemetryLogsInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("application.io.opentelemetry.api.logs.GlobalLoggerProvider");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only a static, no-argument method named get is advised.
    transformer.applyAdviceToMethod(
        isMethod().and(isStatic()).and(named("get")).and(takesArguments(0)),
        OpenTelemetryLogsInstrumentation.class.getName() + "$GetGlobalLogsAdvice");
  }

  @SuppressWarnings("unused")
  public static class GetGlobalLogsAdvice {

    /**
     * Runs after the original get body has returned. Assigning the writable return parameter
     * discards that result in favour of the bridge provider.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void methodExit(
        @Advice.Return(readOnly = false) LoggerProvider loggerProvider) {
      loggerProvider = ApplicationLoggerProvider.INSTANCE;
    }
  }
}
