/*
 * An immutable protocol buffer message with two string fields: a rule ID (field 1) and a rule name
 * (field 2). A nested Builder holds the mutable copy. Incoming bytes reach the stream-reading
 * constructor through the shared PARSER. A Builder usually starts from DEFAULT_INSTANCE, gets
 * filled by setters or merges, and hands its field references to a new message in buildPartial.
 * Each string field is stored as an Object that holds either a String or a UTF-8 ByteString, and
 * the getters swap in whichever form was last asked for. Serialization skips empty strings and
 * caches its size and hash code.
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
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * A representation of a Custom IP Rule violation.
 * </pre>
 *
 * Protobuf type {@code ai.traceable.platform.opa.v1.violation.CustomIpRuleViolationInfo}
 */
public final class CustomIpRuleViolationInfo extends
    GeneratedMessageV3 implements
    CustomIpRuleViolationInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use CustomIpRuleViolationInfo.newBuilder() to construct.
  private CustomIpRuleViolationInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts both fields at the empty string, the proto3 default. DEFAULT_INSTANCE, newInstance and
   * the parsing constructor all begin here, so no field is ever null.
   */
  private CustomIpRuleViolationInfo() {
    ruleId_ = "";
    ruleName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new CustomIpRuleViolationInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream until tag 0 (end of input) or an end-group tag. Each tag is
   * the field number shifted left by three, ORed with the wire type.
   */
  private CustomIpRuleViolationInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2 = 10. If the field
          // occurs more than once, the last value read is the one kept.
          case 10: {
            // The read throws InvalidProtocolBufferException when the bytes are not valid UTF-8,
            // so a decoded message never holds a malformed string.
            String s = input.readStringRequireUtf8();

            ruleId_ = s;
            break;
          }
          // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18.
          case 18: {
            String s = input.readStringRequireUtf8();

            ruleName_ = s;
            break;
          }
          // Any other tag is kept in unknownFields and written back out by writeTo. That includes
          // field 1 or 2 arriving with a different wire type. A false return means an end-group
          // tag, which ends this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception, so Builder.mergeFrom can still merge
      // whatever fields were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message carries a non-null
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in the ViolationInfo holder class and drives reflective access through
   * the field accessor table below.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            CustomIpRuleViolationInfo.class, CustomIpRuleViolationInfo.Builder.class);
  }

  public static final int RULE_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Being volatile, a form cached by one thread's getter is
   * seen by other threads reading the field.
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
  @Override
  public String getRuleId() {
    // If the stored form is a ByteString, it is decoded once and the String replaces it, so later
    // calls return without decoding. Example: bytes 61 62 63 become "abc" and stay cached.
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
  @Override
  public ByteString
      getRuleIdBytes() {
    // The reverse of getRuleId: a stored String is encoded to UTF-8 once and the ByteString is
    // cached for serialization.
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
  /**
   * Same String-or-ByteString storage as ruleId_, converted by the two getters below.
   */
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
  @Override
  public String getRuleName() {
    // Decodes and caches the name exactly as getRuleId does for the ID.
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
  @Override
  public ByteString
      getRuleNameBytes() {
    // Encodes and caches the name's UTF-8 bytes; writeTo and getSerializedSize call this first.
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

  /**
   * -1 means not yet checked, 1 true, 0 false. The message has no required fields, so the first
   * call stores 1 and every call returns true.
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
    // Empty strings are left out. A message with both fields empty and no unknown fields therefore
    // writes zero bytes. Calling getRuleIdBytes first leaves ruleId_ holding the ByteString that
    // writeString then writes.
    if (!getRuleIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, ruleId_);
    }
    if (!getRuleNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, ruleName_);
    }
    // Unknown fields go last, after the known ones, so fields this type does not define survive a
    // parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message has no setters, so the cached total
    // stays valid for its lifetime.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getRuleIdBytes().isEmpty()) {
      // Tag byte plus length varint plus UTF-8 bytes. Example: ruleId "abc" costs 1 + 1 + 3 = 5
      // bytes.
      size += GeneratedMessageV3.computeStringSize(1, ruleId_);
    }
    if (!getRuleNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, ruleName_);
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
    // Any other kind of object falls through to the base-class comparison.
    if (!(obj instanceof CustomIpRuleViolationInfo)) {
      return super.equals(obj);
    }
    CustomIpRuleViolationInfo other = (CustomIpRuleViolationInfo) obj;

    // Fields are compared by their decoded String values, so one side holding a ByteString and the
    // other a String still compare equal.
    if (!getRuleId()
        .equals(other.getRuleId())) return false;
    if (!getRuleName()
        .equals(other.getRuleName())) return false;
    // Two messages with equal fields but different unknown fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed". A hash that actually comes out as 0 is recomputed on every call
    // but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number with its value, then the unknown fields,
    // using the same string values that equals compares.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + RULE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRuleId().hashCode();
    hash = (37 * hash) + RULE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getRuleName().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads parse through PARSER and throw InvalidProtocolBufferException on
   * malformed or uninitialized input.
   */
  public static CustomIpRuleViolationInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CustomIpRuleViolationInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CustomIpRuleViolationInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CustomIpRuleViolationInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static CustomIpRuleViolationInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static CustomIpRuleViolationInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads let a plain IOException from the stream pass through unwrapped.
   */
  public static CustomIpRuleViolationInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CustomIpRuleViolationInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static CustomIpRuleViolationInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static CustomIpRuleViolationInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static CustomIpRuleViolationInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static CustomIpRuleViolationInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public CustomIpRuleViolationInfo.Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance has nothing to copy, so this gives an empty builder.
   */
  public static CustomIpRuleViolationInfo.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merge rules apply: only non-empty fields of the prototype are copied in.
   */
  public static CustomIpRuleViolationInfo.Builder newBuilder(CustomIpRuleViolationInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public CustomIpRuleViolationInfo.Builder toBuilder() {
    // Skips the merge for the default instance, since merging it would change nothing.
    return this == DEFAULT_INSTANCE
        ? new CustomIpRuleViolationInfo.Builder() : new CustomIpRuleViolationInfo.Builder().mergeFrom(this);
  }

  /**
   * The parent is notified when this builder changes, for when the message sits inside another
   * builder.
   */
  @Override
  protected CustomIpRuleViolationInfo.Builder newBuilderForType(
      BuilderParent parent) {
    CustomIpRuleViolationInfo.Builder builder = new CustomIpRuleViolationInfo.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   **
   * A representation of a Custom IP Rule violation.
   * </pre>
   *
   * Protobuf type {@code ai.traceable.platform.opa.v1.violation.CustomIpRuleViolationInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<CustomIpRuleViolationInfo.Builder> implements
      CustomIpRuleViolationInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CustomIpRuleViolationInfo.class, CustomIpRuleViolationInfo.Builder.class);
    }

    /**
     * A standalone builder with no parent to notify.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets both fields to "" and lets the base class clear the unknown fields.
     */
    @Override
    public CustomIpRuleViolationInfo.Builder clear() {
      super.clear();
      ruleId_ = "";

      ruleName_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_CustomIpRuleViolationInfo_descriptor;
    }

    @Override
    public CustomIpRuleViolationInfo getDefaultInstanceForType() {
      return CustomIpRuleViolationInfo.getDefaultInstance();
    }

    @Override
    public CustomIpRuleViolationInfo build() {
      // isInitialized is always true here, so build never throws and behaves like buildPartial.
      CustomIpRuleViolationInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public CustomIpRuleViolationInfo buildPartial() {
      // Copies the current String or ByteString references; both are immutable, so later edits to
      // this builder don't reach the built message.
      CustomIpRuleViolationInfo result = new CustomIpRuleViolationInfo(this);
      result.ruleId_ = ruleId_;
      result.ruleName_ = ruleName_;
      onBuilt();
      return result;
    }

    @Override
    public CustomIpRuleViolationInfo.Builder clone() {
      return super.clone();
    }
    @Override
    public CustomIpRuleViolationInfo.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public CustomIpRuleViolationInfo.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public CustomIpRuleViolationInfo.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public CustomIpRuleViolationInfo.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public CustomIpRuleViolationInfo.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Same-type messages take the field-by-field path below; anything else goes through the base
     * class's descriptor-based merge.
     */
    @Override
    public CustomIpRuleViolationInfo.Builder mergeFrom(Message other) {
      if (other instanceof CustomIpRuleViolationInfo) {
        return mergeFrom((CustomIpRuleViolationInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Proto3 merge: only non-empty fields overwrite. Example: a builder holding ID "a" merged with
     * a message holding ID "" and name "b" ends with ID "a" and name "b". Merging the default
     * instance returns at once.
     */
    public CustomIpRuleViolationInfo.Builder mergeFrom(CustomIpRuleViolationInfo other) {
      if (other == CustomIpRuleViolationInfo.getDefaultInstance()) return this;
      if (!other.getRuleId().isEmpty()) {
        ruleId_ = other.ruleId_;
        onChanged();
      }
      if (!other.getRuleName().isEmpty()) {
        ruleName_ = other.ruleName_;
        onChanged();
      }
      // Unknown fields are merged from the other message, adding to those already held.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a full message from the stream and merges it into this builder.
     */
    @Override
    public CustomIpRuleViolationInfo.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CustomIpRuleViolationInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse failure, the fields read so far are taken from the exception and still merged
        // in the finally block. Then the underlying IOException, if one was wrapped, is rethrown.
        parsedMessage = (CustomIpRuleViolationInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString storage as the message field, converted lazily by the getters
     * below.
     */
    private Object ruleId_ = "";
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
      // Decodes a stored ByteString once and caches the String, like the message getter.
      Object ref = ruleId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ruleId_ = s;
        return s;
      } else {
        return (String) ref;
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
      // Encodes a stored String to UTF-8 once and caches the ByteString.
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
    public CustomIpRuleViolationInfo.Builder setRuleId(
        String value) {
      // Null is refused. An empty string is allowed and gives the same output as clearRuleId,
      // since empty fields are not serialized.
      if (value == null) {
        throw new NullPointerException();
      }

      ruleId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     * The ID of the matched rule
     * </pre>
     *
     * <code>string rule_id = 1;</code>
     * @return This builder for chaining.
     */
    public CustomIpRuleViolationInfo.Builder clearRuleId() {

      // Resets the ID to the default instance's value, the empty string.
      ruleId_ = getDefaultInstance().getRuleId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     * The ID of the matched rule
     * </pre>
     *
     * <code>string rule_id = 1;</code>
     * @param value The bytes for ruleId to set.
     * @return This builder for chaining.
     */
    public CustomIpRuleViolationInfo.Builder setRuleIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected here, so a builder never holds a string field
      // that parsing would refuse.
      checkByteStringIsUtf8(value);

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
     * @return The ruleName.
     */
    public String getRuleName() {
      // Same lazy decode-and-cache as getRuleId.
      Object ref = ruleName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ruleName_ = s;
        return s;
      } else {
        return (String) ref;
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
      // Same lazy encode-and-cache as getRuleIdBytes.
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
    public CustomIpRuleViolationInfo.Builder setRuleName(
        String value) {
      // Null is refused; an empty name is accepted and written as nothing.
      if (value == null) {
        throw new NullPointerException();
      }

      ruleName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     * The name of the matched rule
     * </pre>
     *
     * <code>string rule_name = 2;</code>
     * @return This builder for chaining.
     */
    public CustomIpRuleViolationInfo.Builder clearRuleName() {

      // Resets the name to the default instance's empty string.
      ruleName_ = getDefaultInstance().getRuleName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     **
     * The name of the matched rule
     * </pre>
     *
     * <code>string rule_name = 2;</code>
     * @param value The bytes for ruleName to set.
     * @return This builder for chaining.
     */
    public CustomIpRuleViolationInfo.Builder setRuleNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The UTF-8 check runs before the bytes are stored, as in setRuleIdBytes.
      checkByteStringIsUtf8(value);

      ruleName_ = value;
      onChanged();
      return this;
    }
    @Override
    public final CustomIpRuleViolationInfo.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final CustomIpRuleViolationInfo.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * The shared empty message. newBuilder, getDefaultInstance and the identity check in mergeFrom
   * all rely on this single object.
   */
  private static final CustomIpRuleViolationInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CustomIpRuleViolationInfo();
  }

  public static CustomIpRuleViolationInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the stream-reading constructor. The parseFrom methods inherited from
   * AbstractParser also check isInitialized, which always passes here.
   */
  private static final Parser<CustomIpRuleViolationInfo>
      PARSER = new AbstractParser<CustomIpRuleViolationInfo>() {
    @Override
    public CustomIpRuleViolationInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new CustomIpRuleViolationInfo(input, extensionRegistry);
    }
  };

  /**
   * Gives callers the same parser the static parseFrom methods use.
   */
  public static Parser<CustomIpRuleViolationInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<CustomIpRuleViolationInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public CustomIpRuleViolationInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
