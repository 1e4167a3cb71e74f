/*
 * Registers the Pekko HTTP client instrumentation with the agent and describes, for the muzzle
 * check, the library classes, methods and fields that its advice and helpers touch. The agent
 * finds the module through the service loader and takes the two type instrumentations it returns.
 * Before applying them, it compares the reference map against the classes actually present in the
 * application's class loader. If any reference is missing or has a different shape, the whole
 * module is skipped. The helper list names the classes that must be injected beside the library so
 * the advice can call them, and the virtual field hook registers nothing.
 */
package io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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

import org.objectweb.asm.Type;

/**
 * AutoService generates the java.util.ServiceLoader entry for InstrumentationModule, which is how
 * the agent discovers this class; removing the annotation means the module is never loaded at all.
 */
@AutoService(InstrumentationModule.class)
public class PekkoHttpClientInstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle {

  /**
   * The first name passed to super is the main instrumentation name and the other two are
   * additional names; agent configuration keyed by any of these names can switch this module on or
   * off.
   */
  public PekkoHttpClientInstrumentationModule() {
    super("pekko-http", "pekko-http-1.0", "pekko-http-client");
  }

  /**
   * Both type instrumentations belong to this one module, so they share its muzzle result and its
   * injected helpers: they are applied together when every reference matches, or not at all.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    return Arrays.asList(
        new HttpExtClientInstrumentation(),
        new PoolMasterActorInstrumentation()
    );
  }

	/**
	 * Builds the map the muzzle check verifies against the application's classpath, keyed by
	 * binary class name, with a ClassRef per class describing what it must provide. Flags require
	 * things such as public visibility, class versus interface, and static versus instance
	 * methods. Each method carries ASM type descriptors for its return and parameter types, so a
	 * library version with a changed signature shows up as a mismatch instead of a
	 * NoSuchMethodError inside instrumented code. The sources only say which advice or helper uses
	 * a reference, for mismatch reports.
	 */
	@Override
	public Map getMuzzleReferences() {
		// Twenty-three classes are put below; a requested capacity of 31 rounds up to a table of
		// 32 with a resize threshold of 32 * 0.75 = 24, so every entry fits without rehashing.
		// Each key is distinct, so no put replaces an earlier entry.
		final Map map = new HashMap(31, 0.75F);
		// HttpRequest is the most widely used type: the advice, header setter, completion handler,
		// shared util and attributes getter all read it. It must be a public class offering
		// instance methods removeHeader(String) returning HttpMessage, getHeader(String) returning
		// Optional, and protocol(), uri() and method() returning their model types; any of these
		// missing or retyped disables the module.
		map.put("org.apache.pekko.http.scaladsl.model.HttpRequest", ClassRef.builder("org.apache.pekko.http.scaladsl.model.HttpRequest")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 55)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 88)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 24)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 28)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 27)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 33)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 35)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 22)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 28)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 30)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 23)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 36)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 44)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 20)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 25)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 30)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 49)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 56)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 66)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 15)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter$PekkoHttpHeaders", 42)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter$PekkoHttpHeaders", 46)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter$PekkoHttpHeaders", 50)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 28)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "removeHeader", Type.getType("Lorg/apache/pekko/http/scaladsl/model/HttpMessage;"), new Type[]{Type.getType("Ljava/lang/String;")})
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 23)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getHeader", Type.getType("Ljava/util/Optional;"), new Type[]{Type.getType("Ljava/lang/String;")})
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 36), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 44)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "protocol", Type.getType("Lorg/apache/pekko/http/scaladsl/model/HttpProtocol;"), new Type[0])
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 20), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 66)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "uri", Type.getType("Lorg/apache/pekko/http/scaladsl/model/Uri;"), new Type[0])
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 25)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "method", Type.getType("Lorg/apache/pekko/http/scaladsl/model/HttpMethod;"), new Type[0])
			.build());
		// OnCompleteHandler is one of this module's own helpers, described so muzzle can relate it
		// to the library it extends. Its superclass must be scala.runtime.AbstractFunction1, and
		// it declares the context and request fields it reads. The typed apply(Try) is what the
		// handler implements, while the second apply, with no sources, is the erased
		// Object-to-Object form through which scala.Function1 callers reach it.
		map.put("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 88)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 0)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 21)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 22)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 28)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 30)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 16)
			.addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addFlag(Flag.ManifestationFlag.NON_FINAL)
			.addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
			.setSuperClassName("scala.runtime.AbstractFunction1")
			.addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 21), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 28), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 30)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "context", Type.getType("Lio/opentelemetry/context/Context;"), true)
			.addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 22), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 28), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 30)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "request", Type.getType("Lorg/apache/pekko/http/scaladsl/model/HttpRequest;"), true)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 16)}, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "apply", Type.getType("Ljava/lang/Void;"), new Type[]{Type.getType("Lscala/util/Try;")})
			.addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "apply", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Ljava/lang/Object;")})
			.build());
		// Both uses come from the request advice, which asks the actor system for dispatcher();
		// the result must be an ExecutionContextExecutor so it can be passed where an
		// ExecutionContext is expected.
		map.put("org.apache.pekko.actor.ExtendedActorSystem", ClassRef.builder("org.apache.pekko.actor.ExtendedActorSystem")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 89)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 91)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 89), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 91)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "dispatcher", Type.getType("Lscala/concurrent/ExecutionContextExecutor;"), new Type[0])
			.build());
		// HttpExt.system() must return ExtendedActorSystem; together with the reference above,
		// this is the chain the advice follows to obtain a dispatcher from the HttpExt it
		// intercepts.
		map.put("org.apache.pekko.http.scaladsl.HttpExt", ClassRef.builder("org.apache.pekko.http.scaladsl.HttpExt")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 89)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 91)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 89), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 91)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "system", Type.getType("Lorg/apache/pekko/actor/ExtendedActorSystem;"), new Type[0])
			.build());
		// No members are checked here; the type only flows from dispatcher() into onComplete, so
		// its existence and public visibility are all that is required.
		map.put("scala.concurrent.ExecutionContextExecutor", ClassRef.builder("scala.concurrent.ExecutionContextExecutor")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 89)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 91)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.build());
		// Only existence and visibility are checked, because scala.Function1 appears solely as the
		// parameter type of Future.onComplete and is never called directly.
		map.put("scala.Function1", ClassRef.builder("scala.Function1")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 88)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 21)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.build());
		// Like Function1, this appears only as a parameter type of onComplete and as the type the
		// dispatcher is passed as, so no members are required.
		map.put("scala.concurrent.ExecutionContext", ClassRef.builder("scala.concurrent.ExecutionContext")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 88)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 91)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 21)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.build());
		// scala.concurrent.Future is a Scala trait and is therefore required to be an interface;
		// onComplete(Function1, ExecutionContext) returning void is used both by the advice, to
		// attach the completion handler, and by FutureWrapper, to observe the original future.
		map.put("scala.concurrent.Future", ClassRef.builder("scala.concurrent.Future")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 88)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 91)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 21)
			.addFlag(Flag.ManifestationFlag.INTERFACE)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpExtClientInstrumentation$SingleRequestAdvice", 88), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 21)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "onComplete", Type.getType("V"), new Type[]{Type.getType("Lscala/Function1;"), Type.getType("Lscala/concurrent/ExecutionContext;")})
			.build());
		// HttpMessage is a Scala trait, hence the interface flag. The header setter calls
		// addHeader with the Java-DSL HttpHeader type, so the parameter descriptor must name
		// org.apache.pekko.http.javadsl.model.HttpHeader rather than the Scala-DSL header class.
		map.put("org.apache.pekko.http.scaladsl.model.HttpMessage", ClassRef.builder("org.apache.pekko.http.scaladsl.model.HttpMessage")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 28)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 28)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "addHeader", Type.getType("Lorg/apache/pekko/http/scaladsl/model/HttpMessage;"), new Type[]{Type.getType("Lorg/apache/pekko/http/javadsl/model/HttpHeader;")})
			.build());
		// create(String, String) is marked STATIC because the header setter calls it on the class,
		// not on an instance, to build a raw header from a propagation key and value before
		// handing it to addHeader.
		map.put("org.apache.pekko.http.javadsl.model.headers.RawHeader", ClassRef.builder("org.apache.pekko.http.javadsl.model.headers.RawHeader")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 28)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 28)}, new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "create", Type.getType("Lorg/apache/pekko/http/javadsl/model/headers/RawHeader;"), new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
			.build());
		// value() is read by the shared util after getHeader returns a present Optional, turning
		// the header into the plain string used for attributes.
		map.put("org.apache.pekko.http.javadsl.model.HttpHeader", ClassRef.builder("org.apache.pekko.http.javadsl.model.HttpHeader")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter", 28)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 31)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 24)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 31), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 24)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "value", Type.getType("Ljava/lang/String;"), new Type[0])
			.build());
		// Both helpers that extend AbstractFunction1 call its no-argument constructor from their
		// own constructors, so the no-argument constructor must exist in the application's Scala
		// library, otherwise neither helper can be instantiated.
		map.put("scala.runtime.AbstractFunction1", ClassRef.builder("scala.runtime.AbstractFunction1")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 0)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 20)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 0)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 20), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), new Type[0])
			.build());
		// The completion handler branches on isSuccess(). On success, get() yields the response;
		// on failure it calls failed(), whose get() returns the Throwable held by a failed Try.
		// FutureWrapper$1 only passes the Try along to the promise.
		map.put("scala.util.Try", ClassRef.builder("scala.util.Try")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 27)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 28)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 30)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 16)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 27)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 27)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isSuccess", Type.getType("Z"), new Type[0])
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 28), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 30)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get", Type.getType("Ljava/lang/Object;"), new Type[0])
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 30)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "failed", Type.getType("Lscala/util/Try;"), new Type[0])
			.build());
		// The response side needs getHeader(String) returning Optional for the util and status()
		// returning StatusCode for the attributes getter; HttpResponse is also referenced where
		// the handler unpacks a successful Try.
		map.put("org.apache.pekko.http.scaladsl.model.HttpResponse", ClassRef.builder("org.apache.pekko.http.scaladsl.model.HttpResponse")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler", 28)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 30)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 36)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 42)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 15)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 30)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getHeader", Type.getType("Ljava/util/Optional;"), new Type[]{Type.getType("Ljava/lang/String;")})
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 36)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "status", Type.getType("Lorg/apache/pekko/http/scaladsl/model/StatusCode;"), new Type[0])
			.build());
		// FutureWrapper constructs a DefaultPromise with its no-argument constructor, and its
		// anonymous function completes it with complete(Try), so both a public constructor and a
		// complete method returning scala.concurrent.Promise are required.
		map.put("scala.concurrent.impl.Promise$DefaultPromise", ClassRef.builder("scala.concurrent.impl.Promise$DefaultPromise")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 20)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 21)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 27)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 20)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "<init>", Type.getType("V"), new Type[0])
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 27)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "complete", Type.getType("Lscala/concurrent/Promise;"), new Type[]{Type.getType("Lscala/util/Try;")})
			.build());
		// The anonymous function inside FutureWrapper is itself a helper with AbstractFunction1 as
		// its superclass. Its val$context and val$promise fields hold the context and promise
		// captured from the enclosing method: the context is read when the function runs, and the
		// promise is the one it completes with the incoming Try.
		map.put("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", ClassRef.builder("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper", 21)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 0)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 26)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 27)
			.addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addFlag(Flag.ManifestationFlag.NON_FINAL)
			.addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
			.setSuperClassName("scala.runtime.AbstractFunction1")
			.addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 26)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "val$context", Type.getType("Lio/opentelemetry/context/Context;"), true)
			.addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 27)}, new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "val$promise", Type.getType("Lscala/concurrent/impl/Promise$DefaultPromise;"), true)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 22)}, new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "apply", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Lscala/util/Try;")})
			.addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL}, "apply", Type.getType("Ljava/lang/Object;"), new Type[]{Type.getType("Ljava/lang/Object;")})
			.build());
		// HttpProtocol.value() supplies the protocol string read in two places by the shared util;
		// both uses share this single method entry.
		map.put("org.apache.pekko.http.scaladsl.model.HttpProtocol", ClassRef.builder("org.apache.pekko.http.scaladsl.model.HttpProtocol")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 36)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 44)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 36), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil", 44)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "value", Type.getType("Ljava/lang/String;"), new Type[0])
			.build());
		// The attributes getter uses toString() for the full URL and authority() for host and port
		// lookups, so Uri must offer both as public instance methods.
		map.put("org.apache.pekko.http.scaladsl.model.Uri", ClassRef.builder("org.apache.pekko.http.scaladsl.model.Uri")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 20)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 66)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 20)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "toString", Type.getType("Ljava/lang/String;"), new Type[0])
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61), new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 66)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "authority", Type.getType("Lorg/apache/pekko/http/scaladsl/model/Uri$Authority;"), new Type[0])
			.build());
		// HttpMethod.value() supplies the request method string read by the attributes getter.
		map.put("org.apache.pekko.http.scaladsl.model.HttpMethod", ClassRef.builder("org.apache.pekko.http.scaladsl.model.HttpMethod")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 25)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 25)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "value", Type.getType("Ljava/lang/String;"), new Type[0])
			.build());
		// intValue() must return a primitive int (descriptor I); a StatusCode that only exposed a
		// boxed or differently typed value would fail the check.
		map.put("org.apache.pekko.http.scaladsl.model.StatusCode", ClassRef.builder("org.apache.pekko.http.scaladsl.model.StatusCode")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 36)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 36)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "intValue", Type.getType("I"), new Type[0])
			.build());
		// The dollar sign marks Authority as a nested class of Uri, the binary name muzzle looks
		// up. host() feeds the server address and port() returns a primitive int for the server
		// port.
		map.put("org.apache.pekko.http.scaladsl.model.Uri$Authority", ClassRef.builder("org.apache.pekko.http.scaladsl.model.Uri$Authority")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61)
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 66)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "host", Type.getType("Lorg/apache/pekko/http/scaladsl/model/Uri$Host;"), new Type[0])
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 66)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "port", Type.getType("I"), new Type[0])
			.build());
		// address() turns the host into the string used as the server address; only the attributes
		// getter needs it.
		map.put("org.apache.pekko.http.scaladsl.model.Uri$Host", ClassRef.builder("org.apache.pekko.http.scaladsl.model.Uri$Host")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.addFlag(Flag.ManifestationFlag.NON_INTERFACE)
			.addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter", 61)}, new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "address", Type.getType("Ljava/lang/String;"), new Type[0])
			.build());
		// Only existence and visibility are checked, because Promise appears solely as the
		// declared return type of DefaultPromise.complete.
		map.put("scala.concurrent.Promise", ClassRef.builder("scala.concurrent.Promise")
			.addSource("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1", 27)
			.addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
			.build());
		// The HashMap is returned as built, with no wrapping or copying, and a new one is
		// constructed on every call.
		return map;
	}

  /**
   * Lists the classes the agent must inject into the application's class loader so that advice
   * code inlined into library classes can reach them. Nested and anonymous classes are separate
   * classes at runtime, so HttpHeaderSetter$PekkoHttpHeaders and FutureWrapper$1 are listed under
   * their own binary names; omitting one would make its use fail with NoClassDefFoundError.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // Eight names are added, so an initial capacity of 8 holds them all without growing.
    List<String> ret = new ArrayList(8);
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper");
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.OnCompleteHandler");
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter");
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientSingletons");
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.PekkoHttpClientAttributesGetter");
    // PekkoHttpUtil sits in the parent v1_0 package rather than the client package, yet it still
    // has to be injected because the client helpers call it for header and protocol values.
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.PekkoHttpUtil");
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.HttpHeaderSetter$PekkoHttpHeaders");
    ret.add("io.opentelemetry.javaagent.instrumentation.pekkohttp.v1_0.client.FutureWrapper$1");
    return ret;
  }

  /**
   * Adds no mappings, so the builder is left unchanged and this module contributes no virtual
   * fields to library classes.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder mappings){
  }
}
