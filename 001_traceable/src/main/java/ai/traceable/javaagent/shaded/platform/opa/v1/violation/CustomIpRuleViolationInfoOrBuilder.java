package ai.traceable.javaagent.shaded.platform.opa.v1.violation;

import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.ByteString;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.MessageOrBuilder;

/**
 * These accessors are shared by the immutable message and its Builder. Code that only reads
 * rule_id and rule_name can accept either one.
 */
public interface CustomIpRuleViolationInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   **
   * The ID of the matched rule
   * </pre>
   *
   * <code>string rule_id = 1;</code>
   * @return The ruleId.
   */
  String getRuleId();
  /**
   * <pre>
   **
   * The ID of the matched rule
   * </pre>
   *
   * <code>string rule_id = 1;</code>
   * @return The bytes for ruleId.
   */
  ByteString
      getRuleIdBytes();

  /**
   * <pre>
   **
   * The name of the matched rule
   * </pre>
   *
   * <code>string rule_name = 2;</code>
   * @return The ruleName.
   */
  String getRuleName();
  /**
   * <pre>
   **
   * The name of the matched rule
   * </pre>
   *
   * <code>string rule_name = 2;</code>
   * @return The bytes for ruleName.
   */
  ByteString
      getRuleNameBytes();
}
