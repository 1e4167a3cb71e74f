/*
 * Declares an agent module that connects Micrometer to OpenTelemetry. The module is off by default
 * and matches only class loaders that can see Micrometer's Validated class. It supplies two type
 * instrumentations and injects a proxy of MicrometerSingletons. Most of the code is muzzle data
 * that the agent reads before it applies the module: getMuzzleReferences returns each Micrometer
 * type, field and method that the injected helpers use, together with the helpers that use it, and
 * getMuzzleHelperClassNames returns the helper classes to inject. Both methods build a new
 * collection on each call and share no state.
 */
package io.opentelemetry.javaagent.instrumentation.micrometer.v1_5;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.internal.injection.ClassInjector;
import io.opentelemetry.javaagent.extension.instrumentation.internal.injection.InjectionMode;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.sdk.autoconfigure.spi.ConfigProperties;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService registers the class as a java.util.ServiceLoader provider of InstrumentationModule,
 * which is how the agent finds it. Implementing InstrumentationModuleMuzzle lets the agent take
 * the reference map and helper list straight from the methods below.
 * ExperimentalInstrumentationModule is what supplies the injectClasses hook.
 */
@AutoService({InstrumentationModule.class})
public class MicrometerInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  // Passes the main instrumentation name "micrometer" and one extra name, "micrometer-1.5". Agent
  // configuration can address this module by either name.
  public MicrometerInstrumentationModule() {
    super("micrometer", new String[] {"micrometer-1.5"});
  }

  // Ignores config and always answers false, so the module stays disabled unless the agent is told
  // to enable it under one of the constructor's names.
  public boolean defaultEnabled(ConfigProperties config) {
    return false;
  }

  // Gates the module per class loader. hasClassesNamed matches a loader only if it can load every
  // listed name. On any other loader, none of this module's type instrumentations, proxy injection
  // or helper injection takes place.
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // The array holds one name, so the presence of Validated alone decides the match. Adding names
    // would tighten the gate, because all of them would then be required.
    return AgentElementMatchers.hasClassesNamed(
        new String[] {"io.micrometer.core.instrument.config.validate.Validated"});
  }

  // Returns the two instrumentations this module applies. MetricsInstrumentation carries the
  // StaticInitializerAdvice that, per the references below, calls the static Metrics.addRegistry.
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList gives a fixed-size list backed by the array. Calling add or remove on the
    // result throws UnsupportedOperationException, so a third instrumentation has to go into the
    // array literal itself.
    return Arrays.asList(
        new TypeInstrumentation[] {
          new MetricsInstrumentation(), new AbstractCompositeMeterInstrumentation()
        });
  }

  // Asks the injector to build a proxy for MicrometerSingletons. The class is named only by a
  // plain string, both here and as the first entry of getMuzzleHelperClassNames. A rename or move
  // that misses either string leaves the proxy or the helper pointing at a class that no longer
  // exists.
  public void injectClasses(ClassInjector injector) {
    // CLASS_ONLY injects the proxy as a class definition without adding a matching resource,
    // unlike the modes whose names mention resources.
    injector
        .proxyBuilder(
            "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MicrometerSingletons")
        .inject(InjectionMode.CLASS_ONLY);
  }

  // Builds the map that the agent's muzzle check compares against the classes visible in the
  // application's class loader. Each key is a fully qualified class name, and each value is a
  // ClassRef listing the classes that use it (each with a position), the flags it must satisfy,
  // and the fields and methods expected on it. Position 0 appears where the citing class names the
  // type as its superclass or interface, or names itself. Each flag is a separate requirement. In
  // addField, the final boolean is true for fields the cited helper declares itself and false for
  // fields expected from a library class.
  public Map getMuzzleReferences() {
    // HashMap rounds a capacity of 57 up to a table of 64, whose resize threshold at load factor
    // 0.75 is 48. The 42 entries put below stay under that threshold, so the map never rehashes
    // while it is filled. Every key is distinct, so no put replaces an earlier entry's sources.
    Map map = new HashMap(57, 0.75F);
    // MeterRegistry must be a public class, not an interface. It is cited by the
    // static-initializer advice, by MicrometerSingletons, and by OpenTelemetryMeterRegistry at
    // position 0, where the registry names it as its superclass. The one recorded method is the
    // constructor taking a Clock, which the registry calls as its super constructor. Its
    // descriptor reads V for the void return that every constructor has, with a single parameter
    // of type io.micrometer.core.instrument.Clock, and its flags require an instance member
    // visible at least as protected.
    map.put(
        "io.micrometer.core.instrument.MeterRegistry",
        ClassRef.builder("io.micrometer.core.instrument.MeterRegistry")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MetricsInstrumentation$StaticInitializerAdvice",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MicrometerSingletons",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MicrometerSingletons",
                29)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 41)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 62)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 94)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 115)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 133)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      62)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/micrometer/core/instrument/Clock;")})
            .build());
    // The advice passes a MeterRegistry to Metrics.addRegistry. The STATIC ownership flag is part
    // of the check, so an instance method with the same name and descriptor would not satisfy it.
    // The descriptor fixes both the single MeterRegistry parameter and the void return, so a
    // library that changed either one would keep this module from applying.
    map.put(
        "io.micrometer.core.instrument.Metrics",
        ClassRef.builder("io.micrometer.core.instrument.Metrics")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MetricsInstrumentation$StaticInitializerAdvice",
                35)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MetricsInstrumentation$StaticInitializerAdvice",
                      35)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addRegistry",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/micrometer/core/instrument/MeterRegistry;")})
            .build());
    // Describes the helper registry itself: a final, non-interface class extending MeterRegistry,
    // used by MicrometerSingletons, OpenTelemetryMeterRegistryBuilder, TimeUnitParser and
    // UnsupportedReadLogger. Since every flag must hold, PUBLIC is the visibility flag that
    // decides. baseTimeUnit, distributionStatisticConfigModifier and otelMeter (an OpenTelemetry
    // Meter) are marked true as the helper's own fields. clock, marked false, is found through
    // MeterRegistry. config() and getBaseTimeUnit() are called on the registry. The methods with
    // no sources, newGauge through defaultHistogramConfig, describe its protected, non-final
    // overrides of MeterRegistry's factory methods.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MicrometerSingletons",
                24)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                98)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                103)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 41)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 63)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 64)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 65)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 67)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 68)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 74)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 79)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 88)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 90)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 107)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 112)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 126)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 140)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 152)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 157)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 165)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 170)
            .addSource("io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.TimeUnitParser", 25)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.UnsupportedReadLogger", 15)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.MeterRegistry")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      63),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      170)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "baseTimeUnit",
                Type.getType("Ljava/util/concurrent/TimeUnit;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      64),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      107),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      126)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "distributionStatisticConfigModifier",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/micrometer/v1_5/DistributionStatisticConfigModifier;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      74),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      79),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      90),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      112),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      126),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      140),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      157),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      165)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "otelMeter",
                Type.getType("Lio/opentelemetry/api/metrics/Meter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      88),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      107),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      126)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "clock",
                Type.getType("Lio/micrometer/core/instrument/Clock;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      67),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      74),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      79),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      88),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      107),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      126),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      140),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      152),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      165)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "config",
                Type.getType("Lio/micrometer/core/instrument/MeterRegistry$Config;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newGauge",
                Type.getType("Lio/micrometer/core/instrument/Gauge;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/util/function/ToDoubleFunction;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newCounter",
                Type.getType("Lio/micrometer/core/instrument/Counter;"),
                new Type[] {Type.getType("Lio/micrometer/core/instrument/Meter$Id;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newLongTaskTimer",
                Type.getType("Lio/micrometer/core/instrument/LongTaskTimer;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      90),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      112),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      157)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "getBaseTimeUnit",
                Type.getType("Ljava/util/concurrent/TimeUnit;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newTimer",
                Type.getType("Lio/micrometer/core/instrument/Timer;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/pause/PauseDetector;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newDistributionSummary",
                Type.getType("Lio/micrometer/core/instrument/DistributionSummary;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                  Type.getType("D")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newMeter",
                Type.getType("Lio/micrometer/core/instrument/Meter;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                  Type.getType("Ljava/lang/Iterable;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newFunctionTimer",
                Type.getType("Lio/micrometer/core/instrument/FunctionTimer;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/util/function/ToLongFunction;"),
                  Type.getType("Ljava/util/function/ToDoubleFunction;"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "newFunctionCounter",
                Type.getType("Lio/micrometer/core/instrument/FunctionCounter;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/util/function/ToDoubleFunction;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "defaultHistogramConfig",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                new Type[0])
            .build());
    // A public abstract helper type whose superclass is Object. Each of the eight OpenTelemetry
    // meter classes names it as an interface at position 0, and
    // MicrometerSingletons$1FilteringIterator also uses it. No members are recorded, so the check
    // only confirms that the type resolves with these flags. It appears in
    // getMuzzleHelperClassNames ahead of every meter class that implements it.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MicrometerSingletons$1FilteringIterator",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.ABSTRACT)
            .setSuperClassName("java.lang.Object")
            .build());
    // Clock only has to be public. OpenTelemetryMeterRegistryBuilder reads the static
    // Clock.SYSTEM, marked false because the field belongs to the library. The long task timer,
    // timer and distribution summary are cited for Clock at the same positions where they call
    // their library superclass constructors, and the timer and summary also where they construct
    // TimeWindowMax, which all take a Clock. No Clock method is called here.
    map.put(
        "io.micrometer.core.instrument.Clock",
        ClassRef.builder("io.micrometer.core.instrument.Clock")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                98)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                103)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 62)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 88)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 90)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 107)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 112)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 126)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 38)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 55)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 68)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 50)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 57)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                      27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "SYSTEM",
                Type.getType("Lio/micrometer/core/instrument/Clock;"),
                false)
            .build());
    // A helper enum: final, with java.lang.Enum as superclass, implementing NamingConvention. Its
    // declared static fields INSTANCE and $VALUES are checked, along with a call to clone.
    // OpenTelemetryMeterRegistryBuilder reads INSTANCE, so that constant has to keep its name and
    // type. The name(String, Meter.Type, String) method returning String has no sources because
    // the enum declares it as its public override of the NamingConvention method with the same
    // descriptor. The Meter.Type constants it reads are recorded under the Meter$Type entry.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                15)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                16)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .setSuperClassName("java.lang.Enum")
            .addInterfaceName("io.micrometer.core.instrument.config.NamingConvention")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      15),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      16)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                },
                "INSTANCE",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/micrometer/v1_5/PrometheusModeNamingConvention;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      15)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC,
                },
                "$VALUES",
                Type.getType(
                    "[Lio/opentelemetry/instrumentation/micrometer/v1_5/PrometheusModeNamingConvention;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      15)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "clone",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                  Type.getType("Ljava/lang/String;")
                })
            .build());
    // NamingConvention must be a public interface. The builder reads its static identity field.
    // The registry is cited at many of the positions where it creates meters or calls
    // Config.namingConvention. Bridging calls the instance methods tagKey(String),
    // tagValue(String) and name(String, Meter.Type, String), so each must exist with exactly these
    // descriptors. Every OpenTelemetry meter class cites the type as well, so a change to this
    // interface's shape would keep the whole module from applying, not just one meter.
    map.put(
        "io.micrometer.core.instrument.config.NamingConvention",
        ClassRef.builder("io.micrometer.core.instrument.config.NamingConvention")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                103)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 68)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 74)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 79)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 88)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 90)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 107)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 112)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 126)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 140)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 152)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 157)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 165)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 36)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 44)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 34)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 35)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 42)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 43)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 71)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 73)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 59)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 61)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 33)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 37)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 42)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 43)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 35)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 44)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 28)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 29)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 36)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 59)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder",
                      92)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "identity",
                Type.getType("Lio/micrometer/core/instrument/config/NamingConvention;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "tagKey",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 29)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "tagValue",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 36),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                  Type.getType("Ljava/lang/String;")
                })
            .build());
    // The registry reaches its configuration through config() and uses three Config methods:
    // namingConvention(NamingConvention) and onMeterRemoved(Consumer), both returning Config, and
    // the no-argument namingConvention() returning the current convention. The setter and the
    // getter share a name but differ in descriptor, so they are recorded separately and each must
    // resolve. The getter is cited at the same registry positions where it creates meters, for
    // example where OpenTelemetryCounter is built.
    map.put(
        "io.micrometer.core.instrument.MeterRegistry$Config",
        ClassRef.builder("io.micrometer.core.instrument.MeterRegistry$Config")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 67)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 68)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 69)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 74)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 79)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 88)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 107)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 126)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 140)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 152)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 165)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "namingConvention",
                Type.getType("Lio/micrometer/core/instrument/MeterRegistry$Config;"),
                new Type[] {Type.getType("Lio/micrometer/core/instrument/config/NamingConvention;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      69)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onMeterRemoved",
                Type.getType("Lio/micrometer/core/instrument/MeterRegistry$Config;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      74),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      79),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      88),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      107),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      126),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      140),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      152),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      165)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "namingConvention",
                Type.getType("Lio/micrometer/core/instrument/config/NamingConvention;"),
                new Type[0])
            .build());
    // Helper gauge created by the registry. It is a final subclass of AbstractMeter implementing
    // Gauge, RemovableMeter and OpenTelemetryInstrument. Its one declared field, observableGauge,
    // holds an ObservableDoubleGauge from the OpenTelemetry API. value(), measure() and onRemove()
    // carry no sources because the gauge declares them rather than calls them: value returns D (a
    // double), measure returns an Iterable, and onRemove returns void.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge",
        ClassRef.builder("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 74)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 42)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.AbstractMeter")
            .addInterfaceName("io.micrometer.core.instrument.Gauge")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 42),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "observableGauge",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleGauge;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "value",
                Type.getType("D"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // Meter.Id is cited more widely than any other type in this map: by the registry, by each
    // meter class, and by Bridging. Its methods are called only from Bridging: getTagsAsIterable,
    // getName, getType, getBaseUnit and getDescription, each a no-argument instance method.
    // getName is cited at three positions and getBaseUnit at three. Return types are part of each
    // descriptor, so a library where getType stopped returning Meter$Type, or getTagsAsIterable
    // stopped returning Iterable, would fail the match even if source code still compiled.
    map.put(
        "io.micrometer.core.instrument.Meter$Id",
        ClassRef.builder("io.micrometer.core.instrument.Meter$Id")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 74)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 79)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 90)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 112)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 126)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 140)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 157)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 165)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 34)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 36)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 40)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 41)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 44)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 32)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 34)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 35)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 39)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 40)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 38)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 42)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 43)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 48)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 56)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 55)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 71)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 73)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 77)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 84)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 50)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 59)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 61)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 65)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 66)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 72)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 73)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 32)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 33)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 37)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 38)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 39)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 39)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 42)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 43)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 48)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 56)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 33)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 35)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 40)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 41)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 44)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 22)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 36)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 41)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 49)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 55)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 59)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 43)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTagsAsIterable",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 36),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 41),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 55)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 36),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getType",
                Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 36),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 49),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getBaseUnit",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getDescription",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Helper counter created by the registry. It is a final subclass of AbstractMeter implementing
    // Counter, RemovableMeter and OpenTelemetryInstrument. It declares otelCounter (a
    // DoubleCounter), attributes (Attributes) and the boolean removed, whose descriptor is Z.
    // removed is touched at three positions, and otelCounter and attributes are cited together at
    // one shared position. increment(double), count(), measure() and onRemove() are the counter's
    // own public overrides, listed with no sources.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter",
        ClassRef.builder("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 79)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 29)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 34)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 42)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 47)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 50)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 67)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.AbstractMeter")
            .addInterfaceName("io.micrometer.core.instrument.Counter")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 42),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 50)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "otelCounter",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleCounter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 34),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 50)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "attributes",
                Type.getType("Lio/opentelemetry/api/common/Attributes;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 29),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 47),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 67)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "removed",
                Type.getType("Z"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "increment",
                Type.getType("V"),
                new Type[] {Type.getType("D")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "count",
                Type.getType("D"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // Extends DefaultLongTaskTimer rather than AbstractMeter, and implements RemovableMeter and
    // OpenTelemetryInstrument without naming a Micrometer meter interface itself. It declares
    // distributionStatisticConfig, observableActiveTasks (ObservableLongUpDownCounter) and
    // observableDuration (ObservableDoubleUpDownCounter). The registry calls its package-visible
    // isUsingMicrometerHistograms, so that method has to stay at least package visible.
    // baseTimeUnit() and duration(TimeUnit) are called on the timer at one shared position.
    // measure() and onRemove() are its declared public overrides.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
        ClassRef.builder("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 85)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 90)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 93)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 40)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 50)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 57)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 58)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 71)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 72)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 76)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.internal.DefaultLongTaskTimer")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      40),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      76)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "distributionStatisticConfig",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      50),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      71)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "observableActiveTasks",
                Type.getType(
                    "Lio/opentelemetry/api/metrics/ObservableLongUpDownCounter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      58),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      72)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "observableDuration",
                Type.getType(
                    "Lio/opentelemetry/api/metrics/ObservableDoubleUpDownCounter;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 93)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isUsingMicrometerHistograms",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "baseTimeUnit",
                Type.getType("Ljava/util/concurrent/TimeUnit;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "duration",
                Type.getType("D"),
                new Type[] {Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .build());
    // The registry reads the static DEFAULT config. The long task timer calls
    // isPublishingPercentiles and isPublishingHistogram on its stored config. HistogramAdviceUtil
    // calls getHistogramBuckets(boolean), which returns a NavigableSet.
    // DistributionStatisticConfigModifier$1 starts from the static builder() and reads
    // getMinimumExpectedValueAsDouble, getMaximumExpectedValueAsDouble, getExpiry and
    // getBufferLength at the same positions where it calls the matching Builder setters. The boxed
    // Double and Integer return types are part of the descriptors, so primitive-returning versions
    // would not match.
    map.put(
        "io.micrometer.core.instrument.distribution.DistributionStatisticConfig",
        ClassRef.builder(
                "io.micrometer.core.instrument.distribution.DistributionStatisticConfig")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 90)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 112)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 126)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 175)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 38)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 40)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 76)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 77)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 58)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 55)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 68)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 79)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 50)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 57)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 67)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 15)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 22)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 23)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 24)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 25)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 26)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.HistogramAdviceUtil", 23)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.HistogramAdviceUtil", 30)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      175)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DEFAULT",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      76)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isPublishingPercentiles",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isPublishingHistogram",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      15)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "builder",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMinimumExpectedValueAsDouble",
                Type.getType("Ljava/lang/Double;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      23)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMaximumExpectedValueAsDouble",
                Type.getType("Ljava/lang/Double;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      24)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getExpiry",
                Type.getType("Ljava/time/Duration;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getBufferLength",
                Type.getType("Ljava/lang/Integer;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.HistogramAdviceUtil",
                      30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHistogramBuckets",
                Type.getType("Ljava/util/NavigableSet;"),
                new Type[] {Type.getType("Z")})
            .build());
    // Three overloads of the static registerWithCommonFormat are recorded separately because they
    // differ only in their first parameter: LongTaskTimer, Timer or DistributionSummary, each
    // followed by a MeterRegistry. The registry calls one overload per meter kind, which is why
    // LongTaskTimer, Timer and DistributionSummary each get a small entry of their own. If a
    // library dropped any single overload, the module would not apply even though the other two
    // still resolve.
    map.put(
        "io.micrometer.core.instrument.distribution.HistogramGauges",
        ClassRef.builder("io.micrometer.core.instrument.distribution.HistogramGauges")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 94)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 115)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 133)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 94)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "registerWithCommonFormat",
                Type.getType("Lio/micrometer/core/instrument/distribution/HistogramGauges;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/LongTaskTimer;"),
                  Type.getType("Lio/micrometer/core/instrument/MeterRegistry;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 115)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "registerWithCommonFormat",
                Type.getType("Lio/micrometer/core/instrument/distribution/HistogramGauges;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Timer;"),
                  Type.getType("Lio/micrometer/core/instrument/MeterRegistry;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 133)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "registerWithCommonFormat",
                Type.getType("Lio/micrometer/core/instrument/distribution/HistogramGauges;"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/DistributionSummary;"),
                  Type.getType("Lio/micrometer/core/instrument/MeterRegistry;")
                })
            .build());
    // Only has to resolve as a public type. It appears solely as the first parameter type of one
    // registerWithCommonFormat overload, so the registry's call to that overload is its only
    // source.
    map.put(
        "io.micrometer.core.instrument.LongTaskTimer",
        ClassRef.builder("io.micrometer.core.instrument.LongTaskTimer")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 94)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Helper timer extending AbstractTimer. Its declared fields are measurements (the nested
    // OpenTelemetryTimer$Measurements type), max (TimeWindowMax), baseTimeUnit, otelHistogram
    // (DoubleHistogram), attributes, observableMax (ObservableDoubleGauge) and removed. histogram
    // is marked false, so the timer does not declare it; it is set at the same position that reads
    // NoopHistogram.INSTANCE. Both the registry and the timer call the package-visible
    // isUsingMicrometerHistograms. recordNonNegative(long, TimeUnit) is a protected override.
    // count() returns J (a long), while totalTime and max each take a TimeUnit and return a
    // double.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer",
        ClassRef.builder("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 104)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 112)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 114)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 44)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 63)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 64)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 66)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 68)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 70)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 71)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 80)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 85)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 86)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 91)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 96)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 98)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 99)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 100)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 101)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 107)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 112)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 117)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 128)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 129)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.AbstractTimer")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 64),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 66),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 100),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 107),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 112)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "measurements",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/micrometer/v1_5/OpenTelemetryTimer$Measurements;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 68),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 85),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 101),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 117)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "max",
                Type.getType("Lio/micrometer/core/instrument/distribution/TimeWindowMax;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 70),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 98)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "baseTimeUnit",
                Type.getType("Ljava/util/concurrent/TimeUnit;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 80),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 99)
                },
                new Flag[]{
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "otelHistogram",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 71),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 85),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 99)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "attributes",
                Type.getType("Lio/opentelemetry/api/common/Attributes;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 86),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 129)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "observableMax",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleGauge;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 44),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 96),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 128)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "removed",
                Type.getType("Z"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 91)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "histogram",
                Type.getType("Lio/micrometer/core/instrument/distribution/Histogram;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry",
                      114),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 63)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isUsingMicrometerHistograms",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "recordNonNegative",
                Type.getType("V"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "count",
                Type.getType("J"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "totalTime",
                Type.getType("D"),
                new Type[] {Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "max",
                Type.getType("D"),
                new Type[] {Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // Appears only as a parameter type: in the registry's newTimer override, and in the
    // AbstractTimer constructor that the timer calls. The check therefore only needs the public
    // type to exist.
    map.put(
        "io.micrometer.core.instrument.distribution.pause.PauseDetector",
        ClassRef.builder("io.micrometer.core.instrument.distribution.pause.PauseDetector")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 112)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 55)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Needed only as the first parameter type of the Timer overload of
    // HistogramGauges.registerWithCommonFormat. The registry's call to that overload is its only
    // source.
    map.put(
        "io.micrometer.core.instrument.Timer",
        ClassRef.builder("io.micrometer.core.instrument.Timer")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 115)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Helper distribution summary extending AbstractDistributionSummary and implementing
    // RemovableMeter and OpenTelemetryInstrument. The registry creates it and calls its
    // package-visible isUsingMicrometerHistograms. measurements, max, otelHistogram, attributes,
    // observableMax and removed are declared here, matching the timer's fields. The inherited
    // histogram is set where NoopHistogram.INSTANCE is read. Unlike the timer, it has no
    // baseTimeUnit field, its recordNonNegative takes a single double with no TimeUnit, and
    // totalAmount() and max() take no arguments.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 123)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 126)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 132)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 40)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 52)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 53)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 55)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 57)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 59)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 68)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 73)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 74)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 79)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 84)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 85)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 86)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 87)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 93)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 98)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 103)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 114)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 115)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.micrometer.core.instrument.AbstractDistributionSummary")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 53),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 55),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 86),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 93),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 98)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "measurements",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/micrometer/v1_5/OpenTelemetryDistributionSummary$Measurements;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 57),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 73),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 87),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 103)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "max",
                Type.getType("Lio/micrometer/core/instrument/distribution/TimeWindowMax;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 68),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 85)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "otelHistogram",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 59),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 73),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 85)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "attributes",
                Type.getType("Lio/opentelemetry/api/common/Attributes;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 74),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 115)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "observableMax",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleGauge;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 40),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 84),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 114)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "removed",
                Type.getType("Z"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 79)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "histogram",
                Type.getType("Lio/micrometer/core/instrument/distribution/Histogram;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 132),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 52)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isUsingMicrometerHistograms",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "recordNonNegative",
                Type.getType("V"),
                new Type[] {Type.getType("D")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "count",
                Type.getType("J"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "totalAmount",
                Type.getType("D"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "max",
                Type.getType("D"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // Needed only as the first parameter type of the third registerWithCommonFormat overload,
    // cited once by the registry. Without it, that overload's descriptor could not resolve.
    map.put(
        "io.micrometer.core.instrument.DistributionSummary",
        ClassRef.builder("io.micrometer.core.instrument.DistributionSummary")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 133)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Helper for custom meters. It extends AbstractMeter and implements Meter, RemovableMeter and
    // OpenTelemetryInstrument. Its one declared field, observableInstruments, is typed as a raw
    // java.util.List, so the check says nothing about its element type. measure() and onRemove()
    // are its overrides, listed with no sources. The Measurement and Statistic entries record what
    // it reads from the measurements it is handed.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter",
        ClassRef.builder("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 140)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 81)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 93)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.AbstractMeter")
            .addInterfaceName("io.micrometer.core.instrument.Meter")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 81),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 93)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "observableInstruments",
                Type.getType("Ljava/util/List;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // Helper function timer declaring baseTimeUnit, observableCount (ObservableLongCounter) and
    // observableTotalTime (ObservableDoubleCounter). The count is held in a long-valued instrument
    // and the total time in a double-valued one. Its overrides, listed with no sources, are
    // count() returning a double, totalTime(TimeUnit), mean(TimeUnit), baseTimeUnit(), measure()
    // and onRemove(). It converts time through TimeUtils.convert, recorded under the TimeUtils
    // entry.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 150)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 157)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 40)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 50)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 57)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 58)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 89)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 100)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 101)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.AbstractMeter")
            .addInterfaceName("io.micrometer.core.instrument.FunctionTimer")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 40),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 89)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "baseTimeUnit",
                Type.getType("Ljava/util/concurrent/TimeUnit;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 50),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 100)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "observableCount",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableLongCounter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 58),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 101)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "observableTotalTime",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "count",
                Type.getType("D"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "totalTime",
                Type.getType("D"),
                new Type[] {Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "mean",
                Type.getType("D"),
                new Type[] {Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "baseTimeUnit",
                Type.getType("Ljava/util/concurrent/TimeUnit;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // Helper function counter with one declared field, observableCount. Here it is an
    // ObservableDoubleCounter, unlike the field of the same name in OpenTelemetryFunctionTimer,
    // which holds an ObservableLongCounter. Changing the field type in either class changes the
    // descriptor recorded for it here. count(), measure() and onRemove() are its public overrides,
    // listed with no sources.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 164)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 165)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 42)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.micrometer.core.instrument.AbstractMeter")
            .addInterfaceName("io.micrometer.core.instrument.FunctionCounter")
            .addInterfaceName("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addInterfaceName(
                "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 42),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "observableCount",
                Type.getType("Lio/opentelemetry/api/metrics/ObservableDoubleCounter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "count",
                Type.getType("D"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "measure",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // Helper interface carrying the public abstract onRemove() that the registry calls. Each of
    // the eight meter classes names it at position 0 and lists its own onRemove override. The
    // INTERFACE and ABSTRACT flags together describe an interface. PACKAGE_OR_HIGHER is enough
    // because the registry and the meter classes share its package.
    map.put(
        "io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter",
        ClassRef.builder("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 179)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 180)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 0)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 0)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                0)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 0)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 0)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 0)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.ManifestationFlag.ABSTRACT)
            .setSuperClassName("java.lang.Object")
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry", 180)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.ManifestationFlag.ABSTRACT
                },
                "onRemove",
                Type.getType("V"),
                new Type[0])
            .build());
    // PrometheusModeNamingConvention reads five Meter.Type constants: COUNTER,
    // DISTRIBUTION_SUMMARY and GAUGE at one position, and LONG_TASK_TIMER and TIMER at another.
    // Bridging passes an id's type on to NamingConvention.name. Each constant is checked as a
    // static field whose descriptor is Meter$Type itself, marked false as a library field. A
    // library that renamed or removed any of the five would stop the module from applying.
    map.put(
        "io.micrometer.core.instrument.Meter$Type",
        ClassRef.builder("io.micrometer.core.instrument.Meter$Type")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                20)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                28)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 36)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 59)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      20)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "COUNTER",
                Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      20),
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC,
                },
                "DISTRIBUTION_SUMMARY",
                Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      20),
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "GAUGE",
                Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      28),
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "LONG_TASK_TIMER",
                Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention",
                      28),
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "TIMER",
                Type.getType("Lio/micrometer/core/instrument/Meter$Type;"),
                false)
            .build());
    // Superclass of the gauge, counter, meter, function timer and function counter helpers. Each
    // of them calls the constructor that takes only a Meter.Id, visible at least as protected. The
    // timer, distribution summary and long task timer are absent here because they extend other
    // library classes with longer constructors.
    map.put(
        "io.micrometer.core.instrument.AbstractMeter",
        ClassRef.builder("io.micrometer.core.instrument.AbstractMeter")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 34)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 32)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 32)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 39)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 33)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 34),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 32),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 32),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 39),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/micrometer/core/instrument/Meter$Id;")})
            .build());
    // Implemented by OpenTelemetryGauge at position 0. No flags or members are recorded, so any
    // type with this name passes. The gauge's own override list under its entry covers value and
    // measure.
    map.put(
        "io.micrometer.core.instrument.Gauge",
        ClassRef.builder("io.micrometer.core.instrument.Gauge")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge", 0)
            .build());
    // Implemented by OpenTelemetryCounter. Like Gauge, it carries no flags or members, so only its
    // presence is checked. increment and count are covered by the counter's own entry.
    map.put(
        "io.micrometer.core.instrument.Counter",
        ClassRef.builder("io.micrometer.core.instrument.Counter")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter", 0)
            .build());
    // Superclass of OpenTelemetryLongTaskTimer. The timer calls its five-argument constructor with
    // Id, Clock, TimeUnit, DistributionStatisticConfig and a boolean (descriptor Z, last), and
    // calls activeTasks(), which returns I, an int. The class sits in a package named internal,
    // and its constructor is pinned here by exact descriptor, so a different parameter order or
    // count would fail the check.
    map.put(
        "io.micrometer.core.instrument.internal.DefaultLongTaskTimer",
        ClassRef.builder("io.micrometer.core.instrument.internal.DefaultLongTaskTimer")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 38)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer", 49)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType("Lio/micrometer/core/instrument/Clock;"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                  Type.getType("Z")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer",
                      49)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "activeTasks",
                Type.getType("I"),
                new Type[0])
            .build());
    // The timer's superclass constructor takes six arguments in this order: Id, Clock,
    // DistributionStatisticConfig, PauseDetector, TimeUnit and a boolean. One position is the
    // class declaration. The other is the super call, which is also where Clock,
    // DistributionStatisticConfig and PauseDetector are cited for the timer.
    map.put(
        "io.micrometer.core.instrument.AbstractTimer",
        ClassRef.builder("io.micrometer.core.instrument.AbstractTimer")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 0)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 55)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 55)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType("Lio/micrometer/core/instrument/Clock;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/pause/PauseDetector;"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;"),
                  Type.getType("Z")
                })
            .build());
    // Used by both the timer and the distribution summary, each constructing it with a Clock and a
    // DistributionStatisticConfig. The two use different overloads: the timer records with
    // record(double, TimeUnit) and reads with poll(TimeUnit), while the summary uses
    // record(double) and poll(). These are four distinct descriptors, so each has to exist for the
    // module to apply.
    map.put(
        "io.micrometer.core.instrument.distribution.TimeWindowMax",
        ClassRef.builder("io.micrometer.core.instrument.distribution.TimeWindowMax")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 68)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 85)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 101)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 117)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 87)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 57)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 73)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 87)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 103)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 68),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Clock;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 101)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "record",
                Type.getType("V"),
                new Type[] {Type.getType("D"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 117),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 87)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "poll",
                Type.getType("D"),
                new Type[] {Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary",
                      73),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary",
                      103)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "poll",
                Type.getType("D"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary",
                      87)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "record",
                Type.getType("V"),
                new Type[] {Type.getType("D")})
            .build());
    // Only the public type has to resolve. It is cited by the timer and the summary at the same
    // positions where they assign the inherited histogram field.
    map.put(
        "io.micrometer.core.instrument.distribution.Histogram",
        ClassRef.builder("io.micrometer.core.instrument.distribution.Histogram")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 91)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 79)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Supplies the static INSTANCE that the timer and distribution summary read where they set the
    // inherited histogram field. The field's recorded descriptor is NoopHistogram itself, not
    // Histogram, so a library that declared INSTANCE with the wider type would not match.
    map.put(
        "io.micrometer.core.instrument.distribution.NoopHistogram",
        ClassRef.builder("io.micrometer.core.instrument.distribution.NoopHistogram")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 91)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 79)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 91),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 79)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "INSTANCE",
                Type.getType("Lio/micrometer/core/instrument/distribution/NoopHistogram;"),
                false)
            .build());
    // Two static conversions are recorded. nanosToUnit(double, TimeUnit) is used by the timer, by
    // OpenTelemetryTimer$MicrometerHistogramMeasurements and by HistogramAdviceUtil.
    // convert(double, TimeUnit, TimeUnit) is used by the function timer. Both return D, a double.
    // Reading convert's descriptor: the value comes first, followed by two TimeUnit arguments.
    map.put(
        "io.micrometer.core.instrument.util.TimeUtils",
        ClassRef.builder("io.micrometer.core.instrument.util.TimeUtils")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 98)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 62)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer$MicrometerHistogramMeasurements",
                181)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.HistogramAdviceUtil", 40)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer", 98),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer$MicrometerHistogramMeasurements",
                      181),
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.HistogramAdviceUtil", 40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "nanosToUnit",
                Type.getType("D"),
                new Type[] {Type.getType("D"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer",
                      62)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "convert",
                Type.getType("D"),
                new Type[] {
                  Type.getType("D"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;")
                })
            .build());
    // Superclass of OpenTelemetryDistributionSummary. Its constructor is called with Id, Clock,
    // DistributionStatisticConfig, a double and a boolean, in that order. The double parameter,
    // descriptor D, sits between the config and the boolean, so a library that moved or dropped it
    // would not match.
    map.put(
        "io.micrometer.core.instrument.AbstractDistributionSummary",
        ClassRef.builder("io.micrometer.core.instrument.AbstractDistributionSummary")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 0)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary", 50)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/micrometer/core/instrument/Meter$Id;"),
                  Type.getType("Lio/micrometer/core/instrument/Clock;"),
                  Type.getType(
                      "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                  Type.getType("D"),
                  Type.getType("Z")
                })
            .build());
    // Implemented by OpenTelemetryMeter. Only the existence of the type is checked, with no flags
    // or members.
    map.put(
        "io.micrometer.core.instrument.Meter",
        ClassRef.builder("io.micrometer.core.instrument.Meter")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 0)
            .build());
    // OpenTelemetryMeter calls getStatistic() and getValue() on Measurement objects. getStatistic
    // is cited at two positions and getValue at one. The NON_INTERFACE flag requires Measurement
    // to be a public class, not an interface.
    map.put(
        "io.micrometer.core.instrument.Measurement",
        ClassRef.builder("io.micrometer.core.instrument.Measurement")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 36)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 37)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 40)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 43)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 37),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatistic",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("D"),
                new Type[0])
            .build());
    // Bridging reads TOTAL_TIME and calls getTagValueRepresentation(). OpenTelemetryMeter$1 calls
    // values() and ordinal() and reads eight constants: TOTAL_TIME, TOTAL, COUNT, ACTIVE_TASKS,
    // DURATION, MAX, VALUE and UNKNOWN. Each constant has to exist as a static field of type
    // Statistic. A library that dropped any one of them, even one a given meter never reports,
    // would keep the whole module from applying.
    map.put(
        "io.micrometer.core.instrument.Statistic",
        ClassRef.builder("io.micrometer.core.instrument.Statistic")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 37)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 43)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 58)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 58),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "TOTAL_TIME",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "TOTAL",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "COUNT",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43),
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "ACTIVE_TASKS",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43),
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DURATION",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43),
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "MAX",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43),
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "VALUE",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43),
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "UNKNOWN",
                Type.getType("Lio/micrometer/core/instrument/Statistic;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter", 43),
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "ordinal",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTagValueRepresentation",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "values",
                Type.getType("[Lio/micrometer/core/instrument/Statistic;"),
                new Type[0])
            .build());
    // Implemented by OpenTelemetryFunctionTimer. Only the type has to resolve; the timer's methods
    // are covered by its own entry.
    map.put(
        "io.micrometer.core.instrument.FunctionTimer",
        ClassRef.builder("io.micrometer.core.instrument.FunctionTimer")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer", 0)
            .build());
    // Implemented by OpenTelemetryFunctionCounter. Only the type has to resolve; count and measure
    // are covered by the counter's own entry.
    map.put(
        "io.micrometer.core.instrument.FunctionCounter",
        ClassRef.builder("io.micrometer.core.instrument.FunctionCounter")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter", 0)
            .build());
    // DistributionStatisticConfigModifier$1 calls eight Builder setters, each returning the
    // Builder, and then build(), which returns the config. The setters are
    // percentilesHistogram(Boolean), percentiles(double[]), serviceLevelObjectives(double[]),
    // percentilePrecision(Integer), minimumExpectedValue(Double), maximumExpectedValue(Double),
    // expiry(Duration) and bufferLength(Integer). Descriptor [D denotes a double array, and the
    // boxed parameter types are required, so a library where percentilePrecision took a primitive
    // int would not match.
    map.put(
        "io.micrometer.core.instrument.distribution.DistributionStatisticConfig$Builder",
        ClassRef.builder(
                "io.micrometer.core.instrument.distribution.DistributionStatisticConfig$Builder")
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 15)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 17)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 18)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 19)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 20)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 22)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 23)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 24)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 25)
            .addSource(
                "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1", 26)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      17)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "percentilesHistogram",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("Ljava/lang/Boolean;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "percentiles",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("[D")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      19)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "serviceLevelObjectives",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("[D")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "percentilePrecision",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("Ljava/lang/Integer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "minimumExpectedValue",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("Ljava/lang/Double;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      23)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "maximumExpectedValue",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("Ljava/lang/Double;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      24)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "expiry",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("Ljava/time/Duration;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "bufferLength",
                Type.getType(
                    "Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig$Builder;"),
                new Type[] {Type.getType("Ljava/lang/Integer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1",
                      26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "build",
                Type.getType("Lio/micrometer/core/instrument/distribution/DistributionStatisticConfig;"),
                new Type[0])
            .build());
    // Bridging reads getKey() and getValue() from Tag objects, at the same positions where it
    // calls NamingConvention.tagKey and tagValue. Tag has to be a public interface, and both
    // getters have to return String.
    map.put(
        "io.micrometer.core.instrument.Tag",
        ClassRef.builder("io.micrometer.core.instrument.Tag")
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 27)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 28)
            .addSource("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 29)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getKey",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging", 29)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // A new map is built on every call and nothing here caches it. It is a raw Map, keyed by class
    // name with ClassRef values by convention only.
    return map;
  }

  // Returns the names of the classes injected for this module: the OpenTelemetry meter helpers and
  // the classes they use. A helper missing from this list would not be injected. The references
  // above record what these helpers need from Micrometer. The list places the RemovableMeter and
  // OpenTelemetryInstrument interfaces ahead of the meter classes that implement them.
  public List getMuzzleHelperClassNames() {
    // A capacity of 36 equals the number of add calls that follow, so the backing array is filled
    // exactly and never grows.
    ArrayList list = new ArrayList(36);
    // The same class that injectClasses proxies. Its recorded references are to MeterRegistry and
    // OpenTelemetryMeterRegistry.
    list.add("io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MicrometerSingletons");
    // A class nested in MicrometerSingletons is a separate class file, so it is listed on its own.
    // Its one recorded reference is to OpenTelemetryInstrument.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.MicrometerSingletons$1FilteringIterator");
    // Its one recorded reference is to OpenTelemetryMeterRegistry.
    list.add("io.opentelemetry.javaagent.instrumentation.micrometer.v1_5.TimeUnitParser");
    // Reads Clock.SYSTEM, NamingConvention.identity and PrometheusModeNamingConvention.INSTANCE,
    // and refers to OpenTelemetryMeterRegistry, per the entries above.
    list.add(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistryBuilder");
    // The registry that creates each OpenTelemetry meter helper listed below and calls
    // RemovableMeter.onRemove.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeterRegistry");
    // Listed ahead of the eight meter classes that name it as an interface.
    list.add(
        "io.opentelemetry.instrumentation.micrometer.v1_5.internal.OpenTelemetryInstrument");
    // The outer class, listed separately from DistributionStatisticConfigModifier$1 and $2 further
    // down. Only $1 is cited in the reference map.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier");
    // The enum whose INSTANCE the builder reads. Its Meter.Type reads are recorded above.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.PrometheusModeNamingConvention");
    // Listed ahead of the meter classes that implement it and before the registry's onRemove calls
    // resolve against it.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.RemovableMeter");
    // Cited for Meter.Id, NamingConvention, Tag and Statistic in the map above.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.Bridging");
    // Its one recorded reference is to OpenTelemetryMeterRegistry.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.UnsupportedReadLogger");
    // None of the references above cite this class as a source.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.DoubleMeasurementRecorder");
    // None of the references above cite this class as a source.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.LongMeasurementRecorder");
    // None of the references above cite this class as a source. Its nested TimeUnitHelper$1 is
    // listed further down.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.TimeUnitHelper");
    // A class nested in OpenTelemetryTimer, injected as its own class file. It is not cited in the
    // reference map.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer$1");
    // Calls DistributionStatisticConfig.getHistogramBuckets(boolean) and TimeUtils.nanosToUnit,
    // per the entries above.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.HistogramAdviceUtil");
    // The declared type of the timer's measurements field. It comes before
    // OpenTelemetryTimer$MicrometerHistogramMeasurements and OpenTelemetryTimer$NoopMeasurements
    // in this list.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer$Measurements");
    // A class nested in OpenTelemetryDistributionSummary. It is not cited in the reference map.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary$1");
    // The declared type of the summary's measurements field. It comes before the summary's two
    // measurement classes near the end of the list.
    list.add(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary$Measurements");
    // Reads values(), ordinal() and eight Statistic constants, per the Statistic entry above.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter$1");
    // None of the references above cite this class as a source.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.MeasurementRecorderUtil");
    // Nested in TimeUnitHelper and listed separately. It is not cited in the reference map.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.TimeUnitHelper$1");
    // Builds DistributionStatisticConfig objects through the Builder methods recorded above.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$1");
    // A second class nested in DistributionStatisticConfigModifier. It is not cited in the
    // reference map.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.DistributionStatisticConfigModifier$2");
    // Declares the observable count and total time fields recorded under its entry.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionTimer");
    // Declares the observableGauge field recorded under its entry.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryGauge");
    // Declares the observableCount field, an ObservableDoubleCounter.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryFunctionCounter");
    // Declares otelCounter, attributes and removed.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryCounter");
    // Declares observableInstruments as a raw List.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryMeter");
    // Extends AbstractDistributionSummary, and its declared fields are recorded under its entry.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary");
    // Extends DefaultLongTaskTimer, a class in Micrometer's internal package.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryLongTaskTimer");
    // Extends AbstractTimer and holds a TimeWindowMax and a DoubleHistogram.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer");
    // Calls TimeUtils.nanosToUnit, per the TimeUtils entry.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer$MicrometerHistogramMeasurements");
    // A class nested in OpenTelemetryTimer. It is not cited in the reference map.
    list.add("io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryTimer$NoopMeasurements");
    // A class nested in OpenTelemetryDistributionSummary, listed after the summary's Measurements
    // type. It is not cited in the reference map.
    list.add(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary$MicrometerHistogramMeasurements");
    // The last of the summary's nested classes. It is not cited in the reference map.
    list.add(
        "io.opentelemetry.instrumentation.micrometer.v1_5.OpenTelemetryDistributionSummary$NoopMeasurements");
    // Like the reference map, the list is built anew on every call and typed as a raw List of
    // class-name strings.
    return list;
  }

  // Leaves the builder untouched, so this module declares no virtual field mappings.
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
