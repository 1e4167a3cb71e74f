/*
 * Registers agent instrumentation for the 7.x Elasticsearch low-level REST client and describes to
 * the agent's reference check everything that instrumentation relies on. The class-loader matcher
 * decides which application class loaders qualify. typeInstrumentations supplies the one type
 * instrumentation that carries the advice. The muzzle methods list the library classes, methods
 * and fields that the advice and helpers touch, the helper classes to make available, and the one
 * virtual field they use. The agent compares the reference map with the classes visible in a
 * candidate loader before applying anything, so the map, the helper list and the virtual-field
 * registration must stay in step with the advice and helper code they describe.
 */
package io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0;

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
import net.bytebuddy.matcher.ElementMatchers;

import org.objectweb.asm.Type;

/**
 * AutoService writes a service-loader entry for InstrumentationModule, so the agent finds this
 * class through java.util.ServiceLoader with no other registration; the annotation has to stay on
 * the class for the module to be discovered at all.
 */
@AutoService(InstrumentationModule.class)
public class ElasticsearchRest7InstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle, ExperimentalInstrumentationModule {

  /**
   * ServiceLoader creates the module reflectively, so this public constructor must keep taking no
   * arguments.
   */
  public ElasticsearchRest7InstrumentationModule() {
    // The first string is the main instrumentation name and the other two are extra names; the
    // agent's enable and disable settings match any of them, so turning off "elasticsearch" also
    // turns off every other module that lists that name.
    super("elasticsearch-rest", "elasticsearch-rest-7.0", "elasticsearch");
  }

  /**
   * Runs once per application class loader before any type matching; if it returns false, nothing
   * from this module is woven into that loader's classes. Worked case: a loader that has
   * RestClient$InternalRequest and also the co.elastic Instrumentation class makes the first
   * clause true and the negated clause false, so the junction is false and the module is skipped
   * for that loader.
   */
  @Override
  public ElementMatcher.Junction<ClassLoader> classLoaderMatcher() {
    // Requires the 7.x RestClient and stays off when the Elastic Java client's
    // instrumentation class is present.
    return AgentElementMatchers.hasClassesNamed("org.elasticsearch.client.RestClient$InternalRequest")
        .and(
            ElementMatchers.not(
                AgentElementMatchers.hasClassesNamed(
                    "co.elastic.clients.transport.instrumentation.Instrumentation")));
  }

  /**
   * Modules that return the same group name share one instrumentation class loader, so helpers of
   * this module and of the other elasticsearch modules can see each other; changing the string
   * would separate them.
   */
  @Override
  public String getModuleGroup() {
    // Must match, character for character, the group name used by the modules meant to share a
    // loader with this one.
    return "elasticsearch";
  }

  /**
   * The agent reads this list when it installs the module.
   */
  @Override
  public List<TypeInstrumentation> typeInstrumentations() {
    // The one entry holds the type matcher and the advice; the nested advice classes
    // PerformRequestAdvice and PerformRequestAsyncAdvice named in the reference map below belong
    // to it. A new instance is built on each call.
    return Collections.singletonList(new RestClientInstrumentation());
  }

  /**
   * Declares that this module's advice can be dispatched through invokedynamic, with its helper
   * classes loaded in the module's own class loader instead of being inlined into, and injected
   * into, the application's loader.
   */
  @Override
  public boolean isIndyReady() {
    // Returning false would make the agent inline the advice and inject the helpers, which changes
    // which loader the helper classes live in.
    return true;
  }

  /**
   * Each key is a fully qualified class name, and each value is a ClassRef built from the places
   * that refer to the class, the flags the class must satisfy, and its methods or fields with
   * their own referring places, flags, name and descriptor types. Every place is a referring class
   * plus a position inside it, kept so that a mismatch can be reported. At match time every entry
   * is checked against the candidate loader, and a single unresolved class, member or flag fails
   * the whole module for that loader.
   */
  @Override
  public Map getMuzzleReferences() {
    Map map;
    // A capacity of 11 with load factor 0.75 becomes a table of 16 with a resize threshold of 12,
    // so the eight entries put below fit without a rehash.
    map = new HashMap(11, 0.75f);
    // Request must be a public, non-interface class, and both advice classes call three instance
    // accessors on it. In addMethod the first Type is the return type and any further Types are
    // parameters. So getMethod with only Ljava/lang/String; is a no-argument method returning
    // String, and getEntity is a no-argument method returning org.apache.http.HttpEntity.
    // NON_STATIC together with PROTECTED_OR_HIGHER require an instance method that is visible at
    // least as protected.
    map.put(
        "org.elasticsearch.client.Request",
        ClassRef.builder("org.elasticsearch.client.Request")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                106)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                107)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                110)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.ElasticsearchRest7Singletons",
                26)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                136)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                137)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                140)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                      106),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                      136)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getMethod",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                      107),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                      137)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getEndpoint",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                      110),
                  new Source(
                      "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                      140)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getEntity",
                Type.getType("Lorg/apache/http/HttpEntity;"))
            .build());
    // HttpEntity must be a public interface. equals and hashCode are called from
    // AutoValue_ElasticsearchRestRequest, while isRepeatable and getContent are called from
    // ElasticsearchDbAttributesGetter. "Z" is boolean and "I" is int, so equals is recorded as
    // taking one Object and returning boolean, and hashCode as taking nothing and returning int.
    // Removing an entity call from those helpers without removing its entry here would still
    // require that method in the library.
    map.put(
        "org.apache.http.HttpEntity",
        ClassRef.builder("org.apache.http.HttpEntity")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                110)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                105)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestRequest",
                20)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestRequest",
                28)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                56)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                61)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                78)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                79)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                94)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                55)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                60)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                64)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                140)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                135)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                      79)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "equals",
                Type.getType("Z"),
                Type.getType("Ljava/lang/Object;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest",
                      94)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "hashCode",
                Type.getType("I"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                      60)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "isRepeatable",
                Type.getType("Z"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                      64)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getContent",
                Type.getType("Ljava/io/InputStream;"))
            .build());
    // Response must be a public, non-interface class. getStatusLine is read by
    // ElasticsearchDbAttributesGetter, and getHost and getRequestLine are read by
    // ElasticsearchClientAttributeExtractor. Their return types StatusLine, HttpHost and
    // RequestLine each get an entry further down, so the calls made on the returned objects are
    // checked as well.
    map.put(
        "org.elasticsearch.client.Response",
        ClassRef.builder("org.elasticsearch.client.Response")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAdvice",
                120)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                86)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                25)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                52)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                54)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                98)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                99)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                30)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                      86)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatusLine",
                Type.getType("Lorg/apache/http/StatusLine;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                      44),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHost",
                Type.getType("Lorg/apache/http/HttpHost;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                      52)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getRequestLine",
                Type.getType("Lorg/apache/http/RequestLine;"))
            .build());
    // RestResponseListener also appears in getMuzzleHelperClassNames, so this entry records the
    // helper's own shape rather than a library requirement: a public final class that extends
    // Object and implements the library's ResponseListener. The trailing true on each of the five
    // fields marks the field as declared by the helper itself. Each field lists one referring
    // place where it is set and others where it is read. onSuccess and onFailure have no referring
    // places and carry PUBLIC, NON_STATIC and NON_FINAL. They describe methods the helper
    // provides, which lets the check compare them with the abstract methods of ResponseListener as
    // that interface exists in the application's loader.
    map.put(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
        ClassRef.builder(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$AdviceScope",
                80)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$AdviceScope",
                81)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                33)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                34)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                35)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                36)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                41)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                42)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                49)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                50)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                51)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addFlag(Flag.ManifestationFlag.FINAL)
            .addFlag(Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER)
            .setSuperClassName("java.lang.Object")
            .addInterfaceName("org.elasticsearch.client.ResponseListener")
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      32),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      43),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      51)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "listener",
                Type.getType("Lorg/elasticsearch/client/ResponseListener;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      33),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      42),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      50)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "parentContext",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      34),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      41),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      49)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "instrumenter",
                Type.getType("Lio/opentelemetry/instrumentation/api/instrumenter/Instrumenter;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      35),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      41),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      49)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "context",
                Type.getType("Lio/opentelemetry/context/Context;"),
                true)
            .addField(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      36),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      41),
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      49)
                },
                new Flag[] {
                  Flag.MinimumVisibilityFlag.PRIVATE_OR_HIGHER,
                  Flag.OwnershipFlag.NON_STATIC
                },
                "request",
                Type.getType(
                    "Lio/opentelemetry/instrumentation/elasticsearch/rest/common/v5_0/internal/ElasticsearchRestRequest;"),
                true)
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onSuccess",
                Type.getType("V"),
                Type.getType("Lorg/elasticsearch/client/Response;"))
            .addMethod(
                new Source[] {},
                new Flag[] {
                  Flag.VisibilityFlag.PUBLIC,
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.ManifestationFlag.NON_FINAL
                },
                "onFailure",
                Type.getType("V"),
                Type.getType("Ljava/lang/Exception;"))
            .build());
    // ResponseListener must be a public interface. AdviceScope and PerformRequestAsyncAdvice refer
    // to it, and RestResponseListener both implements it and calls onSuccess(Response) and
    // onFailure(Exception) at the same places where it reads its listener field. That pairing
    // shows the calls are made on the value held in that field.
    map.put(
        "org.elasticsearch.client.ResponseListener",
        ClassRef.builder("org.elasticsearch.client.ResponseListener")
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$AdviceScope",
                81)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                0)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                32)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                43)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                51)
            .addSource(
                "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$PerformRequestAsyncAdvice",
                145)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      43)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onSuccess",
                Type.getType("V"),
                Type.getType("Lorg/elasticsearch/client/Response;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener",
                      51)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "onFailure",
                Type.getType("V"),
                Type.getType("Ljava/lang/Exception;"))
            .build());
    // Only getStatusCode returning int is needed, and it is called at the same place in
    // ElasticsearchDbAttributesGetter as Response.getStatusLine, so the status code is read from
    // the response's status line.
    map.put(
        "org.apache.http.StatusLine",
        ClassRef.builder("org.apache.http.StatusLine")
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                86)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter",
                      86)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getStatusCode",
                Type.getType("I"))
            .build());
    // HttpHost must be a public, non-interface class. getHostName returning String and getPort
    // returning int are each read by ElasticsearchClientAttributeExtractor. toURI is called at the
    // same place as Response.getHost, so it applies to the host taken from the response.
    map.put(
        "org.apache.http.HttpHost",
        ClassRef.builder("org.apache.http.HttpHost")
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                44)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                46)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                47)
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                54)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.NON_INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                      46)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getHostName",
                Type.getType("Ljava/lang/String;"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                      47)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getPort",
                Type.getType("I"))
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                      54)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "toURI",
                Type.getType("Ljava/lang/String;"))
            .build());
    // getUri is called at the same place as Response.getRequestLine, so it reads the URI from the
    // response's request line; it is the only RequestLine member required.
    map.put(
        "org.apache.http.RequestLine",
        ClassRef.builder("org.apache.http.RequestLine")
            .addSource(
                "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                52)
            .addFlag(Flag.MinimumVisibilityFlag.PUBLIC)
            .addFlag(Flag.ManifestationFlag.INTERFACE)
            .addMethod(
                new Source[] {
                  new Source(
                      "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor",
                      52)
                },
                new Flag[] {
                  Flag.OwnershipFlag.NON_STATIC,
                  Flag.MinimumVisibilityFlag.PROTECTED_OR_HIGHER
                },
                "getUri",
                Type.getType("Ljava/lang/String;"))
            .build());
    // A new map is built on every call, so nothing is shared between callers.
    return map;
  }

  /**
   * Names the agent classes that the advice needs at run time; they are made available next to the
   * instrumented code, or loaded in the module's class loader when invokedynamic advice is in use.
   * Nested classes such as AdviceScope, Route, EndpointPattern and $1 are listed separately
   * because each is its own class. Leaving any name out would fail with NoClassDefFoundError the
   * first time the advice or another helper reaches for that class.
   */
  @Override
  public List getMuzzleHelperClassNames() {
    // The initial capacity of 14 equals the exact number of names added below, so the list never
    // grows.
    List list = new ArrayList(14);
    // AdviceScope is nested in RestClientInstrumentation, and the reference map shows it referring
    // to RestResponseListener and ResponseListener, so it needs both of those to resolve as well.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.RestClientInstrumentation$AdviceScope");
    // ElasticsearchRest7Singletons also refers to org.elasticsearch.client.Request, which is one
    // reason Request is in the reference map.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0.ElasticsearchRest7Singletons");
    // ElasticsearchRestRequest is abstract to the extent that its AutoValue implementation is
    // listed separately at the end; both names are needed wherever a request value is created or
    // read.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestRequest");
    // ElasticsearchEndpointDefinition is also the value type of the virtual field registered on
    // Request below, so it has to be loadable wherever that field is read or written.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchEndpointDefinition");
    // ElasticsearchRestJavaagentInstrumenterFactory is in the unversioned agent package rather
    // than the common library package, but it still has to be listed here to be available to this
    // module.
    list.add(
        "io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.ElasticsearchRestJavaagentInstrumenterFactory");
    // Route is a nested class of ElasticsearchEndpointDefinition and is listed on its own like
    // every other nested class.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchEndpointDefinition$Route");
    // RestResponseListener is both injected here and described in the reference map, where its
    // shape is checked against the application's ResponseListener interface.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.RestResponseListener");
    // ElasticsearchRestInstrumenterFactory sits alongside the javaagent factory listed above; both
    // must be present for the instrumenter to be created.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestInstrumenterFactory");
    // EndpointPattern is another nested class of ElasticsearchEndpointDefinition and needs its own
    // entry.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchEndpointDefinition$EndpointPattern");
    // The $1 nested class of ElasticsearchEndpointDefinition has to be listed by its exact binary
    // name, or loading the outer class's users fails when it is first needed.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchEndpointDefinition$1");
    // ElasticsearchDbAttributesGetter is the source of the HttpEntity, Response and StatusLine
    // references in the map above.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchDbAttributesGetter");
    // ElasticsearchClientAttributeExtractor is the source of the Response, HttpHost and
    // RequestLine references in the map above.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchClientAttributeExtractor");
    // ElasticsearchSpanNameExtractor makes no library references recorded in the map, but it is
    // still a helper that must be loadable.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchSpanNameExtractor");
    // AutoValue_ElasticsearchRestRequest is the concrete AutoValue class behind
    // ElasticsearchRestRequest and is the source of the equals and hashCode calls on HttpEntity in
    // the map.
    list.add(
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.AutoValue_ElasticsearchRestRequest");
    // The returned list is new on every call.
    return list;
  }

  /**
   * Declares every owner-type and field-type pair that the module's VirtualField uses need, so the
   * agent can prepare storage for them before the advice runs.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {
    // Registers a virtual field of type ElasticsearchEndpointDefinition on
    // org.elasticsearch.client.Request, so each Request object can carry an endpoint definition
    // without any change to the Request class. A VirtualField lookup elsewhere in this module with
    // a different owner or value type would not match this registration.
    builder.register(
        "org.elasticsearch.client.Request",
        "io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchEndpointDefinition");
  }
}
