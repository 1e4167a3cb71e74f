package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client;

import io.opentelemetry.context.Context;
import io.opentelemetry.context.propagation.ContextPropagators;
import io.opentelemetry.context.propagation.TextMapSetter;
import org.apache.pekko.http.javadsl.model.headers.RawHeader;
import org.apache.pekko.http.scaladsl.model.HttpRequest;

public class HttpHeaderSetter implements TextMapSetter<HttpHeaderSetter.PekkoHttpHeaders> {

  private final ContextPropagators contextPropagators;

  public HttpHeaderSetter(ContextPropagators contextPropagators) {
    this.contextPropagators = contextPropagators;
  }

  /** Returns the request with the context's propagation headers. */
  public HttpRequest inject(Context context, HttpRequest request) {
    PekkoHttpHeaders headers = new PekkoHttpHeaders(request);
    // The propagator calls set once per header; the carrier keeps the latest request.
    contextPropagators.getTextMapPropagator().inject(context, headers, this);
    return headers.getRequest();
  }

  @Override
  public void set(PekkoHttpHeaders carrier, String key, String value) {
    HttpRequest request = carrier.getRequest();
    // A null request is left null, and no header is added.
    if (request != null) {
      // HttpRequest is immutable: each header set gives a new request, replacing an earlier value
      carrier.setRequest(
          (HttpRequest) request.removeHeader(key).addHeader(RawHeader.create(key, value)));
    }
  }

  /** Holds the request while headers are added to it. */
  public static class PekkoHttpHeaders {
    private HttpRequest request;

    public PekkoHttpHeaders(HttpRequest request) {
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
