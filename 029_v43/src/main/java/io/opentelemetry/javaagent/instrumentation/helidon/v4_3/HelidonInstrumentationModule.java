/*
 * Registers the Helidon 4.3 instrumentation with the Java agent. It also describes, for the muzzle
 * check, each Helidon and helper class member that the advice and helper classes reference. The
 * agent finds the module through the service loader and asks it for its single type
 * instrumentation. Before applying advice, muzzle compares the references from getMuzzleReferences
 * against the application's classes. getMuzzleHelperClassNames names the helper classes the advice
 * needs at runtime, and registerMuzzleVirtualFields adds no mappings. The reference map and the
 * helper list describe the same code and must be edited together.
 */
package io.opentelemetry.javaagent.instrumentation.helidon.v4_3;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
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

import org.objectweb.asm.Type;

/**
 * AutoService writes this class into the service-loader entry for InstrumentationModule, which is
 * how the agent finds the module; removing the annotation means the module is never loaded and
 * none of the references below are ever checked.
 */
@AutoService(InstrumentationModule.class)
public class HelidonInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * The constructor only fixes the module's names; all other behaviour comes from the overridden
   * methods below.
   */
  public HelidonInstrumentationModule() {
    // Passes the main instrumentation name and one additional name; either can be used in agent
    // configuration to switch this module on or off, so renaming them changes which settings
    // affect it.
    super("helidon", "helidon-4.3");
  }

  /**
   * The agent calls this to learn which classes to transform; the advice those instrumentations
   * apply must only reference what getMuzzleReferences declares.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Exactly one type instrumentation is returned; the BuildAdvice referenced below on the
    // routing builder is nested in it, so that advice is the one entry point that ties this module
    // to Helidon.
    return Collections.singletonList(new HelidonInstrumentation());
  }

  /**
   * Builds a map from each referenced class name to a ClassRef. Each ClassRef records the classes
   * that make the reference (the Source entries) and the flags the class must meet, such as
   * visibility and interface or non-interface kind. It also lists the methods and fields that must
   * exist, with return and parameter types given as ASM type descriptors. A mismatch against the
   * application's classes makes muzzle skip the module instead of letting advice throw linkage
   * errors later.
   */
  @Override
  public Map getMuzzleReferences() {
      // Twenty classes are put into the map; a requested capacity of 27 is rounded up to a table
      // of 32 with a resize threshold of 24 at load factor 0.75, so all twenty fit without
      // rehashing. Adding more than four entries would only cost one resize.
      Map map = new HashMap(27, 0.75F);
      // The routing builder is the only entry whose source is the advice itself. BuildAdvice calls
      // addFilter with a Filter and expects the builder type back, so that method must be
      // non-static and at least protected, and the class public. A Helidon release that changed
      // this signature would fail the check and the module would not apply.
      map.put(
          "io.helidon.webserver.http.HttpRouting$Builder",
          ClassRef.builder("io.helidon.webserver.http.HttpRouting$Builder")
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonInstrumentation$BuildAdvice",
                  39)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonInstrumentation$BuildAdvice",
                        39)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "addFilter",
                  Type.getType("Lio/helidon/webserver/http/HttpRouting$Builder;"),
                  new Type[] {Type.getType("Lio/helidon/webserver/http/Filter;")})
              .build());
      // Filter only has to exist and be public; no methods are listed because the helper filters
      // implement it rather than call it, and HelidonSingletons names it as well.
      map.put(
          "io.helidon.webserver.http.Filter",
          ClassRef.builder("io.helidon.webserver.http.Filter")
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonSingletons",
                  0x1A)
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.ResponseCustomizingFilter",
                  0)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter", 0)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .build());
      // A helper class is also described here so its shape can be matched against the libraries.
      // It extends Object, implements Filter, is final and not an interface, and needs package
      // access or higher. Its filter method taking FilterChain, RoutingRequest and RoutingResponse
      // and returning void has no sources, and its flags give the exact visibility it is declared
      // with.
      map.put(
          "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.ResponseCustomizingFilter",
          ClassRef.builder(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.ResponseCustomizingFilter")
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonSingletons",
                  0x1A)
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.ResponseCustomizingFilter",
                  0)
              .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
              .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
              .addFlag(Flag.ManifestationFlag.FINAL)
              .setSuperClassName("java.lang.Object")
              .addInterfaceName("io.helidon.webserver.http.Filter")
              .addMethod(
                  new Source[0],
                  new Flag[] {
                    Flag.VisibilityFlag.PUBLIC,
                    Flag.OwnershipFlag.NON_STATIC,
                    Flag.ManifestationFlag.NON_FINAL
                  },
                  "filter",
                  Type.getType("V"),
                  new Type[] {
                    Type.getType("Lio/helidon/webserver/http/FilterChain;"),
                    Type.getType("Lio/helidon/webserver/http/RoutingRequest;"),
                    Type.getType("Lio/helidon/webserver/http/RoutingResponse;")
                  })
              .build());
      // Same shape as ResponseCustomizingFilter, with HelidonTelemetry among its sources. It adds
      // a non-static Instrumenter field named instrumenter that the filter reads from several
      // places; the final true argument to addField marks the field as declared in this class.
      // Both PACKAGE_OR_HIGHER and PRIVATE_OR_HIGHER are added as minimum visibilities, so the
      // class must satisfy each.
      map.put(
          "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
          ClassRef.builder(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonTelemetry", 0x23)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter", 0)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                  0x19)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                  0x1F)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                  0x24)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                  0x2D)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                  0x2F)
              .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
              .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
              .addFlag(Flag.ManifestationFlag.FINAL)
              .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
              .setSuperClassName("java.lang.Object")
              .addInterfaceName("io.helidon.webserver.http.Filter")
              .addField(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                        0x19),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                        0x1F),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                        0x24),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                        0x2F)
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
                  "filter",
                  Type.getType("V"),
                  new Type[] {
                    Type.getType("Lio/helidon/webserver/http/FilterChain;"),
                    Type.getType("Lio/helidon/webserver/http/RoutingRequest;"),
                    Type.getType("Lio/helidon/webserver/http/RoutingResponse;")
                  })
              .build());
      // FilterChain must be a public interface, and proceed with no arguments and a void return is
      // the only method on it that the two filters call. The one call in ResponseCustomizingFilter
      // and the two in OpenTelemetryFilter are all listed, so the method needs at least protected
      // access and must not be static.
      map.put(
          "io.helidon.webserver.http.FilterChain",
          ClassRef.builder("io.helidon.webserver.http.FilterChain")
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.ResponseCustomizingFilter",
                  0x19)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter", 0x20)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter", 0x28)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.ResponseCustomizingFilter",
                        0x19),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                        0x20),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                        0x28)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "proceed",
                  Type.getType("V"),
                  new Type[0])
              .build());
      // HttpPrologue must be a public non-interface type. HelidonAttributesGetter reads method,
      // protocol and protocolVersion from it, the last two returning String. The source entry on
      // method is the same one used for ServerRequest.prologue and Method.text, so the three
      // references come from one place in the getter.
      map.put(
          "io.helidon.http.HttpPrologue",
          ClassRef.builder("io.helidon.http.HttpPrologue")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  21)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x3A)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x3F)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        21)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "method",
                  Type.getType("Lio/helidon/http/Method;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x3A)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "protocol",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x3F)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "protocolVersion",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build());
      // ServerRequest supplies almost every request attribute, so most sources of
      // HelidonAttributesGetter and HelidonRequestGetter meet here. It must be a public interface
      // with non-static, at least protected accessors. These are prologue, requestedUri, path,
      // query, headers, remotePeer and localPeer, all taking no arguments. Changing any listed
      // return type, for example path no longer returning RoutedPath, fails the check even if the
      // method name is still present.
      map.put(
          "io.helidon.webserver.http.ServerRequest",
          ClassRef.builder("io.helidon.webserver.http.ServerRequest")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  21)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x1A)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x1F)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x25)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  42)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x3A)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x3F)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x45)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x4C)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x10)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x1D)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x26)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x2F)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x13)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        21),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x3A),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x3F)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "prologue",
                  Type.getType("Lio/helidon/http/HttpPrologue;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x1A)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "requestedUri",
                  Type.getType("Lio/helidon/common/uri/UriInfo;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x1F)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "path",
                  Type.getType("Lio/helidon/http/RoutedPath;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x25)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "query",
                  Type.getType("Lio/helidon/common/uri/UriQuery;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        42),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x1D),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x26),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x2F)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "headers",
                  Type.getType("Lio/helidon/http/ServerRequestHeaders;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x45)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "remotePeer",
                  Type.getType("Lio/helidon/common/socket/PeerInfo;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x4C)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "localPeer",
                  Type.getType("Lio/helidon/common/socket/PeerInfo;"),
                  new Type[0])
              .build());
      // Method must be a public class, not an interface, and its text method returning String is
      // read right after HttpPrologue.method, as the shared source entry shows.
      map.put(
          "io.helidon.http.Method",
          ClassRef.builder("io.helidon.http.Method")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  21)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        21)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "text",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build());
      // UriInfo is reached from ServerRequest.requestedUri, and only its scheme method returning
      // String is used, again from one source entry shared with that accessor.
      map.put(
          "io.helidon.common.uri.UriInfo",
          ClassRef.builder("io.helidon.common.uri.UriInfo")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x1A)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x1A)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "scheme",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build());
      // RoutedPath comes from ServerRequest.path, and the getter reads rawPath from it as a
      // String; the reference requires RoutedPath to be a public interface.
      map.put(
          "io.helidon.http.RoutedPath",
          ClassRef.builder("io.helidon.http.RoutedPath")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x1F)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x1F)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "rawPath",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build());
      // UriQuery comes from ServerRequest.query, and only rawValue returning String is read; the
      // interface flag means a Helidon release turning it into a class would fail the check.
      map.put(
          "io.helidon.common.uri.UriQuery",
          ClassRef.builder("io.helidon.common.uri.UriQuery")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x25)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x25)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "rawValue",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build());
      // Request headers are read three ways. values takes a HeaderName and returns a List, used by
      // both getters. stream returns a Stream and is used only by HelidonRequestGetter. first
      // takes a HeaderName and returns an Optional, also used only by HelidonRequestGetter. The
      // type must be a public interface.
      map.put(
          "io.helidon.http.ServerRequestHeaders",
          ClassRef.builder("io.helidon.http.ServerRequestHeaders")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  42)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x1D)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x26)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x2F)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        42),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x2F)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "values",
                  Type.getType("Ljava/util/List;"),
                  new Type[] {Type.getType("Lio/helidon/http/HeaderName;")})
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x1D)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "stream",
                  Type.getType("Ljava/util/stream/Stream;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x26)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "first",
                  Type.getType("Ljava/util/Optional;"),
                  new Type[] {Type.getType("Lio/helidon/http/HeaderName;")})
              .build());
      // HeaderName is only required to be public, with no kind flag, so either a class or an
      // interface passes; it appears as the parameter type of the header lookups.
      map.put(
          "io.helidon.http.HeaderName",
          ClassRef.builder("io.helidon.http.HeaderName")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  42)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x35)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x26)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x2F)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .build());
      // HeaderNames must be a public class offering create(String) returning HeaderName. Because
      // the reference carries the STATIC ownership flag, an instance method with the same
      // signature would not satisfy it. Every source that passes a HeaderName into a lookup also
      // lists create, so header names are built with it before being looked up.
      map.put(
          "io.helidon.http.HeaderNames",
          ClassRef.builder("io.helidon.http.HeaderNames")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  42)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x35)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x26)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x2F)
              .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        42),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x35),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x26),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x2F)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "create",
                  Type.getType("Lio/helidon/http/HeaderName;"),
                  new Type[] {Type.getType("Ljava/lang/String;")})
              .build());
      // Status must be a public class, and code must return a primitive int, descriptor I; a boxed
      // Integer return would not match the reference.
      map.put(
          "io.helidon.http.Status",
          ClassRef.builder("io.helidon.http.Status")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x30)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x30)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "code",
                  Type.getType("I"),
                  new Type[0])
              .build());
      // ServerResponse must be a public interface with three non-static methods. status is read by
      // HelidonAttributesGetter, and so is headers, which returns ServerResponseHeaders. header,
      // used by HelidonServerResponseMutator, takes a String name plus a String array and returns
      // ServerResponse. The array descriptor is how a String varargs parameter appears to muzzle.
      map.put(
          "io.helidon.webserver.http.ServerResponse",
          ClassRef.builder("io.helidon.webserver.http.ServerResponse")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x30)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x35)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x10)
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonServerResponseMutator",
                  0x10)
              .addSource(
                  "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonServerResponseMutator",
                  11)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x30)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "status",
                  Type.getType("Lio/helidon/http/Status;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x35)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "headers",
                  Type.getType("Lio/helidon/http/ServerResponseHeaders;"),
                  new Type[0])
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonServerResponseMutator",
                        0x10)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "header",
                  Type.getType("Lio/helidon/webserver/http/ServerResponse;"),
                  new Type[] {
                    Type.getType("Ljava/lang/String;"), Type.getType("[Ljava/lang/String;")
                  })
              .build());
      // Response headers need only values taking a HeaderName and returning a List, read from the
      // same source entry as ServerResponse.headers and HeaderNames.create.
      map.put(
          "io.helidon.http.ServerResponseHeaders",
          ClassRef.builder("io.helidon.http.ServerResponseHeaders")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x35)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x35)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "values",
                  Type.getType("Ljava/util/List;"),
                  new Type[] {Type.getType("Lio/helidon/http/HeaderName;")})
              .build());
      // PeerInfo is reached from both remotePeer and localPeer on ServerRequest, so its address
      // method returning java.net.SocketAddress carries both source entries. It must be a public
      // interface.
      map.put(
          "io.helidon.common.socket.PeerInfo",
          ClassRef.builder("io.helidon.common.socket.PeerInfo")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x45)
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                  0x4C)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x45),
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter",
                        0x4C)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "address",
                  Type.getType("Ljava/net/SocketAddress;"),
                  new Type[0])
              .build());
      // Header needs a public name method returning String, used by HelidonRequestGetter together
      // with ServerRequestHeaders.stream; no kind flag is set, so class or interface both pass.
      map.put(
          "io.helidon.http.Header",
          ClassRef.builder("io.helidon.http.Header")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                  0x1D)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter",
                        0x1D)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "name",
                  Type.getType("Ljava/lang/String;"),
                  new Type[0])
              .build());
      // RoutingRequest must be a public interface whose matchingPattern takes no arguments and
      // returns an Optional; OpenTelemetryFilter reads it from one source entry.
      map.put(
          "io.helidon.webserver.http.RoutingRequest",
          ClassRef.builder("io.helidon.webserver.http.RoutingRequest")
              .addSource(
                  "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                  0x2D)
              .addFlag(Flag.ManifestationFlag.INTERFACE)
              .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
              .addMethod(
                  new Source[] {
                    new Source(
                        "io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter",
                        0x2D)
                  },
                  new Flag[] {
                    Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                  },
                  "matchingPattern",
                  Type.getType("Ljava/util/Optional;"),
                  new Type[0])
              .build());
      // A new map is built on every call, so no state is shared between callers, and a class name
      // added twice with put keeps only the later ClassRef.
      return map;
  }

  /**
   * Lists the helper classes the advice depends on, so they are made available alongside the
   * instrumented application classes. Every class named as a source in the reference map appears
   * here except BuildAdvice, which belongs to the type instrumentation. HelidonTelemetryBuilder,
   * HelidonInstrumenterBuilderUtil and Experimental are listed although no reference names them as
   * a source.
   */
  public List getMuzzleHelperClassNames() {
      // Exactly ten names follow, matching the initial capacity, so the list never grows; like the
      // map, a new list is built on each call.
      List list = new ArrayList(10);
      // HelidonSingletons is a source for both the Filter and ResponseCustomizingFilter references
      // above, so it needs both of those classes to be available.
      list.add(
          "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonSingletons");
      // ResponseCustomizingFilter is both a helper and a checked reference; its filter signature
      // above must match the class that is actually shipped.
      list.add(
          "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.ResponseCustomizingFilter");
      // The builder and telemetry classes are listed alongside the filter, and HelidonTelemetry is
      // itself a source of the OpenTelemetryFilter reference.
      list.add(
          "io.opentelemetry.instrumentation.helidon.v4_3.HelidonTelemetryBuilder");
      list.add("io.opentelemetry.instrumentation.helidon.v4_3.HelidonTelemetry");
      // Two names come from the internal package; they are listed without any entry in the
      // reference map.
      list.add(
          "io.opentelemetry.instrumentation.helidon.v4_3.internal.HelidonInstrumenterBuilderUtil");
      // The two getter classes are the main sources of the ServerRequest, header and response
      // references, so their calls must stay in step with those ClassRefs.
      list.add("io.opentelemetry.instrumentation.helidon.v4_3.HelidonRequestGetter");
      list.add("io.opentelemetry.instrumentation.helidon.v4_3.internal.Experimental");
      list.add(
          "io.opentelemetry.instrumentation.helidon.v4_3.HelidonAttributesGetter");
      // OpenTelemetryFilter is a source of the FilterChain and RoutingRequest references and
      // declares the instrumenter field described above.
      list.add("io.opentelemetry.instrumentation.helidon.v4_3.OpenTelemetryFilter");
      // HelidonServerResponseMutator is the only helper that calls ServerResponse.header, the
      // method described above with the String varargs parameter.
      list.add(
          "io.opentelemetry.javaagent.instrumentation.helidon.v4_3.HelidonServerResponseMutator");
      // The caller receives the list in the order the names were added above.
      return list;
  }

  /**
   * No virtual field mappings are registered, so the helpers must not rely on any VirtualField;
   * using one would require adding a mapping here.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
  }

}
