/*
 * Registers the Spring WebFlux server instrumentation with the Java agent and describes what its
 * advice needs from the application's classpath. The agent discovers the module through the
 * AutoService registration and installs the advice of the three type instrumentations it returns.
 * The muzzle methods supply the compatibility data: getMuzzleReferences maps each required class
 * name to a ClassRef of expected flags, methods and fields, and getMuzzleHelperClassNames lists
 * the helper classes the advice depends on. The references, the helper list and the
 * instrumentations must stay in step, since each helper listed is also a source of references.
 */
package io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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

import org.objectweb.asm.Type;

/**
 * The AutoService annotation writes a service entry for InstrumentationModule, so a ServiceLoader
 * lookup can find this class without any other registration; it therefore needs a public
 * no-argument constructor.
 */
@AutoService(InstrumentationModule.class)
public class WebfluxServerInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  public WebfluxServerInstrumentationModule() {
    // The first name is the main instrumentation name and the rest are extra aliases, so the
    // module can be switched on or off by any of the three names.
    super("spring-webflux", "spring-webflux-5.0", "spring-webflux-server");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Each entry matches one group of Spring entry points (dispatching, handler adapters, router
    // functions); removing one drops its advice but leaves its references below, which would still
    // be checked.
    return Arrays.asList(
        new DispatcherHandlerInstrumentation(),
        new HandlerAdapterInstrumentation(),
        new RouterFunctionInstrumentation());
  }

  /**
   * Builds a fresh map on each call from fully qualified class names to ClassRef descriptions;
   * each addSource pairs a referencing advice or helper class with a position in its code, so a
   * mismatch report can point back to the use.
   */
  public Map getMuzzleReferences() {
    // Nine entries are put below; an initial capacity of 13 with load factor 0.75 rounds up to 16
    // buckets with a resize threshold of 12, so the map never rehashes while it is filled.
    Map map = new HashMap(13, 0.75f);
    // Mono must be a public, non-interface class, because ContextMono extends it and the advice
    // calls its instance methods; the descriptors say doOnError, doOnSuccess and doOnNext take a
    // Consumer and return a Mono, doOnCancel takes a Runnable, "<init>" is the no-argument
    // constructor that the subclass calls, and subscribe takes a CoreSubscriber and returns void
    // ("V").
    map.put(
        "reactor.core.publisher.Mono",
        ClassRef.builder("reactor.core.publisher.Mono")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerAdapterInstrumentation$HandleAdvice", 105)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 33)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 34)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 48)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 61)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 62)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 69)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.DispatcherHandlerInstrumentation$HandleAdvice", 57)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.DispatcherHandlerInstrumentation$HandleResultAdvice", 69)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouterFunctionInstrumentation$RouteAdvice", 70)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 32)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 33)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnSuccess",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 34)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnCancel",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/lang/Runnable;")})
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 61)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 69)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouterFunctionInstrumentation$RouteAdvice", 70)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnNext",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .build());
    // ServerWebExchange must be a public interface offering getAttributes() returning a Map and
    // getAttribute(String) returning Object; both are instance methods with at least protected
    // access, and several sources share one method entry because each place that calls it is
    // listed together.
    map.put(
        "org.springframework.web.server.ServerWebExchange",
        ClassRef.builder("org.springframework.web.server.ServerWebExchange")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerAdapterInstrumentation$HandleAdvice", 106)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerAdapterInstrumentation$HandleAdvice", 107)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons", 42)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 38)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 34)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 33)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.DispatcherHandlerInstrumentation$HandleAdvice", 57)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.DispatcherHandlerInstrumentation$HandleResultAdvice", 69)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerAdapterInstrumentation$HandleAdvice", 106),
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 25),
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Ljava/util/Map;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons", 42),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.DispatcherHandlerInstrumentation$HandleResultAdvice",
                      69)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttribute",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // Only the static String constant BEST_MATCHING_PATTERN_ATTRIBUTE is required from
    // HandlerMapping, read by WebfluxSingletons; the final false passes through as the field's
    // declared flag, unlike the true used for ContextMono's own fields.
    map.put(
        "org.springframework.web.reactive.HandlerMapping",
        ClassRef.builder("org.springframework.web.reactive.HandlerMapping")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons", 42)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons", 42)},
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "BEST_MATCHING_PATTERN_ATTRIBUTE",
                Type.getType("Ljava/lang/String;"),
                false)
            .build());
    // PathPattern is needed as a public class exposing getPatternString(), and it is referenced
    // from WebfluxSingletons next to the getAttribute call on the exchange.
    map.put(
        "org.springframework.web.util.pattern.PathPattern",
        ClassRef.builder("org.springframework.web.util.pattern.PathPattern")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons", 46)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons", 47)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons", 47)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPatternString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // ContextMono is one of this module's own helper classes, so its entry checks that its
    // superclass Mono can still be extended: it has package-or-higher visibility, is not final and
    // is not an interface; it declares the instance fields delegate (a Mono) and parentContext (an
    // OpenTelemetry Context) and overrides subscribe.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils", 48)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 0)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 62)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 63)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 68)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 69)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("reactor.core.publisher.Mono")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 62),
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 69)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "delegate",
                Type.getType("Lreactor/core/publisher/Mono;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 63),
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 68)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "parentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .build());
    // HandlerMethod must be a public class with an instance getMethod() returning
    // java.lang.reflect.Method; WebfluxSpanNameExtractor and HandlerCodeAttributesGetter both call
    // it, so a Spring release without it fails the check for the whole module.
    map.put(
        "org.springframework.web.method.HandlerMethod",
        ClassRef.builder("org.springframework.web.method.HandlerMethod")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSpanNameExtractor", 20)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSpanNameExtractor", 22)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSpanNameExtractor", 23)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 16)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 18)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 19)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 28)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 29)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 30)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSpanNameExtractor", 23),
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 19),
                  new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter", 30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Ljava/lang/reflect/Method;"),
                new Type[] {})
            .build());
    // CoreSubscriber has no method or field entries: it is needed only as a public type, because
    // it is the parameter type of the subscribe override and call in ContextMono.
    map.put(
        "reactor.core.CoreSubscriber",
        ClassRef.builder("reactor.core.CoreSubscriber")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono", 69)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // RouterFunction must be a public interface; the only member required is toString(), which
    // RouteOnSuccess calls on it, while the other two sources only name the type.
    map.put(
        "org.springframework.web.reactive.function.server.RouterFunction",
        ClassRef.builder("org.springframework.web.reactive.function.server.RouterFunction")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouterFunctionInstrumentation$RouteAdvice", 70)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouteOnSuccess", 27)
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouteOnSuccess", 36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouteOnSuccess", 36)},
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // HandlerFunction is required only to be public, since RouteOnSuccess names the type but calls
    // nothing on it.
    map.put(
        "org.springframework.web.reactive.function.server.HandlerFunction",
        ClassRef.builder("org.springframework.web.reactive.function.server.HandlerFunction")
            .addSource("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouteOnSuccess", 17)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The map is returned as a raw Map, so callers see the ClassRef values only as Object unless
    // they cast.
    return map;
  }

  /**
   * Lists the helper classes the advice uses at run time, so they can be made available next to
   * the instrumented application classes; AdviceUtils$OnSpanEnd appears only here and has no
   * reference entry of its own above.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Exactly seven names are added, so the initial capacity of 7 holds them all without the
    // backing array growing.
    List list = new ArrayList(7);
    list.add("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSingletons");
    list.add("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.WebfluxSpanNameExtractor");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.HandlerCodeAttributesGetter");
    // Nested classes are named with the binary '$' form, as in AdviceUtils$ContextMono, to match
    // the class file names rather than the source form with a dot.
    list.add("io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$OnSpanEnd");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.AdviceUtils$ContextMono");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.spring.webflux.v5_0.server.RouteOnSuccess");
    return list;
  }

  /**
   * The empty body declares no virtual field mappings, so the advice here may not rely on any
   * agent-added fields on application classes.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
