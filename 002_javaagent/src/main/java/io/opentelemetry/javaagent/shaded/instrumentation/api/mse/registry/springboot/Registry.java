/*
 * Contract for a service registry: register or unregister the instance, subscribe or unsubscribe
 * named listeners, add or remove health checks described by a NacosRegistryConfig, and list the
 * service names in a group.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.registry.springboot;

import java.util.List;

public interface Registry {

    void doRegister();

    void doUnregister();

    void doSubscribe(String name, NotifyListener listener);

    void doUnsubscribe(String name, NotifyListener listener);

    boolean isAvailable();

    void addHealthCheck(NacosRegistryConfig data);

    void removeHealthCheck(NacosRegistryConfig data);

    List<String> getAllServiceNames(String groupName);
}
