/*
 * Registers the Twilio instrumentation with the Java agent and describes what that instrumentation
 * needs at runtime. The agent finds this class through the service loader. It then gets two type
 * instrumentations, one for asynchronous and one for synchronous Twilio client calls, and the
 * names of the two helper classes their advice uses. On the first request the class builds a
 * ReferenceMatcher from those helper names and a long list of references: shaded OpenTelemetry
 * context and trace types, Guava future types, Twilio's client, Message and Call types, and the
 * agent's logger. The matcher is cached in a volatile field behind a synchronized getter, so it is
 * built once and then shared.
 */
package io.opentelemetry.javaagent.instrumentation.twilio;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService writes this class into the META-INF/services entry for InstrumentationModule at
 * build time, and a ServiceLoader lookup finds it there. That lookup needs the public no-argument
 * constructor below, so giving the constructor parameters would stop the module from being loaded
 * this way.
 */
@AutoService(InstrumentationModule.class)
public class TwilioInstrumentationModule extends InstrumentationModule {

  /**
   * Takes no arguments so the service loader can create it reflectively. It keeps no state beyond
   * what the base class holds and the lazily built matcher field.
   */
  public TwilioInstrumentationModule() {
    // Both strings go to the InstrumentationModule constructor as this module's names: a short
    // name, and a second one carrying a version suffix. Changing either changes the names under
    // which the base class knows this module.
    super("twilio", "twilio-6.6");
  }

  /**
   * Returns the type instrumentations the agent applies for this module. Each call makes fresh
   * instances inside a fixed-size list from Arrays.asList, so callers can read the list but get
   * UnsupportedOperationException if they add or remove entries. Nothing in this class depends on
   * the order of the two entries. The matcher built below does list the references made by the
   * advice of both instrumentations, so a third instrumentation would need its advice references
   * added to that list too.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The reference list names three source classes besides TwilioTracer.
    // TwilioAsyncInstrumentation supplies TwilioClientAsyncAdvice and the nested
    // SpanFinishingCallback, and TwilioSyncInstrumentation supplies TwilioClientAdvice.
    return Arrays.asList(new TwilioAsyncInstrumentation(), new TwilioSyncInstrumentation());
  }

  /**
   * Lists the helper classes this module's advice calls into. Nested classes use their binary form
   * with a dollar sign, as in TwilioAsyncInstrumentation$SpanFinishingCallback; a dotted form
   * would not match the class file name. Each call returns a new array, so a caller that changes
   * it does not change what the next caller sees.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // There are two entries. TwilioTracer is what the advice in both instrumentations calls to
    // start spans and end them normally or with an exception. SpanFinishingCallback is what the
    // async advice constructs from a Context. The reference list below describes both classes in
    // full: TwilioTracer extends the shaded BaseTracer, and SpanFinishingCallback implements
    // Guava's FutureCallback. A helper added here therefore also needs its own entry there if its
    // outside uses are to be described.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer",
      "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback"
    };
  }

  /**
   * Holds the matcher once it is built and stays null until the first call to
   * getMuzzleReferenceMatcher. Because it is volatile, a thread reading it sees the value written
   * by the thread that built it.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Returns the single ReferenceMatcher for this module and builds it on the first call. The
   * method is synchronized, so two threads calling at the same time cannot both see null and build
   * two matchers; the second thread waits and then gets the cached one. Building allocates the
   * whole reference array and the helper name list. After that, each call is only a null check and
   * a field read.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Null means the matcher is not built yet. Nothing in this class resets the field, so once it
    // is assigned, the same instance is returned for the life of this module object. If
    // ReferenceMatcher construction throws, the field stays null and the next call tries again.
    if (null == muzzleReferenceMatcher) {
      // The matcher takes the helper names from getAllHelperClassNames plus one Reference per
      // class used. Each Builder names the class, and each withSource call records which of this
      // module's classes uses it. Flags state the required shape, such as PUBLIC, INTERFACE or
      // NON_INTERFACE, and STATIC or NON_STATIC. A method is given as its name, return Type and
      // argument Types in JVM descriptor form. For example, shouldStartSpan takes a shaded Context
      // and returns "Z", a boolean, and ListenableFuture.get takes "J", a long, plus a TimeUnit.
      // Changing the advice or helpers without updating these entries leaves the list describing
      // code that no longer exists.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        84)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        88)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        89)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        107)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        111)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 32)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 40)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 62)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 104)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        127)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        132)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        137)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        84)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        100)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        102)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              89),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              84)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "makeCurrent",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 32)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 42)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "with",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 42)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "with",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        78)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              83),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              78)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "currentContext",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        84)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        88)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        107)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 32)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 38)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 58)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 95)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 96)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 97)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 25)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        132)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        137)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        79)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        100)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        102)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 28),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 25)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "TRACER",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/twilio/TwilioTracer;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 32),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 42)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "CONTEXT_CLIENT_SPAN_KEY",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ContextKey;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 36)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "tracer",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 58),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 23)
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
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              84),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              88),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              107),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                              132),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                              137),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              79),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              83),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              100),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              102)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "tracer",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/twilio/TwilioTracer;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              84),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              79)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "shouldStartSpan",
                        Type.getType("Z"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              88),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              83)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "startSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              107),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                              137),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              100)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 38)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "spanNameOnServiceExecution",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 47)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "spanNameForClass",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Class;")})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                              132),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              102)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 95),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 96),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 97)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "setTagIfPresent",
                        Type.getType("V"),
                        new Type[] {Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Reference.Source[] {},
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
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 25)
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
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        89)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        103)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        84)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                        98)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              103),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioSyncInstrumentation$TwilioClientAdvice",
                              98)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "close",
                        Type.getType("V"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        111)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        127)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        132)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        137)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("com.google.common.util.concurrent.FutureCallback")
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                              127),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                              132),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                              137)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.NON_STATIC
                        },
                        "context",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              111)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[] {Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "onSuccess",
                        Type.getType("V"),
                        new Type[] {Type.getType(
                            "Ljava/lang/Object;")})
                    .withMethod(
                        new Reference.Source[] {},
                        new Reference.Flag[] {
                          Reference.Flag.VisibilityFlag.PUBLIC,
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.ManifestationFlag.NON_FINAL
                        },
                        "onFailure",
                        Type.getType("V"),
                        new Type[] {Type.getType(
                            "Ljava/lang/Throwable;")})
                    .build(),
                new Reference.Builder("com.google.common.util.concurrent.ListeningExecutorService")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        112)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("com.twilio.Twilio")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        112)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              112)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getExecutorService",
                        Type.getType(
                            "Lcom/google/common/util/concurrent/ListeningExecutorService;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("com.google.common.util.concurrent.ListenableFuture")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        111)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 54)
                    .withSource("io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 56)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 56)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
                    .build(),
                new Reference.Builder("com.google.common.util.concurrent.FutureCallback")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        111)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$SpanFinishingCallback",
                        0)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("com.google.common.util.concurrent.Futures")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                        111)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioAsyncInstrumentation$TwilioClientAsyncAdvice",
                              111)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "addCallback",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Lcom/google/common/util/concurrent/ListenableFuture;"),
                          Type.getType("Lcom/google/common/util/concurrent/FutureCallback;"),
                          Type.getType("Ljava/util/concurrent/Executor;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 0)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 21)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 100)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 104)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 21)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "<init>",
                        Type.getType("V"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 100)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[] {Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"
                              )})
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 104)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "endExceptionally",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ContextKey")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 32)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 42)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 36)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 38)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 38)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "spanBuilder",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"
                              ),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 39)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 40)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 41)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 39)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setSpanKind",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"
                              ),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span$Kind;")
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 40)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setParent",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"
                              ),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"
                            )
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 41)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "startSpan",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                        new Type[0])
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span$Kind")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 38)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 39)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 38)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          Reference.Flag.OwnershipFlag.STATIC
                        },
                        "CLIENT",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span$Kind;"
                              ))
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 41)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 62)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 66)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 71)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 77)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 80)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 84)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 85)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 86)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 89)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 95)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 96)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 97)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 100)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 104)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 117)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 62),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 104)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "fromContext",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"
                              ),
                        new Type[] {
                          Type.getType(
                              "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"
                            )
                        })
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 66)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "end",
                        Type.getType("V"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 71),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 76),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 77),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 80),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 84),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 85),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 86),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 89),
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 117)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "setAttribute",
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"
                              ),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                        })
                    .build(),
                new Reference.Builder(
                        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 42)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.slf4j.Logger")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 58)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 23)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 58)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "debug",
                        Type.getType("V"),
                        new Type[] {
                          Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;")
                        })
                    .build(),
                new Reference.Builder("com.twilio.rest.api.v2010.account.Message")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 74)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 75)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 76)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 77)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 78)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 76)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAccountSid",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 77)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSid",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 78)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getStatus",
                        Type.getType(
                            "Lcom/twilio/rest/api/v2010/account/Message$Status;"
                            ),
                        new Type[0])
                    .build(),
                new Reference.Builder("com.twilio.rest.api.v2010.account.Message$Status")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 78)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 80)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 80)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "toString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("com.twilio.rest.api.v2010.account.Call")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 82)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 83)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 84)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 85)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 86)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 87)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 84)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getAccountSid",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 85)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getSid",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 86)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getParentCallSid",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 87)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getStatus",
                        Type.getType("Lcom/twilio/rest/api/v2010/account/Call$Status;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("com.twilio.rest.api.v2010.account.Call$Status")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 87)
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 89)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 89)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "toString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.slf4j.LoggerFactory")
                    .withSource(
                        "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 23)
                    .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                    .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Reference.Source[] {
                          new Reference.Source(
                              "io.opentelemetry.javaagent.instrumentation.twilio.TwilioTracer", 23)
                        },
                        new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                        },
                        "getLogger",
                        Type.getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                        new Type[] {Type.getType(
                            "Ljava/lang/Class;")})
                    .build(),
              });
    }
    // Returns the cached matcher, so every caller after the first gets the same instance. Among
    // the entries it holds are: Twilio.getExecutorService, a static method returning Guava's
    // ListeningExecutorService; Futures.addCallback, taking a ListenableFuture, a FutureCallback
    // and an Executor; Span.setAttribute, taking two Strings; and Span$Kind.CLIENT, a static
    // field. It also holds getAccountSid, getSid and getStatus on Twilio's Message and Call, plus
    // getParentCallSid on Call, with toString called on each Status type.
    return muzzleReferenceMatcher;
  }
}
