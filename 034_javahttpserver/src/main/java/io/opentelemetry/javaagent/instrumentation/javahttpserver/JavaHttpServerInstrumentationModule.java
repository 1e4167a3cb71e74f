/*
 * Registers instrumentation for the JDK's built-in HTTP server with the agent and tells the muzzle
 * check what that instrumentation needs from the running JDK. The agent discovers the module
 * through its service registration and asks typeInstrumentations for the one transformer to apply.
 * Before applying it, the agent compares the references returned by getMuzzleReferences against
 * the classes the application can actually load, and skips the module when they do not match.
 * getMuzzleHelperClassNames names the helper classes that must be injected beside the advice, and
 * registerMuzzleVirtualFields declares that no virtual fields are used. The methods share no
 * state, and each call builds a fresh collection.
 */
package io.opentelemetry.javaagent.instrumentation.javahttpserver;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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

import org.objectweb.asm.Type;

/**
 * AutoService writes a service-loader entry for InstrumentationModule, which is how the agent
 * finds this class without any direct reference to it. ServiceLoader needs the public no-argument
 * constructor below to create it.
 */
@AutoService(InstrumentationModule.class)
public class JavaHttpServerInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  public JavaHttpServerInstrumentationModule() {
    // The name passed up identifies the module in agent configuration, so renaming it changes
    // which settings turn this instrumentation on or off.
    super("java-http-server");
  }

  /**
   * Collections.singletonList returns an immutable list, so callers cannot add transformations to
   * what this returns.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Only one type transformation is needed. Its nested BuildAdvice is listed further down as
    // code that calls HttpContext.getFilters, which is how the filters below are attached to a
    // server context.
    return Collections.singletonList(new HttpServerInstrumentation());
  }

  /**
   * Builds the table muzzle checks. Each key is a binary class name, and each value is a ClassRef
   * describing what the advice and helper code expects from that class: required flags, an
   * optional superclass, and fields and methods written as ASM type descriptors. Source entries
   * pair the name of the class that makes a reference with a number, so a mismatch can be traced
   * back to the referencing class. The flags and signatures are what must match. If a helper
   * starts calling another JDK member, it needs a matching entry here, or the check stops
   * reflecting what the code actually uses.
   */
  @Override
  public Map getMuzzleReferences() {
    // Eight entries are put below. With a requested capacity of 11 and a load factor of 0.75,
    // HashMap rounds the table up to 16 buckets with a resize threshold of 12, so all eight fit
    // without rehashing.
    Map map = new HashMap(11, 0.75F);
    // HttpContext must be a public class rather than an interface, and must offer two
    // parameterless instance methods: getFilters returning List and getPath returning String. The
    // build advice and the telemetry class use getFilters to reach the context's filter list, and
    // the attributes getter uses getPath.
    map.put(
        "com.sun.net.httpserver.HttpContext",
        ClassRef.builder("com.sun.net.httpserver.HttpContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.HttpServerInstrumentation$BuildAdvice",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerTelemetry", 40)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                64)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.javahttpserver.HttpServerInstrumentation$BuildAdvice",
                      39),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerTelemetry",
                      40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getFilters",
                Type.getType("Ljava/util/List;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPath",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Filter must be a public class rather than an interface, because ResponseCustomizingFilter
    // and OpenTelemetryFilter extend it, and the singletons and telemetry classes refer to it. The
    // single member listed is the no-argument constructor, written in JVM form as <init> with the
    // void descriptor V. It is needed because each subclass constructor must call a superclass
    // constructor.
    map.put(
        "com.sun.net.httpserver.Filter",
        ClassRef.builder("com.sun.net.httpserver.Filter")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.JavaHttpServerSingletons",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerTelemetry", 40)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                16)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 21)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                      16),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
                      21)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .build());
    // This entry describes a helper from this module, not a JDK type: it must be a final class, at
    // least package-visible, extending Filter. Its two method entries have no sources and carry
    // exact flags (public, instance, non-final). They list doFilter(HttpExchange, Filter$Chain)
    // returning void and description() returning String, the two methods it supplies as a Filter.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.JavaHttpServerSingletons",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .setSuperClassName("com.sun.net.httpserver.Filter")
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "doFilter",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/sun/net/httpserver/HttpExchange;"),
                  Type.getType("Lcom/sun/net/httpserver/Filter$Chain;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "description",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // This entry has the same shape as the one above, but for the library filter: final, extending
    // Filter, and providing doFilter and description. It also lists an instance field named
    // instrumenter of type Instrumenter, which the class reads in several places. That is why
    // OpenTelemetryFilter appears repeatedly as a source of its own entry.
    map.put(
        "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter")
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerTelemetry",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 0)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 22)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 28)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 33)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 42)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("com.sun.net.httpserver.Filter")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
                      22),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
                      28),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
                      33),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
                      42)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "doFilter",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lcom/sun/net/httpserver/HttpExchange;"),
                  Type.getType("Lcom/sun/net/httpserver/Filter$Chain;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "description",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Headers is used as a map from header name to a list of values. getOrDefault(Object, Object),
    // keySet() and get(Object) are recorded with erased Object and raw collection types, because
    // those are the descriptors a call through the Map methods carries. add(String, String) is the
    // call the response mutator uses to append a header value.
    map.put(
        "com.sun.net.httpserver.Headers",
        ClassRef.builder("com.sun.net.httpserver.Headers")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                22)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                59)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                25)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                45)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.JavaHttpServerResponseMutator",
                16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.JavaHttpServerResponseMutator",
                11)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      45),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOrDefault",
                Type.getType("Ljava/lang/Object;"),
                new Type[] { Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;") })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                      25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "keySet",
                Type.getType("Ljava/util/Set;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                      35),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/util/List;"),
                new Type[] { Type.getType("Ljava/lang/Object;") })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.javahttpserver.JavaHttpServerResponseMutator",
                      16)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "add",
                Type.getType("V"),
                new Type[] { Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;") })
            .build());
    map.put(
        "com.sun.net.httpserver.HttpExchange",
        ClassRef.builder("com.sun.net.httpserver.HttpExchange")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                23)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                24)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                40)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                59)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                64)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                70)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                76)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                82)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                88)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                18)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                25)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                17)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 29)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 37)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                      22),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getResponseHeaders",
                Type.getType("Lcom/sun/net/httpserver/Headers;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      24)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestMethod",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      34),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestURI",
                Type.getType("Ljava/net/URI;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      45),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                      25),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                      35),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestHeaders",
                Type.getType("Lcom/sun/net/httpserver/Headers;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      52)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getResponseCode",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHttpContext",
                Type.getType("Lcom/sun/net/httpserver/HttpContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      70),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      76)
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
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      82)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRemoteAddress",
                Type.getType("Ljava/net/InetSocketAddress;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                      88)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getLocalAddress",
                Type.getType("Ljava/net/InetSocketAddress;"),
                new Type[0])
            .build());
    // Filter.Chain appears under its binary name, with $ separating the nested class. The only
    // member needed is doFilter(HttpExchange) returning void, which both filters call to hand the
    // exchange on to the rest of the chain.
    map.put(
        "com.sun.net.httpserver.Filter$Chain",
        ClassRef.builder("com.sun.net.httpserver.Filter$Chain")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                23)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 29)
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter", 37)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter",
                      23),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
                      29),
                  new Source(
                      "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter",
                      37)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "doFilter",
                Type.getType("V"),
                new Type[] { Type.getType("Lcom/sun/net/httpserver/HttpExchange;") })
            .build());
    // Only a public HttpsExchange type is required, and no members are listed. The check therefore
    // confirms only that the type can be found and is public.
    map.put(
        "com.sun.net.httpserver.HttpsExchange",
        ClassRef.builder("com.sun.net.httpserver.HttpsExchange")
            .addSource(
                "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter",
                29)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // A new mutable HashMap is returned on every call; the module caches nothing.
    return map;
  }

  /**
   * Lists, by binary name, the helper classes the agent injects into the application's class
   * loader next to the advice, so that the code the advice reaches can be loaded there. The list
   * also covers classes that never appear in the reference map above, such as the builder utility,
   * the telemetry builder and Experimental, because they make no checked JDK reference of their
   * own yet are still loaded.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Ten names are added, matching the initial capacity, so the backing array never grows.
    List list = new ArrayList(10);
    // JavaHttpServerSingletons is a source for both Filter and ResponseCustomizingFilter in the
    // map, so it relies on the filter helpers named further down this list.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.javahttpserver.JavaHttpServerSingletons");
    // This internal builder utility has no entry in the reference map and is listed only here, so
    // it is injected even though it adds no JDK reference to check.
    list.add(
        "io.opentelemetry.instrumentation.javahttpserver.internal.JavaHttpServerInstrumenterBuilderUtil");
    // JavaHttpServerTelemetry is a source for HttpContext.getFilters, for Filter and for
    // OpenTelemetryFilter in the map, which ties the library filter to a context's filter list.
    list.add(
        "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerTelemetry");
    // The agent-side filter reads response headers from the exchange and forwards through
    // Filter.Chain.doFilter, as its sources under HttpExchange and Filter$Chain show.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.javahttpserver.ResponseCustomizingFilter");
    // Like the builder utility above, the telemetry builder appears only here and has no JDK
    // reference of its own to check.
    list.add(
        "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerTelemetryBuilder");
    // The exchange getter reads request headers through getRequestHeaders, keySet and get, as its
    // sources in the Headers and HttpExchange entries show.
    list.add(
        "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerExchangeGetter");
    // Another internal class that appears only in this list.
    list.add("io.opentelemetry.instrumentation.javahttpserver.internal.Experimental");
    // The attributes getter is a source for most HttpExchange accessors, plus HttpContext.getPath,
    // Headers.getOrDefault and the HttpsExchange type.
    list.add(
        "io.opentelemetry.instrumentation.javahttpserver.JavaHttpServerAttributesGetter");
    // The library filter holds the instrumenter field and calls Filter.Chain.doFilter, according
    // to its sources in the map.
    list.add(
        "io.opentelemetry.instrumentation.javahttpserver.OpenTelemetryFilter");
    // The response mutator writes response headers through Headers.add(String, String), its only
    // checked Headers member.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.javahttpserver.JavaHttpServerResponseMutator");
    // A new mutable list is built on every call.
    return list;
  }

  /**
   * This module uses no virtual fields, so nothing is registered on the builder. A helper that
   * attaches state to JDK objects through a VirtualField would need that mapping registered here.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
