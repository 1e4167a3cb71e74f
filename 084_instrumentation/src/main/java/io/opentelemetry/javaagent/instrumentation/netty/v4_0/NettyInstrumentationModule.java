/*
 * Declares the agent's instrumentation module for Netty 4.0 HTTP channels. It switches itself off
 * on class loaders that hold CombinedHttpHeaders, supplies five type instrumentations (one of them
 * imported from the common Netty package), and describes in fixed tables the Netty and helper
 * classes its advice and helpers use. getMuzzleReferences maps each referenced class name to a
 * ClassRef listing expected flags, superclass, interfaces, fields and methods, and
 * getMuzzleHelperClassNames names the helper classes those references come from. No method keeps
 * state. Every call builds a new list or map, so the getters may be called in any order and any
 * number of times.
 */
package io.opentelemetry.javaagent.instrumentation.netty.v4_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.matcher.ClassLoaderMatcher;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.extension.muzzle.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.extension.muzzle.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.extension.muzzle.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.extension.muzzle.Source;
import io.opentelemetry.javaagent.instrumentation.netty.common.NettyFutureInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

/**
 * AutoService writes this class into the META-INF/services entry for InstrumentationModule, so a
 * ServiceLoader over that type can find and instantiate it through the public no-argument
 * constructor below. Dropping the annotation or that constructor leaves the module undiscoverable
 * by that route.
 */
@AutoService(InstrumentationModule.class)
public class NettyInstrumentationModule extends InstrumentationModule {

  /**
   * Must stay public and argument-free so the service lookup can create the module reflectively.
   */
  public NettyInstrumentationModule() {
    // Hands two plain string names to the base class, the shared "netty" first and the
    // version-specific "netty-4.0" second. Renaming either changes how this module is identified
    // wherever the base class uses its names.
    super("netty", "netty-4.0");
  }

  /** Skips class loaders that carry CombinedHttpHeaders, i.e. newer Netty 4.1 versions. */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // ElementMatchers.not inverts the presence test, so a class loader matches only when it cannot
    // supply that class name. Example: for a loader whose Netty jars lack
    // io.netty.handler.codec.http.CombinedHttpHeaders, hasClassesNamed is false, the negation is
    // true and the module applies. A loader that can supply the class gives true, the negation
    // false, and the module is skipped.
    return ElementMatchers.not(
        ClassLoaderMatcher.hasClassesNamed("io.netty.handler.codec.http.CombinedHttpHeaders"));
  }

  /**
   * Returns the type instrumentations in a fixed order. Each call creates fresh instrumentation
   * objects, so nothing built here is shared between calls or between class loaders asking for
   * them.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList gives a fixed-size list backed by the argument array: set works, but add and
    // remove throw UnsupportedOperationException, so callers cannot append to it.
    // NettyFutureInstrumentation comes from the common Netty package while the other four sit
    // beside this module. The future advice classes behind it are the sources of the
    // GenericFutureListener reference further down.
    return Arrays.asList(
        new ChannelInstrumentation(),
        new NettyFutureInstrumentation(),
        new ChannelFutureListenerInstrumentation(),
        new NettyChannelPipelineInstrumentation(),
        new AbstractChannelHandlerContextInstrumentation());
  }

  /**
   * Declares context store classes as a map from key class name to value class name. It is built
   * fresh on every call.
   */
  @Override
  public Map<String, String> getMuzzleContextStoreClasses() {
    // Capacity 2 with load factor 0.75 gives a resize threshold of 2 × 0.75 = 1.5, truncated to 1.
    // The single put raises size to 1, which does not exceed 1, so no resize occurs.
    Map<String, String> store = new HashMap<>(2, 0.75F);
    // Key and value are both io.netty.channel.ChannelHandler, so the store declared here attaches
    // one ChannelHandler to another. ChannelHandler also has its own entry in the references map,
    // with sources in the pipeline add and remove advice.
    store.put(
        "io.netty.channel.ChannelHandler", "io.netty.channel.ChannelHandler");
    // A new mutable HashMap is returned on every call, so a caller that edits it does not change
    // later results.
    return store;
  }

  /**
   * Builds the table of external and helper classes the advice and helper code depend on. Each
   * ClassRef names the class and lists the code sites that use it as Source entries, each pairing
   * a class name with an integer. It adds flags for required visibility and manifestation
   * (interface or not, final or not) and, where relevant, superclass, interfaces, fields and
   * methods with JVM type descriptors. A method whose descriptor here differs from the runtime
   * class, even only in return type, describes a different method, because the JVM identifies
   * methods by name plus full descriptor.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // Initial capacity 51 is rounded up to a 64-slot table with threshold 64 × 0.75 = 48. The 38
    // puts that follow stay below 48, so the map never resizes while being filled. Every key here
    // is distinct; a repeated key would silently replace the earlier ClassRef instead of merging
    // its sources or methods.
    Map<String, ClassRef> muzzleReferences = new HashMap<>(51, 0.75F);
    // HttpHeaders must be a public class, not an interface, with four instance methods at
    // protected visibility or wider: get(String) returning String, contains(String) returning
    // boolean (descriptor Z), names() returning java.util.Set, and set(String, Object) returning
    // HttpHeaders. Its users are the server and client tracers, the client request wrapper, the
    // server extract adapter and the client inject adapter. The return type of set belongs to its
    // descriptor, so a runtime set returning another type would not match this entry.
    muzzleReferences.put("io.netty.handler.codec.http.HttpHeaders",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpHeaders")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 36)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 67)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 68)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 17)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 50)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 78)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 80)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 92)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 97)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 48)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.client.NettyResponseInjectAdapter", 17)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.client.NettyResponseInjectAdapter", 11)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 36), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 68), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 22), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 80), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 92), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 97)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "get",
        Type.getType("Ljava/lang/String;"),
        new Type[] {Type.getType("Ljava/lang/String;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 67), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 78)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "contains",
        Type.getType("Z"),
        new Type[] {Type.getType("Ljava/lang/String;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 17)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "names",
        Type.getType("Ljava/util/Set;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.client.NettyResponseInjectAdapter", 17)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "set",
        Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
    .build());
    // AttributeKey carries only the PUBLIC flag and no members. The code uses it purely as a type,
    // for instance as the parameter of Channel.attr recorded below. It is referenced from
    // AttributeKeys, the server tracer, the completion advice, both client handlers and the
    // channel attach and pipeline connect advice.
    muzzleReferences.put("io.netty.util.AttributeKey",
        ClassRef.newBuilder("io.netty.util.AttributeKey")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 46)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 51)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys", 49)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys", 50)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys", 24)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys", 26)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys", 30)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys", 36)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 55)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 27)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 39)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 40)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelInstrumentation$AttachContextAdvice", 51)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelInstrumentation$AttachContextAdvice", 52)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 113)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpMethod must be a public non-interface class. Only name(), returning String, is recorded,
    // with method-level sources in the server and client tracers. The request wrapper and server
    // request handler appear only at class level, using the type without a recorded call on it.
    muzzleReferences.put("io.netty.handler.codec.http.HttpMethod",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpMethod")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 31)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 66)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 60)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 36)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 31), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 66)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "name",
        Type.getType("Ljava/lang/String;"),
        new Type[0])
    .build());
    // HttpRequest is expected as a public interface with four no-argument instance methods:
    // getMethod returning HttpMethod, headers returning HttpHeaders, getUri returning String and
    // getProtocolVersion returning HttpVersion. These return types point at other entries in this
    // map, so the HttpMethod, HttpHeaders and HttpVersion references must stay consistent with
    // this one. Changing a descriptor here without the matching class entry leaves the two
    // describing different types. Both tracers, the request wrapper, the extract adapter and both
    // request handlers use it.
    muzzleReferences.put("io.netty.handler.codec.http.HttpRequest",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpRequest")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 31)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 36)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 66)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 67)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 68)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 85)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 17)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 11)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 35)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 40)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 48)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 52)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 56)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 60)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 37)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 23)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 35)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 36)
    .addFlag(ManifestationFlag.INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 31), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 60), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 36)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "getMethod",
        Type.getType("Lio/netty/handler/codec/http/HttpMethod;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 36), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 67), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 68), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 17), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter", 22), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 48)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "headers",
        Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 66), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 68), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 56)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "getUri",
        Type.getType("Ljava/lang/String;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 85), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 52)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "getProtocolVersion",
        Type.getType("Lio/netty/handler/codec/http/HttpVersion;"),
        new Type[0])
    .build());
    // HttpResponseStatus must be a public class whose code() returns a primitive int (descriptor
    // I). It is read at one site in each tracer, which are its only sources.
    muzzleReferences.put("io.netty.handler.codec.http.HttpResponseStatus",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpResponseStatus")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 41)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 87)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 41), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 87)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "code",
        Type.getType("I"),
        new Type[0])
    .build());
    // HttpResponse is a public interface offering two methods. getStatus returns
    // HttpResponseStatus, which ties this entry to the one above; headers, returning HttpHeaders,
    // is used only by the client tracer. The server response handler and client response handler
    // appear only as class-level sources, using the type without a recorded method call.
    muzzleReferences.put("io.netty.handler.codec.http.HttpResponse",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpResponse")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 41)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 87)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 97)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 30)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 28)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 29)
    .addFlag(ManifestationFlag.INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 41), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 87)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "getStatus",
        Type.getType("Lio/netty/handler/codec/http/HttpResponseStatus;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 97)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "headers",
        Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
        new Type[0])
    .build());
    // HttpVersion must be a public non-interface class. toString and text both take no arguments
    // and return String, with toString called from the server tracer and text from the client
    // tracer. The request wrapper only names the type, as the return of
    // HttpRequest.getProtocolVersion.
    muzzleReferences.put("io.netty.handler.codec.http.HttpVersion",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpVersion")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 85)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 72)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 52)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 85)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "toString",
        Type.getType("Ljava/lang/String;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 72)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "text",
        Type.getType("Ljava/lang/String;"),
        new Type[0])
    .build());
    // Channel is expected as a public interface. attr(AttributeKey) returning Attribute has ten
    // sources, more than any other method in this table: the server tracer, the completion advice,
    // the client request and response handlers, the attach-context advice and the pipeline connect
    // advice. remoteAddress(), returning java.net.SocketAddress, is used only by the two tracers.
    // Both are instance methods at protected visibility or wider.
    muzzleReferences.put("io.netty.channel.Channel",
        ClassRef.newBuilder("io.netty.channel.Channel")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 46)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 51)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 76)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 90)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 55)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 47)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 58)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 27)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 39)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 40)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 24)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelInstrumentation$AttachContextAdvice", 52)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 113)
    .addFlag(ManifestationFlag.INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 46), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 51), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 55), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 27), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 39), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 40), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 22), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 33), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelInstrumentation$AttachContextAdvice", 52), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 113)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "attr",
        Type.getType("Lio/netty/util/Attribute;"),
        new Type[] {Type.getType("Lio/netty/util/AttributeKey;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 76), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 90), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 47), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 58)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "remoteAddress",
        Type.getType("Ljava/net/SocketAddress;"),
        new Type[0])
    .build());
    // Attribute is a public interface whose generic value type is erased. That is why set takes
    // Object, get and getAndRemove return Object, and compareAndSet takes two Objects and returns
    // boolean. set and get serve the tracers and client handlers, getAndRemove the completion
    // advice and client request handler, and compareAndSet the attach-context and pipeline connect
    // advice. A new call on Attribute is described here only once it has its own addMethod entry.
    muzzleReferences.put("io.netty.util.Attribute",
        ClassRef.newBuilder("io.netty.util.Attribute")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 46)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 51)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 55)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 27)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 39)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 40)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 34)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelInstrumentation$AttachContextAdvice", 52)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelInstrumentation$AttachContextAdvice", 53)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 113)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 114)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.INTERFACE)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 46), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 39), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 40)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "set",
        Type.getType("V"),
        new Type[] {Type.getType("Ljava/lang/Object;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer", 51), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 22), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 34)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "get",
        Type.getType("Ljava/lang/Object;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 55), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 27)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "getAndRemove",
        Type.getType("Ljava/lang/Object;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelInstrumentation$AttachContextAdvice", 53), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 114)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "compareAndSet",
        Type.getType("Z"),
        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Object;")})
    .build());
    // ChannelHandler carries only PUBLIC, with no interface-or-class flag and no methods. Its
    // sources are the three remove advice classes of the common pipeline instrumentation, the
    // client request wrapper and the add advice. It is also both the key and value class of the
    // context store declared above.
    muzzleReferences.put("io.netty.channel.ChannelHandler",
        ClassRef.newBuilder("io.netty.channel.ChannelHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 98)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 103)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 105)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 107)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 44)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveAdvice", 60)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveAdvice", 62)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveAdvice", 64)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 76)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 81)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 83)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 85)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 96)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 98)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // ChannelPipeline is a public interface with five recorded instance methods. get appears
    // twice, once taking java.lang.Class and once taking String, both returning ChannelHandler.
    // The parameter descriptor is all that tells these overloads apart, so each needs its own
    // entry. remove(ChannelHandler) and addLast(String, ChannelHandler) both return
    // ChannelPipeline, and channel() returns Channel for the connect advice.
    muzzleReferences.put("io.netty.channel.ChannelPipeline",
        ClassRef.newBuilder("io.netty.channel.ChannelPipeline")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 98)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 107)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 44)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveAdvice", 64)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 76)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 85)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 64)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 75)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 96)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 113)
    .addFlag(ManifestationFlag.INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 98), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 44)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "get",
        Type.getType("Lio/netty/channel/ChannelHandler;"),
        new Type[] {Type.getType("Ljava/lang/Class;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByClassAdvice", 107), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveAdvice", 64), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 85)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "remove",
        Type.getType("Lio/netty/channel/ChannelPipeline;"),
        new Type[] {Type.getType("Lio/netty/channel/ChannelHandler;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.AbstractNettyChannelPipelineInstrumentation$ChannelPipelineRemoveByNameAdvice", 76)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "get",
        Type.getType("Lio/netty/channel/ChannelHandler;"),
        new Type[] {Type.getType("Ljava/lang/String;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 96)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "addLast",
        Type.getType("Lio/netty/channel/ChannelPipeline;"),
        new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Lio/netty/channel/ChannelHandler;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineConnectAdvice", 113)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "channel",
        Type.getType("Lio/netty/channel/Channel;"),
        new Type[0])
    .build());
    // GenericFutureListener is a public interface whose operationComplete(Future), returning void
    // (descriptor V), is invoked from inside WrappedFutureListener. The future advice classes and
    // FutureListenerWrappers use the type itself, and WrappedFutureListener also names it as its
    // implemented interface in the next entry.
    muzzleReferences.put("io.netty.util.concurrent.GenericFutureListener",
        ClassRef.newBuilder("io.netty.util.concurrent.GenericFutureListener")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.NettyFutureInstrumentation$AddListenerAdvice", 64)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 36)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 50)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 43)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 61)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 67)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 54)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.NettyFutureInstrumentation$AddListenersAdvice", 78)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.NettyFutureInstrumentation$AddListenersAdvice", 81)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.NettyFutureInstrumentation$RemoveListenerAdvice", 94)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.NettyFutureInstrumentation$RemoveListenersAdvice", 107)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.NettyFutureInstrumentation$RemoveListenersAdvice", 110)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.INTERFACE)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 67)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "operationComplete",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/util/concurrent/Future;")})
    .build());
    // Describes the helper WrappedFutureListener itself rather than a Netty class: a final,
    // non-interface class extending Object and implementing GenericFutureListener. Its two
    // instance fields are context, typed as the Context class under the agent's shaded
    // io.opentelemetry package, and delegate, typed as GenericFutureListener. Its
    // operationComplete(Future) has no sources and the flags PUBLIC, NON_STATIC and NON_FINAL,
    // which describe the method the class declares rather than a call it makes. Because it
    // implements the interface method above, the descriptors of the two must agree.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 32)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 43)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 60)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 61)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 66)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 67)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 54)
    .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(ManifestationFlag.FINAL)
    .addFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
    .setSuperClassName("java.lang.Object")
    .addInterfaceName("io.netty.util.concurrent.GenericFutureListener")
    .addField(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 60), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 66)},
        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
        "context",
        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
        true)
    .addField(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 61), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 67)},
        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
        "delegate",
        Type.getType("Lio/netty/util/concurrent/GenericFutureListener;"),
        true)
    .addMethod(
        new Source[0],
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
        "operationComplete",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/util/concurrent/Future;")})
    .build());
    // Same shape for WrappedProgressiveFutureListener, which implements
    // GenericProgressiveFutureListener and holds context plus a delegate of that progressive
    // listener type. It records operationProgressed(ProgressiveFuture, long, long), where J is the
    // long descriptor. It also records two operationComplete overloads that differ only in
    // parameter, ProgressiveFuture and Future. Only the ProgressiveFuture overload has a source,
    // inside the class itself, and it alone carries the extra PRIVATE_OR_HIGHER flag.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 32)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 40)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 80)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 81)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 87)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 88)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 94)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 95)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 72)
    .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(ManifestationFlag.FINAL)
    .addFlag(MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
    .setSuperClassName("java.lang.Object")
    .addInterfaceName("io.netty.util.concurrent.GenericProgressiveFutureListener")
    .addField(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 80), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 87), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 94)},
        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
        "context",
        Type.getType("Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
        true)
    .addField(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 81), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 88), new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 95)},
        new Flag[] {MinimumVisibilityFlag.PRIVATE_OR_HIGHER, OwnershipFlag.NON_STATIC},
        "delegate",
        Type.getType("Lio/netty/util/concurrent/GenericProgressiveFutureListener;"),
        true)
    .addMethod(
        new Source[0],
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
        "operationProgressed",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/util/concurrent/ProgressiveFuture;"), Type.getType("J"), Type.getType("J")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 72)},
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL, MinimumVisibilityFlag.PRIVATE_OR_HIGHER},
        "operationComplete",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/util/concurrent/ProgressiveFuture;")})
    .addMethod(
        new Source[0],
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
        "operationComplete",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/util/concurrent/Future;")})
    .build());
    // GenericProgressiveFutureListener is a public interface used by FutureListenerWrappers and by
    // the progressive wrapper. The wrapper invokes operationProgressed(ProgressiveFuture, long,
    // long) and operationComplete on this type. Note that the operationComplete recorded here
    // takes Future, not ProgressiveFuture, so its descriptor differs from the wrapper's own
    // ProgressiveFuture overload.
    muzzleReferences.put("io.netty.util.concurrent.GenericProgressiveFutureListener",
        ClassRef.newBuilder("io.netty.util.concurrent.GenericProgressiveFutureListener")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 39)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers", 40)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 81)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 88)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 95)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 72)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.INTERFACE)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 88)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "operationProgressed",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/util/concurrent/ProgressiveFuture;"), Type.getType("J"), Type.getType("J")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 95)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "operationComplete",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/util/concurrent/Future;")})
    .build());
    // Future needs nothing but PUBLIC: it appears as the parameter type of operationComplete in
    // both wrapper classes, with no method of its own recorded.
    muzzleReferences.put("io.netty.util.concurrent.Future",
        ClassRef.newBuilder("io.netty.util.concurrent.Future")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener", 67)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 95)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // ProgressiveFuture is likewise only a public type. Its sources lie solely in the progressive
    // wrapper, matching the first parameter of operationProgressed and of its ProgressiveFuture
    // operationComplete.
    muzzleReferences.put("io.netty.util.concurrent.ProgressiveFuture",
        ClassRef.newBuilder("io.netty.util.concurrent.ProgressiveFuture")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 88)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener", 72)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // ChannelFuture is a public interface. The completion advice reads channel(), returning
    // Channel, and cause(), returning Throwable. The client request handler and server response
    // handler reference the type as the return of ChannelHandlerContext.write, recorded in the
    // next entry.
    muzzleReferences.put("io.netty.channel.ChannelFuture",
        ClassRef.newBuilder("io.netty.channel.ChannelFuture")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 55)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 59)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 23)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 43)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 23)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 28)
    .addFlag(ManifestationFlag.INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 55), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 66)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "channel",
        Type.getType("Lio/netty/channel/Channel;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.ChannelFutureListenerInstrumentation$OperationCompleteAdvice", 59)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "cause",
        Type.getType("Ljava/lang/Throwable;"),
        new Type[0])
    .build());
    // ChannelHandlerContext is a public interface and, with 23 class-level sources, the most
    // heavily sourced entry, used by all four request and response tracing handlers. channel()
    // returns Channel. pipeline() returns ChannelPipeline for the request wrapper. write(Object,
    // ChannelPromise) returns ChannelFuture for the client request and server response handlers.
    // fireChannelRead(Object) returns a ChannelHandlerContext for the server request and client
    // response handlers.
    muzzleReferences.put("io.netty.channel.ChannelHandlerContext",
        ClassRef.newBuilder("io.netty.channel.ChannelHandlerContext")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 47)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 36)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 44)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 23)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 27)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 37)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 38)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 39)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 40)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 43)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 26)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 29)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 38)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 23)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 28)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 22)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 24)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 37)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 40)
    .addFlag(ManifestationFlag.INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 47), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 27), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 39), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 40), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 21), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 21), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 22), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 33)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "channel",
        Type.getType("Lio/netty/channel/Channel;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 44)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "pipeline",
        Type.getType("Lio/netty/channel/ChannelPipeline;"),
        new Type[0])
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 23), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 33), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 43), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 23), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 28)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "write",
        Type.getType("Lio/netty/channel/ChannelFuture;"),
        new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Lio/netty/channel/ChannelPromise;")})
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 26), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 29), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 38), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 24), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 37), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 40)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "fireChannelRead",
        Type.getType("Lio/netty/channel/ChannelHandlerContext;"),
        new Type[] {Type.getType("Ljava/lang/Object;")})
    .build());
    // DatagramChannel has a single source in the client tracer and no recorded members, so only
    // its existence and public visibility are described.
    muzzleReferences.put("io.netty.channel.socket.DatagramChannel",
        ClassRef.newBuilder("io.netty.channel.socket.DatagramChannel")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer", 57)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // Describes the helper HttpClientRequestTracingHandler: a public, non-final, non-interface
    // class whose superclass is ChannelOutboundHandlerAdapter. Its write(ChannelHandlerContext,
    // Object, ChannelPromise) returning void has no sources and describes the method the class
    // declares. Besides the class itself, it is referenced by the request wrapper, the pipeline
    // add advice and HttpClientTracingHandler.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper", 21)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 89)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 15)
    .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
    .addFlag(ManifestationFlag.NON_FINAL)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .setSuperClassName("io.netty.channel.ChannelOutboundHandlerAdapter")
    .addMethod(
        new Source[0],
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
        "write",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/netty/channel/ChannelPromise;")})
    .build());
    // ChannelOutboundHandlerAdapter must be a public class with a no-argument constructor at
    // protected visibility or wider; <init> is the JVM name for constructors. Both
    // HttpClientRequestTracingHandler and HttpServerResponseTracingHandler extend it and reference
    // that constructor. An adapter lacking an accessible no-argument constructor would therefore
    // break both subclasses at once.
    muzzleReferences.put("io.netty.channel.ChannelOutboundHandlerAdapter",
        ClassRef.newBuilder("io.netty.channel.ChannelOutboundHandlerAdapter")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 18)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 17)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 18), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 17)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "<init>",
        Type.getType("V"),
        new Type[0])
    .build());
    // ChannelPromise is needed only as a public type. Its sources are exactly the sites where the
    // client request and server response handlers call ChannelHandlerContext.write, whose second
    // parameter it is.
    muzzleReferences.put("io.netty.channel.ChannelPromise",
        ClassRef.newBuilder("io.netty.channel.ChannelPromise")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 23)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 33)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler", 43)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 23)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 28)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpServerCodec and the five codec classes further down are each referenced only by the
    // pipeline add advice, which uses them as types without any recorded method call, so only
    // PUBLIC is listed. Those five are HttpRequestDecoder, HttpResponseEncoder, HttpClientCodec,
    // HttpRequestEncoder and HttpResponseDecoder.
    muzzleReferences.put("io.netty.handler.codec.http.HttpServerCodec",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpServerCodec")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 79)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpServerTracingHandler is a helper that must be a public, non-final class extending
    // CombinedChannelDuplexHandler. Its own entry records no methods; the superclass constructor
    // it calls is listed under CombinedChannelDuplexHandler.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 80)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 0)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(ManifestationFlag.NON_FINAL)
    .setSuperClassName("io.netty.channel.CombinedChannelDuplexHandler")
    .build());
    // HttpRequestDecoder is referenced by the pipeline add advice only, as a public type.
    muzzleReferences.put("io.netty.handler.codec.http.HttpRequestDecoder",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpRequestDecoder")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 81)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpServerRequestTracingHandler is a public, non-final helper extending
    // ChannelInboundHandlerAdapter. Its declared channelRead(ChannelHandlerContext, Object)
    // returning void is listed with no sources. HttpServerTracingHandler and the pipeline add
    // advice reference the class, and inside it the calls recorded are fireChannelRead, channel
    // and HttpRequest.getMethod.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 82)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 15)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 0)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
    .addFlag(ManifestationFlag.NON_FINAL)
    .setSuperClassName("io.netty.channel.ChannelInboundHandlerAdapter")
    .addMethod(
        new Source[0],
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
        "channelRead",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;")})
    .build());
    // HttpResponseEncoder, another codec type used only by the pipeline add advice as a public
    // type.
    muzzleReferences.put("io.netty.handler.codec.http.HttpResponseEncoder",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpResponseEncoder")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 83)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpServerResponseTracingHandler mirrors the client request handler: a public, non-final
    // helper extending ChannelOutboundHandlerAdapter and declaring write(ChannelHandlerContext,
    // Object, ChannelPromise). Its write sites call ChannelHandlerContext.write with a
    // ChannelPromise, which is why those entries list this class as a source.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 84)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 15)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler", 0)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
    .addFlag(ManifestationFlag.NON_FINAL)
    .setSuperClassName("io.netty.channel.ChannelOutboundHandlerAdapter")
    .addMethod(
        new Source[0],
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
        "write",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;"), Type.getType("Lio/netty/channel/ChannelPromise;")})
    .build());
    // HttpClientCodec is likewise only a public type referenced by the pipeline add advice.
    muzzleReferences.put("io.netty.handler.codec.http.HttpClientCodec",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpClientCodec")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 86)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpClientTracingHandler has the same shape as HttpServerTracingHandler: a public, non-final
    // helper whose superclass is CombinedChannelDuplexHandler. The HttpClientRequestTracingHandler
    // and HttpClientResponseTracingHandler entries both list it among their sources.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 87)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 0)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(ManifestationFlag.NON_FINAL)
    .setSuperClassName("io.netty.channel.CombinedChannelDuplexHandler")
    .build());
    // HttpRequestEncoder is a public type referenced only by the pipeline add advice.
    muzzleReferences.put("io.netty.handler.codec.http.HttpRequestEncoder",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpRequestEncoder")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 88)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpResponseDecoder is likewise referenced only by the pipeline add advice, as a public
    // type.
    muzzleReferences.put("io.netty.handler.codec.http.HttpResponseDecoder",
        ClassRef.newBuilder("io.netty.handler.codec.http.HttpResponseDecoder")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 90)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // HttpClientResponseTracingHandler is a public, non-final helper extending
    // ChannelInboundHandlerAdapter and declaring channelRead(ChannelHandlerContext, Object). The
    // calls recorded against this class include ChannelHandlerContext.fireChannelRead,
    // Channel.attr and Attribute.get.
    muzzleReferences.put("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler",
        ClassRef.newBuilder("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.NettyChannelPipelineInstrumentation$ChannelPipelineAddAdvice", 91)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 15)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 0)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
    .addFlag(ManifestationFlag.NON_FINAL)
    .setSuperClassName("io.netty.channel.ChannelInboundHandlerAdapter")
    .addMethod(
        new Source[0],
        new Flag[] {VisibilityFlag.PUBLIC, OwnershipFlag.NON_STATIC, ManifestationFlag.NON_FINAL},
        "channelRead",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/channel/ChannelHandlerContext;"), Type.getType("Ljava/lang/Object;")})
    .build());
    // CombinedChannelDuplexHandler must be a public class with a constructor taking a
    // ChannelInboundHandler and then a ChannelOutboundHandler. Both combined tracing handlers
    // extend it and invoke that two-argument constructor. Swapping the parameter types in this
    // descriptor would describe a different constructor.
    muzzleReferences.put("io.netty.channel.CombinedChannelDuplexHandler",
        ClassRef.newBuilder("io.netty.channel.CombinedChannelDuplexHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 15)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 15)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 15), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 15)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "<init>",
        Type.getType("V"),
        new Type[] {Type.getType("Lio/netty/channel/ChannelInboundHandler;"), Type.getType("Lio/netty/channel/ChannelOutboundHandler;")})
    .build());
    // ChannelInboundHandler appears only as the first parameter type of that constructor, with the
    // same two sources, so it needs nothing beyond public visibility.
    muzzleReferences.put("io.netty.channel.ChannelInboundHandler",
        ClassRef.newBuilder("io.netty.channel.ChannelInboundHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 15)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 15)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // ChannelOutboundHandler is the second parameter of the same constructor, with identical
    // sources and flags.
    muzzleReferences.put("io.netty.channel.ChannelOutboundHandler",
        ClassRef.newBuilder("io.netty.channel.ChannelOutboundHandler")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler", 15)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler", 15)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .build());
    // ChannelInboundHandlerAdapter must offer a no-argument constructor at protected visibility or
    // wider, referenced by its two helper subclasses, HttpServerRequestTracingHandler and
    // HttpClientResponseTracingHandler. It is the inbound counterpart of the
    // ChannelOutboundHandlerAdapter entry.
    muzzleReferences.put("io.netty.channel.ChannelInboundHandlerAdapter",
        ClassRef.newBuilder("io.netty.channel.ChannelInboundHandlerAdapter")
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 17)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 0)
    .addSource("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 18)
    .addFlag(ManifestationFlag.NON_INTERFACE)
    .addFlag(MinimumVisibilityFlag.PUBLIC)
    .addMethod(
        new Source[] {new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler", 17), new Source("io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler", 18)},
        new Flag[] {OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
        "<init>",
        Type.getType("V"),
        new Type[0])
    .build());
    // The caller receives the mutable HashMap itself. Nothing is cached, so each call repeats all
    // 38 ClassRef builds.
    return muzzleReferences;
  }

  /**
   * Names the helper classes whose code the references above come from. Each nested class, marked
   * by $ in its name, is listed on its own because at run time it is a separate class.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The 17 names mix server, client and common-package helpers, including AttributeKeys$1 and
    // FutureListenerWrappers$1 alongside the two named wrapper classes. The trailing comma after
    // the last name is legal in a Java array initializer and adds no element.
    String[] additionalHelperClassNames = new String[] {
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.NettyHttpServerTracer",
        "io.opentelemetry.javaagent.instrumentation.netty.common.server.NettyRequestExtractAdapter",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.AttributeKeys$1",
        "io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers",
        "io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$1",
        "io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedFutureListener",
        "io.opentelemetry.javaagent.instrumentation.netty.common.FutureListenerWrappers$WrappedProgressiveFutureListener",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyHttpClientTracer",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.NettyRequestWrapper",
        "io.opentelemetry.javaagent.instrumentation.netty.common.client.NettyResponseInjectAdapter",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientRequestTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerRequestTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerResponseTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.server.HttpServerTracingHandler",
        "io.opentelemetry.javaagent.instrumentation.netty.v4_0.client.HttpClientResponseTracingHandler",
    };
    // Capacity 17 equals the number of names, so addAll fits without growing the backing array.
    List<String> helperClassNames = new ArrayList<>(17);
    // Copying into an ArrayList, instead of returning Arrays.asList directly, gives the caller a
    // list that supports add and remove while keeping the array's order.
    helperClassNames.addAll(Arrays.asList(additionalHelperClassNames));
    // A new list is built on every call, so one caller's changes never reach another.
    return helperClassNames;
  }
}
