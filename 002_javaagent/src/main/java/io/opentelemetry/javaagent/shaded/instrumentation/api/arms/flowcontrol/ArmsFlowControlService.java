package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.flowcontrol;

/**
 * The span flow-control settings: whether the number of spans alive at once is limited, and to
 * how many.
 */
public interface ArmsFlowControlService {

  /**
   * Returns whether the limit on the number of spans alive at once is applied.
   */
  boolean isSpanControlEnabled();

  /**
   * The most spans that may be alive at once when the limit is enabled.
   */
  long getSpanControlThreshold();
}
