/*
 * Hooks every method of RxJava 2's RxJavaPlugins so that calls into it hand control to
 * TracingAssemblyActivation. The muzzle references built below record that TracingAssembly reads
 * and replaces RxJavaPlugins' assembly and subscribe hooks. They also record that it wraps
 * observers, subscribers and parallel flowables in the tracing helper classes. The module is found
 * through ServiceLoader, offers one type instrumentation, lists the helper classes the inlined
 * advice reaches and declares no context stores. Its reference array is built on first request and
 * then shared by every caller.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.rxjava2;

import static io.opentelemetry.javaagent.extension.muzzle.Reference.Flag.ManifestationFlag.FINAL;
import static io.opentelemetry.javaagent.extension.muzzle.Reference.Flag.ManifestationFlag.INTERFACE;
import static io.opentelemetry.javaagent.extension.muzzle.Reference.Flag.ManifestationFlag.NON_FINAL;
import static io.opentelemetry.javaagent.extension.muzzle.Reference.Flag.ManifestationFlag.NON_INTERFACE;
import static io.opentelemetry.javaagent.extension.muzzle.Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER;
import static io.opentelemetry.javaagent.extension.muzzle.Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER;
import static io.opentelemetry.javaagent.extension.muzzle.Reference.Flag.MinimumVisibilityFlag.PUBLIC;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.Reference;
import io.opentelemetry.javaagent.extension.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Reference.Source;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

/**
 * AutoService generates a META-INF/services entry for InstrumentationModule, so the agent finds
 * this class through java.util.ServiceLoader without any explicit registration. That lookup
 * creates the module through the public no-argument constructor below. Removing the annotation or
 * that constructor would leave the module undiscovered and RxJava 2 uninstrumented, with no error
 * raised by this class itself.
 */
@AutoService(InstrumentationModule.class)
public class RxJava2InstrumentationModule extends InstrumentationModule {

  /**
   * Passes the single instrumentation name "rxjava2" to the InstrumentationModule constructor; no
   * further names are given. ServiceLoader instantiates this class reflectively, so the
   * constructor must stay public and take no arguments. Any state added here would be built once
   * per module instance ServiceLoader creates.
   */
  public RxJava2InstrumentationModule() {
    super("rxjava2");
  }

  /**
   * Returns an immutable one-element list, so the module transforms only the types
   * PluginInstrumentation matches. Collections.singletonList rejects add and remove with
   * UnsupportedOperationException, so a further instrumentation has to be added by building a
   * different list here rather than by changing the returned one.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // A new PluginInstrumentation is created on every call. It declares no fields, so separate
    // instances match and transform exactly the same way.
    return Collections.singletonList(new PluginInstrumentation());
  }

  /**
   * Names, by binary class name, every helper class that the inlined advice and the helpers
   * themselves reach, so that they are available next to the instrumented RxJava classes. Nested
   * and anonymous classes are compiled to their own class files and therefore appear under their
   * own names, as TracingAssemblyActivation$1 and
   * RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer do. A helper that is used from this
   * code but left off this list is not provided with the others, so any new helper or new inner
   * class needs an entry here as well.
   */
  @Override
  public String[] getMuzzleHelperClassNames() {
    // A fresh array of twelve names is built on each call. The entries are plain strings rather
    // than class literals, so listing them does not load any helper class into the class loader
    // that runs this module. A misspelled name is therefore not caught when the array is built,
    // only when the class is looked up by that name.
    return new String[] {
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssemblyActivation",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssemblyActivation$1",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber",
      "io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer"
    };
  }

  /**
   * Describes the single transformation this module applies. It picks a type by exact name and
   * maps all of that type's methods to one advice class. It declares no fields and is a static
   * nested class, so creating it needs no reference to the enclosing module.
   */
  public static class PluginInstrumentation implements TypeInstrumentation {
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      // ElementMatchers.named compares the full binary class name. Only
      // io.reactivex.plugins.RxJavaPlugins matches: subclasses and same-named classes in other
      // packages do not, so a relocated copy of RxJava is left untouched.
      return ElementMatchers.named("io.reactivex.plugins.RxJavaPlugins");
    }

    /**
     * The map's key selects methods and its value names the advice class to apply to them. Because
     * it is a one-entry map, every selected method receives the same advice and nothing else.
     */
    @Override
    public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
      // ElementMatchers.isMethod() matches every method of the type but not its constructors or
      // its static initializer, so the advice runs on entry to each RxJavaPlugins method, static
      // or not. The advice name is built from RxJava2InstrumentationModule.class.getName() plus
      // "$RxJavaPluginsAdvice", which yields
      // io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2InstrumentationModule$RxJavaPluginsAdvice.
      // It must equal the nested class's binary name, so renaming the class or this suffix alone
      // breaks the mapping. Giving a string instead of a class literal keeps the advice class from
      // being loaded by this call.
      return Collections.singletonMap(ElementMatchers.isMethod(), RxJava2InstrumentationModule.class.getName() + "$RxJavaPluginsAdvice");
    }
  }

  /**
   * Reports no context stores: the returned map has no entries, so this module asks for no extra
   * per-object storage in any instrumented class.
   */
  @Override
  public Map getMuzzleContextStoreClasses() {
    // A new HashMap with initial capacity 0 is created on each call, so callers do not share one
    // map. The raw Map and HashMap types carry no key or value types, so the compiler checks
    // nothing about what goes into it.
    return new HashMap(0);
  }

  /**
   * Holds only the enter advice. ByteBuddy copies the body of its static method into each matched
   * RxJavaPlugins method. Names used inside it, such as RxJavaPlugins and
   * TracingAssemblyActivation, are therefore resolved from the class loader that defined the
   * instrumented RxJavaPlugins, which is why TracingAssemblyActivation appears in the helper list.
   */
  public static class RxJavaPluginsAdvice {

    /**
     * suppress = Throwable.class makes ByteBuddy catch and discard anything the advice throws, so
     * a failure inside activation never reaches the application's call into RxJavaPlugins and the
     * original method body still runs. The method takes no parameters and returns nothing, so it
     * reads no arguments and cannot change the intercepted call. Whether repeated calls do further
     * work is decided inside TracingAssemblyActivation.activate, which receives the RxJavaPlugins
     * class object from whichever loader defined the instrumented copy.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static void activateOncePerClassloader() {
      // Runs on entry to any RxJavaPlugins method to activate tracing assembly
      TracingAssemblyActivation.activate(RxJavaPlugins.class);
    }
  }

  /**
   * Cache for the array that getMuzzleReferences builds. It starts as null, is assigned once on
   * the first call and is never reset in this class. It is volatile and is also written only under
   * the synchronized getter, so the assigned array is visible to any thread that later reads the
   * field.
   */
  private volatile Reference[] muzzleReferences = null;

  /**
   * Builds the reference array on the first call and returns that same array instance on every
   * later call. The whole method is synchronized, so two threads arriving together cannot both
   * build it: the second waits for the lock and then finds the field already set. Each reference
   * describes one class used by the advice or the helpers, giving the class name, the helper code
   * that uses it, the expected visibility and kind, and, for helper classes, their superclass,
   * interfaces, fields and methods.
   */
  @Override
  public synchronized Reference[] getMuzzleReferences() {
    // Only a call that finds the field still null builds the references. Every later call skips
    // straight to the return, so the thirty-four builders and their many source entries are
    // allocated just once per module instance.
    if (null == muzzleReferences) {
      muzzleReferences = new Reference[] { new Reference.Builder("io.reactivex.plugins.RxJavaPlugins")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2InstrumentationModule$RxJavaPluginsAdvice", 55)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 140)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 141)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 148)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 149)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 162)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 163)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 182)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 183)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 197)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 198)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 211)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 212)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 230)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 235)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 240)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 245)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 250)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 256)
          .withFlag(PUBLIC)
          .withFlag(NON_INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 140)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getOnParallelAssembly", Type.getType("Lio/reactivex/functions/Function;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 141),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 230)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setOnParallelAssembly", Type.getType("V"), Type.getType("Lio/reactivex/functions/Function;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 148)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getOnCompletableSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 149),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 240)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setOnCompletableSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 162)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getOnFlowableSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 163),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 245)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setOnFlowableSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 182)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getOnObservableSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 183),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 235)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setOnObservableSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 197)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getOnSingleSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 198),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 250)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setOnSingleSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 211)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "getOnMaybeSubscribe", Type.getType("Lio/reactivex/functions/BiFunction;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 212),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 256)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "setOnMaybeSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/functions/BiFunction;"))
          .build(), new Reference.Builder("io.reactivex.functions.Function")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 140)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 141)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 142)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 230)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 231)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 270)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 270)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "apply", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("io.reactivex.functions.BiFunction")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 148)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 149)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 150)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 162)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 163)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 164)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 182)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 183)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 184)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 197)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 198)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 199)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 211)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 212)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 214)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 235)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 236)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 240)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 241)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 245)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 246)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 250)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 251)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 256)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 258)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 279)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 279)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "apply", Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 181)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 189)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 43)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 49)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 50)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 56)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 57)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 63)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 64)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 70)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 73)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 81)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 86)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 102)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 105)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 111)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 34)
          .withFlag(NON_INTERFACE)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("io.reactivex.internal.observers.BasicFuseableObserver")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 86),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 111),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 34)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC }, "queueDisposableGetter", Type.getType("Ljava/lang/invoke/MethodHandle;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 43),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 50),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 57),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 64)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "wrappedObserver", Type.getType("Lio/reactivex/Observer;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 44),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 49),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 56),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 63)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 73)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "sourceMode", Type.getType("I"), false)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onComplete", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "requestFusion", Type.getType("I"), Type.getType("I"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "poll", Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 220)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 53)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 60)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 61)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 67)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 68)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 74)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 79)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_INTERFACE)
          .withFlag(NON_FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("java.lang.Object")
          .withInterface("io.reactivex.MaybeObserver")
          .withInterface("io.reactivex.disposables.Disposable")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 38),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 48),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 54),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 61),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 68)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "actual", Type.getType("Lio/reactivex/MaybeObserver;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 39),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 53),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 60),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 67)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 44),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 47),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 74),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 79)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "disposable", Type.getType("Lio/reactivex/disposables/Disposable;"), true)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/disposables/Disposable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onSuccess", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onComplete", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "dispose", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "isDisposed", Type.getType("Z"))
          .build(), new Reference.Builder("io.reactivex.MaybeObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 220)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 61)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 68)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 48)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/disposables/Disposable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 54)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onSuccess", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 61)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 68)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onComplete", Type.getType("V"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 204)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 53)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 60)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 61)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 67)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 72)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_INTERFACE)
          .withFlag(NON_FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("java.lang.Object")
          .withInterface("io.reactivex.SingleObserver")
          .withInterface("io.reactivex.disposables.Disposable")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 38),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 48),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 54),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 61)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "actual", Type.getType("Lio/reactivex/SingleObserver;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 39),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 53),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 60)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 44),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 47),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 67),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 72)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "disposable", Type.getType("Lio/reactivex/disposables/Disposable;"), true)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/disposables/Disposable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onSuccess", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "dispose", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "isDisposed", Type.getType("Z"))
          .build(), new Reference.Builder("io.reactivex.SingleObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 204)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 61)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 48)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/disposables/Disposable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 54)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onSuccess", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 61)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .build(), new Reference.Builder("io.reactivex.Observer")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 189)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 42)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 43)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 50)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 57)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 64)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 50)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 57)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 64)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onComplete", Type.getType("V"))
          .build(), new Reference.Builder("io.reactivex.internal.fuseable.ConditionalSubscriber")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 169)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 170)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 40)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 41)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 55)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 62)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 69)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 51)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 52)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 48)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "tryOnNext", Type.getType("Z"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 55)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 62)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 69)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onComplete", Type.getType("V"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 170)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 41)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 42)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 55)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 61)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 62)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 68)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 69)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 75)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 78)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 86)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 52)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_INTERFACE)
          .withFlag(NON_FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 41),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 48),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 55),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 62),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 69)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "wrappedSubscriber", Type.getType("Lio/reactivex/internal/fuseable/ConditionalSubscriber;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 42),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 47),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 54),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 61),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 68)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 75),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 86)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "qs", Type.getType("Lio/reactivex/internal/fuseable/QueueSubscription;"), false)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 78)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "sourceMode", Type.getType("I"), false)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "tryOnNext", Type.getType("Z"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onComplete", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "requestFusion", Type.getType("I"), Type.getType("I"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "poll", Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 173)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 40)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 41)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 46)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 53)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 60)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 61)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 67)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 70)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 78)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 55)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_INTERFACE)
          .withFlag(NON_FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("io.reactivex.internal.subscribers.BasicFuseableSubscriber")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 40),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 47),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 54),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 61)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "wrappedSubscriber", Type.getType("Lorg/reactivestreams/Subscriber;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 41),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 46),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 53),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 60)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 67),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 78)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "qs", Type.getType("Lio/reactivex/internal/fuseable/QueueSubscription;"), false)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 70)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "sourceMode", Type.getType("I"), false)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onComplete", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "requestFusion", Type.getType("I"), Type.getType("I"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "poll", Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("org.reactivestreams.Subscriber")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 173)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 40)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 61)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 55)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 59)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 47)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onNext", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 54)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 61)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onComplete", Type.getType("V"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 155)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 39)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 53)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 60)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 61)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 67)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 72)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_INTERFACE)
          .withFlag(NON_FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("java.lang.Object")
          .withInterface("io.reactivex.CompletableObserver")
          .withInterface("io.reactivex.disposables.Disposable")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 38),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 48),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 54),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 61)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "actual", Type.getType("Lio/reactivex/CompletableObserver;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 39),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 53),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 60)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 44),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 47),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 67),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 72)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "disposable", Type.getType("Lio/reactivex/disposables/Disposable;"), true)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/disposables/Disposable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onComplete", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "dispose", Type.getType("V"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "isDisposed", Type.getType("Z"))
          .build(), new Reference.Builder("io.reactivex.CompletableObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 155)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 54)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 61)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 48)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onSubscribe", Type.getType("V"), Type.getType("Lio/reactivex/disposables/Disposable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 54)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onComplete", Type.getType("V"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 61)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "onError", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 144)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 37)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 38)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 52)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 55)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 58)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 59)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 65)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_INTERFACE)
          .withFlag(NON_FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("io.reactivex.parallel.ParallelFlowable")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 37),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 59),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 65)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "source", Type.getType("Lio/reactivex/parallel/ParallelFlowable;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 38),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 52),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 55),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 58)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "subscribe", Type.getType("V"), Type.getType("[Lorg/reactivestreams/Subscriber;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 44)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "validate", Type.getType("Z"), Type.getType("[Lorg/reactivestreams/Subscriber;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "parallelism", Type.getType("I"))
          .build(), new Reference.Builder("io.reactivex.parallel.ParallelFlowable")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingAssembly", 144)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 50)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 51)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 85)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 36)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 37)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 59)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 65)
          .withFlag(PUBLIC)
          .withFlag(NON_INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 85)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnComplete", Type.getType("Lio/reactivex/parallel/ParallelFlowable;"), Type.getType("Lio/reactivex/functions/Action;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 85)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnError", Type.getType("Lio/reactivex/parallel/ParallelFlowable;"), Type.getType("Lio/reactivex/functions/Consumer;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 36)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 59)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "subscribe", Type.getType("V"), Type.getType("[Lorg/reactivestreams/Subscriber;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingParallelFlowable", 65)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "parallelism", Type.getType("I"))
          .build(), new Reference.Builder("io.reactivex.internal.observers.BasicFuseableObserver")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 42)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 94)
          .withFlag(NON_INTERFACE)
          .withFlag(PUBLIC)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 42)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), Type.getType("Lio/reactivex/Observer;"))
          .build(), new Reference.Builder("io.reactivex.internal.fuseable.QueueDisposable")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 70)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 72)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 81)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 86)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 94)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 72)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "requestFusion", Type.getType("I"), Type.getType("I"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingObserver", 81)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "poll", Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("org.reactivestreams.Publisher")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 53)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 90)
          .withFlag(PUBLIC)
          .build(), new Reference.Builder("io.reactivex.Completable")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 42)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 43)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 58)
          .withFlag(PUBLIC)
          .withFlag(NON_INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 58)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnEvent", Type.getType("Lio/reactivex/Completable;"), Type.getType("Lio/reactivex/functions/Consumer;"))
          .build(), new Reference.Builder("io.reactivex.Maybe")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 45)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 66)
          .withFlag(PUBLIC)
          .withFlag(NON_INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 66)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnEvent", Type.getType("Lio/reactivex/Maybe;"), Type.getType("Lio/reactivex/functions/BiConsumer;"))
          .build(), new Reference.Builder("io.reactivex.Single")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 46)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 74)
          .withFlag(PUBLIC)
          .withFlag(NON_INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 74)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnEvent", Type.getType("Lio/reactivex/Single;"), Type.getType("Lio/reactivex/functions/BiConsumer;"))
          .build(), new Reference.Builder("io.reactivex.Observable")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 49)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 79)
          .withFlag(PUBLIC)
          .withFlag(NON_INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 79)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnComplete", Type.getType("Lio/reactivex/Observable;"), Type.getType("Lio/reactivex/functions/Action;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 79)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnError", Type.getType("Lio/reactivex/Observable;"), Type.getType("Lio/reactivex/functions/Consumer;"))
          .build(), new Reference.Builder("io.reactivex.Flowable")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 28)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 53)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 90)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 91)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 92)
          .withFlag(PUBLIC)
          .withFlag(NON_INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 90)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "fromPublisher", Type.getType("Lio/reactivex/Flowable;"), Type.getType("Lorg/reactivestreams/Publisher;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 91)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnComplete", Type.getType("Lio/reactivex/Flowable;"), Type.getType("Lio/reactivex/functions/Action;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 92)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "doOnError", Type.getType("Lio/reactivex/Flowable;"), Type.getType("Lio/reactivex/functions/Consumer;"))
          .build(), new Reference.Builder("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 40)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 43)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 45)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 49)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 51)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 53)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 108)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 109)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 114)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 115)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 121)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 123)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 125)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 132)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 100)
          .withFlag(PACKAGE_OR_HIGHER)
          .withFlag(NON_INTERFACE)
          .withFlag(FINAL)
          .withFlag(PRIVATE_OR_HIGHER)
          .withSuperName("java.util.concurrent.atomic.AtomicBoolean")
          .withInterface("io.reactivex.functions.Action")
          .withInterface("io.reactivex.functions.Consumer")
          .withInterface("io.reactivex.functions.BiConsumer")
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 108),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 115),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 123),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 125)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "tracer", Type.getType("Lio/opentelemetry/javaagent/shaded/instrumentation/api/tracer/BaseTracer;"), true)
          .withField(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 109),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 115),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 123),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 125)
          }, new Flag[] { Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC }, "context", Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"), true)
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "run", Type.getType("V"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 114),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 121)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "compareAndSet", Type.getType("Z"), Type.getType("Z"), Type.getType("Z"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 132),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 100)
          }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "accept", Type.getType("V"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 100)
          }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER }, "accept", Type.getType("V"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "accept", Type.getType("V"), Type.getType("Ljava/lang/Object;"))
          .withMethod(new Source[] { }, new Flag[] { Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL }, "accept", Type.getType("V"), Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("io.reactivex.functions.Consumer")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 58)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 79)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 85)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 92)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
          .withFlag(PUBLIC)
          .build(), new Reference.Builder("io.reactivex.functions.BiConsumer")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 66)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 74)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
          .withFlag(PUBLIC)
          .build(), new Reference.Builder("io.reactivex.functions.Action")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 79)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 85)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy", 91)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.RxJava2AsyncSpanEndStrategy$EndOnFirstNotificationConsumer", 0)
          .withFlag(PUBLIC)
          .build(), new Reference.Builder("io.reactivex.disposables.Disposable")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 74)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 79)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 67)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 72)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 47)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 48)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 67)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 72)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 74),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 67),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 67)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "dispose", Type.getType("V"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 79),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 72),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 72)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "isDisposed", Type.getType("Z"))
          .build(), new Reference.Builder("io.reactivex.internal.disposables.DisposableHelper")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 44)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 44)
          .withFlag(NON_INTERFACE)
          .withFlag(PUBLIC)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingMaybeObserver", 44),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSingleObserver", 44),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingCompletableObserver", 44)
          }, new Flag[] { Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "validate", Type.getType("Z"), Type.getType("Lio/reactivex/disposables/Disposable;"), Type.getType("Lio/reactivex/disposables/Disposable;"))
          .build(), new Reference.Builder("io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 40)
          .withFlag(NON_INTERFACE)
          .withFlag(PUBLIC)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 40)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), Type.getType("Lio/reactivex/internal/fuseable/ConditionalSubscriber;"))
          .build(), new Reference.Builder("io.reactivex.internal.fuseable.QueueSubscription")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 75)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 77)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 86)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 67)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 69)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 78)
          .withFlag(PUBLIC)
          .withFlag(INTERFACE)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 77),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 69)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "requestFusion", Type.getType("I"), Type.getType("I"))
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingConditionalSubscriber", 86),
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 78)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "poll", Type.getType("Ljava/lang/Object;"))
          .build(), new Reference.Builder("io.reactivex.internal.subscribers.BasicFuseableSubscriber")
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 0)
          .withSource("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 39)
          .withFlag(NON_INTERFACE)
          .withFlag(PUBLIC)
          .withMethod(new Source[] {
            new Source("io.opentelemetry.javaagent.shaded.instrumentation.rxjava2.TracingSubscriber", 39)
          }, new Flag[] { Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER }, "<init>", Type.getType("V"), Type.getType("Lorg/reactivestreams/Subscriber;"))
          .build()
      };
    }

    // Returns the cached array itself, not a copy, so every caller receives the same instance. A
    // caller that writes into it changes what every later caller sees, because the array is never
    // rebuilt.
    return muzzleReferences;
  }

}
