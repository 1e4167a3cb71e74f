/*
 * Holds deny-blocking data: ABlockingInfo's category and info plus sets of rule matches, IP
 * addresses and IP ranges, all of which Lombok equality compares.
 */
package ai.traceable.javaagent.shaded.platform.opa.v1.data;

import ai.traceable.javaagent.shaded.platform.opa.v1.BlockingCategory;

import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class DenyBlockingInfo extends ABlockingInfo {
  /**
   * Getters return these live sets, so callers fill them in place and duplicates collapse.
   */
  private final Set<String> ruleMatches = new HashSet<>();
  private final Set<String> ipAddresses = new HashSet<>();
  private final Set<String> ipRanges = new HashSet<>();

  private DenyBlockingInfo() {}

  public DenyBlockingInfo(BlockingCategory category, String info) {
    super(category, info);
  }
}
