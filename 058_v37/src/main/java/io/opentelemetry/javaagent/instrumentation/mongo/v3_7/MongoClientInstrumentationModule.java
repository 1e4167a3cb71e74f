/*
 * Registers a MongoDB 3.7 client instrumentation with the Java agent and describes, as data, every
 * library class, field and method its advice and helper classes rely on. The constructor sets the
 * module names, typeInstrumentations supplies three type instrumentations, and getMuzzleReferences
 * builds sixteen class references keyed by class name. The agent's muzzle matcher compares those
 * references against the classes it finds before it applies any advice. getMuzzleHelperClassNames
 * lists the six helper classes to inject next to the library. getMuzzleContextStoreClasses returns
 * an empty map, so the module asks for no virtual field stores.
 */
package io.opentelemetry.javaagent.instrumentation.mongo.v3_7;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.extension.instrumentation.TypeInstrumentation;
import io.opentelemetry.javaagent.extension.muzzle.ClassRef;
import io.opentelemetry.javaagent.extension.muzzle.Flag;
import io.opentelemetry.javaagent.extension.muzzle.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.jar.asm.Type;

/**
 * AutoService writes a ServiceLoader provider entry for InstrumentationModule at build time, which
 * is how the agent finds this class. Without the annotation, or if the class lost its public
 * no-argument constructor, the module would never be loaded and no Mongo spans would appear.
 */
@AutoService(InstrumentationModule.class)
public class MongoClientInstrumentationModule extends InstrumentationModule {
  /**
   * The agent builds the module once through this no-argument constructor, so it must stay public
   * and take no parameters for ServiceLoader to create it.
   */
  public MongoClientInstrumentationModule() {
    // The first name is the main instrumentation name and the second is an extra alias. Agent
    // configuration can switch the module on or off by either name, so renaming either one changes
    // which configuration keys affect it.
    super("mongo", "mongo-3.7");
  }

  /**
   * Each returned instrumentation picks its own target types and advice. The references built in
   * getMuzzleReferences name advice classes nested in these same types (AddCommandListenerAdvice,
   * SingleResultCallbackArg0Advice, SingleResultCallbackArg1Advice), so an advice class added or
   * renamed here also has to appear there.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList returns a fixed-size list backed by the array. A caller that tried to add or
    // remove an entry would get UnsupportedOperationException, so extra instrumentations belong in
    // this call rather than being appended later.
    return Arrays.asList(
        new MongoClientSettingsBuilderInstrumentation(),
        new InternalStreamConnectionInstrumentation(),
        new BaseClusterInstrumentation());
  }

  /**
   * The raw Map return type overrides the superclass method. Every key is a fully qualified class
   * name and every value is the ClassRef built for that same name. A second put under an existing
   * key would silently replace the first reference and drop its requirements, so each class needs
   * exactly one entry that merges all of its uses.
   */
  @Override
  public Map getMuzzleReferences() {
    // An initial capacity of 22 is rounded up inside HashMap to a table of 32 buckets, and the
    // 0.75 load factor puts the resize threshold at 32 × 0.75 = 24. The sixteen entries put below
    // stay under 24, so the table never rehashes while it is filled.
    HashMap<String, ClassRef> map = new HashMap<>(22, 0.75F);

    // This reference describes a helper class from this module. Each addSource pairs a referencing
    // class with an integer. The flags require a non-interface, non-final class directly under
    // Object that implements com.mongodb.async.SingleResultCallback. It must declare two instance
    // fields, context of the agent's shaded Context type and delegate of type
    // SingleResultCallback, with the trailing true marking each field as declared by this class
    // itself. The public onResult(Object, Throwable) returning void ("V") has an empty source
    // array because the helper implements it and does not call it.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
        ClassRef.newBuilder(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.BaseClusterInstrumentation$SingleResultCallbackArg1Advice",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                17)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.InternalStreamConnectionInstrumentation$SingleResultCallbackArg0Advice",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.InternalStreamConnectionInstrumentation$SingleResultCallbackArg1Advice",
                62)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.mongodb.async.SingleResultCallback")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                      17),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                      23)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType(
                    "Lio/opentelemetry/javaagent/shaded/io/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                      18),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                      24)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "delegate",
                Type.getType("Lcom/mongodb/async/SingleResultCallback;"),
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
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")
                })
            .build());
    // This is the library side of the same callback. It must be a public interface, which agrees
    // with the wrapper entry naming it as an implemented interface. It must offer an instance
    // method onResult taking Object and Throwable and returning void, and the wrapper is the only
    // recorded caller. If a library version dropped this interface or changed that signature, the
    // matcher would fail and the module's advice would be skipped instead of failing at run time.
    map.put(
        "com.mongodb.async.SingleResultCallback",
        ClassRef.newBuilder("com.mongodb.async.SingleResultCallback")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.BaseClusterInstrumentation$SingleResultCallbackArg1Advice",
                47)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                18)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                24)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.InternalStreamConnectionInstrumentation$SingleResultCallbackArg0Advice",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.InternalStreamConnectionInstrumentation$SingleResultCallbackArg1Advice",
                62)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper",
                      24)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onResult",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/lang/Object;"), Type.getType("Ljava/lang/Throwable;")
                })
            .build());
    // This entry only asks for a public CommandListener type and sets no interface or
    // non-interface flag, so either kind satisfies it. It is referenced by
    // AddCommandListenerAdvice, MongoInstrumentationSingletons and TracingCommandListener. No
    // method is listed because TracingCommandListener's own entry carries the three callback
    // methods it implements.
    map.put(
        "com.mongodb.event.CommandListener",
        ClassRef.newBuilder("com.mongodb.event.CommandListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.MongoClientSettingsBuilderInstrumentation$AddCommandListenerAdvice",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.MongoClientSettingsBuilderInstrumentation$AddCommandListenerAdvice",
                52)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.MongoClientSettingsBuilderInstrumentation$AddCommandListenerAdvice",
                56)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.MongoInstrumentationSingletons",
                15)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                0)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The advice calls addCommandListener on the settings builder, so the matcher requires a
    // public, non-interface MongoClientSettings$Builder with an instance method of exactly that
    // name. It must take a CommandListener and return the Builder itself. The descriptor
    // "(Lcom/mongodb/event/CommandListener;)" plus the Builder return type must match the library
    // exactly, so a version that returned void or a different type would fail the check.
    map.put(
        "com.mongodb.MongoClientSettings$Builder",
        ClassRef.newBuilder("com.mongodb.MongoClientSettings$Builder")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.MongoClientSettingsBuilderInstrumentation$AddCommandListenerAdvice",
                56)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.mongo.v3_7.MongoClientSettingsBuilderInstrumentation$AddCommandListenerAdvice",
                      56)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "addCommandListener",
                Type.getType("Lcom/mongodb/MongoClientSettings$Builder;"),
                new Type[] {Type.getType("Lcom/mongodb/event/CommandListener;")})
            .build());
    // This reference describes a listener helper shipped in the agent's shaded v3_1 package.
    // MongoTracing refers to it as well as the helper itself. It must be a final class under
    // Object implementing com.mongodb.event.CommandListener and must declare two instance fields,
    // tracer of type MongoClientTracer and contextMap of type java.util.Map. The three public void
    // methods commandStarted, commandSucceeded and commandFailed each take the matching event
    // type. Their empty source arrays mark them as implementations this class provides, not calls
    // it makes.
    map.put(
        "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
        ClassRef.newBuilder(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoTracing", 35)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                0)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                22)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                23)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                28)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                29)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                34)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                36)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                42)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                44)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("com.mongodb.event.CommandListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      22),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      28),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      36),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      44)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "tracer",
                Type.getType(
                    "Lio/opentelemetry/javaagent/shaded/instrumentation/mongo/v3_1/MongoClientTracer;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      23),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      29),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      34),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      42)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "contextMap",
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
    // Only the existence of a public JsonWriterSettings class is required. MongoClientTracer
    // refers to it from several places but calls no method or constructor that the matcher
    // records, so no addMethod appears and any library version that has the public class passes
    // this entry.
    map.put(
        "org.bson.json.JsonWriterSettings",
        ClassRef.newBuilder("org.bson.json.JsonWriterSettings")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                44)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                60)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                61)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                154)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                182)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                190)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // MongoClientTracer writes BSON out through this class, so it must be a public non-interface
    // type. Its two constructors are recorded under the JVM name "<init>" with a void return: one
    // takes a java.io.Writer and a JsonWriterSettings, the other takes only a Writer. The instance
    // methods writeStartDocument, writeName(String), writeString(String), writeEndDocument,
    // writeStartArray and writeEndArray are also required. writeString lists two sources, so both
    // call sites depend on the same signature.
    map.put(
        "org.bson.json.JsonWriter",
        ClassRef.newBuilder("org.bson.json.JsonWriter")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                61)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                62)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                63)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                205)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                208)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                212)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                214)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                220)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                225)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                227)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                231)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                237)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                239)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                241)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                242)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                142)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {
                  Type.getType("Ljava/io/Writer;"),
                  Type.getType("Lorg/bson/json/JsonWriterSettings;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      62)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/io/Writer;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      205)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "writeStartDocument",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      208)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "writeName",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      212),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      241)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "writeString",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      220)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "writeEndDocument",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      225)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "writeStartArray",
                Type.getType("V"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      231)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "writeEndArray",
                Type.getType("V"),
                new Type[0])
            .build());
    // The tracer reads command documents through these BsonDocument methods. entrySet returns
    // java.util.Set and containsKey takes Object and returns boolean ("Z"). get takes Object and
    // returns org.bson.BsonValue, and getString takes Object and returns org.bson.BsonString.
    // Return types are part of each check, so a library in which get returned a different type
    // would not match even though the method name exists. TracingCommandListener also refers to
    // the class.
    map.put(
        "org.bson.BsonDocument",
        ClassRef.newBuilder("org.bson.BsonDocument")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                63)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                207)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                237)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                280)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                281)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                283)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                287)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                35)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      207)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "entrySet",
                Type.getType("Ljava/util/Set;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      280)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "containsKey",
                Type.getType("Z"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      281),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      287)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Lorg/bson/BsonValue;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      283)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getString",
                Type.getType("Lorg/bson/BsonString;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // Both helpers read the start event, so every getter they use is listed with its exact return
    // type. getCommandName and getDatabaseName return String, getConnectionDescription returns
    // ConnectionDescription and getCommand returns BsonDocument. getRequestId returns int ("I")
    // and is the only one called from TracingCommandListener; the rest come from
    // MongoClientTracer. Each getter is a non-static method of at least protected visibility on a
    // public, non-interface class.
    map.put(
        "com.mongodb.event.CommandStartedEvent",
        ClassRef.newBuilder("com.mongodb.event.CommandStartedEvent")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                76)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                86)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                95)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                101)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                119)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                120)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                121)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                136)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                279)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                280)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                281)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                283)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                286)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                287)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                35)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                28)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                29)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      76),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      136),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      279),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      286),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      287)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCommandName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      95)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getDatabaseName",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      101),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      119),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      120),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      121)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getConnectionDescription",
                Type.getType("Lcom/mongodb/connection/ConnectionDescription;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      280),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      281),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      283),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      287),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCommand",
                Type.getType("Lorg/bson/BsonDocument;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      29)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestId",
                Type.getType("I"),
                new Type[0])
            .build());
    // The tracer reaches the server address through the connection description. The only required
    // method is an instance getServerAddress returning com.mongodb.ServerAddress, and three call
    // sites in MongoClientTracer share that one signature.
    map.put(
        "com.mongodb.connection.ConnectionDescription",
        ClassRef.newBuilder("com.mongodb.connection.ConnectionDescription")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                101)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                103)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                119)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                120)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                121)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      103),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      120),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      121)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServerAddress",
                Type.getType("Lcom/mongodb/ServerAddress;"),
                new Type[0])
            .build());
    // The tracer reads the peer from ServerAddress with three getters. getHost returns String,
    // getPort returns int ("I") and getSocketAddress returns java.net.InetSocketAddress. The int
    // descriptor matters: a library in which getPort returned another numeric type would fail this
    // reference even though the name still matches.
    map.put(
        "com.mongodb.ServerAddress",
        ClassRef.newBuilder("com.mongodb.ServerAddress")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                103)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                106)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                107)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                120)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                121)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      106)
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
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      107)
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
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      121)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSocketAddress",
                Type.getType("Ljava/net/InetSocketAddress;"),
                new Type[0])
            .build());
    // The tracer inspects each BsonValue by pairing a test with a cast. isString is followed by
    // asString returning BsonString, isDocument by asDocument returning BsonDocument, and isArray
    // by asArray returning BsonArray. The three "is" methods return boolean ("Z"). isString is
    // listed with three call sites and asString with two, so changing either one affects more than
    // one place in the tracer.
    map.put(
        "org.bson.BsonValue",
        ClassRef.newBuilder("org.bson.BsonValue")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                211)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                212)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                214)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                226)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                227)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                236)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                237)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                238)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                239)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                281)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                282)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                287)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                288)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                289)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      211),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      282),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      288)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isString",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      212),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      289)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "asString",
                Type.getType("Lorg/bson/BsonString;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      236)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isDocument",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      237)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "asDocument",
                Type.getType("Lorg/bson/BsonDocument;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      238)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isArray",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      239)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "asArray",
                Type.getType("Lorg/bson/BsonArray;"),
                new Type[0])
            .build());
    // The tracer takes the plain text out of a BsonString through getValue, which must return
    // java.lang.String. Three call sites share the method, so any change to its return type
    // affects all of them.
    map.put(
        "org.bson.BsonString",
        ClassRef.newBuilder("org.bson.BsonString")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                212)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                283)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                289)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      212),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      283),
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      289)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The tracer walks array elements through BsonArray.iterator, which must return
    // java.util.Iterator. The entry adds the same two flags as the others, only in the opposite
    // order.
    map.put(
        "org.bson.BsonArray",
        ClassRef.newBuilder("org.bson.BsonArray")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                226)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                239)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer",
                      226)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "iterator",
                Type.getType("Ljava/util/Iterator;"),
                new Type[0])
            .build());
    // The success event only needs getRequestId returning int, read by TracingCommandListener. A
    // start event and its finishing event can therefore be tied together through the request id
    // kept in that helper's contextMap field.
    map.put(
        "com.mongodb.event.CommandSucceededEvent",
        ClassRef.newBuilder("com.mongodb.event.CommandSucceededEvent")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                34)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      34)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestId",
                Type.getType("I"),
                new Type[0])
            .build());
    // Failure handling reads two values: getRequestId, an int, and getThrowable, a
    // java.lang.Throwable. Each has its own single call site in TracingCommandListener.
    map.put(
        "com.mongodb.event.CommandFailedEvent",
        ClassRef.newBuilder("com.mongodb.event.CommandFailedEvent")
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                42)
            .addSource(
                "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                44)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      42)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestId",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener",
                      44)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getThrowable",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[0])
            .build());
    // The map now holds sixteen entries, below the threshold of 24 worked out when it was created.
    // The raw return type leaves the key and value types unchecked for callers.
    return map;
  }

  /**
   * Helper classes are injected into the application's class loader, next to the library, so that
   * the advice and the listener can use library types directly. Every name here must match a real
   * class in the agent. SingleResultCallbackWrapper, TracingCommandListener and MongoClientTracer
   * also appear in the references above, while MongoTracing and MongoTracingBuilder appear there
   * only as sources.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The initial capacity of 6 equals the number of names added below, so the backing array never
    // has to grow. Adding a seventh helper still works, because ArrayList then grows its array.
    ArrayList<String> list = new ArrayList<>(6);

    // The callback wrapper from this module's own package is the first helper. The advice classes
    // named in its reference depend on it.
    list.add("io.opentelemetry.javaagent.instrumentation.mongo.v3_7.SingleResultCallbackWrapper");
    // The singletons holder sits in the same package. Its only appearance in the references is as
    // a source of the CommandListener reference.
    list.add("io.opentelemetry.javaagent.instrumentation.mongo.v3_7.MongoInstrumentationSingletons");
    // MongoTracing is listed as a source of the TracingCommandListener reference, so it travels
    // with the listener it refers to.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoTracing");
    // The builder for MongoTracing is injected even though no reference names it as a key or a
    // source, so it stays in the list on its own.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoTracingBuilder");
    // The listener whose required fields and callback methods are spelled out in its own reference
    // entry.
    list.add(
        "io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.TracingCommandListener");
    // The tracer behind most of the BSON, event and address references. It holds all the
    // JsonWriter, BsonDocument, BsonValue, ServerAddress and ConnectionDescription call sites
    // recorded above.
    list.add("io.opentelemetry.javaagent.shaded.instrumentation.mongo.v3_1.MongoClientTracer");
    // The caller receives the list as a raw List, so each element has to be read as a class-name
    // String.
    return list;
  }

  /**
   * No class pairs are needed here, so the module asks the agent for no context store (virtual
   * field) mappings.
   */
  @Override
  public Map getMuzzleContextStoreClasses() {
    // A HashMap with capacity 1 and load factor 0.75 is empty when returned. A new entry would
    // have to map one class name to another class name for the store to be set up.
    return new HashMap<>(1, 0.75F);
  }
}
