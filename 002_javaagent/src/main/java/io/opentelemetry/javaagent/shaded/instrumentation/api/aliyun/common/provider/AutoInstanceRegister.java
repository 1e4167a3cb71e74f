/*
 * Supplies an instance of type T together with an order value, which defaults to 1.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider;

public interface AutoInstanceRegister<T> {
    T getInstance();

    default int getOrder() {
        return 1;
    }
}
