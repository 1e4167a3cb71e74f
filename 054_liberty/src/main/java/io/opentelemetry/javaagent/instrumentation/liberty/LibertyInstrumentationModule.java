/*
 * Registers the Liberty web-container instrumentation with the OpenTelemetry Java agent and
 * supplies the reference data the agent's muzzle check uses before applying it. The agent finds
 * the module through the service loader and asks it for its single type instrumentation. It then
 * asks for three more things: a map from class name to the shape each referenced class must have,
 * the list of helper classes to inject next to the advice, and any virtual-field mappings. The
 * reference map covers the servlet API types that the Liberty advice, the thread-local context
 * helper and the shared servlet accessors call into, down to method descriptors and required
 * visibility. If any class or member in the map is absent or has a different shape at run time,
 * the agent skips the module rather than applying advice that would fail to link. No state is
 * kept, and each call to either muzzle getter builds a new collection.
 */
package io.opentelemetry.javaagent.instrumentation.liberty;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag$VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * The service annotation lists this class under the InstrumentationModule service at build time,
 * which is how the agent's service loader discovers it. Without it the module is never
 * instantiated, even if the class is on the agent's path.
 */
@AutoService(InstrumentationModule.class)
public class LibertyInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * A public no-argument constructor is required so the service loader can create the instance
   * reflectively; adding parameters would break discovery.
   */
  public LibertyInstrumentationModule() {
    // The string passed up is the module's main instrumentation name. The agent keys configuration
    // on it, such as switching this module on or off, so changing it changes which settings apply
    // to the module.
    super("liberty");
  }

  /**
   * Only one type instrumentation is returned, so every type matcher and every advice class of
   * this module lives in LibertyWebAppInstrumentation. The HandleRequestAdvice and
   * IsForbiddenAdvice named as sources in the reference map belong to that class, so any new
   * advice added there needs matching reference and helper entries below.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // A new instance is created on each call, and singletonList returns an unmodifiable
    // one-element list, so callers cannot add instrumentations to it.
    return Collections.singletonList(new LibertyWebAppInstrumentation());
  }

  /**
   * Each key is a fully qualified class name, and its value is a ClassRef built for that same
   * name. A ClassRef gathers the sources that referenced the class, the flags the class must
   * satisfy, and the methods or fields it must expose. Each source pairs a referencing class with
   * a position inside it, so a failed check can point to the code that needs the missing member. A
   * method entry repeats its own sources, flags, name, return type and parameter types as ASM Type
   * descriptors, which must match the runtime class exactly.
   */
  @Override
  public Map getMuzzleReferences() {
    // Nine entries are put below. HashMap rounds the requested capacity of 13 up to a 16-slot
    // table whose resize threshold is 16 × 0.75 = 12, so all nine fit without rehashing. Up to
    // three more entries could be added before the first resize.
    Map map = new HashMap(13, 0.75F);
    // HttpServletRequest must be a public interface (PUBLIC and INTERFACE flags). It is referenced
    // by both Liberty advices, by ThreadLocalContext, and by both servlet accessors. Every listed
    // method must be a non-static member visible at protected level or higher, matched by exact
    // descriptor. For example, getRemotePort, getServerPort and getContentLength return int (I),
    // getParameterValues returns a String array ([Ljava/lang/String;), and setAttribute takes
    // String and Object and returns void (V). getHeaders must return java.util.Enumeration, so a
    // method of that name with another return type fails the check.
    map.put(
        "javax.servlet.http.HttpServletRequest",
        ClassRef.builder("javax.servlet.http.HttpServletRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$HandleRequestAdvice",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$HandleRequestAdvice",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$HandleRequestAdvice",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$HandleRequestAdvice",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.ThreadLocalContext",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.ThreadLocalContext",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                75)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                81)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                95)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                101)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                106)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                116)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$IsForbiddenAdvice",
                126)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag$ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                      26)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemotePort",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                      36)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                Type.getType("Ljavax/servlet/AsyncContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      20)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getContextPath",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      25)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getScheme",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      30)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServerName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      35)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServerPort",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      40)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestURI",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      45)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQueryString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      50)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttribute",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      55)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setAttribute",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      60)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getProtocol",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      65)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      70)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemoteAddr",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      75)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      81)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Ljava/util/Enumeration;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      88)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaderNames",
                Type.getType("Ljava/util/Enumeration;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      95)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getParameterValues",
                Type.getType("[Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      101)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServletPath",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      106)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPathInfo",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      111)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getUserPrincipal",
                Type.getType("Ljava/security/Principal;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                      116)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getContentLength",
                Type.getType("I"),
                new Type[0])
            .build());
    // HttpServletResponse must also be a public interface. All four required methods come from the
    // Servlet 3 accessor: getStatus returns int, isCommitted returns boolean (Z), getHeader takes
    // and returns String, and getHeaders returns java.util.Collection. That last descriptor
    // differs from the request's Enumeration-returning getHeaders above, so the two entries are
    // not interchangeable. getStatus and the Collection form of getHeaders belong to the Servlet
    // 3.0 response API, so a container with only an older response interface fails this entry.
    map.put(
        "javax.servlet.http.HttpServletResponse",
        ClassRef.builder("javax.servlet.http.HttpServletResponse")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$HandleRequestAdvice",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$HandleRequestAdvice",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$HandleRequestAdvice",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.ThreadLocalContext",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.ThreadLocalContext",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.ThreadLocalContext",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.liberty.LibertyWebAppInstrumentation$IsForbiddenAdvice",
                126)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag$ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                      43)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                      48)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                      53)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Ljava/util/Collection;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                      65)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isCommitted",
                Type.getType("Z"),
                new Type[0])
            .build());
    // AsyncContext must be a public interface with two addListener overloads that differ only by
    // descriptor. The three-argument form takes an AsyncListener, a ServletRequest and a
    // ServletResponse and is used by Servlet3Accessor. The one-argument form takes just the
    // listener and is used by its nested Listener. getTimeout must return long (J). Both overloads
    // are listed separately because a class offering only one of them would satisfy one call site
    // and not the other.
    map.put(
        "javax.servlet.AsyncContext",
        ClassRef.builder("javax.servlet.AsyncContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                92)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag$ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                      37)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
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
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      82)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTimeout",
                Type.getType("J"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      92)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addListener",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncListener;")})
            .build());
    // The accessor's nested Listener is described like any other referenced class, so its own
    // shape is checked once it is injected as a helper. It must be a non-interface, non-final
    // class extending Object and implementing javax.servlet.AsyncListener. Its instance field
    // listener must have type ServletAsyncListener and is referenced from the same four positions
    // as the class itself; the trailing true marks that field as declared by Listener itself. The
    // four on* methods have no sources and carry the PUBLIC, non-static and non-final flags. Each
    // takes an AsyncEvent and returns void, matching the AsyncListener callbacks.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                68)
            .addFlag(Flag$MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag$ManifestationFlag.NON_FINAL)
            .addFlag(Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("javax.servlet.AsyncListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      72),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      77),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      82),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      87)
                },
                new Flag[] {
                  Flag$MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag$OwnershipFlag.NON_STATIC
                },
                "listener",
                Type.getType("Lio/opentelemetry/javaagent/instrumentation/servlet/ServletAsyncListener;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag$VisibilityFlag.PUBLIC,
                  Flag$OwnershipFlag.NON_STATIC,
                  Flag$ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag$VisibilityFlag.PUBLIC,
                  Flag$OwnershipFlag.NON_STATIC,
                  Flag$ManifestationFlag.NON_FINAL
                },
                "onTimeout",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag$VisibilityFlag.PUBLIC,
                  Flag$OwnershipFlag.NON_STATIC,
                  Flag$ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag$VisibilityFlag.PUBLIC,
                  Flag$OwnershipFlag.NON_STATIC,
                  Flag$ManifestationFlag.NON_FINAL
                },
                "onStartAsync",
                Type.getType("V"),
                new Type[] {Type.getType("Ljavax/servlet/AsyncEvent;")})
            .build());
    // AsyncListener only has to be a public type; no members or interface flag are recorded for
    // it. It appears as the first parameter of both addListener overloads and as the interface
    // that Listener implements, so nothing here calls a method on it directly.
    map.put(
        "javax.servlet.AsyncListener",
        ClassRef.builder("javax.servlet.AsyncListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                92)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServletRequest appears only as the second parameter type of the three-argument addListener.
    // Only its existence as a public type is checked, and no members are required.
    map.put(
        "javax.servlet.ServletRequest",
        ClassRef.builder("javax.servlet.ServletRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                37)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServletResponse is likewise required only to exist as a public type. Besides being the third
    // addListener parameter, it is the return type of AsyncEvent.getSuppliedResponse, which is why
    // Listener positions also appear among its sources.
    map.put(
        "javax.servlet.ServletResponse",
        ClassRef.builder("javax.servlet.ServletResponse")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                87)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServletException has a single source in the javax servlet accessor and needs no members, so
    // the check only confirms that a public type of that name exists.
    map.put(
        "javax.servlet.ServletException",
        ClassRef.builder("javax.servlet.ServletException")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor",
                121)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .build());
    // AsyncEvent, unlike the servlet interfaces above, must be a public non-interface type.
    // Listener's callbacks use three instance getters on it: getSuppliedResponse returning
    // ServletResponse, getAsyncContext returning AsyncContext, and getThrowable returning
    // Throwable. The method sources show which callback position uses each: getThrowable has one
    // position, while the other two are each shared by two positions. Those same positions recur
    // as sources on the ServletResponse and AsyncContext entries.
    map.put(
        "javax.servlet.AsyncEvent",
        ClassRef.builder("javax.servlet.AsyncEvent")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                92)
            .addFlag(Flag$ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag$MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      77),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      87)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSuppliedResponse",
                Type.getType("Ljavax/servlet/ServletResponse;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      82),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      92)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                Type.getType("Ljavax/servlet/AsyncContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener",
                      87)
                },
                new Flag[] {
                  Flag$OwnershipFlag.NON_STATIC, Flag$MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getThrowable",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[0])
            .build());
    // The returned map is mutable and not shared between calls, since each call builds it again;
    // callers can change it without affecting later results.
    return map;
  }

  /**
   * Lists the helper classes the agent injects into the instrumented application's class loader so
   * the advice can call them. Each entry is a binary class name. Nested classes such as
   * Servlet3Accessor$Listener and Servlet3Accessor$1 are listed on their own because each is a
   * separate class to the JVM. Any class that the advice or another helper uses from the agent
   * side has to appear here as well.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Exactly 23 names are added below, matching the initial capacity, so the backing array never
    // grows.
    List list = new ArrayList(23);
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletRequestContext");
    // ThreadLocalContext is one of the sources for both HttpServletRequest and HttpServletResponse
    // in the reference map, so it is both injected and covered by the reference check.
    list.add("io.opentelemetry.javaagent.instrumentation.liberty.ThreadLocalContext");
    list.add("io.opentelemetry.javaagent.instrumentation.liberty.LibertySingletons");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletAccessor");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletResponseContext");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletInstrumenterBuilder");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.BaseServletHelper");
    // ServletAsyncListener is the declared type of Listener's listener field in the reference map,
    // so it must be injected alongside Listener for that field's type to resolve.
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletAsyncListener");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.AsyncRunnableWrapper");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletNetAttributesGetter");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletAdditionalAttributesExtractor");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletRequestGetter");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletErrorCauseExtractor");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletRequestParametersExtractor");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletHttpAttributesGetter");
    // Listener appears both here and as a key in the reference map, so after injection its
    // superclass, interface, field and callbacks are checked against what the map requires.
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$Listener");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor$1");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletSpanNameProvider");
    // JavaxServletAccessor is the source of all but two of the HttpServletRequest method
    // requirements, and the ServletException entry comes from it too.
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.javax.JavaxServletAccessor");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletHelper");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.AsyncRequestCompletionListener");
    // Servlet3Accessor is the source of every HttpServletResponse method requirement, the
    // three-argument addListener call and the request's getRemotePort and getAsyncContext.
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.v3_0.Servlet3Accessor");
    list.add("io.opentelemetry.javaagent.instrumentation.liberty.LibertyHelper");
    return list;
  }

  /**
   * No virtual-field mappings are registered, so the builder is left unchanged and this module
   * attaches no extra state to container objects through the agent's virtual-field mechanism.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
