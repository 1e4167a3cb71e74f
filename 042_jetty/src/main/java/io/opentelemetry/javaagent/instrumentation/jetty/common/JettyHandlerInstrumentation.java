/*
 * Picks Jetty handler classes and their request-handling method so that a version-specific advice
 * class runs around it. The servlet package prefix and the advice class name are constructor
 * arguments, so one class serves both the javax and the jakarta Jetty lines.
 * classLoaderOptimization skips any class loader that lacks the Handler interface before
 * typeMatcher checks the interfaces of each class.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.common;

import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.hasClassesNamed;
import static io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers.implementsInterface;
import static net.bytebuddy.matcher.ElementMatchers.isAbstract;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.not;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Applies the given advice to {@code handle(String, Request, HttpServletRequest,
 * HttpServletResponse)} of every Jetty {@code Handler}; the servlet API package is {@code
 * javax.servlet} or {@code jakarta.servlet}, depending on the Jetty version.
 */
public class JettyHandlerInstrumentation implements TypeInstrumentation {

  /**
   * A package prefix such as "javax.servlet". It is joined with ".http.HttpServletRequest" and
   * ".http.HttpServletResponse" to name the third and fourth argument types.
   */
  private final String servletNamespace;
  private final String adviceClassName;

  public JettyHandlerInstrumentation(String servletNamespace, String adviceClassName) {
    this.servletNamespace = servletNamespace;
    this.adviceClassName = adviceClassName;
  }

  @Override
  public ElementMatcher<ClassLoader> classLoaderOptimization() {
    return hasClassesNamed("org.eclipse.jetty.server.Handler");
  }

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return implementsInterface(named("org.eclipse.jetty.server.Handler"));
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The argument checks pin the four-argument handle overload. isPublic and not isAbstract keep
    // the advice off declarations that have no body to wrap.
    transformer.applyAdviceToMethod(
        named("handle")
            .and(takesArguments(4))
            .and(takesArgument(0, String.class))
            .and(takesArgument(1, named("org.eclipse.jetty.server.Request")))
            .and(takesArgument(2, named(servletNamespace + ".http.HttpServletRequest")))
            .and(takesArgument(3, named(servletNamespace + ".http.HttpServletResponse")))
            .and(isPublic())
            .and(not(isAbstract())),
        adviceClassName);
  }
}
