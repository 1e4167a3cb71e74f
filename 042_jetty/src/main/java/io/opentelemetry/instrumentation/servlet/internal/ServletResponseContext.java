package io.opentelemetry.instrumentation.servlet.internal;

/**
 * The response of a servlet server span, with the async time-out when the request timed out.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public final class ServletResponseContext<RESPONSE> {

  private final RESPONSE response;
  /**
   * Null until an async time-out is reported; volatile as it may be set on another thread than the
   * one that reads it.
   */
  private volatile Long timeout;

  public ServletResponseContext(RESPONSE response) {
    this.response = response;
  }

  public RESPONSE response() {
    return response;
  }

  public void setTimeout(long timeout) {
    this.timeout = timeout;
  }

  public Long getTimeout() {
    return timeout;
  }
}
