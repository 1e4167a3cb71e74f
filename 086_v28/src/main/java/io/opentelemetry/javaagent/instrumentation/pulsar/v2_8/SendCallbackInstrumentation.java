/*
 * Ends the PRODUCER span of a send inside the send's callback. The send path stores a
 * SendCallbackData on the callback through VirtualFieldStore. When sendComplete runs, the enter
 * advice takes that data, clears it and makes the span's context current for the callback body.
 * The exit advice then closes the scope and ends the span with the send error or with whatever the
 * body threw. Callbacks with no stored data run untouched.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarRequest;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarSingletons;
import javax.annotation.Nullable;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.apache.pulsar.client.impl.SendCallback;

/** Ends the PRODUCER span of a send when its callback learns the outcome. */
public class SendCallbackInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Skips class loaders that cannot see the SendCallback interface, so type matching only runs
    // where the Pulsar client is loaded.
    return hasClassesNamed("org.apache.pulsar.client.impl.SendCallback");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Any class implementing SendCallback is matched, whatever its name.
    return implementsInterface(named("org.apache.pulsar.client.impl.SendCallback"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod().and(named("sendComplete")).and(takesArguments(1)),
        SendCallbackInstrumentation.class.getName() + "$SendCallbackSendCompleteAdvice");
  }

  @SuppressWarnings("unused")
  public static class SendCallbackSendCompleteAdvice {

    /** The send's span, current while the callback runs. */
    public static class AdviceScope {
      private final Context context;
      private final PulsarRequest request;
      private final Scope scope;

      private AdviceScope(Context context, PulsarRequest request) {
        this.context = context;
        this.request = request;
        // The context becomes current at construction, so each AdviceScope must reach end on the
        // same thread to close this scope.
        this.scope = context.makeCurrent();
      }

      @Nullable
      public static AdviceScope start(SendCallback callback) {
        SendCallbackData data = VirtualFieldStore.extract(callback);
        // No data means no PRODUCER span was stored for this send, or this callback has already
        // completed once; the callback then runs without tracing.
        if (data == null) {
          return null;
        }
        // a callback completes once
        VirtualFieldStore.inject(callback, (SendCallbackData) null);
        return new AdviceScope(data.context, data.request);
      }

      public void end(@Nullable Throwable throwable) {
        // The scope is closed before the span ends, so the callback's caller gets its previous
        // context back even if ending the span throws.
        scope.close();
        PulsarSingletons.producerInstrumenter().end(context, request, null, throwable);
      }
    }

    /**
     * Advice failures are suppressed so they do not break the application's callback; a null
     * result makes onExit do nothing.
     */
    @Nullable
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(@Advice.This SendCallback callback) {
      return AdviceScope.start(callback);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Enter @Nullable AdviceScope adviceScope,
        @Advice.Argument(0) Throwable exception,
        @Advice.Thrown Throwable thrown) {
      if (adviceScope != null) {
        // The callback's argument takes precedence over a throwable raised by the callback body;
        // e.g. a failed send whose callback also throws ends the span with the send's error.
        adviceScope.end(exception != null ? exception : thrown);
      }
    }
  }
}
