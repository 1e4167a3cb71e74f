/*
 * Entry point of the application-side metrics bridge. Each instrument builder request goes to the
 * agent meter under the same name, and the agent builder it returns is wrapped in the application
 * builder class. Counters and up-down counters start as long builders, and histograms and gauges
 * as double builders, matching the builder types the agent meter returns.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics;

import application.io.opentelemetry.api.metrics.DoubleGaugeBuilder;
import application.io.opentelemetry.api.metrics.DoubleHistogramBuilder;
import application.io.opentelemetry.api.metrics.LongCounterBuilder;
import application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder;
import application.io.opentelemetry.api.metrics.Meter;

/** The application's Meter, backed by an agent meter. */
public class ApplicationMeter implements Meter {

  private final io.opentelemetry.api.metrics.Meter agentMeter;

  /**
   * Protected so that version bridges such as ApplicationMeter115 can subclass it.
   */
  protected ApplicationMeter(io.opentelemetry.api.metrics.Meter agentMeter) {
    this.agentMeter = agentMeter;
  }

  @Override
  public LongCounterBuilder counterBuilder(String name) {
    return new ApplicationLongCounterBuilder(agentMeter.counterBuilder(name));
  }

  @Override
  public LongUpDownCounterBuilder upDownCounterBuilder(String name) {
    return new ApplicationLongUpDownCounterBuilder(agentMeter.upDownCounterBuilder(name));
  }

  @Override
  public DoubleHistogramBuilder histogramBuilder(String name) {
    return new ApplicationDoubleHistogramBuilder(agentMeter.histogramBuilder(name));
  }

  @Override
  public DoubleGaugeBuilder gaugeBuilder(String name) {
    return new ApplicationDoubleGaugeBuilder(agentMeter.gaugeBuilder(name));
  }
}
