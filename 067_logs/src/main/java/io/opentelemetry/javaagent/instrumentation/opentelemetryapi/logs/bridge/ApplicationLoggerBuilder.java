/*
 * Forwards the schema URL and instrumentation version to the agent's LoggerBuilder, returning this
 * wrapper from each setter. At build it wraps the agent's Logger in an ApplicationLogger.
 */
package io.opentelemetry.javaagent.instrumentation.opentelemetryapi.logs.bridge;

import application.io.opentelemetry.api.logs.Logger;
import application.io.opentelemetry.api.logs.LoggerBuilder;

/** The application's logger builder of the alpha logs API over the agent's. */
final class ApplicationLoggerBuilder implements LoggerBuilder {

  private final io.opentelemetry.api.logs.LoggerBuilder agentBuilder;

  ApplicationLoggerBuilder(io.opentelemetry.api.logs.LoggerBuilder agentBuilder) {
    this.agentBuilder = agentBuilder;
  }

  @Override
  public LoggerBuilder setSchemaUrl(String schemaUrl) {
    agentBuilder.setSchemaUrl(schemaUrl);
    return this;
  }

  @Override
  public LoggerBuilder setInstrumentationVersion(String version) {
    agentBuilder.setInstrumentationVersion(version);
    return this;
  }

  @Override
  public Logger build() {
    // Each build creates a new ApplicationLogger around whatever the agent builder returns.
    return new ApplicationLogger(agentBuilder.build());
  }
}
