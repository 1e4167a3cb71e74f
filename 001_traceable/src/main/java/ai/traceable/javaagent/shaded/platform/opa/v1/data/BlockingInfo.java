/*
 * Describes one blocking entry: a category, a text note, an expiry, and sets of matched rules, IP
 * addresses, IP ranges, regions and custom signature rules. Lombok adds getters and equals and
 * hashCode over every field. Adding to a set through its getter therefore changes the entry's
 * hash.
 */
package ai.traceable.javaagent.shaded.platform.opa.v1.data;

import ai.traceable.javaagent.shaded.platform.opa.v1.BlockingCategory;

import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class BlockingInfo {
    private BlockingCategory category;
    private String info;
    private long expiry;
    private final Set<String> ruleMatches = new HashSet<>();
    private final Set<String> ipAddresses = new HashSet<>();
    private final Set<String> ipRanges = new HashSet<>();
    private final Set<String> regionMatches = new HashSet<>();
    private final Set<String> customSignatureRuleMatches = new HashSet<>();

    /**
     * Leaves category and info null and expiry 0, unlike the public constructors.
     */
    private BlockingInfo() {
    }

    public BlockingInfo(BlockingCategory category, String info) {
        this.category = category;
        this.info = info;
        // Uses -1 as the expiry when none is given.
        this.expiry = -1;
    }

    public BlockingInfo(BlockingCategory category, String info, long expiry) {
        this.category = category;
        this.info = info;
        this.expiry = expiry;
    }

    /**
     * Checks only the five sets and ignores category, info and expiry.
     */
    public boolean isEmpty() {
        return ruleMatches.isEmpty() &&
                ipAddresses.isEmpty() &&
                ipRanges.isEmpty() &&
                regionMatches.isEmpty() &&
                customSignatureRuleMatches.isEmpty();
    }
}
