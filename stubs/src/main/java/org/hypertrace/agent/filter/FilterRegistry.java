package org.hypertrace.agent.filter;

import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import org.hypertrace.agent.filter.api.Filter;
import org.hypertrace.agent.filter.spi.FilterProvider;

/**
 * Stand-in for the filter-registry host (the host can't be had here): finds the filter providers
 * through ServiceLoader, leaves out those whose disabled property is "true" (checked after the
 * provider is constructed) and asks each created filter in turn; the first that blocks decides.
 */
public final class FilterRegistry {

  public static String getProviderDisabledPropertyName(Class<?> providerClass) {
    return "filter.provider." + providerClass.getSimpleName() + ".disabled";
  }

  public static Filter getFilter() {
    List<Filter> filters = new ArrayList<>();
    for (FilterProvider provider : ServiceLoader.load(FilterProvider.class)) {
      if (!Boolean.getBoolean(getProviderDisabledPropertyName(provider.getClass()))) {
        filters.add(provider.create());
      }
    }
    return new Filter() {
      @Override
      public boolean evaluateRequestHeaders(Span span, Map<String, String> headers) {
        for (Filter filter : filters) {
          if (filter.evaluateRequestHeaders(span, headers)) {
            return true;
          }
        }
        return false;
      }

      @Override
      public boolean evaluateRequestBody(Span span, String body) {
        for (Filter filter : filters) {
          if (filter.evaluateRequestBody(span, body)) {
            return true;
          }
        }
        return false;
      }
    };
  }

  private FilterRegistry() {}
}
