/*
 * Hands the current context and the response to the registered customizer, then passes the request
 * on down the chain.
 */
package io.opentelemetry.javaagent.instrumentation.helidon.v4_3;

import io.helidon.webserver.http.Filter;
import io.helidon.webserver.http.FilterChain;
import io.helidon.webserver.http.RoutingRequest;
import io.helidon.webserver.http.RoutingResponse;
import io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.bootstrap.http.HttpServerResponseCustomizerHolder;

/** Lets registered HttpServerResponseCustomizers add headers to the server response. */
final class ResponseCustomizingFilter implements Filter {

  ResponseCustomizingFilter() {}

  @Override
  public void filter(FilterChain chain, RoutingRequest request, RoutingResponse response) {
    Context context = Context.current();
    // The customizer runs before chain.proceed, so its headers are set before the handler can send
    // the response.
    HttpServerResponseCustomizerHolder.getCustomizer()
        .customize(context, response, HelidonServerResponseMutator.INSTANCE);
    chain.proceed();
  }
}
