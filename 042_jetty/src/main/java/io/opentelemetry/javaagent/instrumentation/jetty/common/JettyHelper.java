package io.opentelemetry.javaagent.instrumentation.jetty.common;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import io.opentelemetry.instrumentation.servlet.internal.ServletRequestContext;
import io.opentelemetry.instrumentation.servlet.internal.ServletResponseContext;
import io.opentelemetry.javaagent.instrumentation.servlet.ServletHelper;

/** Starts and ends the server span of a request handled by Jetty's handlers. */
public class JettyHelper<REQUEST, RESPONSE> {

  /**
   * Span handling is delegated; this class adds the check that skips requests already holding a
   * span.
   */
  private final ServletHelper<REQUEST, RESPONSE> servletHelper;

  public JettyHelper(
      Instrumenter<ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>> instrumenter,
      ServletAccessor<REQUEST, RESPONSE> accessor) {
    this.servletHelper = new ServletHelper<>(instrumenter, accessor);
  }

  /**
   * False for a request that already has its server span: one dispatched again after async
   * processing, or one passed on to a nested handler.
   */
  public boolean shouldStart(Context parentContext, ServletRequestContext<REQUEST> requestContext) {
    // Both must hold: no server context stored on the request yet, and ServletHelper agrees to
    // start.
    return servletHelper.getServerContext(requestContext.request()) == null
        && servletHelper.shouldStart(parentContext, requestContext);
  }

  public Context start(Context parentContext, ServletRequestContext<REQUEST> requestContext) {
    return servletHelper.start(parentContext, requestContext);
  }

  public void end(
      ServletRequestContext<REQUEST> requestContext,
      RESPONSE response,
      Throwable throwable,
      Context context) {
    // ServletHelper.end takes the context first; the arguments are reordered here.
    servletHelper.end(context, requestContext, response, throwable);
  }
}
