/*
 * Registers the RxJava 3.1.1 tracing module with the OpenTelemetry Java agent and supplies the
 * data the agent's muzzle check needs before it applies any instrumentation. The agent finds the
 * module through the service entry written for AutoService and tests each application class loader
 * with classLoaderMatcher. It then applies the one RxJavaPluginsInstrumentation returned by
 * typeInstrumentations. Alongside that, it compares the ClassRef map from getMuzzleReferences with
 * the classes the loader can see and, on a match, injects the classes named by
 * getMuzzleHelperClassNames. No state is kept between calls, and every method builds its result
 * afresh.
 */
package io.opentelemetry.javaagent.instrumentation.rxjava.v3_1_1;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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
 * AutoService lists this class in a META-INF/services file for InstrumentationModule, which is how
 * the agent's ServiceLoader lookup finds the module at startup; without the annotation the module
 * would never be loaded. The class also implements InstrumentationModuleMuzzle, so the agent reads
 * the reference and helper data from the methods below. The rawtypes suppression covers the raw
 * HashMap and ArrayList those methods fill before casting them to their generic types on return.
 */
@AutoService(InstrumentationModule.class)
@SuppressWarnings("rawtypes")
public class RxJava3InstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle {
  /**
   * The first argument is the main instrumentation name and the second an extra name for the same
   * module; the agent's configuration switches instrumentations on or off by these names, so
   * renaming either changes which settings control this module. The constructor takes no arguments
   * because ServiceLoader creates the module through it.
   */
  public RxJava3InstrumentationModule() {
    super("rxjava", "rxjava-3.1.1");
  }

  /**
   * Decides per class loader whether the module may apply. hasClassesNamed succeeds only when the
   * loader can find the named class, so a loader without
   * io.reactivex.rxjava3.operators.ConditionalSubscriber is passed over, whatever else it holds.
   * This check and the muzzle references must both succeed. The matcher costs one name lookup,
   * while the references below cover every class, field and method the helpers touch.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // ConditionalSubscriber is also a key in the reference map, used by TracingAssembly,
    // TracingConditionalSubscriber and TracingParallelFlowable, so the one class named here is a
    // type the helpers actually need and not just a marker.
    return AgentElementMatchers.hasClassesNamed("io.reactivex.rxjava3.operators.ConditionalSubscriber");
  }

  /**
   * The module contributes exactly one type instrumentation. Its advice class,
   * RxJavaPluginsInstrumentation$MethodAdvice, appears below as a user of RxJavaPlugins, and the
   * helpers listed further down are injected for it. Adding a second instrumentation here would
   * also mean adding its references and helpers to the two muzzle methods, since those lists are
   * written out rather than collected here.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // singletonList returns a fixed one-element list, and a new RxJavaPluginsInstrumentation is
    // created on every call, so callers never share an instance.
    return Collections.singletonList(new RxJavaPluginsInstrumentation());
  }

  /**
   * Returns every class reference the muzzle check verifies against the application's class
   * loader, keyed by binary class name. Each ClassRef records its users as Source pairs of using
   * class and a position in it. It also records the flags the class must meet, such as public
   * visibility or being an interface, and the fields and methods accessed, given as ASM Type
   * descriptors. If any entry fails, for example because of a missing method, a changed return
   * type or a class that turned into an interface, the agent skips this module for that loader
   * instead of failing later with linkage errors.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    {
      // Thirty-five entries are put below. HashMap rounds the requested capacity of 47 up to a
      // table of 64 buckets, whose resize threshold at the usual 0.75 load factor is 48, so all
      // entries fit without a rehash. Adding more than thirteen further entries would cause one
      // resize, which costs time but changes no result.
      Map map = new HashMap(47, 0.75F);
      // RxJavaPlugins must be a public, non-interface class offering static getters and setters
      // for six hooks. One is onParallelAssembly, typed Function; the other five are the
      // Completable, Flowable, Observable, Single and Maybe subscribe hooks, typed BiFunction.
      // TracingAssembly uses each getter from one place and each setter from two, so renaming or
      // retyping any of the twelve accessors fails the check and leaves every hook uninstalled
      // rather than only some. The instrumentation's MethodAdvice is also a recorded user of the
      // class.
      map.put(
        "io.reactivex.rxjava3.plugins.RxJavaPlugins",
        ClassRef.builder("io.reactivex.rxjava3.plugins.RxJavaPlugins")
          .addSource(
            "io.opentelemetry.javaagent.instrumentation.rxjava.v3_1_1.RxJavaPluginsInstrumentation$MethodAdvice",
            37
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            168
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            169
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            177
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            178
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            192
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            193
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            212
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            213
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            227
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            228
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            242
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            243
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            269
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            275
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            281
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            287
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            293
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            300
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                168
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "getOnParallelAssembly",
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Function;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                169
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                269
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "setOnParallelAssembly",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Function;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                177
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "getOnCompletableSubscribe",
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                178
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                281
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "setOnCompletableSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                192
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "getOnFlowableSubscribe",
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                193
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                287
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "setOnFlowableSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                212
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "getOnObservableSubscribe",
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                213
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                275
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "setOnObservableSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                227
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "getOnSingleSubscribe",
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                228
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                293
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "setOnSingleSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                242
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "getOnMaybeSubscribe",
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                243
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                300
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "setOnMaybeSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiFunction;"
            )
          )
          .build()
      );
      // Function is the type of the parallel-assembly hook. It must be a public interface, and
      // TracingAssembly calls its apply with the erased descriptor taking and returning Object;
      // since only erased types are compared, any generic parameterization passes. The other
      // sources are places where Function values pass through getOnParallelAssembly and
      // setOnParallelAssembly, which count as uses of the type even without a method call.
      map.put(
        "io.reactivex.rxjava3.functions.Function",
        ClassRef.builder("io.reactivex.rxjava3.functions.Function")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            168
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            169
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            170
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            269
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            270
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            317
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                317
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "apply",
            Type.getType("Ljava/lang/Object;"),
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // BiFunction types all five subscribe hooks, so its sources are the getter, setter and
      // wrapping sites for each of them in TracingAssembly. Only one call of apply(Object, Object)
      // returning Object is recorded, and that is the one method the interface must provide; the
      // other uses involve the type only in signatures. If BiFunction became a class or apply
      // changed its arity, every subscribe hook would fail at once.
      map.put(
        "io.reactivex.rxjava3.functions.BiFunction",
        ClassRef.builder("io.reactivex.rxjava3.functions.BiFunction")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            177
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            178
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            179
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            192
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            193
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            194
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            212
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            213
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            214
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            227
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            228
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            229
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            242
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            243
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            245
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            275
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            276
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            281
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            282
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            287
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            288
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            293
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            294
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            300
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            302
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            326
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
                326
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "apply",
            Type.getType("Ljava/lang/Object;"),
            Type.getType("Ljava/lang/Object;"),
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // TracingMaybeObserver, from the v3.common package, is the wrapper used for Maybe
      // subscriptions and is referenced from TracingAssembly. The entry pins its layout: public,
      // non-final, extending Object and implementing MaybeObserver and Disposable. It has its own
      // non-static fields actual, context and disposable, where the trailing true marks a field
      // the class declares itself. Methods listed with no sources are those it declares rather
      // than calls. They let the check confirm it supplies onSubscribe, onSuccess, onError,
      // onComplete, dispose and isDisposed for both interfaces.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
        ClassRef.builder(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            251
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            38
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            39
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            53
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            54
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            60
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            61
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            67
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            68
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            74
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            79
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName("java.lang.Object")
          .addInterfaceName("io.reactivex.rxjava3.core.MaybeObserver")
          .addInterfaceName("io.reactivex.rxjava3.disposables.Disposable")
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                38
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                48
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                54
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                61
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                68
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "actual",
            Type.getType("Lio/reactivex/rxjava3/core/MaybeObserver;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                39
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                53
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                60
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                67
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                44
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                47
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                74
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                79
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "disposable",
            Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"),
            true
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            )
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onSuccess",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onComplete",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "dispose",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "isDisposed",
            Type.getType("Z")
          )
          .build()
      );
      // MaybeObserver must be a public interface with onSubscribe(Disposable), onSuccess(Object),
      // onError(Throwable) and onComplete(). Each method's single recorded use is in
      // TracingMaybeObserver, at the same source position as a read of its actual field, which is
      // the wrapped observer each signal is passed on to. A signature change in RxJava is thus
      // reported by muzzle instead of surfacing as a NoSuchMethodError inside a running
      // subscription.
      map.put(
        "io.reactivex.rxjava3.core.MaybeObserver",
        ClassRef.builder("io.reactivex.rxjava3.core.MaybeObserver")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            251
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            38
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            54
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            61
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            68
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                48
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                54
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onSuccess",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                61
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                68
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onComplete",
            Type.getType("V")
          )
          .build()
      );
      // TracingSingleObserver is the Single counterpart of the Maybe wrapper and is referenced
      // from TracingAssembly. It is public and non-final, extends Object, implements
      // SingleObserver and Disposable, and declares actual, context and disposable. Its declared
      // methods leave out onComplete, since a Single ends with either onSuccess or onError. If
      // SingleObserver or Disposable gained an abstract method, the helper would no longer
      // implement its interfaces fully, and this list of declared methods lets the check detect
      // that.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
        ClassRef.builder(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            234
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            38
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            39
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            53
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            54
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            60
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            61
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            67
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            72
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName("java.lang.Object")
          .addInterfaceName("io.reactivex.rxjava3.core.SingleObserver")
          .addInterfaceName("io.reactivex.rxjava3.disposables.Disposable")
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                38
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                48
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                54
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                61
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "actual",
            Type.getType("Lio/reactivex/rxjava3/core/SingleObserver;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                39
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                53
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                60
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                44
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                47
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                67
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                72
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "disposable",
            Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"),
            true
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            )
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onSuccess",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "dispose",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "isDisposed",
            Type.getType("Z")
          )
          .build()
      );
      // SingleObserver needs onSubscribe, onSuccess and onError, each called from
      // TracingSingleObserver on its actual field. No onComplete is checked because a Single
      // delivers exactly one value or one error, so a change here affects only these three
      // forwarding calls.
      map.put(
        "io.reactivex.rxjava3.core.SingleObserver",
        ClassRef.builder("io.reactivex.rxjava3.core.SingleObserver")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            234
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            38
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            54
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            61
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                48
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                54
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onSuccess",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                61
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .build()
      );
      // TracingObserver is the package-private wrapper for Observable subscriptions and is
      // referenced from TracingAssembly. It extends RxJava's internal BasicFuseableObserver and
      // declares only context. Downstream, qd and sourceMode carry false because the class reads
      // them without declaring them; they come from that superclass. Its declared onNext, onError
      // and onComplete cover normal delivery. Its requestFusion and poll cover queue fusion, where
      // the downstream pulls items through poll on qd rather than receiving them through onNext.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
        ClassRef.builder("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            219
          )
          .addSource("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver", 0)
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            37
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            42
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            43
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            49
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            50
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            56
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            57
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            63
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            66
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            74
          )
          .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName(
            "io.reactivex.rxjava3.internal.observers.BasicFuseableObserver"
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                37
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                42
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                49
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                56
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                43
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                50
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                57
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "downstream",
            Type.getType("Lio/reactivex/rxjava3/core/Observer;"),
            false
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                63
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                74
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "qd",
            Type.getType("Lio/reactivex/rxjava3/operators/QueueDisposable;"),
            false
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                66
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "sourceMode",
            Type.getType("I"),
            false
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onNext",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onComplete",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "requestFusion",
            Type.getType("I"),
            Type.getType("I")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "poll",
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // Observer is the type of the inherited downstream field and of the BasicFuseableObserver
      // constructor argument. TracingObserver calls onNext, onError and onComplete on it, each at
      // the same position as a read of downstream and next to a read of context, so every signal
      // passes through the wrapper on its way down. onSubscribe is not listed because in RxJava
      // BasicFuseableObserver handles that call itself.
      map.put(
        "io.reactivex.rxjava3.core.Observer",
        ClassRef.builder("io.reactivex.rxjava3.core.Observer")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            219
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            36
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            43
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            50
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            57
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                43
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onNext",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                50
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                57
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onComplete",
            Type.getType("V")
          )
          .build()
      );
      // ConditionalSubscriber must be a public interface with tryOnNext returning boolean, plus
      // onNext, onError and onComplete, all called from TracingConditionalSubscriber on its
      // downstream. TracingAssembly and TracingParallelFlowable also refer to the type at the
      // places where they refer to TracingConditionalSubscriber. It is the same class the loader
      // matcher requires, so a loader that passes that matcher still fails here if any of these
      // four methods changes.
      map.put(
        "io.reactivex.rxjava3.operators.ConditionalSubscriber",
        ClassRef.builder("io.reactivex.rxjava3.operators.ConditionalSubscriber")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            199
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            200
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            36
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            43
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            50
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            57
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            64
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            52
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            53
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                43
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "tryOnNext",
            Type.getType("Z"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                50
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onNext",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                57
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                64
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onComplete",
            Type.getType("V")
          )
          .build()
      );
      // TracingConditionalSubscriber extends RxJava's internal BasicFuseableConditionalSubscriber
      // and declares only context. Downstream (typed ConditionalSubscriber), qs and sourceMode
      // carry false as inherited fields. It declares tryOnNext besides onNext so that conditional
      // delivery keeps its boolean result. It also declares requestFusion and poll for fused
      // operation through qs. Both TracingAssembly and TracingParallelFlowable refer to it, so a
      // change in its superclass breaks the Flowable and parallel paths together.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
        ClassRef.builder(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            200
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            37
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            42
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            43
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            49
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            50
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            56
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            57
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            63
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            64
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            70
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            73
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            81
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            53
          )
          .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName(
            "io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber"
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                37
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                42
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                49
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                56
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                63
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                43
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                50
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                57
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                64
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "downstream",
            Type.getType(
              "Lio/reactivex/rxjava3/operators/ConditionalSubscriber;"
            ),
            false
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                70
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                81
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "qs",
            Type.getType("Lio/reactivex/rxjava3/operators/QueueSubscription;"),
            false
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                73
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "sourceMode",
            Type.getType("I"),
            false
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "tryOnNext",
            Type.getType("Z"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onNext",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onComplete",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "requestFusion",
            Type.getType("I"),
            Type.getType("I")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "poll",
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // TracingSubscriber is the plain Flowable wrapper, package-private and extending RxJava's
      // internal BasicFuseableSubscriber. It declares context and inherits downstream (an
      // org.reactivestreams Subscriber), qs and sourceMode, all marked false. It is referenced
      // from TracingAssembly and from TracingParallelFlowable, which refers to both this and the
      // conditional wrapper. Like TracingObserver, it declares requestFusion and poll because
      // BasicFuseableSubscriber is itself a QueueSubscription, and a fused downstream takes items
      // through poll instead of onNext.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
        ClassRef.builder("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            203
          )
          .addSource("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber", 0)
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            37
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            42
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            43
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            49
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            50
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            56
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            57
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            63
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            66
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            74
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            56
          )
          .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName(
            "io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber"
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                37
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                42
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                49
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                56
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                43
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                50
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                57
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "downstream",
            Type.getType("Lorg/reactivestreams/Subscriber;"),
            false
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                63
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                74
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "qs",
            Type.getType("Lio/reactivex/rxjava3/operators/QueueSubscription;"),
            false
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                66
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "sourceMode",
            Type.getType("I"),
            false
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onNext",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onComplete",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "requestFusion",
            Type.getType("I"),
            Type.getType("I")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "poll",
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // org.reactivestreams.Subscriber is checked as a public interface with onNext, onError and
      // onComplete, the calls TracingSubscriber forwards to its downstream.
      // TracingParallelFlowable also uses it as the element type of the subscriber arrays it
      // receives and passes on, which is why Subscriber[] appears in its subscribe and validate
      // descriptors.
      map.put(
        "org.reactivestreams.Subscriber",
        ClassRef.builder("org.reactivestreams.Subscriber")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            203
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            36
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            43
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            50
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            57
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            49
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            56
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            60
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                43
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onNext",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                50
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                57
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onComplete",
            Type.getType("V")
          )
          .build()
      );
      // TracingCompletableObserver is the Completable wrapper from v3.common, referenced by
      // TracingAssembly. It is public and non-final, extends Object, implements
      // CompletableObserver and Disposable, and declares actual, context and disposable. It
      // declares onSubscribe, onComplete and onError but no onSuccess, matching a Completable's
      // lack of values. Its dispose and isDisposed reach the stored disposable. Like the Maybe and
      // Single wrappers, it calls DisposableHelper.validate where it first handles the upstream
      // disposable.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
        ClassRef.builder(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            184
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            38
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            39
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            53
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            54
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            60
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            61
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            67
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            72
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName("java.lang.Object")
          .addInterfaceName("io.reactivex.rxjava3.core.CompletableObserver")
          .addInterfaceName("io.reactivex.rxjava3.disposables.Disposable")
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                38
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                48
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                54
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                61
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "actual",
            Type.getType("Lio/reactivex/rxjava3/core/CompletableObserver;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                39
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                53
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                60
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                44
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                47
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                67
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                72
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "disposable",
            Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"),
            true
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            )
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onComplete",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "dispose",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "isDisposed",
            Type.getType("Z")
          )
          .build()
      );
      // CompletableObserver needs onSubscribe, onComplete and onError, each called from the
      // Completable wrapper on its actual field, because a Completable signals completion or an
      // error but never an item.
      map.put(
        "io.reactivex.rxjava3.core.CompletableObserver",
        ClassRef.builder("io.reactivex.rxjava3.core.CompletableObserver")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            184
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            38
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            54
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            61
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                48
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onSubscribe",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                54
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onComplete",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                61
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "onError",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .build()
      );
      // TracingParallelFlowable is the package-private wrapper used with the parallel-assembly
      // hook and is referenced from TracingAssembly. It extends ParallelFlowable and declares
      // source, the wrapped ParallelFlowable, and context. It declares subscribe(Subscriber[]) and
      // parallelism(), which every ParallelFlowable subclass must supply. Parallelism is read from
      // source. Subscribe calls the inherited validate on the array, uses both subscriber wrappers
      // and passes the array to source.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
        ClassRef.builder(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            172
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            37
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            38
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            53
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            56
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            59
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            60
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            66
          )
          .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName(
            "io.reactivex.rxjava3.parallel.ParallelFlowable"
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                37
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                60
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                66
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "source",
            Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                38
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                53
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                56
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                59
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "subscribe",
            Type.getType("V"),
            Type.getType(
              "[Lorg/reactivestreams/Subscriber;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                44
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
            },
            "validate",
            Type.getType("Z"),
            Type.getType(
              "[Lorg/reactivestreams/Subscriber;"
            )
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "parallelism",
            Type.getType("I")
          )
          .build()
      );
      // ParallelFlowable is needed by two helpers in different ways. TracingParallelFlowable calls
      // its no-argument constructor as superclass and calls subscribe(Subscriber[]) and
      // parallelism() on the wrapped source. RxJava3AsyncOperationEndStrategy chains doOnComplete
      // (Action), doOnError (Consumer) and doOnCancel (Action) on a ParallelFlowable. Each call
      // returns a new ParallelFlowable, so the decorated instance, not the original, has to be the
      // one handed on for the callbacks to fire.
      map.put(
        "io.reactivex.rxjava3.parallel.ParallelFlowable",
        ClassRef.builder("io.reactivex.rxjava3.parallel.ParallelFlowable")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly",
            172
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            80
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            81
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            121
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            122
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            123
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            36
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            37
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            60
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
            66
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                121
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnComplete",
            Type.getType(
              "Lio/reactivex/rxjava3/parallel/ParallelFlowable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Action;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                122
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnError",
            Type.getType(
              "Lio/reactivex/rxjava3/parallel/ParallelFlowable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Consumer;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                123
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnCancel",
            Type.getType(
              "Lio/reactivex/rxjava3/parallel/ParallelFlowable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Action;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                36
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "<init>",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                60
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "subscribe",
            Type.getType("V"),
            Type.getType(
              "[Lorg/reactivestreams/Subscriber;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable",
                66
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "parallelism",
            Type.getType("I")
          )
          .build()
      );
      // Publisher is checked only as a public type, with no interface flag and no method, because
      // the end strategy never calls it directly. It refers to the type and passes a Publisher to
      // Flowable.fromPublisher, so the Flowable callbacks can then be attached to the result.
      map.put(
        "org.reactivestreams.Publisher",
        ClassRef.builder("org.reactivestreams.Publisher")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            83
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            128
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .build()
      );
      // For a Completable the end strategy uses doOnEvent, whose Consumer receives the error or
      // null on completion, and doOnDispose with an Action. Both return a new Completable, so the
      // strategy has to keep the result of each call; attaching them and then using the original
      // would leave the callbacks unused. Completable must also remain a public non-interface
      // class.
      map.put(
        "io.reactivex.rxjava3.core.Completable",
        ClassRef.builder("io.reactivex.rxjava3.core.Completable")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            72
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            73
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            89
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            90
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                89
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnEvent",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Completable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Consumer;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                90
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnDispose",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Completable;"
            ),
            Type.getType("Lio/reactivex/rxjava3/functions/Action;")
          )
          .build()
      );
      // For a Maybe, doOnEvent takes a BiConsumer of value and error, which in RxJava receives
      // null for both when the Maybe completes empty, and doOnDispose takes an Action. Both uses
      // share one source position in the end strategy, and both descriptors require Maybe as the
      // return type.
      map.put(
        "io.reactivex.rxjava3.core.Maybe",
        ClassRef.builder("io.reactivex.rxjava3.core.Maybe")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            74
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            75
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            98
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                98
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnEvent",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Maybe;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiConsumer;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                98
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnDispose",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Maybe;"
            ),
            Type.getType("Lio/reactivex/rxjava3/functions/Action;")
          )
          .build()
      );
      // Single follows the Maybe case: doOnEvent with a BiConsumer of value and error, and
      // doOnDispose with an Action, each returning Single. A Single always ends with one of the
      // two outcomes, so the BiConsumer sees exactly one non-null argument.
      map.put(
        "io.reactivex.rxjava3.core.Single",
        ClassRef.builder("io.reactivex.rxjava3.core.Single")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            76
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            77
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            106
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                106
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnEvent",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Single;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/BiConsumer;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                106
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnDispose",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Single;"
            ),
            Type.getType("Lio/reactivex/rxjava3/functions/Action;")
          )
          .build()
      );
      // For an Observable the strategy attaches three separate callbacks: doOnComplete with an
      // Action, doOnError with a Consumer of the Throwable, and doOnDispose with an Action. Each
      // returns a new Observable, so all three descriptors must keep Observable as their return
      // type.
      map.put(
        "io.reactivex.rxjava3.core.Observable",
        ClassRef.builder("io.reactivex.rxjava3.core.Observable")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            78
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            79
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            112
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            113
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            114
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                112
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnComplete",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Observable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Action;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                113
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnError",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Observable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Consumer;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                114
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnDispose",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Observable;"
            ),
            Type.getType("Lio/reactivex/rxjava3/functions/Action;")
          )
          .build()
      );
      // Flowable is the only reactive type here needed for a static method: fromPublisher, flagged
      // STATIC, turns any Reactive Streams Publisher into a Flowable. On Flowable values the
      // strategy attaches doOnComplete, doOnError and doOnCancel, using cancel where Observable
      // uses dispose, since Flowable subscribers stop the stream through their Subscription's
      // cancel.
      map.put(
        "io.reactivex.rxjava3.core.Flowable",
        ClassRef.builder("io.reactivex.rxjava3.core.Flowable")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            83
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            128
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            129
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            130
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            131
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                128
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "fromPublisher",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Flowable;"
            ),
            Type.getType(
              "Lorg/reactivestreams/Publisher;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                129
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnComplete",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Flowable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Action;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                130
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnError",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Flowable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/functions/Consumer;"
            )
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                131
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "doOnCancel",
            Type.getType(
              "Lio/reactivex/rxjava3/core/Flowable;"
            ),
            Type.getType("Lio/reactivex/rxjava3/functions/Action;")
          )
          .build()
      );
      // RxJava3AsyncOperationEndStrategy$1 is an anonymous subclass of
      // EndOnFirstNotificationConsumer made inside the strategy. Its val$instrumenter,
      // val$context, val$request and val$responseType fields hold captured local values, and
      // this$0 holds the enclosing strategy, following Java's naming for captured variables and
      // outer instances. It overrides the protected end(Object, Throwable), which reads the four
      // captured values. Because the class is injected as a helper, its fields and superclass must
      // match this entry, so changing what the enclosing method captures changes the entry too.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
        ClassRef.builder(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            64
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
            65
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
            68
          )
          .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.NON_FINAL)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer"
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                65
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                68
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "val$instrumenter",
            Type.getType(
              "Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"
            ),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                65
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                68
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "val$context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                65
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                68
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "val$request",
            Type.getType("Ljava/lang/Object;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                65
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                68
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "val$responseType",
            Type.getType("Ljava/lang/Class;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
                65
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "this$0",
            Type.getType(
              "Lio/opentelemetry/instrumentation/rxjava/v3/common/RxJava3AsyncOperationEndStrategy;"
            ),
            true
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PROTECTED,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "end",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .build()
      );
      // EndOnFirstNotificationConsumer is the abstract base behind every doOn callback above. It
      // extends AtomicBoolean, which is serializable and so explains the serialVersionUID. It
      // implements Action, Consumer and BiConsumer, so one object fits doOnEvent, doOnComplete,
      // doOnError, doOnDispose and doOnCancel alike. Its run and accept methods lead to the
      // abstract end(Object, Throwable) next to calls of the inherited compareAndSet, whose atomic
      // update decides which signal proceeds to end. The strategy calls onCancelOrDispose for each
      // dispose or cancel hook.
      map.put(
        "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
        ClassRef.builder(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            73
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            75
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            77
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            79
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            81
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            83
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            90
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            98
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            106
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            114
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            123
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            131
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1",
            65
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            146
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            147
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            152
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            156
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            157
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            158
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            160
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            166
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            171
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            172
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            139
          )
          .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.ManifestationFlag.ABSTRACT)
          .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .setSuperClassName("java.util.concurrent.atomic.AtomicBoolean")
          .addInterfaceName("io.reactivex.rxjava3.functions.Action")
          .addInterfaceName("io.reactivex.rxjava3.functions.Consumer")
          .addInterfaceName("io.reactivex.rxjava3.functions.BiConsumer")
          .addField(new Source[]{
          }, new Flag[]{
          }, "serialVersionUID", Type.getType("J"), true)
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                147
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                158
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "context",
            Type.getType("Lio/opentelemetry/context/Context;"),
            true
          )
          .addField(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                146
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                157
              )
            },
            new Flag[]{
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.OwnershipFlag.NON_STATIC
            },
            "this$0",
            Type.getType(
              "Lio/opentelemetry/instrumentation/rxjava/v3/common/RxJava3AsyncOperationEndStrategy;"
            ),
            true
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                90
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                98
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                106
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                114
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                123
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
                131
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
              Flag.VisibilityFlag.PUBLIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "onCancelOrDispose",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "run",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                152
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                166
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                139
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.VisibilityFlag.PUBLIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "accept",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                156
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                171
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
            },
            "compareAndSet",
            Type.getType("Z"),
            Type.getType("Z"),
            Type.getType("Z")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                160
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                172
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
              Flag.VisibilityFlag.PROTECTED,
              Flag.ManifestationFlag.ABSTRACT
            },
            "end",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
                139
              )
            },
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL,
              Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
            },
            "accept",
            Type.getType("V"),
            Type.getType("Ljava/lang/Throwable;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "accept",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;")
          )
          .addMethod(
            new Source[]{},
            new Flag[]{
              Flag.VisibilityFlag.PUBLIC,
              Flag.OwnershipFlag.NON_STATIC,
              Flag.ManifestationFlag.NON_FINAL
            },
            "accept",
            Type.getType("V"),
            Type.getType("Ljava/lang/Object;"),
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // Consumer is checked only as a public type with no method. The strategy passes
      // EndOnFirstNotificationConsumer where Completable's doOnEvent and every doOnError expect a
      // Consumer. The consumer class implements the interface itself, so nothing calls accept
      // through this reference.
      map.put(
        "io.reactivex.rxjava3.functions.Consumer",
        ClassRef.builder("io.reactivex.rxjava3.functions.Consumer")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            89
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            113
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            122
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            130
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            0
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .build()
      );
      // Action is the argument type of each doOnComplete, doOnDispose and doOnCancel call in the
      // strategy. EndOnFirstNotificationConsumer implements it through run, and no recorded use
      // calls run directly, so only the type itself is checked.
      map.put(
        "io.reactivex.rxjava3.functions.Action",
        ClassRef.builder("io.reactivex.rxjava3.functions.Action")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            90
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            98
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            106
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            112
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            114
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            121
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            123
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            129
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            131
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            0
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .build()
      );
      // BiConsumer is needed only for the Maybe and Single doOnEvent calls. The consumer class
      // satisfies it with its two-Object accept, the erased form of the value-and-error callback.
      map.put(
        "io.reactivex.rxjava3.functions.BiConsumer",
        ClassRef.builder("io.reactivex.rxjava3.functions.BiConsumer")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            98
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy",
            106
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer",
            0
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .build()
      );
      // Disposable is implemented by the three v3.common observers and is the type of their
      // disposable field. Each calls dispose and isDisposed on that field from its own dispose and
      // isDisposed, so disposing a traced Maybe, Single or Completable reaches the upstream. The
      // interface must stay public and keep both methods.
      map.put(
        "io.reactivex.rxjava3.disposables.Disposable",
        ClassRef.builder("io.reactivex.rxjava3.disposables.Disposable")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            74
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            79
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            67
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            72
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            47
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            48
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            67
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            72
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                74
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                67
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                67
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "dispose",
            Type.getType("V")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                79
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                72
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                72
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "isDisposed",
            Type.getType("Z")
          )
          .build()
      );
      // DisposableHelper is an internal RxJava class. Each of the three v3.common observers calls
      // its static validate(Disposable, Disposable) where it first handles the upstream
      // disposable. In RxJava this returns false for a null new value, or when a disposable is
      // already set, in which case it disposes the newcomer and reports the breach. The wrappers
      // thus reuse RxJava's rule that onSubscribe happens once. Because the class is internal, it
      // is checked here so that a build which moved or renamed it disables the module.
      map.put(
        "io.reactivex.rxjava3.internal.disposables.DisposableHelper",
        ClassRef.builder("io.reactivex.rxjava3.internal.disposables.DisposableHelper")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
            44
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
            44
          )
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver",
                44
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver",
                44
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver",
                44
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "validate",
            Type.getType("Z"),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            ),
            Type.getType(
              "Lio/reactivex/rxjava3/disposables/Disposable;"
            )
          )
          .build()
      );
      // BasicFuseableObserver is internal to RxJava, and TracingObserver calls its constructor
      // with the downstream Observer as superclass. Only that constructor is listed here; the
      // inherited fields downstream, qd and sourceMode are checked on the TracingObserver entry,
      // so removing them from this class would still be caught.
      map.put(
        "io.reactivex.rxjava3.internal.observers.BasicFuseableObserver",
        ClassRef.builder("io.reactivex.rxjava3.internal.observers.BasicFuseableObserver")
          .addSource("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver", 0)
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            36
          )
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                36
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "<init>",
            Type.getType("V"),
            Type.getType("Lio/reactivex/rxjava3/core/Observer;")
          )
          .build()
      );
      // QueueDisposable is the type of the inherited qd field, the upstream seen as a fusable
      // queue. TracingObserver calls requestFusion(int) on it next to its single use of
      // sourceMode, and calls poll() on it to take an item. Both must keep their int and Object
      // descriptors, and changing either would disable the module rather than break fused
      // Observable chains.
      map.put(
        "io.reactivex.rxjava3.operators.QueueDisposable",
        ClassRef.builder("io.reactivex.rxjava3.operators.QueueDisposable")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            63
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            65
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
            74
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                65
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "requestFusion",
            Type.getType("I"),
            Type.getType("I")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver",
                74
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "poll",
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // BasicFuseableConditionalSubscriber is another internal RxJava base class;
      // TracingConditionalSubscriber calls its constructor with a ConditionalSubscriber
      // downstream, and that constructor is the only member the entry checks.
      map.put(
        "io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber",
        ClassRef.builder(
            "io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber"
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            36
          )
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                36
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "<init>",
            Type.getType("V"),
            Type.getType(
              "Lio/reactivex/rxjava3/operators/ConditionalSubscriber;"
            )
          )
          .build()
      );
      // QueueSubscription is the Flowable counterpart of QueueDisposable and the type of the
      // inherited qs field in both subscriber wrappers. Each wrapper calls requestFusion and poll
      // on it, so one entry records the uses from TracingConditionalSubscriber and
      // TracingSubscriber together.
      map.put(
        "io.reactivex.rxjava3.operators.QueueSubscription",
        ClassRef.builder("io.reactivex.rxjava3.operators.QueueSubscription")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            70
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            72
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
            81
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            63
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            65
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            74
          )
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addFlag(Flag.ManifestationFlag.INTERFACE)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                72
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                65
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "requestFusion",
            Type.getType("I"),
            Type.getType("I")
          )
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber",
                81
              ),
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                74
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "poll",
            Type.getType("Ljava/lang/Object;")
          )
          .build()
      );
      // BasicFuseableSubscriber is the internal base of TracingSubscriber. Its constructor taking
      // an org.reactivestreams Subscriber is the only member checked; the inherited qs, downstream
      // and sourceMode fields are covered by the TracingSubscriber entry.
      map.put(
        "io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber",
        ClassRef.builder("io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber")
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            0
          )
          .addSource(
            "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
            36
          )
          .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
          .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
          .addMethod(
            new Source[]{
              new Source(
                "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber",
                36
              )
            },
            new Flag[]{
              Flag.OwnershipFlag.NON_STATIC,
              Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
            },
            "<init>",
            Type.getType("V"),
            Type.getType("Lorg/reactivestreams/Subscriber;")
          )
          .build()
      );
      // Every key put is a String and every value a ClassRef returned by build(), so the unchecked
      // cast matches the contents of the raw map.
      return (Map<String, ClassRef>) map;
    }
  }

  /**
   * Names the classes the agent injects into the application class loader so the advice and hooks
   * can use them there. Each class file is named separately by binary name, nested and anonymous
   * classes included. TracingAssembly and the end strategy appear in the reference map only as
   * users, and TracingAssemblyActivation and the two builders do not appear there at all, yet all
   * must still be injected.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    {
      // Fifteen names are added below, equal to the initial capacity, so the backing array never
      // has to grow.
      List list = new ArrayList(15);
      // TracingAssemblyActivation and its nested TracingAssemblyActivation$1 are the only helpers
      // from the javaagent package; all others come from the
      // io.opentelemetry.instrumentation.rxjava v3_1_1 and v3.common packages.
      list.add(
        "io.opentelemetry.javaagent.instrumentation.rxjava.v3_1_1.TracingAssemblyActivation"
      );
      // TracingAssemblyBuilder sits beside TracingAssembly in the v3_1_1 package and, unlike it,
      // is not recorded as a user in any reference.
      list.add("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssemblyBuilder");
      // The $1 class file belongs to TracingAssemblyActivation and is injected under its own name;
      // omitting it while keeping the outer class would break any code in the outer class that
      // uses it.
      list.add(
        "io.opentelemetry.javaagent.instrumentation.rxjava.v3_1_1.TracingAssemblyActivation$1"
      );
      // TracingAssembly is the recorded user of every RxJavaPlugins accessor and of Function and
      // BiFunction, and it refers to all seven tracing wrappers, so it must be injected together
      // with them.
      list.add("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingAssembly");
      // The Maybe wrapper comes from the v3.common package but is injected with this module like
      // the v3_1_1 classes; TracingAssembly refers to it for Maybe subscriptions.
      list.add(
        "io.opentelemetry.instrumentation.rxjava.v3.common.TracingMaybeObserver"
      );
      // TracingObserver and TracingSubscriber subclass RxJava's internal fuseable base classes, so
      // once injected they link against whatever version of those bases the application carries;
      // the references above check the inherited constructors and fields beforehand.
      list.add("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingObserver");
      // TracingSubscriber is used both by TracingAssembly and by TracingParallelFlowable, so it
      // must be present whenever either of them is.
      list.add("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingSubscriber");
      // The Completable wrapper, like the Maybe and Single ones, implements Disposable and calls
      // DisposableHelper.validate.
      list.add(
        "io.opentelemetry.instrumentation.rxjava.v3.common.TracingCompletableObserver"
      );
      // TracingParallelFlowable extends ParallelFlowable and uses both subscriber wrappers, which
      // are listed here as well.
      list.add("io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingParallelFlowable");
      // RxJava3AsyncOperationEndStrategy attaches doOn callbacks to all six reactive types and to
      // any Publisher; its nested consumer and anonymous subclass follow further down the list.
      list.add(
        "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy"
      );
      // The Single wrapper completes the three v3.common observers that share the actual, context
      // and disposable layout.
      list.add("io.opentelemetry.instrumentation.rxjava.v3.common.TracingSingleObserver");
      // RxJava3AsyncOperationEndStrategyBuilder, like TracingAssemblyBuilder, is not recorded as a
      // user in any reference.
      list.add(
        "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategyBuilder"
      );
      // TracingConditionalSubscriber extends the internal BasicFuseableConditionalSubscriber,
      // whose constructor is checked in the references.
      list.add(
        "io.opentelemetry.instrumentation.rxjava.v3_1_1.TracingConditionalSubscriber"
      );
      // The abstract base EndOnFirstNotificationConsumer must be injected together with its
      // anonymous subclass below, since that subclass cannot be defined without it.
      list.add(
        "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$EndOnFirstNotificationConsumer"
      );
      // $1 is the anonymous subclass the end strategy creates with the captured instrumenter,
      // context, request and response type.
      list.add(
        "io.opentelemetry.instrumentation.rxjava.v3.common.RxJava3AsyncOperationEndStrategy$1"
      );
      // Every element added is a String literal, so the unchecked cast to List<String> matches the
      // contents.
      return (List<String>) list;
    }
  }

  /**
   * Registers no virtual field mappings, so the agent sets up no VirtualField storage for this
   * module; any helper or advice that started using VirtualField would need its mapping added
   * here.
   */
  @Override
  public void registerMuzzleVirtualFields(final VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {
  }
}
