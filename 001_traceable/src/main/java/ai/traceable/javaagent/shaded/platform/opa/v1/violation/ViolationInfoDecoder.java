package ai.traceable.javaagent.shaded.platform.opa.v1.violation;

import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.InvalidProtocolBufferException;
import io.opentelemetry.javaagent.slf4j.Logger;

import java.util.Base64;

/**
 * Decodes base64 encoded protocol buffer data into proto objects.
 *
 * <p>Although InvalidProtocolBufferException is thrown by the parser in case of parsing errors, it
 * is never thrown from this class's interface. In case of parsing errors, the corresponding default
 * instances are returned. Caller is expected to verify using the correct default instance.
 */
public final class ViolationInfoDecoder {

    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private ViolationInfoDecoder() {}

    /**
     * Decodes the base64 encoded protocol buffer data generated using
     * RateLimitViolationInfo.
     *
     * <p>It returns a proto object for
     * RateLimitViolationInfo.
     *
     * <p>Although RateLimitViolationInfo.parseFrom
     * throws InvalidProtocolBufferException, this method handles the error in parsing and returns RateLimitViolationInfo's default
     * instance.
     *
     */
    public static RateLimitViolationInfo getDecodedRateLimitViolationInfo(String protoMessage, Logger logger) {
        // Base64.getDecoder() throws IllegalArgumentException on malformed base64 and decode
        // throws NullPointerException on null input; neither is caught here, so only protobuf
        // parse errors fall back to the default instance.
        try {
            return RateLimitViolationInfo.parseFrom(Base64.getDecoder().decode(protoMessage));
        } catch (InvalidProtocolBufferException e) {
            // The raw input string is logged with the exception, so a bad payload shows up in the
            // error log as it was received.
            logger.error("Error parsing base64 encoded RateLimitViolationInfo proto message:{}", protoMessage, e);
            // A failed parse yields the default instance, whose string fields are all empty;
            // callers must compare against getDefaultInstance() to tell failure from a real
            // message.
            return RateLimitViolationInfo.getDefaultInstance();
        }
    }

    /**
     * Decodes the base64 encoded protocol buffer data generated using
     * SafeCrsViolationInfo.
     *
     * <p>It returns a proto object for
     * SafeCrsViolationInfo.
     *
     * <p>Although SafeCrsViolationInfo.parseFrom
     * throws InvalidProtocolBufferException, this method handles the error in parsing and returns SafeCrsViolationInfo's default
     * instance.
     *
     */
    public static SafeCrsViolationInfo getDecodedSafeCrsViolationInfo(String protoMessage, Logger logger) {
        try {
            // An empty string decodes to zero bytes, which parse as a default SafeCrsViolationInfo
            // without any exception or log entry.
            return SafeCrsViolationInfo.parseFrom(Base64.getDecoder().decode(protoMessage));
        } catch (InvalidProtocolBufferException e) {
            logger.error("Error parsing base64 encoded SafeCrsViolationInfo proto message:{}", protoMessage, e);
            // The default instance has an empty ruleId, the same as a message that was encoded
            // with an empty rule id.
            return SafeCrsViolationInfo.getDefaultInstance();
        }
    }

    /**
     * Decodes the base64 encoded protocol buffer data generated using
     * CustomIpRuleViolationInfo.
     *
     * <p>It returns a proto object for
     * CustomIpRuleViolationInfo.
     *
     * <p>Although CustomIpRuleViolationInfo.parseFrom
     * throws InvalidProtocolBufferException, this method handles the error in parsing and returns CustomIpRuleViolationInfo's default
     * instance.
     *
     */
    public static CustomIpRuleViolationInfo getDecodedCustomIpRuleViolationInfo(String protoMessage, Logger logger) {
        try {
            // Bytes from a different violation message type may still parse here without error,
            // since the fields share numbers and string types.
            return CustomIpRuleViolationInfo.parseFrom(Base64.getDecoder().decode(protoMessage));
        } catch (InvalidProtocolBufferException e) {
            logger.error("Error parsing base64 encoded CustomIpRuleViolationInfo proto message:{}", protoMessage, e);
            return CustomIpRuleViolationInfo.getDefaultInstance();
        }
    }

    /**
     * Decodes the base64 encoded protocol buffer data generated using
     * CustomRegionRuleViolationInfo.
     *
     * <p>It returns a proto object for
     * CustomRegionRuleViolationInfo.
     *
     * <p>Although CustomRegionRuleViolationInfo.parseFrom
     * throws InvalidProtocolBufferException, this method handles the error in parsing and returns CustomRegionRuleViolationInfo's default
     * instance.
     *
     */
    public static CustomRegionRuleViolationInfo getDecodedCustomRegionRuleViolationInfo(String protoMessage,
            Logger logger) {
        try {
            // The message's rule_id is field 1 and rule_name field 2, the same layout as
            // CustomIpRuleViolationInfo, so the two are not distinguishable on the wire.
            return CustomRegionRuleViolationInfo.parseFrom(Base64.getDecoder().decode(protoMessage));
        } catch (InvalidProtocolBufferException e) {
            logger.error("Error parsing base64 encoded CustomRegionRuleViolationInfo proto message:{}", protoMessage, e);
            return CustomRegionRuleViolationInfo.getDefaultInstance();
        }
    }

    /**
     * Decodes the base64 encoded protocol buffer data generated using
     * CustomSignatureRuleViolationInfo.
     *
     * <p>It returns a proto object for
     * CustomSignatureRuleViolationInfo.
     *
     * <p>Although CustomSignatureRuleViolationInfo.parseFrom
     * throws InvalidProtocolBufferException, this method handles the error in parsing and returns CustomSignatureRuleViolationInfo's default
     * instance.
     *
     */
    public static CustomSignatureRuleViolationInfo getDecodedCustomSignatureRuleViolationInfo(String protoMessage,
            Logger logger) {
        try {
            // The severity field is carried as a string, not an enum, so any value the encoder was
            // given comes back unchanged.
            return CustomSignatureRuleViolationInfo.parseFrom(Base64.getDecoder().decode(protoMessage));
        } catch (InvalidProtocolBufferException e) {
            logger.error("Error parsing base64 encoded CustomSignatureRuleViolationInfo proto message:{}", protoMessage,
                    e);
            return CustomSignatureRuleViolationInfo.getDefaultInstance();
        }
    }

    /**
     * Decodes the base64 encoded protocol buffer data generated using
     * ThreatActorViolationInfo.
     *
     * <p>It returns a proto object for
     * ThreatActorViolationInfo.
     *
     * <p>Although ThreatActorViolationInfo.parseFrom
     * throws InvalidProtocolBufferException, this method handles the error in parsing and returns ThreatActorViolationInfo's default
     * instance.
     *
     */
    public static ThreatActorViolationInfo getDecodedThreatActorViolationInfo(String protoMessage, Logger logger) {
        try {
            // ThreatActorViolationInfo's actor entity id is field 1, while in
            // RateLimitViolationInfo it is also field 1; the decoders rely on the caller to pick
            // the right method.
            return ThreatActorViolationInfo.parseFrom(Base64.getDecoder().decode(protoMessage));
        } catch (InvalidProtocolBufferException e) {
            logger.error("Error parsing base64 encoded ThreatActorViolationInfo proto message:{}", protoMessage, e);
            return ThreatActorViolationInfo.getDefaultInstance();
        }
    }
}
