/*
 * Declares the agent's RxJava 2 module. It names the module and returns its one type
 * instrumentation, which targets RxJavaPlugins. It also supplies, for the agent's muzzle check, a
 * description of the RxJava classes, methods and fields that the advice and helper code depend on.
 * getMuzzleReferences builds a new map on each call, from class name to ClassRef, with one entry
 * per referenced type: either a library type such as io.reactivex.Observable or a helper such as
 * TracingObserver. getMuzzleHelperClassNames lists the helper classes that must accompany the
 * advice, and registerMuzzleVirtualFields adds no mappings. The methods share no state; each one
 * builds its result from constants.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava2;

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
 * AutoService writes a java.util.ServiceLoader registration for InstrumentationModule, so the
 * agent finds this class by service lookup rather than through a direct reference. Because the
 * class also implements InstrumentationModuleMuzzle, the reference map, helper list and
 * virtual-field registration all come from the methods below as fixed data. Nothing here rereads
 * the helper classes. Anyone who changes how a helper uses RxJava must update these constants by
 * hand to keep them in step.
 */
@AutoService(InstrumentationModule.class)
public class RxJava2InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * The module is identified by the single name rxjava2. The agent uses this name for the module,
   * for example when configuration decides whether the module is enabled. No alias names are
   * passed to the superclass constructor, so only this one name applies.
   */
  public RxJava2InstrumentationModule() {
    super("rxjava2");
  }

  /**
   * Returns exactly one type instrumentation, the one for RxJavaPlugins. In the reference map
   * below, RxJavaPluginsInstrumentation$MethodAdvice is the only advice class named as a source,
   * and it appears only as a user of RxJavaPlugins. Every other source in the map is a helper
   * class.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable one-element list. A caller that tried to add
    // a second instrumentation to it would get an UnsupportedOperationException.
    return Collections.singletonList(new RxJavaPluginsInstrumentation());
  }

  // Classes and members the helper classes expect to find at runtime, keyed by class name.
  @Override
  public Map getMuzzleReferences() {
    // The map receives 35 entries, one per referenced class. With a requested capacity of 47 and a
    // load factor of 0.75, the threshold is 47 × 0.75 = 35.25, so all 35 entries fit. HashMap also
    // rounds 47 up to a table of 64 buckets, whose resize threshold is 64 × 0.75 = 48, so filling
    // the map never triggers a rehash. The map and the return type are raw, so the compiler does
    // not check that keys are Strings and values are ClassRefs.
    HashMap map = new HashMap(47, 0.75F);
    // RxJavaPlugins must be a public class, not an interface, with six pairs of static hook
    // methods, each at least protected. getOnParallelAssembly returns a one-argument Function. The
    // five subscribe getters (Completable, Flowable, Observable, Single, Maybe) return
    // two-argument BiFunctions. TracingAssembly uses each getter at one place and each setter at
    // two. If the application's RxJava had no static getOnParallelAssembly returning Function,
    // this entry would not match and the agent would leave the whole module unapplied.
    map.put("io.reactivex.plugins.RxJavaPlugins", ClassRef.builder("io.reactivex.plugins.RxJavaPlugins")
       .addSource("io.opentelemetry.javaagent.instrumentation.rxjava2.RxJavaPluginsInstrumentation$MethodAdvice", 37)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 164)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 165)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 173)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 174)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 188)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 189)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 209)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 210)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 225)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 226)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 240)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 241)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 267)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 273)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 279)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 285)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 291)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 298)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 164)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getOnParallelAssembly", Type.getType("Lio/reactivex/functions/Function;"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 165), new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 267)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setOnParallelAssembly", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/functions/Function;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 173)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getOnCompletableSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 174), new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 279)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setOnCompletableSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/functions/BiFunction;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 188)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getOnFlowableSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 189), new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 285)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setOnFlowableSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/functions/BiFunction;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 209)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getOnObservableSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 210), new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 273)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setOnObservableSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/functions/BiFunction;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 225)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getOnSingleSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 226), new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 291)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setOnSingleSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/functions/BiFunction;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 240)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getOnMaybeSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 241), new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 298)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setOnMaybeSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/functions/BiFunction;")})
       .build());
    // Function must be a public interface with an instance method apply(Object) returning Object,
    // which TracingAssembly calls at one place. It is the type of the parallel-assembly hook that
    // is read and written through RxJavaPlugins above. Descriptors use JVM notation:
    // Ljava/lang/Object; means Object, V means void, and an empty Type array means no parameters.
    // In every put here the key repeats the name passed to ClassRef.builder, and all 35 keys are
    // distinct; a reused key would make HashMap.put silently replace the earlier entry.
    map.put("io.reactivex.functions.Function", ClassRef.builder("io.reactivex.functions.Function")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 164)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 165)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 166)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 267)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 268)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 315)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 315)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "apply", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .build());
    // BiFunction plays the same role for the five subscribe hooks. TracingAssembly refers to it at
    // each getter and setter of those hooks and calls its two-argument apply(Object, Object) at
    // one place. The check only constrains the shape of the interface, not which BiFunction values
    // are installed as hooks at runtime. Any implementation the application installed therefore
    // passes, as long as RxJava declares apply with this exact signature.
    map.put("io.reactivex.functions.BiFunction", ClassRef.builder("io.reactivex.functions.BiFunction")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 173)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 174)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 175)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 188)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 189)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 190)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 209)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 210)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 211)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 225)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 226)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 227)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 240)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 241)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 243)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 273)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 274)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 279)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 280)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 285)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 286)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 291)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 292)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 298)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 300)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 324)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 324)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "apply", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
       .build());
    // TracingObserver is itself a helper, so this entry records what it declares. That covers its
    // superclass BasicFuseableObserver, the fields wrappedObserver, context, sourceMode and the
    // static MethodHandle queueDisposableGetter, and its public non-final methods onNext, onError,
    // onComplete, requestFusion and poll. The declared methods carry no Source and an exact
    // VisibilityFlag. The final boolean argument of addField tells whether the helper declares the
    // field itself. sourceMode is marked false, so that field is reached through the RxJava base
    // class.
    map.put("io.opentelemetry.instrumentation.rxjava2.TracingObserver", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.TracingObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 208)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 216)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 43)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 49)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 50)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 56)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 57)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 63)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 64)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 70)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 73)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 81)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 86)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 103)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 106)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 112)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 34)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("io.reactivex.internal.observers.BasicFuseableObserver")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 86), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 112), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 34)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "queueDisposableGetter", Type.getType("Ljava/lang/invoke/MethodHandle;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 43), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 50), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 57), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 64)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "wrappedObserver", Type.getType("Lio/reactivex/Observer;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 44), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 49), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 56), new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 63)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 73)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "sourceMode", Type.getType("I"), false)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onNext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onComplete", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "requestFusion", Type.getType("I"), new Type[]{Type.getType("I")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "poll", Type.getType("Ljava/lang/Object;"), new Type[0])
       .build());
    // TracingMaybeObserver extends Object and implements both MaybeObserver and Disposable. It
    // declares the fields actual, context and disposable, all marked as its own. Its dispose and
    // isDisposed share their sources with uses of the disposable field, so disposing the wrapper
    // acts on the Disposable it received upstream. TracingAssembly refers to this class from one
    // place.
    map.put("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 249)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 38)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 39)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 53)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 60)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 68)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 74)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 79)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("java.lang.Object")
       .addInterfaceName("io.reactivex.MaybeObserver")
       .addInterfaceName("io.reactivex.disposables.Disposable")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 38), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 48), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 54), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 61), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 68)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "actual", Type.getType("Lio/reactivex/MaybeObserver;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 39), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 53), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 60), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 67)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 44), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 47), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 74), new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 79)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "disposable", Type.getType("Lio/reactivex/disposables/Disposable;"), true)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/disposables/Disposable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onSuccess", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onComplete", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "dispose", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "isDisposed", Type.getType("Z"), new Type[0])
       .build());
    // Each of the four MaybeObserver callbacks is recorded at the same spot as a use of the
    // helper's actual field, so the helper forwards all of them to the observer it wraps.
    // onSubscribe takes a Disposable, onSuccess an Object, onError a Throwable, and onComplete
    // nothing. Interface methods are recorded as instance methods with at least protected
    // visibility. Every interface member meets that requirement, because interface members are
    // public.
    map.put("io.reactivex.MaybeObserver", ClassRef.builder("io.reactivex.MaybeObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 249)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 38)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 68)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 48)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/disposables/Disposable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 54)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onSuccess", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 68)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onComplete", Type.getType("V"), new Type[0])
       .build());
    // TracingSingleObserver is built like TracingMaybeObserver but has no onComplete. It
    // implements SingleObserver and Disposable, declares actual, context and disposable, and
    // forwards onSubscribe, onSuccess and onError. Its context field is referenced at three places
    // where the Maybe helper's is referenced at four, which is consistent with having one callback
    // fewer. A Single ends only with a value or an error, so nothing else needs forwarding.
    map.put("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 232)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 38)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 39)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 53)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 60)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 72)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("java.lang.Object")
       .addInterfaceName("io.reactivex.SingleObserver")
       .addInterfaceName("io.reactivex.disposables.Disposable")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 38), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 48), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 54), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 61)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "actual", Type.getType("Lio/reactivex/SingleObserver;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 39), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 53), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 60)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 44), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 47), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 67), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 72)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "disposable", Type.getType("Lio/reactivex/disposables/Disposable;"), true)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/disposables/Disposable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onSuccess", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "dispose", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "isDisposed", Type.getType("Z"), new Type[0])
       .build());
    // SingleObserver is required to have only onSubscribe, onSuccess and onError, each called
    // through the actual field. If the RxJava on the classpath had no onSuccess(Object) on
    // SingleObserver, this check would catch the mismatch. The module would then be skipped rather
    // than failing at the call inside the helper.
    map.put("io.reactivex.SingleObserver", ClassRef.builder("io.reactivex.SingleObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 232)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 38)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 61)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 48)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/disposables/Disposable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 54)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onSuccess", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .build());
    // Observer is the interface that TracingObserver wraps. The BasicFuseableObserver constructor
    // takes one, the wrappedObserver field holds one, and onNext, onError and onComplete are each
    // called through that field. onSubscribe is not listed here, and TracingObserver's entry does
    // not declare it either. That part of the protocol is left to the inherited implementation.
    map.put("io.reactivex.Observer", ClassRef.builder("io.reactivex.Observer")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 216)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 42)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 43)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 50)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 57)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 64)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 50)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onNext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 57)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 64)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onComplete", Type.getType("V"), new Type[0])
       .build());
    // ConditionalSubscriber is referenced from the two places that build subscriber wrappers,
    // TracingAssembly and TracingParallelFlowable. Each of those places also refers to both
    // TracingConditionalSubscriber and TracingSubscriber, so the choice of wrapper depends on the
    // subscriber being wrapped. TracingConditionalSubscriber calls tryOnNext, onNext, onError and
    // onComplete through its wrappedSubscriber field. tryOnNext returns a boolean (descriptor Z),
    // and the helper's own tryOnNext also returns boolean, so the wrapped subscriber's
    // accept-or-skip answer can reach upstream.
    map.put("io.reactivex.internal.fuseable.ConditionalSubscriber", ClassRef.builder("io.reactivex.internal.fuseable.ConditionalSubscriber")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 195)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 196)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 39)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 40)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 68)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 52)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 53)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 47)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "tryOnNext", Type.getType("Z"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 54)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onNext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 68)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onComplete", Type.getType("V"), new Type[0])
       .build());
    // The conditional wrapper extends BasicFuseableConditionalSubscriber and declares
    // wrappedSubscriber and context. qs and sourceMode are marked as not declared, so they come
    // from the RxJava base class. It declares tryOnNext, onNext, onError, onComplete,
    // requestFusion and poll, all public and non-final. qs, of type QueueSubscription, is the
    // object on which the fusion calls requestFusion and poll are made, and sourceMode is used at
    // one place.
    map.put("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 196)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 40)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 41)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 46)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 53)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 60)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 68)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 74)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 77)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 85)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 53)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 40), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 47), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 54), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 61), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 68)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "wrappedSubscriber", Type.getType("Lio/reactivex/internal/fuseable/ConditionalSubscriber;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 41), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 46), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 53), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 60), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 67)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 74), new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 85)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "qs", Type.getType("Lio/reactivex/internal/fuseable/QueueSubscription;"), false)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 77)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "sourceMode", Type.getType("I"), false)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "tryOnNext", Type.getType("Z"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onNext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onComplete", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "requestFusion", Type.getType("I"), new Type[]{Type.getType("I")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "poll", Type.getType("Ljava/lang/Object;"), new Type[0])
       .build());
    // The plain wrapper mirrors the conditional one for any org.reactivestreams.Subscriber. It
    // extends BasicFuseableSubscriber, declares wrappedSubscriber and context, inherits qs and
    // sourceMode, and declares onNext, onError, onComplete, requestFusion and poll. Because this
    // class is not a ConditionalSubscriber and has no tryOnNext, upstream operators see only
    // onNext through it, which is what separates it from the conditional wrapper. TracingAssembly
    // and TracingParallelFlowable each refer to it once.
    map.put("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 199)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 40)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 41)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 46)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 53)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 60)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 70)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 78)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 56)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("io.reactivex.internal.subscribers.BasicFuseableSubscriber")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 40), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 47), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 54), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 61)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "wrappedSubscriber", Type.getType("Lorg/reactivestreams/Subscriber;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 41), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 46), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 53), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 60)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 67), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 78)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "qs", Type.getType("Lio/reactivex/internal/fuseable/QueueSubscription;"), false)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 70)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "sourceMode", Type.getType("I"), false)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onNext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onComplete", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "requestFusion", Type.getType("I"), new Type[]{Type.getType("I")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "poll", Type.getType("Ljava/lang/Object;"), new Type[0])
       .build());
    // Subscriber is the constructor parameter of BasicFuseableSubscriber and the type of
    // wrappedSubscriber, and TracingSubscriber calls onNext, onError and onComplete through it.
    // TracingParallelFlowable also uses Subscriber at four places, which fits its
    // subscribe(Subscriber[]) method. Under RxJava's ParallelFlowable contract, that array holds
    // one subscriber per rail.
    map.put("org.reactivestreams.Subscriber", ClassRef.builder("org.reactivestreams.Subscriber")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 199)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 39)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 40)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 49)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 56)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 60)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 47)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onNext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 54)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onComplete", Type.getType("V"), new Type[0])
       .build());
    // The Completable wrapper follows the Single and Maybe pattern with the callbacks a
    // Completable has: onSubscribe, onComplete and onError, plus dispose and isDisposed from
    // Disposable. It has no onNext or onSuccess because a Completable carries no value. All three
    // of its fields are declared by the helper itself, and TracingAssembly refers to the class
    // from one place.
    map.put("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 180)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 38)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 39)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 53)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 60)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 61)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 72)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("java.lang.Object")
       .addInterfaceName("io.reactivex.CompletableObserver")
       .addInterfaceName("io.reactivex.disposables.Disposable")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 38), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 48), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 54), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 61)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "actual", Type.getType("Lio/reactivex/CompletableObserver;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 39), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 53), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 60)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 44), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 47), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 67), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 72)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "disposable", Type.getType("Lio/reactivex/disposables/Disposable;"), true)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/disposables/Disposable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onComplete", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "dispose", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "isDisposed", Type.getType("Z"), new Type[0])
       .build());
    // Each required CompletableObserver callback is recorded at a use of the helper's actual
    // field. onComplete takes no arguments (an empty Type array) and onError takes a Throwable, so
    // the check would also fail if either method's parameter list differed. The flags require a
    // public interface.
    map.put("io.reactivex.CompletableObserver", ClassRef.builder("io.reactivex.CompletableObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 180)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 38)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 54)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 61)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 48)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onSubscribe", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/disposables/Disposable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 54)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onComplete", Type.getType("V"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onError", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .build());
    // TracingParallelFlowable extends ParallelFlowable, holds the wrapped source and a context,
    // and declares subscribe(Subscriber[]) and parallelism(). validate(Subscriber[]) has a Source
    // but no declared visibility, because the helper inherits it from ParallelFlowable and calls
    // it from its own subscribe. parallelism is recorded where the source field is read, so the
    // wrapper reports the same rail count as the flowable it wraps. TracingAssembly refers to this
    // class at one place.
    map.put("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 168)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 37)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 38)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 53)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 56)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 59)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 60)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 66)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("io.reactivex.parallel.ParallelFlowable")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 37), new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 60), new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 66)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "source", Type.getType("Lio/reactivex/parallel/ParallelFlowable;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 38), new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 53), new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 56), new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 59)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "subscribe", Type.getType("V"), new Type[]{Type.getType("[Lorg/reactivestreams/Subscriber;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 44)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "validate", Type.getType("Z"), new Type[]{Type.getType("[Lorg/reactivestreams/Subscriber;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "parallelism", Type.getType("I"), new Type[0])
       .build());
    // Two helpers need ParallelFlowable. TracingParallelFlowable calls its no-argument constructor
    // as the superclass (<init> is the JVM constructor name) and calls subscribe(Subscriber[]) and
    // parallelism() on the wrapped source. RxJava2AsyncOperationEndStrategy calls
    // doOnComplete(Action), doOnError(Consumer) and doOnCancel(Action). Each of these returns a
    // new ParallelFlowable, so only the returned instance carries the attached callbacks, not the
    // original.
    map.put("io.reactivex.parallel.ParallelFlowable", ClassRef.builder("io.reactivex.parallel.ParallelFlowable")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingAssembly", 168)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 80)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 81)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 121)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 122)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 123)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 36)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 37)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 60)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 66)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 121)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnComplete", Type.getType("Lio/reactivex/parallel/ParallelFlowable;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 122)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnError", Type.getType("Lio/reactivex/parallel/ParallelFlowable;"), new Type[]{Type.getType("Lio/reactivex/functions/Consumer;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 123)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnCancel", Type.getType("Lio/reactivex/parallel/ParallelFlowable;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 36)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 60)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "subscribe", Type.getType("V"), new Type[]{Type.getType("[Lorg/reactivestreams/Subscriber;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable", 66)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "parallelism", Type.getType("I"), new Type[0])
       .build());
    // BasicFuseableObserver is the superclass of TracingObserver and is an RxJava internal class
    // in io.reactivex.internal.observers. The check confirms that it is public, that it is a
    // class, and that it has a constructor taking an Observer, which TracingObserver's constructor
    // calls. V is the void descriptor used for constructors.
    map.put("io.reactivex.internal.observers.BasicFuseableObserver", ClassRef.builder("io.reactivex.internal.observers.BasicFuseableObserver")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 42)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 94)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 42)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/Observer;")})
       .build());
    // QueueDisposable is the fusion interface on the Observable side. TracingObserver calls
    // requestFusion(int), which returns an int mode, and poll(), which returns the next item as an
    // Object. The subscriber wrappers use an inherited qs field of type QueueSubscription, but
    // TracingObserver's entry has no such field. It lists the static MethodHandle
    // queueDisposableGetter instead, so its access to the upstream queue goes through that handle.
    map.put("io.reactivex.internal.fuseable.QueueDisposable", ClassRef.builder("io.reactivex.internal.fuseable.QueueDisposable")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 70)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 72)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 81)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 86)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 94)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 72)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "requestFusion", Type.getType("I"), new Type[]{Type.getType("I")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingObserver", 81)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "poll", Type.getType("Ljava/lang/Object;"), new Type[0])
       .build());
    // Publisher has only a PUBLIC flag, with no kind flag and no methods, so the check requires
    // only a public type with this name. The strategy passes a Publisher to Flowable.fromPublisher
    // at the same place, and the Flowable callbacks are then attached to the result.
    map.put("org.reactivestreams.Publisher", ClassRef.builder("org.reactivestreams.Publisher")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 83)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 128)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .build());
    // For a Completable, the strategy attaches two callbacks. doOnEvent(Consumer) is called by
    // RxJava with the Throwable on error, or with null on completion. doOnDispose(Action) handles
    // disposal. Both return a new Completable. Every doOnDispose or doOnCancel site in the
    // strategy also refers to EndOnFirstNotificationConsumer.onCancelOrDispose, which links
    // disposal to the shared consumer.
    map.put("io.reactivex.Completable", ClassRef.builder("io.reactivex.Completable")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 72)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 73)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 89)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 90)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 89)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnEvent", Type.getType("Lio/reactivex/Completable;"), new Type[]{Type.getType("Lio/reactivex/functions/Consumer;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 90)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnDispose", Type.getType("Lio/reactivex/Completable;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .build());
    // Maybe takes a BiConsumer in doOnEvent, called with the value and the error. At most one of
    // the two is non-null, and an empty completion arrives with both null. doOnEvent and
    // doOnDispose are recorded at the same single place, so the strategy attaches them in one
    // chained expression whose result is a new Maybe.
    map.put("io.reactivex.Maybe", ClassRef.builder("io.reactivex.Maybe")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 74)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 75)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 98)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 98)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnEvent", Type.getType("Lio/reactivex/Maybe;"), new Type[]{Type.getType("Lio/reactivex/functions/BiConsumer;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 98)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnDispose", Type.getType("Lio/reactivex/Maybe;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .build());
    // Single mirrors Maybe: doOnEvent(BiConsumer) receives a value or an error, and
    // doOnDispose(Action) handles disposal, both recorded at one shared place. A Single cannot
    // complete empty, so every event from it carries either a value or a Throwable.
    map.put("io.reactivex.Single", ClassRef.builder("io.reactivex.Single")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 76)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 77)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 106)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 106)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnEvent", Type.getType("Lio/reactivex/Single;"), new Type[]{Type.getType("Lio/reactivex/functions/BiConsumer;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 106)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnDispose", Type.getType("Lio/reactivex/Single;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .build());
    // For Observable, the strategy does not use doOnEvent. It calls doOnComplete(Action),
    // doOnError(Consumer) and doOnDispose(Action), each returning a new Observable. Completion
    // arrives through an Action and errors through a Consumer. That is why the shared consumer
    // class implements Action, Consumer and BiConsumer together.
    map.put("io.reactivex.Observable", ClassRef.builder("io.reactivex.Observable")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 78)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 79)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 112)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 113)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 114)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 112)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnComplete", Type.getType("Lio/reactivex/Observable;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 113)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnError", Type.getType("Lio/reactivex/Observable;"), new Type[]{Type.getType("Lio/reactivex/functions/Consumer;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 114)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnDispose", Type.getType("Lio/reactivex/Observable;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .build());
    // fromPublisher(Publisher) is the one static method required of Flowable. The strategy wraps a
    // Publisher into a Flowable first and then calls doOnComplete, doOnError and doOnCancel on the
    // result. Reactive Streams uses cancel rather than dispose, so the Flowable and
    // ParallelFlowable paths use doOnCancel where the other types use doOnDispose.
    map.put("io.reactivex.Flowable", ClassRef.builder("io.reactivex.Flowable")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 83)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 128)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 129)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 130)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 131)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 128)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "fromPublisher", Type.getType("Lio/reactivex/Flowable;"), new Type[]{Type.getType("Lorg/reactivestreams/Publisher;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 129)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnComplete", Type.getType("Lio/reactivex/Flowable;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 130)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnError", Type.getType("Lio/reactivex/Flowable;"), new Type[]{Type.getType("Lio/reactivex/functions/Consumer;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 131)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "doOnCancel", Type.getType("Lio/reactivex/Flowable;"), new Type[]{Type.getType("Lio/reactivex/functions/Action;")})
       .build());
    // RxJava2AsyncOperationEndStrategy$1 is an anonymous subclass of
    // EndOnFirstNotificationConsumer, created at one place in the strategy. It captures the
    // instrumenter, context, request and responseType as val$ fields, and the enclosing strategy
    // as this$0. Its only declared method is the protected end(Object, Throwable), which reads the
    // captured values. Being a nested class with its own binary name, it also has to appear in the
    // helper list below.
    map.put("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 64)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 65)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 68)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.NON_FINAL)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer")
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 65), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 68)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "val$instrumenter", Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 65), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 68)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "val$context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 65), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 68)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "val$request", Type.getType("Ljava/lang/Object;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 65), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 68)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "val$responseType", Type.getType("Ljava/lang/Class;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 65)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "this$0", Type.getType("Lio/opentelemetry/instrumentation/rxjava2/RxJava2AsyncOperationEndStrategy;"), true)
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "end", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
       .build());
    // The abstract consumer extends AtomicBoolean and implements Action, Consumer and BiConsumer,
    // so one instance can serve as every callback the strategy attaches. Each of its two calls to
    // the abstract end follows a compareAndSet on the inherited flag, so which notification
    // reaches end is decided atomically. accept(Object, Throwable) is the common path, and
    // accept(Throwable) leads into it. The unsourced accept(Object) and accept(Object, Object) are
    // the erased signatures that RxJava calls through the interfaces. serialVersionUID exists
    // because AtomicBoolean is Serializable.
    map.put("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", ClassRef.builder("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 73)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 75)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 77)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 79)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 81)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 83)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 90)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 98)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 106)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 114)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 123)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 131)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1", 65)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 146)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 147)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 152)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 156)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 157)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 158)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 160)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 166)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 171)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 172)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 139)
       .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.ManifestationFlag.ABSTRACT)
       .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
       .setSuperClassName("java.util.concurrent.atomic.AtomicBoolean")
       .addInterfaceName("io.reactivex.functions.Action")
       .addInterfaceName("io.reactivex.functions.Consumer")
       .addInterfaceName("io.reactivex.functions.BiConsumer")
       .addField(new Source[0], new Flag[0], "serialVersionUID", Type.getType("J"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 147), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 158)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
       .addField(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 146), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 157)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "this$0", Type.getType("Lio/opentelemetry/instrumentation/rxjava2/RxJava2AsyncOperationEndStrategy;"), true)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 90), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 98), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 106), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 114), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 123), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 131)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.VisibilityFlag.PUBLIC, Flag.ManifestationFlag.NON_FINAL}, "onCancelOrDispose", Type.getType("V"), new Type[0])
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "run", Type.getType("V"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 152), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 166), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 139)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.VisibilityFlag.PUBLIC, Flag.ManifestationFlag.NON_FINAL}, "accept", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 156), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 171)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "compareAndSet", Type.getType("Z"), new Type[]{Type.getType("Z"), Type.getType("Z")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 160), new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 172)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.VisibilityFlag.PROTECTED, Flag.ManifestationFlag.ABSTRACT}, "end", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 139)}, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "accept", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Throwable;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "accept", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")})
       .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "accept", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
       .build());
    // Consumer, Action and BiConsumer carry only a PUBLIC flag and no methods. The helpers
    // implement them and pass instances into RxJava, but no calls on them are recorded, so the
    // check needs only that each public type exists. Consumer is the callback type for
    // Completable.doOnEvent and for the doOnError of Observable, Flowable and ParallelFlowable.
    map.put("io.reactivex.functions.Consumer", ClassRef.builder("io.reactivex.functions.Consumer")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 89)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 113)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 122)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 130)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 0)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .build());
    // Action is the no-argument callback used for every doOnDispose and doOnCancel, and for the
    // doOnComplete of Observable, Flowable and ParallelFlowable: nine places in the strategy in
    // all.
    map.put("io.reactivex.functions.Action", ClassRef.builder("io.reactivex.functions.Action")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 90)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 98)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 106)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 112)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 114)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 121)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 123)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 129)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 131)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 0)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .build());
    // BiConsumer is needed only for the doOnEvent of Maybe and Single, the two types whose
    // terminal event can carry a value, and by the consumer class that implements it.
    map.put("io.reactivex.functions.BiConsumer", ClassRef.builder("io.reactivex.functions.BiConsumer")
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 98)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy", 106)
       .addSource("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer", 0)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .build());
    // Disposable is both an interface that the three single-result observer helpers implement and
    // the type of their disposable field. In each of TracingMaybeObserver, TracingSingleObserver
    // and TracingCompletableObserver, dispose and isDisposed are called through that field.
    // Disposing a wrapper therefore disposes its upstream, and isDisposed reports the upstream's
    // state.
    map.put("io.reactivex.disposables.Disposable", ClassRef.builder("io.reactivex.disposables.Disposable")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 74)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 79)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 72)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 47)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 48)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 72)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 74), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 67), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 67)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "dispose", Type.getType("V"), new Type[0])
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 79), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 72), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 72)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isDisposed", Type.getType("Z"), new Type[0])
       .build());
    // DisposableHelper.validate(Disposable, Disposable) is a static boolean check from RxJava's
    // internals. All three single-result helpers use it at the same spot, next to their
    // onSubscribe. In RxJava it returns true only when the current value is still null and the new
    // one is not. Otherwise it reports a protocol error, so a false result marks a second or null
    // subscription.
    map.put("io.reactivex.internal.disposables.DisposableHelper", ClassRef.builder("io.reactivex.internal.disposables.DisposableHelper")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 44)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 44)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver", 44), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver", 44), new Source("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver", 44)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "validate", Type.getType("Z"), new Type[]{Type.getType("Lio/reactivex/disposables/Disposable;"), Type.getType("Lio/reactivex/disposables/Disposable;")})
       .build());
    // BasicFuseableConditionalSubscriber is the superclass of TracingConditionalSubscriber. The
    // check confirms that this internal RxJava class is public, that it is a class, and that it
    // has a constructor taking a ConditionalSubscriber. The helper's constructor calls that
    // constructor with the subscriber it wraps.
    map.put("io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber", ClassRef.builder("io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 39)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 39)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), new Type[]{Type.getType("Lio/reactivex/internal/fuseable/ConditionalSubscriber;")})
       .build());
    // QueueSubscription is the Flowable-side counterpart of QueueDisposable. Both subscriber
    // helpers keep it in the inherited qs field and call requestFusion(int) and poll() on it, and
    // each poll use is recorded at a use of qs. The two helpers therefore need exactly the same
    // two methods.
    map.put("io.reactivex.internal.fuseable.QueueSubscription", ClassRef.builder("io.reactivex.internal.fuseable.QueueSubscription")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 74)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 76)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 85)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 67)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 69)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 78)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addFlag(Flag.ManifestationFlag.INTERFACE)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 76), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 69)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "requestFusion", Type.getType("I"), new Type[]{Type.getType("I")})
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber", 85), new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 78)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "poll", Type.getType("Ljava/lang/Object;"), new Type[0])
       .build());
    // BasicFuseableSubscriber is the superclass of TracingSubscriber and is checked like the
    // conditional base: it must be a public class with a constructor taking an
    // org.reactivestreams.Subscriber. If any of these internal base classes lacked the expected
    // constructor, the wrapper helpers could not be linked. The check reports that along with
    // everything else in this map.
    map.put("io.reactivex.internal.subscribers.BasicFuseableSubscriber", ClassRef.builder("io.reactivex.internal.subscribers.BasicFuseableSubscriber")
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 0)
       .addSource("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 39)
       .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
       .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
       .addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber", 39)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), new Type[]{Type.getType("Lorg/reactivestreams/Subscriber;")})
       .build());
    // A new map is built on every call and nothing is cached, so a caller may modify the result
    // without affecting later calls.
    return map;
  }

  /**
   * Lists the helper classes the agent must make available to the application alongside the
   * advice. Several of them are not keys of the reference map above: TracingAssembly,
   * RxJava2AsyncOperationEndStrategy, both builders and TracingAssemblyActivation. The first two
   * appear there only as sources or as a field type, and the others not at all.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The list is a new ArrayList sized to exactly the 15 names added below, so it never grows
    // while being filled.
    ArrayList list = new ArrayList(15);
    // These two entries come from the javaagent package rather than the library package. Neither
    // TracingAssemblyActivation nor its nested $1 appears anywhere in the reference map, not even
    // as a source.
    list.add("io.opentelemetry.javaagent.instrumentation.rxjava2.TracingAssemblyActivation");
    list.add("io.opentelemetry.javaagent.instrumentation.rxjava2.TracingAssemblyActivation$1");
    // TracingAssembly refers to RxJavaPlugins and to every Tracing wrapper class in the map, so it
    // is the link between the hooks and the wrappers.
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingAssembly");
    // TracingAssemblyBuilder and RxJava2AsyncOperationEndStrategyBuilder appear only in this list.
    // The reference map neither checks them nor records any use of them.
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingAssemblyBuilder");
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingObserver");
    list.add("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy");
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingSingleObserver");
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingConditionalSubscriber");
    list.add("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategyBuilder");
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingMaybeObserver");
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingCompletableObserver");
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingParallelFlowable");
    list.add("io.opentelemetry.instrumentation.rxjava2.TracingSubscriber");
    // Each nested class has its own binary name and is a separate class, so
    // EndOnFirstNotificationConsumer and the anonymous $1 are listed apart from the strategy.
    // Leaving either out would leave the strategy's consumer without its class.
    list.add("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$EndOnFirstNotificationConsumer");
    list.add("io.opentelemetry.instrumentation.rxjava2.RxJava2AsyncOperationEndStrategy$1");
    // As with the map, a new list is returned on every call.
    return list;
  }

  /**
   * No VirtualField mappings are registered, and the builder is left as received. None of the
   * listed helpers gets extra per-instance state attached to RxJava classes through this module;
   * the wrappers keep their context in their own fields instead.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
  }
}
