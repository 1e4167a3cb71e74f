/*
 * Lists the causes a BlockingInfo entry can record as its category.
 */
package ai.traceable.javaagent.shaded.platform.opa.v1;

public enum BlockingCategory {
    THREAT_ACTOR,
    RATE_LIMIT,
    SAFE_CRS,
    CUSTOM_IP_RULE,
    CUSTOM_REGION_RULE,
    CUSTOM_SIGNATURE_RULE
}
