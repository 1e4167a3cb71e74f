/*
 * Declares an agent instrumentation module for the OpenTelemetry API that registers one type
 * instrumentation and describes, for the muzzle compatibility check, what its helper classes need
 * from the classes they touch. getMuzzleReferences builds a map from class name to a ClassRef.
 * Each ClassRef records which helpers make the reference, the flags the class must carry, and the
 * superclass, interfaces, fields and methods it must have. getMuzzleHelperClassNames names the
 * helper classes, and registerMuzzleVirtualFields adds nothing. Most wrapper classes in the map
 * hold an io.opentelemetry.api object in an agent-prefixed field while implementing the matching
 * interface under the application. prefix, so the references describe both sides of each bridge.
 * The three methods share no state, and each call builds a fresh map or list.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * AutoService writes a service entry for InstrumentationModule, so a ServiceLoader lookup for that
 * interface finds this class. Implementing InstrumentationModuleMuzzle adds the three methods at
 * the end, which supply the reference map, the helper class names and the virtual-field mappings
 * for this module.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * Takes no arguments because ServiceLoader can only instantiate a provider through a public
   * no-argument constructor; adding parameters here would stop the module from being found through
   * the AutoService registration above.
   */
  public OpenTelemetryApiInstrumentationModule() {
    // The first literal is the main instrumentation name and the second is an extra name, so
    // either can refer to this module, for example when it is enabled or disabled by
    // configuration; renaming either literal changes which configuration keys apply to it.
    super("opentelemetry-api", "opentelemetry-api-1.15");
  }

  /**
   * Returning false tells the agent this is not an indy module, so it does not take the
   * invokedynamic-based advice path; the helper names and references supplied below are what the
   * non-indy handling works from.
   */
  @Override
  public boolean isIndyModule() {
    return false;
  }

  /**
   * Returns an immutable one-element list, so callers cannot add to or remove from it; a new
   * OpenTelemetryInstrumentation is built on every call, so two calls give two distinct instances
   * rather than a shared one.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new OpenTelemetryInstrumentation());
  }

  // References from the helper classes to the classes they need, keyed by class name
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // Sized so that the 73 put calls below never trigger a resize: HashMap rounds the requested
    // capacity of 98 up to a table of 128, and 128 times the load factor 0.75 gives a threshold of
    // 96, above 73. The value 98 is close to 73 divided by 0.75, about 97.3, rounded up. Adding
    // more entries past 96 would only cost a rehash, not change any result.
    Map<String, ClassRef> classRefs = new HashMap<>(98, 0.75F);
    // ApplicationMeter115 is referenced by ApplicationMeterFactory115 and by itself. It must be a
    // non-interface, non-final class whose superclass is the v1_10 ApplicationMeter, so that class
    // must exist and stay extendable. It needs an instance field agentMeter of the agent Meter
    // type and a public batchCallback taking a Runnable, one ObservableMeasurement and an
    // ObservableMeasurement array, returning the application BatchCallback. batchCallback is
    // listed with an empty Source array, like the other public overrides of wrapper classes in
    // this map, while members that other helpers touch carry the sources that touch them.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeterFactory115", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 56)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 27)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentMeter",
                Type.getType("Lio/opentelemetry/api/metrics/Meter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "batchCallback",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/BatchCallback;"),
                new Type[] {
                  Type.getType("Ljava/lang/Runnable;"),
                  Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableMeasurement;"),
                  Type.getType("[Lapplication/io/opentelemetry/api/metrics/ObservableMeasurement;")
                })
            .build());
    // The v1_10 ApplicationMeter must be public and non-final, which ApplicationMeter115 needs: a
    // class in the v1_15 package can only extend a superclass from the v1_10 package if that
    // superclass is public, and a final class could not be extended at all. It implements the
    // application Meter interface, keeps the agent Meter in the instance field agentMeter, and
    // offers counterBuilder, upDownCounterBuilder, histogramBuilder and gaugeBuilder. Each of
    // these takes the instrument name as a String and returns the matching application builder
    // type. The builder entries further down list ApplicationMeter among their sources.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 18)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 34)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 39)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.Meter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 29),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 34),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 39)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentMeter",
                Type.getType("Lio/opentelemetry/api/metrics/Meter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "counterBuilder",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "upDownCounterBuilder",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "histogramBuilder",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "gaugeBuilder",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // ApplicationBatchCallback is a final class referenced from ApplicationMeter115 and from
    // itself. It implements the application BatchCallback and keeps the agent BatchCallback in the
    // instance field agentCallback. Its only listed public method is close, taking nothing and
    // returning void. Because ApplicationMeter115 refers to it, the batchCallback path of
    // ApplicationMeter115 depends on this class being present with exactly this shape. Changing
    // the field type or dropping close would make this reference fail the check.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 28)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 14)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 19)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.BatchCallback")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 14),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 19)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentCallback",
                Type.getType("Lio/opentelemetry/api/metrics/BatchCallback;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // For the application ObservableMeasurement only public visibility is required, with no fields
    // or methods. ApplicationMeter115 names it as a type, which matches the parameter and array
    // types of its batchCallback, but calls nothing on it. Any public class or interface by this
    // name in the application satisfies the reference.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableMeasurement",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableMeasurement")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ObservableMeasurementWrapper must be a public abstract interface with one abstract instance
    // method unwrap, taking nothing and returning Object. ApplicationMeter115 calls unwrap on it,
    // which lets batchCallback recover the object behind each measurement it is given. Both
    // observable measurement wrappers appear as sources because they implement this interface. The
    // Object return type is why those implementers list an unwrap returning Object next to their
    // narrower unwrap.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 38)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 43)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.ManifestationFlag.ABSTRACT)
            .setSuperClassName("java.lang.Object")
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.ManifestationFlag.ABSTRACT
                },
                "unwrap",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // The application Meter entry carries only a source and no flags, so the check requires only
    // that the class exists. The v1_10 ApplicationMeter implements it, and nothing here calls
    // methods on it directly.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.Meter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.Meter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 0)
            .build());
    // ApplicationLongCounterBuilder is final, implements the application LongCounterBuilder, and
    // keeps the agent builder in the instance field agentBuilder, which its own methods read.
    // ApplicationMeter's counterBuilder refers to it. setDescription and setUnit take a String and
    // return the application LongCounterBuilder, so calls can be chained. ofDoubles switches to
    // the application DoubleCounterBuilder, and build returns a LongCounter. buildWithCallback
    // takes a Consumer and returns an ObservableLongCounter, and buildObserver returns an
    // ObservableLongMeasurement. Each of these result types has its own wrapper entry below.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 21)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 34)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.LongCounterBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 21),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 27),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 34),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 40),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 45),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 51),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 60)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/LongCounterBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "ofDoubles",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounterBuilder;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounter;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildWithCallback",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongCounter;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildObserver",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongMeasurement;"),
                new Type[0])
            .build());
    // ApplicationLongUpDownCounterBuilder follows the same pattern as the long counter builder. It
    // is final, implements the application LongUpDownCounterBuilder, and keeps the agent builder
    // in agentBuilder. ApplicationMeter's upDownCounterBuilder refers to it. setDescription and
    // setUnit return the same builder type. ofDoubles returns the application
    // DoubleUpDownCounterBuilder and build returns a LongUpDownCounter. buildWithCallback takes a
    // Consumer and returns an ObservableLongUpDownCounter. buildObserver returns an
    // ObservableLongMeasurement, the same measurement type as the long counter builder, so one
    // wrapper class serves both.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 22)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 28)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 35)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 41)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 46)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 52)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 22),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 28),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 35),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 41),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 46),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 52),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 61)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "ofDoubles",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounter;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildWithCallback",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongUpDownCounter;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildObserver",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongMeasurement;"),
                new Type[0])
            .build());
    // ApplicationDoubleHistogramBuilder is final, implements the application
    // DoubleHistogramBuilder, and keeps the agent builder in agentBuilder. ApplicationMeter's
    // histogramBuilder refers to it. Unlike the counter builders it lists no callback or observer
    // methods, only setDescription and setUnit returning the same builder, ofLongs returning the
    // application LongHistogramBuilder, and build returning a DoubleHistogram. So a histogram is
    // only ever built synchronously through this wrapper.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 34)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 38)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 43)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleHistogramBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 25),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 32),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 38),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 43)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "ofLongs",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogram;"),
                new Type[0])
            .build());
    // ApplicationDoubleGaugeBuilder is final, implements the application DoubleGaugeBuilder, and
    // keeps the agent builder in agentBuilder. ApplicationMeter's gaugeBuilder refers to it. It
    // has setDescription and setUnit, and ofLongs returning the application LongGaugeBuilder.
    // buildWithCallback takes a Consumer and returns an ObservableDoubleGauge, and buildObserver
    // returns an ObservableDoubleMeasurement. No plain build is listed, so gauges here are only
    // observable.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 20)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 26)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 33)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 54)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleGaugeBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 20),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 26),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 33),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 39),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 45),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 54)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "ofLongs",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGaugeBuilder;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildWithCallback",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleGauge;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildObserver",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleMeasurement;"),
                new Type[0])
            .build());
    // The application BatchCallback only has to exist; its single source is
    // ApplicationBatchCallback, which implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.BatchCallback",
        ClassRef.builder("application.io.opentelemetry.api.metrics.BatchCallback")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 0)
            .build());
    // The application LongCounterBuilder only has to exist; ApplicationLongCounterBuilder
    // implements it and is its only source.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.LongCounterBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.LongCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 0)
            .build());
    // ApplicationDoubleCounterBuilder is reached from ApplicationLongCounterBuilder through
    // ofDoubles. It is final, implements the application DoubleCounterBuilder, and keeps the agent
    // builder in agentBuilder. setDescription and setUnit return the same builder and build
    // returns a DoubleCounter. buildWithCallback takes a Consumer and returns an
    // ObservableDoubleCounter. buildObserver returns an ObservableDoubleMeasurement, which is
    // shared with the double gauge and double up-down counter builders.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 20)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 26)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 33)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 54)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleCounterBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 20),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 26),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 33),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 39),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 45),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 54)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleCounterBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounter;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildWithCallback",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleCounter;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildObserver",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleMeasurement;"),
                new Type[0])
            .build());
    // ApplicationLongCounter implements the application LongCounter and holds the agent
    // LongCounter in agentCounter. It is flagged non-final, unlike most wrappers here, so it may
    // be subclassed. ApplicationLongCounterBuilder's build refers to it. It offers add with a
    // long, with a long and application Attributes, and with a long, Attributes and application
    // Context. ApplicationLongCounter is also a source in the Context and AgentContextStorage
    // entries, so the context-taking overload depends on both of those.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 34)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.LongCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 29),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 34)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentCounter",
                Type.getType("Lio/opentelemetry/api/metrics/LongCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("J"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("J"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("Lapplication/io/opentelemetry/context/Context;")
                })
            .build());
    // ApplicationObservableLongCounter is final, implements the application ObservableLongCounter,
    // and keeps the agent ObservableLongCounter in the instance field agentCounter. Its only
    // public method is close. ApplicationLongCounterBuilder refers to it from buildWithCallback.
    // Dropping close or changing the field type would make this reference fail.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 52)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableLongCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 16),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 22)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentCounter",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableLongCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // ApplicationObservableLongMeasurement is shared by the long counter, long up-down counter and
    // long gauge builders. It implements both the application ObservableLongMeasurement and
    // ObservableMeasurementWrapper, and keeps the agent measurement in agentMeasurement. record
    // takes a long, or a long with application Attributes. It has two unwrap methods with no
    // parameters: one returns the agent ObservableLongMeasurement and is called by the class
    // itself. The other returns Object, the erased form required to satisfy the wrapper interface.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 60)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 54)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 61)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 55)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 20)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 35)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 12)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 48)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 42)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableLongMeasurement")
            .addInterfaceName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 20),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 25),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 30),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 35)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentMeasurement",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableLongMeasurement;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {
                  Type.getType("J"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 12)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "unwrap",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableLongMeasurement;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "unwrap",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // The application LongUpDownCounterBuilder only has to exist;
    // ApplicationLongUpDownCounterBuilder implements it and is its only source.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 0)
            .build());
    // ApplicationDoubleUpDownCounterBuilder is reached from ApplicationLongUpDownCounterBuilder
    // through ofDoubles. It is final, implements the application DoubleUpDownCounterBuilder, and
    // keeps the agent builder in agentBuilder. setDescription and setUnit return the same builder
    // and build returns a DoubleUpDownCounter. buildWithCallback takes a Consumer and returns an
    // ObservableDoubleUpDownCounter. buildObserver returns an ObservableDoubleMeasurement.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 41)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 21)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 34)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 46)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 55)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 21),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 27),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 34),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 40),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 46),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 55)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounter;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildWithCallback",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleUpDownCounter;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildObserver",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleMeasurement;"),
                new Type[0])
            .build());
    // ApplicationLongUpDownCounter is non-final, implements the application LongUpDownCounter, and
    // keeps the agent counter in agentCounter. ApplicationLongUpDownCounterBuilder's build refers
    // to it. Like ApplicationLongCounter, it has add with a long, with a long and Attributes, and
    // with a long, Attributes and Context. Only the Context entry lists it as a source, but
    // AgentContextStorage also lists it, so the context overload relies on that helper too.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 46)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 34)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.LongUpDownCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 29),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 34)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentCounter",
                Type.getType("Lio/opentelemetry/api/metrics/LongUpDownCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("J"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("J"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("Lapplication/io/opentelemetry/context/Context;")
                })
            .build());
    // ApplicationObservableLongUpDownCounter is final and implements the application
    // ObservableLongUpDownCounter. Its field is named agentUpDownCounter rather than agentCounter,
    // and a rename on either side would break this reference. Its only public method is close.
    // ApplicationLongUpDownCounterBuilder refers to it from its callback path.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 52)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 53)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableLongUpDownCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 16),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 22)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentUpDownCounter",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableLongUpDownCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // The application DoubleHistogramBuilder only has to exist; ApplicationDoubleHistogramBuilder
    // implements it and is its only source.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.DoubleHistogramBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleHistogramBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 0)
            .build());
    // ApplicationLongHistogramBuilder is reached from ApplicationDoubleHistogramBuilder through
    // ofLongs. It is final, implements the application LongHistogramBuilder, and keeps the agent
    // builder in agentBuilder. It lists only setDescription and setUnit returning the same
    // builder, and build returning a LongHistogram, so it has no observable path.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 38)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 17)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 23)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 36)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.LongHistogramBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 17),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 23),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 30),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 36)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/LongHistogramBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogram;"),
                new Type[0])
            .build());
    // ApplicationDoubleHistogram is final, implements the application DoubleHistogram, and keeps
    // the agent histogram in agentHistogram. ApplicationDoubleHistogramBuilder's build refers to
    // it. It offers record with a double, with a double and Attributes, and with a double,
    // Attributes and Context. It appears as a source in the Attributes, Context and
    // AgentContextStorage entries, so the three-argument record depends on the context helpers.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 43)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 34)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleHistogram")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 29),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 34)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentHistogram",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {Type.getType("D")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("Lapplication/io/opentelemetry/context/Context;")
                })
            .build());
    // The application DoubleGaugeBuilder only has to exist; ApplicationDoubleGaugeBuilder
    // implements it and is its only source.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.DoubleGaugeBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleGaugeBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 0)
            .build());
    // ApplicationLongGaugeBuilder is reached from ApplicationDoubleGaugeBuilder through ofLongs.
    // It is final, implements the application LongGaugeBuilder, and keeps the agent builder in
    // agentBuilder. setDescription and setUnit return the same builder. buildWithCallback takes a
    // Consumer and returns an ObservableLongGauge. buildObserver returns an
    // ObservableLongMeasurement, so it reuses the same measurement wrapper as the long counters.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 48)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.LongGaugeBuilder")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 25),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 32),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 39),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 48)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentBuilder",
                Type.getType("Lio/opentelemetry/api/metrics/LongGaugeBuilder;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setDescription",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGaugeBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setUnit",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGaugeBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildWithCallback",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongGauge;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "buildObserver",
                Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongMeasurement;"),
                new Type[0])
            .build());
    // ApplicationObservableDoubleGauge is final, implements the application ObservableDoubleGauge,
    // and keeps the agent gauge in agentGauge. Its only public method is close.
    // ApplicationDoubleGaugeBuilder refers to it from buildWithCallback.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 46)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableDoubleGauge")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 16),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 22)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentGauge",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleGauge;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // ApplicationObservableDoubleMeasurement is shared by the double gauge, double counter and
    // double up-down counter builders. It implements the application ObservableDoubleMeasurement
    // and ObservableMeasurementWrapper, and keeps the agent measurement in agentMeasurement.
    // record takes a double, or a double with Attributes. As with the long variant, it has one
    // unwrap returning the agent ObservableDoubleMeasurement, called by the class itself, and one
    // returning Object for the wrapper interface.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 54)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 48)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 54)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 48)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 55)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 49)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 20)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 35)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 12)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement")
            .addInterfaceName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 20),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 25),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 30),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 35)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentMeasurement",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleMeasurement;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {Type.getType("D")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 12)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "unwrap",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleMeasurement;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "unwrap",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // The application DoubleCounterBuilder only has to exist; ApplicationDoubleCounterBuilder
    // implements it and is its only source.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.DoubleCounterBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 0)
            .build());
    // ApplicationDoubleCounter is non-final, implements the application DoubleCounter, and keeps
    // the agent DoubleCounter in agentCounter. ApplicationDoubleCounterBuilder's build refers to
    // it. It offers add with a double, with a double and Attributes, and with a double, Attributes
    // and Context. Like the other synchronous instruments, it is a source in the Context and
    // AgentContextStorage entries.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 34)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 29),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 34)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentCounter",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {Type.getType("D")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("Lapplication/io/opentelemetry/context/Context;")
                })
            .build());
    // ApplicationObservableDoubleCounter is final, implements the application
    // ObservableDoubleCounter, and keeps the agent counter in agentCounter. Its only public method
    // is close. ApplicationDoubleCounterBuilder refers to it from buildWithCallback.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 46)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableDoubleCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 16),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 22)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentCounter",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // The application LongCounter only has to exist; ApplicationLongCounter implements it and is
    // its only source.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.LongCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.LongCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 0)
            .build());
    // The application Attributes must be a public interface. The metric wrappers and
    // ApplicationSpan only use it as a parameter type. Bridging is the one helper that calls a
    // method on it: the instance forEach taking a BiConsumer, which walks the attributes. So if
    // the application's Attributes lacked forEach with that signature, the check would fail.
    classRefs.put(
        "application.io.opentelemetry.api.common.Attributes",
        ClassRef.builder("application.io.opentelemetry.api.common.Attributes")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 110)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 91)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 99)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 127)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 110)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // The application Context must be a public interface. RootContextHolder calls the static root.
    // AgentContextWrapper calls get with a ContextKey and with with a ContextKey and value, which
    // is how it reads and extends the application side of a context. The metric wrappers,
    // AgentContextStorage and ContextKeyBridge only name the type. root is flagged static, so a
    // Context whose root was an instance method would not match.
    classRefs.put(
        "application.io.opentelemetry.context.Context",
        ClassRef.builder("application.io.opentelemetry.context.Context")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 56)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 76)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 82)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 84)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 91)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 134)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 136)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 175)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 177)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 105)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 108)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 97)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 100)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 113)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 97)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "with",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .build());
    // AgentContextStorage must be a public, non-final class implementing the application
    // ContextStorage and AutoCloseable. It has static fields logger, CONTEXT_STORAGE_ROOT_HANDLE
    // (a MethodHandle) and APPLICATION_CONTEXT (an agent ContextKey). It has instance fields
    // applicationRoot and root, both application Contexts. APPLICATION_CONTEXT also carries a
    // package-or-higher flag because AgentContextWrapper, a separate class, reads it. It exposes
    // attach returning a Scope, current, root and close. The five synchronous metric wrappers are
    // also sources of this entry.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 64)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 68)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 81)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 88)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 113)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 120)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 121)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 160)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 175)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 42)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 140)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.context.ContextStorage")
            .addInterfaceName("java.lang.AutoCloseable")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 120),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 121),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 39)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "logger",
                Type.getType("Ljava/util/logging/Logger;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 64),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 42)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "CONTEXT_STORAGE_ROOT_HANDLE",
                Type.getType("Ljava/lang/invoke/MethodHandle;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "applicationRoot",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 51),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 175),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 160),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 140),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                },
                "APPLICATION_CONTEXT",
                Type.getType("Lio/opentelemetry/context/ContextKey;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "attach",
                Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "current",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // The application ObservableLongCounter only has to exist; ApplicationObservableLongCounter
    // implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableLongCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 0)
            .build());
    // The application ObservableLongMeasurement only has to exist;
    // ApplicationObservableLongMeasurement implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableLongMeasurement",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongMeasurement")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 0)
            .build());
    // The application DoubleUpDownCounterBuilder only has to exist;
    // ApplicationDoubleUpDownCounterBuilder implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 0)
            .build());
    // ApplicationDoubleUpDownCounter is non-final, implements the application DoubleUpDownCounter,
    // and keeps the agent counter in agentCounter. ApplicationDoubleUpDownCounterBuilder's build
    // refers to it. It has add with a double, with a double and Attributes, and with a double,
    // Attributes and Context. It also appears in the Attributes, Context and AgentContextStorage
    // entries.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 34)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleUpDownCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 29),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 34)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentCounter",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleUpDownCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {Type.getType("D")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "add",
                Type.getType("V"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("Lapplication/io/opentelemetry/context/Context;")
                })
            .build());
    // ApplicationObservableDoubleUpDownCounter is final, implements the application
    // ObservableDoubleUpDownCounter, and keeps the agent counter in agentUpDownCounter. Its only
    // public method is close. ApplicationDoubleUpDownCounterBuilder refers to it from its callback
    // path.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 46)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 47)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 17)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 23)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 17),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 23)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentUpDownCounter",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleUpDownCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // The application LongUpDownCounter only has to exist; ApplicationLongUpDownCounter implements
    // it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.LongUpDownCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.LongUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 0)
            .build());
    // The application ObservableLongUpDownCounter only has to exist;
    // ApplicationObservableLongUpDownCounter implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableLongUpDownCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 0)
            .build());
    // The application LongHistogramBuilder only has to exist; ApplicationLongHistogramBuilder
    // implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.LongHistogramBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.LongHistogramBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 0)
            .build());
    // ApplicationLongHistogram is final, implements the application LongHistogram, and keeps the
    // agent histogram in agentHistogram. ApplicationLongHistogramBuilder's build refers to it. It
    // offers record with a long, with a long and Attributes, and with a long, Attributes and
    // Context. It is a source in the Attributes, Context and AgentContextStorage entries.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 24)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 34)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.LongHistogram")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 29),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 34)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentHistogram",
                Type.getType("Lio/opentelemetry/api/metrics/LongHistogram;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {
                  Type.getType("J"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "record",
                Type.getType("V"),
                new Type[] {
                  Type.getType("J"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("Lapplication/io/opentelemetry/context/Context;")
                })
            .build());
    // The application DoubleHistogram only has to exist; ApplicationDoubleHistogram implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.DoubleHistogram",
        ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleHistogram")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 0)
            .build());
    // The application LongGaugeBuilder only has to exist; ApplicationLongGaugeBuilder implements
    // it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.LongGaugeBuilder",
        ClassRef.builder("application.io.opentelemetry.api.metrics.LongGaugeBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 0)
            .build());
    // ApplicationObservableLongGauge is final, implements the application ObservableLongGauge, and
    // keeps the agent gauge in agentGauge. Its only public method is close.
    // ApplicationLongGaugeBuilder refers to it from buildWithCallback.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 40)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableLongGauge")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 16),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 22)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentGauge",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableLongGauge;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // The application ObservableDoubleGauge only has to exist; ApplicationObservableDoubleGauge
    // implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableDoubleGauge",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleGauge")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 0)
            .build());
    // The application ObservableDoubleMeasurement only has to exist;
    // ApplicationObservableDoubleMeasurement implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 0)
            .build());
    // The application DoubleCounter only has to exist; ApplicationDoubleCounter implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.DoubleCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 0)
            .build());
    // The application ObservableDoubleCounter only has to exist;
    // ApplicationObservableDoubleCounter implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableDoubleCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 0)
            .build());
    // The application Span must be a public interface. ApplicationSpan implements it. Bridging
    // calls the static getInvalid and the instance getSpanContext on it. getInvalid has to be
    // static here, so a Span type that only offered it as an instance method would not satisfy the
    // reference.
    classRefs.put(
        "application.io.opentelemetry.api.trace.Span",
        ClassRef.builder("application.io.opentelemetry.api.trace.Span")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 42)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 42)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getInvalid",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getSpanContext",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[0])
            .build());
    // ApplicationSpan is non-final, implements the application Span, and keeps the agent Span in
    // agentSpan, which most of its methods read. Bridging calls getAgentSpan, which has package
    // visibility, so Bridging must stay in the same package. Publicly it offers five setAttribute
    // overloads, including one taking an AttributeKey and Object, and four addEvent overloads. It
    // also has setStatus with a StatusCode alone or with a String, and recordException with or
    // without Attributes. The rest are updateName, end with or without a timestamp,
    // getSpanContext, isRecording, equals, toString and hashCode.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 74)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 75)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 28)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 38)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 45)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 52)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 59)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 69)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 77)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 91)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 99)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 106)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 113)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 127)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 134)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 140)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 145)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 150)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 155)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 163)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 166)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 167)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 172)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 177)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.trace.Span")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 28),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 32),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 38),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 45),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 52),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 59),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 69),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 77),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 91),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 99),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 106),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 113),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 127),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 134),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 140),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 145),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 150),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 155),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 167),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 172),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 177)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentSpan",
                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "getAgentSpan",
                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("D")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("J"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("J"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setStatus",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setStatus",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"),
                  Type.getType("Ljava/lang/String;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordException",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordException",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/Throwable;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "updateName",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "end",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "end",
                Type.getType("V"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "getSpanContext",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "isRecording",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "equals",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "hashCode",
                Type.getType("I"),
                new Type[0])
            .build());
    // BridgedTraceFlags is final and implements both the application TraceFlags and the agent
    // io.opentelemetry.api.trace TraceFlags, so one object can be handed to either API. It keeps a
    // static INSTANCES array of its own type and the wrapped application TraceFlags in the
    // instance field delegate. Its public methods are isSampled, asHex, asByte and toString.
    // Bridging refers to it in both directions of span-context conversion.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 15)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 22)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 23)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 47)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 53)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 59)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 12)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.trace.TraceFlags")
            .addInterfaceName("io.opentelemetry.api.trace.TraceFlags")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 25),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 12)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "INSTANCES",
                Type.getType(
                    "[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 47),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 59)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "delegate",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "isSampled",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "asHex",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "asByte",
                Type.getType("B"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The application TraceState must be a public interface. Bridging calls the static builder to
    // start building one, and forEach with a BiConsumer to walk the entries of an existing one. It
    // also names the type in several other places.
    classRefs.put(
        "application.io.opentelemetry.api.trace.TraceState",
        ClassRef.builder("application.io.opentelemetry.api.trace.TraceState")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 54)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 60)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 65)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 67)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 96)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 160)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 65)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "builder",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 160)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // The application SpanContext must be a public interface with two static factories,
    // createFromRemoteParent and create. Both take a trace id String, a span id String, TraceFlags
    // and TraceState. Bridging also reads isValid, isRemote, getTraceId, getSpanId, getTraceFlags
    // and getTraceState, so each of those must exist as an instance method. ApplicationSpan names
    // the type as the result of getSpanContext.
    classRefs.put(
        "application.io.opentelemetry.api.trace.SpanContext",
        ClassRef.builder("application.io.opentelemetry.api.trace.SpanContext")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 93)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 94)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 96)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 99)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 150)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "createFromRemoteParent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                  Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "create",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                  Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isValid",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isRemote",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 93),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 99)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getTraceId",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 94),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getSpanId",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getTraceFlags",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 96),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getTraceState",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"),
                new Type[0])
            .build());
    // The application TraceFlags must be a public interface. BridgedTraceFlags calls asByte,
    // isSampled and asHex on its delegate, and uses the static fromByte taking a byte to get an
    // application instance from a raw byte. Bridging names the type when building span contexts.
    classRefs.put(
        "application.io.opentelemetry.api.trace.TraceFlags",
        ClassRef.builder("application.io.opentelemetry.api.trace.TraceFlags")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 50)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 95)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 47)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 53)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 59)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 18),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 42)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "asByte",
                Type.getType("B"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 32)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isSampled",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 37)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "asHex",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 53)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "fromByte",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                new Type[] {Type.getType("B")})
            .build());
    // The application TraceStateBuilder must be a public interface. Bridging obtains one from
    // TraceState.builder, calls put with a key and value String for each entry, then calls build
    // to get the application TraceState. put must return the builder itself for that chain to
    // type-check.
    classRefs.put(
        "application.io.opentelemetry.api.trace.TraceStateBuilder",
        ClassRef.builder("application.io.opentelemetry.api.trace.TraceStateBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 65)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 66)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 67)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 66)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "put",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 67)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"),
                new Type[0])
            .build());
    // The application SpanKind must be a public non-interface type. Bridging only calls name on
    // it, so beyond the type existing, only a no-argument instance name returning String is
    // required.
    classRefs.put(
        "application.io.opentelemetry.api.trace.SpanKind",
        ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 83)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 85)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 83),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 85)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The application AttributeType must be a public non-interface type. Bridging$1 reads the
    // eight static constants STRING, BOOLEAN, LONG, DOUBLE and their four array forms, and calls
    // the static values. Both Bridging and Bridging$1 call ordinal. So an AttributeType missing
    // any of these eight constants, or offering values only as an instance method, would not
    // satisfy the reference.
    classRefs.put(
        "application.io.opentelemetry.api.common.AttributeType",
        ClassRef.builder("application.io.opentelemetry.api.common.AttributeType")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "STRING",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "BOOLEAN",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "LONG",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "DOUBLE",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "STRING_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "BOOLEAN_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "LONG_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "DOUBLE_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "ordinal",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 124)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "values",
                Type.getType("[Lapplication/io/opentelemetry/api/common/AttributeType;"),
                new Type[0])
            .build());
    // The application AttributeKey must be a public interface. Bridging calls getType to find
    // which kind of value a key carries, and getKey to read its name as a String in eight separate
    // places. ApplicationSpan names the type through its setAttribute overload that takes an
    // AttributeKey and Object.
    classRefs.put(
        "application.io.opentelemetry.api.common.AttributeKey",
        ClassRef.builder("application.io.opentelemetry.api.common.AttributeKey")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 126)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 128)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 130)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 132)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 134)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 112)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 124),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getType",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 126),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 128),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 130),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 132),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 134),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getKey",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The application StatusCode must be a public non-interface type. Bridging calls only name on
    // it, and ApplicationSpan names it as the parameter of both setStatus overloads.
    classRefs.put(
        "application.io.opentelemetry.api.trace.StatusCode",
        ClassRef.builder("application.io.opentelemetry.api.trace.StatusCode")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 149)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 151)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 106)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 113)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 149),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 151)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The application ContextStorage only has to be public, with no methods required here.
    // AgentContextStorage implements it and names it in several places.
    classRefs.put(
        "application.io.opentelemetry.context.ContextStorage",
        ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 50)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 56)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 113)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AgentContextWrapper is final and implements the application Context. It pairs the instance
    // fields applicationContext and agentContext, which AgentContextStorage and ContextKeyBridge
    // read directly, hence the package-or-higher flags. It also has a static List,
    // CONTEXT_KEY_BRIDGES. AgentContextStorage calls toAgentContext, which has package visibility.
    // The public methods are getAgentContext, get with a ContextKey, with with a ContextKey and
    // value, and toString. RootContextHolder also refers to this class.
    classRefs.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 82)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 117)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 118)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 128)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 133)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 134)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 136)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 153)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 177)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 99)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 100)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 51)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 55)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 87)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 44)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 91)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 112)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 113)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.context.Context")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 134),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 113)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "applicationContext",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 154),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 98),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 91),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 112)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "agentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 87),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 44)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "CONTEXT_KEY_BRIDGES",
                Type.getType("Ljava/util/List;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 118),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "toAgentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "getAgentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "with",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The application Scope must be a public interface with a static noop taking nothing and
    // returning a Scope. AgentContextStorage calls noop, which ties this requirement to the attach
    // path of that class.
    classRefs.put(
        "application.io.opentelemetry.context.Scope",
        ClassRef.builder("application.io.opentelemetry.context.Scope")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 156)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 156)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "noop",
                Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
                new Type[0])
            .build());
    // The application DoubleUpDownCounter only has to exist; ApplicationDoubleUpDownCounter
    // implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.DoubleUpDownCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 0)
            .build());
    // The application ObservableDoubleUpDownCounter only has to exist;
    // ApplicationObservableDoubleUpDownCounter implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 0)
            .build());
    // The application LongHistogram only has to exist; ApplicationLongHistogram implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.LongHistogram",
        ClassRef.builder("application.io.opentelemetry.api.metrics.LongHistogram")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 0)
            .build());
    // The application ObservableLongGauge only has to exist; ApplicationObservableLongGauge
    // implements it.
    classRefs.put(
        "application.io.opentelemetry.api.metrics.ObservableLongGauge",
        ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongGauge")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 0)
            .build());
    // The application ContextKey only has to be public. AgentContextWrapper and ContextKeyBridge
    // use it as a type, including as the parameter of Context.get and Context.with listed above,
    // but no method on it is required.
    classRefs.put(
        "application.io.opentelemetry.context.ContextKey",
        ClassRef.builder("application.io.opentelemetry.context.ContextKey")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 93)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 77)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 90)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 105)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The application BaggageBuilder must be a public interface. BaggageBridging calls put with a
    // key String, a value String and a BaggageEntryMetadata, then build to get the application
    // Baggage. put must return the builder for that chain to type-check.
    classRefs.put(
        "application.io.opentelemetry.api.baggage.BaggageBuilder",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 15)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 22)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 18)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 22)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 18)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "put",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")
                })
            .build());
    // The application Baggage must be a public interface. BaggageBridging calls the static builder
    // to start a new Baggage, and forEach with a BiConsumer to walk the entries of an existing
    // one. builder has to be static, so an instance-only form would fail the check.
    classRefs.put(
        "application.io.opentelemetry.api.baggage.Baggage",
        ClassRef.builder("application.io.opentelemetry.api.baggage.Baggage")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 15)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 22)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 28)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 15)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "builder",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 28)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // The application BaggageEntry must be a public interface. BaggageBridging reads getValue for
    // the entry's String value and getMetadata for its BaggageEntryMetadata.
    classRefs.put(
        "application.io.opentelemetry.api.baggage.BaggageEntry",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntry")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 32)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMetadata",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
                new Type[0])
            .build());
    // The application BaggageEntryMetadata must be a public interface. BaggageBridging reads
    // getValue to get the metadata as a String, and calls the static create with a String to make
    // metadata for put. Between them these cover converting metadata in both directions.
    classRefs.put(
        "application.io.opentelemetry.api.baggage.BaggageEntryMetadata",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 21)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 18)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 34)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 21)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "create",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // The map is built fresh on every call and returned as is, so a caller may keep or alter it
    // without affecting later calls.
    return classRefs;
  }


  /**
   * Names every helper class of this module by binary name, with nested classes written with a
   * dollar sign. Helper classes are the classes the agent injects alongside the instrumentation.
   * The list contains only classes under the agent's instrumentation package; the
   * application-prefixed library types in the reference map are not helpers. Some names here, such
   * as Bridging, ContextKeyBridge and BaggageBridging, are not keys of the reference map but
   * appear only as sources in it.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 39 equals the number of add calls below, so the backing array never has to
    // grow; adding a helper only costs one extra growth step.
    List<String> helperClassNames = new ArrayList<>(39);
    // The v1_10 ApplicationMeterFactory is neither a key nor a source in the reference map; the
    // v1_15 ApplicationMeterFactory115 is added further down.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    // ApplicationMeter115$1 is the binary name of an anonymous class inside ApplicationMeter115.
    // It does not appear in the reference map, yet it has to be listed alongside its enclosing
    // class.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    // The v1_10 ApplicationMeter is the superclass required of ApplicationMeter115, and a subclass
    // cannot be loaded without its superclass. So both are listed even though they live in
    // different version packages.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    // ObservableMeasurementWrapper is the interface that both observable measurement wrappers
    // implement and that ApplicationMeter115 calls unwrap on.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    // ApplicationBatchCallback is the wrapper ApplicationMeter115 refers to on its batchCallback
    // path.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    // ApplicationDoubleHistogramBuilder is returned from ApplicationMeter's histogramBuilder
    // according to the reference map.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    // ApplicationLongUpDownCounterBuilder is reached from ApplicationMeter's upDownCounterBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    // ApplicationDoubleGaugeBuilder is reached from ApplicationMeter's gaugeBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    // ApplicationLongCounterBuilder is reached from ApplicationMeter's counterBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    // ApplicationLongCounter is built by ApplicationLongCounterBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    // ApplicationObservableLongCounter comes from the callback path of
    // ApplicationLongCounterBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    // ApplicationDoubleCounterBuilder is reached through ofDoubles on the long counter builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder");
    // ApplicationLongUpDownCounter is built by ApplicationLongUpDownCounterBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter");
    // ApplicationDoubleUpDownCounterBuilder is reached through ofDoubles on the long up-down
    // counter builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder");
    // ApplicationObservableLongUpDownCounter comes from the callback path of the long up-down
    // counter builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter");
    // ApplicationLongHistogramBuilder is reached through ofLongs on the double histogram builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    // ApplicationDoubleHistogram is built by ApplicationDoubleHistogramBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    // ApplicationLongGaugeBuilder is reached through ofLongs on the double gauge builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    // ApplicationObservableDoubleGauge comes from the callback path of the double gauge builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    // ApplicationDoubleCounter is built by ApplicationDoubleCounterBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter");
    // ApplicationObservableDoubleCounter comes from the callback path of the double counter
    // builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter");
    // Bridging is not a key in the reference map, yet it is a source in many entries, among them
    // Attributes, Span, ApplicationSpan, SpanContext, TraceState, TraceFlags and AttributeKey.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // AgentContextStorage is a key and also a source for Context, ContextStorage, Scope and
    // AgentContextWrapper, and the synchronous metric wrappers refer to it.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // ApplicationObservableDoubleUpDownCounter comes from the callback path of the double up-down
    // counter builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter");
    // ApplicationDoubleUpDownCounter is built by ApplicationDoubleUpDownCounterBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter");
    // ApplicationLongHistogram is built by ApplicationLongHistogramBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram");
    // ApplicationObservableLongGauge comes from the callback path of the long gauge builder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    // BridgedTraceFlags implements both TraceFlags interfaces and is used by Bridging.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // Bridging$1 is a nested class of Bridging that reads the AttributeType constants, values and
    // ordinal, as recorded in the AttributeType entry.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    // ApplicationSpan wraps the agent span; Bridging calls its package-visible getAgentSpan.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // RootContextHolder, nested in AgentContextStorage, calls the static Context.root and refers
    // to AgentContextWrapper.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    // AgentContextWrapper pairs an application Context with an agent Context and is used by
    // AgentContextStorage, RootContextHolder and ContextKeyBridge.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    // ContextKeyBridge is a source for ContextKey, Context and the agentContext and
    // applicationContext fields of AgentContextWrapper.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // BaggageBridging is the only source of the four baggage entries at the end of the reference
    // map.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // InstrumentationApiContextBridging is named nowhere in the reference map, neither as a key
    // nor as a source.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    // ApplicationMeterFactory115 is the source that refers to ApplicationMeter115 in the reference
    // map.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeterFactory115");
    // ApplicationMeter115 extends the v1_10 ApplicationMeter listed earlier and adds
    // batchCallback.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    // ApplicationObservableDoubleMeasurement is shared by the double gauge, double counter and
    // double up-down counter builders.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    // ApplicationObservableLongMeasurement is shared by the long counter, long up-down counter and
    // long gauge builders.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    // A new list is built on every call and returned as is, so callers may keep or change it
    // without affecting later calls.
    return helperClassNames;
  }

  /**
   * Leaves the builder untouched: this module declares no virtual field mappings.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder vfs) {}
}
