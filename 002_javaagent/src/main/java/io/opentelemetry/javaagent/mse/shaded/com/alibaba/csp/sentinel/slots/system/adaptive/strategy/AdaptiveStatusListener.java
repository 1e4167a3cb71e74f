/*
 * Callbacks a strategy invokes when adaptive limiting begins, persists and ends, each given an
 * event.
 */
package io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.slots.system.adaptive.strategy;

import io.opentelemetry.javaagent.mse.shaded.com.alibaba.csp.sentinel.event.SimpleEvent;

public interface AdaptiveStatusListener {
    void onStart(SimpleEvent event);

    void onContinue(SimpleEvent event);

    void onEnd(SimpleEvent event);
}
