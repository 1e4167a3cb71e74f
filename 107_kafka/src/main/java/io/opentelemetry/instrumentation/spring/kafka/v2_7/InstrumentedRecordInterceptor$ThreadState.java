package io.opentelemetry.instrumentation.spring.kafka.v2_7;

/**
 * The per-thread state of the record interceptor: the error of the record being processed. The
 * module's helper list names it under this (nested) name, which no served 2.22/2.23 library
 * artifact holds; the served 2.22 interceptor keeps this state on the record instead, so nothing
 * here fills it yet.
 */
@SuppressWarnings("TypeName")
class InstrumentedRecordInterceptor$ThreadState {
  /**
   * Stays null unless some caller assigns it; the class has no methods.
   */
  Throwable error;
}
