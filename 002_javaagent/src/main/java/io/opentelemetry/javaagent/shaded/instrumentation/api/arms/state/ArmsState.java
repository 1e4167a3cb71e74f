package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the remotely configured state objects: each registers itself so that the fields it
 * marks with {@code ConfigKey} can be updated at run time.
 */
public abstract class ArmsState {

  private static final List<Object> CONFIG_INSTANCES = new CopyOnWriteArrayList<>();

  protected void registerConfigInstance(Object instance) {
    CONFIG_INSTANCES.add(instance);
  }
}
