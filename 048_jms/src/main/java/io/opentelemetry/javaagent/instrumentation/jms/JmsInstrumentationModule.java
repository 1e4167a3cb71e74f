/*
 * Registers the JMS instrumentation module with the agent and supplies three type
 * instrumentations: message consumer, message listener and message producer. It declares a context
 * store that ties a MessageDestination value to each javax.jms.MessageConsumer instance. It names
 * four helper classes and lazily builds, once per module object, a ReferenceMatcher that describes
 * the outside classes, fields and methods that the advice and helper classes use. For each one the
 * matcher records the visibility, static-or-instance and interface-or-class shape that use
 * expects. The four helper classes are listed both by name and as references, so the two lists
 * describe the same helpers.
 */
package io.opentelemetry.javaagent.instrumentation.jms;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * Registers this class as a provider of InstrumentationModule for java.util.ServiceLoader lookup,
 * so the module is found without being named anywhere else; removing the annotation leaves the
 * class undiscovered by that mechanism.
 */
@AutoService(InstrumentationModule.class)
public class JmsInstrumentationModule extends InstrumentationModule {
  /**
   * Takes no arguments, which is what ServiceLoader needs to create the provider registered above.
   */
  public JmsInstrumentationModule() {
    // Passes the two instrumentation names, "jms" and "jms-1.1", to the base class constructor;
    // how they are used is decided by InstrumentationModule alone.
    super("jms", "jms-1.1");
  }

  /**
   * Returns the type instrumentations this module applies, one each for consumers, listeners and
   * producers. Their advice classes (ConsumerAdvice, MessageListenerAdvice, ProducerAdvice and
   * ProducerWithDestinationAdvice) are the using sources recorded throughout the reference matcher
   * below. Adding advice that touches new library members therefore also calls for matching
   * entries there.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Creates fresh instrumentation objects on every call and wraps them in a fixed-size list, so
    // callers can read the list but cannot add to it or remove from it.
    return Arrays.asList(
        new JmsMessageConsumerInstrumentation(),
        new JmsMessageListenerInstrumentation(),
        new JmsMessageProducerInstrumentation());
  }

  /**
   * Declares one context store, keyed by javax.jms.MessageConsumer instances and holding
   * MessageDestination values. Both types are given as class-name strings rather than class
   * literals, so building the map needs no JMS class to be loaded. The key string must match the
   * JMS interface name exactly, and the value name follows MessageDestination if that class moves.
   */
  @Override
  public Map<String, String> contextStore() {
    // The singleton map is immutable and holds exactly one key-to-value pair; to add a second
    // store this must become a map type that holds several entries.
    return Collections.singletonMap("javax.jms.MessageConsumer", MessageDestination.class.getName());
  }

  /**
   * Cache for the matcher built by getMuzzleReferenceMatcher. It is null until the first call and
   * is assigned only inside that synchronized method. Being volatile, the reference is published
   * to other threads once it is written, and nothing shown resets it afterwards.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Names the four helper classes JmsTracer, MessageDestination, MessageExtractAdapter and
   * MessageInjectAdapter as plain strings. Each one also appears as a Reference in the matcher
   * below, where its own usages are listed as sources. The names are literal strings, so renaming
   * or moving one of these classes without editing this array leaves a name that points nowhere.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new array is built on each call, so a caller that changes the returned array does not
    // affect later results.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.jms.JmsTracer",
      "io.opentelemetry.javaagent.instrumentation.jms.MessageDestination",
      "io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter",
      "io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter"
    };
  }

  /**
   * Builds the reference matcher on first use and caches it. The reference list covers the
   * javax.jms types, including MessageProducer.getDestination and Message's property, ID and
   * destination getters, Queue.getQueueName and Topic.getTopicName. It also covers the
   * OpenTelemetry API types used for spans, context and propagation, plus
   * CallDepthThreadLocalMap's static incrementCallDepth(Class) returning int and reset(Class),
   * slf4j logging, and the helper classes themselves. The synchronized modifier means two threads
   * making the first call cannot both build the array.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Tested while holding this object's lock, so the array below is built at most once per module
    // object. A thread that arrives during the build waits and then finds the field already set.
    if (null == muzzleReferenceMatcher) {
       // Each Reference.Builder names one class and then adds several kinds of entry. withSource
       // names the advice or helper class that uses it, and withFlag states the required
       // visibility and whether it is an interface. withSuperName and withInterface describe its
       // hierarchy, and withField and withMethod describe its members. A withMethod call takes the
       // using sources, the member flags, the name, then ASM type descriptors with the return type
       // first. For example, startConsumerSpan with Span, MessageDestination,
       // "Ljava/lang/String;", "Ljavax/jms/Message;" and "J" is an instance method returning Span
       // and taking a destination, a String, a Message and a long. "<init>" with "V" is a
       // constructor, and an empty Source array records a member with no listed user.
       muzzleReferenceMatcher = new ReferenceMatcher(
          getAllHelperClassNames(),
          new Reference[]{
              new Reference.Builder("javax.jms.MessageProducer")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 110)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 128)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 65)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 72)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 92)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 72),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getDestination", Type.getType("Ljavax/jms/Destination;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 110)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 128)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 65)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 92)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 110),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 65),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "incrementCallDepth", Type.getType("I"), Type.getType("Ljava/lang/Class;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 128),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 92),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "reset", Type.getType("V"), Type.getType("Ljava/lang/Class;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 115)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 116)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 117)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 131)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 133)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 41)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 46)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 67)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 73)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 104)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 156)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 165)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 33)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 38)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 78)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 79)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 80)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 95)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 97)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 66)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 68)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 71)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 73)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 53)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 55)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 56)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 67)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 69)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("io.opentelemetry.instrumentation.api.tracer.BaseTracer")
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 41),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 38),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "TRACER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/JmsTracer;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 46),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                  }, "tracer", Type.getType("Lio/opentelemetry/api/trace/Tracer;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 156),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 165),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 33),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "log", Type.getType("Lorg/slf4j/Logger;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 115),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 116),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 117),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 131),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 133),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 78),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 79),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 80),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 95),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 97),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 66),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 68),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 71),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 73),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 53),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 55),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 56),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 67),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 69),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "tracer", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/JmsTracer;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 115),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 78),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 66),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 53),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                  }, "extractDestination", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"), Type.getType("Ljavax/jms/Message;"), Type.getType("Ljavax/jms/Destination;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 116),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 79),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                  }, "startProducerSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"), Type.getType("Ljavax/jms/Message;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 117),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 56),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "startScope", Type.getType("Lio/opentelemetry/context/Scope;"), Type.getType("Lio/opentelemetry/api/trace/Span;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 131),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 95),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 71),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 67),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "endExceptionally", Type.getType("V"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljava/lang/Throwable;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 133),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 97),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 73),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 69),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "end", Type.getType("V"), Type.getType("Lio/opentelemetry/api/trace/Span;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 68),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 55),
                  }, new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "startConsumerSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljavax/jms/Message;"), Type.getType("J"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                  }, "spanName", Type.getType("Ljava/lang/String;"), Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"), Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 67),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 73),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "afterStart", Type.getType("V"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"), Type.getType("Ljavax/jms/Message;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 80),
                  }, new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "startProducerScope", Type.getType("Lio/opentelemetry/context/Scope;"), Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Ljavax/jms/Message;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 104),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "extractMessageDestination", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"), Type.getType("Ljavax/jms/Destination;"))
                  .withMethod(new Reference.Source[0], new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PROTECTED,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                  }, "getInstrumentationName", Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 38),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "<init>", Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 115)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 116)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 67)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 73)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 84)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 87)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 104)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 119)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 133)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 136)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 141)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 142)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 146)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 17)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 18)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 19)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 9)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 78)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 79)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 66)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 68)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 53)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 55)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 84),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 142),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 19),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "temporary", Type.getType("Z"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 87),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 146),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 17),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "destinationName", Type.getType("Ljava/lang/String;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 136),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 9),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "UNKNOWN", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 141),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 18),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "destinationKind", Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 119),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 133),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 9),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "<init>", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"), Type.getType("Z"))
                  .build(),
              new Reference.Builder("javax.jms.Message")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 115)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 116)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 67)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 73)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 96)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 151)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 160)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 20)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 31)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 26)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 14)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 78)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 79)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 80)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 66)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 68)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 53)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 55)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 96),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getJMSDestination", Type.getType("Ljavax/jms/Destination;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 151),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getJMSMessageID", Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 160),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getJMSCorrelationID", Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 20),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getPropertyNames", Type.getType("Ljava/util/Enumeration;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 31),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getObjectProperty", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 26),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "setStringProperty", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("javax.jms.Destination")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 115)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 96)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 104)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 72)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 78)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 66)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 53)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.Span")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 116)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 117)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 131)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 133)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 60)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 66)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 67)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 73)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 140)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 141)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 143)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 144)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 146)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 153)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 162)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 79)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 80)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 95)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 97)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 68)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 71)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageConsumerInstrumentation$ConsumerAdvice", 73)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 55)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 56)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 67)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 69)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 60),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "fromContext", Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/context/Context;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 60),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getSpanContext", Type.getType("Lio/opentelemetry/api/trace/SpanContext;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 140),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 141),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 143),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 144),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 146),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 153),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 162),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "setAttribute", Type.getType("Lio/opentelemetry/api/trace/Span;"), Type.getType("Lio/opentelemetry/api/common/AttributeKey;"), Type.getType("Ljava/lang/Object;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.context.Scope")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerWithDestinationAdvice", 117)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 80)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 80)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 91)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 56)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 64)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageProducerInstrumentation$ProducerAdvice", 91),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsMessageListenerInstrumentation$MessageListenerAdvice", 64),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "close", Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.BaseTracer")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 32)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 32),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "<init>", Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.Tracer")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 46)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "spanBuilder", Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.SpanBuilder")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 49)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 50)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 51)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 62)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 66)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 49),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "setSpanKind", Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Lio/opentelemetry/api/trace/SpanKind;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 50),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "setStartTimestamp", Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 51),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "setAttribute", Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Lio/opentelemetry/api/common/AttributeKey;"), Type.getType("Ljava/lang/Object;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 62),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "setParent", Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), Type.getType("Lio/opentelemetry/context/Context;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 66),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "startSpan", Type.getType("Lio/opentelemetry/api/trace/Span;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.SpanKind")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 49)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 48),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "CONSUMER", Type.getType("Lio/opentelemetry/api/trace/SpanKind;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 72),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "PRODUCER", Type.getType("Lio/opentelemetry/api/trace/SpanKind;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 50)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 140)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 141)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 143)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 144)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 146)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 153)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 162)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 50),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "MESSAGING_OPERATION", Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 140),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "MESSAGING_SYSTEM", Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 141),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "MESSAGING_DESTINATION_KIND", Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 143),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "MESSAGING_TEMP_DESTINATION", Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 144),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 146),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "MESSAGING_DESTINATION", Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 153),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "MESSAGING_MESSAGE_ID", Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 162),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "MESSAGING_CONVERSATION_ID", Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.api.common.AttributeKey")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 50)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 51)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 140)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 141)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 143)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 144)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 146)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 153)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 162)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.ContextPropagators")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 57)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 58)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 58),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getTextMapPropagator", Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.api.GlobalOpenTelemetry")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 57)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 57),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getPropagators", Type.getType("Lio/opentelemetry/context/propagation/ContextPropagators;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 58)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 59)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 59),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "extract", Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Getter;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "inject", Type.getType("V"), Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.context.Context")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 59)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 60)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 62)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 78)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 80)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 59),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "root", Type.getType("Lio/opentelemetry/context/Context;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 78),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "current", Type.getType("Lio/opentelemetry/context/Context;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 78),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "with", Type.getType("Lio/opentelemetry/context/Context;"), Type.getType("Lio/opentelemetry/context/ImplicitContextKeyed;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 80),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "makeCurrent", Type.getType("Lio/opentelemetry/context/Scope;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 59)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 15)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 59),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 15),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "GETTER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageExtractAdapter;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13),
                  }, new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "keys", Type.getType("Ljava/lang/Iterable;"), Type.getType("Ljavax/jms/Message;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13),
                  }, new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "get", Type.getType("Ljava/lang/String;"), Type.getType("Ljavax/jms/Message;"), Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[0], new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                  }, "get", Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[0], new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                  }, "keys", Type.getType("Ljava/lang/Iterable;"), Type.getType("Ljava/lang/Object;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 15),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "<init>", Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 59)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.api.trace.SpanContext")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 60)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 61)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 61),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "isValid", Type.getType("Z"))
                  .build(),
              new Reference.Builder("io.opentelemetry.context.ImplicitContextKeyed")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 78)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 0)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 14)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 18)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withSuperName("java.lang.Object")
                  .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 18),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "SETTER", Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageInjectAdapter;"))
                  .withField(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16),
                  }, new Reference.Flag[]{
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      Reference.Flag.OwnershipFlag.STATIC,
                  }, "log", Type.getType("Lorg/slf4j/Logger;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 14),
                  }, new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "set", Type.getType("V"), Type.getType("Ljavax/jms/Message;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[0], new Reference.Flag[]{
                      Reference.Flag.VisibilityFlag.PUBLIC,
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.ManifestationFlag.NON_FINAL,
                  }, "set", Type.getType("V"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 18),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  }, "<init>", Type.getType("V"))
                  .build(),
              new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 79)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 0)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("javax.jms.Queue")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 108)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 111)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 111),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getQueueName", Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("javax.jms.TemporaryQueue")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 116)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("javax.jms.Topic")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 122)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 125)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 125),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getTopicName", Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder("javax.jms.TemporaryTopic")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 130)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder("org.slf4j.Logger")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 156)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 165)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 33)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 156),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 165),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "debug", Type.getType("V"), Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;"))
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.NON_STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "isDebugEnabled", Type.getType("Z"))
                  .build(),
              new Reference.Builder("org.slf4j.LoggerFactory")
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 33)
                  .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(new Reference.Source[]{
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.JmsTracer", 33),
                      new Reference.Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16),
                  }, new Reference.Flag[]{
                      Reference.Flag.OwnershipFlag.STATIC,
                      Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  }, "getLogger", Type.getType("Lorg/slf4j/Logger;"), Type.getType("Ljava/lang/Class;"))
                  .build(),
      });
    }
    // Returns the cached matcher. After the first call, every call on this module object returns
    // that same instance, so edits to the reference list take effect only for a newly created
    // module object.
    return muzzleReferenceMatcher;
  }

}
