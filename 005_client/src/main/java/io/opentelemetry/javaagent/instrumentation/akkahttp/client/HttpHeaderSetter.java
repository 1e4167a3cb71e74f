package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import akka.http.javadsl.model.headers.RawHeader;
import akka.http.scaladsl.model.HttpRequest;
import io.opentelemetry.context.Context;
import io.opentelemetry.context.propagation.ContextPropagators;
import io.opentelemetry.context.propagation.TextMapSetter;

/**
 * One setter can serve many requests, since each inject call makes its own AkkaHttpHeaders holder
 * for the request.
 */
public class HttpHeaderSetter implements TextMapSetter<HttpHeaderSetter.AkkaHttpHeaders> {

  private final ContextPropagators contextPropagators;

  public HttpHeaderSetter(ContextPropagators contextPropagators) {
    this.contextPropagators = contextPropagators;
  }

  /** Returns the request with the context's propagation headers. */
  public HttpRequest inject(Context context, HttpRequest request) {
    AkkaHttpHeaders headers = new AkkaHttpHeaders(request);
    // The propagator calls set once for each field it writes, and each call swaps the held
    // request, so the last one holds every header.
    contextPropagators.getTextMapPropagator().inject(context, headers, this);
    return headers.getRequest();
  }

  @Override
  public void set(AkkaHttpHeaders carrier, String key, String value) {
    HttpRequest request = carrier.getRequest();
    // If the request is null, set does nothing and inject returns null.
    if (request != null) {
      // HttpRequest is immutable: each header set gives a new request, replacing an earlier value
      carrier.setRequest(
          (HttpRequest) request.removeHeader(key).addHeader(RawHeader.create(key, value)));
    }
  }

  /** Holds the request while headers are added to it. */
  public static class AkkaHttpHeaders {
    private HttpRequest request;

    public AkkaHttpHeaders(HttpRequest request) {
      this.request = request;
    }

    public HttpRequest getRequest() {
      return request;
    }

    public void setRequest(HttpRequest request) {
      this.request = request;
    }
  }
}
