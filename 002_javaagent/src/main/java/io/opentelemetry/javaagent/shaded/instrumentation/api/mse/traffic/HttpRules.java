/*
 * JSON-bound carrier for HTTP traffic rules that TrafficRuleManager reads; when emptyRule is true
 * the rule list is ignored and an empty list is installed instead.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.traffic;

import com.alibaba.csp.mse.sentinel.traffic.config.RestRule;

import java.util.List;

public class HttpRules {
  private boolean emptyRule;

  /**
   * The rest rule list.
   */
  private List<RestRule> rules;

  public boolean isEmptyRule() {
    return emptyRule;
  }

  public void setEmptyRule(boolean emptyRule) {
    this.emptyRule = emptyRule;
  }

  public List<RestRule> getRules() {
    return rules;
  }

  public void setRules(List<RestRule> rules) {
    this.rules = rules;
  }
}
