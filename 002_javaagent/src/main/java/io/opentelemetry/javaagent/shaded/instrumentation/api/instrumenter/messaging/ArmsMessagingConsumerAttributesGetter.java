/*
 * Adds consumer lookups with fallbacks: a fixed placeholder RPC name, and no consume delay, which
 * makes the extractor skip the delay attribute.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

public interface ArmsMessagingConsumerAttributesGetter<REQUEST, RESPONSE> extends ArmsMessagingPropagateAttributesGetter<REQUEST, RESPONSE> {

  default String getRpcName(REQUEST request){
    return "UnknownRpcName";
  }

  default Long getConsumeDelayTime(RESPONSE response) {
    return null;
  }
}
