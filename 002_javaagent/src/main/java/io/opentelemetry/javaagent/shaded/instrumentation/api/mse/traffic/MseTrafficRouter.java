/*
 * Picks target instances for an outgoing call in two stages, first by traffic tag and then by
 * zone. route takes an app id from the instances, collects every tag named in the baggage match
 * results, and derives one traffic tag before handing the list to TrafficRouter and then to
 * LocalityRouter. The tag comes, in priority order, from the local environment, then the
 * highest-priority entry in "__microservice_tag__" baggage, then the best matched entry in
 * "__microservice_match_result__", and otherwise "_base". Baggage written by
 * MseTrafficContextMatch is what these steps read, and calculateTrafficTag may write a tag back
 * into baggage.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.traffic;

import com.alibaba.csp.mse.sentinel.traffic.core.LocalityRouter;
import com.alibaba.csp.mse.sentinel.traffic.core.TrafficRouter;
import com.alibaba.csp.mse.sentinel.traffic.env.EnvUtils;
import com.alibaba.csp.mse.sentinel.traffic.model.CanaryMatchResult;
import com.alibaba.csp.mse.sentinel.traffic.model.Instance;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.BaggageUtil;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.StringUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLoggerFactory;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.MicroServiceCommonUtil;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.MicroServiceConfig;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.canary.Tag;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util.CollectionUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util.JSON;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util.ObjectUtils;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.Baggage;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.baggage.BaggageEntry;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.api.trace.Span;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MseTrafficRouter {
  private final static AliyunJavaAgentLogger logger = AliyunJavaAgentLoggerFactory.getLogger(MseTrafficContextMatch.class.getName());
  private static TrafficRouter TRAFFIC_INSTANCE = new TrafficRouter();
  private static LocalityRouter LOCALITY_INSTANCE = new LocalityRouter();
  private static volatile String zoneId = null;

  public static List<Instance> route(String serviceId, List<Instance> instanceList) {
    String appId = getAppId(instanceList);
    Set<String> envsInRouterRule = calculateEnvsInRouterRule();

    // trafficTag is never null here, because calculateTrafficTag returns "_base" when nothing sets
    // it.
    String trafficTag = calculateTrafficTag(serviceId, appId);
    List<Instance> instancesAfterTrafficRoute =
        TRAFFIC_INSTANCE.route(trafficTag, envsInRouterRule, instanceList);

    // 最后落到本可用区
    String zone;
    zone = MicroServiceCommonUtil.getZoneId();
    // The zone step receives only the output of the tag step, so tag selection narrows the list
    // before the zone is applied.
    return LOCALITY_INSTANCE.route(zone, instancesAfterTrafficRoute);
  }

  /**
   * Returns the appId of the first instance that has a non-empty one, or null for a null or empty
   * list or when no instance has one. For example, appIds [null, "", "a", "b"] give "a".
   */
  private static String getAppId(List<Instance> instances) {
    if (CollectionUtils.isEmpty(instances)) {
      return null;
    }
    for (Instance instance : instances) {
      String appId = instance.getAppId();
      if (StringUtils.isNotEmpty(appId)) {
        return appId;
      }
    }
    return null;
  }

  /**
   * Unions the tag lists of every CanaryMatchResult stored as JSON under
   * "__microservice_match_result__" in the current baggage, and the set is empty when there is no
   * such entry. For example, results with tags [gray] and [gray, blue] yield {gray, blue}.
   */
  public static Set<String> calculateEnvsInRouterRule() {
    Set<String> envsInRouterRule = new HashSet<>();

    Baggage baggage = Baggage.fromContext(Context.current());
    Map<String, BaggageEntry> baggageItems = baggage.asMap();

    //获取上下文中的路由规则
    if (baggageItems != null
      && baggageItems.get("__microservice_match_result__") != null) {

      List<CanaryMatchResult> resultList =
        JSON.parseArray(
          baggageItems.get("__microservice_match_result__").getValue(),
          CanaryMatchResult.class);
      for (CanaryMatchResult matchResult : resultList) {
        envsInRouterRule.addAll(matchResult.getTag());
      }
      logger.info("[MseTrafficRouter]get CanaryMatchResult: {}", resultList);

    }
    return envsInRouterRule;
  }

  /**
   * Resolves one tag for a call to serviceId. Each fallback below runs only while the tag is still
   * empty, and the method may write "__microservice_tag__" into baggage as a side effect.
   */
  public static String calculateTrafficTag(String serviceId, String appId) {
    String trafficTag = null;

    // When both checks pass and the local environment is set, that tag wins outright, and the
    // baggage-based selections below are skipped.
    if (MicroServiceCommonUtil.isMseProVersion() && MicroServiceConfig.isMseTagTraceEnable()) {
      String tmp = EnvUtils.getLocalEnv();
      if (StringUtils.isNotEmpty(tmp)) {
        trafficTag = tmp;
      }
    }

    String traceId = null;
    Map<String, BaggageEntry> baggageItems = null;
    // Baggage is read only when the current span context reports a trace id. Otherwise an empty
    // map is used, so the lookups below find nothing.
    if (Span.fromContext(Context.current()).getSpanContext().getTraceId() != null) {
      traceId = Span.fromContext(Context.current()).getSpanContext().getTraceId();
      baggageItems = Baggage.fromContext(Context.current()).asMap();
    }
    if (baggageItems == null) {
      baggageItems = new HashMap<>();
    }

    //根据上下文中的tag，按优先级确认trafficTag
    BaggageEntry matchResultTags =
      baggageItems.get("__microservice_tag__");
    //trafficTag为空时，才根据上下文中的tag确定trafficTag
    if (StringUtils.isEmpty(trafficTag) && matchResultTags != null &&
      StringUtils.isNotEmpty(matchResultTags.getValue())) {
      // Keeps the tag with strictly the highest priority, so on a tie the first one listed wins.
      // For example, [gray:2, blue:5, red:5] selects blue.
      List<Tag> tmpTagList =
        JSON.parseArray(matchResultTags.getValue(), Tag.class);
      Tag finalTag = null;
      int maxPriority = Integer.MIN_VALUE;
      for (Tag tag: tmpTagList) {
        if (tag.getPriority() > maxPriority) {
          finalTag = tag;
          maxPriority = tag.getPriority();
        }
      }
      if (finalTag != null) {
        trafficTag = finalTag.getName();
      }
    }

    // This branch is reached only with a tag taken from the local environment, because a tag taken
    // from baggage means the entry already exists. The tag is then published with priority 1.
    if (StringUtils.isNotEmpty(trafficTag) &&
      (matchResultTags == null || StringUtils.isEmpty(matchResultTags.getValue()))) {
      List<Tag> tagList = Collections.singletonList(new Tag(trafficTag, 1));
      String tagListStr = JSON.toJSONString(tagList);
      String key = "__microservice_tag__";
      logger.debug("[MseTrafficRouter]put {}:{} to baggageItems.", key, tagListStr);
      boolean result = BaggageUtil.putBaggageDirectly(key, tagListStr);
      if (!result) {
        logger.warn("[MseTrafficRouter]put {}:{} to baggageItems failed.",
          key, tagListStr);
      }
    }

    //trafficTag仍为空时，根据上下文中的流量打标结果确定trafficTag
    BaggageEntry matchResultBaggageEntry =
        baggageItems.get("__microservice_match_result__");
    String matchResultStr = null;
    if (matchResultBaggageEntry != null) {
      matchResultStr = matchResultBaggageEntry.getValue();
    }
    // Falls back to match results, considering only entries for this appId that are marked matched
    // and taking the highest priority among them, with the first entry winning on ties. Only the
    // first tag of the chosen result is used.
    if (StringUtils.isEmpty(trafficTag) && StringUtils.isNotEmpty(matchResultStr)) {
      List<CanaryMatchResult> tmpMatchResultList =
          JSON.parseArray(matchResultStr, CanaryMatchResult.class);
      CanaryMatchResult finalMatchResult = null;
      int maxPriority = Integer.MIN_VALUE;
      for (CanaryMatchResult matchResult : tmpMatchResultList) {
        if (StringUtils.equals(matchResult.getAppId(), appId)
          && matchResult.getPriority() > maxPriority
          && ObjectUtils.equals(matchResult.getMatched(), true)) {
          finalMatchResult = matchResult;
          maxPriority = matchResult.getPriority();
        }
      }
      List<String> tags = null;
      if (finalMatchResult != null) {
        tags = finalMatchResult.getTag();
      }
      if (CollectionUtils.isNotEmpty(tags) &&
        StringUtils.isNotEmpty(tags.get(0))) {
        trafficTag = tags.get(0);
        if (StringUtils.isNotEmpty(trafficTag) &&
          ObjectUtils.equals(finalMatchResult.getCarryData(), true)) {
          logger.info(new StringBuilder("[netflix.loadbalancer][canary]")
            .append(traceId).append(" put baggageItems ")
            .append("__microservice_tag__").append(":")
            .append(trafficTag)
            .toString());
          BaggageUtil.putBaggageDirectly(
            "__microservice_tag__",
            JSON.toJSONString(
              Collections.singletonList(new Tag(trafficTag,
                finalMatchResult.getPriority()))));
        }
        logger.info(new StringBuilder("[netflix.loadbalancer/canary]").append(traceId).append(" call ")
          .append(serviceId).append(" get traffic tag from traffic ")
          .append("__microservice_match_result__")
          .append("-").append(tags.get(0))
          .toString());
      }
    }

    // A null tag maps to "_base", and any other value is returned as it stands.
    return trafficTag == null ? "_base" : trafficTag;
  }
}
