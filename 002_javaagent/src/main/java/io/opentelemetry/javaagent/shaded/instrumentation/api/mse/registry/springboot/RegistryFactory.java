/*
 * Creates a Registry bound to the given namespace string.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.registry.springboot;

public interface RegistryFactory {

    Registry newRegistry(String namespace);
}
