/*
 * Declares the agent module for Kafka client instrumentation and describes, for the agent's muzzle
 * checks, the Kafka classes, methods and fields that its advice and helper classes depend on. The
 * agent finds the module through ServiceLoader and takes its three type instrumentations. Before
 * applying them, it compares the map from getMuzzleReferences with the classes the application
 * actually loads. A mismatched class, flag, method or field stops the module from being applied in
 * that class loader. getMuzzleHelperClassNames names the classes injected beside the application's
 * Kafka classes, and registerMuzzleVirtualFields declares the extra per-instance fields attached
 * to consumer types.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * AutoService records this class as a provider of InstrumentationModule in the service file that
 * ServiceLoader reads, which is how the agent finds the module; without the annotation the module
 * is never instantiated. Implementing InstrumentationModuleMuzzle lets the agent take references,
 * helper names and virtual fields straight from this class, and ExperimentalInstrumentationModule
 * adds the isIndyReady switch.
 */
@AutoService(InstrumentationModule.class)
public class KafkaClientsInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  /**
   * ServiceLoader creates providers through a public no-argument constructor, so this constructor
   * has to keep that shape.
   */
  public KafkaClientsInstrumentationModule() {
    // The first argument is the main instrumentation name and the others are extra names for the
    // same module. The agent's per-instrumentation enable and disable settings match any of them,
    // so changing or dropping a name changes which settings switch this module off.
    super("kafka-clients", "kafka-clients-0.11", "kafka");
  }

  /**
   * Each call builds three new instrumentation objects. The advice classes named as sources in
   * getMuzzleReferences are nested in these three: SendAdvice in the producer one, PollAdvice in
   * the consumer one, and the iterator, list-iterator, iterable and list advice in the records
   * one.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries, and adding
    // an instrumentation means editing this call. Any Kafka member or helper class its advice uses
    // must also appear in the reference map and helper list further down, or the check does not
    // cover it.
    return Arrays.asList(
        new KafkaProducerInstrumentation(),
        new KafkaConsumerInstrumentation(),
        new ConsumerRecordsInstrumentation());
  }

  /**
   * Returning true tells the agent that the advice in this module may run under its
   * invokedynamic-based advice dispatch instead of only being inlined into the Kafka classes.
   */
  @Override
  public boolean isIndyReady() {
    // The answer is a constant and does not depend on which Kafka classes the application
    // provides.
    return true;
  }

  /**
   * Builds a new map on every call, keyed by the same fully qualified name that is passed to
   * ClassRef.builder. Each ClassRef lists sources (the class that uses the type and a location
   * inside it), flags the type must satisfy, and methods or fields with exact JVM descriptors.
   * Because matching is by descriptor, a changed return or parameter type in the application's
   * Kafka classes fails the check and the module is not applied. Without this, the mismatch would
   * surface later as a linkage error inside the advice.
   */
  @Override
  public Map getMuzzleReferences() {
    // Fourteen entries are put below. A HashMap asked for capacity 19 rounds its table up to 32,
    // and with load factor 0.75 it resizes only after 24 entries, so all fourteen fit without a
    // resize. Going past 24 entries would only cost a resize, not change the result.
    Map map = new HashMap(19, 0.75F);
    // ConsumerRecords must be a public class, not an interface, with instance methods visible at
    // protected or wider: partitions() returning Set, count() returning int (descriptor I),
    // spliterator(), iterator(), and isEmpty() returning boolean (descriptor Z). iterator() is
    // needed by both KafkaBatchProcessSpanLinksExtractor and PollAdvice, and isEmpty() only by
    // PollAdvice. The sources also include each ConsumerRecordsInstrumentation advice named in
    // this map.
    map.put(
        "org.apache.kafka.clients.consumer.ConsumerRecords",
        ClassRef.builder("org.apache.kafka.clients.consumer.ConsumerRecords")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ConsumerRecordsInstrumentation$IteratorAdvice",
                125)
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
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ConsumerRecordsInstrumentation$ListIteratorAdvice",
                144)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ConsumerRecordsInstrumentation$IterableAdvice",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                96)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ConsumerRecordsInstrumentation$ListAdvice",
                106)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      31)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "partitions",
                Type.getType("Ljava/util/Set;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      84)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "count",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      89)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "spliterator",
                Type.getType("Ljava/util/Spliterator;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                      96)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "iterator",
                Type.getType("Ljava/util/Iterator;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                      65)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isEmpty",
                Type.getType("Z"),
                new Type[0])
            .build());
    // Consumer must be a public interface; if the application's Consumer were a class, the
    // INTERFACE flag would fail the match. The only method required is metrics() returning Map,
    // used by KafkaUtil. The other sources, from KafkaConsumerContextUtil, the request classes and
    // PollAdvice, refer to the type itself, so for them only its existence, visibility and kind
    // are checked.
    map.put(
        "org.apache.kafka.clients.consumer.Consumer",
        ClassRef.builder("org.apache.kafka.clients.consumer.Consumer")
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
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 103)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 31)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 46)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                97)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil",
                      103)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "metrics",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // ConsumerRecord must be a public class with these instance methods: headers() returning
    // Headers, topic(), serializedValueSize() returning int, partition() returning int, offset()
    // returning long (descriptor J), key() and value() returning Object, timestampType(), and
    // timestamp() returning long. key() and value() appear as Object because the record's generic
    // type parameters erase to Object in the class file. A ConsumerRecord without headers() fails
    // the check, and then the module is not applied.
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
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingIterator",
                79)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingIterator",
                81)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingIterator",
                20)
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
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingListIterator",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingListIterator",
                62)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingListIterator",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                96)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaConsumerInstrumentation$PollAdvice",
                97)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingList", 84)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingList", 120)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingList", 125)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingList", 19)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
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
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "headers",
                Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      26)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "topic",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter",
                      54)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "serializedValueSize",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      37)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "partition",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      38)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "offset",
                Type.getType("J"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      40)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "key",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor",
                      44)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "value",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                      30)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "timestampType",
                Type.getType("Lorg/apache/kafka/common/record/TimestampType;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                      31)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "timestamp",
                Type.getType("J"),
                new Type[0])
            .build());
    // MetricName needs only tags() returning Map, read by both KafkaUtil and KafkaProducerRequest;
    // the flags require a public class rather than an interface.
    map.put(
        "org.apache.kafka.common.MetricName",
        ClassRef.builder("org.apache.kafka.common.MetricName")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil", 105)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                50)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil",
                      105),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                      50)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "tags",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // ProducerRecord must be a public class with topic(), headers(), key(), value(), partition()
    // returning Integer and timestamp() returning Long. It also needs a constructor (the <init>
    // entry, return descriptor V) taking String, Integer, Long, Object, Object and Iterable.
    // partition() and timestamp() are matched with boxed return types, so a version returning int
    // or long would not satisfy the descriptors. KafkaPropagation is a source for every one of
    // these members, including the constructor.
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
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice",
                111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice",
                116)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice$AdviceScope",
                84)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 54)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 57)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 59)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 60)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 61)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 62)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 63)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 64)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 66)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 74)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                      32),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      59)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "topic",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter",
                      91),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      64),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      74)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "headers",
                Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      32),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      62)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "key",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      36),
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      63)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "value",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      60)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "partition",
                Type.getType("Ljava/lang/Integer;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      61)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "timestamp",
                Type.getType("Ljava/lang/Long;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation",
                      64)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/Integer;"),
                  Type.getType("Ljava/lang/Long;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/Object;"),
                  Type.getType("Ljava/lang/Iterable;")
                })
            .build());
    // Headers must be a public interface offering headers(String) returning Iterable,
    // spliterator(), lastHeader(String) returning Header, and remove(String) and add(String,
    // byte[]) both returning Headers (byte[] is the descriptor [B). The getter classes use the
    // read methods, while KafkaHeadersSetter is the only source of remove and add. A Headers type
    // lacking those two write methods therefore fails the check even if every read method is
    // present.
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
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 64)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 74)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaHeadersSetter",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaHeadersSetter",
                17)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.INTERFACE)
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
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "headers",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      22)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "spliterator",
                Type.getType("Ljava/util/Spliterator;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      30)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "lastHeader",
                Type.getType("Lorg/apache/kafka/common/header/Header;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaHeadersSetter",
                      22)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "remove",
                Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaHeadersSetter",
                      22)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "add",
                Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("[B")})
            .build());
    // RecordMetadata must be a public class with partition() returning int and offset() returning
    // long, both used by KafkaProducerAttributesExtractor. ProducerCallback is a source at the
    // same place where it calls onCompletion, whose first parameter is a RecordMetadata.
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
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 36)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      57)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "partition",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor",
                      58)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "offset",
                Type.getType("J"),
                new Type[0])
            .build());
    // Header must be a public interface with value() returning byte[] and key() returning String.
    // value() is used by all four getter classes, key() only by KafkaConsumerRecordGetter.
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
            .addFlag(ManifestationFlag.INTERFACE)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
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
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "value",
                Type.getType("[B"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter",
                      22)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "key",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // TopicPartition needs an instance topic() returning String, used at the same place in
    // KafkaReceiveAttributesGetter that calls ConsumerRecords.partitions(). No manifestation flag
    // is added, so the check requires public visibility but not whether the type is a class or an
    // interface.
    map.put(
        "org.apache.kafka.common.TopicPartition",
        ClassRef.builder("org.apache.kafka.common.TopicPartition")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                31)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter",
                      31)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "topic",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // TimestampType is checked for a static field NO_TIMESTAMP_TYPE of its own type. It is read by
    // KafkaConsumerExperimentalAttributesExtractor at the place where it also calls
    // ConsumerRecord.timestampType(). The last addField argument is false here, whereas the fields
    // ProducerCallback holds itself pass true.
    map.put(
        "org.apache.kafka.common.record.TimestampType",
        ClassRef.builder("org.apache.kafka.common.record.TimestampType")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                30)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor",
                      30)
                },
                new Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "NO_TIMESTAMP_TYPE",
                Type.getType("Lorg/apache/kafka/common/record/TimestampType;"),
                false)
            .build());
    // Producer must be a public interface with metrics() returning Map; KafkaProducerRequest is
    // the only source, both for the type and for that method.
    map.put(
        "org.apache.kafka.clients.producer.Producer",
        ClassRef.builder("org.apache.kafka.clients.producer.Producer")
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                26)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                48)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest",
                      48)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "metrics",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // ApiVersions is only required to exist and be public. No method, field or manifestation flag
    // is listed, so any public ApiVersions type passes. SendAdvice, its AdviceScope and
    // KafkaPropagation are the sources that mention it.
    map.put(
        "org.apache.kafka.clients.ApiVersions",
        ClassRef.builder("org.apache.kafka.clients.ApiVersions")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice",
                116)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice$AdviceScope",
                83)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 33)
            .addSource(
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation", 44)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .build());
    // Callback must be a public interface with an instance method onCompletion(RecordMetadata,
    // Exception) returning void. ProducerCallback reads its callback field and calls this method
    // at the same place, which is why it is the method's source.
    map.put(
        "org.apache.kafka.clients.producer.Callback",
        ClassRef.builder("org.apache.kafka.clients.producer.Callback")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice",
                117)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice$AdviceScope",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 36)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      36)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onCompletion",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/producer/RecordMetadata;"),
                  Type.getType("Ljava/lang/Exception;")
                })
            .build());
    // ProducerCallback is an injected helper, so it is checked like a library type. It has
    // superclass Object, interface Callback, and four instance fields it declares itself: callback
    // of type Callback, parentContext and context of type Context, and request of type
    // KafkaProducerRequest. Its onCompletion entry has no sources and exact flags (public,
    // instance, non-final) because it describes the method this class provides to satisfy
    // Callback. If Callback were absent or not an interface, this class could not load against the
    // application's Kafka, so the check rejects the module first.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice$AdviceScope",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback", 36)
            .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addFlag(ManifestationFlag.NON_FINAL)
            .addFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.apache.kafka.clients.producer.Callback")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      24),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      34),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      36)
                },
                new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "callback",
                Type.getType("Lorg/apache/kafka/clients/producer/Callback;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      25),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      35)
                },
                new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "parentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      26),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      32)
                },
                new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      27),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback",
                      32)
                },
                new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "request",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/kafkaclients/common/v0_11/internal/KafkaProducerRequest;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                },
                "onCompletion",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/apache/kafka/clients/producer/RecordMetadata;"),
                  Type.getType("Ljava/lang/Exception;")
                })
            .build());
    // The map is returned as built; nothing else keeps a reference to it, so each caller gets its
    // own instance.
    return map;
  }

  /**
   * Names, by binary class name with '$' for nested classes, the classes the agent injects next to
   * the application's Kafka classes so that advice and helpers can use them there. The names are
   * plain strings, so renaming or moving a helper needs a matching change here. A class used by
   * advice but left out of this list may fail to load in the application's class loader.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Twenty-seven names are added below, matching the initial capacity of 27, so the backing
    // array never grows while the list is filled.
    List helperClassNames = new ArrayList(27);
    // KafkaSingletons is not named as a source by any reference above, so no Kafka member is
    // attributed to it; it is injected all the same.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaSingletons");
    // KafkaConsumerContext is listed together with AutoValue_KafkaConsumerContext further down;
    // neither appears as a source in the reference map.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContext");
    // KafkaConsumerContextUtil is a source for ConsumerRecords, Consumer and ConsumerRecord, so
    // those three references partly exist on its behalf.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil");
    // TracingIterator is a source only for ConsumerRecord, and no method entry names it, so only
    // the type's existence, visibility and class kind are checked on its behalf.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingIterator");
    // KafkaUtil is a source for Consumer, including Consumer.metrics(), and for MetricName.tags().
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil");
    // KafkaInstrumenterFactory appears as no source above, so none of the listed Kafka references
    // are attributed to it.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaInstrumenterFactory");
    // KafkaConsumerExperimentalAttributesExtractor is the only source of
    // ConsumerRecord.timestampType(), ConsumerRecord.timestamp() and
    // TimestampType.NO_TIMESTAMP_TYPE.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor");
    // KafkaConsumerAttributesGetter is the only source of ConsumerRecord.topic() and
    // serializedValueSize(), and it also reads record headers and Header.value().
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter");
    // KafkaReceiveAttributesExtractor is not a source of any reference above.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesExtractor");
    // KafkaConsumerAttributesExtractor is the only source of ConsumerRecord partition(), offset(),
    // key() and value().
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor");
    // KafkaProducerAttributesGetter reads ProducerRecord.topic() and headers(),
    // Headers.headers(String) and Header.value(), and refers to RecordMetadata with no method
    // entry of its own.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter");
    // KafkaProducerAttributesExtractor uses ProducerRecord key() and value() and is the only
    // source of RecordMetadata partition() and offset().
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor");
    // KafkaBatchProcessSpanLinksExtractor calls ConsumerRecords.iterator() and also refers to
    // ConsumerRecord.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor");
    // KafkaReceiveAttributesGetter is the only source of ConsumerRecords partitions(), count() and
    // spliterator(), and of TopicPartition.topic().
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter");
    // KafkaConsumerRecordGetter is the only source of Headers.spliterator(),
    // Headers.lastHeader(String) and Header.key(), and it also reads ConsumerRecord.headers() and
    // Header.value().
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter");
    // AbstractKafkaConsumerRequest is not a source of any reference above.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.AbstractKafkaConsumerRequest");
    // KafkaProducerRequest is the only source of Producer.metrics(), shares MetricName.tags() with
    // KafkaUtil, and is the declared type of ProducerCallback's request field.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest");
    // TracingListIterator is a source only for ConsumerRecord, and no method entry names it.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingListIterator");
    // AdviceScope is nested inside SendAdvice, which the '$' separators express. It is a source
    // for ProducerRecord, ApiVersions, Callback and ProducerCallback, and listing it here makes it
    // an injected helper class.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.KafkaProducerInstrumentation$SendAdvice$AdviceScope");
    // KafkaPropagation is a source for every ProducerRecord member in the map, including the
    // six-argument constructor, and also for ApiVersions and Headers.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaPropagation");
    // ProducerCallback is both injected here and described as a full ClassRef in the reference
    // map, so its superclass, interface and fields are checked against the application's Kafka
    // classes as well.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.kafkaclients.v0_11.ProducerCallback");
    // KafkaHeadersSetter is the only source of Headers.remove(String) and Headers.add(String,
    // byte[]).
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaHeadersSetter");
    // TracingIterable is not a source of any reference above.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingIterable");
    // AutoValue names the implementation of an abstract value class AutoValue_ followed by that
    // class's name. Listing only KafkaConsumerContext would leave this implementation out of the
    // injected set.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.AutoValue_KafkaConsumerContext");
    // KafkaProcessRequest refers to Consumer and ConsumerRecord as types only; no method entry
    // names it.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest");
    // KafkaReceiveRequest refers to ConsumerRecords and Consumer as types only; no method entry
    // names it.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest");
    // TracingList is a source only for ConsumerRecord, and no method entry names it, the same as
    // TracingIterator and TracingListIterator.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.TracingList");
    // The list is returned as filled, in the order of the add calls above.
    return helperClassNames;
  }

  /**
   * Each register call declares one virtual field: the first name is the Kafka type whose
   * instances get the field, and the second is the type of value stored. This lets helpers attach
   * data such as a Context to Kafka objects without those classes declaring a field. A type may
   * carry several virtual fields as long as the value types differ.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Five fields are registered. ConsumerRecords and ConsumerRecord each get one holding a
    // String[] and one holding a Context, and Consumer gets one holding a Map. register returns
    // the builder, which is what lets the calls chain.
    builder
        .register("org.apache.kafka.clients.consumer.ConsumerRecords", "java.lang.String[]")
        .register("org.apache.kafka.clients.consumer.ConsumerRecord", "io.opentelemetry.context.Context")
        .register("org.apache.kafka.clients.consumer.Consumer", "java.util.Map")
        .register("org.apache.kafka.clients.consumer.ConsumerRecord", "java.lang.String[]")
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecords", "io.opentelemetry.context.Context");
  }
}
