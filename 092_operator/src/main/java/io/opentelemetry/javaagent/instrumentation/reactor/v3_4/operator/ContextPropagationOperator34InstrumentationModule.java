/*
 * Declares an agent instrumentation module with one type instrumentation, whose advice references
 * Reactor's ContextView and the application's OpenTelemetry Context. For each class loader, the
 * agent first applies classLoaderMatcher. Through the muzzle interface it then compares every
 * entry of getMuzzleReferences against the classes that loader provides, and supplies the classes
 * named by getMuzzleHelperClassNames to the advice. The references come from two groups of
 * helpers: the v3_1 Reactor library classes, which touch Reactor and Reactive Streams types, and
 * the opentelemetryapi bridge classes, which touch the application-side OpenTelemetry API. The
 * class has no fields, so each method builds or returns fresh values on every call.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.v3_4.operator;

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

@AutoService(InstrumentationModule.class)
public class ContextPropagationOperator34InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * ServiceLoader creates providers through a public no-argument constructor, so this constructor
   * must keep taking no parameters or the module would never be instantiated.
   */
  public ContextPropagationOperator34InstrumentationModule() {
    // The first string is the module's main name and the other two are extra names. The agent
    // matches its per-instrumentation enable and disable settings against all of them, so renaming
    // any one changes which configuration keys turn this module on or off.
    super("reactor", "reactor-3.4", "reactor-context-propagation-operator");
  }

  /**
   * The agent consults this matcher for a class loader before it runs the reference checks in
   * getMuzzleReferences. When the matcher fails, the module is skipped for that loader without any
   * further inspection.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // This matches only class loaders that can see both named classes; if either is absent, the
    // module is not applied there. The first name carries the application. prefix, which the
    // reference table also uses for the application-side Context, so it tests for the
    // application's OpenTelemetry Context and not the agent's own. ContextView is the one Reactor
    // type that GetContextViewAdvice references, as the first map entry shows.
    return AgentElementMatchers.hasClassesNamed(
        "application.io.opentelemetry.context.Context", "reactor.util.context.ContextView");
  }

  /**
   * The instrumentation returned here ties this module to concrete classes. Its advice,
   * GetContextViewAdvice, is the source the reference table gives for the ContextView reference,
   * the application Context reference and the AgentContextStorage reference.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable one-element list, and any attempt to add to
    // it throws UnsupportedOperationException. A second instrumentation therefore has to be added
    // by changing this line, for example to List.of or an ArrayList, and not by mutating the
    // returned list.
    return Collections.singletonList(new ContextPropagationOperator34Instrumentation());
  }

  /**
   * Modules that return the same group name are loaded together and can share helper classes. That
   * fits this module's helper list, which carries opentelemetryapi bridge classes such as
   * AgentContextStorage, Bridging and BaggageBridging next to the Reactor operator classes.
   */
  @Override
  public String getModuleGroup() {
    // Groups are compared by exact string. A different spelling here would place this module in a
    // group of its own, apart from the other modules that use this name.
    return "opentelemetry-api-bridge";
  }

  /**
   * This declares that the module's advice can run when the agent dispatches advice through
   * invokedynamic, instead of only being inlined into the instrumented method.
   */
  @Override
  public boolean isIndyReady() {
    // A constant true means that the module takes part whenever the agent is running in
    // invokedynamic mode. No condition is checked.
    return true;
  }

  /**
   * Builds the muzzle reference table: one ClassRef for each class that the advice or the helpers
   * touch, keyed by that class's dotted name. Each ClassRef lists where the class is referenced,
   * as a referencing class paired with a location inside it. It also lists the flags the target
   * must satisfy (minimum visibility, interface or not, final or not, static or not) and the
   * fields and methods that must exist with exact JVM descriptors. A class loader that fails any
   * entry does not get the module, so an entry must change whenever the helper code it describes
   * changes.
   */
  @Override
  public Map getMuzzleReferences() {
    // The initial size means the table never rehashes. HashMap rounds 53 up to 64 buckets, and 64
    // times 0.75 gives a resize threshold of 48, which is above the 39 entries put below. Every
    // key is a distinct class name. Putting the same name twice would replace the earlier ClassRef
    // and drop its sources, so any new reference to a class that is already keyed has to go into
    // that class's existing builder.
    Map map = new HashMap(53, 0.75f);
    // GetContextViewAdvice needs only that ContextView exists and is public at location 60. No
    // method or field of ContextView is listed, so its members are not checked at all. Removing
    // the type, or making it non-public, would fail the match and keep the module off that class
    // loader.
    map.put(
        "reactor.util.context.ContextView",
        ClassRef.builder("reactor.util.context.ContextView")
            .addSource("io.opentelemetry.javaagent.instrumentation.reactor.v3_4.operator.ContextPropagationOperator34Instrumentation$GetContextViewAdvice", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // This is the application-side Context interface, referenced from the advice at 64 and from
    // four bridge classes. Three methods must exist. The first is static root() returning Context,
    // called from RootContextHolder at 103. The second is get(ContextKey) returning Object, called
    // by AgentContextWrapper at 82. The third is with(ContextKey, Object) returning Context,
    // called at 94. Descriptors are compared exactly, so an application Context whose root was not
    // static, or whose with returned another type, would not match.
    map.put(
        "application.io.opentelemetry.context.Context",
        ClassRef.builder("application.io.opentelemetry.context.Context")
            .addSource("io.opentelemetry.javaagent.instrumentation.reactor.v3_4.operator.ContextPropagationOperator34Instrumentation$GetContextViewAdvice", 64)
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
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 103)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {})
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "with",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .build());
    // AgentContextStorage is a helper, but it is also a target here, because the advice and
    // AgentContextWrapper reach into it. Its visibility flags merge what each referencing site
    // needs; PUBLIC is the strictest and covers the others. It must be a non-final class extending
    // Object and implementing the application ContextStorage and AutoCloseable.
    // APPLICATION_CONTEXT uses the unprefixed ContextKey and is read by AgentContextWrapper, hence
    // PACKAGE_OR_HIGHER. The methods attach, current, root and close are listed without sources,
    // as methods the class declares itself.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
            .addSource("io.opentelemetry.javaagent.instrumentation.reactor.v3_4.operator.ContextPropagationOperator34Instrumentation$GetContextViewAdvice", 64)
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 37)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "logger",
                Type.getType("Ljava/util/logging/Logger;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 65),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 73),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 40)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "CONTEXT_STORAGE_ROOT_HANDLE",
                Type.getType("Ljava/lang/invoke/MethodHandle;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "applicationRoot",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 195)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50),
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
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "attach",
                Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/Context;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "current",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "root",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "close",
                Type.getType("V"),
                new Type[] {})
            .build());
    // Schedulers only has to exist and be public. Its single reference is in
    // ContextPropagationOperator at 83, and no member of Schedulers is listed, so no method or
    // field of it is checked.
    map.put(
        "reactor.core.scheduler.Schedulers",
        ClassRef.builder("reactor.core.scheduler.Schedulers")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 83)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // This is Reactor's own Context, a different type from the application.io OpenTelemetry
    // Context at the earlier key despite the shared simple name. It must be a public interface
    // with put(Object, Object) returning a Context, used at 122, and getOrDefault(Object, Object)
    // returning Object, used at 136. Both take Object arguments after erasure. TracingSubscriber,
    // Lifter and StoreOpenTelemetryContext also reference the type, but none of the listed methods
    // are called from those sites.
    map.put(
        "reactor.util.context.Context",
        ClassRef.builder("reactor.util.context.Context")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 122)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 136)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 294)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 44)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 52)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 53)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 98)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter", 288)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$StoreOpenTelemetryContext", 266)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$StoreOpenTelemetryContext", 255)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 122)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "put",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 136)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getOrDefault",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")
                })
            .build());
    // TracingSubscriber is a v3_1 library helper that ContextPropagationOperator reaches at 171
    // and 196, and Lifter at 288. It must be a non-final class extending Object and implementing
    // CoreSubscriber. It has two static Class fields and four instance fields: the unprefixed
    // traceContext, the wrapped subscriber, Reactor's context, and the boolean
    // hasContextToPropagate. At 75 and 76 the subscriber field is read next to the two Class
    // fields, and Subscriber.getClass is listed at 76 and 77. Its five public methods match the
    // CoreSubscriber signals, and onNext takes Object after erasure.
    map.put(
        "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber",
        ClassRef.builder("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 171)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 196)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 44)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 51)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 52)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 53)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 55)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 60)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 67)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 80)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 82)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 91)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 98)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 102)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 36)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 37)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter", 288)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("reactor.core.CoreSubscriber")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 36)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "fluxRetrySubscriberClass",
                Type.getType("Ljava/lang/Class;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 37)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "fluxRetryWhenSubscriberClass",
                Type.getType("Ljava/lang/Class;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 53),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 55),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 102)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "traceContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 51),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "subscriber",
                Type.getType("Lorg/reactivestreams/Subscriber;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 52),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 98)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "context",
                Type.getType("Lreactor/util/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 55),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 102)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "hasContextToPropagate",
                Type.getType("Z"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "onComplete",
                Type.getType("V"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "currentContext",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[] {})
            .build());
    // Hooks must be a public class with two static methods: onEachOperator(String, Function), used
    // at 171, and resetOnEachOperator(String), used at 196. These are the same two locations that
    // reference TracingSubscriber, so installing the hook and removing it both happen where
    // ContextPropagationOperator handles that subscriber type. If either method is absent, or has
    // a different descriptor, the module is not applied.
    map.put(
        "reactor.core.publisher.Hooks",
        ClassRef.builder("reactor.core.publisher.Hooks")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 171)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 196)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 171)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onEachOperator",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/util/function/Function;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 196)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "resetOnEachOperator",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // Operators must be a public class with two static methods. The first is lift(Predicate,
    // BiFunction) returning a Function, used at 204. The second is
    // scalarSubscription(CoreSubscriber, Object) returning a Subscription, used at 296 and 299.
    // Those two locations also call CoreSubscriber.onSubscribe and reference Subscription, so each
    // of them pairs creating a scalar subscription with a subscriber's onSubscribe call. Both
    // methods must be at least protected.
    map.put(
        "reactor.core.publisher.Operators",
        ClassRef.builder("reactor.core.publisher.Operators")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 204)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 204)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "lift",
                Type.getType("Ljava/util/function/Function;"),
                new Type[] {
                  Type.getType("Ljava/util/function/Predicate;"),
                  Type.getType("Ljava/util/function/BiFunction;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "scalarSubscription",
                Type.getType("Lorg/reactivestreams/Subscription;"),
                new Type[] {
                  Type.getType("Lreactor/core/CoreSubscriber;"), Type.getType("Ljava/lang/Object;")
                })
            .build());
    // Mono must be a public class, not an interface, because ScalarPropagatingMono extends it. At
    // 312 that subclass calls Mono's no-argument constructor, which is listed as <init> with a
    // void return. ReactorAsyncOperationEndStrategy calls doOnError(Consumer),
    // doOnSuccess(Consumer) and doOnCancel(Runnable) at 65, 66 and 67, and each returns a Mono. If
    // the application's Mono had no constructor of that kind that is at least protected, the
    // subclass could not be built and the module would not be applied.
    map.put(
        "reactor.core.publisher.Mono",
        ClassRef.builder("reactor.core.publisher.Mono")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 221)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 220)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 56)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 42)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 61)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 62)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 64)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 65)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 66)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 67)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 307)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 312)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 313)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 327)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 65)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "doOnError",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 66)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "doOnSuccess",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 67)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "doOnCancel",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/lang/Runnable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 312)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .build());
    // This is the Mono-based scalar helper. It extends Mono, implements Scannable, and keeps a
    // Mono in its source field, which is read at 313 and 327. flatMap(Function) is looked up on
    // the helper itself at 307, with only PRIVATE_OR_HIGHER. Because the helper does not declare
    // flatMap, that lookup resolves to the method inherited from Mono. subscribe(CoreSubscriber)
    // and scanUnsafe(Scannable$Attr) are the methods it declares, listed without sources.
    // ContextPropagationOperator references the helper at 221, next to its Mono references at 220
    // and 221.
    map.put(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 221)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 307)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 313)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 327)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("reactor.core.publisher.Mono")
            .addInterfaceName("reactor.core.Scannable")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 313),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 327)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "source",
                Type.getType("Lreactor/core/publisher/Mono;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 307)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                "flatMap",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "scanUnsafe",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lreactor/core/Scannable$Attr;")})
            .build());
    // The Flux entry mirrors the Mono entry, with two differences. from(Publisher) is a static
    // method, used at 69 by ReactorAsyncOperationEndStrategy. The completion callback is
    // doOnComplete(Runnable) at 72, not a doOnSuccess taking a Consumer. doOnError and doOnCancel
    // are called at 71 and 73, and ScalarPropagatingFlux calls the no-argument constructor at 341.
    // Location 69 also references Publisher, and the callbacks follow at 71 to 73.
    map.put(
        "reactor.core.publisher.Flux",
        ClassRef.builder("reactor.core.publisher.Flux")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 242)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 241)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 59)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 42)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 69)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 70)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 71)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 72)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 73)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 336)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 341)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 342)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 356)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 69)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "from",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Lorg/reactivestreams/Publisher;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 71)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "doOnError",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 72)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "doOnComplete",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/lang/Runnable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 73)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "doOnCancel",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/lang/Runnable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 341)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .build());
    // This is the Flux counterpart of ScalarPropagatingMono. It extends Flux, implements
    // Scannable, and holds a Flux in source, read at 342 and 356. It resolves flatMap(Function)
    // through Flux at 336 and declares subscribe(CoreSubscriber) and scanUnsafe(Scannable$Attr).
    // ContextPropagationOperator references it at 242. The two scalar helpers have matching
    // shapes, so a field or method change in either helper has to be reflected in that helper's
    // own entry here.
    map.put(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 242)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 336)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 342)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 356)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("reactor.core.publisher.Flux")
            .addInterfaceName("reactor.core.Scannable")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 342),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 356)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "source",
                Type.getType("Lreactor/core/publisher/Flux;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 336)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                "flatMap",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "scanUnsafe",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lreactor/core/Scannable$Attr;")})
            .build());
    // Fuseable$ScalarCallable is a nested type of Fuseable, named with a dollar sign as the JVM
    // names nested classes. Only its existence and public visibility are checked, from
    // ContextPropagationOperator at 272, and no member of it is listed.
    map.put(
        "reactor.core.Fuseable$ScalarCallable",
        ClassRef.builder("reactor.core.Fuseable$ScalarCallable")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 272)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // CoreSubscriber must be a public interface with two methods. currentContext() returns
    // Reactor's Context and is called at 294 and by Lifter at 288. onSubscribe(Subscription) is
    // called at 296 and 299. The scalar Mono and Flux helpers reference the type at 318 and 347.
    // TracingSubscriber, which implements it according to its own entry, is also a source.
    map.put(
        "reactor.core.CoreSubscriber",
        ClassRef.builder("reactor.core.CoreSubscriber")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 294)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter", 288)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter", 275)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 318)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 347)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 294),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter", 288)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "currentContext",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .build());
    // Subscription only needs to exist and be public. It is referenced where scalarSubscription
    // results are used, at 296 and 299, and by TracingSubscriber at 61. The Subscriber entry lists
    // the onSubscribe(Subscription) call made at that same location, 61.
    map.put(
        "org.reactivestreams.Subscription",
        ClassRef.builder("org.reactivestreams.Subscription")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The application-side ContextStorage only has to be public. AgentContextStorage implements
    // it, as AgentContextStorage's own entry states, and references it at 48, 54, 74 and 123. No
    // method of ContextStorage is listed, so the members of that interface are not checked here.
    map.put(
        "application.io.opentelemetry.context.ContextStorage",
        ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 54)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 74)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 123)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AgentContextWrapper is a final helper class extending Object and implementing the
    // application Context. It keeps the application-side Context in applicationContext and the
    // unprefixed agent Context in agentContext. ContextKeyBridge, in the same package, reads these
    // fields at 118, 93 and 117, which is why they need PACKAGE_OR_HIGHER. CONTEXT_KEY_BRIDGES is
    // a static List read at 43, 75 and 88. toAgentContext() is package-private and is called by
    // AgentContextStorage at 129 and 171. getAgentContext, get, with and toString are public
    // methods the class declares.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117)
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 43)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "CONTEXT_KEY_BRIDGES",
                Type.getType("Ljava/util/List;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 129),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)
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
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "getAgentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "with",
                Type.getType("Lapplication/io/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // Scope must be a public interface with one static method, noop(), which returns a Scope and
    // is called by AgentContextStorage at 169. An application Scope without a static noop of that
    // exact descriptor would fail the match.
    map.put(
        "application.io.opentelemetry.context.Scope",
        ClassRef.builder("application.io.opentelemetry.context.Scope")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "noop",
                Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
                new Type[] {})
            .build());
    // Publisher is referenced only by ReactorAsyncOperationEndStrategy, at 42 and at 69, where
    // Flux.from(Publisher) is called. It only has to be public, and none of its members are
    // listed.
    map.put(
        "org.reactivestreams.Publisher",
        ClassRef.builder("org.reactivestreams.Publisher")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 42)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy", 69)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Subscriber must be a public interface with onSubscribe, onNext, onError and onComplete.
    // TracingSubscriber calls them at 61, 68, 85 and 92 through its subscriber field, whose
    // declared type is Subscriber. getClass is listed with Subscriber as its owner because the
    // calls at 76 and 77 go through that field's type, and every object has getClass through
    // java.lang.Object. Lifter is also a source, at 288.
    map.put(
        "org.reactivestreams.Subscriber",
        ClassRef.builder("org.reactivestreams.Subscriber")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 44)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 51)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 77)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter", 288)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 77)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getClass",
                Type.getType("Ljava/lang/Class;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onComplete",
                Type.getType("V"),
                new Type[] {})
            .build());
    // Scannable only has to be public. The two scalar helpers implement it, as their entries
    // state, and Lifter references it at 275, the same location where it references
    // CoreSubscriber.
    map.put(
        "reactor.core.Scannable",
        ClassRef.builder("reactor.core.Scannable")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter", 275)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Scannable$Attr must expose a static PARENT field of its own type, read at 326 by the Mono
    // helper and at 355 by the Flux helper. The trailing false marks PARENT as a field of the
    // library type. The helpers' own fields in this table are listed with true instead.
    map.put(
        "reactor.core.Scannable$Attr",
        ClassRef.builder("reactor.core.Scannable$Attr")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 326)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 355)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono", 326),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux", 355)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "PARENT",
                Type.getType("Lreactor/core/Scannable$Attr;"),
                false)
            .build());
    // For the application ContextKey, only existence and public visibility are checked.
    // AgentContextWrapper references it at 76, 82, 89 and 94, and ContextKeyBridge at 78, 92 and
    // 110. The get and with methods that take a ContextKey are listed under the application
    // Context entry, not under this one.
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
            .build());
    // The application Span must be a public interface with two methods. getInvalid() is static and
    // is called by Bridging at 44. getSpanContext() is called at 76, the same location where
    // SpanContext.isValid is read. InstrumentationApiContextBridging references the type at 109,
    // 140, 188 and 197 without calling any listed method, and ApplicationSpan implements it.
    map.put(
        "application.io.opentelemetry.api.trace.Span",
        ClassRef.builder("application.io.opentelemetry.api.trace.Span")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 197)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 188)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 109)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 140)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getInvalid",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getSpanContext",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[] {})
            .build());
    // ApplicationSpan is a helper implementing the application Span around a single agentSpan
    // field of the unprefixed Span type. That field is read from locations throughout the class,
    // from 20 to 201. Bridging references the class at 46, 79 and 80 and calls the package-private
    // getAgentSpan at 80, so the class must not become private. The public methods with no sources
    // are the Span methods it declares. Overloads are told apart only by descriptor:
    // setAttribute(String, long) has a J parameter, and setAttribute(String, boolean) has a Z
    // parameter.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 201)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "agentSpan",
                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)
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
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("D")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setAttribute",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("J"),
                  Type.getType("Ljava/util/concurrent/TimeUnit;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addEvent",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {},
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
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addLink",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "addLink",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setStatus",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "setStatus",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"),
                  Type.getType("Ljava/lang/String;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordException",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "recordException",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {
                  Type.getType("Ljava/lang/Throwable;"),
                  Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "updateName",
                Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "end",
                Type.getType("V"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "end",
                Type.getType("V"),
                new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "getSpanContext",
                Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "isRecording",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "equals",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "hashCode",
                Type.getType("I"),
                new Type[] {})
            .build());
    // BridgedTraceFlags is a final helper implementing two TraceFlags interfaces, the
    // application-prefixed one and the unprefixed one, so a single object satisfies both types.
    // delegate holds an application TraceFlags and is read at 38, 45, 50, 55, 60 and 74. INSTANCES
    // is a static array of the class itself, read at 17, 24 and 31. RANDOM_TRACE_ID_BIT is a byte
    // listed with no source and no flag. Bridging references the class at 56, 62, 102 and 108,
    // close to where the SpanContext entry lists its factory and getTraceFlags calls.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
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
                new Source[] {},
                new Flag[] {},
                "RANDOM_TRACE_ID_BIT",
                Type.getType("B"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 17)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "INSTANCES",
                Type.getType(
                    "[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                "delegate",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "isSampled",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "isTraceIdRandom",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "asHex",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "asByte",
                Type.getType("B"),
                new Type[] {})
            .addMethod(
                new Source[] {},
                new Flag[] {Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // TraceState must be a public interface with static builder(), used by Bridging at 70, and
    // forEach(BiConsumer), used at 186. Together with TraceStateBuilder.put at 71 and build at 72,
    // the references at 70 to 72 form a single chain that starts from builder() and ends in a new
    // TraceState.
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
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "builder",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // SpanContext needs two static factories with the same descriptor, (String, String,
    // TraceFlags, TraceState) returning SpanContext, told apart only by name:
    // createFromRemoteParent at 53 and create at 59. An application SpanContext lacking either
    // name fails the match, even though the other factory has the same signature. isRemote is read
    // at 98. The four getters for trace id, span id, flags and state are each read twice, at 100
    // to 103 and again at 106 to 109.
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
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isValid",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isRemote",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getTraceId",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getSpanId",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getTraceFlags",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getTraceState",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"),
                new Type[] {})
            .build());
    // The application TraceFlags must be a public interface. Its instance methods asByte,
    // isSampled, asHex and toString are read from BridgedTraceFlags between 24 and 60, and its
    // static fromByte is called at 68. The descriptor letter B stands for a single byte, so
    // fromByte must take exactly one byte and asByte must return one. A method that took or
    // returned an int would not match.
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
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "asByte",
                Type.getType("B"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isSampled",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "asHex",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "fromByte",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                new Type[] {Type.getType("B")})
            .build());
    // TraceStateBuilder must be a public interface with put(String, String) returning the builder,
    // at 71, and build() returning a TraceState, at 72. Because put returns the builder type, the
    // call at 71 can sit between builder() at 70 and build() at 72. An application builder whose
    // put returned void would fail this descriptor.
    map.put(
        "application.io.opentelemetry.api.trace.TraceStateBuilder",
        ClassRef.builder("application.io.opentelemetry.api.trace.TraceStateBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "put",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                })
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"),
                new Type[] {})
            .build());
    // SpanKind is checked as a public non-interface type with a name() method returning String,
    // read at 89 and 91. No SpanKind constant is listed. The check therefore passes whatever
    // constants the application's SpanKind defines, and name() is the only member these two sites
    // use.
    map.put(
        "application.io.opentelemetry.api.trace.SpanKind",
        ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // Attributes must be a public interface with forEach(BiConsumer), called by Bridging at 117.
    // ApplicationSpan references the type at 92, 103, 120 and 151 without calling any listed
    // method from those places.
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
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // AttributeType must be a public non-interface type with eight static constants: STRING,
    // BOOLEAN, LONG and DOUBLE, plus their four _ARRAY forms. It also needs a static values()
    // returning an array of itself. All of these, and ordinal(), are read at 136 from Bridging$1
    // or Bridging, while name() is read at 121 and 154 and from ApplicationSpan at 64. The
    // constants carry false because they belong to the library type. If any one of the eight is
    // missing from the application's AttributeType, the match fails.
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
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "STRING",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "BOOLEAN",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "LONG",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "DOUBLE",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "STRING_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "BOOLEAN_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "LONG_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                "DOUBLE_ARRAY",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "ordinal",
                Type.getType("I"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "values",
                Type.getType("[Lapplication/io/opentelemetry/api/common/AttributeType;"),
                new Type[] {})
            .build());
    // AttributeKey must be a public interface with getType() returning AttributeType and getKey()
    // returning String. getType is read at 121, 136, 154 and 157 in Bridging and at 64 in
    // ApplicationSpan. getKey is read at nine places: every even location from 138 to 152, and
    // 155. The references at 119, 165 and 166 use the type without calling a listed method.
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
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getType",
                Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"),
                new Type[] {})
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
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getKey",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // StatusCode is handled like SpanKind: a public non-interface type whose name() is read at 175
    // and 177 in Bridging, with no constant listed. ApplicationSpan references the type at 128 and
    // 136 without calling a listed method.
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
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175),
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // BaggageBuilder must be a public interface with put(String, String, BaggageEntryMetadata)
    // returning the builder, at 20, and build() returning Baggage, at 25. Baggage.builder() is
    // called at 17, earlier in the same class. The put checked here takes a metadata argument, so
    // the application's builder must offer that three-argument form; a two-string put alone would
    // not satisfy this entry.
    map.put(
        "application.io.opentelemetry.api.baggage.BaggageBuilder",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageBuilder")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "build",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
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
    // Baggage must be a public interface with static builder(), used at 17, and
    // forEach(BiConsumer), used at 31. The BaggageEntry reads at 35 and 36 come right after the
    // forEach, in the same class.
    map.put(
        "application.io.opentelemetry.api.baggage.Baggage",
        ClassRef.builder("application.io.opentelemetry.api.baggage.Baggage")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "builder",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "forEach",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
            .build());
    // BaggageEntry must be a public interface with getValue() returning String, at 35, and
    // getMetadata() returning BaggageEntryMetadata, at 36.
    map.put(
        "application.io.opentelemetry.api.baggage.BaggageEntry",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntry")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getMetadata",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
                new Type[] {})
            .build());
    // BaggageEntryMetadata must be a public interface with getValue() returning String and a
    // static create(String) returning metadata. getValue shares location 36 with
    // BaggageEntry.getMetadata, so the metadata string is read from the value returned by
    // getMetadata. create is called at 23, between Baggage.builder at 17 and build at 25.
    map.put(
        "application.io.opentelemetry.api.baggage.BaggageEntryMetadata",
        ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23)
            .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "create",
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // The map built above is returned. Each call builds a new one, so changes a caller makes to
    // the returned map never reach later calls.
    return map;
  }

  /**
   * Names the classes this module supplies together with its advice. Every class named as a source
   * in the reference table, apart from the advice GetContextViewAdvice, appears in this list. Most
   * helpers appear in the table only as sources. Helpers that are also keys, such as
   * AgentContextStorage, TracingSubscriber and ApplicationSpan, are reached by other helpers or by
   * the advice, so their fields and methods are checked as well.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // A capacity of 24 equals the number of names added below, so the backing array never grows. A
    // 25th helper would only cost one resize.
    List list = new ArrayList(24);
    // The outer operator class. It is the source of the Schedulers, Hooks, Operators,
    // Fuseable$ScalarCallable, Subscription, Mono, Flux and Reactor Context references, so those
    // checks exist because of this class.
    list.add("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator");
    // Listed as a helper and also keyed in the reference table, because GetContextViewAdvice and
    // AgentContextWrapper reach its fields and methods. Its nested RootContextHolder gets its own
    // entry further down, since a nested class is a separate class file.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // Source of the doOnError, doOnSuccess, doOnComplete, doOnCancel and Flux.from references, and
    // of the Publisher reference. Its nested EndOnFirstNotificationConsumer and $1 classes have
    // their own entries below.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy");
    // Nested in ContextPropagationOperator. It references Reactor's Context at 255 and 266, as the
    // reactor Context entry records.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$StoreOpenTelemetryContext");
    // A numbered nested class of ContextPropagationOperator. Nested classes are separate class
    // files, so this one needs its own name here to be supplied with its outer class.
    list.add("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$1");
    // Implements CoreSubscriber, according to its table entry, and is referenced from
    // ContextPropagationOperator and Lifter. Listing it here means the agent provides it, while
    // its table entry still checks the fields and methods that those other helpers use.
    list.add("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber");
    // A top-level class of the v3_1 library package, supplied alongside
    // ContextPropagationOperator.
    list.add("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperatorBuilder");
    // Another top-level class of the v3_1 library package, supplied alongside
    // ReactorAsyncOperationEndStrategy.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategyBuilder");
    // The Flux-based scalar helper. It extends Flux, so the no-argument Flux constructor listed in
    // the table must exist for this class to load.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux");
    // Another nested class of ContextPropagationOperator. Each nested class is its own class file
    // and needs its own name in this list.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$RunnableWrapper");
    // Nested in ContextPropagationOperator. At 288 it references TracingSubscriber, Reactor's
    // Context, CoreSubscriber.currentContext and Subscriber, and at 275 it references Scannable
    // and CoreSubscriber.
    list.add("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter");
    // The Mono-based scalar helper. It extends Mono and relies on the no-argument Mono constructor
    // listed in the table.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono");
    // Nested inside AgentContextStorage. It calls the application Context's static root() at 103
    // and references AgentContextWrapper at 105 and 106.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    // A final helper implementing the application Context. ContextKeyBridge reads its
    // package-visible fields, so both classes must stay in the same package.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    // Nested in ReactorAsyncOperationEndStrategy, and listed on its own because it is a separate
    // class file.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy$EndOnFirstNotificationConsumer");
    // Source of every trace-side API reference: Span, SpanContext, TraceFlags, TraceState,
    // TraceStateBuilder, SpanKind, StatusCode, Attributes, AttributeType and AttributeKey. It also
    // references ApplicationSpan and BridgedTraceFlags.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // References the application ContextKey at 78, 92 and 110, and reads AgentContextWrapper's two
    // context fields at 93, 117 and 118.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // Source of every baggage reference: Baggage, BaggageBuilder, BaggageEntry and
    // BaggageEntryMetadata.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // References the application Span at 109, 140, 188 and 197.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    // A top-level class in the opentelemetryapi package itself, outside the context, trace and
    // baggage subpackages that the other bridge helpers sit in.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    // Implements both the application and the unprefixed TraceFlags. Its table entry requires the
    // class to stay final.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // A numbered nested class of Bridging. At 136 it reads AttributeType.values() and all eight
    // AttributeType constants, so it has to be supplied together with Bridging.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    // Implements the application Span around the agent-side span. Bridging calls its
    // package-private getAgentSpan, so this class must stay in Bridging's package.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // A numbered nested class of ReactorAsyncOperationEndStrategy, and the 24th and last name in
    // the list.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy$1");
    // Like the reference table, a new list is built on every call.
    return list;
  }

  /**
   * The empty body registers nothing with the builder, so this module declares no virtual-field
   * mappings.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {}
}
