/*
 * Registers Jetty 12 HTTP client instrumentation with the agent and describes the Jetty API it
 * depends on. The agent asks the module for its two type instrumentations, which hold the send,
 * notify and response-listener advice. Before any advice is applied, the agent compares the class
 * and member references returned by getMuzzleReferences against the Jetty classes the application
 * actually loads; if they do not match, the module is not applied. The agent then injects the
 * helper classes named by getMuzzleHelperClassNames into the application class loader, so the
 * advice can call the tracing listener, the attributes getter and the header setter there.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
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
 * AutoService writes a META-INF/services entry for InstrumentationModule at build time, which is
 * how ServiceLoader finds this class. The class must therefore stay public with a public
 * no-argument constructor. It implements InstrumentationModuleMuzzle so it can supply its own
 * reference map and helper list, and ExperimentalInstrumentationModule so it can report indy
 * readiness.
 */
@AutoService(InstrumentationModule.class)
public class JettyHttpClient12InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * The agent creates the module reflectively through ServiceLoader, so this constructor must take
   * no arguments.
   */
  public JettyHttpClient12InstrumentationModule() {
    // The first name is the main instrumentation name and the second is an extra alias. Either
    // name can be used in agent configuration to turn this module on or off. For example,
    // disabling jetty-httpclient switches off this module and any other module that shares that
    // main name, while jetty-httpclient-12.0 targets only this one.
    super("jetty-httpclient", "jetty-httpclient-12.0");
  }

  /**
   * The agent calls this to get the type matchers and their advice. Each returned instrumentation
   * is matched and transformed only after the muzzle check below has passed for the class loader
   * involved.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList gives a fixed-size list, which is enough here because the agent only reads it.
    // According to the reference sources, the first instrumentation carries the send and notify
    // advice. The second carries the advice around response-listener and complete-listener
    // notification.
    return Arrays.asList(
        new JettyHttpClient12Instrumentation(), new JettyClient12ResponseListenersInstrumentation());
  }

  /**
   * This is part of ExperimentalInstrumentationModule. The agent reads it when it chooses how to
   * attach this module's advice.
   */
  @Override
  public boolean isIndyReady() {
    // Returning true declares that the advice here can run when the agent dispatches it through
    // invokedynamic instead of inlining it into the Jetty methods.
    return true;
  }

  /**
   * Builds the muzzle reference map. It is keyed by fully qualified class name, and each value is
   * a ClassRef. A ClassRef lists the advice or helper classes that use that type (the addSource
   * calls), the flags the type must satisfy, such as interface or not and minimum visibility, and
   * each method or field used, with its JVM descriptor types. If any class, flag or member is
   * missing on the application's classpath, the agent skips the module for that class loader. Any
   * new Jetty call added to the advice or helpers needs a matching entry here, or the check will
   * not cover it.
   */
  public Map getMuzzleReferences() {
    // The initial capacity of 17 is rounded by HashMap to a 32-slot table with a resize threshold
    // of 32 × 0.75 = 24. All twelve entries put below therefore fit without rehashing.
    HashMap references = new HashMap(17, 0.75F);
    // Request must be a public interface. The attributes getter calls getMethod, getURI,
    // getHeaders, getVersion, getHost and getPort on it. The tracing listener registers itself
    // through onRequestFailure, onResponseFailure and onResponseSuccess, each of which must return
    // Request. The header setter uses headers(Consumer). Descriptors are matched exactly. For
    // example, getPort is recorded as "I", so only a method returning primitive int satisfies it;
    // a version of Request whose getPort returned Integer would fail the check and block the
    // module.
    references.put(
        "org.eclipse.jetty.client.Request",
        ClassRef.builder("org.eclipse.jetty.client.Request")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12CompleteListenersNotifyAdvice",
                86)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12RespListenersNotifyAdvice",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12SendAdvice",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12SendAdvice",
                70)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                51)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                38)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                66)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                77)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                82)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                20)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter",
                18)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter",
                12)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12CompleteListenersNotifyAdvice",
                      86),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12RespListenersNotifyAdvice",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onRequestFailure",
                Type.getType("Lorg/eclipse/jetty/client/Request;"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/Request$FailureListener;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onResponseFailure",
                Type.getType("Lorg/eclipse/jetty/client/Request;"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/Response$FailureListener;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onResponseSuccess",
                Type.getType("Lorg/eclipse/jetty/client/Request;"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/Response$SuccessListener;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      27)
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
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getURI",
                Type.getType("Ljava/net/URI;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      38)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Lorg/eclipse/jetty/http/HttpFields;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      66)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getVersion",
                Type.getType("Lorg/eclipse/jetty/http/HttpVersion;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHost",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      82)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPort",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter",
                      18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Lorg/eclipse/jetty/client/Request;"),
                new Type[] {Type.getType("Ljava/util/function/Consumer;")})
            .build());
    // Result must be a concrete public class, not an interface. Only the complete-listeners notify
    // advice refers to it, and it needs only getRequest() returning Request, to get from a
    // finished exchange back to its request.
    references.put(
        "org.eclipse.jetty.client.Result",
        ClassRef.builder("org.eclipse.jetty.client.Result")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12CompleteListenersNotifyAdvice",
                86)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12CompleteListenersNotifyAdvice",
                      86)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequest",
                Type.getType("Lorg/eclipse/jetty/client/Request;"),
                new Type[0])
            .build());
    // Response must be a public interface. getRequest() is shared by the response-listener advice
    // and by two places in the tracing listener, so all three sources appear on one method entry.
    // The attributes getter reads getStatus() as a primitive int, getHeaders() as HttpFields and
    // getVersion() as HttpVersion.
    references.put(
        "org.eclipse.jetty.client.Response",
        ClassRef.builder("org.eclipse.jetty.client.Response")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12RespListenersNotifyAdvice",
                64)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                51)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                63)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                20)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyClient12ResponseListenersInstrumentation$JettyHttpClient12RespListenersNotifyAdvice",
                      64),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      51),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequest",
                Type.getType("Lorg/eclipse/jetty/client/Request;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      44)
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
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      49)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Lorg/eclipse/jetty/http/HttpFields;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      63)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getVersion",
                Type.getType("Lorg/eclipse/jetty/http/HttpVersion;"),
                new Type[0])
            .build());
    // HttpRequest is the concrete transport class, so it is checked as a non-interface, unlike
    // Request. The send advice calls attribute(String, Object), which must return Request. The
    // notify advice calls getAttributes(), which must return Map. Because both calls are recorded
    // against this one class, a Jetty build that moved either method off HttpRequest would fail
    // the check.
    references.put(
        "org.eclipse.jetty.client.transport.HttpRequest",
        ClassRef.builder("org.eclipse.jetty.client.transport.HttpRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12NotifyAdvice",
                99)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12SendAdvice",
                70)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12NotifyAdvice",
                      99)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12SendAdvice",
                      70)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "attribute",
                Type.getType("Lorg/eclipse/jetty/client/Request;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/Object;")})
            .build());
    // JettyClientTracingListener is one of the helper classes, so this entry describes its own
    // shape rather than a Jetty type. It must be a final public class extending Object and
    // implementing the three Jetty listener interfaces. It reads two non-static fields, context of
    // type Context and instrumenter of type Instrumenter. The three callback methods it declares
    // have no sources because nothing here calls them directly; they are listed so the check can
    // confirm the helper matches the Jetty interfaces it implements. The send advice appears as a
    // source because it refers to this listener.
    references.put(
        "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12SendAdvice",
                65)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                31)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                51)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                56)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                61)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.eclipse.jetty.client.Request$FailureListener")
            .addInterfaceName("org.eclipse.jetty.client.Response$SuccessListener")
            .addInterfaceName("org.eclipse.jetty.client.Response$FailureListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      31),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      51),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      56),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      61)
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
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      32),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      51),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      56),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                      61)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onFailure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/eclipse/jetty/client/Response;"),
                  Type.getType("Ljava/lang/Throwable;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onFailure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/eclipse/jetty/client/Request;"),
                  Type.getType("Ljava/lang/Throwable;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/Response;")})
            .build());
    // Request.FailureListener only needs to be public. It is referenced where the tracing listener
    // declares that it implements the interface, and where the listener is passed to
    // Request.onRequestFailure, so no methods are listed here.
    references.put(
        "org.eclipse.jetty.client.Request$FailureListener",
        ClassRef.builder("org.eclipse.jetty.client.Request$FailureListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                45)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Response.SuccessListener is checked the same way as the failure listener above. Only its
    // visibility matters to the check, because the listener implements it and hands itself to
    // Request.onResponseSuccess.
    references.put(
        "org.eclipse.jetty.client.Response$SuccessListener",
        ClassRef.builder("org.eclipse.jetty.client.Response$SuccessListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                45)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Response.FailureListener must also be public. Its only uses are the implements clause of the
    // tracing listener and the argument to Request.onResponseFailure.
    references.put(
        "org.eclipse.jetty.client.Response$FailureListener",
        ClassRef.builder("org.eclipse.jetty.client.Response$FailureListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener",
                45)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // HttpFields must be a public interface. The attributes getter calls getValuesList(String) on
    // both request headers and response headers, so both sources share one method entry that must
    // return java.util.List.
    references.put(
        "org.eclipse.jetty.http.HttpFields",
        ClassRef.builder("org.eclipse.jetty.http.HttpFields")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                38)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                49)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      38),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      49)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValuesList",
                Type.getType("Ljava/util/List;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // HttpVersion must be a public class. The attributes getter obtains it from both
    // Request.getVersion and Response.getVersion, and calls only toString() on it to get a String.
    references.put(
        "org.eclipse.jetty.http.HttpVersion",
        ClassRef.builder("org.eclipse.jetty.http.HttpVersion")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                63)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                66)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                71)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter",
                      71)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // HttpField must be a public class with a constructor taking two Strings. "<init>" with return
    // type "V" is how the JVM names a constructor. The header setter creates one field this way
    // for each value it writes.
    references.put(
        "org.eclipse.jetty.http.HttpField",
        ClassRef.builder("org.eclipse.jetty.http.HttpField")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter",
                20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                })
            .build());
    // HttpFields.Mutable must be a public interface whose put(HttpField) returns Mutable. Together
    // with Request.headers(Consumer) and the HttpField constructor above, this entry covers every
    // Jetty call the header setter makes.
    references.put(
        "org.eclipse.jetty.http.HttpFields$Mutable",
        ClassRef.builder("org.eclipse.jetty.http.HttpFields$Mutable")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter",
                20)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "put",
                Type.getType("Lorg/eclipse/jetty/http/HttpFields$Mutable;"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/http/HttpField;")})
            .build());
    // A new map is built on every call, so callers get their own instance and nothing is cached
    // between calls.
    return references;
  }

  /**
   * No virtual field mappings are added to the builder, so this module declares no VirtualField
   * associations.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}

  /**
   * Lists the classes the agent injects into the application class loader alongside the advice.
   * Advice and helpers may call only these classes and those already visible to that loader. A new
   * helper that is not added here may fail to load once the advice runs.
   */
  public List getMuzzleHelperClassNames() {
    // The capacity of 6 equals the number of names added below, so the list never grows.
    ArrayList helperClassNames = new ArrayList(6);
    // This helper lives in the agent package, unlike most of the others, which are in the
    // library's internal package.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClientSingletons");
    // The tracing listener described in the reference map above is injected here, so Jetty can
    // call its callbacks from inside the application's class loader.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientTracingListener");
    // This nested class of the send advice is injected as a separate class, because a nested type
    // is its own class file and is not carried along with the advice.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v12_0.JettyHttpClient12Instrumentation$JettyHttpClient12SendAdvice$AdviceLocals");
    // The factory class from the library's internal package is injected with the other helpers.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyHttpClientInstrumenterBuilderFactory");
    // The attributes getter is the source of most of the Request, Response, HttpFields and
    // HttpVersion references checked above.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.JettyClientHttpAttributesGetter");
    // The header setter is the only source of the Request.headers, HttpField and
    // HttpFields.Mutable references in the map.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v12_0.internal.HttpHeaderSetter");
    // The list is returned as built, in insertion order, with all six names.
    return helperClassNames;
  }
}
