// Stand-in for the sentinel library's util.function.Predicate (that library can't be had here):
// the members part 002 calls.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.util.function;

public interface Predicate<T> {

  boolean test(T t);
}
