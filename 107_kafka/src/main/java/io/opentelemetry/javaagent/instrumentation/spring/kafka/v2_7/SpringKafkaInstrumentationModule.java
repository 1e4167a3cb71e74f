/*
 * Registers a spring-kafka instrumentation module with the Java agent and supplies, as plain data,
 * what the agent's muzzle check needs before applying the module. typeInstrumentations hands over
 * two byte-code transformations. getMuzzleReferences maps each library or helper class name to a
 * ClassRef recording who uses it and which flags, supertypes, methods and fields are expected.
 * getMuzzleHelperClassNames names the classes to inject beside the application, and
 * registerMuzzleVirtualFields declares the extra per-object fields attached to Kafka consumer
 * types. The methods share no state, and the three getters each build a fresh collection per call,
 * so they may be called in any order.
 */
package io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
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
 * AutoService writes this class name into the META-INF/services entry for InstrumentationModule,
 * which is how the agent finds the module through ServiceLoader; without the annotation the module
 * is never loaded. Implementing InstrumentationModuleMuzzle is what makes the agent read its
 * reference data, helper list and virtual-field mappings from the methods below rather than
 * computing them at startup. ExperimentalInstrumentationModule is what supplies the isIndyReady
 * hook overridden further down.
 */
@AutoService(InstrumentationModule.class)
public class SpringKafkaInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * ServiceLoader creates the module reflectively through a public constructor with no arguments,
   * so this constructor must stay public and parameterless. Adding a parameter would make loading
   * fail for this module.
   */
  public SpringKafkaInstrumentationModule() {
    // The first name is the module's main instrumentation name and the second is an extra name for
    // the same module. Configuration that enables or disables instrumentation by name can target
    // either one, so renaming either changes which settings switch this module on or off.
    super("spring-kafka", "spring-kafka-2.7");
  }

  /**
   * The two instrumentations returned here carry the advice classes that appear as sources in the
   * references below. GetRecordInterceptorAdvice is nested in
   * AbstractMessageListenerContainerInstrumentation, and InvokeBatchAdvice, with its AdviceScope,
   * is nested in ListenerConsumerInstrumentation. Adding a third transformation means its advice
   * and any new library members it touches must also be reflected in the reference map and helper
   * list.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by a new array on each call. A caller that
    // tries to add or remove entries gets UnsupportedOperationException, so it must copy the list
    // first. Replacing an element in place is allowed and only affects that caller's list.
    return Arrays.asList(
        new AbstractMessageListenerContainerInstrumentation(),
        new ListenerConsumerInstrumentation());
  }

  /**
   * Returning true declares that this module's advice can run under the agent's
   * invokedynamic-based dispatch. In that mode advice classes are loaded in a separate
   * instrumentation class loader instead of being copied into the instrumented methods.
   */
  @Override
  public boolean isIndyReady() {
    // The answer is a constant. No configuration value, library version or class presence is
    // consulted, so the module reports itself ready in every environment the agent runs in.
    return true;
  }

  /**
   * Builds the reference map that the muzzle check compares with the classes visible to the
   * application. Each key is a fully qualified class name, and each value is a ClassRef built for
   * that same name. addSource pairs the name of a class that touches the type with a numeric
   * position inside it. addFlag states what the type must be, such as public, an interface or not,
   * or final. addMethod and addField give members with descriptors and required flags. If any
   * expectation fails against the classes present, the agent leaves this module unapplied.
   */
  public Map getMuzzleReferences() {
    // Sixteen entries are put below. HashMap rounds the initial capacity of 22 up to a 32-slot
    // table whose resize threshold is 32 × 0.75 = 24, so all sixteen fit without rehashing. Nine
    // more entries, reaching 25, would trigger one resize, which costs only time. The builder
    // results are stored raw, so the map holds ClassRef values typed as String to ClassRef.
    HashMap<String, ClassRef> map = new HashMap(22, 0.75F);

    // ConsumerRecords must be a public class, not an interface, with four instance methods visible
    // at least as protected: partitions() returning Set, count() returning int, spliterator() and
    // iterator(). No parameter types follow the return types, and addMethod takes them as trailing
    // varargs, so each is expected with no arguments. For example, count is matched as the
    // descriptor ()I. Among the sources are InvokeBatchAdvice, its AdviceScope and
    // InstrumentedBatchInterceptor, so the batch path depends on this type.
    map.put(
        "org.apache.kafka.clients.consumer.ConsumerRecords",
        ClassRef.builder("org.apache.kafka.clients.consumer.ConsumerRecords")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.ListenerConsumerInstrumentation$InvokeBatchAdvice",
                119)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.ListenerConsumerInstrumentation$InvokeBatchAdvice$AdviceScope",
                94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.ListenerConsumerInstrumentation$InvokeBatchAdvice$AdviceScope",
                99)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
                29)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
                40)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                25)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                41)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                65)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                76)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                79)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                90)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                24)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                84)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                89)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "partitions",
                Type.getType("Ljava/util/Set;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      84)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "count",
                Type.getType("I"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      89)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "spliterator",
                Type.getType("Ljava/util/Spliterator;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor",
                      28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "iterator",
                Type.getType("Ljava/util/Iterator;"))
            .build());

    // Consumer must be a public interface. A kafka-clients build where it were a class would fail
    // the INTERFACE flag and switch the module off. Only one member is checked: metrics()
    // returning Map, recorded as called from KafkaUtil. The other sources only need the type to
    // exist. Consumer also appears as a parameter in the intercept, success and failure
    // descriptors of both Spring interceptor references further down.
    map.put(
        "org.apache.kafka.clients.consumer.Consumer",
        ClassRef.builder("org.apache.kafka.clients.consumer.Consumer")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.ListenerConsumerInstrumentation$InvokeBatchAdvice",
                119)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.ListenerConsumerInstrumentation$InvokeBatchAdvice$AdviceScope",
                99)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                65)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                66)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                85)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                86)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 62)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 67)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 77)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 78)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 93)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil",
                103)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 31)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 46)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                48)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                89)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                76)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil",
                      103)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "metrics",
                Type.getType("Ljava/util/Map;"))
            .build());

    // ConsumerRecord carries the most expectations: a public non-interface class with nine
    // no-argument instance methods. They are headers(), topic(), serializedValueSize(),
    // partition(), offset(), key(), value(), timestampType() and timestamp(). Return descriptors
    // are matched exactly. offset and timestamp are J (long), partition and serializedValueSize
    // are I (int), so a client that changed one of these return types would miss the lookup. The
    // five Source entries on headers() are every recorded caller, spread across three getter
    // classes.
    map.put(
        "org.apache.kafka.clients.consumer.ConsumerRecord",
        ClassRef.builder("org.apache.kafka.clients.consumer.ConsumerRecord")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                67)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                71)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                21)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil",
                23)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                48)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                53)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                64)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                80)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                89)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                95)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                23)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                26)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                84)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                37)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                38)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                40)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                29)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                43)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      84),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      22),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      30),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Lorg/apache/kafka/common/header/Headers;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "topic",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "serializedValueSize",
                Type.getType("I"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      37)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "partition",
                Type.getType("I"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "offset",
                Type.getType("J"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "key",
                Type.getType("Ljava/lang/Object;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/Object;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                      30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "timestampType",
                Type.getType("Lorg/apache/kafka/common/record/TimestampType;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "timestamp",
                Type.getType("J"))
            .build());

    // MetricName is only required to be a public class exposing tags() returning Map. A single
    // addMethod can carry several Source entries, so this one expectation covers both recorded
    // callers, KafkaUtil and KafkaProducerRequest. Removing either source would leave the check
    // itself unchanged.
    map.put(
        "org.apache.kafka.common.MetricName",
        ClassRef.builder("org.apache.kafka.common.MetricName")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 105)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                50)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil",
                      105),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "tags",
                Type.getType("Ljava/util/Map;"))
            .build());

    // Spring's RecordInterceptor must be a public interface with three members. intercept takes a
    // ConsumerRecord and a Consumer and returns a ConsumerRecord. success takes the same two
    // arguments and returns void, and failure takes a ConsumerRecord, an Exception and a Consumer
    // and returns void. The parameter arrays select these Consumer-taking overloads, so a
    // spring-kafka release without them fails the check. getClass() is recorded because
    // GetRecordInterceptorAdvice calls it on a RecordInterceptor value.
    map.put(
        "org.springframework.kafka.listener.RecordInterceptor",
        ClassRef.builder("org.springframework.kafka.listener.RecordInterceptor")
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry", 51)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry", 62)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                74)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                88)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.AbstractMessageListenerContainerInstrumentation$GetRecordInterceptorAdvice",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.AbstractMessageListenerContainerInstrumentation$GetRecordInterceptorAdvice",
                57)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      49)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "intercept",
                Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "success",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      89)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "failure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                  Type.getType("Ljava/lang/Exception;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.AbstractMessageListenerContainerInstrumentation$GetRecordInterceptorAdvice",
                      53)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getClass",
                Type.getType("Ljava/lang/Class;"))
            .build());

    // Describes a helper class rather than a library type. It must be final, not an interface,
    // extend Object and implement RecordInterceptor, so the check holds it against the
    // RecordInterceptor found in the application. It has four declared fields: static stateField
    // (VirtualField) and threadLocalState (ThreadLocal), plus instance fields processInstrumenter
    // (Instrumenter) and decorated (RecordInterceptor). Seven public non-final methods are listed
    // with empty Source arrays: both intercept overloads, success, failure, afterRecord,
    // setupThreadState and clearThreadState.
    map.put(
        "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor")
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry", 62)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                48)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                53)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                56)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                57)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                59)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                74)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                79)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                80)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                88)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                89)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                93)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                95)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                103)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                104)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                108)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                24)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.springframework.kafka.listener.RecordInterceptor")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      59),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      103),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      104),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      24)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "stateField",
                Type.getType("Lio/opentelemetry/instrumentation/api/util/VirtualField;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      33),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      56),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      57),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      108)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "processInstrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      34),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      49),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      74),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      75),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      88),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      89)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "decorated",
                Type.getType("Lorg/springframework/kafka/listener/RecordInterceptor;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      79),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      93),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor",
                      28)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "threadLocalState",
                Type.getType("Ljava/lang/ThreadLocal;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "intercept",
                Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "intercept",
                Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "success",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "failure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                  Type.getType("Ljava/lang/Exception;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "afterRecord",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setupThreadState",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "clearThreadState",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")})
            .build());

    // BatchInterceptor is the batch counterpart of RecordInterceptor and must be a public
    // interface. Its three methods, intercept, success and failure, take a ConsumerRecords plus a
    // Consumer, with failure also taking an Exception between them. intercept returns a
    // ConsumerRecords, for example matching the descriptor (ConsumerRecords,
    // Consumer)ConsumerRecords. Both SpringKafkaTelemetry and InstrumentedBatchInterceptor are
    // recorded sources.
    map.put(
        "org.springframework.kafka.listener.BatchInterceptor",
        ClassRef.builder("org.springframework.kafka.listener.BatchInterceptor")
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry", 72)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry", 83)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                76)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                86)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                87)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "intercept",
                Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      76)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "success",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      87)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "failure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                  Type.getType("Ljava/lang/Exception;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .build());

    // The batch helper must, like the record one, be final, extend Object and implement the Spring
    // interface, here BatchInterceptor. Its declared fields are static stateField (VirtualField),
    // static lastProcessed (ThreadLocal), instance batchProcessInstrumenter (Instrumenter) and
    // instance decorated (BatchInterceptor). It lists five public methods: intercept, success,
    // failure, setupThreadState and clearThreadState. Compared with the record helper, it has no
    // one-argument intercept and no afterRecord.
    map.put(
        "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor")
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry", 83)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                41)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                47)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                60)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                76)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                79)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                86)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                90)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                95)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                96)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                100)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                101)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                25)
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                26)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.springframework.kafka.listener.BatchInterceptor")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      47),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      95),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      96),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      25)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "stateField",
                Type.getType("Lio/opentelemetry/instrumentation/api/util/VirtualField;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      60),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      101),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      26)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "lastProcessed",
                Type.getType("Ljava/lang/ThreadLocal;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      35),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      44),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      45),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      100)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "batchProcessInstrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      36),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      50),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      75),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      76),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      86),
                  new Source(
                      "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor",
                      87)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "decorated",
                Type.getType("Lorg/springframework/kafka/listener/BatchInterceptor;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "intercept",
                Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "success",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "failure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecords;"),
                  Type.getType("Ljava/lang/Exception;"),
                  Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "setupThreadState",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "clearThreadState",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/Consumer;")})
            .build());

    // Only the existence and public visibility of ListenerExecutionFailedException are checked. No
    // manifestation flag and no member is added, so whether it is a class or an interface, and
    // what it declares, are left open. Its single recorded source is
    // SpringKafkaErrorCauseExtractor, which is also in the helper list below.
    map.put(
        "org.springframework.kafka.listener.ListenerExecutionFailedException",
        ClassRef.builder("org.springframework.kafka.listener.ListenerExecutionFailedException")
            .addSource(
                "io.opentelemetry.instrumentation.spring.kafka.v2_7.internal.SpringKafkaErrorCauseExtractor",
                20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // ProducerRecord is required through the shared kafkaclients helpers
    // KafkaProducerAttributesGetter, KafkaProducerAttributesExtractor and KafkaProducerRequest,
    // all of which are listed as helper classes. It must be a public class with no-argument
    // instance methods topic() returning String, headers() returning Headers, and key() and
    // value() returning Object. A missing member blocks the whole module, because the check
    // applies to everything this module references.
    map.put(
        "org.apache.kafka.clients.producer.ProducerRecord",
        ClassRef.builder("org.apache.kafka.clients.producer.ProducerRecord")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                91)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                26)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                39)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "topic",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                      91)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Lorg/apache/kafka/common/header/Headers;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "key",
                Type.getType("Ljava/lang/Object;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/Object;"))
            .build());

    // headers(String) returning Iterable is a different member from ConsumerRecord.headers(). The
    // single String parameter picks the overload, so only a Headers interface offering that
    // one-argument form passes. lastHeader(String) returning Header and the no-argument
    // spliterator(), both recorded from KafkaConsumerRecordGetter, complete the expectations. The
    // type must be a public interface.
    map.put(
        "org.apache.kafka.common.header.Headers",
        ClassRef.builder("org.apache.kafka.common.header.Headers")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                91)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                84)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                43)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                      91),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      84),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "spliterator",
                Type.getType("Ljava/util/Spliterator;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "lastHeader",
                Type.getType("Lorg/apache/kafka/common/header/Header;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());

    // RecordMetadata must be a public class whose partition() returns int and offset() returns
    // long. Both methods are recorded from KafkaProducerAttributesExtractor.
    // KafkaProducerAttributesGetter is a source too but requires no member, so only the type's
    // existence matters for that caller.
    map.put(
        "org.apache.kafka.clients.producer.RecordMetadata",
        ClassRef.builder("org.apache.kafka.clients.producer.RecordMetadata")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                21)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                57)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                58)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                16)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      57)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "partition",
                Type.getType("I"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "offset",
                Type.getType("J"))
            .build());

    // Header must be a public interface. value() must return a byte array, shown by the descriptor
    // [B, and key() must return a String. The nine sources on value() span the producer, receive
    // and consumer getters and the record getter, which makes it the most widely shared member
    // check here. Only KafkaConsumerRecordGetter is recorded as calling key().
    map.put(
        "org.apache.kafka.common.header.Header",
        ClassRef.builder("org.apache.kafka.common.header.Header")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                93)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                94)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                93)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                86)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                85)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                44)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                      93),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      94),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      93),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      86),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      85),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      34),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      45),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("[B"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "key",
                Type.getType("Ljava/lang/String;"))
            .build());

    // TopicPartition needs only public visibility and a no-argument topic() returning String,
    // recorded from KafkaReceiveAttributesGetter. No manifestation flag is added, so the check
    // accepts it whether it is a class or an interface.
    map.put(
        "org.apache.kafka.common.TopicPartition",
        ClassRef.builder("org.apache.kafka.common.TopicPartition")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                31)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "topic",
                Type.getType("Ljava/lang/String;"))
            .build());

    // Here a static field is checked instead of a method. NO_TIMESTAMP_TYPE must exist on
    // TimestampType as a static member visible at least as protected, with TimestampType as its
    // own type, so a renamed or retyped constant fails. The trailing false differs from the true
    // used on every field of the two helper interceptors. This is the only field reference on a
    // library type in the map.
    map.put(
        "org.apache.kafka.common.record.TimestampType",
        ClassRef.builder("org.apache.kafka.common.record.TimestampType")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                30)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                      30)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "NO_TIMESTAMP_TYPE",
                Type.getType("Lorg/apache/kafka/common/record/TimestampType;"),
                false)
            .build());

    // Producer must be a public interface offering metrics() returning Map, recorded from
    // KafkaProducerRequest. The same member is checked on Consumer from KafkaUtil, so both client
    // types must keep a Map-returning metrics() for the module to apply.
    map.put(
        "org.apache.kafka.clients.producer.Producer",
        ClassRef.builder("org.apache.kafka.clients.producer.Producer")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                26)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                48)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "metrics",
                Type.getType("Ljava/util/Map;"))
            .build());

    // A new, mutable map is returned on every call, so a caller that alters it changes only its
    // own copy. Later calls still return the full set of sixteen references.
    return map;
  }

  /**
   * Lists the helper classes that are injected beside the application so advice and interceptors
   * can use them at run time. Each class named as a source in the references above appears here,
   * except the two advice classes InvokeBatchAdvice and GetRecordInterceptorAdvice. Several
   * entries, such as SpringKafkaSingletons and KafkaInstrumenterFactory, appear in no reference at
   * all. Names are binary names, so nested classes use $, as the class loader expects.
   */
  public List getMuzzleHelperClassNames() {
    // The capacity of 28 matches the number of add calls below exactly, so the backing array never
    // grows. Adding a helper without raising the figure causes one resize, which costs only a
    // copy.
    ArrayList<String> list = new ArrayList(28);

    // AdviceScope is nested in InvokeBatchAdvice and is listed here on its own, while the
    // enclosing advice class is not. The references above record it as using ConsumerRecords and
    // Consumer.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.ListenerConsumerInstrumentation$InvokeBatchAdvice$AdviceScope");
    // SpringKafkaSingletons is not a source of any reference above. Nothing in the reference data
    // constrains what it uses, and its presence here is what makes it available as a helper.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.spring.kafka.v2_7.SpringKafkaSingletons");
    // KafkaConsumerContext is listed together with AutoValue_KafkaConsumerContext further down.
    // AutoValue names its implementation of an abstract value class with the AutoValue_ prefix, so
    // both the abstract type and its concrete subclass have to be injected for instances to be
    // created.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContext");
    // KafkaConsumerContextUtil is recorded as using ConsumerRecords, Consumer and ConsumerRecord,
    // but no member of any of them. Its references therefore only require those types to exist and
    // be public.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil");
    // KafkaUtil is the recorded caller of Consumer.metrics() and MetricName.tags(). Those two
    // member checks depend on it staying in this list and in the reference sources.
    list.add("io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil");
    // AbstractKafkaConsumerRequest is not a source of any reference above. It is listed only as a
    // helper, next to KafkaProcessRequest and KafkaReceiveRequest, which appear later in the list.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.AbstractKafkaConsumerRequest");
    // SpringKafkaErrorCauseExtractor is the only recorded user of
    // ListenerExecutionFailedException, which makes it the reason that Spring exception type is
    // checked at all.
    list.add(
        "io.opentelemetry.instrumentation.spring.kafka.v2_7.internal.SpringKafkaErrorCauseExtractor");
    // SpringKafkaTelemetry is a recorded source for RecordInterceptor, BatchInterceptor and both
    // Instrumented interceptor helpers. It is therefore injected together with the classes it
    // refers to.
    list.add("io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetry");
    // SpringKafkaTelemetryBuilder appears only here and as no reference source. No library
    // expectation in the map is tied to it.
    list.add("io.opentelemetry.instrumentation.spring.kafka.v2_7.SpringKafkaTelemetryBuilder");
    // KafkaInstrumenterFactory appears only in this list. None of the ClassRefs above records it
    // as touching a library type.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaInstrumenterFactory");
    // Both interceptor helpers are described in full by ClassRefs above as well as listed here.
    // The check compares their declared interface methods with the Spring interfaces present in
    // the application before they are injected.
    list.add(
        "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedBatchInterceptor");
    list.add(
        "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor");
    // The experimental extractor is the sole recorded caller of ConsumerRecord.timestampType() and
    // timestamp() and of the NO_TIMESTAMP_TYPE constant.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor");
    // KafkaConsumerAttributesGetter is recorded as calling ConsumerRecord.topic(),
    // serializedValueSize() and headers(), Headers.headers(String) and Header.value().
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter");
    // KafkaReceiveAttributesExtractor is listed here but named as a source in none of the
    // references above.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesExtractor");
    // KafkaConsumerAttributesExtractor is the recorded caller of ConsumerRecord.partition(),
    // offset(), key() and value().
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor");
    // The producer getter is recorded as calling ProducerRecord.topic() and headers(),
    // Headers.headers(String) and Header.value(), and as using RecordMetadata.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter");
    // The producer extractor is the recorded caller of ProducerRecord.key() and value() and of
    // RecordMetadata.partition() and offset().
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor");
    // The span-links extractor is recorded as calling ConsumerRecords.iterator() and as using
    // ConsumerRecord.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor");
    // KafkaReceiveAttributesGetter is recorded as calling ConsumerRecords.partitions(), count()
    // and spliterator(), TopicPartition.topic(), ConsumerRecord.headers(), Headers.headers(String)
    // and Header.value().
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter");
    // KafkaConsumerRecordGetter is recorded as calling ConsumerRecord.headers(),
    // Headers.spliterator(), lastHeader(String) and headers(String), and Header.key() and value().
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter");
    // State is also a value type registered as a virtual field on ConsumerRecord and
    // ConsumerRecords below. Its AutoValue implementation, AutoValue_State, is listed last.
    list.add("io.opentelemetry.instrumentation.spring.kafka.v2_7.State");
    // ThreadState is nested in InstrumentedRecordInterceptor and named by its binary name. No
    // corresponding nested class is listed for the batch interceptor.
    list.add(
        "io.opentelemetry.instrumentation.spring.kafka.v2_7.InstrumentedRecordInterceptor$ThreadState");
    // KafkaProducerRequest is the recorded caller of Producer.metrics() and MetricName.tags(), and
    // it also uses ProducerRecord.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest");
    // This is the concrete AutoValue implementation of KafkaConsumerContext listed earlier.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.AutoValue_KafkaConsumerContext");
    // KafkaProcessRequest is recorded as using ConsumerRecord and Consumer only by type, with no
    // member checks.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest");
    // KafkaReceiveRequest is recorded as using ConsumerRecords and Consumer only by type.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest");
    // This is the concrete AutoValue implementation of State, needed alongside the abstract State
    // listed above.
    list.add(
        "io.opentelemetry.instrumentation.spring.kafka.v2_7.AutoValue_State");

    // A new, mutable list of all 28 names is returned on every call, so a caller changing it
    // affects only its own copy.
    return list;
  }

  /**
   * Declares which value types may be attached as VirtualFields to which Kafka classes, so the
   * agent can provide storage for them on those objects. An owner type may appear several times,
   * once per value type, and each owner-and-value pair is a separate field. Registering the same
   * owner with a new value type therefore adds a field rather than replacing one.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // register returns the builder, which lets all seven pairs be chained. ConsumerRecords
    // receives three: String[], State and Context. ConsumerRecord receives the same three: State,
    // Context and String[]. Consumer receives one, a Map. That makes 3 + 3 + 1 = 7 registrations.
    builder
        .register("org.apache.kafka.clients.consumer.ConsumerRecords", "java.lang.String[]")
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecord",
            "io.opentelemetry.instrumentation.spring.kafka.v2_7.State")
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecord", "io.opentelemetry.context.Context")
        .register("org.apache.kafka.clients.consumer.Consumer", "java.util.Map")
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecords",
            "io.opentelemetry.instrumentation.spring.kafka.v2_7.State")
        .register("org.apache.kafka.clients.consumer.ConsumerRecord", "java.lang.String[]")
        .register("org.apache.kafka.clients.consumer.ConsumerRecords", "io.opentelemetry.context.Context");
  }
}
