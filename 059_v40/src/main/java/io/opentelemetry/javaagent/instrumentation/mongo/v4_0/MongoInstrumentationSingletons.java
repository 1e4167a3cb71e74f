package io.opentelemetry.javaagent.instrumentation.mongo.v4_0;

import com.mongodb.event.CommandListener;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.mongo.v3_1.internal.MongoInstrumenterFactory;
import io.opentelemetry.instrumentation.mongo.v3_1.internal.TracingCommandListener;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;

/** The command listener that the agent adds to every client's settings. */
public final class MongoInstrumentationSingletons {

  /**
   * Created once, when this class is first loaded. Every client shares this one instrumenter, and
   * the sanitization setting is read only at that moment.
   */
  public static final CommandListener LISTENER =
      new TracingCommandListener(
          MongoInstrumenterFactory.createInstrumenter(
              GlobalOpenTelemetry.get(),
              "io.opentelemetry.mongo-4.0",
              AgentCommonConfig.get().isStatementSanitizationEnabled()));

  /** Whether the listener is the agent's (possibly injected into another class loader). */
  public static boolean isTracingListener(CommandListener listener) {
    // Names are compared, not classes: the same class loaded by two class loaders gives two
    // distinct Class objects that would never be equal.
    return listener.getClass().getName().equals(LISTENER.getClass().getName());
  }

  private MongoInstrumentationSingletons() {}
}
