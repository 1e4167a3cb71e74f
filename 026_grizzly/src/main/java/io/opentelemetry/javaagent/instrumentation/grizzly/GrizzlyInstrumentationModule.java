/*
 * Declares a javaagent instrumentation module for the Grizzly HTTP server that the Java service
 * loader can discover, and keeps it switched off by default. It lists five type instrumentations
 * and names two helper classes that the advice code needs. It also builds a matcher of class
 * references once, on first request. These references describe the Grizzly, OpenTelemetry and
 * SLF4J classes, fields and methods that the helper and advice classes use. The overridden methods
 * answer the InstrumentationModule base class. Only the matcher holds state, cached in a volatile
 * field and filled inside a synchronized getter.
 */
package io.opentelemetry.javaagent.instrumentation.grizzly;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService writes a META-INF/services entry for InstrumentationModule that names this class, so
 * a ServiceLoader over that interface can instantiate it. That lookup needs the public no-argument
 * constructor declared below. Renaming or moving the class stays consistent only if the annotation
 * processor runs again when the project is built.
 */
@AutoService(InstrumentationModule.class)
public class GrizzlyInstrumentationModule extends InstrumentationModule {
  /**
   * Cache for the reference matcher. It is null until the first call to getMuzzleReferenceMatcher
   * and is written only inside that synchronized method. After that, every later call returns the
   * same instance. The volatile modifier makes the stored reference visible to any thread that
   * reads the field. The value is never reset to null, so the matcher is built at most once per
   * module instance.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Public and argument-free because ServiceLoader creates service providers through such a
   * constructor. Adding parameters here would stop the AutoService-registered lookup from creating
   * the module.
   */
  public GrizzlyInstrumentationModule() {
    // Hands the two name strings to the InstrumentationModule constructor; how they are used, for
    // example in configuration lookups, is decided by the superclass. Changing either string
    // changes the names the module is known by to that code.
    super("grizzly", "grizzly-2.0");
  }

  /**
   * Supplies the type instrumentations that make up this module. Each call builds five new
   * instrumentation objects, so no instance is shared between calls. If an instrumentation added
   * here brings advice that uses further library classes, fields or methods, those uses need
   * matching entries in the reference matcher below. The advice classes named there as sources are
   * DefaultFilterChainAdvice, FilterAdvice, HttpCodecFilterAdvice, HttpCodecFilterOldAdvice,
   * HttpServerFilterAdvice and HttpHandlerAdvice.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by the array. A caller may replace elements,
    // but add or remove throws UnsupportedOperationException. The list order follows the argument
    // order: the filter chain first, then the generic filter, the HTTP codec filter, the HTTP
    // server filter and finally the HTTP handler instrumentation.
    return Arrays.asList(
        new DefaultFilterChainInstrumentation(),
        new FilterInstrumentation(),
        new HttpCodecFilterInstrumentation(),
        new HttpServerFilterInstrumentation(),
        new HttpHandlerInstrumentation());
  }

  /**
   * Overrides the base class default so that this module stays inactive unless it is switched on
   * some other way, for example through agent configuration handled outside this class.
   */
  @Override
  protected boolean defaultEnabled() {
    // A constant false. Returning true here would make the module active by default, with no other
    // change.
    return false;
  }

  /**
   * Names the helper classes that the advice code calls into; the agent makes these classes
   * available next to the instrumented library. The strings are fully qualified, dot-separated
   * class names. They must match the class names used in the Reference builders of the matcher
   * below: GrizzlyHttpServerTracer and ExtractAdapter appear both here and as referenced classes
   * there. Renaming either class means updating both places.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A fresh two-element array is created on every call, so a caller that changes the returned
    // array does not affect later calls. The trailing comma after the last element is legal in a
    // Java array initializer and adds no entry.
    return new String[] {
        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter",
    };
  }

  /**
   * Builds, lazily and once, the ReferenceMatcher. The matcher pairs the module's helper class
   * list with descriptions of the outside classes, fields and methods that the helpers and advice
   * rely on, so that a library lacking one of them can be detected. The synchronized modifier
   * serializes callers. If two threads ask at the same time, the second waits and then sees the
   * non-null field instead of building a second matcher.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The first call finds null and builds the matcher; later calls skip the whole block. For
    // example, call one builds and stores an instance M, and calls two and three return M
    // unchanged.
    if (null == this.muzzleReferenceMatcher) {
      // Each Reference.Builder names one class that the helpers or advice use. withSource records
      // the class that makes the use. withFlag sets a required trait such as public visibility,
      // interface or non-interface, or non-final. withSuperName and withInterface give the
      // required supertype, and withField and withMethod list the required members with their
      // flags and types. Types use JVM descriptors read by ASM's Type.getType, so "V" is void, "I"
      // int, "Z" boolean, and "Lorg/glassfish/grizzly/http/HttpRequestPacket;" is that Grizzly
      // class. For example, the getServerContext entry requires a public, non-static method that
      // takes a FilterChainContext and returns a Context. The array holds eighteen references,
      // ending with Java8BytecodeBridge, SpanContext and Scope.
      this.muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                        21)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        53)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        71)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        25)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                        21)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                        24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                        35)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                        24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                        35)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 28)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              28),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              25)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "TRACER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/grizzly/GrizzlyHttpServerTracer;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              48),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              53)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "CONTEXT_ATTRIBUTE",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              71),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              23)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "log",
                        Type.getType("Lorg/slf4j/Logger;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                              19),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                              21),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                              19),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                              21),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                              24),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                              35),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                              24),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                              35),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice",
                              20),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 28)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "tracer",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/grizzly/GrizzlyHttpServerTracer;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServerSpan",
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                              21)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "responseStatus",
                        Type.getType("I"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpResponsePacket;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "attachServerContext",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType(
                              "Lorg/glassfish/grizzly/filterchain/FilterChainContext;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                              19),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                              24),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                              24),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 28)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServerContext",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType(
                              "Lorg/glassfish/grizzly/filterchain/FilterChainContext;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;"),
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "getGetter",
                        Type.getType(
                            "Lio/opentelemetry/context/propagation/TextMapPropagator$Getter;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "attachServerContext",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "responseStatus",
                        Type.getType("I"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "getServerContext",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              25)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                              21)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                              35),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                              35)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/reflect/Method;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice",
                              20)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "addThrowable",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .build(),
                new Reference.Builder("io.opentelemetry.api.trace.Span")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.DefaultFilterChainAdvice",
                        21)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 18)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 24)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice",
                              19),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 24)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSpanContext",
                        Type.getType("Lio/opentelemetry/api/trace/SpanContext;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        19)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              19)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("org.glassfish.grizzly.http.Method")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        33)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              33)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getMethodString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("org.glassfish.grizzly.http.HttpRequestPacket")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        62)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        64)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        65)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        66)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        67)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        98)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 16)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 21)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 11)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                        28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                        31)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                        28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                        31)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              33)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getMethod",
                        Type.getType("Lorg/glassfish/grizzly/http/Method;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              38),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 21)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              61)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "isSecure",
                        Type.getType("Z"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              62)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "serverName",
                        Type.getType("Lorg/glassfish/grizzly/http/util/DataChunk;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              64)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServerPort",
                        Type.getType("I"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              65)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRequestURI",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              66),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              67)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getQueryString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              78)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRemoteAddress",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              83)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getProtocolString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              98)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRemotePort",
                        Type.getType("I"),
                        new Type[] {})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter",
                              16)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeaders",
                        Type.getType("Lorg/glassfish/grizzly/http/util/MimeHeaders;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("org.glassfish.grizzly.http.HttpResponsePacket")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        43)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        19)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              43)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getStatus",
                        Type.getType("I"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("org.glassfish.grizzly.attributes.AttributeHolder")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        53)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              48)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              53)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAttribute",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .build(),
                new Reference.Builder("org.glassfish.grizzly.filterchain.FilterChainContext")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        48)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        53)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                        24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                        24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 28)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              48),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              53)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAttributes",
                        Type.getType("Lorg/glassfish/grizzly/attributes/AttributeHolder;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("io.opentelemetry.context.Context")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        54)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                        19)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpServerFilterAdvice",
                        21)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                        24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterOldAdvice",
                        35)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                        24)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.HttpCodecFilterAdvice",
                        35)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 30)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 30)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        Type.getType("Lio/opentelemetry/context/Scope;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("org.glassfish.grizzly.http.util.DataChunk")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        62)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.slf4j.Logger")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        71)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        23)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              71)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "warn",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        88)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 11)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 12)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface(
                        "io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              88),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter",
                              12)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "GETTER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/grizzly/ExtractAdapter;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter",
                              11)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter",
                              11)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lorg/glassfish/grizzly/http/HttpRequestPacket;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter",
                              12)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("org.slf4j.LoggerFactory")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                        23)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.GrizzlyHttpServerTracer",
                              23)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getLogger",
                        Type.getType("Lorg/slf4j/Logger;"),
                        new Type[] {Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 0)
                    .build(),
                new Reference.Builder("org.glassfish.grizzly.http.util.MimeHeaders")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter", 16)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.grizzly.ExtractAdapter",
                              16)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "names",
                        Type.getType("Ljava/lang/Iterable;"),
                        new Type[] {})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                        .withSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 18)
                        .withSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 24)
                        .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 18),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 24)},
                                new Reference.Flag[] {
                                            Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                                "currentSpan",
                                Type.getType("Lio/opentelemetry/api/trace/Span;"),
                                new Type[] {})
                        .build(),
                        new Reference.Builder("io.opentelemetry.api.trace.SpanContext")
                        .withSource("io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 19)
                        .withSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 24)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.grizzly.HttpHandlerAdvice", 19),
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 24)
                                },
                                new Reference.Flag[] {
                                            Reference.Flag.OwnershipFlag.NON_STATIC,
                                            Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "isValid",
                                Type.getType("Z"),
                                new Type[] {})
                        .build(),
                new Reference.Builder("io.opentelemetry.context.Scope")
                        .withSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 30)
                        .withSource("io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 37)
                        .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                        .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                        .withMethod(
                                new Reference.Source[] {
                                        new Reference.Source("io.opentelemetry.javaagent.instrumentation.grizzly.FilterAdvice", 37),
                                },
                                new Reference.Flag[] {
                                        Reference.Flag.OwnershipFlag.NON_STATIC,
                                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                                },
                                "close",
                                Type.getType("V"),
                                new Type[] {})
                        .build(),
              });
    }
    // Returns the cached matcher. The field was assigned only after the ReferenceMatcher
    // constructor finished, so callers never see a partly built instance through this method.
    // Changing the signature of a helper method or the set of library calls in the advice classes
    // leaves this cached description stale until the reference entries above are updated to match.
    return this.muzzleReferenceMatcher;
  }
}
