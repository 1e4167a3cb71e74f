/*
 * Registers the Metro JAX-WS server instrumentation with the agent and describes when it may be
 * applied. The agent applies the module only in a class loader that the loader matcher accepts and
 * whose classes satisfy every requirement returned by getMuzzleReferences. After that it injects
 * the five helper classes and applies the two type instrumentations. The references record which
 * Metro, namespace and servlet members the advice and helper classes use, so a Metro version that
 * lacks one of them leaves the module switched off instead of failing while a request is handled.
 * No state is shared between the methods, and each collection-building method creates a new
 * collection on every call.
 */
package io.opentelemetry.javaagent.instrumentation.metro;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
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
 * AutoService writes a service entry for InstrumentationModule, so the agent finds this class
 * through ServiceLoader; that lookup needs the public no-argument constructor below.
 */
@AutoService(InstrumentationModule.class)
public class MetroInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * Fixes the module's names once; every other method here is an override that the agent calls
   * after construction.
   */
  public MetroInstrumentationModule() {
    // The first string is the module's main instrumentation name and the other two are additional
    // names. Enabling or disabling instrumentation under "metro", "metro-2.2" or "jaxws" therefore
    // reaches this module.
    super("metro", "metro-2.2", "jaxws");
  }

  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // A cheap first filter: a class loader that cannot see javax.jws.WebService has no JAX-WS
    // annotation type, so the module is skipped there before any of the longer reference checks
    // below run.
    return AgentElementMatchers.hasClassesNamed("javax.jws.WebService");
  }

  /**
   * Both instrumentations are applied only when the loader matcher and the muzzle references
   * match, so neither needs its own version check.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The first hooks server tube assembly; its advice calls
    // ServerTubeAssemblerContext.getEndpoint and refers to TracingTube, as the references below
    // show. The second has advice that uses Fiber.current().getPacket() to reach the Packet being
    // processed.
    return Arrays.asList(
        new ServerTubeAssemblerContextInstrumentation(), new SoapFaultBuilderInstrumentation());
  }

  /**
   * Each key is a class name and its ClassRef lists the sources that need it, as pairs of a
   * requiring class name and a position number, then the flags the class must satisfy and the
   * fields and methods it must offer, typed with ASM descriptors. Muzzle resolves each reference
   * in the application's loader, and a single mismatch disables the whole module. Examples are a
   * missing method, a static method where an instance one is expected, or too low a visibility. A
   * new call from a helper into Metro needs a matching entry here, or it goes unchecked.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // HashMap rounds the requested capacity of 17 up to a table of 32 buckets, and 32 times 0.75
    // gives a resize threshold of 24. The 12 entries added below therefore never cause a rehash.
    Map<String, ClassRef> references = new HashMap<>(17, 0.75f);
    // Fiber must be a public class with a static current() returning Fiber and an instance
    // getPacket() returning Packet, both at least protected. The STATIC and NON_STATIC ownership
    // flags make muzzle reject a version where either method changed kind, even if the name and
    // descriptor still match.
    references.put(
        "com.sun.xml.ws.api.pipe.Fiber",
        ClassRef.builder("com.sun.xml.ws.api.pipe.Fiber")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.SoapFaultBuilderInstrumentation$CaptureThrowableAdvice",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.SoapFaultBuilderInstrumentation$CaptureThrowableAdvice",
                      47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "current",
                Type.getType("Lcom/sun/xml/ws/api/pipe/Fiber;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.SoapFaultBuilderInstrumentation$CaptureThrowableAdvice",
                      47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPacket",
                Type.getType("Lcom/sun/xml/ws/api/message/Packet;"),
                new Type[] {})
            .build());
    // Packet has the most sources of any reference. It needs a non-static java.util.Map field
    // named invocationProperties, which is used only from MetroHelper. It also needs
    // getWSDLOperation() returning QName, supports(Object) returning boolean, and get(Object)
    // returning Object. In the supports entry the descriptor "Z" is the JVM code for boolean.
    // Muzzle matches methods by name and full descriptor, so a version where getWSDLOperation
    // returned another type fails the check.
    references.put(
        "com.sun.xml.ws.api.message.Packet",
        ClassRef.builder("com.sun.xml.ws.api.message.Packet")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.SoapFaultBuilderInstrumentation$CaptureThrowableAdvice",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.SoapFaultBuilderInstrumentation$CaptureThrowableAdvice",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                62)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                42)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      37),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      38),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      39),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      47),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      53),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      54),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      56),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                      62)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "invocationProperties",
                Type.getType("Ljava/util/Map;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                      30),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                      42)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getWSDLOperation",
                Type.getType("Ljavax/xml/namespace/QName;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                      30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "supports",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // Only getServiceName() returning QName is called on WSEndpoint, from MetroRequest. The other
    // sources, in MetroHelper, TracingTube and the assembly advice, use the type only as a value,
    // so for them just the class flags apply.
    references.put(
        "com.sun.xml.ws.api.server.WSEndpoint",
        ClassRef.builder("com.sun.xml.ws.api.server.WSEndpoint")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroHelper",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.ServerTubeAssemblerContextInstrumentation$AddTracingAdvice",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                37)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                      29)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServiceName",
                Type.getType("Ljavax/xml/namespace/QName;"),
                new Type[] {})
            .build());
    // The single QName member needed is getLocalPart(). Its three sources coincide with the
    // getServiceName call in MetroRequest and the getWSDLOperation calls in MetroRequest and
    // MetroServerSpanNaming. This shows that local parts are read from the service name and the
    // WSDL operation name.
    references.put(
        "javax.xml.namespace.QName",
        ClassRef.builder("javax.xml.namespace.QName")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                42)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                      29),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroRequest",
                      30),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                      42)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getLocalPart",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // This is the only reference flagged INTERFACE, so muzzle also fails if HttpServletRequest has
    // become a class. Because the name is javax.servlet, a loader offering only another servlet
    // package does not satisfy it. getServletPath and getPathInfo, both returning String, are read
    // from MetroServerSpanNaming.
    references.put(
        "javax.servlet.http.HttpServletRequest",
        ClassRef.builder("javax.servlet.http.HttpServletRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                      34)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServletPath",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPathInfo",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // TracingTube is a helper of this module, yet it has its own entry, so muzzle checks it
    // against Metro. The check covers its superclass AbstractFilterTubeImpl, its endpoint field of
    // type WSEndpoint, and the methods it declares. The entries with empty source arrays carry the
    // PUBLIC, NON_STATIC and NON_FINAL flags of a declaration, so they describe methods
    // TracingTube provides rather than calls it makes. copy(TubeCloner) is listed twice, returning
    // AbstractTubeImpl and returning Tube, so both signatures are part of the check.
    references.put(
        "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
        ClassRef.builder("io.opentelemetry.javaagent.instrumentation.metro.TracingTube")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.ServerTubeAssemblerContextInstrumentation$AddTracingAdvice",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                17)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("com.sun.xml.ws.api.pipe.helper.AbstractFilterTubeImpl")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      27),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      37)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "endpoint",
                Type.getType("Lcom/sun/xml/ws/api/server/WSEndpoint;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      17)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "copy",
                Type.getType("Lcom/sun/xml/ws/api/pipe/helper/AbstractTubeImpl;"),
                new Type[] {Type.getType("Lcom/sun/xml/ws/api/pipe/TubeCloner;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "processRequest",
                Type.getType("Lcom/sun/xml/ws/api/pipe/NextAction;"),
                new Type[] {Type.getType("Lcom/sun/xml/ws/api/message/Packet;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "processResponse",
                Type.getType("Lcom/sun/xml/ws/api/pipe/NextAction;"),
                new Type[] {Type.getType("Lcom/sun/xml/ws/api/message/Packet;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "processException",
                Type.getType("Lcom/sun/xml/ws/api/pipe/NextAction;"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                },
                "copy",
                Type.getType("Lcom/sun/xml/ws/api/pipe/Tube;"),
                new Type[] {Type.getType("Lcom/sun/xml/ws/api/pipe/TubeCloner;")})
            .build());
    // getEndpoint() returning WSEndpoint is the only member required of
    // ServerTubeAssemblerContext. Its source in the assembly advice is the same position that also
    // refers to TracingTube, Tube and WSEndpoint.
    references.put(
        "com.sun.xml.ws.api.pipe.ServerTubeAssemblerContext",
        ClassRef.builder("com.sun.xml.ws.api.pipe.ServerTubeAssemblerContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.ServerTubeAssemblerContextInstrumentation$AddTracingAdvice",
                39)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.ServerTubeAssemblerContextInstrumentation$AddTracingAdvice",
                      39)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getEndpoint",
                Type.getType("Lcom/sun/xml/ws/api/server/WSEndpoint;"),
                new Type[] {})
            .build());
    // Tube lists no members, so muzzle checks only that the type exists and is public. TracingTube
    // and the assembly advice use it as a value, not as a target of calls listed here.
    references.put(
        "com.sun.xml.ws.api.pipe.Tube",
        ClassRef.builder("com.sun.xml.ws.api.pipe.Tube")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.ServerTubeAssemblerContextInstrumentation$AddTracingAdvice",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                21)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Because this is TracingTube's superclass, its two constructors must exist, "<init>" being
    // the JVM name for a constructor and "V" its void return. The constructors take a Tube, and an
    // AbstractFilterTubeImpl with a TubeCloner. The three process methods that TracingTube's code
    // refers to on this class must exist too. If any signature changes, TracingTube could not be
    // linked, so the module is not applied.
    references.put(
        "com.sun.xml.ws.api.pipe.helper.AbstractFilterTubeImpl",
        ClassRef.builder("com.sun.xml.ws.api.pipe.helper.AbstractFilterTubeImpl")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                64)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      21)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lcom/sun/xml/ws/api/pipe/Tube;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/sun/xml/ws/api/pipe/helper/AbstractFilterTubeImpl;"),
                  Type.getType("Lcom/sun/xml/ws/api/pipe/TubeCloner;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      39)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "processRequest",
                Type.getType("Lcom/sun/xml/ws/api/pipe/NextAction;"),
                new Type[] {Type.getType("Lcom/sun/xml/ws/api/message/Packet;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "processResponse",
                Type.getType("Lcom/sun/xml/ws/api/pipe/NextAction;"),
                new Type[] {Type.getType("Lcom/sun/xml/ws/api/message/Packet;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "processException",
                Type.getType("Lcom/sun/xml/ws/api/pipe/NextAction;"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .build());
    // TubeCloner needs only to exist and be public; TracingTube passes it through the copy
    // constructor and the copy method and calls nothing on it.
    references.put(
        "com.sun.xml.ws.api.pipe.TubeCloner",
        ClassRef.builder("com.sun.xml.ws.api.pipe.TubeCloner")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                17)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // NextAction is only the return type of the three process methods, so being a public class is
    // all that is checked.
    references.put(
        "com.sun.xml.ws.api.pipe.NextAction",
        ClassRef.builder("com.sun.xml.ws.api.pipe.NextAction")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                64)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AbstractTubeImpl appears only as the return type of TracingTube's copy(TubeCloner), so just
    // its public visibility is required.
    references.put(
        "com.sun.xml.ws.api.pipe.helper.AbstractTubeImpl",
        ClassRef.builder("com.sun.xml.ws.api.pipe.helper.AbstractTubeImpl")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.metro.TracingTube",
                17)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // This new map is returned on each call, so changes made by a caller do not carry over to
    // later calls.
    return references;
  }

  /**
   * The names listed here are the classes the agent places in the application's class loader, so
   * that the advice can use them next to Metro's own types.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 5 matches the five names added, so the list never grows.
    List<String> helperClassNames = new ArrayList<>(5);
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.metro.MetroHelper");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.metro.MetroServerSpanNaming");
    // MetroSingletons is the only name here that is referenced by no Source above; it is still
    // injected along with the others.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.metro.MetroSingletons");
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.metro.MetroRequest");
    // TracingTube extends Metro's AbstractFilterTubeImpl, so it can only be defined in a loader
    // that also sees Metro. That is why it is injected rather than kept in the agent's own loader.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.metro.TracingTube");
    return helperClassNames;
  }

  /**
   * No virtual fields are registered, so no extra state is attached to Metro objects. Instead the
   * helpers use Packet's invocationProperties map, which the references above list.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
