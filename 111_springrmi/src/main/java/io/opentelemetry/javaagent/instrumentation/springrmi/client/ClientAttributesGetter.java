/*
 * Maps a reflected client-side Method to RPC attributes: a fixed system name, the fully qualified
 * name of the method's declaring class as the service, and the plain method name.
 */
package io.opentelemetry.javaagent.instrumentation.springrmi.client;

import io.opentelemetry.instrumentation.api.incubator.semconv.rpc.RpcAttributesGetter;
import java.lang.reflect.Method;

/** The remote interface and method that the client calls. */
public enum ClientAttributesGetter implements RpcAttributesGetter<Method> {
  INSTANCE;

  @Override
  public String getSystem(Method method) {
    return "spring_rmi";
  }

  @Override
  public String getService(Method method) {
    return method.getDeclaringClass().getName();
  }

  @Override
  public String getMethod(Method method) {
    return method.getName();
  }
}
