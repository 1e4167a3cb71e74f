/*
 * Runs on the actor system's dispatcher once the future returned by singleRequest completes. It
 * ends the span that the client advice started, with the response on success and with the
 * failure's exception otherwise.
 */
package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client;

import static io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientSingletons.instrumenter;

import io.opentelemetry.context.Context;
import org.apache.pekko.http.scaladsl.model.HttpRequest;
import org.apache.pekko.http.scaladsl.model.HttpResponse;
import scala.runtime.AbstractFunction1;
import scala.util.Try;

/** Ends the client span when the response future completes. */
public class OnCompleteHandler extends AbstractFunction1<Try<HttpResponse>, Void> {
  private final Context context;
  private final HttpRequest request;

  public OnCompleteHandler(Context context, HttpRequest request) {
    this.context = context;
    this.request = request;
  }

  @Override
  public Void apply(Try<HttpResponse> result) {
    if (result.isSuccess()) {
      instrumenter().end(context, request, result.get(), null);
    } else {
      instrumenter().end(context, request, null, result.failed().get());
    }
    // onComplete ignores the function's result, so null is enough.
    return null;
  }
}
