package io.opentelemetry.javaagent.instrumentation.graphql;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.not;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import graphql.execution.instrumentation.Instrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Each GraphQL instance gets the OpenTelemetry instrumentation: when its builder builds, the
 * instrumentation the application set (if any) is joined with ours.
 */
public class GraphqlInstrumentation implements TypeInstrumentation {

  // graphql-java 20 and later (the first with SimplePerformantInstrumentation) are instrumented by
  // the graphql-java-20.0 module: this one would add a second span there
  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // graphql-java 20 and later are left to the graphql-java-20.0 module.
    return not(hasClassesNamed("graphql.execution.instrumentation.SimplePerformantInstrumentation"));
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("graphql.GraphQL$Builder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        named("build").and(takesArguments(0)),
        GraphqlInstrumentation.class.getName() + "$AddInstrumentationAdvice");
  }

  @SuppressWarnings("unused")
  public static class AddInstrumentationAdvice {

    /**
     * Runs before build reads the field, and readOnly = false writes the result back. The built
     * GraphQL therefore uses the combined instrumentation.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.FieldValue(value = "instrumentation", readOnly = false)
            Instrumentation instrumentation) {
      // Building twice from the same builder finds ours already there and keeps the field as it
      // is.
      instrumentation = GraphqlSingletons.addInstrumentation(instrumentation);
    }
  }
}
