/*
 * Extends the 1.15 meter bridge so that histogramBuilder wraps the agent's builder in the 1.32
 * histogram builder, which accepts bucket boundary advice. Other builders come from the superclass
 * over the same agent meter.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics;

import application.io.opentelemetry.api.metrics.DoubleHistogramBuilder;
import io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115;

/** The meter bridge of API 1.32 and later: histograms take bucket boundary advice. */
public class ApplicationMeter132 extends ApplicationMeter115 {

  /**
   * This is the same agent meter passed to the superclass, held again here so histogramBuilder can
   * reach it.
   */
  private final io.opentelemetry.api.metrics.Meter agentMeter;

  protected ApplicationMeter132(io.opentelemetry.api.metrics.Meter agentMeter) {
    super(agentMeter);
    this.agentMeter = agentMeter;
  }

  @Override
  public DoubleHistogramBuilder histogramBuilder(String name) {
    return new ApplicationDoubleHistogramBuilder132(agentMeter.histogramBuilder(name));
  }
}
