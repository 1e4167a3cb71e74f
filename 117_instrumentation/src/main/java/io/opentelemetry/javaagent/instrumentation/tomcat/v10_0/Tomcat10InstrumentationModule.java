/*
 * Registers a Tomcat 10 instrumentation module with the Java agent as an InstrumentationModule
 * service via AutoService, and describes both where it applies and what it needs. The module
 * applies only to class loaders that can see the jakarta servlet ReadListener class, and it
 * contributes a single type instrumentation whose advice class is given by name as a string.
 * getMuzzleReferences describes each Tomcat coyote and jakarta servlet type that the advice and
 * its helper classes use, listing the flags, methods and fields they expect and keying each entry
 * by fully qualified class name. getMuzzleHelperClassNames lists the agent classes that accompany
 * the advice, and no context store classes are declared. The advice name, the reference sources
 * and the helper list all spell the same classes out as strings, so renaming or moving one of
 * those classes means updating every place it appears here.
 */
package io.opentelemetry.javaagent.instrumentation.tomcat.v10_0;

import static io.opentelemetry.javaagent.extension.matcher.ClassLoaderMatcher.hasClassesNamed;
import static java.util.Collections.singletonList;
import static net.bytebuddy.jar.asm.Type.getType;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Source;
import io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServerHandlerInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;

/**
 * This class defines muzzle references and instrumentation for tomcat version 10.
 */
@AutoService(InstrumentationModule.class)
public class Tomcat10InstrumentationModule extends InstrumentationModule {
  /**
   * Passes two names to the InstrumentationModule constructor: "tomcat" as the main
   * instrumentation name and "tomcat-10.0" as an additional one. These are the names under which
   * the agent knows this module. The constructor sets up no other state. Everything else the agent
   * needs comes from the overridden methods below, and each of them builds a fresh collection on
   * every call instead of caching one.
   */
  public Tomcat10InstrumentationModule() {
    super("tomcat", "tomcat-10.0");
  }

  /**
   * hasClassesNamed produces a matcher that accepts a class loader only if the named classes can
   * be found through it, and here one name is given. ReadListener is looked up in the
   * jakarta.servlet package, so a loader that exposes only the older javax.servlet API does not
   * match, and the module is not applied there. Changing this name changes which Tomcat
   * installations receive the advice.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // only match class loaders that provide the jakarta servlet API
    return hasClassesNamed("jakarta.servlet.ReadListener");
  }

  /**
   * Returns one TypeInstrumentation, the shared TomcatServerHandlerInstrumentation from the common
   * package, parameterised with the advice class name for this Tomcat version. The common class
   * receives a version-specific advice name, so that string is the only input this module passes
   * to it.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The advice name is built by string concatenation from this class's package:
    // "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0" plus
    // ".Tomcat10ServerHandlerAdvice" gives the full binary name. The same name appears as a source
    // in the muzzle references below. Passing a name rather than a Class object keeps this method
    // from referring to the advice type directly. singletonList returns an immutable one-element
    // list, so a caller cannot add further instrumentations to it.
    return singletonList(
        new TomcatServerHandlerInstrumentation(
            Tomcat10InstrumentationModule.class.getPackage().getName()
                + ".Tomcat10ServerHandlerAdvice"));
  }

  /**
   * Builds the table of types that the advice and its helper classes refer to, keyed by fully
   * qualified binary name. Each entry is a ClassRef assembled with a builder. addSource names a
   * referencing class, and addFlag states what the type must be, such as public, an interface or
   * not, or non-final. addMethod gives a method's name, return type and parameter types along with
   * the required ownership and visibility, and addField does the same for a field. Types are
   * written as JVM descriptors: for example "I" is int, "Z" boolean, "J" long, "V" void and
   * "Ljava/lang/String;" a String.
   */
  @Override
  public Map getMuzzleReferences() {
    // HashMap rounds the initial capacity of 19 up to a table of 32 buckets, which gives a resize
    // threshold of 24 at load factor 0.75. The fourteen entries put below stay under that
    // threshold, so the map never rehashes while it is filled. Ten more entries would still fit,
    // and an eleventh would cause a single rehash.
    HashMap map = new HashMap(19, (0.75F));

    // Describes org.apache.coyote.Request as a public concrete class (NON_INTERFACE) with fifteen
    // instance methods, each visible at protected or higher. Seven of them take no arguments and
    // return MessageBytes: method, remoteAddr, protocol, scheme, serverName, requestURI and
    // queryString. That is why MessageBytes has its own entry further down. getMimeHeaders ties
    // this entry to the MimeHeaders entry in the same way, and action takes an ActionCode as its
    // first parameter. Sources come from the version 10 advice, the common tracer, the version 10
    // entity provider and the common advice helper.
    map.put(
        "org.apache.coyote.Request",
        ClassRef.newBuilder("org.apache.coyote.Request")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                50)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 35)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 55)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 61)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 62)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 67)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 68)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 73)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 83)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 85)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 86)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 87)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 107)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 112)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 122)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 127)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 132)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider",
                14)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServerHandlerAdviceHelper",
                59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServerHandlerAdviceHelper",
                77)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 44),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 107)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "method",
                getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 55),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttribute",
                getType("Ljava/lang/Object;"),
                new Type[] {getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 61),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 67)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "action",
                getType("V"),
                new Type[] {getType("Lorg/apache/coyote/ActionCode;"), getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 62)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemotePort",
                getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 68)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "remoteAddr",
                getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 73)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "protocol",
                getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 83)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "scheme",
                getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "serverName",
                getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 86)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServerPort",
                getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 87)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "requestURI",
                getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 88)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "queryString",
                getType("Lorg/apache/tomcat/util/buf/MessageBytes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer",
                      112),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 132)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                getType("Ljava/lang/String;"),
                new Type[] {getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 122)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setAttribute",
                getType("V"),
                new Type[] {getType("Ljava/lang/String;"), getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer",
                      127),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMimeHeaders",
                getType("Lorg/apache/tomcat/util/http/MimeHeaders;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                          + "Tomcat10ServletEntityProvider",
                      22),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getNote",
                getType("Ljava/lang/Object;"),
                new Type[] {getType("I")})
            .build());

    // Describes org.apache.coyote.Response as a public concrete class with three instance methods:
    // getStatus returning int, getNote taking an int and returning Object, and isCommitted
    // returning boolean. getNote has the same signature as on Request, but each entry needs its
    // own method reference because a method is resolved against its owning class. A Response
    // lacking getNote would therefore fail this entry even when Request passes. The common advice
    // helper is a source only for isCommitted.
    map.put(
        "org.apache.coyote.Response",
        ClassRef.newBuilder("org.apache.coyote.Response")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServerHandlerAdvice",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 117)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                14)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common."
                    + "TomcatServerHandlerAdviceHelper",
                44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common."
                    + "TomcatServerHandlerAdviceHelper",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common."
                    + "TomcatServerHandlerAdviceHelper",
                78)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer",
                      117),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                          + "Tomcat10ServletEntityProvider",
                      33),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getNote",
                getType("Ljava/lang/Object;"),
                new Type[] {getType("I")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common."
                          + "TomcatServerHandlerAdviceHelper",
                      44),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common."
                          + "TomcatServerHandlerAdviceHelper",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isCommitted",
                getType("Z"),
                new Type[0])
            .build());

    // Describes org.apache.tomcat.util.buf.MessageBytes, the return type of seven Request
    // accessors above, as a public concrete class. It must have two instance methods: toString
    // returning String and isNull returning boolean. toString is listed with eight sources from
    // the common tracer and isNull with one. If either method were missing or less visible than
    // protected, this entry would not match, and so the references as a whole would not be
    // satisfied.
    map.put(
        "org.apache.tomcat.util.buf.MessageBytes",
        ClassRef.newBuilder("org.apache.tomcat.util.buf.MessageBytes")
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 44)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 68)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 73)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 83)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 84)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 85)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 87)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 88)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 107)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 44),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 68),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 73),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 85),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 87),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 88),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 107),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 84),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isNull",
                getType("Z"),
                new Type[0])
            .build());

    // Describes org.apache.coyote.ActionCode with only a PUBLIC flag and no requirement on whether
    // it is an interface. It must have two static fields of its own type, REQ_REMOTEPORT_ATTRIBUTE
    // and REQ_HOST_ADDR_ATTRIBUTE. These fields share their referencing sources with
    // Request.action, whose first parameter is an ActionCode. The boolean passed last to addField
    // is false here and true only for the field of the listener entry further down, which is the
    // one referenced type that also appears in the helper list.
    map.put(
        "org.apache.coyote.ActionCode",
        ClassRef.newBuilder("org.apache.coyote.ActionCode")
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 61)
            .addSource("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 67)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQ_REMOTEPORT_ATTRIBUTE",
                getType("Lorg/apache/coyote/ActionCode;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 67)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQ_HOST_ADDR_ATTRIBUTE",
                getType("Lorg/apache/coyote/ActionCode;"),
                false)
            .build());

    // Describes org.apache.tomcat.util.http.MimeHeaders, the return type of
    // Request.getMimeHeaders, as a public concrete class whose instance method names returns a
    // java.util.Enumeration. JVM descriptors erase generic arguments, so this reference cannot
    // check the element type the enumeration yields. Its only source is the common tracer.
    map.put(
        "org.apache.tomcat.util.http.MimeHeaders",
        ClassRef.newBuilder("org.apache.tomcat.util.http.MimeHeaders")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer", 127)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer",
                      127),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "names",
                getType("Ljava/util/Enumeration;"),
                new Type[0])
            .build());

    // Describes the jakarta.servlet.http.HttpServletRequest interface with eighteen instance
    // methods. All but one are referenced from the shaded JakartaServletAccessor: getHeader is
    // referenced from both the accessor and JakartaHttpServletRequestGetter, while getHeaderNames
    // comes from the getter alone. The INTERFACE flag matters because calls on an interface use
    // the invokeinterface instruction, and the JVM raises IncompatibleClassChangeError if the name
    // resolves to a class instead. The flag lets this reference reject that case. getAsyncContext
    // links this entry to the AsyncContext entry.
    map.put(
        "jakarta.servlet.http.HttpServletRequest",
        ClassRef.newBuilder("jakarta.servlet.http.HttpServletRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                14)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                25)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                30)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                35)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                40)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                45)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                50)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                55)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                60)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                65)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                70)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                75)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                80)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                85)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                90)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                95)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                100)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                110)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                113)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                17)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter",
                19)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter",
                24)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter",
                12)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      25),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getContextPath",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      30),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getScheme",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      35),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServerName",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      40),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServerPort",
                getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      45),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestURI",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      50),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQueryString",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      55),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttribute",
                getType("Ljava/lang/Object;"),
                new Type[] {getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      60),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "setAttribute",
                getType("V"),
                new Type[] {getType("Ljava/lang/String;"), getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      65),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getProtocol",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      70),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      75),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemoteAddr",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      80),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaHttpServletRequestGetter",
                      24)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                getType("Ljava/lang/String;"),
                new Type[] {getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      85),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServletPath",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      90),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPathInfo",
                getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      95),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getUserPrincipal",
                getType("Ljava/security/Principal;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      100),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemotePort",
                getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      110),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor",
                      113)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                getType("Ljakarta/servlet/AsyncContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta"
                          + ".v5_0.JakartaHttpServletRequestGetter",
                      19),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaderNames",
                getType("Ljava/util/Enumeration;"),
                new Type[0])
            .build());

    // Describes the jakarta.servlet.http.HttpServletResponse interface with two instance methods,
    // getStatus returning int and isCommitted returning boolean, both referenced from
    // JakartaServletAccessor. The version 10 entity provider and the accessor's nested Listener
    // class also refer to the type, but they add no method requirements here. These methods share
    // names with the coyote Response methods, yet the two entries are independent: this one must
    // be an interface and the other a concrete class.
    map.put(
        "jakarta.servlet.http.HttpServletResponse",
        ClassRef.newBuilder("jakarta.servlet.http.HttpServletResponse")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.tomcat.v10_0."
                    + "Tomcat10ServletEntityProvider",
                14)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                108)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                110)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                119)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                124)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                17)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                141)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                151)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor",
                      119),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor",
                      124)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isCommitted",
                getType("Z"),
                new Type[0])
            .build());

    // Describes the jakarta.servlet.AsyncContext interface, which is the return type of both
    // HttpServletRequest.getAsyncContext and AsyncEvent.getAsyncContext. It lists two addListener
    // overloads that differ only in their parameters: one takes an AsyncListener with a
    // ServletRequest and a ServletResponse, and the other takes the listener alone. It also lists
    // getTimeout returning long. Because the overloads share a name, each is matched by its full
    // parameter list, so a runtime without the three-argument form fails this entry even if the
    // one-argument form is present.
    map.put(
        "jakarta.servlet.AsyncContext",
        ClassRef.newBuilder("jakarta.servlet.AsyncContext")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                110)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                111)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                113)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                146)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                156)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor",
                      111),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addListener",
                getType("V"),
                new Type[] {
                  getType("Ljakarta/servlet/AsyncListener;"),
                  getType("Ljakarta/servlet/ServletRequest;"),
                  getType("Ljakarta/servlet/ServletResponse;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor",
                      113),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      156)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addListener",
                getType("V"),
                new Type[] {getType("Ljakarta/servlet/AsyncListener;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      146)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTimeout",
                getType("J"),
                new Type[0])
            .build());

    // Describes the agent's own nested JakartaServletAccessor$Listener from the shaded servlet
    // package rather than a Tomcat or servlet type. Unlike the other entries, it states a
    // superclass, java.lang.Object, and an interface, jakarta.servlet.AsyncListener, and it
    // carries NON_FINAL along with package and private minimum visibility flags. Its field
    // listener holds a ServletAsyncListener. Four public non-final methods each take an AsyncEvent
    // and have an empty source array: onComplete, onTimeout, onError and onStartAsync. These are
    // the four callbacks the servlet API's AsyncListener interface declares. Wherever the class is
    // defined, its superclass and interface must resolve for it to load.
    map.put(
        "io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta"
            + ".v5_0.JakartaServletAccessor$Listener",
        ClassRef.newBuilder(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                110)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                113)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                0)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                136)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                141)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                146)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                151)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                132)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("jakarta.servlet.AsyncListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      136),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      141),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      146),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      151)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "listener",
                getType("Lio/opentelemetry/javaagent/shaded/instrumentation/servlet/ServletAsyncListener;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                getType("V"),
                new Type[] {getType("Ljakarta/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onTimeout",
                getType("V"),
                new Type[] {getType("Ljakarta/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onError",
                getType("V"),
                new Type[] {getType("Ljakarta/servlet/AsyncEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onStartAsync",
                getType("V"),
                new Type[] {getType("Ljakarta/servlet/AsyncEvent;")})
            .build());

    // Describes jakarta.servlet.AsyncListener with only the PUBLIC flag and no members. The
    // listener class above implements it, and both addListener overloads take it as a parameter.
    // Only its existence and visibility are checked, not its methods and not whether it is an
    // interface.
    map.put(
        "jakarta.servlet.AsyncListener",
        ClassRef.newBuilder("jakarta.servlet.AsyncListener")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                111)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                113)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                0)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                156)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // Requires only that jakarta.servlet.ServletRequest exist and be public. It has one
    // referencing source in JakartaServletAccessor, and among these references it appears only as
    // a parameter type of the three-argument AsyncContext.addListener overload.
    map.put(
        "jakarta.servlet.ServletRequest",
        ClassRef.newBuilder("jakarta.servlet.ServletRequest")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                111)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // Requires jakarta.servlet.ServletResponse to exist and be public. Among these references it
    // appears as the third parameter of the three-argument addListener overload and as the return
    // type of AsyncEvent.getSuppliedResponse. Its sources accordingly lie in
    // JakartaServletAccessor and in the nested Listener class.
    map.put(
        "jakarta.servlet.ServletResponse",
        ClassRef.newBuilder("jakarta.servlet.ServletResponse")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                111)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                141)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                151)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // Requires jakarta.servlet.ServletException to exist and be public, with no flag on whether it
    // is an interface and no member requirements. It is referenced once, from
    // JakartaServletAccessor, and appears in no method or field descriptor of the other entries.
    map.put(
        "jakarta.servlet.ServletException",
        ClassRef.newBuilder("jakarta.servlet.ServletException")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor",
                129)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());

    // Describes jakarta.servlet.AsyncEvent as a public concrete class with three instance methods:
    // getSuppliedResponse returning ServletResponse, getAsyncContext returning AsyncContext and
    // getThrowable returning Throwable. All its sources are in the nested Listener class, whose
    // four callbacks each take an AsyncEvent. getThrowable has a single source there, while the
    // other two methods have two each.
    map.put(
        "jakarta.servlet.AsyncEvent",
        ClassRef.newBuilder("jakarta.servlet.AsyncEvent")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                141)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                146)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                151)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                    + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                156)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      141),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      151)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSuppliedResponse",
                getType("Ljakarta/servlet/ServletResponse;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      146),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      156)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAsyncContext",
                getType("Ljakarta/servlet/AsyncContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.servlet"
                          + ".jakarta.v5_0.JakartaServletAccessor$Listener",
                      151),
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getThrowable",
                getType("Ljava/lang/Throwable;"),
                new Type[0])
            .build());

    // Returns the mutable HashMap with fourteen entries, one per referenced type. Every key equals
    // the name given to its ClassRef builder, including the '$' form used for the nested Listener
    // class. A new map is built on each call.
    return map;
  }

  /**
   * Lists by binary name the agent classes that accompany the advice: common Tomcat classes,
   * shaded servlet tracer, accessor and listener classes, the servlet advice helper, and the
   * version 10 provider and tracer. Nested classes such as JakartaServletAccessor$1 and $Listener
   * are listed separately from their outer class because on the JVM each nested class is a class
   * of its own. Leaving one out would leave the outer class unable to load it wherever the helpers
   * are defined, unless that class were already available there.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Sixteen names are added below, which matches the initial capacity of 16 exactly, so the list
    // is filled without growing. A seventeenth name would cause one internal array copy.
    ArrayList list = new ArrayList(16);

    // Both the common TomcatServletEntityProvider and, further down, Tomcat10ServletEntityProvider
    // are listed. The version 10 provider also appears as a source in the Request, Response,
    // HttpServletRequest and HttpServletResponse references above.
    list.add("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServletEntityProvider");
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletHttpServerTracer");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatServerHandlerAdviceHelper");
    // TomcatTracer appears as a source in the Request, Response, MessageBytes, ActionCode and
    // MimeHeaders references above, and it is the only source for the last three.
    list.add("io.opentelemetry.javaagent.instrumentation.tomcat.common.TomcatTracer");
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletAccessor");
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.naming.ServletSpanNameProvider");
    // JakartaHttpServletRequestGetter is the sole source of the HttpServletRequest.getHeaderNames
    // requirement, and it shares the getHeader requirement with JakartaServletAccessor.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaHttpServletRequestGetter");
    // ServletAsyncListener is the declared type of the listener field that the Listener reference
    // above requires, so it is listed alongside that class.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.ServletAsyncListener");
    // ServletAndFilterAdviceHelper comes from the servlet common service package rather than from
    // the shaded servlet or Tomcat packages, and none of the references above name it as a source.
    list.add("io.opentelemetry.javaagent.instrumentation.servlet.common.service.ServletAndFilterAdviceHelper");
    // JakartaServletAccessor$1 appears nowhere in the references above. It is listed next to
    // $Listener and the outer accessor so that all three names are available together.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$1");
    // JakartaServletAccessor$Listener is the only helper that is also described in the muzzle
    // references, where it must implement jakarta.servlet.AsyncListener and declare the listener
    // field.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor$Listener");
    list.add("io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10ServletEntityProvider");
    // JakartaServletHttpServerTracer comes from the same shaded jakarta v5_0 package as the
    // accessor and request getter, while ServletHttpServerTracer, listed earlier, comes from the
    // package one level up.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletHttpServerTracer");
    // Tomcat10Tracer is listed here, but no reference above names it as a source; the common
    // TomcatTracer is named instead.
    list.add("io.opentelemetry.javaagent.instrumentation.tomcat.v10_0.Tomcat10Tracer");
    // The outer JakartaServletAccessor is a source in the HttpServletRequest, HttpServletResponse,
    // AsyncContext, AsyncListener, ServletRequest, ServletResponse and ServletException references
    // above.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.jakarta.v5_0.JakartaServletAccessor");
    // TagSettingAsyncListener, like ServletHttpServerTracer, ServletAccessor and
    // ServletSpanNameProvider, is listed here but named as a source by none of the references.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.servlet.TagSettingAsyncListener");
    return list;
  }

  /**
   * No classes are declared for context stores, so this returns a new empty map on every call. Its
   * initial capacity of 1 allocates nothing up front, because HashMap creates its bucket table
   * only on the first insertion.
   */
  @Override
  public Map getMuzzleContextStoreClasses() {
    return new HashMap<>(1, (0.75F));
  }
}
