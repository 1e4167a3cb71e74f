/*
 * Registers the RocketMQ client instrumentation with the Java agent and describes, ahead of time,
 * what its advice and helper classes need from the application's RocketMQ library. The agent
 * discovers the module through its service registration and applies the producer and consumer type
 * instrumentations it lists. Before applying them, the agent checks the library against the class
 * references built in getMuzzleReferences. The helper class names say which classes must be
 * injected next to the instrumented code. The three muzzle methods return fixed data and share no
 * state, so they can be called in any order.
 */
package io.opentelemetry.javaagent.instrumentation.rocketmq;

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
 * Published as an InstrumentationModule service so the agent can load it through ServiceLoader
 * without an explicit registry. Implementing InstrumentationModuleMuzzle lets the agent take the
 * reference, helper and virtual-field data directly from the methods below.
 */
@AutoService(InstrumentationModule.class)
public class RocketMqInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  public RocketMqInstrumentationModule() {
    // The first argument is the main instrumentation name and the second an additional name; agent
    // configuration can use either to enable or disable this module, so changing them changes
    // which existing settings apply.
    super("rocketmq-client", "rocketmq-client-4.8");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Both instrumentations are applied whenever the module passes its check. The references below
    // show each one's StartAdvice calling registerSendMessageHook or registerConsumeMessageHook,
    // so library classes used by a new TypeInstrumentation's advice need matching entries in
    // getMuzzleReferences or the check will not cover them.
    return Arrays.asList(
        new RocketMqProducerInstrumentation(),
        new RocketMqConsumerInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    // Keyed by fully qualified class name, each value a ClassRef describing what the agent's code
    // requires of that class. Twelve entries are added; an initial capacity of 17 rounds up to a
    // 32-slot table whose resize threshold is 32 × 0.75 = 24, so filling the map never triggers a
    // resize.
    Map<String, ClassRef> map = new HashMap<String, ClassRef>(17, 0.75F);

    // Only public visibility is required of ConsumeMessageHook; the consumer advice and
    // RocketMqClientHooks refer to it, and TracingConsumeMessageHookImpl declares it as an
    // interface, so a library without a public ConsumeMessageHook fails the check.
    map.put("org.apache.rocketmq.client.hook.ConsumeMessageHook", ClassRef.builder("org.apache.rocketmq.client.hook.ConsumeMessageHook").addSource("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqConsumerInstrumentation$StartAdvice", 42).addSource("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqClientHooks", 30).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 0).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
    // The consumer advice needs DefaultMQPushConsumerImpl to be a public concrete class exposing a
    // non-static, at least protected registerConsumeMessageHook that takes a ConsumeMessageHook
    // and returns void (descriptor V). If a library version renames it or changes its parameter
    // type, the module is not applied to that application.
    map.put("org.apache.rocketmq.client.impl.consumer.DefaultMQPushConsumerImpl", ClassRef.builder("org.apache.rocketmq.client.impl.consumer.DefaultMQPushConsumerImpl").addSource("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqConsumerInstrumentation$StartAdvice", 42).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqConsumerInstrumentation$StartAdvice", 42)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "registerConsumeMessageHook", Type.getType("V"), new Type[]{Type.getType("Lorg/apache/rocketmq/client/hook/ConsumeMessageHook;")}).build());
    // Mirrors the ConsumeMessageHook entry for the send side: RocketMqClientHooks, the producer
    // advice and TracingSendMessageHookImpl all refer to SendMessageHook, and only public
    // visibility is demanded of it.
    map.put("org.apache.rocketmq.client.hook.SendMessageHook", ClassRef.builder("org.apache.rocketmq.client.hook.SendMessageHook").addSource("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqClientHooks", 32).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 0).addSource("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqProducerInstrumentation$StartAdvice", 40).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).build());
    // TracingConsumeMessageHookImpl is one of this module's helper classes, recorded here as a
    // final class extending Object and implementing ConsumeMessageHook. It holds a non-static
    // field named instrumenter of type RocketMqConsumerInstrumenter. It provides public hookName,
    // consumeMessageBefore and consumeMessageAfter; their empty source arrays mark them as methods
    // this class offers rather than calls it makes.
    map.put("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", ClassRef.builder("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl").addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqTelemetry", 51).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 0).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 17).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 31).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 50).addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.ManifestationFlag.FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).setSuperClassName("java.lang.Object").addInterfaceName("org.apache.rocketmq.client.hook.ConsumeMessageHook").addField(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 17), new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 31), new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 50)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "instrumenter", Type.getType("Lio/opentelemetry/instrumentation/rocketmq/RocketMqConsumerInstrumenter;"), true).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "hookName", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "consumeMessageBefore", Type.getType("V"), new Type[]{Type.getType("Lorg/apache/rocketmq/client/hook/ConsumeMessageContext;")}).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "consumeMessageAfter", Type.getType("V"), new Type[]{Type.getType("Lorg/apache/rocketmq/client/hook/ConsumeMessageContext;")}).build());
    // Same shape as the consumer hook entry: a final helper implementing SendMessageHook with an
    // instrumenter field. Here the field is typed as the generic Instrumenter rather than a
    // RocketMQ-specific wrapper, and the class provides hookName, sendMessageBefore and
    // sendMessageAfter, each taking a SendMessageContext.
    map.put("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", ClassRef.builder("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl").addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqTelemetry", 59).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 0).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 18).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 32).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 35).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 46).addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.ManifestationFlag.FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER).setSuperClassName("java.lang.Object").addInterfaceName("org.apache.rocketmq.client.hook.SendMessageHook").addField(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 18), new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 32), new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 35), new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 46)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "instrumenter", Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"), true).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "hookName", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "sendMessageBefore", Type.getType("V"), new Type[]{Type.getType("Lorg/apache/rocketmq/client/hook/SendMessageContext;")}).addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "sendMessageAfter", Type.getType("V"), new Type[]{Type.getType("Lorg/apache/rocketmq/client/hook/SendMessageContext;")}).build());
    // MessageExt is read by the consumer attribute getter, the experimental attribute extractor
    // and TextMapExtractAdapter. The descriptors fix the return types: getBody returns a byte
    // array ([B), getQueueId an int (I), getQueueOffset a long (J) and getStoreHost a
    // SocketAddress. TextMapExtractAdapter's use of getProperties means incoming context is read
    // from the message's property map.
    map.put("org.apache.rocketmq.common.message.MessageExt", ClassRef.builder("org.apache.rocketmq.common.message.MessageExt").addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerInstrumenter", 30).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerInstrumenter", 31).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerInstrumenter", 36).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerInstrumenter", 37).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerInstrumenter", 54).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 30).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 65).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 78).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 83).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 15).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 31).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 35).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 36).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 37).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 16).addSource("io.opentelemetry.instrumentation.rocketmq.TextMapExtractAdapter", 17).addSource("io.opentelemetry.instrumentation.rocketmq.TextMapExtractAdapter", 23).addSource("io.opentelemetry.instrumentation.rocketmq.TextMapExtractAdapter", 12).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 30)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTopic", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 65)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getBody", Type.getType("[B"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 78)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMsgId", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter", 83), new Source("io.opentelemetry.instrumentation.rocketmq.TextMapExtractAdapter", 17), new Source("io.opentelemetry.instrumentation.rocketmq.TextMapExtractAdapter", 23)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getProperties", Type.getType("Ljava/util/Map;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 31)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTags", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 35)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getQueueId", Type.getType("I"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 36)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getQueueOffset", Type.getType("J"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor", 37)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getStoreHost", Type.getType("Ljava/net/SocketAddress;"), new Type[0]).build());
    // The consumer hook reads getMsgList and both writes and reads the context's Object-typed
    // trace-context slot through setMqTraceContext and getMqTraceContext. The library must
    // therefore keep that slot on ConsumeMessageContext as a concrete public class with these
    // signatures, or the consume side cannot be applied.
    map.put("org.apache.rocketmq.client.hook.ConsumeMessageContext", ClassRef.builder("org.apache.rocketmq.client.hook.ConsumeMessageContext").addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 27).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 31).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 38).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 44).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 47).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 48).addSource("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 50).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 27), new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 31), new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 44), new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 50)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMsgList", Type.getType("Ljava/util/List;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 38)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setMqTraceContext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")}).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 47), new Source("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl", 48)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMqTraceContext", Type.getType("Ljava/lang/Object;"), new Type[0]).build());
    // SendMessageContext supplies the message, broker address, send result and exception to the
    // producer hook, attribute getter and experimental extractor. MapSetter reaches the outgoing
    // Message through getMessage, which ties it to Message.getProperties below. getMqTraceContext
    // and setMqTraceContext give the send hook the same Object slot the consume side uses.
    map.put("org.apache.rocketmq.client.hook.SendMessageContext", ClassRef.builder("org.apache.rocketmq.client.hook.SendMessageContext").addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 35).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 43).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 44).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 45).addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 46).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 34).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 82).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 88).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 17).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 29).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 30).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 35).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 48).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 50).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 15).addSource("io.opentelemetry.instrumentation.rocketmq.MapSetter", 19).addSource("io.opentelemetry.instrumentation.rocketmq.MapSetter", 11).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 35)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "setMqTraceContext", Type.getType("V"), new Type[]{Type.getType("Ljava/lang/Object;")}).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 43), new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 45)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMqTraceContext", Type.getType("Ljava/lang/Object;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 44), new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 82), new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 48), new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 50)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSendResult", Type.getType("Lorg/apache/rocketmq/client/producer/SendResult;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 44), new Source("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 46)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getException", Type.getType("Ljava/lang/Exception;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 34), new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 88), new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 29), new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 30), new Source("io.opentelemetry.instrumentation.rocketmq.MapSetter", 19)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMessage", Type.getType("Lorg/apache/rocketmq/common/message/Message;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 35)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getBrokerAddr", Type.getType("Ljava/lang/String;"), new Type[0]).build());
    // Only getMsgId and getSendStatus are needed from SendResult. The producer attribute getter
    // and the experimental extractor both reach SendResult through getSendResult first.
    map.put("org.apache.rocketmq.client.producer.SendResult", ClassRef.builder("org.apache.rocketmq.client.producer.SendResult").addSource("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl", 44).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 82).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 83).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 48).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 50).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 83)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMsgId", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 50)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSendStatus", Type.getType("Lorg/apache/rocketmq/client/producer/SendStatus;"), new Type[0]).build());
    // Message is the plain outgoing message type on the send side, separate from MessageExt on the
    // consume side. getProperties is shared by the producer attribute getter and MapSetter, and
    // getTags is read by the experimental extractor.
    map.put("org.apache.rocketmq.common.message.Message", ClassRef.builder("org.apache.rocketmq.common.message.Message").addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 34).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 35).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 88).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 29).addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 30).addSource("io.opentelemetry.instrumentation.rocketmq.MapSetter", 19).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 35)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTopic", Type.getType("Ljava/lang/String;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter", 88), new Source("io.opentelemetry.instrumentation.rocketmq.MapSetter", 19)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getProperties", Type.getType("Ljava/util/Map;"), new Type[0]).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 30)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTags", Type.getType("Ljava/lang/String;"), new Type[0]).build());
    // Only name() returning String is required of SendStatus. The experimental extractor reads the
    // status by that name, so any SendStatus type that provides such a method satisfies this
    // entry.
    map.put("org.apache.rocketmq.client.producer.SendStatus", ClassRef.builder("org.apache.rocketmq.client.producer.SendStatus").addSource("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 50).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addMethod(new Source[]{new Source("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor", 50)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "name", Type.getType("Ljava/lang/String;"), new Type[0]).build());
    // The producer advice needs a public concrete DefaultMQProducerImpl with a non-static, at
    // least protected registerSendMessageHook(SendMessageHook) returning void. This is the
    // send-side counterpart of the DefaultMQPushConsumerImpl entry.
    map.put("org.apache.rocketmq.client.impl.producer.DefaultMQProducerImpl", ClassRef.builder("org.apache.rocketmq.client.impl.producer.DefaultMQProducerImpl").addSource("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqProducerInstrumentation$StartAdvice", 40).addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqProducerInstrumentation$StartAdvice", 40)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "registerSendMessageHook", Type.getType("V"), new Type[]{Type.getType("Lorg/apache/rocketmq/client/hook/SendMessageHook;")}).build());

    // Returned as the raw Map declared by the overridden signature; callers read it keyed by class
    // name.
    return map;
  }

  /**
   * Lists the classes to inject alongside the instrumented library. Each helper referred to by the
   * advice, and each helper those classes use in turn, must appear here, or it will be missing
   * when the advice runs in the application's class loader.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Fifteen names are added, matching the initial capacity of 15, so the list never grows.
    List list = new ArrayList(15);
    // The only entry from the agent-side package; all the others come from the library
    // instrumentation package that RocketMqClientHooks and the advice build on.
    list.add("io.opentelemetry.javaagent.instrumentation.rocketmq.RocketMqClientHooks");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqTelemetry");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqTelemetryBuilder");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqInstrumenterFactory");
    list.add("io.opentelemetry.instrumentation.rocketmq.TracingSendMessageHookImpl");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerInstrumenter");
    list.add("io.opentelemetry.instrumentation.rocketmq.TracingConsumeMessageHookImpl");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerExperimentalAttributeExtractor");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerAttributeGetter");
    list.add("io.opentelemetry.instrumentation.rocketmq.TextMapExtractAdapter");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqConsumerAttributeGetter");
    list.add("io.opentelemetry.instrumentation.rocketmq.RocketMqProducerExperimentalAttributeExtractor");
    list.add("io.opentelemetry.instrumentation.rocketmq.MapSetter");
    // ContextAndScope is listed together with AutoValue_ContextAndScope, its AutoValue
    // implementing class. Creating a ContextAndScope needs that implementing class, so removing
    // either name leaves the pair incomplete.
    list.add("io.opentelemetry.instrumentation.rocketmq.ContextAndScope");
    list.add("io.opentelemetry.instrumentation.rocketmq.AutoValue_ContextAndScope");
    return list;
  }

  /**
   * The body is empty, so no virtual fields are registered. The builder is left unchanged because
   * this instrumentation attaches no extra per-object state to library classes.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
  }
}
