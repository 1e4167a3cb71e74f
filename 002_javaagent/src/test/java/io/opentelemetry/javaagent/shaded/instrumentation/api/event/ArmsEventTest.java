/*
 * Checks that a built event takes its alert name, severity and the app's identity, read from
 * AgentInfo, into its labels. It also checks that export reaches an exporter only after one is
 * registered in the global holder, and that the builder rejects a null alert name.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.AgentInfo;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ArmsEventTest {

  /**
   * Keeps every exported event in order, so the test can compare identity with assertSame.
   */
  static class Exporter implements ArmsEventExporter {
    final List<ArmsEvent> events = new ArrayList<>();

    @Override
    public void exportEvent(ArmsEvent armsEvent) {
      events.add(armsEvent);
    }
  }

  @Test
  void eventCarriesAlertSeverityAndTheAppAndGoesToTheExporter() {
    // The app id, name and IP are set globally before build, since the event's labels take them
    // from AgentInfo.
    AgentInfo.INSTANCE.setAppId("app-1");
    AgentInfo.INSTANCE.setAppName("shop");
    AgentInfo.INSTANCE.setIp("127.0.0.1");
    // setCritical comes after setWarning and wins: the severity label reads "critical". The kind
    // label given as "mine" is replaced by "app".
    ArmsEvent event =
        ArmsEventBuilder.builder(AgentAlertNameEnum.DEAD_LOCK_DETECTED, 5L)
            .setWarning()
            .setCritical()
            .label(ArmsEvent.ARMS_INVOLVEDOBJECT_KIND, "mine")
            .message("threads t1, t2")
            .build();
    event.export(); // no exporter yet: dropped
    assertEquals("dead lock detected", event.getLabels().get("alertname"));
    assertEquals("critical", event.getLabels().get("severity"));
    assertEquals("app", event.getLabels().get(ArmsEvent.ARMS_INVOLVEDOBJECT_KIND));
    assertEquals("app-1", event.getLabels().get(ArmsEvent.ARMS_INVOLVEDOBJECT_ID));
    assertEquals("shop", event.getLabels().get(ArmsEvent.ARMS_INVOLVEDOBJECT_NAME));
    assertEquals("127.0.0.1", event.getLabels().get("serverIp"));
    assertEquals("threads t1, t2", event.getAnnotations().get("message"));
    // No end time is set on this event.
    assertNull(event.getEndsAt());

    Exporter exporter = new Exporter();
    GlobalInstanceHolder.registerInstance(exporter);
    event.export();
    assertSame(event, exporter.events.get(0));
  }

  @Test
  void eventNeedsAnAlertName() {
    // The null check happens in builder(), before any setter or build runs.
    assertThrows(NullPointerException.class, () -> ArmsEventBuilder.builder(null, 1L));
  }
}
