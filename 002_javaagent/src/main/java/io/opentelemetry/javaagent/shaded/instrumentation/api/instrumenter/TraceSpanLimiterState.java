/*
 * Configuration holder whose threshold field is annotated with the key
 * "profiler.span.limitPerTrace". Each onConfigChange callback copies the field's current value
 * into TraceSpanLimiter.INSTANCE, and until the first callback the limiter keeps its own default
 * of 10000.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.state.ArmsState;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.ConfigEnum;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Callback;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.ConfigKey;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.DataId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Endpoint;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.GroupId;
import io.opentelemetry.javaagent.shaded.instrumentation.api.config.annotations.Namespace;

@Endpoint(ConfigEnum.ARMS_APP_CONFIG_ENDPOINT)
@DataId(ConfigEnum.ARMS_APP_CONFIG_DATA_ID)
@GroupId(ConfigEnum.ARMS_APP_CONFIG_GROUP_ID)
@Namespace(ConfigEnum.ARMS_APP_CONFIG_NAMESPACE)
public class TraceSpanLimiterState extends ArmsState {

  @ConfigKey(value = "profiler.span.limitPerTrace", type = Integer.class)
  private volatile int spanCountThresholdPerTrace = 10_000;

  public TraceSpanLimiterState() {
    // Registers this instance with the base class so that configuration changes can reach it.
    super.registerConfigInstance(this);
  }

  @Override
  @Callback
  public void onConfigChange(String configInfo) {
    // Copies whatever value the field holds when the callback runs, so the limiter sees a new
    // limit only through this callback.
    TraceSpanLimiter.INSTANCE.setSpanCountThresholdPerTrace(spanCountThresholdPerTrace);
  }
}
