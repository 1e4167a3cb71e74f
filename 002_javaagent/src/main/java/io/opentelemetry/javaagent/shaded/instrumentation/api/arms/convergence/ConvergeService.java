package io.opentelemetry.javaagent.shaded.instrumentation.api.arms.convergence;

import io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec.UniCallKind;

/**
 * Folds the many distinct values of a metric dimension (rpc names, endpoints, destinations,
 * caller names) into fewer groups, so that the metrics keep a bounded number of series. An
 * implementation is registered in GlobalInstanceHolder; without one the raw values are used.
 */
public interface ConvergeService {

  /**
   * Each method returns the value to use in place of the one given; callKind tells which kind of
   * call it came from.
   */
  String convergeRpc(UniCallKind callKind, String rpc);

  String convergeEndpoint(UniCallKind callKind, String endpoint);

  String convergeDest(UniCallKind callKind, String destId);

  /** The caller's rpc name ({@code prpc}). */
  String convergePrpc(String prpc);

  /** Any other dimension, by its attribute name. */
  String convergeDynamic(String key, String value);
}
