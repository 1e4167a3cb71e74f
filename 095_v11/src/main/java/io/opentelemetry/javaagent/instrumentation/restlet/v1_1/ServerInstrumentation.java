package io.opentelemetry.javaagent.instrumentation.restlet.v1_1;

import static io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletSingletons.instrumenter;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseCustomizerHolder;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.TypeTransformer;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.matcher.ElementMatcher;
import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.data.Status;

/** Makes the SERVER span of each call that a Restlet server connector hands to its target. */
public class ServerInstrumentation implements TypeInstrumentation {

  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    return named("org.restlet.Server");
  }

  @Override
  public void transform(TypeTransformer transformer) {
    transformer.applyAdviceToMethod(
        isMethod()
            .and(isPublic())
            .and(named("handle"))
            .and(takesArguments(2))
            .and(takesArgument(0, named("org.restlet.data.Request")))
            .and(takesArgument(1, named("org.restlet.data.Response"))),
        ServerInstrumentation.class.getName() + "$ServerHandleAdvice");
  }

  @SuppressWarnings("unused")
  public static class ServerHandleAdvice {

    /**
     * Carries the request, context and scope from the enter advice to the exit advice.
     */
    public static class AdviceScope {
      private final Request request;
      private final Context context;
      private final Scope scope;

      private AdviceScope(Request request, Context context, Scope scope) {
        this.request = request;
        this.context = context;
        this.scope = scope;
      }

      public static AdviceScope start(Request request) {
        Context parentContext = Java8BytecodeBridge.currentContext();
        // When the instrumenter declines, null is returned and the exit advice does nothing.
        if (!instrumenter().shouldStart(parentContext, request)) {
          return null;
        }
        Context context = instrumenter().start(parentContext, request);
        return new AdviceScope(request, context, context.makeCurrent());
      }

      /**
       * The response is read after handle has run, so its status is the one the application set.
       */
      public void end(Response response, Throwable throwable) {
        scope.close();
        if (Status.CLIENT_ERROR_NOT_FOUND.equals(response.getStatus())) {
          // no route took the request: it gets the catch-all route, unless one was set already
          HttpServerRoute.update(context, HttpServerRouteSource.SERVER_FILTER, "/*");
        }
        // Called before the span ends, so the headers are added while the context still has its
        // span.
        HttpServerResponseCustomizerHolder.getCustomizer()
            .customize(context, response, RestletResponseMutator.INSTANCE);
        if (throwable == null) {
          // an application error that Restlet turned into a status keeps its cause there
          throwable = response.getStatus().getThrowable();
        }
        // The response gives the status code, for example 201 or 404 in the tests.
        instrumenter().end(context, request, response, throwable);
      }
    }

    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static AdviceScope onEnter(@Advice.Argument(0) Request request) {
      return AdviceScope.start(request);
    }

    /**
     * onThrowable makes this run when handle throws, so the scope is closed and the span is ended.
     */
    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void onExit(
        @Advice.Argument(1) Response response,
        @Advice.Thrown Throwable throwable,
        @Advice.Enter AdviceScope adviceScope) {
      // Null when no span was started.
      if (adviceScope != null) {
        adviceScope.end(response, throwable);
      }
    }
  }
}
