/*
 * Callback contract for receiving an updated list of endpoints, with getName identifying the
 * listener when it is passed to Registry.doSubscribe or doUnsubscribe.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.registry.springboot;

import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.registry.xds.Endpoint;

import java.util.List;

public interface NotifyListener {

    void notify(List<Endpoint> endpoints);

    String getName();
}
