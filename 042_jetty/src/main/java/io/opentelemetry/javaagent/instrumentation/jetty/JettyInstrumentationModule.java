/*
 * Adds OpenTelemetry tracing to Jetty through Byte Buddy advice. Public handle and doHandle
 * methods of Jetty Handler implementations get JettyHandlerAdvice, and QueuedThreadPool.dispatch
 * gets SetExecuteRunnableStateAdvice so that a Runnable handed to the pool can carry the
 * dispatching thread's context. The module is registered as an InstrumentationModule service and
 * tells the agent framework which type instrumentations to apply, that it needs a
 * Runnable-to-State context store, and which helper classes the advice relies on. Its only mutable
 * state is a ReferenceMatcher, built on first request and reused after that. At dispatch time the
 * enter advice returns a State that Byte Buddy passes to the exit advice for cleanup.
 */
package io.opentelemetry.javaagent.instrumentation.jetty;

import static io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge.currentContext;
import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.AgentElementMatchers.implementsInterface;
import static io.opentelemetry.javaagent.tooling.bytebuddy.matcher.ClassLoaderMatcher.hasClassesNamed;
import static java.util.Collections.singletonMap;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.not;
import static net.bytebuddy.matcher.ElementMatchers.takesArgument;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.instrumentation.api.ContextStore;
import io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext;
import io.opentelemetry.javaagent.instrumentation.api.concurrent.ExecutorInstrumentationUtils;
import io.opentelemetry.javaagent.instrumentation.api.concurrent.RunnableWrapper;
import io.opentelemetry.javaagent.instrumentation.api.concurrent.State;
import io.opentelemetry.javaagent.tooling.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.Reference;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.Reference.Source;
import io.opentelemetry.javaagent.tooling.muzzle.matcher.ReferenceMatcher;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * AutoService registers this class as a provider of the InstrumentationModule service, so the
 * agent can find it without an explicit list. The class holds one mutable field, the cached
 * matcher. Every other method builds and returns a new list, map or array on each call, so callers
 * may hold on to results without seeing later changes.
 */
@AutoService(InstrumentationModule.class)
public class JettyInstrumentationModule extends InstrumentationModule {
  /**
   * Stays null until the first call to getMuzzleReferenceMatcher. It is assigned only inside that
   * synchronized method and only while still null, so it goes from null to one built matcher at
   * most once. Every later call hands back that same instance.
   */
  private volatile ReferenceMatcher muzzleReferenceMatcher = null;

  /**
   * Takes no arguments. The framework can therefore create the module reflectively through the
   * service registration, so the constructor must stay public and parameterless.
   */
  public JettyInstrumentationModule() {
    // Passes two instrumentation names to the InstrumentationModule base class. The shown code
    // uses these strings nowhere else, so any meaning they carry comes from the base class.
    // Renaming them changes how the module is identified to the framework, not which types it
    // matches.
    super("jetty", "jetty-8.0");
  }

  /**
   * Lists the two type instrumentations that make up the module: one for Jetty request handlers
   * and one for the Jetty thread pool. Each instrumentation supplies its own type matcher and
   * method-to-advice map, which the framework combines.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Creates new instrumentation instances on every call. Arrays.asList returns a fixed-size
    // list, so a caller that tries to add or remove entries gets an UnsupportedOperationException.
    // Adding a third instrumentation means adding it here and giving it its own typeMatcher and
    // transformers.
    return Arrays.asList(
        new HandlerInstrumentation(), new JettyQueuedThreadPoolInstrumentation());
  }

  /**
   * Declares the context stores the advice code needs. The keys and values are class names rather
   * than Class objects. The one entry here must match the pair that SetExecuteRunnableStateAdvice
   * passes to InstrumentationContext.get, Runnable as key type and State as value type.
   */
  @Override
  public Map<String, String> contextStore() {
    // Builds an immutable one-entry map from "java.lang.Runnable" to the fully qualified name of
    // State, both taken from class literals so a rename keeps them in step. If the advice ever
    // asked for a different key or value type, this map would have to list that pair as well.
    return singletonMap(Runnable.class.getName(), State.class.getName());
  }

  /**
   * Names the helper classes the advice depends on. They are given as strings so this method does
   * not itself load them. The same five classes appear as types in the reference list built by
   * getMuzzleReferenceMatcher.
   */
  @Override
  protected String[] getMuzzleHelperClassNames() {
    // Returns a new array on each call. The three tracer entries are ordered base class first,
    // matching the superclass chain in the references: ServletHttpServerTracer, then
    // Servlet3HttpServerTracer, then JettyHttpServerTracer. The JettyHttpServerTracer reference
    // lists Servlet3HttpServerTracer as its super name, and that one lists
    // ServletHttpServerTracer.
    return new String[] {
        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener",
        "io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer",
        "io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter",
        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer",
        "io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer"
    };
  }

  /**
   * lazy loading + caching
   */
  @Override
  protected synchronized ReferenceMatcher getMuzzleReferenceMatcher() {
    // The null check and the assignment run under the instance lock because the method is
    // synchronized. Concurrent first callers therefore build the matcher once, and the second
    // caller sees the finished instance instead of starting a second large build.
    if (null == muzzleReferenceMatcher) {
      // Builds the matcher from the helper class names and one Reference per class the advice and
      // helpers use. Each Reference records the using classes and locations, flags such as
      // interface or non-interface, minimum visibility and static ownership, and optionally a
      // superclass, interfaces, fields, and methods with return and parameter types. Method
      // entries with an empty Source array carry exact visibility flags but no call site. If a
      // referenced member is added, removed or retyped in JettyHandlerAdvice, the helpers or
      // SetExecuteRunnableStateAdvice, the matching Reference entry here has to change with it.
      muzzleReferenceMatcher =
          new ReferenceMatcher(
              getAllHelperClassNames(),
              new Reference[] {
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 56)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 18)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 27)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 15)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer")
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 18),
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 15)
                        },
                        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "TRACER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jetty/JettyHttpServerTracer;"))
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 29),
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 35),
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 56),
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 59),
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 79)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "tracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/jetty/JettyHttpServerTracer;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 29)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getServerContext",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 35)
                        },
                        new Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "startServerSpan",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;"),
                          Type.getType("Ljava/lang/reflect/Method;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 56)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "setPrincipal",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 59)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "endExceptionally",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Throwable;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 79)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "end",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 23)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "startSpan",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/reflect/Method;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 27)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "attachServerContext",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 15)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "<init>",
                        Type.VOID_TYPE,
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.context.Context")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 56)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 59)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 69)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 79)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 27)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 44)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 63)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 29)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 32)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 41)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 47)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 74)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 113)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 114)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 130)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 163)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 164)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 165)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 117)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 116)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 36)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "makeCurrent",
                        Type.getType("Lio/opentelemetry/context/Scope;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 63)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "current",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 32)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "with",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/ContextKey;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .build(),
                new Reference.Builder("javax.servlet.http.HttpServletRequest")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 56)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 66)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 69)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 78)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 27)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 30)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 29)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 30)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 57)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 59)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 60)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 61)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 62)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 73)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 79)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 90)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 95)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 101)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 102)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 128)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 136)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 141)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 145)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 147)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 149)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 164)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 170)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 174)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                    .withSource("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 18)
                    .withSource("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 23)
                    .withSource("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 12)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 66),
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 78)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "isAsyncStarted",
                        Type.BOOLEAN_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 69)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getAsyncContext",
                        Type.getType("Ljavax/servlet/AsyncContext;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 30)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getRemotePort",
                        Type.INT_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 30),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 149)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getContextPath",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 57)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getScheme",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 59)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getServerName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 60)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getServerPort",
                        Type.INT_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 61)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getRequestURI",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 62)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getQueryString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 73)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getAttribute",
                        Type.getType("Ljava/lang/Object;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 79),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 101),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 102)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "setAttribute",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 90)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getRemoteAddr",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 95),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 147)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getMethod",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 128)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getUserPrincipal",
                        Type.getType("Ljava/security/Principal;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 136)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getProtocol",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 141),
                          new Source("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 23)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 145)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getServletPath",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 18)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getHeaderNames",
                        Type.getType("Ljava/util/Enumeration;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.context.Scope")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 49)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 49)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "close",
                        Type.VOID_TYPE,
                        new Type[0])
                    .build(),
                new Reference.Builder("javax.servlet.AsyncContext")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 69)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 70)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 51)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 70),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 51)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "addListener",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/AsyncListener;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getTimeout",
                        Type.LONG_TYPE,
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 69)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 22)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 23)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 28)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 42)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 15)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("javax.servlet.AsyncListener")
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 22),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 28),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 35),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 42)
                        },
                        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                        "responseHandled",
                        Type.getType("Ljava/util/concurrent/atomic/AtomicBoolean;"))
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 23),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 43)
                        },
                        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                        "context",
                        Type.getType("Lio/opentelemetry/context/Context;"))
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 43),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 15)
                        },
                        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "servletHttpServerTracer",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/servlet/v3_0/Servlet3HttpServerTracer;"))
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 69)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "<init>",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Ljava/util/concurrent/atomic/AtomicBoolean;"),
                          Type.getType("Lio/opentelemetry/context/Context;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "onComplete",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "onTimeout",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "onError",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "onStartAsync",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
                    .build(),
                new Reference.Builder("javax.servlet.AsyncListener")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHandlerAdvice", 70)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 51)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 14)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 43)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 15)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 20)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 17)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer")
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 20),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 17)
                        },
                        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "TRACER",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/servlet/v3_0/Servlet3HttpServerTracer;"))
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 14),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 15),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 17)
                        },
                        new Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "<init>",
                        Type.VOID_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "end",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36)
                        },
                        new Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                          VisibilityFlag.PUBLIC,
                          ManifestationFlag.NON_FINAL
                        },
                        "onTimeout",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Lio/opentelemetry/context/Context;"), Type.LONG_TYPE})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 43)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "endExceptionally",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Throwable;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getInstrumentationName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "responseStatus",
                        Type.INT_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletResponse;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "isResponseCommitted",
                        Type.BOOLEAN_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletResponse;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 63)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "sameTrace",
                        Type.BOOLEAN_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Lio/opentelemetry/api/trace/Span;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "isResponseCommitted",
                        Type.BOOLEAN_TYPE,
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "responseStatus",
                        Type.INT_TYPE,
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.instrumentation.api.servlet.AppServerBridge")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 23)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 113)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 163)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 165)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyHttpServerTracer", 23)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "init",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {Type.getType("Lio/opentelemetry/context/Context;"), Type.BOOLEAN_TYPE})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 113)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "shouldRecordException",
                        Type.BOOLEAN_TYPE,
                        new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 163)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "shouldUpdateServerSpanName",
                        Type.BOOLEAN_TYPE,
                        new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 165)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "setServletUpdatedServerSpanName",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Lio/opentelemetry/context/Context;"), Type.BOOLEAN_TYPE})
                    .build(),
                new Reference.Builder("javax.servlet.ServletResponse")
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 44)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("javax.servlet.AsyncEvent")
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 44)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 51)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 44)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getSuppliedResponse",
                        Type.getType("Ljavax/servlet/ServletResponse;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 36),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 51)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getAsyncContext",
                        Type.getType("Ljavax/servlet/AsyncContext;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 44)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getThrowable",
                        Type.getType("Ljava/lang/Throwable;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("javax.servlet.http.HttpServletResponse")
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 29)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.TagSettingAsyncListener", 44)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 35)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 40)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 35)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getStatus",
                        Type.INT_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 40)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "isCommitted",
                        Type.BOOLEAN_TYPE,
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer")
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 0)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 0)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 29)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 40)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 66)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 73)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 79)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 114)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 164)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 170)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 174)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 26)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.ABSTRACT)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 66),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 26)
                        },
                        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "log",
                        Type.getType("Lorg/slf4j/Logger;"))
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 73),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 79)
                        },
                        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.STATIC},
                        "CONTEXT_ATTRIBUTE",
                        Type.getType("Ljava/lang/String;"))
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 15)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "<init>",
                        Type.VOID_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "startSpan",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 29),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 174)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "getSpanName",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 29)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "startSpan",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "endExceptionally",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Throwable;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.LONG_TYPE
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 40)
                        },
                        new Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          ManifestationFlag.ABSTRACT
                        },
                        "isResponseCommitted",
                        Type.BOOLEAN_TYPE,
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "getServerContext",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "attachServerContext",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "onRequest",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getGetter",
                        Type.getType("Lio/opentelemetry/context/propagation/TextMapPropagator$Getter;"),
                        new Type[0])
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "addUnwrappedThrowable",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 114)
                        },
                        new Flag[] {
                          OwnershipFlag.NON_STATIC,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                          VisibilityFlag.PROTECTED,
                          ManifestationFlag.NON_FINAL
                        },
                        "unwrapThrowable",
                        Type.getType("Ljava/lang/Throwable;"),
                        new Type[] {Type.getType("Ljava/lang/Throwable;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 114)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "addThrowable",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "setPrincipal",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {
                          VisibilityFlag.PROTECTED,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "updateServerSpanNameOnce",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 164),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 170)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "updateSpanName",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "updateSpanName",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 170)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "getServerSpan",
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "attachServerContext",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "requestHeader",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "method",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "url",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "flavor",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "peerHostIP",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PROTECTED, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "peerPort",
                        Type.getType("Ljava/lang/Integer;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "onRequest",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "getServerContext",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.api.trace.Span")
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 44)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 45)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 46)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 47)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 63)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 70)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 101)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 102)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 104)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 114)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 130)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 164)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 170)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 174)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 44),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 63),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 114),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 130),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 164)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "fromContext",
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Lio/opentelemetry/context/Context;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 45)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "setStatus",
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Lio/opentelemetry/api/trace/StatusCode;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 46)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.LONG_TYPE})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 47)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "end",
                        Type.VOID_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 68),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 70),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 101),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 102)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getSpanContext",
                        Type.getType("Lio/opentelemetry/api/trace/SpanContext;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 130)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "setAttribute",
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 174)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "updateName",
                        Type.getType("Lio/opentelemetry/api/trace/Span;"),
                        new Type[] {Type.getType("Ljava/lang/String;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.api.trace.StatusCode")
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 45)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 45)
                        },
                        new Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                        "ERROR",
                        Type.getType("Lio/opentelemetry/api/trace/StatusCode;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.api.trace.SpanContext")
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 68)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 69)
                    .withSource("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 70)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 101)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 102)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 69),
                          new Source("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3HttpServerTracer", 70),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 101)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getTraceIdAsHexString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 102)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getSpanIdAsHexString",
                        Type.getType("Ljava/lang/String;"),
                        new Type[0])
                    .build(),
                new Reference.Builder("io.opentelemetry.instrumentation.api.tracer.HttpServerTracer")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 0)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 41)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 47)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 104)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 124)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 23)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "<init>",
                        Type.VOID_TYPE,
                        new Type[0])
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 41),
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 47)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "endExceptionally",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/context/Context;"),
                          Type.getType("Ljava/lang/Throwable;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.LONG_TYPE
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 104)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "onRequest",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/api/trace/Span;"),
                          Type.getType("Ljava/lang/Object;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 124)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "unwrapThrowable",
                        Type.getType("Ljava/lang/Throwable;"),
                        new Type[] {Type.getType("Ljava/lang/Throwable;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.instrumentation.api.servlet.ServletContextPath")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 32)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 32)
                        },
                        new Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                        "CONTEXT_KEY",
                        Type.getType("Lio/opentelemetry/context/ContextKey;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.context.ContextKey")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 32)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.slf4j.Logger")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 66)
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 26)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withFlag(ManifestationFlag.INTERFACE)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 66)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "debug",
                        Type.VOID_TYPE,
                        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Throwable;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 109)
                    .withSource("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 0)
                    .withSource("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 12)
                    .withSource("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 14)
                    .withFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                    .withFlag(ManifestationFlag.NON_FINAL)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                    .withSuperName("java.lang.Object")
                    .withInterface("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 109),
                          new Source("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 14)
                        },
                        new Flag[] {
                          MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                          OwnershipFlag.STATIC,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "GETTER",
                        Type.getType("Lio/opentelemetry/instrumentation/servlet/HttpServletRequestGetter;"))
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 12)
                        },
                        new Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        new Type[] {Type.getType("Ljavax/servlet/http/HttpServletRequest;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 12)
                        },
                        new Flag[] {
                          VisibilityFlag.PUBLIC,
                          OwnershipFlag.NON_STATIC,
                          ManifestationFlag.NON_FINAL,
                          MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {
                          Type.getType("Ljavax/servlet/http/HttpServletRequest;"),
                          Type.getType("Ljava/lang/String;")
                        })
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "get",
                        Type.getType("Ljava/lang/String;"),
                        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/String;")})
                    .withMethod(
                        new Source[0],
                        new Flag[] {
                          VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL
                        },
                        "keys",
                        Type.getType("Ljava/lang/Iterable;"),
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 14)
                        },
                        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
                        "<init>",
                        Type.VOID_TYPE,
                        new Type[0])
                    .build(),
                new Reference.Builder("javax.servlet.ServletException")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 121)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.semconv.trace.attributes.SemanticAttributes")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 130)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withField(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 130)
                        },
                        new Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                        "ENDUSER_ID",
                        Type.getType("Lio/opentelemetry/api/common/AttributeKey;"))
                    .build(),
                new Reference.Builder("io.opentelemetry.api.common.AttributeKey")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 130)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("org.slf4j.LoggerFactory")
                    .withSource("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 26)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.instrumentation.servlet.ServletHttpServerTracer", 26)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "getLogger",
                        Type.getType("Lorg/slf4j/Logger;"),
                        new Type[] {Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.context.propagation.TextMapPropagator$Getter")
                    .withSource("io.opentelemetry.instrumentation.servlet.HttpServletRequestGetter", 0)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.concurrent.RunnableWrapper")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 111)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 111)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "wrapIfNeeded",
                        Type.getType("Ljava/lang/Runnable;"),
                        new Type[] {Type.getType("Ljava/lang/Runnable;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.concurrent.ExecutorInstrumentationUtils")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 112)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 116)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 125)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 112)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "shouldAttachStateToTask",
                        Type.BOOLEAN_TYPE,
                        new Type[] {Type.getType("Ljava/lang/Object;")})
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 116)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "setupState",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/concurrent/State;"),
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                          Type.getType("Ljava/lang/Object;"),
                          Type.getType("Lio/opentelemetry/context/Context;")
                        })
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 125)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "cleanUpOnMethodExit",
                        Type.VOID_TYPE,
                        new Type[] {
                          Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/concurrent/State;"),
                          Type.getType("Ljava/lang/Throwable;")
                        })
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.concurrent.State")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 114)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 116)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 125)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.ContextStore")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 115)
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 116)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.InstrumentationContext")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 115)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 115)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "get",
                        Type.getType("Lio/opentelemetry/javaagent/instrumentation/api/ContextStore;"),
                        new Type[] {Type.getType("Ljava/lang/Class;"), Type.getType("Ljava/lang/Class;")})
                    .build(),
                new Reference.Builder("io.opentelemetry.javaagent.instrumentation.api.Java8BytecodeBridge")
                    .withSource("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 117)
                    .withFlag(ManifestationFlag.NON_INTERFACE)
                    .withFlag(MinimumVisibilityFlag.PUBLIC)
                    .withMethod(
                        new Source[] {
                          new Source("io.opentelemetry.javaagent.instrumentation.jetty.JettyInstrumentationModule$SetExecuteRunnableStateAdvice", 117)
                        },
                        new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                        "currentContext",
                        Type.getType("Lio/opentelemetry/context/Context;"),
                        new Type[0])
                    .build()
              });
    }
    // Returns the cached matcher. It is non-null here on every path because the block above fills
    // it when empty, and only the first call pays for constructing the large reference array.
    return muzzleReferenceMatcher;
  }

  /**
   * Targets Jetty request handlers. It pairs a class loader pre-check, a type matcher that skips
   * four named framework handler classes, and a method matcher that picks out the four-argument
   * handle and doHandle entry points for JettyHandlerAdvice.
   */
  public static class HandlerInstrumentation implements TypeInstrumentation {
    /**
     * Gives the framework a cheap test applied per class loader before per-type matching. Loaders
     * that fail it are skipped for this instrumentation.
     */
    @Override
    public ElementMatcher<ClassLoader> classLoaderOptimization() {
      // Passes only loaders that can see a class named org.eclipse.jetty.server.Handler. The type
      // matcher below requires that interface anyway, so a loader without it could yield no
      // matches. The pre-check only avoids wasted type matching and does not change which types
      // get advice.
      return hasClassesNamed("org.eclipse.jetty.server.Handler");
    }

    /**
     * Selects the handler types whose methods receive JettyHandlerAdvice. It works as a
     * conjunction: four exclusions by exact name plus a requirement to implement Handler.
     */
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      // named compares the exact fully qualified name, so only these four classes are excluded. A
      // user class that extends HandlerWrapper or ContextHandler is still matched if
      // implementsInterface reports it as a Handler. For example, a custom class extending
      // HandlerWrapper passes all four not() checks because its own name differs.
      return not(named("org.eclipse.jetty.server.handler.HandlerWrapper"))
          .and(not(named("org.eclipse.jetty.server.handler.ScopedHandler")))
          .and(not(named("org.eclipse.jetty.server.handler.ContextHandler")))
          .and(not(named("org.eclipse.jetty.servlet.ServletHandler")))
          .and(implementsInterface(named("org.eclipse.jetty.server.Handler")));
    }

    /**
     * Maps one method matcher to the advice class name. Any method of a matched type that the
     * matcher accepts gets JettyHandlerAdvice applied.
     */
    @Override
    public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
      // Byte Buddy chains the junctions left to right, so the or of the two names is grouped first
      // and every following and applies to both names. The rule reads: (handle or doHandle) and
      // these four argument types and public. A public handle(String, Request, HttpServletRequest,
      // HttpServletResponse) matches. A protected doHandle with the same parameters does not.
      // takesArgument checks only the given indexes and the exact erased type names, so a
      // parameter declared as a subtype fails, and the total parameter count is not limited.
      return singletonMap(
          named("handle")
              .or(named("doHandle"))
              .and(takesArgument(0, named("java.lang.String")))
              .and(takesArgument(1, named("org.eclipse.jetty.server.Request")))
              .and(takesArgument(2, named("javax.servlet.http.HttpServletRequest")))
              .and(takesArgument(3, named("javax.servlet.http.HttpServletResponse")))
              .and(isPublic()),
          JettyHandlerAdvice.class.getName());
    }
  }

  /**
   * Targets Jetty's queued thread pool so that tasks it receives carry the submitter's context. It
   * attaches SetExecuteRunnableStateAdvice to the pool's single-Runnable dispatch method.
   */
  public static class JettyQueuedThreadPoolInstrumentation implements TypeInstrumentation {
    /**
     * Matches exactly one type by name. Subclasses of QueuedThreadPool are not matched by this
     * rule.
     */
    @Override
    public ElementMatcher<TypeDescription> typeMatcher() {
      // No class loader pre-check is defined for this instrumentation, unlike
      // HandlerInstrumentation, so only this exact name comparison decides whether a type is a
      // target.
      return named("org.eclipse.jetty.util.thread.QueuedThreadPool");
    }

    /**
     * Returns a method-to-advice map with a single entry. The advice is named by string rather
     * than by a class literal of another class.
     */
    @Override
    public Map<? extends ElementMatcher<? super MethodDescription>, String> transformers() {
      // Uses a plain mutable HashMap. With one entry, iteration order has no effect on which
      // advice a method receives.
      Map<ElementMatcher<? super MethodDescription>, String> transformers = new HashMap<>();
      // Selects dispatch methods with exactly one parameter whose erased type is Runnable.
      // takesArguments(1) rules out overloads with more parameters, and takesArgument(0,
      // Runnable.class) rules out a parameter declared as a Runnable subtype. The advice name is
      // the nested class's binary name, the outer name plus "$SetExecuteRunnableStateAdvice".
      // Renaming or moving that nested class without changing this string would leave dispatch
      // without advice.
      transformers.put(
          named("dispatch")
              .and(takesArguments(1))
              .and(takesArgument(0, Runnable.class)),
          JettyInstrumentationModule.class.getName() + "$SetExecuteRunnableStateAdvice");
      // Hands back the map itself, not a copy, so a caller that changes it changes this call's
      // result only. Each call builds a new map.
      return transformers;
    }
  }

  /**
   * Carries the enter and exit advice for QueuedThreadPool.dispatch. Both methods are static, and
   * Byte Buddy's default advice copies their bodies into the instrumented method. That is why
   * every class they call appears in the reference list, since it must be reachable from the class
   * loader of the pool. The enter method's return value is what the exit method receives as its
   * State.
   */
  public static class SetExecuteRunnableStateAdvice {
    /**
     * suppress = Throwable.class makes Byte Buddy swallow any exception raised in this advice, so
     * dispatch still runs with its original argument. In that case the exit advice receives the
     * default value, null, as its state. readOnly = false lets the advice replace the method's
     * first argument by assigning to task.
     */
    @Advice.OnMethodEnter(suppress = Throwable.class)
    public static State enterJobSubmit(
        @Advice.Argument(value = 0, readOnly = false) Runnable task) {
      // Asks RunnableWrapper for the task to hand on, which may be the original instance or
      // another object. The result is only a candidate. It replaces the real argument only if the
      // check below accepts it.
      Runnable newTask = RunnableWrapper.wrapIfNeeded(task);
      // Only when this check passes does the advice change the argument and record state. On the
      // false branch dispatch runs with the untouched task, and the exit advice gets a null state.
      if (ExecutorInstrumentationUtils.shouldAttachStateToTask(newTask)) {
        // Because task is a writable advice argument, this assignment rewrites dispatch's first
        // argument. The pool then receives newTask rather than the original Runnable. Skipping it
        // would store state against an object the pool never sees.
        task = newTask;

        // Fetches the store for the Runnable-to-State pair declared in contextStore. The classes
        // requested here and the names in that map must match.
        ContextStore<Runnable, State> contextStore =
            InstrumentationContext.get(Runnable.class, State.class);
        // Records state for newTask in the store, together with the context current on the thread
        // calling dispatch, which currentContext reads at this moment. The returned State is also
        // the enter value, so the exit advice can clean up the same object without looking it up
        // again.
        return ExecutorInstrumentationUtils.setupState(contextStore, newTask, currentContext());
      }
      // Signals that no state was attached. The exit advice then receives null, as it also does
      // when the enter advice's exception was suppressed.
      return null;
    }

    @Advice.OnMethodExit(onThrowable = Throwable.class, suppress = Throwable.class)
    public static void exitJobSubmit(
        @Advice.Enter State state, @Advice.Thrown Throwable throwable) {
      // Passes both the state and the exception to the shared helper. throwable is null when
      // dispatch returned normally and holds the thrown exception otherwise, and state is null
      // when no state was attached or the enter advice failed. The helper receives every
      // combination, so any change to this call must keep both arguments in the same order.
      ExecutorInstrumentationUtils.cleanUpOnMethodExit(state, throwable);
    }
  }
}
