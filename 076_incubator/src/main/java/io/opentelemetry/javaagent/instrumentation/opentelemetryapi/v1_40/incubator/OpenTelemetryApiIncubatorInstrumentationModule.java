/*
 * Declares an agent instrumentation module that the Java service loader can discover, and that
 * reports the helper classes it relies on by fully qualified binary name. The names cover trace,
 * context, baggage and value bridging classes, and logger, meter and tracer wrappers from several
 * API version packages, including the incubator classes of this package. The class keeps no
 * fields, so its two methods share no state and can be called in any order, any number of times,
 * each giving the same answer.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * At compile time the AutoService annotation processor writes a META-INF/services entry for
 * InstrumentationModule that names this class, so java.util.ServiceLoader can list it as a
 * provider. Moving or renaming the class needs no hand-edited service file, but the entry exists
 * only when the processor runs during the build. The class also implements the muzzle and
 * experimental module interfaces, and none of the shown methods belongs to
 * ExperimentalInstrumentationModule.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiIncubatorInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  /**
   * Returns the names of the helper classes this module depends on, hard-coded, not found by
   * scanning packages. The list spans version packages from v1_10 through v1_40 as well as
   * unversioned bridging packages, so it has to be kept in step with those classes by hand. A
   * class added to any of these packages and used by the bridged code needs an entry here, and a
   * renamed class needs its string changed, since the compiler does not check the names inside
   * these literals.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // Arrays.asList returns a fixed-size view, and copying it into a new ArrayList gives each
    // caller a resizable list of its own, so a caller can add or remove entries without breaking
    // Arrays.asList's size limit and without changing what later calls return. The strings are JVM
    // binary names: a nested class is written with a dollar sign after its outer class, as in
    // ApplicationSpanBuilder140Incubator$AgentContextPropagators. An anonymous class gets a
    // numeric suffix, as in Bridging$1 or ApplicationMeter115$1. Each nested or anonymous class
    // compiles to a separate class file under that name, so it needs an entry of its own next to
    // its outer class. Writing the dotted canonical form instead would give a name that does not
    // match the class's binary name. The list is neither sorted nor checked for duplicates, and
    // the order is kept as written.
    return new ArrayList<>(Arrays.asList(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationSpanBuilder140Incubator$AgentContextPropagators",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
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
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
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
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.logs.ApplicationLoggerFactory140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationMeterFactory140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationTracerFactory140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.logs.ApplicationLogger140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.trace.ApplicationTracer140Incubator",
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
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_37.incubator.metrics.BaseApplicationMeter137",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongUpDownCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleHistogramBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.incubator.metrics.ApplicationDoubleGaugeBuilder138Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleUpDownCounterBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongHistogramBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.incubator.metrics.ApplicationLongGaugeBuilder138Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationMeter140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationDoubleGaugeBuilder140Incubator",
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_40.incubator.metrics.ApplicationLongGaugeBuilder140Incubator"));
  }

  /**
   * The empty body adds nothing to the builder, so this module declares no virtual field mappings.
   * If helpers ever attach extra fields to instrumented types, the mappings would have to be
   * registered on this builder here, since the method gets no other input.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
