// Stand-in for the sentinel library's event.SimpleEvent (that library can't be had here): part 002
// only names the type (AdaptiveStatusListener's parameters) and calls no member of it.
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event;

public class SimpleEvent {}
