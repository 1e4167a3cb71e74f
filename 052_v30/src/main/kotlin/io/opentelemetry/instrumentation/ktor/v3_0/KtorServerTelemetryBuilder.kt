/*
 * Defines the Ktor 3 server plugin and its configuration builder. Installing the plugin fails
 * unless OpenTelemetry has been set on the config. It then lets the shared utility code set up the
 * telemetry for the application. On every routing start, it rewrites the server route in the
 * current context from the parent of the route that matched.
 */
package io.opentelemetry.instrumentation.ktor.v3_0

import io.ktor.server.application.createRouteScopedPlugin
import io.ktor.server.routing.RoutingRoot
import io.opentelemetry.context.Context
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRoute
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerRouteSource
import io.opentelemetry.instrumentation.ktor.common.v2_0.AbstractKtorServerTelemetryBuilder
import io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorServerTelemetryUtil

class KtorServerTelemetryBuilder internal constructor(
  instrumentationName: String,
) : AbstractKtorServerTelemetryBuilder(instrumentationName)

/** The Ktor 3 server plugin: a SERVER span for each call, named by the route that took it. */
val KtorServerTelemetry = createRouteScopedPlugin("OpenTelemetry", { KtorServerTelemetryBuilder("io.opentelemetry.ktor-3.0") }) {
  require(pluginConfig.isOpenTelemetryInitialized()) { "OpenTelemetry must be set" }

  KtorServerTelemetryUtil.configureTelemetry(pluginConfig, application)

  // The `arg!!` relies on the call passed as the last argument of update. The parent of the
  // matched route is used, so a get("/route") handler reports /route, as the integration test
  // expects.
  application.monitor.subscribe(RoutingRoot.RoutingCallStarted) { call ->
    HttpServerRoute.update(Context.current(), HttpServerRouteSource.SERVER, { _, arg -> arg!!.route.parent.toString() }, call)
  }
}
