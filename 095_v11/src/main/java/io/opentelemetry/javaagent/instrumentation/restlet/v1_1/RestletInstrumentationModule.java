/*
 * Registers the Restlet 1.1 server instrumentation with the Java agent and describes, for the
 * agent's muzzle check, the Restlet and Noelios classes and members that the advice and helper
 * classes use. typeInstrumentations hands the agent the two type instrumentations to weave in.
 * getMuzzleHelperClassNames lists the helper classes that must be available beside that advice.
 * getMuzzleReferences builds a map from class name to a ClassRef stating the visibility, kind,
 * methods and fields each class must have. The methods share no state, and each call builds a new
 * collection, so callers can invoke them in any order.
 */
package io.opentelemetry.javaagent.instrumentation.restlet.v1_1;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * AutoService writes a service entry under InstrumentationModule so the agent can find this class
 * through ServiceLoader; that lookup needs the public no-argument constructor declared below, so
 * it must stay public and argument-free.
 */
@AutoService(InstrumentationModule.class)
public class RestletInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {
  /**
   * Takes no arguments because ServiceLoader instantiates the module reflectively; any
   * configuration has to come from the superclass or the agent, not from parameters.
   */
  public RestletInstrumentationModule() {
    // The first string is the main instrumentation name and the second an extra name; the agent's
    // enable and disable settings match against these, so renaming either changes which
    // configuration keys turn this module on or off.
    super("restlet", "restlet-1.1");
  }

  /**
   * Called by the agent when it applies the module; each returned entry chooses the Restlet types
   * to transform and the advice to attach to them.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // Arrays.asList gives a fixed-size list of two entries, so callers cannot add to it; a new
    // type instrumentation is added by listing it here, and its library references then also need
    // entries in getMuzzleReferences.
    return Arrays.asList(new ServerInstrumentation(), new RouteInstrumentation());
  }

  /**
   * Part of the experimental module interface the class implements; the agent uses the answer to
   * decide how it may load and dispatch this module's advice.
   */
  @Override
  public boolean isIndyReady() {
    // Returning true declares that the advice works with the agent's invokedynamic-based dispatch,
    // so any advice added later has to meet the same requirements.
    return true;
  }

  /**
   * Builds the reference table the agent checks against the application's class loader before
   * applying this module. Each key is a fully qualified class name, and each value is a ClassRef
   * listing where that class is used, the class-level flags it must satisfy, and the methods or
   * fields it must expose with exact descriptor types. If any entry fails to match, for example
   * because a method is missing or has a different return type, the agent skips the module instead
   * of letting advice fail at runtime.
   */
  public Map getMuzzleReferences() {
    // Fourteen entries go in below; HashMap rounds the initial capacity of 19 up to a 32-slot
    // table, whose threshold at a 0.75 load factor is 24, so all fourteen fit without a resize.
    Map<String, ClassRef> map = new HashMap<>(19, 0.75F);
    // Template must be a public non-interface class with a public or protected instance method
    // getPattern that takes no arguments and returns String (descriptor Ljava/lang/String;); the
    // route advice uses this to read the path pattern.
    map.put(
        "org.restlet.util.Template",
        ClassRef.builder("org.restlet.util.Template")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RouteInstrumentation$RouteBeforeHandleAdvice",
                45)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RouteInstrumentation$RouteBeforeHandleAdvice",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPattern",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Shares its source position with the Template entry: the route advice calls getTemplate on a
    // Route, which must return org.restlet.util.Template, then reads getPattern from that result.
    // Both entries must therefore stay consistent in their return descriptors for the chain to
    // resolve.
    map.put(
        "org.restlet.Route",
        ClassRef.builder("org.restlet.Route")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RouteInstrumentation$RouteBeforeHandleAdvice",
                45)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RouteInstrumentation$RouteBeforeHandleAdvice",
                      45)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getTemplate",
                Type.getType("Lorg/restlet/util/Template;"),
                new Type[0])
            .build());
    // The attributes getter turns the request method into text through Method.toString, so the
    // check requires a non-static, no-argument toString returning String on this public class.
    map.put(
        "org.restlet.data.Method",
        ClassRef.builder("org.restlet.data.Method")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                28)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toString",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Request carries the most references because the attributes getter, the headers getter and
    // the server advice all read from it. Here four instance methods are required: getMethod
    // returning Method, getOriginalRef returning Reference, getAttributes returning java.util.Map,
    // and getClientInfo returning ClientInfo. Each of those return types has its own entry further
    // down, which checks the members read from the returned object. The class-level source list is
    // the union of every position that mentions Request, including ones that call no listed
    // method.
    map.put(
        "org.restlet.data.Request",
        ClassRef.builder("org.restlet.data.Request")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                40)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                46)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                88)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                98)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                106)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                112)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                117)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                123)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                23)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 15)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice",
                94)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice",
                104)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      28)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Lorg/restlet/data/Method;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      34),
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      40),
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getOriginalRef",
                Type.getType("Lorg/restlet/data/Reference;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      106)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      112),
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      117)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getClientInfo",
                Type.getType("Lorg/restlet/data/ClientInfo;"),
                new Type[0])
            .build());
    // Reached through Request.getOriginalRef; the attributes getter reads scheme, path and query
    // from it, each as a no-argument instance method returning String. In this entry each method
    // has a single source position, and each of those positions also appears in the class-level
    // list.
    map.put(
        "org.restlet.data.Reference",
        ClassRef.builder("org.restlet.data.Reference")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                40)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                46)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      34)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getScheme",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      40)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPath",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getQuery",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Form is used in two ways: the getters read header values through subList(String, boolean)
    // returning Series, getNames returning Set and getFirstValue(String, boolean), while the
    // response mutator builds a Form with the no-argument constructor (name <init>, return
    // descriptor V), reads getValues(String) and calls set(String, String, boolean), which must
    // return Parameter. In descriptors Z is boolean, so the boolean parameter types must match
    // exactly for the lookup to succeed.
    map.put(
        "org.restlet.data.Form",
        ClassRef.builder("org.restlet.data.Form")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                51)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                66)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                70)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 20)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 25)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 26)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 31)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 32)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 36)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                21)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                25)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      55),
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      70),
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "subList",
                Type.getType("Lorg/restlet/util/Series;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getNames",
                Type.getType("Ljava/util/Set;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter",
                      26)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getFirstValue",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;"), Type.getType("Z")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                      21)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValues",
                Type.getType("Ljava/lang/String;"),
                new Type[] {Type.getType("Ljava/lang/String;")})
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                      25)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "set",
                Type.getType("Lorg/restlet/data/Parameter;"),
                new Type[] {
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Ljava/lang/String;"),
                  Type.getType("Z")
                })
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "<init>",
                Type.getType("V"),
                new Type[0])
            .build());
    // The headers getter reads getAttributes through the Message type, so the no-argument
    // getAttributes returning Map is checked here, while the same name called through Request and
    // Response is checked in those entries. Each call site is recorded against the class it names.
    map.put(
        "org.restlet.data.Message",
        ClassRef.builder("org.restlet.data.Message")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                51)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                66)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 20)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 25)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 31)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 36)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter",
                      36)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // Series is what Form.subList returns. The attributes getter calls isEmpty (descriptor Z),
    // size (descriptor I) and iterator, and the headers getter calls stream returning
    // java.util.stream.Stream. Any of these missing on the runtime Series class makes the whole
    // module fail its check.
    map.put(
        "org.restlet.util.Series",
        ClassRef.builder("org.restlet.util.Series")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                70)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                75)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                78)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                79)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 32)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      75)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isEmpty",
                Type.getType("Z"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      78)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "size",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      79)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "iterator",
                Type.getType("Ljava/util/Iterator;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "stream",
                Type.getType("Ljava/util/stream/Stream;"),
                new Type[0])
            .build());
    // Status needs a static field CLIENT_ERROR_NOT_FOUND of type Status, which the advice scope
    // compares against with equals(Object) at the same position. It also needs getCode returning
    // int for the status code and getThrowable returning Throwable, which the advice scope reads
    // at another position. The field entry carries the STATIC ownership flag, unlike the method
    // entries, which all require NON_STATIC.
    map.put(
        "org.restlet.data.Status",
        ClassRef.builder("org.restlet.data.Status")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                61)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                85)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                      72)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER, Flag.OwnershipFlag.STATIC
                },
                "CLIENT_ERROR_NOT_FOUND",
                Type.getType("Lorg/restlet/data/Status;"),
                false)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      61)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getCode",
                Type.getType("I"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                      72)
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
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                      85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getThrowable",
                Type.getType("Ljava/lang/Throwable;"),
                new Type[0])
            .build());
    // Response must offer getStatus returning Status, used both by the attributes getter and by
    // the advice scope at two positions, and getAttributes returning Map, which the response
    // mutator reads. Together with the Status entry this covers reading the status code, the
    // not-found comparison and any attached throwable.
    map.put(
        "org.restlet.data.Response",
        ClassRef.builder("org.restlet.data.Response")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                23)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice",
                104)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                72)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                85)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                20)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                12)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      61),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                      72),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope",
                      85)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatus",
                Type.getType("Lorg/restlet/data/Status;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                      20)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAttributes",
                Type.getType("Ljava/util/Map;"),
                new Type[0])
            .build());
    // Parameter is both the element type walked by the attributes getter and the return type of
    // Form.set; only getValue returning String is required, read by the attributes getter and the
    // headers getter.
    map.put(
        "org.restlet.data.Parameter",
        ClassRef.builder("org.restlet.data.Parameter")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                79)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                80)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter", 32)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator",
                25)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      80),
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter",
                      32)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getValue",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // Reached through Request.getClientInfo; the attributes getter reads the peer address as a
    // String and the port as an int (descriptor I), each with no arguments.
    map.put(
        "org.restlet.data.ClientInfo",
        ClassRef.builder("org.restlet.data.ClientInfo")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                112)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                117)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      112)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getAddress",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      117)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPort",
                Type.getType("I"),
                new Type[0])
            .build());
    // A Noelios engine class, not core Restlet, so applications without that engine on the class
    // path fail this check. Only getServerAddress returning String is required, read by the
    // attributes getter after it obtains an HttpCall.
    map.put(
        "com.noelios.restlet.http.HttpCall",
        ClassRef.builder("com.noelios.restlet.http.HttpCall")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                123)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                124)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                130)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      124)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getServerAddress",
                Type.getType("Ljava/lang/String;"),
                new Type[0])
            .build());
    // HttpRequest is the route to HttpCall: the attributes getter mentions the class at one
    // position and calls getHttpCall, whose return descriptor must be exactly
    // com.noelios.restlet.http.HttpCall, at the next. That return value is then read through the
    // HttpCall entry above.
    map.put(
        "com.noelios.restlet.http.HttpRequest",
        ClassRef.builder("com.noelios.restlet.http.HttpRequest")
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                129)
            .addSource(
                "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                130)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter",
                      130)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC, Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHttpCall",
                Type.getType("Lcom/noelios/restlet/http/HttpCall;"),
                new Type[0])
            .build());
    // Each key equals the name passed to its ClassRef builder, and no class is put twice; a second
    // put with the same key would replace the earlier ClassRef and drop its sources and members.
    // In every entry, each method's or field's sources also appear among the class-level sources,
    // and a new reference should keep both lists in step.
    return map;
  }

  /**
   * Names the classes the agent must make available next to the advice so that advice can call
   * them at runtime. A class the advice uses that is missing from this list, and is not part of
   * the agent's shared API, would fail to load in the application.
   */
  public List getMuzzleHelperClassNames() {
    // Exactly six names are added below, so an initial capacity of 6 holds them all without the
    // backing array growing.
    List<String> list = new ArrayList<>(6);
    // Names use binary form with dots between packages, since they are resolved as class names;
    // the list mixes agent-side classes and library-side internal classes, both of which the
    // advice reaches.
    list.add("io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletSingletons");
    list.add(
        "io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletTelemetryBuilderFactory");
    list.add("io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHttpAttributesGetter");
    list.add("io.opentelemetry.instrumentation.restlet.v1_1.internal.RestletHeadersGetter");
    // The nested advice scope class is named with $ separators, as the class loader expects for
    // nested classes; written with a dot instead, the name would not resolve to the nested class.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.restlet.v1_1.ServerInstrumentation$ServerHandleAdvice$AdviceScope");
    list.add("io.opentelemetry.javaagent.instrumentation.restlet.v1_1.RestletResponseMutator");
    return list;
  }

  /**
   * Registers no virtual field mappings, so this module attaches no extra fields to library
   * classes; advice that starts storing per-object state through virtual fields would need its
   * mapping added here.
   */
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder virtualFieldMappingsBuilder) {}
}
