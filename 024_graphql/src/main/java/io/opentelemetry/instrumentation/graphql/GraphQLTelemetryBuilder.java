package io.opentelemetry.instrumentation.graphql;

import io.opentelemetry.api.OpenTelemetry;

/** A builder of {@link GraphQLTelemetry}. */
public final class GraphQLTelemetryBuilder {

  private final OpenTelemetry openTelemetry;

  /**
   * On unless turned off: literal values in the recorded document are then replaced.
   */
  private boolean sanitizeQuery = true;

  GraphQLTelemetryBuilder(OpenTelemetry openTelemetry) {
    this.openTelemetry = openTelemetry;
  }

  /** Sets whether sensitive information should be removed from queries. Default is {@code true}. */
  public GraphQLTelemetryBuilder setSanitizeQuery(boolean sanitizeQuery) {
    this.sanitizeQuery = sanitizeQuery;
    return this;
  }

  /** Returns a new {@link GraphQLTelemetry} with the settings of this builder. */
  public GraphQLTelemetry build() {
    // Every build creates its own instrumenter from the same OpenTelemetry.
    return new GraphQLTelemetry(openTelemetry, sanitizeQuery);
  }
}
