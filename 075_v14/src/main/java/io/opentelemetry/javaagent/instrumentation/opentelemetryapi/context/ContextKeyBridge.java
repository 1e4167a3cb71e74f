package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context;

import application.io.opentelemetry.context.Context;
import application.io.opentelemetry.context.ContextKey;
import java.lang.reflect.Field;
import java.util.function.Function;

/**
 * Ties a context key of the application's API to the agent's key for the same value, so that a
 * value stored through one side is read through the other.
 */
final class ContextKeyBridge<APPLICATION, AGENT> {

  private final ContextKey<APPLICATION> applicationContextKey;
  private final io.opentelemetry.context.ContextKey<AGENT> agentContextKey;
  private final Function<AGENT, APPLICATION> toApplication;
  private final Function<APPLICATION, AGENT> toAgent;

  /** Bridges the static fields named KEY of the two holder classes. */
  ContextKeyBridge(
      String applicationKeyHolderClassName,
      String agentKeyHolderClassName,
      Function<AGENT, APPLICATION> toApplication,
      Function<APPLICATION, AGENT> toAgent)
      throws Throwable {
    this(
        applicationKeyHolderClassName,
        agentKeyHolderClassName,
        "KEY",
        "KEY",
        toApplication,
        toAgent);
  }

  @SuppressWarnings("unchecked")
  ContextKeyBridge(
      String applicationKeyHolderClassName,
      String agentKeyHolderClassName,
      String applicationFieldName,
      String agentFieldName,
      Function<AGENT, APPLICATION> toApplication,
      Function<APPLICATION, AGENT> toAgent)
      throws Throwable {
    this(
        (ContextKey<APPLICATION>)
            readStatic(applicationKeyHolderClassName, applicationFieldName),
        (io.opentelemetry.context.ContextKey<AGENT>)
            readStatic(agentKeyHolderClassName, agentFieldName),
        toApplication,
        toAgent);
  }

  ContextKeyBridge(
      ContextKey<APPLICATION> applicationContextKey,
      io.opentelemetry.context.ContextKey<AGENT> agentContextKey,
      Function<AGENT, APPLICATION> toApplication,
      Function<APPLICATION, AGENT> toAgent) {
    this.applicationContextKey = applicationContextKey;
    this.agentContextKey = agentContextKey;
    this.toApplication = toApplication;
    this.toAgent = toAgent;
  }

  static Object readStatic(String className, String fieldName) throws Throwable {
    // initialize=true makes sure the static field is set before it is read. The class is loaded
    // through this class's loader.
    Class<?> holder = Class.forName(className, true, ContextKeyBridge.class.getClassLoader());
    Field field = holder.getDeclaredField(fieldName);
    // Needed when the holder class or field is not public.
    field.setAccessible(true);
    return field.get(null);
  }

  /** The application value for the requested key, read from the agent context; null if unbridged. */
  @SuppressWarnings("unchecked")
  <V> V get(AgentContextWrapper contextWrapper, ContextKey<V> requestedKey) {
    // Keys match by identity only. Just the exact static key instance is bridged.
    if (requestedKey != applicationContextKey) {
      return null;
    }
    AGENT agentValue = contextWrapper.agentContext.get(agentContextKey);
    if (agentValue == null) {
      return null;
    }
    return (V) toApplication.apply(agentValue);
  }

  /** The context with the value stored on the agent side; null if not this key or not bridgeable. */
  @SuppressWarnings("unchecked")
  <V> Context with(AgentContextWrapper contextWrapper, ContextKey<V> requestedKey, V value) {
    if (requestedKey != applicationContextKey) {
      return null;
    }
    AGENT agentValue = toAgent.apply((APPLICATION) value);
    if (agentValue == null) {
      return null;
    }
    // The application context is kept as is. The bridged value lives only on the agent side, where
    // get reads it back.
    return new AgentContextWrapper(
        contextWrapper.agentContext.with(agentContextKey, agentValue),
        contextWrapper.applicationContext);
  }

  /** Copies this key's value of an application context the bridge did not make into the agent's. */
  io.opentelemetry.context.Context copyToAgent(
      Context applicationContext, io.opentelemetry.context.Context agentContext) {
    // If the value is absent or converts to null, the agent context is returned unchanged.
    APPLICATION applicationValue = applicationContext.get(applicationContextKey);
    if (applicationValue == null) {
      return agentContext;
    }
    AGENT agentValue = toAgent.apply(applicationValue);
    return agentValue == null ? agentContext : agentContext.with(agentContextKey, agentValue);
  }
}
