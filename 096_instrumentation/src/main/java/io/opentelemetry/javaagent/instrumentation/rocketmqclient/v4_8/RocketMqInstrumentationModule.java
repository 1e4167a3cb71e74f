/*
 * Registers the RocketMQ client 4.8 instrumentation with the OpenTelemetry Java agent. It names
 * the module and supplies one producer and one consumer type instrumentation. It also answers the
 * muzzle queries the agent makes before applying them. The reference map lists the RocketMQ
 * classes, methods and field signatures that the advice and helper classes use, so the agent can
 * compare them with the client the application actually loads and skip the module when they do not
 * match. The helper list names the classes injected beside the application for the hooks to run,
 * and the virtual-field registration declares the extra per-object storage the two tracing hooks
 * attach to RocketMQ context objects.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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
 * The AutoService annotation writes a service entry, so a ServiceLoader lookup of
 * InstrumentationModule finds this class without manual registration. Implementing
 * InstrumentationModuleMuzzle means the module supplies its own reference map, helper list and
 * virtual-field mappings through the three methods further down. Those methods return fixed data
 * and share no state with each other or with typeInstrumentations, so the agent may call them in
 * any order and any number of times.
 */
@AutoService(InstrumentationModule.class)
public class RocketMqInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * The first argument is the main instrumentation name and the second is an additional name.
   * Agent configuration can use either name to turn this module on or off, so renaming either one
   * changes which settings affect it.
   */
  public RocketMqInstrumentationModule() {
    super("rocketmq-client", "rocketmq-client-4.8");
  }

  /**
   * The module is made of two type instrumentations: one that hooks producer startup and one that
   * hooks consumer startup. Their StartAdvice classes appear below as sources of the
   * hook-registration references.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. Each call
    // builds fresh instrumentation objects rather than sharing instances between calls.
    return Arrays.asList(
        new RocketMqProducerInstrumentation(),
        new RocketMqConsumerInstrumentation());
  }

  /**
   * Builds a new map on every call, keyed by the fully qualified name of each referenced class.
   * Each value is a ClassRef recording the visibility, kind, methods, fields, superclass and
   * interfaces that the listed sources expect. Each addSource pairs the name of the class that
   * needs the reference with a number kept alongside it. If any expectation fails against the
   * application's classes, the muzzle check fails and the whole module is left unapplied, instead
   * of the advice later failing with a linkage error inside the application.
   */
  @Override
  public Map getMuzzleReferences() {
    // HashMap rounds the requested capacity of 17 up to 32 buckets, and with the 0.75 load factor
    // it resizes only past 24 entries. The twelve puts below therefore fill the map without a
    // rehash.
    var map = new HashMap(17, 0.75F);
    // The send hook interface only has to exist and be public. No methods are listed for it
    // because callers use it only as a type. It is needed by the producer StartAdvice, by
    // RocketMqClientHooks, and by TracingSendMessageHookImpl, which implements it (see its own
    // entry).
    map.put(
        "org.apache.rocketmq.client.hook.SendMessageHook",
        ClassRef.builder("org.apache.rocketmq.client.hook.SendMessageHook")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqProducerInstrumentation$StartAdvice",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqClientHooks",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The producer implementation must be a public class, not an interface, with an instance
    // method registerSendMessageHook that takes a SendMessageHook and returns void ("V"). The
    // method must be at least protected. The producer StartAdvice calls this method to attach the
    // tracing send hook. A client whose method is static, has a different parameter type or is
    // missing makes the check fail, and the producer side is never instrumented.
    map.put(
        "org.apache.rocketmq.client.impl.producer.DefaultMQProducerImpl",
        ClassRef.builder("org.apache.rocketmq.client.impl.producer.DefaultMQProducerImpl")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqProducerInstrumentation$StartAdvice",
                40)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqProducerInstrumentation$StartAdvice",
                        40)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "registerSendMessageHook",
                Type.getType("V"),
                new Type[] {
                    Type.getType("Lorg/apache/rocketmq/client/hook/SendMessageHook;"),
                })
            .build());
    // Mirrors the SendMessageHook entry for the consumer side. Only public visibility is required.
    // The sources are RocketMqClientHooks, the implementing TracingConsumeMessageHookImpl, and the
    // consumer StartAdvice that registers the hook.
    map.put(
        "org.apache.rocketmq.client.hook.ConsumeMessageHook",
        ClassRef.builder("org.apache.rocketmq.client.hook.ConsumeMessageHook")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqClientHooks",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumentation$StartAdvice",
                42)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // This entry describes a helper class rather than a RocketMQ class. It lets the check confirm
    // that the helper's declared shape still fits the loaded interface it implements. The helper
    // is a final class extending Object and implementing ConsumeMessageHook, and RocketMqTelemetry
    // refers to it when building the hook.
    map.put(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqTelemetry", 50)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                21)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                42)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                16)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.apache.rocketmq.client.hook.ConsumeMessageHook")
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        42),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        52),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        16)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "contextAndScopeField",
                Type.getType("Lio/opentelemetry/instrumentation/api/util/VirtualField;"),
                true)
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        21),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        35),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        55)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/rocketmqclient/v4_8/RocketMqConsumerInstrumenter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "hookName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "consumeMessageBefore",
                Type.getType("V"),
                new Type[] {
                    Type.getType("Lorg/apache/rocketmq/client/hook/ConsumeMessageContext;"),
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "consumeMessageAfter",
                Type.getType("V"),
                new Type[] {
                    Type.getType("Lorg/apache/rocketmq/client/hook/ConsumeMessageContext;"),
                })
            .build());
    // This helper entry plays the same role for the send hook. It describes a final class
    // extending Object and implementing SendMessageHook, built from RocketMqTelemetry. The helper
    // keeps a static VirtualField named contextField and an Instrumenter instance field. It
    // declares hookName, sendMessageBefore and sendMessageAfter, each taking a SendMessageContext
    // and, apart from hookName, returning void.
    map.put(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqTelemetry", 58)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                47)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                17)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.apache.rocketmq.client.hook.SendMessageHook")
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        39),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        47),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        17)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "contextField",
                Type.getType("Lio/opentelemetry/instrumentation/api/util/VirtualField;"),
                true)
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        22),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        36),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        39),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        50)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "hookName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "sendMessageBefore",
                Type.getType("V"),
                new Type[] {
                    Type.getType("Lorg/apache/rocketmq/client/hook/SendMessageContext;"),
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "sendMessageAfter",
                Type.getType("V"),
                new Type[] {
                    Type.getType("Lorg/apache/rocketmq/client/hook/SendMessageContext;"),
                })
            .build());
    // The consumed message type must be a public class whose instance accessors have exactly these
    // JVM descriptors: getTopic, getMsgId and getTags return String, getBody returns byte[]
    // ("[B"), getProperties returns Map, getQueueId returns int ("I"), getQueueOffset returns long
    // ("J"), and getStoreHost returns SocketAddress. For example, if a client version returned int
    // from getQueueOffset, the "J" descriptor would not match and the whole module, producer side
    // included, would stay off. TextMapExtractAdapter only needs getProperties, the map from which
    // incoming context is read.
    map.put(
        "org.apache.rocketmq.common.message.MessageExt",
        ClassRef.builder("org.apache.rocketmq.common.message.MessageExt")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumenter",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumenter",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumenter",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumenter",
                37)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumenter",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                26)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                67)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                84)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                16)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                37)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                38)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                16)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TextMapExtractAdapter", 17)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TextMapExtractAdapter", 23)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TextMapExtractAdapter", 12)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                        26)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTopic",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                        54)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getBody",
                Type.getType("[B"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                        67)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMsgId",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter",
                        84),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TextMapExtractAdapter",
                        17),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TextMapExtractAdapter",
                        23)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getProperties",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                        33)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTags",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                        37)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQueueId",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                        38)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQueueOffset",
                Type.getType("J"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor",
                        39)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStoreHost",
                Type.getType("Ljava/net/SocketAddress;"),
                new Type[0])
            .build());
    // The consume context needs only an instance getMsgList returning List. The consumer hook
    // reads the received messages through it in both its before and after calls. This class is
    // also the key type of the ContextAndScope virtual field registered below, which is how the
    // hook carries state from one call to the next for the same context object.
    map.put(
        "org.apache.rocketmq.client.hook.ConsumeMessageContext",
        ClassRef.builder("org.apache.rocketmq.client.hook.ConsumeMessageContext")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                15)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        31),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        35),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        49),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl",
                        55)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMsgList",
                Type.getType("Ljava/util/List;"),
                new Type[0])
            .build());
    // SendResult is read after a send completes. The producer attribute getter uses getMsgId, and
    // the experimental extractor uses getSendStatus, whose return type is the SendStatus class
    // checked separately further down.
    map.put(
        "org.apache.rocketmq.client.producer.SendResult",
        ClassRef.builder("org.apache.rocketmq.client.producer.SendResult")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                71)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                72)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                52)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                        72)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMsgId",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        52)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSendStatus",
                Type.getType("Lorg/apache/rocketmq/client/producer/SendStatus;"),
                new Type[0])
            .build());
    // The send context must expose getSendResult, getException, getMessage and getBrokerAddr as
    // instance methods. The send hook uses getSendResult and getException to finish its span.
    // MapSetter reaches the outgoing message through getMessage, and the Message entry below shows
    // it then calls getProperties on that message. Together these checks cover the path outgoing
    // trace context takes into message properties. This class is also the key of the Context
    // virtual field.
    map.put(
        "org.apache.rocketmq.client.hook.SendMessageContext",
        ClassRef.builder("org.apache.rocketmq.client.hook.SendMessageContext")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                16)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                71)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                89)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                18)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                37)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                15)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.MapSetter", 19)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.MapSetter", 11)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        49),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                        71),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        50),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        52)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSendResult",
                Type.getType("Lorg/apache/rocketmq/client/producer/SendResult;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        49),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl",
                        50)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getException",
                Type.getType("Ljava/lang/Exception;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                        30),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                        89),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        31),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        32),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.MapSetter", 19)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMessage",
                Type.getType("Lorg/apache/rocketmq/common/message/Message;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        37)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getBrokerAddr",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Message is checked separately from MessageExt because each reference is recorded against the
    // class named at the call site. Producer code calls getTopic, getProperties and getTags on
    // Message, while consumer code calls its own accessors on MessageExt. Removing getProperties
    // here would break both the producer attribute getter and MapSetter.
    map.put(
        "org.apache.rocketmq.common.message.Message",
        ClassRef.builder("org.apache.rocketmq.common.message.Message")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                30)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                89)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.MapSetter", 19)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                        31)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTopic",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter",
                        89),
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.MapSetter", 19)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getProperties",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        32)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTags",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Only an instance name() method returning String is required. The experimental producer
    // extractor calls it on the value from SendResult.getSendStatus to turn the status into a
    // string attribute.
    map.put(
        "org.apache.rocketmq.client.producer.SendStatus",
        ClassRef.builder("org.apache.rocketmq.client.producer.SendStatus")
            .addSource(
                "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                52)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor",
                        52)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Consumer counterpart of the producer entry. The push-consumer implementation must be a
    // public class with an instance, at least protected, void method registerConsumeMessageHook
    // that takes a ConsumeMessageHook. The consumer StartAdvice relies on this method to attach
    // the tracing consume hook.
    map.put(
        "org.apache.rocketmq.client.impl.consumer.DefaultMQPushConsumerImpl",
        ClassRef.builder("org.apache.rocketmq.client.impl.consumer.DefaultMQPushConsumerImpl")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumentation$StartAdvice",
                42)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {new Source(
                    "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumentation$StartAdvice",
                    42)},
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "registerConsumeMessageHook",
                Type.getType("V"),
                new Type[] {Type.getType(
                    "Lorg/apache/rocketmq/client/hook/ConsumeMessageHook;")
                })
            .build());
    // The map is a new mutable HashMap each time, so changes a caller makes to it do not leak into
    // later calls.
    return map;
  }

  /**
   * Lists the classes the agent must inject into the application's class loader so the advice can
   * call them. Every non-RocketMQ class named as a source in the reference map, apart from the
   * advice classes themselves, appears here. A helper added to the hooks but left off this list is
   * not injected, and the advice fails to link at run time.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The list is sized for exactly the fifteen names added below, so it never grows.
    var list = new ArrayList(15);
    // RocketMqClientHooks is the only helper from the agent's own package. It is the piece the
    // StartAdvice classes go through to obtain the hook instances. The remaining entries come from
    // the library instrumentation package.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.rocketmqclient.v4_8.RocketMqClientHooks");
    // The builder and RocketMqTelemetry come first among the library classes. According to the
    // reference map, RocketMqTelemetry is where both tracing hook implementations are constructed.
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqTelemetryBuilder");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqTelemetry");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerInstrumenter");
    list
        .add(
            "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqInstrumenterFactory");
    // Both hook implementations must be injected because they implement RocketMQ interfaces and
    // are handed to the producer and consumer registration methods checked above.
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingConsumeMessageHookImpl");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TracingSendMessageHookImpl");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerExperimentalAttributeExtractor");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqConsumerAttributeGetter");
    // TextMapExtractAdapter reads incoming context from MessageExt properties, while MapSetter, a
    // few entries later, writes outgoing context into Message properties. Each must be injected
    // for its side of propagation to work.
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.TextMapExtractAdapter");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerExperimentalAttributeExtractor");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.MapSetter");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.RocketMqProducerAttributeGetter");
    // ContextAndScope is the value type stored in the ConsumeMessageContext virtual field.
    // AutoValue_ContextAndScope is the AutoValue implementation of it, and it is listed too
    // because the stored objects are instances of that class rather than of the abstract type.
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.ContextAndScope");
    list.add(
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.AutoValue_ContextAndScope");
    return list;
  }

  /**
   * Declares the virtual fields the module uses: each register call pairs a RocketMQ class with
   * the value type attached to its instances. These pairs back the static VirtualField fields in
   * the two hook helpers. They let a value be stored on a context object during one hook call and
   * read back during a later call on the same object, without changing the RocketMQ class.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // ConsumeMessageContext instances carry a ContextAndScope, so the consumer side stores both a
    // context and its scope. SendMessageContext instances carry only a Context. register returns
    // the builder, which is why the two registrations are chained; their order has no effect on
    // the result.
    builder.register(
        "org.apache.rocketmq.client.hook.ConsumeMessageContext",
        "io.opentelemetry.instrumentation.rocketmqclient.v4_8.ContextAndScope"
    )
        .register(
            "org.apache.rocketmq.client.hook.SendMessageContext",
            "io.opentelemetry.context.Context"
        );
  }
}
