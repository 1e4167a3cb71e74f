package io.opentelemetry.javaagent.shaded.instrumentation.api.config;

import io.opentelemetry.javaagent.bootstrap.PatchLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Callback;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

/**
 * Base of the remotely configured state objects. An instance registers itself; when the config
 * data named by a {@link DataId} is pushed ({@link #onConfigReceived}), every registered instance
 * whose class reads that data gets its {@link ConfigKey} fields set from it (the text is read as
 * {@code key=value} lines), then its {@link Callback} methods for that data are called with the
 * text.
 */
public abstract class State {

  private static final PatchLogger logger = PatchLogger.getLogger(State.class.getName());

  /**
   * Copy-on-write, so a push can iterate while new states register; this class never removes an
   * instance.
   */
  private static final List<Object> CONFIG_INSTANCES = new CopyOnWriteArrayList<>();

  /**
   * Registering the same instance twice makes every push apply to it twice.
   */
  protected void registerConfigInstance(Object instance) {
    CONFIG_INSTANCES.add(instance);
  }

  /** Hands the pushed text of one config data to every registered state. */
  public static void onConfigReceived(ConfigEnum dataId, String configInfo) {
    // Each instance is applied on its own, so one failure is logged and the others still get the
    // data.
    for (Object instance : CONFIG_INSTANCES) {
      try {
        apply(instance, dataId, configInfo);
      } catch (Throwable t) {
        logger.log(Level.WARNING, "Failed to apply config to " + instance.getClass().getName(), t);
      }
    }
  }

  private static void apply(Object instance, ConfigEnum dataId, String configInfo)
      throws Exception {
    DataId classDataId = instance.getClass().getAnnotation(DataId.class);
    ConfigEnum classData = classDataId == null ? null : classDataId.value();
    // Fields are set only when the class's DataId names the pushed data; a class without DataId
    // never has fields set.
    if (classData == dataId) {
      setFields(instance, configInfo);
    }
    // Callbacks run after the fields were set, so they see the new values. getMethods lists only
    // public methods, inherited ones included.
    for (Method method : instance.getClass().getMethods()) {
      if (!method.isAnnotationPresent(Callback.class)
          || method.getParameterTypes().length != 1
          || method.getParameterTypes()[0] != String.class) {
        continue;
      }
      DataId methodDataId = method.getAnnotation(DataId.class);
      // A callback without its own DataId follows its class's.
      ConfigEnum methodData = methodDataId == null ? classData : methodDataId.value();
      if (methodData == dataId) {
        // An exception thrown here skips this instance's remaining callbacks; onConfigReceived
        // logs it.
        method.invoke(instance, configInfo);
      }
    }
  }

  private static void setFields(Object instance, String configInfo) throws IOException {
    Properties properties = new Properties();
    // Null text sets no field, but the callbacks still run.
    if (configInfo != null) {
      properties.load(new StringReader(configInfo));
    }
    // Superclasses are walked too, so inherited ConfigKey fields are set as well.
    for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        ConfigKey configKey = field.getAnnotation(ConfigKey.class);
        if (configKey == null || Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        String raw = properties.getProperty(configKey.value());
        // A key missing from the text keeps the field's current value; removing a key does not
        // reset it.
        if (raw == null) {
          continue;
        }
        try {
          field.setAccessible(true);
          field.set(instance, convert(raw.trim(), configKey.type()));
        } catch (RuntimeException | IllegalAccessException e) {
          logger.log(Level.WARNING, "Bad value of " + configKey.value() + ": " + raw, e);
        }
      }
    }
  }

  /**
   * Boolean.valueOf gives false for anything but "true" in any case, so a misspelt flag turns it
   * off. Other types get the trimmed string.
   */
  private static Object convert(String raw, Class<?> type) {
    if (type == Boolean.class) {
      return Boolean.valueOf(raw);
    }
    if (type == Integer.class) {
      return Integer.valueOf(raw);
    }
    if (type == Long.class) {
      return Long.valueOf(raw);
    }
    if (type == Double.class) {
      return Double.valueOf(raw);
    }
    return raw;
  }
}
