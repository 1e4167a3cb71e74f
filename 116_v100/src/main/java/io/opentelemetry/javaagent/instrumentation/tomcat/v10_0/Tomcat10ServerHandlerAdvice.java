/*
 * Wraps Tomcat's connector service call. On entry it asks TomcatHelper whether to start a server
 * span, starts it and makes its context current; on exit it closes that scope and lets
 * TomcatHelper end the span now or when async processing completes. The AdviceScope returned on
 * entry is handed to the exit advice, and a null one means no span was started, so exit does
 * nothing.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.bootstrap.Java8BytecodeBridge;
import io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import net.bytebuddy.asm.Advice;
import org.apache.coyote.Request;
import org.apache.coyote.Response;

/** Starts the server span when Tomcat's connector hands a request over, ends it when it returns. */
@SuppressWarnings("unused")
public class Tomcat10ServerHandlerAdvice {

  /** The span started for one request, made current while the container handles it. */
  public static class AdviceScope {
    private final Context context;
    private final Scope scope;

    private AdviceScope(Context context, Scope scope) {
      this.context = context;
      this.scope = scope;
    }

    public static AdviceScope start(Request request) {
      TomcatHelper<HttpServletRequest, HttpServletResponse> helper = Tomcat10Singletons.helper();
      Context parentContext = Java8BytecodeBridge.currentContext();
      // Returning null when the instrumenter declines keeps onExit from closing a scope or ending
      // a span that was never started.
      if (!helper.shouldStart(parentContext, request)) {
        return null;
      }
      Context context = helper.start(parentContext, request);
      return new AdviceScope(context, context.makeCurrent());
    }

    public void end(Request request, Response response, Throwable throwable) {
      // The scope is closed first so this thread stops carrying the span's context, even when
      // ending is deferred to async completion.
      scope.close();
      Tomcat10Singletons.helper().end(request, response, throwable, context);
    }
  }

  @Advice.OnMethodEnter(suppress = Throwable.class)
  public static AdviceScope onEnter(
      @Advice.Argument(0) Request request, @Advice.Argument(1) Response response) {
    return AdviceScope.start(request);
  }

  /**
   * onThrowable makes this run when service throws too, so the throwable reaches the span and the
   * scope is still closed.
   */
  @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
  public static void onExit(
      @Advice.Argument(0) Request request,
      @Advice.Argument(1) Response response,
      @Advice.Thrown Throwable throwable,
      @Advice.Enter AdviceScope adviceScope) {
    if (adviceScope != null) {
      adviceScope.end(request, response, throwable);
    }
  }
}
