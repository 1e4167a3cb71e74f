/*
 * Replaces the futures returned by a Pulsar transaction's public no-argument commit and abort with
 * futures that complete while the caller's context is current. The exit advice hands each returned
 * future to PulsarSingletons.wrap and writes the wrapper back as the method's return value, so the
 * application only ever sees the wrapper.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.namedOneOf;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.opentelemetry.javaagent.instrumentation.pulsar.v2_8.telemetry.PulsarSingletons;
import java.util.concurrent.CompletableFuture;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ElementMatcher;

/** Completes a transaction's commit and abort futures in the context of their caller. */
public class TransactionImplInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Only this exact class name is matched.
    return named("org.apache.pulsar.client.impl.transaction.TransactionImpl");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod().and(isPublic()).and(namedOneOf("commit", "abort")).and(takesArguments(0)),
        TransactionImplInstrumentation.class.getName() + "$TransactionAdvice");
  }

  @SuppressWarnings("unused")
  public static class TransactionAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    @Advice.AssignReturned.ToReturned(typing = Assigner.Typing.DYNAMIC)
    public static CompletableFuture<?> onExit(@Advice.Return CompletableFuture<?> future) {
      // A null return is passed through unchanged; otherwise dynamic typing lets the wrapper,
      // typed as CompletableFuture<?>, be assigned back to the method's own return type with a
      // runtime cast.
      return future == null ? null : PulsarSingletons.wrap(future);
    }
  }
}
