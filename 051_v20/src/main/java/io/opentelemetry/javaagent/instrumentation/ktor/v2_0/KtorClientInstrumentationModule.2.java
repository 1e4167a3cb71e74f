package io.opentelemetry.javaagent.instrumentation.ktor.v2_0;

import com.google.auto.service.AutoService;

import io.opentelemetry.javaagent.extension.instrumentation.InstrumentationModule;
import io.opentelemetry.javaagent.tooling.muzzle.InstrumentationModuleMuzzle;
import io.opentelemetry.javaagent.tooling.muzzle.VirtualFieldMappingsBuilder;

import java.util.ArrayList;
import java.util.List;

// Muzzle support methods that list the helper class names and register the virtual fields
// for the Ktor client module.
@AutoService(InstrumentationModule.class)
public class KtorClientInstrumentationModule extends InstrumentationModule implements InstrumentationModuleMuzzle {

  /**
   * Every class the injected advice or its helpers touch must be named here, including
   * Kotlin-generated nested classes such as lambdas ($1, $2) and companions, or they are not
   * injected into the application class loader and the instrumentation fails when those classes
   * are first loaded.
   */
  @Override
  public List<String> getMuzzleHelperClassNames() {
    // The capacity of 29 matches the number of names added below; adding or removing a name
    // without changing it only costs a resize, never correctness.
    List<String> list = new ArrayList<>(29);
    // Order follows discovery rather than dependency; each entry is a binary name, so nested
    // classes use '$' and must match the compiled class names exactly.
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.KtorClientTelemetry$Companion");
    list.add("io.opentelemetry.javaagent.instrumentation.ktor.v2_0.HttpClientInstrumentation$SetupFunction");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetry");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorClientTelemetryUtil");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorBuilderUtil");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.KtorHttpHeadersSetter");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorClientTelemetryUtil$installSpanEnd$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorClientTelemetryUtil$installSpanCreation$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorClientTelemetryUtil$installSpanCreation$2");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$attributesExtractor$2");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$Companion");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$Companion$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$attributesExtractor$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.KtorHttpClientAttributesGetter");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$ExtractorBuilder");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$Extractor");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorClientTelemetryUtil$installSpanCreation$1$1");
    // Kotlin context extension classes are listed too, because the client telemetry code calls
    // into them and they must be injected alongside it.
    list.add("io.opentelemetry.extension.kotlin.ContextExtensionsKt");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorClientTelemetryUtil$installSpanCreation$2$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.internal.KtorClientTelemetryUtil$installSpanEnd$1$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$ExtractorBuilder$onEnd$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$ExtractorBuilder$onStart$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$OnEndData");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.common.AbstractKtorClientTelemetryBuilder$OnStartData");
    list.add("io.opentelemetry.extension.kotlin.KotlinContextElement");
    list.add("io.opentelemetry.extension.kotlin.KotlinContextElement$1");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.KtorClientTelemetry");
    list.add("io.opentelemetry.instrumentation.ktor.v2_0.KtorClientTelemetryBuilder");
    return list;
  }

  /**
   * No virtual fields are used by this module, so nothing is registered; the method must still be
   * present to satisfy the muzzle interface.
   */
  @Override
  public void registerMuzzleVirtualFields(VirtualFieldMappingsBuilder vfm) {

  }

}
