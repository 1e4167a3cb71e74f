/*
 * Registers an agent instrumentation module, found through a service-loader entry, and reports to
 * the agent's muzzle tooling the fully qualified names of the bridge classes it depends on. Its
 * two muzzle methods are independent: one builds and returns a fresh name list on each call, and
 * the other registers no virtual fields. The names cover context storage and propagation, tracing,
 * baggage, value bridging and metrics types from several package versions, so one module here
 * draws on code from the 1.4 and 1.10 bridge packages together.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService generates the META-INF/services entry for InstrumentationModule at compile time,
 * which lets a ServiceLoader find this class without any hand-written registration; removing the
 * annotation makes the module invisible to anything that discovers modules that way.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The initial capacity of 50 equals the exact number of names added below, so the list never
    // needs to grow; adding or removing a name without updating this number only changes the
    // allocation size, not the result.
    List<String> helpers = new ArrayList<>(50);
    // Each entry is a class's binary name as a plain string, so the compiler does not check it; a
    // misspelled or renamed class goes unnoticed at build time.
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.ApplicationOpenTelemetry110");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationContextPropagators");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterProvider");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationTextMapPropagator");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder");
    // Nested classes compile to their own class files and use the binary form Outer$Inner, so
    // AgentSetter and AgentGetter must be listed separately from ApplicationTextMapPropagator
    // itself.
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationTextMapPropagator$AgentSetter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationTextMapPropagator$AgentGetter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    // Some entries fit on one line under the formatter's width limit and so skip the wrapped style
    // of their neighbours; the wrapping has no effect on the value.
    helpers.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    helpers.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    helpers.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // Bridging$1 is the name javac gives the first anonymous or synthetic class inside Bridging;
    // if code in Bridging is reordered so the compiler numbers it differently, this string must
    // change to match.
    helpers.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    // Classes from the 1.4 packages, such as ApplicationMeterFactory14, ApplicationTracerBuilder
    // and ApplicationTracerProvider14, are listed next to the 1.10 ones, so the names must stay in
    // step with classes kept in other version packages.
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory14");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    // The caller receives the mutable ArrayList itself; because a new list is built on every call,
    // a caller that changes it cannot affect the names a later call returns.
    return helpers;
  }

  /**
   * Leaving the body empty registers no virtual-field mappings for this module, so any
   * VirtualField this module's code might declare gets no entry from here.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder mappings) {}
}
