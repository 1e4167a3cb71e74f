/*
 * Registers Kafka producer and consumer tracing as one agent module and describes, up front, every
 * class, field and method that this tracing relies on. The agent finds the module as a service
 * provider, asks it for the consumer and producer type instrumentations, and asks it for the
 * helper classes that the advice needs at run time. Before that advice is applied, the agent can
 * ask for a reference matcher that holds a description of each needed type, which is checked
 * against the classes on the application's class path. That matcher is built on first request
 * under a lock and kept in a volatile field, so every later call returns the same instance.
 */
package io.opentelemetry.javaagent.instrumentation.kafkaclients;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * The AutoService annotation lists this class as an InstrumentationModule provider, so
 * java.util.ServiceLoader can find it at startup without any other registration. If the annotation
 * is removed, the agent never creates the module and no Kafka calls are traced. Renaming or moving
 * the class is fine, because the provider entry follows the class.
 */
@AutoService(InstrumentationModule.class)
public class KafkaClientsInstrumentationModule extends InstrumentationModule {
  /**
   * Holds the reference matcher once it has been built, and is null until the first call to
   * getMuzzleReferenceMatcher. The field is volatile so that a thread reading it sees the fully
   * built matcher once it has been published. It is written only inside the synchronized getter,
   * so two racing first callers never build two matchers. Nothing ever sets it back to null, so
   * after the first build its value stays the same for the life of the module.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * ServiceLoader can only create a provider through a public constructor with no arguments, so
   * this constructor must stay public and take no parameters. Everything the module needs is
   * either fixed here or built lazily, which keeps creating the module cheap even when it ends up
   * disabled.
   */
  public KafkaClientsInstrumentationModule() {
    // Passes one main name followed by two more names to the base class. The base class decides
    // how these names are used, for example when it looks up whether the module is turned on, so
    // changing or reordering them can change which settings affect this module.
    super("kafka-clients", "kafka-clients-0.11", "kafka");
  }

  /**
   * Tells the agent which classes to change and how. Each element pairs a type matcher with
   * advice, and both are defined in the two instrumentation classes, not here.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Creates a new fixed-size list on each call, with the consumer instrumentation first and the
    // producer one second. Arrays.asList does not allow add or remove, so a caller that tries to
    // change the result gets an UnsupportedOperationException. To add another traced Kafka type,
    // add its instrumentation to this list and its helpers to getMuzzleHelperClassNames.
    return Arrays.asList(new KafkaConsumerInstrumentation(), new KafkaProducerInstrumentation());
  }

  /**
   * Names the classes in this package that are copied in next to the instrumented application, so
   * advice code can reach them at run time. Any new class that advice or a helper refers to must
   * be added here, or the advice can fail with a missing class error once it has been applied.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Returns a new array of nine fully qualified names on each call, so callers can change their
    // copy without affecting the module. Each name here also appears as a type description in the
    // reference matcher below, which checks that helper's own super type, interfaces, fields and
    // methods. TracingList names TracingIterable as its super type, and both are in this list, so
    // the subclass never ends up without its parent. The names must match the real package and
    // class names exactly, because a mistyped name refers to no class at all.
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
   * The synchronized modifier makes building the matcher happen at most once per module instance,
   * even when several class loaders check the module at the same time. The lock is the module
   * object itself. Building happens while the lock is held, so other callers wait until the first
   * one has finished and then get the same result.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Only the first call sees null and builds the matcher. Every later call skips the large block
    // below and returns the stored instance. Because the whole method holds the lock, this single
    // check is enough and does not need to be repeated.
    if (null == this.muzzleReferenceMatcher) {
      // Builds the matcher from the helper class names taken from the base class and from an array
      // of reference descriptions. Each description names one class and records where it is used,
      // then adds flags for visibility, ownership and manifestation: interface or not, final or
      // not. It can also add a super type, interfaces, fields and methods, all written as JVM
      // descriptors. For example "Z" is boolean, "J" long, "I" int, "V" void and "[B" a byte
      // array, so Headers.add takes a String and a byte array and returns Headers. Methods with an
      // empty source array, such as Iterator.hasNext on TracingIterator, are listed only because
      // an interface or super type requires them.
      this.muzzleReferenceMatcher =
          new ReferenceMatcher(
              this.getAllHelperClassNames(),
              new Reference[] {
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IteratorAdvice",
                        88)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 34)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 40)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 41)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 54)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 57)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 64)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 65)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 66)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 67)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 73)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 15)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 17)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 28)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("java.util.Iterator")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 33),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 41),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 49),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 73)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "delegateIterator",
                        Type.getType("Ljava/util/Iterator;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 34),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 53),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 66)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "tracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaConsumerTracer;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 35)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "propagationEnabled",
                        Type.getType("Z"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 53),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 54),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 66),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 67)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "currentSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 54),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 63),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 64),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 65)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "currentScope",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 57),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 17)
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
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IteratorAdvice",
                              88),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 28)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/util/Iterator;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaConsumerTracer;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "hasNext",
                        Type.getType("Z"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 40),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 47)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "closeScopeAndEndSpan",
                        Type.getType("V"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 15)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "next",
                        Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "remove",
                        Type.getType("V"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "next",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IteratorAdvice",
                        88)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 34)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 66)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 44)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 20)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$ListAdvice",
                        77)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 17)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 18)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 28)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IterableAdvice",
                        67)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 23),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 20)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "TRACER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaConsumerTracer;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 29)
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
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IteratorAdvice",
                              88),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$ListAdvice",
                              77),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IterableAdvice",
                              67)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "tracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaConsumerTracer;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 53)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 66)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "spanNameOnConsume",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 33)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "extractParent",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 44)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "onConsume",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          Type.getType("J"),
                          Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "extract",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Getter;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 20)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 67)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 39)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.FINAL)
                    .withSuperName("java.lang.Object")
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 35),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 49),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 39)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "isPropagationEnabled",
                        Type.getType("Z"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 67)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "captureExperimentalSpanAttributes",
                        Type.getType("Z"),
                        new Type[0])
                    .build(),
                new Reference.Builder("org.apache.kafka.clients.consumer.ConsumerRecord")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 15)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 41)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 44)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 57)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 62)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 71)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 72)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 99)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 104)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 36),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 57)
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
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 41)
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
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "headers",
                        Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 62)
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
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 63)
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
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 68)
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
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 71)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "timestampType",
                        Type.getType("Lorg/apache/kafka/common/record/TimestampType;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 72)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "timestamp",
                        Type.getType("J"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 54)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 66)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 67)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 44)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 62)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 64)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 75)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        99)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 26)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 48)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 56)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 24)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 32)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 54)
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
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 62),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 53)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"),
                          Type.getType("I")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 64),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 47),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 48),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 49),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 56)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 68),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 75)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("J")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 54)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 64)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 65)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        87)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        96)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 39)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 64),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              96),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 39),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 37)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "close",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.slf4j.Logger")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 57)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 17)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 57)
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
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 17)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterator", 17)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getLogger",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                        new Type[] {Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 19)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 17)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 19),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 17)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "spanBuilder",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 32)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 34)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 39)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 42)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 32)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setSpanKind",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 33)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setParent",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 34)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setStartTimestamp",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                        new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 35),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 36),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 37),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 38),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 39)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 42)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 32)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 25)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 31)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "CONSUMER",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 25)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "PRODUCER",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 52)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        58)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        61)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        63)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        87)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 37)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 52)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "current",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              61)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "with",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              87),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 37)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 34)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 62)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 64)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 48)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 56)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 34),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 47)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "MESSAGING_SYSTEM",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 35),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 49)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "MESSAGING_DESTINATION",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 36),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 48)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "MESSAGING_DESTINATION_KIND",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 37)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "MESSAGING_OPERATION",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 38)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "MESSAGING_MESSAGE_PAYLOAD_SIZE_BYTES",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 62),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 53)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "MESSAGING_KAFKA_PARTITION",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 64),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 56)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "MESSAGING_KAFKA_TOMBSTONE",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 34)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 39)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 62)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 64)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 48)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 56)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.apache.kafka.common.header.Headers")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 21)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 15)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        83)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 18)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 12)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 21)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "spliterator",
                        Type.getType("Ljava/util/Spliterator;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 28)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "lastHeader",
                        Type.getType("Lorg/apache/kafka/common/header/Header;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 18)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "remove",
                        Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 18)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "add",
                        Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("[B")})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 15)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 17)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 17)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "GETTER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/TextMapExtractAdapter;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 15)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        new Type[] {Type.getType("Lorg/apache/kafka/common/header/Headers;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 15)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 17)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 50)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 0)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.apache.kafka.common.record.TimestampType")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 71)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerTracer", 71)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "NO_TIMESTAMP_TYPE",
                        Type.getType("Lorg/apache/kafka/common/record/TimestampType;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.config.Config")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 13)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 17)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 18)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 13),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 17)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/config/Config;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 13),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaClientsConfig", 18)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getBooleanProperty",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
                    .build(),
                new Reference.Builder("org.apache.kafka.common.header.Header")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 21)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 32)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapExtractAdapter", 32)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "value",
                        Type.getType("[B"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$ListAdvice",
                        77)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 18)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 33)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 48)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 53)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 58)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 73)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 78)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 83)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 88)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 93)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 99)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 104)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 109)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 114)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 121)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 128)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 137)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable")
                    .withInterface("java.util.List")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 18),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 23),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 28),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 33),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 38),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 43),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 48),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 53),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 58),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 63),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 68),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 73),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 78),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 83),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 88),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 93),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 99),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 104),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 109),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 114),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 121),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 128),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 137)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "delegate",
                        Type.getType("Ljava/util/List;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$ListAdvice",
                              77)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/util/List;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaConsumerTracer;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "size",
                        Type.getType("I"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "isEmpty",
                        Type.getType("Z"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "contains",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "toArray",
                        Type.getType("[Ljava/lang/Object;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "toArray",
                        Type.getType("[Ljava/lang/Object;"),
                        new Type[] {Type.getType("[Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "add",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "add",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("I"), Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "remove",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "remove",
                        Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                        new Type[] {Type.getType("I")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "containsAll",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/util/Collection;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "addAll",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/util/Collection;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "addAll",
                        Type.getType("Z"),
                        new Type[] {Type.getType("I"), Type.getType("Ljava/util/Collection;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "removeAll",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/util/Collection;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "retainAll",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/util/Collection;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "clear",
                        Type.getType("V"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "get",
                        Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                        new Type[] {Type.getType("I")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 13)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "set",
                        Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;"),
                        new Type[] {
                          Type.getType("I"), Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "indexOf",
                        Type.getType("I"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "lastIndexOf",
                        Type.getType("I"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "listIterator",
                        Type.getType("Ljava/util/ListIterator;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "listIterator",
                        Type.getType("Ljava/util/ListIterator;"),
                        new Type[] {Type.getType("I")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "subList",
                        Type.getType("Ljava/util/List;"),
                        new Type[] {Type.getType("I"), Type.getType("I")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "remove",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("I")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "add",
                        Type.getType("V"),
                        new Type[] {Type.getType("I"), Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "set",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("I"), Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "get",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("I")})
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "add",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 17)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 14)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 17)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 18)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 27)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 31)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IterableAdvice",
                        67)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("java.lang.Iterable")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 14),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 27),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 29)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "firstIterator",
                        Type.getType("Z"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 17),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 28),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 31)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "delegate",
                        Type.getType("Ljava/lang/Iterable;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 18),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingIterable", 28)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "tracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaConsumerTracer;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TracingList", 17),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaConsumerInstrumentation$IterableAdvice",
                              67)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/Iterable;"),
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaConsumerTracer;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "iterator",
                        Type.getType("Ljava/util/Iterator;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        58)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        67)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        81)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              58)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "currentContext",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              67),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              81)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getGlobalPropagators",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/ContextPropagators;"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        65)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        99)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 21)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 26)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 18)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 32)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 21),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 18)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "TRACER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaProducerTracer;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              60),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              65),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              99),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 30),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 32)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "tracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/KafkaProducerTracer;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              60)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "startProducerSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Lorg/apache/kafka/clients/producer/ProducerRecord;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              65)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "shouldPropagate",
                        Type.getType("Z"),
                        new Type[] {Type.getType("Lorg/apache/kafka/clients/ApiVersions;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              99),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 30)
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
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 25)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "spanNameOnProduce",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Lorg/apache/kafka/clients/producer/ProducerRecord;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 25)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 26)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "onProduce",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          Type.getType("Lorg/apache/kafka/clients/producer/ProducerRecord;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PROTECTED,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 18)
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
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 32)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[] {Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")})
                    .build(),
                new Reference.Builder("org.apache.kafka.clients.producer.ProducerRecord")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        60)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        72)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        75)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        77)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        83)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 25)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 26)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 49)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 51)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 55)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              69),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              79),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              83)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "headers",
                        Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              74),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 43),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 49)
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
                              75),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 51)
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
                              76)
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
                              77)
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
                              78),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 55)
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
                              79)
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
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        61)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 22)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 24)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 32)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 37)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 41)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("org.apache.kafka.clients.producer.Callback")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 22),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 35),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 38),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 41)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "callback",
                        Type.getType("Lorg/apache/kafka/clients/producer/Callback;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 23),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 36),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 37)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "parent",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 24),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 30),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 32)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "span",
                        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              63)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lorg/apache/kafka/clients/producer/Callback;"),
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;")
                        })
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
                          Type.getType("Lorg/apache/kafka/clients/producer/RecordMetadata;"),
                          Type.getType("Ljava/lang/Exception;")
                        })
                    .build(),
                new Reference.Builder("org.apache.kafka.clients.producer.Callback")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 22)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 41)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 38),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 41)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "onCompletion",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lorg/apache/kafka/clients/producer/RecordMetadata;"),
                          Type.getType("Ljava/lang/Exception;")
                        })
                    .build(),
                new Reference.Builder("org.apache.kafka.clients.ApiVersions")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        65)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 38)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerTracer", 38)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "maxUsableProduceMagic",
                        Type.getType("B"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.ContextPropagators")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        67)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        68)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        81)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        82)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              68),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              82)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getTextMapPropagator",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator;"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        68)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        82)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        83)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              69),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              83)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "inject",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/propagation/TextMapPropagator$Setter;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        83)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 12)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 14)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              69),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                              83),
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 14)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "SETTER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/kafkaclients/TextMapInjectAdapter;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 12)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "set",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[0],
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "set",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 14)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        69)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.kafkaclients.KafkaProducerInstrumentation$ProducerAdvice",
                        83)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.TextMapInjectAdapter", 0)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.apache.kafka.clients.producer.RecordMetadata")
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.kafkaclients.ProducerCallback", 41)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build()
              });
    }
    // Returns the stored matcher, which can no longer be null here, because the branch above
    // assigns a newly built object whenever the field was null. Every caller gets the same
    // instance, so the matcher should be treated as shared, and its contents should not be changed
    // for one caller.
    return muzzleReferenceMatcher;
  }
}
