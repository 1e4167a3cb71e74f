/*
 * Supplies the agent with what it needs to trace Hibernate work. It names two type
 * instrumentations and declares a context store that gives Hibernate session objects and
 * procedure-call objects each a slot holding an OpenTelemetry Context. It also lists the names of
 * two helper classes that the advice calls into. On first request it builds, and then caches, a
 * reference matcher listing every class, field and method that the advice and helpers link
 * against, with the static-ness, visibility and interface-ness each is expected to have. The
 * helper names reappear as entries in that matcher, and the stored types match the store lookups
 * recorded there for both advice classes.
 */
package io.opentelemetry.javaagent.instrumentation.hibernate.v4_3;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;
import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * Registers this class as a provider of InstrumentationModule for java.util.ServiceLoader lookup,
 * so it is found without being named in any other code. For that lookup to create it, the class
 * has to stay public and concrete and keep a public constructor with no parameters. Removing the
 * annotation still compiles the class, but that lookup can no longer find it.
 */
@AutoService(InstrumentationModule.class)
public class HibernateInstrumentationModule extends InstrumentationModule {

  /**
   * ServiceLoader can only create providers through a public constructor with no parameters. Any
   * setup this module needs therefore has to come from fixed values passed here or from the
   * overridden methods below, never from constructor arguments.
   */
  public HibernateInstrumentationModule() {
    // Passes one primary name and an array of further names to the base constructor; the array
    // holds the single entry hibernate-4.3. Nothing in this class reads either string again, so
    // changing them only changes what the base class is given. The version in the extra name
    // matches the v4_3 package this module lives in.
    super("hibernate", new String[] {"hibernate-4.3"});
  }

  /**
   * Declares which type instrumentations this module applies. Their nested advice classes,
   * ProcedureCallMethodAdvice and GetProcedureCallAdvice, are the sources named throughout the
   * reference matcher below. The two lists therefore describe the same code from two sides: this
   * one returns the instrumentations, and the matcher records what their advice calls.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by a fresh array, so each call creates new
    // instrumentation objects. A caller that tries to add or remove entries gets
    // UnsupportedOperationException; elements can only be replaced in place with set. The
    // procedure-call instrumentation comes first and the session one second, though nothing in
    // this class depends on that order.
    return Arrays.asList(new ProcedureCallInstrumentation(), new SessionInstrumentation());
  }

  /**
   * Maps the fully qualified name of each class that gets a store slot to the class name of the
   * value kept in that slot; both Hibernate types map to the shaded Context. The reference list
   * records InstrumentationContext.get as a static method that takes two Class arguments, returns
   * a ContextStore and is called from both advice classes. It also records ContextStore offering
   * get(Object) and putIfAbsent(Object, Object). Those are the calls through which the advice and
   * SessionMethodUtils reach the slots declared here.
   */
  @Override
  public Map<String, String> contextStore() {
    // The map is filled through a mutable HashMap and only then wrapped, because the unmodifiable
    // view cannot be written to. A new map is built on every call, so no two callers share one
    // instance.
    Map<String, String> map = new HashMap<>();
    // Keys are plain strings rather than class literals, so this class can load without Hibernate
    // being resolvable. A misspelled name is not caught when this file compiles, because nothing
    // checks the string against a real class. The value, Context.class.getName(), yields
    // io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context, because the imported
    // Context is the agent's shaded copy rather than an application one.
    map.put("org.hibernate.SharedSessionContract", Context.class.getName());
    // The procedure-call key takes the same value type as the session key. According to the
    // reference list, the get-procedure-call advice fetches stores and then calls
    // SessionMethodUtils.attachSpanFromStore with two store-and-object pairs. The procedure-call
    // method advice fetches a store, calls startSpanFrom to obtain a Context, and also uses
    // Context.makeCurrent, Scope.close, ProcedureCall.getProcedureName and SessionMethodUtils.end.
    // Both advices therefore rely on the two entries declared here.
    map.put("org.hibernate.procedure.ProcedureCall", Context.class.getName());
    // The wrapper makes put, remove and clear on the returned map throw
    // UnsupportedOperationException. The HashMap behind it is referenced nowhere else, so its two
    // entries stay fixed after return. Iteration follows HashMap order, not insertion order, so a
    // caller that walks the entries cannot count on the session key coming first.
    return Collections.unmodifiableMap(map);
  }

  /**
   * Names the helper classes that the advice code calls. The reference list records what each
   * helper needs in turn. SessionMethodUtils uses CallDepthThreadLocalMap.incrementCallDepth and
   * reset, Context.with taking an ImplicitContextKeyed, Span.fromContext and updateName, and
   * HibernateTracer's static tracer() accessor. HibernateTracer extends BaseTracer and uses
   * Tracer.spanBuilder, then SpanBuilder.setParent and startSpan. The names here and the class
   * names in that list are separate string literals, so renaming or moving either helper has to be
   * done in both places.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Fully qualified names in string form. The trailing comma after the last element is legal in
    // a Java array initializer and adds no empty entry, so the array holds exactly two names. The
    // matcher entry for SessionMethodUtils expects a non-final class extending Object with a
    // static Set field SCOPE_ONLY_METHODS. It also expects static methods
    // startSpanFrom(ContextStore, Object, String, Object) returning Context, and end(Context,
    // Throwable, String, Object) and attachSpanFromStore(ContextStore, Object, ContextStore,
    // Object), both returning void.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
    };
  }

  /**
   * Holds the matcher once it has been built and stays null until then. getMuzzleReferenceMatcher
   * is the only code in this class that assigns it, and it does so once, so every later reader
   * gets the same instance. Because the field is volatile, a thread that reads the assigned value
   * also sees the fully constructed matcher behind it.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Builds the matcher lazily. On the first call it passes the helper list from
   * getAllHelperClassNames, together with an array of references each describing one class the
   * advice or helpers use, and stores the result; later calls return the stored instance. The
   * references cover the Hibernate interfaces ProcedureCall and SharedSessionContract, the shaded
   * Context, Scope, Span, Tracer, SpanBuilder and ImplicitContextKeyed, the agent's ContextStore,
   * InstrumentationContext and CallDepthThreadLocalMap, BaseTracer, and both helpers. The method
   * is synchronized on this module, so concurrent first calls cannot build two matchers.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Only the first call finds null and pays for building dozens of Reference objects and ASM
    // Type values. A second thread blocked on the monitor sees the assigned field once it enters
    // and skips the build. If construction throws, the assignment never happens, the field stays
    // null, and the next call tries the whole build again.
    if (null == muzzleReferenceMatcher) {
      // Each entry starts from Reference.Builder with a class name. withSource names a class that
      // uses it, withFlag adds required traits such as PUBLIC, INTERFACE, NON_INTERFACE or
      // NON_FINAL, and withSuperName fixes the superclass. withField and withMethod list members,
      // each with its own sources and flags. In withMethod the first Type after the name is the
      // return type and the rest are parameters. For example, ContextStore get takes Object and
      // returns Object, incrementCallDepth takes Class and returns int (descriptor I), and Scope
      // close, given only V, returns void and takes nothing. Constructors appear under the JVM
      // name <init>.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
              new Reference.Builder(
                      "org.hibernate.procedure.ProcedureCall")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      60)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      56)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                            60)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "getProcedureName",
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      74)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 41)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 53)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 75)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      54)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      56)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                            62)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "makeCurrent",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            41)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "with",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/ImplicitContextKeyed;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.ContextStore")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      56)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 30)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 75)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 80)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      57)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      59)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            30),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            75)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            80)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "putIfAbsent",
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/Object;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      56)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      57)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                            56),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                            55),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                            57)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                      Type.getType("Ljava/lang/Class;"),
                      Type.getType("Ljava/lang/Class;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      74)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 47)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 22)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      59)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("java.lang.Object")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            22)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "SCOPE_ONLY_METHODS",
                      Type.getType("Ljava/util/Set;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                            59)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpanFrom",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                            74)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType("Ljava/lang/Throwable;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                            59)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "attachSpanFromStore",
                      Type.getType("V"),
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                      Type.getType("Ljava/lang/Object;"),
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                      Type.getType("Ljava/lang/Object;"))
                  .build(),
              new Reference.Builder("io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      73)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                            73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "close",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
              .withSource("io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 35)
              .withSource("io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 47)
              .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
              .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
              .withMethod(new Reference.Source[] {new Reference.Source("io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 35)},
                  new Reference.Flag[] {Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                  "incrementCallDepth",
                  Type.getType("I"),
                  Type.getType("Ljava/lang/Class;"))
              .withMethod(new Reference.Source[] {new Reference.Source("io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 47)},
                  new Reference.Flag[] {Reference.Flag.OwnershipFlag.STATIC, Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                  "reset",
                  Type.getType("V"),
                  Type.getType("Ljava/lang/Class;"))
              .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 61)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 63)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 20)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 28)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 33)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 17)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_FINAL)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                  .withSuperName("io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            20),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            17)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "TRACER",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/hibernate/HibernateTracer;"))
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            28)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.NON_STATIC
                      },
                      "tracer",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Tracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            40),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            55),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            61),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            63)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tracer",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/instrumentation/hibernate/HibernateTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            40)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "startSpan",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            55),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            33),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 59)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PACKAGE,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "entityName",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            61)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "endExceptionally",
                      Type.getType("V"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/Throwable;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            63)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            24)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "spanNameForOperation",
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/String;"),
                      Type.getType("Ljava/lang/Object;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            24)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                        Reference.Flag.VisibilityFlag.PUBLIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "startSpan",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Reference.Source[] {},
                      new Reference.Flag[] {
                        Reference.Flag.VisibilityFlag.PROTECTED,
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.ManifestationFlag.NON_FINAL
                      },
                      "getInstrumentationName",
                      Type.getType("Ljava/lang/String;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            17)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 53)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 57)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 61)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 63)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 24)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 28)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC).withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            53),
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "fromContext",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .withMethod(
                      new Reference.Source[] {
                          new Reference.Source(
                                  "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                                  57),
                      },
                      new Reference.Flag[] {
                          Reference.Flag.OwnershipFlag.NON_STATIC,
                          Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "updateName",
                      Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.ImplicitContextKeyed")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 41)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 0)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 16)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            16)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "<init>",
                      Type.getType("V"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Tracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 28)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            28)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "spanBuilder",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                      Type.getType("Ljava/lang/String;"))
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanBuilder")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 28)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            28)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "setParent",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanBuilder;"),
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            28)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"))
                  .build(),
              new Reference.Builder("org.hibernate.SharedSessionContract")
                      .withSource("io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice", 54)
                      .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
              });
    }
    // Returns the one cached matcher, so every caller shares the same instance. In it,
    // HibernateTracer is expected to be a non-final, non-interface class extending BaseTracer,
    // with a static TRACER field, an instance tracer field of type Tracer, a static tracer()
    // accessor and a no-argument constructor. Its instance methods are startSpan(Context, String,
    // Object), startSpan(Context, String), entityName(Object), spanNameForOperation(String,
    // Object), endExceptionally(Span, Throwable) and end(Span). Its getInstrumentationName entry
    // carries a PROTECTED flag and an empty source array.
    return muzzleReferenceMatcher;
  }
}
