/*
 * Registers an agent instrumentation module named "rxjava3" that hooks every method of
 * RxJavaPlugins and, on entry to each, calls TracingAssemblyActivation.activate with the
 * RxJavaPlugins class. PluginInstrumentation chooses the target type and binds RxJavaPluginsAdvice
 * to its methods; typeInstrumentations hands that single instrumentation to the agent. Alongside,
 * the module describes what its helper code needs from the classpath. getMuzzleReferences lists
 * the RxJava and helper types, fields and methods the helpers touch, and getMuzzleHelperClassNames
 * names the helper classes. getMuzzleContextStoreClasses reports that no context stores are
 * declared. The reference array is built lazily on the first call and cached in a volatile field,
 * and every later caller gets that same array.
 */
package io.opentelemetry.instrumentation.rxjava3;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.Reference;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

/**
 * AutoService writes this class into a META-INF/services entry for InstrumentationModule, so a
 * ServiceLoader lookup of InstrumentationModule can find and instantiate it. That is why the class
 * stays public with a public no-argument constructor; removing either would keep the loader from
 * creating it.
 */
@AutoService(InstrumentationModule.class)
public class RxJava3InstrumentationModule extends InstrumentationModule {
  /**
   * Holds the cached muzzle reference array; null means it has not been built yet. It is written
   * only inside the synchronized getMuzzleReferences, and after the first build it always points
   * to the same array object. Every caller therefore shares one array, so changing its elements
   * would affect all later callers.
   */
  private volatile Reference[] muzzleReferences = null;

  /**
   * Takes no arguments so the service loader can call it; all configuration comes from the fixed
   * values passed to the base class and from the overridden methods below.
   */
  public RxJava3InstrumentationModule() {
    // Hands the single instrumentation name "rxjava3" to the base class; no further names are
    // passed, so this string is the only identifier this module supplies.
    super("rxjava3");
  }

  /**
   * Called by the agent to learn which types this module transforms; the answer is always exactly
   * one instrumentation, the RxJavaPlugins hook.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable one-element list, so a caller that tries to
    // add or remove entries gets UnsupportedOperationException. A new PluginInstrumentation is
    // created on every call; it keeps no state, so separate instances behave the same.
    return Collections.singletonList(new PluginInstrumentation());
  }

  /**
   * Builds, on first use, the description of everything the helper classes need from the runtime
   * classpath, and returns that cached array afterwards. Each Reference names a class and records
   * its required visibility, whether it must be an interface or a non-interface, and whether it
   * may be final. Where relevant it also records the required superclass and interfaces, plus the
   * fields and methods used with their JVM type descriptors. Each Reference also lists the helper
   * classes that depend on it. Because the method is synchronized, two threads calling it at once
   * cannot both build the array; the second waits and then finds it already set.
   */
  public synchronized Reference[] getMuzzleReferences() {
    // True only on the first call, or until a build completes. Inside the lock the check and the
    // assignment cannot interleave with another thread, so the array is built once per module
    // instance.
    if (null == this.muzzleReferences) {
      {
        // The array has four kinds of entries. First comes RxJavaPlugins itself, which must be a
        // public non-interface class with static getters and setters for the parallel-assembly
        // hook, typed Function, and for the completable, flowable, observable, single and maybe
        // subscribe hooks, typed BiFunction. Next come the functional interfaces Function, with
        // apply(Object), and BiFunction, with apply(Object, Object). Then the tracing wrappers are
        // listed, each with the RxJava observer or subscriber type it implements or extends. Last
        // come the library types used by RxJava3AsyncSpanEndStrategy and by the wrappers,
        // including several classes from RxJava internal packages.
        this.muzzleReferences = new Reference[] {
          new Reference.Builder("io.reactivex.rxjava3.plugins.RxJavaPlugins")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3InstrumentationModule$RxJavaPluginsAdvice", 55)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 140)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 141)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 148)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 149)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 162)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 163)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 181)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 182)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 195)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 196)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 209)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 210)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 228)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 233)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 238)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 243)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 248)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 254)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 140)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "getOnParallelAssembly",
              Type.getType("Lio/reactivex/rxjava3/functions/Function;"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 141), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 228)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "setOnParallelAssembly",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/functions/Function;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 148)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "getOnCompletableSubscribe",
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 149), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 238)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "setOnCompletableSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 162)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "getOnFlowableSubscribe",
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 163), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 243)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "setOnFlowableSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 181)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "getOnObservableSubscribe",
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 182), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 233)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "setOnObservableSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 195)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "getOnSingleSubscribe",
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 196), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 248)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "setOnSingleSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 209)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "getOnMaybeSubscribe",
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 210), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 254)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "setOnMaybeSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/functions/BiFunction;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.functions.Function")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 140)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 141)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 142)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 228)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 229)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 268)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 268)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "apply",
              Type.getType("Ljava/lang/Object;"),
              Type.getType("Ljava/lang/Object;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.functions.BiFunction")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 148)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 149)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 150)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 162)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 163)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 164)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 181)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 182)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 183)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 195)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 196)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 197)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 209)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 210)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 212)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 233)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 234)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 238)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 239)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 243)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 244)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 248)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 249)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 254)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 256)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 277)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 277)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "apply",
              Type.getType("Ljava/lang/Object;"),
              Type.getType("Ljava/lang/Object;"),
              Type.getType("Ljava/lang/Object;")
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 218)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 39)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 53)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 60)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 67)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("io.reactivex.rxjava3.core.MaybeObserver")
            .withInterface("io.reactivex.rxjava3.disposables.Disposable")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 38), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "actual",
              Type.getType("Lio/reactivex/rxjava3/core/MaybeObserver;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 39), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 53), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 60), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 67)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 47), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "disposable",
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"), true)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onSuccess",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "dispose",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "isDisposed",
              Type.getType("Z"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.MaybeObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 218)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 54)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onSuccess",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 61)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 68)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 202)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 39)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 53)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 60)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("io.reactivex.rxjava3.core.SingleObserver")
            .withInterface("io.reactivex.rxjava3.disposables.Disposable")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 38), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "actual",
              Type.getType("Lio/reactivex/rxjava3/core/SingleObserver;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 39), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 53), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 60)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 47), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "disposable",
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"), true)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onSuccess",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "dispose",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "isDisposed",
              Type.getType("Z"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.SingleObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 202)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 54)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onSuccess",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 61)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.TracingObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 188)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 37)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 42)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 49)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 56)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 63)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 66)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("io.reactivex.rxjava3.internal.observers.BasicFuseableObserver")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 37), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 42), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 49), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 56)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "downstream",
              Type.getType("Lio/reactivex/rxjava3/core/Observer;"), false)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 63), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "qd",
              Type.getType("Lio/reactivex/rxjava3/internal/fuseable/QueueDisposable;"), false)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 66)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "sourceMode",
              Type.getType("I"), false)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "requestFusion",
              Type.getType("I"),
              Type.getType("I")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "poll",
              Type.getType("Ljava/lang/Object;"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.Observer")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 188)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 36)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 43)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 50)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 57)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.internal.fuseable.ConditionalSubscriber")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 169)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 170)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 37)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 51)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 58)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 65)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 51)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 44)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "tryOnNext",
              Type.getType("Z"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 51)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 58)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 65)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 170)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 43)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 50)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 51)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 57)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 58)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 64)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 65)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 71)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 74)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 82)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 38), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 43), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 50), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 57), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 64)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 44), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 51), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 58), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 65)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "downstream",
              Type.getType("Lio/reactivex/rxjava3/internal/fuseable/ConditionalSubscriber;"), false)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 71), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 82)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "qs",
              Type.getType("Lio/reactivex/rxjava3/internal/fuseable/QueueSubscription;"), false)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 74)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "sourceMode",
              Type.getType("I"), false)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "tryOnNext",
              Type.getType("Z"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "requestFusion",
              Type.getType("I"),
              Type.getType("I")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "poll",
              Type.getType("Ljava/lang/Object;"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 173)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 37)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 42)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 49)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 56)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 63)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 66)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 37), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 42), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 49), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 56)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "downstream",
              Type.getType("Lorg/reactivestreams/Subscriber;"), false)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 63), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "qs",
              Type.getType("Lio/reactivex/rxjava3/internal/fuseable/QueueSubscription;"), false)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 66)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "sourceMode",
              Type.getType("I"), false)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "requestFusion",
              Type.getType("I"),
              Type.getType("I")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "poll",
              Type.getType("Ljava/lang/Object;"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("org.reactivestreams.Subscriber")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 173)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 36)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 43)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 50)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 57)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 155)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 39)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 53)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 60)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("io.reactivex.rxjava3.core.CompletableObserver")
            .withInterface("io.reactivex.rxjava3.disposables.Disposable")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 38), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "actual",
              Type.getType("Lio/reactivex/rxjava3/core/CompletableObserver;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 39), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 53), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 60)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 47), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "disposable",
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"), true)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "dispose",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "isDisposed",
              Type.getType("Z"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.CompletableObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 155)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 54)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onComplete",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 61)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 144)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 37)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 38)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 58)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("io.reactivex.rxjava3.parallel.ParallelFlowable")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 37), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "source",
              Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 38), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 52), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 55), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 58)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "subscribe",
              Type.getType("V"),
              new Type[] {Type.getType("[Lorg/reactivestreams/Subscriber;")}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 44)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
              },
              "validate",
              Type.getType("Z"),
              new Type[] {Type.getType("[Lorg/reactivestreams/Subscriber;")}
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "parallelism",
              Type.getType("I"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.parallel.ParallelFlowable")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingAssembly", 144)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 28)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 50)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 51)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 85)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 36)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 37)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 85)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnComplete",
              Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"),
              Type.getType("Lio/reactivex/rxjava3/functions/Action;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 85)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnError",
              Type.getType("Lio/reactivex/rxjava3/parallel/ParallelFlowable;"),
              Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 36)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "<init>",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 59)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "subscribe",
              Type.getType("V"),
              Type.getType("[Lorg/reactivestreams/Subscriber;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable", 65)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "parallelism",
              Type.getType("I"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("org.reactivestreams.Publisher")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 28)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 53)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 90)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.Completable")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 28)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 42)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 43)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 58)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 58)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnEvent",
              Type.getType("Lio/reactivex/rxjava3/core/Completable;"),
              Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.Maybe")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 28)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 45)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 66)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 66)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnEvent",
              Type.getType("Lio/reactivex/rxjava3/core/Maybe;"),
              Type.getType("Lio/reactivex/rxjava3/functions/BiConsumer;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.Single")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 28)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 46)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 74)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 74)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnEvent",
              Type.getType("Lio/reactivex/rxjava3/core/Single;"),
              Type.getType("Lio/reactivex/rxjava3/functions/BiConsumer;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.Observable")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 28)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 49)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 79)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 79)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnComplete",
              Type.getType("Lio/reactivex/rxjava3/core/Observable;"),
              Type.getType("Lio/reactivex/rxjava3/functions/Action;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 79)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnError",
              Type.getType("Lio/reactivex/rxjava3/core/Observable;"),
              Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.core.Flowable")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 28)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 53)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 90)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 91)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 92)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 90)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "fromPublisher",
              Type.getType("Lio/reactivex/rxjava3/core/Flowable;"),
              Type.getType("Lorg/reactivestreams/Publisher;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 91)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnComplete",
              Type.getType("Lio/reactivex/rxjava3/core/Flowable;"),
              Type.getType("Lio/reactivex/rxjava3/functions/Action;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 92)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnError",
              Type.getType("Lio/reactivex/rxjava3/core/Flowable;"),
              Type.getType("Lio/reactivex/rxjava3/functions/Consumer;")
            )
            .build(),
          new Reference.Builder("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 40)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 43)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 45)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 49)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 51)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 53)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 108)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 109)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 114)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 115)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 121)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 123)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 125)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 132)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 100)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.ManifestationFlag.FINAL)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.util.concurrent.atomic.AtomicBoolean")
            .withInterface("io.reactivex.rxjava3.functions.Action")
            .withInterface("io.reactivex.rxjava3.functions.Consumer")
            .withInterface("io.reactivex.rxjava3.functions.BiConsumer")
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 108), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 115), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 123), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 125)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "tracer",
              Type.getType("Lio/opentelemetry/instrumentation/api/tracer/BaseTracer;"), true)
            .withField(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 109), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 115), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 123), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 125)},
              new Reference.Flag[] {
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                Reference.Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lio/opentelemetry/context/Context;"), true)
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "run",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 114), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 121)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
              },
              "compareAndSet",
              Type.getType("Z"),
              Type.getType("Z"), Type.getType("Z")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 132), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 100)},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL,
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
              },
              "accept",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 100)},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL,
                Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
              },
              "accept",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "accept",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;")
            )
            .withMethod(
              new Reference.Source[] {},
              new Reference.Flag[] {
                Reference.Flag.VisibilityFlag.PUBLIC,
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.ManifestationFlag.NON_FINAL
              },
              "accept",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.functions.Consumer")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 58)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 79)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 85)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 92)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.functions.BiConsumer")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 66)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 74)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.functions.Action")
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 79)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 85)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy", 91)
            .withSource("io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.disposables.Disposable")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 47)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 48)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 74), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 67), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 67)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "dispose",
              Type.getType("V"),
              new Type[] {}
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 79), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 72), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 72)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "isDisposed",
              Type.getType("Z"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.internal.disposables.DisposableHelper")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver", 44), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver", 44), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver", 44)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "validate",
              Type.getType("Z"),
              Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;"), Type.getType("Lio/reactivex/rxjava3/disposables/Disposable;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.internal.observers.BasicFuseableObserver")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 36)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 36)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "<init>",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/core/Observer;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.internal.fuseable.QueueDisposable")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 63)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 65)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 65)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "requestFusion",
              Type.getType("I"),
              Type.getType("I")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingObserver", 74)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "poll",
              Type.getType("Ljava/lang/Object;"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 37)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 37)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "<init>",
              Type.getType("V"),
              Type.getType("Lio/reactivex/rxjava3/internal/fuseable/ConditionalSubscriber;")
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.internal.fuseable.QueueSubscription")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 71)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 73)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 82)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 63)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 65)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 73), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 65)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "requestFusion",
              Type.getType("I"),
              Type.getType("I")
            )
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber", 82), new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 74)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "poll",
              Type.getType("Ljava/lang/Object;"),
              new Type[] {}
            )
            .build(),
          new Reference.Builder("io.reactivex.rxjava3.internal.subscribers.BasicFuseableSubscriber")
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 0)
            .withSource("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 36)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withMethod(
              new Reference.Source[] {new Reference.Source("io.opentelemetry.instrumentation.rxjava3.TracingSubscriber", 36)},
              new Reference.Flag[] {
                Reference.Flag.OwnershipFlag.NON_STATIC,
                Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "<init>",
              Type.getType("V"),
              Type.getType("Lorg/reactivestreams/Subscriber;")
            )
            .build(),
        };
      }
    }
    // Returns the cached array, the same instance on every call after the first; callers receive
    // the shared array itself, not a copy.
    return this.muzzleReferences;
  }

  /**
   * Lists by fully qualified binary name the twelve helper classes that belong with this module.
   * They are TracingAssemblyActivation and its anonymous inner class $1, TracingAssembly,
   * RxJava3AsyncSpanEndStrategy with its nested EndOnFirstNotificationConsumer, the five observer
   * and subscriber wrappers, and TracingParallelFlowable. The names are plain strings, so
   * renaming, moving or adding a helper class, including a new anonymous or nested class, means
   * editing this list by hand; nothing here checks that the names match real classes.
   */
  public String[] getMuzzleHelperClassNames() {
    // A fresh array is allocated on every call, unlike the cached reference array. Callers may
    // therefore modify the result without affecting other callers. A "$" in a name marks a nested
    // class and "$1" marks the first anonymous class of its outer class, per the Java binary-name
    // convention.
    return new String[]
      {"io.opentelemetry.instrumentation.rxjava3.TracingAssemblyActivation"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingAssemblyActivation$1"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingAssembly"
      ,"io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingMaybeObserver"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingSingleObserver"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingObserver"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingConditionalSubscriber"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingSubscriber"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingCompletableObserver"
      ,"io.opentelemetry.instrumentation.rxjava3.TracingParallelFlowable"
      ,"io.opentelemetry.instrumentation.rxjava3.RxJava3AsyncSpanEndStrategy$EndOnFirstNotificationConsumer"
      };
  }

  /**
   * Reports the context-store classes the helpers use; the raw Map type carries no key or value
   * types, and the result is always empty, meaning no context stores are declared for this module.
   */
  public Map getMuzzleContextStoreClasses() {
    // A new empty HashMap with initial capacity 0 is returned on each call, so a caller that adds
    // entries changes only its own copy.
    return new HashMap(0);
  }

  /**
   * Pairs a type matcher with method transformers: typeMatcher decides which class is
   * instrumented, and transformers maps method matchers within that class to the advice class
   * applied to them. It is public and static so the module can create it without an outer
   * instance.
   */
  public static class PluginInstrumentation implements TypeInstrumentation {
    /**
     * Consulted for each candidate type; only a type that satisfies this matcher has its methods
     * checked against the transformers map.
     */
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      // ElementMatchers.named compares the full class name exactly, so only
      // io.reactivex.rxjava3.plugins.RxJavaPlugins matches. Subclasses, relocated copies under
      // another package, and RxJavaPlugins classes from other RxJava major versions with a
      // different package are not matched.
      return ElementMatchers.named("io.reactivex.rxjava3.plugins.RxJavaPlugins");
    }

    /**
     * Each map key selects methods of the matched type, and its value is the binary name of the
     * advice class to apply to them; here there is one entry.
     */
    @Override
    public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
      // ElementMatchers.isMethod matches every method of RxJavaPlugins, static or not, but not
      // constructors or the static initializer, so the advice runs at the start of every hook
      // getter, setter and other method. The advice name is assembled from the outer class name.
      // For example, "io.opentelemetry.instrumentation.rxjava3.RxJava3InstrumentationModule" plus
      // "$RxJavaPluginsAdvice" gives the binary name of the nested class below. Renaming either
      // class changes this string automatically, but the nested class must keep the
      // "RxJavaPluginsAdvice" name. Collections.singletonMap returns an immutable map.
      return Collections.singletonMap(ElementMatchers.isMethod(), RxJava3InstrumentationModule.class.getName() + "$RxJavaPluginsAdvice");
    }
  }

  /**
   * Holds only the static enter advice. Byte Buddy advice copies this method's code into the start
   * of each matched RxJavaPlugins method, so the body executes inside those methods, not as a
   * separate call. The muzzle references list this class as a user of RxJavaPlugins.
   */
  public static class RxJavaPluginsAdvice {
    /**
     * With suppress set to Throwable.class, any exception or error thrown by the enter code is
     * caught and discarded, so a failure during activation does not propagate out of the
     * RxJavaPlugins method being called. The original method then proceeds as if no advice had
     * run.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void activateOncePerClassloader() {
      // Because the code is inlined into RxJavaPlugins, the class literal refers to the
      // RxJavaPlugins class being instrumented. That class is passed on to activation, which can
      // set the tracing hooks on that very class. The call runs on entry to every RxJavaPlugins
      // method, including each hook getter and setter, so activate is reached many times. Nothing
      // in this advice limits repeat calls; any such limit has to come from activate itself,
      // whatever this method's name says.
      TracingAssemblyActivation.activate(RxJavaPlugins.class);
    }
  }
}
