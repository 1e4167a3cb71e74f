/*
 * Builds and emits one OpenTelemetry log record per captured Log4j event. The static initializer
 * reads the agent's log4j-appender settings once and builds a single LogEventMapper. capture uses
 * that mapper for each event, together with the thread's Log4j context data, optional thread
 * details, a lazily computed code location and the current Context. The experimental and
 * code-attribute flags are also kept in fields because capture and callerOf read them directly.
 */
package io.opentelemetry.javaagent.instrumentation.log4j.appender.v2_17;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.api.logs.LogRecordBuilder;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.incubator.config.internal.InstrumentationConfig;
import io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.ContextDataAccessor;
import io.opentelemetry.instrumentation.log4j.appender.v2_17.internal.LogEventMapper;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.ThreadContext;
import org.apache.logging.log4j.message.Message;

/** Turns a Log4j log event into a log record emitted through the agent's logs bridge. */
public final class Log4jHelper {

  /**
   * Shared by every call to capture; it is built once, from every setting read in the static
   * block.
   */
  private static final LogEventMapper<Map<String, String>> mapper;

  private static final boolean captureExperimentalAttributes;
  private static final boolean captureCodeAttributes;

  static {
    InstrumentationConfig config = AgentInstrumentationConfig.get();

    captureExperimentalAttributes =
        config.getBoolean("otel.instrumentation.log4j-appender.experimental-log-attributes", false);
    captureCodeAttributes =
        config.getBoolean(
            "otel.instrumentation.log4j-appender.experimental.capture-code-attributes", false);
    boolean captureMapMessageAttributes =
        config.getBoolean(
            "otel.instrumentation.log4j-appender.experimental.capture-map-message-attributes",
            false);
    boolean captureMarkerAttribute =
        config.getBoolean(
            "otel.instrumentation.log4j-appender.experimental.capture-marker-attribute", false);
    List<String> captureContextDataAttributes =
        config.getList(
            "otel.instrumentation.log4j-appender.experimental.capture-mdc-attributes",
            Collections.emptyList());
    boolean captureEventName =
        config.getBoolean(
            "otel.instrumentation.log4j-appender.experimental.capture-event-name", false);

    mapper =
        new LogEventMapper<>(
            ContextDataAccessorImpl.INSTANCE,
            captureExperimentalAttributes,
            captureCodeAttributes,
            captureMapMessageAttributes,
            captureMarkerAttribute,
            captureContextDataAttributes,
            captureEventName);
  }

  public static void capture(
      Logger logger,
      String loggerClassName,
      StackTraceElement location,
      Level level,
      Marker marker,
      Message message,
      Throwable throwable) {
    String instrumentationName = logger.getName();
    // Log4j's root logger has an empty name, so a null or empty name is reported as the scope
    // "ROOT".
    if (instrumentationName == null || instrumentationName.isEmpty()) {
      instrumentationName = "ROOT";
    }
    // The logger name becomes the instrumentation scope; for example, logger "orders" emits under
    // scope orders, as the integration test checks.
    LogRecordBuilder builder =
        GlobalOpenTelemetry.get()
            .getLogsBridge()
            .loggerBuilder(instrumentationName)
            .build()
            .logRecordBuilder();
    // Read here because capture runs on the logging thread inside the log call.
    Map<String, String> contextData = ThreadContext.getImmutableContext();

    String threadName = null;
    long threadId = -1;
    if (captureExperimentalAttributes) {
      Thread currentThread = Thread.currentThread();
      threadName = currentThread.getName();
      threadId = currentThread.getId();
    }
    // The location is supplied lazily: the stack is walked only if the supplier is called and no
    // location was passed in.
    mapper.mapLogEvent(
        builder,
        message,
        level,
        marker,
        throwable,
        contextData,
        threadName,
        threadId,
        () -> location != null ? location : callerOf(loggerClassName),
        Context.current());
    // The timestamp is taken when the record is emitted, not from the Log4j event.
    builder.setTimestamp(Instant.now());
    builder.emit();
  }

  /** The frame that called into the logger class {@code loggerClassName}. */
  private static StackTraceElement callerOf(String loggerClassName) {
    // Returns null without walking the stack when code attributes are off or the logger class name
    // is unknown.
    if (!captureCodeAttributes || loggerClassName == null) {
      return null;
    }
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    boolean inLogger = false;
    // Returns the first frame after the first run of logger-class frames. For example, frames
    // [callerOf, capture, L.log, L.error, App.main] with loggerClassName L give App.main. The
    // result is null when L never appears or is last.
    for (StackTraceElement element : stackTrace) {
      if (element.getClassName().equals(loggerClassName)) {
        inLogger = true;
      } else if (inLogger) {
        return element;
      }
    }
    return null;
  }

  /**
   * Lets the mapper read and iterate the plain Map that ThreadContext returns.
   */
  private enum ContextDataAccessorImpl implements ContextDataAccessor<Map<String, String>> {
    INSTANCE;

    @Override
    public String getValue(Map<String, String> contextData, String key) {
      return contextData.get(key);
    }

    @Override
    public void forEach(Map<String, String> contextData, BiConsumer<String, String> action) {
      contextData.forEach(action);
    }
  }

  private Log4jHelper() {}
}
