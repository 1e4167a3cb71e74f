/*
 * Wires server telemetry into a Ktor application's pipelines. configureTelemetry builds one
 * instrumenter from the settings builder and adds three phases that share state through call
 * attributes. The first, before Setup, starts the span and stores its context. The second, before
 * Monitoring, records an exception thrown while handling the call. The third, after the send
 * pipeline's After phase, ends the span with that exception, and a processed flag makes it do so
 * only on the first send of a call.
 */
package io.opentelemetry.instrumentation.ktor.common.v2_0.internal

import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.request.ApplicationRequest
import io.ktor.server.response.ApplicationResponse
import io.ktor.server.response.ApplicationSendPipeline
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelinePhase
import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.asContextElement
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor
import io.opentelemetry.instrumentation.api.internal.InstrumenterUtil
import io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorServerTelemetryBuilder
import io.opentelemetry.instrumentation.ktor.common.v2_0.ApplicationRequestGetter
import kotlinx.coroutines.withContext

/**
 * This class is internal and is hence not for public use. Its APIs are unstable and can change at
 * any time.
 */
object KtorServerTelemetryUtil {

  fun configureTelemetry(builder: AbstractKtorServerTelemetryBuilder, application: Application) {
    val contextKey = AttributeKey<Context>("OpenTelemetry")
    val errorKey = AttributeKey<Throwable>("OpenTelemetryException")
    val processedKey = AttributeKey<Boolean>("OpenTelemetryProcessed")

    val tracer = KtorServerTracer(instrumenter(builder))

    // the server span covers the call from its setup on, in the request's (extracted) context
    val startPhase = PipelinePhase("OpenTelemetry")
    application.insertPhaseBefore(ApplicationCallPipeline.Setup, startPhase)
    application.intercept(startPhase) {
      // When start gives null, no context is stored, so the post-send phase later just proceeds
      // for this call.
      val context = tracer.start(call)
      if (context != null) {
        call.attributes.put(contextKey, context)
        // Proceeding inside withContext makes the span's context current in the coroutine that
        // handles the call.
        withContext(context.asContextElement()) {
          proceed()
        }
      } else {
        proceed()
      }
    }

    // an exception that the call's handling throws is kept for the span's end
    val errorPhase = PipelinePhase("OpenTelemetryError")
    application.insertPhaseBefore(ApplicationCallPipeline.Monitoring, errorPhase)
    application.intercept(errorPhase) {
      try {
        proceed()
      } catch (e: Throwable) {
        call.attributes.put(errorKey, e)
        throw e
      }
    }

    // the span ends once the response has been sent, once per call
    val postSendPhase = PipelinePhase("OpenTelemetryPostSend")
    application.sendPipeline.insertPhaseAfter(ApplicationSendPipeline.After, postSendPhase)
    application.sendPipeline.intercept(postSendPhase) {
      val context = call.attributes.getOrNull(contextKey)
      if (context != null && !call.attributes.contains(processedKey)) {
        // Starts from the error the handling phase stored. An exception thrown while sending
        // replaces it.
        var error: Throwable? = call.attributes.getOrNull(errorKey)
        try {
          proceed()
        } catch (t: Throwable) {
          error = t
          throw t
        } finally {
          tracer.end(context, call, error)
          // The flag is set in finally, even when sending throws, so a later send of the same call
          // does not end the span again.
          call.attributes.put(processedKey, true)
        }
      } else {
        proceed()
      }
    }
  }

  private fun instrumenter(builder: AbstractKtorServerTelemetryBuilder): Instrumenter<ApplicationRequest, ApplicationResponse> =
    InstrumenterUtil.buildUpstreamInstrumenter(
      builder.builder.instrumenterBuilder(),
      ApplicationRequestGetter,
      builder.spanKindExtractor(SpanKindExtractor.alwaysServer()),
    )
}
