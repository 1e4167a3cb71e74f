/*
 * Declares an agent instrumentation module for the OpenTelemetry API bridge. It answers to the
 * names opentelemetry-api and opentelemetry-api-1.4 and contributes a single
 * OpenTelemetryInstrumentation. Besides that type instrumentation, it gives the agent a fixed
 * description of the classes, fields and methods the bridge code touches: a map from class name to
 * ClassRef, and a list of helper class names. The agent compares the map against the classes an
 * application can see, applies the module only where they match, and injects the listed helpers.
 * No virtual fields are registered, and each method builds its collections afresh with no shared
 * state.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  public OpenTelemetryApiInstrumentationModule() {
    // Passes the main instrumentation name first and one additional name second. The module is
    // identified by either one, so renaming one changes which configured name refers to it.
    super("opentelemetry-api", "opentelemetry-api-1.4");
  }

  /**
   * Supplies the type instrumentations the agent applies once the references described in
   * getMuzzleReferences have matched; this module has exactly one.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable one-element list, so a caller that tries to
    // add to it gets UnsupportedOperationException. A fresh OpenTelemetryInstrumentation is built
    // on every call rather than cached.
    return Collections.singletonList(new OpenTelemetryInstrumentation());
  }

  /**
   * Overrides the group hook from ExperimentalInstrumentationModule; the agent treats modules that
   * return the same group string as one group.
   */
  @Override
  public String getModuleGroup() {
    // The value is a fixed literal. Any module meant to share this group must return exactly the
    // same text, because a one-character difference puts it in a group of its own.
    return "opentelemetry-api-bridge";
  }

  /**
   * Describes, class by class, what the bridge code references. Each ClassRef gives a class name,
   * the sources that refer to it (a referring class plus a position number in it), the flags the
   * class found at runtime must satisfy, its expected superclass and interfaces, and the fields
   * and methods it must offer. The map is rebuilt on every call and is a raw Map, so the compiler
   * checks neither the String keys nor the ClassRef values.
   */
  @Override
  public Map getMuzzleReferences() {
    // With an initial capacity of 42 and load factor 0.75, HashMap rounds up to a 64-slot table
    // with a resize threshold of 48 (64 × 0.75). The 31 entries put below, id0 through id30,
    // therefore never cause a resize; an eighteenth further entry would.
    Map m = new HashMap(42, 0.75F);
    // ApplicationTracerProvider14 is referenced from OpenTelemetryInstrumentation$InitAdvice and
    // from its own code, and must be a public, non-final class extending
    // ApplicationTracerProvider. Its fields tracerFactory and agentTracerProvider are added with a
    // trailing false, whereas the superclass entry that follows marks the same two fields true.
    // That ties each flag to the class that declares the field. The one method listed,
    // tracerBuilder(String), returns the application-side TracerBuilder that
    // ApplicationTracerBuilder implements.
    final ClassRef id0 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.OpenTelemetryInstrumentation$InitAdvice", 37)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 16)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 27)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 27)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "tracerFactory",
            Type.getType("Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/ApplicationTracerFactory;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 27)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentTracerProvider",
            Type.getType("Lio/opentelemetry/api/trace/TracerProvider;"), false)
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "tracerBuilder", Type.getType("Lapplication/io/opentelemetry/api/trace/TracerBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .build();
    // Each key repeats the name passed to ClassRef.builder just above it. Keep the two identical:
    // the map is keyed by class name, and a mismatch would file this reference under some other
    // class.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", id0);
    // ApplicationTracerProvider, the superclass named in the previous entry, extends Object and
    // implements the application TracerProvider interface. It must be public and non-final so
    // ApplicationTracerProvider14 can subclass it. It declares a static MethodHandle
    // TRACE_PROVIDER_14 and the instance fields tracerFactory and agentTracerProvider, the latter
    // typed as the agent's io.opentelemetry TracerProvider. The two get overloads, get(String) and
    // get(String, String), both return the application Tracer, which is how the application-facing
    // interface is met.
    final ClassRef id1 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 21)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 23)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 24)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 42)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 62)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 16)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.TracerProvider")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 42),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 44),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 16)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "TRACE_PROVIDER_14",
            Type.getType("Ljava/lang/invoke/MethodHandle;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 23),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 56),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 62)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "tracerFactory",
            Type.getType("Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/ApplicationTracerFactory;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 24),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 56),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 62)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentTracerProvider",
            Type.getType("Lio/opentelemetry/api/trace/TracerProvider;"), true)
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "get", Type.getType("Lapplication/io/opentelemetry/api/trace/Tracer;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "get", Type.getType("Lapplication/io/opentelemetry/api/trace/Tracer;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
        .build();
    // Filed under the same name that setSuperClassName uses in the ApplicationTracerProvider14
    // entry, so the subclass and superclass entries line up by key.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", id1);
    // ApplicationTracer is reached from both provider classes and from ApplicationTracerBuilder,
    // and implements the application Tracer over an agent io.opentelemetry Tracer kept in
    // agentTracer. It carries both PUBLIC and PACKAGE_OR_HIGHER visibility flags because different
    // referencing sites need different access; PUBLIC is the stricter and covers both. Its
    // spanBuilder(String) returns the application SpanBuilder. The ApplicationSpanBuilder entry
    // records a reference from ApplicationTracer at position 20, the same position where
    // agentTracer is read.
    final ClassRef id2 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 16)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 62)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", 15)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", 20)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 40)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object").addInterfaceName("application.io.opentelemetry.api.trace.Tracer")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", 15),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", 20)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentTracer",
            Type.getType("Lio/opentelemetry/api/trace/Tracer;"), true)
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "spanBuilder", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .build();
    // Keyed by ApplicationTracer, which the ApplicationSpanBuilder entry further down lists as one
    // of its referencing sources.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", id2);
    // ApplicationTracerBuilder is referenced from ApplicationTracerProvider14 at positions 27 and
    // 28; position 27 is also where that class's inherited tracerFactory and agentTracerProvider
    // reads are recorded. It implements the application TracerBuilder and keeps its own
    // tracerFactory plus an agent io.opentelemetry TracerBuilder in agentTracerBuilder.
    // setSchemaUrl(String) and setInstrumentationVersion(String) return the application
    // TracerBuilder, and build() returns the application Tracer. Position 40 reads both fields and
    // also appears in the ApplicationTracer entry's sources.
    final ClassRef id3 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 27)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14", 28)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 19)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 20)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 26)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 34)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 40)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.TracerBuilder")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 19),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 40)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "tracerFactory",
            Type.getType("Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/ApplicationTracerFactory;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 20),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 26),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 34),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 40)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentTracerBuilder",
            Type.getType("Lio/opentelemetry/api/trace/TracerBuilder;"), true)
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setSchemaUrl", Type.getType("Lapplication/io/opentelemetry/api/trace/TracerBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setInstrumentationVersion", Type.getType("Lapplication/io/opentelemetry/api/trace/TracerBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "build", Type.getType("Lapplication/io/opentelemetry/api/trace/Tracer;"), new Type[0])
        .build();
    // Like the other helper entries, this class is also listed under the same dotted name in
    // getMuzzleHelperClassNames below.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", id3);
    // The application TracerProvider interface is required only to be public; no fields or methods
    // are demanded of it. It is referenced at positions 0 and 45 of ApplicationTracerProvider,
    // which the earlier entry shows implementing it.
    final ClassRef id4 = ClassRef.builder("application.io.opentelemetry.api.trace.TracerProvider")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider", 45)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build();
    // This is the first key naming an application.io.opentelemetry type: the application-side API
    // the helpers implement, as opposed to the io.opentelemetry types of their agent-side fields.
    m.put("application.io.opentelemetry.api.trace.TracerProvider", id4);
    // The application Tracer gets a single source and no flags or members. The only demand is that
    // a class by this name can be found, and its one referrer is ApplicationTracer, shown earlier
    // implementing it.
    final ClassRef id5 = ClassRef.builder("application.io.opentelemetry.api.trace.Tracer")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", 0)
        .build();
    m.put("application.io.opentelemetry.api.trace.Tracer", id5);
    // ApplicationSpanBuilder implements the application SpanBuilder and keeps an agent
    // io.opentelemetry SpanBuilder in agentBuilder. Each of its thirteen non-zero referencing
    // positions, 22 through 120, also reads that field. Types use JVM descriptors, so
    // setAttribute(String, J) is setAttribute(String, long), D is double and Z is boolean. The
    // demanded methods cover parenting (setParent(Context), setNoParent()), links with and without
    // Attributes, five setAttribute forms, setSpanKind, setStartTimestamp(long, TimeUnit) and
    // startSpan(), each returning the application type.
    final ClassRef id6 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer", 20)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 22)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 29)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 36)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 53)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 61)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 68)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 75)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 83)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 94)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 105)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 114)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 120)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.SpanBuilder")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 22),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 29),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 36),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 44),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 53),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 61),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 68),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 75),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 83),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 94),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 105),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 114),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 120)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentBuilder",
            Type.getType("Lio/opentelemetry/api/trace/SpanBuilder;"), true)
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setParent", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/context/Context;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setNoParent", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addLink", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addLink", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("J")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("D")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Z")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setSpanKind", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/SpanKind;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setStartTimestamp", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanBuilder;"),
            new Type[]{Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "startSpan", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[0])
        .build();
    // Apart from ApplicationSpanBuilder itself, its only referrer is ApplicationTracer at position
    // 20.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", id6);
    // The application TracerBuilder interface is only required to exist. Its single referrer is
    // ApplicationTracerBuilder, which the earlier entry declares as implementing it.
    final ClassRef id7 = ClassRef.builder("application.io.opentelemetry.api.trace.TracerBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder", 0)
        .build();
    m.put("application.io.opentelemetry.api.trace.TracerBuilder", id7);
    // The application SpanBuilder is likewise only required to exist; ApplicationSpanBuilder,
    // which implements it, is its sole source.
    final ClassRef id8 = ClassRef.builder("application.io.opentelemetry.api.trace.SpanBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 0)
        .build();
    m.put("application.io.opentelemetry.api.trace.SpanBuilder", id8);
    // The application Context must be a public interface: AgentContextWrapper implements it, and
    // ApplicationSpanBuilder, AgentContextStorage, RootContextHolder and ContextKeyBridge all use
    // it. Three members are demanded. The static root() is called from RootContextHolder at 103,
    // get(ContextKey) returning Object from AgentContextWrapper at 82, and with(ContextKey,
    // Object) returning Context from AgentContextWrapper at 94. The STATIC and NON_STATIC flags
    // tie each method to its ownership, and PROTECTED_OR_HIGHER sets the least access each may
    // have.
    final ClassRef id9 = ClassRef.builder("application.io.opentelemetry.context.Context")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 29)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 54)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 74)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 79)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 86)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 88)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 96)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 159)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 183)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 190)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 195)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 112)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 115)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 103)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 106)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 103)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "root",
            Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "get",
            Type.getType("Ljava/lang/Object;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "with",
            Type.getType("Lapplication/io/opentelemetry/context/Context;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                Type.getType("Ljava/lang/Object;")})
        .build();
    // AgentContextStorage and AgentContextWrapper supply most of the sources for this type, which
    // links the storage and wrapper entries that follow.
    m.put("application.io.opentelemetry.context.Context", id9);
    // AgentContextStorage implements the application ContextStorage and java.lang.AutoCloseable.
    // Its static state is a java.util.logging Logger, a MethodHandle CONTEXT_STORAGE_ROOT_HANDLE
    // and the io.opentelemetry ContextKey APPLICATION_CONTEXT. APPLICATION_CONTEXT is also read
    // from AgentContextWrapper at 50, 63 and 66, which is why it carries PACKAGE_OR_HIGHER and
    // cannot be private. Each instance holds two application Contexts, applicationRoot and root,
    // both read at position 49. attach(Context) returning a Scope, current(), root() and close()
    // make up its listed methods.
    final ClassRef id10 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 29)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 65)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 70)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 73)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 85)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 93)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 123)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 131)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 132)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 195)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 37)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 40)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.context.ContextStorage")
        .addInterfaceName("java.lang.AutoCloseable")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 131),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 132),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 37)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "logger",
            Type.getType("Ljava/util/logging/Logger;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 65),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 73),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 40)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "CONTEXT_STORAGE_ROOT_HANDLE",
            Type.getType("Ljava/lang/invoke/MethodHandle;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 161),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 185),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 187)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "applicationRoot",
            Type.getType("Lapplication/io/opentelemetry/context/Context;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 188),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 195)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "root",
            Type.getType("Lapplication/io/opentelemetry/context/Context;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 158),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 173),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 182),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 152),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC,
                Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER}, "APPLICATION_CONTEXT",
            Type.getType("Lio/opentelemetry/context/ContextKey;"), true)
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "attach", Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/context/Context;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "current", Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "root", Type.getType("Lapplication/io/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "close", Type.getType("V"), new Type[0])
        .build();
    // The storage is also referenced from ApplicationSpanBuilder at 29, the same position that
    // refers to the application Context, so that helper depends on this entry too.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", id10);
    // The static factories createFromRemoteParent and create each take (String, String,
    // TraceFlags, TraceState) and are used at Bridging 53 and 59; the TraceFlags and TraceState
    // entries list those same positions. getTraceId, getSpanId, getTraceFlags and getTraceState
    // are each recorded twice, at 100–103 and again at 106–109, so Bridging reads all four in two
    // separate places. isValid is read at 76 and isRemote at 98. ApplicationSpanBuilder and
    // ApplicationSpan also refer to this type.
    final ClassRef id11 = ClassRef.builder("application.io.opentelemetry.api.trace.SpanContext")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 54)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "createFromRemoteParent",
            Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"),
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")})
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "create",
            Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"),
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
                Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")})
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isValid",
            Type.getType("Z"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isRemote",
            Type.getType("Z"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTraceId",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSpanId",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTraceFlags",
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getTraceState",
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.api.trace.SpanContext", id11);
    // The application Attributes interface must offer forEach taking a
    // java.util.function.BiConsumer, called by Bridging at 117. ApplicationSpanBuilder at 54 and
    // ApplicationSpan at 92, 103, 120 and 151 name the type without demanding any member of it.
    final ClassRef id12 = ClassRef.builder("application.io.opentelemetry.api.common.Attributes")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 54)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "forEach",
            Type.getType("V"), new Type[]{Type.getType("Ljava/util/function/BiConsumer;")})
        .build();
    m.put("application.io.opentelemetry.api.common.Attributes", id12);
    // getType(), returning AttributeType, is recorded at five sites, and getKey(), returning
    // String, at nine sites. Bridging supplies all nine getKey sites (138 through 155) and four of
    // the getType ones; ApplicationSpan supplies the fifth, at 64. ApplicationSpanBuilder at 92
    // only names the type, in line with its setAttribute(AttributeKey, Object) form.
    final ClassRef id13 = ClassRef.builder("application.io.opentelemetry.api.common.AttributeKey")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 92)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 165)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 166)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 119)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 61)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getType",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getKey",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .build();
    // AttributeType gets its own entry further down because the getType descriptor above returns
    // it.
    m.put("application.io.opentelemetry.api.common.AttributeKey", id13);
    // SpanKind must be a public non-interface type offering name(), which Bridging calls at 89 and
    // 91. ApplicationSpanBuilder also refers to it at 103, consistent with its
    // setSpanKind(SpanKind) method.
    final ClassRef id14 = ClassRef.builder("application.io.opentelemetry.api.trace.SpanKind")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 103)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "name",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.api.trace.SpanKind", id14);
    // ApplicationSpan implements the application Span over an agent io.opentelemetry Span in
    // agentSpan, which is read at 26 of its positions. Bridging reaches that span through
    // getAgentSpan(), which has package visibility (VisibilityFlag.PACKAGE), so Bridging has to
    // stay in the same package. Descriptors work as before: addEvent(String, J, TimeUnit) is
    // addEvent(String, long, TimeUnit). The class must also declare equals, hashCode and toString
    // alongside the full Span method set.
    final ClassRef id15 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder", 120)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 46)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 79)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 20)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 24)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 30)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 37)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 51)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 65)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 143)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 158)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 164)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 169)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 179)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 187)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 190)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 191)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 196)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 201)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object").addInterfaceName("application.io.opentelemetry.api.trace.Span")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 20),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 24),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 30),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 37),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 44),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 51),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 65),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 76),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 143),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 158),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 164),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 169),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 179),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 191),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 196),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 201)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "agentSpan",
            Type.getType("Lio/opentelemetry/api/trace/Span;"), true)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                Flag.VisibilityFlag.PACKAGE, Flag.ManifestationFlag.NON_FINAL}, "getAgentSpan",
            Type.getType("Lio/opentelemetry/api/trace/Span;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("J")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("D")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Z")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setAttribute", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
                Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("J"),
                Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;"),
                Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addEvent", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;"),
                Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"), Type.getType("J"),
                Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addLink", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "addLink", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
                Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setStatus", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "setStatus", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"),
                Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "recordException", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/Throwable;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "recordException", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/Throwable;"),
                Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "updateName", Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "end", Type.getType("V"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "end", Type.getType("V"),
            new Type[]{Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "getSpanContext", Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "isRecording", Type.getType("Z"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "equals", Type.getType("Z"), new Type[]{Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "toString", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "hashCode", Type.getType("I"), new Type[0])
        .build();
    // ApplicationSpan is also a helper in the list below; this key and that entry must name it
    // identically.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", id15);
    // The application ContextStorage, which AgentContextStorage implements, is checked only for
    // public visibility. All five referencing positions belong to AgentContextStorage.
    final ClassRef id16 = ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 54)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 74)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 123)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build();
    m.put("application.io.opentelemetry.context.ContextStorage", id16);
    // AgentContextWrapper is a final class implementing the application Context. It holds an
    // application Context in applicationContext and an agent io.opentelemetry Context in
    // agentContext. Both fields are also read from AgentContextStorage and ContextKeyBridge, hence
    // PACKAGE_OR_HIGHER, and the wrapper reads both together at 63, 66, 94 and 99. The static List
    // CONTEXT_KEY_BRIDGES is read at 75 and 88, beside the ContextKey uses at 76 and 89.
    // toAgentContext() has package visibility and is called from AgentContextStorage at 129 and
    // 171; getAgentContext() is public.
    final ClassRef id17 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 86)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 128)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 129)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 140)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 145)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 148)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 165)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 166)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 190)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 105)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder", 106)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 55)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 43)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object").addInterfaceName("application.io.opentelemetry.context.Context")
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 146),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 59),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)},
            new Flag[]{Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC,
                Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "applicationContext",
            Type.getType("Lapplication/io/opentelemetry/context/Context;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 167),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 58),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 63),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 64),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 66),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 70),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 99),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117)},
            new Flag[]{Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC,
                Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER}, "agentContext",
            Type.getType("Lio/opentelemetry/context/Context;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 75),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 88),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 43)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "CONTEXT_KEY_BRIDGES",
            Type.getType("Ljava/util/List;"), true)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 129),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 171)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
                Flag.VisibilityFlag.PACKAGE, Flag.ManifestationFlag.NON_FINAL}, "toAgentContext",
            Type.getType("Lio/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "getAgentContext", Type.getType("Lio/opentelemetry/context/Context;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "get", Type.getType("Ljava/lang/Object;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "with", Type.getType("Lapplication/io/opentelemetry/context/Context;"),
            new Type[]{Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
                Type.getType("Ljava/lang/Object;")})
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "toString", Type.getType("Ljava/lang/String;"), new Type[0])
        .build();
    // AgentContextStorage at 167 reads both of the wrapper's fields at one position, so a change
    // to either field's name or type affects the storage as well as the wrapper.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", id17);
    // The application Scope must be a public interface with a static noop() returning a Scope,
    // called once from AgentContextStorage at 169.
    final ClassRef id18 = ClassRef.builder("application.io.opentelemetry.context.Scope")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "noop",
            Type.getType("Lapplication/io/opentelemetry/context/Scope;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.context.Scope", id18);
    // The application Span must be a public interface with a static getInvalid(), used by Bridging
    // at 44, and an instance getSpanContext() used at 76. Position 76 is also where
    // SpanContext.isValid is recorded. InstrumentationApiContextBridging refers to the type at
    // four positions without demanding any member, and ApplicationSpan implements it.
    final ClassRef id19 = ClassRef.builder("application.io.opentelemetry.api.trace.Span")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 197)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 188)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 109)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging", 140)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getInvalid",
            Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getSpanContext",
            Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.api.trace.Span", id19);
    // BridgedTraceFlags is a final class implementing both the application TraceFlags and the
    // agent io.opentelemetry TraceFlags, wrapping an application TraceFlags in delegate. A static
    // array INSTANCES of BridgedTraceFlags is read at 17, 24 and 31. RANDOM_TRACE_ID_BIT, of
    // descriptor B (byte), is listed with no sources and no flags. Its methods are isSampled,
    // isTraceIdRandom, asHex, asByte and toString. Bridging refers to the class at 56, 62, 102 and
    // 108.
    final ClassRef id20 = ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 62)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 21)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 22)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 28)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 29)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 64)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 17)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER).addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.FINAL).addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.TraceFlags")
        .addInterfaceName("io.opentelemetry.api.trace.TraceFlags")
        .addField(new Source[0], new Flag[0], "RANDOM_TRACE_ID_BIT", Type.getType("B"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 17)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "INSTANCES",
            Type.getType("[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"), true)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)},
            new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC}, "delegate",
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), true)
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "isSampled", Type.getType("Z"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "isTraceIdRandom", Type.getType("Z"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "asHex", Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "asByte", Type.getType("B"), new Type[0])
        .addMethod(new Source[0], new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
            "toString", Type.getType("Ljava/lang/String;"), new Type[0])
        .build();
    // Bridging positions 102 and 108 appear both here and under SpanContext.getTraceFlags, the
    // sites where trace flags are read from a span context.
    m.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", id20);
    // The application TraceState must be a public interface with a static builder(), called at
    // Bridging 70, and forEach(BiConsumer), called at 186. The SpanContext factories at 53 and 59
    // take a TraceState, so those positions are recorded here too.
    final ClassRef id21 = ClassRef.builder("application.io.opentelemetry.api.trace.TraceState")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 57)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 63)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "builder",
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "forEach",
            Type.getType("V"), new Type[]{Type.getType("Ljava/util/function/BiConsumer;")})
        .build();
    m.put("application.io.opentelemetry.api.trace.TraceState", id21);
    // The application TraceFlags interface must offer asByte() (read at 24, 45 and 55 of
    // BridgedTraceFlags), isSampled(), asHex(), toString() and a static fromByte(byte). The
    // descriptor B in fromByte is the JVM code for byte. The calls at 38, 45, 50, 55 and 60
    // coincide with reads of the delegate field in the BridgedTraceFlags entry.
    final ClassRef id22 = ClassRef.builder("application.io.opentelemetry.api.trace.TraceFlags")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "asByte",
            Type.getType("B"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "isSampled",
            Type.getType("Z"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "asHex",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "toString",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "fromByte",
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"), new Type[]{Type.getType("B")})
        .build();
    m.put("application.io.opentelemetry.api.trace.TraceFlags", id22);
    // Bridging uses TraceState.builder() at 70, put(String, String) at 71 and build() at 72. Only
    // put and build are demanded of the builder interface itself, with build returning the
    // application TraceState.
    final ClassRef id23 = ClassRef.builder("application.io.opentelemetry.api.trace.TraceStateBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "put",
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "build",
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.api.trace.TraceStateBuilder", id23);
    // AttributeType must be a public non-interface type with eight static constants, STRING,
    // BOOLEAN, LONG and DOUBLE and their four _ARRAY forms, plus values() and ordinal(). All of
    // these are read from Bridging$1 at 136. name() is also demanded, called from Bridging at 121
    // and 154 and from ApplicationSpan at 64, the same positions where AttributeKey.getType() is
    // recorded.
    final ClassRef id24 = ClassRef.builder("application.io.opentelemetry.api.common.AttributeType")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "STRING",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "BOOLEAN",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "LONG",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "DOUBLE",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "STRING_ARRAY",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "BOOLEAN_ARRAY",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "LONG_ARRAY",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addField(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC}, "DOUBLE_ARRAY",
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeType;"), false)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "ordinal",
            Type.getType("I"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "name",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "values",
            Type.getType("[Lapplication/io/opentelemetry/api/common/AttributeType;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.api.common.AttributeType", id24);
    // StatusCode must be a public non-interface type with name(), called by Bridging at 175 and
    // 177. ApplicationSpan refers to it at 128 and 136.
    final ClassRef id25 = ClassRef.builder("application.io.opentelemetry.api.trace.StatusCode")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175),
            new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "name",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.api.trace.StatusCode", id25);
    // The application ContextKey is required only to be public, with no members.
    // AgentContextWrapper uses it at 76, 82, 89 and 94, and ContextKeyBridge at 78, 92 and 110.
    final ClassRef id26 = ClassRef.builder("application.io.opentelemetry.context.ContextKey")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 76)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 82)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 89)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper", 94)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 78)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 92)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 110)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build();
    m.put("application.io.opentelemetry.context.ContextKey", id26);
    // BaggageBridging calls Baggage.builder() at 17, put(String, String, BaggageEntryMetadata) at
    // 20 and build() at 25, and BaggageEntryMetadata.create(String) at 23, as this entry and the
    // next three record. The builder interface must provide that three-argument put returning
    // itself and a build() returning the application Baggage.
    final ClassRef id27 = ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageBuilder")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "build",
            Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "put",
            Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
            new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;"),
                Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")})
        .build();
    m.put("application.io.opentelemetry.api.baggage.BaggageBuilder", id27);
    // Baggage must be a public interface with a static builder(). forEach(BiConsumer), called at
    // BaggageBridging 31, is the only instance method demanded of it.
    final ClassRef id28 = ClassRef.builder("application.io.opentelemetry.api.baggage.Baggage")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31)
        .addFlag(Flag.ManifestationFlag.INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "builder",
            Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "forEach",
            Type.getType("V"), new Type[]{Type.getType("Ljava/util/function/BiConsumer;")})
        .build();
    m.put("application.io.opentelemetry.api.baggage.Baggage", id28);
    // BaggageBridging reads getValue() at 35 and getMetadata() at 36 from each application
    // BaggageEntry; getMetadata returns a BaggageEntryMetadata.
    final ClassRef id29 = ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntry")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
        .addFlag(Flag.ManifestationFlag.INTERFACE).addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getValue",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getMetadata",
            Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"), new Type[0])
        .build();
    m.put("application.io.opentelemetry.api.baggage.BaggageEntry", id29);
    // BaggageEntryMetadata needs getValue() returning String, called at 36, the same position as
    // BaggageEntry.getMetadata(). It also needs a static create(String), used at 23. Position 20
    // names the type because BaggageBuilder.put takes it as its third argument.
    final ClassRef id30 = ClassRef.builder("application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC).addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)},
            new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "getValue",
            Type.getType("Ljava/lang/String;"), new Type[0])
        .addMethod(new Source[]{new Source("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23)},
            new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER}, "create",
            Type.getType("Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
            new Type[]{Type.getType("Ljava/lang/String;")})
        .build();
    m.put("application.io.opentelemetry.api.baggage.BaggageEntryMetadata", id30);
    // Returns the freshly built map. Nothing is cached, so each call builds all 31 ClassRefs again
    // and the caller gets its own mutable HashMap.
    return m;
  }

  /**
   * Lists, by binary class name, the helper classes the agent injects for this module. Like the
   * reference map, the list is rebuilt on each call and returned as a raw type.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Capacity 17 matches the seventeen add calls that follow, so the backing array is never
    // regrown; one more entry would cause a single growth step.
    List li = new ArrayList(17);
    // Most helpers listed here also have a ClassRef in getMuzzleReferences that describes their
    // fields and methods.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracer");
    // ApplicationTracerFactory has no ClassRef key of its own. In the map it appears as the type
    // of the tracerFactory fields of both providers and of ApplicationTracerBuilder.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerFactory");
    // ApplicationTracerProvider comes well before its subclass ApplicationTracerProvider14 at the
    // end of the list; keep that relative order when rearranging entries.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationTracerProvider");
    // ApplicationTracerBuilder sits in the v1_4 package with ApplicationTracerProvider14, while
    // the other trace helpers are in the shared trace package.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerBuilder");
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpanBuilder");
    // Bridging is the referring class behind most of the SpanContext, TraceFlags, TraceState,
    // Attributes and AttributeKey entries, so it is injected alongside the classes that use them.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // RootContextHolder is nested in AgentContextStorage, hence the $ in its binary name. Classes
    // are looked up by binary name, so a dot before RootContextHolder would name a class that does
    // not exist.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    // AgentContextWrapper, ContextKeyBridge and AgentContextStorage read one another's fields
    // according to the map, so all three are listed here.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    // BridgedTraceFlags implements both the application and the agent TraceFlags interfaces, so an
    // injected instance can be passed as either type.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // Per the AttributeType entry, Bridging$1 is the class that reads the eight AttributeType
    // constants, values() and ordinal(), so it is injected along with Bridging.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // BaggageBridging is the referring class for every Baggage, BaggageBuilder, BaggageEntry and
    // BaggageEntryMetadata entry in the map.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // In the map, InstrumentationApiContextBridging appears only as a referrer of the application
    // Span, at four positions.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    // ApplicationTracerProvider14 is the helper that OpenTelemetryInstrumentation$InitAdvice
    // refers to, according to its map entry.
    li.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_4.trace.ApplicationTracerProvider14");
    // Returns a new mutable ArrayList each time, so a caller that changes it does not affect later
    // calls.
    return li;
  }

  /**
   * Leaves the builder untouched, so this module declares no VirtualField mappings for the agent
   * to set up.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
  }
}
