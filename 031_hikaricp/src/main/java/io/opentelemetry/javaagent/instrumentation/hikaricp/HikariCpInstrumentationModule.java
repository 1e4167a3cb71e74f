/*
 * Registers the HikariCP connection-pool instrumentation with the Java agent and tells the agent's
 * muzzle checker which HikariCP types and members the instrumentation relies on. The agent finds
 * the class as a service provider and takes the single type instrumentation from
 * typeInstrumentations. Before applying it, the agent compares the application's classes against
 * the ClassRef map built by getMuzzleReferences, and if that comparison fails the module is not
 * applied. The references cover both the HikariCP metrics API that the helpers implement or call
 * and the expected shape of the helpers themselves. The methods that return collections build a
 * new one on every call, so no state is shared between calls.
 */
package io.opentelemetry.javaagent.instrumentation.hikaricp;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * AutoService records this class in the InstrumentationModule service-provider file, which is how
 * ServiceLoader-based discovery in the agent finds it. The class therefore needs the public
 * no-argument constructor below.
 */
@AutoService(InstrumentationModule.class)
public class HikariCpInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * Passes the main instrumentation name and one extra alias to the superclass. The agent matches
   * these names against configuration to decide whether the module is enabled, so renaming either
   * one changes which settings switch it on or off.
   */
  public HikariCpInstrumentationModule() {
    super("hikaricp", "hikaricp-3.0");
  }

  /**
   * Returns the module's only type instrumentation. Its SetMetricsTrackerFactoryAdvice appears
   * among the sources of the MetricsTrackerFactory reference below, so any reference it adds to
   * HikariCP has to be reflected in that map.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList gives a fixed one-element list, so callers cannot add or remove
    // instrumentations through it.
    return Collections.singletonList(new HikariPoolInstrumentation());
  }

  /**
   * Builds the map that muzzle compares with the application's classpath. Each key is a fully
   * qualified class name, and each value is a ClassRef for that same class. A ClassRef lists the
   * classes that refer to it (addSource), the flags the class itself must satisfy, and the fields
   * and methods it must expose, described by JVM type descriptors. Flag arrays passed to addField
   * and addMethod constrain that member only, not the owning class. If the advice or helpers start
   * or stop using a HikariCP member, this map must change with them, or the check no longer
   * matches what the code actually calls.
   */
  @Override
  public Map getMuzzleReferences() {
    // Six classes are put below. HashMap rounds the initial capacity of 9 up to a 16-slot table
    // whose resize threshold is 16 × 0.75 = 12, so all six entries fit without a rehash.
    HashMap<String, ClassRef> map = new HashMap<>(9, 0.75F);
    // HikariCP's factory type must be public and must be an interface. The one method required of
    // it is the instance method create, which takes a String and a PoolStats and returns an
    // IMetricsTracker. That call comes from OpenTelemetryMetricsTrackerFactory, which also holds a
    // userMetricsFactory field of this interface type. The advice, HikariSingletons and
    // HikariTelemetry are listed as sources too, so a HikariCP build without this interface or
    // this exact signature fails the check for all of them at once.
    map.put("com.zaxxer.hikari.metrics.MetricsTrackerFactory",
        ClassRef.builder("com.zaxxer.hikari.metrics.MetricsTrackerFactory")
            .addSource("io.opentelemetry.javaagent.instrumentation.hikaricp.HikariPoolInstrumentation$SetMetricsTrackerFactoryAdvice", 52)
            .addSource("io.opentelemetry.javaagent.instrumentation.hikaricp.HikariSingletons", 20)
            .addSource("io.opentelemetry.instrumentation.hikaricp.HikariTelemetry", 31)
            .addSource("io.opentelemetry.instrumentation.hikaricp.HikariTelemetry", 43)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 0)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 28)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 34)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 36)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag$ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 36)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "create",
                Type.getType("Lcom/zaxxer/hikari/metrics/IMetricsTracker;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lcom/zaxxer/hikari/metrics/PoolStats;")
                })
            .build());

    // Describes the agent's own factory helper: a final class extending Object that implements
    // MetricsTrackerFactory. It has the instance fields openTelemetry and userMetricsFactory, plus
    // an INSTRUMENTATION_NAME field whose source list is empty. Its create entry also has no
    // sources and carries exact PUBLIC, NON_STATIC and NON_FINAL flags. So the entry records the
    // method this class declares to satisfy the interface, not a call made into another class.
    map.put("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory",
        ClassRef.builder("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory")
            .addSource("io.opentelemetry.instrumentation.hikaricp.HikariTelemetry", 43)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 0)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 27)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 28)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 34)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 36)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 38)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 50)
            .addFlag(Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag$ManifestationFlag.FINAL)
            .addFlag(Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.zaxxer.hikari.metrics.MetricsTrackerFactory")
            .addField(new Source[0], new Flag[0], "INSTRUMENTATION_NAME",
                Type.getType("Ljava/lang/String;"), true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 27),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 38)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "openTelemetry",
                Type.getType("Lio/opentelemetry/api/OpenTelemetry;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 28),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 34),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 36)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "userMetricsFactory",
                Type.getType("Lcom/zaxxer/hikari/metrics/MetricsTrackerFactory;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
                "create",
                Type.getType("Lcom/zaxxer/hikari/metrics/IMetricsTracker;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lcom/zaxxer/hikari/metrics/PoolStats;")
                })
            .build());

    // Describes NoopMetricsTracker, a final class nested in the factory that extends
    // java.lang.Enum and implements IMetricsTracker. The factory reads its static INSTANCE field,
    // so callers share one constant rather than creating trackers. The $VALUES array and the clone
    // method belong to the enum's own implementation and are referenced only from inside the
    // nested class.
    map.put("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker",
        ClassRef.builder("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker")
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 35)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 0)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 74)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 75)
            .addFlag(Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag$ManifestationFlag.FINAL)
            .addFlag(Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
            .setSuperClassName("java.lang.Enum")
            .addInterfaceName("com.zaxxer.hikari.metrics.IMetricsTracker")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 35),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 74),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 75)
                },
                new Flag[] {
                  Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag$OwnershipFlag.STATIC,
                  Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "INSTANCE",
                Type.getType("Lio/opentelemetry/instrumentation/hikaricp/OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 74)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
                "$VALUES",
                Type.getType("[Lio/opentelemetry/instrumentation/hikaricp/OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 74)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                "clone",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());

    // HikariCP's tracker type must be a public interface with five void instance methods.
    // recordConnectionCreatedMillis, recordConnectionAcquiredNanos and recordConnectionUsageMillis
    // each take one long (descriptor J), while recordConnectionTimeout and close take no
    // arguments. Each is called from OpenTelemetryMetricsTracker, which holds a userMetricsTracker
    // of this type. A HikariCP version missing any one of them fails the check, and the module is
    // not applied.
    map.put("com.zaxxer.hikari.metrics.IMetricsTracker",
        ClassRef.builder("com.zaxxer.hikari.metrics.IMetricsTracker")
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 36)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 71)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker", 0)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 0)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 36)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 48)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 55)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 61)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 67)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 73)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag$ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 48)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "recordConnectionCreatedMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 55)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "recordConnectionAcquiredNanos",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 61)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "recordConnectionUsageMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 67)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "recordConnectionTimeout",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 73)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());

    // PoolStats must be a public class, not an interface, exposing five instance getters that
    // return int (descriptor I): active, idle, minimum and maximum connections, and pending
    // threads. All five are read in OpenTelemetryMetricsTrackerFactory, which is also where
    // PoolStats appears as the second parameter of create.
    map.put("com.zaxxer.hikari.metrics.PoolStats",
        ClassRef.builder("com.zaxxer.hikari.metrics.PoolStats")
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 36)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 53)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 54)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 55)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 56)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 57)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 53)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getActiveConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 54)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getIdleConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 55)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMinConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 56)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMaxConnections",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 57)
                },
                new Flag[] {Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getPendingThreads",
                Type.getType("I"),
                new Type[0])
            .build());

    // Describes the agent's tracker helper: a final class extending Object that implements
    // IMetricsTracker. It holds a static double NANOS_PER_MS and a userMetricsTracker of
    // HikariCP's interface type. It also holds a BatchCallback, a LongCounter named timeouts,
    // three DoubleHistograms (createTime, waitTime, useTime) and an Attributes value. The five
    // interface methods are listed with no sources and with exact PUBLIC, NON_STATIC and NON_FINAL
    // flags, matching one for one the methods required of IMetricsTracker above.
    map.put("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker",
        ClassRef.builder("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker")
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 64)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory", 71)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 0)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 36)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 37)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 38)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 39)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 40)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 41)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 42)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 47)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 48)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 53)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 54)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 55)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 60)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 61)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 66)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 67)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 72)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 73)
            .addSource("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 17)
            .addFlag(Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag$ManifestationFlag.FINAL)
            .addFlag(Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.zaxxer.hikari.metrics.IMetricsTracker")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 53),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 17)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
                "NANOS_PER_MS",
                Type.getType("D"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 36),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 48),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 55),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 61),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 67),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 73)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "userMetricsTracker",
                Type.getType("Lcom/zaxxer/hikari/metrics/IMetricsTracker;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 37),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 72)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "callback",
                Type.getType("Lio/opentelemetry/api/metrics/BatchCallback;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 38),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 66)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "timeouts",
                Type.getType("Lio/opentelemetry/api/metrics/LongCounter;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 39),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 47)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "createTime",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 40),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 54)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "waitTime",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 41),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 60)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "useTime",
                Type.getType("Lio/opentelemetry/api/metrics/DoubleHistogram;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 42),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 47),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 54),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 60),
                  new Source("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker", 66)
                },
                new Flag[] {Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
                "attributes",
                Type.getType("Lio/opentelemetry/api/common/Attributes;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
                "recordConnectionCreatedMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
                "recordConnectionAcquiredNanos",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
                "recordConnectionUsageMillis",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
                "recordConnectionTimeout",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[0])
            .build());
    // The caller receives the mutable HashMap itself through the raw Map return type. Each key
    // equals the class name passed to the builder of its ClassRef.
    return map;
  }

  /**
   * Names the classes the agent makes available in the application's class loader alongside the
   * advice. These are the agent-side HikariSingletons plus the library-side HikariTelemetry,
   * factory, tracker and the tracker's nested no-op enum. Every name here also appears as a source
   * or a key in the reference map above.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Capacity 5 matches the five add calls below, so the backing array is never reallocated.
    ArrayList helperClassNames = new ArrayList(5); 
    // HikariSingletons is the only entry from the javaagent package; the rest come from the
    // library package of the instrumentation.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.hikaricp.HikariSingletons");
    helperClassNames.add("io.opentelemetry.instrumentation.hikaricp.HikariTelemetry");
    helperClassNames.add("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory");
    helperClassNames.add("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTracker");
    // A nested class compiles to its own class file, so it is listed separately under its binary
    // name with the $ separator, not covered by its outer class's entry.
    helperClassNames.add("io.opentelemetry.instrumentation.hikaricp.OpenTelemetryMetricsTrackerFactory$NoopMetricsTracker");
    // A new list is built on every call, so a caller that changes it does not affect later calls.
    return helperClassNames;
  }

  /**
   * The builder is left untouched, so this module declares no virtual-field mappings for the agent
   * to set up.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder){
    // NoOp
  }
}
