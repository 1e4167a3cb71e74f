/*
 * Registers an OpenTelemetry agent module for the Reactor library through service loading, and
 * declares what its bundled helper classes need from the application's Reactor classes. The agent
 * gets one type instrumentation from typeInstrumentations, which pairs a matcher for
 * reactor.core.publisher.Hooks with ReactorHooksAdvice. getMuzzleReferences describes the Reactor
 * and Reactive Streams classes, fields and methods that the helpers TracingOperator, its Lifter,
 * TracingSubscriber and ReactorAsyncSpanEndStrategy use, so the agent can check them against the
 * classes that are actually loaded. getMuzzleHelperClassNames lists those helpers by name. The
 * only state is the reference array, which is built on the first getMuzzleReferences call and
 * reused after that.
 */
package io.opentelemetry.javaagent.instrumentation.reactor;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.Reference;
import io.opentelemetry.javaagent.extension.muzzle.Reference.Builder;
import io.opentelemetry.javaagent.extension.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Reference.Source;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

@AutoService(InstrumentationModule.class)
public class ReactorInstrumentationModule extends InstrumentationModule {
  /**
   * Holds the reference array that getMuzzleReferences builds lazily; null means it has not been
   * built yet. The field is written only inside the synchronized getter, and it is volatile. Once
   * the field is set, every later call returns this same array instance instead of building a new
   * one.
   */
  private volatile io.opentelemetry.javaagent.extension.muzzle.Reference[] muzzleReferences = null;

  /**
   * Passes the main instrumentation name "reactor" and one extra name, "reactor-3.1". The agent's
   * configuration can switch this module on or off under either name.
   */
  public ReactorInstrumentationModule() {
    super("reactor", "reactor-3.1");
  }

  /**
   * Returns a single instrumentation, so Hooks is the only class this module transforms. Mono,
   * Flux, Operators and the other classes in the references are only called by the helpers; they
   * are not rewritten. The singleton list cannot be modified.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Collections.singletonList(new HooksInstrumentation());
  }

  /**
   * Muzzle compares these references with the classes present on the application's class path
   * before the module is applied. If a Reactor version lacks a listed type, field or method, or
   * has one with a different shape, flags or descriptor, the agent does not apply the
   * instrumentation. The method is synchronized, and together with the null check below this means
   * the large array is built at most once, even when several threads ask at the same moment.
   */
  @Override
  public synchronized Reference[] getMuzzleReferences() {
    // Each Reference.Builder below names one class, the helper classes that use it (as Source
    // entries), the flags the class must meet (interface or not, visibility, final or not) and the
    // members it must have. In withField the arguments are sources, flags, field name, JVM type
    // descriptor and a boolean. In withMethod the arguments are sources, flags, method name, the
    // return descriptor and then one descriptor per parameter. For example, Type.getType("V") is a
    // void return, and "Ljava/lang/String;" is a String parameter.
    if (null == muzzleReferences) {
      // The first reference is the shaded TracingSubscriber helper itself. It must be a non-final,
      // non-interface class that extends Object and implements reactor.core.CoreSubscriber. It
      // needs instance fields traceContext (the shaded OpenTelemetry Context, which is not
      // reactor.util.context.Context), subscriber (an org.reactivestreams.Subscriber) and context
      // (a Reactor Context). It also needs public, non-static, non-final onSubscribe, onNext,
      // onError, onComplete and currentContext methods. The later references require the
      // following: static Hooks.onEachOperator(String, Function) and resetOnEachOperator(String);
      // Operators.lift taking a BiFunction and returning a Function;
      // CoreSubscriber.currentContext; the Subscriber callbacks; and the Mono and Flux operators
      // used by ReactorAsyncSpanEndStrategy.
      muzzleReferences =
        new Reference[] {
          new Builder("io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 46)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 52)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 0)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 39)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 46)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 47)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 48)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 53)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 58)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 63)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 68)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 73)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 77)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 78)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter", 69)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("reactor.core.CoreSubscriber")
            .withField(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 48),
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 77),
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber",
                  78)
              },
              new Flag[] {
                Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
              },
              "traceContext",
              Type.getType(
                "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
              true)
            .withField(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 46),
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 53),
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 68),
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 63),
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 58)
              },
              new Flag[] {
                Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
              },
              "subscriber",
              Type.getType("Lorg/reactivestreams/Subscriber;"),
              true)
            .withField(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 47),
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 73)
              },
              new Flag[] {
                Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
              },
              "context",
              Type.getType("Lreactor/util/context/Context;"),
              true)
            .withMethod(
              new Source[] {},
              new Flag[] {
                Flag.VisibilityFlag.PUBLIC,
                Flag.OwnershipFlag.NON_STATIC,
                Flag.ManifestationFlag.NON_FINAL
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lorg/reactivestreams/Subscription;"))
            .withMethod(
              new Source[] {},
              new Flag[] {
                Flag.VisibilityFlag.PUBLIC,
                Flag.OwnershipFlag.NON_STATIC,
                Flag.ManifestationFlag.NON_FINAL
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;"))
            .withMethod(
              new Source[] {},
              new Flag[] {
                Flag.VisibilityFlag.PUBLIC,
                Flag.OwnershipFlag.NON_STATIC,
                Flag.ManifestationFlag.NON_FINAL
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;"))
            .withMethod(
              new Source[] {},
              new Flag[] {
                Flag.VisibilityFlag.PUBLIC,
                Flag.OwnershipFlag.NON_STATIC,
                Flag.ManifestationFlag.NON_FINAL
              },
              "onComplete",
              Type.getType("V"))
            .withMethod(
              new Source[] {},
              new Flag[] {
                Flag.VisibilityFlag.PUBLIC,
                Flag.OwnershipFlag.NON_STATIC,
                Flag.ManifestationFlag.NON_FINAL
              },
              "currentContext",
              Type.getType("Lreactor/util/context/Context;"))
            .build(),

          new Reference.Builder("reactor.core.publisher.Hooks")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 46)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 52)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 46)
              },
              new Flag[] {
                Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onEachOperator",
              Type.getType("V"),
              Type.getType("Ljava/lang/String;"),
              Type.getType("Ljava/util/function/Function;"))
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 52)
              },
              new Flag[] {
                Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "resetOnEachOperator",
              Type.getType("V"),
              Type.getType("Ljava/lang/String;"))
            .build(),

          new Reference.Builder("reactor.core.publisher.Operators")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 57)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator", 57)
              },
              new Flag[] {
                Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "lift",
              Type.getType("Ljava/util/function/Function;"),
              Type.getType("Ljava/util/function/BiFunction;"))
            .build(),

          new Reference.Builder("reactor.core.CoreSubscriber")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 0)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter", 69)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter", 60)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter",
                  69)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "currentContext",
              Type.getType("Lreactor/util/context/Context;"))
            .build(),

          new Reference.Builder("org.reactivestreams.Subscriber")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 39)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 46)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 53)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 68)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 63)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 58)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter", 69)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 53)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onSubscribe",
              Type.getType("V"),
              Type.getType("Lorg/reactivestreams/Subscription;"))
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 63)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onError",
              Type.getType("V"),
              Type.getType("Ljava/lang/Throwable;"))
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 58)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "onNext",
              Type.getType("V"),
              Type.getType("Ljava/lang/Object;"))
            .build(),

          new Reference.Builder("reactor.util.context.Context")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 39)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 47)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 73)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter", 69)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),

          new Reference.Builder("org.reactivestreams.Subscription")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber", 53)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),

          new Reference.Builder("org.reactivestreams.Publisher")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              22)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              34)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),

          new Reference.Builder("reactor.core.publisher.Mono")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              22)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              30)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              31)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              32)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
                  32)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnError",
              Type.getType("Lreactor/core/publisher/Mono;"),
              Type.getType("Ljava/util/function/Consumer;"))
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
                  32)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnSuccess",
              Type.getType("Lreactor/core/publisher/Mono;"),
              Type.getType("Ljava/util/function/Consumer;"))
            .build(),

          new Reference.Builder("reactor.core.publisher.Flux")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              22)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              34)
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
              35)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
                  34)
              },
              new Flag[] {
                Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "from",
              Type.getType("Lreactor/core/publisher/Flux;"),
              Type.getType("Lorg/reactivestreams/Publisher;"))
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
                  35)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnError",
              Type.getType("Lreactor/core/publisher/Flux;"),
              Type.getType("Ljava/util/function/Consumer;"))
            .withMethod(
              new Source[] {
                new Source(
                  "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
                  35)
              },
              new Flag[] {
                Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
              },
              "doOnComplete",
              Type.getType("Lreactor/core/publisher/Flux;"),
              Type.getType("Ljava/lang/Runnable;"))
            .build(),

          new Reference.Builder("reactor.core.Fuseable$ScalarCallable")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter", 66)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),

          new Reference.Builder("reactor.core.Scannable")
            .withSource(
              "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter", 60)
            .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
            .build(),
        };
    }
    // On the first call this array holds twelve references, one for each class: TracingSubscriber,
    // Hooks, Operators, CoreSubscriber, Subscriber, Context, Subscription, Publisher, Mono, Flux,
    // Fuseable$ScalarCallable and Scannable. Because the same instance is returned every time and
    // never rebuilt, a change to its elements is seen by every later caller.
    return muzzleReferences;
  }

  /** Applies ReactorHooksAdvice to the static initializer and resetOnEachOperator of Hooks. */
  public static class HooksInstrumentation implements TypeInstrumentation {

    /**
     * Matches by exact fully qualified name only. A class with any other name, including a
     * subclass of Hooks, is not matched, so the advice lands only in reactor.core.publisher.Hooks
     * itself.
     */
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      return ElementMatchers.named("reactor.core.publisher.Hooks");
    }

    /**
     * Maps a single method matcher to the advice, which is given as a class name string.
     */
    @Override
    public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
      // The matcher accepts the static initializer, which runs once when Hooks is first
      // initialized, and every method named resetOnEachOperator, whatever its parameters. For
      // example, the first use of Hooks runs the initializer and then ReactorHooksAdvice. A later
      // call such as Hooks.resetOnEachOperator("key") runs the advice again, and so would an
      // overload of that name with no arguments.
      return Collections.singletonMap(
          ElementMatchers.isTypeInitializer().or(ElementMatchers.named("resetOnEachOperator")),
          ReactorHooksAdvice.class.getName());
    }
  }

  /**
   * Lists the helper classes by binary name, so the nested Lifter and
   * EndOnFirstNotificationConsumer are written with a dollar sign. These names must match the
   * helpers cited as sources in the references above, because the names refer to the same shaded
   * classes.
   */
  @Override
  public String[] getMuzzleHelperClassNames() {
    // A new array is built on each call, so a caller that changes it does not affect later calls.
    return new String[] {
      "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator",
      "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingSubscriber",
      "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy",
      "io.opentelemetry.javaagent.shaded.instrumentation.reactor.TracingOperator$Lifter",
      "io.opentelemetry.javaagent.shaded.instrumentation.reactor.ReactorAsyncSpanEndStrategy$EndOnFirstNotificationConsumer",
    };
  }

  /**
   * No context store classes are declared, so the method returns an empty map. A new HashMap with
   * initial capacity zero is created on each call.
   */
  @Override
  public Map getMuzzleContextStoreClasses() {
    return new HashMap(0);
  }
}
