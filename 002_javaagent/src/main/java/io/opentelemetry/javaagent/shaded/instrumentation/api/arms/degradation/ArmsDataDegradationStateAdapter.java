/*
 * Keeps one shared instance whose four flags start from local configuration properties. The
 * constructor registers the instance with ArmsState. Each field's ConfigKey is the same property
 * name it is read from locally, and the class annotations name the application config it belongs
 * to. Callers read the current values only through the getters.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.degradation;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;

/**
 * Remotely configured switches that drop dimensions from the service metrics to cut their series
 * when data must be degraded: the destination, the endpoint, the caller's rpc name and the
 * caller's application. All are on until switched off.
 */
@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
public class ArmsDataDegradationStateAdapter extends ArmsState {

  /**
   * volatile lets a value written by one thread be seen by others that read through the getters
   * without locking. The same holds for the three flags below.
   */
  @ConfigKey("profiler.metrics.destId.enable")
  private volatile boolean enableDestIdInMetric =
      ConfigPropertiesUtil.getBoolean("profiler.metrics.destId.enable", true);

  @ConfigKey("profiler.metrics.endpoint.enable")
  private volatile boolean enableEndpointInMetric =
      ConfigPropertiesUtil.getBoolean("profiler.metrics.endpoint.enable", true);

  @ConfigKey("profiler.metrics.prpc.enable")
  private volatile boolean enablePRpcInMetric =
      ConfigPropertiesUtil.getBoolean("profiler.metrics.prpc.enable", true);

  @ConfigKey("profiler.metrics.ppid.enable")
  private volatile boolean enablePPidInMetric =
      ConfigPropertiesUtil.getBoolean("profiler.metrics.ppid.enable", true);

  /**
   * Created once when the class initializes; the private constructor keeps other classes from
   * making a second, separately registered instance.
   */
  public static final ArmsDataDegradationStateAdapter INSTANCE =
      new ArmsDataDegradationStateAdapter();

  /**
   * The field initializers run before this body, so the instance is registered with its local
   * defaults already in place.
   */
  private ArmsDataDegradationStateAdapter() {
    super.registerConfigInstance(this);
  }

  /**
   * Each getter returns the flag's current value; a flag read as false means that dimension is
   * left out of the metrics.
   */
  public boolean isEnableDestIdInMetric() {
    return enableDestIdInMetric;
  }

  public boolean isEnableEndpointInMetric() {
    return enableEndpointInMetric;
  }

  public boolean isEnablePRpcInMetric() {
    return enablePRpcInMetric;
  }

  public boolean isEnablePPidInMetric() {
    return enablePPidInMetric;
  }
}
