/*
 * Gathers the settings of the Ktor server telemetry plugin into an HTTP server instrumenter
 * builder, which KtorServerTelemetryUtil later turns into an instrumenter. setOpenTelemetry has to
 * be called first, because it creates the inner builder. The status, attribute, header and method
 * setters all write into that builder and would throw on the uninitialized lateinit property
 * before it exists. Span kind is held separately as a function applied to a default extractor when
 * the instrumenter is built. The data classes wrap callback arguments so user lambdas can read
 * them as receivers.
 */
package io.opentelemetry.instrumentation.ktor.common.v2_0

import io.ktor.http.HttpMethod
import io.ktor.server.request.ApplicationRequest
import io.ktor.server.response.ApplicationResponse
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.AttributesBuilder
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.context.Context
import io.opentelemetry.instrumentation.api.incubator.builder.internal.DefaultHttpServerInstrumenterBuilder
import io.opentelemetry.instrumentation.api.instrumenter.AttributesExtractor
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor
import io.opentelemetry.instrumentation.api.instrumenter.SpanStatusBuilder
import io.opentelemetry.instrumentation.api.instrumenter.SpanStatusExtractor
import io.opentelemetry.instrumentation.ktor.common.v2_0.internal.KtorBuilderUtil

/** Settings of the Ktor server telemetry plugin, shared by the Ktor versions. */
abstract class AbstractKtorServerTelemetryBuilder(private val instrumentationName: String) {
  companion object {
    init {
      // The companion init runs during static initialization of the class, before any instance
      // exists. It gives code outside this class, such as ServerInstrumentation, a function that
      // reaches the internal builder field.
      KtorBuilderUtil.serverBuilderExtractor = { it.builder }
    }
  }

  internal lateinit var builder: DefaultHttpServerInstrumenterBuilder<ApplicationRequest, ApplicationResponse>

  internal var spanKindExtractor:
    (SpanKindExtractor<ApplicationRequest>) -> SpanKindExtractor<ApplicationRequest> = { it }

  fun setOpenTelemetry(openTelemetry: OpenTelemetry) {
    this.builder =
      DefaultHttpServerInstrumenterBuilder.create(
        instrumentationName,
        openTelemetry,
        KtorHttpServerAttributesGetter.INSTANCE,
      )
  }

  /**
   * Lets a caller check whether setOpenTelemetry has run without reading the lateinit property.
   */
  fun isOpenTelemetryInitialized(): Boolean = this::builder.isInitialized

  fun spanStatusExtractor(
    extract: SpanStatusData.(defaultSpanStatusExtractor: SpanStatusExtractor<ApplicationRequest, ApplicationResponse>) -> Unit
  ) {
    // The inner builder hands over the extractor in place so far. The user lambda receives it as
    // defaultSpanStatusExtractor and can delegate to it. The !! throws if the builder passes null.
    builder.setStatusExtractor { prevExtractor ->
      SpanStatusExtractor { spanStatusBuilder, request, response, throwable ->
        extract(SpanStatusData(spanStatusBuilder, request, response, throwable), prevExtractor!!)
      }
    }
  }

  data class SpanStatusData(
    val spanStatusBuilder: SpanStatusBuilder,
    val request: ApplicationRequest,
    val response: ApplicationResponse?,
    val error: Throwable?,
  )

  fun spanKindExtractor(extractor: ApplicationRequest.(SpanKindExtractor<ApplicationRequest>) -> SpanKind) {
    /**
     * Each call replaces the stored function instead of wrapping the earlier one, so only the last
     * call counts. The request becomes the receiver of the user lambda.
     */
    spanKindExtractor = { prevExtractor ->
      SpanKindExtractor { request -> extractor(request, prevExtractor) }
    }
  }

  fun attributesExtractor(extractorBuilder: ExtractorBuilder.() -> Unit = {}) {
    // The block only records onStart and onEnd. Setting either twice keeps the last block, and an
    // empty block adds an extractor that sets nothing. Every attributesExtractor call adds one
    // more extractor to the builder.
    val extractor = ExtractorBuilder().apply(extractorBuilder).build()
    builder.addAttributesExtractor(
      object : AttributesExtractor<ApplicationRequest, ApplicationResponse> {
        override fun onStart(attributes: AttributesBuilder, parentContext: Context, request: ApplicationRequest) {
          extractor.onStart(OnStartData(attributes, parentContext, request))
        }

        override fun onEnd(
          attributes: AttributesBuilder,
          context: Context,
          request: ApplicationRequest,
          response: ApplicationResponse?,
          error: Throwable?,
        ) {
          extractor.onEnd(OnEndData(attributes, context, request, response, error))
        }
      }
    )
  }

  class ExtractorBuilder {
    private var onStart: OnStartData.() -> Unit = {}
    private var onEnd: OnEndData.() -> Unit = {}

    fun onStart(block: OnStartData.() -> Unit) {
      onStart = block
    }

    fun onEnd(block: OnEndData.() -> Unit) {
      onEnd = block
    }

    internal fun build(): Extractor = Extractor(onStart, onEnd)
  }

  class Extractor(val onStart: OnStartData.() -> Unit, val onEnd: OnEndData.() -> Unit)

  data class OnStartData(
    val attributes: AttributesBuilder,
    val parentContext: Context,
    val request: ApplicationRequest,
  )

  /**
   * parentContext is filled from the context argument that onEnd receives, not from the parent
   * context given to onStart.
   */
  data class OnEndData(
    val attributes: AttributesBuilder,
    val parentContext: Context,
    val request: ApplicationRequest,
    val response: ApplicationResponse?,
    val error: Throwable?,
  )

  fun capturedRequestHeaders(vararg headers: String) {
    capturedRequestHeaders(headers.asIterable())
  }

  fun capturedRequestHeaders(headers: Iterable<String>) {
    builder.setCapturedRequestHeaders(headers.toList())
  }

  fun capturedResponseHeaders(vararg headers: String) {
    capturedResponseHeaders(headers.asIterable())
  }

  fun capturedResponseHeaders(headers: Iterable<String>) {
    builder.setCapturedResponseHeaders(headers.toList())
  }

  fun knownMethods(vararg methods: String) {
    knownMethods(methods.asIterable())
  }

  fun knownMethods(vararg methods: HttpMethod) {
    // Each HttpMethod contributes its value string, for example HttpMethod.Get gives "GET".
    // Duplicates collapse when the list becomes a set below.
    knownMethods(methods.asIterable().map { it.value })
  }

  fun knownMethods(methods: Iterable<String>) {
    builder.setKnownMethods(methods.toSet())
  }
}
