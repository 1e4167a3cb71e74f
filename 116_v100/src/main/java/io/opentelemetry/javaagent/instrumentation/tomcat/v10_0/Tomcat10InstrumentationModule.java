/*
 * Registers an agent instrumentation module for Tomcat request handling. The module applies only
 * when a class loader can see the jakarta servlet request type and at least one of two Catalina
 * classes. It gives the agent one TomcatServerHandlerInstrumentation, wired to two advice classes
 * in this package that are named by string. The rest of the class serves the muzzle checker. It
 * lists every external class, method and field the helper classes use, names the helper classes to
 * inject, and maps virtual fields onto Servlet and Filter. The class has no fields, and each
 * method builds a fresh matcher, list or map every time the agent calls it, so no state is shared
 * between calls.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServerHandlerInstrumentation;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService writes this class into the META-INF/services entry for InstrumentationModule, and
 * the agent finds modules through ServiceLoader. That lookup needs the public no-argument
 * constructor below, so giving the constructor parameters or narrowing its visibility would make
 * the module silently disappear. The two extra interfaces add the muzzle reference data and the
 * experimental indy switch. The agent reads them instead of the default behaviour of the base
 * class.
 */
@AutoService(InstrumentationModule.class)
public class Tomcat10InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * The only constructor takes no arguments, as ServiceLoader requires. It fixes the module's
   * identity by passing two names to InstrumentationModule.
   */
  public Tomcat10InstrumentationModule() {
    // The first argument is the main instrumentation name and the second is an additional name.
    // The agent's enable and disable settings can match either one, so changing these strings
    // changes which configuration keys switch the module on or off.
    super("tomcat", "tomcat-10.0");
  }

  /**
   * Runs before any type matching. If this matcher rejects a class loader, none of the type
   * instrumentations are applied there, and the muzzle references below are not checked against
   * it.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Both sides of the and must hold. The jakarta request interface must be present, and so must
    // at least one of the two Catalina classes joined by or. A loader with only the servlet API
    // fails, and so does one with the Catalina classes but no jakarta request type.
    // Cache$EvictionOrder is a nested class, so it is written in binary form with a dollar sign;
    // the dotted form would never match.
    return AgentElementMatchers.hasClassesNamed("jakarta.servlet.http.HttpServletRequest")
        .and(
            AgentElementMatchers.hasClassesNamed("org.apache.catalina.users.GenericUser")
                .or(
                    AgentElementMatchers.hasClassesNamed(
                        "org.apache.catalina.webresources.Cache$EvictionOrder")));
  }

  /**
   * Returns the single type instrumentation this module applies. It is shared code from the common
   * Tomcat package, set up here with the advice class names for this module.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The package is read at run time from this class, so the advice names follow the module's own
    // package. If the advice classes move to a different package than this class, the strings no
    // longer name real classes, and nothing at compile time reports it.
    String packageName = Tomcat10InstrumentationModule.class.getPackage().getName();
    // Collections.singletonList returns a fixed one-element list, so callers cannot add
    // instrumentations to it. The two advice names are passed in the parameter order of
    // TomcatServerHandlerInstrumentation's constructor, whose code decides where each one is
    // applied. Swapping them would attach each advice to the other's target. Renaming either
    // advice class requires changing these literals as well.
    return Collections.singletonList(
        new TomcatServerHandlerInstrumentation(
            packageName + ".Tomcat10ServerHandlerAdvice",
            packageName + ".Tomcat10AttachResponseAdvice"));
  }

  /**
   * Comes from ExperimentalInstrumentationModule. The agent asks this to decide whether the
   * module's advice can run in its invokedynamic-based (indy) mode.
   */
  @Override
  public boolean isIndyReady() {
    // A constant true declares that this module's advice works under indy dispatch. Returning
    // false would keep the module on the inlined advice path.
    return true;
  }

  /**
   * Builds the muzzle reference map the agent checks before applying the module. Each value is a
   * ClassRef describing one external or helper class: where it is used, flags it must satisfy, and
   * the methods and fields it must provide with exact JVM descriptors. If any reference cannot be
   * matched in the target class loader, the module is not applied there. The raw Map type is why
   * unchecked warnings are suppressed. Every call builds a new map from scratch.
   */
  @SuppressWarnings("unchecked")
  public Map getMuzzleReferences() {
    // The map ends up with 17 entries. A HashMap with requested capacity 23 rounds its table up to
    // 32 buckets, and with load factor 0.75 it resizes only after 24 entries. So the 17 puts below
    // never trigger a rehash. Adding up to seven more references still fits without a resize.
    Map map = new HashMap(23, 0.75F);
    // org.apache.coyote.Response must be a public class, not an interface. Each addSource pairs a
    // helper class with the place in it where Response is used, and the same helper can appear
    // more than once at different places. The required methods are instance methods at least
    // protected: getNote(int) returning Object, getStatus() returning int, getMimeHeaders()
    // returning MimeHeaders, and addHeader(String, String) returning void. Type descriptors such
    // as "I" for int and "V" for void must match the target exactly.
    map.put(
        "org.apache.coyote.Response",
        ClassRef.builder("org.apache.coyote.Response")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10AttachResponseAdvice",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper", 55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                14)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                67)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice$AdviceScope",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ResponseMutator",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ResponseMutator",
                11)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                        33)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getNote",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        67)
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
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        72)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMimeHeaders",
                Type.getType("Lorg/apache/tomcat/util/http/MimeHeaders;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ResponseMutator",
                        18)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addHeader",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .build());
    // org.apache.coyote.Request must be a public non-interface class, and most of its required
    // accessors return MessageBytes. A method used from several places lists all of them in its
    // Source array. For example, getMimeHeaders is reached from the attributes getter and twice
    // from the request getter, and action(ActionCode, Object) from four places in the attributes
    // getter. The other members are setAttribute, getNote(int), getHeader(String), and the
    // int-returning getRemotePort and getLocalPort.
    map.put(
        "org.apache.coyote.Request",
        ClassRef.builder("org.apache.coyote.Request")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper", 37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                14)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                78)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                98)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                99)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                105)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                106)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                112)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                113)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                119)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                120)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                14)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                66)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice$AdviceScope",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice$AdviceScope",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice$AdviceScope",
                48)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper",
                        37)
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
                        "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                        22)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getNote",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        26)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "method",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        32)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "scheme",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        39)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "requestURI",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        45)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "queryString",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        51),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                        19),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                        29)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMimeHeaders",
                Type.getType("Lorg/apache/tomcat/util/http/MimeHeaders;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        78),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        88)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "protocol",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        98),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        105),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        112),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        119)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "action",
                Type.getType("V"),
                new Type[] {
                    Type.getType("Lorg/apache/coyote/ActionCode;"), Type.getType("Ljava/lang/Object;")
                })
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        99)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "remoteAddr",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        106)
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
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        113)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "localAddr",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        120)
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
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                        24)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // MessageBytes is the return type of most Request accessors above, so it must be a public
    // class as well. The four required instance methods are getType() returning int,
    // getByteChunk() returning ByteChunk, toString() returning String, and isNull() returning
    // boolean, descriptor "Z". The class-level sources list every place that handles a
    // MessageBytes value, even where no method on it is called.
    map.put(
        "org.apache.tomcat.util.buf.MessageBytes",
        ClassRef.builder("org.apache.tomcat.util.buf.MessageBytes")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper", 67)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper", 68)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper", 70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                57)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                78)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                99)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                113)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper",
                        67)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getType",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper",
                        68)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getByteChunk",
                Type.getType("Lorg/apache/tomcat/util/buf/ByteChunk;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper",
                        70)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        33)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isNull",
                Type.getType("Z"),
                new Type[0])
            .build());
    // ByteChunk is reached only through MessageBytes.getByteChunk. This reference needs just a
    // public class with an instance toString() returning String. Both of its sources point at the
    // same place in TomcatHelper, the one that asks MessageBytes for its byte chunk.
    map.put(
        "org.apache.tomcat.util.buf.ByteChunk",
        ClassRef.builder("org.apache.tomcat.util.buf.ByteChunk")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper", 68)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper",
                        68)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The jakarta request type must be a public interface, not a class; the INTERFACE flag is the
    // opposite of the Tomcat entries above. Most sources come from the servlet accessor, which
    // reads path parts, headers, attributes, parameters, addresses, ports, the principal and the
    // async context. Descriptors record exact return types, so getHeaders here must return
    // Enumeration and getParameterValues must return a String array, "[Ljava/lang/String;". A
    // target whose signatures differ would fail this check.
    map.put(
        "jakarta.servlet.http.HttpServletRequest",
        ClassRef.builder("jakarta.servlet.http.HttpServletRequest")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 36)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 41)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 46)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 51)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 56)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 61)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 66)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 71)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 76)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 81)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 86)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 91)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 96)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 101)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 107)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 113)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 119)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 124)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 129)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 139)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                14)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        36)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        41)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        46)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        51)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        56)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        61)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        66)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        71)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        76)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        81)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        86)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        91)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        96)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        101)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        107)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        113)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        119)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        124)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        129)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getUserPrincipal",
                Type.getType("Ljava/security/Principal;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        139)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                Type.getType("Ljakarta/servlet/AsyncContext;"),
                new Type[0])
            .build());
    // The jakarta response type must also be a public interface. Only three instance methods are
    // required: getStatus() returning int, getHeaders(String) returning java.util.Collection, and
    // isCommitted() returning boolean. Unlike the request entry, getHeaders here is recorded as
    // returning Collection, not Enumeration, so the two entries cannot share one descriptor. The
    // class-level sources include the async listener, which handles responses without calling any
    // of these methods.
    map.put(
        "jakarta.servlet.http.HttpServletResponse",
        ClassRef.builder("jakarta.servlet.http.HttpServletResponse")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 137)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 139)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 146)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 151)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 163)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                14)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                180)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                190)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        146)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        151)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        163)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isCommitted",
                Type.getType("Z"),
                new Type[0])
            .build());
    // AsyncContext must be a public interface with addListener taking an AsyncListener, a
    // ServletRequest and a ServletResponse, returning void. It must also have getTimeout()
    // returning long, descriptor "J". addListener is used both from the accessor and from inside
    // the listener, so its Source array has two entries. The three parameter types each have their
    // own entry further down.
    map.put(
        "jakarta.servlet.AsyncContext",
        ClassRef.builder("jakarta.servlet.AsyncContext")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 139)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 140)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                185)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                196)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                197)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor",
                        140),
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        197)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addListener",
                Type.getType("V"),
                new Type[] {
                    Type.getType("Ljakarta/servlet/AsyncListener;"),
                    Type.getType("Ljakarta/servlet/ServletRequest;"),
                    Type.getType("Ljakarta/servlet/ServletResponse;")
                })
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        185)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTimeout",
                Type.getType("J"),
                new Type[0])
            .build());
    // The accessor's nested Listener is itself a helper class named in getMuzzleHelperClassNames,
    // and this entry describes its shape. It must extend Object and implement
    // jakarta.servlet.AsyncListener, and it may not be an interface or final. Its instance field
    // listener holds a ServletAsyncListener. The four callbacks have empty Source arrays and must
    // be public, non-static and non-final, with the AsyncListener signatures, each taking an
    // AsyncEvent. The field is passed true as its last argument, while the ActionCode constants
    // below, which belong to a non-helper class, get false.
    map.put(
        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 139)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                175)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                180)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                185)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                190)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                171)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("jakarta.servlet.AsyncListener")
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        175),
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        180),
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        185),
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        190)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "listener",
                Type.getType("Lio/opentelemetry/instrumentation/servlet/internal/ServletAsyncListener;"),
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
                new Type[] {Type.getType("Ljakarta/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "onTimeout",
                Type.getType("V"),
                new Type[] {Type.getType("Ljakarta/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                Type.getType("V"),
                new Type[] {Type.getType("Ljakarta/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                },
                "onStartAsync",
                Type.getType("V"),
                new Type[] {Type.getType("Ljakarta/servlet/AsyncEvent;")})
            .build());
    // AsyncListener only needs to exist and be public; no manifestation flag or method is
    // recorded. Its sources are the accessor's addListener call, the listener's declaration of the
    // interface, and the listener's own addListener call.
    map.put(
        "jakarta.servlet.AsyncListener",
        ClassRef.builder("jakarta.servlet.AsyncListener")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 140)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                197)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServletRequest appears only as a parameter of AsyncContext.addListener. So only its
    // existence and public visibility are checked, at the same two call sites that use
    // addListener.
    map.put(
        "jakarta.servlet.ServletRequest",
        ClassRef.builder("jakarta.servlet.ServletRequest")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 140)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                197)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServletResponse is checked only for existence and public visibility. Its sources are the
    // addListener call sites and the places where the listener takes the response an AsyncEvent
    // supplied.
    map.put(
        "jakarta.servlet.ServletResponse",
        ClassRef.builder("jakarta.servlet.ServletResponse")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 140)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                180)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                190)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                197)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServletException is referenced from one place in the accessor. Only existence and public
    // visibility are checked; no method, field or class kind is constrained.
    map.put(
        "jakarta.servlet.ServletException",
        ClassRef.builder("jakarta.servlet.ServletException")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor", 168)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Servlet needs only to be public, as used in Servlet5Singletons. The same type is the owner
    // of a virtual field registered in registerMuzzleVirtualFields, so it must exist in the target
    // class loader for that mapping to apply.
    map.put(
        "jakarta.servlet.Servlet",
        ClassRef.builder("jakarta.servlet.Servlet")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.Servlet5Singletons",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.Servlet5Singletons",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.Servlet5Singletons",
                38)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Filter, like Servlet, is checked only for existence and public visibility. It is the other
    // owner type that registerMuzzleVirtualFields gives a MappingResolver$Factory virtual field.
    map.put(
        "jakarta.servlet.Filter",
        ClassRef.builder("jakarta.servlet.Filter")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.Servlet5Singletons",
                73)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.servlet.v5_0.Servlet5Singletons",
                40)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AsyncEvent must be a public class, not an interface, and provides the data each listener
    // callback reads. The required methods are getSuppliedResponse, getAsyncContext, getThrowable
    // and getSuppliedRequest. Each records the listener places that call it; for example,
    // getSuppliedResponse is used at three places and getThrowable at only one.
    map.put(
        "jakarta.servlet.AsyncEvent",
        ClassRef.builder("jakarta.servlet.AsyncEvent")
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                180)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                185)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                190)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                196)
            .addSource(
                "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                197)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        180),
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        190),
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        197)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSuppliedResponse",
                Type.getType("Ljakarta/servlet/ServletResponse;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        185),
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        196)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                Type.getType("Ljakarta/servlet/AsyncContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        190)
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
                        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener",
                        197)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSuppliedRequest",
                Type.getType("Ljakarta/servlet/ServletRequest;"),
                new Type[0])
            .build());
    // MimeHeaders comes back from getMimeHeaders on both Request and Response. It must be a public
    // class with four instance methods: findHeader(String, int) returning an int index,
    // getValue(int) returning MessageBytes, values(String) returning an Enumeration, and names()
    // returning an Enumeration. findHeader and getValue are used at neighbouring places in the
    // attributes getter, and names and values are used in the request getter.
    map.put(
        "org.apache.tomcat.util.http.MimeHeaders",
        ClassRef.builder("org.apache.tomcat.util.http.MimeHeaders")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                57)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                29)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        52),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        58)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "findHeader",
                Type.getType("I"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("I")})
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        57)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[] {Type.getType("I")})
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        72),
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                        29)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "values",
                Type.getType("Ljava/util/Enumeration;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter",
                        19)
                },
                new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "names",
                Type.getType("Ljava/util/Enumeration;"),
                new Type[0])
            .build());
    // ActionCode must be public and supply four static fields of its own type, at least protected.
    // The attributes getter passes these constants to Request.action(ActionCode, Object) at the
    // same four places recorded for action above. No manifestation flag is set, so the check does
    // not say whether ActionCode is a class or an interface, only that these static fields exist
    // with this type.
    map.put(
        "org.apache.coyote.ActionCode",
        ClassRef.builder("org.apache.coyote.ActionCode")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                98)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                105)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                112)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                119)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        98)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQ_HOST_ADDR_ATTRIBUTE",
                Type.getType("Lorg/apache/coyote/ActionCode;"),
                false)
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        105)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQ_REMOTEPORT_ATTRIBUTE",
                Type.getType("Lorg/apache/coyote/ActionCode;"),
                false)
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        112)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQ_LOCAL_ADDR_ATTRIBUTE",
                Type.getType("Lorg/apache/coyote/ActionCode;"),
                false)
            .addField(
                new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter",
                        119)
                },
                new Flag[] {
                    Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQ_LOCALPORT_ATTRIBUTE",
                Type.getType("Lorg/apache/coyote/ActionCode;"),
                false)
            .build());
    // The map is returned mutable and keyed by each referenced class's name, and each key matches
    // the name given to its builder. Because HashMap.put replaces an existing value, adding a
    // second entry with an existing key would drop the earlier reference entirely instead of
    // merging the two.
    return map;
  }

  /**
   * Names the helper classes the agent injects into the application's class loader alongside the
   * advice, so that advice code can call them there. A helper that advice code uses but that is
   * not listed here is not injected. The list is built fresh on each call, using raw types as the
   * reference map does.
   */
  @SuppressWarnings("unchecked")
  public List getMuzzleHelperClassNames() {
    // The list receives exactly 31 names, so a starting capacity of 31 holds them all without the
    // backing array growing. A 32nd add would trigger one growth step.
    ArrayList list = new ArrayList(31);
    // The list mixes helpers from the common Tomcat package, this module's package, the agent
    // servlet packages and the servlet library packages. All of them are named by fully qualified
    // string, so renaming any of these classes needs a matching edit here.
    list.add("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHelper");
    list.add("io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10Singletons");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServletEntityProvider");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatInstrumenterFactory");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.v5_0.Servlet5Singletons");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletAccessor");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletRequestContext");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletAsyncListener");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletResponseContext");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.BaseServletHelper");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.AsyncRunnableWrapper");
    // Nested classes are listed under their own binary names with a dollar sign, separately from
    // their outer class. Here the listener and the accessor's $1 class appear apart from
    // Servlet5Accessor, which is added further down.
    list.add(
        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$Listener");
    list.add(
        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor$1");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatHttpAttributesGetter");
    list.add("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatRequestGetter");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletErrorCauseExtractor");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.servlet.AgentServletInstrumenterBuilder");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.servlet.snippet.OutputStreamSnippetInjectionHelper");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.servlet.common.response.ResponseInstrumenterFactory");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletSpanNameProvider");
    list.add(
        "io.opentelemetry.instrumentation.servlet.internal.ServletRequestParametersExtractor");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletInstrumenterBuilder");
    list.add(
        "io.opentelemetry.instrumentation.servlet.internal.ServletHttpAttributesGetter");
    list.add(
        "io.opentelemetry.instrumentation.servlet.internal.ServletAdditionalAttributesExtractor");
    list.add("io.opentelemetry.instrumentation.servlet.internal.ServletRequestGetter");
    // Of the server-handler advice, only its nested AdviceScope appears here. The two advice
    // classes wired up in typeInstrumentations are not in this list.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice$AdviceScope");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ResponseMutator");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider");
    // The outer Servlet5Accessor class comes after its nested Listener and $1 in this list. It is
    // also the source of most jakarta servlet references in getMuzzleReferences.
    list.add(
        "io.opentelemetry.instrumentation.servlet.v5_0.internal.Servlet5Accessor");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.servlet.AsyncRequestCompletionListener");
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.ServletHelper");
    // Returns the mutable list in the order the names were added. Muzzle reference sources such as
    // TomcatHelper, TomcatHttpAttributesGetter and Tomcat10ServletEntityProvider all appear in it.
    return list;
  }

  /**
   * Registers the virtual fields the helpers use, so the agent can provide them on these owner
   * types. Each register call maps an owner class name to the type of the value attached to its
   * instances.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // register returns the builder, so the two calls chain. Servlet and Filter each get a field
    // holding a MappingResolver$Factory, and both owners are also present in the reference map as
    // types Servlet5Singletons uses. The factory's nested class is named with a dollar sign, the
    // binary form.
    builder.register(
            "jakarta.servlet.Servlet",
            "io.opentelemetry.javaagent.bootstrap.servlet.MappingResolver$Factory")
        .register(
            "jakarta.servlet.Filter",
            "io.opentelemetry.javaagent.bootstrap.servlet.MappingResolver$Factory");
  }
}
