package ai.traceable.agent.filter.opa;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import org.hypertrace.agent.filter.FilterRegistry;
import org.hypertrace.agent.filter.api.Filter;

/**
 * Does the host's part: gets the filter through the registry (which finds the provider through
 * ServiceLoader, configured by the reporting.* system properties), then passes two requests and
 * prints the decision and the span attributes. The policy endpoint must be running.
 */
public class FilterHostExample {

  public static void main(String[] args) throws InterruptedException {
    Filter filter = FilterRegistry.getFilter();
    Thread.sleep(1000); // the first poll of the blocking data runs in the background
    for (String client : new String[] {"127.0.0.2", "127.0.0.3"}) {
      // A TreeMap prints the attributes in key order, and a new map per client keeps one
      // decision's attributes from showing under the next.
      Map<String, Object> attributes = new TreeMap<>();
      boolean blocked =
          filter.evaluateRequestHeaders(
              RecordingSpan.into(attributes), Collections.singletonMap("x-forwarded-for", client));
      System.out.println(client + (blocked ? " blocked " : " let through ") + attributes);
    }
  }
}
