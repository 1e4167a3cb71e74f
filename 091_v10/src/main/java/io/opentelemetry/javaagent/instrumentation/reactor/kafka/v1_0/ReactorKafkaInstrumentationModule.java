/*
 * Registers the reactor-kafka instrumentation with the OpenTelemetry Java agent and describes
 * everything its advice and helper classes need from the application's classpath.
 * typeInstrumentations supplies the four type instrumentations whose advice is woven into Kafka
 * receiver code. getMuzzleReferences maps each referenced class name to a ClassRef listing
 * required flags, superclass, interfaces, fields and method descriptors. getMuzzleHelperClassNames
 * lists the helper classes injected next to the library, and registerMuzzleVirtualFields declares
 * the per-instance values helpers attach to Kafka consumer objects. The agent checks the
 * references before applying any advice, so an entry that no longer matches the library keeps the
 * whole module from being applied instead of failing at run time.
 */
package io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0;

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
 * AutoService writes a META-INF/services entry for InstrumentationModule, which is how the agent's
 * ServiceLoader discovers this class; without the annotation the module would never be loaded.
 * Implementing InstrumentationModuleMuzzle makes the agent read its reference data, helper names
 * and virtual fields from the methods below. ExperimentalInstrumentationModule is the agent's
 * internal extension interface that declares isIndyReady.
 */
@AutoService(InstrumentationModule.class)
public class ReactorKafkaInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  /**
   * The first name passed to the superclass is the module's main instrumentation name and the
   * second is an extra alias. The agent keys its enable and disable settings on these names, so
   * renaming either one changes which configuration properties switch the module on or off.
   */
  public ReactorKafkaInstrumentationModule() {
    // With these names a setting such as otel.instrumentation.reactor-kafka.enabled=false turns
    // the module off, and the reactor-kafka-1.0 alias can be used in the same way to target this
    // version line specifically.
    super("reactor-kafka", "reactor-kafka-1.0");
  }

  /**
   * Supplies the type instrumentations whose advice the agent applies once the reference check has
   * passed. The advice classes that show up as sources in getMuzzleReferences, such as
   * KafkaReceiverInstrumentation$CreateAdvice, ReceiverRecordInstrumentation$ConstructorAdvice,
   * DefaultKafkaReceiverInstrumentation$CreateConsumerFluxAdvice and
   * ConsumerHandlerInstrumentation$ReceiveAdvice, are nested in these classes. Advice added here
   * is covered by the check only through the entries in that map.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, and each call builds new instances of all four
    // instrumentations, so callers cannot add to or remove from the result and no instance is
    // shared between calls.
    return Arrays.asList(
        new KafkaReceiverInstrumentation(),
        new ReceiverRecordInstrumentation(),
        new DefaultKafkaReceiverInstrumentation(),
        new ConsumerHandlerInstrumentation());
  }

  /**
   * Tells the agent whether this module's advice is written to work when it is dispatched through
   * invokedynamic rather than inlined into the instrumented method.
   */
  @Override
  public boolean isIndyReady() {
    // Returning true opts the module into the invokedynamic dispatch mode. Returning false would
    // keep it on the inlined-advice path, where advice code is copied into the target method.
    return true;
  }

  /**
   * Builds a new map on every call, keyed by fully qualified class name, whose ClassRef values
   * state what the advice and helpers expect of each class. Flags give minimum visibility, whether
   * the type must be an interface or a class, and whether it may be final. Each addMethod takes
   * sources, flags, name, return type and parameter types as ASM Types, so a change to any
   * descriptor part is a mismatch. Each Source pairs the referencing class with a location in it,
   * and those pairs are what gets reported when a check fails.
   */
  @Override
  public Map getMuzzleReferences() {
    // The capacity of 47 covers the 35 entries put below: 35 / 0.75 is about 46.7, rounded up to
    // 47. HashMap rounds that to a 64-slot table with a resize threshold of 48, so filling the map
    // never rehashes. The first entry describes InstrumentedKafkaReceiver, a helper that must be
    // final, extend Object, implement KafkaReceiver and declare an actual field of type
    // KafkaReceiver. Its methods with empty source arrays are the ones the helper itself declares,
    // which the check compares with KafkaReceiver's abstract methods.
    HashMap map;
    (map = new HashMap(47, 0.75F))
        .put(
            "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
            ClassRef.builder(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver")
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.KafkaReceiverInstrumentation$CreateAdvice",
                    40)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.KafkaReceiverInstrumentation$CreateAdvice",
                    43)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    0)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    22)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    28)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    33)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    39)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    45)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    51)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    56)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    62)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    69)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    75)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    81)
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                    88)
                .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                .addFlag(Flag.ManifestationFlag.FINAL)
                .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                .setSuperClassName("java.lang.Object")
                .addInterfaceName("reactor.kafka.receiver.KafkaReceiver")
                .addField(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          22),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          28),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          33),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          39),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          45),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          51),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          56),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          62),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          69),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          75),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          81),
                      new Source(
                          "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                          88)
                    },
                    new Flag[] {
                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                    },
                    "actual",
                    Type.getType("Lreactor/kafka/receiver/KafkaReceiver;"),
                    true)
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receive",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[] {Type.getType("Ljava/lang/Integer;")})
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receive",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[0])
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveAutoAck",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[] {Type.getType("Ljava/lang/Integer;")})
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveAutoAck",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[0])
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveAtmostOnce",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[] {Type.getType("Ljava/lang/Integer;")})
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveAtmostOnce",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[0])
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveExactlyOnce",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[] {Type.getType("Lreactor/kafka/sender/TransactionManager;")})
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveExactlyOnce",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[] {
                      Type.getType("Lreactor/kafka/sender/TransactionManager;"),
                      Type.getType("Ljava/lang/Integer;")
                    })
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "doOnConsumer",
                    Type.getType("Lreactor/core/publisher/Mono;"),
                    new Type[] {Type.getType("Ljava/util/function/Function;")})
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveBatch",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[] {Type.getType("Ljava/lang/Integer;")})
                .addMethod(
                    new Source[0],
                    new Flag[] {
                      Flag.VisibilityFlag.PUBLIC,
                      Flag.OwnershipFlag.NON_STATIC,
                      Flag.ManifestationFlag.NON_FINAL
                    },
                    "receiveBatch",
                    Type.getType("Lreactor/core/publisher/Flux;"),
                    new Type[0])
                .build());
    // KafkaReceiver must be a public interface. Only the methods the wrapper calls on its delegate
    // are listed: receive(), receiveAutoAck(), receiveAtmostOnce(),
    // receiveExactlyOnce(TransactionManager) and doOnConsumer(Function), each non-static and at
    // least protected. The Integer-taking overloads, the two-argument receiveExactlyOnce and both
    // receiveBatch variants have no entry here, so a receiver library without them still passes
    // this entry. The CreateAdvice source shows that the advice also refers to the interface
    // directly.
    map.put(
        "reactor.kafka.receiver.KafkaReceiver",
        ClassRef.builder("reactor.kafka.receiver.KafkaReceiver")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.KafkaReceiverInstrumentation$CreateAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                62)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                81)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                88)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "receive",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "receiveAutoAck",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "receiveAtmostOnce",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      62)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "receiveExactlyOnce",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Lreactor/kafka/sender/TransactionManager;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnConsumer",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .build());
    // Flux must be a public class, not an interface. map(Function) is called from the receiver
    // wrapper, and subscribe(CoreSubscriber) from InstrumentedKafkaFlux and
    // TracingDisablingKafkaFlux. The static from(Publisher), doOnError, doOnComplete and
    // doOnCancel come from ReactorAsyncOperationEndStrategy. The no-argument <init> entry is the
    // superclass constructor call made by ScalarPropagatingFlux, so Flux must keep an accessible
    // no-argument constructor. Return types are part of each descriptor, so a map method returning
    // another type would fail the check.
    map.put(
        "reactor.core.publisher.Flux",
        ClassRef.builder("reactor.core.publisher.Flux")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                62)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                81)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                92)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                242)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                241)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                59)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                42)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                69)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                70)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                71)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                72)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                73)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                336)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                341)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                342)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                356)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.ConsumerHandlerInstrumentation$ReceiveAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.DefaultKafkaReceiverInstrumentation$CreateConsumerFluxAdvice",
                43)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      40),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      45),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      62),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      70),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      82),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                      88)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "map",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                      33),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                      25),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                      69)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "from",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Lorg/reactivestreams/Publisher;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                      71)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                      72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnComplete",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/lang/Runnable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                      73)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnCancel",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/lang/Runnable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                      341)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .build());
    // TransactionManager only has to be a public type. It appears solely as the parameter type of
    // receiveExactlyOnce in the receiver wrapper, so no methods, fields or interface-or-class flag
    // are demanded of it. The TransactionManager descriptor inside the KafkaReceiver entry is what
    // links the wrapper's overload to this class.
    map.put(
        "reactor.kafka.sender.TransactionManager",
        ClassRef.builder("reactor.kafka.sender.TransactionManager")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                62)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                69)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Mono must be a public class, not an interface. doOnError(Consumer), doOnSuccess(Consumer)
    // and doOnCancel(Runnable) are called from ReactorAsyncOperationEndStrategy. The no-argument
    // <init> is the superclass constructor call made by ScalarPropagatingMono. The receiver
    // wrapper uses Mono only as the return type of doOnConsumer, so its source adds no method of
    // its own to this entry.
    map.put(
        "reactor.core.publisher.Mono",
        ClassRef.builder("reactor.core.publisher.Mono")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 221)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 220)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 56)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                42)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                62)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                64)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                65)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                66)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                67)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                307)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                312)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                313)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                327)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                      65)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnError",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                      66)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnSuccess",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                      67)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doOnCancel",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/lang/Runnable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                      312)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .build());
    // InstrumentedKafkaFlux is a final helper that extends reactor's FluxOperator and declares
    // only subscribe(CoreSubscriber). Its source field carries false as its last argument, meaning
    // the class does not declare it: the code reads the Flux-typed field it inherits from
    // FluxOperator. If reactor renamed that inherited field or changed its type, the check would
    // fail here. The receiver wrapper appears as a source because it refers to this class.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver",
                92)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                33)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("reactor.core.publisher.FluxOperator")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                      33)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "source",
                Type.getType("Lreactor/core/publisher/Flux;"),
                false)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .build());
    // FluxOperator must be a public class, not an interface, with a constructor taking a Flux that
    // is at least protected. InstrumentedKafkaFlux and TracingDisablingKafkaFlux both call that
    // constructor as their super constructor, so a change to its parameter type would make both
    // helpers fail the check together.
    map.put(
        "reactor.core.publisher.FluxOperator",
        ClassRef.builder("reactor.core.publisher.FluxOperator")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                20)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                      27),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/publisher/Flux;")})
            .build());
    // InstrumentedSubscriber is a final helper implementing CoreSubscriber, Subscription and
    // Scannable at once, so it faces the downstream subscriber and the upstream subscription. It
    // declares actual (the downstream CoreSubscriber), currentContext (an OpenTelemetry Context,
    // not a Reactor one) and subscription (the upstream Subscription). Two onNext methods are
    // listed: onNext(ConsumerRecord) is the typed one, and onNext(Object) is the erased bridge
    // method that Java generics require. That is why the typed method has a source inside the same
    // class.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                61)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                73)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                89)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                90)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                96)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                97)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                108)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                115)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                118)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("reactor.core.CoreSubscriber")
            .addInterfaceName("org.reactivestreams.Subscription")
            .addInterfaceName("reactor.core.Scannable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      44),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      55),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      61),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      73),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      79),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      90),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      97),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      115)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lreactor/core/CoreSubscriber;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      46),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      69),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      89),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      96)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "currentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      52),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      53),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      103),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      108),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      118)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "subscription",
                Type.getType("Lorg/reactivestreams/Subscription;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "currentContext",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      36)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/apache/kafka/clients/consumer/ConsumerRecord;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "request",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "cancel",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "scanUnsafe",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lreactor/core/Scannable$Attr;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // CoreSubscriber must be a public interface offering currentContext(),
    // onSubscribe(Subscription), onNext(Object), onError(Throwable) and onComplete(), all
    // non-static. Both Kafka subscribers send each signal on to their actual downstream through
    // these methods. ContextPropagationOperator and its Lifter call currentContext and
    // onSubscribe. onNext is described with an Object parameter because the interface method is
    // generic, and its type parameter erases to Object in the descriptor.
    map.put(
        "reactor.core.CoreSubscriber",
        ClassRef.builder("reactor.core.CoreSubscriber")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                61)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                73)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                90)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                97)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                115)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 294)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 0)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter",
                288)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter",
                275)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                318)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                347)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                49)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                86)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      61),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      294),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter",
                      288),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      49)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "currentContext",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      55),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      296),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      299),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      73),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      79),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      90),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      97),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      69)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());
    // Subscription must be a public interface with request(long) and cancel(). The parameter
    // descriptor J is the JVM type code for long, so a request(int) would not match.
    // InstrumentedSubscriber and TracingDisablingSubscriber call request and cancel on their
    // stored upstream subscription. TracingSubscriber and ContextPropagationOperator only refer to
    // the type, so they contribute no method entries.
    map.put(
        "org.reactivestreams.Subscription",
        ClassRef.builder("org.reactivestreams.Subscription")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                103)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                108)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                118)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                74)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                89)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      103),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      74)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "request",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      108),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      79)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "cancel",
                Type.getType("V"),
                new Type[0])
            .build());
    // Scannable only has to be public. InstrumentedSubscriber, TracingDisablingSubscriber and both
    // scalar-propagating publishers implement it and declare scanUnsafe, but no method is called
    // through a Scannable reference, so the entry lists none. Lifter also refers to the type. The
    // attribute keys these implementations answer for are described in the Scannable$Attr entry.
    map.put(
        "reactor.core.Scannable",
        ClassRef.builder("reactor.core.Scannable")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter",
                275)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // reactor.util.context.Context must be a public interface with put(Object, Object), which
    // returns a Context, and getOrDefault(Object, Object). ContextPropagationOperator calls both.
    // InstrumentedSubscriber and TracingDisablingSubscriber obtain it from their downstream
    // through currentContext. It is a different type from io.opentelemetry.context.Context, which
    // InstrumentedSubscriber keeps in its currentContext field.
    map.put(
        "reactor.util.context.Context",
        ClassRef.builder("reactor.util.context.Context")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 122)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 136)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 294)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 44)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 52)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 53)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 98)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter",
                288)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$StoreOpenTelemetryContext",
                266)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$StoreOpenTelemetryContext",
                255)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                49)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      122)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "put",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      136)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOrDefault",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
            .build());
    // Operators must be a public class with three static methods. validate(Subscription,
    // Subscription) returns boolean (descriptor Z); both Kafka subscribers call it when a
    // subscription arrives, to decide whether to accept it. lift(Predicate, BiFunction) returns a
    // Function and is used by ContextPropagationOperator. scalarSubscription(CoreSubscriber,
    // Object) is called twice by ContextPropagationOperator. All three are static, so an instance
    // method of the same name would not match.
    map.put(
        "reactor.core.publisher.Operators",
        ClassRef.builder("reactor.core.publisher.Operators")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 204)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 296)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 299)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                40)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      52),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "validate",
                Type.getType("Z"),
                new Type[] {
                  Type.getType("Lorg/reactivestreams/Subscription;"),
                  Type.getType("Lorg/reactivestreams/Subscription;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      204)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "lift",
                Type.getType("Ljava/util/function/Function;"),
                new Type[] {
                  Type.getType("Ljava/util/function/Predicate;"),
                  Type.getType("Ljava/util/function/BiFunction;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      296),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      299)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "scalarSubscription",
                Type.getType("Lorg/reactivestreams/Subscription;"),
                new Type[] {
                  Type.getType("Lreactor/core/CoreSubscriber;"), Type.getType("Ljava/lang/Object;")
                })
            .build());
    // ConsumerRecord must be a public class. It provides headers(), topic(), serializedValueSize()
    // returning int, partition() returning int, offset() returning long, key(), value(),
    // timestampType() and timestamp() returning long. Most of the sources are shared kafka-clients
    // helpers that read span attributes. InstrumentedSubscriber and
    // ReceiverRecordInstrumentation$ConstructorAdvice also refer to the type. key and value return
    // Object in their descriptors because the record class is generic.
    map.put(
        "org.apache.kafka.clients.consumer.ConsumerRecord",
        ClassRef.builder("org.apache.kafka.clients.consumer.ConsumerRecord")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                36)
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
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.ReceiverRecordInstrumentation$ConstructorAdvice",
                41)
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
                Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                new Type[0])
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
                Type.getType("Ljava/lang/String;"),
                new Type[0])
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
                Type.getType("I"),
                new Type[0])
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
                Type.getType("I"),
                new Type[0])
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
                Type.getType("J"),
                new Type[0])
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
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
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
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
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
                Type.getType("Lorg/apache/kafka/common/record/TimestampType;"),
                new Type[0])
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
                Type.getType("J"),
                new Type[0])
            .build());
    // Scannable$Attr, written with $ because it is a type nested in Scannable, must be public and
    // have static fields ACTUAL and PARENT of its own type. Both Kafka subscribers and both
    // scalar-propagating publishers refer to these constants around their scanUnsafe methods. The
    // false flag on each field means they are reactor's fields, not fields declared by the
    // helpers.
    map.put(
        "reactor.core.Scannable$Attr",
        ClassRef.builder("reactor.core.Scannable$Attr")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                114)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                326)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                355)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                88)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      114),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      85)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "ACTUAL",
                Type.getType("Lreactor/core/Scannable$Attr;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber",
                      117),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                      326),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                      355),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      88)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "PARENT",
                Type.getType("Lreactor/core/Scannable$Attr;"),
                false)
            .build());
    // Schedulers only has to be a public type; ContextPropagationOperator refers to it, and no
    // member of it is listed.
    map.put(
        "reactor.core.scheduler.Schedulers",
        ClassRef.builder("reactor.core.scheduler.Schedulers")
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 83)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // TracingSubscriber is a non-final helper from the reactor 3.1 instrumentation that implements
    // CoreSubscriber. It declares two static Class fields, fluxRetrySubscriberClass and
    // fluxRetryWhenSubscriberClass, and the Subscriber entry shows getClass being called at the
    // same locations. Its instance fields are traceContext (OpenTelemetry Context), subscriber (a
    // plain reactive-streams Subscriber), context (Reactor Context) and hasContextToPropagate
    // (boolean). Its own five subscriber methods are listed with empty sources so they can be
    // compared with CoreSubscriber's abstract methods.
    map.put(
        "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber",
        ClassRef.builder("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber")
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 171)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 196)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 0)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 44)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 51)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 52)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 53)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 55)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 60)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 67)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 80)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 82)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 91)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 98)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 102)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 36)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 37)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter",
                288)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("reactor.core.CoreSubscriber")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 36)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "fluxRetrySubscriberClass",
                Type.getType("Ljava/lang/Class;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 37)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "fluxRetryWhenSubscriberClass",
                Type.getType("Ljava/lang/Class;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 53),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 55),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 102)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "traceContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 51),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "subscriber",
                Type.getType("Lorg/reactivestreams/Subscriber;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 52),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 98)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lreactor/util/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 55),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 102)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "hasContextToPropagate",
                Type.getType("Z"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "currentContext",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[0])
            .build());
    // Hooks must be a public class with the static methods onEachOperator(String, Function) and
    // resetOnEachOperator(String), both called from ContextPropagationOperator. The String is the
    // key under which the operator hook is registered, so resetOnEachOperator with the same key
    // removes only that hook and leaves hooks registered under other keys in place.
    map.put(
        "reactor.core.publisher.Hooks",
        ClassRef.builder("reactor.core.publisher.Hooks")
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 171)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 196)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      171)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onEachOperator",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/util/function/Function;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator",
                      196)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "resetOnEachOperator",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // ScalarPropagatingMono is a non-final helper extending reactor's Mono and implementing
    // Scannable. Its declared source field holds the wrapped Mono. It calls flatMap(Function) on
    // itself, so that method only needs to be reachable at private-or-higher visibility. It
    // declares subscribe(CoreSubscriber) and scanUnsafe. Because it extends Mono, the Mono entry
    // above requires a no-argument constructor.
    map.put(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono")
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 221)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                307)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                313)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                327)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("reactor.core.publisher.Mono")
            .addInterfaceName("reactor.core.Scannable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                      313),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                      327)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "source",
                Type.getType("Lreactor/core/publisher/Mono;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono",
                      307)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "flatMap",
                Type.getType("Lreactor/core/publisher/Mono;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "scanUnsafe",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lreactor/core/Scannable$Attr;")})
            .build());
    // ScalarPropagatingFlux mirrors the Mono variant on the Flux side. It extends Flux, implements
    // Scannable, declares a source field of type Flux, calls flatMap(Function) on itself, and
    // declares subscribe(CoreSubscriber) and scanUnsafe. The no-argument <init> entry in the Flux
    // reference comes from this class's super call.
    map.put(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux")
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 242)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                336)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                342)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                356)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("reactor.core.publisher.Flux")
            .addInterfaceName("reactor.core.Scannable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                      342),
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                      356)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "source",
                Type.getType("Lreactor/core/publisher/Flux;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux",
                      336)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "flatMap",
                Type.getType("Lreactor/core/publisher/Flux;"),
                new Type[] {Type.getType("Ljava/util/function/Function;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "scanUnsafe",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lreactor/core/Scannable$Attr;")})
            .build());
    // Fuseable$ScalarCallable, a type nested in Fuseable, only has to be public.
    // ContextPropagationOperator refers to it at one location without calling any member through
    // it.
    map.put(
        "reactor.core.Fuseable$ScalarCallable",
        ClassRef.builder("reactor.core.Fuseable$ScalarCallable")
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator", 272)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Consumer must be a public interface with metrics() returning a Map; KafkaUtil calls it.
    // KafkaConsumerContextUtil, KafkaProcessRequest and KafkaReceiveRequest refer to the type only
    // as a value they hold or pass. Consumer is also the owner of the Map-typed virtual field
    // registered at the end of this class.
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
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest",
                22)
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
                "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest",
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
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // ConsumerRecords must be a public class, not an interface. It offers partitions() returning a
    // Set, count() returning int, spliterator() and iterator(). KafkaReceiveAttributesGetter uses
    // the first three and KafkaBatchProcessSpanLinksExtractor uses iterator. ConsumerRecords is
    // also the owner of a String[] virtual field and an OpenTelemetry Context virtual field.
    map.put(
        "org.apache.kafka.clients.consumer.ConsumerRecords",
        ClassRef.builder("org.apache.kafka.clients.consumer.ConsumerRecords")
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
                Type.getType("Ljava/util/Set;"),
                new Type[0])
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
                Type.getType("I"),
                new Type[0])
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
                Type.getType("Ljava/util/Spliterator;"),
                new Type[0])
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
                Type.getType("Ljava/util/Iterator;"),
                new Type[0])
            .build());
    // Publisher only has to be public. ReactorAsyncOperationEndStrategy refers to it, and it is
    // the parameter type of the static Flux.from method described in the Flux entry.
    map.put(
        "org.reactivestreams.Publisher",
        ClassRef.builder("org.reactivestreams.Publisher")
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                42)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy",
                69)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Subscriber, the reactive-streams interface, must be public and offer onSubscribe,
    // onNext(Object), onError and onComplete. TracingSubscriber stores a plain Subscriber and
    // calls these on it. getClass appears because it is called through a Subscriber-typed
    // reference, so the check records it against this interface even though the method comes from
    // Object.
    map.put(
        "org.reactivestreams.Subscriber",
        ClassRef.builder("org.reactivestreams.Subscriber")
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 44)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 51)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 75)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 77)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85)
            .addSource("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
            .addSource(
                "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter",
                288)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 76),
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getClass",
                Type.getType("Ljava/lang/Class;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber", 92)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .build());
    // MetricName must be a public class whose tags() returns a Map. KafkaUtil calls it on consumer
    // metrics and KafkaProducerRequest calls it on producer metrics, so both sides depend on this
    // single method.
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
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // ProducerRecord must be a public class with topic(), headers(), key() and value(), used by
    // the producer-side attribute getter and extractor and by KafkaProducerRequest. These producer
    // types are required because helpers from the shared kafka-clients package listed in
    // getMuzzleHelperClassNames refer to them, so they must resolve even though this module
    // instruments the receiver path.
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
                Type.getType("Ljava/lang/String;"),
                new Type[0])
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
                Type.getType("Lorg/apache/kafka/common/header/Headers;"),
                new Type[0])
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
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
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
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .build());
    // Headers must be a public interface. headers(String) returns an Iterable of the values stored
    // under one header key. spliterator() walks all headers, and lastHeader(String) returns a
    // single Header. The attribute getters and KafkaConsumerRecordGetter call these, so a Headers
    // type lacking any of the three methods fails the check.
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
                Type.getType("Ljava/util/Spliterator;"),
                new Type[0])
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
    // long. KafkaProducerAttributesExtractor reads both, and KafkaProducerAttributesGetter refers
    // to the type.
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
                Type.getType("I"),
                new Type[0])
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
                Type.getType("J"),
                new Type[0])
            .build());
    // Header must be a public interface. value() returns a byte array (descriptor [B) and key()
    // returns a String. The attribute getters and KafkaConsumerRecordGetter read header values.
    // KafkaConsumerRecordGetter also reads keys while walking the headers obtained from
    // Headers.spliterator.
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
                Type.getType("[B"),
                new Type[0])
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
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // TopicPartition only has to be public, with topic() returning a String.
    // KafkaReceiveAttributesGetter reads it at the same location where it calls
    // ConsumerRecords.partitions, so the topic names come from the partitions of a batch.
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
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // TimestampType must be public with a static field NO_TIMESTAMP_TYPE of its own type.
    // KafkaConsumerExperimentalAttributesExtractor refers to it at the same location as
    // ConsumerRecord.timestampType, so the record's type is compared with that constant. The false
    // flag marks the field as the library's own.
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
    // Producer must be a public interface with metrics() returning a Map. KafkaProducerRequest
    // calls it, and that Map is what MetricName.tags is later read from on the producer side.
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
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // TracingDisablingKafkaFlux is a final helper that extends FluxOperator, reads the inherited
    // source field (false means it does not declare the field), and declares
    // subscribe(CoreSubscriber). ConsumerHandlerInstrumentation$ReceiveAdvice and
    // DefaultKafkaReceiverInstrumentation$CreateConsumerFluxAdvice both refer to it, so it sits on
    // two separate advice paths while depending on the same FluxOperator constructor as
    // InstrumentedKafkaFlux.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.ConsumerHandlerInstrumentation$ReceiveAdvice",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.ConsumerHandlerInstrumentation$ReceiveAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.DefaultKafkaReceiverInstrumentation$CreateConsumerFluxAdvice",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.DefaultKafkaReceiverInstrumentation$CreateConsumerFluxAdvice",
                43)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("reactor.core.publisher.FluxOperator")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                      25)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "source",
                Type.getType("Lreactor/core/publisher/Flux;"),
                false)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "subscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lreactor/core/CoreSubscriber;")})
            .build());
    // TracingDisablingSubscriber is a final helper implementing CoreSubscriber, Subscription and
    // Scannable. It declares only actual and subscription; unlike InstrumentedSubscriber it keeps
    // no OpenTelemetry Context field and has a single onNext(Object). Its declared methods are
    // listed so the check can compare them with the abstract methods of the three interfaces it
    // implements.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                49)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                74)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                86)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                89)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("reactor.core.CoreSubscriber")
            .addInterfaceName("org.reactivestreams.Subscription")
            .addInterfaceName("reactor.core.Scannable")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      35),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      43),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      49),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      56),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      64),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      69),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      86)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "actual",
                Type.getType("Lreactor/core/CoreSubscriber;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      40),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      41),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      74),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      79),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber",
                      89)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "subscription",
                Type.getType("Lorg/reactivestreams/Subscription;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSubscribe",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/reactivestreams/Subscription;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "currentContext",
                Type.getType("Lreactor/util/context/Context;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onNext",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "request",
                Type.getType("V"),
                new Type[] {Type.getType("J")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "cancel",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "scanUnsafe",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lreactor/core/Scannable$Attr;")})
            .build());
    // Each call returns a newly built mutable HashMap, so a caller that changes the result does
    // not affect later calls.
    return map;
  }

  /**
   * Names the helper classes the agent must make available beside the instrumented library so that
   * advice can use them. Names that are also keys in the reference map are checked as helpers,
   * against their own superclass, interfaces and declared members, instead of being looked up on
   * the application classpath. Every class file a helper needs must be listed, including each
   * nested class, because each one is loaded on its own.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 38 equals the number of names added below, so the backing array never grows.
    // The receiver wrapper comes first; like the other helpers in this package, it also has a
    // detailed entry in the reference map.
    ArrayList list;
    (list = new ArrayList(38))
        .add(
            "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaReceiver");
    // KafkaReceiver13Access is injected as a helper but has no entry in the reference map, so its
    // members are not described to the check; only its presence alongside the other helpers is
    // ensured.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.KafkaReceiver13Access");
    // Both flux helpers, this one and TracingDisablingKafkaFlux, extend FluxOperator, so injecting
    // them depends on the FluxOperator constructor entry taking a Flux.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux");
    // The nested subscriber is a separate class file from InstrumentedKafkaFlux, so it needs its
    // own entry; if it were missing, the first subscribe through the flux could not load it.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.InstrumentedKafkaFlux$InstrumentedSubscriber");
    // KafkaConsumerContext comes from the shared kafka-clients helper package. Its
    // AutoValue_KafkaConsumerContext implementation class is listed separately further down,
    // because each class file is injected on its own.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContext");
    // ContextPropagationOperator is the source of the references to Hooks, Operators, Reactor
    // Context, Schedulers and Fuseable$ScalarCallable. Its nested classes $1,
    // $StoreOpenTelemetryContext, $ScalarPropagatingFlux, $ScalarPropagatingMono, $RunnableWrapper
    // and $Lifter each appear as their own entries.
    list.add("io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator");
    // KafkaConsumerContextUtil refers to ConsumerRecord, ConsumerRecords and Consumer; those
    // references are recorded in the entries for each of those types in the reference map.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerContextUtil");
    // ReactorKafkaSingletons has no entry in the reference map, so nothing about its members is
    // checked; it is only injected with the rest of the helpers.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.ReactorKafkaSingletons");
    // ReactorAsyncOperationEndStrategy accounts for Flux.from, the doOnError, doOnComplete and
    // doOnCancel hooks on Flux, the doOnError, doOnSuccess and doOnCancel hooks on Mono, and the
    // Publisher reference. Its nested classes $EndOnFirstNotificationConsumer and $1 are listed
    // further down.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy");
    // StoreOpenTelemetryContext is nested in ContextPropagationOperator and refers to the Reactor
    // Context interface, which is why that entry lists it among its sources.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$StoreOpenTelemetryContext");
    // ContextPropagationOperator$1 is a nested class with its own class file. Without this entry
    // the outer class would fail with NoClassDefFoundError the first time it used the nested
    // class.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$1");
    // TracingSubscriber appears both here and as a reference-map key, so its CoreSubscriber
    // interface and its declared fields and methods are checked as a helper.
    list.add("io.opentelemetry.instrumentation.reactor.v3_1.TracingSubscriber");
    // ContextPropagationOperatorBuilder is a helper from the reactor 3.1 package with no
    // reference-map entry of its own.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperatorBuilder");
    // ReactorAsyncOperationEndStrategyBuilder sits beside ReactorAsyncOperationEndStrategy in the
    // same package and has no reference-map entry.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategyBuilder");
    // ScalarPropagatingFlux's map entry names reactor's Flux as its superclass, so injecting it
    // relies on the no-argument Flux constructor described in the Flux entry.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingFlux");
    // RunnableWrapper, nested in ContextPropagationOperator, has no reference-map entry, so it is
    // only injected.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$RunnableWrapper");
    // Lifter, nested in ContextPropagationOperator, refers to CoreSubscriber, Scannable, Reactor
    // Context, Subscriber and TracingSubscriber, as the sources in those entries show.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$Lifter");
    // ScalarPropagatingMono extends reactor's Mono, so injecting it relies on the no-argument
    // <init> listed in the Mono entry.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ContextPropagationOperator$ScalarPropagatingMono");
    // KafkaUtil calls Consumer.metrics and MetricName.tags, and refers to Consumer at several
    // further locations, as recorded in those two entries.
    list.add("io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaUtil");
    // AbstractKafkaConsumerRequest is a shared kafka-clients helper with no reference-map entry of
    // its own.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.AbstractKafkaConsumerRequest");
    // KafkaInstrumenterFactory has no reference-map entry; the getters and extractors listed below
    // come from the same shared package.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaInstrumenterFactory");
    // EndOnFirstNotificationConsumer is nested in ReactorAsyncOperationEndStrategy and is injected
    // as its own class file.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy$EndOnFirstNotificationConsumer");
    // KafkaConsumerExperimentalAttributesExtractor reads ConsumerRecord.timestampType and
    // timestamp and refers to TimestampType.NO_TIMESTAMP_TYPE.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerExperimentalAttributesExtractor");
    // KafkaConsumerAttributesGetter calls ConsumerRecord.topic, serializedValueSize and headers,
    // plus Headers.headers(String) and Header.value.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesGetter");
    // KafkaReceiveAttributesExtractor has no reference-map entry of its own among the shared
    // kafka-clients helpers.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesExtractor");
    // KafkaConsumerAttributesExtractor reads ConsumerRecord.partition, offset, key and value,
    // matching the sources recorded in the ConsumerRecord entry.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerAttributesExtractor");
    // KafkaProducerAttributesGetter reads ProducerRecord.topic and headers and Header.value, which
    // is why producer-side types must resolve for this receiver module.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesGetter");
    // KafkaProducerAttributesExtractor reads ProducerRecord.key and value and
    // RecordMetadata.partition and offset.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerAttributesExtractor");
    // KafkaBatchProcessSpanLinksExtractor iterates a ConsumerRecords batch through iterator() and
    // refers to ConsumerRecord for each element.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaBatchProcessSpanLinksExtractor");
    // KafkaReceiveAttributesGetter calls ConsumerRecords.partitions, count and spliterator,
    // TopicPartition.topic, Headers.headers(String) and Header.value.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveAttributesGetter");
    // KafkaConsumerRecordGetter uses ConsumerRecord.headers, Headers.spliterator and lastHeader,
    // and Header.key and value.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaConsumerRecordGetter");
    // KafkaProducerRequest calls Producer.metrics and MetricName.tags and refers to ProducerRecord
    // at several locations.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProducerRequest");
    // TracingDisablingKafkaFlux is referenced by two advice classes,
    // ConsumerHandlerInstrumentation$ReceiveAdvice and
    // DefaultKafkaReceiverInstrumentation$CreateConsumerFluxAdvice, so both advice paths depend on
    // this entry.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux");
    // TracingDisablingSubscriber is nested in TracingDisablingKafkaFlux and needs its own entry
    // because it is a separate class file.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.reactor.kafka.v1_0.TracingDisablingKafkaFlux$TracingDisablingSubscriber");
    // AutoValue_KafkaConsumerContext is the implementation class behind KafkaConsumerContext and
    // is injected as its own class file.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.AutoValue_KafkaConsumerContext");
    // KafkaProcessRequest refers to ConsumerRecord and Consumer, as the entries for those two
    // types show.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaProcessRequest");
    // KafkaReceiveRequest refers to ConsumerRecords and Consumer at several locations, as recorded
    // in those entries.
    list.add(
        "io.opentelemetry.instrumentation.kafkaclients.common.v0_11.internal.KafkaReceiveRequest");
    // ReactorAsyncOperationEndStrategy$1 is another nested class of the end strategy; with it the
    // list holds exactly 38 names, matching the initial capacity.
    list.add(
        "io.opentelemetry.instrumentation.reactor.v3_1.ReactorAsyncOperationEndStrategy$1");
    // Each call returns a newly built list, so a caller that modifies it does not affect what
    // later calls return.
    return list;
  }

  /**
   * Declares each pair of owner type and value type that helper or advice code attaches to Kafka
   * objects through VirtualField. Types are given as names, so registering them does not load any
   * Kafka class.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFields) {
    // Five pairs are registered for three owner types. ConsumerRecords and ConsumerRecord each
    // carry both a String[] and an OpenTelemetry Context, and Consumer carries a Map. An owner can
    // appear more than once because each value type is a separate mapping: ConsumerRecord's
    // Context and String[] are two independent values, not one replacing the other.
    virtualFields
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecords",
            "java.lang.String[]")
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecord",
            "io.opentelemetry.context.Context")
        .register("org.apache.kafka.clients.consumer.Consumer", "java.util.Map")
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecord",
            "java.lang.String[]")
        .register(
            "org.apache.kafka.clients.consumer.ConsumerRecords",
            "io.opentelemetry.context.Context");
  }
}
