package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import io.opentelemetry.instrumentation.api.instrumenter.SpanNameExtractor;
import io.opentelemetry.instrumentation.api.semconv.util.SpanNames;
import org.springframework.web.method.HandlerMethod;

/**
 * Names a handler span {@code Class.method}: the controller method of an annotated handler, else
 * the handler's class and {@code handle}.
 */
public class WebfluxSpanNameExtractor implements SpanNameExtractor<Object> {

  @Override
  public String extract(Object handler) {
    if (handler instanceof HandlerMethod) {
      // An annotated handler is named by its method, as in "GreetingController.greet". Any other
      // handler is named by its class plus "handle".
      return SpanNames.fromMethod(((HandlerMethod) handler).getMethod());
    }
    return SpanNames.fromMethod(handler.getClass(), "handle");
  }
}
