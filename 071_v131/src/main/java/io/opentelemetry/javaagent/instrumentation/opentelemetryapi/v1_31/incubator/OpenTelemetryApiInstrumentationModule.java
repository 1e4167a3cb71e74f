/*
 * Supplies this agent module's muzzle metadata: the fully qualified names of the helper classes
 * behind the application-facing OpenTelemetry API bridges for tracing, context, baggage and
 * metrics, including the 1.31 incubator metric builders, plus an empty set of virtual-field
 * mappings. The service-loader registration on the class lets the agent find the module without
 * naming it anywhere. Each call to the helper method builds a new list, so no state is kept
 * between calls.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService generates a META-INF/services entry for InstrumentationModule, which is how
 * java.util.ServiceLoader discovers this class.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * The names are plain strings rather than Class references, so building the list never loads any
   * of the helper types themselves.
   */
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 50 equals the number of add calls below (20 + 7 + 10 + 13), so the backing
    // array never grows; adding a helper without raising it only costs one resize, not
    // correctness.
    List<String> helperClassNames = new ArrayList<>(50);

    // The list spans several packages (v1_10 and v1_15 metrics, the v1_31 incubator, and the
    // unversioned trace, context and baggage bridges), so this module carries the earlier metric
    // wrappers alongside its own 1.31 builders.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    // A name ending in "$1" is the binary name of a nested class of the type before the "$"; a
    // nested class is a class file of its own, so it is listed apart from its outer class, as
    // Bridging and Bridging$1 are here.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    // The 1.31 gauge builders each bring a nested "$1" class, listed here and further down next to
    // their outer builder names.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationDoubleGaugeBuilder131$1");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");

    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationLongGaugeBuilder131$1");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");

    // AgentContextStorage and its nested RootContextHolder are listed as two entries; dropping
    // either would leave one of the pair out of the returned names.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    // The nested holder uses "$" as separator because the list holds binary class names, the form
    // that class-name lookups use, not the dotted source form.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");

    // The 1.31 incubator entries pair a meter factory and a meter with one builder per instrument
    // kind: long and double counters, up-down counters, histograms and gauges.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationMeterFactory131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationLongCounterBuilder131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationLongUpDownCounterBuilder131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationDoubleHistogramBuilder131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationDoubleGaugeBuilder131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationDoubleCounterBuilder131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationDoubleUpDownCounterBuilder131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationLongHistogramBuilder131");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationLongGaugeBuilder131");
    // ApplicationMeter131 is listed next to ApplicationMeter115 and ApplicationMeter from the
    // older packages, so meters from all three version packages appear in the same list.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.incubator.metrics.ApplicationMeter131");

    // The returned list is mutable and created fresh on each call, so a caller that changes it
    // affects only its own copy.
    return helperClassNames;
  }

  // No virtual fields to register for this module.
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
