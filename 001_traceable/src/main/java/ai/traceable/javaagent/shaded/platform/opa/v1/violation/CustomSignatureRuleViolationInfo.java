/*
 * Protocol buffer message for a signature rule violation, with three strings: rule_id (field 1),
 * rule_name (field 2) and severity (field 3). A Builder collects the values and build copies them
 * into an immutable instance. PARSER decodes bytes through the private stream constructor, and
 * writeTo encodes only the fields that are not empty, followed by any unknown fields. Every field
 * slot holds a String or a ByteString, and the paired getters convert and cache in place;
 * DEFAULT_INSTANCE is the message with all three fields empty.
 */
package ai.traceable.javaagent.shaded.platform.opa.v1.violation;

import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.AbstractParser;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.ByteString;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.CodedInputStream;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.CodedOutputStream;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Descriptors;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.ExtensionRegistryLite;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.GeneratedMessageV3;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.InvalidProtocolBufferException;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Message;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.Parser;
import io.opentelemetry.javaagent.shaded.org.hypertrace.shaded.com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * <pre>
 * A representation of a Custom Signature Rule violation.
 * </pre>
 *
 * Protobuf type {@code ai.traceable.platform.opa.v1.violation.CustomSignatureRuleViolationInfo}
 *
 * <p>Written in the style of the generated CustomIpRuleViolationInfo, with only what
 * ViolationInfoEncoder and ViolationInfoDecoder call (builder setters, build, parseFrom(byte[]),
 * getDefaultInstance) and the field getters.
 */
public final class CustomSignatureRuleViolationInfo extends
    GeneratedMessageV3 {
private static final long serialVersionUID = 0L;
  // Use CustomSignatureRuleViolationInfo.newBuilder() to construct.
  private CustomSignatureRuleViolationInfo(GeneratedMessageV3.Builder<?> builder) {
    // Leaves the fields unset; Builder.buildPartial assigns them right after this constructor
    // returns.
    super(builder);
  }
  /**
   * All three fields start as "", the proto3 string default, so an instance never holds null text.
   */
  private CustomSignatureRuleViolationInfo() {
    ruleId_ = "";
    ruleName_ = "";
    severity_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Used by the protobuf runtime when it needs an empty instance of this class.
    return new CustomSignatureRuleViolationInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private CustomSignatureRuleViolationInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first, so any field missing from the input keeps its empty
    // default.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is used up, which ends the loop through the case below.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 = (1 << 3) | 2, field 1 encoded as a length-delimited value.
          case 10: {
            String s = input.readStringRequireUtf8();

            ruleId_ = s;
            break;
          }
          // Tag 18 = (2 << 3) | 2, field 2, length-delimited.
          case 18: {
            String s = input.readStringRequireUtf8();

            ruleName_ = s;
            break;
          }
          // Tag 26 = (3 << 3) | 2, field 3, length-delimited; a field repeated in the input keeps
          // its last value.
          case 26: {
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
            String s = input.readStringRequireUtf8();

            severity_ = s;
            break;
          }
          default: {
            // Any other tag is stored as an unknown field and written back on serialization; a
            // false return ends parsing.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message goes along with the exception, so a builder merge can keep the fields
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain stream errors are wrapped in the same exception type, with the partial message
      // attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // In the finally block, so unknown fields are set whether parsing succeeds or fails.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CustomSignatureRuleViolationInfo.class, CustomSignatureRuleViolationInfo.Builder.class);
  }

  public static final int RULE_ID_FIELD_NUMBER = 1;
  /**
   * Holds a String after parsing or setting, and a ByteString after getRuleIdBytes; volatile
   * because getters may swap the representation on any thread.
   */
  private volatile Object ruleId_;
  /**
   * <pre>
   **
   * The ID of the matched rule
   * </pre>
   *
   * <code>string rule_id = 1;</code>
   * @return The ruleId.
   */
  public String getRuleId() {
    // Decodes a ByteString once and stores the String back, so repeated calls return the same
    // object.
    Object ref = ruleId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      ruleId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   **
   * The ID of the matched rule
   * </pre>
   *
   * <code>string rule_id = 1;</code>
   * @return The bytes for ruleId.
   */
  public ByteString
      getRuleIdBytes() {
    // Encodes a String once and stores the ByteString back; serialization calls this, so the
    // encoded form is reused.
    Object ref = ruleId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      ruleId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RULE_NAME_FIELD_NUMBER = 2;
  private volatile Object ruleName_;
  /**
   * <pre>
   **
   * The name of the matched rule
   * </pre>
   *
   * <code>string rule_name = 2;</code>
   * @return The ruleName.
   */
  public String getRuleName() {
    Object ref = ruleName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      ruleName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   **
   * The name of the matched rule
   * </pre>
   *
   * <code>string rule_name = 2;</code>
   * @return The bytes for ruleName.
   */
  public ByteString
      getRuleNameBytes() {
    Object ref = ruleName_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      ruleName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SEVERITY_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString slot as the other two fields; the paired getters below convert it
   * and cache the result in place.
   */
  private volatile Object severity_;
  /**
   * <pre>
   **
   * The severity of the matched rule
   * </pre>
   *
   * <code>string severity = 3;</code>
   * @return The severity.
   */
  public String getSeverity() {
    Object ref = severity_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      severity_ = s;
      return s;
    }
  }
  /**
   * <pre>
   **
   * The severity of the matched rule
   * </pre>
   *
   * <code>string severity = 3;</code>
   * @return The bytes for severity.
   */
  public ByteString
      getSeverityBytes() {
    Object ref = severity_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      severity_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cache for isInitialized: -1 unchecked, 1 true, 0 false. With no required fields, it always
   * settles on 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings are not written, as proto3 leaves default values out; the Bytes getter caches
    // the encoding, so writeString does not encode again.
    if (!getRuleIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, ruleId_);
    }
    if (!getRuleNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, ruleName_);
    }
    if (!getSeverityBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, severity_);
    }
    // Unknown fields from parsing follow the known ones, so a message passes through without
    // losing data.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed, and the message never changes, so the cached value
    // stays correct. Example: ruleId "r1", severity "high" and an empty name give (1+1+2) +
    // (1+1+4) = 10 bytes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getRuleIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, ruleId_);
    }
    if (!getRuleNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, ruleName_);
    }
    if (!getSeverityBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, severity_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any other type is passed to the superclass equals.
    if (!(obj instanceof CustomSignatureRuleViolationInfo)) {
      return super.equals(obj);
    }
    CustomSignatureRuleViolationInfo other = (CustomSignatureRuleViolationInfo) obj;

    if (!getRuleId()
        .equals(other.getRuleId())) return false;
    if (!getRuleName()
        .equals(other.getRuleName())) return false;
    if (!getSeverity()
        .equals(other.getSeverity())) return false;
    // Unknown fields also take part, so equal known fields alone are not enough.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that really equals 0 is recomputed each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Combines the descriptor, then each field number and value in order, then the unknown fields,
    // with fixed multipliers, keeping hashCode consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + RULE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRuleId().hashCode();
    hash = (37 * hash) + RULE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getRuleName().hashCode();
    hash = (37 * hash) + SEVERITY_FIELD_NUMBER;
    hash = (53 * hash) + getSeverity().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static CustomSignatureRuleViolationInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException on malformed bytes or invalid UTF-8 in any of the
    // three strings.
    return PARSER.parseFrom(data);
  }

  @Override
  public CustomSignatureRuleViolationInfo.Builder newBuilderForType() { return newBuilder(); }
  public static CustomSignatureRuleViolationInfo.Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, whose toBuilder returns a builder with all fields "" and
    // nothing to merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public CustomSignatureRuleViolationInfo.Builder toBuilder() {
    // A non-default instance is copied through mergeFrom, which takes only its non-empty fields.
    return this == DEFAULT_INSTANCE
        ? new CustomSignatureRuleViolationInfo.Builder() : new CustomSignatureRuleViolationInfo.Builder().mergeFrom(this);
  }

  @Override
  protected CustomSignatureRuleViolationInfo.Builder newBuilderForType(
      BuilderParent parent) {
    CustomSignatureRuleViolationInfo.Builder builder = new CustomSignatureRuleViolationInfo.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A representation of a Custom Signature Rule violation.
   * </pre>
   *
   * Protobuf type {@code ai.traceable.platform.opa.v1.violation.CustomSignatureRuleViolationInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<CustomSignatureRuleViolationInfo.Builder> {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CustomSignatureRuleViolationInfo.class, CustomSignatureRuleViolationInfo.Builder.class);
    }

    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public CustomSignatureRuleViolationInfo.Builder clear() {
      // All three fields go back to "", so a later build yields the empty message.
      super.clear();
      ruleId_ = "";

      ruleName_ = "";

      severity_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomSignatureRuleViolationInfo_descriptor;
    }

    @Override
    public CustomSignatureRuleViolationInfo getDefaultInstanceForType() {
      return CustomSignatureRuleViolationInfo.getDefaultInstance();
    }

    @Override
    public CustomSignatureRuleViolationInfo build() {
      CustomSignatureRuleViolationInfo result = buildPartial();
      // isInitialized is always true for this type, so this throw is never reached.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CustomSignatureRuleViolationInfo buildPartial() {
      // The new message shares the builder's field objects; setting a field on the builder later
      // swaps the builder's reference and leaves this message unchanged.
      CustomSignatureRuleViolationInfo result = new CustomSignatureRuleViolationInfo(this);
      result.ruleId_ = ruleId_;
      result.ruleName_ = ruleName_;
      result.severity_ = severity_;
      onBuilt();
      return result;
    }

    @Override
    public CustomSignatureRuleViolationInfo.Builder mergeFrom(Message other) {
      // An exact instance of this type is merged field by field; other messages use the superclass
      // merge, which goes through the descriptor.
      if (other instanceof CustomSignatureRuleViolationInfo) {
        return mergeFrom((CustomSignatureRuleViolationInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public CustomSignatureRuleViolationInfo.Builder mergeFrom(CustomSignatureRuleViolationInfo other) {
      // Merging the default instance is a no-op and returns early.
      if (other == CustomSignatureRuleViolationInfo.getDefaultInstance()) return this;
      // Empty values never overwrite, so a merge can add or replace fields but cannot clear one: a
      // builder with severity "low" merged with severity "" keeps "low".
      if (!other.getRuleId().isEmpty()) {
        ruleId_ = other.ruleId_;
        onChanged();
      }
      if (!other.getRuleName().isEmpty()) {
        ruleName_ = other.ruleName_;
        onChanged();
      }
      if (!other.getSeverity().isEmpty()) {
        severity_ = other.severity_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public CustomSignatureRuleViolationInfo.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CustomSignatureRuleViolationInfo parsedMessage = null;
      try {
        // Partial parsing skips the build-time initialization check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Recovers the partly parsed message from the exception, so the finally block can still
        // merge it.
        parsedMessage = (CustomSignatureRuleViolationInfo) e.getUnfinishedMessage();
        // Rethrows the stream's own IOException when that was the cause; otherwise rethrows the
        // protobuf exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object ruleId_ = "";
    /**
     * <pre>
     **
     * The ID of the matched rule
     * </pre>
     *
     * <code>string rule_id = 1;</code>
     * @param value The ruleId to set.
     * @return This builder for chaining.
     */
    public CustomSignatureRuleViolationInfo.Builder setRuleId(
        String value) {
      // Null throws NullPointerException. An empty string is kept but left out on write.
      if (value == null) {
        throw new NullPointerException();
      }

      ruleId_ = value;
      onChanged();
      return this;
    }

    private Object ruleName_ = "";
    /**
     * <pre>
     **
     * The name of the matched rule
     * </pre>
     *
     * <code>string rule_name = 2;</code>
     * @param value The ruleName to set.
     * @return This builder for chaining.
     */
    public CustomSignatureRuleViolationInfo.Builder setRuleName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      ruleName_ = value;
      onChanged();
      return this;
    }

    private Object severity_ = "";
    /**
     * <pre>
     **
     * The severity of the matched rule
     * </pre>
     *
     * <code>string severity = 3;</code>
     * @param value The severity to set.
     * @return This builder for chaining.
     */
    public CustomSignatureRuleViolationInfo.Builder setSeverity(
        String value) {
      // Same rule as the other setters: null is refused, and "" is stored but not serialized.
      if (value == null) {
        throw new NullPointerException();
      }

      severity_ = value;
      onChanged();
      return this;
    }
  }

  /**
   * The one empty instance, created in the static block below; newBuilder, toBuilder and mergeFrom
   * compare against it by identity.
   */
  private static final CustomSignatureRuleViolationInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CustomSignatureRuleViolationInfo();
  }

  public static CustomSignatureRuleViolationInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Decodes through the private stream constructor, so every parse returns a new instance;
   * parseFrom(byte[]) uses this parser.
   */
  private static final Parser<CustomSignatureRuleViolationInfo>
      PARSER = new AbstractParser<CustomSignatureRuleViolationInfo>() {
    @Override
    public CustomSignatureRuleViolationInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new CustomSignatureRuleViolationInfo(input, extensionRegistry);
    }
  };

  public static Parser<CustomSignatureRuleViolationInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<CustomSignatureRuleViolationInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public CustomSignatureRuleViolationInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
