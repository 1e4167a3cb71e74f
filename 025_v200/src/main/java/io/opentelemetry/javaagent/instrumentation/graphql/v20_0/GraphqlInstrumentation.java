/*
 * Advises the no-argument build method of GraphQL's nested Builder class. Just before the instance
 * is built, the builder's instrumentation field is passed to GraphqlSingletons.addInstrumentation,
 * and the value returned is written back into that same field, so the built GraphQL instance uses
 * it.
 */
package io.opentelemetry.javaagent.instrumentation.graphql.v20_0;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import graphql.execution.instrumentation.Instrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.asm.Advice.AssignReturned.ToFields.ToField;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Each GraphQL instance gets the OpenTelemetry instrumentation: when its builder builds, the
 * instrumentation the application set (if any) is joined with ours.
 */
public class GraphqlInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Only graphql.GraphQL$Builder is matched, since its build method is where the instance takes
    // its instrumentation.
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
     * AssignReturned stores the returned Instrumentation into the builder's instrumentation field
     * before the body of build reads it.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    @Advice.AssignReturned.ToFields(@ToField("instrumentation"))
    public static Instrumentation onEnter(
        @Advice.FieldValue("instrumentation") Instrumentation instrumentation) {
      return GraphqlSingletons.addInstrumentation(instrumentation);
    }
  }
}
