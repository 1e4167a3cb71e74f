package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.scg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A gateway route as the route config pushes it (JSON, by route id): where requests go ({@code
 * uri}), which requests it takes ({@code predicates}), what is done to them on the way ({@code
 * filters}), its precedence ({@code order}) and free-form {@code metadata}. A predicate or filter
 * is a name with its arguments, e.g. {@code {"name": "Path", "args": {"pattern": "/a/**"}}}.
 */
public class SCGRouteDefinition {

  private String id;
  private String uri;
  /**
   * The collections start empty rather than null, so a route pushed without predicates, filters or
   * metadata still reads as empty. A setter given null does store null.
   */
  private List<Map<String, Object>> predicates = new ArrayList<>();
  private List<Map<String, Object>> filters = new ArrayList<>();
  /**
   * Stays 0 when the pushed route gives no order.
   */
  private int order;
  /**
   * A LinkedHashMap, so metadata keeps its insertion order.
   */
  private Map<String, Object> metadata = new LinkedHashMap<>();

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUri() {
    return uri;
  }

  public void setUri(String uri) {
    this.uri = uri;
  }

  /**
   * Returns the live list, so a caller's changes change the route.
   */
  public List<Map<String, Object>> getPredicates() {
    return predicates;
  }

  public void setPredicates(List<Map<String, Object>> predicates) {
    this.predicates = predicates;
  }

  public List<Map<String, Object>> getFilters() {
    return filters;
  }

  public void setFilters(List<Map<String, Object>> filters) {
    this.filters = filters;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public Map<String, Object> getMetadata() {
    return metadata;
  }

  public void setMetadata(Map<String, Object> metadata) {
    this.metadata = metadata;
  }
}
