/*
 * Declares an empty class with no fields or methods.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.adaptive;

public class RtAdaptiveThrottler {
}
