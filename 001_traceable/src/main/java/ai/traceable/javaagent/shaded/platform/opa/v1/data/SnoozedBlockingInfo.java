/*
 * Holds snoozed-blocking data: ABlockingInfo's category and info plus a set of IP addresses and an
 * expiry, all compared by Lombok equality.
 */
package ai.traceable.javaagent.shaded.platform.opa.v1.data;

import ai.traceable.javaagent.shaded.platform.opa.v1.BlockingCategory;

import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class SnoozedBlockingInfo extends ABlockingInfo {
  private final Set<String> ipAddresses = new HashSet<>();
  /**
   * Stays 0 until setExpiry is called, and a 0 also counts in equality.
   */
  long expiry;

  private SnoozedBlockingInfo() {}

  public SnoozedBlockingInfo(BlockingCategory category, String info) {
    super(category, info);
  }

  public void setExpiry(long expiry) {
    this.expiry = expiry;
  }
}
