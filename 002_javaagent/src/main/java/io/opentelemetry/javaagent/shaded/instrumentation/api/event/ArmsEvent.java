/*
 * Holds one alert event: a labels map, an annotations map, and optional start and end timestamps.
 * Construction stamps labels describing the running application onto the labels map, reading them
 * from AgentInfo.INSTANCE. export() hands the event to the ArmsEventExporter registered in
 * GlobalInstanceHolder. Events come from ArmsEventBuilder.build, because the constructor is
 * package-private.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.event;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.AgentInfo;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.provider.GlobalInstanceHolder;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;

import java.util.Map;

@SuppressWarnings("JdkObsolete")
public class ArmsEvent {
  /**
   * This is the same map object the builder filled, and the constructor writes into it, so the
   * builder's map and this one change together.
   */
  private final Map<String, String> labels;
  private final Map<String, String> annotations;

  /**
   * The timestamps are boxed Longs, so either may be null; endsAt stays null unless the builder's
   * endsAt was called.
   */
  private final Long startsAt;
  private final Long endsAt;

  // kind represents the entity type, e.g. app
  public static final String ARMS_INVOLVEDOBJECT_KIND = "_aliyun_arms_involvedObject_kind";
  // type represents the sub entity type, e.g. trace
  public static final String ARMS_INVOLVEDOBJECT_TYPE = "_aliyun_arms_involvedObject_type";
  // id. represents the unique identifier
  public static final String ARMS_INVOLVEDOBJECT_ID = "_aliyun_arms_involvedObject_id";
  // name represents the application name if the kind is app
  public static final String ARMS_INVOLVEDOBJECT_NAME = "_aliyun_arms_involvedObject_name";
  // uid represents user id
  public static final String ARMS_INVOLVEDOBJECT_UID = "_aliyun_arms_involvedObject_uid";
  public static final String ARMS_INVOLVEDOBJECT_REGIONID = "_aliyun_arms_involvedObject_regionId";
  public static final String ARMS_INVOLVEDOBJECT_PROFILER = "_aliyun_arms_involvedObject_profiler";
  public static final String ARMS_INVOLVEDOBJECT_EVENTID = "_aliyun_arms_involvedObject_eventId";

  ArmsEvent(
      Map<String, String> labels,
      Map<String, String> annotations,
      Long startsAt,
      Long endsAt) {
    this.labels = labels;
    this.annotations = annotations;
    this.startsAt = startsAt;
    this.endsAt = endsAt;

    // These fixed keys are put after the builder's entries, so they overwrite any same-named
    // labels the caller set.
    labels.put(ARMS_INVOLVEDOBJECT_KIND, "app");
    labels.put(ARMS_INVOLVEDOBJECT_TYPE, "trace");
    // The id label prefers getAppId and falls back to getMseAppId. If neither passes isNotEmpty,
    // no id label is written. The name label below follows the same order.
    if (StringUtils.isNotEmpty(AgentInfo.INSTANCE.getAppId())) {
      labels.put(ARMS_INVOLVEDOBJECT_ID, AgentInfo.INSTANCE.getAppId());
    } else if (StringUtils.isNotEmpty(AgentInfo.INSTANCE.getMseAppId())) {
      labels.put(ARMS_INVOLVEDOBJECT_ID, AgentInfo.INSTANCE.getMseAppId());
    }
    if (StringUtils.isNotEmpty(AgentInfo.INSTANCE.getAppName())) {
      labels.put(ARMS_INVOLVEDOBJECT_NAME, AgentInfo.INSTANCE.getAppName());
    } else if (StringUtils.isNotEmpty(AgentInfo.INSTANCE.getMseAppName())) {
      labels.put(ARMS_INVOLVEDOBJECT_NAME, AgentInfo.INSTANCE.getMseAppName());
    }

    // Written every time, whatever getIp returns.
    labels.put("serverIp", AgentInfo.INSTANCE.getIp());
  }

  public Map<String, String> getLabels() {
    return labels;
  }

  public Map<String, String> getAnnotations() {
    return annotations;
  }

  public Long getStartsAt() {
    return startsAt;
  }

  public Long getEndsAt() {
    return endsAt;
  }

  public void export() {
    ArmsEventExporter armsEventExporter =
        GlobalInstanceHolder.getInstance(ArmsEventExporter.class);
    // When no exporter is registered, the event is dropped without any error.
    if (armsEventExporter != null) {
      armsEventExporter.exportEvent(this);
    }
  }
}
