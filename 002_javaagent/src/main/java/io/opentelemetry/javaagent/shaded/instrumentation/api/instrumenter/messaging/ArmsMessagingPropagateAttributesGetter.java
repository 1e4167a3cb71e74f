/*
 * Supplies fixed placeholder values for destination id, endpoint, inner endpoint and topic, so
 * implementers override only what their client can report.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

public interface ArmsMessagingPropagateAttributesGetter<REQUEST, RESPONSE> extends MessagingAttributesGetter<REQUEST, RESPONSE> {

  @Override
  default String getDestId(REQUEST request) {
    return "UnknownDestId";
  }

  default String getInnerEndPoint(REQUEST request){
    return "UnknownEndpoint";
  }

  @Override
  default String getEndPoint(REQUEST request){
    return "UnknownEndpoint";
  }

  default String getTopic(REQUEST request){
    return "UnknownTopic";
  }
}
