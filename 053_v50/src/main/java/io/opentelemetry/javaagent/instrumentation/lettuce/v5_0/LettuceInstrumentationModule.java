/*
 * Declares the agent's instrumentation module for the Lettuce 5.0 client, which Java's
 * ServiceLoader finds through the AutoService registration. The module applies only to class
 * loaders in which io.lettuce.core.tracing.Tracing cannot be found. It contributes three type
 * instrumentations: async commands, client and reactive commands. It also names the helper classes
 * that its advice relies on. Its reference matcher is built on the first call to
 * getMuzzleReferenceMatcher and then reused. That matcher lists every outside class, field and
 * method that the helpers and advice touch, with flags, signatures and the places that use them.
 */
package io.opentelemetry.javaagent.instrumentation.lettuce.v5_0;

import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher.hasClassesNamed;
import static java.util.Arrays.asList;
import static net.bytebuddy.jar.asm.Type.getType;
import static net.bytebuddy.matcher.ElementMatchers.not;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.List;

import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService writes this class into the META-INF/services entry for InstrumentationModule, so
 * ServiceLoader can find it without any explicit registration. Removing the annotation would leave
 * the module undiscovered unless some other code lists it.
 */
@AutoService(InstrumentationModule.class)
public class LettuceInstrumentationModule extends InstrumentationModule {
  /**
   * ServiceLoader instantiates providers through a public no-argument constructor, so this
   * constructor must stay public and must take no parameters.
   */
  public LettuceInstrumentationModule() {
    // Passes two names to the base class: the general "lettuce" and "lettuce-5.0". The second
    // matches the v5_0 package this module lives in, and both are fixed strings.
    super("lettuce", "lettuce-5.0");
  }

  // Only applies when the library's own tracing class is absent.
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // not() inverts the ClassLoaderMatcher result. For a loader where the named class resolves,
    // hasClassesNamed yields true, the junction yields false, and the module is skipped for that
    // loader. The class is looked up by its literal name, so a typo here would silently make the
    // condition always pass.
    return not(hasClassesNamed("io.lettuce.core.tracing.Tracing"));
  }

  /**
   * Builds a fresh list of new instrumentation objects on every call, so no state is shared
   * between calls or between callers.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by the argument array. Callers can read it or
    // replace elements, but adding or removing elements throws UnsupportedOperationException.
    // Extending the module means adding another instance to this call.
    return asList(
        new LettuceAsyncCommandsInstrumentation(),
        new LettuceClientInstrumentation(),
        new LettuceReactiveCommandsInstrumentation());
  }

  /**
   * Returns a new array on each call, so a caller that changes the array cannot affect later
   * calls.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Each entry is a binary class name, so the nested consumer is written with '$' and not '.'.
    // These are plain strings that nothing checks at build time. Renaming or moving any of these
    // helper classes requires the matching string here to be edited by hand. The reference matcher
    // below is built from getAllHelperClassNames(), so this list also feeds into that check.
    return new String[] {
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
        "io.opentelemetry.javaagent.instrumentation.lettuce.LettuceArgSplitter",
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
        "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
    };
  }

  /**
   * Holds the matcher once it is built, and stays null until the first call to
   * getMuzzleReferenceMatcher. It is only read and written inside that synchronized method, which
   * makes the lock, not the volatile modifier, the guard that keeps it consistent.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Every call takes the instance lock, so two threads calling at the same time cannot both see
   * null and both build a matcher. After the first call, each later call only pays for the lock
   * and the null check.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Builds the matcher only when none is stored yet. A second or later call skips the whole
    // construction and reuses the object that is already stored.
    if (null == muzzleReferenceMatcher) {
      // The matcher gets the helper class names plus one Reference for each outside class, 30 in
      // all. Each Reference records its sources (a class name and an integer), flags for
      // visibility, interface or abstract status and finality, the superclass and interfaces,
      // fields, and methods. A method's first descriptor is its return type and the rest are its
      // parameters. For example, "getCommandName" with "Ljava/lang/String;" then
      // "Lio/lettuce/core/protocol/RedisCommand;" means String getCommandName(RedisCommand). "Z",
      // "I", "J" and "V" stand for boolean, int, long and void. Methods that carry an empty source
      // array are recorded with flags only.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                  new Reference.Builder("io.lettuce.core.protocol.RedisCommand")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                          20)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                          28)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                          29)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          29)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          44)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          45)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          24)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          26)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          33)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          35)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          20)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          28)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          29)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          27)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          80)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          86)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          45)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  44),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  45)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getType",
                          getType("Lio/lettuce/core/protocol/ProtocolKeyword;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  33),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  35)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getArgs",
                          getType("Lio/lettuce/core/protocol/CommandArgs;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                          28)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          29)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          18)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          19)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          26)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          28)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          45)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withSuperName("java.lang.Object")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  30),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  19)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "nonInstrumentingCommands",
                          getType("Ljava/util/Set;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  15),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  18)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "NON_INSTRUMENTING_COMMAND_WORDS",
                          getType("[Ljava/lang/String;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                                  28),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                                  28),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  45)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "expectsResponse",
                          getType("Z"),
                          getType("Lio/lettuce/core/protocol/RedisCommand;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  29),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  26),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  31)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getCommandName",
                          getType("Ljava/lang/String;"),
                          getType("Lio/lettuce/core/protocol/RedisCommand;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                          29)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          24)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          25)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          32)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          38)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          42)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          17)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withSuperName("java.lang.Object")
                      .withInterface("java.util.function.Consumer")
                      .withInterface("java.util.function.BiConsumer")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  24),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  30)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "command",
                          getType("Lio/lettuce/core/protocol/RedisCommand;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  25),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  31)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "finishSpanOnClose",
                          getType("Z"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  30),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  32),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  38),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  40),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  42)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "context",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                                  29)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "<init>",
                          getType("V"),
                          getType("Lio/lettuce/core/protocol/RedisCommand;"),
                          getType("Z"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "accept",
                          getType("V"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  17)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "accept",
                          getType("V"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Throwable;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "accept",
                          getType("V"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Object;"))
                      .build(),
                  new Reference.Builder("reactor.core.publisher.Mono")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                          33)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          45)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                                  30)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "doOnSubscribe",
                          getType("Lreactor/core/publisher/Mono;"),
                          getType("Ljava/util/function/Consumer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoCreationAdvice",
                                  33)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "doOnSuccessOrError",
                          getType("Lreactor/core/publisher/Mono;"),
                          getType("Ljava/util/function/BiConsumer;"))
                      .build(),
                  new Reference.Builder("io.lettuce.core.protocol.ProtocolKeyword")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          44)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                          45)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceInstrumentationUtil",
                                  45)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "name",
                          getType("Ljava/lang/String;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          32)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          42)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          20)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          17)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          38)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          42)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          44)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          86)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          88)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          26)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          48)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withSuperName(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  20),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  17)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "TRACER",
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/LettuceDatabaseClientTracer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  30),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  32),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  40),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  42),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  38),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  40),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  42),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  44),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  86),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  88),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  26),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  40),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  48)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "tracer",
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/LettuceDatabaseClientTracer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  30),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  86),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  26)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "startSpan",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  32),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  40),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  38),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  88),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  48)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "end",
                          getType("V"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  42),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  40),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  40)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "endExceptionally",
                          getType("V"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Ljava/lang/Throwable;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  15)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "spanName",
                          getType("Ljava/lang/String;"),
                          getType("Lio/lettuce/core/RedisURI;"),
                          getType("Lio/lettuce/core/protocol/RedisCommand;"),
                          getType("Ljava/lang/String;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  15)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "normalizeQuery",
                          getType("Ljava/lang/String;"),
                          getType("Lio/lettuce/core/protocol/RedisCommand;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "spanName",
                          getType("Ljava/lang/String;"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/String;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "normalizeQuery",
                          getType("Ljava/lang/String;"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  17)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "<init>",
                          getType("V"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  42)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "end",
                          getType("V"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  44)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "endExceptionally",
                          getType("V"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/Throwable;"))
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          32)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          38)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          42)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          24)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          25)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          37)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          36)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          38)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          35)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          36)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          20)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          86)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          88)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          26)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          27)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          46)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          48)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  30),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  86)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "current",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  25),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  27)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "makeCurrent",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.slf4j.Logger")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          45)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          46)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          47)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          48)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  46),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  48)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "error",
                          getType("V"),
                          getType("Ljava/lang/String;"))
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.slf4j.LoggerFactory")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                          45)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          47)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceMonoDualConsumer",
                                  45),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  47)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getLogger",
                          getType("Lio/opentelemetry/javaagent/slf4j/Logger;"),
                          getType("Ljava/lang/Class;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                          8)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withFlag(Reference.Flag.ManifestationFlag.ABSTRACT)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withSuperName(
                          "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.DatabaseClientTracer")
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  15),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                                  8)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "<init>",
                          getType("V"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "getInstrumentationName",
                          getType("Ljava/lang/String;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  15)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "dbSystem",
                          getType("Ljava/lang/String;"),
                          getType("Lio/lettuce/core/RedisURI;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  15)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "peerAddress",
                          getType("Ljava/net/InetSocketAddress;"),
                          getType("Lio/lettuce/core/RedisURI;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  15)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "onConnection",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Lio/lettuce/core/RedisURI;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "peerAddress",
                          getType("Ljava/net/InetSocketAddress;"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "dbSystem",
                          getType("Ljava/lang/String;"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "onConnection",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/Object;"))
                      .build(),
                  new Reference.Builder("io.lettuce.core.protocol.CommandArgs")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          33)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          35)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  35)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "toCommandString",
                          getType("Ljava/lang/String;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.LettuceArgSplitter")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          35)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.LettuceArgSplitter",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.LettuceArgSplitter",
                          27)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.LettuceArgSplitter",
                          17)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withSuperName("java.lang.Object")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.LettuceArgSplitter",
                                  27),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.LettuceArgSplitter",
                                  17)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "KEY_PATTERN",
                          getType("Ljava/util/regex/Pattern;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  35)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "splitArgs",
                          getType("Ljava/util/List;"),
                          getType("Ljava/lang/String;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.db.RedisCommandSanitizer")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          36)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                                  36)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "sanitize",
                          getType("Ljava/lang/String;"),
                          getType("Ljava/lang/String;"),
                          getType("Ljava/util/List;"))
                      .build(),
                  new Reference.Builder("io.lettuce.core.RedisURI")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceDatabaseClientTracer",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          29)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          34)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          35)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          15)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  29)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getHost",
                          getType("Ljava/lang/String;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  29)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getPort",
                          getType("I"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  34),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  35)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getDatabase",
                          getType("I"))
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.DatabaseClientTracer")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          37)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  15)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "<init>",
                          getType("V"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  37)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "onConnection",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/Object;"))
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          35)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  35)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "DB_REDIS_DATABASE_INDEX",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"))
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.common.AttributeKey")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          35)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          35)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          37)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                          15)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          36)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          37)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          36)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          37)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          39)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          42)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          44)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer",
                                  35)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "setAttribute",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/common/AttributeKey;"),
                          getType("I"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  36),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  36)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "fromContext",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  37),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  39)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "setAttribute",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/String;"),
                          getType("Z"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  37)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "setAttribute",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                          getType("Ljava/lang/String;"),
                          getType("J"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          24)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          37)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                          14)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                          8)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                          10)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withSuperName(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAbstractDatabaseClientTracer")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                                  14),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                                  10)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "TRACER",
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/LettuceConnectionDatabaseClientTracer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  24),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  37)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "tracer",
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/LettuceConnectionDatabaseClientTracer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  24)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "startSpan",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  37)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "endExceptionally",
                          getType("V"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Ljava/lang/Throwable;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                                  8)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "normalizeQuery",
                          getType("Ljava/lang/String;"),
                          getType("Ljava/lang/String;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PROTECTED,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "normalizeQuery",
                          getType("Ljava/lang/String;"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceConnectionDatabaseClientTracer",
                                  10)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "<init>",
                          getType("V"))
                      .build(),
                  new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          24)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          26)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  24),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  26)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "currentContext",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          25)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          34)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          27)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          37)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  34),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  37)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "close",
                          getType("V"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          30)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          36)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          38)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          40)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                          24)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          46)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withSuperName("java.lang.Object")
                      .withInterface("java.util.function.BiFunction")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  30),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  36),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  38),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  40)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "context",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  40),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  46)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "<init>",
                          getType("V"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncBiFunction",
                                  24)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "apply",
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Throwable;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "apply",
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Object;"),
                          getType("Ljava/lang/Object;"))
                      .build(),
                  new Reference.Builder("io.lettuce.core.ConnectionFuture")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                          40)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.ConnectionFutureAdvice",
                                  40)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "handleAsync",
                          getType("Lio/lettuce/core/ConnectionFuture;"),
                          getType("Ljava/util/function/BiFunction;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          29)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          27)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          35)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          36)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          37)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          58)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          60)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          66)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          20)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          79)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          86)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          88)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withSuperName("java.lang.Object")
                      .withInterface("java.util.function.Consumer")
                      .withInterface("java.lang.Runnable")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  27),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  31)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "onSubscribeConsumer",
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/rx/LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  35),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  36),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  20)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "context",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  37),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  60)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "numResults",
                          getType("I"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                                  29)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "<init>",
                          getType("V"),
                          getType("Lio/lettuce/core/protocol/RedisCommand;"),
                          getType("Z"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                                  31)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "getOnSubscribeConsumer",
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/rx/LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  20)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "accept",
                          getType("V"),
                          getType("Lreactor/core/publisher/Signal;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  58),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  66)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "finishSpan",
                          getType("V"),
                          getType("Z"),
                          getType("Ljava/lang/Throwable;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "run",
                          getType("V"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "accept",
                          getType("V"),
                          getType("Ljava/lang/Object;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  86)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "access$002",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/rx/LettuceFluxTerminationRunnable;"),
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  88)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "access$000",
                          getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                          getType("Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/rx/LettuceFluxTerminationRunnable;"))
                      .build(),
                  new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          27)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          0)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          79)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          80)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          81)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          86)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          87)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          88)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          69)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .withSuperName("java.lang.Object")
                      .withInterface("java.util.function.Consumer")
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  79),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  86),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  88)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "owner",
                          getType(
                              "Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/rx/LettuceFluxTerminationRunnable;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  80),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  86)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "command",
                          getType("Lio/lettuce/core/protocol/RedisCommand;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  81),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  87)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.NON_STATIC},
                          "expectsResponse",
                          getType("Z"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  27)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "<init>",
                          getType("V"),
                          getType("Lio/opentelemetry/javaagent/instrumentation/lettuce/v5_0/rx/LettuceFluxTerminationRunnable;"),
                          getType("Lio/lettuce/core/protocol/RedisCommand;"),
                          getType("Z"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                                  69)},
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL,
                              Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                          "accept",
                          getType("V"),
                          getType("Lorg/reactivestreams/Subscription;"))
                      .withMethod(
                          new Reference.Source[0],
                          new Reference.Flag[] {
                              Reference.Flag.VisibilityFlag.PUBLIC,
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.ManifestationFlag.NON_FINAL},
                          "accept",
                          getType("V"),
                          getType("Ljava/lang/Object;"))
                      .build(),
                  new Reference.Builder("reactor.core.publisher.Flux")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          31)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          36)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                          37)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          47)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                                  31)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "doOnSubscribe",
                          getType("Lreactor/core/publisher/Flux;"),
                          getType("Ljava/util/function/Consumer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                                  36)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "doOnEach",
                          getType("Lreactor/core/publisher/Flux;"),
                          getType("Ljava/util/function/Consumer;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxCreationAdvice",
                                  37)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "doOnCancel",
                          getType("Lreactor/core/publisher/Flux;"),
                          getType("Ljava/lang/Runnable;"))
                      .build(),
                  new Reference.Builder("reactor.core.publisher.SignalType")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          56)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          57)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          59)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  56)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "ON_COMPLETE",
                          getType("Lreactor/core/publisher/SignalType;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  56)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "ON_ERROR",
                          getType("Lreactor/core/publisher/SignalType;"))
                      .withField(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  59)},
                          new Reference.Flag[] {
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                              Reference.Flag.OwnershipFlag.STATIC},
                          "ON_NEXT",
                          getType("Lreactor/core/publisher/SignalType;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  56),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  57),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  59)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "equals",
                          getType("Z"),
                          getType("Ljava/lang/Object;"))
                      .build(),
                  new Reference.Builder("reactor.core.publisher.Signal")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          56)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          57)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          58)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          59)
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                          20)
                      .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  56),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  57),
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  59)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getType",
                          getType("Lreactor/core/publisher/SignalType;"))
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable",
                                  58)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "getThrowable",
                          getType("Ljava/lang/Throwable;"))
                      .build(),
                  new Reference.Builder("org.reactivestreams.Subscription")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.rx.LettuceFluxTerminationRunnable$FluxOnSubscribeConsumer",
                          69)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .build(),
                  new Reference.Builder(
                      "io.lettuce.core.protocol.AsyncCommand")
                      .withSource(
                          "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                          46)
                      .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .withMethod(
                          new Reference.Source[] {
                              new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.lettuce.v5_0.LettuceAsyncCommandsAdvice",
                                  46)},
                          new Reference.Flag[] {
                              Reference.Flag.OwnershipFlag.NON_STATIC,
                              Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                          "handleAsync",
                          getType("Ljava/util/concurrent/CompletableFuture;"),
                          getType("Ljava/util/function/BiFunction;"))
                      .build(),
              });
    }
    // Returns the single matcher stored in the field. Within one module instance, repeated calls
    // hand back the same object instead of building a new one.
    return muzzleReferenceMatcher;
  }
}
