/*
 * Registers an agent instrumentation module for the OpenTelemetry API bridge and tells muzzle
 * which helper classes and virtual fields it needs. The helper list covers metrics bridging
 * classes from the 1.10, 1.15 and 1.37 incubator packages, plus trace, context, baggage and value
 * bridging classes. Muzzle calls the two overridden methods. The module declares no virtual field
 * mappings, so its whole muzzle contract is the returned name list.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService writes a ServiceLoader provider entry for InstrumentationModule, which is how this
 * class is found without being referenced directly; removing the annotation would leave the module
 * undiscovered.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  /** Helper classes that muzzle injects into the application class loader. */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The initial capacity of 52 equals the number of names added below, so the backing array
    // never grows; adding or removing a name stays correct but leaves the capacity out of step.
    List<String> result = new ArrayList<>(52);
    // Entries are binary class names, with '$' separating nested classes, and are not grouped by
    // package or version.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // A name ending in $1 is the first anonymous class inside its outer class and compiles to its
    // own class file. It must be listed alongside its outer class, because the outer class loads
    // it at run time.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleGaugeBuilder137$1");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    // ApplicationMeter115 is listed further down, separately from its anonymous class here; both
    // entries are needed.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongGaugeBuilder137$1");
    // ValueBridging and the trace, context and baggage entries are not metrics classes but sit in
    // the same list, so the helper set spans the whole API bridge.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");
    // AgentContextStorage appears here, and its nested RootContextHolder appears a few entries
    // later; the nested class has its own entry in '$' form.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    // RootContextHolder is a named nested class, written as Outer$Inner in binary form like the
    // anonymous entries.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    // The 1.37 incubator classes carry the suffix 137 and are listed next to the 1.10 and 1.15
    // classes with the same base names, so both generations of builders are present at once.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationMeterFactory137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleGaugeBuilder137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongCounterBuilder137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongUpDownCounterBuilder137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleHistogramBuilder137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongGaugeBuilder137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleCounterBuilder137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleUpDownCounterBuilder137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongHistogramBuilder137");
    // BaseApplicationMeter137 and ApplicationMeter137 come last; the list does not place a base
    // class before the classes that use it.
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.BaseApplicationMeter137");
    result.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationMeter137");
    // A new ArrayList is built on every call, so a caller that modifies the result does not change
    // what later calls return.
    return result;
  }

  /**
   * The body is empty, so the builder receives no mappings from this module; any virtual field the
   * helpers need would have to be registered here.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder vfBuilder) {}
}
