/*
 * Maps Ktor request and response objects to the values the HTTP server semantic conventions ask
 * for. A missing header comes back as an empty list. Protocol details and the peer address come
 * back as null when the request does not provide them in the expected form.
 */
package io.opentelemetry.instrumentation.ktor.common.v2_0

import io.ktor.server.plugins.origin
import io.ktor.server.request.ApplicationRequest
import io.ktor.server.request.httpMethod
import io.ktor.server.request.httpVersion
import io.ktor.server.request.path
import io.ktor.server.request.queryString
import io.ktor.server.response.ApplicationResponse
import io.opentelemetry.instrumentation.api.semconv.http.HttpServerAttributesGetter
import io.opentelemetry.instrumentation.ktor.common.v2_0.internal.isIpAddress

internal enum class KtorHttpServerAttributesGetter : HttpServerAttributesGetter<ApplicationRequest, ApplicationResponse> {
  INSTANCE;

  override fun getHttpRequestMethod(request: ApplicationRequest): String = request.httpMethod.value

  override fun getHttpRequestHeader(request: ApplicationRequest, name: String): List<String> =
    request.headers.getAll(name) ?: emptyList()

  /**
   * Null when no status has been set on the response.
   */
  override fun getHttpResponseStatusCode(request: ApplicationRequest, response: ApplicationResponse, error: Throwable?): Int? =
    response.status()?.value

  override fun getHttpResponseHeader(request: ApplicationRequest, response: ApplicationResponse, name: String): List<String> =
    response.headers.allValues().getAll(name) ?: emptyList()

  override fun getUrlScheme(request: ApplicationRequest): String = request.origin.scheme

  override fun getUrlPath(request: ApplicationRequest): String = request.path()

  override fun getUrlQuery(request: ApplicationRequest): String = request.queryString()

  override fun getNetworkProtocolName(request: ApplicationRequest, response: ApplicationResponse?): String? =
    if (request.httpVersion.startsWith("HTTP/")) "http" else null

  override fun getNetworkProtocolVersion(request: ApplicationRequest, response: ApplicationResponse?): String? =
    if (request.httpVersion.startsWith("HTTP/")) request.httpVersion.substring("HTTP/".length) else null

  override fun getNetworkPeerAddress(request: ApplicationRequest, response: ApplicationResponse?): String? {
    val remote = request.local.remoteHost
    return if (remote != "unknown" && isIpAddress(remote)) remote else null
  }
}
