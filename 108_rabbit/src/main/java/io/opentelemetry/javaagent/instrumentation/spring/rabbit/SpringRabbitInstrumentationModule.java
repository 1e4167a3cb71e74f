/*
 * Registers tracing of Spring AMQP message listener containers with the Java agent and supplies
 * the muzzle data the agent checks before applying it. The type instrumentation list hands over
 * the advice, the reference map describes every Spring AMQP class and method that the advice and
 * helper classes call, and the helper list names the classes the agent injects next to the advice.
 * When the application's classpath lacks a described class or method, muzzle skips the module
 * instead of letting the advice fail at run time. The reference map and helper list must stay in
 * step with the code they describe.
 */
package io.opentelemetry.javaagent.instrumentation.spring.rabbit;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * AutoService writes a service-loader entry so that the agent finds this module without any
 * explicit registration.
 */
@AutoService(InstrumentationModule.class)
public class SpringRabbitInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  public SpringRabbitInstrumentationModule() {
    // The first name is the main instrumentation name and the second is an extra alias; either one
    // can be used in agent configuration to turn this module on or off.
    super("spring-rabbit", "spring-rabbit-1.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Only one type instrumentation is returned, so any new advice class needs its own entry here
    // and its own references below.
    return Collections.singletonList(new AbstractMessageListenerContainerInstrumentation());
  }

  @Override
  public Map getMuzzleReferences() {
    // Two entries are stored, each keyed by the same fully qualified class name passed to its
    // ClassRef builder; a key that did not match its reference would no longer describe that
    // class.
    Map referenceMap = new HashMap(3, 0.75F);

    // Message must be a public class, not an interface. Each source pairs an advice or helper
    // class with a position in it where Message is used. The one method required is
    // getMessageProperties: instance, at least protected, no parameters, returning
    // MessageProperties.
    ClassRef messageRef = ClassRef.builder("org.springframework.amqp.core.Message")
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.AbstractMessageListenerContainerInstrumentation$InvokeListenerAdvice", 48)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.AbstractMessageListenerContainerInstrumentation$InvokeListenerAdvice", 53)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.AbstractMessageListenerContainerInstrumentation$InvokeListenerAdvice", 66)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.AbstractMessageListenerContainerInstrumentation$InvokeListenerAdvice", 70)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 30)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 64)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 76)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 81)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 14)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 23)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 12)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addMethod(new Source[] {
      new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 30),
      new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 64),
      new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 76),
      new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 81),
      new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 17),
      new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 23)
      }, new Flag[] {
      Flag.OwnershipFlag.NON_STATIC,
      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
      }, "getMessageProperties", Type.getType("Lorg/springframework/amqp/core/MessageProperties;"), new Type[0])
      .build();

    referenceMap.put("org.springframework.amqp.core.Message", messageRef);

    // MessageProperties is used only by the two getter helpers. It needs four no-argument instance
    // methods: getReceivedRoutingKey and getMessageId returning String, getContentLength returning
    // a primitive long (descriptor J), and getHeaders returning Map. Of these, getHeaders is the
    // only one both getters call.
    ClassRef messagePropsRef = ClassRef.builder("org.springframework.amqp.core.MessageProperties")
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 30)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 64)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 76)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 81)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 17)
      .addSource("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 23)
      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
      .addMethod(new Source[] {
        new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 30)
      }, new Flag[] {
          Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
      }, "getReceivedRoutingKey", Type.getType("Ljava/lang/String;"), new Type[0])
      .addMethod(new Source[] {
        new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 64)
      }, new Flag[] {
          Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
      }, "getContentLength", Type.getType("J"), new Type[0])
      .addMethod(new Source[] {
        new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 76)
      }, new Flag[] {
          Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
      }, "getMessageId", Type.getType("Ljava/lang/String;"), new Type[0])
      .addMethod(new Source[] {
        new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter", 81),
        new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 17),
        new Source("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter", 23)
      }, new Flag[] {
          Flag.OwnershipFlag.NON_STATIC,
        Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
      }, "getHeaders", Type.getType("Ljava/util/Map;"), new Type[0])
      .build();

    referenceMap.put("org.springframework.amqp.core.MessageProperties", messagePropsRef);
    // Raw types are used because the implemented interface declares raw Map and List return types.
    return referenceMap;
  }

  @Override
  public List getMuzzleHelperClassNames() {
  // The initial capacity of three matches the three helper classes. Every class that the advice
  // reaches beyond the agent's own API has to be listed here to be injected into the application's
  // class loader.
  List helperClassNames = new ArrayList(3);
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitSingletons");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.spring.rabbit.SpringRabbitMessageAttributesGetter");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.spring.rabbit.MessageHeaderGetter");
    return helperClassNames;
  }

  /**
   * The advice keeps no per-object state, so no virtual field mappings are registered; adding a
   * VirtualField to the advice would need a mapping here.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {
  }
}
