/*
 * Lets a promise of type T be given an EndOperationListener.
 */
package io.opentelemetry.javaagent.instrumentation.redisson;

public interface PromiseWrapper<T> {

  void setEndOperationListener(EndOperationListener<T> listener);

}
