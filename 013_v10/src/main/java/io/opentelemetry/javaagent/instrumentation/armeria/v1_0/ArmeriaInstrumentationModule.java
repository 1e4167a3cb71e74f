/*
 * Declares an agent module for Armeria that supplies three type instrumentations, a list of helper
 * class names and a ReferenceMatcher built on first use. The matcher combines
 * getAllHelperClassNames() with a long fixed array of Reference entries. Each entry names a class
 * that the helper or advice code touches. It also lists the flags that class must satisfy, its
 * expected supertypes, the fields and methods that are used, and the class names and integer
 * positions recorded as the source of each use. The only mutable state is the cached matcher
 * field: it starts null, the first call to getMuzzleReferenceMatcher fills it, and later calls
 * return it unchanged. The other two overrides return fresh constant data on each call and keep no
 * state.
 */
package io.opentelemetry.javaagent.instrumentation.armeria.v1_0;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * Holds one mutable field and overrides three base-class hooks. Instances take no constructor
 * arguments, so each instance carries its own cache and builds its own matcher.
 */
public class ArmeriaInstrumentationModule extends InstrumentationModule {
  /**
   * Cache for the matcher; null means not yet built. In the shown code it is written and read only
   * inside the synchronized getMuzzleReferenceMatcher, so the lock already orders the first write
   * before any later read.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * No-argument constructor. It leaves the cache at its null initial value, so the large matcher
   * is built only when getMuzzleReferenceMatcher is first called, not when the module is created.
   */
  public ArmeriaInstrumentationModule() {
    // Hands the two identifier strings to the InstrumentationModule constructor; this class never
    // reads either string again.
    super("armeria", "armeria-1.0");
  }

  /**
   * Lists the instrumentations this module contributes. The list is rebuilt on every call rather
   * than cached like the matcher.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Creates three new instrumentation objects on each call, so results of separate calls never
    // share instances. Arrays.asList returns a fixed-size list backed by its array: set works, but
    // add or remove throw UnsupportedOperationException. Elements keep the order written here.
    return Arrays.asList(
        new ArmeriaWebClientBuilderInstrumentation(),
        new ArmeriaServerInstrumentation(),
        new ArmeriaServerBuilderInstrumentation());
  }

  /**
   * Names helper classes by their binary names. Nested classes are written as Outer$Inner, the
   * form that class loaders and Class.forName accept; a dotted inner name would not resolve.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Builds a new eleven-element array on each call, so a caller that changes it cannot affect
    // later calls. Each of the eleven names also appears as the subject of a Reference in the
    // matcher below. The matcher, however, takes its helper list from getAllHelperClassNames(),
    // not from this array directly.
    return new String[] {
      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$1",
      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter"
    };
  }

  // Built once on first use, then cached.
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The null test runs under the method's lock, so only the first caller builds the matcher. A
    // thread waiting on the lock at that moment finds the field already set and goes straight to
    // the return. If construction throws, the field stays null and the next call tries again.
    if (null == muzzleReferenceMatcher) {
    // Each Reference.Builder names one class. withSource records a class name and an integer
    // position for each place that uses it, and withFlag states requirements such as interface
    // versus non-interface, final versus non-final, or a minimum visibility. withSuperName and
    // withInterface name expected supertypes. withField and withMethod list members by name with
    // ASM type descriptors: "J" is long, "I" int, "V" void, "Z" boolean, "[I" an int array and
    // "Ljava/lang/String;" String. The constructor method name is "<init>". Argument order must
    // match exactly: the client tracer's endExceptionally is (Context, Object, Throwable, long),
    // while the server tracer's is (Context, Throwable, Object, long).
    muzzleReferenceMatcher = new ReferenceMatcher(
        getAllHelperClassNames(),
        new Reference[] {
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService")
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                47)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 29)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 34)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 50)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 55)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 62)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 66)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 25)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 71)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 74)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                112)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                102)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators", 22)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withSuperName("com.linecorp.armeria.server.SimpleDecoratingHttpService")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      50),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      62),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      71),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      74)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "serverTracer",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                      47),
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
                      22)
                },
                new Reference.Flag[] {
                  OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "newDecorator",
                Type.getType("Ljava/util/function/Function;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      29),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      34)
                },
                new Reference.Flag[] {
                  OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "newDecorator",
                Type.getType("Ljava/util/function/Function;"),
                new Type[] {
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      25)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "serve",
                Type.getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                  Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      55)
                },
                new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                "route",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      80)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "unwrap",
                Type.getType("Lcom/linecorp/armeria/common/util/Unwrappable;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "serve",
                Type.getType("Lcom/linecorp/armeria/common/Response;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                  Type.getType("Lcom/linecorp/armeria/common/Request;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      25)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      112)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/server/HttpService;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;")
                })
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.ServerBuilder")
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                47)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                38)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerBuilderInstrumentation$ConstructorAdvice",
                      47),
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                      38)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "decorator",
                Type.getType("Lcom/linecorp/armeria/server/ServerBuilder;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.SimpleDecoratingHttpService")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 49)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      49)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/server/HttpService;")})
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 29)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 34)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 43)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 50)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 62)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 71)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 74)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 25)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 21)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                107)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                112)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                102)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      29)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      34)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/opentelemetry/api/trace/Tracer;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      62)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "startSpan",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("J")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      71)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "endExceptionally",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  Type.getType("Ljava/lang/Throwable;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("J")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      74)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "end",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("J")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "getServerContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {Type.getType("Ljava/lang/Void;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "getInstrumentationName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "peerPort",
                Type.getType("Ljava/lang/Integer;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "peerHostIP",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "flavor",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                  Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "getGetter",
                Type.getType(
                    "Lio/opentelemetry/context/propagation/TextMapPropagator$Getter;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "url",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "method",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "requestHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                  Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "responseStatus",
                Type.getType("I"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      21)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "attachServerContext",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Void;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "attachServerContext",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "responseStatus",
                Type.getType("I"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "requestHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "method",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "url",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "flavor",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "peerHostIP",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "peerPort",
                Type.getType("Ljava/lang/Integer;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "getServerContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build(),
        new Reference.Builder("io.opentelemetry.api.trace.Tracer")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 34)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 27)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 32)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 24)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 43)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                107)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                112)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                102)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("java.util.function.Function")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      107),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      112)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "serverTracer",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      43)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService$1;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      102)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "apply",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/server/OpenTelemetryService;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/server/HttpService;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                      102)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer;")
                })
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 43)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 88)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                112)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 88)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      88),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {
                  MinimumVisibilityFlag.PACKAGE_OR_HIGHER, OwnershipFlag.STATIC,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "$SwitchMap$com$linecorp$armeria$server$RoutePathType",
                Type.getType("[I"))
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.HttpService")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 49)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 25)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                112)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$Decorator",
                102)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.ServiceRequestContext")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 55)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 60)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 65)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 86)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 25)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 44)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 55)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 65)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 21)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      60),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      65)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "log",
                Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      86)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "config",
                Type.getType("Lcom/linecorp/armeria/server/ServiceConfig;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      44),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      55)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "remoteAddress",
                Type.getType("Ljava/net/SocketAddress;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      65)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "sessionProtocol",
                Type.getType("Lcom/linecorp/armeria/common/SessionProtocol;"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.HttpMethod")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 56)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 29)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      56),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 80),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 29)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.HttpRequest")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 56)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 25)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 75)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 86)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 21)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                103)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                114)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                97)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 40)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 41)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 52)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
            .withFlag(ManifestationFlag.INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      56),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 80)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "method",
                Type.getType("Lcom/linecorp/armeria/common/HttpMethod;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      75),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 41)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "uri",
                Type.getType("Ljava/net/URI;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      86),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      103),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      114),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Lcom/linecorp/armeria/common/RequestHeaders;"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.logging.RequestLogAccess")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 60)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 65)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 66)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 54)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 60)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 61)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      60),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 54)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "ensureAvailable",
                Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      66),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 61)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "whenComplete",
                Type.getType("Ljava/util/concurrent/CompletableFuture;"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.logging.RequestLogProperty")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 60)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 54)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      60),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 54)
                },
                new Reference.Flag[] {
                  MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC
                },
                "REQUEST_START_TIME",
                Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogProperty;"))
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.logging.RequestLog")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 60)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 69)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 70)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 72)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 21)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 54)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 66)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 67)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 69)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 46)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 59)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 18)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      60),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 54)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "requestStartTimeMicros",
                Type.getType("J"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      69),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 66)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "responseDurationNanos",
                Type.getType("J"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      70),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      72),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 67),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 69)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "responseCause",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      91),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 46),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 59)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "responseHeaders",
                Type.getType("Lcom/linecorp/armeria/common/ResponseHeaders;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.context.Context")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 62)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 64)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 79)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 71)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 74)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 21)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 58)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 76)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 68)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 71)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      79),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 76)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "makeCurrent",
                Type.getType("Lio/opentelemetry/context/Scope;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56)
                },
                new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "current",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.api.trace.Span")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 64)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 58)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 59)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      64),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 58)
                },
                new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "fromContext",
                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      64),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 59)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isRecording",
                Type.getType("Z"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.context.Scope")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 79)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 81)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 76)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 78)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      81),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      79),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 78),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 76)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "close",
                Type.getType("V"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.util.Unwrappable")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.Service")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      80)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "serve",
                Type.getType("Lcom/linecorp/armeria/common/Response;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/server/ServiceRequestContext;"),
                  Type.getType("Lcom/linecorp/armeria/common/Request;")
                })
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.Response")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.Request")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.HttpResponse")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 80)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 25)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.ServiceConfig")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 86)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      86)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "route",
                Type.getType("Lcom/linecorp/armeria/server/Route;"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.Route")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 86)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 87)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 88)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      87)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "paths",
                Type.getType("Ljava/util/List;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      88)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "pathType",
                Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.server.RoutePathType")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService", 88)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1", 88)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "EXACT",
                Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "PREFIX",
                Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "PARAMETERIZED",
                Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "REGEX",
                Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "REGEX_WITH_PREFIX",
                Type.getType("Lcom/linecorp/armeria/server/RoutePathType;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService",
                      88),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "ordinal",
                Type.getType("I"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.OpenTelemetryService$1",
                      88)
                },
                new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "values",
                Type.getType("[Lcom/linecorp/armeria/server/RoutePathType;"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 24)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 27)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      24)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      27)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/opentelemetry/api/trace/Tracer;")})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.SessionProtocol")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 65)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 34)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      65),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 34)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 70)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                97)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                99)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      97),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      99)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                "INSTANCE",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      70)
                },
                new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "access$000",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/server/ArmeriaServerTracer$ArmeriaGetter;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      97)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "keys",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      97)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                  Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "get",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "keys",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      99)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.RequestHeaders")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 86)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                103)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                114)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      86),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      114),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 53)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/CharSequence;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                      103)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "names",
                Type.getType("Ljava/util/Set;"),
                new Type[] {})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.ResponseHeaders")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 46)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 59)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      91),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 46)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "status",
                Type.getType("Lcom/linecorp/armeria/common/HttpStatus;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 59)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/CharSequence;")})
            .build(),
        new Reference.Builder("com.linecorp.armeria.common.HttpStatus")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer", 91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 46)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer",
                      91),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 46)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "code",
                Type.getType("I"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                0)
            .build(),
        new Reference.Builder("io.netty.util.AsciiString")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.server.ArmeriaServerTracer$ArmeriaGetter",
                103)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder("io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators")
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                38)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
                0)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
                19)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
                22)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$SuppressDecoratorAdvice",
                49)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerBuilderInstrumentation$SuppressDecoratorAdvice",
                58)
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                66)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerInstrumentation$AddDecoratorAdvice",
                      38),
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
                      22),
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaServerBuilderInstrumentation$SuppressDecoratorAdvice",
                      58)
                },
                new Reference.Flag[] {
                  MinimumVisibilityFlag.PACKAGE_OR_HIGHER, OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "SERVER_DECORATOR",
                Type.getType("Ljava/util/function/Function;"))
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
                      19),
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$SuppressDecoratorAdvice",
                      49),
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                      66)
                },
                new Reference.Flag[] {
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC, MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                },
                "CLIENT_DECORATOR",
                Type.getType("Ljava/util/function/Function;"))
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator")
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators", 19)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                86)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                81)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 27)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 32)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 40)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("java.util.function.Function")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      86),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      91)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "clientTracer",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      81)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "apply",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/client/HttpClient;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      81)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      27),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      32),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      40)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;")
                })
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient")
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators", 19)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                81)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 47)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 61)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 68)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 71)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("com.linecorp.armeria.client.SimpleDecoratingHttpClient")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      47),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 68),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      71)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "clientTracer",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaDecorators",
                      19)
                },
                new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "newDecorator",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$Decorator;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                      91)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/client/HttpClient;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/client/OpenTelemetryClient$1;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "execute",
                Type.getType("Lcom/linecorp/armeria/common/HttpResponse;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                  Type.getType("Lcom/linecorp/armeria/common/HttpRequest;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "unwrap",
                Type.getType("Lcom/linecorp/armeria/common/util/Unwrappable;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "execute",
                Type.getType("Lcom/linecorp/armeria/common/Response;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                  Type.getType("Lcom/linecorp/armeria/common/Request;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/client/HttpClient;"),
                  Type.getType(
                      "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer;")
                })
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                86)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                81)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 27)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 32)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 40)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 47)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 56)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 68)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 71)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 18)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      27)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      32)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/opentelemetry/api/trace/Tracer;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      56)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "startSpan",
                Type.getType("Lio/opentelemetry/context/Context;"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("J")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      68)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "endExceptionally",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/Throwable;"),
                  Type.getType("J")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      71)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "end",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("J")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      18)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "method",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      18)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "flavor",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      18)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "url",
                Type.getType("Ljava/net/URI;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      18)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "status",
                Type.getType("Ljava/lang/Integer;"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;")})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      18)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "requestHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                  Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      18)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED,
                  OwnershipFlag.NON_STATIC,
                  ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "responseHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/common/logging/RequestLog;"),
                  Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "getSetter",
                Type.getType(
                    "Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "getInstrumentationName",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "responseHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "requestHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "status",
                Type.getType("Ljava/lang/Integer;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "flavor",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "url",
                Type.getType("Ljava/net/URI;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "method",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build(),
        new Reference.Builder("com.linecorp.armeria.client.HttpClient")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                81)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 46)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$1")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$Decorator",
                91)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 27)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 32)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 40)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient$1", 0)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withSuperName("java.lang.Object")
            .build(),
        new Reference.Builder("com.linecorp.armeria.client.SimpleDecoratingHttpClient")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 46)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      46)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lcom/linecorp/armeria/client/HttpClient;")})
            .build(),
        new Reference.Builder("com.linecorp.armeria.client.ClientRequestContext")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 54)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 60)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 23)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 29)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 34)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 40)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 52)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 18)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                79)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                72)
            .withFlag(ManifestationFlag.INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      54),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      60)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "log",
                Type.getType("Lcom/linecorp/armeria/common/logging/RequestLogAccess;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      64)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "remoteAddress",
                Type.getType("Ljava/net/SocketAddress;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      29)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "method",
                Type.getType("Lcom/linecorp/armeria/common/HttpMethod;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      34)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "sessionProtocol",
                Type.getType("Lcom/linecorp/armeria/common/SessionProtocol;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      40),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      52)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "request",
                Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      79)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addAdditionalRequestHeader",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/CharSequence;"), Type.getType("Ljava/lang/Object;")
                })
            .build(),
        new Reference.Builder("com.linecorp.armeria.client.Client")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 77)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "execute",
                Type.getType("Lcom/linecorp/armeria/common/Response;"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                  Type.getType("Lcom/linecorp/armeria/common/Request;")
                })
            .build(),
        new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.utils.NetPeerUtils")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient", 64)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      64)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "INSTANCE",
                Type.getType("Lio/opentelemetry/instrumentation/api/tracer/utils/NetPeerUtils;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.OpenTelemetryClient",
                      64)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setNetPeer",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  Type.getType("Ljava/net/InetSocketAddress;")
                })
            .build(),
        new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpClientTracer")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 21)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 24)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      21)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      24)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/opentelemetry/api/trace/Tracer;")})
            .build(),
        new Reference.Builder(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer", 64)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                0)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                72)
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                74)
            .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withFlag(ManifestationFlag.NON_FINAL)
            .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .withSuperName("java.lang.Object")
            .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
            .withField(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      72),
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      74)
                },
                new Reference.Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                "INSTANCE",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;"))
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer",
                      64)
                },
                new Reference.Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "access$000",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/armeria/v1_0/client/ArmeriaClientTracer$ArmeriaSetter;"),
                new Type[] {})
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      72)
                },
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,
                  MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "set",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/linecorp/armeria/client/ClientRequestContext;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {},
                new Reference.Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "set",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/String;")
                })
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                      74)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .build(),
        new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
            .withSource(
                "io.opentelemetry.instrumentation.armeria.v1_0.client.ArmeriaClientTracer$ArmeriaSetter",
                0)
            .build(),
        new Reference.Builder("com.linecorp.armeria.client.WebClientBuilder")
            .withSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                66)
            .withFlag(MinimumVisibilityFlag.PUBLIC)
            .withFlag(ManifestationFlag.NON_INTERFACE)
            .withMethod(
                new Reference.Source[] {
                  new Reference.Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.v1_0.ArmeriaWebClientBuilderInstrumentation$BuildAdvice",
                      66)
                },
                new Reference.Flag[] {
                  OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "decorator",
                Type.getType("Lcom/linecorp/armeria/client/WebClientBuilder;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .build()
        });
    }
    // Returns the cached instance, so every call after the first successful build yields the same
    // object. Because the whole method is synchronized, concurrent callers still queue on the lock
    // even when the matcher already exists.
    return muzzleReferenceMatcher;
  }
}
