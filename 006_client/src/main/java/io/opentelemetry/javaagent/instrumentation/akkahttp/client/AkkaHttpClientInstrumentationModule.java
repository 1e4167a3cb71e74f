/*
 * Registers the akka-http client instrumentation with the OpenTelemetry Java agent. It names the
 * module, supplies its two type instrumentations, and lists the Akka, Scala and helper-class
 * members that the advice and helper classes use. The agent finds the module through
 * ServiceLoader. It uses getMuzzleReferences to check that the application's classes expose those
 * members with matching visibility, kind and descriptors, and getMuzzleHelperClassNames to learn
 * which helper classes to inject next to the advice. The methods share no state: each call builds
 * a new collection, so when advice or helper code starts using another member, its entry here must
 * change too.
 */
package io.opentelemetry.javaagent.instrumentation.akkahttp.client;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService registers this class as a ServiceLoader provider of InstrumentationModule, which is
 * how the agent finds it; without the annotation the module would never be loaded, even though the
 * class compiles.
 */
@AutoService(InstrumentationModule.class)
public class AkkaHttpClientInstrumentationModule extends InstrumentationModule {

  /**
   * Takes no arguments, so ServiceLoader can create the module reflectively.
   */
  public AkkaHttpClientInstrumentationModule() {
    // The first string is the main instrumentation name and the second an extra alias; either name
    // can be used in agent configuration to turn this module on or off.
    super("akka-http", "akka-http-client");
  }

  /**
   * The agent applies each returned TypeInstrumentation only after the reference check below has
   * passed for the application's class loader.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list, so callers can read it but cannot add to it; a
    // third instrumentation has to be added inside this call.
    return Arrays.asList(
        new HttpExtClientInstrumentation(),
        new PoolMasterActorInstrumentation());
  }

  /**
   * Builds, on every call, a map from class name to the ClassRef that describes what the advice
   * and helpers need from that class. Each ClassRef records where it is used (a class name plus a
   * position number), flags for visibility, interface or non-interface, static or instance, and
   * the methods and fields with JVM descriptors. For example,
   * Type.getType("Lakka/http/scaladsl/model/HttpMethod;") names
   * akka.http.scaladsl.model.HttpMethod, while "V", "I" and "Z" are void, int and boolean.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // There are 21 puts below. HashMap rounds the capacity of 29 up to 32, and with the 0.75 load
    // factor its resize threshold is 24, so all 21 entries fit without a rehash.
    Map<String, ClassRef> references = new HashMap<>(29, 0.75f);
    // HttpRequest must be a public concrete class. Its instance methods method(), uri() and
    // protocol() must return HttpMethod, Uri and HttpProtocol, getHeader(String) must return
    // java.util.Optional, and removeHeader(String) must return HttpMessage. Each of them must be
    // at least protected. AkkaHttpClientTracer, AkkaHttpHeaders, HttpHeaderSetter and
    // SingleRequestAdvice all cite this class, so a change in any of these signatures disables the
    // whole module.
    references.put(
        "akka.http.scaladsl.model.HttpRequest",
        ClassRef.newBuilder("akka.http.scaladsl.model.HttpRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                67)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                38)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpHeaders", 14)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpHeaders", 18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpHeaders", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 21)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "method",
                Type.getType("Lakka/http/scaladsl/model/HttpMethod;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "uri",
                Type.getType("Lakka/http/scaladsl/model/Uri;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "protocol",
                Type.getType("Lakka/http/scaladsl/model/HttpProtocol;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      53)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/util/Optional;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "removeHeader",
                Type.getType("Lakka/http/scaladsl/model/HttpMessage;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // OnCompleteHandler is a helper class, so it is checked against the helper's own expected
    // shape, not against a library class. Its superclass must be AbstractFunction1. It must have
    // an instance field named context, whose type is the agent's relocated Context under the
    // shaded package and not an application copy. It needs a public apply(Try) returning Void,
    // plus a public apply(Object) returning Object; that second one is the erased Function1
    // signature callers dispatch through, which is why it lists no sources.
    references.put(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 15)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("scala.runtime.AbstractFunction1")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      19),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      25),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      15)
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
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // ActorSystem must be a public concrete class with an instance dispatcher() returning
    // ExecutionContextExecutor. SingleRequestAdvice cites it at the same two positions as
    // HttpExt.system() below, which returns the ActorSystem.
    references.put(
        "akka.actor.ActorSystem",
        ClassRef.newBuilder("akka.actor.ActorSystem")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                90)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                      84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                      90)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "dispatcher",
                Type.getType("Lscala/concurrent/ExecutionContextExecutor;"),
                new Type[0])
            .build());
    // HttpExt must expose an instance system() returning ActorSystem. Together with the
    // ActorSystem entry, this is the chain through which the advice can reach an
    // ExecutionContextExecutor from the HttpExt it instruments.
    references.put(
        "akka.http.scaladsl.HttpExt",
        ClassRef.newBuilder("akka.http.scaladsl.HttpExt")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                90)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                      84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                      90)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "system",
                Type.getType("Lakka/actor/ActorSystem;"),
                new Type[0])
            .build());
    // Only public visibility is required here. The advice needs the type to exist, because
    // dispatcher() returns it and it is passed where an ExecutionContext is expected, but the
    // advice calls no method declared on it.
    references.put(
        "scala.concurrent.ExecutionContextExecutor",
        ClassRef.newBuilder("scala.concurrent.ExecutionContextExecutor")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                90)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Function1 only has to be public. Both the advice and FutureWrapper pass a Function1 to
    // Future.onComplete, whose descriptor below names this type.
    references.put(
        "scala.Function1",
        ClassRef.newBuilder("scala.Function1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ExecutionContext is the second parameter type of Future.onComplete. It is listed on its own
    // so that a missing or non-public class is reported directly, instead of only as a descriptor
    // mismatch.
    references.put(
        "scala.concurrent.ExecutionContext",
        ClassRef.newBuilder("scala.concurrent.ExecutionContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                90)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Future is flagged as an interface, so a class with this name would not match. Its instance
    // onComplete(Function1, ExecutionContext) must return void ("V"). Both the advice and
    // FutureWrapper register callbacks through that one method, so a change to its parameter list
    // breaks both.
    references.put(
        "scala.concurrent.Future",
        ClassRef.newBuilder("scala.concurrent.Future")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                84)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                90)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 20)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpExtClientInstrumentation$SingleRequestAdvice",
                      84),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lscala/Function1;"), Type.getType("Lscala/concurrent/ExecutionContext;")
                })
            .build());
    // HttpMethod.value() must return String; it is the only HttpMethod member the tracer uses, and
    // it reads the result of HttpRequest.method().
    references.put(
        "akka.http.scaladsl.model.HttpMethod",
        ClassRef.newBuilder("akka.http.scaladsl.model.HttpMethod")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                33)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Uri is required to declare or inherit an instance toString() returning String. The tracer
    // reads the request URI in text form through that method and through nothing else on Uri.
    references.put(
        "akka.http.scaladsl.model.Uri",
        ClassRef.newBuilder("akka.http.scaladsl.model.Uri")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                38)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // HttpProtocol.value() must return String. The tracer calls it on the object returned by
    // HttpRequest.protocol().
    references.put(
        "akka.http.scaladsl.model.HttpProtocol",
        ClassRef.newBuilder("akka.http.scaladsl.model.HttpProtocol")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                43)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // StatusCode.intValue() must return a primitive int ("I"). The tracer reaches it through
    // HttpResponse.status() at the same cited position, so both entries cover one expression.
    references.put(
        "akka.http.scaladsl.model.StatusCode",
        ClassRef.newBuilder("akka.http.scaladsl.model.StatusCode")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                48)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "intValue",
                Type.getType("I"),
                new Type[0])
            .build());
    // HttpResponse needs status() returning StatusCode and getHeader(String) returning Optional.
    // OnCompleteHandler also cites this class, at a position where it takes the value out of a
    // successful Try. That ties the handler to the response type, so a rename of HttpResponse
    // fails the check for the handler as well as for the tracer.
    references.put(
        "akka.http.scaladsl.model.HttpResponse",
        ClassRef.newBuilder("akka.http.scaladsl.model.HttpResponse")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 25)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "status",
                Type.getType("Lakka/http/scaladsl/model/StatusCode;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                      58)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeader",
                Type.getType("Ljava/util/Optional;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // The javadsl HttpHeader only has to be public. It is the element type inside the Optional
    // values the tracer reads, and the parameter type of HttpMessage.addHeader that
    // HttpHeaderSetter calls.
    references.put(
        "akka.http.javadsl.model.HttpHeader",
        ClassRef.newBuilder("akka.http.javadsl.model.HttpHeader")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                53)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer",
                58)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AbstractFunction1 is the superclass of both OnCompleteHandler and FutureWrapper$1, so it
    // must be public and concrete and offer a no-argument constructor ("<init>" returning "V").
    // The subclass constructors call that constructor at the cited positions; without it neither
    // helper could be created.
    references.put(
        "scala.runtime.AbstractFunction1",
        ClassRef.newBuilder("scala.runtime.AbstractFunction1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 21)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler",
                      18),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 21)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .build());
    // Try needs isSuccess() returning boolean ("Z"), get() returning Object and failed() returning
    // Try. OnCompleteHandler calls isSuccess first and then picks get() on one branch or
    // failed().get() on the other, which is why get lists two positions. FutureWrapper$1 cites Try
    // only as a parameter and argument type.
    references.put(
        "scala.util.Try",
        ClassRef.newBuilder("scala.util.Try")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 15)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 21)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 24)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isSuccess",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 25),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 27)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler", 27)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "failed",
                Type.getType("Lscala/util/Try;"),
                new Type[0])
            .build());
    // FutureWrapper creates a DefaultPromise through its public no-argument constructor.
    // FutureWrapper$1 calls complete(Try) on that promise, and the returned value must have the
    // type scala.concurrent.Promise, matching the descriptor exactly. Because this is a class from
    // inside Scala's impl package, Scala versions that move or reshape it fail this check.
    references.put(
        "scala.concurrent.impl.Promise$DefaultPromise",
        ClassRef.newBuilder("scala.concurrent.impl.Promise$DefaultPromise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 26)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 19)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "complete",
                Type.getType("Lscala/concurrent/Promise;"),
                new Type[] {Type.getType("Lscala/util/Try;")})
            .build());
    // FutureWrapper$1 is the anonymous function class inside FutureWrapper, and like
    // OnCompleteHandler it must extend AbstractFunction1. Its instance fields val$context (the
    // relocated Context) and val$promise (a DefaultPromise) carry the state it captured. Its
    // apply(Try) returns Object, and a second apply(Object) with no sources matches the erased
    // Function1 signature.
    references.put(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper", 20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 26)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("scala.runtime.AbstractFunction1")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      21),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      25)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "val$context",
                Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      21),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      26)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "val$promise",
                Type.getType("Lscala/concurrent/impl/Promise$DefaultPromise;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1",
                      21)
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
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // HttpMessage is flagged as an interface, and its instance addHeader(HttpHeader) must return
    // HttpMessage. HttpHeaderSetter adds a header this way, and the returned message is the
    // modified one, since the HttpRequest entry shows removeHeader also returns a new HttpMessage.
    references.put(
        "akka.http.scaladsl.model.HttpMessage",
        ClassRef.newBuilder("akka.http.scaladsl.model.HttpMessage")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addHeader",
                Type.getType("Lakka/http/scaladsl/model/HttpMessage;"),
                new Type[] {Type.getType("Lakka/http/javadsl/model/HttpHeader;")})
            .build());
    // RawHeader.create(String, String) must be static, as the STATIC flag requires, and must
    // return RawHeader. HttpHeaderSetter builds the header it passes to addHeader with this
    // factory, so an instance method with the same name and descriptor would not match.
    references.put(
        "akka.http.javadsl.model.headers.RawHeader",
        ClassRef.newBuilder("akka.http.javadsl.model.headers.RawHeader")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter", 22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "create",
                Type.getType("Lakka/http/javadsl/model/headers/RawHeader;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .build());
    // Promise only has to be public. It appears as the return type in the complete(Try) descriptor
    // of DefaultPromise, so it is named here so that the return type resolves.
    references.put(
        "scala.concurrent.Promise",
        ClassRef.newBuilder("scala.concurrent.Promise")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1", 26)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The caller receives the mutable HashMap itself. Nothing here keeps a reference to it, so
    // each call yields an independent map.
    return references;
  }

  /**
   * Lists the classes the agent injects into the application's class loader alongside the advice.
   * Each name here must match a class that the reference map describes as a source or a helper. A
   * helper left out of the list would not be present where the advice runs.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 6 matches the six add calls, so the backing array never grows.
    List<String> helperClassNames = new ArrayList<>(6);
    // OnCompleteHandler is the Function1 the advice hands to Future.onComplete; it has to be
    // injected for that callback to exist in the application's class loader.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.OnCompleteHandler");
    // AkkaHttpHeaders is listed because it is used together with HttpRequest, according to the
    // sources recorded in the HttpRequest entry.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpHeaders");
    // FutureWrapper creates the DefaultPromise and registers FutureWrapper$1 through
    // Future.onComplete.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper");
    // AkkaHttpClientTracer reads method, URI, protocol, status and headers through the members
    // checked above.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.AkkaHttpClientTracer");
    // HttpHeaderSetter removes and re-adds headers on the request through removeHeader, addHeader
    // and RawHeader.create.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.HttpHeaderSetter");
    // The anonymous class inside FutureWrapper is a separate class with its own binary name, so it
    // is listed by that name; injecting only FutureWrapper would leave its callback class
    // unavailable.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.akkahttp.client.FutureWrapper$1");
    // The returned ArrayList is new on each call and not kept, so callers may change it without
    // affecting later calls.
    return helperClassNames;
  }

  /**
   * Context stores map a key class to a value class in the agent's per-instance storage. This
   * module declares none, so the agent sets up no store for it.
   */
  @Override
  public Map<String, String> getMuzzleContextStoreClasses() {
    // An empty map sized 1, meaning no context-store pairs. Entries added here would require
    // matching context-store usage in the advice.
    return new HashMap<>(1, 0.75f);
  }
}
