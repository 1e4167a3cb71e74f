/*
 * Registers the Jetty 8 server instrumentation with the OpenTelemetry Java agent and tells the
 * agent what must hold before it changes any application class. The agent finds the module through
 * the ServiceLoader entry that AutoService generates. It first applies classLoaderMatcher as a
 * quick filter, then compares the references returned by getMuzzleReferences against the classes
 * actually visible in that class loader. When both pass, the helpers named in
 * getMuzzleHelperClassNames are used, the Runnable virtual field is registered and the two type
 * instrumentations are applied. The advice name, reference map and helper list are all plain
 * strings, so the compiler never checks them against the helper classes.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.v8_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.instrumentation.jetty.common.JettyHandlerInstrumentation;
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

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService writes this class's name into the META-INF/services file for InstrumentationModule,
 * which is how the agent's ServiceLoader lookup finds it; that lookup needs the public no-argument
 * constructor below.
 */
@AutoService(InstrumentationModule.class)
public class Jetty8InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Passes the main instrumentation name and one extra name to InstrumentationModule, so the
   * agent's settings for enabling or disabling instrumentations can refer to this module as either
   * "jetty" or "jetty-8.0".
   */
  public Jetty8InstrumentationModule() {
    super("jetty", "jetty-8.0");
  }

  /**
   * Cheap per-class-loader filter that runs before any muzzle work: if javax.servlet.Servlet
   * cannot be found by name, the module is skipped for that loader. It checks only that one class,
   * so telling servlet API versions apart is left to the muzzle references below.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    return AgentElementMatchers.hasClassesNamed("javax.servlet.Servlet");
  }

  /**
   * Returns the two type instrumentations the agent applies once the checks pass. The handler
   * instrumentation gets the servlet package prefix "javax.servlet" and the advice class only as a
   * string. With this class in io.opentelemetry.javaagent.instrumentation.jetty.v8_0, the string
   * becomes io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8HandlerAdvice. Because the
   * name is built from getPackage(), moving this class to another package changes the advice name
   * with it, and the advice must move too. Arrays.asList gives a fixed-size list, so callers
   * cannot add to or remove from it.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Arrays.asList(
        new JettyHandlerInstrumentation(
            "javax.servlet",
            Jetty8InstrumentationModule.class.getPackage().getName() + ".Jetty8HandlerAdvice"),
        new JettyQueuedThreadPoolInstrumentation());
  }

  /**
   * Reports, through ExperimentalInstrumentationModule, that this module's advice can run under
   * the agent's invokedynamic-based advice dispatch rather than only being inlined. The constant
   * true applies to every class loader the module matches.
   */
  @Override
  public boolean isIndyReady() {
    return true;
  }

  // Classes and members the helper classes rely on, checked by muzzle before instrumenting
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // Nine types are put below. Java rounds the initial capacity of 13 up to 16 buckets, and with
    // a load factor of 0.75 the resize threshold is 12, so all nine entries fit without a rehash.
    // If more than twelve entries are added, the map still works but resizes once.
    Map<String, ClassRef> map = new HashMap<>(13, 0.75F);
    map.put(
        "javax.servlet.http.HttpServletRequest",
        ClassRef.builder("javax.servlet.http.HttpServletRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8HandlerAdvice", 69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8HandlerAdvice", 79)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 31)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 36)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 41)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 51)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 24)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 26)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 31)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 36)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 41)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 46)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 51)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 56)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 61)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 66)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 71)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 77)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 84)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 91)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 97)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 102)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 107)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 23)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemotePort",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getLocalAddr",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 41)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getLocalPort",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 51)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                Type.getType("Ljavax/servlet/AsyncContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getContextPath",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getScheme",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestURI",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      41)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQueryString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttribute",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      51)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setAttribute",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getProtocol",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      66)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemoteAddr",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      71)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Ljava/util/Enumeration;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      84)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaderNames",
                Type.getType("Ljava/util/Enumeration;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      91)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getParameterValues",
                Type.getType("[Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      97)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServletPath",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      102)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPathInfo",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor",
                      107)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getUserPrincipal",
                Type.getType("Ljava/security/Principal;"),
                new Type[0])
            .build());
    // Response side of the same check. Jetty8ResponseMutator needs addHeader(String, String), and
    // Servlet3Accessor needs getStatus returning int, getHeaders(String) returning a Collection,
    // and isCommitted returning boolean (descriptor Z). The request and response getHeaders
    // entries differ in return type (Enumeration versus Collection) because each is looked up on
    // its own owner type. The Servlet3Accessor$Listener sources appear only on the type itself and
    // not on any method, which means Listener refers to the response type without calling these
    // members.
    map.put(
        "javax.servlet.http.HttpServletResponse",
        ClassRef.builder("javax.servlet.http.HttpServletResponse")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8HandlerAdvice", 69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8HandlerAdvice", 79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8ResponseMutator", 16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8ResponseMutator", 11)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 49)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 51)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 58)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 63)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 75)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 24)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                97)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8ResponseMutator",
                      16)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addHeader",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 63)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Ljava/util/Collection;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isCommitted",
                Type.getType("Z"),
                new Type[0])
            .build());
    // AsyncContext must be a public interface. Two call sites, one in Servlet3Accessor and one in
    // its Listener, use the same three-argument addListener(AsyncListener, ServletRequest,
    // ServletResponse) returning void, so that one method entry carries both sources. getTimeout
    // is checked with descriptor J, a long. The three parameter types of addListener get their own
    // entries further down, which check only that they exist and are public.
    map.put(
        "javax.servlet.AsyncContext",
        ClassRef.builder("javax.servlet.AsyncContext")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 51)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 52)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                103)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                104)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 52),
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      104)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addListener",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljavax/servlet/AsyncListener;"),
                  Type.getType("Ljavax/servlet/ServletRequest;"),
                  Type.getType("Ljavax/servlet/ServletResponse;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      92)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTimeout",
                Type.getType("J"),
                new Type[0])
            .build());
    // Describes the helper class Servlet3Accessor$Listener itself, which is also in the helper
    // list, so muzzle can check it against the application's servlet API. It must be a
    // non-interface, non-final class extending Object and implementing
    // javax.servlet.AsyncListener. The callbacks that make it usable depend on that interface
    // being present. Its methods read and write a non-static field named listener of type
    // ServletAsyncListener. The four callbacks (onComplete, onTimeout, onError, onStartAsync) each
    // take an AsyncEvent and are flagged exactly PUBLIC with no sources, because no helper calls
    // them: they record methods Listener provides for the AsyncListener contract. If Listener
    // gains or loses a callback, or the field changes type, this entry must change to match.
    map.put(
        "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 51)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener", 0)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                82)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                97)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                78)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("javax.servlet.AsyncListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      82),
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      87),
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      97)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "listener",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/servlet/internal/ServletAsyncListener;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onTimeout",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onStartAsync",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .build());
    // Only existence and public visibility of AsyncListener are checked, with no member list,
    // because helpers use it just as Listener's interface and as a parameter type of addListener.
    map.put(
        "javax.servlet.AsyncListener",
        ClassRef.builder("javax.servlet.AsyncListener")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 52)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener", 0)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                104)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Needed only as a parameter type of addListener and as the return type of getSuppliedRequest,
    // so a public type with that name is enough.
    map.put(
        "javax.servlet.ServletRequest",
        ClassRef.builder("javax.servlet.ServletRequest")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 52)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                104)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Used as a parameter type of addListener and as the return type of getSuppliedResponse in the
    // Listener callbacks. No members are called on it here, so only existence and public
    // visibility are required.
    map.put(
        "javax.servlet.ServletResponse",
        ClassRef.builder("javax.servlet.ServletResponse")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor", 52)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                97)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                104)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // JavaxServletAccessor refers to ServletException only by type, so the check just requires a
    // public type with this name. Having no manifestation flag leaves it open whether it is a
    // class or an interface.
    map.put(
        "javax.servlet.ServletException",
        ClassRef.builder("javax.servlet.ServletException")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor", 112)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Unlike the interface entries above, AsyncEvent must be a non-interface type. Listener's
    // callbacks read from the event the supplied response and request, the AsyncContext, and the
    // throwable. getSuppliedResponse is used at three call sites and getAsyncContext at two, so
    // each of those method entries lists several sources. If any getter is missing, Listener
    // cannot handle async completion, timeout or errors, and the module is rejected.
    map.put(
        "javax.servlet.AsyncEvent",
        ClassRef.builder("javax.servlet.AsyncEvent")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                97)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                103)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                104)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      87),
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      97),
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      104)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSuppliedResponse",
                Type.getType("Ljavax/servlet/ServletResponse;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      103)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                Type.getType("Ljavax/servlet/AsyncContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      97)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getThrowable",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener",
                      104)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSuppliedRequest",
                Type.getType("Ljavax/servlet/ServletRequest;"),
                new Type[0])
            .build());
    // A new HashMap is built and returned on each call, so a caller that changes the returned map
    // does not affect later calls.
    return map;
  }

  /**
   * Names the helper classes muzzle makes available in the application's class loader alongside
   * the advice. Nested classes use their binary names with "$", such as
   * Jetty8HandlerAdvice$AdviceScope. Any helper that the advice or another helper uses must appear
   * here. A class that is left out is not made available, and code that uses it fails to load it
   * at runtime. The method uses the raw List type, so nothing checks the element type. The entries
   * are servlet-agnostic helpers, javax-specific and servlet-3 accessors, and Jetty-specific
   * classes.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // There are exactly twenty-four add calls below, so an initial capacity of 24 holds them all
    // without the backing array growing.
    List list = new ArrayList(24);
    // AdviceScope is a nested class of the advice, so it is listed on its own; the advice class
    // itself is handed to JettyHandlerInstrumentation by name instead.
    list.add("io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8HandlerAdvice$AdviceScope");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletRequestContext");
    list.add("io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8Singletons");
    // Jetty8ResponseMutator is the source of the HttpServletResponse.addHeader reference checked
    // above.
    list.add("io.opentelemetry.javaagent.instrumentation.jetty.v8_0.Jetty8ResponseMutator");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletResponseContext");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletAccessor");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.AgentServletInstrumenterBuilder");
    // ServletAsyncListener is the declared type of Listener's listener field in the reference map,
    // so it has to be present for Listener to link.
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletAsyncListener");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.BaseServletHelper");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.AsyncRunnableWrapper");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletInstrumenterBuilder");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletHttpAttributesGetter");
    // Servlet3Accessor$1 is a separate class file nested in Servlet3Accessor. Without this entry
    // it would be missing even though Servlet3Accessor itself is listed.
    list.add("io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$1");
    // Listener is listed both here and in the reference map: here so it is made available, there
    // so its superclass, interface and callbacks are checked against the application's
    // javax.servlet.
    list.add("io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor$Listener");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletSpanNameProvider");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletRequestParametersExtractor");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletAdditionalAttributesExtractor");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletRequestGetter");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletErrorCauseExtractor");
    // JavaxServletAccessor is the source of most HttpServletRequest member references, as well as
    // the ServletException reference.
    list.add("io.opentelemetry.instrumentation.servlet.common.javax.JavaxServletAccessor");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.AsyncRequestCompletionListener");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletHelper");
    // Servlet3Accessor is the source of the async and port-related references on the request, the
    // response and AsyncContext.
    list.add("io.opentelemetry.instrumentation.servlet.v3_0.internal.Servlet3Accessor");
    // JettyHelper comes from the jetty common package rather than v8_0, so it is shared with the
    // common JettyHandlerInstrumentation.
    list.add("io.opentelemetry.javaagent.instrumentation.jetty.common.JettyHelper");
    return list;
  }

  /**
   * Declares the virtual fields this module's instrumentation uses, so the agent can set up their
   * storage before the advice runs. A virtual field attaches extra per-instance data to an
   * existing type without changing its declared fields.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappings) {
    // Attaches a PropagatedContext value to each java.lang.Runnable instance. The owner type and
    // value type must match exactly the types the instrumentation uses when it looks this field
    // up, or the lookup will not match this mapping.
    virtualFieldMappings.register(
        "java.lang.Runnable", "io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext");
  }
}
