package io.opentelemetry.instrumentation.ktor.common.v2_0.internal

import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.ApplicationRequest
import io.ktor.server.response.ApplicationResponse
import io.opentelemetry.context.Context
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter

/**
 * This class is internal and is hence not for public use. Its APIs are unstable and can change at
 * any time.
 */
class KtorServerTracer(
  private val instrumenter: Instrumenter<ApplicationRequest, ApplicationResponse>,
) {
  /**
   * Returns null when the instrumenter declines the call; then no span exists and end must not be
   * called.
   */
  fun start(call: ApplicationCall): Context? {
    val parentContext = Context.current()
    if (!instrumenter.shouldStart(parentContext, call.request)) {
      return null
    }
    return instrumenter.start(parentContext, call.request)
  }

  /**
   * A null error ends the span without recording an exception.
   */
  fun end(context: Context, call: ApplicationCall, error: Throwable?) {
    instrumenter.end(context, call.request, call.response, error)
  }
}
