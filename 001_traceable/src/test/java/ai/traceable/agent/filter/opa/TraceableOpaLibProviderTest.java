package ai.traceable.agent.filter.opa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.hypertrace.agent.core.config.ReportingConfig;
import org.hypertrace.agent.filter.FilterRegistry;
import org.junit.jupiter.api.Test;

class TraceableOpaLibProviderTest {
  private static final String DISABLED =
      FilterRegistry.getProviderDisabledPropertyName(TraceableOpaLibProvider.class);

  @Test
  void disabledWhenEndpointEmptyOrFeatureOff() {
    // The provider writes "true" to the disabled property when the endpoint is empty or the
    // feature is off, and leaves it unset otherwise.
    assertEquals("true", disabledAfter(new ReportingConfig.Opa("", true, 30)));
    assertEquals("true", disabledAfter(new ReportingConfig.Opa("http://127.0.0.1:1", false, 30)));
    assertNull(disabledAfter(new ReportingConfig.Opa("http://127.0.0.1:1", true, 30)));
  }

  private static String disabledAfter(ReportingConfig.Opa opa) {
    System.clearProperty(DISABLED);
    new TraceableOpaLibProvider(new ReportingConfig("", false, opa));
    // clearProperty returns the old value, so this reads the result and resets it for the next
    // case.
    return System.clearProperty(DISABLED);
  }
}
