/*
 * Declares the Play 2.6 instrumentation module: it hands the agent one type instrumentation for
 * Play actions and describes, for the muzzle check, every Play and Scala class, method and field
 * its advice and helper classes use. Before applying the module, the agent compares the reference
 * map from getMuzzleReferences with the application's classpath, so the module only activates
 * where those Play and Scala APIs exist with the recorded shape. The helper name list names the
 * advice scope, the future wrapper with its two function classes, and the shared singletons, which
 * the agent makes visible to the instrumented application. The reference map and helper list
 * describe the same classes and have to change together.
 */
package io.opentelemetry.javaagent.instrumentation.play.v2_6;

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

/**
 * Registered as a service, so the agent discovers the module through ServiceLoader without any
 * explicit wiring elsewhere.
 */
@AutoService(InstrumentationModule.class)
public class PlayInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  public PlayInstrumentationModule() {
    // The first name is the main instrumentation name and the others are aliases, so enabling or
    // disabling any of "play-mvc", "play-mvc-2.6" or "play" in agent configuration switches this
    // module.
    super("play-mvc", "play-mvc-2.6", "play");
  }

  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The only entry is ActionInstrumentation, and its apply advice is the starting point for
    // every reference recorded below; singletonList returns an immutable list, so callers cannot
    // add instrumentations to it.
    return Collections.singletonList(new ActionInstrumentation());
  }

  @Override
  public boolean isIndyReady() {
    // Returning true declares that this module's advice can run as invokedynamic-dispatched code,
    // which is why its helpers must be listed explicitly below rather than inlined into the
    // application class.
    return true;
  }

  /**
   * Left empty because none of the listed helpers declare VirtualField mappings; adding a
   * VirtualField to advice or helpers would require registering its owner and field types here, or
   * muzzle would not know about it.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}

  /**
   * Each entry is keyed by the fully qualified class name it describes, and each ClassRef records
   * which advice or helper class uses it, the flags the target must satisfy, and any methods or
   * fields accessed. If any referenced class, member or flag does not match the runtime classpath,
   * muzzle rejects the whole module for that class loader instead of letting the advice fail with
   * a linkage error.
   */
  @Override
  public Map<String, ClassRef> getMuzzleReferences() {
    // Capacity 21 is rounded up by HashMap to a table of 32 buckets with a resize threshold of 24
    // at load factor 0.75, so the 15 entries added below never trigger a rehash.
    Map<String, ClassRef> map = new HashMap<>(21, 0.75f);
    // Future must be a public interface with a non-static transform taking a success function, a
    // failure function and an ExecutionContext and returning a Future; the response wrapper relies
    // on this signature to attach its callbacks to the action's result future.
    map.put(
        "scala.concurrent.Future",
        ClassRef.builder("scala.concurrent.Future")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice",
                111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice$AdviceScope",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper",
                      22)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "transform",
                Type.getType("Lscala/concurrent/Future;"),
                new Type[] {
                  Type.getType("Lscala/Function1;"),
                  Type.getType("Lscala/Function1;"),
                  Type.getType("Lscala/concurrent/ExecutionContext;")
                })
            .build());
    // Action is matched as a public interface, and its executionContext accessor is required
    // because the advice scope passes that context into Future.transform when wrapping the
    // response.
    map.put(
        "play.api.mvc.Action",
        ClassRef.builder("play.api.mvc.Action")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice",
                111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice$AdviceScope",
                85)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice$AdviceScope",
                      85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "executionContext",
                Type.getType("Lscala/concurrent/ExecutionContext;"),
                new Type[] {})
            .build());
    // Request is needed both by the apply advice and by Play26Singletons; the only method called
    // on it is attrs, whose TypedMap result is then queried for the route handler definition.
    map.put(
        "play.api.mvc.Request",
        ClassRef.builder("play.api.mvc.Request")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice",
                111)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice$AdviceScope",
                78)
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 59)
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 79)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 79)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "attrs",
                Type.getType("Lplay/api/libs/typedmap/TypedMap;"),
                new Type[] {})
            .build());
    // ExecutionContext only needs to exist and be public, since it is passed through as a value
    // and never has methods called on it directly.
    map.put(
        "scala.concurrent.ExecutionContext",
        ClassRef.builder("scala.concurrent.ExecutionContext")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice$AdviceScope",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // HANDLER_DEF must be a static field of at least protected visibility holding a Java-API
    // TypedKey; Play26Singletons reads it to find the matched route for a request.
    map.put(
        "play.routing.Router$Attrs",
        ClassRef.builder("play.routing.Router$Attrs")
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 76)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addField(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 76)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "HANDLER_DEF",
                Type.getType("Lplay/libs/typedmap/TypedKey;"),
                false)
            .build());
    // The Java-API TypedKey is referenced from three places in Play26Singletons, but no methods on
    // it are recorded, so only the class itself and its public visibility are checked.
    map.put(
        "play.libs.typedmap.TypedKey",
        ClassRef.builder("play.libs.typedmap.TypedKey")
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 76)
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 39)
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 46)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // The Scala-API TypedKey is a separate class from the Java-API one above; the field hands out
    // the Java type while TypedMap.get takes the Scala type, so both must be present.
    map.put(
        "play.api.libs.typedmap.TypedKey",
        ClassRef.builder("play.api.libs.typedmap.TypedKey")
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 78)
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 79)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // TypedMap.get takes a Scala-API TypedKey and returns a scala.Option, so an absent attribute
    // shows up as an empty Option rather than as null.
    map.put(
        "play.api.libs.typedmap.TypedMap",
        ClassRef.builder("play.api.libs.typedmap.TypedMap")
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 79)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 79)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Lscala/Option;"),
                new Type[] {Type.getType("Lplay/api/libs/typedmap/TypedKey;")})
            .build());
    // Option is required to be a class, not an interface, with isEmpty and get; the singletons
    // check isEmpty before calling get because get on an empty Option throws, so requests with no
    // handler definition attribute take the empty branch instead.
    map.put(
        "scala.Option",
        ClassRef.builder("scala.Option")
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 79)
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 84)
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 85)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons",
                      84)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isEmpty",
                Type.getType("Z"),
                new Type[] {})
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons",
                      85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "get",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {})
            .build());
    // HandlerDef must be a concrete class whose path accessor returns a String; the object read
    // out of the Option is treated as a HandlerDef before path is read.
    map.put(
        "play.api.routing.HandlerDef",
        ClassRef.builder("play.api.routing.HandlerDef")
            .addSource("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons", 85)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source("io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons",
                      85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "path",
                Type.getType("Ljava/lang/String;"),
                new Type[] {})
            .build());
    // ResponseFutureWrapper$1 is one of the wrapper's own function classes: it extends
    // AbstractFunction1, keeps a Context in its val$context field, and maps a Result to a Result.
    // The second apply taking and returning Object has no sources because it is the bridge that
    // Scala's erased Function1 interface actually calls, and it forwards to the typed apply.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1", 23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1", 27)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("scala.runtime.AbstractFunction1")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1",
                      23),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1",
                      27)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1",
                      23)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "apply",
                Type.getType("Lplay/api/mvc/Result;"),
                new Type[] {Type.getType("Lplay/api/mvc/Result;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // ResponseFutureWrapper$2 mirrors $1 for the failure side of Future.transform: it also
    // captures a Context in val$context but maps a Throwable to a Throwable, again with an
    // Object-typed bridge apply.
    map.put(
        "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2",
        ClassRef.builder(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper", 22)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2", 31)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2", 35)
            .addFlag(Flag.MinimumVisibilityFlag.PACKAGE_OR_HIGHER)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.NON_FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("scala.runtime.AbstractFunction1")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2",
                      31),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2",
                      35)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER, Flag.OwnershipFlag.NON_STATIC
                },
                "val$context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2",
                      31)
                },
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL,
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER
                },
                "apply",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[] {Type.getType("Ljava/lang/Throwable;")})
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "apply",
                Type.getType("Ljava/lang/Object;"),
                new Type[] {Type.getType("Ljava/lang/Object;")})
            .build());
    // Function1 only needs to exist and be public, because the wrapper passes its two function
    // objects to transform typed as Function1 without calling any Function1 method itself.
    map.put(
        "scala.Function1",
        ClassRef.builder("scala.Function1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper", 22)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // AbstractFunction1 must be a public class with an accessible no-argument constructor, since
    // both wrapper function classes invoke that super constructor when they are created.
    map.put(
        "scala.runtime.AbstractFunction1",
        ClassRef.builder("scala.runtime.AbstractFunction1")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1", 23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2", 0)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2", 31)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1",
                      23),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2",
                      31)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[] {})
            .build());
    // Result is only named as the parameter and return type of the success function's apply, so
    // its existence and public visibility are all that is checked.
    map.put(
        "play.api.mvc.Result",
        ClassRef.builder("play.api.mvc.Result")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1", 23)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .build());
    // A fresh map is built on every call, so callers may modify it without affecting later calls.
    return map;
  }

  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 5 matches the five helper names added below, so the list never needs to
    // grow.
    List<String> names = new ArrayList<>(5);
    // AdviceScope is a nested class of the advice and is listed separately, because nested classes
    // are not pulled in along with their outer class.
    names.add(
        "io.opentelemetry.javaagent.instrumentation.play.v2_6.ActionInstrumentation$ApplyAdvice$AdviceScope");
    // ResponseFutureWrapper builds the two function classes and calls Future.transform; its
    // anonymous classes $1 and $2 are listed separately below.
    names.add(
        "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper");
    // Play26Singletons holds the shared state and route lookup used by the advice and is the
    // source of all the TypedMap, Option and HandlerDef references above.
    names.add(
        "io.opentelemetry.javaagent.instrumentation.play.v2_6.Play26Singletons");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$1");
    names.add(
        "io.opentelemetry.javaagent.instrumentation.play.v2_6.ResponseFutureWrapper$2");
    // These are the same five helper classes that appear as sources in getMuzzleReferences; adding
    // a helper class without listing it here would leave it unavailable to the advice at runtime.
    return names;
  }
}
