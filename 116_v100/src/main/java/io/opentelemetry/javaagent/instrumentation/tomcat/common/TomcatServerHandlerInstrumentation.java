/*
 * Tells the agent which Tomcat classes and methods to rewrite and which advice each one gets.
 * Types are considered only in class loaders that can see org.apache.coyote.Adapter, and only
 * types implementing that interface match. The two advice class names come from the constructor,
 * so each Tomcat-version module supplies its own advice while sharing these matching rules.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.common;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Instruments Tomcat's connector adapter: {@code service(Request, Response)} gets the server span
 * advice, {@code postParseRequest}, which runs before the request goes to the container, the
 * advice that attaches the span's headers to the response.
 */
public class TomcatServerHandlerInstrumentation implements TypeInstrumentation {

  private final String handlerAdviceClassName;
  private final String attachResponseAdviceClassName;

  public TomcatServerHandlerInstrumentation(
      String handlerAdviceClassName, String attachResponseAdviceClassName) {
    this.handlerAdviceClassName = handlerAdviceClassName;
    this.attachResponseAdviceClassName = attachResponseAdviceClassName;
  }

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    // A cheap class-loader check that skips loaders without the Adapter interface before the more
    // costly per-type matching.
    return hasClassesNamed("org.apache.coyote.Adapter");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("org.apache.coyote.Adapter"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Exactly two arguments, the connector request then the connector response, select the
    // adapter's service method.
    transformer.applyAdviceToMethod(
        named("service")
            .and(takesArguments(2))
            .and(takesArgument(0, named("org.apache.coyote.Request")))
            .and(takesArgument(1, named("org.apache.coyote.Response"))),
        handlerAdviceClassName);
    // Only arguments 0 and 2 are constrained, matching the attach advice that reads the response
    // as argument 2; the argument count and argument 1 are left open.
    transformer.applyAdviceToMethod(
        named("postParseRequest")
            .and(takesArgument(0, named("org.apache.coyote.Request")))
            .and(takesArgument(2, named("org.apache.coyote.Response"))),
        attachResponseAdviceClassName);
  }
}
