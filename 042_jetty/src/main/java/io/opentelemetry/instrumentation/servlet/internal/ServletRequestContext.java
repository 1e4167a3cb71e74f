package io.opentelemetry.instrumentation.servlet.internal;

/**
 * The request of a servlet server span.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class ServletRequestContext<REQUEST> {

  /**
   * The getter and the extractors reach the request only through request().
   */
  private final REQUEST request;

  public ServletRequestContext(REQUEST request) {
    this.request = request;
  }

  public REQUEST request() {
    return request;
  }
}
