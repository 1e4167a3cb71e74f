/*
 * Hooks the RxJava 3 plugins class so that the first call the application makes into it switches
 * on the tracing assembly. typeMatcher picks that class by its exact name, and transform puts
 * MethodAdvice at the entry of its methods. The advice hands the class to
 * TracingAssemblyActivation, which keeps the switch-on to one time per loaded class.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava.v3_0;

import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.named;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Installs the tracing assembly hooks the first time the application calls into {@code
 * RxJavaPlugins}, which every assembly and subscription of RxJava 3 does.
 */
public class RxJavaPluginsInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.reactivex.rxjava3.plugins.RxJavaPlugins");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // isMethod matches every method but not constructors, so whichever plugins method runs first
    // triggers activation; later entries only find the flag already set.
    transformer.applyAdviceToMethod(
        isMethod(), RxJavaPluginsInstrumentation.class.getName() + "$MethodAdvice");
  }

  @SuppressWarnings("unused")
  public static class MethodAdvice {

    /**
     * suppress = Throwable.class stops a failure during activation from escaping into the
     * application's RxJava call.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void activateOncePerClassloader() {
      // The class literal is resolved where the advice is inlined, so the once-only flag is keyed
      // to the plugins class the application actually loaded.
      TracingAssemblyActivation.activate(RxJavaPlugins.class);
    }
  }
}
