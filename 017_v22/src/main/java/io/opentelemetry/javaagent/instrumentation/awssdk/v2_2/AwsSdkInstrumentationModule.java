/*
 * Declares an agent instrumentation module for the AWS SDK for Java 2.x and registers it through
 * the service loader so the tooling can find it without a direct reference. Its overridden hooks
 * supply what the module needs. They name the helper classes and one classpath resource to inject,
 * and limit the module to class loaders that can resolve the SDK's ExecutionInterceptor type. They
 * also hand back a single type instrumentation. A lazily built, cached reference matcher lists
 * each SDK, OpenTelemetry and helper class, field and method that the helpers touch, with the
 * flags each must carry. The only mutable state is that cached matcher, guarded by the instance
 * lock.
 */
package io.opentelemetry.javaagent.instrumentation.awssdk.v2_2;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * The AutoService annotation processor writes a META-INF/services entry for InstrumentationModule
 * naming this class, so a java.util.ServiceLoader over that interface can instantiate it
 * reflectively. That requires the class to stay public, non-abstract and to keep the public
 * no-argument constructor below; removing either would make the service entry unusable at load
 * time.
 */
@AutoService(InstrumentationModule.class)
public class AwsSdkInstrumentationModule extends InstrumentationModule {

  /**
   * Public and argument-free because ServiceLoader instantiates providers through exactly this
   * constructor; adding parameters or narrowing visibility would break discovery of the module.
   */
  public AwsSdkInstrumentationModule() {
    // Two identifiers go to the base class: a general one and one pinned to the 2.2 line of the
    // SDK. Both are plain strings held by the inherited constructor, so renaming either changes
    // the names by which the base class knows this module.
    super("aws-sdk", "aws-sdk-2.2");
  }

  /**
   * Adds helper classes beyond the ones listed for the reference matcher. The single name is the
   * shaded X-Ray propagator, which the reference list records as used by the shaded HTTP client
   * tracer through its static getInstance and its inject method, so it has to be present wherever
   * the tracer runs.
   */
  @Override
  public String[] additionalHelperClassNames() {
    // The name must match the shaded package exactly, because it is a string with no link to the
    // class itself; a wrong package would leave the tracer's propagator calls unresolved in the
    // instrumented class loader. The array is rebuilt on every call, so callers may keep or alter
    // their copy freely.
    return new String[] {
        "io.opentelemetry.javaagent.shaded.io.opentelemetry.extension.aws.AwsXrayPropagator"
    };
  }

  /**
   * Names classpath resources, not classes, to make visible to instrumented code. The path is the
   * well-known location the AWS SDK v2 reads to find global execution interceptors when it builds
   * clients, so providing it is how an interceptor can be picked up without the application
   * registering one.
   */
  @Override
  public String[] helperResourceNames() {
    // One slash-separated resource path, in the form ClassLoader.getResource expects, so it has no
    // leading slash and uses slashes rather than dots. Whatever interceptor class names that
    // resource holds are what the SDK will try to load, and those classes must be reachable from
    // the same loader.
    return new String[] {"software/amazon/awssdk/global/handlers/execution.interceptors"};
  }

  /**
   * Gates the whole module on the target class loader. Only loaders that can find the SDK core
   * interceptor interface qualify, so applications without the SDK, or with a version lacking that
   * interface, are skipped before any further matching or helper injection happens for them.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // The check is by fully qualified name, a dot-separated string, so the agent never needs the
    // SDK type on its own classpath. For a loader where the lookup of that name fails, the matcher
    // returns false and nothing else in this module applies to that loader.
    return ClassLoaderMatcher.hasClassesNamed("software.amazon.awssdk.core.interceptor.ExecutionInterceptor");
  }

  /**
   * Supplies the type transformations this module performs. There is exactly one, so all bytecode
   * changes come from that single instrumentation class while the helpers and resource above carry
   * the runtime behaviour.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable one-element list, so callers cannot add to
    // it; a second instrumentation would need a different list here. A fresh instrumentation
    // object is created on each call.
    return Collections.singletonList(new AwsSdkInitializationInstrumentation());
  }

  /**
   * Lists the eight helper classes whose usages the reference matcher describes. Two of them share
   * the simple name TracingExecutionInterceptor: one in this module's own package and one in the
   * shaded package, and each has its own reference entry with its own flags and members. The
   * others are the shaded SDK entry point, the HTTP client tracer, the request-type enum, the
   * decorator interface with its database implementation, and the header inject adapter.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Each string must equal the name used in the matching Reference.Builder below, because the
    // two lists are tied only by text. The trailing comma inside the array initializer is legal
    // Java and adds no element. The matcher built below receives its helper names from the
    // inherited getAllHelperClassNames, not directly from this array.
    return new String[]{
        "io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk",
        "io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor",
        "io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor",
        "io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer",
        "io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType",
        "io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.SdkRequestDecorator",
        "io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter",
        "io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator",
    };
  }

  /**
   * Holds the one reference matcher for this module once built; it stays null until the first call
   * to the getter below. It is written only inside that synchronized method, and volatile makes
   * the assigned instance visible to any thread that reads the field.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Builds the matcher on the first call and returns the cached one afterwards. Synchronizing on
   * the module instance means two threads calling at once cannot both build it: the second waits
   * for the lock and then finds the field set. Every later call pays for the lock but skips the
   * construction.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The only guard against rebuilding. If anything in the construction throws, the assignment
    // never happens, the field stays null, and the next call tries again from scratch rather than
    // returning a half-built matcher.
    if (null == muzzleReferenceMatcher) {
      // Each Reference names one class and records, through withSource, the helper class and
      // position where it is used. Flags state what the target must satisfy, for example PUBLIC,
      // INTERFACE, STATIC or NON_FINAL. Methods and fields carry ASM type descriptors: "V" void,
      // "Z" boolean, "I" int, "Lpkg/Name;" a class, "[" an array, with '$' marking a nested type.
      // For example, ExecutionInterceptor must be a public interface whose non-static
      // beforeExecution takes Context$BeforeExecution and ExecutionAttributes and returns void.
      // Nothing ties these strings to the helper source, so a renamed helper member leaves its
      // entry naming the old one.
      muzzleReferenceMatcher = new ReferenceMatcher(getAllHelperClassNames(),
          new Reference[]{new Reference.Builder("software.amazon.awssdk.core.interceptor.ExecutionInterceptor")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 0)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 50)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 55)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 61)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 72)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 78)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 84)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 90)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 96)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 102)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 108)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 114)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 120)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 126)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 132)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 137)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 143)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 148)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 0)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 50)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "beforeExecution", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 55)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyRequest", Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 61)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "beforeMarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeMarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "afterMarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterMarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 72)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyHttpRequest", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 78)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyHttpContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 84)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyAsyncHttpContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 90)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "beforeTransmission", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeTransmission;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 96)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "afterTransmission", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterTransmission;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 102)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyHttpResponse", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpResponse;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 108)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyAsyncHttpResponseContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 114)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyHttpResponseContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 120)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "beforeUnmarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeUnmarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 126)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "afterUnmarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterUnmarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 132)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyResponse", Type.getType("Lsoftware/amazon/awssdk/core/SdkResponse;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 137)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "afterExecution", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 143)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "modifyException", Type.getType("Ljava/lang/Throwable;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$FailedExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 148)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "onExecutionFailure", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$FailedExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 0)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 50)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 55)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 61)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 72)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 78)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 84)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 90)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 96)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 102)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 108)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 114)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 120)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 126)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 132)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 137)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 143)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 148)
          .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName("java.lang.Object")
          .withInterface("software.amazon.awssdk.core.interceptor.ExecutionInterceptor")
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 50),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 55),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 61),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 72),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 78),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 84),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 90),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 96),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 102),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 108),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 114),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 120),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 126),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 132),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 137),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 143),
              new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 148)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC},
              "delegate", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionInterceptor;"))
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "beforeExecution", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyRequest", Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "beforeMarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeMarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "afterMarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterMarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyHttpRequest", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyHttpContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyAsyncHttpContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "beforeTransmission", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeTransmission;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "afterTransmission", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterTransmission;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyHttpResponse", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpResponse;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyAsyncHttpResponseContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyHttpResponseContent", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "beforeUnmarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeUnmarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "afterUnmarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterUnmarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyResponse", Type.getType("Lsoftware/amazon/awssdk/core/SdkResponse;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyResponse;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "afterExecution", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyException", Type.getType("Ljava/lang/Throwable;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$FailedExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "onExecutionFailure", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$FailedExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 36)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 99)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 112)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 156)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 179)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).withSuperName("java.lang.Object")
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 36),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "newInterceptor", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionInterceptor;"), new Type[0])
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 99),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 112),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 156),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 179)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "getContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")}).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$BeforeExecution")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 50)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 83)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 83)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "request", Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.ExecutionAttributes")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 50)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 55)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 61)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 72)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 78)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 84)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 90)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 96)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 102)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 108)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 114)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 120)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 126)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 132)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 137)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 143)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 148)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 52)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 65)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 70)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 81)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 82)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 85)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 88)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 99)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 112)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 119)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 121)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 124)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 141)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 142)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 152)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 156)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 157)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 179)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 180)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 185)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 186)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 32)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 88)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 89)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 25)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 52),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 70),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 88),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 141),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 142),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 152),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 88),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 89),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 25)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "getAttribute", Type.getType("Ljava/lang/Object;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 82),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 85),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 185),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 186)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "putAttribute", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), Type.getType("Ljava/lang/Object;")}).build(),
          new Reference.Builder("software.amazon.awssdk.core.SdkRequest")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 55)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 83)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 121)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 123)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 129)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 133)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 22)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 133),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 22)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "getValueForField", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Class;")}).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$ModifyRequest")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 55)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$BeforeMarshalling")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 61)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$AfterMarshalling")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 118)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 121)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 123)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 118)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "httpRequest", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), new Type[0])
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 121),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 123)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "request", Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.http.SdkHttpRequest")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 72)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 101)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 104)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 106)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 118)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 159)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 167)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 49)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 104)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "toBuilder", Type.getType("Lsoftware/amazon/awssdk/utils/builder/CopyableBuilder;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 44)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "method", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpMethod;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 49)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "getUri", Type.getType("Ljava/net/URI;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$ModifyHttpRequest")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 72)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 78)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 84)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 101)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 104)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 101),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 104)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "httpRequest", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$BeforeTransmission")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 90)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$AfterTransmission")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 96)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.http.SdkHttpResponse")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 102)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 161)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 54)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "statusCode", Type.getType("I"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$ModifyHttpResponse")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 102)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 108)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 114)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$BeforeUnmarshalling")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 120)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$AfterUnmarshalling")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 126)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.SdkResponse")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 132)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 160)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$ModifyResponse")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 132)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$AfterExecution")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 137)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 159)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 160)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 161)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 159)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "httpRequest", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 160)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "response", Type.getType("Lsoftware/amazon/awssdk/core/SdkResponse;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 161)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "httpResponse", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpResponse;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.Context$FailedExecution")
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 143)
          .withSource("io.opentelemetry.javaagent.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 148)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 181)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 181)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "exception", Type.getType("Ljava/lang/Throwable;"), new Type[0]).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 36)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 33)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "spanBuilder", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
              new Type[]{Type.getType("Ljava/lang/String;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 52)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 65)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 70)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 82)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 85)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 119)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 123)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 124)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 133)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 152)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 157)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 159)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 160)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 180)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 185)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 186)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 134)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 35)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 36)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 37)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 40)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.ManifestationFlag.FINAL)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName("java.lang.Object")
          .withInterface("software.amazon.awssdk.core.interceptor.ExecutionInterceptor")
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 52),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 82),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 185),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 36)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "CONTEXT_ATTRIBUTE", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 44)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "TYPE_TO_DECORATOR", Type.getType("Ljava/util/Map;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 70),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 85),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 186),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 40)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "REQUEST_TYPE_ATTRIBUTE", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 152),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 38)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "SCOPE_ATTRIBUTE", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 134),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "FIELD_TO_ATTRIBUTE", Type.getType("Ljava/util/Map;"))
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 44)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "<init>", Type.getType("V"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 65)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "getTypeFromAttributes", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "beforeExecution", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "modifyHttpRequest", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "afterMarshalling", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterMarshalling;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 119)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "decorator", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/SdkRequestDecorator;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 123)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "decorateWithGenericRequestData", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 124)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "decorateWithExAttributesData", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "afterExecution", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 157),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 180)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "clearAttributes", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 159)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "onUserAgentHeaderAvailable", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 160)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "onSdkResponse", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lsoftware/amazon/awssdk/core/SdkResponse;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "onExecutionFailure", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$FailedExecution;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 44)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "mapDecorators", Type.getType("Ljava/util/Map;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 45)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "mapFieldToAttribute", Type.getType("Ljava/util/Map;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.ExecutionAttribute")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 52)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 70)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 82)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 85)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 87)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 88)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 141)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 142)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 152)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 185)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 186)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 35)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 36)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 37)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 40)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 88)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 89)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 25)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 36),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 38),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 40)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "<init>", Type.getType("V"),
              new Type[]{Type.getType("Ljava/lang/String;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 52)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 76)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 77)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 81)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 99)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 105)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 112)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 117)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 156)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 158)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 161)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 179)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 181)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 35)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 76)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "current", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "makeCurrent", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"), new Type[0])
          .build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 77)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 81)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 105)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 118)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 161)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 167)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 181)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 32)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 33)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 35)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 59)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 64)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 25)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.ManifestationFlag.FINAL)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
          .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpClientTracer")
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 28),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 25)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "TRACER", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/AwsSdkHttpClientTracer;"))
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 33)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC},
              "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 77),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 81),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 105),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 118),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 161),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 167),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 181)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/AwsSdkHttpClientTracer;"),
              new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.ManifestationFlag.NON_FINAL},
              "getInstrumentationName", Type.getType("Ljava/lang/String;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 77)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "shouldStartSpan", Type.getType("Z"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 81)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 105),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "inject", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest$Builder;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 118),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "onRequest", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 161)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "end", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 167),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "requestHeader", Type.getType("Ljava/lang/String;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 181)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "endExceptionally", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Throwable;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 32)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "spanName", Type.getType("Ljava/lang/String;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 35)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "withClientSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 39)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.ManifestationFlag.NON_FINAL},
              "getSetter", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Setter;"),
              new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "method", Type.getType("Ljava/lang/String;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "url", Type.getType("Ljava/net/URI;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "status", Type.getType("Ljava/lang/Integer;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpResponse;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 59),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 64)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "header", Type.getType("Ljava/lang/String;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpHeaders;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "responseHeader", Type.getType("Ljava/lang/String;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpResponse;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "onRequest", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Object;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "inject", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "responseHeader", Type.getType("Ljava/lang/String;"),
              new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "requestHeader", Type.getType("Ljava/lang/String;"),
              new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "status", Type.getType("Ljava/lang/Integer;"), new Type[]{Type.getType("Ljava/lang/Object;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "url", Type.getType("Ljava/net/URI;"), new Type[]{Type.getType("Ljava/lang/Object;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PROTECTED, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "method", Type.getType("Ljava/lang/String;"), new Type[]{Type.getType("Ljava/lang/Object;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 25)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "<init>", Type.getType("V"), new Type[0])
          .build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.GlobalOpenTelemetry")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdk", 32)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "getTracer", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"),
              new Type[]{Type.getType("Ljava/lang/String;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 49)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 65)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 70)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 83)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 129)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 131)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 11)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 21)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 22)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 26)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 37)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 12)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 13)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 14)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 15)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.ManifestationFlag.FINAL)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName("java.lang.Enum")
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 49),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 15),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 11)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "DynamoDB", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"))
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 11)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "$VALUES", Type.getType("[Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 21),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 38)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC},
              "requestClass", Type.getType("Ljava/lang/String;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 22),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 26)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.NON_STATIC},
              "fields", Type.getType("[Ljava/lang/String;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 12),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 11)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "S3", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 13),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 11)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "SQS", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 14),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 11)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "Kinesis", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"))
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 83),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 129)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "ofSdkRequest", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 131)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PACKAGE, Reference.Flag.ManifestationFlag.NON_FINAL},
              "getFields", Type.getType("[Ljava/lang/String;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 11)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "clone", Type.getType("Ljava/lang/Object;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 37)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "values", Type.getType("[Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/RequestType;"), new Type[0])
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 12),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 13),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 14),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.RequestType", 15)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "<init>", Type.getType("V"),
              new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("I"), Type.getType("Ljava/lang/String;"), Type.getType("[Ljava/lang/String;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 49)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 22)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.ManifestationFlag.FINAL)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName("java.lang.Object")
          .withInterface("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.SdkRequestDecorator")
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 49)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "<init>", Type.getType("V"), new Type[0])
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "decorate", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.SdkRequestDecorator")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 66)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 119)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 121)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.SdkRequestDecorator", 0)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withFlag(Reference.Flag.ManifestationFlag.ABSTRACT).withSuperName("java.lang.Object")
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 121)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.ManifestationFlag.ABSTRACT},
              "decorate", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"), Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;")}).build(),
          new Reference.Builder("software.amazon.awssdk.core.interceptor.SdkExecutionAttribute")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 87)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 141)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 142)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 88)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 89)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 25)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 87)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "CLIENT_TYPE", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 141),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 88)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "SERVICE_NAME", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"))
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 142),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 89),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 25)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "OPERATION_NAME", Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;")).build(),
          new Reference.Builder("software.amazon.awssdk.core.ClientType")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 88)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 89)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 88)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "SYNC", Type.getType("Lsoftware/amazon/awssdk/core/ClientType;"))
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 89)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "equals", Type.getType("Z"),
              new Type[]{Type.getType("Ljava/lang/Object;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 92)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 152)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 154)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 154)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "close", Type.getType("V"), new Type[0])
          .build(),
          new Reference.Builder("software.amazon.awssdk.utils.builder.CopyableBuilder")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 104)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.http.SdkHttpRequest$Builder")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 104)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 105)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 106)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 17)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 11)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 106)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "build", Type.getType("Ljava/lang/Object;"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 17)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "appendHeader", Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest$Builder;"),
              new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 117)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 118)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 121)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 123)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 124)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 144)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 145)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 146)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 158)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 159)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 160)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 166)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 172)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 134)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 35)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 84)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 19)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 27)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 23)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 117),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 158)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "fromContext", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 144),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 145),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 146),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 172),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 134)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "setAttribute", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
              new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 166),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 19),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 27),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 23)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "setAttribute", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"), Type.getType("Ljava/lang/Object;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 166)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 19)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 27)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 23)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 166)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "HTTP_USER_AGENT", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 19)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "DB_SYSTEM", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 27)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "DB_OPERATION", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 23)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "DB_NAME", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
          .build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 166)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 19)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 27)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.DbRequestDecorator", 23)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.awscore.AwsResponse")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 171)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 172)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 172)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "responseMetadata", Type.getType("Lsoftware/amazon/awssdk/awscore/AwsResponseMetadata;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.awscore.AwsResponseMetadata")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 172)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.TracingExecutionInterceptor", 172)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "requestId", Type.getType("Ljava/lang/String;"), new Type[0]).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.HttpClientTracer")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 84)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 22)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "<init>", Type.getType("V"), new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 84)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "onRequest", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Object;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "setSpanKind", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "setParent", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "startSpan", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"), new Type[0])
          .build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withField(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 34)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC},
              "CLIENT", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.extension.aws.AwsXrayPropagator")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 39)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 39)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "getInstance", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/extension/aws/AwsXrayPropagator;"),
              new Type[0])
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 39)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "inject", Type.getType("V"),
              new Type[]{Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Setter;")})
          .build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 0)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).build(),
          new Reference.Builder("software.amazon.awssdk.http.SdkHttpMethod")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 44)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 44)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "name", Type.getType("Ljava/lang/String;"), new Type[0]).build(),
          new Reference.Builder("software.amazon.awssdk.http.SdkHttpHeaders")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 59)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 64)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 73)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
          .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 73)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
              "firstMatchingHeader", Type.getType("Ljava/util/Optional;"),
              new Type[]{Type.getType("Ljava/lang/String;")}).build(),
          new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 69)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 11)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 13)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
          .withFlag(Reference.Flag.ManifestationFlag.FINAL)
          .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
          .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).withSuperName("java.lang.Object")
          .withInterface("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
          .withField(new Reference.Source[]{
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkHttpClientTracer", 69),
              new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 13)},
              new Reference.Flag[]{Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER, Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "INSTANCE", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/awssdk/v2_2/AwsSdkInjectAdapter;"))
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 11)},
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "set", Type.getType("V"),
              new Type[]{Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest$Builder;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[0],
              new Reference.Flag[]{Reference.Flag.VisibilityFlag.PUBLIC, Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.ManifestationFlag.NON_FINAL},
              "set", Type.getType("V"),
              new Type[]{Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
          .withMethod(new Reference.Source[]{new Reference.Source("io.opentelemetry.javaagent.shaded.instrumentation.awssdk.v2_2.AwsSdkInjectAdapter", 13)},
              new Reference.Flag[]{Reference.Flag.OwnershipFlag.NON_STATIC, Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
              "<init>", Type.getType("V"), new Type[0])
          .build()});
    }
    // Returns the instance built on the first successful call, so every caller sees the same
    // matcher object for the life of this module.
    return muzzleReferenceMatcher;
  }
}
