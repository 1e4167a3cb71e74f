/*
 * Gives code attributes for a MethodRequest from its wrapped Method: the declaring class and the
 * method name. The recorded arguments are not used.
 */
package io.opentelemetry.javaagent.instrumentation.instrumentationannotations;

import io.opentelemetry.instrumentation.api.incubator.semconv.code.CodeAttributesGetter;

enum MethodRequestCodeAttributesGetter implements CodeAttributesGetter<MethodRequest> {
  INSTANCE;

  @Override
  public Class<?> getCodeClass(MethodRequest request) {
    return request.method().getDeclaringClass();
  }

  @Override
  public String getMethodName(MethodRequest request) {
    return request.method().getName();
  }
}
