package io.opentelemetry.instrumentation.servlet.internal;

import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.instrumentation.api.incubator.builder.internal.DefaultHttpServerInstrumenterBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the HTTP server instrumenter builder of a servlet server span: the servlet attribute
 * getters and header getter, and the servlet attribute extractors that are switched on.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class ServletInstrumenterBuilder<REQUEST, RESPONSE> {

  /**
   * Filled only by setCapturedRequestParameters, which replaces the whole list rather than
   * appending to it.
   */
  private final List<String> capturedRequestParameters = new ArrayList<>();
  private boolean captureEnduserId;
  private boolean captureExperimentalAttributes;

  private ServletInstrumenterBuilder() {}

  public static <REQUEST, RESPONSE> ServletInstrumenterBuilder<REQUEST, RESPONSE> create() {
    return new ServletInstrumenterBuilder<>();
  }

  public ServletInstrumenterBuilder<REQUEST, RESPONSE> setCapturedRequestParameters(
      List<String> parameterNames) {
    // Clearing first makes a second call replace the earlier names; an empty list switches
    // parameter capture off.
    capturedRequestParameters.clear();
    capturedRequestParameters.addAll(parameterNames);
    return this;
  }

  public ServletInstrumenterBuilder<REQUEST, RESPONSE> setCaptureEnduserId(boolean capture) {
    captureEnduserId = capture;
    return this;
  }

  public ServletInstrumenterBuilder<REQUEST, RESPONSE> setCaptureExperimentalAttributes(
      boolean capture) {
    captureExperimentalAttributes = capture;
    return this;
  }

  public DefaultHttpServerInstrumenterBuilder<
          ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>>
      createHttpServerBuilder(
          String instrumentationName,
          OpenTelemetry openTelemetry,
          ServletAccessor<REQUEST, RESPONSE> accessor) {
    DefaultHttpServerInstrumenterBuilder<
            ServletRequestContext<REQUEST>, ServletResponseContext<RESPONSE>>
        builder =
            DefaultHttpServerInstrumenterBuilder.create(
                instrumentationName,
                openTelemetry,
                new ServletHttpAttributesGetter<>(accessor),
                new ServletRequestGetter<>(accessor));
    // The extractor is added only when one of its flags is on, so with both off no per-request
    // attribute work is added.
    if (captureEnduserId || captureExperimentalAttributes) {
      builder.addAttributesExtractor(
          new ServletAdditionalAttributesExtractor<>(
              accessor, captureEnduserId, captureExperimentalAttributes));
    }
    if (!capturedRequestParameters.isEmpty()) {
      // The extractor gets its own copy of the names, so setting parameters again later leaves
      // builders already created unchanged.
      builder.addAttributesExtractor(
          new ServletRequestParametersExtractor<>(
              accessor, new ArrayList<>(capturedRequestParameters)));
    }
    return builder;
  }
}
