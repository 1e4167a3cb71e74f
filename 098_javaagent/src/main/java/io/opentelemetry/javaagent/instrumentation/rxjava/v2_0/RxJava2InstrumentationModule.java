/*
 * Declares the agent module that hooks RxJava 2 and gives the agent's muzzle matching a detailed
 * description of what the module's helper code needs. The agent finds the class through a service
 * registration. It names itself for configuration and applies a single type instrumentation.
 * getMuzzleReferences builds a map from class name to ClassRef. Each entry records some of the
 * following for a class: the visibility, kind, superclass, interfaces, fields and methods the code
 * expects, and which classes use them. getMuzzleHelperClassNames lists the fifteen helper classes
 * the module carries, and no virtual fields are registered. None of the methods keeps state
 * between calls.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava.v2_0;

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
 * AutoService writes a META-INF/services entry for InstrumentationModule, so a ServiceLoader
 * lookup of that interface can create this class. The entry is produced from this annotation, so
 * renaming or moving the class does not need a hand-edited service file. Extending
 * InstrumentationModule supplies the usual module hooks. Implementing InstrumentationModuleMuzzle
 * adds three more methods: the reference map, the helper class list and the virtual field
 * registration.
 */
@AutoService(InstrumentationModule.class)
public class RxJava2InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * ServiceLoader needs a public no-argument constructor to create the class. Adding parameters
   * here, or making it non-public, would stop the service lookup from creating the module.
   */
  public RxJava2InstrumentationModule() {
    // The first string is the module's main instrumentation name and the second an extra name. The
    // agent matches configuration keys against these names to decide whether the module is
    // enabled. Changing either string changes which settings switch the module on or off.
    super("rxjava", "rxjava-2.0");
  }

  /**
   * There is exactly one type instrumentation, so every bytecode change this module makes comes
   * from RxJavaPluginsInstrumentation. Its MethodAdvice inner class is the one advice class that
   * appears as a user in the reference map, where it refers to RxJavaPlugins.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable list of size one, so callers cannot append
    // more instrumentations to it. Adding a second instrumentation means building a different list
    // here. A new RxJavaPluginsInstrumentation is created on every call rather than shared.
    return Collections.singletonList(new RxJavaPluginsInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    // 47 is only a requested capacity: HashMap rounds it up to 64 buckets and, with load factor
    // 0.75, resizes once it holds more than 48 entries. The method puts 35 distinct keys, so the
    // table never grows while it is filled. Up to 13 more entries still fit without a resize, and
    // a resize would cost time but change no result. A repeated key would silently replace the
    // earlier ClassRef, so each class must be put once.
    Map result = new HashMap(47, 0.75F);
    // RxJavaPlugins must be a public class, not an interface, with static getter and setter pairs
    // of at least protected visibility. getOnParallelAssembly and setOnParallelAssembly are typed
    // with Function. Five more pairs, for the Completable, Flowable, Observable, Single and Maybe
    // subscribe hooks, are typed with BiFunction. Getters take no arguments and setters return
    // void. TracingAssembly uses all twelve methods: each setter is recorded as used twice there
    // and each getter once. The MethodAdvice source refers to the class itself but to none of
    // these methods.
    result.put(
        "io.reactivex.plugins.RxJavaPlugins",
        ClassRef.builder("io.reactivex.plugins.RxJavaPlugins")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rxjava.v2_0.RxJavaPluginsInstrumentation$MethodAdvice",
                37)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 164)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 165)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 173)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 174)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 188)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 189)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 209)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 210)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 225)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 226)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 240)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 241)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 267)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 273)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 279)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 285)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 291)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 298)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 164)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnParallelAssembly",
                Type.getType("Lio/reactivex/functions/Function;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 165),
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 267)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnParallelAssembly",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/functions/Function;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 173)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnCompletableSubscribe",
                Type.getType("Lio/reactivex/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 174),
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 279)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnCompletableSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 188)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnFlowableSubscribe",
                Type.getType("Lio/reactivex/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 189),
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 285)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnFlowableSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 209)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnObservableSubscribe",
                Type.getType("Lio/reactivex/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 210),
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 273)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnObservableSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 225)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnSingleSubscribe",
                Type.getType("Lio/reactivex/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 226),
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 291)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnSingleSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/functions/BiFunction;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 240)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOnMaybeSubscribe",
                Type.getType("Lio/reactivex/functions/BiFunction;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 241),
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 298)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setOnMaybeSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/functions/BiFunction;")})
            .build());

    // io.reactivex.functions.Function must be a public interface whose instance method apply takes
    // one Object and returns Object. Both are Object because the interface's type parameters erase
    // to Object. Only TracingAssembly uses it. Function is the value type it reads and writes
    // through the parallel-assembly getter and setter, and one apply call is recorded as well.
    result.put(
        "io.reactivex.functions.Function",
        ClassRef.builder("io.reactivex.functions.Function")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 164)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 165)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 166)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 267)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 268)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 315)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 315)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());

    // BiFunction must be a public interface with an instance apply taking two Objects and
    // returning Object. TracingAssembly uses it as the type of the five subscribe hooks on
    // RxJavaPlugins, reading and writing it around each getter and setter. A single apply call is
    // recorded, so only that one place needs the method itself.
    result.put(
        "io.reactivex.functions.BiFunction",
        ClassRef.builder("io.reactivex.functions.BiFunction")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 173)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 174)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 175)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 188)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 189)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 190)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 209)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 210)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 211)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 225)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 226)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 227)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 240)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 241)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 243)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 273)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 274)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 279)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 280)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 285)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 286)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 291)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 292)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 298)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 300)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 324)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 324)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
            .build());

    // Describes the helper that wraps an io.reactivex.Observer. It must extend
    // BasicFuseableObserver and be neither an interface nor final. It carries four fields: a
    // static MethodHandle queueDisposableGetter, the wrapped Observer, a Context and an int
    // sourceMode. Its five instance methods onNext, onError, onComplete, requestFusion and poll
    // have exact public visibility and no recorded users. That sets them apart from the library
    // methods in other entries, which carry minimum visibility and their callers. Outside the
    // class itself, only TracingAssembly refers to it.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver",
        ClassRef.builder("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 208)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 216)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 43)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 44)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 49)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 50)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 56)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 57)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 63)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 64)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 70)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 73)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 81)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 86)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 103)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 106)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 112)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 34)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.reactivex.internal.observers.BasicFuseableObserver")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 86),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 112),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 34)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "queueDisposableGetter",
                Type.getType("Ljava/lang/invoke/MethodHandle;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 43),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 50),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 57),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 64)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "wrappedObserver",
                Type.getType("Lio/reactivex/Observer;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 49),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 56),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 63)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 73)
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

    // Describes the helper that wraps a MaybeObserver. It extends Object, implements MaybeObserver
    // and Disposable, and holds the wrapped observer in actual, a Context in context and the
    // upstream handle in disposable. The recorded uses of actual match the places where the
    // MaybeObserver methods are called, so each notification is passed on through that field. Its
    // six public instance methods cover the observer callbacks plus dispose and isDisposed, which
    // Disposable requires. TracingAssembly is its only outside user.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 249)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 38)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 39)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 53)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 60)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 61)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 67)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 68)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 74)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 79)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.reactivex.MaybeObserver")
            .addInterfaceName("io.reactivex.disposables.Disposable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      38),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      48),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 54),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 61),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lio/reactivex/MaybeObserver;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      39),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 53),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 60),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 67)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 47),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 74),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 79)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "disposable",
                Type.getType("Lio/reactivex/disposables/Disposable;"),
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
                new Type[] {Type.getType("Lio/reactivex/disposables/Disposable;")})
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
    // onSuccess(Object), onError(Throwable) and onComplete(). These match the three ways a Maybe
    // can end: with a value, an error or no value. Each method is recorded as called from one
    // place in TracingMaybeObserver, the wrapper that forwards to the real observer.
    // TracingAssembly refers to the type too, where it wraps observers for the Maybe subscribe
    // hook.
    result.put(
        "io.reactivex.MaybeObserver",
        ClassRef.builder("io.reactivex.MaybeObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 249)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 38)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 61)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 68)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/disposables/Disposable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      61)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver",
                      68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());

    // Describes the helper that wraps a SingleObserver. It follows the same shape as the Maybe
    // wrapper: it extends Object, implements SingleObserver and Disposable, and has actual,
    // context and disposable fields. It has no onComplete, since its method list stops at
    // onSubscribe, onSuccess, onError, dispose and isDisposed. Its uses of actual line up with the
    // SingleObserver calls recorded in the next entry. Outside the class itself, only
    // TracingAssembly refers to it.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
        ClassRef.builder("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 232)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 38)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 39)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 53)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 60)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 61)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 67)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.reactivex.SingleObserver")
            .addInterfaceName("io.reactivex.disposables.Disposable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      38),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      48),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 54),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lio/reactivex/SingleObserver;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      39),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      53),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      60)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      47),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      67),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      72)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "disposable",
                Type.getType("Lio/reactivex/disposables/Disposable;"),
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
                new Type[] {Type.getType("Lio/reactivex/disposables/Disposable;")})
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

    // SingleObserver must be a public interface with onSubscribe(Disposable), onSuccess(Object)
    // and onError(Throwable). Unlike MaybeObserver, it has no onComplete, because a Single ends
    // either with a value or with an error. Each of the three methods has one recorded caller in
    // TracingSingleObserver, and TracingAssembly refers to the interface when wrapping subscribers
    // of a Single.
    result.put(
        "io.reactivex.SingleObserver",
        ClassRef.builder("io.reactivex.SingleObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 232)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 38)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/disposables/Disposable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver",
                      61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .build());

    // io.reactivex.Observer must be a public interface with instance methods onNext(Object),
    // onError(Throwable) and onComplete(). onSubscribe is not among the required methods.
    // TracingObserver uses the type as the argument of its superclass constructor and as the type
    // of its wrappedObserver field. Its calls to the three methods share their recorded places
    // with reads of that field. TracingAssembly refers to Observer where it wraps Observable
    // subscribers.
    result.put(
        "io.reactivex.Observer",
        ClassRef.builder("io.reactivex.Observer")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 216)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 42)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 43)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 50)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 57)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 64)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());

    // ConditionalSubscriber must be a public interface whose tryOnNext(Object) returns a boolean,
    // alongside onNext, onError and onComplete. TracingConditionalSubscriber calls each of the
    // four methods from one place. TracingAssembly and TracingParallelFlowable refer to the type,
    // so both of them choose between the conditional and the plain subscriber wrapper. Changing
    // tryOnNext's return type away from boolean would break the recorded signature.
    result.put(
        "io.reactivex.internal.fuseable.ConditionalSubscriber",
        ClassRef.builder(
                "io.reactivex.internal.fuseable.ConditionalSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 195)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 196)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                40)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                68)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 52)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 53)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      47)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      54)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      61)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());

    // Describes the wrapper for ConditionalSubscriber. It extends
    // BasicFuseableConditionalSubscriber and keeps the wrapped subscriber in wrappedSubscriber, a
    // Context in context, a QueueSubscription in qs and an int sourceMode. The uses of
    // wrappedSubscriber match the four forwarded callbacks. qs is used where requestFusion and
    // poll are forwarded. It declares tryOnNext, onNext, onError, onComplete, requestFusion and
    // poll as public instance methods. TracingAssembly and TracingParallelFlowable create or refer
    // to it.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 196)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                40)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                41)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                46)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                53)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                60)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                67)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                68)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                74)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                77)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                85)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 53)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      40),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      47),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      54),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      61),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "wrappedSubscriber",
                Type.getType(
                    "Lio/reactivex/internal/fuseable/ConditionalSubscriber;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      41),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      46),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      53),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      60),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      67)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      74),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      85)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "qs",
                Type.getType(
                    "Lio/reactivex/internal/fuseable/QueueSubscription;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      77)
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

    // Describes the wrapper for a plain Reactive Streams Subscriber. It extends
    // BasicFuseableSubscriber and has wrappedSubscriber, context, qs and sourceMode fields. It has
    // the same public methods as the conditional wrapper minus tryOnNext. The recorded uses of qs
    // match the calls to QueueSubscription.requestFusion and poll in a later entry.
    // TracingAssembly and TracingParallelFlowable both refer to it, the second when subscribing
    // rails that are not conditional.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber",
        ClassRef.builder("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 199)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 40)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 41)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 46)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 47)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 53)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 54)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 60)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 61)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 67)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 70)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 78)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 56)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.reactivex.internal.subscribers.BasicFuseableSubscriber")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 40),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 47),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 54),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "wrappedSubscriber",
                Type.getType("Lorg/reactivestreams/Subscriber;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 41),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 46),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 53),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 60)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 67),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 78)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "qs",
                Type.getType("Lio/reactivex/internal/fuseable/QueueSubscription;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 70)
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

    // org.reactivestreams.Subscriber must be a public interface with onNext(Object),
    // onError(Throwable) and onComplete(); onSubscribe is not required. TracingSubscriber calls
    // the three methods through its wrappedSubscriber field. TracingParallelFlowable refers to the
    // type several times, matching its subscribe and validate methods, which take Subscriber
    // arrays. TracingAssembly refers to it for the Flowable hook.
    result.put(
        "org.reactivestreams.Subscriber",
        ClassRef.builder("org.reactivestreams.Subscriber")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 199)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 39)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 40)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 61)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 49)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 56)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 47)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());

    // Describes the wrapper for CompletableObserver. It extends Object, implements
    // CompletableObserver and Disposable, and holds actual, context and disposable. Its public
    // methods are onSubscribe, onComplete, onError, dispose and isDisposed; it has no onSuccess
    // because a Completable carries no value. The uses of actual match the three forwarded
    // CompletableObserver calls. Outside the class itself, only TracingAssembly refers to it.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 180)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 38)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 39)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 53)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 60)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 61)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 67)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.reactivex.CompletableObserver")
            .addInterfaceName("io.reactivex.disposables.Disposable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      38),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      48),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      54),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lio/reactivex/CompletableObserver;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      39),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      53),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      60)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      47),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      67),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      72)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "disposable",
                Type.getType("Lio/reactivex/disposables/Disposable;"),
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
                new Type[] {Type.getType("Lio/reactivex/disposables/Disposable;")})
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

    // CompletableObserver must be a public interface with onSubscribe(Disposable), onComplete()
    // and onError(Throwable). TracingCompletableObserver calls each of them from one place.
    // TracingAssembly refers to the type where it wraps observers for the Completable subscribe
    // hook.
    result.put(
        "io.reactivex.CompletableObserver",
        ClassRef.builder("io.reactivex.CompletableObserver")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 180)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 38)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 54)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/disposables/Disposable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      54)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .build());

    // Describes the wrapper around a ParallelFlowable. It extends ParallelFlowable, keeps the
    // wrapped instance in source and a Context in context, and declares public
    // subscribe(Subscriber[]) and parallelism(). It calls validate(Subscriber[]) on itself. That
    // entry has PRIVATE_OR_HIGHER visibility because the call comes from inside its own class
    // hierarchy, so a protected method inherited from ParallelFlowable meets it. TracingAssembly
    // refers to this wrapper.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 168)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 37)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 38)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 53)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 56)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 59)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 60)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 66)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.reactivex.parallel.ParallelFlowable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      37),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      60),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      66)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "source",
                Type.getType("Lio/reactivex/parallel/ParallelFlowable;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      38),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      53),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      56),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      59)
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
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      44)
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

    // ParallelFlowable must be a public class, not an interface. TracingParallelFlowable needs its
    // no-argument constructor, at least protected, for its super call. It also calls
    // subscribe(Subscriber[]) and parallelism() where it reads its source field, so both calls go
    // to the wrapped instance. RxJava2AsyncOperationEndStrategy needs doOnComplete(Action),
    // doOnError(Consumer) and doOnCancel(Action), each returning a ParallelFlowable, to attach end
    // callbacks.
    result.put(
        "io.reactivex.parallel.ParallelFlowable",
        ClassRef.builder("io.reactivex.parallel.ParallelFlowable")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly", 168)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 80)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 81)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 121)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 122)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 123)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 36)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 37)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 60)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable", 66)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      121)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnComplete",
                Type.getType("Lio/reactivex/parallel/ParallelFlowable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      122)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lio/reactivex/parallel/ParallelFlowable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      123)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnCancel",
                Type.getType("Lio/reactivex/parallel/ParallelFlowable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("[Lorg/reactivestreams/Subscriber;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable",
                      66)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "parallelism",
                Type.getType("I"),
                new Type[0])
            .build());

    // BasicFuseableObserver must be a public class, not an interface, with an Observer-taking
    // constructor of at least protected visibility. TracingObserver is the only user: it extends
    // this class and calls that constructor from its own constructor. A library build lacking that
    // exact constructor signature would not meet this entry.
    result.put(
        "io.reactivex.internal.observers.BasicFuseableObserver",
        ClassRef.builder("io.reactivex.internal.observers.BasicFuseableObserver")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 0)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 42)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 94)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 42)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/reactivex/Observer;")})
            .build());

    // QueueDisposable must be a public interface with requestFusion(int) returning int and poll()
    // returning Object. TracingObserver calls each one from a single place, and one of its uses of
    // the static queueDisposableGetter field coincides with a use of this type. Both methods are
    // instance methods of at least protected visibility.
    result.put(
        "io.reactivex.internal.fuseable.QueueDisposable",
        ClassRef.builder("io.reactivex.internal.fuseable.QueueDisposable")
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 70)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 72)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 81)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 86)
            .addSource("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 94)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "requestFusion",
                Type.getType("I"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver", 81)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "poll",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());

    // org.reactivestreams.Publisher only needs to be public. No shape and no methods are required,
    // because RxJava2AsyncOperationEndStrategy only uses it as a type, one use of which is the
    // argument to Flowable.fromPublisher.
    result.put(
        "org.reactivestreams.Publisher",
        ClassRef.builder("org.reactivestreams.Publisher")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 83)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 128)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // Completable must be a public class with instance methods doOnEvent(Consumer) and
    // doOnDispose(Action), both returning Completable. RxJava2AsyncOperationEndStrategy calls them
    // to attach end callbacks. At the doOnDispose call, the EndOnFirstNotificationConsumer entry
    // also records a use of its onCancelOrDispose method, so disposal is routed to that method.
    result.put(
        "io.reactivex.Completable",
        ClassRef.builder("io.reactivex.Completable")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 72)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 73)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 89)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 90)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      89)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnEvent",
                Type.getType("Lio/reactivex/Completable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      90)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/Completable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .build());

    // Maybe must be a public class with doOnEvent(BiConsumer) and doOnDispose(Action), each
    // returning Maybe. RxJava2AsyncOperationEndStrategy calls both at a single recorded place, so
    // they are chained together. The BiConsumer form matches a Maybe's outcome, which is reported
    // as a value-and-error pair.
    result.put(
        "io.reactivex.Maybe",
        ClassRef.builder("io.reactivex.Maybe")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 74)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 75)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 98)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      98)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnEvent",
                Type.getType("Lio/reactivex/Maybe;"),
                new Type[] {Type.getType("Lio/reactivex/functions/BiConsumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      98)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/Maybe;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .build());

    // Single must be a public class with doOnEvent(BiConsumer) and doOnDispose(Action) returning
    // Single. As with Maybe, RxJava2AsyncOperationEndStrategy chains both calls at one recorded
    // place, and an EndOnFirstNotificationConsumer is involved there too.
    result.put(
        "io.reactivex.Single",
        ClassRef.builder("io.reactivex.Single")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 76)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 77)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 106)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      106)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnEvent",
                Type.getType("Lio/reactivex/Single;"),
                new Type[] {Type.getType("Lio/reactivex/functions/BiConsumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      106)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/Single;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .build());

    // Observable must be a public class with doOnComplete(Action), doOnError(Consumer) and
    // doOnDispose(Action), each returning Observable. Here RxJava2AsyncOperationEndStrategy
    // attaches three separate hooks, each recorded at its own place, instead of the single
    // doOnEvent it uses for Completable, Maybe and Single.
    result.put(
        "io.reactivex.Observable",
        ClassRef.builder("io.reactivex.Observable")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 78)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 79)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 112)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 113)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 114)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      112)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnComplete",
                Type.getType("Lio/reactivex/Observable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      113)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lio/reactivex/Observable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      114)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnDispose",
                Type.getType("Lio/reactivex/Observable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .build());

    // Flowable must be a public class. It needs a static fromPublisher(Publisher) returning
    // Flowable, plus instance methods doOnComplete(Action), doOnError(Consumer) and
    // doOnCancel(Action). Flowable and ParallelFlowable use doOnCancel where the Observable,
    // Single, Maybe and Completable entries use doOnDispose. The fromPublisher call shares its
    // recorded place with the Publisher reference, so publishers are turned into a Flowable before
    // the hooks are attached.
    result.put(
        "io.reactivex.Flowable",
        ClassRef.builder("io.reactivex.Flowable")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 83)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 128)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 129)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 130)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 131)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      128)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "fromPublisher",
                Type.getType("Lio/reactivex/Flowable;"),
                new Type[] {Type.getType("Lorg/reactivestreams/Publisher;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      129)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnComplete",
                Type.getType("Lio/reactivex/Flowable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      130)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lio/reactivex/Flowable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      131)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnCancel",
                Type.getType("Lio/reactivex/Flowable;"),
                new Type[] {Type.getType("Lio/reactivex/functions/Action;")})
            .build());

    // Describes an anonymous subclass of EndOnFirstNotificationConsumer declared inside
    // RxJava2AsyncOperationEndStrategy. Its fields val$instrumenter (an Instrumenter from the
    // OpenTelemetry instrumentation API), val$context, val$request and val$responseType are read
    // together at two places. this$0 refers to the enclosing strategy. It implements end(Object,
    // Throwable) with exact protected visibility, the abstract method declared by its superclass.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 64)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1", 65)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1", 68)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
                      65),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1",
                      65)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "this$0",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/rxjava/v2_0/RxJava2AsyncOperationEndStrategy;"),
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
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
            .build());

    // Describes the abstract base that extends AtomicBoolean and implements Action, Consumer and
    // BiConsumer. One instance can therefore be passed to doOnComplete, doOnDispose and
    // doOnCancel, to doOnError, and to doOnEvent. The strategy refers to it at every such call. It
    // must provide run, three accept overloads and onCancelOrDispose, and it declares abstract
    // protected end(Object, Throwable). It calls compareAndSet inherited from AtomicBoolean twice.
    // For a given expected value, that call succeeds for only one of several racing callers.
    // serialVersionUID has no uses or flags, and context and this$0 are instance fields.
    result.put(
        "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 73)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 75)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 77)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 79)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 81)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 83)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 90)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 98)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 106)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 114)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 123)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 131)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1", 65)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                146)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                147)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                152)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                156)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                157)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                158)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                160)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                166)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                171)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                172)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                139)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.ABSTRACT)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.util.concurrent.atomic.AtomicBoolean")
            .addInterfaceName("io.reactivex.functions.Action")
            .addInterfaceName("io.reactivex.functions.Consumer")
            .addInterfaceName("io.reactivex.functions.BiConsumer")
            .addField(new Source[0], new Flag[0], "serialVersionUID", Type.getType("J"), true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      147),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      158)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      146),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      157)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "this$0",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/rxjava/v2_0/RxJava2AsyncOperationEndStrategy;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      90),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      98),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      106),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      114),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      123),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy",
                      131)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.VisibilityFlag.PUBLIC, Flag.ManifestationFlag.NON_FINAL
                },
                "onCancelOrDispose",
                Type.getType("V"),
                new Type[0])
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      152),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      166),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      139)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.VisibilityFlag.PUBLIC, Flag.ManifestationFlag.NON_FINAL
                },
                "accept",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      156),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      171)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      160),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                      172)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.VisibilityFlag.PROTECTED, Flag.ManifestationFlag.ABSTRACT
                },
                "end",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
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

    // Consumer only needs to be public. It is the parameter type of doOnError and of
    // Completable.doOnEvent, and EndOnFirstNotificationConsumer implements it. The accept methods
    // are listed in that class's entry rather than here, so this entry places no demands on
    // Consumer's methods.
    result.put(
        "io.reactivex.functions.Consumer",
        ClassRef.builder("io.reactivex.functions.Consumer")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 89)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 113)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 122)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 130)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // Action only needs to be public. RxJava2AsyncOperationEndStrategy passes it to doOnComplete,
    // doOnDispose and doOnCancel. The run method it requires is listed as a public method of
    // EndOnFirstNotificationConsumer rather than as a requirement on Action.
    result.put(
        "io.reactivex.functions.Action",
        ClassRef.builder("io.reactivex.functions.Action")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 90)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 98)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 106)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 112)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 114)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 121)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 123)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 129)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 131)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // BiConsumer only needs to be public. It appears where Maybe.doOnEvent and Single.doOnEvent
    // are called, and as an interface of EndOnFirstNotificationConsumer, whose two-argument accept
    // methods sit in that class's entry.
    result.put(
        "io.reactivex.functions.BiConsumer",
        ClassRef.builder("io.reactivex.functions.BiConsumer")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 98)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy", 106)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // Disposable must be a public interface with instance methods dispose() and isDisposed()
    // returning boolean. TracingMaybeObserver, TracingSingleObserver and
    // TracingCompletableObserver each implement it and call both methods from one place each.
    // Those places coincide with uses of their disposable fields, so disposal and its status are
    // passed on to the upstream handle.
    result.put(
        "io.reactivex.disposables.Disposable",
        ClassRef.builder("io.reactivex.disposables.Disposable")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 74)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 79)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 67)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 72)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 47)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 48)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 67)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 74),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 67),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      67)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "dispose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 79),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 72),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isDisposed",
                Type.getType("Z"),
                new Type[0])
            .build());

    // DisposableHelper must be a public class, not an interface, with a static
    // validate(Disposable, Disposable) returning boolean. The three tracing observers call it at
    // the same place where they use their disposable field, so it is used to check the upstream
    // handle. Because the method is static, a library build where it became an instance method
    // would not meet this entry.
    result.put(
        "io.reactivex.internal.disposables.DisposableHelper",
        ClassRef.builder("io.reactivex.internal.disposables.DisposableHelper")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 44)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                44)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver", 44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver", 44),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver",
                      44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "validate",
                Type.getType("Z"),
                new Type[] {Type.getType("Lio/reactivex/disposables/Disposable;"),
                            Type.getType("Lio/reactivex/disposables/Disposable;")})
            .build());

    // BasicFuseableConditionalSubscriber must be a public class, not an interface, whose
    // constructor takes a ConditionalSubscriber and is at least protected.
    // TracingConditionalSubscriber extends it and calls that constructor, so this constructor's
    // signature ties the wrapper to the library.
    result.put(
        "io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber",
        ClassRef.builder(
                "io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                39)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      39)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType(
                    "Lio/reactivex/internal/fuseable/ConditionalSubscriber;")})
            .build());

    // QueueSubscription must be a public interface with requestFusion(int) returning int and
    // poll() returning Object. TracingConditionalSubscriber and TracingSubscriber each call both
    // methods. The recorded poll and requestFusion uses line up with the uses of their qs fields,
    // so the calls go through the stored subscription.
    result.put(
        "io.reactivex.internal.fuseable.QueueSubscription",
        ClassRef.builder(
                "io.reactivex.internal.fuseable.QueueSubscription")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                74)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                76)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                85)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 67)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 69)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 78)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      76),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 69)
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
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber",
                      85),
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 78)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "poll",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());

    // BasicFuseableSubscriber must be a public class, not an interface, with a Subscriber-taking
    // constructor of at least protected visibility. TracingSubscriber extends it and calls that
    // constructor, so the class must keep that constructor for the wrapper to fit.
    result.put(
        "io.reactivex.internal.subscribers.BasicFuseableSubscriber",
        ClassRef.builder("io.reactivex.internal.subscribers.BasicFuseableSubscriber")
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 0)
            .addSource(
                "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 39)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber", 39)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscriber;")})
            .build());

    // The map is neither cached nor made read-only. Every call builds all 35 ClassRefs again, and
    // each caller receives its own mutable HashMap.
    return result;
  }

  /**
   * Lists the classes the module carries along with its advice, as binary names in a raw List.
   * Every helper that the reference map describes as a class with its own fields and methods
   * appears here. So do three classes that have no entry in the map: TracingAssemblyActivation,
   * TracingAssemblyBuilder and RxJava2AsyncOperationEndStrategyBuilder. Two names are in the
   * javaagent package and the rest in the library package.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The capacity of 15 equals the number of add calls below, so the backing array never grows
    // while the list is filled. A sixteenth name would make ArrayList grow it to 15 + 15/2 = 22
    // slots, which costs a copy but changes nothing else.
    ArrayList result = new ArrayList(15);
    // TracingAssemblyActivation lives in the javaagent package. No entry in the reference map
    // describes it, so the map places no shape requirements on it.
    result.add(
        "io.opentelemetry.javaagent.instrumentation.rxjava.v2_0.TracingAssemblyActivation");
    // TracingAssemblyBuilder has no reference map entry; it is listed only so the module carries
    // it.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssemblyBuilder");
    // According to the reference map, TracingAssembly reads and writes the RxJavaPlugins hooks and
    // calls Function.apply and BiFunction.apply. It refers to all seven Tracing wrappers and the
    // observer and subscriber interfaces they wrap, which makes it the class that links the hooks
    // to the wrappers.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingAssembly");
    // A nested class compiles to its own class file with a $ in its name, so
    // TracingAssemblyActivation$1 has to be listed separately from its outer class. Dropping this
    // name would leave the outer class without it.
    result.add(
        "io.opentelemetry.javaagent.instrumentation.rxjava.v2_0.TracingAssemblyActivation$1");
    // According to the map, RxJava2AsyncOperationEndStrategy attaches end callbacks through
    // Completable, Maybe, Single, Observable, Flowable and ParallelFlowable. It also refers to
    // Publisher and creates the $1 subclass, which holds an Instrumenter, a Context, a request and
    // a response type.
    result.add(
        "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy");
    // TracingObserver extends BasicFuseableObserver and wraps an Observer together with a Context,
    // as its map entry describes.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingObserver");
    // TracingSingleObserver wraps a SingleObserver and also implements Disposable, as described in
    // its map entry.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSingleObserver");
    // TracingSubscriber extends BasicFuseableSubscriber and wraps a Reactive Streams Subscriber,
    // with qs and sourceMode used for fused polling.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingSubscriber");
    // TracingCompletableObserver wraps a CompletableObserver and implements Disposable, in the
    // same way as the Single and Maybe wrappers.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingCompletableObserver");
    // TracingMaybeObserver wraps a MaybeObserver and forwards onSubscribe, onSuccess, onError and
    // onComplete through its actual field.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingMaybeObserver");
    // RxJava2AsyncOperationEndStrategyBuilder has no reference map entry and is listed only so the
    // module carries it along.
    result.add(
        "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategyBuilder");
    // TracingParallelFlowable extends ParallelFlowable and passes subscribe and parallelism on to
    // its source field.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingParallelFlowable");
    // TracingConditionalSubscriber extends BasicFuseableConditionalSubscriber and wraps a
    // ConditionalSubscriber, including its tryOnNext path.
    result.add("io.opentelemetry.instrumentation.rxjava.v2_0.TracingConditionalSubscriber");
    // EndOnFirstNotificationConsumer is a nested abstract class, so it needs its own entry. It is
    // listed before $1, which extends it.
    result.add(
        "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer");
    // The anonymous $1 inside RxJava2AsyncOperationEndStrategy is its own class file, so it
    // appears here alongside its superclass.
    result.add(
        "io.opentelemetry.instrumentation.rxjava.v2_0.RxJava2AsyncOperationEndStrategy$1");
    // A new mutable list is returned on every call, so a caller that changes it affects no other
    // caller.
    return result;
  }

  /**
   * The empty body adds no mappings to the builder, so this module declares no virtual fields to
   * the agent.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
