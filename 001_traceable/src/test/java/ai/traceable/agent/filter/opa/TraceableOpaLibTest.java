/*
 * Runs TraceableOpaLib against a local policy endpoint serving blocking-data.json. It checks which
 * client addresses, given in x-forwarded-for, are blocked, and which span attributes record each
 * decision. The filter picks up the blocking data by polling that endpoint in the background, so
 * the test waits for a first blocking result before asserting.
 */
package ai.traceable.agent.filter.opa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;
import stubs.policy.PolicyEndpoint;

class TraceableOpaLibTest {

  @Test
  void blocksByThePolledIpPolicy() throws Exception {
    // Port 0 lets the system choose a free port, which is read back from the server's address when
    // the filter is built.
    HttpServer endpoint =
        PolicyEndpoint.start(0, Paths.get(getClass().getResource("/blocking-data.json").toURI()));
    try {
      TraceableOpaLib filter =
          new TraceableOpaLib(
              "http://127.0.0.1:" + endpoint.getAddress().getPort(), "token", false, 1);
      Map<String, Object> attributes = new HashMap<>();
      boolean blocked = false;
      // Up to 100 tries 50 ms apart, about five seconds in all; if no poll has landed by then,
      // blocked stays false and the assertion below fails.
      for (int i = 0; i < 100 && !blocked; i++) { // until the first poll has landed
        Thread.sleep(50);
        blocked = evaluate(filter, "127.0.1.9", attributes);
      }
      assertTrue(blocked); // in a denied range
      // Attributes hold strings, so the decision is compared as "true"; list entries carry an
      // index suffix, with _0 as the first violation.
      assertEquals("true", attributes.get("traceableai.blocked"));
      assertEquals("CUSTOM_IP_RULE", attributes.get("traceableai.blocked.violations_0.category"));
      assertEquals("DENIED", attributes.get("traceableai.blocked.violations_0.status"));

      assertFalse(evaluate(filter, "127.0.0.4", attributes)); // denied, but on the allow list
      assertEquals("ALLOWED", attributes.get("traceableai.blocked.exemptions_0.status"));
      assertFalse(evaluate(filter, "127.0.0.5", attributes)); // denied, but snoozed
      assertEquals("SNOOZED", attributes.get("traceableai.blocked.exemptions_0.status"));
      assertEquals("false", attributes.get("traceableai.blocked"));
      assertFalse(filter.evaluateRequestBody(RecordingSpan.into(attributes), "{}")); // no body rule
    } finally {
      endpoint.stop(0);
    }
  }

  /**
   * Clearing the map first means each assertion sees only the attributes written for its own
   * request.
   */
  private static boolean evaluate(TraceableOpaLib filter, String client, Map<String, Object> into) {
    into.clear();
    return filter.evaluateRequestHeaders(
        RecordingSpan.into(into), Collections.singletonMap("x-forwarded-for", client));
  }
}
