/*
 * Registers the Ratpack 1.7+ instrumentation with the OpenTelemetry Java agent and tells the
 * agent's muzzle checker exactly which outside classes, methods and fields that instrumentation
 * touches. The agent discovers the module through ServiceLoader and first asks classLoaderMatcher
 * whether a class loader holds Ratpack 1.7. It then checks the references from getMuzzleReferences
 * against that loader, and only if they match does it apply the three type instrumentations and
 * inject the classes named by getMuzzleHelperClassNames. No state is shared between the methods:
 * each getter builds a fresh collection, so the agent may call them as often as it needs.
 */
package io.opentelemetry.javaagent.instrumentation.ratpack.v1_7;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * Makes the class a ServiceLoader provider of InstrumentationModule, which is how the agent finds
 * it; ServiceLoader creates it reflectively, so the public no-argument constructor must stay.
 * Implementing InstrumentationModuleMuzzle means the agent takes its references and helper names
 * from the methods below instead of working them out itself. Those methods must therefore change
 * with every edit to the advice or helper classes they describe.
 */
@AutoService(InstrumentationModule.class)
public class RatpackInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  public RatpackInstrumentationModule() {
    // The first string is the main instrumentation name and the second an alias. The agent's
    // enable and disable settings accept either name, so switching off "ratpack" or "ratpack-1.7"
    // suppresses this module in both cases.
    super("ratpack", "ratpack-1.7");
  }

  @Override
  public String getModuleGroup() {
    // Puts this module in the same group as the Netty instrumentation. Under the invokedynamic
    // mode, modules of one group are loaded together, so the Netty AttributeKeys helper listed
    // below is shared with the Netty modules rather than loaded as a separate copy. Changing the
    // string would separate them.
    return "netty";
  }

  /**
   * A cheap filter that runs before muzzle. Class loaders without the named class are skipped at
   * once, so Ratpack releases that lack it never reach the reference check or any transformation.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Delay only exists from ratpack 1.7 on
    return AgentElementMatchers.hasClassesNamed("ratpack.exec.util.retry.Delay");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Returns the three type instrumentations whose nested advice classes appear as sources in the
    // reference map below: DefaultExecControllerInstrumentation with ConstructorAdvice,
    // SetInterceptorsAdvice and SetInitializersAdvice, HttpClientInstrumentation with OfAdvice,
    // and RequestActionSupportInstrumentation with ContextAdvice, SendAdvice and
    // ConnectDownstreamAdvice. Arrays.asList gives a fixed-size list backed by a new array on each
    // call, so callers cannot add or remove entries.
    return Arrays.asList(
        new DefaultExecControllerInstrumentation(),
        new HttpClientInstrumentation(),
        new RequestActionSupportInstrumentation());
  }

  @Override
  public boolean isIndyReady() {
    // Declares the advice ready for invokedynamic dispatch. In that mode the advice methods are
    // reached through a bootstrap into the module's own class loader rather than being inlined
    // into each instrumented method, which is why the helpers must be loadable as a group.
    return true;
  }

  /**
   * Builds the table that muzzle checks against the application class loader. Each key is a binary
   * class name and each value is a ClassRef describing what must exist there. Sources say which
   * advice or helper class uses the reference, and flags give the minimum visibility and the kind
   * expected: interface or class, final, static or instance. Each addMethod or addField gives a
   * name, a return or field type, and parameter types as JVM descriptors. If any reference fails
   * to match, muzzle rejects the module for that loader, so nothing is transformed instead of
   * failing mid-request.
   */
  @Override
  public Map getMuzzleReferences() {
    // Raw Map and HashMap match the untyped interface signature. A capacity of 30 at load factor
    // 0.75 rounds up to a 32-slot table with a resize threshold of 24, so the 22 entries put below
    // fit without rehashing.
    Map map = new HashMap(30, 0.75F);
    // Guava's ImmutableList.Builder, used by SetInterceptorsAdvice and SetInitializersAdvice,
    // which build a new list through addAll(Iterable), add(Object) and build(). The descriptors
    // use erased types: add(E) is recorded as add(Object) returning Builder, because generic type
    // variables erase to Object in bytecode. The number after each source class marks where in
    // that class the use sits and only feeds mismatch reports. NON_INTERFACE makes muzzle expect a
    // class here, not an interface.
    map.put(
        "com.google.common.collect.ImmutableList$Builder",
        ClassRef.builder("com.google.common.collect.ImmutableList$Builder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                68)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                57)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                58)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                      69),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addAll",
                Type.getType("Lcom/google/common/collect/ImmutableList$Builder;"),
                new Type[] {Type.getType("Ljava/lang/Iterable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                      70),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                      57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "add",
                Type.getType("Lcom/google/common/collect/ImmutableList$Builder;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                      71),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                      58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "build",
                Type.getType("Lcom/google/common/collect/ImmutableList;"),
                new Type[0])
            .build());
    // SetInterceptorsAdvice and SetInitializersAdvice use the static builder(). ConstructorAdvice
    // uses the static of(Object) at two places, next to its reads of the two helpers' INSTANCE
    // fields. Both methods are flagged STATIC, so an instance method with the same name and
    // descriptor would not satisfy the reference. The single-element of(E) erases to of(Object),
    // which is the exact descriptor that must be present.
    map.put(
        "com.google.common.collect.ImmutableList",
        ClassRef.builder("com.google.common.collect.ImmutableList")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                68)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                58)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                      68),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                      55)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "builder",
                Type.getType("Lcom/google/common/collect/ImmutableList$Builder;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                      88),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                      89)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "of",
                Type.getType("Lcom/google/common/collect/ImmutableList;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // Describes a helper that this module injects itself; it appears in the helper list below. It
    // is a public final class that extends Object and implements ratpack.exec.ExecInterceptor. Its
    // static INSTANCE field is typed as the Ratpack interface and is read by both
    // SetInterceptorsAdvice and ConstructorAdvice. The trailing true marks INSTANCE as declared by
    // this class. intercept(Execution, ExecType, Block) has no sources because it is the helper's
    // own override, listed with exact PUBLIC, non-static and non-final flags.
    map.put(
        "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                69)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                88)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("ratpack.exec.ExecInterceptor")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                      69),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                      20),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                      88)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "INSTANCE",
                Type.getType("Lratpack/exec/ExecInterceptor;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "intercept",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lratpack/exec/Execution;"),
                  Type.getType("Lratpack/exec/ExecInterceptor$ExecType;"),
                  Type.getType("Lratpack/func/Block;")
                })
            .build());
    // Only the type's existence and public visibility are checked. The interceptor helper
    // implements it, and the advice sees it as the type of the INSTANCE field. The method the
    // helper overrides is recorded on the helper entry above, so no method is listed here.
    map.put(
        "ratpack.exec.ExecInterceptor",
        ClassRef.builder("ratpack.exec.ExecInterceptor")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInterceptorsAdvice",
                69)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                88)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Ratpack's Execution is the most widely used reference here. maybeGet(Class) and
    // remove(Class) read and drop registered objects, add(Object) registers one and returns the
    // Execution, maybeParent() returns an Optional, and the static current() obtains the current
    // execution. current is flagged STATIC on an interface, which needs Java 8 static interface
    // methods. Each listed method must match. For example, a Ratpack without maybeParent would
    // fail the check for the whole module, not only for OpenTelemetryExecInitializer, which is the
    // one class that calls it.
    map.put(
        "ratpack.exec.Execution",
        ClassRef.builder("ratpack.exec.Execution")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                24)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                47)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                23)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RequestActionSupportInstrumentation$ContextAdvice",
                82)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                66)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                68)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                71)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons", 38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RequestActionSupportInstrumentation$SendAdvice",
                57)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                      24),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                      47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RequestActionSupportInstrumentation$ContextAdvice",
                      82),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      68),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      52),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      36),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "maybeGet",
                Type.getType("Ljava/util/Optional;"),
                new Type[] {Type.getType("Ljava/lang/Class;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                      50),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      71),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      55)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "remove",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Class;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                      23)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "maybeParent",
                Type.getType("Ljava/util/Optional;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                      25),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "add",
                Type.getType("Lratpack/exec/Execution;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      66),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      50),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      36),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "current",
                Type.getType("Lratpack/exec/Execution;"),
                new Type[0])
            .build());
    // Ratpack's no-argument callback. The interceptor receives one in intercept and calls
    // execute() on it at two places, so the wrapped work still runs under instrumentation. Thrown
    // exceptions are not part of a JVM method descriptor, so only the name and ()V are checked.
    map.put(
        "ratpack.func.Block",
        ClassRef.builder("ratpack.func.Block")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                58)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                      39),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor",
                      58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "execute",
                Type.getType("V"),
                new Type[0])
            .build());
    // Ratpack's receiver for the outcome of an asynchronous step. ConnectDownstreamAdvice refers
    // to the type, and the DownstreamWrapper helper forwards success(Object), error(Throwable) and
    // complete() to its delegate. All three must exist with these erased signatures for the
    // wrapper to link.
    map.put(
        "ratpack.exec.Downstream",
        ClassRef.builder("ratpack.exec.Downstream")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RequestActionSupportInstrumentation$ConnectDownstreamAdvice",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 53)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "success",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "error",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "complete",
                Type.getType("V"),
                new Type[0])
            .build());
    // A helper shipped by this module. It is a final class of package or higher visibility that
    // implements Downstream and holds two non-static fields: a delegate Downstream and a
    // parentContext of type io.opentelemetry.context.Context, both read in each forwarding method.
    // The static boolean $assertionsDisabled is the flag behind Java assert statements, so the
    // class contains at least one assert. Its success, error and complete have no sources because
    // they are its own overrides of the Downstream methods above.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RequestActionSupportInstrumentation$ConnectDownstreamAdvice",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper", 12)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("ratpack.exec.Downstream")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      19),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      26),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      33),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      40)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "delegate",
                Type.getType("Lratpack/exec/Downstream;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      20),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      25),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      32),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      39)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "parentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      18),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper",
                      12)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "$assertionsDisabled",
                Type.getType("Z"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "success",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "error",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "complete",
                Type.getType("V"),
                new Type[0])
            .build());
    // A helper that this module injects. It is a public final class that extends Object and
    // implements ratpack.exec.ExecInitializer, and it is exposed through a static INSTANCE field
    // typed as that interface. ConstructorAdvice and SetInitializersAdvice both read INSTANCE, so
    // renaming the field or changing its type means updating this entry and both sources.
    // init(Execution) is its own override, checked with exact PUBLIC, non-static and non-final
    // flags.
    map.put(
        "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                23)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("ratpack.exec.ExecInitializer")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                      87),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                      16),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                      56)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "INSTANCE",
                Type.getType("Lratpack/exec/ExecInitializer;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "init",
                Type.getType("V"),
                new Type[] {Type.getType("Lratpack/exec/Execution;")})
            .build());
    // Only existence and public visibility are required. The method the helper implements is
    // recorded on the helper entry above, so none is listed here.
    map.put(
        "ratpack.exec.ExecInitializer",
        ClassRef.builder("ratpack.exec.ExecInitializer")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$ConstructorAdvice",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DefaultExecControllerInstrumentation$SetInitializersAdvice",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Used at one place in OpenTelemetryExecInitializer, which calls maybeGet(Class) and receives
    // an Optional. Optional's type argument is erased, so any maybeGet(Class) that returns
    // Optional satisfies the reference, whatever it holds.
    map.put(
        "ratpack.exec.ExecutionRef",
        ClassRef.builder("ratpack.exec.ExecutionRef")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                24)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer",
                      24)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "maybeGet",
                Type.getType("Ljava/util/Optional;"),
                new Type[] {Type.getType("Ljava/lang/Class;")})
            .build());
    // The outgoing request description of the Ratpack HTTP client.
    // RatpackHttpClientAttributesGetter calls getUri() at three places and getMethod() and
    // getHeaders() once each. RequestHeaderSetter writes through getHeaders() as well, and
    // OpenTelemetryHttpClient calls getUri(). ContextHolder refers only to the type, so it adds no
    // method requirement. getHeaders must return MutableHeaders exactly, because a descriptor is
    // matched on its return type too.
    map.put(
        "ratpack.http.client.RequestSpec",
        ClassRef.builder("ratpack.http.client.RequestSpec")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.ContextHolder", 21)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.ContextHolder", 29)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                73)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                58)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                38)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                56)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                62)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                20)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RequestHeaderSetter", 22)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RequestHeaderSetter", 16)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      43),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      27),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      56),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      62)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getUri",
                Type.getType("Ljava/net/URI;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Lratpack/http/HttpMethod;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      38),
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RequestHeaderSetter",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Lratpack/http/MutableHeaders;"),
                new Type[0])
            .build());
    // OfAdvice refers only to the type. OpenTelemetryHttpClient calls copyWith(Action), which must
    // return HttpClient itself to match, to get a second client from an existing one. This is the
    // single Ratpack client method the helper invokes directly.
    map.put(
        "ratpack.http.client.HttpClient",
        ClassRef.builder("ratpack.http.client.HttpClient")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.HttpClientInstrumentation$OfAdvice",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                31)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "copyWith",
                Type.getType("Lratpack/http/client/HttpClient;"),
                new Type[] {Type.getType("Lratpack/func/Action;")})
            .build());
    // Ratpack's single-argument callback type. Only its presence is checked, because
    // OpenTelemetryHttpClient passes Action instances into copyWith and the three intercept hooks
    // instead of calling Action methods itself. The four source positions match exactly those four
    // calls.
    map.put(
        "ratpack.func.Action",
        ClassRef.builder("ratpack.func.Action")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                48)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                64)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The three hooks that OpenTelemetryHttpClient registers are requestIntercept,
    // responseIntercept and errorIntercept. Each takes an Action and returns the spec. Each hook's
    // source matches one of the Action sources above, so each hook receives its own Action.
    map.put(
        "ratpack.http.client.HttpClientSpec",
        ClassRef.builder("ratpack.http.client.HttpClientSpec")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                48)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                64)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "requestIntercept",
                Type.getType("Lratpack/http/client/HttpClientSpec;"),
                new Type[] {Type.getType("Lratpack/func/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "responseIntercept",
                Type.getType("Lratpack/http/client/HttpClientSpec;"),
                new Type[] {Type.getType("Lratpack/func/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "errorIntercept",
                Type.getType("Lratpack/http/client/HttpClientSpec;"),
                new Type[] {Type.getType("Lratpack/func/Action;")})
            .build());
    // Netty's typed channel attribute key. The Netty helper AttributeKeys creates keys through the
    // static valueOf(Class, String) at three places, and RatpackSingletons uses a key at one
    // place. NON_INTERFACE is part of the check, so the type must remain a class.
    map.put(
        "io.netty.util.AttributeKey",
        ClassRef.builder("io.netty.util.AttributeKey")
            .addSource("io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons", 41)
            .addSource("io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys", 21)
            .addSource("io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys", 24)
            .addSource("io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys", 27)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys", 21),
                  new Source(
                      "io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys", 24),
                  new Source(
                      "io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys", 27)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "valueOf",
                Type.getType("Lio/netty/util/AttributeKey;"),
                new Type[] {Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/String;")})
            .build());
    // RatpackSingletons calls set(Object) on a channel attribute. The value parameter erases to
    // Object, so the reference holds whatever value type the key was declared with.
    map.put(
        "io.netty.util.Attribute",
        ClassRef.builder("io.netty.util.Attribute")
            .addSource("io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons", 41)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons", 41)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "set",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // RatpackSingletons obtains the attribute through attr(AttributeKey) at the same place it uses
    // AttributeKey and Attribute.set. Together with the two entries above, this covers the path
    // from channel to stored value. SendAdvice refers to the Channel type alongside Execution but
    // calls no Channel method.
    map.put(
        "io.netty.channel.Channel",
        ClassRef.builder("io.netty.channel.Channel")
            .addSource("io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons", 41)
            .addSource("io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RequestActionSupportInstrumentation$SendAdvice", 57)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons", 41)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "attr",
                Type.getType("Lio/netty/util/Attribute;"),
                new Type[] {Type.getType("Lio/netty/util/AttributeKey;")})
            .build());
    // RatpackHttpClientAttributesGetter calls getName() to read the request method as a String.
    // The type must be an interface for the check to pass.
    map.put(
        "ratpack.http.HttpMethod",
        ClassRef.builder("ratpack.http.HttpMethod")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                33)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Request headers. The attributes getter reads every value for a name with getAll(String),
    // whose return is a raw List after erasure. RequestHeaderSetter writes with set(CharSequence,
    // Object), which must return MutableHeaders to match the recorded descriptor.
    map.put(
        "ratpack.http.MutableHeaders",
        ClassRef.builder("ratpack.http.MutableHeaders")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                38)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RequestHeaderSetter", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAll",
                Type.getType("Ljava/util/List;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RequestHeaderSetter", 22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "set",
                Type.getType("Lratpack/http/MutableHeaders;"),
                new Type[] {Type.getType("Ljava/lang/CharSequence;"), Type.getType("Ljava/lang/Object;")})
            .build());
    // Read by the attributes getter. getStatusCode() returns a primitive int, descriptor I, so a
    // boxed Integer return would not match. getHeaders() returns Headers, a separate type from the
    // request's MutableHeaders.
    map.put(
        "ratpack.http.client.HttpResponse",
        ClassRef.builder("ratpack.http.client.HttpResponse")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                20)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatusCode",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Lratpack/http/Headers;"),
                new Type[0])
            .build());
    // Response header lookup through getAll(String). It has the same name and descriptor as the
    // request-side getAll, but it is checked separately because it belongs to a different
    // interface.
    map.put(
        "ratpack.http.Headers",
        ClassRef.builder("ratpack.http.Headers")
            .addSource(
                "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                50)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAll",
                Type.getType("Ljava/util/List;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // The map is new on each call, so a caller may keep it without seeing later calls change it.
    return map;
  }

  /**
   * Names the classes the agent injects next to the instrumented code, since the advice and other
   * helpers refer to them directly. Each class from this agent's instrumentation libraries that
   * the advice or helpers use should be named here, or it would fail to load when first touched.
   * Several of these, such as ContextHolder and RequestHeaderSetter, appear in the map above only
   * as sources; that is how their own outside references are checked.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // A capacity of 10 matches the ten names added below, so the backing array never grows while
    // the list is built.
    ArrayList list = new ArrayList(10);
    // The first three names are the helpers whose own shape (superclass, interfaces, fields and
    // overrides) is described in the reference map, so muzzle checks them structurally as well as
    // injecting them.
    list.add(
        "io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInterceptor");
    list.add("io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.DownstreamWrapper");
    list.add("io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryExecInitializer");
    // ContextHolder appears in the map only as a source of RequestSpec references; listing it here
    // gets the class injected.
    list.add("io.opentelemetry.instrumentation.ratpack.v1_7.internal.ContextHolder");
    // OpenTelemetryHttpClient is the source of the Execution, HttpClient, HttpClientSpec, Action
    // and RequestSpec references, so its Ratpack client calls are all covered by entries above.
    list.add("io.opentelemetry.instrumentation.ratpack.v1_7.internal.OpenTelemetryHttpClient");
    list.add("io.opentelemetry.javaagent.instrumentation.ratpack.v1_7.RatpackSingletons");
    // AttributeKeys comes from the Netty 4.1 instrumentation library, not the Ratpack one. It is
    // needed because it creates the Netty AttributeKey values checked in the map.
    list.add("io.opentelemetry.instrumentation.netty.v4_1.internal.AttributeKeys");
    // This name has no entry as a source in the reference map above; being listed here is what
    // gets it injected.
    list.add(
        "io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackClientInstrumenterBuilderFactory");
    list.add("io.opentelemetry.instrumentation.ratpack.v1_7.internal.RequestHeaderSetter");
    // RatpackHttpClientAttributesGetter supplies most of the request and response reads checked
    // above: RequestSpec, HttpMethod, MutableHeaders, HttpResponse and Headers.
    list.add("io.opentelemetry.instrumentation.ratpack.v1_7.internal.RatpackHttpClientAttributesGetter");
    return list;
  }

  /**
   * This module registers no VirtualField mappings and leaves the builder untouched. A
   * VirtualField added to advice later would need its owner type and field type registered here
   * before it could be used.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
