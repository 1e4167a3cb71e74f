/*
 * The single instance registers with State when the class initializes and then runs callback once,
 * so the white lists from the local config properties are parsed before any push. When
 * ARMS_APP_CONFIG_DATA_ID is pushed, State sets the four ConfigKey fields from the text and then
 * calls callback, which rebuilds the two derived fields; the getters and isInWhiteList read only
 * volatile fields, so other threads see each update.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.JsonMarshaler;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Callback;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Remotely configured settings of exception recording: whether exceptions thrown out of
 * instrumented methods are recorded, whether exceptions are recorded where they are constructed,
 * and the white list of exceptions that are never recorded: class names (comma-separated) and
 * finer filters (a JSON array of {@link AdvancedExceptionFilter}s, read with the registered
 * JsonMarshaler).
 */
@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
public class ArmsExceptionConfigState extends ArmsState {

  /**
   * A pushed value goes through Boolean.valueOf and is unboxed into the field, so any text but
   * "true" (in any case), e.g. "yes", turns it off.
   */
  @ConfigKey("profiler.exception.instrumented_method.enable")
  private volatile boolean recordExceptionByInstrumentedMethod =
      ConfigPropertiesUtil.getBoolean("profiler.exception.instrumented_method.enable", true);

  @ConfigKey("profiler.exception.constructor.enable")
  private volatile boolean recordExceptionByConstructor =
      ConfigPropertiesUtil.getBoolean("profiler.exception.constructor.enable", false);

  @ConfigKey(value = "profiler.exception.whitelist", type = String.class)
  private volatile String whiteList = ConfigPropertiesUtil.getString("profiler.exception.whitelist", "");

  @ConfigKey(value = "profiler.exception.advanced_whitelist", type = String.class)
  private volatile String advancedWhiteList =
      ConfigPropertiesUtil.getString("profiler.exception.advanced_whitelist", "");

  /**
   * Not a ConfigKey: only callback sets it, from whiteList.
   */
  private volatile Set<String> whiteListNames = Collections.emptySet();

  private volatile List<AdvancedExceptionFilter> advancedFilters = Collections.emptyList();

  /** The one instance the extractors read. */
  public static final ArmsExceptionConfigState exceptionConfigState = new ArmsExceptionConfigState();

  /**
   * Field initializers have already run here, so callback sees the local config values.
   */
  private ArmsExceptionConfigState() {
    super.registerConfigInstance(this);
    callback(null);
  }

  @Override
  @Callback
  public void callback(String configInfo) {
    // The set is built apart and assigned once, so readers see the old or the new names, never a
    // half-filled set; "a.B, ,c.D" gives {a.B, c.D}.
    Set<String> names = new HashSet<>();
    if (whiteList != null) {
      for (String name : whiteList.split(",")) {
        if (!name.trim().isEmpty()) {
          names.add(name.trim());
        }
      }
    }
    whiteListNames = names;
    List<AdvancedExceptionFilter> filters = Collections.emptyList();
    // With no JsonMarshaler registered at the time, the advanced filters stay empty until a later
    // callback finds one.
    JsonMarshaler jsonMarshaler = GlobalInstanceHolder.getInstance(JsonMarshaler.class);
    if (advancedWhiteList != null && !advancedWhiteList.trim().isEmpty() && jsonMarshaler != null) {
      filters = jsonMarshaler.parseArray(advancedWhiteList, AdvancedExceptionFilter.class);
    }
    advancedFilters = filters;
  }

  public boolean isRecordExceptionByInstrumentedMethod() {
    return recordExceptionByInstrumentedMethod;
  }

  public boolean isRecordExceptionByConstructor() {
    return recordExceptionByConstructor;
  }

  /** Whether the exception's class is white-listed by name or one of the filters matches it. */
  public boolean isInWhiteList(Throwable error) {
    // Matches the exact class name only: listing java.io.IOException does not match a
    // FileNotFoundException; error must not be null.
    if (whiteListNames.contains(error.getClass().getName())) {
      return true;
    }
    // Filters are tried in list order and the first match ends the search.
    for (AdvancedExceptionFilter filter : advancedFilters) {
      if (filter.match(error)) {
        return true;
      }
    }
    return false;
  }
}
