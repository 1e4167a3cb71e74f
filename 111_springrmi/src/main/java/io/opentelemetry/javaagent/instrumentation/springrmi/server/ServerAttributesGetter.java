/*
 * Maps the server side's class-and-method pair to RPC attributes: a fixed system name, the class's
 * fully qualified name as the service, and the method name as given.
 */
package io.opentelemetry.javaagent.instrumentation.springrmi.server;

import io.opentelemetry.instrumentation.api.incubator.semconv.rpc.RpcAttributesGetter;
import io.opentelemetry.instrumentation.api.incubator.semconv.util.ClassAndMethod;

/** The exported service's class and the invoked method. */
public enum ServerAttributesGetter implements RpcAttributesGetter<ClassAndMethod> {
  INSTANCE;

  @Override
  public String getSystem(ClassAndMethod classAndMethod) {
    return "spring_rmi";
  }

  @Override
  public String getService(ClassAndMethod classAndMethod) {
    // The server advice fills this with the exported service object's runtime class.
    return classAndMethod.declaringClass().getName();
  }

  @Override
  public String getMethod(ClassAndMethod classAndMethod) {
    return classAndMethod.methodName();
  }
}
