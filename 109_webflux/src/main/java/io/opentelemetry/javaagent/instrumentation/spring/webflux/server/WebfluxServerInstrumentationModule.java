/*
 * Registers the Spring WebFlux server instrumentation with the agent and describes what it needs
 * to run. Three type instrumentations are handed out as a fixed list. Five helper class names are
 * reported. A lazily built ReferenceMatcher pairs the helper names with a long, literal list of
 * Reference objects. Each Reference records a class that the advice and helper classes touch, its
 * expected shape, and the fields and methods used, each tied to the source class that uses it. The
 * only shared state is the cached matcher: it is built on the first synchronized call and returned
 * unchanged after that.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.server;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

@AutoService(InstrumentationModule.class)
public class WebfluxServerInstrumentationModule extends InstrumentationModule {

  /**
   * Caches the matcher built by getMuzzleReferenceMatcher. It starts as null and is only assigned
   * inside that synchronized method, after the null check there. Declaring it volatile makes the
   * assigned reference visible to threads that later read the field. Nothing else in the class
   * writes it, so once set it keeps the same matcher for the life of the module instance.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  public WebfluxServerInstrumentationModule() {
    // The first argument is the primary name, "spring-webflux". The array holds two further names,
    // "spring-webflux-5.0" and "spring-webflux-server". They are passed in that order. How the
    // base class uses them is decided there, so renaming or reordering them changes what the base
    // class receives.
    super("spring-webflux", new String[] {"spring-webflux-5.0", "spring-webflux-server"});
  }

  /**
   * Tells the base class which target types this module changes. The three instrumentations
   * returned here are the pieces whose advice classes appear as sources throughout the reference
   * list in getMuzzleReferenceMatcher, so adding or removing one here should be matched by the
   * references below.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList wraps the freshly created array in a fixed-size list. Callers can replace
    // elements with set, but add or remove throws UnsupportedOperationException. Every call builds
    // three new instrumentation objects instead of reusing earlier ones. The list order is
    // dispatcher handler, handler adapter, then router function. The explicit new
    // TypeInstrumentation[] wrapper makes the list type TypeInstrumentation rather than a narrower
    // inferred element type.
    return Arrays.asList(
        new TypeInstrumentation[] {
          new DispatcherHandlerInstrumentation(),
          new HandlerAdapterInstrumentation(),
          new RouterFunctionInstrumentation()
        });
  }

  /**
   * Lists the classes used by the advice that are not part of the instrumented application. They
   * are given as binary class names, so the nested subscriber is written with a dollar sign:
   * AdviceUtils$SpanFinishingSubscriber rather than AdviceUtils.SpanFinishingSubscriber. A new
   * array is returned on each call, so a caller changing it does not affect later calls.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // The five names are AdviceUtils, SpringWebfluxHttpServerTracer, SpringWebfluxConfig,
    // AdviceUtils$SpanFinishingSubscriber and RouteOnSuccessOrError. One of them lives in the
    // parent webflux package rather than the server package. Each of the five also has its own
    // Reference.Builder entry in the matcher below, with sources pointing back into itself, so
    // renaming a helper means changing both this array and its matching reference.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils",
      "io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer",
      "io.opentelemetry.javaagent.instrumentation.spring.webflux.SpringWebfluxConfig",
      "io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber",
      "io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError",
    };
  }

  /**
   * Builds the matcher only once and then returns the cached one. The synchronized modifier
   * serializes concurrent callers, so two threads arriving before the field is set cannot both
   * construct a matcher. If the ReferenceMatcher constructor throws, the field stays null and the
   * next call tries again. The result combines getAllHelperClassNames() with the literal reference
   * array, so it reflects whatever that method returns at the moment of the first call.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Tests the cached field for null so the large reference array is only allocated on the first
    // call. Every later call skips straight to the return. Because the method holds the instance
    // lock, the check and the assignment below happen as one step for any thread calling through
    // this method.
    if (null == this.muzzleReferenceMatcher) {
      // Each Reference.Builder names one class and records several things about it: sources as a
      // class name plus an integer, flags such as INTERFACE or NON_INTERFACE, NON_FINAL, STATIC
      // and minimum visibility, an optional super name, interfaces, fields and methods. Field and
      // method types are JVM descriptors parsed by ASM Type. "Ljava/lang/String;" is String, "V"
      // is void and "Z" is boolean, so captureExperimentalSpanAttributes is a static method
      // returning boolean with no parameters. Overloads are told apart only by parameter
      // descriptors. For example, finishSpanIfPresent appears three times, taking
      // ServerWebExchange, Context or ServerRequest, each followed by Throwable and returning "V".
      // Entries with an empty Source array, such as onNext on the subscriber, carry an exact
      // VisibilityFlag instead of a minimum. The list is a hand-written literal, so it does not
      // change when the advice or helpers change. Any new field, method or class they start using
      // needs its own entry here in the same form.
      this.muzzleReferenceMatcher =
          new ReferenceMatcher(
              this.getAllHelperClassNames(),
              new Reference[] {
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 30)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 42)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 72)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 43)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 53)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 59)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 65)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 83)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 85)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 26)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 117)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 123)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 36)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 49)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 51)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 29)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 39)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 30),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 83),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 26),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 36),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 39)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "CONTEXT_ATTRIBUTE",
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "parseOperationName",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 72),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 51)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "finishSpanIfPresent",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lorg/springframework/web/server/ServerWebExchange;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 43)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "finishSpanNextOrError",
                      Type.getType("Ljava/util/function/Function;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 59),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 65)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "finishSpanIfPresentInAttributes",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/util/Map;"), Type.getType("Ljava/lang/Throwable;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 85),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 117),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 123)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "finishSpanIfPresent",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 49)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setPublisherSpan",
                      Type.getType("Lreactor/core/publisher/Mono;"),
                      new Type[] {
                        Type.getType("Lreactor/core/publisher/Mono;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 29)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "finishSpanIfPresent",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lorg/springframework/web/reactive/function/server/ServerRequest;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
                  .build(),
              new Reference.Builder("org.springframework.web.server.ServerWebExchange")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 30)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 58)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 72)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 59)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 36)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 51)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 30),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 58)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getAttribute",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 59),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 36)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getAttributes",
                      Type.getType("Ljava/util/Map;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 30)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 32)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 51)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 55)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 61)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 43)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 71)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 84)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 85)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 54)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 97)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 103)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 110)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 117)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 123)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 33)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 38)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 49)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 39)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 42)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 46)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 48)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 51),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 103),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 110),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 38)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "makeCurrent",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 61)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "current",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "with",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;")
                      })
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 32)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 46)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 48)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 55)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 60)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 71)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 73)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 74)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 76)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 98)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 31)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 42)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 43)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 46)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 48)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 32),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 71),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "fromContext",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 46),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 60),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 48)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "updateName",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 48),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 43)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setAttribute",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setStatus",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/StatusCode;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 74)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "recordException",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {Type.getType("Ljava/lang/Throwable;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 76)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("org.springframework.web.method.HandlerMethod")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 36)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 38)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 39)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 40)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 39),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 40)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getMethod",
                      Type.getType("Ljava/lang/reflect/Method;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 39)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 29)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 14)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 11)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 31)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 14),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 11)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC
                      },
                      "TRACER",
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/webflux/server/SpringWebfluxHttpServerTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 39),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 29),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 31)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tracer",
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/spring/webflux/server/SpringWebfluxHttpServerTracer;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 39)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "spanNameForMethod",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/reflect/Method;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 29)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "spanNameForClass",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .withMethod(new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getInstrumentationName",
                      Type.getType("Ljava/lang/String;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 11)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 31)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.webflux.SpringWebfluxConfig")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 47)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.SpringWebfluxConfig", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 41)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withSuperName("java.lang.Object")
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 47),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 41)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "captureExperimentalSpanAttributes",
                      Type.getType("Z"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 51)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 75)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 103)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 105)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 110)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 112)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 38)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 53)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 75),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 105),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 103),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 112),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 110),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 53)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "close",
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 55)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 10)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 46)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 55),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 46)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getCurrentServerSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.SpringWebfluxHttpServerTracer", 10)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("org.springframework.web.reactive.HandlerMapping")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 57)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 57)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC
                      },
                      "BEST_MATCHING_PATTERN_ATTRIBUTE",
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("org.springframework.web.util.pattern.PathPattern")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 58)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 61)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 61)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "toString",
                      Type.getType("Ljava/lang/String;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.servlet.ServletContextPath")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 61)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 48)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.HandlerAdapterAdvice", 61),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 48)
                      },
                      new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "prepend",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .build(),
              new Reference.Builder("reactor.core.publisher.Mono")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 43)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 49)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 27)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 43)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "transform",
                      Type.getType("Lreactor/core/publisher/Mono;"),
                      new Type[] {Type.getType("Ljava/util/function/Function;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "doOnSuccessOrError",
                      Type.getType("Lreactor/core/publisher/Mono;"),
                      new Type[] {Type.getType("Ljava/util/function/BiConsumer;")})
                  .build(),
              new Reference.Builder("reactor.core.publisher.Operators")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 53)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 53)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "lift",
                      Type.getType("Ljava/util/function/Function;"),
                      new Type[] {Type.getType("Ljava/util/function/BiFunction;")})
                  .build(),
              new Reference.Builder("org.springframework.web.reactive.function.server.ServerRequest")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 65)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 27)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 29)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 31)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 39)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 65),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 39)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "attributes",
                      Type.getType("Ljava/util/Map;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.StatusCode")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 73)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC
                      },
                      "ERROR",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/StatusCode;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 54)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 96)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 97)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 98)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 103)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 104)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 110)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 111)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 117)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 118)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 123)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 124)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 129)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withInterface("reactor.core.CoreSubscriber")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 96),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 104),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 111),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 118),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 124)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "subscriber",
                      Type.getType("Lreactor/core/CoreSubscriber;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 97),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 103),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 110),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 117),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 123)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "otelContext",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 98),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 129)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "context", Type.getType("Lreactor/util/context/Context;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 54)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lreactor/core/CoreSubscriber;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "onSubscribe",
                      Type.getType("V"),
                      new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "onNext",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "onError",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Throwable;")})
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "onComplete",
                      Type.getType("V"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "currentContext",
                      Type.getType("Lreactor/util/context/Context;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("reactor.core.CoreSubscriber")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils", 54)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 96)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 98)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 104)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 111)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 118)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 124)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 98)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "currentContext",
                      Type.getType("Lreactor/util/context/Context;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 104)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "onSubscribe",
                      Type.getType("V"),
                      new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 111)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "onNext",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 118)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "onError",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Throwable;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 124)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "onComplete",
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                          "io.opentelemetry.javaagent.shaded.instrumentation.api.config.Config")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.SpringWebfluxConfig", 13)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.SpringWebfluxConfig", 14)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.SpringWebfluxConfig", 13)
                      },
                      new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/config/Config;"),
                      new Type[0])
                  .withMethod(
                          new Reference.Source[] {
                                  new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.SpringWebfluxConfig", 14)
                          },
                          new Reference.Flag[] {
                                  Reference.Flag.OwnershipFlag.NON_STATIC,
                                  Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                          },
                          "getBooleanProperty",
                          Type.getType("Z"),
                          new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
                  .build(),
              new Reference.Builder(
                      "reactor.util.context.Context")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 98)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 129)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 98)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "put",
                      Type.getType("Lreactor/util/context/Context;"),
                      new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                  .build(),
              new Reference.Builder("org.reactivestreams.Subscription")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.AdviceUtils$SpanFinishingSubscriber", 104)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 31)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 31)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC
                      },
                      "INTERNAL",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 33)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 33)
                      },
                      new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "currentContext",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.DispatcherHandlerAdvice", 33)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 27)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 30)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 31)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 37)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 39)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 48)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 56)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 68)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 19)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 21)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 22)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 24)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withInterface("java.util.function.BiConsumer")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 30),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 56)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "routerFunction",
                      Type.getType(
                          "Lorg/springframework/web/reactive/function/server/RouterFunction;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 31),
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 39)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "serverRequest",
                      Type.getType(
                          "Lorg/springframework/web/reactive/function/server/ServerRequest;"))
                  .withField(
                      new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 68),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 24)
                      },
                      new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC
                      },
                      "METHOD_REGEX",
                      Type.getType(
                              "Ljava/util/regex/Pattern;"))
                  .withField(
                      new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 68),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 22)
                      },
                      new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC
                      },
                      "SPACES_REGEX",
                      Type.getType(
                              "Ljava/util/regex/Pattern;"))
                  .withField(
                      new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 68),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 21)
                      },
                      new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC
                      },
                      "SPECIAL_CHARACTERS_REGEX",
                      Type.getType(
                              "Ljava/util/regex/Pattern;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lorg/springframework/web/reactive/function/server/RouterFunction;"),
                        Type.getType("Lorg/springframework/web/reactive/function/server/ServerRequest;")
                      })
                  .withMethod(
                          new Reference.Source[] {
                              new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 19)
                          },
                          new Reference.Flag[] {
                                  Reference.Flag.VisibilityFlag.PUBLIC,
                                  Reference.Flag.OwnershipFlag.NON_STATIC,
                                  Reference.Flag.ManifestationFlag.NON_FINAL,
                                  Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                          },
                          "accept",
                          Type.getType("V"),
                          new Type[] {
                            Type.getType("Lorg/springframework/web/reactive/function/server/HandlerFunction;"),
                            Type.getType("Ljava/lang/Throwable;")
                          })
                  .withMethod(
                      new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 37)
                      },
                      new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "parsePredicateString",
                      Type.getType("Ljava/lang/String;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                              new Reference.Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 48)
                      },
                      new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "parseRoute",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .withMethod(new Reference.Source[] {},
                          new Reference.Flag[] {
                                  Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL
                          },
                          "accept",
                          Type.getType("V"),
                          new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                  .build(),
              new Reference.Builder("org.springframework.web.reactive.function.server.RouterFunction")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouterFunctionAdvice", 27)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 30)
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 56)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("org.springframework.web.reactive.function.server.HandlerFunction")
                  .withSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.server.RouteOnSuccessOrError", 19)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build()
              });
    }
    // Returns the matcher cached in the field, whether it was built during this call or an earlier
    // one. Callers on the same module instance therefore share one ReferenceMatcher object instead
    // of each receiving a fresh one.
    return this.muzzleReferenceMatcher;
  }

}
