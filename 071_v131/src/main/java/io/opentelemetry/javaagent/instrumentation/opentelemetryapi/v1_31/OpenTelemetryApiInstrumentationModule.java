/*
 * Registers an agent instrumentation module and supplies its muzzle metadata: a fixed list of
 * helper class names and an empty set of virtual-field mappings. The helper names span the v1_10,
 * v1_15 and v1_31 metrics packages and the shared trace, context and baggage packages. The two
 * overrides share no state, so they may be called in any order. Each call to the helper-name
 * method builds a fresh list.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * The builder is left untouched, so this module contributes no mappings; any VirtualField use
   * added to the listed helpers would need a matching registration through this builder.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // no virtual fields are used by this module
  }

  /**
   * Returns binary class names, where nested and anonymous classes use $ (as in Bridging$1), which
   * is the form class loaders accept; an anonymous class compiled from a helper is a separate
   * class file and must be listed separately from its enclosing class.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The initial capacity equals the 52 names added below, so the backing array never grows; keep
    // it in step when entries change, though a mismatch only costs a resize.
    List<String> helperClassNames = new ArrayList<>(52);
    // Helpers from the v1_10 and v1_15 packages appear alongside the v1_31 ones, so this module
    // relies on those classes existing in the agent under exactly these names; a rename or package
    // move in any of them must be mirrored here.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    // This is an anonymous class inside ApplicationMeter115, which is listed further down; both
    // entries are needed because each compiles to its own class.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationDoubleGaugeBuilder131$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // This pairs with Bridging, listed above. The list is not grouped by package or enclosing
    // class, so search the whole list before adding a name to avoid listing a class twice.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationLongGaugeBuilder131$1");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    // RootContextHolder is a nested class of AgentContextStorage; like the anonymous classes, it
    // is written with $ and listed next to, not in place of, its enclosing class.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationMeterFactory131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationLongCounterBuilder131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationLongUpDownCounterBuilder131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationDoubleGaugeBuilder131");
    // The v1_31 package holds histogram builders with both 131 and 132 suffixes. Each is a
    // separate class, and all four v1_31 histogram builder names appear in this list.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationDoubleHistogramBuilder132");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationDoubleCounterBuilder131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationDoubleUpDownCounterBuilder131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationLongGaugeBuilder131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationLongHistogramBuilder132");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationMeter131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationDoubleHistogramBuilder131");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_31.metrics.ApplicationLongHistogramBuilder131");
    // The list is returned directly. It is mutable and is not held in any field, so a caller that
    // changes it does not affect later calls.
    return helperClassNames;
  }
}
