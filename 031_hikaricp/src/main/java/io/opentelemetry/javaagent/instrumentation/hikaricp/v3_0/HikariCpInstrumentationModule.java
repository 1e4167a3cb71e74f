/*
 * Registers HikariCP 3.0 connection-pool instrumentation with the OpenTelemetry Java agent and
 * describes, for the agent's muzzle check, the library and helper classes its code depends on. The
 * agent finds the module through the service registration and asks typeInstrumentations for the
 * one pool instrumentation to apply. Before applying it, the agent compares the ClassRef map from
 * getMuzzleReferences against the classes the application actually loads. When that check passes,
 * the classes named by getMuzzleHelperClassNames are injected so the advice can reach them. The
 * methods keep no state, and each call builds new collections.
 */
package io.opentelemetry.javaagent.instrumentation.hikaricp.v3_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * AutoService writes a META-INF/services entry for InstrumentationModule, which is how the agent's
 * ServiceLoader discovers this class; without the annotation the module is never loaded.
 */
@AutoService(InstrumentationModule.class)
public class HikariCpInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * ServiceLoader creates the module through this constructor, so it must stay public and take no
   * arguments.
   */
  public HikariCpInstrumentationModule() {
    // "hikaricp" is the main instrumentation name and "hikaricp-3.0" is an extra one. The agent's
    // enable and disable settings are matched against these names, so renaming either one changes
    // which configuration keys switch the module on or off.
    super("hikaricp", "hikaricp-3.0");
  }

  /**
   * Supplies exactly one type instrumentation, the pool instrumentation. Its nested
   * SetMetricsTrackerFactoryAdvice appears below as a source of the MetricsTrackerFactory
   * reference, which ties the advice to the muzzle check.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // singletonList is immutable and holds one element, so adding a second instrumentation means
    // building a different list here rather than appending to this one.
    return Collections.singletonList(new HikariPoolInstrumentation());
  }

  /**
   * Part of ExperimentalInstrumentationModule; the answer tells the agent how this module's advice
   * may be dispatched.
   */
  @Override
  public boolean isIndyReady() {
    // True declares the module's advice ready for the agent's invokedynamic-based advice dispatch,
    // rather than usable only by inlining into the instrumented methods.
    return true;
  }

  /**
   * Builds the reference map that muzzle checks. Keys are fully qualified class names, and values
   * are ClassRef descriptions of what the code expects from that class: visibility and kind flags,
   * superclass, interfaces, fields and methods with JVM type descriptors, and the classes that
   * make each reference. The entries cover HikariCP types (MetricsTrackerFactory, IMetricsTracker,
   * PoolStats), which must exist in the application with a matching shape, and this module's own
   * helper classes. Muzzle checks only what is listed, so a library call added to helper or advice
   * code goes unchecked unless an entry here covers it.
   */
  @Override
  public Map getMuzzleReferences() {
    // HashMap rounds a capacity of 9 up to a 16-slot table, and at load factor 0.75 its resize
    // threshold is 16 × 0.75 = 12. The six entries put below therefore never cause a rehash. Every
    // key put is a String and every value a ClassRef, even though the raw types leave this
    // unchecked.
    HashMap map = new HashMap(9, 0.75F);
    // MetricsTrackerFactory must be a public interface in the loaded HikariCP. Its sources are the
    // advice, HikariSingletons, HikariTelemetry and OpenTelemetryMetricsTrackerFactory, so a
    // mismatch here blocks all of them at once. The one required method is create(String,
    // PoolStats) returning IMetricsTracker, non-static and at least protected.
    // "Ljava/lang/String;" and "Lcom/zaxxer/hikari/metrics/PoolStats;" are the JVM descriptor
    // forms of those two parameter types. A release with a different create signature fails the
    // check, and the module is then not applied.
    map.put(
        "com.zaxxer.hikari.metrics.MetricsTrackerFactory",
        ClassRef.builder("com.zaxxer.hikari.metrics.MetricsTrackerFactory")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.hikaricp.v3_0.HikariPoolInstrumentation$SetMetricsTrackerFactoryAdvice",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.hikaricp.v3_0.HikariSingletons", 20)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.HikariTelemetry",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.HikariTelemetry",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "create",
                Type.getType("Lcom/zaxxer/hikari/metrics/IMetricsTracker;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Lcom/zaxxer/hikari/metrics/PoolStats;")
                })
            .build());
    // Describes the helper OpenTelemetryMetricsTrackerFactory itself: a final, non-interface class
    // extending Object and implementing the library's MetricsTrackerFactory. Because of that
    // interface, the helper can only load where the entry above matches. It has two instance
    // fields: openTelemetry, typed as the OpenTelemetry API entry point, and userMetricsFactory,
    // another MetricsTrackerFactory. It also has INSTRUMENTATION_NAME, a String field listed with
    // no referencing source. Its create(String, PoolStats) is flagged public, non-static and
    // non-final, with no referencing source.
    map.put(
        "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory")
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.HikariTelemetry",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                38)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                50)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.zaxxer.hikari.metrics.MetricsTrackerFactory")
            .addField(
                new Source[0],
                new Flag[0],
                "INSTRUMENTATION_NAME",
                Type.getType("Ljava/lang/String;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      27),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      38)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "openTelemetry",
                Type.getType("Lio/opentelemetry/api/OpenTelemetry;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      28),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      34),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      36)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "userMetricsFactory",
                Type.getType("Lcom/zaxxer/hikari/metrics/MetricsTrackerFactory;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "create",
                Type.getType("Lcom/zaxxer/hikari/metrics/IMetricsTracker;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Lcom/zaxxer/hikari/metrics/PoolStats;")
                })
            .build());
    // NoopMetricsTracker, nested in the factory, has java.lang.Enum as its superclass and
    // implements the library's IMetricsTracker. The factory reaches it through the static INSTANCE
    // constant. The static $VALUES array and a no-argument clone are also listed as members the
    // enum uses on itself. Because the enum implements IMetricsTracker, it cannot load unless that
    // interface exists, which the next entry checks.
    map.put(
        "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker")
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                74)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                75)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .setSuperClassName("java.lang.Enum")
            .addInterfaceName("com.zaxxer.hikari.metrics.IMetricsTracker")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      35),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                      74),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                      75)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "INSTANCE",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/hikaricp/v3_0/OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                      74)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "$VALUES",
                Type.getType(
                    "[Lio/opentelemetry/instrumentation/hikaricp/v3_0/OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                      74)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                "clone",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // IMetricsTracker must be a public interface with five void, non-static, at least protected
    // methods: recordConnectionCreatedMillis(long), recordConnectionAcquiredNanos(long),
    // recordConnectionUsageMillis(long), recordConnectionTimeout() and close(). In these
    // descriptors "J" is long and "V" is void. OpenTelemetryMetricsTracker references each method
    // at the same places where it reads its userMetricsTracker field, which has this interface
    // type. A HikariCP release missing any of the five fails muzzle, so the module applies only
    // where all of them exist with these signatures.
    map.put(
        "com.zaxxer.hikari.metrics.IMetricsTracker",
        ClassRef.builder("com.zaxxer.hikari.metrics.IMetricsTracker")
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                71)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 0)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 41)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 57)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 64)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 72)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 78)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 84)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "recordConnectionCreatedMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "recordConnectionAcquiredNanos",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "recordConnectionUsageMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      78)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "recordConnectionTimeout",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      84)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // PoolStats must be a public class, not an interface, with five non-static getters that return
    // int ("I" is the int descriptor): getActiveConnections, getIdleConnections,
    // getMinConnections, getMaxConnections and getPendingThreads. Each getter is referenced only
    // from OpenTelemetryMetricsTrackerFactory, which also takes PoolStats as the second parameter
    // of create. Renaming or removing any of these getters in a library release makes muzzle
    // reject the module for that release.
    map.put(
        "com.zaxxer.hikari.metrics.PoolStats",
        ClassRef.builder("com.zaxxer.hikari.metrics.PoolStats")
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                53)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                56)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                57)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      53)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getActiveConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getIdleConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      55)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMinConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMaxConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                      57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPendingThreads",
                Type.getType("I"),
                new Type[0])
            .build());
    // Describes the helper OpenTelemetryMetricsTracker: a final class extending Object and
    // implementing IMetricsTracker, which OpenTelemetryMetricsTrackerFactory references twice. It
    // has three static doubles: NANOS_PER_MS, NANOS_PER_S and MILLIS_PER_S. Its instance fields
    // hold the wrapped userMetricsTracker, a BatchCallback, a LongCounter named timeouts, the
    // DoubleHistogram fields createTime, waitTime and useTime, and an Attributes value. At each
    // place where createTime, waitTime, useTime or timeouts is read, attributes is read too. Its
    // five public IMetricsTracker methods are listed with no referencing source.
    map.put(
        "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker")
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                64)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory",
                71)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 0)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 41)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 42)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 43)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 44)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 45)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 46)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 47)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 54)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 56)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 57)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 62)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 63)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 64)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 70)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 71)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 72)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 77)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 78)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 83)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 84)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 20)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 21)
            .addSource(
                "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.zaxxer.hikari.metrics.IMetricsTracker")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      62),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 20)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "NANOS_PER_MS",
                Type.getType("D"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      62),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 21)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "NANOS_PER_S",
                Type.getType("D"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      54),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 70),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 22)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "MILLIS_PER_S",
                Type.getType("D"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      41),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      57),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      64),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      72),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 78),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 84)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "userMetricsTracker",
                Type.getType("Lcom/zaxxer/hikari/metrics/IMetricsTracker;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      42),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 83)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "callback",
                Type.getType("Lio/opentelemetry/api/metrics/BatchCallback;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      43),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 77)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "timeouts",
                Type.getType("Lio/opentelemetry/api/metrics/LongCounter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      44),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 56)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "createTime",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      45),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 63)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "waitTime",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      46),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 71)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "useTime",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker",
                      47),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 56),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 63),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 71),
                  new Source(
                      "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker", 77)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "attributes",
                Type.getType("Lio/opentelemetry/api/common/Attributes;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordConnectionCreatedMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordConnectionAcquiredNanos",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordConnectionUsageMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordConnectionTimeout",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // Six entries are returned. JDK types and OpenTelemetry API types appear only in descriptors
    // and supertype names and have no entry of their own, so muzzle does not check them through
    // this map.
    return map;
  }

  /**
   * Names the classes the agent injects next to the advice so that both the advice and the helpers
   * can resolve them at runtime. A class that advice or helper code uses but that is missing here
   * would be absent from the application's class loader, and use of it would fail with
   * NoClassDefFoundError.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The capacity of 5 equals the number of adds below, so the backing array never has to grow.
    ArrayList list = new ArrayList(5);
    // HikariSingletons and HikariTelemetry are injected but have no ClassRef entry of their own.
    // They appear in the reference map only as sources of the MetricsTrackerFactory reference.
    list.add("io.opentelemetry.javaagent.instrumentation.hikaricp.v3_0.HikariSingletons");
    list.add("io.opentelemetry.instrumentation.hikaricp.v3_0.HikariTelemetry");
    // The factory is both injected and described in the reference map. Its entry there requires
    // the library interface it implements.
    list.add(
        "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory");
    // The nested NoopMetricsTracker is a separate class with its own binary name, marked by the $.
    // It must be listed under that name, because listing only the outer factory would leave it
    // uninjected.
    list.add(
        "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker");
    // This tracker implements the library's IMetricsTracker, so injecting it depends on the
    // IMetricsTracker reference having passed.
    list.add(
        "io.opentelemetry.instrumentation.hikaricp.v3_0.OpenTelemetryMetricsTracker");
    // Each call returns a new, mutable list holding the same five names.
    return list;
  }

  /**
   * Leaves the builder untouched, so the module adds no virtual field mappings to any class.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder
      virtualFieldMappingsBuilder) {}
}
