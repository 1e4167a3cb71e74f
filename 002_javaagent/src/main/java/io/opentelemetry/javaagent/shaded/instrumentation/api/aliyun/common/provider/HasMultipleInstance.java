/*
 * Marks an interface whose implementations GlobalInstanceHolder keeps as a set.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider;

public interface HasMultipleInstance {
}
