/*
 * Holds a rate-limit violation record as a protobuf message with three string fields: the actor
 * entity ID, the matched rule's ID and the rule's name. Values come in through the nested Builder,
 * whose setters fill fields that buildPartial copies into a new message, or through PARSER, which
 * reads wire bytes in the private stream constructor. Each field holds either a String or a UTF-8
 * ByteString, and its getters convert between the two and cache the result. Serialized size and
 * hash code are memoized on first use, which relies on field values not changing once the message
 * exists.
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
 * A representation of a Rate Limit violation.
 * </pre>
 *
 * Protobuf type {@code ai.traceable.platform.opa.v1.violation.RateLimitViolationInfo}
 *
 * <p>Written in the style of the generated CustomIpRuleViolationInfo, with only what
 * ViolationInfoEncoder and ViolationInfoDecoder call (builder setters, build, parseFrom(byte[]),
 * getDefaultInstance) and the field getters.
 */
public final class RateLimitViolationInfo extends
    GeneratedMessageV3 {
private static final long serialVersionUID = 0L;
  // Use RateLimitViolationInfo.newBuilder() to construct.
  private RateLimitViolationInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to "", the proto3 default, so a field that is never set or never read from
   * the wire reads back as empty; DEFAULT_INSTANCE, newInstance and the parsing constructor all
   * start from this state.
   */
  private RateLimitViolationInfo() {
    actorEntityId_ = "";
    ruleId_ = "";
    ruleName_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new RateLimitViolationInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until end of input and stores each known field as it arrives; this is the single
   * place where bytes become a message, reached through PARSER.
   */
  private RateLimitViolationInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is refused with NullPointerException before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag yields 0 at end of input; any other tag is (field number << 3) | wire type, so
        // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 rejects malformed UTF-8 with InvalidProtocolBufferException;
            // if a field number appears twice, the later value overwrites the earlier one, so the
            // last occurrence wins.
            String s = input.readStringRequireUtf8();

            actorEntityId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            ruleId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            ruleName_ = s;
            break;
          }
          default: {
            // Any other tag is kept in unknownFields so writeTo emits it again unchanged;
            // parseUnknownField returns false on an end-group tag, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller can still see what was read before the
      // failure; plain IOExceptions are wrapped the same way below.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the unfinished message attached above still carries the unknown
      // fields gathered so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RateLimitViolationInfo.class, RateLimitViolationInfo.Builder.class);
  }

  public static final int ACTOR_ENTITY_ID_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString holding the same text; volatile, so the form one getter caches
   * becomes visible to other threads.
   */
  private volatile Object actorEntityId_;
  /**
   * <pre>
   **
   * The ID of the actor entity
   * </pre>
   *
   * <code>string actor_entity_id = 1;</code>
   * @return The actorEntityId.
   */
  public String getActorEntityId() {
    // Bytes are decoded once and the String replaces them, so later calls return directly; either
    // form gives the same value, which lets the getters swap them freely.
    Object ref = actorEntityId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      actorEntityId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   **
   * The ID of the actor entity
   * </pre>
   *
   * <code>string actor_entity_id = 1;</code>
   * @return The bytes for actorEntityId.
   */
  public ByteString
      getActorEntityIdBytes() {
    // The reverse path: the String is encoded to UTF-8 once and the ByteString cached; writeTo and
    // getSerializedSize call this only to test for emptiness, which leaves the field in byte form.
    Object ref = actorEntityId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      actorEntityId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RULE_ID_FIELD_NUMBER = 2;
  /**
   * Same String/ByteString caching as actorEntityId_, read by getRuleId and getRuleIdBytes.
   */
  private volatile Object ruleId_;
  /**
   * <pre>
   **
   * The ID of the matched rule
   * </pre>
   *
   * <code>string rule_id = 2;</code>
   * @return The ruleId.
   */
  public String getRuleId() {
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
   * <code>string rule_id = 2;</code>
   * @return The bytes for ruleId.
   */
  public ByteString
      getRuleIdBytes() {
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

  public static final int RULE_NAME_FIELD_NUMBER = 3;
  private volatile Object ruleName_;
  /**
   * <pre>
   **
   * The name of the matched rule
   * </pre>
   *
   * <code>string rule_name = 3;</code>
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
   * <code>string rule_name = 3;</code>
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

  /**
   * -1 means not yet checked and 1 means initialized; with no required fields the check ends in
   * true and is cached as 1.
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
    // Empty strings are omitted, as proto3 requires, so a message with all three fields empty and
    // no unknown fields writes zero bytes.
    if (!getActorEntityIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, actorEntityId_);
    }
    if (!getRuleIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, ruleId_);
    }
    if (!getRuleNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, ruleName_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 and is filled once. Example: only ruleId = "abc" gives one tag
    // byte, one length byte and three data bytes, 5 in all.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getActorEntityIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, actorEntityId_);
    }
    if (!getRuleIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, ruleId_);
    }
    if (!getRuleNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, ruleName_);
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
    // Objects of any other type are handed to the superclass comparison.
    if (!(obj instanceof RateLimitViolationInfo)) {
      return super.equals(obj);
    }
    RateLimitViolationInfo other = (RateLimitViolationInfo) obj;

    // Compares decoded text, so a side holding a ByteString and a side holding a String with the
    // same UTF-8 content compare equal.
    if (!getActorEntityId()
        .equals(other.getActorEntityId())) return false;
    if (!getRuleId()
        .equals(other.getRuleId())) return false;
    if (!getRuleName()
        .equals(other.getRuleName())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed"; a hash that really is 0 is simply recomputed on every call, with the
    // same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, each field number and each field's text with separate primes, so
    // messages equal under equals hash alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ACTOR_ENTITY_ID_FIELD_NUMBER;
    hash = (53 * hash) + getActorEntityId().hashCode();
    hash = (37 * hash) + RULE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRuleId().hashCode();
    hash = (37 * hash) + RULE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getRuleName().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RateLimitViolationInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // Parses the whole array through PARSER; truncated or malformed input throws
    // InvalidProtocolBufferException, and an empty array yields a message equal to the default
    // instance.
    return PARSER.parseFrom(data);
  }

  @Override
  public RateLimitViolationInfo.Builder newBuilderForType() { return newBuilder(); }
  public static RateLimitViolationInfo.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public RateLimitViolationInfo.Builder toBuilder() {
    // The default instance has only empty fields, so a bare builder is equivalent and the merge is
    // skipped.
    return this == DEFAULT_INSTANCE
        ? new RateLimitViolationInfo.Builder() : new RateLimitViolationInfo.Builder().mergeFrom(this);
  }

  @Override
  protected RateLimitViolationInfo.Builder newBuilderForType(
      BuilderParent parent) {
    RateLimitViolationInfo.Builder builder = new RateLimitViolationInfo.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A representation of a Rate Limit violation.
   * </pre>
   *
   * Protobuf type {@code ai.traceable.platform.opa.v1.violation.RateLimitViolationInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<RateLimitViolationInfo.Builder> {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RateLimitViolationInfo.class, RateLimitViolationInfo.Builder.class);
    }

    /**
     * Builder fields start at "" like the message's; setters store Strings, and mergeFrom may
     * store a ByteString taken from a parsed message.
     */
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public RateLimitViolationInfo.Builder clear() {
      // Resets every field to "", the same state a new builder has.
      super.clear();
      actorEntityId_ = "";

      ruleId_ = "";

      ruleName_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_RateLimitViolationInfo_descriptor;
    }

    @Override
    public RateLimitViolationInfo getDefaultInstanceForType() {
      return RateLimitViolationInfo.getDefaultInstance();
    }

    @Override
    public RateLimitViolationInfo build() {
      // isInitialized always returns true for this message, so build returns buildPartial's result
      // unchanged.
      RateLimitViolationInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RateLimitViolationInfo buildPartial() {
      // The result shares the builder's field references; a later setter replaces only the
      // builder's reference, not the built message's.
      RateLimitViolationInfo result = new RateLimitViolationInfo(this);
      result.actorEntityId_ = actorEntityId_;
      result.ruleId_ = ruleId_;
      result.ruleName_ = ruleName_;
      onBuilt();
      return result;
    }

    @Override
    public RateLimitViolationInfo.Builder mergeFrom(Message other) {
      if (other instanceof RateLimitViolationInfo) {
        return mergeFrom((RateLimitViolationInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public RateLimitViolationInfo.Builder mergeFrom(RateLimitViolationInfo other) {
      // Merging the default instance changes nothing and skips the onChanged calls.
      if (other == RateLimitViolationInfo.getDefaultInstance()) return this;
      // Only non-empty fields overwrite, so a merge cannot clear a value: a builder with ruleId
      // "r1" merged with ruleId "" keeps "r1", while "r2" replaces it.
      if (!other.getActorEntityId().isEmpty()) {
        actorEntityId_ = other.actorEntityId_;
        onChanged();
      }
      if (!other.getRuleId().isEmpty()) {
        ruleId_ = other.ruleId_;
        onChanged();
      }
      if (!other.getRuleName().isEmpty()) {
        ruleName_ = other.ruleName_;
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
    public RateLimitViolationInfo.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RateLimitViolationInfo parsedMessage = null;
      try {
        // On a parse error the unfinished message from the exception is still merged in the
        // finally block before the unwrapped IOException is rethrown, so the builder keeps fields
        // read before the error.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RateLimitViolationInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object actorEntityId_ = "";
    /**
     * <pre>
     **
     * The ID of the actor entity
     * </pre>
     *
     * <code>string actor_entity_id = 1;</code>
     * @param value The actorEntityId to set.
     * @return This builder for chaining.
     */
    public RateLimitViolationInfo.Builder setActorEntityId(
        String value) {
      // Null is refused with NullPointerException; an empty string is accepted and is then
      // indistinguishable from an unset field.
      if (value == null) {
        throw new NullPointerException();
      }

      actorEntityId_ = value;
      onChanged();
      return this;
    }

    private Object ruleId_ = "";
    /**
     * <pre>
     **
     * The ID of the matched rule
     * </pre>
     *
     * <code>string rule_id = 2;</code>
     * @param value The ruleId to set.
     * @return This builder for chaining.
     */
    public RateLimitViolationInfo.Builder setRuleId(
        String value) {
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
     * <code>string rule_name = 3;</code>
     * @param value The ruleName to set.
     * @return This builder for chaining.
     */
    public RateLimitViolationInfo.Builder setRuleName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      ruleName_ = value;
      onChanged();
      return this;
    }
  }

  /**
   * The shared all-empty message returned by getDefaultInstance and getDefaultInstanceForType, and
   * the starting point of newBuilder.
   */
  private static final RateLimitViolationInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RateLimitViolationInfo();
  }

  public static RateLimitViolationInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path, including parseFrom and Builder.mergeFrom from a stream, ends in the private
   * stream constructor.
   */
  private static final Parser<RateLimitViolationInfo>
      PARSER = new AbstractParser<RateLimitViolationInfo>() {
    @Override
    public RateLimitViolationInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new RateLimitViolationInfo(input, extensionRegistry);
    }
  };

  public static Parser<RateLimitViolationInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<RateLimitViolationInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public RateLimitViolationInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
