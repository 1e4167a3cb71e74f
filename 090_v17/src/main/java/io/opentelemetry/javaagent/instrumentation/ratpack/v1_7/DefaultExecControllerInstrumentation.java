/*
 * Makes every DefaultExecController carry OpenTelemetryExecInitializer and
 * OpenTelemetryExecInterceptor. The constructor's exit advice sets both fields to one-element
 * lists of them. The advice on setInitializers and setInterceptors rebuilds the list the
 * application passes with the matching instance appended, so the stored lists still include it.
 */
package io.opentelemetry.javaagent.instrumentation.ratpack.v1_7;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.google.common.collect.ImmutableList;
import io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer;
import io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import ratpack.exec.ExecInitializer;
import ratpack.exec.ExecInterceptor;

/**
 * Every exec controller gets the context-carrying initializer and interceptor, also when the
 * application sets its own lists.
 */
public class DefaultExecControllerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("ratpack.exec.internal.DefaultExecController");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the one-argument methods with these names are advised.
    transformer.applyAdviceToMethod(
        named("setInitializers").and(takesArguments(1)),
        DefaultExecControllerInstrumentation.class.getName() + "$SetInitializersAdvice");
    transformer.applyAdviceToMethod(
        named("setInterceptors").and(takesArguments(1)),
        DefaultExecControllerInstrumentation.class.getName() + "$SetInterceptorsAdvice");
    transformer.applyAdviceToMethod(
        isConstructor(),
        DefaultExecControllerInstrumentation.class.getName() + "$ConstructorAdvice");
  }

  @SuppressWarnings("unused")
  public static class SetInitializersAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void enter(
        @Advice.Argument(value = 0, readOnly = false)
            ImmutableList<? extends ExecInitializer> initializers) {
      // readOnly = false lets this assignment replace the argument the setter then uses. Building
      // as ExecInitializer lets the instance join a list typed with a wildcard subtype. For
      // example, setInitializers(of(a, b)) stores [a, b, OpenTelemetryExecInitializer.INSTANCE],
      // so the application's initializers run first. If addAll throws, as on a null list, suppress
      // leaves the original argument.
      initializers =
          ImmutableList.<ExecInitializer>builder()
              .addAll(initializers)
              .add(OpenTelemetryExecInitializer.INSTANCE)
              .build();
    }
  }

  @SuppressWarnings("unused")
  public static class SetInterceptorsAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void enter(
        @Advice.Argument(value = 0, readOnly = false)
            ImmutableList<? extends ExecInterceptor> interceptors) {
      // The same rebuild as for initializers: the OpenTelemetry interceptor goes after the
      // application's interceptors.
      interceptors =
          ImmutableList.<ExecInterceptor>builder()
              .addAll(interceptors)
              .add(OpenTelemetryExecInterceptor.INSTANCE)
              .build();
    }
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void exit(
        @Advice.FieldValue(value = "initializers", readOnly = false)
            ImmutableList<? extends ExecInitializer> initializers,
        @Advice.FieldValue(value = "interceptors", readOnly = false)
            ImmutableList<? extends ExecInterceptor> interceptors) {
      // This runs after the constructor body, so these one-element lists replace whatever the body
      // assigned to the fields.
      initializers = ImmutableList.of(OpenTelemetryExecInitializer.INSTANCE);
      interceptors = ImmutableList.of(OpenTelemetryExecInterceptor.INSTANCE);
    }
  }
}
