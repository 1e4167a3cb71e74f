package io.opentelemetry.javaagent.instrumentation.redisson.v3_0;

import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.javaagent.instrumentation.redisson.RedissonInstrumenterFactory;
import io.opentelemetry.javaagent.instrumentation.redisson.RedissonRequest;

/** The instrumenter of Redis commands sent by Redisson 3.0 up to the versions with RPromise. */
public final class RedissonSingletons {

  /**
   * This name is the tracer name that the spans of Redisson 3.0 are exported under.
   */
  private static final Instrumenter<RedissonRequest, Void> INSTRUMENTER =
      RedissonInstrumenterFactory.createInstrumenter("io.opentelemetry.redisson-3.0");

  public static Instrumenter<RedissonRequest, Void> instrumenter() {
    return INSTRUMENTER;
  }

  private RedissonSingletons() {}
}
