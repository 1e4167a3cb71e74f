package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService generates the ServiceLoader entry for InstrumentationModule, so this module is
 * discovered without being listed anywhere else. It implements the muzzle interface itself, so its
 * helper list and virtual field mappings are supplied by the methods below.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Returns every helper class this module needs, by binary name. Each class is named one by one,
   * so a class that is referenced but left out of the list will not be found at run time.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity matches the 48 names added below. Adding or removing a name without changing it
    // only affects growth, not correctness.
    List<String> helperClassNames = new ArrayList<>(48);

    // Helpers come from the v1_10, v1_15, v1_32 and v1_38 packages as well as the version-neutral
    // packages. The 1.38 bridge builds on the earlier meter, builder and instrument wrappers, so
    // those must stay listed alongside the 138 classes.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    // Nested and anonymous classes use the '$' binary form. Each compiles to its own class file,
    // so it needs its own entry next to its outer class.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138");
    // These trace, context, baggage and value bridging classes are not tied to one API version.
    // They are still listed here because this module uses them directly.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // The anonymous class inside Bridging is listed separately from Bridging itself.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // The nested holder inside AgentContextStorage is listed separately from its outer class.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    // These entries are the v1_38 additions: the meter factory, the meter, and the gauge builders
    // for 1.38. They extend the older helpers listed above.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeterFactory138");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    // The v1_32 histogram builders and meter are part of the chain that the 1.38 meter builds on.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138");

    // The list is rebuilt on every call, so callers may change the returned list without affecting
    // later calls.
    return helperClassNames;
  }

  /**
   * This module registers no virtual field mappings, so the builder is left untouched.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {
  }
}
