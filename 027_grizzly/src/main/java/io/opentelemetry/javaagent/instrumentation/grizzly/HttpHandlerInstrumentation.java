/*
 * Adds exit advice to the two-argument service(Request, Response) of every subclass of Grizzly's
 * HttpHandler. When service throws, the throwable is saved into the GrizzlyErrorHolder of the
 * current context, which the instrumenter's context customizer added at span start. This relies on
 * the span's context being current during service, as FilterInstrumentation arranges in
 * handleRead. The advice neither replaces nor swallows the throwable, so Grizzly's own handling
 * runs unchanged.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.extendsClass;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Keeps the error that a handler throws: Grizzly catches it and sends an error page, and the span
 * ends later with that error.
 */
public class HttpHandlerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Class loaders without HttpHandler are skipped before the costlier subclass matching runs.
    return hasClassesNamed("org.glassfish.grizzly.http.server.HttpHandler");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return extendsClass(named("org.glassfish.grizzly.http.server.HttpHandler"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(named("service"))
            .and(takesArguments(2))
            .and(takesArgument(0, named("org.glassfish.grizzly.http.server.Request")))
            .and(takesArgument(1, named("org.glassfish.grizzly.http.server.Response"))),
        HttpHandlerInstrumentation.class.getName() + "$HandleAdvice");
  }

  @SuppressWarnings("unused")
  public static class HandleAdvice {

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(@Advice.Thrown Throwable throwable) {
      // A normal return leaves the holder untouched; if the current context has no holder, set
      // does nothing.
      if (throwable != null) {
        // The holder keeps a single error, so a later throw on the same context overwrites an
        // earlier one.
        GrizzlyErrorHolder.set(Java8BytecodeBridge.currentContext(), throwable);
      }
    }
  }
}
