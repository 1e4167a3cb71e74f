/*
 * Gates spans on the number of live contexts counted by ContextTracker, using thresholds from an
 * optional flow-control adaptor set at runtime; with no adaptor every check passes.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.memory;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.selfmonitor.SelfMonitorMetrics;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.flowcontrol.ArmsFlowControlService;

public enum SimpleSpanLimiter {
  INSTANCE;

  private ArmsFlowControlService adaptor;

  public void setAdaptor(ArmsFlowControlService adaptor) {
    this.adaptor = adaptor;
  }

  private final ContextTracker counter = ContextTracker.INSTANCE;

  public boolean canPassCheck() {
    if (isSpanControlEnabled()) {
      // The live count is scaled by the self-monitor sample rate before comparison, and each
      // rejected check is counted under a fixed reason.
      if ((counter.getAliveInstanceCount() * SelfMonitorMetrics.SELF_MONITOR_SAMPLE_RATE) < getSpanControlThreshold()) {
        return true;
      }
      SelfMonitorMetrics.increaseLimitedSpanCount("exceed-span-total-alive-limit");
      return false;
    }
    return true;
  }

  private boolean isSpanControlEnabled() {
    return this.adaptor != null && this.adaptor.isSpanControlEnabled();
  }

  private long getSpanControlThreshold() {
    return this.adaptor == null ? 50000L : this.adaptor.getSpanControlThreshold();
  }
}
