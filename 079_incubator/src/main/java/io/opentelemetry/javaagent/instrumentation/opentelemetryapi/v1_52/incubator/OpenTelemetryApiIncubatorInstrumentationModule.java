/*
 * Lets the agent bridge an application's OpenTelemetry logging API, including the incubator
 * extensions, onto the agent's own API copy. It does this by describing one instrumentation module
 * to the agent's muzzle machinery. The module registers itself as a service and applies only in
 * class loaders that expose both the Value and ExtendedAttributes classes. It contributes a single
 * type instrumentation. Before applying it, the agent can consult two lists: getMuzzleReferences
 * gives the classes, fields and methods the bridge helpers expect, with their flags, superclasses
 * and interfaces, and getMuzzleHelperClassNames names the helper classes to inject. The references
 * cover logs, context, trace and baggage bridging, because the helpers reach into all of them, and
 * no virtual fields are registered.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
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

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService writes a service-provider entry for InstrumentationModule, so a ServiceLoader lookup
 * of that interface finds this class and creates it through its public no-argument constructor.
 * Without the annotation the module would not be discovered unless it were registered some other
 * way. The class fills three roles at once: the module itself, the muzzle description through
 * InstrumentationModuleMuzzle, and the group membership through ExperimentalInstrumentationModule.
 */
@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiIncubatorInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Public and argument-free because ServiceLoader creates providers that way.
   */
  public OpenTelemetryApiIncubatorInstrumentationModule() {
    // The first name is the module's main instrumentation name and the other two are extra names.
    // Configuration that turns instrumentation on or off by name can reach this module through any
    // of the three, whether the general opentelemetry-api name or either versioned one.
    super("opentelemetry-api", "opentelemetry-api-1.52", "opentelemetry-api-incubator-1.52");
  }

  /**
   * Rejects a class loader outright when the API classes this module bridges are absent, so
   * nothing else about the module is tried there.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // hasClassesNamed succeeds only when the loader can find every listed name. A loader that
    // carries Value but lacks ExtendedAttributes is therefore rejected, and none of this module's
    // instrumentation applies there. Both names also appear as keys in the reference map, where
    // Value must provide getType and getValue and ExtendedAttributes must provide forEach. Passing
    // this matcher proves only that the classes exist, not that those members do.
    return AgentElementMatchers.hasClassesNamed(
        "application.io.opentelemetry.api.common.Value",
        "application.io.opentelemetry.api.incubator.common.ExtendedAttributes");
  }

  /**
   * Returns the one type instrumentation this module contributes; its matching and advice live in
   * OpenTelemetryIncubatorInstrumentation.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // singletonList gives an immutable one-element list, so callers cannot add to it. Because a
    // new OpenTelemetryIncubatorInstrumentation is created on each call, no instrumentation object
    // is shared between calls.
    return Collections.singletonList(new OpenTelemetryIncubatorInstrumentation());
  }

  /**
   * getModuleGroup comes from ExperimentalInstrumentationModule; the agent treats modules that
   * return the same group string as one group.
   */
  @Override
  public String getModuleGroup() {
    // The group is a plain constant string; changing it takes this module out of the group formed
    // by any module returning this same string.
    return "opentelemetry-api-bridge";
  }

  /**
   * Builds a fresh map on each call, from class name to ClassRef, describing what the injected
   * helpers and the instrumentation expect of each class. In each entry, addSource records a class
   * whose code refers to this one and addFlag states a requirement on the class itself.
   * setSuperClassName and addInterfaceName give the expected hierarchy, while addField and
   * addMethod list members with their own sources, flags and JVM descriptors. When the agent's
   * check finds a class, member or flag that the application's loader does not satisfy, the module
   * is not applied to that loader.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // The initial capacity is 54 with load factor 0.75. HashMap rounds the capacity up to a
    // 64-slot table whose resize threshold is 64 × 0.75 = 48, so the 40 entries put below fit
    // without any rehash. Every key is the same class name given to its ClassRef.builder, and no
    // name is put twice, so no entry overwrites another.
    Map<String, ClassRef> referenceMap = new HashMap(54, 0.75f);
    // Describes ApplicationLogger152Incubator, the newest logger helper: a class that is neither
    // an interface nor final, extends ApplicationLogger150Incubator and implements the
    // application-side ExtendedLogger. It declares its agentLogger field here, shown by the final
    // argument true, with the agent-side ExtendedLogger descriptor, so the field holds the agent
    // copy while the class itself is the application copy. The two sourceless isEnabled methods
    // both return boolean, shown by the descriptor Z. One takes Severity and Context, the other
    // Severity alone, and they are what this class declares on top of its superclass.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLoggerFactory152Incubator",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                35)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator")
            .addInterfaceName("application.io.opentelemetry.api.incubator.logs.ExtendedLogger")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                      29),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                      35)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentLogger",
                Type.getType("Lio/opentelemetry/api/incubator/logs/ExtendedLogger;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isEnabled",
                Type.getType("Z"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/logs/Severity;"),
                  Type.getType("Lapplication/io/opentelemetry/context/Context;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isEnabled",
                Type.getType("Z"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/logs/Severity;")})
            .build());
    // Describes ApplicationLogger150Incubator, the middle of the logger chain. It extends the
    // v1_27 ApplicationLogger, implements ExtendedLogger and declares its own agentLogger typed as
    // the agent's plain Logger, a separate field from the ExtendedLogger-typed one of the same
    // name one level down. Its two logRecordBuilder methods differ only in return type,
    // ExtendedLogRecordBuilder and LogRecordBuilder. In bytecode an override with a narrower
    // return type is paired with a bridge method carrying the wider one, so both descriptors are
    // listed. Only the ExtendedLogRecordBuilder variant has a source, a call inside this class.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                13)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger")
            .addInterfaceName("application.io.opentelemetry.api.incubator.logs.ExtendedLogger")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                      20),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                      25),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                      31)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentLogger",
                Type.getType("Lio/opentelemetry/api/logs/Logger;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isEnabled",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                      13)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "logRecordBuilder",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "logRecordBuilder",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {})
            .build());
    // Names the application-side ExtendedLogger only by its users, the two incubator logger
    // classes that implement it. With no flags, fields or methods attached, the check needs
    // nothing more than that the class can be found; the methods those loggers provide are listed
    // under the logger entries instead.
    referenceMap.put(
        "application.io.opentelemetry.api.incubator.logs.ExtendedLogger",
        ClassRef.builder("application.io.opentelemetry.api.incubator.logs.ExtendedLogger")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                0)
            .build());
    // Severity is used by the newest logger's isEnabled overloads, by LogBridging and by both log
    // record builders, and it must be public and not an interface. LogBridging calls the static
    // values(), whose descriptor with a leading bracket means an array of Severity, and the
    // instance name() returning String. If a Severity on the application side lacked either
    // method, this reference would fail and the module would not apply. PROTECTED_OR_HIGHER on
    // those methods accepts a public or protected member.
    referenceMap.put(
        "application.io.opentelemetry.api.logs.Severity",
        ClassRef.builder("application.io.opentelemetry.api.logs.Severity")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
                32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
                34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                66)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "values",
                Type.getType("[Lapplication/io/opentelemetry/api/logs/Severity;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
                      34)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // The application-side Context is used by nearly every helper: the storage class, its
    // RootContextHolder, AgentContextWrapper, ContextKeyBridge, the 1.52 logger and the log record
    // builders. It must be a public interface. Three members are relied on: the static root(),
    // called from RootContextHolder and so a static interface method; get(ContextKey), returning
    // Object; and with(ContextKey, Object), returning a Context. The last two are called from
    // AgentContextWrapper. A Context without the static root() fails the check, and the module is
    // skipped for that loader.
    referenceMap.put(
        "application.io.opentelemetry.context.Context",
        ClassRef.builder("application.io.opentelemetry.context.Context")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                49)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                74)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                86)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                96)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                146)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                148)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                159)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                161)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                167)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                183)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                185)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                187)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                188)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                190)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                195)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
                112)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
                115)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
                106)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                99)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                118)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
                      103)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      82)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      94)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "with",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .build());
    // Describes AgentContextStorage, a helper that extends Object directly and implements the
    // application-side ContextStorage and AutoCloseable. Its public attach(Context) returning
    // Scope, current(), root() and close() (descriptor V, void) are what the class provides for
    // those interfaces. It declares two static fields, a java.util.logging Logger and a
    // MethodHandle named CONTEXT_STORAGE_ROOT_HANDLE, and two instance fields, applicationRoot and
    // root, both application-side Context. APPLICATION_CONTEXT, a static agent-side ContextKey,
    // carries PACKAGE_OR_HIGHER because AgentContextWrapper, a different class in the same
    // package, reads it. PUBLIC on the class covers the weaker visibility flags other uses add.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                49)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                73)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                93)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                123)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                131)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                132)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                158)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                161)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                173)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                182)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                185)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                187)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                188)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                195)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                152)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                58)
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
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      131),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      132),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      37)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "logger",
                Type.getType("Ljava/util/logging/Logger;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      65),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      73),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      40)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "CONTEXT_STORAGE_ROOT_HANDLE",
                Type.getType("Ljava/lang/invoke/MethodHandle;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      48),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      49),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      161),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      185),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      187)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "applicationRoot",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      49),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      188),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      195)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      158),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      173),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      182),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      152),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      50),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      63),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      66)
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
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "attach",
                Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "current",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "close",
                Type.getType("V"),
                new Type[] {})
            .build());
    // ApplicationLogger is the base of the logger chain: it extends Object, implements the
    // application-side Logger, and must be public, non-final and not an interface. NON_FINAL
    // matters because ApplicationLogger150Incubator extends it. It declares an agentLogger holding
    // the agent's Logger, which the class reads. It also declares its own public
    // logRecordBuilder() returning the application LogRecordBuilder, the wider return that the
    // 1.50 subclass's entry shows beside its ExtendedLogRecordBuilder variant.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
                15)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
                20)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.logs.Logger")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
                      15),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
                      20)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentLogger",
                Type.getType("Lio/opentelemetry/api/logs/Logger;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "logRecordBuilder",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {})
            .build());
    // Describes the top of the record-builder chain: it extends ApplicationLogRecordBuilder150 and
    // implements the application ExtendedLogRecordBuilder. It declares a static java.util.logging
    // Logger and an agentLogRecordBuilder holding the agent's ExtendedLogRecordBuilder, which most
    // of its methods use. Nearly every setter appears twice, once returning
    // ExtendedLogRecordBuilder and once returning LogRecordBuilder: the narrower return overrides,
    // and the wider one is the bridge that keeps LogRecordBuilder callers working.
    // setAllAttributes(ExtendedAttributes), setAttribute(ExtendedAttributeKey, Object) and
    // setException(Throwable) appear only with the extended return, and no base-chain entry lists
    // them.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                61)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                68)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                96)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                110)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                117)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                132)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                138)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                141)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                149)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                161)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                202)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                163)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                167)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150")
            .addInterfaceName(
                "application.io.opentelemetry.api.incubator.logs.ExtendedLogRecordBuilder")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      202),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      28)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "logger",
                Type.getType("Ljava/util/logging/Logger;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      34),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      40),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      54),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      61),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      68),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      75),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      82),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      89),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      96),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      103),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      110),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      117),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      141),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      149)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentLogRecordBuilder",
                Type.getType(
                    "Lio/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setEventName",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setTimestamp",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setTimestamp",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/time/Instant;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setObservedTimestamp",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setObservedTimestamp",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/time/Instant;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setContext",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setSeverity",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/logs/Severity;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setSeverityText",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setBody",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setBody",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/common/Value;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setAllAttributes",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAllAttributes",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributes;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      25)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "setAttribute",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setException",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/logs/ExtendedLogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setEventName",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAllAttributes",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setBody",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/common/Value;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setBody",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setSeverityText",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setSeverity",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/logs/Severity;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setContext",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setObservedTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/time/Instant;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setObservedTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/time/Instant;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .build());
    // Only PUBLIC is required of the application-side ExtendedLogRecordBuilder, and no interface
    // flag is attached, so the check looks at its visibility alone. It is the return type of
    // logRecordBuilder in ApplicationLogger150Incubator and the interface of
    // ApplicationLogRecordBuilder150Incubator.
    referenceMap.put(
        "application.io.opentelemetry.api.incubator.logs.ExtendedLogRecordBuilder",
        ClassRef.builder("application.io.opentelemetry.api.incubator.logs.ExtendedLogRecordBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator",
                13)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                125)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                25)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AgentContextStorage implements ContextStorage, so the check needs only that the
    // application-side interface exists and is public; the methods the storage provides for it are
    // listed under AgentContextStorage itself.
    referenceMap.put(
        "application.io.opentelemetry.context.ContextStorage",
        ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                74)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                123)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AgentContextWrapper is a final class implementing the application Context that carries two
    // views of one context: applicationContext, the application copy, and agentContext, the agent
    // copy. Both are instance fields needing package access or more, because AgentContextStorage
    // and ContextKeyBridge read them directly. It also declares a static List named
    // CONTEXT_KEY_BRIDGES. toAgentContext() has exact package visibility, and its callers listed
    // here sit in AgentContextStorage. getAgentContext, get, with and toString are the public
    // methods the class provides.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                86)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                128)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                129)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                140)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                145)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                146)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                148)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                165)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                166)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                167)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                171)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                190)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
                105)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
                106)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                99)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                93)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                117)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                118)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.context.Context")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      146),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      167),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      59),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      63),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      66),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      82),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      94),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      99),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                      118)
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
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      167),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      58),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      63),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      64),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      66),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      70),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      94),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      99),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                      93),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                      117)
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
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      75),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      88),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                      43)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "CONTEXT_KEY_BRIDGES",
                Type.getType("Ljava/util/List;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      129),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      171)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "toAgentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "getAgentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "with",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // Scope must be a public interface offering the static noop(), which AgentContextStorage
    // calls. Since attach returns a Scope, a loader whose Scope lacks noop fails the check, and
    // the storage helper is never installed there.
    referenceMap.put(
        "application.io.opentelemetry.context.Scope",
        ClassRef.builder("application.io.opentelemetry.context.Scope")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                169)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
                      169)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "noop",
                Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
                new Type[] {})
            .build());
    // Only existence is checked here: the application-side Logger is the interface
    // ApplicationLogger implements, and this entry attaches no members or flags to it.
    referenceMap.put(
        "application.io.opentelemetry.api.logs.Logger",
        ClassRef.builder("application.io.opentelemetry.api.logs.Logger")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
                0)
            .build());
    // ApplicationLogRecordBuilder is the base of the record-builder chain: it extends Object and
    // implements the application LogRecordBuilder. Its agentLogRecordBuilder field, typed as the
    // agent's LogRecordBuilder, is used throughout the class. It provides public setTimestamp and
    // setObservedTimestamp in two shapes each, one taking a long and a TimeUnit (descriptor J,
    // then TimeUnit) and one taking an Instant. It also provides setContext, setSeverity,
    // setSeverityText, setBody(String), setAttribute and emit. ApplicationLogger refers to it and
    // ApplicationLogRecordBuilder142 extends it, hence NON_FINAL and PUBLIC among its class flags.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                73)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                80)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                91)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                98)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                22)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.logs.LogRecordBuilder")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      29),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      36),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      43),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      50),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      58),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      66),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      73),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      80),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      91),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                      98)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentLogRecordBuilder",
                Type.getType("Lio/opentelemetry/api/logs/LogRecordBuilder;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/time/Instant;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setObservedTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setObservedTimestamp",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/time/Instant;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setContext",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setSeverity",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/logs/Severity;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setSeverityText",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setBody",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "emit",
                Type.getType("V"),
                new Type[] {})
            .build());
    // The 1.50 record builder extends ApplicationLogRecordBuilder142, implements LogRecordBuilder
    // and declares its own agentLogRecordBuilder. It provides a public setEventName(String). The
    // setAttribute(AttributeKey, Object) entry carries a source in
    // ApplicationLogRecordBuilder150Incubator and PROTECTED_OR_HIGHER rather than the sourceless
    // public flags, which means the subclass calls it on this type. A protected or public member
    // satisfies that call.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                125)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                23)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142")
            .addInterfaceName("application.io.opentelemetry.api.logs.LogRecordBuilder")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                      18),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                      23)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentLogRecordBuilder",
                Type.getType("Lio/opentelemetry/api/logs/LogRecordBuilder;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      125)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setEventName",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // The application-side Value must be a public interface with getType(), returning ValueType,
    // and getValue(), returning Object. ApplicationLogRecordBuilder142 calls both at many places,
    // and the 1.50 incubator builder takes a Value in setBody. Value is also one of the two names
    // classLoaderMatcher requires: that matcher checks only that the class exists, while this
    // entry checks its members.
    referenceMap.put(
        "application.io.opentelemetry.api.common.Value",
        ClassRef.builder("application.io.opentelemetry.api.common.Value")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                42)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                68)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                74)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      38),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      74)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getType",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      40),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      42),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      44),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      46),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      50),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      59),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {})
            .build());
    // Attributes must be a public interface whose forEach takes a java.util.function.BiConsumer
    // and returns void (V). trace Bridging calls forEach, while ApplicationSpan and the 1.50
    // incubator builder take Attributes in methods such as addEvent, addLink, recordException and
    // setAllAttributes.
    referenceMap.put(
        "application.io.opentelemetry.api.common.Attributes",
        ClassRef.builder("application.io.opentelemetry.api.common.Attributes")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                110)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                117)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                92)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                120)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                151)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      117)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // The incubator's ExtendedAttributes must be a public interface with forEach(BiConsumer).
    // ApplicationLogRecordBuilder150Incubator calls it and takes it in its extra setAllAttributes
    // overload. classLoaderMatcher also requires this class, so a loader without it is rejected
    // before this entry is consulted.
    referenceMap.put(
        "application.io.opentelemetry.api.incubator.common.ExtendedAttributes",
        ClassRef.builder(
                "application.io.opentelemetry.api.incubator.common.ExtendedAttributes")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                117)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                136)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                138)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                161)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                166)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                167)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      161)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // Only public visibility is required of the application LogRecordBuilder, the interface named
    // by the v1_27, 142 and 150 builders; the methods they provide for it are listed under each
    // builder.
    referenceMap.put(
        "application.io.opentelemetry.api.logs.LogRecordBuilder",
        ClassRef.builder("application.io.opentelemetry.api.logs.LogRecordBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                125)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AttributeKey must be a public interface offering getType(), returning AttributeType, and
    // getKey(), returning String. trace Bridging calls getKey from many places and getType from
    // several, and ApplicationSpan calls getType too. The 1.50 incubator builder and the base
    // record builder both take an AttributeKey in setAttribute.
    referenceMap.put(
        "application.io.opentelemetry.api.common.AttributeKey",
        ClassRef.builder("application.io.opentelemetry.api.common.AttributeKey")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                125)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 165)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 166)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 119)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                61)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                64)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      136),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      154),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      157),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      121),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getType",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      138),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      140),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      142),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      144),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      146),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      148),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      150),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      152),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      155)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getKey",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // ExtendedAttributeKey, from the incubator, must be a public interface with getType(),
    // returning ExtendedAttributeType, and getKey(), returning String. All its sources sit in
    // ApplicationLogRecordBuilder150Incubator, which reads the type and the key at many call sites
    // and uses this type as the key of its extra setAttribute overload.
    referenceMap.put(
        "application.io.opentelemetry.api.incubator.common.ExtendedAttributeKey",
        ClassRef.builder(
                "application.io.opentelemetry.api.incubator.common.ExtendedAttributeKey")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                132)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                134)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                182)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                184)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                186)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                188)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                190)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                192)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                194)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                196)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                198)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                200)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                202)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                163)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                165)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      134),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      182),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      202),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      165)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getType",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      184),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      186),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      188),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      190),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      192),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      194),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      196),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      198),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      200)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getKey",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // ExtendedAttributeType must be public and not an interface. Its static constants STRING,
    // BOOLEAN, LONG, DOUBLE, STRING_ARRAY, BOOLEAN_ARRAY, LONG_ARRAY, DOUBLE_ARRAY and
    // EXTENDED_ATTRIBUTES are read but not declared by the helpers, hence false as the last
    // argument of each field. The nested class $1 reads all nine together with the static values()
    // and instance ordinal(), and the outer class calls ordinal() and reads EXTENDED_ATTRIBUTES
    // directly. If the application's ExtendedAttributeType lacks any of these constants, the check
    // fails and the module is skipped.
    referenceMap.put(
        "application.io.opentelemetry.api.incubator.common.ExtendedAttributeType",
        ClassRef.builder("application.io.opentelemetry.api.incubator.common.ExtendedAttributeType")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                134)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                182)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                202)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                165)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                182)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      134),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      165),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "EXTENDED_ATTRIBUTES",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "STRING",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "BOOLEAN",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "LONG",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DOUBLE",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "STRING_ARRAY",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "BOOLEAN_ARRAY",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "LONG_ARRAY",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DOUBLE_ARRAY",
                Type.getType(
                    "Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator",
                      182),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "ordinal",
                Type.getType("I"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1",
                      182)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "values",
                Type.getType(
                    "[Lapplication/io/opentelemetry/api/incubator/common/ExtendedAttributeType;"),
                new Type[] {})
            .build());
    // The application-side ContextKey need only be public. AgentContextWrapper's get and with take
    // it as their key, and ContextKeyBridge refers to it at several places.
    referenceMap.put(
        "application.io.opentelemetry.context.ContextKey",
        ClassRef.builder("application.io.opentelemetry.context.ContextKey")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
                94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                78)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                92)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge",
                110)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ApplicationLogRecordBuilder142 sits between the v1_27 builder it extends and
    // ApplicationLogRecordBuilder150, which extends it. It declares its own agentLogRecordBuilder,
    // the agent's LogRecordBuilder, and provides the public setBody(Value) taking the application
    // Value. The Value, ValueType and KeyValue entries trace back to this class and its nested $1.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                64)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder")
            .addInterfaceName("application.io.opentelemetry.api.logs.LogRecordBuilder")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      23),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      29)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentLogRecordBuilder",
                Type.getType("Lio/opentelemetry/api/logs/LogRecordBuilder;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setBody",
                Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/common/Value;")})
            .build());
    // The application-side Span must be a public interface. trace Bridging calls the static
    // getInvalid() and the instance getSpanContext(), InstrumentationApiContextBridging refers to
    // Span at four places, and ApplicationSpan implements it. A Span lacking the static getInvalid
    // fails the check.
    referenceMap.put(
        "application.io.opentelemetry.api.trace.Span",
        ClassRef.builder("application.io.opentelemetry.api.trace.Span")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
                197)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
                188)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
                109)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
                140)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getInvalid",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      76)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSpanContext",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[] {})
            .build());
    // ApplicationSpan extends Object, implements the application Span, and must be neither final
    // nor an interface. It declares agentSpan, the agent's Span, used by nearly every method, and
    // getAgentSpan() with exact package visibility, which trace Bridging calls from the same
    // package. The rest are public methods it provides, read through descriptors: setAttribute
    // takes (String, J), a long, (String, D), a double, (String, Z), a boolean, (String, String),
    // or (AttributeKey, Object). addEvent, addLink, setStatus, recordException and end are listed
    // in every overload, along with updateName, getSpanContext, isRecording, equals, toString and
    // hashCode.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                67)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                92)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                120)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                128)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                136)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                143)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                151)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                158)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                164)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                169)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                174)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                179)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                187)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                190)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                191)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                196)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                201)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.trace.Span")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      20),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      24),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      30),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      37),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      44),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      51),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      65),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      67),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      76),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      92),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      103),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      111),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      120),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      128),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      136),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      143),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      151),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      158),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      164),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      169),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      174),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      179),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      191),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      196),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      201)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "agentSpan",
                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      80)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "getAgentSpan",
                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("D")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("J"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
                  Type.getType("J"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "addLink",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "addLink",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setStatus",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setStatus",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"),
                  Type.getType("Ljava/lang/String;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "recordException",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "recordException",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/Throwable;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "updateName",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "end",
                Type.getType("V"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "end",
                Type.getType("V"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "getSpanContext",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isRecording",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "equals",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "hashCode",
                Type.getType("I"),
                new Type[] {})
            .build());
    // BridgedTraceFlags is a final class that implements both the application TraceFlags and the
    // agent's TraceFlags, so one instance fits either type. Its delegate field holds the
    // application TraceFlags, and the class calls isSampled, asByte, asHex and toString on that
    // delegate. It also keeps a static INSTANCES array of its own type, read within the class. It
    // provides isSampled, isTraceIdRandom, asHex, asByte and toString publicly, and trace Bridging
    // refers to it at four places. RANDOM_TRACE_ID_BIT has no sources and no flags, so nothing is
    // required of it beyond being declared.
    referenceMap.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 62)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                68)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                74)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                17)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("application.io.opentelemetry.api.trace.TraceFlags")
            .addInterfaceName("io.opentelemetry.api.trace.TraceFlags")
            .addField(
                new Source[] {},
                new Flag[] {},
                "RANDOM_TRACE_ID_BIT",
                Type.getType("B"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      24),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      31),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      17)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "INSTANCES",
                Type.getType(
                    "[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      38),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      45),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      50),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      55),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      60),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      74)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "delegate",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isSampled",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isTraceIdRandom",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "asHex",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "asByte",
                Type.getType("B"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // TraceState must be a public interface with the static builder(), returning a
    // TraceStateBuilder, and forEach(BiConsumer). trace Bridging calls both and passes TraceState
    // values into the SpanContext factories listed next.
    referenceMap.put(
        "application.io.opentelemetry.api.trace.TraceState",
        ClassRef.builder("application.io.opentelemetry.api.trace.TraceState")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 57)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      70)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "builder",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      186)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // SpanContext must be a public interface. trace Bridging uses both static factories,
    // createFromRemoteParent and create, each taking two Strings, a TraceFlags and a TraceState.
    // It reads isValid, isRemote, getTraceId, getSpanId, getTraceFlags and getTraceState, each of
    // the last four from two places. ApplicationSpan takes a SpanContext in addLink and returns
    // one from getSpanContext. If either factory is missing, the check fails and the module is
    // skipped.
    referenceMap.put(
        "application.io.opentelemetry.api.trace.SpanContext",
        ClassRef.builder("application.io.opentelemetry.api.trace.SpanContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                100)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                101)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                102)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                106)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                107)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                108)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                109)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                120)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                174)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      53)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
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
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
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
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      76)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isValid",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      98)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isRemote",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      100),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      106)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTraceId",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      101),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      107)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSpanId",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      102),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      108)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTraceFlags",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      103),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      109)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTraceState",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"),
                new Type[] {})
            .build());
    // The application TraceFlags must be a public interface. BridgedTraceFlags calls asByte,
    // isSampled, asHex and toString on it, and also the static fromByte, whose argument descriptor
    // B is the JVM byte, so a fromByte taking an int would not satisfy this entry. trace Bridging
    // passes TraceFlags into the SpanContext factories and reads them back through getTraceFlags.
    referenceMap.put(
        "application.io.opentelemetry.api.trace.TraceFlags",
        ClassRef.builder("application.io.opentelemetry.api.trace.TraceFlags")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                102)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                108)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                68)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                74)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      24),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      45),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      55)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "asByte",
                Type.getType("B"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isSampled",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "asHex",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
                      68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "fromByte",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                new Type[] {Type.getType("B")})
            .build());
    // TraceStateBuilder must be a public interface with put(String, String), which returns the
    // builder so calls can chain, and build(), which returns a TraceState. trace Bridging obtains
    // one from TraceState.builder() and calls put and build on it.
    referenceMap.put(
        "application.io.opentelemetry.api.trace.TraceStateBuilder",
        ClassRef.builder("application.io.opentelemetry.api.trace.TraceStateBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      71)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "put",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"),
                new Type[] {})
            .build());
    // SpanKind must be public and not an interface, and only its name() is used, from two places
    // in trace Bridging. A SpanKind whose constants were reordered would still satisfy this entry;
    // one without name() would not.
    referenceMap.put(
        "application.io.opentelemetry.api.trace.SpanKind",
        ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      89),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      91)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // AttributeType must be public and not an interface. The nested Bridging$1 reads the eight
    // constants STRING through DOUBLE_ARRAY with the static values() and ordinal(). None of them
    // is declared by the helpers, hence false on each field. trace Bridging and ApplicationSpan
    // also call name(), so both the constants and their names are relied on, and if any of the
    // eight is missing the check fails.
    referenceMap.put(
        "application.io.opentelemetry.api.common.AttributeType",
        ClassRef.builder("application.io.opentelemetry.api.common.AttributeType")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                136)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                136)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "STRING",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "BOOLEAN",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "LONG",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DOUBLE",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "STRING_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "BOOLEAN_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "LONG_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DOUBLE_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      136),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "ordinal",
                Type.getType("I"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      154),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      121),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
                      136)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "values",
                Type.getType(
                    "[Lapplication/io/opentelemetry/api/common/AttributeType;"),
                new Type[] {})
            .build());
    // StatusCode must be public and not an interface. trace Bridging calls name() on it at two
    // places, and ApplicationSpan takes it in both setStatus overloads, one with a String
    // description and one without.
    referenceMap.put(
        "application.io.opentelemetry.api.trace.StatusCode",
        ClassRef.builder("application.io.opentelemetry.api.trace.StatusCode")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                128)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
                136)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      175),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
                      177)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // BaggageBuilder must be a public interface with put(String, String, BaggageEntryMetadata),
    // which returns the builder, and build(), which returns Baggage; BaggageBridging calls both.
    referenceMap.put(
        "application.io.opentelemetry.api.baggage.BaggageBuilder",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "put",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType(
                      "Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")
                })
            .build());
    // Baggage must be a public interface with the static builder(), which BaggageBridging calls to
    // get a BaggageBuilder, and forEach(BiConsumer), which it calls to visit the entries.
    referenceMap.put(
        "application.io.opentelemetry.api.baggage.Baggage",
        ClassRef.builder("application.io.opentelemetry.api.baggage.Baggage")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                31)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      17)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "builder",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // BaggageEntry must be a public interface whose getValue() returns String and getMetadata()
    // returns BaggageEntryMetadata; BaggageBridging reads both from each entry it handles.
    referenceMap.put(
        "application.io.opentelemetry.api.baggage.BaggageEntry",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntry")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                36)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      35)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMetadata",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
                new Type[] {})
            .build());
    // BaggageEntryMetadata must be a public interface with getValue(), returning String, and the
    // static create(String); BaggageBridging calls both and passes metadata to BaggageBuilder.put.
    referenceMap.put(
        "application.io.opentelemetry.api.baggage.BaggageEntryMetadata",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
                      23)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "create",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // ValueType must be public and not an interface. ApplicationLogRecordBuilder142$1 reads its
    // seven constants STRING, BOOLEAN, LONG, DOUBLE, ARRAY, KEY_VALUE_LIST and BYTES through the
    // static values() and ordinal(), and the outer class calls ordinal() as well. If the
    // application's ValueType lacks any of the seven, the check fails and the module is skipped.
    referenceMap.put(
        "application.io.opentelemetry.api.common.ValueType",
        ClassRef.builder("application.io.opentelemetry.api.common.ValueType")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                74)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                38)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "STRING",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "BOOLEAN",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "LONG",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DOUBLE",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "KEY_VALUE_LIST",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "BYTES",
                Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      38),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "ordinal",
                Type.getType("I"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "values",
                Type.getType(
                    "[Lapplication/io/opentelemetry/api/common/ValueType;"),
                new Type[] {})
            .build());
    // KeyValue must be a public interface with getKey(), returning String, and getValue(),
    // returning the application Value; ApplicationLogRecordBuilder142 reads both.
    referenceMap.put(
        "application.io.opentelemetry.api.common.KeyValue",
        ClassRef.builder("application.io.opentelemetry.api.common.KeyValue")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                62)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                64)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getKey",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Lapplication/io/opentelemetry/api/common/Value;"),
                new Type[] {})
            .build());
    // The map goes back mutable and as built; each call makes a new one, so no caller sees
    // another's changes.
    return referenceMap;
  }

  /**
   * Lists the helper classes the agent injects for this module, so that the bridge classes
   * described in the map exist in the application's loader. It includes classes that appear in the
   * map only as sources, such as LogBridging, ContextKeyBridge and BaggageBridging, and nested
   * classes written with $, which are injected like any other class. In both inheritance chains
   * each superclass comes earlier in the list than its subclasses: ApplicationLogger before both
   * incubator loggers, and the record builders from v1_27 up to the 1.50 incubator builder.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // Sized for the 23 names added below, so the list never grows while it is filled.
    List<String> classNames = new ArrayList<>(23);
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory");
    // LogBridging is where the Severity values() and name() references come from.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging");
    // The context storage, together with its nested RootContextHolder and AgentContextWrapper
    // added below, supplies the application ContextStorage and Context implementations the map
    // describes.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // The base of the logger chain, listed ahead of both incubator loggers that build on it.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger");
    // The nested holder of AgentContextStorage, named by its binary name with $; it is the class
    // calling the static Context.root().
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    // The final wrapper that pairs an application context with an agent context.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    // The base of the record-builder chain, listed ahead of the 142, 150 and 1.50 incubator
    // builders.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder");
    // trace Bridging, the source of the Span, SpanContext, TraceState, TraceStateBuilder,
    // SpanKind, StatusCode, Attributes and AttributeKey references.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // The nested class of the 1.50 incubator builder that reads the ExtendedAttributeType
    // constants, values() and ordinal().
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator$1");
    // Reads AgentContextWrapper's applicationContext and agentContext fields directly and refers
    // to ContextKey and Context.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // The source of every baggage reference in the map: Baggage, BaggageBuilder, BaggageEntry and
    // BaggageEntryMetadata.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // Refers to the application Span at four places.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    // The final class that implements both TraceFlags copies and wraps an application-side
    // delegate.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // The nested class of trace Bridging that reads the eight AttributeType constants with
    // values() and ordinal().
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    // The Span implementation holding agentSpan; trace Bridging calls its package-visible
    // getAgentSpan().
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // The nested class of the 142 builder that reads the seven ValueType constants with values()
    // and ordinal().
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1");
    // Apart from the logger itself, this factory is the only class named as a source of
    // ApplicationLogger152Incubator.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLoggerFactory152Incubator");
    // The middle logger, listed after the v1_27 logger it extends and before the 1.52 logger that
    // extends it.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogger150Incubator");
    // The 142 builder, listed after the v1_27 builder it extends and before the 150 builder that
    // extends it.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142");
    // The newest logger, declaring the isEnabled overloads.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_52.incubator.logs.ApplicationLogger152Incubator");
    // The 150 builder, listed ahead of the 1.50 incubator builder that extends it.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150");
    // The top of the record-builder chain, holding the agent's ExtendedLogRecordBuilder.
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.incubator.logs.ApplicationLogRecordBuilder150Incubator");
    // The list goes back mutable; each call builds a new one.
    return classNames;
  }

  /**
   * No virtual field mappings are registered, so this module adds no fields to application
   * classes. The helpers keep their state in the fields they declare themselves, such as
   * agentLogger and agentSpan.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
