/*
 * Registers the Akka HTTP client instrumentation with the OpenTelemetry Java agent and describes,
 * for the agent's muzzle check, the Akka and Scala class shapes its injected code relies on. The
 * agent finds the module through the service entry that AutoService produces, then asks it for its
 * two type instrumentations. Before applying them, the agent compares the map built by
 * getMuzzleReferences against the classes visible to the application's class loader. A missing or
 * mismatched class, flag, field or method signature makes the agent leave the module unapplied for
 * that loader instead of letting advice fail at run time. The helper list names the agent classes
 * injected alongside the advice, and no virtual fields are declared.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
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

import org.objectweb.asm.Type;

/**
 * Annotated for AutoService so the class is listed as an InstrumentationModule service, which lets
 * the agent's service lookup create it through the public no-argument constructor below. Removing
 * the annotation or that constructor means the module is never loaded. The two extra interfaces
 * add the muzzle data methods and the isIndyReady switch.
 */
@AutoService(InstrumentationModule.class)
public class AkkaHttpClientInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Takes no arguments because service loading creates the instance reflectively; all of the
   * module's identity is passed up to the superclass here.
   */
  public AkkaHttpClientInstrumentationModule() {
    // The first name is the module's main instrumentation name and the other two are additional
    // names. The agent consults all of them when deciding whether the module is enabled, so
    // renaming any of them changes which configuration keys turn this instrumentation on or off.
    super("akka-http", "akka-http-10.0", "akka-http-client");
  }

  /**
   * Part of the experimental module interface: answering true tells the agent that this module's
   * advice is prepared for its invokedynamic-based loading mode.
   */
  @Override
  public boolean isIndyReady() {
    // A constant, so the answer never depends on configuration or on which Akka version is
    // present; the muzzle check below still decides whether the module applies at all.
    return true;
  }

  /**
   * Supplies the type instrumentations that the agent applies once the module passes its muzzle
   * check; each element matches its own Akka classes and attaches advice to them.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // A new list with fresh instances is built on each call. Most references in the map below are
    // sourced from HttpExtClientInstrumentation's SingleRequestAdvice and its AdviceScope, and no
    // entry there is sourced from PoolMasterActorInstrumentation.
    return Arrays.asList(new HttpExtClientInstrumentation(), new PoolMasterActorInstrumentation());
  }

  /**
   * Builds, on each call, the description of the external classes the injected code depends on,
   * keyed by binary class name. Each ClassRef collects where the class is used, what kind of class
   * it must be, and the fields and methods that must exist with the stated JVM descriptors. The
   * agent checks all of it against the application's classes and does not apply the module on any
   * mismatch. Entries must track the helper and advice code: a new call to an Akka or Scala member
   * that is not recorded here is not covered by the check.
   */
  @Override
  @SuppressWarnings("rawtypes")
  public Map getMuzzleReferences() {
    // Raw types are used throughout, which is why the suppression above is needed. The map
    // receives 24 entries; a capacity request of 33 is rounded up to a 64-slot table whose resize
    // threshold is 64 × 0.75 = 48, so all 24 puts complete without rehashing.
    Map references = new HashMap(33, 0.75F);
    // The scaladsl HttpRequest must be a public class that is not an interface, and it is used by
    // the advice, the scope, the header setter, the completion handler, the shared util and the
    // attributes getter. Each addSource pairs a referring class with a position in it. Methods are
    // matched by name and descriptor. For example, removeHeader must be
    // (Ljava/lang/String;)Lakka/http/scaladsl/model/HttpMessage;, so an overload with another
    // return type would not satisfy it. Every method listed must be an instance method visible at
    // protected level or higher.
    references.put(
        "akka.http.scaladsl.model.HttpRequest",
        ClassRef.builder("akka.http.scaladsl.model.HttpRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                104)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                106)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                123)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                83)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 39)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 30)
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 25)
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 38)
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter$AkkaHttpHeaders",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter$AkkaHttpHeaders",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter$AkkaHttpHeaders",
                54)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "removeHeader",
                Type.getType("Lakka/http/scaladsl/model/HttpMessage;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/util/Optional;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 38),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "protocol",
                Type.getType("Lakka/http/scaladsl/model/HttpProtocol;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      63),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      69)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "uri",
                Type.getType("Lakka/http/scaladsl/model/Uri;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      27)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "method",
                Type.getType("Lakka/http/scaladsl/model/HttpMethod;"),
                new Type[0])
            .build());
    // ActorSystem is needed for its dispatcher() instance method, which must return
    // scala.concurrent.ExecutionContextExecutor. The scope calls it at two positions, and the
    // class itself must be public and not an interface.
    references.put(
        "akka.actor.ActorSystem",
        ClassRef.builder("akka.actor.ActorSystem")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                122)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                123)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientUtil", 25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientUtil", 45)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                      84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                      85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "dispatcher",
                Type.getType("Lscala/concurrent/ExecutionContextExecutor;"),
                new Type[0])
            .build());
    // HttpExt carries no method or field entries, so only its existence and public visibility are
    // checked. Because no members are listed, a change to HttpExt's methods does not affect this
    // check.
    references.put(
        "akka.http.scaladsl.HttpExt",
        ClassRef.builder("akka.http.scaladsl.HttpExt")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                122)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientUtil", 31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientUtil", 45)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // scala.concurrent.Future is a Scala trait, which the JVM sees as an interface, hence the
    // INTERFACE flag; a class by this name would fail the check. onComplete is required with
    // parameters Function1 and ExecutionContext and a void return (descriptor V), and both the
    // scope and FutureWrapper call it.
    references.put(
        "scala.concurrent.Future",
        ClassRef.builder("scala.concurrent.Future")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                123)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                83)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 21)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                      83),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 21)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[] {Type.getType("Lscala/Function1;"), Type.getType("Lscala/concurrent/ExecutionContext;")})
            .build());
    // OnCompleteHandler is an agent helper, yet its own shape is checked here like a library
    // class. It must extend scala.runtime.AbstractFunction1, must be neither final nor an
    // interface, and must declare instance fields context, an OpenTelemetry Context, and request,
    // the scaladsl HttpRequest. The trailing true on each addField marks the field as declared by
    // this class rather than inherited. apply(Try) returning Void is listed alongside a sourceless
    // apply(Object) returning Object, the erased Function1 signature the class overrides.
    references.put(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
        ClassRef.builder("io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                83)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 16)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("scala.runtime.AbstractFunction1")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      21),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      30)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      30)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "request",
                Type.getType("Lakka/http/scaladsl/model/HttpRequest;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      16)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "apply",
                Type.getType("Ljava/lang/Void;"),
                new Type[] {Type.getType("Lscala/util/Try;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // ExecutionContextExecutor is checked only for existence and public visibility; it is the
    // return type of ActorSystem.dispatcher() above and is referenced at the same two scope
    // positions.
    references.put(
        "scala.concurrent.ExecutionContextExecutor",
        ClassRef.builder("scala.concurrent.ExecutionContextExecutor")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                85)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Function1 appears at the same positions as the Future.onComplete calls in the scope and in
    // FutureWrapper, as that method's first parameter type. No members are listed, so public
    // visibility is the only condition besides existence.
    references.put(
        "scala.Function1",
        ClassRef.builder("scala.Function1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                83)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 21)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ExecutionContext is the second onComplete parameter type; the scope refers to it at two
    // positions and FutureWrapper at one, and again only existence and public visibility are
    // checked.
    references.put(
        "scala.concurrent.ExecutionContext",
        ClassRef.builder("scala.concurrent.ExecutionContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                83)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 21)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ExtendedActorSystem is referenced from AkkaHttpClientUtil alone; with no members recorded,
    // any public class by this name satisfies the entry.
    references.put(
        "akka.actor.ExtendedActorSystem",
        ClassRef.builder("akka.actor.ExtendedActorSystem")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientUtil", 21)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // HttpMessage is a Scala trait and so must be an interface. addHeader takes the javadsl
    // HttpHeader and returns HttpMessage. HttpRequest.removeHeader, RawHeader.create and this
    // addHeader are all referenced at the same HttpHeaderSetter position, so all three must exist
    // for that helper's code to pass the check.
    references.put(
        "akka.http.scaladsl.model.HttpMessage",
        ClassRef.builder("akka.http.scaladsl.model.HttpMessage")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 32)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addHeader",
                Type.getType("Lakka/http/scaladsl/model/HttpMessage;"),
                new Type[] {Type.getType("Lakka/http/javadsl/model/HttpHeader;")})
            .build());
    // RawHeader.create is the only static method in this map (OwnershipFlag.STATIC). It takes two
    // Strings, a header name and value, and returns the javadsl RawHeader; a static create with
    // other parameter types would not match.
    references.put(
        "akka.http.javadsl.model.headers.RawHeader",
        ClassRef.builder("akka.http.javadsl.model.headers.RawHeader")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 32)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "create",
                Type.getType("Lakka/http/javadsl/model/headers/RawHeader;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .build());
    // The javadsl HttpHeader must be a public class, not an interface. Its value() instance
    // method, returning String, is read at two AkkaHttpUtil positions, and HttpHeaderSetter refers
    // to the type as the parameter of HttpMessage.addHeader.
    references.put(
        "akka.http.javadsl.model.HttpHeader",
        ClassRef.builder("akka.http.javadsl.model.HttpHeader")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 32)
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 33)
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 26)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 33),
                  new Source("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // AbstractFunction1 is the superclass of both OnCompleteHandler and FutureWrapper$1. Its
    // public no-argument constructor, <init> with descriptor ()V, must exist because each subclass
    // constructor chains to it. If Scala's library lacked that constructor, both callback classes
    // would fail the check together.
    references.put(
        "scala.runtime.AbstractFunction1",
        ClassRef.builder("scala.runtime.AbstractFunction1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 22)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      20),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .build());
    // scala.util.Try must be a public class that is not an interface. OnCompleteHandler calls
    // isSuccess (descriptor Z, a boolean), get and failed. get returns Object by descriptor, so a
    // caller using the value as an HttpResponse has to cast it. failed returns another Try, and it
    // is used at the same OnCompleteHandler position as get, while get alone appears at another.
    references.put(
        "scala.util.Try",
        ClassRef.builder("scala.util.Try")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 22)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      27)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isSuccess",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      30)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "failed",
                Type.getType("Lscala/util/Try;"),
                new Type[0])
            .build());
    // HttpResponse is needed for getHeader(String) returning java.util.Optional, read by
    // AkkaHttpUtil, and for status() returning StatusCode, read by the attributes getter. Both
    // must be instance methods on a public class, not an interface.
    references.put(
        "akka.http.scaladsl.model.HttpResponse",
        ClassRef.builder("akka.http.scaladsl.model.HttpResponse")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 28)
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                44)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                17)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/util/Optional;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "status",
                Type.getType("Lakka/http/scaladsl/model/StatusCode;"),
                new Type[0])
            .build());
    // DefaultPromise comes from the scala.concurrent.impl package, and FutureWrapper constructs it
    // directly through a public no-argument constructor. On a Scala library without that class or
    // constructor the check fails and the module is not applied. FutureWrapper$1 later calls
    // complete(Try) on it, whose descriptor returns the Promise trait.
    references.put(
        "scala.concurrent.impl.Promise$DefaultPromise",
        ClassRef.builder("scala.concurrent.impl.Promise$DefaultPromise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 27)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      27)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "complete",
                Type.getType("Lscala/concurrent/Promise;"),
                new Type[] {Type.getType("Lscala/util/Try;")})
            .build());
    // FutureWrapper$1 is the anonymous AbstractFunction1 subclass created inside FutureWrapper; as
    // a class of its own it needs its own entry here and in the helper list. It must hold the
    // captured Context in val$context and the DefaultPromise in val$promise. It must also expose
    // apply(Try) returning Object, besides the sourceless apply(Object) override.
    references.put(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
        ClassRef.builder("io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 27)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("scala.runtime.AbstractFunction1")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      26)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$promise",
                Type.getType("Lscala/concurrent/impl/Promise$DefaultPromise;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      22)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lscala/util/Try;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // HttpProtocol needs only value(), returning String. AkkaHttpUtil reads it at the same two
    // positions where it calls HttpRequest.protocol(), so a change in the shape of either method
    // affects both positions together.
    references.put(
        "akka.http.scaladsl.model.HttpProtocol",
        ClassRef.builder("akka.http.scaladsl.model.HttpProtocol")
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 38)
            .addSource("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 46)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 38),
                  new Source("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil", 46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Uri supplies three instance methods to the attributes getter: toString, authority()
    // returning Uri$Authority, and scheme() returning String. authority() and scheme() are
    // referenced together at one getter position, and authority() alone at another.
    references.put(
        "akka.http.scaladsl.model.Uri",
        ClassRef.builder("akka.http.scaladsl.model.Uri")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                69)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                70)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      22)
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
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      63),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      70)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "authority",
                Type.getType("Lakka/http/scaladsl/model/Uri$Authority;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      70)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "scheme",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // HttpMethod is read through value(), an instance method returning String, at the single
    // attributes-getter position where HttpRequest.method() is also called.
    references.put(
        "akka.http.scaladsl.model.HttpMethod",
        ClassRef.builder("akka.http.scaladsl.model.HttpMethod")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                27)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      27)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // StatusCode must offer intValue() with descriptor ()I, a primitive int; a boxed Integer
    // return would not match. The attributes getter reads it where it calls HttpResponse.status().
    references.put(
        "akka.http.scaladsl.model.StatusCode",
        ClassRef.builder("akka.http.scaladsl.model.StatusCode")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                38)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "intValue",
                Type.getType("I"),
                new Type[0])
            .build());
    // Uri$Authority is Uri's nested Authority class under its JVM binary name. host() returns
    // Uri$Host, and port() returns a primitive int (descriptor I). host() is referenced where
    // Host.address() is used, and port() where Uri.scheme() is read.
    references.put(
        "akka.http.scaladsl.model.Uri$Authority",
        ClassRef.builder("akka.http.scaladsl.model.Uri$Authority")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                63)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                70)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      63)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "host",
                Type.getType("Lakka/http/scaladsl/model/Uri$Host;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      70)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "port",
                Type.getType("I"),
                new Type[0])
            .build());
    // Uri$Host needs only address(), returning String; it is reached through Authority.host() at
    // the same attributes-getter position.
    references.put(
        "akka.http.scaladsl.model.Uri$Host",
        ClassRef.builder("akka.http.scaladsl.model.Uri$Host")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                63)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter",
                      63)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "address",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // scala.concurrent.Promise is referenced at the same FutureWrapper$1 position as
    // DefaultPromise.complete, whose descriptor returns it, and only its existence and public
    // visibility are checked.
    references.put(
        "scala.concurrent.Promise",
        ClassRef.builder("scala.concurrent.Promise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 27)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The map is created fresh on each call and handed to the caller; this class keeps no
    // reference to it.
    return references;
  }

  /**
   * Names the agent classes that must be injected into the application's class loader along with
   * the advice, so advice code can reach them there. Each nested or anonymous class is its own
   * entry, because at run time it is a separate class with its own binary name. Leaving one out
   * would leave that class unavailable where the others expect it.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Sized for exactly the 10 names added below, so the backing array never grows; the capacity
    // affects only allocation, and adding a helper just means one more add.
    ArrayList helperClassNames = new ArrayList(10);
    // AdviceScope is nested two levels deep, inside SingleRequestAdvice inside
    // HttpExtClientInstrumentation, so its binary name carries two $ separators.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice$AdviceScope");
    // Per the references above, AkkaHttpClientUtil is the helper that refers to ActorSystem,
    // ExtendedActorSystem and HttpExt.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientUtil");
    // OnCompleteHandler is both injected and shape-checked above; it is the AbstractFunction1
    // subclass that carries a Context and an HttpRequest.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler");
    // HttpHeaderSetter is the helper whose references cover removeHeader, RawHeader.create and
    // addHeader on the request.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter");
    // Per the references above, FutureWrapper constructs the DefaultPromise and calls
    // Future.onComplete with an ExecutionContext.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper");
    // No reference in the map is sourced from AkkaHttpClientSingletons; listing it here still
    // makes it available in the application's class loader.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientSingletons");
    // AkkaHttpClientAttributesGetter is the source of the Uri, Authority, Host, HttpMethod,
    // StatusCode and HttpResponse.status references.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientAttributesGetter");
    // AkkaHttpUtil lives in the parent akkahttp package rather than the client package, and it
    // still has to be injected for this module. It reads headers, protocol values and
    // HttpHeader.value().
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.akkahttp.AkkaHttpUtil");
    // AkkaHttpHeaders is nested in HttpHeaderSetter and needs its own entry like every nested
    // helper here; its recorded references all concern HttpRequest.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter$AkkaHttpHeaders");
    // The anonymous callback class of FutureWrapper. With this entry, the class FutureWrapper
    // instantiates is injected together with FutureWrapper itself.
    helperClassNames.add("io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1");
    // Returned as a raw list, matching the unparameterized List return type this method declares.
    return helperClassNames;
  }

  /**
   * Left empty because this module declares no VirtualField mappings; the builder is received and
   * nothing is added to it.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
