/*
 * Checks the ViolationInfoEncoder and ViolationInfoDecoder pairs. Each violation kind keeps all of
 * its fields when encoded and decoded back. Input that cannot be parsed decodes to the type's
 * default instance instead of throwing.
 */
package ai.traceable.javaagent.shaded.platform.opa.v1.violation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.opentelemetry.javaagent.slf4j.Logger;
import io.opentelemetry.javaagent.slf4j.LoggerFactory;
import java.util.Base64;
import org.junit.jupiter.api.Test;

class ViolationInfoCodecTest {
  /**
   * Passed to every decode call; the test does not inspect what gets logged.
   */
  private static final Logger logger = LoggerFactory.getLogger(ViolationInfoCodecTest.class);

  @Test
  void encodedInfoDecodesBack() {
    // Encoding and decoding are chained, so a field lost or swapped on either side fails the
    // assertion that follows.
    RateLimitViolationInfo rateLimit =
        ViolationInfoDecoder.getDecodedRateLimitViolationInfo(
            ViolationInfoEncoder.getEncodedRateLimitViolationInfo("actor", "r1", "limit"), logger);
    // The three fields are joined with "/" so that one assertion checks both their values and
    // their order.
    assertEquals("actor/r1/limit",
        rateLimit.getActorEntityId() + "/" + rateLimit.getRuleId() + "/" + rateLimit.getRuleName());
    assertEquals("r2",
        ViolationInfoDecoder.getDecodedSafeCrsViolationInfo(
            ViolationInfoEncoder.getEncodedSafeCrsViolationInfo("r2"), logger).getRuleId());
    // The custom rule kinds each keep a rule id and name; the signature rule adds a severity.
    CustomRegionRuleViolationInfo region =
        ViolationInfoDecoder.getDecodedCustomRegionRuleViolationInfo(
            ViolationInfoEncoder.getEncodedCustomRegionRuleViolationInfo("r3", "region"), logger);
    assertEquals("r3/region", region.getRuleId() + "/" + region.getRuleName());
    CustomSignatureRuleViolationInfo signature =
        ViolationInfoDecoder.getDecodedCustomSignatureRuleViolationInfo(
            ViolationInfoEncoder.getEncodedCustomSignatureRuleViolationInfo("r4", "sig", "HIGH"),
            logger);
    assertEquals("r4/sig/HIGH",
        signature.getRuleId() + "/" + signature.getRuleName() + "/" + signature.getSeverity());
    CustomIpRuleViolationInfo ip =
        ViolationInfoDecoder.getDecodedCustomIpRuleViolationInfo(
            ViolationInfoEncoder.getEncodedCustomIpRuleViolationInfo("r5", "ip"), logger);
    assertEquals("r5/ip", ip.getRuleId() + "/" + ip.getRuleName());
    // The threat-actor info carries only the actor entity id.
    assertEquals("actor",
        ViolationInfoDecoder.getDecodedThreatActorViolationInfo(
            ViolationInfoEncoder.getEncodedThreatActorViolationInfo("actor"), logger)
            .getActorEntityId());
  }

  @Test
  void badInputDecodesToDefault() {
    // field 1, length 5, but the input ends after the length
    String truncated = Base64.getEncoder().encodeToString(new byte[] {10, 5});
    // assertSame, not assertEquals: the decoder must return the type's shared default instance
    // itself. The same truncated bytes are fed to two different decoders.
    assertSame(RateLimitViolationInfo.getDefaultInstance(),
        ViolationInfoDecoder.getDecodedRateLimitViolationInfo(truncated, logger));
    assertSame(CustomSignatureRuleViolationInfo.getDefaultInstance(),
        ViolationInfoDecoder.getDecodedCustomSignatureRuleViolationInfo(truncated, logger));
  }
}
