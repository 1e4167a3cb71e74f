/*
 * Declares an agent instrumentation module that a service loader can discover. It gives the agent
 * one JwsAnnotationsInstrumentation, names JaxWsTracer as its helper class, and builds a reference
 * matcher listing the classes, fields and methods that JwsAnnotationsAdvice and JaxWsTracer use.
 * The instrumentation list and the helper array are rebuilt on every call. The matcher is built on
 * first request and then cached. That cached matcher is the module's only mutable state, and it is
 * written only inside one synchronized accessor. The helper array and the matcher's references
 * spell JaxWsTracer's full name as separate strings.
 */
package io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService's annotation processor records this class in a META-INF/services entry for
 * InstrumentationModule. A java.util.ServiceLoader over that interface can then create it without
 * any code naming this class. ServiceLoader creates providers through a public no-argument
 * constructor, which is why the constructor below takes no parameters. Dropping the annotation or
 * the annotation processor from the build would leave the class present but no longer listed for
 * the loader to find.
 */
@AutoService(InstrumentationModule.class)
public class JwsInstrumentationModule extends InstrumentationModule {
  /**
   * Holds the matcher built by getMuzzleReferenceMatcher. It starts null, is written only inside
   * that synchronized method, and is never set back to null, so every read after the first build
   * sees the same instance. Because the field is volatile, that write is visible to any thread
   * reading it, not only to threads that enter the lock. Replacing or clearing the cache should go
   * through the same lock, or two threads could each build and store their own matcher.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Public and parameterless, as ServiceLoader requires of a provider; adding parameters would
   * stop the registration above from producing an instance. Each new instance starts with an empty
   * matcher cache, so two instances of the module each build their own matcher on first request
   * rather than sharing one.
   */
  public JwsInstrumentationModule() {
    // Hands two names to the superclass: a general one and one whose suffix matches the v1_1
    // package segment. This class passes them on and never reads them again, so whatever effect
    // renaming them has lies entirely in the superclass.
    super("jaxws", "jws-1.1");
  }

  /**
   * Returns a new single-element list holding a new JwsAnnotationsInstrumentation on each call;
   * nothing is cached, so two calls yield distinct instrumentation objects. The advice class cited
   * throughout the matcher below, JwsAnnotationsAdvice, is nested inside that instrumentation.
   * That makes this one instrumentation, together with JaxWsTracer, the source of every use the
   * matcher records.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable list of size one, so a caller that tries to
    // add or remove entries gets an UnsupportedOperationException. Adding a second instrumentation
    // means building a different list here. The matcher's references would then still cover only
    // JwsAnnotationsAdvice and JaxWsTracer unless new entries were added for the new advice.
    return Collections.singletonList(new JwsAnnotationsInstrumentation());
  }

  /**
   * Lists this module's helper classes by fully qualified name. The one entry, JaxWsTracer, is
   * described in the matcher below. It must be non-final and extend BaseTracer, with a static
   * TRACER field and a static tracer() method. It also needs an instance startSpan(Class, Method)
   * returning Context, end(Context), and endExceptionally(Context, Throwable). Beyond those, the
   * matcher expects a protected non-static getInstrumentationName returning String, a static
   * spanNameForMethod(Class, Method), and an instance spanBuilder(Context, String, SpanKind).
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new array is created on every call, so a caller may change the returned array without
    // affecting later calls. The name is a plain string that the compiler never checks against a
    // real class. If JaxWsTracer changes package, this string, the JaxWsTracer reference in the
    // matcher, and every Source entry citing it all need the same new name. Otherwise they would
    // name a class that does not exist there.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer",
    };
  }

  /**
   * Builds the matcher on the first call and returns the cached one afterwards. The synchronized
   * modifier holds this instance's monitor for the whole method, so two threads calling at once
   * cannot both see null and both build; the second waits, then finds the field already set. Among
   * the references, Context must be an interface with makeCurrent returning Scope, a static
   * current(), and with(ImplicitContextKeyed). Scope must offer close(). ServerSpan needs a static
   * fromContextOrNull(Context) returning Span, and Span needs updateName(String).
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The field is null only before the first successful build. If the ReferenceMatcher
    // constructor or any Reference.Builder call throws, the assignment never happens and the field
    // stays null. The next call then repeats the whole build rather than returning a partial
    // result.
    if (null == muzzleReferenceMatcher) {
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
              new Reference.Builder("javax.jws.WebService")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      67)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      82)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      67)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      82)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            67)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "incrementCallDepth",
                      Type.getType("I"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            82)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "reset",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      70)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      86)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      88)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 22)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 31)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 19)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 22),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 19)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "TRACER",
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/jaxws/common/JaxWsTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            70),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            86),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            88)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tracer",
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/jaxws/common/JaxWsTracer;"),
                      new Type[] {})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            70)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Class;"),
                        Type.getType("Ljava/lang/reflect/Method;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            86)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            88)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;")
                      })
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
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 31)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "spanNameForMethod",
                      Type.getType("Ljava/lang/String;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Class;"),
                        Type.getType("Ljava/lang/reflect/Method;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "spanBuilder",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 19)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      70)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      71)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      86)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      88)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 33)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 34)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 44)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            71)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "makeCurrent",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                      new Type[] {})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "current",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[] {})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 44)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "with",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[] {
                        Type
                            .getType(
                                "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      71)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                      84)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.jws.v1_1.JwsAnnotationsInstrumentation$JwsAnnotationsAdvice",
                            84)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "close",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 17)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 17)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {})
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 34)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 36)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 43)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 36)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "updateName",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.ServerSpan")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 34)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 34)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "fromContextOrNull",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 39)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 39)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "INTERNAL",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 41)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 42)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 43)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 41),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setAttribute",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                      new Type[] {
                        Type
                            .getType(
                                "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 43)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 41)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "CODE_NAMESPACE",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 41)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "CODE_FUNCTION",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 40)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 41)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 42)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jaxws.common.JaxWsTracer", 44)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build()
              });
    }
    // Returns the same matcher to every caller once it is built. getAllHelperClassNames is
    // evaluated only during that first build, so a later change in what it returns is not seen by
    // the cached matcher. The reference list is likewise fixed for the life of this module
    // instance. The remaining references require: SpanKind with a static INTERNAL field;
    // SpanBuilder with setAttribute(AttributeKey, Object) and startSpan() returning Span;
    // SemanticAttributes with static CODE_NAMESPACE and CODE_FUNCTION keys. AttributeKey,
    // ImplicitContextKeyed and javax.jws.WebService need only to be public.
    return muzzleReferenceMatcher;
  }
}
