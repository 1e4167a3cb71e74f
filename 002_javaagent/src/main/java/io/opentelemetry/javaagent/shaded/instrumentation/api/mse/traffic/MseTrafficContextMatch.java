/*
 * Runs the shared TrafficContextMatch on a request's traffic context and stores its outputs as
 * JSON in baggage, so later routing can read them. trafficContextToMatchResult fills
 * "__microservice_match_result__" and trafficContextToMatchTag fills "__microservice_tag__", the
 * two entries that MseTrafficRouter reads. A rate-matched flag is carried between tag-matching
 * calls through the Aliyun context rather than through baggage.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.traffic;

import com.alibaba.csp.mse.sentinel.traffic.config.Tag;
import com.alibaba.csp.mse.sentinel.traffic.core.TrafficContextMatch;
import com.alibaba.csp.mse.sentinel.traffic.model.CanaryMatchResult;
import com.alibaba.csp.mse.sentinel.traffic.model.TrafficContext;

import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.AliyunContextHolderUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.aliyun.common.util.BaggageUtil;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLoggerFactory;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util.CollectionUtils;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util.JSON;
import io.opentelemetry.javaagent.shaded.io.opentelemetry.context.Context;

import java.util.Collections;
import java.util.List;

public class MseTrafficContextMatch {
  private final static AliyunJavaAgentLogger logger =
      AliyunJavaAgentLoggerFactory.getLogger(MseTrafficContextMatch.class.getName());
  /**
   * One matcher instance is shared by every caller of this class and is also exposed through
   * getInstance.
   */
  private static TrafficContextMatch INSTANCE = new TrafficContextMatch();

  public static TrafficContextMatch getInstance() {
    return INSTANCE;
  }

  /**
   * Returns an empty list for a null context and otherwise returns the matcher's result unchanged.
   * Baggage is written only for a non-empty result, and a failed write is logged but does not
   * change the return value.
   */
  public static List<CanaryMatchResult> trafficContextToMatchResult(TrafficContext context) {
    if (context == null) {
      return Collections.emptyList();
    }
    List<CanaryMatchResult> resultList;
    logger.debug("[TrafficContextMatch] trafficContextToMatchResult before, context:{}", context);
    resultList = INSTANCE.trafficContextToMatchResult(context);
    logger.debug("[TrafficContextMatch] trafficContextToMatchResult after, resultList:{}", resultList);
    if (CollectionUtils.isNotEmpty(resultList)) {
      String resultListStr = JSON.toJSONString(resultList);
      String key = "__microservice_match_result__";
      logger.debug("[TrafficContextMatch]put {}:{} to baggageItems.", key, resultListStr);
      boolean result = BaggageUtil.putBaggageDirectly(key, resultListStr);
      if (!result) {
        logger.error("[TrafficContextMatch]put {}:{} to baggageItems failed.",
            key, resultListStr);
      }
    }

    return resultList;
  }

  public static List<Tag> trafficContextToMatchTag(TrafficContext context) {
    // Reads the flag left by an earlier call in this context, and an absent flag means false, so
    // the first call starts unmatched. context must be non-null, since setRateMatched is called on
    // it directly.
    Boolean rateMatched =
      (Boolean)AliyunContextHolderUtils.getFromAliyunContext(
        "__microservice_rate_matched__",Context.current());
    if (rateMatched == null) {
      rateMatched = false;
    }
    context.setRateMatched(rateMatched);
    logger.debug("[TrafficContextMatch] trafficContextToMatchTag before, context:{}", context);
    List<Tag> tagList = INSTANCE.trafficContextToMatchTag(context);
    logger.debug("[TrafficContextMatch] trafficContextToMatchTag after, tagList:{}", tagList);
    if (CollectionUtils.isNotEmpty(tagList)) {
      String tagListStr = JSON.toJSONString(tagList);
      String key = "__microservice_tag__";
      logger.debug("[TrafficContextMatch]put {}:{} to baggageItems.", key, tagListStr);
      boolean result = BaggageUtil.putBaggageDirectly(key, tagListStr);
      if (!result) {
        logger.error("[TrafficContextMatch]put {}:{} to baggageItems failed.",
          key, tagListStr);
      }
    }
    // Writes back the flag after matching, because the matcher may have changed it, so the next
    // call in the same context sees it. This happens whether or not any tags were found.
    AliyunContextHolderUtils.putToAliyunContext(
      "__microservice_rate_matched__",context.isRateMatched(),Context.current());
    return tagList;
  }
}
