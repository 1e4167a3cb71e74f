/*
 * Declares the Ktor 3.0 HTTP client instrumentation module for the Java agent and tells the muzzle
 * tooling which helper classes it depends on. ServiceLoader discovers the module. Its muzzle side
 * supplies a fixed list of 25 fully qualified class names. They come from the Ktor 3.0 telemetry
 * library, the shared Ktor 2.0 common code, the Kotlin context extension and the agent's own setup
 * function. No virtual fields are mapped.
 */
package io.opentelemetry.javaagent.instrumentation.ktor.v3_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService writes a META-INF/services entry for InstrumentationModule, so the agent finds this
 * class through ServiceLoader with no other registration step.
 */
@AutoService(InstrumentationModule.class)
public class KtorClientInstrumentationModule extends InstrumentationModule
    implements InstrumentationModuleMuzzle {

  @Override
  public List<String> getMuzzleHelperClassNames() {
    // A new list is built on every call, so a caller that changes the returned list does not
    // affect later calls; the initial capacity of 25 matches the entries added below, and the list
    // grows on its own if more are added.
    List<String> helperClassNames = new ArrayList<>(25);
    // Each $-suffixed name is a nested, companion or anonymous class that is loaded separately
    // from its outer class, so it has to be listed by itself.
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.v3_0.KtorClientTelemetry$Companion");
    helperClassNames.add(
        "io.opentelemetry.javaagent.instrumentation.ktor.v3_0.HttpClientInstrumentation$SetupFunction");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetry");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorClientTelemetryUtil");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorBuilderUtil");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.KtorHttpHeadersSetter");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetryBuilder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorClientTelemetryUtil$installSpanEnd$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorClientTelemetryUtil$installSpanCreation$2");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorClientTelemetryUtil$installSpanCreation$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetryBuilder$ExtractorBuilder");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetryBuilder$Extractor");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.KtorHttpClientAttributesGetter");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetryBuilder$Companion");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetryBuilder$attributesExtractor$2");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorClientTelemetryUtil$installSpanCreation$1$1");
    // Helpers are not limited to the Ktor packages; classes from the Kotlin extension library are
    // listed alongside them.
    helperClassNames.add("io.opentelemetry.extension.kotlin.ContextExtensionsKt");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorClientTelemetryUtil$installSpanCreation$2$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorClientTelemetryUtil$installSpanEnd$1$1");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetryBuilder$OnStartData");
    helperClassNames.add(
        "io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorClientTelemetryBuilder$OnEndData");
    helperClassNames.add("io.opentelemetry.extension.kotlin.KotlinContextElement");
    helperClassNames.add("io.opentelemetry.extension.kotlin.KotlinContextElement$1");
    helperClassNames.add("io.opentelemetry.instrumentation.ktor.v3_0.KtorClientTelemetry");
    helperClassNames.add("io.opentelemetry.instrumentation.ktor.v3_0.KtorClientTelemetryBuilder");
    return helperClassNames;
  }

  /**
   * No virtual field mappings are registered, so muzzle has no field-to-class pairings to check or
   * set up for this module.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder mappings) {}
}
