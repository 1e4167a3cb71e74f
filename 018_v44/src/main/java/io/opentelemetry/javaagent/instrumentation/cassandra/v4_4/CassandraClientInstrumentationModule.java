/*
 * Registers Cassandra driver tracing with the agent and states what the driver must offer before
 * that tracing can be applied. The agent finds the module through its service registration and can
 * enable it under either of its two names. It considers the module only for class loaders that can
 * see the reactive session interface. One session-builder type instrumentation does the bytecode
 * work, and the helper list names the tracing classes that are injected with it. The reference map
 * records, for each driver type, the visibility, interface-or-class shape, methods and fields
 * those helpers use, so a driver lacking any of them gets the module skipped instead of failing at
 * run time.
 */
package io.opentelemetry.javaagent.instrumentation.cassandra.v4_4;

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
 * The AutoService annotation writes a provider entry for InstrumentationModule, which is how the
 * agent's ServiceLoader lookup finds this class; without it the module is never loaded. The class
 * also implements the muzzle interface directly. The helper list and reference map below must
 * therefore stay in step with what the helper classes actually call.
 */
@AutoService(InstrumentationModule.class)
public class CassandraClientInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * Returning true declares the module ready for the invokedynamic-based advice loading offered
   * through ExperimentalInstrumentationModule. The answer is a constant, so it is the same for
   * every class loader and configuration.
   */
  @Override
  public boolean isIndyReady() {
    return true;
  }

  /**
   * The public no-argument constructor is needed because the service loader creates the module
   * reflectively and passes no arguments.
   */
  public CassandraClientInstrumentationModule() {
    // "cassandra" is the main instrumentation name and "cassandra-4.4" an extra one. The agent's
    // configuration can switch the module on or off by either name, so renaming either changes
    // which settings affect it.
    super("cassandra", "cassandra-4.4");
  }

  /**
   * The agent asks for this list to learn which types to transform.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The list holds exactly one element, so every bytecode change this module makes comes from
    // SessionBuilderInstrumentation. The list returned by singletonList cannot be modified, so
    // callers cannot append to it.
    return Collections.singletonList(new SessionBuilderInstrumentation());
  }

  /**
   * Acts as a cheap presence test that runs ahead of the full reference check below. A class
   * loader that cannot see the named type is skipped entirely, and none of the references are
   * examined for it.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Only the single reactive session interface is named. Its absence alone is enough to rule the
    // class loader out, even if every type in the reference map were present.
    return AgentElementMatchers.hasClassesNamed(
        "com.datastax.dse.driver.api.core.cql.reactive.ReactiveSession");
  }

  /**
   * The empty body gives the builder no mappings, so the module declares no virtual fields that
   * attach extra per-object state to driver classes.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}

  /**
   * Names the classes the agent injects into the application's class loader along with the advice.
   * A class the helpers need that is missing here would be unavailable when the instrumented code
   * runs. A new list is built on each call and returned as a raw List of strings.
   */
  public List getMuzzleHelperClassNames() {
    // Capacity 9 matches the nine add calls that follow, so the backing array never has to grow.
    // Adding a tenth helper only costs one resize and does not change the behaviour.
    List helperClassNames;
    (helperClassNames = new ArrayList(9))
        .add("io.opentelemetry.javaagent.instrumentation.cassandra.v4_4.CompletionStageFunction");
    // CassandraTelemetry also appears as a Source of the CqlSession reference, so it uses that
    // driver interface directly, not only through other helpers.
    helperClassNames.add("io.opentelemetry.instrumentation.cassandra.v4_4.CassandraTelemetry");
    // CassandraSingletons and CompletionStageFunction are the two helpers from the javaagent
    // package. The other seven come from the library package io.opentelemetry.instrumentation, and
    // all nine must be injected together.
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.cassandra.v4_4.CassandraSingletons");
    // CassandraTelemetryBuilder is listed next to CassandraTelemetry, and both are needed to
    // construct the telemetry object.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraTelemetryBuilder");
    // TracingCqlSession is the Source of most references in the map below. The session execute and
    // executeAsync overloads, result sets, statements, the reactive result set and driver
    // exceptions all lead back to it.
    helperClassNames.add("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession");
    // CassandraAttributesExtractor is the Source behind the coordinator node, execution profile,
    // consistency level, page size, idempotence and endpoint references below.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor");
    // CassandraSqlAttributesGetter's references cover the session keyspace, the coordinator node
    // and endpoint resolution.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter");
    // CassandraRequest and AutoValue_CassandraRequest are both listed, and both appear as Sources
    // of the Session reference below, so each must be injected for requests to be built and
    // compared.
    helperClassNames.add("io.opentelemetry.instrumentation.cassandra.v4_4.CassandraRequest");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest");
    // The caller receives the list itself, not a copy.
    return helperClassNames;
  }

  /**
   * Builds the map from driver class name to ClassRef that muzzle compares with the classes
   * actually present for the application. Each ClassRef holds three things. First, Source entries
   * that pair a helper class name with a position inside it, used to report where a missing item
   * was needed. Second, flags that demand public visibility and an interface or class shape.
   * Third, any methods or fields with exact descriptors. Every method here carries NON_STATIC and
   * PROTECTED_OR_HIGHER, so a static or private method with the same signature does not satisfy
   * the reference.
   */
  public Map getMuzzleReferences() {
    // HashMap rounds capacity 33 up to a 64-slot table with a resize threshold of 64 × 0.75 = 48.
    // The 24 distinct keys put below stay under that, so no rehash happens, and putting a key
    // twice would silently replace the earlier ClassRef. The first entry requires CqlSession to be
    // a public interface with getClass and with execute and executeAsync, each taking either a
    // String or a Statement. The return types ResultSet and CompletionStage are part of those
    // descriptors.
    Map references;
    (references = new HashMap(33, 0.75F))
        .put(
            "com.datastax.oss.driver.api.core.CqlSession",
            ClassRef.builder("com.datastax.oss.driver.api.core.CqlSession")
                .addSource(
                    "io.opentelemetry.javaagent.instrumentation.cassandra.v4_4.CompletionStageFunction",
                    22)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraTelemetry", 42)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 44)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 51)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 50)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 94)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 110)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 151)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 147)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 128)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 123)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 57)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 61)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 67)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 71)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 77)
                .addSource(
                    "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 81)
                .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                .addFlag(Flag.ManifestationFlag.INTERFACE)
                .addMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession",
                          44),
                      new Source(
                          "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 51)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "getClass",
                    Type.getType("Ljava/lang/Class;"),
                    new Type[0])
                .addMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 94)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "execute",
                    Type.getType("Lcom/datastax/oss/driver/api/core/cql/ResultSet;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .addMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 110)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "execute",
                    Type.getType("Lcom/datastax/oss/driver/api/core/cql/ResultSet;"),
                    new Type[] {Type.getType("Lcom/datastax/oss/driver/api/core/cql/Statement;")})
                .addMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 128)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "executeAsync",
                    Type.getType("Ljava/util/concurrent/CompletionStage;"),
                    new Type[] {Type.getType("Ljava/lang/String;")})
                .addMethod(
                    new Source[] {
                      new Source(
                          "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 123)
                    },
                    new Flag[] {
                      Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                    },
                    "executeAsync",
                    Type.getType("Ljava/util/concurrent/CompletionStage;"),
                    new Type[] {Type.getType("Lcom/datastax/oss/driver/api/core/cql/Statement;")})
                .build());
    // Session must be a public interface with getKeyspace returning Optional, getContext returning
    // DriverContext, and equals and hashCode. The last two are Object methods that
    // AutoValue_CassandraRequest calls through a Session-typed value, which is why they are
    // recorded against Session. getKeyspace shares its CassandraSqlAttributesGetter Source with
    // CqlIdentifier.toString, so those two entries are used together.
    references.put(
        "com.datastax.oss.driver.api.core.session.Session",
        ClassRef.builder("com.datastax.oss.driver.api.core.session.Session")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 90)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 106)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 122)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 127)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 42)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 115)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.CassandraRequest", 16)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest", 22)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest", 32)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest", 47)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest", 61)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest", 72)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter",
                      42)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getKeyspace",
                Type.getType("Ljava/util/Optional;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      115)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getContext",
                Type.getType("Lcom/datastax/oss/driver/api/core/context/DriverContext;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest",
                      61)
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
                      "io.opentelemetry.instrumentation.cassandra.v4_4.AutoValue_CassandraRequest",
                      72)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "hashCode",
                Type.getType("I"),
                new Type[0])
            .build());
    // ResultSet needs only getExecutionInfo, used by TracingCqlSession. The ExecutionInfo it
    // returns is checked by the next entry, so the two references form a chain.
    references.put(
        "com.datastax.oss.driver.api.core.cql.ResultSet",
        ClassRef.builder("com.datastax.oss.driver.api.core.cql.ResultSet")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 94)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 99)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 110)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 115)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 57)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 61)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 99),
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 115)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getExecutionInfo",
                Type.getType("Lcom/datastax/oss/driver/api/core/cql/ExecutionInfo;"),
                new Type[0])
            .build());
    // ExecutionInfo is reached from three places, because ResultSet, AsyncResultSet and
    // DriverException all expose getExecutionInfo. It must supply the coordinator Node, the
    // speculative execution count and the originating Request. Descriptors are matched exactly, so
    // the count must be a primitive int (descriptor I); a driver returning a boxed Integer would
    // fail the check.
    references.put(
        "com.datastax.oss.driver.api.core.cql.ExecutionInfo",
        ClassRef.builder("com.datastax.oss.driver.api.core.cql.ExecutionInfo")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 96)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 99)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 112)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 115)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 184)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 186)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 192)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 195)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 141)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 57)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 22)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 82)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 105)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 109)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 112)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 31)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter",
                      57),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      82)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCoordinator",
                Type.getType("Lcom/datastax/oss/driver/api/core/metadata/Node;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      105),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      109)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getSpeculativeExecutionCount",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      112)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequest",
                Type.getType("Lcom/datastax/oss/driver/api/core/session/Request;"),
                new Type[0])
            .build());
    // Statement must be a public interface offering getConsistencyLevel, getPageSize as a
    // primitive int, and isIdempotent returning the boxed java/lang/Boolean. A variant of
    // isIdempotent returning a primitive boolean would have descriptor Z and would not match. Many
    // TracingCqlSession Sources appear here as well, because the statement-taking execute
    // overloads pass Statement values around.
    references.put(
        "com.datastax.oss.driver.api.core.cql.Statement",
        ClassRef.builder("com.datastax.oss.driver.api.core.cql.Statement")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 104)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 110)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 120)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 151)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 123)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 59)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 60)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 61)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 69)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 70)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 71)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 79)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 80)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 81)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 112)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 116)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 117)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 128)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 130)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 133)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 147)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      116),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 117)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getConsistencyLevel",
                Type.getType("Lcom/datastax/oss/driver/api/core/ConsistencyLevel;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      128),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      130),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      133)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPageSize",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      147)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isIdempotent",
                Type.getType("Ljava/lang/Boolean;"),
                new Type[0])
            .build());
    // BoundStatement must expose getPreparedStatement. The same TracingCqlSession Source appears
    // under PreparedStatement.getQuery, so a bound statement's query text is read through its
    // prepared statement, and both entries must resolve for that path to work.
    references.put(
        "com.datastax.oss.driver.api.core.cql.BoundStatement",
        ClassRef.builder("com.datastax.oss.driver.api.core.cql.BoundStatement")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 105)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 121)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 174)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 175)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 175)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPreparedStatement",
                Type.getType("Lcom/datastax/oss/driver/api/core/cql/PreparedStatement;"),
                new Type[0])
            .build());
    // DefaultReactiveResultSet is the only entry that requires a constructor: "<init>" with return
    // descriptor V and a single Callable parameter, used by TracingCqlSession. NON_INTERFACE
    // requires it to remain a concrete public class, since an interface could not be instantiated.
    references.put(
        "com.datastax.dse.driver.internal.core.cql.reactive.DefaultReactiveResultSet",
        ClassRef.builder(
                "com.datastax.dse.driver.internal.core.cql.reactive.DefaultReactiveResultSet")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 147)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 151)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 147),
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 151)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {Type.getType("Ljava/util/concurrent/Callable;")})
            .build());
    // SimpleStatement.getQuery supplies the text of plain statements directly. Unlike a bound
    // statement, it needs no second lookup through another object.
    references.put(
        "com.datastax.oss.driver.api.core.cql.SimpleStatement",
        ClassRef.builder("com.datastax.oss.driver.api.core.cql.SimpleStatement")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 172)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 173)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession",
                      173)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQuery",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // PreparedStatement's only requirement is getQuery, at the same Source where
    // BoundStatement.getPreparedStatement is called, which makes it the second step of that
    // two-step text lookup.
    references.put(
        "com.datastax.oss.driver.api.core.cql.PreparedStatement",
        ClassRef.builder("com.datastax.oss.driver.api.core.cql.PreparedStatement")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 175)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 175)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQuery",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // AsyncResultSet gives the asynchronous execute path the same getExecutionInfo access that
    // ResultSet gives the blocking one. Its return descriptor must be exactly ExecutionInfo.
    references.put(
        "com.datastax.oss.driver.api.core.cql.AsyncResultSet",
        ClassRef.builder("com.datastax.oss.driver.api.core.cql.AsyncResultSet")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 184)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 141)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 184)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getExecutionInfo",
                Type.getType("Lcom/datastax/oss/driver/api/core/cql/ExecutionInfo;"),
                new Type[0])
            .build());
    // DriverException must be a public class, not an interface, with getExecutionInfo. This lets
    // TracingCqlSession read execution details from a failed request as well as from a successful
    // result.
    references.put(
        "com.datastax.oss.driver.api.core.DriverException",
        ClassRef.builder("com.datastax.oss.driver.api.core.DriverException")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 191)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 192)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 193)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 195)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 192),
                  new Source("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 195)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getExecutionInfo",
                Type.getType("Lcom/datastax/oss/driver/api/core/cql/ExecutionInfo;"),
                new Type[0])
            .build());
    // ReactiveResultSet carries only the public visibility flag, with no shape flag and no
    // methods. It is checked just for existence and visibility and may be either a class or an
    // interface.
    references.put(
        "com.datastax.dse.driver.api.core.cql.reactive.ReactiveResultSet",
        ClassRef.builder("com.datastax.dse.driver.api.core.cql.reactive.ReactiveResultSet")
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 77)
            .addSource("io.opentelemetry.instrumentation.cassandra.v4_4.TracingCqlSession", 81)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // CqlIdentifier likewise has no shape flag; its single requirement is a non-static toString
    // returning String.
    references.put(
        "com.datastax.oss.driver.api.core.CqlIdentifier",
        ClassRef.builder("com.datastax.oss.driver.api.core.CqlIdentifier")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 42)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter",
                      42)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Node must supply getEndPoint, getDatacenter returning String and getHostId returning UUID.
    // Both attribute helpers reach it through ExecutionInfo.getCoordinator, so these three methods
    // provide the details recorded about the coordinator.
    references.put(
        "com.datastax.oss.driver.api.core.metadata.Node",
        ClassRef.builder("com.datastax.oss.driver.api.core.metadata.Node")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 57)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 61)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 82)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 84)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 86)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 88)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 91)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 94)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 96)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 99)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 160)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter",
                      61),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      160)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getEndPoint",
                Type.getType("Lcom/datastax/oss/driver/api/core/metadata/EndPoint;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      86),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      88),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      91)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getDatacenter",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      94),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      96),
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      99)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHostId",
                Type.getType("Ljava/util/UUID;"),
                new Type[0])
            .build());
    // EndPoint.resolve is recorded with return type SocketAddress. The next entry records
    // DefaultEndPoint.resolve returning InetSocketAddress, because method descriptors include the
    // return type and each helper calls resolve through a different static type.
    references.put(
        "com.datastax.oss.driver.api.core.metadata.EndPoint",
        ClassRef.builder("com.datastax.oss.driver.api.core.metadata.EndPoint")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 61)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 64)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 160)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "resolve",
                Type.getType("Ljava/net/SocketAddress;"),
                new Type[0])
            .build());
    // DefaultEndPoint must be a public class. CassandraAttributesExtractor calls its resolve
    // expecting InetSocketAddress, so a DefaultEndPoint whose resolve returned only SocketAddress
    // would fail here even though the EndPoint entry passes.
    references.put(
        "com.datastax.oss.driver.internal.core.metadata.DefaultEndPoint",
        ClassRef.builder("com.datastax.oss.driver.internal.core.metadata.DefaultEndPoint")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraSqlAttributesGetter", 62)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 161)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 162)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      162)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "resolve",
                Type.getType("Ljava/net/InetSocketAddress;"),
                new Type[0])
            .build());
    // Request appears only as the return type of ExecutionInfo.getRequest. The entry checks that
    // it exists and is public, and lists no methods.
    references.put(
        "com.datastax.oss.driver.api.core.session.Request",
        ClassRef.builder("com.datastax.oss.driver.api.core.session.Request")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 112)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // DriverContext.getConfig shares one CassandraAttributesExtractor Source with
    // Session.getContext and DriverConfig.getDefaultProfile. Together they form the chain session,
    // context, config, default execution profile, and every link has its own entry that must
    // resolve.
    references.put(
        "com.datastax.oss.driver.api.core.context.DriverContext",
        ClassRef.builder("com.datastax.oss.driver.api.core.context.DriverContext")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 115)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      115)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getConfig",
                Type.getType("Lcom/datastax/oss/driver/api/core/config/DriverConfig;"),
                new Type[0])
            .build());
    // DriverConfig's only requirement is getDefaultProfile, the middle link of that chain,
    // returning DriverExecutionProfile.
    references.put(
        "com.datastax.oss.driver.api.core.config.DriverConfig",
        ClassRef.builder("com.datastax.oss.driver.api.core.config.DriverConfig")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 115)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      115)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getDefaultProfile",
                Type.getType("Lcom/datastax/oss/driver/api/core/config/DriverExecutionProfile;"),
                new Type[0])
            .build());
    // getString, getInt and getBoolean all declare the DriverOption interface as their parameter,
    // so they are matched by that type. Each getter shares its Source with one DefaultDriverOption
    // field below: consistency with getString, page size with getInt, and default idempotence with
    // getBoolean.
    references.put(
        "com.datastax.oss.driver.api.core.config.DriverExecutionProfile",
        ClassRef.builder("com.datastax.oss.driver.api.core.config.DriverExecutionProfile")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 115)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 119)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 136)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 149)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      119)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getString",
                Type.getType("Ljava/lang/String;"),
                new Type[] {
                  Type.getType("Lcom/datastax/oss/driver/api/core/config/DriverOption;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      136)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getInt",
                Type.getType("I"),
                new Type[] {
                  Type.getType("Lcom/datastax/oss/driver/api/core/config/DriverOption;")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      149)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getBoolean",
                Type.getType("Z"),
                new Type[] {
                  Type.getType("Lcom/datastax/oss/driver/api/core/config/DriverOption;")
                })
            .build());
    // ConsistencyLevel must be an interface whose name method returns String. That call shares a
    // Source with Statement.getConsistencyLevel, so the level is read from the statement and then
    // turned into its name.
    references.put(
        "com.datastax.oss.driver.api.core.ConsistencyLevel",
        ClassRef.builder("com.datastax.oss.driver.api.core.ConsistencyLevel")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 116)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 117)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      117)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "name",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // The three option fields must be static, at least protected, and typed as DefaultDriverOption
    // itself. Each is used at the same Source as the matching profile getter, so a driver that
    // removed or renamed any of them would fail the check.
    references.put(
        "com.datastax.oss.driver.api.core.config.DefaultDriverOption",
        ClassRef.builder("com.datastax.oss.driver.api.core.config.DefaultDriverOption")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 119)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 136)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 149)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      119)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQUEST_CONSISTENCY",
                Type.getType("Lcom/datastax/oss/driver/api/core/config/DefaultDriverOption;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      136)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQUEST_PAGE_SIZE",
                Type.getType("Lcom/datastax/oss/driver/api/core/config/DefaultDriverOption;"),
                false)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor",
                      149)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "REQUEST_DEFAULT_IDEMPOTENCE",
                Type.getType("Lcom/datastax/oss/driver/api/core/config/DefaultDriverOption;"),
                false)
            .build());
    // DriverOption is needed only as the declared parameter type of the profile getters; existence
    // and public visibility are all that is checked.
    references.put(
        "com.datastax.oss.driver.api.core.config.DriverOption",
        ClassRef.builder("com.datastax.oss.driver.api.core.config.DriverOption")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 119)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 136)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 149)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // SniEndPoint is referred to at three CassandraAttributesExtractor Sources, yet only its
    // presence and public visibility are required; no methods or fields are listed.
    references.put(
        "com.datastax.oss.driver.internal.core.metadata.SniEndPoint",
        ClassRef.builder("com.datastax.oss.driver.internal.core.metadata.SniEndPoint")
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 165)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 166)
            .addSource(
                "io.opentelemetry.instrumentation.cassandra.v4_4.CassandraAttributesExtractor", 187)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // A new mutable map is built on every call, and nothing in this class caches it.
    return references;
  }
}
