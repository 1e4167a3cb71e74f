package io.opentelemetry.instrumentation.ktor.common.v2_0.internal

import io.ktor.server.request.ApplicationRequest
import io.ktor.server.response.ApplicationResponse
import io.opentelemetry.instrumentation.api.incubator.builder.internal.DefaultHttpServerInstrumenterBuilder
import io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorServerTelemetryBuilder

/**
 * This class is internal and is hence not for public use. Its APIs are unstable and can change at
 * any time.
 */
object KtorBuilderUtil {
  /**
   * Set by AbstractKtorServerTelemetryBuilder's companion init; reading it before that class is
   * initialized throws.
   */
  lateinit var serverBuilderExtractor: (AbstractKtorServerTelemetryBuilder) -> DefaultHttpServerInstrumenterBuilder<ApplicationRequest, ApplicationResponse>
}
