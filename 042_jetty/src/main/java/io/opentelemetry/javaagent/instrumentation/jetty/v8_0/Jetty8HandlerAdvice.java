/*
 * Wraps Jetty 8 handler calls in a server span. onEnter builds a request context, asks the helper
 * whether a span is needed, starts it, lets the response customizer add headers, and makes the new
 * context current. The resulting AdviceScope reaches onExit through Advice.Enter, where the scope
 * is closed and the span is ended with the thrown exception, if any. A null AdviceScope means no
 * span was started, so onExit does nothing.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v8_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.instrumentation.servlet.internal.ServletRequestContext;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseCustomizerHolder;
import io.opentelemetry.javaagent.instrumentation.jetty.common.JettyHelper;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import net.bytebuddy.asm.Advice;

/** Starts the server span when the first Jetty handler gets a request, ends it when it returns. */
@SuppressWarnings("unused")
public class Jetty8HandlerAdvice {

  /** The span started for one request, made current while the handler runs. */
  public static class AdviceScope {
    /**
     * Passed back to helper.end so the span ends with the same request context it started with.
     */
    private final ServletRequestContext<HttpServletRequest> requestContext;
    private final Context context;
    private final Scope scope;

    private AdviceScope(
        ServletRequestContext<HttpServletRequest> requestContext, Context context, Scope scope) {
      this.requestContext = requestContext;
      this.context = context;
      this.scope = scope;
    }

    public static AdviceScope start(HttpServletRequest request, HttpServletResponse response) {
      JettyHelper<HttpServletRequest, HttpServletResponse> helper = Jetty8Singletons.helper();
      Context parentContext = Java8BytecodeBridge.currentContext();
      ServletRequestContext<HttpServletRequest> requestContext =
          new ServletRequestContext<>(request);
      // Nested handlers see the same request again; returning null here leaves the outer span as
      // the only one.
      if (!helper.shouldStart(parentContext, requestContext)) {
        return null;
      }
      Context context = helper.start(parentContext, requestContext);
      // The customizer runs before the handler writes anything, while headers can still be added
      // to the response.
      HttpServerResponseCustomizerHolder.getCustomizer()
          .customize(context, response, Jetty8ResponseMutator.INSTANCE);
      return new AdviceScope(requestContext, context, context.makeCurrent());
    }

    public void end(HttpServletResponse response, Throwable throwable) {
      scope.close();
      Jetty8Singletons.helper().end(requestContext, response, throwable, context);
    }
  }

  @Advice.OnMethodEnter(suppress = Throwable.class)
  public static AdviceScope onEnter(
      @Advice.Argument(2) HttpServletRequest request,
      @Advice.Argument(3) HttpServletResponse response) {
    return AdviceScope.start(request, response);
  }

  /**
   * onThrowable makes the exit advice run even when handle throws, so the span records the error.
   * suppress keeps failures in the advice from reaching the application.
   */
  @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
  public static void onExit(
      @Advice.Argument(3) HttpServletResponse response,
      @Advice.Thrown Throwable throwable,
      @Advice.Enter AdviceScope adviceScope) {
    if (adviceScope != null) {
      adviceScope.end(response, throwable);
    }
  }
}
