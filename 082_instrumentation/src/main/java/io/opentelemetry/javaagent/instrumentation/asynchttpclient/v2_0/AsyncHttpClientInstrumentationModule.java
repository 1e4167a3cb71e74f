/*
 * Registers the async-http-client 2.0 instrumentation with the agent and declares what that
 * instrumentation expects to find in the application. The agent applies the three type
 * instrumentations listed here. Before applying them, it can check the library against the class
 * references declared below: the required visibility, whether each type is an interface or a
 * class, and the exact method signatures. The helper list names the support classes that must be
 * made available next to the instrumented library. The context-store map declares the extra data
 * attached to library objects: each AsyncHandler carries an AsyncHandlerData, and each Request
 * carries a Context.
 */
package io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.extension.muzzle.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.extension.muzzle.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.extension.muzzle.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService writes a ServiceLoader provider entry for InstrumentationModule, so the agent can
 * discover this class without explicit registration; dropping the annotation removes it from that
 * lookup.
 */
@AutoService(InstrumentationModule.class)
public class AsyncHttpClientInstrumentationModule extends InstrumentationModule {

  /**
   * ServiceLoader instantiates providers through a public no-argument constructor, so this
   * constructor must stay public and parameterless.
   */
  public AsyncHttpClientInstrumentationModule() {
    // The first argument is the module's main instrumentation name and the second is an additional
    // name; both identify the same module, for example when it is enabled or disabled.
    super("async-http-client", "async-http-client-2.0");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The advice classes named as sources in the references below are nested in these three
    // instrumentations; Arrays.asList returns a fixed-size list.
    return Arrays.asList(
        new AsyncHttpClientInstrumentation(),
        new AsyncCompletionHandlerInstrumentation(),
        new NettyRequestSenderInstrumentation());
  }

  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // A requested capacity of 9 is rounded up to a table of 16 with a resize threshold of 12, so
    // the six entries added below never trigger a resize.
    Map<String, ClassRef> classRefs = new HashMap<>(9, 0.75f);
    // AsyncHandler only has to be public; no methods are required because the handler and client
    // advice only use the type itself, not any of its members.
    classRefs.put("org.asynchttpclient.AsyncHandler", ClassRef
        .newBuilder("org.asynchttpclient.AsyncHandler").addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncCompletionHandlerInstrumentation$OnThrowableAdvice",
            84).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncCompletionHandlerInstrumentation$OnCompletedAdvice",
            58).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientInstrumentation$ExecuteRequestAdvice",
            71).addFlag(MinimumVisibilityFlag.PUBLIC).build());
    // Request must be a public interface with four non-static methods and no parameters: getMethod
    // returning String, getUri returning Uri, getHeaders returning Netty HttpHeaders, and
    // getVirtualHost returning String. The strings such as "Ljava/lang/String;" are JVM type
    // descriptors, so the return type is part of the match. A library version where, for example,
    // getHeaders returns a different type would fail this reference.
    classRefs.put("org.asynchttpclient.Request", ClassRef
        .newBuilder("org.asynchttpclient.Request").addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncCompletionHandlerInstrumentation$OnThrowableAdvice",
            91).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHandlerData", 16)
        .addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AutoValue_AsyncHandlerData",
            31).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AutoValue_AsyncHandlerData",
            46).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AutoValue_AsyncHandlerData",
            51).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AutoValue_AsyncHandlerData",
            66).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AutoValue_AsyncHandlerData",
            67).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AutoValue_AsyncHandlerData",
            80).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            20).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            25).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            30).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            38).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            42).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            48).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            15).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
            24).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
            29).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
            14).addSource("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.HttpHeaderSetter", 17)
        .addSource("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.HttpHeaderSetter", 11).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncCompletionHandlerInstrumentation$OnCompletedAdvice",
            65).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientInstrumentation$ExecuteRequestAdvice",
            72).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.NettyRequestSenderInstrumentation$MountContextAdvice",
            63).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.NettyRequestSenderInstrumentation$MountContextAdvice",
            64).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.NettyRequestSenderInstrumentation$AttachContextAdvice",
            53).addFlag(MinimumVisibilityFlag.PUBLIC).addFlag(ManifestationFlag.INTERFACE).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                20)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMethod",
            Type.getType("Ljava/lang/String;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                25), new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                30), new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                48), new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
                24), new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
                29)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getUri",
            Type.getType("Lorg/asynchttpclient/uri/Uri;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                38), new Source("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.HttpHeaderSetter",
                17)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getHeaders",
            Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                42)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getVirtualHost",
            Type.getType("Ljava/lang/String;"), new Type[]{}).build());
    // Uri must be a public concrete class, not an interface. It must provide toUrl, getQuery,
    // getPath, getScheme and getHost, each returning String, and getPort, whose descriptor "I"
    // means a primitive int. The sources show the split: the HTTP attributes extractor reads the
    // URL parts, while the net attributes extractor reads host and port.
    classRefs.put("org.asynchttpclient.uri.Uri", ClassRef
        .newBuilder("org.asynchttpclient.uri.Uri").addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            25).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            30).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            31).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            32).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            48).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
            24).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
            29).addFlag(MinimumVisibilityFlag.PUBLIC).addFlag(ManifestationFlag.NON_INTERFACE).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                25)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "toUrl",
            Type.getType("Ljava/lang/String;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                31)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getQuery",
            Type.getType("Ljava/lang/String;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                32)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getPath",
            Type.getType("Ljava/lang/String;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                48)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getScheme",
            Type.getType("Ljava/lang/String;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
                24)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getHost",
            Type.getType("Ljava/lang/String;"), new Type[]{}).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
                29)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getPort",
            Type.getType("I"), new Type[]{}).build());
    // HttpHeaders comes from Netty rather than async-http-client and must be a public class. It
    // must offer get(String) returning String for reading headers, and set(String, Object)
    // returning HttpHeaders for the header setter that writes propagation headers. Because the
    // return type belongs to the descriptor, a Netty version whose set returned something else
    // would not match.
    classRefs.put("io.netty.handler.codec.http.HttpHeaders", ClassRef
        .newBuilder("io.netty.handler.codec.http.HttpHeaders").addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            38).addSource("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.HttpHeaderSetter", 17)
        .addFlag(MinimumVisibilityFlag.PUBLIC).addFlag(ManifestationFlag.NON_INTERFACE).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                38)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get",
            Type.getType("Ljava/lang/String;"), new Type[]{Type.getType("Ljava/lang/String;")}).addMethod(
            new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.HttpHeaderSetter",
                17)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "set",
            Type.getType("Lio/netty/handler/codec/http/HttpHeaders;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")}).build());
    // Response must be a public interface whose getStatusCode returns a primitive int; only the
    // HTTP attributes extractor calls a method on it.
    classRefs.put("org.asynchttpclient.Response", ClassRef
        .newBuilder("org.asynchttpclient.Response").addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            71).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
            15).addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor",
            14).addFlag(ManifestationFlag.INTERFACE).addFlag(MinimumVisibilityFlag.PUBLIC).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor",
                71)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getStatusCode",
            Type.getType("I"), new Type[]{}).build());
    // NettyResponseFuture must be a public class exposing getCurrentRequest returning Request. The
    // mount-context advice uses it to reach the Request and the Context stored for it.
    classRefs.put("org.asynchttpclient.netty.NettyResponseFuture", ClassRef
        .newBuilder("org.asynchttpclient.netty.NettyResponseFuture").addSource(
            "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.NettyRequestSenderInstrumentation$MountContextAdvice",
            63).addFlag(ManifestationFlag.NON_INTERFACE).addFlag(MinimumVisibilityFlag.PUBLIC).addMethod(
            new Source[]{new Source(
                "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.NettyRequestSenderInstrumentation$MountContextAdvice",
                63)}, new Flag[]{OwnershipFlag.NON_STATIC, MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
            "getCurrentRequest", Type.getType("Lorg/asynchttpclient/Request;"), new Type[]{}).build());
    // A new HashMap is built and returned on every call, so callers may modify the result without
    // affecting later calls.
    return classRefs;
  }

  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 6 matches the six names added below exactly.
    List<String> classNames = new ArrayList<>(6);
    classNames.add("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientSingletons");
    classNames.add("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHandlerData");
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientHttpAttributesExtractor");
    classNames.add(
        "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHttpClientNetAttributesExtractor");
    classNames.add("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.HttpHeaderSetter");
    // AutoValue_AsyncHandlerData extends AsyncHandlerData, so both the subclass and its abstract
    // superclass are listed; it is added after its superclass.
    classNames.add("io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AutoValue_AsyncHandlerData");
    return classNames;
  }

  @Override
  public Map<String, String> getMuzzleContextStoreClasses() {
    // A requested capacity of 3 becomes a table of 4 with a threshold of 3, so the two entries
    // below fit without resizing.
    Map<String, String> contextStore = new HashMap<>(3, 0.75f);
    // Each key is a library type and each value is the type of data attached to every instance of
    // it; here, each AsyncHandler is paired with the AsyncHandlerData that holds its contexts and
    // request.
    contextStore.put("org.asynchttpclient.AsyncHandler", "io.opentelemetry.javaagent.instrumentation.asynchttpclient.v2_0.AsyncHandlerData");
    // The value names Context in the agent's shaded package. This matches the Context type
    // imported by AsyncHandlerData's implementation, not any Context class the application itself
    // might load.
    contextStore.put("org.asynchttpclient.Request", "io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context");
    return contextStore;
  }
}
