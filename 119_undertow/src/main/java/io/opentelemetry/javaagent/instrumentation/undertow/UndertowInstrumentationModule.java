/*
 * Registers the agent's Undertow server instrumentation and carries the compatibility data the
 * agent needs before applying it. The module is found through the ServiceLoader registration that
 * AutoService provides. It is narrowed to class loaders that contain a specific Undertow nested
 * class, and it then supplies three type instrumentations. The reference map, helper class list
 * and virtual field mapping describe what those instrumentations and their helpers use from
 * Undertow and from the agent. The agent's muzzle check compares that data against the classes
 * actually on the application's class path and leaves the module off when they do not line up.
 * None of the methods keep state, and each collection-returning method builds a new collection per
 * call.
 */
package io.opentelemetry.javaagent.instrumentation.undertow;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService adds this class to the META-INF/services file for InstrumentationModule, which is
 * how a ServiceLoader lookup finds it; that lookup also needs the public no-argument constructor
 * below.
 */
@AutoService(InstrumentationModule.class)
public class UndertowInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  public UndertowInstrumentationModule() {
    // The first name is the module's main instrumentation name and the second an additional one;
    // either can be used in the agent's configuration to turn the module on or off.
    super("undertow", "undertow-1.4");
  }

  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // The module is considered only for class loaders in which this class can be found. The dollar
    // sign is the binary-name form of a nested class, so writing it with a dot would never match.
    return AgentElementMatchers.hasClassesNamed("io.undertow.Undertow$ListenerInfo");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so callers can read it but not add or remove
    // entries; each call creates new instrumentation objects.
    return Arrays.asList(
        new HandlerInstrumentation(),
        new HttpServerExchangeInstrumentation(),
        new HttpServerConnectionInstrumentation());
  }

  @Override
  public boolean isIndyReady() {
    // A constant true tells the agent this module's advice may run through its invokedynamic-based
    // dispatch instead of being copied inline into the instrumented methods.
    return true;
  }

  /**
   * Returns the class, method and field shapes that the helper and advice classes rely on, keyed
   * by binary class name. In each ClassRef, addSource names the class a use comes from, addFlag
   * sets requirements on the referenced class itself, and addMethod and addField list members with
   * their own flags. In each addMethod call the first Type is the return type and any further
   * Types are parameter types, written as JVM descriptors, so "I" is an int return and "V" is
   * void. A mismatch in any entry is enough for the check to fail.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // Ten entries are put below. An initial capacity of 14 gives a table of 16 buckets, because
    // HashMap rounds up to a power of two. With a load factor of 0.75 that is a resize threshold
    // of 12 (16 × 0.75), so all ten entries fit without rehashing. A thirteenth entry would
    // trigger a resize but would still work.
    Map<String, ClassRef> references = new HashMap<String, ClassRef>(14, 0.75f);
    // HttpServerExchange must be a public concrete class (NON_INTERFACE), and every method listed
    // on it is an instance method that must be at least protected. The descriptors fix exact
    // signatures. For example, putAttachment must take an AttachmentKey and an Object and return
    // Object, and addExchangeCompleteListener must take an ExchangeCompletionListener and return
    // HttpServerExchange. A library version that changed any of these return types would fail the
    // check.
    references.put(
        "io.undertow.server.HttpServerExchange",
        ClassRef.builder("io.undertow.server.HttpServerExchange")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                35)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                54)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                91)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HttpServerConnectionInstrumentation$ResponseAdvice",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator", 19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator", 12)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice",
                93)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice",
                102)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                86)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener", 23)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper",
                      63),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper",
                      76)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getAttachment",
                Type.getType("Ljava/lang/Object;"),
                Type.getType("Lio/undertow/util/AttachmentKey;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 85)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "putAttachment",
                Type.getType("Ljava/lang/Object;"),
                Type.getType("Lio/undertow/util/AttachmentKey;"),
                Type.getType("Ljava/lang/Object;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      23)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getRequestMethod",
                Type.getType("Lio/undertow/util/HttpString;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      29),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      34)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getRequestHeaders",
                Type.getType("Lio/undertow/util/HeaderMap;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      35)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getStatusCode",
                Type.getType("I"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      41),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator",
                      19)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getResponseHeaders",
                Type.getType("Lio/undertow/util/HeaderMap;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      48)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getRequestScheme",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      54)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getRequestPath",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      60)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getQueryString",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      70),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      77)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getProtocol",
                Type.getType("Lio/undertow/util/HttpString;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      91)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getConnection",
                Type.getType("Lio/undertow/server/ServerConnection;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                      79)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "addExchangeCompleteListener",
                Type.getType("Lio/undertow/server/HttpServerExchange;"),
                Type.getType("Lio/undertow/server/ExchangeCompletionListener;"))
            .build());
    // Only a static field is required from DefaultResponseListener: EXCEPTION, typed AttachmentKey
    // and visible at least as protected. The trailing false marks the field as belonging to the
    // Undertow class and not declared by the helper that reads it, unlike the context field on the
    // EndSpanListener entry further down. No NON_INTERFACE flag is set here, so this entry does
    // not require DefaultResponseListener to be a class rather than an interface.
    references.put(
        "io.undertow.server.DefaultResponseListener",
        ClassRef.builder("io.undertow.server.DefaultResponseListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 63)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper",
                      63)
                },
                new Flag[] {MinimumVisibilityFlag.PROTECTED_OR_HIGHER, OwnershipFlag.STATIC},
                "EXCEPTION",
                Type.getType("Lio/undertow/util/AttachmentKey;"),
                false)
            .build());
    // AttachmentKey needs the static factory create, which takes a Class and returns an
    // AttachmentKey; this is the same type that getAttachment and putAttachment on
    // HttpServerExchange take as their key parameter.
    references.put(
        "io.undertow.util.AttachmentKey",
        ClassRef.builder("io.undertow.util.AttachmentKey")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 81)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 83)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper", 84)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper",
                      84)
                },
                new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "create",
                Type.getType("Lio/undertow/util/AttachmentKey;"),
                Type.getType("Ljava/lang/Class;"))
            .build());
    // HttpString is the return type of getRequestMethod and getProtocol and a parameter of
    // HeaderMap.add. The entry requires an instance toString returning String and a static
    // tryFromString that takes a String and returns an HttpString.
    references.put(
        "io.undertow.util.HttpString",
        ClassRef.builder("io.undertow.util.HttpString")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                70)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                77)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator",
                19)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      23),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      70),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      77),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      22)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "toString",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator",
                      19)
                },
                new Flag[] {OwnershipFlag.STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "tryFromString",
                Type.getType("Lio/undertow/util/HttpString;"),
                Type.getType("Ljava/lang/String;"))
            .build());
    // HeaderMap must offer four instance methods with exact signatures: get(String) returning
    // HeaderValues, getHeaderNames returning Collection, getFirst(String) returning String, and
    // add(HttpString, String) returning HeaderMap itself. Descriptors carry only the erased
    // Collection type, so the element type of getHeaderNames is not checked.
    references.put(
        "io.undertow.util.HeaderMap",
        ClassRef.builder("io.undertow.util.HeaderMap")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator",
                19)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      41),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      34)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "get",
                Type.getType("Lio/undertow/util/HeaderValues;"),
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      22)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getHeaderNames",
                Type.getType("Ljava/util/Collection;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      29)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getFirst",
                Type.getType("Ljava/lang/String;"),
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator",
                      19)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "add",
                Type.getType("Lio/undertow/util/HeaderMap;"),
                Type.getType("Lio/undertow/util/HttpString;"),
                Type.getType("Ljava/lang/String;"))
            .build());
    // HeaderValues only needs an instance iterator method returning java.util.Iterator; the entry
    // asks nothing else of it, so changes to its other members do not affect the check.
    references.put(
        "io.undertow.util.HeaderValues",
        ClassRef.builder("io.undertow.util.HeaderValues")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 34)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter", 35)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter",
                      35)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "iterator",
                Type.getType("Ljava/util/Iterator;"))
            .build());
    // ServerConnection is the return type of HttpServerExchange.getConnection above. It must
    // expose getPeerAddress and getLocalAddress, each taking a Class and returning a
    // SocketAddress.
    references.put(
        "io.undertow.server.ServerConnection",
        ClassRef.builder("io.undertow.server.ServerConnection")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                91)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HttpServerConnectionInstrumentation$ResponseAdvice",
                50)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      84)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getPeerAddress",
                Type.getType("Ljava/net/SocketAddress;"),
                Type.getType("Ljava/lang/Class;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter",
                      91)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getLocalAddress",
                Type.getType("Ljava/net/SocketAddress;"),
                Type.getType("Ljava/lang/Class;"))
            .build());
    // EndSpanListener is one of this module's own helper classes, and its entry records its own
    // shape. It must extend Object and implement ExchangeCompletionListener. It must hold an
    // instance field named context of type Context that it declares itself (the trailing true). It
    // must also have a public, non-final instance method exchangeEvent that takes an
    // HttpServerExchange and a NextListener and returns void. That method entry has an empty
    // source array, so only its signature is recorded.
    references.put(
        "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener",
        ClassRef.builder("io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener", 18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener", 23)
            .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(ManifestationFlag.NON_INTERFACE)
            .addFlag(ManifestationFlag.NON_FINAL)
            .addFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.undertow.server.ExchangeCompletionListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener",
                      18),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener",
                      23)
                },
                new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
                "exchangeEvent",
                Type.getType("V"),
                Type.getType("Lio/undertow/server/HttpServerExchange;"),
                Type.getType("Lio/undertow/server/ExchangeCompletionListener$NextListener;"))
            .build());
    // ExchangeCompletionListener is only required to be public. No members are listed for it; the
    // signature of exchangeEvent appears on the EndSpanListener entry instead.
    references.put(
        "io.undertow.server.ExchangeCompletionListener",
        ClassRef.builder("io.undertow.server.ExchangeCompletionListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope",
                79)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener", 0)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .build());
    // NextListener must be a public interface with an instance proceed method that takes nothing
    // and returns void. The INTERFACE flag here is the opposite requirement to the NON_INTERFACE
    // flags on the Undertow classes above.
    references.put(
        "io.undertow.server.ExchangeCompletionListener$NextListener",
        ClassRef.builder("io.undertow.server.ExchangeCompletionListener$NextListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener", 24)
            .addFlag(ManifestationFlag.INTERFACE)
            .addFlag(MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener",
                      24)
                },
                new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "proceed",
                Type.getType("V"))
            .build());
    // A new mutable HashMap is built on every call, so a caller that changes the returned map
    // affects only its own instance.
    return references;
  }

  /**
   * Lists the classes the agent injects into the application's class loader for this module, given
   * by binary name with $ for nested classes. Apart from
   * HttpServerConnectionInstrumentation$ResponseAdvice and
   * HandlerInstrumentation$HandleRequestAdvice, every class that the references above record as a
   * source appears here.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // A capacity of 7 matches the seven add calls below, so the backing array never grows.
    List<String> helperClassNames = new ArrayList<>(7);
    // UndertowSingletons is the one helper listed here that no reference above records as a
    // source.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.undertow.UndertowSingletons");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHelper");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpAttributesGetter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.undertow.UndertowExchangeGetter");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.undertow.UndertowHttpResponseMutator");
    // AdviceScope is nested inside HandlerInstrumentation$HandleRequestAdvice, yet only the nested
    // class is listed as a helper. The references above attribute several HttpServerExchange calls
    // to it, including addExchangeCompleteListener.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.undertow.HandlerInstrumentation$HandleRequestAdvice$AdviceScope");
    // EndSpanListener is injected as a helper, and its reference entry above lets the check test
    // its superclass, interface and members against the application's Undertow classes.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.undertow.EndSpanListener");
    // As with the reference map, a new mutable list is returned on every call.
    return helperClassNames;
  }

  /**
   * Declares the virtual field this module uses, so that code in the module can attach a
   * PropagatedContext value to Runnable instances through the agent's virtual field mechanism.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // The first argument is the type that carries the field and the second is the field's value
    // type. Both are binary names given as strings, so a misspelling is not caught at compile
    // time.
    builder.register(
        "java.lang.Runnable",
        "io.opentelemetry.javaagent.bootstrap.executors.PropagatedContext");
  }
}
