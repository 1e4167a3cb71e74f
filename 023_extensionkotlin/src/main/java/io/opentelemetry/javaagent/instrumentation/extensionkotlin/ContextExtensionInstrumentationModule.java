/*
 * Declares the agent module that adds Kotlin coroutine context support to the agent's
 * OpenTelemetry API bridge, and states what that support needs from the application's class
 * loader. AutoService lists it as an InstrumentationModule service. It names one
 * ContextExtensionInstrumentation, treats the io.opentelemetry.extension.kotlin. package as helper
 * code and reports a fixed module group. Most of the body is getMuzzleReferences, a table of the
 * classes, fields and methods that the advice and helper classes use, each with visibility,
 * static, final and interface flags that muzzle matches against the application.
 * getMuzzleHelperClassNames names fourteen helper classes, and no method keeps state between
 * calls.
 */
package io.opentelemetry.javaagent.instrumentation.extensionkotlin;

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
 * AutoService adds this class to the InstrumentationModule service list, and the agent's
 * ServiceLoader lookup finds it there. InstrumentationModuleMuzzle brings in getMuzzleReferences,
 * getMuzzleHelperClassNames and registerMuzzleVirtualFields. ExperimentalInstrumentationModule
 * brings in getModuleGroup. If either interface changes its contract, the overrides below must
 * follow, or the module stops compiling against it.
 */
@AutoService(InstrumentationModule.class)
public class ContextExtensionInstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  /**
   * The constructor is public and takes no arguments, because ServiceLoader needs exactly that to
   * create a provider listed through the AutoService entry. It holds no fields of its own, so
   * creating several instances has no side effects beyond the superclass constructor.
   */
  public ContextExtensionInstrumentationModule() {
    // The first string is the module's main instrumentation name and the second is an additional
    // name. The agent's enable and disable settings are matched against these names, so renaming
    // either one changes which configuration keys switch this module on or off.
    super("opentelemetry-extension-kotlin", "opentelemetry-extension-kotlin-1.0");
  }

  /**
   * Tells the agent which class names belong to this module as helper code rather than application
   * code. The agent then treats those classes as part of the module instead of expecting the
   * application to supply them.
   */
  @Override
  public boolean isHelperClass(String className) {
    // This is a plain prefix test. io.opentelemetry.extension.kotlin.KotlinContextElement and
    // KotlinContextElement$1 both match. This module's own package,
    // io.opentelemetry.javaagent.instrumentation.extensionkotlin, does not, because it has no dot
    // between extension and kotlin. The trailing dot also keeps a sibling such as
    // io.opentelemetry.extension.kotlinx.Foo out. A null name throws NullPointerException. Classes
    // from the opentelemetryapi packages fall outside the prefix and are named explicitly in
    // getMuzzleHelperClassNames instead.
    return className.startsWith("io.opentelemetry.extension.kotlin.");
  }

  /**
   * Supplies the module's type instrumentation. The advice classes that getMuzzleReferences lists
   * as sources are ImplicitContextKeyedAdvice, ContextAdvice and GetOpenTelemetryContextAdvice,
   * and all three are nested in ContextExtensionInstrumentation by their $ names. Changing the
   * advice therefore means revisiting the reference table.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns a fixed-size, unmodifiable list, so callers cannot add
    // further instrumentations to it. A fresh ContextExtensionInstrumentation is created on each
    // call, and nothing is cached here.
    return Collections.singletonList(new ContextExtensionInstrumentation());
  }

  /**
   * Overrides the ExperimentalInstrumentationModule hook. Modules that return an equal string are
   * placed in the same group by the agent.
   */
  @Override
  public String getModuleGroup() {
    // The comparison is against this exact string, case included. Changing it moves this module
    // out of whatever group currently shares the name "opentelemetry-api-bridge".
    return "opentelemetry-api-bridge";
  }

  /**
   * Builds the muzzle reference table. Each key is a binary class name, with $ for nested classes,
   * mapped to a ClassRef that lists the sources referring to it, the flags it must meet, and the
   * fields and methods expected on it. A method entry gives the name, then the return type, then
   * the parameter types as ASM Types. For example, the AgentContextStorage attach entry reads as
   * Scope attach(Context). A field's trailing boolean is true on each field of a class named in
   * getMuzzleHelperClassNames and false on the AttributeType constants.
   */
  @Override
  public Map getMuzzleReferences() {
    // There are 33 put calls below, each with a distinct key. At load factor 0.75 they need a
    // capacity of at least 33 / 0.75 = 44, and 45 clears that. HashMap rounds 45 up to a 64-slot
    // table with threshold 48, so filling the map never triggers a resize. Entries beyond 48 would
    // only cost one resize.
    Map map = new HashMap(45, 0.75F);
    // The application Context must be a public interface. The agent code calls the static
    // current() and root(), plus with(ImplicitContextKeyed), get(ContextKey) and with(ContextKey,
    // Object), each needing at least protected visibility. get and the two-argument with use
    // Object where the API is generic, because generic types erase in these descriptors. Names
    // prefixed with application. are checked as classes separate from the unprefixed
    // io.opentelemetry types used elsewhere in the table, such as the agent ContextKey on
    // APPLICATION_CONTEXT.
    map.put(
      "application.io.opentelemetry.context.Context",
      ClassRef.builder("application.io.opentelemetry.context.Context")
        .addSource("io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ImplicitContextKeyedAdvice", 83)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ImplicitContextKeyedAdvice", 84
        )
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
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 112
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 115
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 103
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 106
        )
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ContextAdvice", 58
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$GetOpenTelemetryContextAdvice",
          108
        )
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ImplicitContextKeyedAdvice",
              83
            )},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "current",
          Type.getType("Lapplication/io/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ImplicitContextKeyedAdvice",
              83
            )},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "with",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          Type.getType("Lapplication/io/opentelemetry/context/ImplicitContextKeyed;")
        )
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
              103
            )},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "root",
          Type.getType("Lapplication/io/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "get",
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "with",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
          Type.getType("Ljava/lang/Object;")
        )
        .build()
    );
    // The only source is ImplicitContextKeyedAdvice, which is also the source of the
    // Context.with(ImplicitContextKeyed) entry above. No method on ImplicitContextKeyed itself is
    // listed, so this check covers only that the type exists and is public.
    map.put(
      "application.io.opentelemetry.context.ImplicitContextKeyed",
      ClassRef.builder("application.io.opentelemetry.context.ImplicitContextKeyed")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ImplicitContextKeyedAdvice",
          83
        )
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build()
    );
    // AgentContextStorage is a helper, so this entry records its own shape. It is a public,
    // non-final, non-interface class extending Object that implements the application
    // ContextStorage and AutoCloseable. Its static fields are logger and
    // CONTEXT_STORAGE_ROOT_HANDLE, a MethodHandle. The instance fields applicationRoot and root
    // both hold application Contexts, and APPLICATION_CONTEXT is a static key of the agent's own
    // ContextKey type. attach, current, root and close, with empty source arrays, are its declared
    // public methods. PUBLIC alongside the lower PACKAGE and PRIVATE minimums comes from different
    // referring sites, and PUBLIC satisfies all of them.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ImplicitContextKeyedAdvice",
          84
        )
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
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ContextAdvice", 58
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$GetOpenTelemetryContextAdvice",
          108
        )
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.context.ContextStorage")
        .addInterfaceName("java.lang.AutoCloseable")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              131
            ),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 132),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 37)},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "logger",
          Type.getType("Ljava/util/logging/Logger;"),
          true
        )
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              65
            ),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 73),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 40)},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "CONTEXT_STORAGE_ROOT_HANDLE",
          Type.getType("Ljava/lang/invoke/MethodHandle;"),
          true
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187)},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "applicationRoot",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          true
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              195
            )},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "root",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          true
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)},
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
            Flag.OwnershipFlag.STATIC,
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER},
          "APPLICATION_CONTEXT",
          Type.getType("Lio/opentelemetry/context/ContextKey;"),
          true
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "attach",
          Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
          Type.getType("Lapplication/io/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "current",
          Type.getType("Lapplication/io/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "root",
          Type.getType("Lapplication/io/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "close",
          Type.getType("V")
        )
        .build()
    );
    // Kotlin's CoroutineContext must be a public interface offering get(Key) that returns an
    // Element, and ContextExtensionsKt is the one caller of get. The sources span the three advice
    // classes and both Kotlin helper classes. An application whose class loader lacks the Kotlin
    // coroutine types therefore fails this entry, and muzzle keeps the module from being applied.
    map.put(
      "kotlin.coroutines.CoroutineContext",
      ClassRef.builder("kotlin.coroutines.CoroutineContext")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ImplicitContextKeyedAdvice",
          85
        )
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 12)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 20)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 27)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 53)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 70)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 20)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$ContextAdvice", 59
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.extensionkotlin.ContextExtensionInstrumentation$GetOpenTelemetryContextAdvice",
          107
        )
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.ContextExtensionsKt",
            27)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "get",
          Type.getType("Lkotlin/coroutines/CoroutineContext$Element;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Key;")
        )
        .build()
    );
    // Only public visibility is required here, and AgentContextStorage is the sole referrer. The
    // fact that AgentContextStorage implements this type is recorded through addInterfaceName on
    // that class's entry, not as a flag on this one.
    map.put(
      "application.io.opentelemetry.context.ContextStorage",
      ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 54)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 74)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 123)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build()
    );
    // AgentContextWrapper is a final helper class implementing the application Context. Its two
    // instance fields differ only in type: applicationContext holds an application-side Context
    // and agentContext holds an agent-side io.opentelemetry Context. CONTEXT_KEY_BRIDGES is a
    // static List whose only sources are in the wrapper itself. toAgentContext is package-private
    // and is called from AgentContextStorage. getAgentContext, get, with and toString are its
    // declared public methods. ContextKeyBridge reads both instance fields directly, which is why
    // they carry the PACKAGE_OR_HIGHER minimum.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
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
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 105
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 106
        )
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
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)},
          new Flag[]{
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
          "applicationContext",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          true
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117)},
          new Flag[]{
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
          "agentContext",
          Type.getType("Lio/opentelemetry/context/Context;"),
          true
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 43)},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "CONTEXT_KEY_BRIDGES",
          Type.getType("Ljava/util/List;"),
          true
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 129),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)},
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.VisibilityFlag.PACKAGE,
            Flag.ManifestationFlag.NON_FINAL},
          "toAgentContext",
          Type.getType("Lio/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "getAgentContext",
          Type.getType("Lio/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "get",
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "with",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
          Type.getType("Ljava/lang/Object;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "toString",
          Type.getType("Ljava/lang/String;")
        )
        .build()
    );
    // Scope must be a public interface with a static noop() returning Scope. AgentContextStorage
    // is the only referrer, through that one call.
    map.put(
      "application.io.opentelemetry.context.Scope",
      ClassRef.builder("application.io.opentelemetry.context.Scope")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
            169)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "noop",
          Type.getType("Lapplication/io/opentelemetry/context/Scope;")
        )
        .build()
    );
    // Intrinsics must be a public non-interface class. ContextExtensionsKt calls its static
    // checkNotNullParameter and checkNotNullExpressionValue, both taking (Object, String) and
    // returning V, which means void. An application whose Kotlin standard library lacks either of
    // these exact signatures fails this entry.
    map.put(
      "kotlin.jvm.internal.Intrinsics",
      ClassRef.builder("kotlin.jvm.internal.Intrinsics")
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", -1)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 27)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 29)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 31)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.ContextExtensionsKt",
            -1)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "checkNotNullParameter",
          Type.getType("V"),
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 27),
            new Source("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 29),
            new Source("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 31)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "checkNotNullExpressionValue",
          Type.getType("V"),
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Ljava/lang/String;")
        )
        .build()
    );
    // KotlinContextElement is a helper: a non-final class extending Object that implements
    // kotlinx.coroutines.ThreadContextElement. It holds a static KEY of type CoroutineContext.Key,
    // which ContextExtensionsKt also reads. Its instance field otelContext holds the agent's
    // Context and is exposed through the package-private getContext that ContextExtensionsKt
    // calls. updateThreadContext and restoreThreadContext each appear twice, once with Scope and
    // once with Object in the state position, which matches the specific and erased forms of a
    // generic interface method. plus, fold, get, minusKey and getKey are its remaining public
    // methods.
    map.put(
      "io.opentelemetry.extension.kotlin.KotlinContextElement",
      ClassRef.builder("io.opentelemetry.extension.kotlin.KotlinContextElement")
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 12)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 20)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 27)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 28)
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 29)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 0)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 28)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 32)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 37)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 43)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 20)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 22)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("kotlinx.coroutines.ThreadContextElement")
        .addField(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 27),
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement", 37),
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement", 22)},
          new Flag[]{
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.OwnershipFlag.STATIC,
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
          "KEY",
          Type.getType("Lkotlin/coroutines/CoroutineContext$Key;"),
          true
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement", 28),
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement", 32),
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement", 43)},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "otelContext",
          Type.getType("Lio/opentelemetry/context/Context;"),
          true
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.ContextExtensionsKt",
            29)},
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.VisibilityFlag.PACKAGE,
            Flag.ManifestationFlag.NON_FINAL},
          "getContext",
          Type.getType("Lio/opentelemetry/context/Context;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "getKey",
          Type.getType("Lkotlin/coroutines/CoroutineContext$Key;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement",
            20)},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL,
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
          "updateThreadContext",
          Type.getType("Lio/opentelemetry/context/Scope;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement",
            20)},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL,
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
          "restoreThreadContext",
          Type.getType("V"),
          Type.getType("Lkotlin/coroutines/CoroutineContext;"),
          Type.getType("Lio/opentelemetry/context/Scope;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "plus",
          Type.getType("Lkotlin/coroutines/CoroutineContext;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "fold",
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Lkotlin/jvm/functions/Function2;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "get",
          Type.getType("Lkotlin/coroutines/CoroutineContext$Element;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Key;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "minusKey",
          Type.getType("Lkotlin/coroutines/CoroutineContext;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Key;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "restoreThreadContext",
          Type.getType("V"),
          Type.getType("Lkotlin/coroutines/CoroutineContext;"),
          Type.getType("Ljava/lang/Object;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "updateThreadContext",
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext;")
        )
        .build()
    );
    // CoroutineContext.Key only has to be public. KotlinContextElement$1 appears among the sources
    // because it implements Key, as its own entry records. The KEY field on KotlinContextElement
    // and the get and minusKey signatures also use this type.
    map.put(
      "kotlin.coroutines.CoroutineContext$Key",
      ClassRef.builder("kotlin.coroutines.CoroutineContext$Key")
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 27)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 37)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 65)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 70)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 22)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement$1", 0)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build()
    );
    // CoroutineContext.Element only has to be public. ContextExtensionsKt and KotlinContextElement
    // use it as the return or parameter type of the get, fold and minusKey methods listed on the
    // CoroutineContext and DefaultImpls entries.
    map.put(
      "kotlin.coroutines.CoroutineContext$Element",
      ClassRef.builder("kotlin.coroutines.CoroutineContext$Element")
        .addSource("io.opentelemetry.extension.kotlin.ContextExtensionsKt", 27)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 59)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 65)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 70)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build()
    );
    // The application ContextKey only needs to be public. AgentContextWrapper passes it through
    // get and with, and ContextKeyBridge refers to it as well, but no method of the key itself is
    // listed.
    map.put(
      "application.io.opentelemetry.context.ContextKey",
      ClassRef.builder("application.io.opentelemetry.context.ContextKey")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 78)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 92)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 110)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build()
    );
    // This entry has no flags and no members, so muzzle checks only that
    // kotlinx.coroutines.ThreadContextElement can be found. KotlinContextElement implements it, so
    // an application without the kotlinx coroutines library fails here even when the Kotlin
    // standard library is present.
    map.put(
      "kotlinx.coroutines.ThreadContextElement",
      ClassRef.builder("kotlinx.coroutines.ThreadContextElement")
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 0)
        .build()
    );
    // KotlinContextElement calls the static plus on CoroutineContext.DefaultImpls. That plus takes
    // two CoroutineContext arguments, one more than the instance plus that KotlinContextElement
    // declares, and returns a CoroutineContext. The class must be public and must not be an
    // interface.
    map.put(
      "kotlin.coroutines.CoroutineContext$DefaultImpls",
      ClassRef.builder("kotlin.coroutines.CoroutineContext$DefaultImpls")
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 53)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement",
            53)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "plus",
          Type.getType("Lkotlin/coroutines/CoroutineContext;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext;")
        )
        .build()
    );
    // Function2 only needs to be public. It is the type of the operation argument of fold, both on
    // KotlinContextElement's instance fold and on the static Element.DefaultImpls fold that
    // KotlinContextElement calls.
    map.put(
      "kotlin.jvm.functions.Function2",
      ClassRef.builder("kotlin.jvm.functions.Function2")
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 59)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build()
    );
    // Element.DefaultImpls must supply the static fold(Element, Object, Function2), get(Element,
    // Key) and minusKey(Element, Key). Each takes the element as an extra first argument, compared
    // with the instance methods of the same name on KotlinContextElement. The class must be a
    // public non-interface type.
    map.put(
      "kotlin.coroutines.CoroutineContext$Element$DefaultImpls",
      ClassRef.builder("kotlin.coroutines.CoroutineContext$Element$DefaultImpls")
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 59)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 65)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 70)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement",
            59)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "fold",
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Element;"),
          Type.getType("Ljava/lang/Object;"),
          Type.getType("Lkotlin/jvm/functions/Function2;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement",
            65)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "get",
          Type.getType("Lkotlin/coroutines/CoroutineContext$Element;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Element;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Key;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.extension.kotlin.KotlinContextElement",
            70)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "minusKey",
          Type.getType("Lkotlin/coroutines/CoroutineContext;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Element;"),
          Type.getType("Lkotlin/coroutines/CoroutineContext$Key;")
        )
        .build()
    );
    // KotlinContextElement$1 is a helper: a non-final, non-interface class extending Object that
    // implements CoroutineContext.Key. KotlinContextElement refers to it, and it is named among
    // the helper classes, so it travels with its outer class.
    map.put(
      "io.opentelemetry.extension.kotlin.KotlinContextElement$1",
      ClassRef.builder("io.opentelemetry.extension.kotlin.KotlinContextElement$1")
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement", 22)
        .addSource("io.opentelemetry.extension.kotlin.KotlinContextElement$1", 0)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("kotlin.coroutines.CoroutineContext$Key")
        .build()
    );
    // The application Span must be a public interface offering the static getInvalid() and the
    // instance getSpanContext(), and Bridging calls both. InstrumentationApiContextBridging and
    // ApplicationSpan refer to the type without a method listed under them.
    map.put(
      "application.io.opentelemetry.api.trace.Span",
      ClassRef.builder("application.io.opentelemetry.api.trace.Span")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 197
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 188
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 109
        )
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 140
        )
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            44)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getInvalid",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            76)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getSpanContext",
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")
        )
        .build()
    );
    // ApplicationSpan is a helper implementing the application Span on top of one instance field,
    // agentSpan, of the agent's io.opentelemetry Span type, and most of its sources also appear on
    // that field. getAgentSpan is package-private and is called by Bridging. The other public
    // methods are its declared Span methods, and their descriptors use JVM letters. For example,
    // setAttribute(String, J) takes a long, (String, D) a double and (String, Z) a boolean, while
    // hashCode returns I, an int.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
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
          new Source[]{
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
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
              201
            )},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "agentSpan",
          Type.getType("Lio/opentelemetry/api/trace/Span;"),
          true
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)},
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.VisibilityFlag.PACKAGE,
            Flag.ManifestationFlag.NON_FINAL},
          "getAgentSpan",
          Type.getType("Lio/opentelemetry/api/trace/Span;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("J")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("D")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Z")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
          Type.getType("Ljava/lang/Object;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("J"),
          Type.getType("Ljava/util/concurrent/TimeUnit;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
          Type.getType("J"),
          Type.getType("Ljava/util/concurrent/TimeUnit;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "addLink",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "addLink",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
          Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "setStatus",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "setStatus",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"),
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "recordException",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/Throwable;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "recordException",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/Throwable;"),
          Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "updateName",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "end",
          Type.getType("V")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "end",
          Type.getType("V"),
          Type.getType("J"),
          Type.getType("Ljava/util/concurrent/TimeUnit;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "getSpanContext",
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "isRecording",
          Type.getType("Z")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "equals",
          Type.getType("Z"),
          Type.getType("Ljava/lang/Object;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "toString",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "hashCode",
          Type.getType("I")
        )
        .build()
    );
    // BridgedTraceFlags is a final helper that implements both the application TraceFlags and the
    // agent TraceFlags, so one object can be handed to either side. It declares a static INSTANCES
    // array of its own type, an instance delegate holding an application TraceFlags, and
    // RANDOM_TRACE_ID_BIT, a byte field with no sources and no flags. isSampled, isTraceIdRandom,
    // asHex, asByte and toString are its declared public methods.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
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
        .addField(new Source[0], new Flag[0], "RANDOM_TRACE_ID_BIT", Type.getType("B"), true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24
            ),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 17)},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "INSTANCES",
          Type.getType(
            "[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"
          ),
          true
        )
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38
            ),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)},
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "delegate",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
          true
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "isSampled",
          Type.getType("Z")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "isTraceIdRandom",
          Type.getType("Z")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "asHex",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "asByte",
          Type.getType("B")
        )
        .addMethod(
          new Source[]{},
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.ManifestationFlag.NON_FINAL},
          "toString",
          Type.getType("Ljava/lang/String;")
        )
        .build()
    );
    // The application TraceState must be a public interface with the static builder() and the
    // instance forEach(BiConsumer). forEach walks the existing entries. builder starts a
    // TraceStateBuilder, whose put and build are listed on their own entry. Bridging is the only
    // referrer.
    map.put(
      "application.io.opentelemetry.api.trace.TraceState",
      ClassRef.builder("application.io.opentelemetry.api.trace.TraceState")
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
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            70)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "builder",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            186)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "forEach",
          Type.getType("V"),
          Type.getType("Ljava/util/function/BiConsumer;")
        )
        .build()
    );
    // The application SpanContext must be a public interface. Bridging uses both static factories,
    // createFromRemoteParent and create, each taking two Strings, a TraceFlags and a TraceState.
    // It also uses the instance getters isValid, isRemote, getTraceId, getSpanId, getTraceFlags
    // and getTraceState. ApplicationSpan refers to the type without a method listed for it.
    map.put(
      "application.io.opentelemetry.api.trace.SpanContext",
      ClassRef.builder("application.io.opentelemetry.api.trace.SpanContext")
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
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            53)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "createFromRemoteParent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            59)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "create",
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            76)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "isValid",
          Type.getType("Z")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            98)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "isRemote",
          Type.getType("Z")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            100),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getTraceId",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            101),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getSpanId",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            102),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getTraceFlags",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            103),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getTraceState",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
        )
        .build()
    );
    // The application TraceFlags must be a public interface with the instance methods asByte,
    // isSampled, asHex and toString, and the static fromByte(byte). Each listed method has
    // BridgedTraceFlags as its only source. Bridging refers to the type where SpanContexts are
    // created and read.
    map.put(
      "application.io.opentelemetry.api.trace.TraceFlags",
      ClassRef.builder("application.io.opentelemetry.api.trace.TraceFlags")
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
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24
            ),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "asByte",
          Type.getType("B")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "isSampled",
          Type.getType("Z")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "asHex",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "toString",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "fromByte",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
          Type.getType("B")
        )
        .build()
    );
    // TraceStateBuilder must be a public interface with put(String, String) returning the builder,
    // so calls can chain, and build() returning a TraceState. Only Bridging uses it, together with
    // TraceState.builder.
    map.put(
      "application.io.opentelemetry.api.trace.TraceStateBuilder",
      ClassRef.builder("application.io.opentelemetry.api.trace.TraceStateBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            71)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "put",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            72)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "build",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
        )
        .build()
    );
    // SpanKind must be a public non-interface type, and only name() is required. No constants are
    // listed as fields, so this check does not depend on which kinds the application's SpanKind
    // declares.
    map.put(
      "application.io.opentelemetry.api.trace.SpanKind",
      ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            89),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "name",
          Type.getType("Ljava/lang/String;")
        )
        .build()
    );
    // Attributes must be a public interface with forEach(BiConsumer), which Bridging uses to walk
    // attributes. ApplicationSpan refers to the type, which appears in several of its Span method
    // signatures, such as the addEvent and recordException overloads that take Attributes.
    map.put(
      "application.io.opentelemetry.api.common.Attributes",
      ClassRef.builder("application.io.opentelemetry.api.common.Attributes")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            117)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "forEach",
          Type.getType("V"),
          Type.getType("Ljava/util/function/BiConsumer;")
        )
        .build()
    );
    // AttributeType must be a public non-interface type exposing the eight static constants below,
    // the static values(), and the instance ordinal() and name(). The constants carry false as
    // their trailing boolean, so unlike helper fields they must already exist in the application's
    // class. If the application's AttributeType lacked one of them, such as DOUBLE_ARRAY, this
    // entry would fail. Bridging$1 reads the constants, values() and ordinal(), while Bridging and
    // ApplicationSpan read name().
    map.put(
      "application.io.opentelemetry.api.common.AttributeType",
      ClassRef.builder("application.io.opentelemetry.api.common.AttributeType")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "STRING",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "BOOLEAN",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "LONG",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "DOUBLE",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "STRING_ARRAY",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "BOOLEAN_ARRAY",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "LONG_ARRAY",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addField(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
          "DOUBLE_ARRAY",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            136),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "ordinal",
          Type.getType("I")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            154),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "name",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1",
            136)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "values",
          Type.getType(
            "[Lapplication/io/opentelemetry/api/common/AttributeType;"
          )
        )
        .build()
    );
    // The application AttributeKey must be a public interface. Bridging and ApplicationSpan call
    // getType() to obtain an AttributeType, and Bridging alone calls getKey() for the key's String
    // name.
    map.put(
      "application.io.opentelemetry.api.common.AttributeKey",
      ClassRef.builder("application.io.opentelemetry.api.common.AttributeKey")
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
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            136),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getType",
          Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            138),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
              155
            )},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getKey",
          Type.getType("Ljava/lang/String;")
        )
        .build()
    );
    // StatusCode must be a public non-interface type, and only name() is required. Bridging reads
    // the name, ApplicationSpan also refers to the type, and no constants are checked.
    map.put(
      "application.io.opentelemetry.api.trace.StatusCode",
      ClassRef.builder("application.io.opentelemetry.api.trace.StatusCode")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging",
            175),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "name",
          Type.getType("Ljava/lang/String;")
        )
        .build()
    );
    // The application BaggageBuilder must be a public interface with put(String, String,
    // BaggageEntryMetadata) returning the builder and build() returning Baggage. BaggageBridging
    // is its only user.
    map.put(
      "application.io.opentelemetry.api.baggage.BaggageBuilder",
      ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            25)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "build",
          Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            20)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "put",
          Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Ljava/lang/String;"),
          Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")
        )
        .build()
    );
    // Baggage must be a public interface with the static builder() and the instance
    // forEach(BiConsumer). BaggageBridging uses builder to start new baggage and forEach to walk
    // existing entries.
    map.put(
      "application.io.opentelemetry.api.baggage.Baggage",
      ClassRef.builder("application.io.opentelemetry.api.baggage.Baggage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        17)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        25)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        31)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            17)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "builder",
          Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            31)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "forEach",
          Type.getType("V"),
          Type.getType("Ljava/util/function/BiConsumer;")
        )
        .build()
    );
    // BaggageEntry must be a public interface. BaggageBridging reads an entry's getValue() string
    // and its getMetadata(), which is typed as BaggageEntryMetadata.
    map.put(
      "application.io.opentelemetry.api.baggage.BaggageEntry",
      ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntry")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            35)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getValue",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            36)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getMetadata",
          Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")
        )
        .build()
    );
    // BaggageEntryMetadata must be a public interface with the instance getValue() and the static
    // create(String). BaggageBridging reads metadata as a string and creates metadata from a
    // string. That created value has the type BaggageBuilder.put takes as its last argument.
    map.put(
      "application.io.opentelemetry.api.baggage.BaggageEntryMetadata",
      ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        36)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        23)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
        20)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            36)},
          new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "getValue",
          Type.getType("Ljava/lang/String;")
        )
        .addMethod(
          new Source[]{
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging",
            23)},
          new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
          "create",
          Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
          Type.getType("Ljava/lang/String;")
        )
        .build()
    );
    // Returns the filled HashMap, which stays mutable. Each call builds a new map with the same 33
    // entries, so a caller that changes the result affects no other caller.
    return map;
  }

  /**
   * Lists the helper classes by binary name, with $ for nested classes. Eleven are under
   * io.opentelemetry.javaagent.instrumentation.opentelemetryapi, outside the isHelperClass prefix,
   * and the three under io.opentelemetry.extension.kotlin fall inside it. Several, such as
   * Bridging, ContextKeyBridge, BaggageBridging and ContextExtensionsKt, appear in
   * getMuzzleReferences only as sources, not as keys. ValueBridging appears there not at all.
   */
  public List getMuzzleHelperClassNames() {
    // The capacity of 14 matches the fourteen add calls below exactly, so the backing array is
    // never grown while the list is filled.
    ArrayList list = new ArrayList(14);
    // ContextExtensionsKt calls CoroutineContext.get, the two Intrinsics null checks,
    // KotlinContextElement.getContext, and reads the static KEY, according to the reference table.
    list.add("io.opentelemetry.extension.kotlin.ContextExtensionsKt");
    // AgentContextStorage implements the application ContextStorage. It is reached directly by the
    // advice: ImplicitContextKeyedAdvice, ContextAdvice and GetOpenTelemetryContextAdvice all
    // appear among its sources.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // RootContextHolder is nested in AgentContextStorage and has no ClassRef key of its own. On
    // the Context entry it is the source of the static Context.root() call.
    list.add(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder"
    );
    // AgentContextWrapper is the final Context implementation whose fields pair an application
    // Context with an agent Context, per its entry in the reference table.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    // KotlinContextElement falls inside the isHelperClass prefix and is also named here
    // explicitly.
    list.add("io.opentelemetry.extension.kotlin.KotlinContextElement");
    // Bridging is the referrer behind the SpanContext factories and getters, TraceState and its
    // builder, Attributes, AttributeKey, and the name() calls on SpanKind and StatusCode.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // ContextKeyBridge reads AgentContextWrapper's applicationContext and agentContext fields
    // directly, which depends on both staying at least package-visible.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // BaggageBridging is the only referrer of the four application baggage types in the reference
    // table.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // InstrumentationApiContextBridging appears in the table only as a source on the application
    // Span entry and has no ClassRef of its own.
    list.add(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging"
    );
    // KotlinContextElement$1 implements CoroutineContext.Key. It also matches the isHelperClass
    // prefix, because the $1 suffix comes after io.opentelemetry.extension.kotlin.
    list.add("io.opentelemetry.extension.kotlin.KotlinContextElement$1");
    // ValueBridging has neither an entry nor a source in getMuzzleReferences, so naming it here is
    // the only place this module ties it in.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    // BridgedTraceFlags refers to its own type through the static INSTANCES array recorded on its
    // entry, and it implements both TraceFlags interfaces.
    list.add(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags"
    );
    // Bridging$1 is the nested class that reads AttributeType.values(), ordinal() and the eight
    // constants, so all of them must be present in the application.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    // ApplicationSpan presents an agent Span through the application Span interface by way of its
    // agentSpan field.
    list.add(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan"
    );
    // Returns a mutable list in the order of the add calls above. A new list is built on each
    // call, so the result can be changed without affecting later calls.
    return list;
  }

  /**
   * Registers no virtual field mappings. The builder is received and left untouched, so this
   * module adds no VirtualField entries.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
  }
}
