/*
 * Holds one switch that lets baggage lookups retry with a lower-cased key. It is read at startup
 * from profiler.baggage.ignorecase.enable, default false. A single instance exists, and its
 * constructor registers it with the inherited ArmsState config handling under the app-config
 * endpoint, data id, group and namespace annotations. The field carries the matching ConfigKey.
 * ArmsCommonAttributeExtractor reads the flag on every baggage lookup.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.common;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLoggerFactory;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Callback;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;
import io.opentelemetry.javaagent.shaded.instrumentation.api.internal.ConfigPropertiesUtil;

@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
public class ArmsBaggageIgnoreCaseState extends ArmsState {
  private static final AliyunJavaAgentLogger logger =
      AliyunJavaAgentLoggerFactory.getLogger(ArmsBaggageIgnoreCaseState.class.getName());

  public static final ArmsBaggageIgnoreCaseState INSTANCE = new ArmsBaggageIgnoreCaseState();

  /**
   * Java runs the field initializer before this constructor body, so the flag already holds its
   * startup value when the instance is registered.
   */
  private ArmsBaggageIgnoreCaseState() {
    super.registerConfigInstance(this);
  }

  /**
   * Volatile, so a value written by a config update thread is seen by span-processing threads
   * without locking.
   */
  @ConfigKey("profiler.baggage.ignorecase.enable")
  private volatile boolean isBaggageIgnoreCaseEnable =
      ConfigPropertiesUtil.getBoolean("profiler.baggage.ignorecase.enable", false);

  public boolean isBaggageIgnoreCaseEnable() {
    return isBaggageIgnoreCaseEnable;
  }

  public void setBaggageIgnoreCaseEnable(boolean baggageIgnoreCaseEnable) {
    isBaggageIgnoreCaseEnable = baggageIgnoreCaseEnable;
  }

  /**
   * Only logs the state after an update; it does not parse configInfo, and the logged text comes
   * from toString.
   */
  @Override
  @DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
  @Callback
  public void callback(String configInfo) {
    logger.info(
        "[ArmsEntryValueIgnoreCaseState] configInfo updated, newest config was {}.",
        ArmsBaggageIgnoreCaseState.INSTANCE);
  }

  @Override
  public String toString() {
    return "ArmsEntryValueIgnoreCaseState{"
            + "isBaggageIgnoreCaseEnable="
            + isBaggageIgnoreCaseEnable
            + '}';
  }
}
