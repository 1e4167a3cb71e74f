package io.opentelemetry.javaagent.instrumentation.servlet;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import io.opentelemetry.instrumentation.servlet.internal.ServletRequestContext;
import io.opentelemetry.instrumentation.servlet.internal.ServletResponseContext;

/** Ends the server span of a servlet request when its handling returns, or when it completes. */
public class ServletHelper<REQUEST, RESPONSE> extends BaseServletHelper<REQUEST, RESPONSE> {

  public ServletHelper(
      Instrumenter<ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>> instrumenter,
      ServletAccessor<REQUEST, RESPONSE> accessor) {
    super(instrumenter, accessor);
  }

  /**
   * Called when the handling of the request returns: a request in async mode ends its span when
   * its processing completes, any other request now.
   */
  public void end(
      Context context,
      ServletRequestContext<REQUEST> requestContext,
      RESPONSE response,
      Throwable throwable) {
    // One response context serves both paths, the async listener and the direct end.
    ServletResponseContext<RESPONSE> responseContext = new ServletResponseContext<>(response);
    // A thrown exception ends the span now, with the throwable, even for an async request. No
    // completion listener is then added, because the check short-circuits. Only a clean return can
    // hand the end over to async completion.
    if (throwable == null
        && endOnAsyncComplete(
            instrumenter,
            context,
            requestContext,
            responseContext,
            requestContext.request(),
            response)) {
      return;
    }
    instrumenter.end(context, requestContext, responseContext, throwable);
  }
}
