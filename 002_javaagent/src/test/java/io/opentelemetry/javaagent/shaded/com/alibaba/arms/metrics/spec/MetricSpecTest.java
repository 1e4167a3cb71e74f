/*
 * Checks how aggregated metric names are built, which metric store each name goes to, and how
 * service ids and default workspaces are derived from user, region, app type and app id.
 */
package io.opentelemetry.javaagent.shaded.com.alibaba.arms.metrics.spec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.jupiter.api.Test;

class MetricSpecTest {

  @Test
  void aggregatedNameAndItsStore() {
    // RPC and rpc both become rpc, so the name gets one _ign_rpc suffix.
    String name =
        AggrMetricNameUtils.aggrMetricName("arms_db_requests_count", new HashSet<>(Arrays.asList("RPC", "rpc")));
    assertEquals("arms_db_requests_count_ign_rpc", name);
    // The aggregated name goes to the core store like arms_jvm_gc; arms_biz_x goes to the business
    // store and arms_app_requests_count to the detail store.
    assertEquals(MetricStoreChooser.DEFAULT_CORE_METRICSTORE, MetricStoreChooser.decideMetricStore(name));
    assertEquals(MetricStoreChooser.DEFAULT_CORE_METRICSTORE, MetricStoreChooser.decideMetricStore("arms_jvm_gc"));
    assertEquals(MetricStoreChooser.DEFAULT_BIZ_APM_METRICSTORE, MetricStoreChooser.decideMetricStore("arms_biz_x"));
    assertEquals(MetricStoreChooser.DEFAULT_DETAIL_APM_METRICSTORE, MetricStoreChooser.decideMetricStore("arms_app_requests_count"));
    // An empty set still appends _ign_, with nothing after it.
    assertEquals("m_ign_", AggrMetricNameUtils.aggrMetricName("m", new HashSet<>()));
  }

  @Test
  void serviceIdFromUserWorkspaceAndApp() {
    // A blank workspace gives the same id as the default workspace built from user 123 and region
    // r1; any other workspace gives a different id.
    String id = ArmsUtils.getServiceId(" ", "123", "r1", EnumAppType.values()[0], "p1");
    assertTrue(id.matches("3f@[0-9a-f]{21}"), id);
    assertEquals(id, ArmsUtils.getServiceId(ArmsUtils.getDefaultWorkspace("123", "r1"), "123", "r1", EnumAppType.values()[0], "p1"));
    assertNotEquals(id, ArmsUtils.getServiceId("ws", "123", "r1", EnumAppType.values()[0], "p1"));
    assertTrue(ArmsUtils.isDefaultWorkspace("default-cms-123-r1", "123", "r1"));
    assertFalse(ArmsUtils.isDefaultWorkspace("ws", "123", "r1"));
    // The user id must be numeric; a word fails with NumberFormatException.
    assertThrows(NumberFormatException.class, () -> ArmsUtils.encodeUserId("user"));
  }
}
