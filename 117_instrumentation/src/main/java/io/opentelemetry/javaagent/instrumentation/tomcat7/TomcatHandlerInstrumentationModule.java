/*
 * Wires an agent instrumentation module for Tomcat's coyote adapter layer. The module is
 * discovered through ServiceLoader registration and accepts only class loaders that can see both
 * the coyote Adapter and the catalina connector Request classes. In those loaders it applies
 * ServerHandlerAdvice to public service(Request, Response) methods of types implementing the
 * Adapter interface. Six helper classes are named for the advice to use, and a lazily built
 * ReferenceMatcher lists every class, field and method that the advice and those helpers touch,
 * with required flags and supertypes. The matcher is built once under the instance lock and cached
 * in a volatile field, while the nested Instrumentation class supplies the type and method
 * matchers.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat7;

import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher.hasClassesNamed;
import static net.bytebuddy.matcher.ElementMatchers.isMethod;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService generates a services entry so that ServiceLoader lookups for InstrumentationModule
 * find this class. ServiceLoader creates providers through a public no-argument constructor, which
 * is why the constructor below takes nothing. The base class collects the class-loader matcher,
 * type instrumentations, helper names and reference matcher that this class overrides.
 */
@AutoService(InstrumentationModule.class)
public class TomcatHandlerInstrumentationModule extends InstrumentationModule {

  /**
   * Must stay public and argument-free, because ServiceLoader instantiates registered providers
   * reflectively; adding parameters would stop the AutoService registration from producing a
   * usable instance.
   */
  public TomcatHandlerInstrumentationModule() {
    // Passes the two literal names "tomcat" and "tomcat-7.0" to the InstrumentationModule
    // constructor; this is the only state the class hands its base at construction, since every
    // other value is supplied through the overridden methods.
    super("tomcat", "tomcat-7.0");
  }

  /**
   * Overrides the class-loader gate: the returned junction is satisfied only by a class loader in
   * which both named classes can be found.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // The classes are given as strings, so the check runs against each loader without linking
    // those Tomcat types into this module. The coyote Adapter is the interface that the nested
    // type matcher selects on. The catalina connector Request appears in the reference data as the
    // type on which the advice calls isAsync, getAsyncContext and isAsyncStarted, so a loader
    // lacking either class could not supply what the advice uses.
    return hasClassesNamed("org.apache.coyote.Adapter", "org.apache.catalina.connector.Request");
  }

  /**
   * Overrides the base hook that lists the type instrumentations this module contributes.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Exactly one TypeInstrumentation is returned, and a new Instrumentation is created on every
    // call. Collections.singletonList yields an immutable list, so a caller cannot add further
    // instrumentations to it, and an attempt to modify it throws UnsupportedOperationException.
    return Collections.singletonList(new Instrumentation());
  }

  /**
   * Names the helper classes the advice depends on. The reference data below shows how they
   * connect: ServerHandlerAdvice calls into TomcatTracer and constructs TagSettingAsyncListener.
   * That listener's static servletHttpServerTracer field is a Servlet3HttpServerTracer, which
   * extends ServletHttpServerTracer, which in turn reads the static GETTER field of
   * HttpServletRequestGetter.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A fresh array of six fully qualified names is built on every call, so a caller that modifies
    // the returned array cannot affect later calls. Besides the two tomcat7 classes, the array
    // includes the servlet 3.0 listener and tracer and the shaded servlet tracer and getter,
    // because the advice reaches those through TagSettingAsyncListener and the tracer hierarchy it
    // uses.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
      "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
      "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
    };
  }

  /**
   * Holds the matcher once it is built, and null means it has not been built yet. The field is
   * written only inside the synchronized getter, and the volatile modifier makes the stored
   * reference visible to any thread that reads the field.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  // Lazily built set of references the helpers and advice need from the target class loader.
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The first call finds null and builds the matcher. Every later call, on any thread, finds the
    // stored instance and skips construction, which spares repeating the large set of builders and
    // Type objects created below. Because the method is synchronized, two threads arriving at the
    // same time cannot both build a matcher.
    if (null == muzzleReferenceMatcher) {
      // Each Reference.Builder describes one class that the helpers or advice use. It records the
      // classes that use it (withSource), flags such as PUBLIC, INTERFACE or NON_FINAL, any
      // required superclass or interface, and each field or method with JVM descriptors from
      // Type.getType. In those descriptors "V" is void, "I" is int, "Z" is boolean, "J" is long
      // and "[L…;" is an array. For example, org.apache.coyote.Response must be a public
      // non-interface type offering non-static isCommitted() returning boolean and getStatus()
      // returning int. Entries with an empty Source array list members without a recorded use
      // site. The list is fixed data, so a call added to the advice or a helper appears here only
      // if an entry is added.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 31)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 86)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 93)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 48)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 84)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
                        113)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 24)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 25)
                    .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpServerTracer")
                    .withInterface(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 28),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 25)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "TRACER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/tomcat7/TomcatTracer;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 48),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 113)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "CONTEXT_ATTRIBUTE",
                        Type.getType("Ljava/lang/String;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 84),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 24)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "log",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              31),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              37),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              59),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              63),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              69),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              86),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              93)
                        },
                        new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "tracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/tomcat7/TomcatTracer;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              31),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "getServerContext",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              37)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "startServerSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Lorg/apache/coyote/Request;"),
                        Type.getType("Ljava/lang/reflect/Method;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              59)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              63)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              69),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              86),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              93)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 33)
                        },
                        new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "startSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/reflect/Method;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 37),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "attachServerContext",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/apache/coyote/Request;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "getGetter",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Getter;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/apache/coyote/Request;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "responseStatus",
                        Type.getType("I"),
                        Type.getType("Lorg/apache/coyote/Response;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        Type.getType("Lorg/apache/coyote/Request;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Lorg/apache/coyote/Request;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "attachServerContext",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "responseStatus",
                        Type.getType("I"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "getServerContext",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 25)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 31)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 82)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 86)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 93)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        36)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        43)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        44)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        32)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        41)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        47)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        74)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        113)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        114)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        130)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        163)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        164)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        165)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        23)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              39)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              63)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "current",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              32)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "with",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"),
                        Type.getType("Ljava/lang/Object;"))
                    .build(),
                new Reference.Builder("org.apache.coyote.Request")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 31)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 37)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 73)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 48)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 54)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 64)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 74)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 76)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 77)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 78)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 98)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
                        103)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
                        113)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
                        118)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
                        123)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              73)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getNote",
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("I"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 48)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAttribute",
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 54)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRemotePort",
                        Type.getType("I"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 59)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "remoteHost",
                        Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 64)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "protocol",
                        Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 74)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "scheme",
                        Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 76)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "serverName",
                        Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 77)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServerPort",
                        Type.getType("I"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 78)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "requestURI",
                        Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 79)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "queryString",
                        Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 98)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "method",
                        Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 103),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 123)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeader",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 113)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 118)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getMimeHeaders",
                        Type.getType("Lorg/apache/tomcat/util/http/MimeHeaders;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 23)
                    .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              33),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              23)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "log",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.slf4j.Logger")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 33)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 84)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 24)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        66)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        26)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              33)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "debug",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 84)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "warn",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("[Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              66)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "debug",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Throwable;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 50)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              50)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "close",
                        Type.getType("V"))
                    .build(),
                new Reference.Builder("org.apache.coyote.Response")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 58)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
                        108)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              58),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              68)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "isCommitted",
                        Type.getType("Z"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 108)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getStatus",
                        Type.getType("I"))
                    .build(),
                new Reference.Builder("org.apache.catalina.connector.Request")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 77)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 82)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 92)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              79)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "isAsync",
                        Type.getType("Z"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              82)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAsyncContext",
                        Type.getType("Ljavax/servlet/AsyncContext;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              92)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "isAsyncStarted",
                        Type.getType("Z"))
                    .build(),
                new Reference.Builder("javax.servlet.AsyncContext")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 82)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        36)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        51)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              83),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              51)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "addListener",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/AsyncListener;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              36)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getTimeout",
                        Type.getType("J"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 82)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        22)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        35)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        36)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        42)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        43)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        15)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("javax.servlet.AsyncListener")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              22),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              28),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              35),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              42)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                        "responseHandled",
                        Type.getType("Ljava/util/concurrent/atomic/AtomicBoolean;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              23),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              29),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              36),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              43)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
                        "context",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              29),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              36),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              43),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              15)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "servletHttpServerTracer",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/servlet/v3_0/Servlet3HttpServerTracer;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              82)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        Type.getType("Ljava/util/concurrent/atomic/AtomicBoolean;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "onComplete",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/AsyncEvent;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "onTimeout",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/AsyncEvent;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "onError",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/AsyncEvent;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "onStartAsync",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/AsyncEvent;"))
                    .build(),
                new Reference.Builder("javax.servlet.AsyncListener")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        51)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.slf4j.LoggerFactory")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 24)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        26)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.ServerHandlerAdvice",
                              23),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 24),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              26)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getLogger",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                        Type.getType("Ljava/lang/Class;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpServerTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        41)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        47)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        104)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        124)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 21),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              41),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              47)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("J"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              104)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "onRequest",
                        Type.getType("V"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              124)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "unwrapThrowable",
                        Type.getType("Ljava/lang/Throwable;"),
                        Type.getType("Ljava/lang/Throwable;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 0)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                        0)
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.servlet.AppServerBridge")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 33)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        113)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        163)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        165)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 33)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "init",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              113)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "shouldRecordException",
                        Type.getType("Z"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              163)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "shouldUpdateServerSpanName",
                        Type.getType("Z"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              165)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setServletUpdatedServerSpanName",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Z"))
                    .build(),
                new Reference.Builder("org.apache.tomcat.util.buf.MessageBytes")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 59)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 64)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 75)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 98)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 59)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getString",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 64),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 75),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 76),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 78),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 79),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer",
                              98)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "toString",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 75)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "isNull",
                        Type.getType("Z"))
                    .build(),
                new Reference.Builder("org.apache.tomcat.util.http.MimeHeaders")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 118)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.tomcat7.TomcatTracer", 118)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "names",
                        Type.getType("Ljava/util/Enumeration;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        36)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        43)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        15)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        15)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        17)
                    .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              20),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              17)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "TRACER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/servlet/v3_0/Servlet3HttpServerTracer;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              29)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              36)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "onTimeout",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("J"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              43)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              15),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              17)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              15)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              15)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "responseStatus",
                        Type.getType("I"),
                        Type.getType("Ljavax/servlet/http/HttpServletResponse;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              15)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "isResponseCommitted",
                        Type.getType("Z"),
                        Type.getType("Ljavax/servlet/http/HttpServletResponse;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              63)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "sameTrace",
                        Type.getType("Z"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "isResponseCommitted",
                        Type.getType("Z"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "responseStatus",
                        Type.getType("I"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        Type.getType("Ljava/lang/Object;"))
                    .build(),
                new Reference.Builder("javax.servlet.ServletResponse")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        44)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("javax.servlet.AsyncEvent")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        36)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        44)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        51)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              29),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              44)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSuppliedResponse",
                        Type.getType("Ljavax/servlet/ServletResponse;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              36),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              51)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAsyncContext",
                        Type.getType("Ljavax/servlet/AsyncContext;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                              44)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getThrowable",
                        Type.getType("Ljava/lang/Throwable;"))
                    .build(),
                new Reference.Builder("javax.servlet.http.HttpServletResponse")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
                        44)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        35)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        15)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              35)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getStatus",
                        Type.getType("I"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              40)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "isCommitted",
                        Type.getType("Z"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        15)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        40)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        66)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        73)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        114)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        164)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        170)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        174)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        26)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.ABSTRACT)
                    .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpServerTracer")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              66),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              26)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "log",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"))
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              73),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              79)
                        },
                        new Flag[] {Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                        "CONTEXT_ATTRIBUTE",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              15)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "startSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              29),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              174)
                        },
                        new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "getSpanName",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              29)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("J"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              40)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.ManifestationFlag.ABSTRACT
                        },
                        "isResponseCommitted",
                        Type.getType("Z"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "getServerContext",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "attachServerContext",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "onRequest",
                        Type.getType("V"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "getGetter",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Getter;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "addUnwrappedThrowable",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              114)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.ManifestationFlag.NON_FINAL
                        },
                        "unwrapThrowable",
                        Type.getType("Ljava/lang/Throwable;"),
                        Type.getType("Ljava/lang/Throwable;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              114)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "addThrowable",
                        Type.getType("V"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Throwable;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "setPrincipal",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              23)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED,
                          Flag.OwnershipFlag.NON_STATIC,
                          Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "updateServerSpanNameOnce",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              164),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              170)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "updateSpanName",
                        Type.getType("V"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "updateSpanName",
                        Type.getType("V"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              170)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "getServerSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "attachServerContext",
                        Type.getType("V"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "onRequest",
                        Type.getType("V"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "getServerContext",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Object;"))
                    .build(),
                new Reference.Builder("javax.servlet.http.HttpServletRequest")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        30)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        15)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        29)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        30)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        57)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        59)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        62)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        73)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        90)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        95)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        101)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        102)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        128)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        136)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        141)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        145)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        147)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        149)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        164)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        170)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        174)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                        18)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                        23)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                        12)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              30)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRemotePort",
                        Type.getType("I"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              30),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              149)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getContextPath",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              57)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getScheme",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              59)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServerName",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              60)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServerPort",
                        Type.getType("I"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              61)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRequestURI",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              62)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getQueryString",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              73)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAttribute",
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              79),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              101),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              102)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("V"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              90)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getRemoteAddr",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              95),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              147)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getMethod",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              128)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getUserPrincipal",
                        Type.getType("Ljava/security/Principal;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              136)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getProtocol",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              141),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                              23)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeader",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              145)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getServletPath",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                              18)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getHeaderNames",
                        Type.getType("Ljava/util/Enumeration;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        44)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        45)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        46)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        47)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        68)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        70)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        101)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        102)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        104)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        114)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        130)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        164)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        170)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        174)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        23)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              44),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              63),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              114),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              130),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              164)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "fromContext",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              45)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setStatus",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/StatusCode;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              46)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("J"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              47)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              68),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              70),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              101),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              102)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSpanContext",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanContext;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              130)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              174)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "updateName",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/String;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.StatusCode")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        45)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              45)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                        },
                        "ERROR",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/StatusCode;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanContext")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        68)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                        70)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        101)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        102)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              69),
                          new Source(
                              "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
                              70),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              101)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getTraceIdAsHexString",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              102)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSpanIdAsHexString",
                        Type.getType("Ljava/lang/String;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.servlet.ServletContextPath")
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        32)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              32)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                        },
                        "CONTEXT_KEY",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey")
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        32)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter")
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        109)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                        12)
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                        14)
                    .withFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              109),
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                              14)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          Flag.OwnershipFlag.STATIC,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "GETTER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/instrumentation/servlet/HttpServletRequestGetter;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                              12)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                              12)
                        },
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL,
                          Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljavax/servlet/http/HttpServletRequest;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {},
                        new Flag[] {
                          Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        Type.getType("Ljava/lang/Object;"))
                    .withMethod(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.HttpServletRequestGetter",
                              14)
                        },
                        new Flag[] {
                          Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"))
                    .build(),
                new Reference.Builder("javax.servlet.ServletException")
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        121)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        130)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Source[] {
                          new Source(
                              "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                              130)
                        },
                        new Flag[] {
                          Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                        },
                        "ENDUSER_ID",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey")
                    .withSource(
                        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer",
                        130)
                    .withFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                    .build()
              });
    }
    // Returns the cached matcher. After the first call, every call returns the same instance, so
    // all callers share one matcher rather than getting copies.
    return muzzleReferenceMatcher;
  }

  /**
   * Supplies the type matcher and the method-to-advice mapping for the single transformation this
   * module performs. It holds no fields, so every instance created by typeInstrumentations behaves
   * identically.
   */
  public static class Instrumentation implements TypeInstrumentation {

    /**
     * Chooses which classes are candidates for transformation, before the method matchers are
     * applied.
     */
    @Override
    public ElementMatcher<? super TypeDescription> typeMatcher() {
      // The interface is matched by its name string, so a candidate qualifies when it is
      // recognized as implementing org.apache.coyote.Adapter, without this module referring to the
      // Adapter class directly.
      return implementsInterface(named("org.apache.coyote.Adapter"));
    }

    /**
     * Maps a method matcher to the name of the advice class. The single entry here means every
     * matched method of a selected type receives the same advice.
     */
    @Override
    public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
      // A method qualifies only if it is a real method (not a constructor), is public, is named
      // service, takes org.apache.coyote.Request as its first argument and takes
      // org.apache.coyote.Response as its second. For example, service(Request, Response) on an
      // Adapter implementation matches, while an overload with the two arguments swapped does not.
      // takesArgument checks only the given positions, so extra trailing parameters would not
      // exclude a method. The reference data records that the advice calls getNote(int) on the
      // Request and isCommitted() on the Response.
      return Collections.singletonMap(
          isMethod()
              .and(isPublic())
              .and(named("service"))
              .and(takesArgument(0, named("org.apache.coyote.Request")))
              .and(takesArgument(1, named("org.apache.coyote.Response"))),
          ServerHandlerAdvice.class.getName());
    }
  }
}
