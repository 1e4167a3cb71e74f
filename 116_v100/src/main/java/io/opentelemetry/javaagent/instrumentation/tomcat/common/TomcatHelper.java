package io.opentelemetry.javaagent.instrumentation.tomcat.common;

import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.instrumentation.servlet.BaseServletHelper;
import io.opentelemetry.javaagent.instrumentation.servlet.ServletHelper;
import org.apache.coyote.Request;
import org.apache.coyote.Response;
import org.apache.tomcat.util.buf.MessageBytes;

/** Starts and ends the server span of a request that Tomcat's connector hands to the container. */
public class TomcatHelper<REQUEST, RESPONSE> {

  private final Instrumenter<Request, Response> instrumenter;
  private final TomcatServletEntityProvider<REQUEST, RESPONSE> servletEntityProvider;
  private final ServletHelper<REQUEST, RESPONSE> servletHelper;

  public TomcatHelper(
      Instrumenter<Request, Response> instrumenter,
      TomcatServletEntityProvider<REQUEST, RESPONSE> servletEntityProvider,
      ServletHelper<REQUEST, RESPONSE> servletHelper) {
    this.instrumenter = instrumenter;
    this.servletEntityProvider = servletEntityProvider;
    this.servletHelper = servletHelper;
  }

  /**
   * When this returns false, the caller must call neither start nor end.
   */
  public boolean shouldStart(Context parentContext, Request request) {
    return instrumenter.shouldStart(parentContext, request);
  }

  /**
   * Starts the span; its context is kept as a request attribute, which the servlet request reads
   * through to the connector request.
   */
  public Context start(Context parentContext, Request request) {
    Context context = instrumenter.start(parentContext, request);
    // Set before the container sees the request, since start runs on entry to the connector's
    // service.
    request.setAttribute(BaseServletHelper.CONTEXT_ATTRIBUTE, context);
    return context;
  }

  /**
   * Called when the connector's service returns: a request in async mode ends its span when its
   * processing completes, any other request now.
   */
  public void end(Request request, Response response, Throwable throwable, Context context) {
    // A request that threw ends its span here with the error, even in async mode.
    if (throwable == null) {
      REQUEST servletRequest = servletEntityProvider.getServletRequest(request);
      // A null servlet request means Tomcat made none for this request, so the span ends now.
      if (servletRequest != null
          && servletHelper.endOnAsyncComplete(
              instrumenter,
              context,
              request,
              response,
              servletRequest,
              servletEntityProvider.getServletResponse(response))) {
        // The span stays open; endOnAsyncComplete has taken over ending it.
        return;
      }
    }
    instrumenter.end(context, request, response, throwable);
  }

  /**
   * The value as a string, without turning a byte value into a string value: Tomcat decodes some
   * values (the request URI) later, in place.
   */
  static String messageBytesAsString(MessageBytes messageBytes) {
    // A byte value is read through its chunk, so the MessageBytes keeps type T_BYTES.
    if (messageBytes.getType() == MessageBytes.T_BYTES) {
      return messageBytes.getByteChunk().toString();
    }
    return messageBytes.toString();
  }
}
