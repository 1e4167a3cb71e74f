/*
 * Builds the Elasticsearch REST instrumenter from the global OpenTelemetry instance and agent
 * configuration: known HTTP request methods come from the common agent config, and search-query
 * capture comes from an instrumentation flag that defaults to false. The flag is read once, when
 * this class is loaded.
 */
package io.opentelemetry.javaagent.instrumentation.elasticsearch.rest;

import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestInstrumenterFactory;
import io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestRequest;
import io.opentelemetry.javaagent.bootstrap.internal.AgentCommonConfig;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;
import java.util.Collections;
import java.util.function.Function;
import org.elasticsearch.client.Response;

/** Builds the REST client instrumenter with the agent's settings. */
public final class ElasticsearchRestJavaagentInstrumenterFactory {

  // whether the body of search requests is recorded as the statement
  private static final boolean CAPTURE_SEARCH_QUERY =
      AgentInstrumentationConfig.get()
          .getBoolean("otel.instrumentation.elasticsearch.capture-search-query", false);

  /**
   * Each call builds a separate instrumenter, so callers keep the result themselves, as
   * ElasticsearchRest7Singletons does once per instrumentation name.
   */
  public static Instrumenter<ElasticsearchRestRequest, Response> create(
      String instrumentationName) {
    return ElasticsearchRestInstrumenterFactory.create(
        GlobalOpenTelemetry.get(),
        instrumentationName,
        Collections.emptyList(),
        Function.identity(),
        AgentCommonConfig.get().getKnownHttpRequestMethods(),
        CAPTURE_SEARCH_QUERY);
  }

  private ElasticsearchRestJavaagentInstrumenterFactory() {}
}
