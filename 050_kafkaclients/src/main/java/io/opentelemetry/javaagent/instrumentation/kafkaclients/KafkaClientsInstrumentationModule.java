/*
 * Registers Kafka client tracing with the OpenTelemetry Java agent and declares what that tracing
 * needs from the application's Kafka library. The agent discovers the module, uses its names to
 * decide whether it is enabled, and takes the consumer and producer type instrumentations from it.
 * Before applying them, the agent's muzzle check compares the Kafka classes, methods and fields
 * returned by getMuzzleReferences with those the application can actually load. It also uses
 * getMuzzleHelperClassNames to learn which helper classes must be injected beside the advice. The
 * reference array is built on the first request and the same array is returned on every later
 * call.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.Reference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService registers this class as a ServiceLoader provider of InstrumentationModule, which is
 * how the agent finds it. Without the annotation the module would not be loaded at all, unless
 * some other registration were added.
 */
@AutoService(InstrumentationModule.class)
public class KafkaClientsInstrumentationModule extends InstrumentationModule {
  /**
   * Takes no arguments so that ServiceLoader can instantiate it reflectively. The instance keeps
   * no configuration of its own apart from the lazily built reference array.
   */
  public KafkaClientsInstrumentationModule() {
    // The first name is the module's main instrumentation name and the other two are extra names
    // for the same module. The agent's per-instrumentation enable and disable settings match
    // against any of these three, so renaming or dropping one changes which configuration keys
    // switch Kafka tracing on or off.
    super("kafka-clients", "kafka-clients-0.11", "kafka");
  }

  /**
   * Returns the two pieces of bytecode advice this module contributes, one aimed at the Kafka
   * consumer and one at the producer. Both are applied only if the muzzle references below match
   * the application's Kafka classes.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // A new fixed-size list is built on each call, so callers cannot add to or remove from it.
    // Each call also creates fresh instrumentation objects rather than sharing instances.
    return Arrays.asList(new KafkaConsumerInstrumentation(), new KafkaProducerInstrumentation());
  }

  /**
   * Starts as null, meaning the references have not been built yet. After the first call to
   * getMuzzleReferences it holds the array for the life of this module object. It is volatile and
   * written only inside the synchronized getter, so any thread reading it sees either null or the
   * fully built array.
   */
  private volatile Reference[] muzzleReferences = null;

  /**
   * Describes every Kafka type, method and field that the helpers and advice touch, so the agent
   * can skip this module when the application's Kafka version lacks one of them. The method is
   * synchronized, so concurrent first callers cannot each build their own array. One thread builds
   * it while the others wait and then receive the same instance.
   */
  @Override
  public synchronized Reference[] getMuzzleReferences() {
    // Only the first call finds null and builds the array; every later call skips straight to the
    // return. If the array were rebuilt per call, each caller would get a distinct but equal
    // array.
    if (null == muzzleReferences) {
      // Each Reference.Builder names one class. withSource pairs it with a helper or advice class
      // name and a position where it is used, withFlag states required visibility or kind, and
      // withMethod or withField gives a member's name, return or field type, and parameter types.
      // Types are ASM descriptors: "I" is int, "J" long, "B" byte, "V" void, and "[B" byte[]. For
      // example, ConsumerRecord must be a public non-interface class whose instance method
      // offset() takes no arguments and returns long. Headers must be an interface with
      // add(String, byte[]) returning Headers. ProducerRecord needs a constructor taking String,
      // Integer, Long, Object, Object and Iterable.
      muzzleReferences =
          new Reference[] {
            new Reference.Builder("org.apache.kafka.clients.consumer.ConsumerRecord")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 47)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 51)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 15)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    29)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    31)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    34)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    39)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    42)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    48)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    55)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    60)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    61)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    66)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    69)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    70)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 63)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 99)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 104)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          34),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          55)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "topic",
                    Type.getType("Ljava/lang/String;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          39)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "serializedValueSize",
                    Type.getType("I"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          48)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "headers",
                    Type.getType(
                        "Lorg/apache/kafka/common/header/Headers;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          60)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "partition",
                    Type.getType("I"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          61)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "value",
                    Type.getType("Ljava/lang/Object;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          66)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "offset",
                    Type.getType("J"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          69)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "timestampType",
                    Type.getType(
                        "Lorg/apache/kafka/common/record/TimestampType;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          70)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "timestamp",
                    Type.getType("J"),
                    new Type[0])
                .build(),
            new Reference.Builder("org.apache.kafka.common.header.Headers")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    48)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                    21)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                    28)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                    15)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    65)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    75)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    77)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter",
                    18)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter",
                    12)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                          21)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "spliterator",
                    Type.getType(
                        "Ljava/util/Spliterator;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                          28)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "lastHeader",
                    Type.getType(
                        "Lorg/apache/kafka/common/header/Header;"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;")
                    })
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter",
                          18)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "remove",
                    Type.getType(
                        "Lorg/apache/kafka/common/header/Headers;"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;")
                    })
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter",
                          18)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "add",
                    Type.getType(
                        "Lorg/apache/kafka/common/header/Headers;"),
                    new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("[B")
                    })
                .build(),
            new Reference.Builder("org.apache.kafka.common.record.TimestampType")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                    69)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .withField(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
                          69)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC
                    },
                    "NO_TIMESTAMP_TYPE",
                    Type.getType(
                        "Lorg/apache/kafka/common/record/TimestampType;"),
                    false)
                .build(),
            new Reference.Builder("org.apache.kafka.common.header.Header")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                    21)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                    28)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                    32)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
                          32)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "value",
                    Type.getType("[B"),
                    new Type[0])
                .build(),
            new Reference.Builder("org.apache.kafka.clients.producer.ProducerRecord")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    59)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    65)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    68)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    70)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    71)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    72)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    73)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    74)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    75)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    77)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                    26)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                    27)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                    44)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                    50)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                    52)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                    56)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          65),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          75),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          77)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "headers",
                    Type.getType(
                        "Lorg/apache/kafka/common/header/Headers;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          70),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                          44),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                          50)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "topic",
                    Type.getType("Ljava/lang/String;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          71),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                          52)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "partition",
                    Type.getType("Ljava/lang/Integer;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          72)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "timestamp",
                    Type.getType("Ljava/lang/Long;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          73)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "key",
                    Type.getType("Ljava/lang/Object;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          74),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                          56)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "value",
                    Type.getType("Ljava/lang/Object;"),
                    new Type[0])
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                          75)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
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
                .build(),
            new Reference.Builder(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    61)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 0)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 21)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 22)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 23)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 29)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 31)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 34)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 35)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 36)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .withSuperName("java.lang.Object")
                .withInterface("org.apache.kafka.clients.producer.Callback")
                .withField(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          21),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          34),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          36)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC
                    },
                    "callback",
                    Type.getType(
                        "Lorg/apache/kafka/clients/producer/Callback;"),
                    true)
                .withField(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          22),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          35)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC
                    },
                    "parentContext",
                    Type.getType(
                        "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                    true)
                .withField(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          23),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          29),
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          31)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC
                    },
                    "context",
                    Type.getType(
                        "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                    true)
                .withMethod(
                    new Reference.Source[0],
                    new Reference.Flag[] {
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL
                    },
                    "onCompletion",
                    Type.getType("V"),
                    new Type[] {
                      Type.getType(
                          "Lorg/apache/kafka/clients/producer/RecordMetadata;"),
                      Type.getType("Ljava/lang/Exception;")
                    })
                .build(),
            new Reference.Builder("org.apache.kafka.clients.producer.Callback")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    61)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 0)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 21)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 34)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 36)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
                          36)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "onCompletion",
                    Type.getType("V"),
                    new Type[] {
                      Type.getType(
                          "Lorg/apache/kafka/clients/producer/RecordMetadata;"),
                      Type.getType("Ljava/lang/Exception;")
                    })
                .build(),
            new Reference.Builder("org.apache.kafka.clients.ApiVersions")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                    63)
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                    39)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                .withMethod(
                    new Reference.Source[] {
                      new Reference.Source(
                          "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
                          39)
                    },
                    new Reference.Flag[] {
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "maxUsableProduceMagic",
                    Type.getType("B"),
                    new Type[0])
                .build(),
            new Reference.Builder("org.apache.kafka.clients.producer.RecordMetadata")
                .withSource(
                    "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 36)
                .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                .build()
          };
    }
    // Returns the shared array itself, so every caller after the first receives the very same
    // object that this field holds.
    return muzzleReferences;
  }

  /**
   * Lists the classes the agent must make available beside the injected advice, each given by its
   * fully qualified name. ProducerCallback appears both here and in the references above, so its
   * own fields and its Callback interface are checked as well. These are the fields callback,
   * parentContext and context, the last two typed with the agent's shaded Context.
   */
  @Override
  public String[] getMuzzleHelperClassNames() {
    // Holds nine names, all from this module's package. A new array is created on every call, so
    // changing one copy does not affect other callers. Adding a helper class without listing it
    // here would leave it out of the set the agent knows to inject.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter",
      "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList"
    };
  }

  /**
   * Declares which key and value class pairs the agent should set up context stores for. The empty
   * result means this module asks for none.
   */
  @Override
  public Map getMuzzleContextStoreClasses() {
    // Builds a fresh empty map with initial capacity zero on every call, so any entries a caller
    // adds do not carry over to later calls.
    return new HashMap<String, String>(0);
  }
}
