package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.rpc;

/** RPC attributes read from a library's request (the member the arms code uses). */
public interface RpcAttributesGetter<REQUEST> {

  /** The name of the called method as the RPC's metrics and entry span show it. */
  String getRpcName(REQUEST request);
}
