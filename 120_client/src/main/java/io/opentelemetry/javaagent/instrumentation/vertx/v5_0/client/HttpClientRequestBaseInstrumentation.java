/*
 * Records a client request's authority in a virtual field, so Vertx5HttpAttributesGetter can
 * report the server address and port. The value is captured first when the constructor finishes,
 * by reading the private authority field. Each call to the public authority setter captures it
 * again, so a later change replaces the first value. Both advices swallow any Throwable, so a
 * failure in them leaves the request unaffected.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import io.vertx.core.http.HttpClientRequest;
import io.vertx.core.net.HostAndPort;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Keeps the request's authority (server host and port) where the attributes getter reads it. */
public class HttpClientRequestBaseInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("io.vertx.core.http.impl.HttpClientRequestBase");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The advice runs at constructor exit because only then has the constructor assigned the
    // authority field.
    transformer.applyAdviceToMethod(
        isConstructor(),
        HttpClientRequestBaseInstrumentation.class.getName() + "$ConstructorAdvice");
    // Requiring exactly one HostAndPort argument picks the setter and leaves out any overload with
    // another signature, such as a no-argument one.
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("authority"))
            .and(takesArguments(1))
            .and(takesArgument(0, named("io.vertx.core.net.HostAndPort"))),
        HttpClientRequestBaseInstrumentation.class.getName() + "$SetAuthorityAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This HttpClientRequest request,
        @Advice.FieldValue("authority") HostAndPort authority) {
      VertxClientSingletons.setAuthority(request, authority);
    }
  }

  @SuppressWarnings("unused")
  public static class SetAuthorityAdvice {

    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This HttpClientRequest request, @Advice.Argument(0) HostAndPort authority) {
      // The argument is stored after the setter returns, so it replaces whatever the constructor
      // advice recorded.
      VertxClientSingletons.setAuthority(request, authority);
    }
  }
}
