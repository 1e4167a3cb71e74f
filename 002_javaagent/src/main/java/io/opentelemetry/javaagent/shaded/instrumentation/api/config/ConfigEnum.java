package io.opentelemetry.javaagent.shaded.instrumentation.api.config;

/** Where a remotely configured state object gets its settings from (see the annotations). */
public enum ConfigEnum {
  /**
   * State compares a pushed value with a class's or method's DataId by identity.
   */
  ARMS_APP_CONFIG_ENDPOINT,
  ARMS_APP_CONFIG_DATA_ID,
  ARMS_APP_CONFIG_GROUP_ID,
  ARMS_APP_CONFIG_NAMESPACE,
  MSE_APP_CONFIG_ENDPOINT,
  MSE_APP_CONFIG_NAMESPACE,
  EDAS_SCG_ROUTE_DATA_ID,
  EDAS_SCG_DEFAULT_FILTERS_DATA_ID
}
