/*
 * Gives a handler span's code class and method name. For an annotated controller's HandlerMethod
 * these are the declaring class and the name of its Java method; for any other handler they are
 * the handler's own class and the fixed name handle.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesGetter;
import org.springframework.web.method.HandlerMethod;

/** The code attributes of a handler span, taken as its name is. */
public class HandlerCodeAttributesGetter implements CodeAttributesGetter<Object> {

  @Override
  public Class<?> getCodeClass(Object handler) {
    if (handler instanceof HandlerMethod) {
      return ((HandlerMethod) handler).getMethod().getDeclaringClass();
    }
    return handler.getClass();
  }

  @Override
  public String getMethodName(Object handler) {
    if (handler instanceof HandlerMethod) {
      return ((HandlerMethod) handler).getMethod().getName();
    }
    return "handle";
  }
}
