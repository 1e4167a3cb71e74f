/*
 * Declares an agent instrumentation module for the RESTEasy 3.1 request-context path of JAX-RS 2.0
 * and registers it as a service provider. The module supplies one type instrumentation and the
 * helper class names that instrumentation relies on. It also supplies a ReferenceMatcher that
 * lists every outside class, field and method used by the advice and helpers, with the shape each
 * must have. The matcher is built on the first call to getMuzzleReferenceMatcher and kept in a
 * field, so all later calls return the same object.
 */
package io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService writes this class into the META-INF/services entry for InstrumentationModule, so a
 * ServiceLoader can find it. For that, the class must stay public, keep a public no-argument
 * constructor and stay a subtype of InstrumentationModule.
 */
@AutoService(InstrumentationModule.class)
public class Resteasy31InstrumentationModule extends InstrumentationModule {
  /**
   * Holds the matcher once it is built. It stays null until the first call to
   * getMuzzleReferenceMatcher. It is read and written only inside that synchronized method, where
   * it is set once and never reset.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * A public no-argument constructor is what ServiceLoader needs to create the module from its
   * AutoService entry.
   */
  public Resteasy31InstrumentationModule() {
    // Passes four names to the superclass, from the general "jaxrs" name to the specific
    // "resteasy-3.1" name. The order goes from broad to narrow, so keep it if a name is added or
    // renamed.
    super("jaxrs", "jaxrs-2.0", "resteasy", "resteasy-3.1");
  }

  /**
   * Gives the type instrumentations this module contributes. Here that is only the RESTEasy 3.1
   * request-context one.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Creates a new Resteasy31RequestContextInstrumentation on every call, so callers get no
    // shared instance. The singleton list cannot be changed, and trying to add or remove an entry
    // throws UnsupportedOperationException.
    return Collections.singletonList(new Resteasy31RequestContextInstrumentation());
  }

  /**
   * Lists, by fully qualified name, the classes the advice calls at run time that must go along
   * with it. The matcher below describes the same classes: JaxRsAnnotationsTracer,
   * RequestContextHelper, ClassHierarchyIterable and its nested iterator.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // The nested iterator is written with its binary name, using '$', because a nested class is a
    // class of its own. The matcher shows ClassHierarchyIterable creating a
    // ClassHierarchyIterable$ClassIterator, so leaving either name out would drop a class the
    // other one needs. If a helper starts using a new class from this agent, add it here and in
    // the references.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable",
      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator",
    };
  }

  // The reference matcher is built lazily on first use.
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The method is synchronized, so only one thread can run this check and the build at a time.
    // For example, if two threads call at once, the second waits for the lock, then finds the
    // field non-null and skips the build. Both threads get the same matcher, and the reference
    // array is built only once for the module's lifetime.
    if (null == muzzleReferenceMatcher) {
      // Builds the matcher from the helper class names and an array of Reference descriptors, one
      // per outside class. Each Builder starts from a class name. withSource records which helper
      // or advice class uses it. withFlag sets required traits such as INTERFACE or NON_INTERFACE,
      // PUBLIC and FINAL. withSuperName and withInterface fix the type's parents. withField and
      // withMethod give a member's using classes, flags, name and ASM type descriptors. In
      // withMethod, the descriptor right after the name is the return type and the rest are
      // parameters. So "setProperty", V, String, Object means void setProperty(String, Object),
      // and "Z" means a boolean return.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
              new Reference.Builder("javax.ws.rs.container.ContainerRequestContext")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      41)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      49)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                      23)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            41)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getProperty",
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            23)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setProperty",
                      Type.getType("V"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Object;"))
                  .build(),
              new Reference.Builder(
                      "org.jboss.resteasy.core.interception.jaxrs.PostMatchContainerRequestContext")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      41)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      44)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      45)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            45)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getResourceMethod",
                      Type.getType("Lorg/jboss/resteasy/core/ResourceMethodInvoker;"))
                  .build(),
              new Reference.Builder("org.jboss.resteasy.core.ResourceMethodInvoker")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      45)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      46)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      47)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            46)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getMethod",
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            47)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getResourceClass",
                      Type.getType("Ljava/lang/Class;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      49)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      51)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      61)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 25)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 26)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 47)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 49)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      42)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      51)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      53)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      54)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      60)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            60)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "updateName",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      49)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      61)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 0)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.FINAL)
                  .withSuperName("java.lang.Object")
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            49)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "createOrUpdateAbortSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljavax/ws/rs/container/ContainerRequestContext;"),
                      Type.getType("Ljava/lang/Class;"),
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            61)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "closeSpanAndScope",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                      Type.getType("Ljava/lang/Throwable;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      51)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 47)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 49)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 32)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 51)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 53)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 54)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 71)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 74)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 75)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 84)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 90)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 95)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 98)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      106)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 29)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            35),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            71),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            74),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            75)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "spanNames",
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/WeakMap;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            32),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            29)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "TRACER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/jaxrs/v2_0/JaxRsAnnotationsTracer;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "tracer",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            51),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            33),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            35),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            47),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            49),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            54)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "tracer",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/jaxrs/v2_0/JaxRsAnnotationsTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                            51)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startScope",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/Class;"),
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            35),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            43)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "updateSpanNames",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/Class;"),
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            47)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/Throwable;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            49)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            49)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "getPathSpanName",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Class;"),
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            51),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            53),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            54)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "updateSpanName",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            54)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "spanNameForMethod",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Class;"),
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            84)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "findClassPath",
                      Type.getType("Ljavax/ws/rs/Path;"),
                      Type.getType("Ljava/lang/Class;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            90)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "findMatchingMethod",
                      Type.getType("Ljava/lang/reflect/Method;"),
                      Type.getType("Ljava/lang/reflect/Method;"),
                      Type.getType("[Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            95)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "locateHttpMethod",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            98)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "findMethodPath",
                      Type.getType("Ljavax/ws/rs/Path;"),
                      Type.getType("Ljava/lang/reflect/Method;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            106)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "buildSpanName",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljavax/ws/rs/Path;"),
                      Type.getType("Ljavax/ws/rs/Path;"))
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getInstrumentationName",
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            29)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      51)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.Resteasy31RequestContextInstrumentation$ContainerRequestContextAdvice",
                      61)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 52)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            52)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "close",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 25)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 26)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 41)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            41)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "current",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 26)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            24)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "currentContext",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            26)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "spanFromContext",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 25)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 23)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
                            25),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            43)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getCurrentServerSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            23)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.WeakMap")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 71)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 74)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 75)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            71),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            75)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            74)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "putIfAbsent",
                      Type.getType("V"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Object;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.WeakMap$Provider")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            35)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "newWeakMap",
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/WeakMap;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "spanBuilder",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setParent",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.servlet.ServletContextPath")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            49)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "prepend",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("javax.ws.rs.Path")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 84)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 98)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      106)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      124)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      129)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      170)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      179)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            170),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            179)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "value",
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 85)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      128)
                  .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 0)
                  .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 37)
                  .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 42)
                  .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 33)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 50)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withInterface("java.lang.Iterable")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 37),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 33)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "baseClass",
                      Type.getType("Ljava/lang/Class;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            85),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            128)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Ljava/lang/Class;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            85),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                            128)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "iterator",
                      Type.getType("Ljava/util/Iterator;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "access$000",
                      Type.getType("Ljava/lang/Class;"),
                      Type.getType("Lio/opentelemetry/javaagent/tooling/ClassHierarchyIterable;"))
                  .build(),
              new Reference.Builder("javax.ws.rs.HttpMethod")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
                      116)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator")
                  .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 42)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 50)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 47)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 48)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 56)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 58)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 63)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 65)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 69)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 70)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 80)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 81)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 82)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 84)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 86)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 93)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 94)
                  .withSource(
                      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 45)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withInterface("java.util.Iterator")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 50)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "this$0",
                      Type.getType("Lio/opentelemetry/javaagent/tooling/ClassHierarchyIterable;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 47),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 93)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "queuedInterfaces",
                      Type.getType("Ljava/util/Set;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 48),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 80),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 81),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 86),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 94)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "classesToExpand",
                      Type.getType("Ljava/util/Queue;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 58),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 65),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 69),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 70),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 80),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 81),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 82),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 84),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 86)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "next",
                      Type.getType("Ljava/lang/Class;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 42)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/javaagent/tooling/ClassHierarchyIterable;"))
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "hasNext",
                      Type.getType("Z"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 56),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 63)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "calculateNextIfNecessary",
                      Type.getType("V"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 45)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "next",
                      Type.getType("Ljava/lang/Class;"))
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "remove",
                      Type.getType("V"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 82)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "queueNewInterfaces",
                      Type.getType("V"),
                      Type.getType("[Ljava/lang/Class;"))
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "next",
                      Type.getType("Ljava/lang/Object;"))
                  .build()
              });
    }

    // Returns the matcher stored above. On the first call it is the one just built, and on every
    // later call it is that same instance.
    return muzzleReferenceMatcher;
  }
}
