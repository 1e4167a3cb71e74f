/*
 * Holds the two runtime settings for RpcIdGenerator: the on/off flag and the id length limit. Both
 * are read from config properties when the object is built, and they are bound to keys through
 * ConfigKey under the config source named by the class annotations. RpcIdGenerator reads both
 * through the static INSTANCE.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;

/**
 * Note: 该类型只能为单例！
 */

@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
class RpcIdGeneratorState extends ArmsState {

  /**
   * Defaults to false, so rpc ids stay off unless the property enables them. Volatile makes a
   * later write visible to threads that are already generating ids.
   */
  @ConfigKey("apsara.apm.propagator.rpc_id_enabled")
  volatile boolean enableRpcId = ConfigPropertiesUtil.getBoolean(
      "apsara.apm.propagator.rpc_id_enabled", false);
  /**
   * Read as an int, defaulting to 100, and widened into a long field. RpcIdGenerator compares each
   * id's length against it.
   */
  @ConfigKey(value = "apsara.apm.propagator.max_rpc_id_length", type = Long.class)
  volatile long maxRpcIdLength = ConfigPropertiesUtil.getInt(
      "apsara.apm.propagator.max_rpc_id_length", 100);

  static RpcIdGeneratorState INSTANCE = new RpcIdGeneratorState();

  public RpcIdGeneratorState() {
    // Every construction registers the new object, so building another instance registers a second
    // one besides INSTANCE.
    super.registerConfigInstance(this);
  }

  public boolean isEnableRpcId() {
    return this.enableRpcId;
  }

  public long getMaxRpcIdLength() {
    return this.maxRpcIdLength;
  }
}
