/*
 * Declares when the agent's OpenTelemetry API bridge applies and what it needs from the
 * application's class loader. classLoaderMatcher admits a loader only if it has the LongGauge API
 * and lacks the incubator ExtendedDoubleHistogramBuilder, and typeInstrumentations then supplies
 * the single type instrumentation. getMuzzleReferences describes every class, field and method the
 * helper classes touch, so they can be matched against the application's own classes.
 * getMuzzleHelperClassNames names the helper classes themselves, placing each helper superclass
 * ahead of its subclasses. The two muzzle methods build a fresh collection on every call and keep
 * no state between calls.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38;

import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import java.util.ArrayList;
import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

import org.objectweb.asm.Type;

/**
 * AutoService records this class as a service provider of InstrumentationModule, so a
 * ServiceLoader can find it and instantiate it through the public no-argument constructor below.
 * InstrumentationModuleMuzzle lets the module hand over its reference map and helper list itself.
 * ExperimentalInstrumentationModule supplies the getModuleGroup and isIndyReady hooks that are
 * overridden further down.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * This constructor must stay public and take no arguments, because service loading instantiates
   * the class through it. The first string is the module's main name and the second is an
   * additional name. Either one refers to this same module, for example when it is switched on or
   * off through agent configuration.
   */
  public OpenTelemetryApiInstrumentationModule() {
    super("opentelemetry-api", "opentelemetry-api-1.38");
  }

  /**
   * Both conditions are joined with and(), so a loader must pass each one. A loader that has
   * LongGauge but no ExtendedDoubleHistogramBuilder matches. A loader that has both classes fails
   * the not() clause and gets nothing from this module. A loader without LongGauge fails the first
   * check, so the second check cannot rescue it. hasClassesNamed tests only whether the named
   * classes are present in the loader being matched.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // require the LongGauge api
    return AgentElementMatchers.hasClassesNamed("application.io.opentelemetry.api.metrics.LongGauge")
        // skip when the incubator ExtendedDoubleHistogramBuilder api is present
        .and(
            ElementMatchers.not(AgentElementMatchers.hasClassesNamed("application.io.opentelemetry.api.incubator.metrics.ExtendedDoubleHistogramBuilder")));
  }

  /**
   * Collections.singletonList returns an immutable one-element list, so callers cannot append
   * further type instrumentations to it. A fresh OpenTelemetryInstrumentation is created on every
   * call rather than shared.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new OpenTelemetryInstrumentation());
  }

  /**
   * Modules that return the same group string are grouped together by the agent. This value
   * therefore has to match character for character wherever the same group is intended; any other
   * spelling would put this module in a group of its own.
   */
  @Override
  public String getModuleGroup() {
    return "opentelemetry-api-bridge";
  }

  /**
   * Returning true declares that this module's advice and helpers work when the agent dispatches
   * advice through invokedynamic.
   */
  @Override
  public boolean isIndyReady() {
    return true;
  }

  /**
   * Builds the reference map that muzzle matches against the application's class loader. Each key
   * is a class name, and each ClassRef lists the classes that reference it, the flags it must
   * meet, its expected superclass and interfaces, and the fields and methods the helpers rely on.
   * Names under application.io.opentelemetry are the types the helpers implement or call on the
   * application side. Plain io.opentelemetry types describe the agent-side values stored in the
   * helpers' agent* fields. If any single reference fails to match, the whole module is not
   * applied.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // HashMap rounds the requested capacity of 111 up to 128 buckets, and with load factor 0.75 it
    // resizes only after 96 entries. The 83 distinct class names put below stay under that
    // threshold, so the map is filled without rehashing. Every put uses the class name as key, so
    // a second put with an existing key would replace the earlier ClassRef rather than merge with
    // it.
    Map<String, ClassRef> refs = new HashMap<>(111, 0.75f);
    // Top of the meter chain. It must extend ApplicationMeter132, be a class and not final, and be
    // at least package-visible. That visibility is enough because its only outside source,
    // ApplicationMeterFactory138, sits in the same v1_38 package. The trailing true on addField
    // marks agentMeter as declared by this class itself. In each addMethod the first Type is the
    // return type and the rest are parameter types, so the entry here reads DoubleGaugeBuilder
    // gaugeBuilder(String).
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeterFactory138", 16)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 22)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 17),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 22),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentMeter",
        Type.getType("Lio/opentelemetry/api/metrics/Meter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "gaugeBuilder",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // Middle of the meter chain. Its minimum visibility is PUBLIC rather than package because
    // ApplicationMeter138, in the v1_38 package, extends it from outside v1_32. NON_FINAL is
    // needed for that subclass to exist at all. It must extend ApplicationMeter115, declare its
    // own agentMeter of the agent Meter type, and offer histogramBuilder(String) returning the
    // application DoubleHistogramBuilder. ApplicationDoubleHistogramBuilder132 lists
    // ApplicationMeter132 among its sources.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 16)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 23)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 17),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 23),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentMeter",
        Type.getType("Lio/opentelemetry/api/metrics/Meter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "histogramBuilder",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // Reached from ApplicationMeter138, as its first source shows, and a subclass of the v1_10
    // ApplicationDoubleGaugeBuilder. It declares its own agentBuilder of the agent
    // DoubleGaugeBuilder type, referenced from three places in its own code. It must provide two
    // methods: ofLongs, which returns the application LongGaugeBuilder, and build, which returns
    // the application DoubleGauge. ApplicationDoubleGauge138 lists this class as a source, which
    // ties build to that wrapper. Package visibility is enough because every outside source is
    // also in the v1_38 package.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138", 22)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 28)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 28),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "ofLongs",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGaugeBuilder;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGauge;")
      )
      .build());
    // Base of ApplicationMeter132 and itself a subclass of the v1_10 ApplicationMeter. PUBLIC and
    // NON_FINAL are both required for that cross-package subclass. Besides its own agentMeter, it
    // must provide batchCallback with parameters (Runnable, ObservableMeasurement,
    // ObservableMeasurement[]) returning the application BatchCallback; the leading [ in the last
    // descriptor marks an array type. Its sources also reach ObservableMeasurement,
    // ObservableMeasurementWrapper and ApplicationBatchCallback, whose entries come further down.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 16)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 19)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 27)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 52)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 19),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 27),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentMeter",
        Type.getType("Lio/opentelemetry/api/metrics/Meter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "batchCallback",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/BatchCallback;"),
        Type.getType("Ljava/lang/Runnable;"),
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableMeasurement;"),
        Type.getType("[Lapplication/io/opentelemetry/api/metrics/ObservableMeasurement;")
      )
      .build());
    // Referenced from ApplicationMeter132, per the first source, and a subclass of the v1_10
    // ApplicationDoubleHistogramBuilder with its own agentBuilder. Its ofLongs returns the
    // application LongHistogramBuilder and connects to ApplicationLongHistogramBuilder132. Its
    // setExplicitBucketBoundariesAdvice takes a java.util.List and returns the application
    // DoubleHistogramBuilder, so calls can chain. The List descriptor carries no element type
    // because method descriptors hold erased types only.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 29)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 29),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "ofLongs",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setExplicitBucketBoundariesAdvice",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
        Type.getType("Ljava/util/List;")
      )
      .build());
    // Root of the double gauge builder chain: a class on java.lang.Object that implements the
    // application DoubleGaugeBuilder. It is used from ApplicationDoubleGaugeBuilder138 in another
    // package and from ApplicationMeter in its own, which is why both PUBLIC and PACKAGE_OR_HIGHER
    // appear; a public class meets both. Its agentBuilder field backs setDescription, setUnit,
    // ofLongs, buildWithCallback(Consumer) and buildObserver. Those return types connect it to
    // ApplicationLongGaugeBuilder, ApplicationObservableDoubleGauge and
    // ApplicationObservableDoubleMeasurement.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 45)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 54)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 37)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleGaugeBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 25),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 32),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 38),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 45),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 54),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "ofLongs",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGaugeBuilder;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildWithCallback",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleGauge;"),
        Type.getType("Ljava/util/function/Consumer;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildObserver",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleMeasurement;")
      )
      .build());
    // Referenced from ApplicationDoubleGaugeBuilder138, which is where ofLongs leads on the 1.38
    // path. It extends the v1_10 ApplicationLongGaugeBuilder and declares its own agentBuilder of
    // the agent LongGaugeBuilder type. The only method it adds is build, which returns the
    // application LongGauge. ApplicationLongGauge138 lists this class as a source, so build is
    // where that wrapper comes from. The v1_10 parent entry lists no build method, so build exists
    // only at this level of the chain.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 23)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 23),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/LongGaugeBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGauge;")
      )
      .build());
    // Implements the application DoubleGauge and holds an agent DoubleGauge in agentDoubleGauge.
    // Three set overloads are required, with parameters (D), (D, Attributes) and (D, Attributes,
    // Context), each returning V. In JVM descriptors D means double and V means void, so the third
    // reads void set(double, Attributes, Context). This class also appears among the sources of
    // the application Context and AgentContextStorage entries further down.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 36)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleGauge")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 28),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 36),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentDoubleGauge",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleGauge;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "set",
        Type.getType("V"),
        Type.getType("D")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "set",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "set",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // Base of the meter chain, implementing the application Meter directly on java.lang.Object. It
    // is PUBLIC because ApplicationMeter115 extends it from the v1_15 package. Each builder method
    // has its own builder entry in this map: counterBuilder goes to ApplicationLongCounterBuilder,
    // upDownCounterBuilder to ApplicationLongUpDownCounterBuilder, histogramBuilder to
    // ApplicationDoubleHistogramBuilder and gaugeBuilder to ApplicationDoubleGaugeBuilder. The
    // sources of those entries confirm each link. Every subclass in the chain declares its own
    // agentMeter next to this one.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 15)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 20)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 26)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 37)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.Meter")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 15),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 20),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 26),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 32),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentMeter",
        Type.getType("Lio/opentelemetry/api/metrics/Meter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "counterBuilder",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "upDownCounterBuilder",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "histogramBuilder",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "gaugeBuilder",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleGaugeBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // Referenced from ApplicationMeter115 and required to be final, matching its role as a leaf
    // that nothing extends. It implements the application BatchCallback on java.lang.Object and
    // holds the agent BatchCallback in agentCallback. close, with descriptor ()V, is its only
    // required method.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 27)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 15)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 20)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.BatchCallback")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 15),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 20),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentCallback",
        Type.getType("Lio/opentelemetry/api/metrics/BatchCallback;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // The only demand on the application ObservableMeasurement is public visibility. No
    // manifestation flag is set, so the entry does not check whether it is an interface or a
    // class. ApplicationMeter115 uses it both as a single parameter and as the element type of the
    // array parameter of batchCallback.
    refs.put("application.io.opentelemetry.api.metrics.ObservableMeasurement", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableMeasurement")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 52)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .build());
    // A helper interface, flagged INTERFACE and ABSTRACT, that both observable measurement
    // wrappers implement, as their addInterfaceName calls show. Its one abstract method, unwrap,
    // returns the agent ObservableMeasurement, and ApplicationMeter115 is its only recorded
    // caller. PUBLIC is required because that caller lives in v1_15 while the interface sits in
    // v1_10. The implementing classes list unwrap under both the narrow and the wide return type.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 37)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 42)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 0)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addFlag(Flag.ManifestationFlag.ABSTRACT)
      .setSuperClassName("java.lang.Object")
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115", 42),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.VisibilityFlag.PUBLIC,
        Flag.ManifestationFlag.ABSTRACT,
        },
        "unwrap",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableMeasurement;")
      )
      .build());
    // Root of the double histogram builder chain: a class on java.lang.Object implementing the
    // application DoubleHistogramBuilder. It is PUBLIC because
    // ApplicationDoubleHistogramBuilder132 extends it from the v1_32 package, and NON_FINAL for
    // the same reason. Its agentBuilder backs setDescription and setUnit, which return the builder
    // type for chaining. ofLongs leads to the long histogram builder, and build returns the
    // application DoubleHistogram that ApplicationDoubleHistogram implements.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 24)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 31)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 37)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 42)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleHistogramBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 17),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 24),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 31),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 37),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 42),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogramBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "ofLongs",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleHistogram;")
      )
      .build());
    // Reached from ApplicationDoubleHistogramBuilder132.ofLongs, per the first source. It extends
    // the v1_10 ApplicationLongHistogramBuilder and keeps its own agentBuilder of the agent
    // LongHistogramBuilder type. The only method it adds is
    // setExplicitBucketBoundariesAdvice(List), which returns the application LongHistogramBuilder.
    // That mirrors the double variant one level up, so the boundary advice is reachable on both
    // number types.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", 24)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", 24),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/LongHistogramBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setExplicitBucketBoundariesAdvice",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;"),
        Type.getType("Ljava/util/List;")
      )
      .build());
    // This entry has no flags, fields or methods. Its single source is
    // ApplicationDoubleGaugeBuilder, which implements this interface, so only the presence of a
    // type with this name in the application's loader is described.
    refs.put("application.io.opentelemetry.api.metrics.DoubleGaugeBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleGaugeBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 0)
      .build());
    // Root of the long gauge builder chain. It is referenced from ApplicationDoubleGaugeBuilder,
    // where ofLongs leads here, and extended by ApplicationLongGaugeBuilder138 from v1_38, hence
    // PUBLIC and NON_FINAL. Its agentBuilder backs setDescription and setUnit, plus
    // buildWithCallback(Consumer) returning ObservableLongGauge and buildObserver returning
    // ObservableLongMeasurement. No build method is required at this level; the 1.38 subclass
    // supplies that one.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 49)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongGaugeBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 25),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 32),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 40),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 49),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/LongGaugeBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGaugeBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongGaugeBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildWithCallback",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongGauge;"),
        Type.getType("Ljava/util/function/Consumer;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildObserver",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongMeasurement;")
      )
      .build());
    // Final wrapper referenced from ApplicationDoubleGaugeBuilder, which is the class whose
    // buildWithCallback returns the application ObservableDoubleGauge. It holds the agent gauge in
    // agentGauge and must expose a public close() with void result. Package visibility is enough
    // because its only outside source shares the v1_10 package.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge")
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
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 22),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentGauge",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleGauge;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // Final class implementing both the application ObservableDoubleMeasurement and the helper
    // ObservableMeasurementWrapper. Its sources span the gauge, counter and up-down counter
    // builders, so all three double observers go through it. It requires record(D) and record(D,
    // Attributes). unwrap appears twice: with the agent ObservableDoubleMeasurement return type,
    // which the class calls itself, and with the wider ObservableMeasurement return type that the
    // wrapper interface declares.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 54)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder", 48)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 33)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 11)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 54)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 48)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 54)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 48)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement")
      .addInterfaceName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 28),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 33),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentMeasurement",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleMeasurement;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("D")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 11),
        },
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        },
        "unwrap",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleMeasurement;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "unwrap",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableMeasurement;")
      )
      .build());
    // The long counterpart of ApplicationDoubleGauge138, created from
    // ApplicationLongGaugeBuilder138 and holding the agent LongGauge in agentLongGauge. The three
    // set overloads take J, the JVM code for long, so the widest one reads void set(long,
    // Attributes, Context). Like the double gauge, it is also a source of the Attributes, Context
    // and AgentContextStorage entries.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138", 24)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 22)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 27)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 35)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongGauge")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 17),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 22),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 27),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 35),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentLongGauge",
        Type.getType("Lio/opentelemetry/api/metrics/LongGauge;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "set",
        Type.getType("V"),
        Type.getType("J")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "set",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "set",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // Named only because ApplicationDoubleGauge138 implements it. The entry sets no flags and
    // lists no members, so it places no demand on the type beyond its presence.
    refs.put("application.io.opentelemetry.api.metrics.DoubleGauge", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleGauge")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 0)
      .build());
    // Must be a public interface. The only member demanded is forEach(BiConsumer), called from
    // Bridging. The many other sources, from every metric instrument wrapper and ApplicationSpan,
    // come from using Attributes as a parameter type, which is why those classes are listed while
    // no method of theirs calls into it. Renaming or removing forEach in the application API would
    // make this reference fail.
    refs.put("application.io.opentelemetry.api.common.Attributes", ClassRef.builder("application.io.opentelemetry.api.common.Attributes")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 27)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 37)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 39)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 39)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 39)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 39)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 39)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 39)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "forEach",
        Type.getType("V"),
        Type.getType("Ljava/util/function/BiConsumer;")
      )
      .build());
    // A public interface with three members demanded. The static root() is called from
    // AgentContextStorage$RootContextHolder. get(ContextKey) and with(ContextKey, Object) are
    // called from AgentContextWrapper. Both use Object because the value type of ContextKey is
    // erased in descriptors. The sources show that the metric instruments, ContextKeyBridge and
    // the storage classes all handle application Context values.
    refs.put("application.io.opentelemetry.context.Context", ClassRef.builder("application.io.opentelemetry.context.Context")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 39)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 54)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 74)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 79)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 86)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 88)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 96)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 159)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 183)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 190)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 195)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 112)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 115)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 103)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 106)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 40)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 103),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "root",
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "get",
        Type.getType("Ljava/lang/Object;"),
        Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "with",
        Type.getType("Lapplication/io/opentelemetry/context/Context;"),
        Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
        Type.getType("Ljava/lang/Object;")
      )
      .build());
    // Storage adapter implementing the application ContextStorage and AutoCloseable. It is PUBLIC
    // because the v1_38 gauge classes in another package refer to it. It must declare a static
    // java.util.logging Logger, a static MethodHandle CONTEXT_STORAGE_ROOT_HANDLE, the instance
    // fields applicationRoot and root of the application Context type, and the static agent
    // ContextKey APPLICATION_CONTEXT. That key is also read from AgentContextWrapper, so it must
    // be at least package-visible. attach, current, root and close complete the interface methods.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138", 39)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 65)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 70)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 73)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 85)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 93)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 123)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 131)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 132)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 195)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 37)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 40)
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
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 131),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 132),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "logger",
        Type.getType("Ljava/util/logging/Logger;"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 65),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 73),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 40),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "CONTEXT_STORAGE_ROOT_HANDLE",
        Type.getType("Ljava/lang/invoke/MethodHandle;"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "applicationRoot",
        Type.getType("Lapplication/io/opentelemetry/context/Context;"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 195),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "root",
        Type.getType("Lapplication/io/opentelemetry/context/Context;"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
        },
        "APPLICATION_CONTEXT",
        Type.getType("Lio/opentelemetry/context/ContextKey;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "attach",
        Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "current",
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "root",
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // The application Meter takes part only as the interface ApplicationMeter implements. No flags
    // or members are required of it here.
    refs.put("application.io.opentelemetry.api.metrics.Meter", ClassRef.builder("application.io.opentelemetry.api.metrics.Meter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 0)
      .build());
    // Referenced from ApplicationMeter, the counterBuilder path, and implements the application
    // LongCounterBuilder on java.lang.Object. It needs only package visibility because all outside
    // sources share v1_10. Its agentBuilder backs six public methods. setDescription and setUnit
    // return the builder itself. ofDoubles switches to the double counter builder. build returns
    // LongCounter. buildWithCallback(Consumer) returns ObservableLongCounter, and buildObserver
    // returns ObservableLongMeasurement. Each of those return types has a wrapper entry of its own
    // further down.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 20)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 43)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 59)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongCounterBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 25),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 32),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 38),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 43),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 50),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 59),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/LongCounterBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "ofDoubles",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounterBuilder;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongCounter;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildWithCallback",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongCounter;"),
        Type.getType("Ljava/util/function/Consumer;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildObserver",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongMeasurement;")
      )
      .build());
    // Follows the same shape as ApplicationLongCounterBuilder, but for the up-down path reached
    // from ApplicationMeter's upDownCounterBuilder. Its agentBuilder is typed as the agent
    // LongUpDownCounterBuilder. ofDoubles returns the application DoubleUpDownCounterBuilder,
    // build returns LongUpDownCounter, and the callback and observer methods return
    // ObservableLongUpDownCounter and ObservableLongMeasurement. The observer type is shared with
    // the counter path.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter", 26)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 43)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 59)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 25),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 32),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 38),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 43),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 50),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 59),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "ofDoubles",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongUpDownCounter;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildWithCallback",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongUpDownCounter;"),
        Type.getType("Ljava/util/function/Consumer;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildObserver",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableLongMeasurement;")
      )
      .build());
    // Only ApplicationBatchCallback points here, by implementing this interface. The reference
    // therefore carries no flags and no members.
    refs.put("application.io.opentelemetry.api.metrics.BatchCallback", ClassRef.builder("application.io.opentelemetry.api.metrics.BatchCallback")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback", 0)
      .build());
    // Implemented by ApplicationDoubleHistogramBuilder and named for that reason alone. No
    // visibility, shape or member requirement is attached to it.
    refs.put("application.io.opentelemetry.api.metrics.DoubleHistogramBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleHistogramBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 0)
      .build());
    // Root of the long histogram builder chain. It is referenced from
    // ApplicationDoubleHistogramBuilder's ofLongs and extended by
    // ApplicationLongHistogramBuilder132 from v1_32, so it must be PUBLIC and NON_FINAL. Its
    // agentBuilder backs setDescription, setUnit and build, the last returning the application
    // LongHistogram. No boundary advice method is required at this level; the v1_32 subclass adds
    // that one.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 37)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 24)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 31)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 37)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongHistogramBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 17),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 24),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 31),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/LongHistogramBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogramBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/LongHistogram;")
      )
      .build());
    // Returned from ApplicationDoubleHistogramBuilder.build, per the first source, and holds the
    // agent histogram in agentHistogram. It needs three record overloads over double: bare, with
    // Attributes, and with Attributes and Context. That mirrors the three set overloads of the
    // gauge wrappers. Package visibility is enough since its only outside source shares the v1_10
    // package.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder", 42)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 37)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleHistogram")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 29),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentHistogram",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("D")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // Present only as the interface that ApplicationLongGaugeBuilder implements, with nothing
    // further required of it.
    refs.put("application.io.opentelemetry.api.metrics.LongGaugeBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.LongGaugeBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 0)
      .build());
    // Final wrapper created in ApplicationLongGaugeBuilder's buildWithCallback path and holding
    // the agent ObservableLongGauge in agentGauge. As with the double gauge, close() is the single
    // public method required. Closing therefore has to be reachable on the wrapper itself, since
    // the application code holds only this type.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 40)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 41)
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
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 22),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentGauge",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableLongGauge;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // The long counterpart of ApplicationObservableDoubleMeasurement: final, implementing both the
    // application ObservableLongMeasurement and ObservableMeasurementWrapper. Its sources are the
    // gauge, counter and up-down counter builders, so all three long observers share it. record
    // takes J, meaning long, with or without Attributes. unwrap appears once with the agent
    // ObservableLongMeasurement return type and once with the wider ObservableMeasurement type
    // declared by the wrapper interface.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 49)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder", 43)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 59)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 53)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 59)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 53)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 33)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 11)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.ObservableLongMeasurement")
      .addInterfaceName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 28),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 33),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentMeasurement",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableLongMeasurement;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("J")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 11),
        },
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        },
        "unwrap",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableLongMeasurement;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "unwrap",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableMeasurement;")
      )
      .build());
    // ApplicationObservableDoubleGauge implements this interface. No flags or members are
    // recorded, so only a type with this name has to exist.
    refs.put("application.io.opentelemetry.api.metrics.ObservableDoubleGauge", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleGauge")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge", 0)
      .build());
    // Listed because ApplicationObservableDoubleMeasurement implements it; the entry demands
    // nothing further.
    refs.put("application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleMeasurement")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement", 0)
      .build());
    // The same class whose presence classLoaderMatcher already requires. Here it is recorded as
    // the interface that ApplicationLongGauge138 implements, with no flags or members.
    refs.put("application.io.opentelemetry.api.metrics.LongGauge", ClassRef.builder("application.io.opentelemetry.api.metrics.LongGauge")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138", 0)
      .build());
    // Must be a public interface. Bridging calls the static getInvalid() and the instance method
    // getSpanContext(), and those two are the only members demanded.
    // InstrumentationApiContextBridging is also among the sources, because it handles application
    // Span values without calling methods recorded here. The static flag on getInvalid matters: an
    // instance method of the same name would not match.
    refs.put("application.io.opentelemetry.api.trace.Span", ClassRef.builder("application.io.opentelemetry.api.trace.Span")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 197)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 188)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 109)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 140)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getInvalid",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getSpanContext",
        Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")
      )
      .build());
    // Wraps an agent Span in agentSpan and implements the application Span on java.lang.Object.
    // Bridging calls the package-private getAgentSpan, so that method must stay package-visible
    // and non-final. Every public Span method is listed with its descriptor. For example, addEvent
    // with (String, Attributes, J, TimeUnit) reads Span addEvent(String, Attributes, long,
    // TimeUnit), and setAttribute appears for String, long (J), double (D), boolean (Z) and
    // AttributeKey values. equals, hashCode and toString are overridden as well.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 46)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 79)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 20)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 24)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 30)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 37)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 44)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 51)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 65)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 76)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 143)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 158)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 164)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 169)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 179)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 187)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 190)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 191)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 196)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 201)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.trace.Span")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 20),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 24),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 30),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 37),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 44),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 51),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 65),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 76),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 143),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 158),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 164),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 169),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 179),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 191),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 196),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 201),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentSpan",
        Type.getType("Lio/opentelemetry/api/trace/Span;"),
        true
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
        Flag.VisibilityFlag.PACKAGE,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "getAgentSpan",
        Type.getType("Lio/opentelemetry/api/trace/Span;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setAttribute",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setAttribute",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("J")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setAttribute",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("D")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setAttribute",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Z")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setAttribute",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
        Type.getType("Ljava/lang/Object;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "addEvent",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "addEvent",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("J"),
        Type.getType("Ljava/util/concurrent/TimeUnit;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "addEvent",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "addEvent",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("J"),
        Type.getType("Ljava/util/concurrent/TimeUnit;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "addLink",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "addLink",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setStatus",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setStatus",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "recordException",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/Throwable;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "recordException",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/Throwable;"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "updateName",
        Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "end",
        Type.getType("V")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "end",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Ljava/util/concurrent/TimeUnit;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "getSpanContext",
        Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "isRecording",
        Type.getType("Z")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "equals",
        Type.getType("Z"),
        Type.getType("Ljava/lang/Object;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "toString",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "hashCode",
        Type.getType("I")
      )
      .build());
    // Final class implementing both the application TraceFlags and the agent TraceFlags, so one
    // instance can stand in on either side. Bridging refers to it from four places. It declares a
    // byte field RANDOM_TRACE_ID_BIT with empty source and flag arrays, a static INSTANCES array
    // of its own type, and a delegate holding application TraceFlags. The public methods
    // isSampled, isTraceIdRandom, asHex, asByte and toString serve both interfaces at once.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 62)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 21)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 22)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 28)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 64)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 66)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 17)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.trace.TraceFlags")
      .addInterfaceName("io.opentelemetry.api.trace.TraceFlags")
      .addField(
        new Source[0],
        new Flag[0],
        "RANDOM_TRACE_ID_BIT",
        Type.getType("B"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 17),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "INSTANCES",
        Type.getType("[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "delegate",
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "isSampled",
        Type.getType("Z")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "isTraceIdRandom",
        Type.getType("Z")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "asHex",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "asByte",
        Type.getType("B")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "toString",
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // A public interface used by Bridging. The static builder() starts a TraceStateBuilder, and
    // the instance method forEach(BiConsumer) walks the entries. Because builder is flagged
    // STATIC, an application API that only offered it as an instance method would not match.
    refs.put("application.io.opentelemetry.api.trace.TraceState", ClassRef.builder("application.io.opentelemetry.api.trace.TraceState")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 57)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 63)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "builder",
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "forEach",
        Type.getType("V"),
        Type.getType("Ljava/util/function/BiConsumer;")
      )
      .build());
    // A public interface that Bridging uses heavily. It calls the static factories
    // createFromRemoteParent and create, each taking two Strings, a TraceFlags and a TraceState.
    // It also reads isValid, isRemote, getTraceId, getSpanId, getTraceFlags and getTraceState. The
    // paired sources on the getters show that two separate places in Bridging read the same four
    // values. ApplicationSpan refers to it too, since addLink and getSpanContext use this type.
    refs.put("application.io.opentelemetry.api.trace.SpanContext", ClassRef.builder("application.io.opentelemetry.api.trace.SpanContext")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "createFromRemoteParent",
        Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "create",
        Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "isValid",
        Type.getType("Z")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "isRemote",
        Type.getType("Z")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getTraceId",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getSpanId",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getTraceFlags",
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getTraceState",
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
      )
      .build());
    // A public interface reached from Bridging and BridgedTraceFlags. asByte, isSampled, asHex and
    // toString are instance calls made on the delegate in BridgedTraceFlags. asByte is the most
    // used, with three recorded sources. fromByte(B) is the one static call, mapping a byte back
    // to application TraceFlags.
    refs.put("application.io.opentelemetry.api.trace.TraceFlags", ClassRef.builder("application.io.opentelemetry.api.trace.TraceFlags")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "asByte",
        Type.getType("B")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "isSampled",
        Type.getType("Z")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "asHex",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "toString",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "fromByte",
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
        Type.getType("B")
      )
      .build());
    // Bridging builds trace state through this interface: put(String, String) returns the builder
    // so calls chain, and build() yields the TraceState. Both are instance methods and must be at
    // least protected.
    refs.put("application.io.opentelemetry.api.trace.TraceStateBuilder", ClassRef.builder("application.io.opentelemetry.api.trace.TraceStateBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "put",
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
      )
      .build());
    // Must be a public non-interface type. The only member referenced is name(), called from two
    // places in Bridging, so the match depends on that method alone and not on any particular
    // constant.
    refs.put("application.io.opentelemetry.api.trace.SpanKind", ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "name",
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // A public non-interface type. Bridging$1 reads values(), ordinal() and the eight constants
    // from STRING to DOUBLE_ARRAY. Bridging and ApplicationSpan call name(). The constants carry
    // false as their last addField argument because they are read from the API type rather than
    // declared by a helper. A constant missing from the application's type would fail this
    // reference.
    refs.put("application.io.opentelemetry.api.common.AttributeType", ClassRef.builder("application.io.opentelemetry.api.common.AttributeType")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "STRING",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "BOOLEAN",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "LONG",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "DOUBLE",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "STRING_ARRAY",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "BOOLEAN_ARRAY",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "LONG_ARRAY",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "DOUBLE_ARRAY",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
        false
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "ordinal",
        Type.getType("I")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "name",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "values",
        Type.getType("[Lapplication/io/opentelemetry/api/common/AttributeType;")
      )
      .build());
    // A public interface. getType() is called from Bridging and ApplicationSpan and returns the
    // application AttributeType listed above. getKey() is read at nine places in Bridging,
    // returning the key name as a String. Those two instance methods are all the helpers need from
    // it.
    refs.put("application.io.opentelemetry.api.common.AttributeKey", ClassRef.builder("application.io.opentelemetry.api.common.AttributeKey")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 165)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 166)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 119)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 61)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getType",
        Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getKey",
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // Handled like SpanKind: a public non-interface type whose only demanded member is name(),
    // called from Bridging. ApplicationSpan appears as a source because its setStatus overloads
    // take this type.
    refs.put("application.io.opentelemetry.api.trace.StatusCode", ClassRef.builder("application.io.opentelemetry.api.trace.StatusCode")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "name",
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // Implemented by AgentContextStorage. Only public visibility is demanded; no method of it is
    // called directly from the recorded sources.
    refs.put("application.io.opentelemetry.context.ContextStorage", ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 54)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 74)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 123)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .build());
    // Final class implementing the application Context on java.lang.Object, used by
    // AgentContextStorage, its RootContextHolder and ContextKeyBridge. It pairs
    // applicationContext, of the application Context type, with agentContext, of the agent Context
    // type. Both are at least package-visible because AgentContextStorage and ContextKeyBridge
    // read them directly. The static List CONTEXT_KEY_BRIDGES is read only inside the class.
    // toAgentContext is package-private and called from AgentContextStorage; getAgentContext, get,
    // with and toString are public.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 86)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 128)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 129)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 140)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 145)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 165)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 166)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 190)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 105)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 106)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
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
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 43)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.context.Context")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        },
        "applicationContext",
        Type.getType("Lapplication/io/opentelemetry/context/Context;"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        },
        "agentContext",
        Type.getType("Lio/opentelemetry/context/Context;"),
        true
      )
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 43),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.STATIC,
        },
        "CONTEXT_KEY_BRIDGES",
        Type.getType("Ljava/util/List;"),
        true
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 129),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
        Flag.VisibilityFlag.PACKAGE,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "toAgentContext",
        Type.getType("Lio/opentelemetry/context/Context;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "getAgentContext",
        Type.getType("Lio/opentelemetry/context/Context;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "get",
        Type.getType("Ljava/lang/Object;"),
        Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "with",
        Type.getType("Lapplication/io/opentelemetry/context/Context;"),
        Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
        Type.getType("Ljava/lang/Object;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "toString",
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // AgentContextStorage calls the static noop() and needs nothing else, so the application Scope
    // only has to be a public interface offering that factory.
    refs.put("application.io.opentelemetry.context.Scope", ClassRef.builder("application.io.opentelemetry.context.Scope")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "noop",
        Type.getType("Lapplication/io/opentelemetry/context/Scope;")
      )
      .build());
    // Implemented by ApplicationLongCounterBuilder. This bare entry has no flags and no members.
    refs.put("application.io.opentelemetry.api.metrics.LongCounterBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.LongCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 0)
      .build());
    // Reached through ApplicationLongCounterBuilder's ofDoubles, per its first source, and
    // implements the application DoubleCounterBuilder. Its agentBuilder backs setDescription and
    // setUnit for chaining, build returning DoubleCounter, buildWithCallback(Consumer) returning
    // ObservableDoubleCounter, and buildObserver returning ObservableDoubleMeasurement. Unlike the
    // long builder there is no ofDoubles or ofLongs, so the path ends here.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 45)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 54)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleCounterBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 25),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 32),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 38),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 45),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 54),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleCounterBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleCounter;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildWithCallback",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleCounter;"),
        Type.getType("Ljava/util/function/Consumer;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildObserver",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleMeasurement;")
      )
      .build());
    // Returned from ApplicationLongCounterBuilder.build and holding the agent counter in
    // agentCounter. It needs three add overloads over long (J): bare, with Attributes, and with
    // Attributes and Context. For example, the widest reads void add(long, Attributes, Context).
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 43)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 37)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongCounter")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 29),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentCounter",
        Type.getType("Lio/opentelemetry/api/metrics/LongCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("J")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // Final wrapper created on ApplicationLongCounterBuilder's buildWithCallback path. It holds
    // the agent ObservableLongCounter in agentCounter and must expose a public close() returning
    // void.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder", 51)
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
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 22),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentCounter",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableLongCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // Implemented by ApplicationLongUpDownCounterBuilder. No flags or members are required beyond
    // that.
    refs.put("application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.LongUpDownCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 0)
      .build());
    // The up-down counterpart of ApplicationDoubleCounterBuilder, reached from
    // ApplicationLongUpDownCounterBuilder's ofDoubles. Its agentBuilder backs the same five public
    // methods. build returns the application DoubleUpDownCounter, buildWithCallback returns
    // ObservableDoubleUpDownCounter, and buildObserver returns the shared
    // ObservableDoubleMeasurement type.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 32)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 45)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 54)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 25),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 32),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 38),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 45),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 54),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentBuilder",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setDescription",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "setUnit",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounterBuilder;"),
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/DoubleUpDownCounter;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildWithCallback",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleUpDownCounter;"),
        Type.getType("Ljava/util/function/Consumer;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "buildObserver",
        Type.getType("Lapplication/io/opentelemetry/api/metrics/ObservableDoubleMeasurement;")
      )
      .build());
    // Returned from ApplicationLongUpDownCounterBuilder.build and holding the agent
    // LongUpDownCounter in agentCounter. The three add overloads over long match those of
    // ApplicationLongCounter. The difference lies only in the interface and the agent field type.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 43)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 37)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongUpDownCounter")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 29),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentCounter",
        Type.getType("Lio/opentelemetry/api/metrics/LongUpDownCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("J")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // Final wrapper on ApplicationLongUpDownCounterBuilder's callback path. Its field is named
    // agentUpDownCounter rather than agentCounter, and muzzle matches fields by name as well as
    // type. close() is its only required method.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 50)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder", 51)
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
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 22),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentUpDownCounter",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableLongUpDownCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // Only the interface behind ApplicationLongHistogramBuilder; nothing is required of it beyond
    // existing.
    refs.put("application.io.opentelemetry.api.metrics.LongHistogramBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.LongHistogramBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 0)
      .build());
    // Returned from ApplicationLongHistogramBuilder.build and holding the agent LongHistogram in
    // agentHistogram. It needs record over long (J) in three forms: bare, with Attributes, and
    // with Attributes and Context.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder", 37)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 37)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.LongHistogram")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 29),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentHistogram",
        Type.getType("Lio/opentelemetry/api/metrics/LongHistogram;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("J")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "record",
        Type.getType("V"),
        Type.getType("J"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // ApplicationDoubleHistogram implements this interface; the entry carries no requirements
    // beyond that.
    refs.put("application.io.opentelemetry.api.metrics.DoubleHistogram", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleHistogram")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram", 0)
      .build());
    // Listed because ApplicationObservableLongGauge implements it, with no flags or members.
    refs.put("application.io.opentelemetry.api.metrics.ObservableLongGauge", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongGauge")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge", 0)
      .build());
    // Named as the interface ApplicationObservableLongMeasurement implements; nothing more is
    // checked on it here.
    refs.put("application.io.opentelemetry.api.metrics.ObservableLongMeasurement", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongMeasurement")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement", 0)
      .build());
    // Only public visibility is demanded. AgentContextWrapper passes keys of this type to
    // Context.get and Context.with, and ContextKeyBridge refers to it from three places.
    refs.put("application.io.opentelemetry.context.ContextKey", ClassRef.builder("application.io.opentelemetry.context.ContextKey")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 78)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 92)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 110)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .build());
    // Implemented by ApplicationDoubleCounterBuilder. The entry has no flags or members.
    refs.put("application.io.opentelemetry.api.metrics.DoubleCounterBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 0)
      .build());
    // Returned from ApplicationDoubleCounterBuilder.build and holding the agent DoubleCounter in
    // agentCounter. Its three add overloads take double (D) instead of long, otherwise matching
    // ApplicationLongCounter.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 37)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleCounter")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 29),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentCounter",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("D")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // Final wrapper on ApplicationDoubleCounterBuilder's buildWithCallback path. It holds the
    // agent ObservableDoubleCounter in agentCounter and must offer a public void close().
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter")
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
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 22),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentCounter",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // ApplicationLongCounter implements this interface, which is the whole reason for this entry.
    refs.put("application.io.opentelemetry.api.metrics.LongCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.LongCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter", 0)
      .build());
    // Named because ApplicationObservableLongCounter implements it. No flags or members are
    // required.
    refs.put("application.io.opentelemetry.api.metrics.ObservableLongCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter", 0)
      .build());
    // Implemented by ApplicationDoubleUpDownCounterBuilder; no further demand is made.
    refs.put("application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleUpDownCounterBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 0)
      .build());
    // Returned from ApplicationDoubleUpDownCounterBuilder.build and holding the agent
    // DoubleUpDownCounter in agentCounter. It carries the same three add overloads over double as
    // ApplicationDoubleCounter.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 38)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 0)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 18)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 29)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 37)
      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addFlag(Flag.ManifestationFlag.NON_FINAL)
      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
      .setSuperClassName("java.lang.Object")
      .addInterfaceName("application.io.opentelemetry.api.metrics.DoubleUpDownCounter")
      .addField(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 18),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 23),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 29),
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 37),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentCounter",
        Type.getType("Lio/opentelemetry/api/metrics/DoubleUpDownCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("D")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "add",
        Type.getType("V"),
        Type.getType("D"),
        Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
        Type.getType("Lapplication/io/opentelemetry/context/Context;")
      )
      .build());
    // Final wrapper on ApplicationDoubleUpDownCounterBuilder's callback path, with its field named
    // agentUpDownCounter like the long variant. close() is its one required public method.
    refs.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 45)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounterBuilder", 46)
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
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 23),
        },
        new Flag[] {
        Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
        Flag.OwnershipFlag.NON_STATIC,
        },
        "agentUpDownCounter",
        Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleUpDownCounter;"),
        true
      )
      .addMethod(
        new Source[0],
        new Flag[] {
        Flag.VisibilityFlag.PUBLIC,
        Flag.OwnershipFlag.NON_STATIC,
        Flag.ManifestationFlag.NON_FINAL,
        },
        "close",
        Type.getType("V")
      )
      .build());
    // The interface behind ApplicationLongUpDownCounter; no flags or members.
    refs.put("application.io.opentelemetry.api.metrics.LongUpDownCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.LongUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounter", 0)
      .build());
    // Listed only because ApplicationObservableLongUpDownCounter implements it.
    refs.put("application.io.opentelemetry.api.metrics.ObservableLongUpDownCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableLongUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongUpDownCounter", 0)
      .build());
    // Implemented by ApplicationLongHistogram; the entry checks nothing beyond the type.
    refs.put("application.io.opentelemetry.api.metrics.LongHistogram", ClassRef.builder("application.io.opentelemetry.api.metrics.LongHistogram")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogram", 0)
      .build());
    // A public interface used by BaggageBridging. put takes a key, a value and
    // BaggageEntryMetadata and returns the builder so calls chain, and build() produces the
    // application Baggage. Both must be instance methods at least protected.
    refs.put("application.io.opentelemetry.api.baggage.BaggageBuilder", ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageBuilder")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "build",
        Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "put",
        Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Ljava/lang/String;"),
        Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")
      )
      .build());
    // A public interface. BaggageBridging calls the static builder() to start a new application
    // Baggage and forEach(BiConsumer) to walk an existing one. Those two calls cover both
    // directions of the conversion.
    refs.put("application.io.opentelemetry.api.baggage.Baggage", ClassRef.builder("application.io.opentelemetry.api.baggage.Baggage")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "builder",
        Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "forEach",
        Type.getType("V"),
        Type.getType("Ljava/util/function/BiConsumer;")
      )
      .build());
    // Each entry visited by Baggage.forEach is read through getValue() and getMetadata(), both
    // called from BaggageBridging. Those are the only members required.
    refs.put("application.io.opentelemetry.api.baggage.BaggageEntry", ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntry")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getValue",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getMetadata",
        Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")
      )
      .build());
    // BaggageBridging reads getValue() from existing metadata and calls the static create(String)
    // to build new metadata before passing it to BaggageBuilder.put. The instance/static split is
    // part of the match.
    refs.put("application.io.opentelemetry.api.baggage.BaggageEntryMetadata", ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.INTERFACE)
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36),
        },
        new Flag[] {
        Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "getValue",
        Type.getType("Ljava/lang/String;")
      )
      .addMethod(
        new Source[] {
          new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23),
        },
        new Flag[] {
        Flag.OwnershipFlag.STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
        },
        "create",
        Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
        Type.getType("Ljava/lang/String;")
      )
      .build());
    // ApplicationDoubleCounter implements this interface; no more is required of it.
    refs.put("application.io.opentelemetry.api.metrics.DoubleCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleCounter", 0)
      .build());
    // Named because ApplicationObservableDoubleCounter implements it. The entry has no flags or
    // members.
    refs.put("application.io.opentelemetry.api.metrics.ObservableDoubleCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleCounter", 0)
      .build());
    // The interface behind ApplicationDoubleUpDownCounter, required only to exist.
    refs.put("application.io.opentelemetry.api.metrics.DoubleUpDownCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.DoubleUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleUpDownCounter", 0)
      .build());
    // The last entry: ApplicationObservableDoubleUpDownCounter implements this interface, and
    // nothing else is demanded.
    refs.put("application.io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter", ClassRef.builder("application.io.opentelemetry.api.metrics.ObservableDoubleUpDownCounter")
      .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleUpDownCounter", 0)
      .build());
    // Returns the mutable HashMap itself. Nothing caches it, so every call rebuilds all 83
    // ClassRefs from scratch.
    return refs;
  }


  /**
   * Lists the helper classes by fully qualified binary name, so nested classes take the $ form
   * seen in Bridging$1 and AgentContextStorage$RootContextHolder. The order is not alphabetical.
   * Wherever the reference map records a helper superclass or helper interface, that type comes
   * before the helpers that extend or implement it. For example, ApplicationMeter comes first,
   * then ApplicationMeter115, ApplicationMeter132 and finally ApplicationMeter138. A new subclass
   * helper belongs after its parent to keep that pattern.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The initial capacity of 48 equals the number of add calls that follow, so the backing array
    // never grows here. A 49th add would trigger one growth.
    List<String> helperClassNames = new ArrayList<>(48);

    // This factory has no key of its own in the reference map and does not appear among any
    // ClassRef sources. It is part of the helper set only through this entry.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeterFactory");
    // Extends java.lang.Object per its ClassRef, so no helper superclass constrains where it sits
    // in this list.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGauge138");
    // Comes before ApplicationDoubleGaugeBuilder138, further down, which extends it.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleGaugeBuilder");
    // A nested class of ApplicationMeter115 with no ClassRef of its own. Nested classes are
    // separate class files, so it needs this entry in addition to its outer class. It is one of
    // the nested entries listed ahead of its outer class.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115$1");
    // Precedes ApplicationMeter115, ApplicationMeter132 and ApplicationMeter138, matching the
    // superclass chain recorded in their ClassRefs.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationMeter");
    // The interface is listed ahead of ApplicationObservableDoubleMeasurement and
    // ApplicationObservableLongMeasurement, the two helpers that implement it.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ObservableMeasurementWrapper");
    // A final leaf created by ApplicationMeter115; nothing in this list depends on its position.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationBatchCallback");
    // Placed ahead of ApplicationDoubleHistogramBuilder132, which extends it.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogramBuilder");
    // Placed ahead of ApplicationLongGaugeBuilder138, its subclass near the end of the list.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongGaugeBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleGauge");
    // Extends only java.lang.Object, so it can appear anywhere relative to the long gauge
    // builders.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGauge138");
    // Bridging is a source for most trace-related references above, yet it has no key in the
    // reference map, because no recorded reference points at its own members.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // Its nested class RootContextHolder is added separately further down, since each nested class
    // is its own class file.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // Referenced from ApplicationMeter's upDownCounterBuilder; it has no helper superclass.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongUpDownCounterBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounterBuilder");
    // Must stay ahead of ApplicationLongHistogramBuilder132, which extends it.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongHistogramBuilder");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationDoubleHistogram");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongGauge");
    // No ClassRef key or source in the reference map names ValueBridging; this entry is the only
    // way it enters the helper set.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    // Implements both the application and the agent TraceFlags. As a final class on
    // java.lang.Object, it has no ordering constraint.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // Nested class of Bridging. It is the source that reads AttributeType's values(), ordinal()
    // and constants, and it needs its own entry here.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // Nested in AgentContextStorage, listed after it, and the caller of the application
    // Context.root().
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    // Final Context implementation used by AgentContextStorage and ContextKeyBridge; it extends
    // only java.lang.Object.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    // Created by ApplicationLongCounterBuilder.build; like the other instrument wrappers, it
    // extends java.lang.Object.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationLongCounter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongCounter");
    // Reached through ApplicationLongCounterBuilder's ofDoubles and listed after it, although
    // nothing requires that order.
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
    // Refers to AgentContextWrapper's fields and to the application Context and ContextKey, but it
    // has no key of its own in the reference map.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // Source of every baggage reference in the map: Baggage, BaggageBuilder, BaggageEntry and
    // BaggageEntryMetadata.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // Appears among the sources of the application Span entry. It has no ClassRef of its own.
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
    // The only outside source recorded for ApplicationMeter138, sharing its v1_38 package. This
    // shared package is what lets that class stay package-visible.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeterFactory138");
    // Comes after its parent ApplicationDoubleGaugeBuilder, listed near the top.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationDoubleGaugeBuilder138");
    // Sits between its parent ApplicationMeter and its subclass ApplicationMeter132.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_15.metrics.ApplicationMeter115");
    // Listed after ObservableMeasurementWrapper, one of the two interfaces it implements.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableDoubleMeasurement");
    // Also after ObservableMeasurementWrapper. The long and double measurement wrappers have no
    // order between each other.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_10.metrics.ApplicationObservableLongMeasurement");
    // Follows its parent ApplicationDoubleHistogramBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationDoubleHistogramBuilder132");
    // Follows its parent ApplicationLongGaugeBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationLongGaugeBuilder138");
    // Follows its parent ApplicationLongHistogramBuilder.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationLongHistogramBuilder132");
    // After ApplicationMeter115, which it extends, and before ApplicationMeter138, which extends
    // it.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_32.metrics.ApplicationMeter132");
    // Last in the list, as the deepest class of the meter chain; every ancestor is already named
    // above.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_38.metrics.ApplicationMeter138");

    // Returns the ArrayList directly. Every call builds a new one, so a caller that modifies it
    // does not affect later calls.
    return helperClassNames;
  }

  /**
   * The body is empty, so the builder receives no virtual field mappings from this module.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {
  }
}
