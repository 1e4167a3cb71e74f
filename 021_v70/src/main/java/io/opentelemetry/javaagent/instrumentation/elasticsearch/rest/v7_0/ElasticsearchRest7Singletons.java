package io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.v7_0;

import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter;
import io.opentelemetry.instrumentation.api.util.VirtualField;
import io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchEndpointDefinition;
import io.opentelemetry.instrumentation.elasticsearch.rest.common.v5_0.internal.ElasticsearchRestRequest;
import io.opentelemetry.javaagent.instrumentation.elasticsearch.rest.ElasticsearchRestJavaagentInstrumenterFactory;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;

/** The 7.x REST client's instrumenter, and the endpoint definition a request was tagged with. */
public final class ElasticsearchRest7Singletons {

  /**
   * Built once, when this class first loads, and shared by every request the 7.x client makes.
   */
  private static final Instrumenter<ElasticsearchRestRequest, Response> INSTRUMENTER =
      ElasticsearchRestJavaagentInstrumenterFactory.create("io.opentelemetry.elasticsearch-rest-7.0");

  // set by the instrumentation of a higher-level client that built the request, if any
  private static final VirtualField<Request, ElasticsearchEndpointDefinition> ENDPOINT_DEFINITION =
      VirtualField.find(Request.class, ElasticsearchEndpointDefinition.class);

  public static Instrumenter<ElasticsearchRestRequest, Response> instrumenter() {
    return INSTRUMENTER;
  }

  /**
   * Null when nothing tagged this Request instance. The field is keyed by the instance itself, so
   * another Request with the same content carries no definition.
   */
  public static ElasticsearchEndpointDefinition endpointDefinition(Request request) {
    return ENDPOINT_DEFINITION.get(request);
  }

  private ElasticsearchRest7Singletons() {}
}
