package io.opentelemetry.javaagent.shaded.instrumentation.api.instrumenter.messaging;

/** Messaging attributes read from a library's request (the members the arms getters use). */
public interface MessagingAttributesGetter<REQUEST, RESPONSE> {

  /**
   * Both getters read the request only; the response plays no part in them.
   */
  String getDestId(REQUEST request);

  String getEndPoint(REQUEST request);
}
