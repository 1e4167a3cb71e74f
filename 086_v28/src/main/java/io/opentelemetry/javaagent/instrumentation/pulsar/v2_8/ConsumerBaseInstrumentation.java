/*
 * Applies the consumer constructor advice, which is defined in ConsumerImplInstrumentation, to
 * ConsumerBase rather than to one subclass. Every consumer type built through that base therefore
 * records its service URL.
 */
package io.opentelemetry.javaagent.instrumentation.pulsar.v2_8;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Keeps the service URL of every kind of consumer, from their common base class. */
public class ConsumerBaseInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.apache.pulsar.client.impl.ConsumerBase");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only constructors whose first parameter is PulsarClientImpl match, since the advice reads
    // the client from argument 0.
    transformer.applyAdviceToMethod(
        isConstructor()
            .and(takesArgument(0, named("org.apache.pulsar.client.impl.PulsarClientImpl"))),
        ConsumerImplInstrumentation.class.getName() + "$ConsumerConstructorAdvice");
  }
}
