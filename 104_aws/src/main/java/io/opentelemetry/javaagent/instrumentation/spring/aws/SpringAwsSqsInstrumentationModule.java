/*
 * Registers a Spring Cloud AWS SQS instrumentation with the Java agent and tells the agent's
 * muzzle checker what that instrumentation depends on. The agent finds the class through the
 * service entry that @AutoService generates. It then asks for the module's names, module group,
 * five type instrumentations, extra helper prefix and invokedynamic support. getMuzzleReferences
 * builds, on each call, a map from class name to ClassRef giving the kind, visibility, fields and
 * methods that advice and helper code expect from the AWS SDK v2, Spring messaging and the helpers
 * themselves; a mismatch keeps the module from being applied. getMuzzleHelperClassNames and
 * registerMuzzleVirtualFields name the classes to inject and the per-Message state they share.
 */
package io.opentelemetry.javaagent.instrumentation.spring.aws;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

@AutoService(InstrumentationModule.class)
public class SpringAwsSqsInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * No state is kept on the instance; each getter below computes its answer afresh, so one
   * instance can be asked repeatedly without side effects.
   */
  public SpringAwsSqsInstrumentationModule() {
    // The first argument is the main instrumentation name and the second an additional alias. The
    // agent's per-instrumentation enable and disable settings are matched against these names, so
    // configuring either spring-cloud-aws or spring-cloud-aws-3.0 as disabled turns this module
    // off.
    super("spring-cloud-aws", "spring-cloud-aws-3.0");
  }

  /**
   * Widens what the agent treats as a helper class for this module, so matching classes are
   * injected along with it instead of being expected on the application class path.
   */
  @Override
  public boolean isHelperClass(String className) {
    // The prefix ends with a dot, so it matches by package. For example,
    // io.opentelemetry.contrib.awsxray.propagator.AwsXrayPropagator, which is in the helper list,
    // matches, while a hypothetical io.opentelemetry.contrib.awsxrayx.Foo does not. Any class name
    // the agent asks about is tested with a plain startsWith; a null name would throw here.
    return className.startsWith("io.opentelemetry.contrib.awsxray.");
  }

  /**
   * Part of ExperimentalInstrumentationModule: modules returning the same group name are loaded
   * into one shared instrumentation class loader.
   */
  @Override
  public String getModuleGroup() {
    // Because of the shared group, helper classes from the awssdk v2_2 internal package, such as
    // TracingExecutionInterceptor, resolve to the same runtime classes as in any other module that
    // declares aws-sdk-v2. State held in their static fields is then visible across those modules.
    // Changing this string would put this module's copies of those helpers in a separate loader.
    return "aws-sdk-v2";
  }

  /**
   * Returns the advice installers the agent applies to Spring Cloud AWS types; a type
   * instrumentation not listed here is never applied, whatever the helpers expect.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList wraps a new five-element array on every call, giving a fixed-size list. Three
    // of these instrumentations own the advice classes that appear as sources for Spring's Message
    // in the reference map: ConvertAdvice, OnMessageAdvice and PreserveContextAdvice. All three
    // reference Message, which is why that type and its virtual field matter to the whole module.
    return Arrays.<TypeInstrumentation>asList(
        new AbstractMessageConvertingMessageSourceInstrumentation(),
        new MessagingMessageListenerAdapterInstrumentation(),
        new SqsTemplateInstrumentation(),
        new AcknowledgementExecutionContextInstrumentation(),
        new MessageHeaderUtilsInstrumentation());
  }

  /**
   * Declares that this module works with invokedynamic-based advice dispatch, where advice and
   * helper classes live in an instrumentation class loader rather than being inlined into
   * application classes.
   */
  @Override
  public boolean isIndyReady() {
    // Returning true ties this module's helpers to the module-group loader chosen by
    // getModuleGroup instead of injecting them into each application class loader.
    return true;
  }

  /**
   * Builds the muzzle reference map. Each key is a fully qualified class name, with nested classes
   * written with $. Each value is a ClassRef listing its sources, meaning the helper or advice
   * class that makes the reference with a number locating the use, the flags the class must
   * satisfy, and the fields and methods it must expose with exact descriptors. Muzzle resolves
   * each entry against the application's class loader. A missing class or member, or a flag that
   * fails, marks the module as not applicable for that loader.
   */
  @Override
  public Map getMuzzleReferences() {
    // 0x33 is 51. HashMap rounds the capacity to a 64-bucket table with a resize threshold of 48
    // (64 × 0.75), so the 38 entries put below fit without rehashing. Adding more than ten further
    // classes would trigger one resize, which only costs time.
    Map referenceMap = new HashMap<String, ClassRef>(0x33, 0.75f);
    // className is reassigned before each entry, and the same variable feeds both ClassRef.builder
    // and the following put, so every key equals the name its ClassRef was built for. Editing one
    // without the other would make the map disagree with its own values.
    String className = "software.amazon.awssdk.services.sqs.model.Message";
    // The SQS model Message must be a public class, not an interface. It must expose three
    // instance methods that are protected or public and take no arguments: messageAttributes()
    // returning Map, attributesAsStrings() returning Map, and messageId() returning String. Muzzle
    // compares name and descriptor, so a messageId() whose descriptor is anything other than
    // ()Ljava/lang/String; would fail the module. The sources show SqsMessageImpl calling all
    // three, while TracingList, TracingIterator and SpringAwsUtil use the type only by name.
    ClassRef messageRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil", 0x32)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil", 0x36)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil", 0x56)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x51)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext", 0x86)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext", 0x8b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x17)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x1b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x20)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x21)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x28)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x2d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x32)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x38)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x4b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x4d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x10)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x28), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x32) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "messageAttributes", 
            Type.getType("Ljava/util/Map;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x2d) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "attributesAsStrings", 
            Type.getType("Ljava/util/Map;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x38) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "messageId", 
            Type.getType("Ljava/lang/String;"), 
            new Type[]{})
        .build();
    // Each class name is put exactly once in this method; a second put under an existing key would
    // silently replace the earlier ClassRef and drop its checks.
    referenceMap.put(className, messageRef);
    // Spring's messaging Message is referenced by SpringAwsUtil and by the three advice classes,
    // and it is also the holder type of the virtual field declared in registerMuzzleVirtualFields.
    className = "org.springframework.messaging.Message";
    // Only the PUBLIC flag is recorded, with no manifestation flag. Muzzle therefore accepts
    // either an interface or a class here and checks no fields or methods; the type merely has to
    // exist and be public in the application.
    ClassRef springMessageRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil", 0x51)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil", 0x1a)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.AbstractMessageConvertingMessageSourceInstrumentation$ConvertAdvice", 0x3b)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.MessagingMessageListenerAdapterInstrumentation$OnMessageAdvice", 0x27)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.MessageHeaderUtilsInstrumentation$PreserveContextAdvice", 0x2a)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .build();
    // After this put the map holds two entries, one for the SQS Message and one for Spring's
    // Message; the order of puts has no effect on checking, since a HashMap keeps no order.
    referenceMap.put(className, springMessageRef);
    // TracingExecutionInterceptor is not an SDK type but one of the injected helpers; it is in
    // getMuzzleHelperClassNames. This entry therefore describes the helper's own shape, gathered
    // from its own uses and from the attribute getters, TracingList, TracingIterator,
    // SqsParentContext and SpringAwsUtil$TracingContext that touch it. The trailing true on each
    // addField marks a field declared in this class. HTTP_FAILURE_EVENT is declared with no
    // sources and no flags, so no code here refers to it and it imposes no visibility requirement.
    className = "io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor";
    // All class flags must hold together, so among PUBLIC, PACKAGE_OR_HIGHER and PRIVATE_OR_HIGHER
    // the strictest, PUBLIC, decides. FINAL with NON_INTERFACE requires a final concrete class.
    // The recorded supertypes are java.lang.Object and the SDK's ExecutionInterceptor, which has
    // its own entry further down; that interface must be loadable from the application for the
    // helper class to be defined at all. Fields read from other helpers, such as
    // SDK_REQUEST_ATTRIBUTE read by the SQS getters, carry PACKAGE_OR_HIGHER besides
    // PRIVATE_OR_HIGHER, so they cannot be private.
    ClassRef tracingInterceptorRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil", 0x59)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x2a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x35)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x46)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x45)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x63)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext", 0x84)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext", 0x8e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x59)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x5d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x62)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x66)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x7d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x7e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x7f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x80)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x81)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x82)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x83)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x84)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x85)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x86)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x87)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x88)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x97)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa2)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa4)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa6)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xbb)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xcf)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd8)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xdc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xef)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xfc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x100)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x107)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x11e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x125)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x12a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x149)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x14d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x15b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x15c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x168)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x16c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x16f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x176)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x183)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x192)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x194)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x19a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1ab)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1b7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1b9)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1bc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c4)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c6)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c8)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c9)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1db)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1de)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1e1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1e3)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x36)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x40)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x41)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x42)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x43)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x44)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x45)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x46)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x47)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x48)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x49)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x4a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x55)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsParentContext", 0x4c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x2c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x37)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x50)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x64)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x24)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x42)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag$ManifestationFlag.FINAL)
        .addFlag(Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("software.amazon.awssdk.core.interceptor.ExecutionInterceptor")
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18c), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x36) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "AWS_REQUEST_ID", 
            Type.getType("Lio/opentelemetry/api/common/AttributeKey;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd0), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c4), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d1), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3b) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "CONTEXT_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xcf), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c5), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d5), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3e) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "PARENT_CONTEXT_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xfc), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x107), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c0), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x40) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "SCOPE_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa4), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd7), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x192), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c6), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x42) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "AWS_SDK_REQUEST_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x125), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x168), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c7), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x44), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x16), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1d), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x24), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3a), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x42) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC, Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER},
            "SDK_HTTP_REQUEST_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x97), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa2), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x46), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter", 0x1f), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter", 0x1f), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x1f), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x64) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC, Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER},
            "SDK_REQUEST_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd1), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17c), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1b9), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c8), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x48) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "REQUEST_FINISHER_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c9), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x4a) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "TRACING_MESSAGES_ATTRIBUTE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x7d), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1e3) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "requestInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x59), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x7e) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "consumerReceiveInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x5d), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x7f) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "consumerProcessInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x80), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1db) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "producerInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x81), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1e1) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "dynamoDbInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x82), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1de) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "bedrockRuntimeInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x83), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xef), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18f) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "eventLogger", 
            Type.getType("Lio/opentelemetry/api/logs/Logger;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1ab), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x55) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "HTTP_ERROR_MSG", 
            Type.getType("Lio/opentelemetry/api/common/AttributeKey;"), 
            true)
        .addField(new Source[]{}, new Flag[]{}, "HTTP_FAILURE_EVENT", Type.getType("Ljava/lang/String;"), true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x62), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x84), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe0), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe5) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "messagingPropagator", 
            Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator;"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x66), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x85), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe0), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x149) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "useXrayPropagator", 
            Type.getType("Z"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x86), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x15b) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "recordIndividualHttpError", 
            Type.getType("Z"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x87), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xef), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18f) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "genAiCaptureMessageContent", 
            Type.getType("Z"), 
            true)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x88), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd8), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x194) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC},
            "fieldMapper", 
            Type.getType("Lio/opentelemetry/instrumentation/awssdk/v2_2/internal/FieldMapper;"), 
            true)
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PACKAGE, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "getConsumerReceiveInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            new Type[]{})
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PACKAGE, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "getConsumerProcessInstrumenter", 
            Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsParentContext", 0x4c) }, 
            new Flag[]{Flag$VisibilityFlag.PACKAGE, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL, Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER},
            "getMessagingPropagator", 
            Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsParentContext", 0x4c) }, 
            new Flag[]{Flag$VisibilityFlag.PACKAGE, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL, Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER},
            "shouldUseXrayPropagator", 
            Type.getType("Z"), 
            new Type[]{})
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "modifyRequest", 
            Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyRequest;"), 
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;") })
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "afterMarshalling", 
            Type.getType("V"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterMarshalling;"), 
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;") })
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "beforeTransmission", 
            Type.getType("V"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$BeforeTransmission;"), 
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;") })
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "modifyHttpRequest", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpRequest;"), 
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;") })
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "modifyHttpResponseContent", 
            Type.getType("Ljava/util/Optional;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$ModifyHttpResponse;"), 
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;") })
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "afterExecution", 
            Type.getType("V"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$AfterExecution;"), 
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;") })
        .addMethod(new Source[]{}, 
            new Flag[]{Flag$VisibilityFlag.PUBLIC, Flag$OwnershipFlag.NON_STATIC, Flag$ManifestationFlag.NON_FINAL},
            "onExecutionFailure", 
            Type.getType("V"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/Context$FailedExecution;"), 
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;") })
        .build();
    // The interceptor's methods with empty source arrays are methods it declares itself, with
    // exact VisibilityFlag values. These are the package-private accessors
    // getConsumerReceiveInstrumenter and getConsumerProcessInstrumenter, and the public hooks from
    // modifyRequest to onExecutionFailure. Each hook takes a Context subtype plus
    // ExecutionAttributes, for example (Context$ModifyRequest, ExecutionAttributes) returning
    // SdkRequest. getMessagingPropagator and shouldUseXrayPropagator also carry a SqsParentContext
    // source and PACKAGE_OR_HIGHER, because that class calls them from the same package.
    referenceMap.put(className, tracingInterceptorRef);
    // ExecutionAttributes is the attribute holder the SDK passes as the second argument to every
    // interceptor hook recorded above. It has the widest set of users in this map, from the
    // interceptor through TracingList, TracingIterator, the SQS request wrappers, the attribute
    // getters and extractors, to SpringAwsUtil$TracingContext.
    className = "software.amazon.awssdk.core.interceptor.ExecutionAttributes";
    // The type must be a public class, not an interface, with two instance methods:
    // getAttribute(ExecutionAttribute) recorded as returning Object, and
    // putAttribute(ExecutionAttribute, Object) returning ExecutionAttributes. The Object types are
    // the erasure of the SDK's generic signatures. For example, <U> U
    // getAttribute(ExecutionAttribute<U>) appears in bytecode as
    // (Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;)Ljava/lang/Object;, and that
    // erased descriptor is what muzzle compares. putAttribute's sources are all inside the
    // interceptor, so only it writes attributes, while many classes read them.
    ClassRef executionAttributesRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x28)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x35)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x46)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x45)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList", 0x5b)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext", 0x81)
        .addSource("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext", 0x90)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x97)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x9d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa2)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa4)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xad)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xcf)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xdb)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xdc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xef)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xfc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x100)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x103)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x107)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x11e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x125)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x12a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x14d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x15c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x168)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x16c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x16f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x171)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x176)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x183)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x192)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x19a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1b7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1b9)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1ba)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1bc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c4)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c6)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c8)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c9)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x2a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x37)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator", 0x53)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequest", 0x13)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequest", 0x18)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequest", 0x1d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x116)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x117)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory$1", 0xb3)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory$1", 0xbd)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x64)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x12)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x1b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x26)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x3e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x4a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x50)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x5c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x65)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x7f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0x89)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter", 0xf)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.DynamoDbAttributesExtractor", 0x2b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.DynamoDbAttributesExtractor", 0x15)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x1c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0xc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkExperimentalAttributesExtractor", 0xf)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x17)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x25)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x43)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x11)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpClientSuppressionAttributesExtractor", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequest", 0x14)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequest", 0x19)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequest", 0x1e)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x97), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x9d), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xfc), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x103), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x168), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17c), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x192), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1b9), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c0), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d1), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d5), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x116), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x117), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter", 0x1f), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter", 0x1f), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x1f), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x64), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.DynamoDbAttributesExtractor", 0x2b), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x16), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x1c), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x17), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1e), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x25), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3b), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x43) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "getAttribute", 
            Type.getType("Ljava/lang/Object;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;") })
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa2), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa4), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xcf), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd0), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd1), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd7), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x107), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x125), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c4), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c5), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c6), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c7), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c8), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c9) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "putAttribute", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttributes;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
              Type.getType("Ljava/lang/Object;") })
        .build();
    // Four entries are now in the map; the remaining SDK types below are the ones reached from the
    // interceptor's hooks and from the field and serialization helpers.
    referenceMap.put(className, executionAttributesRef);
    // MessageAttributeValue is the value type of the map that Message.messageAttributes() returns,
    // as the shared SqsMessageImpl source between the two entries shows.
    className = "software.amazon.awssdk.services.sqs.model.MessageAttributeValue";
    // The type must be a public class, not an interface, with an instance method stringValue()
    // returning String. Taken with the Message entry, SqsMessageImpl's uses line up as a chain: it
    // gets the messageAttributes() map and then reads one value's string form with stringValue().
    // If the SDK renamed or retyped stringValue, the module would be rejected rather than failing
    // at run time.
    ClassRef messageAttributeValueRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x32)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x33)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{ 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl", 0x33) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "stringValue", 
            Type.getType("Ljava/lang/String;"), 
            new Type[]{})
        .build();
    // Five entries now; the next one is the interface the helper interceptor implements.
    referenceMap.put(className, messageAttributeValueRef);
    // ExecutionInterceptor is the SDK interface named as the helper interceptor's supertype in its
    // entry above.
    className = "software.amazon.awssdk.core.interceptor.ExecutionInterceptor";
    // There is one source and no flags, fields or methods, so muzzle checks only that the type can
    // be found. The hook methods the helper overrides are recorded on the helper's own entry with
    // its exact signatures, not here.
    ClassRef executionInterceptorRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x0)
        .build();
    // Six entries; from here on the map describes SDK types used inside the hooks, starting with
    // the request object.
    referenceMap.put(className, executionInterceptorRef);
    // SdkRequest is the base SDK request type: modifyRequest returns it and
    // Context$ModifyRequest.request() yields it.
    className = "software.amazon.awssdk.core.SdkRequest";
    // The type must be a public class, not an interface, with an instance method
    // getValueForField(String, Class) returning Optional. FieldMapper makes the only call to that
    // method. The interceptor and the SQS attribute getters need the type only by name, as the
    // type of values they pass around or store under SDK_REQUEST_ATTRIBUTE. A descriptor change,
    // for example dropping the Class parameter, would make muzzle reject the module before
    // FieldMapper could fail.
    ClassRef sdkRequestRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x94)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa3)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa6)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xad)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd8)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xe9)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xee)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xef)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1da)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1dd)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x2e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter", 0x20)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter", 0x20)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x20)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x64)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x65)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x2e) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "getValueForField", 
            Type.getType("Ljava/util/Optional;"), 
            new Type[]{
              Type.getType("Ljava/lang/String;"), 
              Type.getType("Ljava/lang/Class;") })
        .build();
    // Seven entries; the Context subtypes that follow are the first parameters of the interceptor
    // hooks recorded on the helper's entry.
    referenceMap.put(className, sdkRequestRef);
    // Context$ModifyRequest is the first parameter of the interceptor's modifyRequest hook.
    className = "software.amazon.awssdk.core.interceptor.Context$ModifyRequest";
    // INTERFACE is the opposite requirement to NON_INTERFACE: the type must be a public interface.
    // If the SDK shipped it as a class, invokeinterface calls compiled against it would not link,
    // so muzzle rejects the module instead. Its one method, request() returning SdkRequest, shares
    // its source with the SdkRequest entry, which is how modifyRequest reads the outgoing request.
    ClassRef modifyRequestRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x94)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x94) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "request", 
            Type.getType("Lsoftware/amazon/awssdk/core/SdkRequest;"), 
            new Type[]{})
        .build();
    // Eight entries; the next type is the key type used with ExecutionAttributes.
    referenceMap.put(className, modifyRequestRef);
    // ExecutionAttribute is the key type for ExecutionAttributes, and every static *_ATTRIBUTE
    // field on the helper interceptor has this type.
    className = "software.amazon.awssdk.core.interceptor.ExecutionAttribute";
    // The type must be a public class, not an interface, and provide a constructor taking a
    // String. Constructors appear under the JVM name <init> with return type V, flagged NON_STATIC
    // because bytecode treats them as instance methods. The constructor has eight sources, and
    // each coincides with a source of one of the eight static ExecutionAttribute fields the
    // interceptor declares, from CONTEXT_ATTRIBUTE to TRACING_MESSAGES_ATTRIBUTE. Each key is
    // therefore created with new ExecutionAttribute(String) when the class initializes, and a
    // missing constructor would stop the helper from initializing.
    ClassRef executionAttributeRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x97)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x9d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa2)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xa4)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xcf)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xd7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0xfc)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x101)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x103)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x107)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x125)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x168)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x192)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1b9)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c4)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c6)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c7)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c8)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1c9)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d1)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1d5)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x40)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x41)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x42)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x43)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x44)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x45)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x46)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x47)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x48)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x49)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x4a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x116)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x117)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x64)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.DynamoDbAttributesExtractor", 0x2b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x1c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x17)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x24)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x25)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x42)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x43)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3b), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x3e), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x40), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x42), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x44), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x46), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x48), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x4a) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "<init>", 
            Type.getType("V"), 
            new Type[]{
              Type.getType("Ljava/lang/String;") })
        .build();
    // Nine entries; the next two types provide SDK-defined attribute keys that the helpers read.
    referenceMap.put(className, executionAttributeRef);
    // AwsSignerExecutionAttribute holds SDK-defined attribute keys, one of which the interceptor
    // reads.
    className = "software.amazon.awssdk.auth.signer.AwsSignerExecutionAttribute";
    // Only PUBLIC is required, so either a class or an interface is accepted. PRESIGNER_EXPIRATION
    // must be a static field, protected or public, of type ExecutionAttribute. The false argument
    // marks it as a field the SDK declares rather than a helper, so muzzle looks it up in the
    // application's class. Its source coincides with a getAttribute source on ExecutionAttributes,
    // so the interceptor reads this key's value from the attributes it receives.
    ClassRef signerExecutionAttributeRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x9d)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x9d) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "PRESIGNER_EXPIRATION", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            false)
        .build();
    // Ten entries; SdkExecutionAttribute follows with further SDK-defined keys.
    referenceMap.put(className, signerExecutionAttributeRef);
    // SdkExecutionAttribute supplies the service, operation and client-type keys that several
    // helpers read.
    className = "software.amazon.awssdk.core.interceptor.SdkExecutionAttribute";
    // Three static fields of type ExecutionAttribute are required, each protected or public and
    // declared by the SDK: CLIENT_TYPE, SERVICE_NAME and OPERATION_NAME. For SERVICE_NAME and
    // OPERATION_NAME, every source also appears among ExecutionAttributes.getAttribute's sources.
    // For example, AwsSdkRpcAttributesGetter reads both keys, and DynamoDbAttributesExtractor
    // reads OPERATION_NAME, through getAttribute. CLIENT_TYPE is used only inside the interceptor.
    ClassRef sdkExecutionAttributeRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x101)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x116)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x117)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.DynamoDbAttributesExtractor", 0x2b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x1c)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x101) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "CLIENT_TYPE", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            false)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x116), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x16) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "SERVICE_NAME", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            false)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory", 0x117), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.DynamoDbAttributesExtractor", 0x2b), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter", 0x1c) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "OPERATION_NAME", 
            Type.getType("Lsoftware/amazon/awssdk/core/interceptor/ExecutionAttribute;"), 
            false)
        .build();
    // Eleven entries; ClientType follows because the interceptor compares a value against one of
    // its constants.
    referenceMap.put(className, sdkExecutionAttributeRef);
    // ClientType is the type whose SYNC constant the interceptor compares against.
    className = "software.amazon.awssdk.core.ClientType";
    // The type must be a public class, not an interface, with a static SYNC field of type
    // ClientType and an instance equals(Object) returning boolean. equals is inherited, and
    // muzzle's method lookup walks supertypes, so the check passes as long as some supertype
    // provides it. The SYNC read shares a source with an ExecutionAttributes.getAttribute call,
    // and the equals call comes right after it. This matches the interceptor fetching a client
    // type and testing it against SYNC.
    ClassRef clientTypeRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x103)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x104)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x103) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "SYNC", 
            Type.getType("Lsoftware/amazon/awssdk/core/ClientType;"), 
            false)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x104) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "equals", 
            Type.getType("Z"), 
            new Type[]{
              Type.getType("Ljava/lang/Object;") })
        .build();
    // Twelve entries; the HTTP-level request and response types follow.
    referenceMap.put(className, clientTypeRef);
    // SdkHttpRequest is the HTTP-level request that the BeforeTransmission, ModifyHttpRequest and
    // AfterExecution contexts hand out.
    className = "software.amazon.awssdk.http.SdkHttpRequest";
    // The type must be a public interface with seven instance methods. toBuilder() is recorded as
    // returning CopyableBuilder, the erased form of the SDK's generic builder type; the other six,
    // getUri(), method(), headers(), host(), port() returning int and protocol(), are all read by
    // AwsSdkHttpAttributesGetter. port() and protocol() share one source there, as in one
    // expression that reads both. The interceptor also stores this object under
    // SDK_HTTP_REQUEST_ATTRIBUTE, which the getter's sources also use.
    ClassRef sdkHttpRequestRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x124)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x147)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x152)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x154)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x17)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x18)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x25)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x26)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x43)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x44)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x152) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "toBuilder", 
            Type.getType("Lsoftware/amazon/awssdk/utils/builder/CopyableBuilder;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x18) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "getUri", 
            Type.getType("Ljava/net/URI;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1f) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "method", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpMethod;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x26) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "headers", 
            Type.getType("Ljava/util/Map;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x3c) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "host", 
            Type.getType("Ljava/lang/String;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x44) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "port", 
            Type.getType("I"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x44) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "protocol", 
            Type.getType("Ljava/lang/String;"), 
            new Type[]{})
        .build();
    // Thirteen entries; the remaining Context subtypes and response types follow.
    referenceMap.put(className, sdkHttpRequestRef);
    // Context$BeforeTransmission is the first parameter of the interceptor's beforeTransmission
    // hook.
    className = "software.amazon.awssdk.core.interceptor.Context$BeforeTransmission";
    // The type must be a public interface. Its one method, httpRequest() returning SdkHttpRequest,
    // shares its source with the SdkHttpRequest entry, so beforeTransmission takes the HTTP
    // request from here, and the same source also appears on SDK_HTTP_REQUEST_ATTRIBUTE.
    ClassRef beforeTransmissionRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x124)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x124) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "httpRequest", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), 
            new Type[]{})
        .build();
    // Fourteen entries; the HTTP response type is next.
    referenceMap.put(className, beforeTransmissionRef);
    // SdkHttpResponse is the HTTP-level response that Context$AfterExecution and
    // Context$AfterTransmission return.
    className = "software.amazon.awssdk.http.SdkHttpResponse";
    // The type must be a public interface with isSuccessful() returning boolean, statusCode()
    // returning int and headers() returning Map. isSuccessful and statusCode are called from
    // neighbouring sources in the interceptor, which fits a status check that reads the code when
    // the call was not successful. AwsSdkHttpAttributesGetter reads statusCode and headers, and
    // Response uses the type by name.
    ClassRef sdkHttpResponseRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x134)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x178)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x17a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x180)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x19d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x19f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1a0)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x1a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x1e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x24)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x2d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x33)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x19f) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "isSuccessful", 
            Type.getType("Z"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1a0), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x2d) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "statusCode", 
            Type.getType("I"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x33) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "headers", 
            Type.getType("Ljava/util/Map;"), 
            new Type[]{})
        .build();
    // Fifteen entries; the ModifyHttpRequest context is next.
    referenceMap.put(className, sdkHttpResponseRef);
    // Context$ModifyHttpRequest is the first parameter of the interceptor's modifyHttpRequest
    // hook.
    className = "software.amazon.awssdk.core.interceptor.Context$ModifyHttpRequest";
    // The type must be a public interface whose httpRequest() returns SdkHttpRequest.
    // modifyHttpRequest starts from this request and returns an SdkHttpRequest. The
    // CopyableBuilder and SdkHttpRequest$Builder entries below show how it produces a changed
    // copy.
    ClassRef modifyHttpRequestRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x147)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x147) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "httpRequest", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), 
            new Type[]{})
        .build();
    // Sixteen entries; the builder types used to copy the HTTP request follow.
    referenceMap.put(className, modifyHttpRequestRef);
    // CopyableBuilder is only the erased return type of SdkHttpRequest.toBuilder(), which is why
    // it has the same single source as that call.
    className = "software.amazon.awssdk.utils.builder.CopyableBuilder";
    // Only PUBLIC is required and no methods are listed, because the helper does nothing with this
    // static type except hold the result of toBuilder(). The methods it then calls are checked on
    // SdkHttpRequest$Builder.
    ClassRef copyableBuilderRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x152)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .build();
    // Seventeen entries; SdkHttpRequest$Builder follows.
    referenceMap.put(className, copyableBuilderRef);
    // SdkHttpRequest$Builder is used by the interceptor and by RequestHeaderSetter.
    className = "software.amazon.awssdk.http.SdkHttpRequest$Builder";
    // The type must be a public interface with build() recorded as returning Object, again the
    // erased generic form, and putHeader(String, String) returning the builder. The sources line
    // up as a chain in the interceptor: toBuilder() and the builder share one source, and build()
    // shares the next with the SdkHttpRequest entry. RequestHeaderSetter's putHeader writes header
    // pairs onto such a builder, so modifyHttpRequest can return a copy of the request with extra
    // headers.
    ClassRef sdkHttpRequestBuilderRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x152)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x154)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.RequestHeaderSetter", 0x10)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.RequestHeaderSetter", 0xb)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x154) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "build", 
            Type.getType("Ljava/lang/Object;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.RequestHeaderSetter", 0x10) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "putHeader", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest$Builder;"), 
            new Type[]{
              Type.getType("Ljava/lang/String;"), 
              Type.getType("Ljava/lang/String;") })
        .build();
    // Eighteen entries; the response-side contexts follow.
    referenceMap.put(className, sdkHttpRequestBuilderRef);
    // Context$ModifyHttpResponse is the first parameter of the interceptor's
    // modifyHttpResponseContent hook.
    className = "software.amazon.awssdk.core.interceptor.Context$ModifyHttpResponse";
    // The type must be a public interface with responseBody() returning Optional. It matches the
    // hook's own return type, Optional, as recorded on the interceptor's entry.
    ClassRef modifyHttpResponseRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x15a)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x15a) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "responseBody", 
            Type.getType("Ljava/util/Optional;"), 
            new Type[]{})
        .build();
    // Nineteen entries; Context$AfterTransmission is next.
    referenceMap.put(className, modifyHttpResponseRef);
    // Context$AfterTransmission is referenced only from inside the interceptor, which calls
    // httpResponse() and responseBody() on it.
    className = "software.amazon.awssdk.core.interceptor.Context$AfterTransmission";
    // The type must be a public interface with httpResponse() returning SdkHttpResponse and
    // responseBody() returning Optional. The httpResponse() source is also an SdkHttpResponse
    // source, so the response read here is the one isSuccessful() and statusCode() are later asked
    // about.
    ClassRef afterTransmissionRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x15c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x19d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1a2)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x19d) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "httpResponse", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpResponse;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1a2) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "responseBody", 
            Type.getType("Ljava/util/Optional;"), 
            new Type[]{})
        .build();
    // Twenty entries; the AfterExecution context is next.
    referenceMap.put(className, afterTransmissionRef);
    // Context$AfterExecution is the first parameter of the interceptor's afterExecution hook.
    className = "software.amazon.awssdk.core.interceptor.Context$AfterExecution";
    // The type must be a public interface with response() returning SdkResponse, httpRequest()
    // returning SdkHttpRequest and httpResponse() returning SdkHttpResponse. response() has three
    // sources in the interceptor, so the SDK-level response is fetched at several points.
    // httpRequest() shares its source with SDK_HTTP_REQUEST_ATTRIBUTE and
    // ExecutionAttributes.putAttribute, which fits the request being saved into the attributes
    // there.
    ClassRef afterExecutionRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x16c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x171)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x176)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x178)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x180)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x171), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x176), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x180) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "response", 
            Type.getType("Lsoftware/amazon/awssdk/core/SdkResponse;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x174) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "httpRequest", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpRequest;"), 
            new Type[]{})
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x178) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "httpResponse", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpResponse;"), 
            new Type[]{})
        .build();
    // Twenty-one entries; the SDK-level response type is next.
    referenceMap.put(className, afterExecutionRef);
    // SdkResponse is the SDK-level response returned by Context$AfterExecution.response().
    className = "software.amazon.awssdk.core.SdkResponse";
    // The type must be a public class, not an interface, with getValueForField(String, Class)
    // returning Optional, the same shape as on SdkRequest. FieldMapper calls it, so field mapping
    // works on responses as well as requests. Response and SqsAttributesGetter use the type only
    // by name.
    ClassRef sdkResponseRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x171)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x176)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x180)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18e)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x194)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x16)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x1a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response", 0x28)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x36)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x4f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x50)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter", 0x51)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x36) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "getValueForField", 
            Type.getType("Ljava/util/Optional;"), 
            new Type[]{
              Type.getType("Ljava/lang/String;"), 
              Type.getType("Ljava/lang/Class;") })
        .build();
    // Twenty-two entries; the AWS-specific response metadata types follow.
    referenceMap.put(className, sdkResponseRef);
    // AwsResponse is the AWS subtype of SdkResponse used to reach response metadata.
    className = "software.amazon.awssdk.awscore.AwsResponse";
    // The type must be a public class, not an interface, with responseMetadata() returning
    // AwsResponseMetadata. One of its two sources is shared with that call, which fits an
    // instanceof test or cast just before the metadata is read.
    ClassRef awsResponseRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18b)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18c)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18c) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "responseMetadata", 
            Type.getType("Lsoftware/amazon/awssdk/awscore/AwsResponseMetadata;"), 
            new Type[]{})
        .build();
    // Twenty-three entries; AwsResponseMetadata follows.
    referenceMap.put(className, awsResponseRef);
    // AwsResponseMetadata is reached only from that same interceptor source.
    className = "software.amazon.awssdk.awscore.AwsResponseMetadata";
    // The type must be a public class, not an interface, with requestId() returning String. Its
    // source is shared with responseMetadata() and with the interceptor's AWS_REQUEST_ID field.
    // That fits the request ID being read from the metadata and recorded under the AWS_REQUEST_ID
    // AttributeKey.
    ClassRef awsResponseMetadataRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18c)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x18c) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "requestId", 
            Type.getType("Ljava/lang/String;"), 
            new Type[]{})
        .build();
    // Twenty-four entries; the failure context is next.
    referenceMap.put(className, awsResponseMetadataRef);
    // Context$FailedExecution is the first parameter of the interceptor's onExecutionFailure hook.
    className = "software.amazon.awssdk.core.interceptor.Context$FailedExecution";
    // The type must be a public interface with exception() returning Throwable. Its source is
    // shared with an ExecutionAttributes use, so the failure handler reads both the throwable and
    // state stored earlier in the attributes.
    ClassRef failedExecutionRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1ba)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor", 0x1ba) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "exception", 
            Type.getType("Ljava/lang/Throwable;"), 
            new Type[]{})
        .build();
    // Twenty-five entries; the remaining SDK types are used by FieldMapper, Serializer and
    // AwsJsonProtocolFactoryAccess.
    referenceMap.put(className, failedExecutionRef);
    // StringUtils is an SDK utility class used by FieldMapper and Serializer.
    className = "software.amazon.awssdk.utils.StringUtils";
    // isEmpty(CharSequence) returning boolean must be static and at least protected, since
    // OwnershipFlag.STATIC matches only an invokestatic target. An instance method with the same
    // name and descriptor would fail the check. The type itself must be a public class.
    ClassRef stringUtilsRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x59)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x7a)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x54)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x59), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper", 0x7a), 
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x54) }, 
            new Flag[]{Flag$OwnershipFlag.STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "isEmpty", 
            Type.getType("Z"), 
            new Type[]{
              Type.getType("Ljava/lang/CharSequence;") })
        .build();
    // Twenty-six entries; Serializer's marshalling types follow.
    referenceMap.put(className, stringUtilsRef);
    // SdkPojo is the parameter type of ProtocolMarshaller.marshall.
    className = "software.amazon.awssdk.core.SdkPojo";
    // Only PUBLIC is required, so either a class or an interface is accepted, and no members are
    // checked. Serializer needs only to name the type, as in an instanceof test or cast before
    // marshalling.
    ClassRef sdkPojoRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x22)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x23)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x41)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .build();
    // Twenty-seven entries; ProtocolMarshaller is next.
    referenceMap.put(className, sdkPojoRef);
    // ProtocolMarshaller is shared by Serializer and AwsJsonProtocolFactoryAccess.
    className = "software.amazon.awssdk.protocols.core.ProtocolMarshaller";
    // The type must be a public interface with marshall(SdkPojo) recorded as returning Object, the
    // erasure of its generic result. Taken with the next three entries, Serializer's references
    // line up as a chain. marshall returns an object used as an SdkHttpFullRequest, since the two
    // calls share a source. Its contentStreamProvider() Optional supplies a ContentStreamProvider,
    // whose newStream() InputStream is turned into text by IoUtils.toUtf8String.
    ClassRef protocolMarshallerRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x3d)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x41)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x51)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x3c)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x41) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "marshall", 
            Type.getType("Ljava/lang/Object;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/SdkPojo;") })
        .build();
    // Twenty-eight entries; SdkHttpFullRequest follows.
    referenceMap.put(className, protocolMarshallerRef);
    // SdkHttpFullRequest is the marshalled request that Serializer reads its body from.
    className = "software.amazon.awssdk.http.SdkHttpFullRequest";
    // The type must be a public interface with contentStreamProvider() returning Optional. If the
    // Optional is empty there is no body stream, and anything after this point in Serializer
    // cannot use newStream.
    ClassRef sdkHttpFullRequestRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x41)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x41) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "contentStreamProvider", 
            Type.getType("Ljava/util/Optional;"), 
            new Type[]{})
        .build();
    // Twenty-nine entries; ContentStreamProvider follows.
    referenceMap.put(className, sdkHttpFullRequestRef);
    // ContentStreamProvider is the body supplier taken out of the Optional returned above.
    className = "software.amazon.awssdk.http.ContentStreamProvider";
    // The type must be a public interface with newStream() returning InputStream. Each call to
    // newStream hands Serializer the stream it then passes to IoUtils.
    ClassRef contentStreamProviderRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x45)
        .addFlag(Flag$ManifestationFlag.INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x45) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "newStream", 
            Type.getType("Ljava/io/InputStream;"), 
            new Type[]{})
        .build();
    // Thirty entries; IoUtils follows.
    referenceMap.put(className, contentStreamProviderRef);
    // IoUtils is an SDK utility class used only by Serializer.
    className = "software.amazon.awssdk.utils.IoUtils";
    // toUtf8String(InputStream) returning String must be static and at least protected, and its
    // source comes right after the newStream source. A change to its parameter type would alter
    // the descriptor, for example to (Ljava/io/Reader;)Ljava/lang/String;, and muzzle would reject
    // the module.
    ClassRef ioUtilsRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x46)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer", 0x46) }, 
            new Flag[]{Flag$OwnershipFlag.STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "toUtf8String", 
            Type.getType("Ljava/lang/String;"), 
            new Type[]{
              Type.getType("Ljava/io/InputStream;") })
        .build();
    // Thirty-one entries; the JSON protocol setup types used by AwsJsonProtocolFactoryAccess
    // follow.
    referenceMap.put(className, ioUtilsRef);
    // SdkHttpMethod is used both by AwsSdkHttpAttributesGetter and by
    // AwsJsonProtocolFactoryAccess.
    className = "software.amazon.awssdk.http.SdkHttpMethod";
    // The type must be a public class, not an interface, with a static POST field of its own type
    // and an instance name() returning String. AwsSdkHttpAttributesGetter calls name() on the
    // value SdkHttpRequest.method() returns, since the two share a source.
    // AwsJsonProtocolFactoryAccess reads POST at the same source as the OperationInfo builder
    // calls.
    ClassRef sdkHttpMethodRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1f)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "POST", 
            Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpMethod;"), 
            false)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter", 0x1f) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "name", 
            Type.getType("Ljava/lang/String;"), 
            new Type[]{})
        .build();
    // Thirty-two entries; OperationInfo and its builder follow.
    referenceMap.put(className, sdkHttpMethodRef);
    // OperationInfo$Builder is used only by AwsJsonProtocolFactoryAccess, from one source.
    className = "software.amazon.awssdk.protocols.core.OperationInfo$Builder";
    // The type must be a public class, not an interface, with three instance methods:
    // hasPayloadMembers(boolean) and httpMethod(SdkHttpMethod), each returning the builder, and
    // build() returning OperationInfo. Since all three share one source with
    // OperationInfo.builder() and SdkHttpMethod.POST, they form one fluent chain along the lines
    // of OperationInfo.builder().httpMethod(POST).hasPayloadMembers(...).build().
    ClassRef operationInfoBuilderRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "hasPayloadMembers", 
            Type.getType("Lsoftware/amazon/awssdk/protocols/core/OperationInfo$Builder;"), 
            new Type[]{
              Type.getType("Z") })
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "httpMethod", 
            Type.getType("Lsoftware/amazon/awssdk/protocols/core/OperationInfo$Builder;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/http/SdkHttpMethod;") })
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "build", 
            Type.getType("Lsoftware/amazon/awssdk/protocols/core/OperationInfo;"), 
            new Type[]{})
        .build();
    // Thirty-three entries; OperationInfo itself is next.
    referenceMap.put(className, operationInfoBuilderRef);
    // OperationInfo is the product of the builder chain above, and its type is also named at two
    // further sources in AwsJsonProtocolFactoryAccess.
    className = "software.amazon.awssdk.protocols.core.OperationInfo";
    // The type must be a public class, not an interface, with a static builder() returning
    // OperationInfo$Builder. That call starts the chain, so a missing builder() or a wrong return
    // type would leave the chain unable to start.
    ClassRef operationInfoRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x3c)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x42)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x17) }, 
            new Flag[]{Flag$OwnershipFlag.STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "builder", 
            Type.getType("Lsoftware/amazon/awssdk/protocols/core/OperationInfo$Builder;"), 
            new Type[]{})
        .build();
    // Thirty-four entries; the client configuration types follow.
    referenceMap.put(className, operationInfoRef);
    // SdkClientConfiguration is built by AwsJsonProtocolFactoryAccess through its nested Builder.
    className = "software.amazon.awssdk.core.client.config.SdkClientConfiguration";
    // The type must be a public class, not an interface, with a static builder() returning
    // SdkClientConfiguration$Builder. Its sources and its builder's sources sit next to each
    // other, so the configuration is created in one short sequence: builder(), then option, then
    // build.
    ClassRef clientConfigurationRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x23)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x27)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x2a)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x27) }, 
            new Flag[]{Flag$OwnershipFlag.STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "builder", 
            Type.getType("Lsoftware/amazon/awssdk/core/client/config/SdkClientConfiguration$Builder;"), 
            new Type[]{})
        .build();
    // Thirty-five entries; SdkClientConfiguration$Builder is next.
    referenceMap.put(className, clientConfigurationRef);
    // SdkClientConfiguration$Builder receives one option before being built.
    className = "software.amazon.awssdk.core.client.config.SdkClientConfiguration$Builder";
    // The type must be a public class, not an interface, with option(ClientOption, Object)
    // returning the builder and build() returning SdkClientConfiguration. The Object parameter is
    // the erasure of the generic option value. The ENDPOINT key passed to option shares its source
    // with builder(), so the endpoint option is set first and the configuration is built right
    // after.
    ClassRef clientConfigurationBuilderRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x27)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x29)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x2a)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x29) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "option", 
            Type.getType("Lsoftware/amazon/awssdk/core/client/config/SdkClientConfiguration$Builder;"), 
            new Type[]{
              Type.getType("Lsoftware/amazon/awssdk/core/client/config/ClientOption;"), 
              Type.getType("Ljava/lang/Object;") })
        .addMethod(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x2a) }, 
            new Flag[]{Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "build", 
            Type.getType("Lsoftware/amazon/awssdk/core/client/config/SdkClientConfiguration;"), 
            new Type[]{})
        .build();
    // Thirty-six entries; the option key types follow.
    referenceMap.put(className, clientConfigurationBuilderRef);
    // SdkClientOption supplies the ENDPOINT key passed to the configuration builder.
    className = "software.amazon.awssdk.core.client.config.SdkClientOption";
    // Only PUBLIC is required, so either a class or an interface is accepted. ENDPOINT must be a
    // static field, protected or public, declared by the SDK and typed as SdkClientOption itself.
    // A field retyped to a different option class would change the descriptor and fail the check.
    ClassRef sdkClientOptionRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x27)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .addField(new Source[]{
              new Source("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x27) }, 
            new Flag[]{Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag$OwnershipFlag.STATIC},
            "ENDPOINT", 
            Type.getType("Lsoftware/amazon/awssdk/core/client/config/SdkClientOption;"), 
            false)
        .build();
    // Thirty-seven entries; the last one is ClientOption.
    referenceMap.put(className, sdkClientOptionRef);
    // ClientOption is the declared parameter type of SdkClientConfiguration$Builder.option.
    className = "software.amazon.awssdk.core.client.config.ClientOption";
    // Only PUBLIC is required and nothing else; the type must exist so the option call's
    // descriptor can resolve, while SdkClientOption.ENDPOINT is passed in its place.
    ClassRef clientOptionRef = ClassRef.builder(className)
        .addSource("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess", 0x29)
        .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
        .build();
    // This put brings the map to its final size of 38 entries, under the 48-entry threshold of the
    // table sized at construction.
    referenceMap.put(className, clientOptionRef);
    // A new map is returned on each call; nothing is cached on the module.
    return referenceMap;
  }

  /**
   * Names the classes the agent injects for this module. A class used by helper or advice code
   * that is not on this list is looked for elsewhere at run time, and code needing it would fail
   * to link if it is not there.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // 0x2f is 47, which equals the number of names added below, so the ArrayList never grows. One
    // more name would make it grow once.
    List list = new ArrayList(0x2f);
    // SpringAwsUtil and its nested MessageScope and TracingContext come from this module's own
    // package. SpringAwsUtil and TracingContext appear as sources in the SQS Message,
    // TracingExecutionInterceptor and ExecutionAttributes entries, so they link Spring's messages
    // to the AWS SDK helpers.
    list.add("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil");
    // Nested classes compile to separate class files, named here with $, so each nested or
    // anonymous class used at run time needs its own name in this list, as MessageScope does.
    list.add("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$MessageScope");
    // TracingContext is also the value type of the virtual field registered on Spring's Message,
    // so it must be injected for that field to hold any value.
    list.add("io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext");
    // TracingList, like TracingIterator below, refers to the SQS Message, ExecutionAttributes and
    // the interceptor, as their sources in the reference map show.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingList");
    // SqsParentContext calls the interceptor's getMessagingPropagator and shouldUseXrayPropagator,
    // which is why those methods carry PACKAGE_OR_HIGHER in the interceptor's entry.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsParentContext");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessage");
    // Injected as a helper even though it implements the SDK's ExecutionInterceptor; its entry in
    // the reference map records its own declared fields and hook methods rather than SDK members.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Response");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingIterator");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRequestType");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SnsAccess");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRequest");
    // The interceptor's nested RequestSpanFinisher is listed separately for the same nested-class
    // reason as MessageScope; REQUEST_FINISHER_ATTRIBUTE is one of the interceptor's
    // ExecutionAttribute keys.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.TracingExecutionInterceptor$RequestSpanFinisher");
    // AwsXrayPropagator lies under io.opentelemetry.contrib.awsxray., the prefix isHelperClass
    // accepts, so the agent treats it as a helper consistently with its presence in this list.
    list.add("io.opentelemetry.contrib.awsxray.propagator.AwsXrayPropagator");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAccess");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAccess");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.LambdaAccess");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.RequestHeaderSetter");
    // SqsParentContext's two nested getters are separate class files, listed individually so both
    // are present wherever SqsParentContext runs.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsParentContext$StringMapGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsParentContext$MessageAttributeValueMapGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AbstractSqsRequest");
    // Names ending in $1, such as FieldMapper$1 here, and MethodHandleFactory$1 and
    // AwsSdkInstrumenterFactory$1 further down, are class files javac generates with numeric
    // suffixes. Leaving one out would break its outer class at first use.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapper$1");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapping");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.MethodHandleFactory");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.FieldMapping$Type");
    // Serializer is the helper behind the SdkPojo, ProtocolMarshaller, SdkHttpFullRequest,
    // ContentStreamProvider and IoUtils entries in the reference map.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.Serializer");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.PluginImplUtil");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkExperimentalAttributesExtractor");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequestAttributesGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRpcAttributesGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.BedrockRuntimeAttributesGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpClientSuppressionAttributesExtractor");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsAttributesGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequestAttributesGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkHttpAttributesGetter");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkInstrumenterFactory$1");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.DynamoDbAttributesExtractor");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsSdkRequestType$AttributeKeys");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsExperimentalAttributes");
    // AwsJsonProtocolFactoryAccess is the helper behind the OperationInfo, SdkClientConfiguration,
    // SdkClientOption, ClientOption and SdkHttpMethod.POST references.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.AwsJsonProtocolFactoryAccess");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.MethodHandleFactory$1");
    // CompletableFutureWrapper comes from this module's own package, not from the awssdk v2_2
    // internal helpers.
    list.add("io.opentelemetry.javaagent.instrumentation.spring.aws.CompletableFutureWrapper");
    // SqsMessageImpl is the class whose uses require messageAttributes(), attributesAsStrings()
    // and messageId() on the SQS Message and stringValue() on MessageAttributeValue.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsMessageImpl");
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsProcessRequest");
    // This is the 47th and last name, matching the capacity given to the list.
    list.add("io.opentelemetry.instrumentation.awssdk.v2_2.internal.SqsReceiveRequest");
    // A new list is returned on each call, so callers can't observe or disturb each other's
    // copies.
    return list;
  }

  /**
   * Declares the virtual fields that this module's code attaches to classes it does not own, so
   * the agent can set up storage for them before advice runs.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {
    // Registers one mapping: each Spring Message instance can carry a
    // SpringAwsUtil$TracingContext. The advice classes that reference Message can then attach a
    // TracingContext to a given message and find it again later on that same message without
    // changing Spring's class. The holder and value names must match the types used with the
    // virtual field in code; the value class must also be injected, which is why TracingContext is
    // in the helper list.
    virtualFieldMappingsBuilder.register(
        "org.springframework.messaging.Message",
        "io.opentelemetry.javaagent.instrumentation.spring.aws.SpringAwsUtil$TracingContext");
  }
}
