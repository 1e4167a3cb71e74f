package org.hypertrace.agent.filter.api;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import java.util.Map;

/**
 * Stand-in for the filter-registry host's request filter interface (the host can't be had here):
 * only the calls that part 001 implements. Each method returns true when the request is to be
 * blocked.
 */
public interface Filter {

  boolean evaluateRequestHeaders(Span span, Map<String, String> headers);

  boolean evaluateRequestBody(Span span, String body);
}
