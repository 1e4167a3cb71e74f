/*
 * Hooks Play's request handling into the agent: the module registers under two names, hands out
 * one ActionInstrumentation that selects classes implementing play.api.mvc.Action and sends their
 * apply(Request) methods returning a Future to PlayAdvice, and names two helper classes. It also
 * describes, as a fixed list of class, field and method references, what PlayAdvice, PlayTracer
 * and RequestCompleteCallback use from Play, Scala, Akka and the shaded OpenTelemetry and logging
 * packages. That list is wrapped in a ReferenceMatcher built on the first call to
 * getMuzzleReferenceMatcher and reused afterwards, guarded by the instance lock. Nothing here runs
 * during a request; it only describes targets and requirements.
 */
package io.opentelemetry.javaagent.instrumentation.play.v2_4;

import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher.hasClassesNamed;
import static java.util.Collections.singletonMap;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.returns;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService lists this class as an implementation of InstrumentationModule in a
 * META-INF/services file, so java.util.ServiceLoader can find it without any other registration.
 * ServiceLoader creates providers through a public no-argument constructor, which is why the class
 * is public and its constructor takes no parameters; adding a required constructor argument would
 * make the lookup fail when it tries to instantiate the class. The service type named in the
 * annotation must stay a type this class is assignable to, since the annotation processor rejects
 * a provider that does not implement its service type.
 */
@AutoService(InstrumentationModule.class)
public class PlayInstrumentationModule extends InstrumentationModule {

  /**
   * Takes no parameters because the service lookup instantiates the class reflectively; every
   * setting the module needs is passed to the superclass here, and the only state it keeps itself
   * is the matcher field below, which starts as null and is filled on first demand. Constructing
   * the module therefore builds none of the reference list, so creating it stays cheap even in an
   * application where Play is absent.
   */
  public PlayInstrumentationModule() {
    // Passes two names to InstrumentationModule: a general one, "play", and "play-2.4", whose
    // suffix matches the v2_4 package. How the superclass uses them is decided there; changing
    // either string changes the identity the superclass receives, so anything keyed on the old
    // strings no longer applies to this module.
    super("play", "play-2.4");
  }

  /**
   * Returns the type instrumentations this module contributes: exactly one, the nested
   * ActionInstrumentation. A new instance is created on each call, which does no harm because
   * ActionInstrumentation has no fields and its three methods rebuild their matchers each time
   * they are called. Covering another Play type means adding another element here; the one-element
   * list cannot be extended in place, so the return would have to become a different list.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The explicit type argument makes singletonList produce a List<TypeInstrumentation> directly,
    // matching the declared return type instead of leaving the element type to be inferred from
    // context. Collections.singletonList returns an immutable one-element list, so a caller that
    // tries to add to or remove from the result gets an UnsupportedOperationException rather than
    // changing the module's set of instrumentations.
    return Collections.<TypeInstrumentation>singletonList(new ActionInstrumentation());
  }

  /**
   * Names the helper classes as strings, RequestCompleteCallback and PlayTracer, so renaming or
   * moving either is not caught at build time and the strings must change with them. The reference
   * list describes both under the same names: RequestCompleteCallback must extend
   * scala.runtime.AbstractFunction1, hold an instance Span field named span and a static field
   * named log of the shaded slf4j Logger type, take a Span in its constructor, and expose apply
   * taking a scala.util.Try as well as apply taking an Object, each returning Object.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new array is returned on every call, so a caller that modifies the result cannot affect
    // later calls, and nothing here depends on the order of the two names. PlayAdvice is not
    // listed; it reaches the agent through transformers() by class literal, and the reference list
    // records it only as a place where other classes are used, never as a required class itself.
    // Two PlayTracer methods, getInstrumentationName and unwrapThrowable, appear in the reference
    // list with no source at all, only as protected, non-static, non-final methods with the given
    // signatures.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer"
    };
  }

  /**
   * Holds the matcher once built; null means not yet built. It is private and written only inside
   * getMuzzleReferenceMatcher, and only while it is still null, so after the first successful
   * build it never changes for the life of this module instance. volatile makes a thread reading
   * the field see the fully constructed ReferenceMatcher rather than a partly published one; the
   * method's lock gives the same guarantee for reads made through it. If construction throws, the
   * assignment never happens, the field stays null and the next call tries again.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Builds the reference matcher lazily and caches it. synchronized on the module instance means
   * two threads making the first call at once cannot both build it: the second waits, then finds
   * the field set and returns the first one's result. Every later call still takes the lock, but
   * the work inside is then only a null check and a return. Among the tracing types the list
   * requires, the shaded Span interface must have makeCurrent() returning a Scope that has
   * close(), and updateName(String) returning Span, and Span.Kind must have a static INTERNAL
   * field.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Only the first call, or a call after a failed build, gets past this check. Everything below
    // it, twenty Reference objects each assembled through a builder, is constructed once per
    // successful build, so the cost of the large list is paid on first demand rather than when the
    // module is created. The list also requires scala.util.Try with isFailure(), failed() and
    // get(), play.libs.Akka with a static system() returning an akka ActorSystem, and the shaded
    // slf4j LoggerFactory.getLogger(Class) and Logger.debug(String, Throwable).
    if (null == muzzleReferenceMatcher) {
      // Each Reference.Builder names one class and records, through withSource, pairs of a class
      // name and a number for every place in PlayAdvice, PlayTracer or RequestCompleteCallback
      // that uses it. withFlag states the shape the class must have, such as interface or not,
      // final or not, and the least visibility allowed; withSuperName gives a required superclass.
      // withField takes sources, flags, a name and a type; withMethod takes sources, flags, a
      // name, a return type and parameter types. Types are JVM descriptors read by ASM's Type: V
      // is void, Z is boolean, and L…; wraps a slash-separated class name.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 48)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 52)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 19)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 16)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      32)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 19),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 16)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "TRACER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/play/v2_4/PlayTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 27),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 40),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 48),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 52),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            30),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            32)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tracer",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/play/v2_4/PlayTracer;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 27),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType("Ljava/lang/String;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span$Kind;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 40),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 52)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "updateSpanName",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Lplay/api/mvc/Request;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 48),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            30)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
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
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "unwrapThrowable",
                      Type.getType("Ljava/lang/Throwable;"),
                      new Type[] {Type.getType("Ljava/lang/Throwable;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 16),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            32),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")
                      })
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span$Kind")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 27)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 27)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "INTERNAL",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span$Kind;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 48)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 52)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 27)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      32)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 28),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "makeCurrent",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 27),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "updateName",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 42)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 42),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "close",
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("play.api.mvc.Request")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 52)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 24)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 24),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tags",
                      Type.getType("Lscala/collection/immutable/Map;"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      32)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      16)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      18)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("scala.runtime.AbstractFunction1")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            23),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            30),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            32)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "span",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            35),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            18)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "log",
                      Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            16),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "apply",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[] {Type.getType("Lscala/util/Try;")})
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "apply",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .build(),
              new Reference.Builder("play.api.mvc.Action")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 46)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 46),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "executionContext",
                      Type.getType("Lscala/concurrent/ExecutionContext;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("scala.concurrent.ExecutionContext")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 46)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("scala.Function1")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("scala.concurrent.Future")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 45),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "onComplete",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType("Lscala/Function1;"),
                        Type.getType("Lscala/concurrent/ExecutionContext;")
                      })
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 52)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 15)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 52),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getCurrentServerSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 15),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("scala.Option")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 58)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 25)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 26)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 25),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "isEmpty",
                      Type.getType("Z"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 26),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("play.api.mvc.Headers")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 58)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 58),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Lscala/Option;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
                  .build(),
              new Reference.Builder("akka.actor.ActorSystem")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 60)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("play.libs.Akka")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 60)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayAdvice", 60),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "system",
                      Type.getType("Lakka/actor/ActorSystem;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("scala.collection.immutable.Map")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 24)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.PlayTracer", 24),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Lscala/Option;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .build(),
              new Reference.Builder("scala.runtime.AbstractFunction1")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      22)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            22),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder("scala.util.Try")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      29)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      16)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            29),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "isFailure",
                      Type.getType("Z"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            30),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "failed",
                      Type.getType("Lscala/util/Try;"),
                      new Type[0])
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            30),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[0])
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.slf4j.Logger")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      18)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            35),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "debug",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;")})
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.slf4j.LoggerFactory")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                      18)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.play.v2_4.RequestCompleteCallback",
                            18),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getLogger",
                      Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .build()
              });
    }
    // Returns the cached matcher; after the first successful build this is the same object on
    // every call. From the array, PlayTracer must extend the shaded BaseTracer, have a static
    // TRACER field and a static no-argument tracer() method both typed PlayTracer, a no-argument
    // constructor, and instance methods startSpan(String, Span.Kind) returning Span,
    // updateSpanName(Span, Request), endExceptionally(Span, Throwable) and end(Span), all void
    // except startSpan. BaseTracer itself must be a public non-interface class offering a static
    // getCurrentServerSpan() returning Span and a no-argument constructor.
    return muzzleReferenceMatcher;
  }

  /**
   * Selects Play actions for advice. It keeps no state; each of its three methods returns a fresh
   * matcher or map describing where advice goes, and nothing in it runs inside the application's
   * request handling. Being a static nested class, it does not capture the enclosing module, so
   * instances can be created on their own. The reference list describes what the advice relies on
   * from the selected classes: play.api.mvc.Action must be an interface with an executionContext()
   * method returning a scala ExecutionContext, and scala.concurrent.Future must offer onComplete
   * taking a Function1 and an ExecutionContext.
   */
  public static class ActionInstrumentation implements TypeInstrumentation {
    /**
     * Supplies a class-loader matcher for this instrumentation, built from one class name and no
     * type description, so it holds nothing that would differ between calls.
     */
    @Override
    public ElementMatcher<ClassLoader> classLoaderOptimization() {
      // Uses play.api.mvc.Action, the same name the type matcher below requires an implementation
      // of. Keeping the two names equal matters: if this check named a class that a Play
      // application's loader lacks, types the type matcher would accept in that loader could be
      // turned away here. The name is a string, so Play classes need not be visible to the agent
      // for this matcher to be created.
      return hasClassesNamed("play.api.mvc.Action");
    }

    /**
     * Chooses which types receive advice: any type that implements the interface
     * play.api.mvc.Action, found by comparing names rather than class objects. The reference list
     * marks Action as an interface, which fits an interface match here rather than a superclass
     * match.
     */
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      // named from ByteBuddy's ElementMatchers compares the fully qualified, dot-separated name
      // exactly; a Scala trait such as Action is stored in bytecode as a JVM interface, which is
      // why implementsInterface is used. Because only a name is compared, an interface from any
      // library declaring this exact name would match too.
      return implementsInterface(named("play.api.mvc.Action"));
    }

    /**
     * Maps a method matcher to the name of the advice class applied to matching methods. The
     * single entry means each selected Action type gets PlayAdvice on its apply methods that meet
     * all three conditions below, and on nothing else. From the reference list, the advice and
     * tracer call on request data: play.api.mvc.Request must provide tags() returning a scala
     * immutable Map whose get returns an Option, play.api.mvc.Headers must provide get(String)
     * returning an Option, and scala.Option must offer isEmpty() and get().
     */
    @Override
    public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
      // Matches methods named apply whose first parameter's type is named play.api.mvc.Request and
      // whose return type is named scala.concurrent.Future. Only parameter index 0 is checked, so
      // an apply with further parameters would still match; one whose first parameter is declared
      // as Object, or that returns a type with another name, is skipped because these checks
      // compare declared erased type names. PlayAdvice is given by class literal, so renaming it
      // is caught at build time, unlike the helper strings. singletonMap is immutable, so callers
      // cannot add a second advice to the result.
      return singletonMap(
          named("apply")
              .and(takesArgument(0, named("play.api.mvc.Request")))
              .and(returns(named("scala.concurrent.Future"))),
          PlayAdvice.class.getName());
    }
  }
}
