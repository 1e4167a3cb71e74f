/*
 * Sink that ArmsEvent.export looks up in GlobalInstanceHolder and passes the event to.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.event;

public interface ArmsEventExporter {
  void exportEvent(ArmsEvent armsEvent);
}
