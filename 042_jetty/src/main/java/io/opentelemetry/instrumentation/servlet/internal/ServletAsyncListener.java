package io.opentelemetry.instrumentation.servlet.internal;

/**
 * The callbacks of a servlet async listener, independent of the servlet API's package.
 *
 * <p>This class is internal and is hence not for public use. Its APIs are unstable and can change
 * at any time.
 */
public interface ServletAsyncListener<RESPONSE> {

  void onComplete(RESPONSE response);

  /**
   * Receives the time-out value rather than the response, unlike the other callbacks.
   */
  void onTimeout(long timeout);

  void onError(Throwable throwable, RESPONSE response);
}
