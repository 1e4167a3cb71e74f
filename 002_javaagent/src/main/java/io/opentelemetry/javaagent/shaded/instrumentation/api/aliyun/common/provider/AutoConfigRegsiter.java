/*
 * Exposes a single configuration object of type T through one getter.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider;

public interface AutoConfigRegsiter<T> {

  T getConfigInstance();
}
