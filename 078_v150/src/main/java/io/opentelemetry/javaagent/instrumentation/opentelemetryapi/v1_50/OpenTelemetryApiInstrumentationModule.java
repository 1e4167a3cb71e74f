/*
 * Decides whether the agent's OpenTelemetry API bridge module applies to an application class
 * loader, and supplies the data used to check that the application's API matches what the bridge's
 * helper classes expect. classLoaderMatcher gates the module on which API classes the application
 * has, and typeInstrumentations hands over the single type instrumentation to apply.
 * getMuzzleReferences builds a map from class name to ClassRef, listing for each referenced class
 * the required visibility and kind, superclass, interfaces, fields and methods.
 * getMuzzleHelperClassNames names the helper classes whose uses those refs record, and
 * registerMuzzleVirtualFields adds nothing. No state is kept between calls, so every call to these
 * methods builds a new map or list.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.instrumentation.internal.ExperimentalInstrumentationModule;
import io.opentelemetry.javaagent.extension.matcher.AgentElementMatchers;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;
import io.opentelemetry.javaagent.tooling.muzzle.references.ClassRef;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.ManifestationFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.MinimumVisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.OwnershipFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Flag.VisibilityFlag;
import io.opentelemetry.javaagent.tooling.muzzle.references.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.matcher.ElementMatchers;

import org.objectweb.asm.Type;

@AutoService(InstrumentationModule.class)
public class OpenTelemetryApiInstrumentationModule extends InstrumentationModule
  implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Takes no arguments because ServiceLoader creates providers through a public no-argument
   * constructor; adding parameters would stop the service lookup from creating this module.
   */
  public OpenTelemetryApiInstrumentationModule() {
    // Gives the base class a main name and one additional name; InstrumentationModule keeps these
    // as the names the module is known by, so renaming either string changes which name refers to
    // this module.
    super("opentelemetry-api", "opentelemetry-api-1.50");
  }

  /**
   * Requires the Value class; when the incubator logs API is present, ExtendedAttributes must be
   * present too.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Worked cases: with Value present and no ExtendedLogger, not(...) is true and the module
    // applies; with Value, ExtendedLogger and ExtendedAttributes all present, or() is true through
    // its second branch and it applies; with Value and ExtendedLogger but no ExtendedAttributes,
    // both branches of or() are false and the module is skipped; with no Value, and() fails
    // whatever else is there. The names carry the application. prefix, so they refer to the
    // application's API classes, not the agent's unprefixed ones.
    return AgentElementMatchers.hasClassesNamed("application.io.opentelemetry.api.common.Value")
      .and(
        ElementMatchers.not(AgentElementMatchers.hasClassesNamed("application.io.opentelemetry.api.incubator.logs.ExtendedLogger"))
          .or(AgentElementMatchers.hasClassesNamed("application.io.opentelemetry.api.incubator.common.ExtendedAttributes")));
  }

  /**
   * Names the one type instrumentation this module applies; the refs and helper list below are
   * checked for this module as a whole, not per type instrumentation.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Collections.singletonList returns an immutable one-element list, so a caller that tries to
    // add or remove throws UnsupportedOperationException; a new OpenTelemetryInstrumentation is
    // created on every call.
    return Collections.singletonList(new OpenTelemetryInstrumentation());
  }

  /**
   * Part of the ExperimentalInstrumentationModule contract: modules that return the same group
   * string are put in one group, so changing this string moves this module out of any group it
   * shares with other modules that return opentelemetry-api-bridge.
   */
  @Override
  public String getModuleGroup() {
    // A fixed literal, so the group never depends on the class loader or on configuration.
    return "opentelemetry-api-bridge";
  }

  @Override
  public Map getMuzzleReferences() {
    // An initial capacity of 45 gives HashMap a 64-slot table, the next power of two, with a
    // resize threshold of 64 × 0.75 = 48. The 33 entries put below stay under 48, so the table
    // never grows while the map is filled. Putting 16 or more further entries would pass 48 and
    // cause one resize to 128 slots, which changes cost but not content.
    Map map = new HashMap<>(45, 0.75F);
    // Requirements for ApplicationLogger150, which ApplicationLoggerFactory150 and the class
    // itself use. It must be a non-interface, non-final class of at least package visibility whose
    // superclass is the 1.27 ApplicationLogger, so this ref is tied to the next one. It must
    // declare its own non-static agentLogger field of the unprefixed io.opentelemetry Logger type,
    // true as the last argument marking the field as declared in this class. It must also offer a
    // public, non-static, non-final logRecordBuilder() with no parameters (the empty Type[])
    // returning the application LogRecordBuilder.
    map.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
      ClassRef.builder(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLoggerFactory150",
          17)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
          17)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
          22)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
              17),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
              22)
          },
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "agentLogger",
          Type.getType("Lio/opentelemetry/api/logs/Logger;"),
          true)
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "logRecordBuilder",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[0])
        .build());
    // Requirements for the 1.27 ApplicationLogger, named as the superclass of ApplicationLogger150
    // and as a source on itself. Its minimum visibility flags include PUBLIC, stricter than the
    // package level asked of ApplicationLogger150, and it must extend Object directly and
    // implement the application.-prefixed Logger. Like its subclass, it records its own declared
    // agentLogger field of the unprefixed Logger type and the same public logRecordBuilder()
    // signature, so that field and method are listed at both levels of the hierarchy; changing
    // either on one class means changing both refs.
    map.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
          16)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
          15)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger",
          20)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.logs.Logger")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger", 15),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger", 20)
          },
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "agentLogger",
          Type.getType("Lio/opentelemetry/api/logs/Logger;"),
          true)
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "logRecordBuilder",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[0])
        .build());
    // Requirements for ApplicationLogRecordBuilder150, which ApplicationLogger150 refers to. It
    // must be a non-interface, non-final class of at least package visibility that extends the
    // 1.42 ApplicationLogRecordBuilder142 and implements the application LogRecordBuilder. It
    // declares its own non-static agentLogRecordBuilder field of the unprefixed LogRecordBuilder
    // type. setEventName, taking one String and returning the application LogRecordBuilder so
    // calls can be chained, is the one method listed on this class; the other builder setters are
    // listed on its two ancestors further down.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150",
          22)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
          18)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
          23)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142")
        .addInterfaceName("application.io.opentelemetry.api.logs.LogRecordBuilder")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
              18),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
              23)
          },
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "agentLogRecordBuilder",
          Type.getType("Lio/opentelemetry/api/logs/LogRecordBuilder;"),
          true)
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setEventName",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Ljava/lang/String;")})
        .build());
    // The application Logger interface has one source, the 1.27 ApplicationLogger that implements
    // it, and no flags, fields or methods, so this ref asks for the type and nothing else; the
    // logRecordBuilder signature is listed on the implementing classes above instead of on the
    // interface.
    map.put("application.io.opentelemetry.api.logs.Logger",
      ClassRef.builder("application.io.opentelemetry.api.logs.Logger")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger", 0)
        .build());
    // Requirements for the 1.27 ApplicationLogRecordBuilder, root of the chain
    // ApplicationLogRecordBuilder150 → ApplicationLogRecordBuilder142 → this class → Object. Its
    // agentLogRecordBuilder field lists eleven sources, all within the class itself. Its minimum
    // visibility flags include both PACKAGE_OR_HIGHER and PUBLIC, PUBLIC being the strictest. The
    // ten public methods are the LogRecordBuilder setters plus emit(). As worked descriptors,
    // setTimestamp with J and Ljava/util/concurrent/TimeUnit; is setTimestamp(long, TimeUnit), the
    // Ljava/time/Instant; overload is setTimestamp(Instant), and emit with V and an empty Type[]
    // is void emit().
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger", 20)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          22)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          29)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          36)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          43)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          50)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          58)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          66)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          73)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          80)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          91)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          98)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          22)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.logs.LogRecordBuilder")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              22),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              29),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              36),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              43),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              50),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              58),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              66),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              73),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              80),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              91),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
              98)
          },
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "agentLogRecordBuilder",
          Type.getType("Lio/opentelemetry/api/logs/LogRecordBuilder;"),
          true)
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setTimestamp",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setTimestamp",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Ljava/time/Instant;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setObservedTimestamp",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setObservedTimestamp",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Ljava/time/Instant;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setContext",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/context/Context;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setSeverity",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/api/logs/Severity;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setSeverityText",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setBody",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
            Type.getType("Ljava/lang/Object;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "emit",
          Type.getType("V"),
          new Type[0])
        .build());
    // Requirements for ApplicationLogRecordBuilder142, the middle of the builder chain:
    // ApplicationLogRecordBuilder150 names it as its superclass, and it extends the 1.27 builder.
    // It must be public, non-interface and non-final, the last because a subclass extends it. It
    // declares its own agentLogRecordBuilder field even though the 1.27 class declares one of the
    // same name and type, so both classes list that field. Its one listed method is setBody taking
    // the application Value, an overload beside the 1.27 setBody(String), which is why this module
    // needs the Value type at all.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
          17)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          23)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          29)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          53)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          64)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder")
        .addInterfaceName("application.io.opentelemetry.api.logs.LogRecordBuilder")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              23),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              29)
          },
          new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC},
          "agentLogRecordBuilder",
          Type.getType("Lio/opentelemetry/api/logs/LogRecordBuilder;"),
          true)
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setBody",
          Type.getType("Lapplication/io/opentelemetry/api/logs/LogRecordBuilder;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/api/common/Value;")})
        .build());
    // The application LogRecordBuilder interface carries one source for each of the three builder
    // classes that implement it and no flags or members; as with the application Logger, the
    // method signatures are listed on the implementing classes rather than on the interface.
    map.put("application.io.opentelemetry.api.logs.LogRecordBuilder",
      ClassRef.builder("application.io.opentelemetry.api.logs.LogRecordBuilder")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          0)
        .build());
    // The application Context must be a public interface. Three of its members are used: the
    // static root() from AgentContextStorage$RootContextHolder, get(ContextKey) returning Object
    // from AgentContextWrapper, and with(ContextKey, Object) returning Context, also from
    // AgentContextWrapper. root() carries STATIC because the caller invokes it on the interface
    // type, not on an instance; interfaces may declare static methods from Java 8 on. The 1.27
    // builder, AgentContextStorage and ContextKeyBridge are listed as sources too, without adding
    // members.
    map.put("application.io.opentelemetry.context.Context",
      ClassRef.builder("application.io.opentelemetry.context.Context")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          58)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 54)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 74)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 79)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 86)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 88)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 96)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          146)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          148)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          159)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          161)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          167)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          183)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          185)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          187)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          188)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          190)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          195)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
          112)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
          115)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
          103)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
          106)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          50)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          59)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          63)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          66)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          82)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          89)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          94)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          99)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
              103)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "root",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              82)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "get",
          Type.getType("Ljava/lang/Object;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              94)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "with",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          new Type[]{
            Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
            Type.getType("Ljava/lang/Object;")
          })
        .build());
    // Requirements for AgentContextStorage, which implements the application ContextStorage and
    // java.lang.AutoCloseable and must offer attach(Context) returning Scope, current(), root()
    // and void close(). Its fields split by ownership: logger (java.util.logging.Logger) and
    // CONTEXT_STORAGE_ROOT_HANDLE (a MethodHandle) are static, applicationRoot and root are
    // per-instance application Contexts, and APPLICATION_CONTEXT is a static ContextKey of the
    // unprefixed API. APPLICATION_CONTEXT also carries PACKAGE_OR_HIGHER because
    // AgentContextWrapper reads it from another class, so making it private would fail that flag.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          58)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 48)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 49)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 65)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 70)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 73)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 85)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 93)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          123)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          131)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          132)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          158)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          161)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          173)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          182)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          185)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          187)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          188)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          195)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 37)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 40)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          152)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          50)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          63)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          66)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.context.ContextStorage")
        .addInterfaceName("java.lang.AutoCloseable")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              131),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              132),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              37)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "logger",
          Type.getType("Ljava/util/logging/Logger;"),
          true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              65),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              73),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              40)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "CONTEXT_STORAGE_ROOT_HANDLE",
          Type.getType("Ljava/lang/invoke/MethodHandle;"),
          true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              48),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              49),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              161),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              185),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              187)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
          },
          "applicationRoot",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              49),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              188),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              195)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
          },
          "root",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              158),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              173),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              182),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              152),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              50),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              63),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              66)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
            Flag.OwnershipFlag.STATIC,
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER
          },
          "APPLICATION_CONTEXT",
          Type.getType("Lio/opentelemetry/context/ContextKey;"),
          true)
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "attach",
          Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/context/Context;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "current",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "root",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "close",
          Type.getType("V"),
          new Type[0])
        .build());
    // The application Severity must be a public non-interface type with a static values()
    // returning Severity[] and an instance name() returning String, the pair every Java enum
    // provides. LogBridging uses values() in one place and name() in another, and the 1.27 builder
    // names the type for its setSeverity parameter. Neither ordinal() nor any constant is listed,
    // so this ref does not tie the bridge to particular Severity constants.
    map.put("application.io.opentelemetry.api.logs.Severity",
      ClassRef.builder("application.io.opentelemetry.api.logs.Severity")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          66)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging", 30)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging", 32)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging", 34)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
              32)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "values",
          Type.getType("[Lapplication/io/opentelemetry/api/logs/Severity;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging",
              34)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "name",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .build());
    // AttributeKey must be a public interface with getType() returning the application
    // AttributeType and getKey() returning String. Bridging uses getType() in four places and
    // getKey() in nine, and ApplicationSpan uses getType() once; the 1.27 builder names the type
    // for setAttribute(AttributeKey, Object). Together with the AttributeType entry further down,
    // these refs cover both the name and the type that the helpers read from an application key.
    map.put(
      "application.io.opentelemetry.api.common.AttributeKey",
      ClassRef.builder(
          "application.io.opentelemetry.api.common.AttributeKey")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder",
          89)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 165)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 166)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 119)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 61)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getType",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 138),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 140),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 142),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 144),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 146),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 148),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 150),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 152),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 155)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getKey",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .build());
    // The application Value must be a public interface with getType() returning ValueType and
    // getValue() returning Object. All of its sources are in ApplicationLogRecordBuilder142, which
    // backs setBody(Value): getType() is read in two places and getValue() in seven. The class
    // loader matcher already requires Value to exist, so this ref adds the member checks on top of
    // that presence test.
    map.put("application.io.opentelemetry.api.common.Value",
      ClassRef.builder("application.io.opentelemetry.api.common.Value")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          29)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          38)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          40)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          42)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          44)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          46)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          50)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          52)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          53)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          59)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          64)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          68)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          74)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              38),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              74)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getType",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              40),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              42),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              44),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              46),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              50),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              59),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              68)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getValue",
          Type.getType("Ljava/lang/Object;"),
          new Type[0])
        .build());
    // ValueType must be a public non-interface type with seven static constants, STRING, BOOLEAN,
    // LONG, DOUBLE, ARRAY, KEY_VALUE_LIST and BYTES, plus ordinal() and a static values()
    // returning ValueType[]. The constants and values() are used from the nested class
    // ApplicationLogRecordBuilder142$1, and ordinal() from that class and from the outer builder.
    // These fields pass false as the last addField argument, the value this map gives to fields of
    // application types, while fields of the helper classes pass true. An application ValueType
    // lacking any of the seven does not meet this ref.
    map.put("application.io.opentelemetry.api.common.ValueType",
      ClassRef.builder("application.io.opentelemetry.api.common.ValueType")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          38)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          74)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
          38)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "STRING",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "BOOLEAN",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "LONG",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "DOUBLE",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "ARRAY",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "KEY_VALUE_LIST",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "BYTES",
          Type.getType("Lapplication/io/opentelemetry/api/common/ValueType;"),
          false)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              38),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "ordinal",
          Type.getType("I"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1",
              38)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "values",
          Type.getType("[Lapplication/io/opentelemetry/api/common/ValueType;"),
          new Type[0])
        .build());
    // KeyValue must be a public interface with getKey() returning String and getValue() returning
    // the application Value, both read by ApplicationLogRecordBuilder142 at one place, so from
    // each entry the builder can take a name and a nested Value.
    map.put(
      "application.io.opentelemetry.api.common.KeyValue",
      ClassRef.builder(
          "application.io.opentelemetry.api.common.KeyValue")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          62)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
          64)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              64)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getKey",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142",
              64)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getValue",
          Type.getType("Lapplication/io/opentelemetry/api/common/Value;"),
          new Type[0])
        .build());
    // ContextStorage is only required to be public; no manifestation flag is set, so this ref does
    // not say whether it must be an interface or a class, even though AgentContextStorage lists it
    // through addInterfaceName. Every source is within AgentContextStorage.
    map.put("application.io.opentelemetry.context.ContextStorage",
      ClassRef.builder("application.io.opentelemetry.context.ContextStorage")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          48)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          54)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          74)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          123)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build());
    // AgentContextWrapper must be a final, non-interface class of at least package visibility that
    // extends Object and implements the application Context. It pairs two non-static fields,
    // applicationContext of the application Context type and agentContext of the unprefixed
    // Context type, and holds a static CONTEXT_KEY_BRIDGES List. toAgentContext() is
    // package-visible and used by AgentContextStorage, while getAgentContext(), get, with and
    // toString are public. ContextKeyBridge reads both instance fields, which is why they carry
    // PACKAGE_OR_HIGHER beside PRIVATE_OR_HIGHER.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          86)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          128)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          129)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          140)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          145)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          146)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          148)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          165)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          166)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          167)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          171)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
          190)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
          105)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder",
          106)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          50)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          55)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          58)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          59)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          63)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          64)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          66)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          70)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          75)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          76)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          82)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          88)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          89)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          94)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          99)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          43)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.context.Context")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              146),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              167),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              59),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              63),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              66),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              82),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              94),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              99),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 118)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
          },
          "applicationContext",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              167),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              58),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              63),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              64),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              66),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              70),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              94),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              99),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 93),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 117)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
          },
          "agentContext",
          Type.getType("Lio/opentelemetry/context/Context;"),
          true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              75),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              88),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
              43)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "CONTEXT_KEY_BRIDGES",
          Type.getType("Ljava/util/List;"),
          true)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              129),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage",
              171)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.VisibilityFlag.PACKAGE,
            Flag.ManifestationFlag.NON_FINAL
          },
          "toAgentContext",
          Type.getType("Lio/opentelemetry/context/Context;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "getAgentContext",
          Type.getType("Lio/opentelemetry/context/Context;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "get",
          Type.getType("Ljava/lang/Object;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/context/ContextKey;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "with",
          Type.getType("Lapplication/io/opentelemetry/context/Context;"),
          new Type[]{
            Type.getType("Lapplication/io/opentelemetry/context/ContextKey;"),
            Type.getType("Ljava/lang/Object;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "toString",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .build());
    // Scope must be a public interface with a static noop() returning Scope, used at one place in
    // AgentContextStorage; no other Scope member is listed, though attach on AgentContextStorage
    // returns this type.
    map.put("application.io.opentelemetry.context.Scope",
      ClassRef.builder("application.io.opentelemetry.context.Scope")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage", 169)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "noop",
          Type.getType("Lapplication/io/opentelemetry/context/Scope;"),
          new Type[0])
        .build());
    // The application Span must be a public interface with a static getInvalid() returning Span
    // and an instance getSpanContext() returning SpanContext, both used from Bridging.
    // ApplicationSpan names it as the interface it implements, and
    // InstrumentationApiContextBridging refers to it in four places without using any listed
    // member.
    map.put("application.io.opentelemetry.api.trace.Span",
      ClassRef.builder("application.io.opentelemetry.api.trace.Span")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
          197)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
          188)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
          109)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging",
          140)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 44)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getInvalid",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getSpanContext",
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
          new Type[0])
        .build());
    // ApplicationSpan must be a non-final, non-interface class of at least package visibility that
    // extends Object and implements the application Span. Its non-static agentSpan field holds a
    // Span of the unprefixed API and is used throughout the class, while the package-visible
    // getAgentSpan() is read by Bridging. Twenty-three public methods follow: five setAttribute
    // overloads, four addEvent, two addLink, two setStatus, two recordException, updateName, two
    // end, getSpanContext, isRecording, equals, toString and hashCode. As descriptors,
    // (Ljava/lang/String;, D) is setAttribute(String, double) and (Ljava/lang/String;, Z) is
    // setAttribute(String, boolean).
    map.put("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 46)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 79)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 20)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 24)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 30)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 37)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 44)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 51)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 65)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 76)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 143)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 158)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 164)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 169)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 179)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 187)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 190)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 191)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 196)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 201)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.NON_FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.Span")
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 20),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 24),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 30),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 37),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 44),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 51),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 65),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 67),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 76),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 84),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 143),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 158),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 164),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 169),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 179),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 191),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 196),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 201)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
          },
          "agentSpan",
          Type.getType("Lio/opentelemetry/api/trace/Span;"),
          true)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 80)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC,
            Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER,
            Flag.VisibilityFlag.PACKAGE,
            Flag.ManifestationFlag.NON_FINAL
          },
          "getAgentSpan",
          Type.getType("Lio/opentelemetry/api/trace/Span;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")
                    })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("J")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("D")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Z")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setAttribute",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{
            Type.getType("Lapplication/io/opentelemetry/api/common/AttributeKey;"),
            Type.getType("Ljava/lang/Object;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{
            Type.getType("Ljava/lang/String;"),
            Type.getType("J"),
            Type.getType("Ljava/util/concurrent/TimeUnit;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{
            Type.getType("Ljava/lang/String;"),
            Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "addEvent",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{
            Type.getType("Ljava/lang/String;"),
            Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;"),
            Type.getType("J"),
            Type.getType("Ljava/util/concurrent/TimeUnit;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "addLink",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "addLink",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{
            Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
            Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setStatus",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "setStatus",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{
            Type.getType("Lapplication/io/opentelemetry/api/trace/StatusCode;"),
            Type.getType("Ljava/lang/String;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "recordException",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Ljava/lang/Throwable;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "recordException",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{
            Type.getType("Ljava/lang/Throwable;"),
            Type.getType("Lapplication/io/opentelemetry/api/common/Attributes;")
          })
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "updateName",
          Type.getType("Lapplication/io/opentelemetry/api/trace/Span;"),
          new Type[]{Type.getType("Ljava/lang/String;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "end",
          Type.getType("V"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "end",
          Type.getType("V"),
          new Type[]{Type.getType("J"), Type.getType("Ljava/util/concurrent/TimeUnit;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "getSpanContext",
          Type.getType("Lapplication/io/opentelemetry/api/trace/SpanContext;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "isRecording",
          Type.getType("Z"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "equals",
          Type.getType("Z"),
          new Type[]{Type.getType("Ljava/lang/Object;")})
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "toString",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "hashCode",
          Type.getType("I"),
          new Type[0])
        .build());
    // BridgedTraceFlags must be a final, non-interface class implementing both the application
    // TraceFlags and the unprefixed TraceFlags, so one instance can be passed where either type is
    // expected. It holds a static array INSTANCES of its own type and a non-static delegate of the
    // application TraceFlags type. RANDOM_TRACE_ID_BIT is listed with a byte descriptor but with
    // no sources and no flags. Bridging uses the class in four places; the five public methods
    // cover both interfaces, including isTraceIdRandom, which the application TraceFlags ref below
    // does not list.
    map.put(
      "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
      ClassRef.builder("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags")
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 56)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 62)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 21)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 22)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 28)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 29)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 64)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 66)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 17)
        .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.ManifestationFlag.FINAL)
        .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
        .setSuperClassName("java.lang.Object")
        .addInterfaceName("application.io.opentelemetry.api.trace.TraceFlags")
        .addInterfaceName("io.opentelemetry.api.trace.TraceFlags")
        .addField(
          new Source[0], new Flag[0], "RANDOM_TRACE_ID_BIT", Type.getType("B"), true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 31),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags",
              17)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "INSTANCES",
          Type.getType(
            "[Lio/opentelemetry/javaagent/instrumentation/opentelemetryapi/trace/BridgedTraceFlags;"),
          true)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
          },
          "delegate",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
          true)
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "isSampled",
          Type.getType("Z"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "isTraceIdRandom",
          Type.getType("Z"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "asHex",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "asByte",
          Type.getType("B"),
          new Type[0])
        .addMethod(
          new Source[0],
          new Flag[]{
            Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
          },
          "toString",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .build());
    // TraceState must be a public interface with a static builder() returning TraceStateBuilder
    // and forEach taking a BiConsumer. Bridging uses builder() together with the put and build
    // listed on TraceStateBuilder below, and uses forEach elsewhere, so both building a new
    // application TraceState and walking an existing one are covered by these refs.
    map.put(
      "application.io.opentelemetry.api.trace.TraceState",
      ClassRef.builder(
          "application.io.opentelemetry.api.trace.TraceState")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 57)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 63)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "builder",
          Type.getType(
            "Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 186)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "forEach",
          Type.getType("V"),
          new Type[]{Type.getType("Ljava/util/function/BiConsumer;")})
        .build());
    // SpanContext must be a public interface with two static factories, createFromRemoteParent and
    // create, each taking (String, String, TraceFlags, TraceState) and returning SpanContext, and
    // six instance methods: isValid, isRemote, getTraceId, getSpanId, getTraceFlags and
    // getTraceState. Bridging reads isValid and isRemote once each and the last four getters twice
    // each; ApplicationSpan names the type for getSpanContext and the addLink overloads.
    map.put(
      "application.io.opentelemetry.api.trace.SpanContext",
      ClassRef.builder(
          "application.io.opentelemetry.api.trace.SpanContext")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 111)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 174)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "createFromRemoteParent",
          Type.getType(
            "Lapplication/io/opentelemetry/api/trace/SpanContext;"),
          new Type[]{
            Type.getType("Ljava/lang/String;"),
            Type.getType("Ljava/lang/String;"),
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
          })
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "create",
          Type.getType(
            "Lapplication/io/opentelemetry/api/trace/SpanContext;"),
          new Type[]{
            Type.getType("Ljava/lang/String;"),
            Type.getType("Ljava/lang/String;"),
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
            Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;")
          })
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 76)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "isValid",
          Type.getType("Z"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 98)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "isRemote",
          Type.getType("Z"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 100),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 106)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getTraceId",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 101),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 107)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getSpanId",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getTraceFlags",
          Type.getType(
            "Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 103),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 109)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getTraceState",
          Type.getType(
            "Lapplication/io/opentelemetry/api/trace/TraceState;"),
          new Type[0])
        .build());
    // The application TraceFlags must be a public interface with asByte(), isSampled(), asHex(),
    // toString() and a static fromByte taking a byte (descriptor B) and returning TraceFlags.
    // BridgedTraceFlags is the source of every listed member, and Bridging names the type where it
    // creates SpanContexts or reads their flags.
    map.put(
      "application.io.opentelemetry.api.trace.TraceFlags",
      ClassRef.builder(
          "application.io.opentelemetry.api.trace.TraceFlags")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 53)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 59)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 102)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 108)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 0)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 74)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 24),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 45),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 55)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "asByte",
          Type.getType("B"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 38)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "isSampled",
          Type.getType("Z"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 50)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "asHex",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 60)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "toString",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags", 68)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "fromByte",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceFlags;"),
          new Type[]{Type.getType("B")})
        .build());
    // TraceStateBuilder must be a public interface whose put(String, String) returns the builder
    // itself, which is what lets calls be chained, and whose build() returns the finished
    // TraceState; Bridging is the only source of both.
    map.put(
      "application.io.opentelemetry.api.trace.TraceStateBuilder",
      ClassRef.builder(
          "application.io.opentelemetry.api.trace.TraceStateBuilder")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 70)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 71)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "put",
          Type.getType(
            "Lapplication/io/opentelemetry/api/trace/TraceStateBuilder;"),
          new Type[]{Type.getType("Ljava/lang/String;"), Type.getType("Ljava/lang/String;")})
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 72)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "build",
          Type.getType("Lapplication/io/opentelemetry/api/trace/TraceState;"),
          new Type[0])
        .build());
    // SpanKind only has to be a public non-interface type with name() returning String; Bridging
    // calls name() twice, and no constant or other member of the type is listed.
    map.put(
      "application.io.opentelemetry.api.trace.SpanKind",
      ClassRef.builder(
          "application.io.opentelemetry.api.trace.SpanKind")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 89),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 91)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "name",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .build());
    // Attributes must be a public interface with forEach(BiConsumer), used once by Bridging.
    // ApplicationSpan names the type four times, and four of its listed methods take Attributes:
    // two addEvent overloads, one addLink and one recordException.
    map.put(
      "application.io.opentelemetry.api.common.Attributes",
      ClassRef.builder(
          "application.io.opentelemetry.api.common.Attributes")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 92)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 103)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 120)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 151)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 117)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "forEach",
          Type.getType("V"),
          new Type[]{Type.getType("Ljava/util/function/BiConsumer;")})
        .build());
    // AttributeType must be a public non-interface type with eight static constants, STRING,
    // BOOLEAN, LONG, DOUBLE and their _ARRAY forms, plus ordinal(), name() and a static values().
    // The constants and values() are used from the nested class Bridging$1, ordinal() from
    // Bridging and Bridging$1, and name() from Bridging and ApplicationSpan. As with ValueType,
    // the constant fields pass false as the last addField argument. An application AttributeType
    // lacking any of these eight constants does not meet this ref.
    map.put(
      "application.io.opentelemetry.api.common.AttributeType",
      ClassRef.builder(
          "application.io.opentelemetry.api.common.AttributeType")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 157)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "STRING",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "BOOLEAN",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "LONG",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "DOUBLE",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "STRING_ARRAY",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "BOOLEAN_ARRAY",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "LONG_ARRAY",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addField(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
          },
          "DOUBLE_ARRAY",
          Type.getType(
            "Lapplication/io/opentelemetry/api/common/AttributeType;"),
          false)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 136),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "ordinal",
          Type.getType("I"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 154),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 121),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 64)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "name",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1", 136)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "values",
          Type.getType(
            "[Lapplication/io/opentelemetry/api/common/AttributeType;"),
          new Type[0])
        .build());
    // StatusCode must be a public non-interface type with name() returning String, read twice by
    // Bridging; ApplicationSpan names the type twice, matching its two setStatus overloads.
    map.put(
      "application.io.opentelemetry.api.trace.StatusCode",
      ClassRef.builder(
          "application.io.opentelemetry.api.trace.StatusCode")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 128)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan", 136)
        .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 175),
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging", 177)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "name",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .build());
    // The application ContextKey needs only to be public: no manifestation flag and no members are
    // listed, although AgentContextWrapper passes it to Context.get and Context.with and
    // ContextKeyBridge refers to it three times.
    map.put(
      "application.io.opentelemetry.context.ContextKey",
      ClassRef.builder(
          "application.io.opentelemetry.context.ContextKey")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          76)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          82)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          89)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper",
          94)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 78)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 92)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge", 110)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .build());
    // BaggageBuilder must be a public interface with put(String, String, BaggageEntryMetadata)
    // returning the builder and build() returning Baggage; BaggageBridging is the only source, and
    // it uses these together with Baggage.builder() from the next entry.
    map.put(
      "application.io.opentelemetry.api.baggage.BaggageBuilder",
      ClassRef.builder(
          "application.io.opentelemetry.api.baggage.BaggageBuilder")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "build",
          Type.getType("Lapplication/io/opentelemetry/api/baggage/Baggage;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "put",
          Type.getType(
            "Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
          new Type[]{
            Type.getType("Ljava/lang/String;"),
            Type.getType("Ljava/lang/String;"),
            Type.getType(
              "Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;")
          })
        .build());
    // Baggage must be a public interface with a static builder() returning BaggageBuilder and
    // forEach taking a BiConsumer; BaggageBridging uses builder() to start an application Baggage
    // and forEach to walk the entries of one.
    map.put(
      "application.io.opentelemetry.api.baggage.Baggage",
      ClassRef.builder(
          "application.io.opentelemetry.api.baggage.Baggage")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 25)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 17)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "builder",
          Type.getType(
            "Lapplication/io/opentelemetry/api/baggage/BaggageBuilder;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 31)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "forEach",
          Type.getType("V"),
          new Type[]{Type.getType("Ljava/util/function/BiConsumer;")})
        .build());
    // BaggageEntry must be a public interface with getValue() returning String and getMetadata()
    // returning BaggageEntryMetadata, both read by BaggageBridging.
    map.put(
      "application.io.opentelemetry.api.baggage.BaggageEntry",
      ClassRef.builder(
          "application.io.opentelemetry.api.baggage.BaggageEntry")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 35)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getValue",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getMetadata",
          Type.getType(
            "Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
          new Type[0])
        .build());
    // BaggageEntryMetadata must be a public interface with getValue() returning String and a
    // static create(String) returning BaggageEntryMetadata; BaggageBridging reads metadata through
    // getValue() and makes new metadata through create, and also names the type where it calls
    // BaggageBuilder.put.
    map.put(
      "application.io.opentelemetry.api.baggage.BaggageEntryMetadata",
      ClassRef.builder(
          "application.io.opentelemetry.api.baggage.BaggageEntryMetadata")
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23)
        .addSource(
          "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 20)
        .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
        .addFlag(Flag.ManifestationFlag.INTERFACE)
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 36)
          },
          new Flag[]{
            Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "getValue",
          Type.getType("Ljava/lang/String;"),
          new Type[0])
        .addMethod(
          new Source[]{
            new Source(
              "io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging", 23)
          },
          new Flag[]{
            Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
          },
          "create",
          Type.getType(
            "Lapplication/io/opentelemetry/api/baggage/BaggageEntryMetadata;"),
          new Type[]{Type.getType("Ljava/lang/String;")})
        .build());
    // Returns the map just filled; since each call makes a new HashMap, a caller that changes it
    // affects only its own copy, and the 33 entries come back in HashMap iteration order, not the
    // order they were put.
    return map;
  }

  /**
   * Lists the helper classes by binary name, with $ marking nested classes such as
   * AgentContextStorage$RootContextHolder. The list and the reference map answer different
   * questions: the list names the classes of the module, the map names the classes they use
   * together with the members they need. Classes such as Bridging or LogBridging appear here and
   * as sources in the map, but are not keys of it.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // A capacity of 20 matches the twenty names added below, so the backing array is never regrown
    // while the list is filled; a twenty-first add would grow it to 30, the old capacity plus
    // half.
    ArrayList list = new ArrayList(20);
    // The 1.27 logger factory is not a source on any ref in the map, so no class use of it is
    // recorded there.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLoggerFactory");
    // Listed well before ApplicationLogger150, its subclass according to the superclass set in the
    // refs; in this list each helper superclass comes before its helper subclass.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogger");
    // Root of the three-level builder chain; its subclasses come at the end of the list,
    // ApplicationLogRecordBuilder142 before ApplicationLogRecordBuilder150.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.ApplicationLogRecordBuilder");
    // Bridging is a source on the refs for Span, SpanContext, TraceFlags, TraceState,
    // TraceStateBuilder, SpanKind, AttributeKey, AttributeType, Attributes and StatusCode, as well
    // as on ApplicationSpan and BridgedTraceFlags.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging");
    // In the map, LogBridging is a source only on the Severity ref, where it uses values() and
    // name().
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_27.logs.LogBridging");
    // Per its ref it implements the application ContextStorage and AutoCloseable; its nested
    // RootContextHolder is listed separately, because a nested class is a class of its own to the
    // JVM.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage");
    // Nested class of ApplicationLogRecordBuilder142, listed before its outer class; the refs show
    // it using the ValueType constants, values() and ordinal(), so it is listed alongside the
    // outer builder.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142$1");
    // Nested in AgentContextStorage; the refs show it calling the static Context.root() and
    // referring to AgentContextWrapper.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextStorage$RootContextHolder");
    // Final class per its ref, implementing the application Context and holding both an
    // application and an unprefixed Context.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.AgentContextWrapper");
    // No ref in the map lists ValueBridging as a source, so the map records no class use of it.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.ValueBridging");
    // Implements both the application and the unprefixed TraceFlags per its ref.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.BridgedTraceFlags");
    // Nested in Bridging; the refs show it reading the eight AttributeType constants and calling
    // values() and ordinal().
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.Bridging$1");
    // Implements the application Span per its ref and wraps a Span of the unprefixed API in its
    // agentSpan field.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.trace.ApplicationSpan");
    // The refs show it reading both applicationContext and agentContext of AgentContextWrapper,
    // which is why those fields carry PACKAGE_OR_HIGHER.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.ContextKeyBridge");
    // Source on every baggage ref in the map: Baggage, BaggageBuilder, BaggageEntry and
    // BaggageEntryMetadata.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.baggage.BaggageBridging");
    // Its only appearance in the map is as a source on the application Span ref, in four places.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.context.InstrumentationApiContextBridging");
    // The one helper outside ApplicationLogger150 itself that the refs show using
    // ApplicationLogger150.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLoggerFactory150");
    // Listed after its superclass, the 1.27 ApplicationLogger.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogger150");
    // Middle of the builder chain, listed after the 1.27 builder it extends and before the 1.50
    // builder that extends it.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_42.logs.ApplicationLogRecordBuilder142");
    // Last of the builder chain; per its ref it adds setEventName on top of the setters inherited
    // from its two ancestors.
    list.add("io.opentelemetry.javaagent.instrumentation.opentelemetryapi.v1_50.logs.ApplicationLogRecordBuilder150");
    return list;
  }

  /**
   * Leaves the builder untouched, so this module registers no virtual-field mappings.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFields) {}
}
