package ai.traceable.javaagent.shaded.platform.opa.v1.violation;

import java.util.Base64;

/** Encodes the message to base 64 strings. */
public final class ViolationInfoEncoder {

    private ViolationInfoEncoder() {}

    /**
     * Encodes and returns a base64 string for
     * ThreatActorViolationInfo message.
     *
     */
    public static String getEncodedThreatActorViolationInfo(String actorEntityId) {
        // Protobuf string setters reject null, so a null actorEntityId throws NullPointerException
        // before anything is encoded.
        return Base64.getEncoder()
                .encodeToString(ThreatActorViolationInfo.newBuilder().setActorEntityId(actorEntityId).build().toByteArray());
    }

    /**
     * Encodes and returns a base64 string for
     * RateLimitViolationInfo message.
     *
     */
    public static String getEncodedRateLimitViolationInfo(String actorEntityId, String ruleId, String ruleName) {
        // Every argument must be non-null; empty strings are allowed but are not written to the
        // wire under proto3, so they decode as empty again.
        return Base64.getEncoder()
                .encodeToString(RateLimitViolationInfo.newBuilder().setActorEntityId(actorEntityId).setRuleId(ruleId).setRuleName(ruleName).build().toByteArray());
    }

    /**
     * Encodes and returns a base64 string for
     * SafeCrsViolationInfo message.
     *
     */
    public static String getEncodedSafeCrsViolationInfo(String ruleId) {
        // Output uses the standard base64 alphabet with padding, matching Base64.getDecoder() on
        // the decoding side.
        return Base64.getEncoder()
                .encodeToString(SafeCrsViolationInfo.newBuilder().setRuleId(ruleId).build().toByteArray());
    }

    /**
     * Encodes and returns a base64 string for
     * CustomIpRuleViolationInfo message.
     *
     */
    public static String getEncodedCustomIpRuleViolationInfo(String ruleId, String ruleName) {
        return Base64.getEncoder()
                .encodeToString(CustomIpRuleViolationInfo.newBuilder().setRuleId(ruleId).setRuleName(ruleName).build().toByteArray());
    }

    /**
     * Encodes and returns a base64 string for
     * CustomRegionRuleViolationInfo message.
     *
     */
    public static String getEncodedCustomRegionRuleViolationInfo(String ruleId, String ruleName) {
        return Base64.getEncoder()
                .encodeToString(CustomRegionRuleViolationInfo.newBuilder().setRuleId(ruleId).setRuleName(ruleName).build().toByteArray());
    }

    /**
     * Encodes and returns a base64 string for
     * CustomSignatureRuleViolationInfo message.
     *
     */
    public static String getEncodedCustomSignatureRuleViolationInfo(String ruleId, String ruleName, String severity) {
        // The result decodes through getDecodedCustomSignatureRuleViolationInfo; an all-empty
        // input encodes to an empty string.
        return Base64.getEncoder()
                .encodeToString(CustomSignatureRuleViolationInfo.newBuilder().setRuleId(ruleId).setRuleName(ruleName).setSeverity(severity).build().toByteArray());
    }
}
