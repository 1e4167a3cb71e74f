/*
 * Declares an agent instrumentation module that the service loader can discover and that tells the
 * muzzle tooling which helper classes its instrumentation relies on. The class supplies two muzzle
 * hooks. One returns a fixed list of fully qualified helper class names, and the other registers
 * virtual field mappings, of which it has none. The listed helpers cover trace, context,
 * propagation, baggage, metrics and logs bridge classes from several package variants, including
 * nested and anonymous classes written in dollar-sign binary form. The class holds no state, and
 * each call to the first hook builds and returns a fresh list.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService writes a provider entry for InstrumentationModule at compile time, so ServiceLoader
 * can find this class without any hand-written registration file; without the annotation, no such
 * entry is generated.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Returns the binary names of the helper classes as plain strings rather than Class references,
   * so building the list loads none of them. A new ArrayList is created on every call, so a caller
   * that modifies the result does not affect later calls.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 61 equals the number of add calls below, from the
    // ApplicationOpenTelemetry127 entry to the ApplicationObservableLongMeasurement entry, so the
    // backing array never has to grow. Adding or removing an entry without changing this number
    // only affects allocation, not the returned contents.
    List<String> muzzleHelperClassNames = new ArrayList<>(61);
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.ApplicationOpenTelemetry127");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerProvider");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationContextPropagators");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterProvider");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationTextMapPropagator");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder");
    // Nested classes are given by their binary name with a dollar sign, the form that
    // Class.forName and class loaders expect; the dotted source form
    // ApplicationTextMapPropagator.AgentSetter would name a class that cannot be found under that
    // string.
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationTextMapPropagator$AgentSetter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.propagation.ApplicationTextMapPropagator$AgentGetter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    // The $1 suffix is the binary name of the first anonymous class compiled inside
    // ApplicationMeter115. The enclosing class is listed separately further down, because a nested
    // or anonymous class is a distinct class file that needs its own entry.
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // RootContextHolder is nested in AgentContextStorage, which is listed earlier, and gets its
    // own entry for the same reason as the other dollar-sign names.
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // Bridging$1 is an anonymous class inside Bridging, which is listed earlier; listing only the
    // outer class would leave this one out of the result.
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    // Several entries share a simple-name stem but come from different packages, such as this
    // logger factory and the ApplicationLoggerFactory listed near the top. Each is a separate
    // class with its own binary name, so each appears on its own.
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory127");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.trace.ApplicationTracerFactory127");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeterFactory115");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    muzzleHelperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    // No deduplication or sorting is done here, so the result keeps exactly the order and
    // multiplicity of the add calls above; a repeated add would show up twice in the returned
    // list.
    return muzzleHelperClassNames;
  }

  /**
   * The body is empty, so this module registers no virtual field mappings and the builder is left
   * exactly as it was passed in.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
