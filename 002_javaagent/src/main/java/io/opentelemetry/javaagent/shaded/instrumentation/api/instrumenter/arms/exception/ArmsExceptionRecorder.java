package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.arms.exception;

/**
 * Records a thrown exception (its type and message, for the exception statistics) and returns the
 * ids it is known by. An implementation is registered in GlobalInstanceHolder.
 */
public interface ArmsExceptionRecorder {

  /** Never null. */
  ArmsRecordExceptionResult recordException(Throwable error);
}
