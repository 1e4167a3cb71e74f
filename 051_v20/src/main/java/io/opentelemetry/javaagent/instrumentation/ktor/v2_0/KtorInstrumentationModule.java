/*
 * Declares the Ktor 2.0 instrumentation module to the OpenTelemetry Java agent and tells the
 * agent's muzzle machinery which helper classes this instrumentation needs. The agent finds the
 * module through the service registration, then calls getMuzzleHelperClassNames to learn which
 * classes must be made visible alongside the instrumented Ktor code. The list covers both server
 * and client tracing, plus shared address and Kotlin context helpers. The module keeps no state
 * between calls, and each call builds a fresh list.
 */
package io.opentelemetry.javaagent.instrumentation.ktor.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The AutoService annotation generates the service-loader entry for InstrumentationModule, which
 * is how the agent discovers this class. Without it the module would never be loaded, even though
 * nothing here refers to it by name.
 */
@AutoService(InstrumentationModule.class)
public class KtorInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {
  /**
   * Every name is a fully qualified binary class name, using the dollar sign for nested and
   * anonymous classes, so that a class loader can resolve it directly. Each call returns a new
   * mutable list, so a caller that changes it does not affect later calls.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The initial capacity of 53 equals the number of names added below, so the backing array is
    // never resized. Adding or removing a helper without changing this number still works, and
    // only the sizing changes.
    List<String> helpers = new ArrayList<>(53);
    helpers.add("io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Feature");
    helpers.add("io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing");
    // The server setup function sits with the KtorServerTracing classes it installs. Its nested
    // Feature, Configuration and extractor-builder classes are all listed, because a missing
    // nested class would fail only when that code path runs.
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.ktor.v2_0.ServerInstrumentation$SetupFunction");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Feature$install$6");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Feature$install$5");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorHttpServerAttributesGetter");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Feature$install$4");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.ApplicationRequestGetter");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$addAttributeExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$setSpanKindExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$setStatusExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$spanStatusExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$statusExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$spanKindExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$spanKindExtractor$2");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$attributeExtractor$2");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$attributeExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$Extractor");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$ExtractorBuilder");
    // This helper lives outside the versioned packages and is shared by the server and client
    // groups.
    helpers.add("io.opentelemetry.instrumentation.ktor.IsIpAddressKt");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Feature$install$4$1");
    // These are the OpenTelemetry Kotlin extension classes that place an OpenTelemetry Context
    // into a coroutine context. They must be listed together with KotlinContextElement and its
    // nested class further down.
    helpers.add("io.opentelemetry.extension.kotlin.ContextExtensionsKt");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$SpanStatusData");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$addAttributeExtractor$1$2");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$addAttributeExtractor$1$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$ExtractorBuilder$onEnd$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$ExtractorBuilder$onStart$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$OnStartData");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.server.KtorServerTracing$Configuration$OnEndData");
    helpers.add("io.opentelemetry.extension.kotlin.KotlinContextElement");
    helpers.add("io.opentelemetry.extension.kotlin.KotlinContextElement$1");
    // From here on the list holds the client group. It contains the HTTP client setup function,
    // KtorClientTracing with its Companion and span start and end hooks, the builder and its
    // extractor classes, and the header setter that writes propagation headers into outgoing
    // requests.
    helpers.add(
        "io.opentelemetry.javaagent.instrumentation.ktor.v2_0.HttpClientInstrumentation$SetupFunction");
    helpers.add("io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracing");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracing$Companion");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorHttpHeadersSetter");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracing$Companion$installSpanCreation$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracing$Companion$installSpanEnd$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$addAttributesExtractors$1$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$attributeExtractor$2");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$attributeExtractor$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$Extractor");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorHttpClientAttributesGetter");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$ExtractorBuilder");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracing$Companion$installSpanCreation$1$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracing$Companion$installSpanEnd$1$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$addAttributesExtractors$1$1$2");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$addAttributesExtractors$1$1$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$ExtractorBuilder$onEnd$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$ExtractorBuilder$onStart$1");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$OnEndData");
    helpers.add(
        "io.opentelemetry.instrumentation.ktor.v2_0.client.KtorClientTracingBuilder$OnStartData");
    return helpers;
  }

  /**
   * The body is empty, so this module adds no VirtualField mappings for the agent to set up.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder builder) {}
}
