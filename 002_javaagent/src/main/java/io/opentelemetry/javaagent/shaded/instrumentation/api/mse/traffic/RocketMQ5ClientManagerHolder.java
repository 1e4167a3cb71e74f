/*
 * Keeps a process-wide collection of client manager objects in a map whose values are all one
 * shared marker object, so the map acts as a set and adding the same object twice leaves one
 * entry.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.traffic;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 使用ConcurrentHashMap维护clientManager列表
 */
public class RocketMQ5ClientManagerHolder {
  public static ConcurrentHashMap<Object, Object> CLIENT_MANAGER_MAP =
      new ConcurrentHashMap<>();
  private static final Object PRESENT = new Object();

  public static void addClientManager(Object clientManager) {
    CLIENT_MANAGER_MAP.put(clientManager, PRESENT);
  }

  public static void removeClientManager(Object clientManager) {
    CLIENT_MANAGER_MAP.remove(clientManager);
  }

  public static List<Object> getClientManagerList() {
    // Returns a snapshot copy, so later adds or removes do not change a list already returned.
    return (new ArrayList<>(CLIENT_MANAGER_MAP.keySet()));
  }

  public static boolean isClientManagersEmpty() {
    return CLIENT_MANAGER_MAP.isEmpty();
  }
}
