/*
 * Declares the agent module that instruments graphql-java and the compatibility data the agent
 * checks before applying it. The constructor gives the module its names, typeInstrumentations
 * hands over one GraphqlInstrumentation, and getMuzzleReferences returns a map from each class
 * name that helper or advice code touches to a ClassRef. Each ClassRef records where the class is
 * used, what kind of type it must be, and which fields and methods it must offer.
 * getMuzzleHelperClassNames lists the helper classes that go with the advice, and
 * registerMuzzleVirtualFields adds nothing. Each call builds a fresh map or list, so no state is
 * shared between calls.
 */
package io.opentelemetry.javaagent.instrumentation.graphql;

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

@AutoService(InstrumentationModule.class)
public class GraphqlInstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle {
   /**
    * ServiceLoader instantiates providers through a public no-argument constructor, so this
    * constructor must stay public and take no parameters.
    */
   public GraphqlInstrumentationModule() {
      // The first argument is the module's main name, and the array holds one additional name,
      // graphql-java-12.0. The superclass keeps these names and uses them to decide whether
      // configuration turns the module on or off. Changing either string therefore changes which
      // settings control this instrumentation.
      super("graphql-java", new String[]{"graphql-java-12.0"});
   }

   /**
    * The agent applies each TypeInstrumentation returned here. This module has exactly one, so all
    * of its bytecode changes live in GraphqlInstrumentation and its advice classes.
    */
   public List<TypeInstrumentation> typeInstrumentations() {
      // singletonList returns an immutable one-element list. A fresh GraphqlInstrumentation is
      // built on every call, so no instance is shared between callers.
      return Collections.singletonList(new GraphqlInstrumentation());
   }

   /**
    * Describes the shape that the helper and advice code expect of each class they refer to,
    * whether library or helper. Keys are fully qualified names that use $ for nested classes, and
    * each key equals the name passed to ClassRef.builder in its entry. Each ClassRef lists the
    * referencing class and position of each use, flags on the class, and an optional superclass,
    * interfaces, fields and methods. Types are JVM descriptors: Ljava/util/List; is
    * java.util.List, Z is boolean, and V is a void return. The raw Map holds String keys and
    * ClassRef values.
    */
   public Map getMuzzleReferences() {
      // HashMap rounds the requested capacity of 41 up to the next power of two, 64, which gives a
      // resize threshold of 64 × 0.75 = 48. The thirty entries put below stay under that
      // threshold, so the map never rehashes while it is filled. Adding more than 48 entries would
      // only cost a resize and would not change the result.
      Map map = new HashMap(41, 0.75F);
      // Instrumentation only has to exist and be public. Both the advice class and
      // GraphqlSingletons name the type but call none of its members through this reference, so no
      // methods are listed. Its two sources record the places where the type is named.
      map.put(
              "graphql.execution.instrumentation.Instrumentation",
              ClassRef.builder("graphql.execution.instrumentation.Instrumentation")
                      .addSource("io.opentelemetry.javaagent.instrumentation.graphql.GraphqlInstrumentation$AddInstrumentationAdvice", 39)
                      .addSource("io.opentelemetry.javaagent.instrumentation.graphql.GraphqlSingletons", 30)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // GraphqlSingletons reads the instrumentations of an existing ChainedInstrumentation through
      // getInstrumentations(), which returns a java.util.List. It then creates a new one through
      // the constructor that takes a List, recorded as <init> with a void descriptor. NON_STATIC
      // plus PROTECTED_OR_HIGHER asks for instance members that are protected or public.
      // NON_INTERFACE requires a class, because an interface has no constructor. A library version
      // without either member, or with this type turned into an interface, fails the check for
      // this module.
      map.put(
              "graphql.execution.instrumentation.ChainedInstrumentation",
              ClassRef.builder("graphql.execution.instrumentation.ChainedInstrumentation")
                      .addSource("io.opentelemetry.javaagent.instrumentation.graphql.GraphqlSingletons", 38)
                      .addSource("io.opentelemetry.javaagent.instrumentation.graphql.GraphqlSingletons", 39)
                      .addSource("io.opentelemetry.javaagent.instrumentation.graphql.GraphqlSingletons", 48)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.javaagent.instrumentation.graphql.GraphqlSingletons",
                                              39
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getInstrumentations",
                              Type.getType("Ljava/util/List;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.javaagent.instrumentation.graphql.GraphqlSingletons",
                                              48
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "<init>",
                              Type.getType("V"),
                              new Type[]{Type.getType("Ljava/util/List;")}
                      )
                      .build()
      );
      // Describes the helper OpenTelemetryInstrumentation, which is also listed in
      // getMuzzleHelperClassNames. It must be a final class that extends
      // graphql.execution.instrumentation.SimpleInstrumentation. It has two static fields, a
      // NodeVisitor named sanitizingVisitor and an AstTransformer named astTransformer, and two
      // instance fields, an Instrumenter and the boolean sanitizeQuery (descriptor Z). The
      // trailing true on each addField marks the field as declared by this class. The four methods
      // with no sources and exact PUBLIC visibility are ones the class declares itself:
      // createState, beginExecution, beginExecuteOperation and instrumentDataFetcher.
      map.put(
              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
              ClassRef.builder("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation")
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphQLTelemetry", 63)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 0)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 52)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 53)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 66)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 70)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 74)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 112)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 113)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 126)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 135)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 85)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 43)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 44)
                      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.ManifestationFlag.FINAL)
                      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .setSuperClassName("graphql.execution.instrumentation.SimpleInstrumentation")
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              135
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              43
                                      )
                              },
                              new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                              "sanitizingVisitor",
                              Type.getType("Lgraphql/language/NodeVisitor;"),
                              true
                      )
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              135
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              44
                                      )
                              },
                              new Flag[]{Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.STATIC},
                              "astTransformer",
                              Type.getType("Lgraphql/language/AstTransformer;"),
                              true
                      )
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              52
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              66
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              70
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              85
                                      )
                              },
                              new Flag[]{
                                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                              },
                              "instrumenter",
                              Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                              true
                      )
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              53
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              112
                                      )
                              },
                              new Flag[]{
                                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                              },
                              "sanitizeQuery",
                              Type.getType("Z"),
                              true
                      )
                      .addMethod(
                              new Source[0],
                              new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                              "createState",
                              Type.getType("Lgraphql/execution/instrumentation/InstrumentationState;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[0],
                              new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                              "beginExecution",
                              Type.getType("Lgraphql/execution/instrumentation/InstrumentationContext;"),
                              new Type[]{
                                      Type.getType(
                                              "Lgraphql/execution/instrumentation/parameters/InstrumentationExecutionParameters;"
                                      )
                              }
                      )
                      .addMethod(
                              new Source[0],
                              new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                              "beginExecuteOperation",
                              Type.getType("Lgraphql/execution/instrumentation/InstrumentationContext;"),
                              new Type[]{
                                      Type.getType(
                                              "Lgraphql/execution/instrumentation/parameters/InstrumentationExecuteOperationParameters;"
                                      )
                              }
                      )
                      .addMethod(
                              new Source[0],
                              new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                              "instrumentDataFetcher",
                              Type.getType("Lgraphql/schema/DataFetcher;"),
                              new Type[]{
                                      Type.getType("Lgraphql/schema/DataFetcher;"),
                                      Type.getType(
                                              "Lgraphql/execution/instrumentation/parameters/InstrumentationFieldFetchParameters;"
                                      )
                              }
                      )
                      .build()
      );
      // ExecutionResult must be a public interface with an instance getErrors() that returns a
      // List. GraphQLTelemetry and OpenTelemetryInstrumentation both call getErrors, while
      // GraphqlAttributesExtractor only names the type. The INTERFACE flag matters because the JVM
      // calls interface methods with a different instruction than class methods. A library version
      // where this type became a class would fail at those call sites.
      map.put(
              "graphql.ExecutionResult",
              ClassRef.builder("graphql.ExecutionResult")
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphQLTelemetry", 42)
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 17)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 77)
                      .addFlag(Flag.ManifestationFlag.INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.GraphQLTelemetry",
                                              42
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              77
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getErrors",
                              Type.getType("Ljava/util/List;"),
                              new Type[0]
                      )
                      .build()
      );
      // InstrumentationState only needs to be public. It is the return type of the
      // getInstrumentationState methods listed under the parameter classes.
      // OpenTelemetryInstrumentationState implements it, which is why that helper appears among
      // the sources.
      map.put(
              "graphql.execution.instrumentation.InstrumentationState",
              ClassRef.builder("graphql.execution.instrumentation.InstrumentationState")
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 40)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 71)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 93)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 123)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 0)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // Must be a public class with an instance getInstrumentationState() that returns
      // InstrumentationState. GraphqlAttributesExtractor and OpenTelemetryInstrumentation both
      // fetch the per-execution state this way, at the same sites where
      // OpenTelemetryInstrumentationState is referenced. If a library version dropped or changed
      // this getter, neither helper could reach that state.
      map.put(
              "graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters",
              ClassRef.builder("graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters")
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 40)
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 17)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 71)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor",
                                              40
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              71
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getInstrumentationState",
                              Type.getType("Lgraphql/execution/instrumentation/InstrumentationState;"),
                              new Type[0]
                      )
                      .build()
      );
      // Describes the helper that holds per-execution state: a final class that extends Object and
      // implements InstrumentationState. Its four instance fields are context (an OpenTelemetry
      // Context), operation (OperationDefinition$Operation), operationName and query. Its
      // package-visible accessors are listed with their callers. OpenTelemetryInstrumentation
      // calls setContext, getContext, setOperation, setOperationName and setQuery, while
      // GraphqlAttributesExtractor reads getOperationName, getOperation and getQuery. The two
      // helpers therefore exchange values through one state object per execution.
      map.put(
              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
              ClassRef.builder("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState")
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 40)
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 41)
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 42)
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 43)
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 45)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 58)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 71)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 72)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 93)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 94)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 108)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 109)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 115)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 123)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 124)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 0)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 19)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 23)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 27)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 31)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 35)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 39)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 43)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 47)
                      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.ManifestationFlag.FINAL)
                      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .setSuperClassName("java.lang.Object")
                      .addInterfaceName("graphql.execution.instrumentation.InstrumentationState")
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              19
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              23
                                      )
                              },
                              new Flag[]{
                                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                              },
                              "context",
                              Type.getType("Lio/opentelemetry/context/Context;"),
                              true
                      )
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              27
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              31
                                      )
                              },
                              new Flag[]{
                                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                              },
                              "operation",
                              Type.getType("Lgraphql/language/OperationDefinition$Operation;"),
                              true
                      )
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              35
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              39
                                      )
                              },
                              new Flag[]{
                                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                              },
                              "operationName",
                              Type.getType("Ljava/lang/String;"),
                              true
                      )
                      .addField(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              43
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState",
                                              47
                                      )
                              },
                              new Flag[]{
                                      Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                              },
                              "query",
                              Type.getType("Ljava/lang/String;"),
                              true
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor",
                                              41
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "getOperationName",
                              Type.getType("Ljava/lang/String;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor",
                                              42
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor",
                                              43
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "getOperation",
                              Type.getType("Lgraphql/language/OperationDefinition$Operation;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor",
                                              45
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "getQuery",
                              Type.getType("Ljava/lang/String;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              72
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "setContext",
                              Type.getType("V"),
                              new Type[]{Type.getType("Lio/opentelemetry/context/Context;")}
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              94
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              124
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "getContext",
                              Type.getType("Lio/opentelemetry/context/Context;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              108
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "setOperation",
                              Type.getType("V"),
                              new Type[]{Type.getType("Lgraphql/language/OperationDefinition$Operation;")}
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              109
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "setOperationName",
                              Type.getType("V"),
                              new Type[]{Type.getType("Ljava/lang/String;")}
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              115
                                      )
                              },
                              new Flag[]{
                                      Flag.OwnershipFlag.NON_STATIC,
                                      Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER,
                                      Flag.VisibilityFlag.PACKAGE,
                                      Flag.ManifestationFlag.NON_FINAL
                              },
                              "setQuery",
                              Type.getType("V"),
                              new Type[]{Type.getType("Ljava/lang/String;")}
                      )
                      .build()
      );
      // The nested Operation type of OperationDefinition, written with $ as in JVM binary names,
      // must be a public class. GraphqlAttributesExtractor and OpenTelemetryInstrumentation call
      // its instance name(), which returns a String, to turn an operation into text. A no-argument
      // name() returning String is the method every Java enum provides, so this check holds while
      // Operation stays an enum or keeps an equivalent method.
      map.put(
              "graphql.language.OperationDefinition$Operation",
              ClassRef.builder("graphql.language.OperationDefinition$Operation")
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 42)
                      .addSource("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor", 43)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 98)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 99)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 108)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 27)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState", 31)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor",
                                              43
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              99
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "name",
                              Type.getType("Ljava/lang/String;"),
                              new Type[0]
                      )
                      .build()
      );
      // SimpleInstrumentation is the superclass of OpenTelemetryInstrumentation. It must be a
      // public class with a no-argument constructor that at least protected code can call, because
      // the helper's constructor invokes it at the recorded site. Without that constructor, the
      // helper could not be created against that library version.
      map.put(
              "graphql.execution.instrumentation.SimpleInstrumentation",
              ClassRef.builder("graphql.execution.instrumentation.SimpleInstrumentation")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 0)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 51)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              51
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "<init>",
                              Type.getType("V"),
                              new Type[0]
                      )
                      .build()
      );
      // InstrumentationContext only needs to be public. It is the declared return type of the noOp
      // factory below and of beginExecution and beginExecuteOperation, and it is named at the same
      // helper sites that call that factory.
      map.put(
              "graphql.execution.instrumentation.InstrumentationContext",
              ClassRef.builder("graphql.execution.instrumentation.InstrumentationContext")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 67)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 117)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // Must be a public class with two static factories. noOp() returns an InstrumentationContext
      // and is used at two sites. whenCompleted(BiConsumer) returns a
      // SimpleInstrumentationContext. The STATIC flag must match, because the JVM calls static and
      // instance methods with different instructions, and a mismatch fails at the call site.
      map.put(
              "graphql.execution.instrumentation.SimpleInstrumentationContext",
              ClassRef.builder("graphql.execution.instrumentation.SimpleInstrumentationContext")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 67)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 74)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 117)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              67
                                      ),
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              117
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "noOp",
                              Type.getType("Lgraphql/execution/instrumentation/InstrumentationContext;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              74
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "whenCompleted",
                              Type.getType("Lgraphql/execution/instrumentation/SimpleInstrumentationContext;"),
                              new Type[]{Type.getType("Ljava/util/function/BiConsumer;")}
                      )
                      .build()
      );
      // This is the parameter type of beginExecuteOperation above. It must be a public class with
      // an instance getInstrumentationState() and an instance getExecutionContext().
      // OpenTelemetryInstrumentation reads the shared state through the first getter and the
      // ExecutionContext through the second, at two nearby sites.
      map.put(
              "graphql.execution.instrumentation.parameters.InstrumentationExecuteOperationParameters",
              ClassRef.builder("graphql.execution.instrumentation.parameters.InstrumentationExecuteOperationParameters")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 93)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 97)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              93
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getInstrumentationState",
                              Type.getType("Lgraphql/execution/instrumentation/InstrumentationState;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              97
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getExecutionContext",
                              Type.getType("Lgraphql/execution/ExecutionContext;"),
                              new Type[0]
                      )
                      .build()
      );
      // ExecutionContext is reached only through getExecutionContext(), and one call is made on
      // it: getOperationDefinition(), at that same site. The chain ExecutionContext →
      // OperationDefinition → Operation continues through the next entry and the Operation entry
      // above. If any link is missing, the whole chain fails.
      map.put(
              "graphql.execution.ExecutionContext",
              ClassRef.builder("graphql.execution.ExecutionContext")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 97)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              97
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getOperationDefinition",
                              Type.getType("Lgraphql/language/OperationDefinition;"),
                              new Type[0]
                      )
                      .build()
      );
      // OperationDefinition must be a public class. The helper calls its instance getOperation()
      // and getName() at sites right after getOperationDefinition(). getOperation() returns the
      // nested Operation type checked above, whose name() is called at the site between them.
      // getName() returns a String.
      map.put(
              "graphql.language.OperationDefinition",
              ClassRef.builder("graphql.language.OperationDefinition")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 97)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 98)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 100)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              98
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getOperation",
                              Type.getType("Lgraphql/language/OperationDefinition$Operation;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              100
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getName",
                              Type.getType("Ljava/lang/String;"),
                              new Type[0]
                      )
                      .build()
      );
      // Node only needs to be public. It is the parameter type of AstPrinter.printAst and both a
      // parameter and the return type of AstTransformer.transform, so the helper passes query
      // trees between those two calls as Node values.
      map.put(
              "graphql.language.Node",
              ClassRef.builder("graphql.language.Node")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 113)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 115)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 135)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // AstPrinter must be a public class with a static printAst(Node) that returns a String. It
      // is called at the same site where OpenTelemetryInstrumentation calls setQuery on the state,
      // so the printed text is what the state's query field receives.
      map.put(
              "graphql.language.AstPrinter",
              ClassRef.builder("graphql.language.AstPrinter")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 115)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              115
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "printAst",
                              Type.getType("Ljava/lang/String;"),
                              new Type[]{Type.getType("Lgraphql/language/Node;")}
                      )
                      .build()
      );
      // This is the parameter type of instrumentDataFetcher. It must be a public class with an
      // instance getInstrumentationState(). The helper uses that getter to reach the shared
      // OpenTelemetryInstrumentationState, and at the next site it reads getContext from that
      // state.
      map.put(
              "graphql.execution.instrumentation.parameters.InstrumentationFieldFetchParameters",
              ClassRef.builder("graphql.execution.instrumentation.parameters.InstrumentationFieldFetchParameters")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 123)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              123
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getInstrumentationState",
                              Type.getType("Lgraphql/execution/instrumentation/InstrumentationState;"),
                              new Type[0]
                      )
                      .build()
      );
      // AstTransformer must be a public class with a public or protected no-argument constructor,
      // which the helper uses to build the static astTransformer field. It also needs an instance
      // transform(Node, NodeVisitor) that returns a Node. The helper calls transform at one site
      // with the static sanitizingVisitor, and both static fields are read at that same site.
      map.put(
              "graphql.language.AstTransformer",
              ClassRef.builder("graphql.language.AstTransformer")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 135)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 44)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              135
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "transform",
                              Type.getType("Lgraphql/language/Node;"),
                              new Type[]{Type.getType("Lgraphql/language/Node;"), Type.getType("Lgraphql/language/NodeVisitor;")}
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              44
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "<init>",
                              Type.getType("V"),
                              new Type[0]
                      )
                      .build()
      );
      // NodeVisitor only needs to exist and be public. It is the type of the static
      // sanitizingVisitor field and the second parameter of AstTransformer.transform.
      map.put(
              "graphql.language.NodeVisitor",
              ClassRef.builder("graphql.language.NodeVisitor")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 135)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 43)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // DataFetchingEnvironment only needs to be public. It is the parameter type of
      // DataFetcher.get, named at the same site as that call.
      map.put(
              "graphql.schema.DataFetchingEnvironment",
              ClassRef.builder("graphql.schema.DataFetchingEnvironment")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 129)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // DataFetcher must be a public interface with an instance get(DataFetchingEnvironment) that
      // returns Object. instrumentDataFetcher receives and returns a DataFetcher, and the helper
      // calls get on one at the recorded site. As with ExecutionResult, the INTERFACE flag must
      // match the library so that the interface call links.
      map.put(
              "graphql.schema.DataFetcher",
              ClassRef.builder("graphql.schema.DataFetcher")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 129)
                      .addFlag(Flag.ManifestationFlag.INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              129
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "get",
                              Type.getType("Ljava/lang/Object;"),
                              new Type[]{Type.getType("Lgraphql/schema/DataFetchingEnvironment;")}
                      )
                      .build()
      );
      // GraphQLError must be a public interface. Its instance getErrorType() and getMessage() are
      // read at adjacent sites, just after ExecutionResult.getErrors() is called at the first
      // site. So the helper takes an error classification and a message from errors in that list.
      map.put(
              "graphql.GraphQLError",
              ClassRef.builder("graphql.GraphQLError")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 77)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 79)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 80)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.INTERFACE)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              79
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getErrorType",
                              Type.getType("Lgraphql/ErrorClassification;"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation",
                                              80
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "getMessage",
                              Type.getType("Ljava/lang/String;"),
                              new Type[0]
                      )
                      .build()
      );
      // ErrorClassification is the return type of GraphQLError.getErrorType(). Only its existence
      // and public visibility are checked, because no member of it is used through this reference.
      map.put(
              "graphql.ErrorClassification",
              ClassRef.builder("graphql.ErrorClassification")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 79)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // Describes the nested helper SanitizingVisitor, a non-final class that extends
      // graphql.language.NodeVisitorStub. OpenTelemetryInstrumentation builds it at the same site
      // that declares the sanitizingVisitor field. Its four methods have no sources and exact
      // visibility, so they record what the class itself declares. These are protected visitValue
      // and public visitVariableReference, visitBooleanValue and visitNullValue; each takes a node
      // and a TraverserContext and returns TraversalControl.
      map.put(
              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
              ClassRef.builder("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation", 43)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 0)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 155)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 160)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 165)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 139)
                      .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.ManifestationFlag.NON_FINAL)
                      .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
                      .setSuperClassName("graphql.language.NodeVisitorStub")
                      .addMethod(
                              new Source[0],
                              new Flag[]{
                                      Flag.VisibilityFlag.PROTECTED, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL
                              },
                              "visitValue",
                              Type.getType("Lgraphql/util/TraversalControl;"),
                              new Type[]{Type.getType("Lgraphql/language/Value;"), Type.getType("Lgraphql/util/TraverserContext;")}
                      )
                      .addMethod(
                              new Source[0],
                              new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                              "visitVariableReference",
                              Type.getType("Lgraphql/util/TraversalControl;"),
                              new Type[]{
                                      Type.getType("Lgraphql/language/VariableReference;"), Type.getType("Lgraphql/util/TraverserContext;")
                              }
                      )
                      .addMethod(
                              new Source[0],
                              new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                              "visitBooleanValue",
                              Type.getType("Lgraphql/util/TraversalControl;"),
                              new Type[]{
                                      Type.getType("Lgraphql/language/BooleanValue;"), Type.getType("Lgraphql/util/TraverserContext;")
                              }
                      )
                      .addMethod(
                              new Source[0],
                              new Flag[]{Flag.VisibilityFlag.PUBLIC, Flag.OwnershipFlag.NON_STATIC, Flag.ManifestationFlag.NON_FINAL},
                              "visitNullValue",
                              Type.getType("Lgraphql/util/TraversalControl;"),
                              new Type[]{Type.getType("Lgraphql/language/NullValue;"), Type.getType("Lgraphql/util/TraverserContext;")}
                      )
                      .build()
      );
      // NodeVisitorStub is the superclass of SanitizingVisitor. It must be a public class with a
      // no-argument constructor the subclass can call. It also needs an instance visitValue(Value,
      // TraverserContext) that returns TraversalControl, which SanitizingVisitor invokes through
      // its superclass at one site. If a library version changed that signature, both this call
      // and the visitValue that SanitizingVisitor declares would stop lining up with the library.
      map.put(
              "graphql.language.NodeVisitorStub",
              ClassRef.builder("graphql.language.NodeVisitorStub")
                      .addSource(
                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                              0
                      )
                      .addSource(
                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                              139
                      )
                      .addSource(
                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                              149
                      )
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                                              139
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "<init>",
                              Type.getType("V"),
                              new Type[0]
                      )
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                                              149
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "visitValue",
                              Type.getType("Lgraphql/util/TraversalControl;"),
                              new Type[]{Type.getType("Lgraphql/language/Value;"), Type.getType("Lgraphql/util/TraverserContext;")}
                      )
                      .build()
      );
      // EnumValue must be a public class with a constructor that takes one String.
      // SanitizingVisitor builds an EnumValue at one site and calls TreeTransformerUtil.changeNode
      // at the next, passing on the new node.
      map.put(
              "graphql.language.EnumValue",
              ClassRef.builder("graphql.language.EnumValue")
                      .addSource(
                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                              144
                      )
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                                              144
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "<init>",
                              Type.getType("V"),
                              new Type[]{Type.getType("Ljava/lang/String;")}
                      )
                      .build()
      );
      // TraversalControl only needs to be public. It is the result type of every visit method
      // SanitizingVisitor declares and of changeNode, and it appears at each of the visitor's five
      // recorded sites.
      map.put(
              "graphql.util.TraversalControl",
              ClassRef.builder("graphql.util.TraversalControl")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 145)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 149)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 155)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 160)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 165)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // TraverserContext only needs to be public. It is passed into each visit method and handed
      // on to changeNode and to the superclass visitValue, at the same five sites as
      // TraversalControl.
      map.put(
              "graphql.util.TraverserContext",
              ClassRef.builder("graphql.util.TraverserContext")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 145)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 149)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 155)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 160)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 165)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // TreeTransformerUtil must be a public class with a static changeNode(TraverserContext,
      // Object) that returns TraversalControl. Because the second parameter is declared as Object,
      // the descriptor matches whatever node type is passed, including the EnumValue built at the
      // previous site.
      map.put(
              "graphql.util.TreeTransformerUtil",
              ClassRef.builder("graphql.util.TreeTransformerUtil")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 145)
                      .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .addMethod(
                              new Source[]{
                                      new Source(
                                              "io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor",
                                              145
                                      )
                              },
                              new Flag[]{Flag.OwnershipFlag.STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER},
                              "changeNode",
                              Type.getType("Lgraphql/util/TraversalControl;"),
                              new Type[]{Type.getType("Lgraphql/util/TraverserContext;"), Type.getType("Ljava/lang/Object;")}
                      )
                      .build()
      );
      // Value only needs to be public. It is the node parameter type of visitValue in both
      // NodeVisitorStub and SanitizingVisitor, and it appears at four of the visitor's sites,
      // starting with the superclass call.
      map.put(
              "graphql.language.Value",
              ClassRef.builder("graphql.language.Value")
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 149)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 155)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 160)
                      .addSource("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor", 165)
                      .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
                      .build()
      );
      // A new HashMap is created on each call, so a caller that changes the returned map does not
      // affect later calls.
      return map;
   }

   /**
    * Names the classes that must be supplied alongside the advice. These are the agent-side
    * GraphqlSingletons, the library-side GraphQLTelemetry classes, and the helper classes of
    * OpenTelemetryInstrumentation. Names use $ for nested classes, as JVM binary names do. Each
    * class named as a helper in the reference map above appears here as well.
    */
   public List getMuzzleHelperClassNames() {
      // The capacity of 8 matches the eight names added below, so the backing array never has to
      // grow.
      List list = new ArrayList(8);
      // GraphqlSingletons is the only helper from the agent's own package. Per the reference
      // table, it is where an existing ChainedInstrumentation is read and a new one is constructed
      // from a List.
      list.add("io.opentelemetry.javaagent.instrumentation.graphql.GraphqlSingletons");
      // GraphQLTelemetry calls ExecutionResult.getErrors and refers to
      // OpenTelemetryInstrumentation, according to the sources recorded in the map.
      list.add("io.opentelemetry.instrumentation.graphql.GraphQLTelemetry");
      list.add("io.opentelemetry.instrumentation.graphql.GraphQLTelemetryBuilder");
      // GraphqlAttributesExtractor reads operation name, operation and query from
      // OpenTelemetryInstrumentationState and fetches that state from
      // InstrumentationExecutionParameters.
      list.add("io.opentelemetry.instrumentation.graphql.GraphqlAttributesExtractor");
      list.add("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation");
      // OpenTelemetryInstrumentationState has to be listed with the instrumentation class, because
      // both that class and the extractor read or write it.
      list.add("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentationState");
      // Nested classes compile to separate class files, so SanitizingVisitor must be listed under
      // its own $ name; listing its outer class does not bring it along.
      list.add("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$SanitizingVisitor");
      // $1 is a further nested class of OpenTelemetryInstrumentation and, for the same reason,
      // needs its own entry.
      list.add("io.opentelemetry.instrumentation.graphql.OpenTelemetryInstrumentation$1");
      // The list is new on each call, and its order follows the add calls above.
      return list;
   }

   /**
    * Registers nothing, so the builder receives no virtual-field mappings from this module, and
    * this instrumentation attaches no extra fields to any class.
    */
   public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
   }
}
