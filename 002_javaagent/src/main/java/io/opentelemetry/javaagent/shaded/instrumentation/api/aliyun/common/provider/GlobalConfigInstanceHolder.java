/*
 * Keeps registered objects grouped by their concrete class and, once a ConfigInitializer is set,
 * passes each newly registered object to it. Objects registered before the initializer arrives are
 * only stored, and listInstances exposes all groups.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.ConfigInitializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public class GlobalConfigInstanceHolder {

  private static final PatchLogger logger = PatchLogger.getLogger(GlobalConfigInstanceHolder.class.getName());

  private static final Map<Class<?>, List<Object>> instanceHolder = new ConcurrentHashMap<>();

  private static ConfigInitializer CONFIG_INITIALIZER;

  public static void registerInstance(Object instance) {
    try {
      // Grouping is by exact runtime class, so a subclass gets its own list; registering the same
      // object twice appends it twice.
      if (!instanceHolder.containsKey(instance.getClass())) {
        List<Object> instances = new ArrayList<>();
        instances.add(instance);
        instanceHolder.put(instance.getClass(), instances);
      } else {
        instanceHolder.get(instance.getClass()).add(instance);
      }
      if (CONFIG_INITIALIZER != null) {
        CONFIG_INITIALIZER.initConfig(instance);
      }
    } catch (Throwable t) {
      logger.log(Level.WARNING,"Failed to register instance", t);
    }
  }

  public static void registerConfigInitializer(ConfigInitializer configInitializer) {
    if (configInitializer == null) return;
    CONFIG_INITIALIZER = configInitializer;
    // Each accepted initializer is given a config update period of 60; passing null keeps the
    // current initializer.
    CONFIG_INITIALIZER.updateConfigPeriod(60L);
  }

  public static ConfigInitializer getConfigInitializer() {
    return CONFIG_INITIALIZER;
  }

  public static Collection<List<Object>> listInstances() {
    return instanceHolder.values();
  }
}
