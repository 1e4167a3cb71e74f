/*
 * Adds a gRPC server tracing interceptor to Armeria's gRPC service builder when build is entered,
 * so the service it builds traces each incoming call. Each build call creates the interceptor from
 * a new GrpcTelemetry on the global OpenTelemetry.
 */
package io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.linecorp.armeria.server.grpc.GrpcServiceBuilder;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.grpc.v1_6.GrpcTelemetry;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/** Adds the tracing server interceptor to every gRPC service that the builder builds. */
public class ArmeriaGrpcServiceBuilderInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.linecorp.armeria.server.grpc.GrpcServiceBuilder");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // Only the build method with no arguments is matched.
    transformer.applyAdviceToMethod(
        named("build").and(takesArguments(0)),
        ArmeriaGrpcServiceBuilderInstrumentation.class.getName() + "$BuildAdvice");
  }

  @SuppressWarnings("unused")
  public static class BuildAdvice {

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(@Advice.This GrpcServiceBuilder builder) {
      // This runs on enter, before build reads the builder's interceptors, so the added one is
      // applied to the built service.
      builder.intercept(GrpcTelemetry.create(GlobalOpenTelemetry.get()).newServerInterceptor());
    }
  }
}
