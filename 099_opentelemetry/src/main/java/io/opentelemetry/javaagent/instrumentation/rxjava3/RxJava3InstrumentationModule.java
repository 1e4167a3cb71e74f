/*
 * Declares the RxJava 3 module of the agent. It supplies one type instrumentation, a map of the
 * RxJava, Reactive Streams and helper classes and members that the advice and helper code touch,
 * the list of helper classes to inject, and no virtual field mappings. The agent finds the class
 * through a service registration and builds it with its no-argument constructor, which also fixes
 * the module name. No method keeps state or reads another method's result, so they can be called
 * in any order, and each call builds new collections.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava3;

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

import net.bytebuddy.jar.asm.Type;

/**
 * Registering the class under InstrumentationModule lets a ServiceLoader lookup of that type find
 * it. ServiceLoader creates providers through a public no-argument constructor, so giving the
 * constructor at the bottom parameters would break that lookup. The class also implements
 * InstrumentationModuleMuzzle, so one instance answers the type-instrumentation query and the
 * reference, helper and virtual-field queries below. No field is shared between them.
 */
@AutoService(InstrumentationModule.class)
public class RxJava3InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * Returns the only type instrumentation of the module, so every transformation this module
   * applies comes from RxJavaPluginsInstrumentation. Its nested MethodAdvice class is also a
   * Source of the RxJavaPlugins entry in getMuzzleReferences, which links the two methods. If that
   * advice starts using other RxJava members, those members need matching entries in the reference
   * map to be described there.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable one-element list, so callers cannot add or
    // remove instrumentations through the result. A new RxJavaPluginsInstrumentation is created on
    // every call instead of being cached, so calls share no instance.
    return Collections.singletonList(new RxJavaPluginsInstrumentation());
  }

  /**
   * Builds a new map on every call. Each key is a fully qualified class name and each value is a
   * ClassRef built from that same name, so key and ref name agree in every entry here. Each
   * builder chain records Source pairs (a class name and an integer), flags, for some classes a
   * superclass and interfaces, then fields and methods, and ends with build(). Types are JVM
   * descriptors parsed by ASM's Type.getType. For example, setOnParallelAssembly has return V and
   * one argument Lio/reactivex/rxjava3/functions/Function;, which together mean a void method
   * taking a Function: (Lio/reactivex/rxjava3/functions/Function;)V.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // 47 is an initial capacity, not an entry count. HashMap rounds it up to a table of 64
    // buckets, and with load factor 0.75 the resize threshold is 64 × 0.75 = 48. The method puts
    // 35 distinct keys, so the table never resizes while it is filled and no put replaces an
    // earlier value. Adding more than 13 further entries would cross 48 and trigger one resize,
    // which affects only speed, not the map's contents.
    Map<String, ClassRef> classRefs = new HashMap<>(47, 0.75F);
    // RxJavaPlugins must be a public class, not an interface, with twelve static methods of
    // protected-or-higher visibility. They form getter and setter pairs for the parallel-assembly
    // hook, typed Function, and for the Completable, Flowable, Observable, Single and Maybe
    // subscribe hooks, each typed BiFunction. Each getter takes no argument (new Type[0]) and
    // returns its hook type, and each setter takes that type and returns V. One class-level Source
    // names the advice of RxJavaPluginsInstrumentation and eighteen name TracingAssembly: each
    // setter carries two Source pairs, each getter one, and 6 × 2 + 6 × 1 = 18.
    classRefs.put(
        "io.reactivex.rxjava3.plugins.RxJavaPlugins",
        ClassRef.newBuilder("io.reactivex.rxjava3.plugins.RxJavaPlugins")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rxjava3.RxJavaPluginsInstrumentation$MethodAdvice",
                37)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 164)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 165)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 173)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 174)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 188)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 189)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 208)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 209)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 223)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 224)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 238)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 239)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 265)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 271)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 277)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 283)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 289)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 296)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 164)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnParallelAssembly",
                Type.getType("Lio/reactivex/rxjava3/functions/Function;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 165),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 265)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnParallelAssembly",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Function;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 173)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnCompletableSubscribe",
                Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 174),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 277)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnCompletableSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 188)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnFlowableSubscribe",
                Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 189),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 283)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnFlowableSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 208)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnObservableSubscribe",
                Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 209),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 271)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnObservableSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 223)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnSingleSubscribe",
                Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 224),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 289)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnSingleSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 238)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnMaybeSubscribe",
                Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 239),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 296)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnMaybeSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")})
            .build());
    // Function must be a public interface with an instance method apply that takes one Object and
    // returns Object, the shape of the parallel-assembly hook stored through RxJavaPlugins above.
    // The class-level Sources share three pairs with getOnParallelAssembly and
    // setOnParallelAssembly in the RxJavaPlugins entry. If those hook calls in TracingAssembly
    // change, both entries describe the same uses and need to stay in step. The apply method
    // itself carries one Source pair of its own.
    classRefs.put(
        "io.reactivex.rxjava3.functions.Function",
        ClassRef.newBuilder("io.reactivex.rxjava3.functions.Function")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 164)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 165)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 166)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 265)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 266)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 313)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 313)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // BiFunction must be a public interface whose instance apply takes two Objects and returns
    // Object, the type of all five subscribe hooks on RxJavaPlugins. All fifteen getter and setter
    // Source pairs of those hooks also appear in this class-level list, together with further
    // TracingAssembly pairs. So a change to how a subscribe hook is read or replaced touches this
    // entry as well as the RxJavaPlugins one. The apply method has a single Source pair, separate
    // from the hook pairs.
    classRefs.put(
        "io.reactivex.rxjava3.functions.BiFunction",
        ClassRef.newBuilder("io.reactivex.rxjava3.functions.BiFunction")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 173)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 174)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 175)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 188)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 189)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 190)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 208)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 209)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 210)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 223)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 224)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 225)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 238)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 239)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 241)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 271)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 272)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 277)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 278)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 283)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 284)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 289)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 290)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 296)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 298)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 322)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 322)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
            .build());
    // Describes the helper TracingMaybeObserver as a non-final class that extends Object and
    // implements MaybeObserver and Disposable. It lists three instance fields, each flagged true:
    // actual of type MaybeObserver, context of type Context and disposable of type Disposable. The
    // field entries carry Source pairs from the class itself. Its six methods (onSubscribe,
    // onSuccess, onError, onComplete, dispose, isDisposed) carry empty Source arrays and public,
    // non-static, non-final flags, unlike the interface entries below, whose methods each carry a
    // Source pair.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver",
        ClassRef.newBuilder("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 247)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 38)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 39)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 47)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 53)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 60)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 67)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.reactivex.rxjava3.core.MaybeObserver")
            .addInterfaceName("io.reactivex.rxjava3.disposables.Disposable")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 38),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lio/reactivex/rxjava3/core/MaybeObserver;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 39),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 53),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 60),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 67)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 47),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "disposable",
                Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "dispose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isDisposed",
                Type.getType("Z"),
                new Type[0])
            .build());
    // MaybeObserver must be a public interface with instance methods onSubscribe(Disposable),
    // onSuccess(Object), onError(Throwable) and onComplete(), all returning V. Each method's
    // single Source pair also appears on the actual field of TracingMaybeObserver, which ties each
    // call to a use of that field. Renaming or retyping actual in the helper therefore affects
    // both entries. TracingAssembly contributes one class-level pair, shared with the
    // TracingMaybeObserver entry.
    classRefs.put(
        "io.reactivex.rxjava3.core.MaybeObserver",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.MaybeObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 247)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 38)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());
    // Describes TracingSingleObserver with the same layout as the Maybe wrapper: it extends
    // Object, implements SingleObserver and Disposable, and has the fields actual
    // (SingleObserver), context and disposable, each flagged true. It lists five methods because
    // onComplete is absent, matching the SingleObserver entry below, which lists onSubscribe,
    // onSuccess and onError only. The context field carries three Source pairs here against four
    // in the Maybe wrapper, one fewer use for the one fewer callback.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver",
        ClassRef.newBuilder("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 230)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 38)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 39)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 47)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 53)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 60)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.reactivex.rxjava3.core.SingleObserver")
            .addInterfaceName("io.reactivex.rxjava3.disposables.Disposable")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 38),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lio/reactivex/rxjava3/core/SingleObserver;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 39),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 53),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 60)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 47),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "disposable",
                Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "dispose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isDisposed",
                Type.getType("Z"),
                new Type[0])
            .build());
    // SingleObserver must be a public interface with instance onSubscribe(Disposable),
    // onSuccess(Object) and onError(Throwable), each returning V. As with MaybeObserver, each
    // method's Source pair is one of the pairs on the actual field of TracingSingleObserver. The
    // extra field pair, which has no method here, is shared with the class-level list.
    // TracingAssembly adds one class-level pair, the same one listed on the TracingSingleObserver
    // entry.
    classRefs.put(
        "io.reactivex.rxjava3.core.SingleObserver",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.SingleObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 230)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 38)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .build());
    // Describes TracingObserver, which extends the RxJava internal BasicFuseableObserver instead
    // of Object and lists no interfaces of its own. Its fields are context (Context, flagged true)
    // and downstream (Observer), qd (QueueDisposable) and sourceMode (descriptor I, an int), the
    // last three flagged false. The BasicFuseableObserver entry further down lists only a
    // constructor, no fields. Its methods are onNext, onError, onComplete, requestFusion taking
    // and returning an int, and poll returning Object, all with empty Source arrays.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.TracingObserver",
        ClassRef.newBuilder("io.opentelemetry.instrumentation.rxjava3.TracingObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 215)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 37)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 42)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 49)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 56)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 63)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 66)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.reactivex.rxjava3.internal.observers.BasicFuseableObserver")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 37),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 42),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 49),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 56)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "downstream",
                Type.getType("Lio/reactivex/rxjava3/core/Observer;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 63),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "qd",
                Type.getType("Lio/reactivex/rxjava3/internal/fuseable/QueueDisposable;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 66)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "sourceMode",
                Type.getType("I"),
                false)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "requestFusion",
                Type.getType("I"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "poll",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // Observer must be a public interface with instance onNext(Object), onError(Throwable) and
    // onComplete(), each returning V. Each method's Source pair equals one of the pairs on
    // TracingObserver's downstream field, so all three link to uses of that field. The remaining
    // TracingObserver class-level pair is the same as the Source of the BasicFuseableObserver
    // constructor entry, whose only parameter is an Observer. TracingAssembly contributes one
    // pair, shared with the TracingObserver entry.
    classRefs.put(
        "io.reactivex.rxjava3.core.Observer",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.Observer")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 215)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 36)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());
    // ConditionalSubscriber lives in RxJava's internal fuseable package and must be a public
    // interface. It lists tryOnNext(Object) returning Z, a boolean, plus onNext, onError and
    // onComplete returning V. The four method Source pairs match those on
    // TracingConditionalSubscriber's downstream field. Two pairs from TracingAssembly and two from
    // TracingParallelFlowable also name the type, so that interface is reached from three helper
    // classes.
    classRefs.put(
        "io.reactivex.rxjava3.internal.fuseable.ConditionalSubscriber",
        ClassRef.newBuilder("io.reactivex.rxjava3.internal.fuseable.ConditionalSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 195)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 196)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 36)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 43)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 50)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 57)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 64)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 51)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "tryOnNext",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());
    // Describes TracingConditionalSubscriber, which extends the internal
    // BasicFuseableConditionalSubscriber. Its fields are context (Context, flagged true, five
    // Source pairs) and downstream typed ConditionalSubscriber, qs typed QueueSubscription and
    // sourceMode an int, each flagged false. It lists six methods with empty Source arrays:
    // tryOnNext with a boolean result, onNext, onError, onComplete, requestFusion(int) returning
    // int, and poll. Class-level pairs come from TracingAssembly and TracingParallelFlowable as
    // well as from the class itself.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber",
        ClassRef.newBuilder(
                "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 196)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 37)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 42)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 43)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 49)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 50)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 56)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 57)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 63)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 64)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 70)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 73)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 81)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 37),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 42),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 49),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 56),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 63)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 43),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 50),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 57),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 64)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "downstream",
                Type.getType("Lio/reactivex/rxjava3/internal/fuseable/ConditionalSubscriber;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 70),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 81)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "qs",
                Type.getType("Lio/reactivex/rxjava3/internal/fuseable/QueueSubscription;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 73)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "sourceMode",
                Type.getType("I"),
                false)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "tryOnNext",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "requestFusion",
                Type.getType("I"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "poll",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // Describes TracingSubscriber, which extends the internal BasicFuseableSubscriber and differs
    // from the conditional variant above in two ways: downstream is typed
    // org.reactivestreams.Subscriber, and tryOnNext is absent. Its fields are context (true),
    // downstream, qs (QueueSubscription) and sourceMode (int), the last three flagged false. It
    // lists five methods with empty Source arrays: onNext, onError, onComplete, requestFusion and
    // poll. TracingAssembly and TracingParallelFlowable each contribute one class-level Source
    // pair.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.TracingSubscriber",
        ClassRef.newBuilder("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 199)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 37)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 42)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 49)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 56)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 63)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 66)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 37),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 42),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 49),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 56)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "downstream",
                Type.getType("Lorg/reactivestreams/Subscriber;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 63),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "qs",
                Type.getType("Lio/reactivex/rxjava3/internal/fuseable/QueueSubscription;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 66)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "sourceMode",
                Type.getType("I"),
                false)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "requestFusion",
                Type.getType("I"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "poll",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // org.reactivestreams.Subscriber must be a public interface with instance onNext(Object),
    // onError(Throwable) and onComplete(), each returning V. The method Sources match
    // TracingSubscriber's downstream field pairs. The four TracingParallelFlowable pairs sit
    // alongside the array descriptor [Lorg/reactivestreams/Subscriber; used by that helper's
    // subscribe and validate entries, where the leading [ marks an array of Subscriber.
    classRefs.put(
        "org.reactivestreams.Subscriber",
        ClassRef.newBuilder("org.reactivestreams.Subscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 199)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 36)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());
    // Describes TracingCompletableObserver with the same layout as the Maybe and Single wrappers:
    // it extends Object, implements CompletableObserver and Disposable, and has the fields actual
    // (CompletableObserver), context and disposable, each flagged true. It lists five methods:
    // onSubscribe, onComplete, onError, dispose and isDisposed. onSuccess is absent, matching the
    // CompletableObserver entry below, which lists no value-carrying callback.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver",
        ClassRef.newBuilder("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 180)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 38)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 39)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 47)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 53)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 60)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.reactivex.rxjava3.core.CompletableObserver")
            .addInterfaceName("io.reactivex.rxjava3.disposables.Disposable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 38),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lio/reactivex/rxjava3/core/CompletableObserver;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 39),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 53),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 60)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 47),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "disposable",
                Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "dispose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "isDisposed",
                Type.getType("Z"),
                new Type[0])
            .build());
    // CompletableObserver must be a public interface with instance onSubscribe(Disposable),
    // onComplete() and onError(Throwable), each returning V. Each method's Source pair matches one
    // on TracingCompletableObserver's actual field. The remaining field pair is shared only with
    // the class-level list. TracingAssembly contributes one class-level pair, the same one that
    // appears on the TracingCompletableObserver entry.
    classRefs.put(
        "io.reactivex.rxjava3.core.CompletableObserver",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.CompletableObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 180)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 38)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .build());
    // Describes TracingParallelFlowable as a non-final subclass of ParallelFlowable. It has the
    // fields source (ParallelFlowable) and context (Context), both flagged true. It lists
    // subscribe taking an array of Subscriber and returning V, parallelism returning an int, and
    // validate taking the same Subscriber array and returning Z, a boolean. Only validate carries
    // a Source pair and flags of non-static and private-or-higher; the other two carry empty
    // Source arrays with public, non-final flags.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable",
        ClassRef.newBuilder("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 168)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 37)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 38)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 58)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.reactivex.rxjava3.parallel.ParallelFlowable")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 37),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "source",
                Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 38),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 58)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("[Lorg/reactivestreams/Subscriber;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "validate",
                Type.getType("Z"),
                new Type[] {Type.getType("[Lorg/reactivestreams/Subscriber;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "parallelism",
                Type.getType("I"),
                new Type[0])
            .build());
    // ParallelFlowable must be a public non-interface class. Three methods come from
    // RxJava3AsyncOperationEndStrategy: doOnComplete(Action), doOnError(Consumer) and
    // doOnCancel(Action), each returning ParallelFlowable, which allows the calls to be chained.
    // The other three come from TracingParallelFlowable. <init> with no arguments is the
    // constructor a subclass calls. subscribe takes a Subscriber array and parallelism returns an
    // int. If ParallelFlowable had no accessible no-argument constructor, the helper subclass
    // could not be built against it.
    classRefs.put(
        "io.reactivex.rxjava3.parallel.ParallelFlowable",
        ClassRef.newBuilder("io.reactivex.rxjava3.parallel.ParallelFlowable")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 168)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 80)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 81)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 121)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 122)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 123)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 36)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 37)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      121)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnComplete",
                Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      122)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      123)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnCancel",
                Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("[Lorg/reactivestreams/Subscriber;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "parallelism",
                Type.getType("I"),
                new Type[0])
            .build());
    // Publisher is recorded only as a public type, with no manifestation flag and no methods, so
    // only its presence and visibility are described. One of its Source pairs is the same as the
    // one on Flowable.fromPublisher, whose parameter type is Publisher. That ties this entry to
    // the Flowable entry further down.
    classRefs.put(
        "org.reactivestreams.Publisher",
        ClassRef.newBuilder("org.reactivestreams.Publisher")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 83)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 128)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Completable must be a public class with two instance methods from
    // RxJava3AsyncOperationEndStrategy, each returning Completable. doOnEvent takes a Consumer and
    // doOnDispose takes an Action. The Consumer argument type sets Completable apart from Maybe
    // and Single below, whose doOnEvent takes a BiConsumer. The two methods carry separate Source
    // pairs, and both pairs also appear in the class-level list.
    classRefs.put(
        "io.reactivex.rxjava3.core.Completable",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.Completable")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 72)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 73)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 89)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 90)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      89)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnEvent",
                Type.getType("Lio/reactivex/rxjava3/core/Completable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      90)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/rxjava3/core/Completable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .build());
    // Maybe must be a public class with doOnEvent(BiConsumer) and doOnDispose(Action), both
    // instance methods returning Maybe. The two methods carry the very same Source pair, so both
    // calls are attributed to one place in RxJava3AsyncOperationEndStrategy. The
    // EndOnFirstNotificationConsumer entry lists that same pair too. That type implements both
    // BiConsumer and Action, so one object can match both parameter types.
    classRefs.put(
        "io.reactivex.rxjava3.core.Maybe",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.Maybe")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 74)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 75)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 98)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      98)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnEvent",
                Type.getType("Lio/reactivex/rxjava3/core/Maybe;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/BiConsumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      98)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/rxjava3/core/Maybe;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .build());
    // Single must be a public class with doOnEvent(BiConsumer) and doOnDispose(Action), instance
    // methods returning Single. As with Maybe, both methods share one Source pair, and that pair
    // also appears on the EndOnFirstNotificationConsumer entry. The descriptors are identical to
    // Maybe's apart from the owner and return type, Lio/reactivex/rxjava3/core/Single;.
    classRefs.put(
        "io.reactivex.rxjava3.core.Single",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.Single")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 76)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 77)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 106)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      106)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnEvent",
                Type.getType("Lio/reactivex/rxjava3/core/Single;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/BiConsumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      106)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/rxjava3/core/Single;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .build());
    // Observable must be a public class with three instance methods returning Observable:
    // doOnComplete(Action), doOnError(Consumer) and doOnDispose(Action). Each carries its own
    // Source pair from RxJava3AsyncOperationEndStrategy. Observable uses dispose naming, like
    // Completable, Maybe and Single, while Flowable and ParallelFlowable use doOnCancel.
    classRefs.put(
        "io.reactivex.rxjava3.core.Observable",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.Observable")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 78)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 79)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 112)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 113)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 114)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      112)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnComplete",
                Type.getType("Lio/reactivex/rxjava3/core/Observable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      113)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lio/reactivex/rxjava3/core/Observable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      114)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/rxjava3/core/Observable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .build());
    // Flowable must be a public class. fromPublisher is flagged STATIC; the only other static
    // methods in the map are on RxJavaPlugins and DisposableHelper. It takes a Publisher and
    // returns a Flowable, and its Source pair also appears on the Publisher entry. The instance
    // methods doOnComplete(Action), doOnError(Consumer) and doOnCancel(Action) each return
    // Flowable, so they can be chained on the result of fromPublisher.
    classRefs.put(
        "io.reactivex.rxjava3.core.Flowable",
        ClassRef.newBuilder("io.reactivex.rxjava3.core.Flowable")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 83)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 128)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 129)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 130)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 131)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      128)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "fromPublisher",
                Type.getType("Lio/reactivex/rxjava3/core/Flowable;"),
                new Type[] {Type.getType("Lorg/reactivestreams/Publisher;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      129)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnComplete",
                Type.getType("Lio/reactivex/rxjava3/core/Flowable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      130)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lio/reactivex/rxjava3/core/Flowable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy",
                      131)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnCancel",
                Type.getType("Lio/reactivex/rxjava3/core/Flowable;"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/functions/Action;")})
            .build());
    // Describes the helper RxJava3AsyncOperationEndStrategy$1, whose superclass is
    // EndOnFirstNotificationConsumer. It lists five fields flagged true: val$instrumenter
    // (Instrumenter), val$context (Context), val$request (Object), val$responseType (Class) and
    // this$0 (RxJava3AsyncOperationEndStrategy). Its one method is end(Object, Throwable),
    // protected and non-final. The superclass entry below declares the same signature abstract, so
    // this entry describes the concrete implementation of it.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
        ClassRef.newBuilder(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 64)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1", 65)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1", 68)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$instrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$request",
                Type.getType("Ljava/lang/Object;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$responseType",
                Type.getType("Ljava/lang/Class;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1",
                      65)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "this$0",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/rxjava3/RxJava3AsyncOperationEndStrategy;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "end",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")
                })
            .build());
    // Describes the abstract helper EndOnFirstNotificationConsumer. It extends AtomicBoolean and
    // implements RxJava's Action, Consumer and BiConsumer, so one instance fits the doOnDispose,
    // doOnCancel, doOnError and doOnEvent parameters listed above. Twelve of its Source pairs come
    // from RxJava3AsyncOperationEndStrategy, and six of them also sit on the doOnDispose and
    // doOnCancel entries of Completable, Maybe, Single, Observable, ParallelFlowable and Flowable.
    // It lists the fields context and this$0 and eight methods: run, onCancelOrDispose, the
    // abstract end, AtomicBoolean's compareAndSet, and accept in four argument shapes.
    classRefs.put(
        "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
        ClassRef.newBuilder(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 73)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 75)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 77)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 79)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 81)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 83)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 90)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 98)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 106)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 114)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 123)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 131)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1", 65)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                144)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                145)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                150)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                154)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                155)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                156)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                158)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                164)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                169)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                170)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                139)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.ABSTRACT)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.util.concurrent.atomic.AtomicBoolean")
            .addInterfaceName("io.reactivex.rxjava3.functions.Action")
            .addInterfaceName("io.reactivex.rxjava3.functions.Consumer")
            .addInterfaceName("io.reactivex.rxjava3.functions.BiConsumer")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      145),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      156)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      144),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      155)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "this$0",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/rxjava3/RxJava3AsyncOperationEndStrategy;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "run",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      150),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      164),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      139)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "accept",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onCancelOrDispose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      154),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      169)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "compareAndSet",
                Type.getType("Z"),
                new Type[] {Type.getType("Z"), Type.getType("Z")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      158),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      170)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.VisibilityFlag.PROTECTED,
                  Flag.ManifestationFlag.ABSTRACT
                },
                "end",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      139)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "accept",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "accept",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "accept",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
            .build());
    // Consumer is recorded only as a public type, with no methods. Four Source pairs come from
    // RxJava3AsyncOperationEndStrategy, one for each doOnError or doOnEvent entry that takes a
    // Consumer. The fifth pair names EndOnFirstNotificationConsumer, which lists Consumer among
    // its interfaces.
    classRefs.put(
        "io.reactivex.rxjava3.functions.Consumer",
        ClassRef.newBuilder("io.reactivex.rxjava3.functions.Consumer")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 89)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 113)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 122)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 130)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Action is recorded only as a public type. Its Source pairs from
    // RxJava3AsyncOperationEndStrategy match the doOnComplete, doOnDispose and doOnCancel entries
    // across Completable, Maybe, Single, Observable, ParallelFlowable and Flowable. The pair from
    // EndOnFirstNotificationConsumer reflects that helper implementing Action, whose run method
    // appears on the helper's entry.
    classRefs.put(
        "io.reactivex.rxjava3.functions.Action",
        ClassRef.newBuilder("io.reactivex.rxjava3.functions.Action")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 90)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 98)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 106)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 112)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 114)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 121)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 123)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 129)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 131)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // BiConsumer is recorded only as a public type. Its two RxJava3AsyncOperationEndStrategy
    // Source pairs match doOnEvent on Maybe and on Single, the two entries that take a BiConsumer.
    // The EndOnFirstNotificationConsumer pair reflects that helper implementing BiConsumer, with
    // accept(Object, Object) listed on it.
    classRefs.put(
        "io.reactivex.rxjava3.functions.BiConsumer",
        ClassRef.newBuilder("io.reactivex.rxjava3.functions.BiConsumer")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 98)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy", 106)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Disposable must be a public interface with instance dispose() returning V and isDisposed()
    // returning Z. Each method carries three Source pairs, one from each of the Maybe, Single and
    // Completable wrappers, and each pair matches one on that wrapper's disposable field. The
    // class-level list also carries each wrapper's pair for its declaration, since all three
    // wrappers list Disposable as an interface.
    classRefs.put(
        "io.reactivex.rxjava3.disposables.Disposable",
        ClassRef.newBuilder("io.reactivex.rxjava3.disposables.Disposable")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 47)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 47)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 47)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "dispose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isDisposed",
                Type.getType("Z"),
                new Type[0])
            .build());
    // DisposableHelper, from RxJava's internal disposables package, must be a public non-interface
    // class with a static validate taking two Disposable values and returning Z. Each of the three
    // single-value wrappers contributes one Source pair, and in each wrapper that pair is also the
    // first one on its disposable field. So validate links to a use of that field in every
    // wrapper.
    classRefs.put(
        "io.reactivex.rxjava3.internal.disposables.DisposableHelper",
        ClassRef.newBuilder("io.reactivex.rxjava3.internal.disposables.DisposableHelper")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "validate",
                Type.getType("Z"),
                new Type[] {
                  Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"),
                  Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
                })
            .build());
    // BasicFuseableObserver must be a public non-interface class whose constructor takes one
    // Observer. In the descriptor, <init> is the JVM's name for a constructor, and V is its return
    // type. TracingObserver extends this class, so its constructor needs this one. The entry lists
    // no fields, so downstream, qd and sourceMode appear only on the TracingObserver entry.
    classRefs.put(
        "io.reactivex.rxjava3.internal.observers.BasicFuseableObserver",
        ClassRef.newBuilder("io.reactivex.rxjava3.internal.observers.BasicFuseableObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 36)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/rxjava3/core/Observer;")})
            .build());
    // QueueDisposable must be a public interface with requestFusion taking and returning an int,
    // and poll returning Object. The poll Source pair is one of the pairs on TracingObserver's qd
    // field, which is typed QueueDisposable. requestFusion carries a pair that appears on neither
    // field of that helper, only in this entry's class-level list.
    classRefs.put(
        "io.reactivex.rxjava3.internal.fuseable.QueueDisposable",
        ClassRef.newBuilder("io.reactivex.rxjava3.internal.fuseable.QueueDisposable")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 63)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 65)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 65)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "requestFusion",
                Type.getType("I"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "poll",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // BasicFuseableConditionalSubscriber must be a public non-interface class whose constructor
    // takes a ConditionalSubscriber, written as the descriptor
    // Lio/reactivex/rxjava3/internal/fuseable/ConditionalSubscriber;. TracingConditionalSubscriber
    // is its subclass, and the constructor Source pair is the same as one on the
    // ConditionalSubscriber entry.
    classRefs.put(
        "io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber",
        ClassRef.newBuilder(
                "io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 36)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/reactivex/rxjava3/internal/fuseable/ConditionalSubscriber;")
                })
            .build());
    // QueueSubscription must be a public interface with requestFusion(int) returning int and
    // poll() returning Object. Each method carries two Source pairs, one from
    // TracingConditionalSubscriber and one from TracingSubscriber, since both helpers keep a qs
    // field of this type. In each helper, the poll pair also appears on its qs field.
    classRefs.put(
        "io.reactivex.rxjava3.internal.fuseable.QueueSubscription",
        ClassRef.newBuilder("io.reactivex.rxjava3.internal.fuseable.QueueSubscription")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 70)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 72)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 81)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 63)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 65)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 72),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 65)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "requestFusion",
                Type.getType("I"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 81),
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "poll",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // BasicFuseableSubscriber must be a public non-interface class whose constructor takes an
    // org.reactivestreams.Subscriber. TracingSubscriber extends it. The constructor's Source pair
    // is also on the Subscriber entry, tying the two together.
    classRefs.put(
        "io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber",
        ClassRef.newBuilder("io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 36)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscriber;")})
            .build());
    // Returns the mutable HashMap built above. A caller that changes it affects only that copy,
    // since the next call builds a new map from the same literals.
    return classRefs;
  }

  /**
   * Lists the fifteen helper classes by fully qualified name. Nine have their own entry in the
   * reference map: the six observer and subscriber wrappers, TracingParallelFlowable,
   * EndOnFirstNotificationConsumer and RxJava3AsyncOperationEndStrategy$1. The other six
   * (TracingAssemblyActivation and its $1, TracingAssemblyBuilder, TracingAssembly,
   * RxJava3AsyncOperationEndStrategyBuilder and RxJava3AsyncOperationEndStrategy) are not keys in
   * that map. TracingAssembly and the strategy do appear in it as Source names.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 15 equals the number of add calls below, so the backing array is never grown
    // while the list is filled. A sixteenth name would trigger growth to 15 + (15 >> 1) = 22
    // slots. That costs only a copy and does not change the result.
    List<String> helperClassNames = new ArrayList<>(15);
    // The two activation classes sit in the agent package
    // io.opentelemetry.javaagent.instrumentation.rxjava3, the same package as this module. All the
    // other names sit in the library package io.opentelemetry.instrumentation.rxjava3.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.rxjava3.TracingAssemblyActivation");
    // The nested $1 of TracingAssemblyActivation is listed by its own name next to its outer
    // class. A nested class is a separate class file, so it has to be named separately to be
    // included.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.rxjava3.TracingAssemblyActivation$1");
    // TracingAssemblyBuilder comes before TracingAssembly, the class that supplies most of the
    // RxJavaPlugins, Function and BiFunction Source pairs in the reference map.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.rxjava3.TracingAssemblyBuilder");
    // TracingAssembly is the Source named for the hook getters and setters and for the points that
    // name each wrapper class.
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingAssembly");
    // The builder and the strategy come next. The strategy is the Source for the doOn* entries on
    // Completable, Maybe, Single, Observable, ParallelFlowable and Flowable.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategyBuilder");
    // RxJava3AsyncOperationEndStrategy is the outer class of the two nested helpers listed last.
    // Those appear in the reference map with a this$0 field of this type.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy");
    // The Maybe, Single and Completable wrappers, listed here and at the next lines, extend Object
    // and implement their observer type plus Disposable, according to their ClassRef entries.
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver");
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver");
    // TracingObserver, TracingConditionalSubscriber and TracingSubscriber extend RxJava internal
    // BasicFuseable base classes, so those base classes have ClassRef entries that list their
    // constructors.
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingObserver");
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber");
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber");
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver");
    // TracingParallelFlowable extends ParallelFlowable and wraps another ParallelFlowable through
    // its source field.
    helperClassNames.add("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable");
    // EndOnFirstNotificationConsumer is listed before RxJava3AsyncOperationEndStrategy$1, whose
    // ClassRef entry names it as superclass. In this list, the superclass comes first.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer");
    // RxJava3AsyncOperationEndStrategy$1 is the concrete subclass holding the val$ fields and the
    // implementation of end.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncOperationEndStrategy$1");
    // Returns the mutable ArrayList built by this call. No list is cached, so each caller gets its
    // own copy with the same fifteen names in the same order.
    return helperClassNames;
  }

  /**
   * Leaves the builder untouched, so the module declares no virtual field mappings. The empty body
   * takes no action on the builder at all, so any future mapping has to be added here as calls on
   * that builder.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}

  public RxJava3InstrumentationModule() {
    // Passes "rxjava3" as the only name to the InstrumentationModule constructor, with no further
    // names.
    super("rxjava3");
  }
}
