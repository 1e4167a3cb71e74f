/*
 * Singleton holding the messaging isolation switch. It is read from config properties and defaults
 * to true. The annotations point it at the app config source, and the constructor registers the
 * instance through ArmsState so the @ConfigKey field can be tied to that source. Field
 * initializers run before the constructor body, so isolateEnable already holds its property value
 * at registration. logger is declared before INSTANCE, so it is initialized first during static
 * setup.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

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
public class ArmsMessagingState extends ArmsState {

  private final static AliyunJavaAgentLogger logger = AliyunJavaAgentLoggerFactory.getLogger(ArmsMessagingState.class.getName());

  public static final ArmsMessagingState INSTANCE = new ArmsMessagingState();

  private ArmsMessagingState() {
    super.registerConfigInstance(this);
  }

  /**
   * Volatile so that readers on other threads see a changed value without locking.
   */
  @ConfigKey("profiler.messaging.isolate.enable")
  private volatile boolean isolateEnable =
          ConfigPropertiesUtil.getBoolean("profiler.messaging.isolate.enable", true);

  public boolean getIsolateEnableState() {
    return this.isolateEnable;
  }

  @Override
  @DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
  @Callback
  public void callback(String configInfo) {
    // Only logs the current state through toString; configInfo itself is not parsed here.
    logger.info("[ArmsMessagingState] configInfo updated, newest config was {}.", INSTANCE);
  }

  @Override
  public String toString() {
    return "ArmsMessagingState{isolateEnable=" + this.isolateEnable + '}';
  }
}
