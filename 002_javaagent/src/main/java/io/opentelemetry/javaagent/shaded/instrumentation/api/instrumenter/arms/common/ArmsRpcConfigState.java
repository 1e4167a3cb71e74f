/*
 * The single instance registers with State on class initialization without calling callback,
 * because the field initializer of skipHttpErrorStatusSet already parsed the local list. When
 * ARMS_APP_CONFIG_DATA_ID is pushed, State sets the three ConfigKey fields, then callback
 * re-parses the status list; the getters read volatile fields, so other threads see each update.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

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
import java.util.Set;

/**
 * Remotely configured settings of the service (RPC) metrics: the slow-call threshold, whether
 * HTTP status codes are reported as they are, and the status codes that don't count as errors
 * (a comma-separated list, e.g. "404,401").
 */
@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
public class ArmsRpcConfigState extends ArmsState {

  /**
   * The text is converted with Integer.valueOf and unboxed; a non-numeric value such as "fast"
   * fails inside State, is logged there and leaves the old threshold.
   */
  @ConfigKey(value = "profiler.thresholds.interface", type = Integer.class)
  private volatile int interfaceThreshold =
      ConfigPropertiesUtil.getInt("profiler.thresholds.interface", 500);

  @ConfigKey("profiler.metrics.http.original_code.enable")
  private volatile boolean recordOriginalHttpCodeInMetrics =
      ConfigPropertiesUtil.getBoolean("profiler.metrics.http.original_code.enable", false);

  @ConfigKey(value = "profiler.http.skip_error_status_codes", type = String.class)
  private volatile String skipHttpErrorStatusCodes =
      ConfigPropertiesUtil.getString("profiler.http.skip_error_status_codes", "");

  /**
   * Must stay below skipHttpErrorStatusCodes: initializers run in text order, and placed above it
   * this would parse null and give the empty set.
   */
  private volatile Set<Integer> skipHttpErrorStatusSet = parseCodes(skipHttpErrorStatusCodes);

  /** The one instance the metrics code reads. */
  public static final ArmsRpcConfigState rpcConfigState = new ArmsRpcConfigState();

  private ArmsRpcConfigState() {
    super.registerConfigInstance(this);
  }

  @Override
  @Callback
  public void callback(String configInfo) {
    skipHttpErrorStatusSet = parseCodes(skipHttpErrorStatusCodes);
  }

  private static Set<Integer> parseCodes(String codes) {
    if (codes == null || codes.trim().isEmpty()) {
      return Collections.emptySet();
    }
    Set<Integer> set = new HashSet<>();
    // Each entry is trimmed; entries that are not integers are dropped and repeats collapse: "404,
    // 401,abc,404" gives {404, 401}.
    for (String code : codes.split(",")) {
      try {
        set.add(Integer.valueOf(code.trim()));
      } catch (NumberFormatException ignored) {
        // not a status code: left out
      }
    }
    // Unmodifiable, so callers of the getter cannot change the shared set; callback replaces it
    // instead.
    return Collections.unmodifiableSet(set);
  }

  public int getInterfaceThreshold() {
    return interfaceThreshold;
  }

  public boolean getRecordOriginalHttpCodeInMetrics() {
    return recordOriginalHttpCodeInMetrics;
  }

  public Set<Integer> getSkipHttpErrorStatusSet() {
    return skipHttpErrorStatusSet;
  }
}
