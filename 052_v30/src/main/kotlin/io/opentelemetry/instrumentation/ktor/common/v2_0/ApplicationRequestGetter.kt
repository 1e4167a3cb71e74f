/*
 * Reads propagation headers from a Ktor server request when the parent context is extracted. Both
 * a null carrier and a missing header give null from get and an empty iterator from getAll.
 */
package io.opentelemetry.instrumentation.ktor.common.v2_0

import io.ktor.server.request.ApplicationRequest
import io.opentelemetry.context.propagation.TextMapGetter

internal object ApplicationRequestGetter : TextMapGetter<ApplicationRequest> {
  override fun keys(carrier: ApplicationRequest): Iterable<String> = carrier.headers.names()

  override fun get(carrier: ApplicationRequest?, name: String): String? = carrier?.headers?.get(name)

  override fun getAll(carrier: ApplicationRequest?, name: String): Iterator<String> =
    (carrier?.headers?.getAll(name) ?: emptyList<String>()).iterator()
}
