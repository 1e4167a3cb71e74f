/*
 * Intercepts the static no-argument HttpRouting.builder() factory and, when it returns, adds each
 * shared telemetry filter to the new builder. A routing built from it therefore starts with a
 * server-span filter and a response-customizing filter.
 */
package io.opentelemetry.javaagent.instrumentation.helidon.v4_3;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.helidon.webserver.http.Filter;
import io.helidon.webserver.http.HttpRouting;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Adds the telemetry filters to every HTTP routing builder that {@code HttpRouting.builder()}
 * creates, ahead of the application's own filters.
 */
public class HelidonInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // Class loaders that lack HttpRouting are skipped, so the type matcher is never run for them.
    return hasClassesNamed("io.helidon.webserver.http.HttpRouting");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.helidon.webserver.http.HttpRouting");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isPublic().and(isStatic()).and(named("builder")).and(takesArguments(0)),
        HelidonInstrumentation.class.getName() + "$BuildAdvice");
  }

  @SuppressWarnings("unused")
  public static class BuildAdvice {
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(@Advice.Return HttpRouting.Builder builder) {
      // Filters are added in list order: the telemetry filter first, then the response-customizing
      // filter, which reads Context.current().
      for (Filter filter : HelidonSingletons.FILTERS) {
        builder.addFilter(filter);
      }
    }
  }
}
