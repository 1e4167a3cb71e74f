/*
 * Registers a Hibernate 4.3 instrumentation module with the Java agent. It supplies two type
 * instrumentations, one for procedure calls and one for sessions, and names the two helper classes
 * their advice relies on. It also describes, as data, the outside classes, fields and methods that
 * the advice and those helpers use. typeInstrumentations, getMuzzleHelperClassNames and
 * getMuzzleContextStoreClasses build fresh values on every call. getMuzzleReferenceMatcher builds
 * its matcher once and caches it in a volatile field, guarded by the instance lock. The context
 * store map ties both ProcedureCall and SharedSessionContract to Context.
 */
package io.opentelemetry.javaagent.instrumentation.hibernate.v4_3;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService's annotation processor writes this class name into a META-INF/services entry for
 * InstrumentationModule, which is how java.util.ServiceLoader discovers it. ServiceLoader creates
 * providers through a public no-argument constructor, so the class must stay public and
 * non-abstract and must keep that constructor. Each instance holds one piece of mutable state, the
 * cached reference matcher, so each instance builds its own matcher at most once.
 */
@AutoService(InstrumentationModule.class)
public class HibernateInstrumentationModule extends InstrumentationModule {

  /**
   * Cache for the matcher built by getMuzzleReferenceMatcher. It starts null and is assigned on
   * the first successful call, inside the synchronized method. Volatile makes the assigned
   * reference visible to any thread that reads the field, and the synchronized method also reads
   * it under the lock. Nothing ever resets it, so an instance keeps its first matcher for its
   * whole lifetime.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Public and parameterless because ServiceLoader, driven by the AutoService registration,
   * creates the instance this way. Adding parameters or lowering visibility would make
   * ServiceLoader throw a ServiceConfigurationError when it tries to instantiate this provider.
   */
  public HibernateInstrumentationModule() {
    // Hands the base class the name "hibernate" as the first argument and a new one-element array
    // holding "hibernate-4.3" as the second. Both are plain string literals, so a typo here raises
    // no build-time error. Changing them changes only what the base class receives; the type
    // instrumentations, helper names and references below do not depend on them.
    super("hibernate", new String[] {"hibernate-4.3"});
  }

  /**
   * Lists the type instrumentations that make up this module. The reference list records
   * ProcedureCallInstrumentation's ProcedureCallMethodAdvice as the user of getProcedureName,
   * startSpanFrom, makeCurrent, Scope.close and SessionMethodUtils.end. It records
   * SessionInstrumentation's GetProcedureCallAdvice as the user of InstrumentationContext.get and
   * attachSpanFromStore. An instrumentation added here whose advice touches classes or members
   * absent from that list leaves those uses undescribed by the matcher.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList wraps the new array in a fixed-size list: set replaces an element, but add or
    // remove throws UnsupportedOperationException. New instrumentation objects are created on
    // every call rather than cached, so two calls return two distinct pairs. The order is always
    // the procedure call instrumentation first, then the session one.
    return Arrays.asList(
        new TypeInstrumentation[] {new ProcedureCallInstrumentation(), new SessionInstrumentation()});
  }

  /**
   * Names the helper classes the advice depends on, as fully qualified binary names. The reference
   * list shows why both are needed. The advice calls static methods of SessionMethodUtils, namely
   * startSpanFrom, end and attachSpanFromStore. SessionMethodUtils in turn calls
   * HibernateTracer.tracer(), startSpan, entityName, endExceptionally and end. Because these are
   * strings, renaming or moving either class raises no build error but leaves a stale name here.
   * Keep them in step with the real classes and with the Reference.Builder entries below that
   * describe the same classes.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // A new array is created on each call, so a caller may modify it without affecting later
    // calls. Both names sit in the shared hibernate package, not the v4_3 package that holds the
    // advice classes. Both also appear as Reference.Builder entries below: SessionMethodUtils with
    // superclass java.lang.Object and a static Set field SCOPE_ONLY_METHODS, and HibernateTracer
    // with superclass BaseTracer and a static HibernateTracer field TRACER.
    return new String[] {
      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer"
    };
  }

  /**
   * Builds the ReferenceMatcher once per instance and returns the cached object on later calls.
   * Each Reference.Builder names one class and records, with withSource, the classes that use it.
   * It then adds flags such as PUBLIC, INTERFACE, NON_INTERFACE or NON_FINAL, and lists fields and
   * methods with their own flags and ASM type descriptors. Twelve classes are described:
   * ProcedureCall, Context, ContextStore, InstrumentationContext, SessionMethodUtils, Scope,
   * CallDepthThreadLocalMap, HibernateTracer, Span, BaseTracer, SpanKind and
   * SharedSessionContract. When advice or helper code starts using another member, it needs a
   * matching entry here.
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // Lazy construction: the first call finds null and builds the matcher, and later calls go
    // straight to the return. The synchronized modifier holds the instance lock across the whole
    // check-and-assign, so two threads arriving together cannot both build a matcher. If a builder
    // or the ReferenceMatcher constructor throws, the field stays null and the next call tries
    // again from scratch.
    if (null == muzzleReferenceMatcher) {
      // Three inputs go into the matcher: helper names from getAllHelperClassNames(), the
      // Reference array, and additionalLibraryInstrumentationPackage(). Descriptors use ASM
      // syntax: "Ljava/lang/String;" is String, "V" is void, "I" is int, new Type[0] means no
      // parameters, and "<init>" is the JVM name for a constructor. Every method and field entry
      // carries STATIC or NON_STATIC. Only getInstrumentationName has an empty source array and a
      // VisibilityFlag.PROTECTED flag. SharedSessionContract has no members, just a PUBLIC flag
      // and one source, GetProcedureCallAdvice.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
              new Reference.Builder("org.hibernate.procedure.ProcedureCall")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      60)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      56)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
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
                      Type.getType("Ljava/lang/String;"),
                      new Type[0])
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
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 61)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 73)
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
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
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
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Scope;"),
                      new Type[0])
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
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 73)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 78)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      55)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      57)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      59)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            30),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            73)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "get",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            78)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "putIfAbsent",
                      Type.getType("Ljava/lang/Object;"),
                      new Type[] {
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/Object;")
                      })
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
                      new Type[] {
                        Type.getType("Ljava/lang/Class;"),
                        Type.getType("Ljava/lang/Class;")
                      })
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
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 46)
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
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;")
                      })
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
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/Throwable;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;")
                      })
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
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                        Type.getType("Ljava/lang/Object;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Scope")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      62)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.ProcedureCallInstrumentation$ProcedureCallMethodAdvice",
                      73)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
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
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.api.CallDepthThreadLocalMap")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 35)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 46)
                  .withFlag(Reference.Flag.ManifestationFlag.NON_INTERFACE)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            35)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "incrementCallDepth",
                      Type.getType("I"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            46)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "reset",
                      Type.getType("V"),
                      new Type[] {Type.getType("Ljava/lang/Class;")})
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 40)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 53)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 59)
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 61)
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
                  .withSuperName(
                      "io.opentelemetry.javaagent.shaded.instrumentation.api.tracer.BaseTracer")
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
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/hibernate/HibernateTracer;"))
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            40),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            53),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            59),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            61)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "tracer",
                      Type.getType("Lio/opentelemetry/javaagent/instrumentation/hibernate/HibernateTracer;"),
                      new Type[0])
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
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            53),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            33),
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            59)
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
                      new Type[] {Type.getType("Ljava/lang/Object;")})
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            59)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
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
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            61)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "end",
                      Type.getType("V"),
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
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
                      new Type[] {
                        Type.getType("Ljava/lang/String;"),
                        Type.getType("Ljava/lang/Object;")
                      })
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
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/String;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            28)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                      },
                      "startSpan",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                        Type.getType("Ljava/lang/String;"),
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;")
                      })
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
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            17)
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
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils", 55)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withFlag(Reference.Flag.ManifestationFlag.INTERFACE)
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            55)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "fromContext",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {
                        Type.getType(
                            "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;")
                      })
                  .withMethod(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.SessionMethodUtils",
                            55)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.OwnershipFlag.NON_STATIC,
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                      },
                      "updateName",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/Span;"),
                      new Type[] {Type.getType("Ljava/lang/String;")})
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
                      Type.getType("V"),
                      new Type[0])
                  .build(),
              new Reference.Builder(
                      "io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.SpanKind")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer", 28)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .withField(
                      new Reference.Source[] {
                        new Reference.Source(
                            "io.opentelemetry.javaagent.instrumentation.hibernate.HibernateTracer",
                            28)
                      },
                      new Reference.Flag[] {
                        Reference.Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                        Reference.Flag.OwnershipFlag.STATIC
                      },
                      "INTERNAL",
                      Type.getType(
                          "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/api/trace/SpanKind;"))
                  .build(),
              new Reference.Builder("org.hibernate.SharedSessionContract")
                  .withSource(
                      "io.opentelemetry.javaagent.instrumentation.hibernate.v4_3.SessionInstrumentation$GetProcedureCallAdvice",
                      54)
                  .withFlag(Reference.Flag.MinimumVisibilityFlag.PUBLIC)
                  .build()
              },
              additionalLibraryInstrumentationPackage());
    }
    // Returns the cached matcher, so every call after the first hands back the same object, and
    // callers share it rather than getting a fresh one. The return runs while the lock is still
    // held, so the value read here is the one this call or an earlier call assigned.
    return muzzleReferenceMatcher;
  }

  /**
   * Returns pairs of class names, key to value, written as strings rather than class literals. A
   * rename therefore does not update them and raises no build error. The references above record
   * InstrumentationContext.get(Class, Class) calls, which return a ContextStore, in both advice
   * classes, and ContextStore get and putIfAbsent calls in SessionMethodUtils. The return type is
   * the raw Map, so entries are unchecked Object pairs, and a wrong key or value type would not be
   * caught by the compiler.
   */
  @Override
  protected Map getMuzzleContextStoreClasses() {
    // Raw HashMap with a requested capacity of 2. With the default load factor of 0.75, the table
    // starts at 2 slots with a resize threshold of 1 (2 × 0.75 = 1.5, truncated to 1), so the
    // second put grows the table to 4 slots. A fresh map is built on every call, so callers may
    // modify what they receive.
    Map map = new HashMap<>(2);
    // ProcedureCall maps to Context. ProcedureCallMethodAdvice is the recorded user of
    // ProcedureCall.getProcedureName and of SessionMethodUtils.startSpanFrom. That method takes a
    // ContextStore, an Object, a String and an Object, and returns a Context. HashMap.put replaces
    // an existing value for an equal key, so listing a key twice would silently keep only the
    // later value.
    map.put(
        "org.hibernate.procedure.ProcedureCall",
        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context");
    // SharedSessionContract also maps to Context. GetProcedureCallAdvice references
    // SharedSessionContract, records two InstrumentationContext.get uses, and calls
    // attachSpanFromStore, whose descriptor takes two ContextStore and Object pairs.
    map.put(
        "org.hibernate.SharedSessionContract",
        "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context");
    // Returns the two-entry map. HashMap keeps no insertion order, so nothing should depend on the
    // order in which its entries are visited.
    return map;
  }
}
