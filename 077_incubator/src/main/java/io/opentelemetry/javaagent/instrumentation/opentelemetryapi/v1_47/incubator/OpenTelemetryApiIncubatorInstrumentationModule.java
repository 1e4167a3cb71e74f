/*
 * Declares a javaagent instrumentation module whose code only tells the agent's muzzle tooling
 * which classes belong to it. The class is registered as an InstrumentationModule service,
 * implements the muzzle interface by hand, and also implements ExperimentalInstrumentationModule
 * without overriding anything from it here. One method builds a fresh list of 88 fully qualified
 * helper class names on every call. The other receives a virtual-field builder and adds nothing to
 * it. The module holds no state, so the two methods can be called in any order and any number of
 * times.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The AutoService annotation writes this class into the META-INF/services entry for
 * InstrumentationModule, which lets a ServiceLoader-based lookup find it without a hand-maintained
 * registration file. Renaming or moving the class keeps it discoverable only if that annotation
 * processing runs again in the build.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiIncubatorInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * The result is a new ArrayList on every call, so a caller may sort, filter or append to it
   * without changing what later calls return. Every entry is a plain string, not a class literal,
   * so the compiler never checks that these classes exist. A helper that is renamed, moved or
   * deleted elsewhere must be corrected here by hand.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The initial capacity of 88 matches the number of add calls below exactly, so filling the
    // list never triggers an internal resize. Adding a name still works if the capacity is left
    // unchanged; the list then grows once. The number only sizes the backing array and is not
    // checked against the final size.
    List<String> helperClassNames = new ArrayList<>(88);
    // The names come from several versioned packages (v1_10, v1_15, v1_27, v1_37, v1_38, v1_40,
    // v1_42, v1_47) and from unversioned packages such as trace, context and baggage. The list
    // therefore covers classes from all of those package groups, not only this module's own v1_47
    // package. ArrayList does not remove duplicates, so a name added twice would appear twice in
    // the result.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder");
    // The name uses Java binary-name form, with '$' separating the outer class from a nested
    // class. Writing it with a '.' would not match the class's binary name.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator$AgentContextPropagators");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // A '$1' suffix is the binary name of an anonymous class inside the named class. It is listed
    // separately from its enclosing class, which is added near the end of the list. If the
    // enclosing code gains or loses anonymous classes, these numeric suffixes can shift and must
    // be rechecked against the actual class names.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    // From this point the list includes v1_38 names next to v1_10 ones. The gauge and counter
    // entries are spread across version packages rather than grouped together, so finding where a
    // type belongs means searching for its simple name, not its package.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator$AgentTextMapPropagator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    // This entry and the AgentContextStorage entry above are listed separately. A nested class has
    // its own binary name, so listing the outer class here does not cover its nested classes.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138");
    // This anonymous class is nested two levels deep, inside a nested class of
    // ApplicationSpanBuilder140Incubator. Its binary name therefore carries two '$' segments. That
    // enclosing nested class is listed earlier, and the top-level class appears later.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator$AgentTextMapPropagator$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    // Starting here come the three factory names from the v1_47 and v1_40 incubator packages for
    // logs, metrics and traces. They are followed by the matching v1_47 logger and tracer names.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator.logs.ApplicationLoggerFactory147Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationMeterFactory140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator.trace.ApplicationTracerFactory147Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator.logs.ApplicationLogger147Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator.trace.ApplicationTracer147Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    // The v1_37 incubator builder names begin here and alternate with v1_40 incubator instrument
    // names and v1_38 gauge builder names. No entry depends on its position in the list; only the
    // set of names is read from this method.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongCounterBuilder137");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongUpDownCounterBuilder137");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleHistogramBuilder137");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongCounter140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongUpDownCounter140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleHistogram140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleGauge140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleCounterBuilder137");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationDoubleUpDownCounterBuilder137");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.ApplicationLongHistogramBuilder137");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleCounter140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleUpDownCounter140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongHistogram140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongGauge140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_47.incubator.logs.ApplicationLogRecordBuilder147Incubator");
    // BaseApplicationMeter137 is the only 'Base'-prefixed name in the list. The remaining entries
    // down to the return are v1_40 and v1_38 incubator builders and the v1_40 incubator meter.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.BaseApplicationMeter137");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongCounterBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongUpDownCounterBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleHistogramBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.incubator.metrics.ApplicationDoubleGaugeBuilder138Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleCounterBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleUpDownCounterBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongHistogramBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.incubator.metrics.ApplicationLongGaugeBuilder138Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationMeter140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleGaugeBuilder140Incubator");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongGaugeBuilder140Incubator");
    // The same list object that was filled above is returned, and this method does not wrap it or
    // make it read-only. Its size is 88, the number of add calls in this method.
    return helperClassNames;
  }

  /**
   * The body is empty, so the builder is given no virtual-field mappings by this module. Any
   * virtual field used by the listed helper classes must be registered here for the muzzle tooling
   * to see it through this module.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
