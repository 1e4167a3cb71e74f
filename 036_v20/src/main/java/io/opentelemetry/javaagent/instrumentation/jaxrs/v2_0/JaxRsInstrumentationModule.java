/*
 * Describes to the Java agent how to instrument JAX-RS 2.0 applications, and is registered as an
 * InstrumentationModule service provider so the agent can find it without it being named
 * elsewhere. The module applies only to class loaders that can see the JAX-RS AsyncResponse type.
 * It contributes four type instrumentations and declares one context store that attaches a Span to
 * each AsyncResponse. It also lists the helper classes its advice calls into, and it builds a
 * ReferenceMatcher once and caches it. That matcher describes the classes, fields and methods the
 * advice and helpers rely on, so an application's classes can be checked against them.
 */
package io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Builder;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService writes a service-provider entry for InstrumentationModule when the code is built, so
 * java.util.ServiceLoader can locate and create this class. Without the annotation the module
 * would not be found through ServiceLoader unless it were registered some other way. The module
 * keeps one piece of mutable state, the cached matcher field. Everything else it returns is
 * rebuilt or constant on each call.
 */
@AutoService(InstrumentationModule.class)
public class JaxRsInstrumentationModule extends InstrumentationModule {

  /**
   * Cache for the reference matcher. It stays null until getMuzzleReferenceMatcher first runs, is
   * then assigned once, and is reused by every later call, so the large reference array is built
   * at most once per module instance. The field is volatile, so a thread reading it sees the fully
   * built matcher that the assigning thread stored, not a partly constructed object.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * ServiceLoader creates providers through a public constructor that takes no arguments. Adding
   * parameters or lowering its visibility would stop ServiceLoader from creating the module, so
   * any setup it needs has to happen here or lazily, as the matcher does.
   */
  public JaxRsInstrumentationModule() {
    // Passes two names to the base class, "jaxrs" first and "jaxrs-2.0" second. Any change to
    // these strings changes how the base class identifies this module.
    super("jaxrs", "jaxrs-2.0");
  }

  /**
   * A cheap gate that the base class applies per class loader. The module is considered only where
   * javax.ws.rs.container.AsyncResponse can be found, and that interface belongs to the JAX-RS 2.0
   * API. Loaders that carry only an older JAX-RS API without it are therefore left alone.
   * AsyncResponse is also the key type of the context store, so gating on it ties the module to
   * loaders where that key type exists.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // The type is named as a string, not as a class literal, so evaluating this matcher does not
    // require the JAX-RS API to be loadable by the agent itself. A class literal would make the
    // agent's own class loader resolve AsyncResponse, which fails where the API is absent. The
    // context-store key below is written as a string for the same reason.
    return ClassLoaderMatcher.hasClassesNamed("javax.ws.rs.container.AsyncResponse");
  }

  /**
   * Supplies the TypeInstrumentation objects that carry this module's advice. Each of their advice
   * classes appears as a Source in the references built by getMuzzleReferenceMatcher. So if an
   * instrumentation is added here, or its advice starts touching new classes, fields or methods,
   * the reference array must be extended to match. Otherwise the compatibility check will not
   * cover those uses.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by its argument array, so callers cannot add
    // or remove entries. Each call builds four new instrumentation objects, so no instrumentation
    // state is shared between calls through this list.
    return Arrays.asList(
        new ContainerRequestFilterInstrumentation(),
        new DefaultRequestContextInstrumentation(),
        new JaxRsAnnotationsInstrumentation(),
        new JaxRsAsyncResponseInstrumentation());
  }

  /**
   * Declares the single context store the advice uses: AsyncResponse instances as keys and Span
   * objects as values, both given by class name. The references show the advice obtaining the
   * store through the static InstrumentationContext.get(Class, Class) and then calling put and get
   * on it. JaxRsAnnotationsAdvice stores a span under an AsyncResponse, and the three
   * AsyncResponse advice classes later read it back from the same instance. Any new key and value
   * pair used through InstrumentationContext must also be declared in this map.
   */
  @Override
  public Map<String, String> contextStore() {
    // Collections.singletonMap yields an immutable map holding exactly one entry, so callers
    // cannot add stores to it. Span.class.getName() gives the binary name of the Span interface.
    // The key is a literal string, so AsyncResponse is not loaded just to build this map.
    return Collections.singletonMap(
        "javax.ws.rs.container.AsyncResponse", Span.class.getName());
  }

  /**
   * Lists, by binary name, the helper classes that advice code calls into and that this module
   * supplies rather than the application. ClassHierarchyIterable$ClassIterator uses the
   * dollar-sign form that Class.forName and class loaders expect for nested classes. Its
   * references show that ClassHierarchyIterable creates a ClassIterator and that the iterator
   * reads the outer instance's baseClass, which is why both appear. These names also reach the
   * matcher through getAllHelperClassNames, so a helper added or renamed here should be reflected
   * in the references as well.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new array is created on each call, so a caller that modifies the returned array does not
    // affect what later calls return.
    return new String[]{
      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer",
      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback",
      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable",
      "io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator",
      "io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper",
    };
  }

  /*
  Lazily builds the muzzle references that are checked against the application classloader.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The whole method holds this instance's lock, so the null check and the assignment happen
    // under one lock. When several threads arrive before the matcher exists, the first one builds
    // it, and the others wait and then find the field already set, so they skip the build.
    if (null == muzzleReferenceMatcher) {
      // Each Builder describes one class that the advice or helper code depends on. Source entries
      // record which class uses it and where. Flags give its expected kind and access: interface
      // or not, final or not, and public, package or private visibility. withSuperName,
      // withInterface, withField and withMethod give its supertypes and the members used, with
      // types written as ASM descriptors. For example, the first reference requires AsyncResponse
      // to be a public interface with a non-static isSuspended taking no arguments and returning
      // "Z", the descriptor for boolean. Similarly, CallDepthThreadLocalMap.incrementCallDepth
      // must be static, take a Class and return "I", an int.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Builder("javax.ws.rs.container.AsyncResponse")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 80)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 81)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 130)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 132)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 138)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 76)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 92)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 130), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 138)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "isSuspended", Type.getType("Z"), new Type[] {})
                    .build(),
                new Builder("io.opentelemetry.api.trace.Span")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 100)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 106)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 122)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 132)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 136)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 139)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 51)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 54)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 60)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 17)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 62)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 65)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 76)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 26)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 92)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 95)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 98)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 99)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 60)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "updateName", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 98)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "setAttribute", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.api.ContextStore")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 83)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 103)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 132)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 60)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 62)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 64)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 77)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 81)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 93)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 95)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 97)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 83), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 62), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 79), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 95)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "get", Type.getType("Ljava/lang/Object;"), new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 103), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 132), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 64), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 81), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 97)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "put", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 132)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 60)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 77)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 93)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 82), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 132), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 60), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 77), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 93)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "get", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"), new Type[] {Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Builder("javax.ws.rs.Path")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 96)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 119)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 84)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 98)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 106)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 124)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 129)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 170)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 179)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 170), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 179)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "value", Type.getType("Ljava/lang/String;"), new Type[] {})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 96)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 119)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 96)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "incrementCallDepth", Type.getType("I"), new Type[] {Type.getType("Ljava/lang/Class;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 119)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "reset", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 100)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 106)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 122)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 139)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 32)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 51)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 54)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 71)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 74)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 75)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 84)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 90)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 95)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 98)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 106)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 65)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 82)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 99)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.instrumentation.api.tracer.BaseTracer")
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 71), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 74), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 75)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "spanNames", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/WeakMap;"))
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 32), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 29)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC,}, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jaxrs/v2_0/JaxRsAnnotationsTracer;"))
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "tracer", Type.getType("Lio/opentelemetry/api/trace/Tracer;"))
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 100), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 106), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 122), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 139), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 54), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 23), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 25), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 65), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 82), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 49), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 50), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 33), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 47), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 49), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 99)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jaxrs/v2_0/JaxRsAnnotationsTracer;"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 100), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 49), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 33)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL,}, "startSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/reflect/Method;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 106), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 50)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "startScope", Type.getType("Lio/opentelemetry/context/Scope;"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 122), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 25), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseThrowableAdvice", 82), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 47)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "endExceptionally", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Throwable;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 139), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 23), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseAdvice", 65), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 49), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAsyncResponseInstrumentation$AsyncResponseCancelAdvice", 99)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "end", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "updateSpanNames", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/reflect/Method;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "getPathSpanName", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/reflect/Method;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 51), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 53), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 54)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "updateSpanName", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/String;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 54)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "spanNameForMethod", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/reflect/Method;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 84)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "findClassPath", Type.getType("Ljavax/ws/rs/Path;"), new Type[] {Type.getType("Ljava/lang/Class;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 90)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "findMatchingMethod", Type.getType("Ljava/lang/reflect/Method;"), new Type[] {Type.getType("Ljava/lang/reflect/Method;"), Type.getType("[Ljava/lang/reflect/Method;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 95)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "locateHttpMethod", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljava/lang/reflect/Method;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 98)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "findMethodPath", Type.getType("Ljavax/ws/rs/Path;"), new Type[] {Type.getType("Ljava/lang/reflect/Method;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 106)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "buildSpanName", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Ljavax/ws/rs/Path;"), Type.getType("Ljavax/ws/rs/Path;")})
                    .withMethod(new Source[] {}, new Flag[] {VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,}, "getInstrumentationName", Type.getType("Ljava/lang/String;"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 29)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "<init>", Type.getType("V"), new Type[] {})
                    .build(),
                new Builder("io.opentelemetry.context.Scope")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 106)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 123)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 143)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 52)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 123), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 143), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 52)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "close", Type.getType("V"), new Type[] {})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 136)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 17)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 13)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("java.util.function.BiFunction")
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 17), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 23), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 25)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "span", Type.getType("Lio/opentelemetry/api/trace/Span;"))
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsInstrumentation$JaxRsAnnotationsAdvice", 136)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "<init>", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.CompletionStageFinishCallback", 13)}, new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "apply", Type.getType("Ljava/lang/Object;"), new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
                    .withMethod(new Source[] {}, new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,}, "apply", Type.getType("Ljava/lang/Object;"), new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Builder("io.opentelemetry.instrumentation.api.tracer.BaseTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 25)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 23)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "<init>", Type.getType("V"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 25)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "getCurrentServerSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.api.WeakMap")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 71)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 74)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 75)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 71), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 75)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "get", Type.getType("Ljava/lang/Object;"), new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 74)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "putIfAbsent", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.api.WeakMap$Provider")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 35)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "newWeakMap", Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/WeakMap;"), new Type[] {})
                    .build(),
                new Builder("io.opentelemetry.context.Context")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 41)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 24)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 26)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 35)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 41)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "current", Type.getType("Lio/opentelemetry/context/Context;"), new Type[] {})
                    .build(),
                new Builder("io.opentelemetry.api.trace.Tracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "spanBuilder", Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), new Type[] {Type.getType("Ljava/lang/String;")})
                    .build(),
                new Builder("io.opentelemetry.api.trace.SpanBuilder")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "setParent", Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 42)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "startSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {})
                    .build(),
                new Builder("io.opentelemetry.instrumentation.api.servlet.ServletContextPath")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 49)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "prepend", Type.getType("Ljava/lang/String;"), new Type[] {Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Ljava/lang/String;")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 85)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 128)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 0)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 37)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 42)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 33)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 50)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("java.lang.Iterable")
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 37), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 33)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "baseClass", Type.getType("Ljava/lang/Class;"))
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 85), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 128)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "<init>", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/Class;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 85), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 128)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER, VisibilityFlag.PUBLIC, ManifestationFlag.NON_FINAL,}, "iterator", Type.getType("Ljava/util/Iterator;"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "access$000", Type.getType("Ljava/lang/Class;"), new Type[] {Type.getType("Lio/opentelemetry/javaagent/tooling/ClassHierarchyIterable;")})
                    .build(),
                new Builder("javax.ws.rs.HttpMethod")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.JaxRsAnnotationsTracer", 116)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Builder("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator")
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 42)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 0)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 50)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 47)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 48)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 56)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 58)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 63)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 65)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 69)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 70)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 80)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 81)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 82)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 84)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 86)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 93)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 94)
                    .withSource("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 45)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("java.util.Iterator")
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 50)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "this$0", Type.getType("Lio/opentelemetry/javaagent/tooling/ClassHierarchyIterable;"))
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 47), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 93)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "queuedInterfaces", Type.getType("Ljava/util/Set;"))
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 48), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 51), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 80), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 81), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 86), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 94)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "classesToExpand", Type.getType("Ljava/util/Queue;"))
                    .withField(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 58), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 65), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 69), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 70), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 80), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 81), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 82), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 84), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 86)}, new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC,}, "next", Type.getType("Ljava/lang/Class;"))
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable", 42)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "<init>", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/javaagent/tooling/ClassHierarchyIterable;")})
                    .withMethod(new Source[] {}, new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,}, "hasNext", Type.getType("Z"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 56), new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 63)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "calculateNextIfNecessary", Type.getType("V"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 45)}, new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "next", Type.getType("Ljava/lang/Class;"), new Type[] {})
                    .withMethod(new Source[] {}, new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,}, "remove", Type.getType("V"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.tooling.ClassHierarchyIterable$ClassIterator", 82)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER,}, "queueNewInterfaces", Type.getType("V"), new Type[] {Type.getType("[Ljava/lang/Class;")})
                    .withMethod(new Source[] {}, new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL,}, "next", Type.getType("Ljava/lang/Object;"), new Type[] {})
                    .build(),
                new Builder("javax.ws.rs.container.ContainerRequestContext")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 40)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.ContainerRequestFilterInstrumentation$RequestFilterAdvice", 56)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 38), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 40)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "getProperty", Type.getType("Ljava/lang/Object;"), new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 23), new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.ContainerRequestFilterInstrumentation$RequestFilterAdvice", 56)}, new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "setProperty", Type.getType("V"), new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 0)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.FINAL)
                    .withSuperName("java.lang.Object")
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.DefaultRequestContextInstrumentation$ContainerRequestContextAdvice", 59)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "closeSpanAndScope", Type.getType("V"), new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/context/Scope;"), Type.getType("Ljava/lang/Throwable;")})
                    .build(),
                new Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 24)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 26)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 24)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "currentContext", Type.getType("Lio/opentelemetry/context/Context;"), new Type[] {})
                    .withMethod(new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.jaxrs.v2_0.RequestContextHelper", 26)}, new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER,}, "spanFromContext", Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                    .build()
              });
    }
    // Returns the cached matcher, so every call after the first returns the same object. That
    // object was built from whatever getAllHelperClassNames returned during the first call, so
    // later changes to the helper list are not reflected in it.
    return muzzleReferenceMatcher;
  }
}
