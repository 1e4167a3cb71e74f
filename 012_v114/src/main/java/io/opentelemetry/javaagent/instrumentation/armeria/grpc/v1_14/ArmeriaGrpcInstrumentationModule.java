/*
 * Registers an OpenTelemetry Java agent instrumentation module for Armeria's gRPC support. It also
 * tells the agent's muzzle check everything its advice and the gRPC 1.6 tracing helpers need from
 * the application's classes. typeInstrumentations supplies three type instrumentations whose
 * advice calls GrpcClientBuilder.intercept and GrpcServiceBuilder.intercept and reads Armeria
 * request headers. getMuzzleReferences maps each referenced class to its required kind,
 * visibility, supertypes, fields and methods, getMuzzleHelperClassNames lists the helper classes
 * to make available, and registerMuzzleVirtualFields declares one String slot per
 * io.grpc.ServerCall. When the loaded classes fail these references the module is not applied, so
 * the data must follow every member the advice and helpers use.
 */
package io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14;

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

@AutoService(InstrumentationModule.class)
public class ArmeriaGrpcInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  /**
   * ServiceLoader builds providers through a public constructor with no parameters, so this
   * constructor must keep that shape or the module will never be instantiated.
   */
  public ArmeriaGrpcInstrumentationModule() {
    // The first string is the module's main name and the other three are extra names. The agent
    // looks up its per-instrumentation enabled settings under each of these names, so a setting
    // keyed on armeria or armeria-1.14 can reach this module as well as the gRPC-specific names.
    // Renaming any of them changes which configuration keys affect the module.
    super("armeria-grpc", "armeria-grpc-1.14", "armeria", "armeria-1.14");
  }

  /**
   * Supplies the type instrumentations whose advice does the actual work. Per the reference map,
   * the client builder advice calls GrpcClientBuilder.intercept with a ClientInterceptor array.
   * The service builder advice calls GrpcServiceBuilder.intercept with a ServerInterceptor array.
   * The server call advice reads a String through
   * ServiceRequestContext.request().headers().get(CharSequence).
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add to it.
    // Any instrumentation added here needs the gRPC or Armeria members its advice touches added to
    // getMuzzleReferences as well, otherwise those uses go unchecked and can fail only when the
    // advice runs.
    return Arrays.asList(
        new ArmeriaGrpcClientBuilderInstrumentation(),
        new ArmeriaGrpcServiceBuilderInstrumentation(),
        new ArmeriaServerCallInstrumentation());
  }

  /**
   * Builds one ClassRef per referenced class, keyed by the class's binary name; nested classes use
   * $, as in io.grpc.ServerCall$Listener. Each ClassRef lists its sources (the advice or helper
   * classes that refer to it), the flags the class must satisfy, and the fields and methods with
   * their own sources, flags and ASM type descriptors. The raw Map and HashMap are why unchecked
   * and rawtypes warnings are suppressed. A fresh map is built on every call, and nothing here
   * caches it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public Map getMuzzleReferences() {
    // HashMap rounds the requested capacity of 50 up to a table of 64, whose resize threshold is
    // 64 times 0.75, which is 48. The 37 puts below never reach 48, so the map is filled without
    // rehashing. Every key below equals the name passed to its ClassRef.builder, and no key
    // repeats, so no entry overwrites another.
    Map map = new HashMap(50, 0.75f);
    // io.grpc.ClientInterceptor only has to exist and be public. The client BuildAdvice names it
    // as the element type of the array it hands to intercept, and TracingClientInterceptor
    // implements it. No manifestation flag is set, so the check does not care whether it is
    // declared as an interface or a class.
    map.put(
        "io.grpc.ClientInterceptor",
        ClassRef.builder("io.grpc.ClientInterceptor")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaGrpcClientBuilderInstrumentation$BuildAdvice",
                40)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Requires GrpcClientBuilder to be a public class, not an interface, with an instance method
    // intercept that takes a ClientInterceptor array and returns GrpcClientBuilder. The method
    // must be visible at protected or higher. The descriptor includes the return type, so an
    // Armeria release where intercept returns any other type fails this check and the module is
    // skipped, even though source calling intercept would still compile.
    map.put(
        "com.linecorp.armeria.client.grpc.GrpcClientBuilder",
        ClassRef.builder("com.linecorp.armeria.client.grpc.GrpcClientBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaGrpcClientBuilderInstrumentation$BuildAdvice",
                40)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaGrpcClientBuilderInstrumentation$BuildAdvice",
                      40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "intercept",
                Type.getType("Lcom/linecorp/armeria/client/grpc/GrpcClientBuilder;"),
                new Type[] {Type.getType("[Lio/grpc/ClientInterceptor;")})
            .build());
    // Describes the helper TracingClientInterceptor itself: a final class, not an interface, that
    // extends Object directly and implements io.grpc.ClientInterceptor. GrpcTelemetry refers to
    // it, and so do its own nested call and listener classes. Its statics are four AttributeKey
    // constants, two AtomicLongFieldUpdater constants and two String constants. Its instance
    // fields hold an Instrumenter, ContextPropagators and two booleans, which descriptor Z
    // denotes. The trailing true on each addField marks a field this class declares itself,
    // whereas the gRPC fields further down pass false.
    map.put(
        "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor",
        ClassRef.builder("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcTelemetry", 52)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 0)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 58)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 59)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 60)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 61)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 69)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 73)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 79)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 83)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 30)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 32)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 34)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 35)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 42)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 46)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                105)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                114)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                122)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                133)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                136)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                137)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                138)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                164)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                165)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                166)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                177)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                180)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                182)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                184)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.grpc.ClientInterceptor")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 30)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "GRPC_RECEIVED_MESSAGE_COUNT",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 32)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "GRPC_SENT_MESSAGE_COUNT",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 34)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "MESSAGE_ID",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 35)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "MESSAGE_TYPE",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "SENT",
                Type.getType("Ljava/lang/String;"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "RECEIVED",
                Type.getType("Ljava/lang/String;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 42)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "SENT_MESSAGE_ID_UPDATER",
                Type.getType("Ljava/util/concurrent/atomic/AtomicLongFieldUpdater;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 46)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "RECEIVED_MESSAGE_ID_UPDATER",
                Type.getType("Ljava/util/concurrent/atomic/AtomicLongFieldUpdater;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 58),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 69),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 73),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 79),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 59),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "propagators",
                Type.getType("Lio/opentelemetry/context/propagation/ContextPropagators;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 60),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "captureExperimentalSpanAttributes",
                Type.getType("Z"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 61),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "emitMessageEvents",
                Type.getType("Z"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "interceptCall",
                Type.getType("Lio/grpc/ClientCall;"),
                new Type[] {
                  Type.getType("Lio/grpc/MethodDescriptor;"),
                  Type.getType("Lio/grpc/CallOptions;"),
                  Type.getType("Lio/grpc/Channel;")
                })
            .build());
    // Describes the helper TracingServerInterceptor: final, not an interface, extending Object and
    // implementing io.grpc.ServerInterceptor, and referred to from GrpcTelemetry and from its
    // nested call and listener classes. It mirrors the client interceptor's statics but adds a
    // GRPC_CANCELED AttributeKey. It holds no ContextPropagators field, only the Instrumenter and
    // the same two boolean switches. Its interceptCall matches ServerInterceptor's signature,
    // taking ServerCall, Metadata and ServerCallHandler and returning ServerCall$Listener, with
    // exact PUBLIC, non-static, non-final flags and no sources.
    map.put(
        "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor",
        ClassRef.builder("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcTelemetry", 61)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 0)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 56)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 57)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 58)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 80)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 84)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 87)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 89)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 28)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 30)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 32)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 34)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 35)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 42)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 46)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                109)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                126)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                127)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                128)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                139)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                156)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                159)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                161)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                163)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                166)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                172)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                173)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                174)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                185)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("io.grpc.ServerInterceptor")
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 28)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "GRPC_CANCELED",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 30)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "GRPC_RECEIVED_MESSAGE_COUNT",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 32)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "GRPC_SENT_MESSAGE_COUNT",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 34)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "MESSAGE_ID",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 35)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "MESSAGE_TYPE",
                Type.getType("Lio/opentelemetry/api/common/AttributeKey;"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "SENT",
                Type.getType("Ljava/lang/String;"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "RECEIVED",
                Type.getType("Ljava/lang/String;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 42)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "SENT_MESSAGE_ID_UPDATER",
                Type.getType("Ljava/util/concurrent/atomic/AtomicLongFieldUpdater;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 46)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "RECEIVED_MESSAGE_ID_UPDATER",
                Type.getType("Ljava/util/concurrent/atomic/AtomicLongFieldUpdater;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 56),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 80),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 84),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 89),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 57),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "captureExperimentalSpanAttributes",
                Type.getType("Z"),
                true)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 58),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 25)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "emitMessageEvents",
                Type.getType("Z"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "interceptCall",
                Type.getType("Lio/grpc/ServerCall$Listener;"),
                new Type[] {
                  Type.getType("Lio/grpc/ServerCall;"),
                  Type.getType("Lio/grpc/Metadata;"),
                  Type.getType("Lio/grpc/ServerCallHandler;")
                })
            .build());
    // io.grpc.Channel must be a public class, not an interface, with two instance methods visible
    // at protected or higher: authority(), which takes no arguments and returns String, and
    // newCall(MethodDescriptor, CallOptions), which returns ClientCall. Only
    // TracingClientInterceptor uses them; one of its sources reads authority and two call newCall.
    // If a gRPC version turned Channel into an interface, the NON_INTERFACE flag would fail the
    // check instead of letting the call fail at run time.
    map.put(
        "io.grpc.Channel",
        ClassRef.builder("io.grpc.Channel")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 67)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 70)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 77)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 67)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "authority",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 70),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "newCall",
                Type.getType("Lio/grpc/ClientCall;"),
                new Type[] {
                  Type.getType("Lio/grpc/MethodDescriptor;"),
                  Type.getType("Lio/grpc/CallOptions;")
                })
            .build());
    // Only getFullMethodName is required: an instance method with no parameters returning String,
    // called by GrpcSpanNameExtractor and GrpcRpcAttributesGetter. TracingClientInterceptor,
    // TracingServerInterceptor and GrpcRequest appear only as class-level sources because they
    // pass MethodDescriptor values along without invoking members. A helper that starts calling
    // another MethodDescriptor method, such as reading its type, needs a new addMethod entry here.
    map.put(
        "io.grpc.MethodDescriptor",
        ClassRef.builder("io.grpc.MethodDescriptor")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 67)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 70)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 77)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 75)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanNameExtractor", 14)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 29)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 41)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 51)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequest", 31)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequest", 55)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanNameExtractor", 14),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 29),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 41),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 51)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getFullMethodName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Metadata must be a public class, not an interface. It needs the static field
    // ASCII_STRING_MARSHALLER of type Metadata$AsciiMarshaller; false marks it as gRPC's field,
    // not a helper's. It also needs the instance methods getAll(Key) and removeAll(Key) returning
    // Iterable, keys() returning Set, get(Key) returning Object, and put(Key, Object) returning
    // void. GrpcRequestGetter and GrpcRpcAttributesGetter read through keys, get and getAll.
    // MetadataSetter writes through removeAll and put. The client and server call classes only
    // pass Metadata along.
    map.put(
        "io.grpc.Metadata",
        ClassRef.builder("io.grpc.Metadata")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 67)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 81)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 87)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 67)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 76)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 23)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 34)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 44)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequest", 32)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequest", 60)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequest", 64)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                116)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                118)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                137)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 16)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 17)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 18)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 11)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                186)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 76),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 34),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 44),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 16)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "ASCII_STRING_MARSHALLER",
                Type.getType("Lio/grpc/Metadata$AsciiMarshaller;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 76),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAll",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[] {Type.getType("Lio/grpc/Metadata$Key;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 23)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "keys",
                Type.getType("Ljava/util/Set;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 34)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lio/grpc/Metadata$Key;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 17)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "removeAll",
                Type.getType("Ljava/lang/Iterable;"),
                new Type[] {Type.getType("Lio/grpc/Metadata$Key;")})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 18)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "put",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/grpc/Metadata$Key;"),
                  Type.getType("Ljava/lang/Object;")
                })
            .build());
    // io.grpc.ClientCall only needs to be public, and no members are listed, so the checks cover
    // only the type as it is passed into and out of the interceptor and call helper. The start and
    // sendMessage calls that TracingClientCall makes are recorded against its superclass,
    // ForwardingClientCall$SimpleForwardingClientCall, further down.
    map.put(
        "io.grpc.ClientCall",
        ClassRef.builder("io.grpc.ClientCall")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 70)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 77)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 83)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                106)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // CallOptions is only handed through from interceptCall to Channel.newCall inside
    // TracingClientInterceptor, so public visibility is the only requirement. No manifestation
    // flag is set, and no members are read.
    map.put(
        "io.grpc.CallOptions",
        ClassRef.builder("io.grpc.CallOptions")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 70)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 77)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Status must be a public class, not an interface. It needs two static Status fields, UNKNOWN
    // and CANCELLED, both declared by gRPC as the false shows. It also needs four instance
    // methods: getCode() returning Status$Code, isOk() returning boolean, equals(Object) and
    // getCause() returning Throwable. The span status and attribute extractors read the code and
    // the ok state. The server listener compares a Status with equals and reads CANCELLED. Both
    // listeners read getCause. equals is recorded like any other call even though every class has
    // it.
    map.put(
        "io.grpc.Status",
        ClassRef.builder("io.grpc.Status")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 79)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 89)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.internal.GrpcClientNetworkAttributesGetter", 20)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.GrpcNetworkServerAttributesGetter", 15)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 40)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 42)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 68)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 72)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 22)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 53)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 56)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 22)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                122)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                133)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                135)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                137)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                94)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                162)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                185)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                195)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                198)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                206)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                209)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                210)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                212)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                220)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                184)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                186)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 79),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 89),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      122),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      133),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      185),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      195),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      206),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      210),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      220)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "UNKNOWN",
                Type.getType("Lio/grpc/Status;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      162),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      198)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "CANCELLED",
                Type.getType("Lio/grpc/Status;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 68),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 53),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCode",
                Type.getType("Lio/grpc/Status$Code;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isOk",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      162)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "equals",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      212),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      184)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCause",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[0])
            .build());
    // Describes the helper TracingClientCall: a final class extending
    // ForwardingClientCall$SimpleForwardingClientCall. Its instance fields are parentContext and
    // context, both Context, request of type GrpcRequest, two long counters sentMessageId and
    // receivedMessageId listed with no sources or flags, and this$0, which links to the enclosing
    // TracingClientInterceptor. start and sendMessage appear with exact PUBLIC, non-final flags
    // and no sources. getAttributes, returning io.grpc.Attributes, only needs package visibility
    // because its one caller is the nested TracingClientCallListener. An AtomicLongFieldUpdater
    // reaches a long field by name at runtime, so a field with no direct source can still be in
    // use.
    map.put(
        "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 83)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 41)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor", 45)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                105)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                107)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                108)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                109)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                114)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                116)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                118)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                122)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                129)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                130)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                133)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                137)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                139)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                154)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                164)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                165)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                176)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                177)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                180)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                182)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                184)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.grpc.ForwardingClientCall$SimpleForwardingClientCall")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      107),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      118)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "parentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      108),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      114),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      117),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      118),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      122),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      130),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      133),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      139)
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
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      109),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      116),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      118),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      122),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      129),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      133)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "request",
                Type.getType("Lio/opentelemetry/instrumentation/grpc/v1_6/GrpcRequest;"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "sentMessageId",
                Type.getType("J"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "receivedMessageId",
                Type.getType("J"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      105),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      114),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      122),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      133),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      137),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      165),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      177),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      184)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                },
                "this$0",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/grpc/v1_6/TracingClientInterceptor;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "start",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/grpc/ClientCall$Listener;"),
                  Type.getType("Lio/grpc/Metadata;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "sendMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      176)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Lio/grpc/Attributes;"),
                new Type[0])
            .build());
    // io.grpc.ServerInterceptor only has to be public. The service BuildAdvice uses it as the
    // element type of the array it passes to GrpcServiceBuilder.intercept, and
    // TracingServerInterceptor implements it. As with ClientInterceptor, no interface-or-class
    // flag is required.
    map.put(
        "io.grpc.ServerInterceptor",
        ClassRef.builder("io.grpc.ServerInterceptor")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaGrpcServiceBuilderInstrumentation$BuildAdvice",
                39)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServerCall must be a public class, not an interface, with four instance methods at protected
    // or higher. getAuthority returns String, getMethodDescriptor returns MethodDescriptor, and
    // getAttributes returns Attributes; TracingServerInterceptor reads all three. close(Status,
    // Metadata) returns void and is called from TracingServerCall. GrpcAuthorityStorage and the
    // Armeria ConstructorAdvice refer to the type without calling members here. ServerCall is also
    // the key type of the one virtual field registered at the end.
    map.put(
        "io.grpc.ServerCall",
        ClassRef.builder("io.grpc.ServerCall")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 66)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 71)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 75)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 81)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 87)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAuthorityStorage", 17)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                110)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                137)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaServerCallInstrumentation$ConstructorAdvice",
                46)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 66)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAuthority",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethodDescriptor",
                Type.getType("Lio/grpc/MethodDescriptor;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Lio/grpc/Attributes;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      137)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "close",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/grpc/Status;"),
                  Type.getType("Lio/grpc/Metadata;")
                })
            .build());
    // Attributes must be a public class, not an interface, with an instance get taking an
    // Attributes$Key. The required return descriptor is Object, and a method whose erased return
    // type differs would not match. Both callers, TracingServerInterceptor and
    // TracingClientCallListener, are the same two sources recorded for io.grpc.Grpc and
    // Attributes$Key. They read the attribute keyed by Grpc.TRANSPORT_ATTR_REMOTE_ADDR.
    map.put(
        "io.grpc.Attributes",
        ClassRef.builder("io.grpc.Attributes")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                176)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      176)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Lio/grpc/Attributes$Key;")})
            .build());
    // io.grpc.Grpc must be public and expose TRANSPORT_ATTR_REMOTE_ADDR as a static Attributes$Key
    // field visible at protected or higher. false marks the field as declared by gRPC. Unlike most
    // gRPC entries here, no interface-or-class flag is set, because only a static field is read
    // and no methods are called on the class.
    map.put(
        "io.grpc.Grpc",
        ClassRef.builder("io.grpc.Grpc")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                176)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      176)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "TRANSPORT_ATTR_REMOTE_ADDR",
                Type.getType("Lio/grpc/Attributes$Key;"),
                false)
            .build());
    // Attributes$Key only needs to be public, since the helpers use it solely as the type of
    // Grpc.TRANSPORT_ATTR_REMOTE_ADDR and as the parameter of Attributes.get. No methods of the
    // key itself are invoked.
    map.put(
        "io.grpc.Attributes$Key",
        ClassRef.builder("io.grpc.Attributes$Key")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 77)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                176)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // ServerCall$Listener must be a public class, not an interface. It needs onMessage(Object) and
    // the no-argument onHalfClose, onCancel, onComplete and onReady, all returning void and
    // visible at protected or higher. TracingServerCallListener calls each of them. In every case
    // the call is made on the listener obtained from delegate(), as the matching sources on the
    // helper listener's delegate entry show. A new callback the helper forwards must be added here
    // too.
    map.put(
        "io.grpc.ServerCall$Listener",
        ClassRef.builder("io.grpc.ServerCall$Listener")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 81)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                150)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                177)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                183)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                193)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                204)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                218)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      177)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      183)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onHalfClose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      193)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onCancel",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      204)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      218)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onReady",
                Type.getType("V"),
                new Type[0])
            .build());
    // ServerCallHandler is the only gRPC type here that must be an interface. An interface method
    // is called with a different JVM instruction than a class method, so a mismatch would raise
    // IncompatibleClassChangeError at run time; this flag turns that into a failed check instead.
    // startCall(ServerCall, Metadata), returning ServerCall$Listener, is the one method
    // TracingServerInterceptor invokes on it.
    map.put(
        "io.grpc.ServerCallHandler",
        ClassRef.builder("io.grpc.ServerCallHandler")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 81)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 87)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 81)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "startCall",
                Type.getType("Lio/grpc/ServerCall$Listener;"),
                new Type[] {
                  Type.getType("Lio/grpc/ServerCall;"),
                  Type.getType("Lio/grpc/Metadata;")
                })
            .build());
    // Describes the helper TracingServerCall: a final class extending
    // ForwardingServerCall$SimpleForwardingServerCall. Its instance fields are context (Context),
    // request (GrpcRequest), status (Status, used only within this class), the two long message
    // counters, and this$0, which links to its TracingServerInterceptor. TracingServerInterceptor
    // calls start(Metadata, ServerCallHandler), which returns the nested TracingServerCallListener
    // and has package visibility. sendMessage and close are exact PUBLIC, non-final overrides with
    // no sources. delegate() needs only private-or-higher visibility and is called from the place
    // that also calls ServerCall.close.
    map.put(
        "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 87)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 41)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 45)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                109)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                111)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                112)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                122)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                123)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                127)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                129)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                135)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                137)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                139)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                94)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                149)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                156)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                159)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                161)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                162)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                166)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                172)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                173)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                185)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                209)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                210)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                212)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.grpc.ForwardingServerCall$SimpleForwardingServerCall")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      111),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      117),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      123),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      129),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      139)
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
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      112),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      117),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      122),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      139)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "request",
                Type.getType("Lio/opentelemetry/instrumentation/grpc/v1_6/GrpcRequest;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      135),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      94)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "status",
                Type.getType("Lio/grpc/Status;"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "sentMessageId",
                Type.getType("J"),
                true)
            .addField(
                new Source[0],
                new Flag[0],
                "receivedMessageId",
                Type.getType("J"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      109),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      127),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      139),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      156),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      166),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      173),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      185)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER
                },
                "this$0",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/grpc/v1_6/TracingServerInterceptor;"),
                true)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 87)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                  Flag.VisibilityFlag.PACKAGE,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "start",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/grpc/v1_6/TracingServerInterceptor$TracingServerCall$TracingServerCallListener;"),
                new Type[] {
                  Type.getType("Lio/grpc/Metadata;"),
                  Type.getType("Lio/grpc/ServerCallHandler;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "sendMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "close",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/grpc/Status;"),
                  Type.getType("Lio/grpc/Metadata;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      137)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "delegate",
                Type.getType("Lio/grpc/ServerCall;"),
                new Type[0])
            .build());
    // Describes the helper TracingServerCallListener: a final class extending
    // ForwardingServerCallListener$SimpleForwardingServerCallListener. Its instance fields are
    // context, request, and this$1, which links to the enclosing TracingServerCall. Fields of that
    // call are reached through this$1 from many places. Five exact PUBLIC, non-final overrides
    // carry no sources: onMessage, onHalfClose, onCancel, onComplete and onReady. delegate(),
    // returning ServerCall$Listener, is referenced from the same places that call the
    // ServerCall$Listener methods listed earlier, so each override forwards through it.
    map.put(
        "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor", 87)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                116)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                149)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                151)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                152)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                156)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                159)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                161)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                162)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                166)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                171)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                172)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                173)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                175)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                177)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                183)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                185)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                193)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                195)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                198)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                204)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                206)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                209)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                210)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                212)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                218)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                220)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName(
                "io.grpc.ForwardingServerCallListener$SimpleForwardingServerCallListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      151),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      175),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      185),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      195),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      198),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      206),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      212),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      220)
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
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      152),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      171),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      185),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      195),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      198),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      206),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      212),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      220)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "request",
                Type.getType("Lio/opentelemetry/instrumentation/grpc/v1_6/GrpcRequest;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      149),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      156),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      159),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      161),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      162),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      166),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      172),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      173),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      185),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      209),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      210),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      212)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "this$1",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/grpc/v1_6/TracingServerInterceptor$TracingServerCall;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      177),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      183),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      193),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      204),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      218)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "delegate",
                Type.getType("Lio/grpc/ServerCall$Listener;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onHalfClose",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onCancel",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onComplete",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onReady",
                Type.getType("V"),
                new Type[0])
            .build());
    // Metadata$AsciiMarshaller only needs to be public: it is the type of
    // Metadata.ASCII_STRING_MARSHALLER and the second parameter of Metadata$Key.of. Its sources
    // are the same getter, request getter and setter that build string metadata keys.
    map.put(
        "io.grpc.Metadata$AsciiMarshaller",
        ClassRef.builder("io.grpc.Metadata$AsciiMarshaller")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 76)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 34)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 44)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 16)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Metadata$Key must be a public class, not an interface, with a static of(String,
    // AsciiMarshaller) returning Metadata$Key. The STATIC flag matters: an instance method of the
    // same name and descriptor would fail the check. The two MetadataSetter sources that only
    // appear at class level pass keys on to removeAll and put.
    map.put(
        "io.grpc.Metadata$Key",
        ClassRef.builder("io.grpc.Metadata$Key")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 76)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 34)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 44)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 16)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 17)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 18)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter", 76),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 34),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter", 44),
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter", 16)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "of",
                Type.getType("Lio/grpc/Metadata$Key;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Lio/grpc/Metadata$AsciiMarshaller;")
                })
            .build());
    // StatusRuntimeException must be a public class, not an interface, with an instance
    // getStatus() returning Status. GrpcSpanStatusExtractor refers to the class and calls
    // getStatus. No shared supertype is checked for it and StatusException, so each exception
    // class is listed on its own.
    map.put(
        "io.grpc.StatusRuntimeException",
        ClassRef.builder("io.grpc.StatusRuntimeException")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 39)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 40)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                Type.getType("Lio/grpc/Status;"),
                new Type[0])
            .build());
    // StatusException has the same requirements as StatusRuntimeException: a public class, not an
    // interface, whose instance getStatus() returns Status. GrpcSpanStatusExtractor is again its
    // only user. Its getStatus is recorded separately because the two exception classes are
    // checked independently.
    map.put(
        "io.grpc.StatusException",
        ClassRef.builder("io.grpc.StatusException")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 41)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 42)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 42)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                Type.getType("Lio/grpc/Status;"),
                new Type[0])
            .build());
    // Status$Code must be a public class, not an interface. GrpcSpanStatusExtractor reads six
    // static Status$Code constants, listed here by name and declared by gRPC as the false shows.
    // GrpcAttributesExtractor calls value(), returning int (descriptor I), and name(), returning
    // String. Only these six constants are checked, so reading any other code constant in the
    // extractor needs its own addField entry.
    map.put(
        "io.grpc.Status$Code",
        ClassRef.builder("io.grpc.Status$Code")
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 68)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 57)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 53)
            .addSource("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "UNKNOWN",
                Type.getType("Lio/grpc/Status$Code;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DEADLINE_EXCEEDED",
                Type.getType("Lio/grpc/Status$Code;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "UNIMPLEMENTED",
                Type.getType("Lio/grpc/Status$Code;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "INTERNAL",
                Type.getType("Lio/grpc/Status$Code;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "UNAVAILABLE",
                Type.getType("Lio/grpc/Status$Code;"),
                false)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor", 57)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "DATA_LOSS",
                Type.getType("Lio/grpc/Status$Code;"),
                false)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 53)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "value",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor", 56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // ForwardingClientCall$SimpleForwardingClientCall is the superclass of TracingClientCall and
    // must be a public class, not an interface. It needs a constructor taking a ClientCall,
    // recorded under the JVM name <init> with a void return, which TracingClientCall's constructor
    // invokes. It also needs start(ClientCall$Listener, Metadata) and sendMessage(Object), which
    // the helper's overrides call on the superclass.
    map.put(
        "io.grpc.ForwardingClientCall$SimpleForwardingClientCall",
        ClassRef.builder("io.grpc.ForwardingClientCall$SimpleForwardingClientCall")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                106)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                118)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                131)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      106)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/grpc/ClientCall;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      118)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "start",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/grpc/ClientCall$Listener;"),
                  Type.getType("Lio/grpc/Metadata;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                      131)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "sendMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // Describes the helper TracingClientCallListener: a final class extending
    // ForwardingClientCallListener$SimpleForwardingClientCallListener. Its instance fields are
    // parentContext and context, both Context, request of type GrpcRequest, and this$1, which
    // links to the enclosing TracingClientCall; that is how the listener reaches the call's
    // getAttributes and the interceptor's statics. onMessage, onClose(Status, Metadata) and
    // onReady are exact PUBLIC, non-final overrides. delegate(), returning ClientCall$Listener, is
    // referenced from the same three places that call those callbacks on ClientCall$Listener.
    map.put(
        "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                118)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                154)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                156)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                157)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                158)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                163)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                164)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                165)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                167)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                169)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                170)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                176)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                177)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                178)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                180)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                182)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                184)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                185)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                186)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                192)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                193)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("io.grpc.ForwardingClientCallListener$SimpleForwardingClientCallListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      156),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      169),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      185),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      192)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "parentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      157),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      167),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      178),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      184)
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
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      158),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      163),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      176),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      184)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "request",
                Type.getType("Lio/opentelemetry/instrumentation/grpc/v1_6/GrpcRequest;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      154),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      164),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      165),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      176),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      177),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      180),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      182),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      184)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "this$1",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/grpc/v1_6/TracingClientInterceptor$TracingClientCall;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      170),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      186),
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      193)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "delegate",
                Type.getType("Lio/grpc/ClientCall$Listener;"),
                new Type[0])
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onClose",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/grpc/Status;"),
                  Type.getType("Lio/grpc/Metadata;")
                })
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onReady",
                Type.getType("V"),
                new Type[0])
            .build());
    // ClientCall$Listener must be a public class, not an interface, with onMessage(Object),
    // onClose(Status, Metadata) and the no-argument onReady, all returning void at protected or
    // higher. TracingClientCallListener forwards each callback to its delegate. TracingClientCall
    // refers to the type where it wraps the caller's listener before starting the call.
    map.put(
        "io.grpc.ClientCall$Listener",
        ClassRef.builder("io.grpc.ClientCall$Listener")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall",
                118)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                155)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                170)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                186)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                193)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      170)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      186)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onClose",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lio/grpc/Status;"),
                  Type.getType("Lio/grpc/Metadata;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      193)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onReady",
                Type.getType("V"),
                new Type[0])
            .build());
    // ForwardingServerCall$SimpleForwardingServerCall is the superclass of TracingServerCall. It
    // needs a constructor taking a ServerCall and a sendMessage(Object) that the helper's override
    // calls on the superclass. close is not listed here, because TracingServerCall calls close on
    // the ServerCall returned by delegate() instead. That call is recorded on the
    // io.grpc.ServerCall entry.
    map.put(
        "io.grpc.ForwardingServerCall$SimpleForwardingServerCall",
        ClassRef.builder("io.grpc.ForwardingServerCall$SimpleForwardingServerCall")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                110)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                124)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      110)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/grpc/ServerCall;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      124)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "sendMessage",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // io.grpc.Context is gRPC's own context class, distinct from the OpenTelemetry Context held in
    // the helpers' context fields. It must be a public class, not an interface, with a static
    // current() returning io.grpc.Context. The place in TracingServerCall that calls current()
    // also calls Contexts.interceptCall, listed next.
    map.put(
        "io.grpc.Context",
        ClassRef.builder("io.grpc.Context")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      117)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "current",
                Type.getType("Lio/grpc/Context;"),
                new Type[0])
            .build());
    // Contexts must be a public class, not an interface, with a static
    // interceptCall(io.grpc.Context, ServerCall, Metadata, ServerCallHandler) returning
    // ServerCall$Listener. It is used from the same place in TracingServerCall that reads
    // Context.current() and refers to TracingServerCallListener. All four parameter types and the
    // return type are part of the match.
    map.put(
        "io.grpc.Contexts",
        ClassRef.builder("io.grpc.Contexts")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                117)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall",
                      117)
                },
                new Flag[] {
                  Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "interceptCall",
                Type.getType("Lio/grpc/ServerCall$Listener;"),
                new Type[] {
                  Type.getType("Lio/grpc/Context;"),
                  Type.getType("Lio/grpc/ServerCall;"),
                  Type.getType("Lio/grpc/Metadata;"),
                  Type.getType("Lio/grpc/ServerCallHandler;")
                })
            .build());
    // ForwardingServerCallListener$SimpleForwardingServerCallListener is the superclass of
    // TracingServerCallListener. Only its constructor taking a ServerCall$Listener is required,
    // because every callback the helper forwards goes through delegate() and is checked on
    // ServerCall$Listener instead.
    map.put(
        "io.grpc.ForwardingServerCallListener$SimpleForwardingServerCallListener",
        ClassRef.builder("io.grpc.ForwardingServerCallListener$SimpleForwardingServerCallListener")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                150)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener",
                      150)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/grpc/ServerCall$Listener;")})
            .build());
    // ForwardingClientCallListener$SimpleForwardingClientCallListener is the superclass of
    // TracingClientCallListener. As on the server side, only its constructor taking a
    // ClientCall$Listener is checked; forwarded callbacks are recorded on ClientCall$Listener
    // through delegate().
    map.put(
        "io.grpc.ForwardingClientCallListener$SimpleForwardingClientCallListener",
        ClassRef.builder("io.grpc.ForwardingClientCallListener$SimpleForwardingClientCallListener")
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                155)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener",
                      155)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Lio/grpc/ClientCall$Listener;")})
            .build());
    // Armeria's HttpRequest must be a public interface with an instance headers() returning
    // RequestHeaders. It forms the middle step of the chain the ConstructorAdvice follows:
    // ServiceRequestContext.request(), then headers(), then RequestHeaders.get. All three entries
    // share that single source.
    map.put(
        "com.linecorp.armeria.common.HttpRequest",
        ClassRef.builder("com.linecorp.armeria.common.HttpRequest")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaServerCallInstrumentation$ConstructorAdvice",
                41)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaServerCallInstrumentation$ConstructorAdvice",
                      41)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "headers",
                Type.getType("Lcom/linecorp/armeria/common/RequestHeaders;"),
                new Type[0])
            .build());
    // ServiceRequestContext must be a public interface with an instance request() returning
    // HttpRequest; this is where the ConstructorAdvice starts its header lookup. The INTERFACE
    // flag means an Armeria version declaring it as a class fails the check.
    map.put(
        "com.linecorp.armeria.server.ServiceRequestContext",
        ClassRef.builder("com.linecorp.armeria.server.ServiceRequestContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaServerCallInstrumentation$ConstructorAdvice",
                41)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaServerCallInstrumentation$ConstructorAdvice",
                      41)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "request",
                Type.getType("Lcom/linecorp/armeria/common/HttpRequest;"),
                new Type[0])
            .build());
    // RequestHeaders must be a public interface with an instance get taking a CharSequence and
    // returning String; this is the last step of the advice's header lookup. Because the parameter
    // type is part of the descriptor, an overload taking only a String would not satisfy this
    // entry.
    map.put(
        "com.linecorp.armeria.common.RequestHeaders",
        ClassRef.builder("com.linecorp.armeria.common.RequestHeaders")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaServerCallInstrumentation$ConstructorAdvice",
                41)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaServerCallInstrumentation$ConstructorAdvice",
                      41)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/CharSequence;")})
            .build());
    // GrpcServiceBuilder must be a public class, not an interface, with an instance intercept
    // taking a ServerInterceptor array and returning GrpcServiceBuilder. This is the server-side
    // counterpart of the GrpcClientBuilder entry, used by the service BuildAdvice. As there, the
    // return type is part of the match.
    map.put(
        "com.linecorp.armeria.server.grpc.GrpcServiceBuilder",
        ClassRef.builder("com.linecorp.armeria.server.grpc.GrpcServiceBuilder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaGrpcServiceBuilderInstrumentation$BuildAdvice",
                39)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.armeria.grpc.v1_14.ArmeriaGrpcServiceBuilderInstrumentation$BuildAdvice",
                      39)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "intercept",
                Type.getType("Lcom/linecorp/armeria/server/grpc/GrpcServiceBuilder;"),
                new Type[] {Type.getType("[Lio/grpc/ServerInterceptor;")})
            .build());
    // The map now holds 37 entries, one per class, and is returned as is.
    return map;
  }

  /**
   * Lists the helper classes the agent must make available to the application alongside this
   * module; they are all from the gRPC 1.6 tracing library. The raw ArrayList is why the same
   * warnings are suppressed here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public List getMuzzleHelperClassNames() {
    // The initial capacity of 21 equals the number of add calls below, so the backing array is
    // never grown. Adding or removing a helper without changing this number is harmless but loses
    // that exact fit.
    List list = new ArrayList(21);
    // GrpcTelemetry is recorded as a source for both TracingClientInterceptor and
    // TracingServerInterceptor, so it refers to both interceptor helpers and needs them present.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcTelemetry");
    // TracingServerInterceptor is the class in this list that implements
    // io.grpc.ServerInterceptor, the element type the service BuildAdvice passes to
    // GrpcServiceBuilder.intercept.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor");
    // TracingClientInterceptor is the class in this list that implements
    // io.grpc.ClientInterceptor, the element type the client BuildAdvice passes to
    // GrpcClientBuilder.intercept.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor");
    // GrpcTelemetryBuilder appears as no source in getMuzzleReferences, so it makes none of the
    // checked gRPC or Armeria references itself. It is listed so that helper code using it can
    // load.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcTelemetryBuilder");
    // GrpcSpanStatusExtractor is the source of the StatusRuntimeException and StatusException
    // getStatus calls, of Status.getCode and isOk, and of the six Status$Code constants checked
    // above.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor");
    // GrpcAttributesExtractor reads Status.getCode and then Status$Code.value and name, according
    // to its sources in the Status and Status$Code entries.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAttributesExtractor");
    // GrpcRpcAttributesGetter calls MethodDescriptor.getFullMethodName and reads metadata through
    // Metadata.getAll with keys built by Metadata$Key.of and ASCII_STRING_MARSHALLER.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRpcAttributesGetter");
    // This helper sits in the internal subpackage, and the name must match that package exactly.
    // In the reference map it refers to io.grpc.Status at class level only.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.internal.GrpcClientNetworkAttributesGetter");
    // GrpcRequestGetter reads metadata through Metadata.keys, get and getAll, building keys with
    // Metadata$Key.of and ASCII_STRING_MARSHALLER.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequestGetter");
    // GrpcNetworkServerAttributesGetter refers only to the io.grpc.Status type, with no member
    // calls recorded for it.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcNetworkServerAttributesGetter");
    // GrpcSpanNameExtractor's only recorded gRPC use is MethodDescriptor.getFullMethodName.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanNameExtractor");
    // A nested class is a separate class at runtime, so listing TracingClientInterceptor does not
    // cover TracingClientCall; each nested helper needs its own $-separated entry.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall");
    // GrpcRequest is the type of the request fields in the call and listener helpers, and it
    // refers to MethodDescriptor and Metadata.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcRequest");
    // GrpcAuthorityStorage refers to io.grpc.ServerCall, the same type used as the key of the
    // virtual field registered below.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcAuthorityStorage");
    // TracingServerCall is nested in TracingServerInterceptor and must be listed separately for
    // the same reason as TracingClientCall.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall");
    // TracingServerCallListener is nested two levels deep, inside TracingServerCall, so its name
    // carries two $ separators.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.TracingServerInterceptor$TracingServerCall$TracingServerCallListener");
    // ErrorStatusPredicate is nested in GrpcSpanStatusExtractor and appears as no source in the
    // reference map, so none of its own gRPC uses are checked.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.GrpcSpanStatusExtractor$ErrorStatusPredicate");
    // CapturedGrpcMetadataUtil appears as no source in getMuzzleReferences, so it makes no checked
    // gRPC or Armeria references of its own.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.CapturedGrpcMetadataUtil");
    // TracingClientCallListener is nested inside TracingClientCall, two levels below the client
    // interceptor, and needs its own entry like its server counterpart.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.TracingClientInterceptor$TracingClientCall$TracingClientCallListener");
    // BodySizeUtil appears as no source in getMuzzleReferences, so any use it makes of gRPC types
    // is not among the checked references.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.BodySizeUtil");
    // MetadataSetter builds keys with Metadata$Key.of and ASCII_STRING_MARSHALLER and writes
    // metadata with Metadata.removeAll and put.
    list.add("io.opentelemetry.instrumentation.grpc.v1_6.MetadataSetter");
    // The list holds 21 names, matching the capacity chosen above.
    return list;
  }

  /**
   * Declares the virtual fields the agent must provide, so that agent code can attach a value to
   * instances of a class it cannot give a real field to.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder vf) {
    // Registers one mapping: each io.grpc.ServerCall instance can carry one java.lang.String. The
    // key and value class names must be fully qualified, and a lookup using a different pair is
    // not backed by this registration.
    vf.register(
        "io.grpc.ServerCall",
        "java.lang.String");
  }

}
