/*
 * Stores the :authority header of the incoming request with each Armeria server call as the call
 * is constructed, using GrpcAuthorityStorage keyed by the call object. Later code can then read
 * the authority back for the same call.
 */
package io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14;

import static net.bytebuddy.matcher.ElementMatchers.isConstructor;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import com.linecorp.armeria.server.ServiceRequestContext;
import io.grpc.ServerCall;
import io.opentelemetry.instrumentation.grpc.v1_6.GrpcAuthorityStorage;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Armeria's server call does not give the request's authority; it is kept with the call from the
 * request headers, where the tracing server interceptor finds it.
 */
public class ArmeriaServerCallInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("com.linecorp.armeria.server.grpc.ArmeriaServerCall");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    // The constructor is chosen by its ninth parameter (index 8), the ServiceRequestContext that
    // holds the request headers.
    transformer.applyAdviceToMethod(
        isConstructor()
            .and(takesArgument(8, named("com.linecorp.armeria.server.ServiceRequestContext"))),
        ArmeriaServerCallInstrumentation.class.getName() + "$ConstructorAdvice");
  }

  @SuppressWarnings("unused")
  public static class ConstructorAdvice {

    /**
     * The advice runs on exit, so the call object is fully constructed before it is used as the
     * storage key.
     */
    @Advice.OnMethodExit(suppress = Throwable.class)
    public static void onExit(
        @Advice.This ServerCall<?, ?> serverCall,
        @Advice.Argument(8) ServiceRequestContext ctx) {
      String authority = ctx.request().headers().get(":authority");
      // A request without :authority leaves nothing stored for the call.
      if (authority != null) {
        GrpcAuthorityStorage.setAuthority(serverCall, authority);
      }
    }
  }
}
