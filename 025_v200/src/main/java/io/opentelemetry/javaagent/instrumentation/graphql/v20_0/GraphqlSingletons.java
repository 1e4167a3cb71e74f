/*
 * Builds one GraphQLTelemetry from the global OpenTelemetry and five agent flags when the class
 * initializes, and creates a single Instrumentation from it. That same instance is handed to every
 * patched builder through addInstrumentation. The flags are static finals read once at class
 * initialization, so later changes to the settings do not reach it.
 */
package io.opentelemetry.javaagent.instrumentation.graphql.v20_0;

import graphql.execution.instrumentation.Instrumentation;
import io.opentelemetry.api.GlobalOpenTelemetry;
import io.opentelemetry.instrumentation.graphql.common.v12_0.internal.InstrumentationUtil;
import io.opentelemetry.instrumentation.graphql.v20_0.GraphQLTelemetry;
import io.opentelemetry.javaagent.bootstrap.internal.AgentInstrumentationConfig;

/** The instrumentation added to every GraphQL instance, configured from the agent settings. */
public final class GraphqlSingletons {

  /**
   * With no settings, query capture and query sanitization are on, while data fetcher spans,
   * trivial data fetcher spans and the operation name in the span name are off.
   */
  private static final GraphQLTelemetry TELEMETRY =
      GraphQLTelemetry.builder(GlobalOpenTelemetry.get())
          .setCaptureQuery(Configuration.CAPTURE_QUERY)
          .setQuerySanitizationEnabled(Configuration.QUERY_SANITIZATION)
          .setDataFetcherInstrumentationEnabled(Configuration.DATA_FETCHER)
          .setTrivialDataFetcherInstrumentationEnabled(Configuration.TRIVIAL_DATA_FETCHER)
          .setOperationNameInSpanNameEnabled(Configuration.OPERATION_NAME_IN_SPAN_NAME)
          .build();

  /**
   * One Instrumentation object, shared by every GraphQL instance the agent patches.
   */
  private static final Instrumentation INSTRUMENTATION = TELEMETRY.createInstrumentation();

  public static Instrumentation addInstrumentation(Instrumentation instrumentation) {
    // Combines the builder's current instrumentation with the agent's; the result replaces the
    // builder field in the build advice.
    return InstrumentationUtil.addInstrumentation(instrumentation, INSTRUMENTATION);
  }

  /** The agent settings of this instrumentation. */
  static final class Configuration {
    /**
     * Each setting key is this prefix plus the flag name, e.g. capture-query becomes
     * otel.instrumentation.graphql.capture-query.
     */
    private static final String PREFIX = "otel.instrumentation.graphql.";

    static final boolean CAPTURE_QUERY = flag("capture-query", true);
    static final boolean QUERY_SANITIZATION = flag("query-sanitizer.enabled", true);
    static final boolean DATA_FETCHER = flag("data-fetcher.enabled", false);
    static final boolean TRIVIAL_DATA_FETCHER = flag("trivial-data-fetcher.enabled", false);
    static final boolean OPERATION_NAME_IN_SPAN_NAME =
        flag("add-operation-name-to-span-name.enabled", false);

    /**
     * Returns the boolean agent setting for the full key, or defaultValue when it is not set.
     */
    private static boolean flag(String name, boolean defaultValue) {
      return AgentInstrumentationConfig.get().getBoolean(PREFIX + name, defaultValue);
    }

    private Configuration() {}
  }

  private GraphqlSingletons() {}
}
