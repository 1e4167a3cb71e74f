/*
 * Traces each message handed to a javax.jms MessageListener by weaving advice into the listener's
 * public onMessage(Message) method. Byte Buddy narrows the targets in three steps: first to class
 * loaders that can see MessageListener, then to classes that implement it, then to the onMessage
 * method, where it inlines MessageListenerAdvice. getMuzzleReferenceMatcher builds its matcher
 * once and caches it; the matcher lists the external classes, fields and methods that the advice
 * and its four helper classes touch. At run time the enter advice starts a span with the operation
 * "process" and makes it current, and the exit advice closes that scope and ends the span,
 * recording any throwable.
 */
package io.opentelemetry.javaagent.instrumentation.jms;

import static io.opentelemetry.javaagent.instrumentation.jms.JMSTracer.tracer;
import static io.opentelemetry.javaagent.tooling.ClassLoaderMatcher.hasClassesNamed;
import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.AgentElementMatchers.implementsInterface;
import static java.util.Collections.singletonMap;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Scope;
import io.opentelemetry.javaagent.tooling.Instrumenter;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Builder;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Map;

import javax.jms.Message;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * Instrumenter.Default subclass whose overrides each answer one question for the agent: which
 * loaders, which types, which helper classes, which methods get which advice, and which references
 * must resolve. The only field it declares is the cached muzzle matcher, and it is final, so no
 * subclass can change these answers.
 */
public final class JMSMessageListenerInstrumentation extends Instrumenter.Default {

  /**
   * The only constructor takes no arguments and fixes the names this instrumentation is known by.
   * It does nothing beyond passing them to the base class.
   */
  public JMSMessageListenerInstrumentation() {
    // "jms" goes first and the two versioned names follow it. All three strings are handed to
    // Instrumenter.Default unchanged, so renaming any of them changes how the base class
    // identifies this instrumentation.
    super("jms", "jms-1", "jms-2");
  }

  /**
   * First and cheapest filter, applied per class loader. Only loaders from which
   * javax.jms.MessageListener can be found go on to type matching. An application without the JMS
   * API therefore never has its classes examined by typeMatcher.
   */
  @Override
  public ElementMatcher<ClassLoader> classLoaderMatcher() {
    // The class is named by a string rather than a class literal. This check therefore needs no
    // javax.jms type to be loadable from the agent's own side. The name must stay in step with the
    // one used in typeMatcher and transformers.
    return hasClassesNamed("javax.jms.MessageListener");
  }

  /**
   * Second filter, applied to candidate types in loaders that passed classLoaderMatcher. It
   * selects classes that implement MessageListener, whether they belong to the application or to a
   * library. Every matching class then has its methods offered to the method matcher in
   * transformers.
   */
  @Override
  public ElementMatcher<TypeDescription> typeMatcher() {
    // Uses named(...) on the interface's fully qualified name, not a Class object. Matching
    // therefore works on type descriptions and does not require MessageListener itself to be
    // loaded here.
    return implementsInterface(named("javax.jms.MessageListener"));
  }

  /**
   * Lists the four classes from this package that the inlined advice depends on and that must be
   * available next to each instrumented listener class for it to link. packageName is not declared
   * in this class, so it comes from Instrumenter.Default and follows this package. The same array
   * is passed as the first argument of the ReferenceMatcher built below. A helper that the advice
   * starts to use but that is left out of this list is neither listed as a helper nor made
   * available.
   */
  @Override
  public String[] helperClassNames() {
    // A new array is returned on each call. MessageInjectAdapter and MessageExtractAdapter appear
    // in the reference list as non-final classes extending Object that implement
    // TextMapPropagator$Setter and $Getter, each exposing a static SETTER or GETTER instance of
    // itself. MessageDestination and JMSTracer appear with their own fields and constructors as
    // well.
    return new String[] {
        packageName + ".MessageDestination",
        packageName + ".JMSTracer",
        packageName + ".MessageExtractAdapter",
        packageName + ".MessageInjectAdapter"
    };
  }

  /**
   * Maps one method matcher to the binary name of the advice class to inline. A method must meet
   * all three conditions: it is named onMessage, its first parameter is javax.jms.Message, and it
   * is public. For example, a public onMessage(Message) on a listener matches, while a private
   * onMessage(Message) helper or an onMessage(String) overload does not. Only the parameter at
   * index 0 is constrained, so the matcher itself does not fix how many parameters the method has.
   */
  @Override
  public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
    // singletonMap returns an immutable map holding exactly this one entry. The advice class name
    // is built by appending "$MessageListenerAdvice" to this class's binary name, which gives the
    // binary name of the nested class declared below. Because the link is only a string, renaming
    // or moving that nested class without changing this suffix leaves a name that matches no
    // class.
    return singletonMap(
        named("onMessage")
            .and(takesArgument(0, named("javax.jms.Message")))
            .and(isPublic()),
        JMSMessageListenerInstrumentation.class.getName() + "$MessageListenerAdvice");
  }

  /**
   * Cache for the matcher built in getMuzzleReferenceMatcher; null means it has not been built
   * yet. The field is assigned only inside that synchronized method and is never set back to null,
   * so the reference list is assembled at most once per instance. volatile makes the built
   * instance visible to any thread that later reads the field.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Wraps the helper class names and a fixed array of Reference entries in a ReferenceMatcher. The
   * matcher, not this method, compares the entries against a class loader; this method only
   * supplies the data. For example, the MessageDestination entry requires a class extending Object
   * with instance fields temporary (boolean), destinationName and destinationKind (String), a
   * static UNKNOWN field of its own type, and a constructor taking two Strings and a boolean.
   * synchronized makes the first build happen once even under concurrent calls.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The null test and the assignment below both run under the method's lock. Two threads
    // therefore cannot both build the matcher and have one instance overwrite the other. On later
    // calls this test fails straight away and the array is not built again.
    if (null == muzzleReferenceMatcher) {
      // Each Reference starts from a class name. withSource records which class uses it, and
      // withFlag states the required shape, such as INTERFACE or NON_INTERFACE, NON_FINAL, STATIC
      // or NON_STATIC, or a minimum visibility. withSuperName and withInterface require
      // supertypes, and withField and withMethod add members with their sources, flags, names and
      // JVM type descriptors. In those descriptors "Z" is boolean, "J" is long, "V" is void and
      // "Ljava/lang/String;" is String, so "<init>" with (String, String, boolean) describes a
      // constructor. Method entries with an empty source array are members a helper declares that
      // no recorded use points to.
      muzzleReferenceMatcher = new ReferenceMatcher(helperClassNames(),
          new Reference[] {
          new Builder("io.opentelemetry.context.ImplicitContextKeyed")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 73)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Builder("org.slf4j.LoggerFactory")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 33)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 33)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getLogger",
                  Type.getType("Lorg/slf4j/Logger;"),
                  new Type[] {Type.getType("Ljava/lang/Class;")})
              .build(),
          new Builder("io.opentelemetry.api.trace.Tracer")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 46)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "spanBuilder",
                  Type.getType("Lio/opentelemetry/api/trace/Span$Builder;"),
                  new Type[] {Type.getType("Ljava/lang/String;")})
              .build(),
          new Builder("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 68)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 99)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 131)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 136)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 137)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 141)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 79)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 82)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 114)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 17)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 70)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 18)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 19)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 72)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 9)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 62)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 128)
              .withFlag(ManifestationFlag.NON_FINAL)
              .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
              .withSuperName("java.lang.Object")
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 19),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 137),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 79)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                  },
                  "temporary",
                  Type.getType("Z"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 17),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 141),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 82)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                  },
                  "destinationName",
                  Type.getType("Ljava/lang/String;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 131),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 9)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                  },
                  "UNKNOWN",
                  Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 18),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 136)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                  },
                  "destinationKind",
                  Type.getType("Ljava/lang/String;"))
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageDestination", 9),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 128),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 114)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Z")
                  })
              .build(),
          new Builder("io.opentelemetry.context.propagation.TextMapPropagator")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "inject",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/context/Context;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Setter;")
                  })
              .build(),
          new Builder("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 14)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 18)
              .withFlag(ManifestationFlag.NON_FINAL)
              .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
              .withSuperName("java.lang.Object")
              .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                  },
                  "log",
                  Type.getType("Lorg/slf4j/Logger;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 18)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                  },
                  "SETTER",
                  Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageInjectAdapter;"))
              .withMethod(
                  new Source[] {},
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "set",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 14)
                  },
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "set",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Ljavax/jms/Message;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 18)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.instrumentation.api.tracer.BaseTracer")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 32)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 32)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.api.trace.Span$Builder")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 51)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 57)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 61)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 50)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 49)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 51)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "setAttribute",
                  Type.getType("Lio/opentelemetry/api/trace/Span$Builder;"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                      Type.getType("Ljava/lang/Object;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 57)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "setParent",
                  Type.getType("Lio/opentelemetry/api/trace/Span$Builder;"),
                  new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 49)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "setSpanKind",
                  Type.getType("Lio/opentelemetry/api/trace/Span$Builder;"),
                  new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span$Kind;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 61)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "startSpan",
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  new Type[0])
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 50)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "setStartTimestamp",
                  Type.getType("Lio/opentelemetry/api/trace/Span$Builder;"),
                  new Type[] {Type.getType("J")})
              .build(),
          new Builder("io.opentelemetry.context.propagation.ContextPropagators")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getTextMapPropagator",
                  Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator;"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.api.trace.Span$Kind")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 49)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "PRODUCER",
                  Type.getType("Lio/opentelemetry/api/trace/Span$Kind;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "CONSUMER",
                  Type.getType("Lio/opentelemetry/api/trace/Span$Kind;"))
              .build(),
          new Builder("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 68)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 86)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 99)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 38)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 41)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 46)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 84)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 70)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 73)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 72)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 151)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 62)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 160)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 33)
              .withFlag(ManifestationFlag.NON_FINAL)
              .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
              .withSuperName("io.opentelemetry.instrumentation.api.tracer.BaseTracer")
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 38),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 41)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                  },
                  "TRACER",
                  Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/JMSTracer;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 151),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 160),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 33)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                  },
                  "log",
                  Type.getType("Lorg/slf4j/Logger;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 46)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC
                  },
                  "tracer",
                  Type.getType("Lio/opentelemetry/api/trace/Tracer;"))
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 84)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "endExceptionally",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/Throwable;")
                  })
              .withMethod(
                  new Source[] {},
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "startProducerScope",
                  Type.getType("Lio/opentelemetry/context/Scope;"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljavax/jms/Message;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 73)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "startScope",
                  Type.getType("Lio/opentelemetry/context/Scope;"),
                  new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 99)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                  },
                  "extractMessageDestination",
                  Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"),
                  new Type[] {Type.getType("Ljavax/jms/Destination;")})
              .withMethod(
                  new Source[] {},
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "startProducerSpan",
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"),
                      Type.getType("Ljavax/jms/Message;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 70)
                  },
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "extractDestination",
                  Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"),
                  new Type[] {
                      Type.getType("Ljavax/jms/Message;"),
                      Type.getType("Ljavax/jms/Destination;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 68),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 62)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC
                  },
                  "afterStart",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/api/trace/Span;"),
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"),
                      Type.getType("Ljavax/jms/Message;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 86)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "end",
                  Type.getType("V"),
                  new Type[] {Type.getType("Lio/opentelemetry/api/trace/Span;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 72)
                  },
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "startConsumerSpan",
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljavax/jms/Message;"),
                      Type.getType("J")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 48)
                  },
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "spanName",
                  Type.getType("Ljava/lang/String;"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageDestination;"),
                      Type.getType("Ljava/lang/String;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 38)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[0])
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 70),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 86),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 73),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 72),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 84)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "tracer",
                  Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/JMSTracer;"),
                  new Type[0])
              .withMethod(
                  new Source[] {},
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PROTECTED,
                      OwnershipFlag.NON_STATIC
                  },
                  "getInstrumentationName",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build(),
          new Builder("javax.jms.Message")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 68)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 14)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 70)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 31)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 72)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 26)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 91)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 155)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 62)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 20)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 146)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 155)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getJMSCorrelationID",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 31)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getObjectProperty",
                  Type.getType("Ljava/lang/Object;"),
                  new Type[] {Type.getType("Ljava/lang/String;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 20)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getPropertyNames",
                  Type.getType("Ljava/util/Enumeration;"),
                  new Type[0])
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 26)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "setStringProperty",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 91)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getJMSDestination",
                  Type.getType("Ljavax/jms/Destination;"),
                  new Type[0])
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 146)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getJMSMessageID",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.context.Context")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 54)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 55)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 57)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 73)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 75)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 73)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "current",
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  new Type[0])
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 73)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "with",
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  new Type[] {Type.getType("Lio/opentelemetry/context/ImplicitContextKeyed;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 75)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "makeCurrent",
                  Type.getType("Lio/opentelemetry/context/Scope;"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.context.propagation.TextMapPropagator$Setter")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Builder("org.slf4j.Logger")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 16)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 151)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 160)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 33)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 29),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 151),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 160)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "debug",
                  Type.getType("V"),
                  new Type[] {
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Throwable;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageInjectAdapter", 28)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "isDebugEnabled",
                  Type.getType("Z"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.api.trace.Span")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 68)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 86)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 67)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 136)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 135)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 138)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 139)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 141)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 84)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 148)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 73)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 72)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 55)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 62)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 61)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 157)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 148),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 136),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 135),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 138),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 139),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 141),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 157)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "setAttribute",
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  new Type[] {
                      Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                      Type.getType("Ljava/lang/Object;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 55)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "fromContext",
                  Type.getType("Lio/opentelemetry/api/trace/Span;"),
                  new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 55)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getSpanContext",
                  Type.getType("Lio/opentelemetry/api/trace/SpanContext;"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.context.Scope")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 73)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 75)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 81)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 81)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "close",
                  Type.getType("V"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.api.trace.SpanContext")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 56)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 55)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 56)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "isValid",
                  Type.getType("Z"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.api.OpenTelemetry")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 74)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getGlobalPropagators",
                  Type.getType("Lio/opentelemetry/context/propagation/ContextPropagators;"),
                  new Type[0])
              .build(),
          new Builder("javax.jms.TemporaryTopic")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 125)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Builder("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 54)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Builder("javax.jms.Topic")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 117)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 120)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 120)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getTopicName",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build(),
          new Builder("io.opentelemetry.api.trace.attributes.SemanticAttributes")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 148)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 136)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 135)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 138)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 139)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 141)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 157)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 50)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 148)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "MESSAGING_MESSAGE_ID",
                  Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 157)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "MESSAGING_CONVERSATION_ID",
                  Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 139),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 141)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "MESSAGING_DESTINATION",
                  Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 135)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "MESSAGING_SYSTEM",
                  Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 138)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "MESSAGING_TEMP_DESTINATION",
                  Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 50)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "MESSAGING_OPERATION",
                  Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 136)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "MESSAGING_DESTINATION_KIND",
                  Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
              .build(),
          new Builder("io.opentelemetry.instrumentation.api.decorator.BaseDecorator")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 54)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 54)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "extract",
                  Type.getType("Lio/opentelemetry/context/Context;"),
                  new Type[] {
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Getter;")
                  })
              .build(),
          new Builder("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 0)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 15)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 54)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13)
              .withFlag(ManifestationFlag.NON_FINAL)
              .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
              .withFlag(ManifestationFlag.NON_INTERFACE)
              .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
              .withSuperName("java.lang.Object")
              .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
              .withField(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 15),
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 54)
                  },
                  new Flag[] {
                      OwnershipFlag.STATIC,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                  },
                  "GETTER",
                  Type.getType("Lio/opentelemetry/javaagent/instrumentation/jms/MessageExtractAdapter;"))
              .withMethod(
                  new Source[] {},
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "get",
                  Type.getType("Ljava/lang/String;"),
                  new Type[] {
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/String;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13)
                  },
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "keys",
                  Type.getType("Ljava/lang/Iterable;"),
                  new Type[] {Type.getType("Ljavax/jms/Message;")})
              .withMethod(
                  new Source[] {},
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "keys",
                  Type.getType("Ljava/lang/Iterable;"),
                  new Type[] {Type.getType("Ljava/lang/Object;")})
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 13)
                  },
                  new Flag[] {
                      ManifestationFlag.NON_FINAL,
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      VisibilityFlag.PUBLIC,
                      OwnershipFlag.NON_STATIC
                  },
                  "get",
                  Type.getType("Ljava/lang/String;"),
                  new Type[] {
                      Type.getType("Ljavax/jms/Message;"),
                      Type.getType("Ljava/lang/String;")
                  })
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.MessageExtractAdapter", 15)
                  },
                  new Flag[] {
                      MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                      OwnershipFlag.NON_STATIC
                  },
                  "<init>",
                  Type.getType("V"),
                  new Type[0])
              .build(),
          new Builder("javax.jms.Queue")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 103)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 106)
              .withFlag(ManifestationFlag.INTERFACE)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .withMethod(
                  new Source[] {
                      new Source("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 106)
                  },
                  new Flag[] {
                      OwnershipFlag.NON_STATIC,
                      MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "getQueueName",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build(),
          new Builder("javax.jms.Destination")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSMessageListenerInstrumentation$MessageListenerAdvice", 70)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 99)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 91)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Builder("io.opentelemetry.api.common.AttributeKey")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 148)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 51)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 136)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 135)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 138)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 139)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 141)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 157)
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 50)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build(),
          new Builder("javax.jms.TemporaryQueue")
              .withSource("io.opentelemetry.javaagent.instrumentation.jms.JMSTracer", 111)
              .withFlag(MinimumVisibilityFlag.PUBLIC)
              .build()
          });
    }
    // Returns the cached matcher, the same object on every call after the first. The JMSTracer
    // entry in it requires a class extending BaseTracer with static TRACER and log fields, an
    // instance Tracer field, and a static no-argument tracer() returning JMSTracer, which is the
    // method the advice reaches through its static import. The list also traces injection:
    // OpenTelemetry.getGlobalPropagators, then ContextPropagators.getTextMapPropagator, then
    // TextMapPropagator.inject with a Context, a carrier and a Setter, with
    // MessageInjectAdapter.set writing through Message.setStringProperty.
    return muzzleReferenceMatcher;
  }

  public static class MessageListenerAdvice {

    /**
     * Runs before the listener body. suppress = Throwable.class makes Byte Buddy catch and discard
     * anything this method throws, so a tracing failure does not stop the message from reaching
     * the listener. The message parameter is the listener's own first argument. The locals named
     * otelSpan and otelScope are written here and read back by stopSpan, and only matching names
     * link them, so the names must be identical in both methods.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void onEnter(
        @Advice.Argument(0) Message message,
        @Advice.Local("otelSpan") Span span,
        @Advice.Local("otelScope") Scope scope) {

      // Passes null as the Destination argument, so the message is the only input offered for
      // finding the destination. The JMSTracer references recorded in the matcher include
      // Message.getJMSDestination, Queue.getQueueName, Topic.getTopicName and the TemporaryQueue
      // and TemporaryTopic types. They also include the MessageDestination constructor taking a
      // name, a kind and a temporary flag, and its static UNKNOWN field.
      MessageDestination msgDest = tracer().extractDestination(message, null);
      // Hands over the destination, the operation string "process", the message, and a start time
      // in epoch milliseconds from System.currentTimeMillis(). The JMSTracer references include
      // Span$Builder.setStartTimestamp with a long, setSpanKind and the CONSUMER constant,
      // setParent with a Context, and BaseDecorator.extract together with the
      // MessageExtractAdapter GETTER, which reads message properties through getPropertyNames and
      // getObjectProperty. The returned span goes into otelSpan so that stopSpan ends the same
      // span.
      span = tracer().startConsumerSpan(msgDest, "process", message, System.currentTimeMillis());
      // Runs only after the span exists and before the listener body, so code inside onMessage
      // sees this span as the current one. The Scope is kept in otelScope because it must be
      // closed on exit to restore the context that was current before this call.
      scope = tracer().startScope(span);
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void stopSpan(
        @Advice.Local("otelSpan") Span span,
        @Advice.Local("otelScope") Scope scope,
        @Advice.Thrown Throwable throwable) {

      // Closes the scope before the if, so the previous context is restored on this thread on both
      // paths and before the span is ended. Closing a scope does not end its span, which is why an
      // end call still follows on each branch.
      scope.close();
      // A null throwable means onMessage returned normally. A non-null one is whatever escaped the
      // listener, errors included, since the exit advice is bound to Throwable.
      if (throwable != null) {
        // Hands both the span and the throwable to the tracer; the matcher records
        // endExceptionally as taking a Span and a Throwable and returning void. The throwable is
        // not caught or replaced here, so it still propagates after this method returns.
        tracer().endExceptionally(span, throwable);
      } else {
        // Normal completion path: ends the span with no throwable attached. Exactly one of the two
        // branches runs, so end and endExceptionally are never both called for the same span in
        // one invocation.
        tracer().end(span);
      }
    }
  }
}
