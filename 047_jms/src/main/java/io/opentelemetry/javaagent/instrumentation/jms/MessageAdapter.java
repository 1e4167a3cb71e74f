/*
 * Abstraction over a JMS message that exposes its destination, property names and values, and its
 * correlation and message IDs. Every method may throw a checked Exception, and the @Nullable
 * getters may return null.
 */
package io.opentelemetry.javaagent.instrumentation.jms;

import java.util.List;

import javax.annotation.Nullable;

public interface MessageAdapter {
  @Nullable
  DestinationAdapter getJmsDestination() throws Exception;

  List<String> getPropertyNames() throws Exception;

  @Nullable
  Object getObjectProperty(String name) throws Exception;

  @Nullable
  String getStringProperty(String name) throws Exception;

  void setStringProperty(String name, String value) throws Exception;

  @Nullable
  String getJmsCorrelationId() throws Exception;

  @Nullable
  String getJmsMessageId() throws Exception;
}
