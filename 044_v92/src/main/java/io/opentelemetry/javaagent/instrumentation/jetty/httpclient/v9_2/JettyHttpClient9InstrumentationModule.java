/*
 * Plugs tracing for the Jetty HTTP client into the OpenTelemetry Java agent through one module
 * that the agent finds as a service. The agent asks it which type instrumentation to apply, and a
 * class-loader matcher decides which class loaders are eligible at all. getMuzzleReferences lists
 * every Jetty class, method and field that the advice and helper classes touch, along with the
 * flags each must satisfy, so the agent's muzzle check can compare these expectations with the
 * Jetty classes actually loaded before applying anything. getMuzzleHelperClassNames lists the
 * classes the agent makes visible to instrumented code. registerMuzzleVirtualFields adds no
 * virtual-field mappings.
 */
package io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * Registered under the InstrumentationModule service interface, so the agent's ServiceLoader
 * lookup can find this class without any explicit wiring. It also implements the muzzle and
 * experimental module interfaces, which is why the reference and helper lists are kept here in
 * full.
 */
@AutoService(InstrumentationModule.class)
public class JettyHttpClient9InstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * A public no-argument constructor is needed so that ServiceLoader can create the module.
   */
  public JettyHttpClient9InstrumentationModule() {
    // The first string is the module's main instrumentation name and the second is an extra alias.
    // Either name can be used in the agent's configuration to enable or disable this module.
    super("jetty-httpclient", "jetty-httpclient-9.2");
  }

  /**
   * The agent calls this to find the type instrumentations this module contributes. Their matchers
   * and advice are applied only when the class-loader matcher and the muzzle check both pass for a
   * class loader.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // singletonList returns an immutable one-element list, so this module adds exactly one type
    // instrumentation. A new instance is built on each call.
    return Collections.singletonList(new JettyHttpClient9Instrumentation());
  }

  /**
   * Acts as the first, cheap gate. A class loader that cannot find the named Jetty class is
   * skipped entirely, and no muzzle check or transformation happens for it.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Only the presence of this single class is tested. Every other Jetty class and member the
    // helpers use is checked through the muzzle references below.
    return AgentElementMatchers.hasClassesNamed(
        "org.eclipse.jetty.client.util.AbstractTypedContentProvider");
  }

  /**
   * Declares that the advice and helpers of this module can run under the agent's
   * invokedynamic-based advice dispatch.
   */
  @Override
  public boolean isIndyReady() {
    // Returning false would keep the module on the agent's older inlined advice path.
    return true;
  }

  /**
   * Builds the table the muzzle check uses, keyed by fully qualified class name. Each ClassRef
   * records which advice or helper classes use the class (its sources), the flags the class must
   * meet, and the methods and fields expected on it, each with its return or field type and
   * argument types as ASM descriptors. If any expectation fails against the loaded Jetty classes,
   * the agent does not apply the module to that class loader.
   */
  @Override
  public Map getMuzzleReferences() {
    // Twenty-three entries are put below. A requested capacity of 31 rounds up to 32 buckets, and
    // at load factor 0.75 that allows 24 entries (32 × 0.75) before a resize, so the map never
    // grows while it is being filled. Every key is a distinct class name, so no put replaces an
    // earlier entry.
    Map map = new HashMap(31, 0.75F);
    // HttpRequest must be a public, non-interface class. The advice and the tracing listener need
    // its getRequestListeners(Class) method, which returns a List, and
    // onRequestFailure(Request.FailureListener), which returns a Request. Both must be instance
    // methods with at least protected visibility.
    map.put(
        "org.eclipse.jetty.client.HttpRequest",
        ClassRef.builder("org.eclipse.jetty.client.HttpRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2.JettyHttpClient9Instrumentation$JettyHttpClient9Advice",
                65)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                59)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                73)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                77)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      59),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      73)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestListeners",
                Type.getType("Ljava/util/List;"),
                new Type[] {Type.getType("Ljava/lang/Class;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onRequestFailure",
                Type.getType("Lorg/eclipse/jetty/client/api/Request;"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/api/Request$FailureListener;")})
            .build());
    // Unlike the Jetty entries, this one describes the helper listener class itself. It must
    // extend Object and implement Request.FailureListener, Response.SuccessListener and
    // Response.FailureListener. It carries static fields logger (java.util.logging.Logger) and
    // requestlistenerInterfaces (an array of Class), and instance fields context and instrumenter.
    // The three callback methods listed with empty source arrays are ones it declares as public,
    // non-static and non-final. They are the onSuccess(Response) and onFailure overloads for
    // Request and Response that Jetty calls through those interfaces.
    map.put(
        "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2.JettyHttpClient9Instrumentation$JettyHttpClient9Advice",
                65)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                51)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                58)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                74)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                76)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                92)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                106)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                121)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                126)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                131)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                71)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.eclipse.jetty.client.api.Request$FailureListener")
            .addInterfaceName("org.eclipse.jetty.client.api.Response$SuccessListener")
            .addInterfaceName("org.eclipse.jetty.client.api.Response$FailureListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      61),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      34)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "logger",
                Type.getType("Ljava/util/logging/Logger;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      92),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      36)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "requestlistenerInterfaces",
                Type.getType("[Ljava/lang/Class;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      51),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      121),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      126),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      131)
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
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      52),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      121),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      126),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      131)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSuccess",
                Type.getType("V"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/api/Response;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onFailure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/eclipse/jetty/client/api/Request;"),
                  Type.getType("Ljava/lang/Throwable;")
                })
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onFailure",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/eclipse/jetty/client/api/Response;"),
                  Type.getType("Ljava/lang/Throwable;")
                })
            .build());
    // Only needs to exist and be public. The tracing listener implements it and passes itself to
    // HttpRequest.onRequestFailure, as the HttpRequest entry above shows.
    map.put(
        "org.eclipse.jetty.client.api.Request$FailureListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$FailureListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                77)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Listed for the tracing listener, which implements it, and for JettyClientWrapUtil. It must
    // be public. No members are recorded, so only its presence and visibility are checked.
    map.put(
        "org.eclipse.jetty.client.api.Response$SuccessListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$SuccessListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                77)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Same pattern as the success listener entry: public, with no recorded members. It is used
    // both by the tracing listener, which implements it, and by JettyClientWrapUtil.
    map.put(
        "org.eclipse.jetty.client.api.Response$FailureListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$FailureListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                77)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Request must be a public interface. The members needed are onResponseFailure and
    // onResponseSuccess, which the tracing listener uses to register itself, plus getMethod,
    // getURI, getHeaders, getVersion, getHost, getPort and getScheme. The attributes getter reads
    // span attributes through those accessors, and HttpHeaderSetter reads headers through
    // getHeaders. getPort returns a primitive int (descriptor I), and the other accessors return
    // object types.
    map.put(
        "org.eclipse.jetty.client.api.Request",
        ClassRef.builder("org.eclipse.jetty.client.api.Request")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                77)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                121)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                131)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                67)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                78)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                84)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                21)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.HttpHeaderSetter",
                18)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.HttpHeaderSetter",
                11)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onResponseFailure",
                Type.getType("Lorg/eclipse/jetty/client/api/Request;"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/api/Response$FailureListener;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onResponseSuccess",
                Type.getType("Lorg/eclipse/jetty/client/api/Request;"),
                new Type[] {Type.getType("Lorg/eclipse/jetty/client/api/Response$SuccessListener;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      34)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getURI",
                Type.getType("Ljava/net/URI;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      39),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.HttpHeaderSetter",
                      18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Lorg/eclipse/jetty/http/HttpFields;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      67)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getVersion",
                Type.getType("Lorg/eclipse/jetty/http/HttpVersion;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      78)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHost",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      84)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPort",
                Type.getType("I"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      84)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getScheme",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // RequestListener must be a public interface. Its only recorded member is getClass, which is
    // Object.getClass invoked through a RequestListener-typed value. The tracing listener uses it
    // to inspect the runtime classes of existing request listeners.
    map.put(
        "org.eclipse.jetty.client.api.Request$RequestListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$RequestListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                88)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                90)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                104)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      90)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getClass",
                Type.getType("Ljava/lang/Class;"),
                new Type[] {})
            .build());
    // Response must be a public interface. getRequest lets the tracing listener get from a
    // response callback back to the originating request. getStatus (an int), getHeaders and
    // getVersion supply response attributes to JettyClientHttpAttributesGetter.
    map.put(
        "org.eclipse.jetty.client.api.Response",
        ClassRef.builder("org.eclipse.jetty.client.api.Response")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                121)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                131)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                45)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                64)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                21)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      121),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                      131)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequest",
                Type.getType("Lorg/eclipse/jetty/client/api/Request;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                Type.getType("I"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHeaders",
                Type.getType("Lorg/eclipse/jetty/http/HttpFields;"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getVersion",
                Type.getType("Lorg/eclipse/jetty/http/HttpVersion;"),
                new Type[] {})
            .build());
    // The six Request listener entries that follow, starting here, are each referenced only by the
    // tracing listener. Each carries only the PUBLIC flag, so the check just requires each
    // interface to be present and public in the loaded Jetty version.
    map.put(
        "org.eclipse.jetty.client.api.Request$BeginListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$BeginListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Presence-and-visibility check only, like the begin listener entry above.
    map.put(
        "org.eclipse.jetty.client.api.Request$SuccessListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$SuccessListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Presence-and-visibility check only. Do not confuse it with Response$HeadersListener further
    // down, which is a separate reference.
    map.put(
        "org.eclipse.jetty.client.api.Request$HeadersListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$HeadersListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Presence-and-visibility check only. Request and Response each have their own ContentListener
    // entry, and both keys appear in the map.
    map.put(
        "org.eclipse.jetty.client.api.Request$ContentListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$ContentListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Presence-and-visibility check only, referenced from the tracing listener.
    map.put(
        "org.eclipse.jetty.client.api.Request$CommitListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$CommitListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Last of the six Request listener references, also only required to exist and be public.
    map.put(
        "org.eclipse.jetty.client.api.Request$QueuedListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Request$QueuedListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener",
                36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The seven Response listener entries from here through BeginListener are referenced by
    // JettyClientWrapUtil. Each must only be a public type; no methods are recorded for any of
    // them.
    map.put(
        "org.eclipse.jetty.client.api.Response$CompleteListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$CompleteListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Presence-and-visibility check only, referenced from JettyClientWrapUtil.
    map.put(
        "org.eclipse.jetty.client.api.Response$AsyncContentListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$AsyncContentListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Presence-and-visibility check only. This is Response's ContentListener, distinct from
    // Request's entry above.
    map.put(
        "org.eclipse.jetty.client.api.Response$ContentListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$ContentListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // HeadersListener (plural) and the next entry, HeaderListener (singular), are separate Jetty
    // types. Both must be present and public.
    map.put(
        "org.eclipse.jetty.client.api.Response$HeadersListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$HeadersListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Singular HeaderListener. It is checked for presence and visibility only, like the plural
    // form above.
    map.put(
        "org.eclipse.jetty.client.api.Response$HeaderListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$HeaderListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Presence-and-visibility check only, and the last of the Response listener types
    // JettyClientWrapUtil names without calling members.
    map.put(
        "org.eclipse.jetty.client.api.Response$BeginListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$BeginListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ResponseListener must be a public interface. As with RequestListener, its single recorded
    // member is Object.getClass called through the interface type, here from JettyClientWrapUtil.
    map.put(
        "org.eclipse.jetty.client.api.Response$ResponseListener",
        ClassRef.builder("org.eclipse.jetty.client.api.Response$ResponseListener")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                87)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                65)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil",
                      75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getClass",
                Type.getType("Ljava/lang/Class;"),
                new Type[] {})
            .build());
    // HttpFields must be a public concrete class. getValuesList(String) returns a List and serves
    // the attributes getter for both request and response headers. put(String, String) returns
    // void and is what HttpHeaderSetter uses to write headers into the request.
    map.put(
        "org.eclipse.jetty.http.HttpFields",
        ClassRef.builder("org.eclipse.jetty.http.HttpFields")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.HttpHeaderSetter",
                18)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      39),
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValuesList",
                Type.getType("Ljava/util/List;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.HttpHeaderSetter",
                      18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "put",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
            .build());
    // HttpVersion must be a public non-interface type. Only toString is recorded, called by the
    // attributes getter on the versions obtained from Request.getVersion and Response.getVersion.
    map.put(
        "org.eclipse.jetty.http.HttpVersion",
        ClassRef.builder("org.eclipse.jetty.http.HttpVersion")
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                64)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                67)
            .addSource(
                "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                72)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter",
                      72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // A fresh mutable map is built and returned on every call. Nothing in this class caches it.
    return map;
  }

  /**
   * Names the classes the agent must make available alongside the advice, because the advice and
   * helpers refer to them at run time. A class used by the advice but missing from this list would
   * not be visible to instrumented code.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Exactly seven names are added below, so a capacity of 7 means the list never grows.
    ArrayList list = new ArrayList(7);
    // Nested holder class of the advice, listed on its own because nested classes are separate
    // class files and are not pulled in with their outer class.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2.JettyHttpClient9Instrumentation$JettyHttpClient9Advice$AdviceLocals");
    // Singleton holder in the agent-side package. Unlike the others, it does not come from the
    // library-side internal package.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.jetty.httpclient.v9_2.JettyHttpClientSingletons");
    // The tracing listener whose shape is described in detail by the muzzle references above.
    list.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientTracingListener");
    // JettyClientWrapUtil is the helper behind the Response listener references above.
    list.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientWrapUtil");
    // Factory class named here so it is available together with the other helpers.
    list.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyHttpClientInstrumenterBuilderFactory");
    // Writes headers into the outgoing request through Request.getHeaders and HttpFields.put, as
    // its muzzle references show.
    list.add("io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.HttpHeaderSetter");
    // Reads request and response attributes through the Request, Response, HttpFields and
    // HttpVersion members listed in the muzzle references.
    list.add(
        "io.opentelemetry.instrumentation.jetty.httpclient.v9_2.internal.JettyClientHttpAttributesGetter");
    // A new list is built on every call, with no caching.
    return list;
  }

  /**
   * The empty body registers no virtual-field mappings, so this module attaches no extra
   * per-object state to Jetty types through the agent's VirtualField mechanism.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
