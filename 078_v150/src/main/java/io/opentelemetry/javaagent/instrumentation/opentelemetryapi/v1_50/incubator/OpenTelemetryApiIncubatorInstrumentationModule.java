/*
 * Declares a javaagent instrumentation module for the incubating OpenTelemetry API bridge and
 * gives the muzzle tooling its metadata through two overrides. A service lookup discovers the
 * module. The agent can then ask it for the names of its helper classes and for its virtual-field
 * mappings. The helper list joins bridge classes from many API versions, from the v1_10 metrics
 * wrappers and the shared context, baggage and trace bridging up to the v1_50 incubating log
 * record builders, so the newest layer is listed together with the older pieces it uses. The class
 * keeps no fields, and each call to the helper method builds a new list.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The AutoService annotation writes this class into the META-INF/services entry for
 * InstrumentationModule, which is what lets a ServiceLoader lookup find it. Without the annotation
 * the module would not be registered unless it were listed some other way. Because the class
 * implements InstrumentationModuleMuzzle, its helper names and virtual-field mappings come from
 * the two overrides below.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiIncubatorInstrumentationModule extends InstrumentationModule implements
    InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Returns fully qualified binary class names, with a dollar sign marking each nested or
   * anonymous class, such as Bridging$1, AgentContextStorage$RootContextHolder or
   * ApplicationSpanBuilder140Incubator$AgentTextMapPropagator$1. Each nested class compiles to its
   * own class file, so it has to be named separately from its outer class. Listing only the outer
   * name would leave the nested one out of the helper set. A new helper, or a new inner class in
   * an existing helper, needs its own entry here.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // A growable ArrayList is needed because Arrays.asList returns a fixed-size list, and calling
    // addAll on that list would throw UnsupportedOperationException. Building a fresh list on each
    // call also means a caller that edits the returned list does not change what the next call
    // returns.
    List<String> helperClassNames = new ArrayList<>();
    // The first batch adds 34 names. It mixes the shared context, baggage, value and trace
    // bridging classes with the v1_27 and v1_42 log bridge pieces, the v1_10 and v1_15 metrics
    // wrappers, the v1_38 double gauge, the v1_40 incubating span builder propagators and an
    // anonymous class of the v1_50 incubating log record builder. The order of names within the
    // batch follows no version order.
    helperClassNames.addAll(Arrays.asList(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator$AgentContextPropagators",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator$AgentTextMapPropagator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging"));
    // The second batch appends 56 more names, for 90 entries in all. It covers the remaining v1_10
    // instrument builders and observables, the versioned logger, meter and tracer factories, and
    // the v1_37, v1_38 and v1_40 incubating meter, builder and instrument wrappers. It also
    // includes the v1_50 log record builders, both the stable one and the incubating one. Adding a
    // helper means putting its name in either batch, since both end up in the same list.
    helperClassNames.addAll(Arrays.asList(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator$AgentTextMapPropagator$1",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLoggerFactory150Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationMeterFactory140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator.trace.ApplicationTracerFactory147Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator.trace.ApplicationTracer147Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongCounterBuilder137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongUpDownCounterBuilder137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleHistogramBuilder137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongCounter140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongUpDownCounter140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleHistogram140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleGauge140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleCounterBuilder137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleUpDownCounterBuilder137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongHistogramBuilder137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleCounter140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleUpDownCounter140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongHistogram140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongGauge140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.BaseApplicationMeter137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongUpDownCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleHistogramBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.incubator.metrics.ApplicationDoubleGaugeBuilder138Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleUpDownCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongHistogramBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.incubator.metrics.ApplicationLongGaugeBuilder138Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationMeter140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleGaugeBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongGaugeBuilder140Incubator"));
    // The caller receives the names in insertion order, the first batch followed by the second.
    // Nothing in this method removes duplicates or checks that a name resolves to a class, so each
    // string must match the binary name of its class exactly.
    return helperClassNames;
  }

  /**
   * Leaves the builder untouched, so this module declares no virtual-field mappings. If a helper
   * listed above needed a virtual field, its mapping would have to be added through this builder.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // no virtual fields to register
  }
}
