package io.opentelemetry.javaagent.instrumentation.servlet;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute;
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource;
import io.opentelemetry.instrumentation.servlet.internal.ServletAccessor;
import io.opentelemetry.instrumentation.servlet.internal.ServletRequestContext;
import io.opentelemetry.instrumentation.servlet.internal.ServletResponseContext;
import io.opentelemetry.javaagent.bootstrap.servlet.MappingResolver;

/** Starts, names and ends the server span of a servlet request. */
public class BaseServletHelper<REQUEST, RESPONSE> {

  /** The request attribute that holds the context of the request's server span. */
  public static final String CONTEXT_ATTRIBUTE = BaseServletHelper.class.getName() + ".Context";

  protected final Instrumenter<ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>>
      instrumenter;
  protected final ServletAccessor<REQUEST, RESPONSE> accessor;
  private final ServletSpanNameProvider<REQUEST> spanNameProvider;

  protected BaseServletHelper(
      Instrumenter<ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>> instrumenter,
      ServletAccessor<REQUEST, RESPONSE> accessor) {
    this.instrumenter = instrumenter;
    this.accessor = accessor;
    this.spanNameProvider = new ServletSpanNameProvider<>(accessor);
  }

  public boolean shouldStart(Context parentContext, ServletRequestContext<REQUEST> requestContext) {
    return instrumenter.shouldStart(parentContext, requestContext);
  }

  /** Starts the span and keeps its context on the request, for a later dispatch of the request. */
  public Context start(Context parentContext, ServletRequestContext<REQUEST> requestContext) {
    Context context = instrumenter.start(parentContext, requestContext);
    // Stored under CONTEXT_ATTRIBUTE so that getServerContext finds this same span on a later
    // dispatch of the request instead of starting another.
    accessor.setRequestAttribute(requestContext.request(), CONTEXT_ATTRIBUTE, context);
    return context;
  }

  /** The context of the server span already started for the request, or null. */
  public Context getServerContext(REQUEST request) {
    Object context = accessor.getRequestAttribute(request, CONTEXT_ATTRIBUTE);
    // An absent attribute, or any value that is not a Context, reads as null.
    return context instanceof Context ? (Context) context : null;
  }

  /** Names the server span after the servlet mapping that the request was dispatched by. */
  public void updateRoute(Context context, REQUEST request, MappingResolver mappingResolver) {
    // Without a resolver the route is left as it is.
    if (mappingResolver != null) {
      HttpServerRoute.update(
          context, HttpServerRouteSource.SERVER, spanNameProvider, mappingResolver, request);
    }
  }

  /**
   * Ends the given span when the async processing of the request completes. Returns false, doing
   * nothing, when the request is not in async mode.
   */
  public <I_REQUEST, I_RESPONSE> boolean endOnAsyncComplete(
      Instrumenter<I_REQUEST, I_RESPONSE> spanInstrumenter,
      Context context,
      I_REQUEST spanRequest,
      I_RESPONSE spanResponse,
      REQUEST request,
      RESPONSE response) {
    // The listener ends the span only when async processing completes. The result tells the caller
    // whether the span was handed over, or whether it must end the span itself.
    return accessor.addRequestAsyncListener(
        request,
        new AsyncRequestCompletionListener<I_REQUEST, I_RESPONSE, RESPONSE>(
            spanInstrumenter, context, spanRequest, spanResponse),
        response);
  }

  /** Wraps a task handed to {@code AsyncContext.start} so it runs in the current context. */
  public Runnable wrapAsyncRunnable(Runnable runnable) {
    // Null and already wrapped tasks come back unchanged.
    return AsyncRunnableWrapper.wrap(runnable);
  }
}
