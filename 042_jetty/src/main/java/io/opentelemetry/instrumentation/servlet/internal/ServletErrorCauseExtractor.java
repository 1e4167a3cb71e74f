package io.opentelemetry.instrumentation.servlet.internal;

import io.opentelemetry.instrumentation.api.instrumenter.ErrorCauseExtractor;

/**
 * Records the cause of a servlet exception instead of the servlet exception that wraps it.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public class ServletErrorCauseExtractor<REQUEST, RESPONSE> implements ErrorCauseExtractor {

  private final ServletAccessor<REQUEST, RESPONSE> accessor;

  public ServletErrorCauseExtractor(ServletAccessor<REQUEST, RESPONSE> accessor) {
    this.accessor = accessor;
  }

  @Override
  public Throwable extract(Throwable error) {
    Throwable cause = error;
    // Unwraps nested servlet exceptions down to the first one without a cause. A servlet exception
    // with no cause is itself kept.
    while (accessor.isServletException(cause) && cause.getCause() != null) {
      cause = cause.getCause();
    }
    // The default extractor then unwraps whatever it handles, starting from the remaining cause.
    return ErrorCauseExtractor.getDefault().extract(cause);
  }
}
