/*
 * Registers the MongoDB 4.x driver instrumentation with the OpenTelemetry Java agent and supplies
 * the compatibility data the agent checks before applying it. classLoaderMatcher narrows candidate
 * class loaders to those that can see the driver's async callback interface, and
 * typeInstrumentations hands over six type instrumentations whose advice does the actual work.
 * getMuzzleReferences describes each driver, BSON and helper class that the advice and helpers
 * touch, together with the methods, fields and flags those classes must have on the application's
 * class path. getMuzzleHelperClassNames lists the agent-side classes, including reused classes
 * from the v3_1 library package, that the advice needs at run time. registerMuzzleVirtualFields
 * contributes no mappings, so the callback wrapper carries its Context in an ordinary field
 * instead.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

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
 * AutoService writes this class into the META-INF/services entry for InstrumentationModule, which
 * is how the agent's ServiceLoader discovers it, so the class must stay public and keep a public
 * no-argument constructor. Implementing InstrumentationModuleMuzzle lets the agent take the
 * reference map and helper list from the methods below rather than computing them itself, and
 * ExperimentalInstrumentationModule is what supplies the isIndyReady hook overridden further down.
 */
@AutoService(InstrumentationModule.class)
public class MongoClientInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * The agent instantiates the module reflectively, so this constructor must take no arguments;
   * all configuration goes through the names handed to the superclass.
   */
  public MongoClientInstrumentationModule() {
    // The first argument is the main instrumentation name and the second an additional alias, so
    // configuration keyed by either "mongo" or "mongo-4.0" reaches this module. Renaming either
    // string changes which enable or disable settings apply to it, and other Mongo modules that
    // share the "mongo" name are switched together with this one.
    super("mongo", "mongo-4.0");
  }

  /**
   * A cheap first filter. Class loaders that cannot resolve the named driver class are skipped
   * before the much larger reference check in getMuzzleReferences runs, which keeps class loaders
   * for unrelated applications from paying for that check.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Only this single class name is tested here. The fuller check of methods, fields and flags
    // happens against the reference map, so a loader that passes this filter can still be rejected
    // there.
    return AgentElementMatchers.hasClassesNamed(
        "com.mongodb.internal.async.SingleResultCallback");
  }

  /**
   * Each call builds fresh instances of all six instrumentations in a fixed-size list. Adding a
   * new instrumentation whose advice touches new driver classes also means adding matching
   * references and helper names below, or the compatibility check will not cover it.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The six instrumentation classes live in this package. Their advice classes are the sources
    // named in the reference map for SingleResultCallbackWrapper, SingleResultCallback,
    // CommandListener and MongoClientSettings$Builder.
    return Arrays.asList(
        new MongoClientSettingsBuilderInstrumentation(),
        new InternalStreamConnectionInstrumentation(),
        new BaseClusterInstrumentation(),
        new DefaultConnectionPoolInstrumentation(),
        new DefaultConnectionPoolTaskInstrumentation(),
        new AsyncWorkManagerInstrumentation());
  }

  /**
   * Part of the experimental module API: returning true declares that this module's advice can run
   * under the agent's invokedynamic-based advice dispatch rather than only being inlined into the
   * instrumented methods.
   */
  @Override
  public boolean isIndyReady() {
    // A constant answer, with no check of configuration or driver version, so the same value holds
    // for every class loader this module is applied to.
    return true;
  }

  /**
   * Returns a raw map from fully qualified class name to ClassRef. Each ClassRef records where the
   * class is referenced (addSource), what kind of class it must be (addFlag), its expected
   * superclass and interfaces, and the fields and methods used on it. Method and field types use
   * JVM descriptors: "V" is void, "I" int, "Z" boolean, and "Lorg/bson/BsonDocument;" an object
   * type. The agent compares each entry against the application's class loader and refuses to
   * apply the module if any referenced member is missing or fails its flags.
   */
  @Override
  public Map getMuzzleReferences() {
    // Capacity 29 is rounded up by HashMap to a 32-slot table, and with load factor 0.75 the
    // resize threshold becomes 24. The method puts 21 entries, so the map never rehashes while it
    // is being filled; if more references are added beyond 24, the capacity should grow with them
    // to keep that property.
    Map map = new HashMap(29, 0.75F);
    // The agent's own callback wrapper, recorded as a class that must exist with Object as its
    // superclass, implement the driver's SingleResultCallback interface, and declare two instance
    // fields: context of type io.opentelemetry.context.Context and delegate of type
    // SingleResultCallback. Its sources are the SingleResultCallbackAdvice of
    // DefaultConnectionPoolInstrumentation, the Arg0 to Arg3 advices of
    // InternalStreamConnectionInstrumentation and the Arg1 and Arg2 advices of
    // BaseClusterInstrumentation, plus the wrapper itself. Because it implements a driver
    // interface, a driver whose interface differs makes this entry fail.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
        ClassRef.builder(
            "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.DefaultConnectionPoolInstrumentation$SingleResultCallbackAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg2Advice",
                98)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg0Advice",
                76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.BaseClusterInstrumentation$SingleResultCallbackArg1Advice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg3Advice",
                109)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg1Advice",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.BaseClusterInstrumentation$SingleResultCallbackArg2Advice",
                67)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.mongodb.internal.async.SingleResultCallback")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                      17),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                      23)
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
                      "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                      18),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                      24)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "delegate",
                Type.getType("Lcom/mongodb/internal/async/SingleResultCallback;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onResult",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
            .build());
    // The driver's async callback interface, the same class classLoaderMatcher tests for. It must
    // be a public interface, and its onResult method must take (Ljava/lang/Object;
    // Ljava/lang/Throwable;) and return V, meaning void onResult(Object, Throwable), matching the
    // method the wrapper declares above. The only recorded caller of onResult on the interface
    // type is the wrapper, while the advice classes listed as sources refer to the type without a
    // recorded method call.
    map.put(
        "com.mongodb.internal.async.SingleResultCallback",
        ClassRef.builder("com.mongodb.internal.async.SingleResultCallback")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.DefaultConnectionPoolInstrumentation$SingleResultCallbackAdvice",
                43)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg2Advice",
                98)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg0Advice",
                76)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.BaseClusterInstrumentation$SingleResultCallbackArg1Advice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg3Advice",
                109)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.InternalStreamConnectionInstrumentation$SingleResultCallbackArg1Advice",
                87)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.BaseClusterInstrumentation$SingleResultCallbackArg2Advice",
                67)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper",
                      24)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "onResult",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")})
            .build());
    // The driver's command listener interface, which must be public and an interface. It is used
    // by BuildAdvice in MongoClientSettingsBuilderInstrumentation, by
    // MongoInstrumentationSingletons, and is implemented by TracingCommandListener. The singletons
    // call getClass on a CommandListener-typed value, so even that Object method is recorded
    // against the interface, with return descriptor Ljava/lang/Class; and no parameters.
    map.put(
        "com.mongodb.event.CommandListener",
        ClassRef.builder("com.mongodb.event.CommandListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoClientSettingsBuilderInstrumentation$BuildAdvice",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoClientSettingsBuilderInstrumentation$BuildAdvice",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoClientSettingsBuilderInstrumentation$BuildAdvice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoInstrumentationSingletons",
                30)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoInstrumentationSingletons",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoInstrumentationSingletons",
                      30)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getClass",
                Type.getType("Ljava/lang/Class;"),
                new Type[0])
            .build());
    // Must be a public non-interface class. BuildAdvice calls addCommandListener with a
    // CommandListener argument, and the descriptor records the return type as the Builder itself,
    // so a driver in which this method returns anything else, or takes a different parameter type,
    // fails the check even though source code calling it might still compile.
    map.put(
        "com.mongodb.MongoClientSettings$Builder",
        ClassRef.builder("com.mongodb.MongoClientSettings$Builder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoClientSettingsBuilderInstrumentation$BuildAdvice",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoClientSettingsBuilderInstrumentation$BuildAdvice",
                      56)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "addCommandListener",
                Type.getType("Lcom/mongodb/MongoClientSettings$Builder;"),
                new Type[] {Type.getType("Lcom/mongodb/event/CommandListener;")})
            .build());
    // A helper from the v3_1 library package that must be a public final class extending Object
    // and implementing CommandListener. It keeps two instance fields, instrumenter (an
    // Instrumenter) and requestMap (a java.util.Map), both read at several places inside the
    // class, so state carries across callbacks. It declares public void commandStarted,
    // commandSucceeded and commandFailed, each taking the matching driver event type. Each of
    // those three event classes exposes getRequestId returning int, read by this listener, which
    // is what lets a finished or failed command be matched to its start.
    map.put(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener",
        ClassRef.builder("io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoInstrumentationSingletons",
                27)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 0)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 27)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 28)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 34)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 35)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 36)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 42)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 44)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 50)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 52)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.mongodb.event.CommandListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 27),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 34),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 35),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 44),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener",
                      52)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 28),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 36),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 42),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener",
                      50)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "requestMap",
                Type.getType("Ljava/util/Map;"),
                true)
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "commandStarted",
                Type.getType("V"),
                new Type[] {Type.getType("Lcom/mongodb/event/CommandStartedEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "commandSucceeded",
                Type.getType("V"),
                new Type[] {Type.getType("Lcom/mongodb/event/CommandSucceededEvent;")})
            .addMethod(
                new Source[0],
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "commandFailed",
                Type.getType("V"),
                new Type[] {Type.getType("Lcom/mongodb/event/CommandFailedEvent;")})
            .build());
    // The start event is the most widely used driver type: besides the listener, it is referenced
    // by MongoDbAttributesGetter, MongoSpanNameExtractor, MongoAttributesExtractor,
    // ContextAndRequest and its AutoValue implementation, which indicates it is the request object
    // passed through the instrumenter. Five methods are required: getRequestId (int),
    // getDatabaseName (String), getConnectionDescription, getCommand (BsonDocument) and
    // getCommandName (String). The span name extractor references the type but records no method
    // call of its own.
    map.put(
        "com.mongodb.event.CommandStartedEvent",
        ClassRef.builder("com.mongodb.event.CommandStartedEvent")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 36)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 44)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 54)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 61)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 68)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 85)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 91)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 97)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 98)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 99)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 107)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 108)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 109)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 27)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoSpanNameExtractor", 25)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoSpanNameExtractor", 26)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoSpanNameExtractor", 31)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoSpanNameExtractor", 11)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 31)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 52)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 53)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 59)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 60)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 23)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.ContextAndRequest", 16)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.AutoValue_ContextAndRequest",
                24)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.AutoValue_ContextAndRequest",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.AutoValue_ContextAndRequest",
                39)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.AutoValue_ContextAndRequest",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.AutoValue_ContextAndRequest",
                53)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.AutoValue_ContextAndRequest",
                64)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener",
                      36)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getRequestId",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 61)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getDatabaseName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 68),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 97),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 98),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 99),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      107),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      108),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 109)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getConnectionDescription",
                Type.getType("Lcom/mongodb/connection/ConnectionDescription;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 85),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor",
                      53),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor",
                      60)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getCommand",
                Type.getType("Lorg/bson/BsonDocument;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 91),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor",
                      52),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor",
                      59),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor",
                      60)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getCommandName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The success event needs only getRequestId returning int, read once by
    // TracingCommandListener. No result document or timing accessor is referenced, so those are
    // not part of the compatibility check.
    map.put(
        "com.mongodb.event.CommandSucceededEvent",
        ClassRef.builder("com.mongodb.event.CommandSucceededEvent")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 42)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener",
                      42)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getRequestId",
                Type.getType("I"),
                new Type[0])
            .build());
    // The failure event needs getRequestId (int) and getThrowable returning java.lang.Throwable,
    // both read by TracingCommandListener. If a driver renamed or retyped either accessor, this
    // entry would fail and the module would not be applied at all.
    map.put(
        "com.mongodb.event.CommandFailedEvent",
        ClassRef.builder("com.mongodb.event.CommandFailedEvent")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 50)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener", 56)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener",
                      50)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getRequestId",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener",
                      56)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getThrowable",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[0])
            .build());
    // Only public visibility is required; no constructor, factory or method is recorded, so any
    // accessible class with this name satisfies the entry. The settings object is passed into the
    // two-argument JsonWriter constructor required below.
    map.put(
        "org.bson.json.JsonWriterSettings",
        ClassRef.builder("org.bson.json.JsonWriterSettings")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 50)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 129)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 130)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 153)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 181)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 189)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Reached through CommandStartedEvent.getConnectionDescription; the only method required is
    // getServerAddress, which must return com.mongodb.ServerAddress. Several call sites in
    // MongoDbAttributesGetter chain these two calls.
    map.put(
        "com.mongodb.connection.ConnectionDescription",
        ClassRef.builder("com.mongodb.connection.ConnectionDescription")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 68)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 70)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 97)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 98)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 99)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 107)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 108)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 109)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 70),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 98),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 99),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      108),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 109)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getServerAddress",
                Type.getType("Lcom/mongodb/ServerAddress;"),
                new Type[0])
            .build());
    // The server address supplies getHost (String) and getPort (int) to MongoDbAttributesGetter.
    // Both accessors are required, so a driver without an int-returning getPort fails even if
    // getHost alone would do.
    map.put(
        "com.mongodb.ServerAddress",
        ClassRef.builder("com.mongodb.ServerAddress")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 70)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 73)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 74)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 98)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 99)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 108)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 109)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 73),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 99)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getHost",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 74),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      109)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getPort",
                Type.getType("I"),
                new Type[0])
            .build());
    // Required methods are entrySet, returning java.util.Set and used by MongoDbAttributesGetter,
    // and get with an Object parameter returning BsonValue, used twice by
    // MongoAttributesExtractor. Note that the descriptor records get(Object), the Map-style
    // signature, not a String-keyed overload.
    map.put(
        "org.bson.BsonDocument",
        ClassRef.builder("org.bson.BsonDocument")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 85)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 134)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 136)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 204)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 234)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 53)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 60)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      204)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "entrySet",
                Type.getType("Ljava/util/Set;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor",
                      53),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor",
                      60)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "get",
                Type.getType("Lorg/bson/BsonValue;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // Only getCode returning int is required, read by MongoDbAttributesGetter. No other member of
    // the exception class is part of the check.
    map.put(
        "com.mongodb.MongoException",
        ClassRef.builder("com.mongodb.MongoException")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 118)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 119)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      119)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getCode",
                Type.getType("I"),
                new Type[0])
            .build());
    // MongoDbAttributesGetter builds JSON through this writer. Both constructors are required:
    // "<init>" with (Writer, JsonWriterSettings) and "<init>" with (Writer) alone, so a driver
    // lacking either fails the whole module even if only one path would run. The write methods
    // recorded are writeStartDocument, writeName and writeString (both with one String),
    // writeEndDocument, writeStartArray and writeEndArray, each returning void.
    map.put(
        "org.bson.json.JsonWriter",
        ClassRef.builder("org.bson.json.JsonWriter")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 130)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 131)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 134)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 202)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 205)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 209)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 211)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 217)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 222)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 224)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 228)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 234)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 236)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 238)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 239)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      130)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/io/Writer;"), Type.getType("Lorg/bson/json/JsonWriterSettings;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      131)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/io/Writer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      202)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "writeStartDocument",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      205)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "writeName",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      209),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      238)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "writeString",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      217)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "writeEndDocument",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      222)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "writeStartArray",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      228)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "writeEndArray",
                Type.getType("V"),
                new Type[0])
            .build());
    // The codec is constructed with its no-argument constructor and its encode method is called
    // with (BsonWriter, BsonDocument, EncoderContext) returning void, all from a single call site
    // in MongoDbAttributesGetter together with the EncoderContext entries below.
    map.put(
        "org.bson.codecs.BsonDocumentCodec",
        ClassRef.builder("org.bson.codecs.BsonDocumentCodec")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 136)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      136)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "<init>",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      136)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "encode",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Lorg/bson/BsonWriter;"),
                  Type.getType("Lorg/bson/BsonDocument;"),
                  Type.getType("Lorg/bson/codecs/EncoderContext;")
                })
            .build());
    // build must return EncoderContext with no arguments; it is called on the builder obtained
    // from EncoderContext.builder at the same call site as the codec's encode.
    map.put(
        "org.bson.codecs.EncoderContext$Builder",
        ClassRef.builder("org.bson.codecs.EncoderContext$Builder")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 136)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      136)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "build",
                Type.getType("Lorg/bson/codecs/EncoderContext;"),
                new Type[0])
            .build());
    // builder is the only method in the whole map flagged OwnershipFlag.STATIC, because it is
    // called on the class rather than an instance. If a driver made it an instance method the
    // entry would fail, since the static flag is part of the match.
    map.put(
        "org.bson.codecs.EncoderContext",
        ClassRef.builder("org.bson.codecs.EncoderContext")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 136)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      136)
                },
                new Flag[] {Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "builder",
                Type.getType("Lorg/bson/codecs/EncoderContext$Builder;"),
                new Type[0])
            .build());
    // Only public visibility is required; the type appears as the first parameter of
    // BsonDocumentCodec.encode, and no method is called on it directly.
    map.put(
        "org.bson.BsonWriter",
        ClassRef.builder("org.bson.BsonWriter")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 136)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // Six methods are required in three pairs, each a type test followed by a conversion: isString
    // with asString, isDocument with asDocument, and isArray with asArray, all without arguments.
    // MongoAttributesExtractor uses only the string pair, while MongoDbAttributesGetter uses all
    // three, for example "Z" (boolean) isArray followed by asArray returning org.bson.BsonArray.
    map.put(
        "org.bson.BsonValue",
        ClassRef.builder("org.bson.BsonValue")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 208)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 209)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 211)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 223)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 224)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 233)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 234)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 235)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 236)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 53)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 55)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 56)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 60)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 61)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 62)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      208),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 55),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 61)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isString",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      209),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 56),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 62)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "asString",
                Type.getType("Lorg/bson/BsonString;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      233)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isDocument",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      234)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "asDocument",
                Type.getType("Lorg/bson/BsonDocument;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      235)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "isArray",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      236)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "asArray",
                Type.getType("Lorg/bson/BsonArray;"),
                new Type[0])
            .build());
    // getValue must return String; it is called on the result of BsonValue.asString by both
    // MongoDbAttributesGetter and MongoAttributesExtractor.
    map.put(
        "org.bson.BsonString",
        ClassRef.builder("org.bson.BsonString")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 209)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 56)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 62)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      209),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 56),
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor", 62)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Only iterator returning java.util.Iterator is required, called by MongoDbAttributesGetter on
    // the array obtained from BsonValue.asArray.
    map.put(
        "org.bson.BsonArray",
        ClassRef.builder("org.bson.BsonArray")
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 223)
            .addSource(
                "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter", 236)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter",
                      223)
                },
                new Flag[] {Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                "iterator",
                Type.getType("Ljava/util/Iterator;"),
                new Type[0])
            .build());
    // Each of the 21 keys equals the name given to its ClassRef builder; a new entry with a
    // mismatched key and builder name would register the reference under the wrong class.
    return map;
  }

  /**
   * Lists the classes the instrumented code needs beyond the driver itself: three from this
   * package and eight from the v3_1 library instrumentation package, which this 4.0 module reuses.
   * The list is raw, and its size matches the capacity given to the ArrayList, 11, so it never
   * grows while being filled.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // Eleven names follow, one add call each, so the initial capacity is exact; adding a helper
    // without raising it only costs one array growth.
    List list = new ArrayList(11);
    // TaskWrapper has no entry in the reference map above, yet it is still listed here, so the
    // helper list, not the references, is what makes it available to the instrumented code.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.TaskWrapper");
    // The callback wrapper recorded in the reference map; it must be listed here as well, because
    // the reference entry only describes its shape and does not make the class available.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.SingleResultCallbackWrapper");
    // Referenced by the map as a user of CommandListener and as the first source of
    // TracingCommandListener, so it sits between the advice and the library listener.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.mongo.v4_0.MongoInstrumentationSingletons");
    // The listener class described in the reference map, with its instrumenter and requestMap
    // fields and the three command callbacks.
    list.add(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener");
    // Appears only in this list, not as a source in the reference map.
    list.add(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoInstrumenterFactory");
    // Named as a source for CommandStartedEvent, BsonDocument.get, BsonValue and BsonString in the
    // reference map.
    list.add(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoAttributesExtractor");
    // Named as a source for CommandStartedEvent in the reference map, with no method calls
    // recorded.
    list.add(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoSpanNameExtractor");
    // The source of most BSON and JSON references above, including JsonWriter, BsonDocumentCodec,
    // EncoderContext and BsonArray.
    list.add(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoDbAttributesGetter");
    // ContextAndRequest is referenced together with CommandStartedEvent in the map, and its
    // AutoValue implementation follows later in this list.
    list.add("io.opentelemetry.instrumentation.mongo.v3_1.internal.ContextAndRequest");
    // Listed only here; no entry in the reference map names it as a source.
    list.add(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.StringBuilderWriter");
    // AutoValue_ContextAndRequest is the AutoValue-generated subclass of ContextAndRequest and is
    // added after its parent; both must be present because code typed against ContextAndRequest
    // gets instances of this class.
    list.add(
        "io.opentelemetry.instrumentation.mongo.v3_1.internal.AutoValue_ContextAndRequest");
    // Returns the list itself; the caller receives the same mutable ArrayList that was filled
    // above.
    return list;
  }

  /**
   * Registers no virtual-field mappings. Per the reference map, the callback wrapper keeps its
   * Context in its own declared field rather than in a virtual field attached to driver classes.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder vfm) {}
}
