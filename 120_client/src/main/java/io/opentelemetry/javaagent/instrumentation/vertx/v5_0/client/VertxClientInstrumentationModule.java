/*
 * Declares the Vert.x HTTP client instrumentation module to the Java agent. The agent finds it
 * through AutoService and applies it only where the marker class HttpClientConnectionInternal can
 * be loaded; it then contributes three type instrumentations. Before they are applied, the agent
 * checks the muzzle data returned here. getMuzzleReferences describes the Vert.x classes, methods
 * and fields that the advice and helper classes touch, with the flags each must satisfy.
 * getMuzzleHelperClassNames names the helper classes that travel with the advice, and
 * registerMuzzleVirtualFields declares the two values kept per HttpClientRequest. A mismatch in
 * any reference keeps the module off that class loader, so these tables have to follow what the
 * helpers and advice really call.
 */
package io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;

import org.objectweb.asm.Type;

/**
 * AutoService writes the service-provider entry for InstrumentationModule, so the agent's service
 * loading discovers this class without any other registration. Implementing
 * InstrumentationModuleMuzzle means the agent takes its reference, helper and virtual-field data
 * from the three overriding methods below. ExperimentalInstrumentationModule is what adds the
 * isIndyReady switch.
 */
@AutoService(InstrumentationModule.class)
public class VertxClientInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Takes no arguments, so the service loader can create it reflectively; all configuration goes
   * through the super call.
   */
  public VertxClientInstrumentationModule() {
    // The first string is the main instrumentation name and the other two are extra names for the
    // same module. Settings keyed by any of the three, such as enabling or disabling the
    // instrumentation, reach this module, so renaming one can silently change which configuration
    // applies.
    super("vertx-http-client", "vertx-http-client-5.0", "vertx");
  }

  /**
   * Runs as a cheap first filter per class loader, before any type matching or reference check is
   * attempted for this module.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // hasClassesNamed looks the class up in the candidate loader. When
    // HttpClientConnectionInternal is absent, the module is skipped for that loader entirely, even
    // if other Vert.x client classes are present. Changing this name changes which Vert.x builds
    // the three instrumentations ever see.
    return AgentElementMatchers.hasClassesNamed(
        "io.vertx.core.http.impl.HttpClientConnectionInternal");
  }

  /**
   * The agent matches each returned TypeInstrumentation against loaded types and applies its
   * advice where the type matcher hits.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The three instrumentations share one set of helpers and one reference table, so the muzzle
    // check passes or fails for them together. If advice in any of them starts using a Vert.x
    // member not described in getMuzzleReferences, that member goes unchecked until it is added
    // there. Arrays.asList returns a fixed-size list, which is enough since the agent only reads
    // it.
    return Arrays.asList(
        new HttpRequestInstrumentation(),
        new HttpClientRequestBaseInstrumentation(),
        new ResourceManagerInstrumentation());
  }

  /**
   * Part of the experimental module contract; the agent reads it to decide how this module's
   * advice is wired in.
   */
  @Override
  public boolean isIndyReady() {
    // Returning true reports that the advice in the three instrumentations works under the
    // invokedynamic-based advice dispatch, so the agent does not need the older inlining path for
    // this module.
    return true;
  }

  /**
   * The raw Map return type matches the interface signature; the map is keyed by class name, and
   * each value is the ClassRef describing what the helpers and advice need from that class. Each
   * addSource names a class that makes the reference, which lets a mismatch be reported against
   * the code that needs the member.
   */
  @Override
  public Map getMuzzleReferences() {
    // The map receives 11 entries. A HashMap rounds a requested capacity of 15 up to 16 buckets,
    // and with a load factor of 0.75 it resizes only past 16 × 0.75 = 12 entries, so all 11 fit
    // without rehashing. Adding two more references would cross that threshold, which only costs a
    // resize, not correctness.
    Map<String, ClassRef> map = new HashMap<>(15, 0.75F);
    // Handler must be a public interface with a non-static void handle(Object). The parameter is
    // Object because a generic Handler<T> erases T, so this descriptor matches any Vert.x Handler
    // regardless of its type argument. The exception-handler advice and ExceptionHandlerWrapper
    // are the users: the wrapper implements Handler and calls handle on the handler it holds.
    map.put(
        "io.vertx.core.Handler",
        ClassRef.builder("io.vertx.core.Handler")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpRequestInstrumentation$ExceptionHandlerAdvice",
                217)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                60)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "handle",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // HttpClientRequest is the central type: attributes are read from it, headers are written to
    // it, and the virtual fields are keyed by it. Return types are part of each method descriptor.
    // For example, putHeader(String, String) has to return HttpClientRequest exactly, so a Vert.x
    // release that changed that return type would fail the check even though the method name and
    // parameters still match. connection() lists two users because the peer address is read from
    // it twice.
    map.put(
        "io.vertx.core.http.HttpClientRequest",
        ClassRef.builder("io.vertx.core.http.HttpClientRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpRequestInstrumentation$ExceptionHandlerAdvice",
                217)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                33)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                14)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.HttpRequestHeaderSetter",
                16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.HttpRequestHeaderSetter",
                11)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpClientRequestBaseInstrumentation$ConstructorAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpRequestInstrumentation$EndRequestAdvice",
                121)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpRequestInstrumentation$EndRequestAdvice",
                130)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpClientRequestBaseInstrumentation$SetAuthorityAdvice",
                52)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getURI",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "absoluteURI",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Lio/vertx/core/http/HttpMethod;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "version",
                Type.getType("Lio/vertx/core/http/HttpVersion;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                      19)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Lio/vertx/core/MultiMap;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.HttpRequestHeaderSetter",
                      16)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "putHeader",
                Type.getType("Lio/vertx/core/http/HttpClientRequest;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      82),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      93)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "connection",
                Type.getType("Lio/vertx/core/http/HttpConnection;"),
                new Type[0])
            .build());
    // ExceptionHandlerWrapper is one of this module's own helper classes, yet it still gets a
    // reference entry. This records its shape: a public, non-final, non-interface class extending
    // Object and implementing Handler. It has four instance fields (instrumenter, request,
    // virtualField, handler) and a handle(Throwable) method. The second handle, taking Object, has
    // no user listed: it is the erased bridge that Java generics require when a class implements
    // Handler with a Throwable argument. It is what satisfies Handler's own handle(Object).
    map.put(
        "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpRequestInstrumentation$ExceptionHandlerAdvice",
                217)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                27)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                28)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                29)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                37)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                55)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                60)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                15)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.vertx.core.Handler")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      26),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      52)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      27),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      46),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      52)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "request",
                Type.getType("Lio/vertx/core/http/HttpClientRequest;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      46)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "virtualField",
                Type.getType("Lio/opentelemetry/instrumentation/api/util/VirtualField;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      29),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      60)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "handler",
                Type.getType("Lio/vertx/core/Handler;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper",
                      15)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "handle",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "handle",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // HostAndPort must be a public interface offering host() as a String and port() as an int.
    // Vertx5HttpAttributesGetter reads both, and the ConstructorAdvice and SetAuthorityAdvice of
    // HttpClientRequestBaseInstrumentation also touch the type. It is also the value type of one
    // of the two virtual fields on HttpClientRequest registered at the end of this class.
    map.put(
        "io.vertx.core.net.HostAndPort",
        ClassRef.builder("io.vertx.core.net.HostAndPort")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                41)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                65)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                71)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpClientRequestBaseInstrumentation$ConstructorAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpClientRequestBaseInstrumentation$SetAuthorityAdvice",
                52)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      65)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "host",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "port",
                Type.getType("I"),
                new Type[0])
            .build());
    // The two Future methods form a round trip. toCompletionStage is an instance method that turns
    // a Vert.x Future into a CompletionStage, and the static fromCompletionStage turns a
    // CompletionStage back into a Future. The ownership flags differ on purpose, STATIC against
    // NON_STATIC, so a Vert.x version that made either one the other kind would not match.
    // ResourceManagerInstrumentation's WithResourceAsyncAdvice also refers to Future.
    map.put(
        "io.vertx.core.Future",
        ClassRef.builder("io.vertx.core.Future")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                48)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                59)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.ResourceManagerInstrumentation$WithResourceAsyncAdvice",
                39)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                      48)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toCompletionStage",
                Type.getType("Ljava/util/concurrent/CompletionStage;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons",
                      59)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "fromCompletionStage",
                Type.getType("Lio/vertx/core/Future;"),
                new Type[] {Type.getType("Ljava/util/concurrent/CompletionStage;")})
            .build());
    // HttpMethod is required to be a class, not an interface, with name() returning a String. The
    // getter turns the request method into its textual name through that call, so any Vert.x
    // change that dropped name() or turned HttpMethod into an interface would stop the module.
    map.put(
        "io.vertx.core.http.HttpMethod",
        ClassRef.builder("io.vertx.core.http.HttpMethod")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                33)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      33)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Vertx5HttpAttributesGetter and its nested class $1 reach HttpVersion through ordinal(), the
    // static values() array and the static constants HTTP_1_0, HTTP_1_1 and HTTP_2. These fields
    // carry the STATIC flag and must have type HttpVersion, so a Vert.x build lacking any of the
    // three constants fails the match. The nested $1 class appears here, and in the helper list,
    // because it is the one that reads the constants and calls values().
    map.put(
        "io.vertx.core.http.HttpVersion",
        ClassRef.builder("io.vertx.core.http.HttpVersion")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                46)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                50)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter$1",
                50)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter$1",
                      50)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC
                },
                "HTTP_1_0",
                Type.getType("Lio/vertx/core/http/HttpVersion;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter$1",
                      50)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC
                },
                "HTTP_1_1",
                Type.getType("Lio/vertx/core/http/HttpVersion;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter$1",
                      50)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                  Flag.OwnershipFlag.STATIC
                },
                "HTTP_2",
                Type.getType("Lio/vertx/core/http/HttpVersion;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      50),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter$1",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "ordinal",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter$1",
                      50)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "values",
                Type.getType("[Lio/vertx/core/http/HttpVersion;"),
                new Type[0])
            .build());
    // HttpClientRequest, HttpConnection and SocketAddress together form the path from a request to
    // the peer address: request.connection(), then remoteAddress(), then hostAddress() and port().
    // All three links are checked, since a missing one would break that chain.
    map.put(
        "io.vertx.core.http.HttpConnection",
        ClassRef.builder("io.vertx.core.http.HttpConnection")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                93)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      82),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      93)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "remoteAddress",
                Type.getType("Lio/vertx/core/net/SocketAddress;"),
                new Type[0])
            .build());
    // The response must expose statusCode() as an int and headers() as a MultiMap for the shared
    // attribute getter.
    map.put(
        "io.vertx.core.http.HttpClientResponse",
        ClassRef.builder("io.vertx.core.http.HttpClientResponse")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                93)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                16)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                25)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                14)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                      25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "statusCode",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Lio/vertx/core/MultiMap;"),
                new Type[0])
            .build());
    // Last link of the request-to-peer chain. SocketAddress must be a public interface whose
    // hostAddress() returns a String and whose port() returns an int. Each is read at a separate
    // call site in Vertx5HttpAttributesGetter. The int return of port() matters: a change to
    // another numeric type would change the descriptor and fail the match.
    map.put(
        "io.vertx.core.net.SocketAddress",
        ClassRef.builder("io.vertx.core.net.SocketAddress")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                82)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                83)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                93)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                94)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      83)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "hostAddress",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter",
                      94)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "port",
                Type.getType("I"),
                new Type[0])
            .build());
    // MultiMap.getAll(String) returning a java.util.List is the only member needed.
    // AbstractVertxHttpAttributesGetter calls it on both request and response headers, which is
    // why the method lists two users that share one entry.
    map.put(
        "io.vertx.core.MultiMap",
        ClassRef.builder("io.vertx.core.MultiMap")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                19)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                31)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                      19),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAll",
                Type.getType("Ljava/util/List;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .build());
    // The map is built on each call and handed straight to the caller, with no copy kept in this
    // class.
    return map;
  }

  /**
   * Lists the helper classes that accompany the advice; the raw List type again mirrors the
   * interface. Nested classes appear under their own names with $, because each is a separate
   * class that must be present on its own.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Exactly nine names are added below, so an initial capacity of 9 holds them without the list
    // growing.
    List<String> list = new ArrayList<>(9);
    // VertxClientSingletons is listed because the advice reaches shared objects through it, and it
    // references HttpClientRequest, HostAndPort and Future in the reference table above.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.VertxClientSingletons");
    // ExceptionHandlerWrapper is both listed here and described in getMuzzleReferences, because
    // advice code creates it and it must match the shape recorded there.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.client.ExceptionHandlerWrapper");
    // Contexts is the value type of one virtual field on HttpClientRequest, so it is needed
    // wherever that field is read or written.
    list.add("io.opentelemetry.javaagent.instrumentation.vertx.client.Contexts");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.client.VertxClientInstrumenterFactory");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.client.AbstractVertxHttpAttributesGetter");
    // The nested $1 class of Vertx5HttpAttributesGetter is listed on its own. Leaving it out would
    // make the HttpVersion lookups in the getter fail at run time even though the outer class is
    // present.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter$1");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.client.HttpRequestHeaderSetter");
    // AdviceScope is nested inside EndRequestAdvice and must be listed separately from the advice
    // that uses it.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.HttpRequestInstrumentation$EndRequestAdvice$AdviceScope");
    list.add(
        "io.opentelemetry.javaagent.instrumentation.vertx.v5_0.client.Vertx5HttpAttributesGetter");
    return list;
  }

  /**
   * Each register call pairs a carrier type with a value type used through VirtualField, so the
   * agent can back those per-instance values for every HttpClientRequest implementation. Any new
   * VirtualField pairing used by the advice or helpers has to be added here as well.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Two values hang off each HttpClientRequest: a Contexts and a HostAndPort. The same carrier
    // may carry several value types, since each pairing is keyed by both names. The builder
    // returns itself, which allows the chained second call.
    builder
        .register(
            "io.vertx.core.http.HttpClientRequest",
            "io.opentelemetry.javaagent.instrumentation.vertx.client.Contexts")
        .register("io.vertx.core.http.HttpClientRequest", "io.vertx.core.net.HostAndPort");
  }
}
