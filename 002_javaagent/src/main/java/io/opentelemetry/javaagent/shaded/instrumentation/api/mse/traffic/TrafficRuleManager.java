/*
 * Installs HTTP traffic rules into the shared TrafficConstants from a JSON string, and passes
 * subscription queries and removals straight through to TrafficConstants.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.traffic;

import com.alibaba.csp.mse.sentinel.traffic.config.RestRule;
import com.alibaba.csp.mse.sentinel.traffic.config.TrafficConstants;

import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLogger;
import io.opentelemetry.javaagent.shaded.instrumentation.api.arms.logger.AliyunJavaAgentLoggerFactory;
import io.opentelemetry.javaagent.shaded.instrumentation.api.mse.util.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrafficRuleManager {
  private final static AliyunJavaAgentLogger logger = AliyunJavaAgentLoggerFactory.getLogger(MseTrafficContextMatch.class.getName());

  /**
   * Parses the JSON into HttpRules and replaces TrafficConstants.HTTP_RULES as a whole. The
   * emptyRule flag wins over any rules in the payload, so {"emptyRule":true,"rules":[...]}
   * installs a fresh empty list.
   */
  public static void setTrafficHttpRule(String httpRulesStr) {
    HttpRules httpRules = JSON.parseObject(httpRulesStr, HttpRules.class);
    if (httpRules.isEmptyRule()) {
      TrafficConstants.HTTP_RULES = new ArrayList<RestRule>();
    } else {
      TrafficConstants.HTTP_RULES = httpRules.getRules();
    }
    logger.info("[traffic|rule] set http rules:{}", TrafficConstants.HTTP_RULES);
  }

  private static RestRule parseRule(Map rule) {
    return new RestRule();
  }

  /**
   * Entries map subscribed app names to Long values held by TrafficConstants, and this class adds
   * no filtering or copying.
   */
  public static Set<Map.Entry<String, Long>> getSubscribeAppEntrySet() {
    return TrafficConstants.getSubscribeAppEntrySet();
  }

  public static void removeSubscribeAppIds(String app) {
    TrafficConstants.removeSubscribeAppIds(app);
  }

  public static List<String> getAllAppIds() {
    return TrafficConstants.getAllAppIds();
  }
}
