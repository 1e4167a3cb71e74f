/*
 * Holds a Safe CRS violation record as a protobuf message with a single string field, the ID of
 * the matched rule. A message is made either by the nested Builder, whose setRuleId feeds
 * buildPartial, or by PARSER, which decodes wire bytes in the private stream constructor. The
 * field is kept as a String or a UTF-8 ByteString and converted and cached on demand, while
 * serialized size and hash code are computed once and memoized. Both caches depend on the value
 * staying fixed after construction.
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
 * A representation of a Safe CRS violation.
 * </pre>
 *
 * Protobuf type {@code ai.traceable.platform.opa.v1.violation.SafeCrsViolationInfo}
 *
 * <p>Written in the style of the generated CustomIpRuleViolationInfo, with only what
 * ViolationInfoEncoder and ViolationInfoDecoder call (builder setters, build, parseFrom(byte[]),
 * getDefaultInstance) and the field getters.
 */
public final class SafeCrsViolationInfo extends
    GeneratedMessageV3 {
private static final long serialVersionUID = 0L;
  // Use SafeCrsViolationInfo.newBuilder() to construct.
  private SafeCrsViolationInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts the rule ID at "", the proto3 default, which is what a message reads back when the
   * field is never set or never appears on the wire.
   */
  private SafeCrsViolationInfo() {
    ruleId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new SafeCrsViolationInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Decodes a message tag by tag into ruleId_ and the unknown-field set; PARSER constructs every
   * parsed instance through here.
   */
  private SafeCrsViolationInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means end of input; 10 is (1 << 3) | 2, field 1 sent length-delimited, and
        // everything else falls to the default branch.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Malformed UTF-8 raises InvalidProtocolBufferException; a repeated field 1 overwrites
            // the earlier value, so the last one read is kept.
            String s = input.readStringRequireUtf8();

            ruleId_ = s;
            break;
          }
          default: {
            // Fields this message does not define are stored and later written back by writeTo; a
            // false result, given for an end-group tag, stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message travels with the exception so callers can recover whatever was decoded
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Done in finally so the partial message attached to an exception still holds the unknown
      // fields read up to that point.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SafeCrsViolationInfo.class, SafeCrsViolationInfo.Builder.class);
  }

  public static final int RULE_ID_FIELD_NUMBER = 1;
  /**
   * Either a String or a ByteString with the same text; volatile so a form cached by one getter is
   * seen by other threads.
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
    // Decodes the bytes once and stores the String back, so repeated calls skip the conversion.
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
    // Encodes to UTF-8 once and stores the ByteString back; writeTo and getSerializedSize use this
    // for their emptiness test.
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
   * Cached check result: -1 unchecked, 1 initialized; there are no required fields, so the first
   * call stores 1.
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
    // An empty rule ID is skipped, so a message with only an empty rule ID and no unknown fields
    // encodes to zero bytes.
    if (!getRuleIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, ruleId_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Computed once and cached; for a rule ID of 10 ASCII characters the size is 1 tag byte + 1
    // length byte + 10 = 12.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getRuleIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, ruleId_);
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
    if (!(obj instanceof SafeCrsViolationInfo)) {
      return super.equals(obj);
    }
    SafeCrsViolationInfo other = (SafeCrsViolationInfo) obj;

    // Compares decoded text, so the internal String or ByteString form on each side makes no
    // difference.
    if (!getRuleId()
        .equals(other.getRuleId())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A computed value of 0 is never cached, so it is recomputed each time, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + RULE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRuleId().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SafeCrsViolationInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // Decodes the entire array; bad or truncated input throws InvalidProtocolBufferException, and
    // zero bytes give a message equal to the default instance.
    return PARSER.parseFrom(data);
  }

  @Override
  public SafeCrsViolationInfo.Builder newBuilderForType() { return newBuilder(); }
  public static SafeCrsViolationInfo.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  @Override
  public SafeCrsViolationInfo.Builder toBuilder() {
    // Copying the all-empty default instance would add nothing, so it gets a bare builder.
    return this == DEFAULT_INSTANCE
        ? new SafeCrsViolationInfo.Builder() : new SafeCrsViolationInfo.Builder().mergeFrom(this);
  }

  @Override
  protected SafeCrsViolationInfo.Builder newBuilderForType(
      BuilderParent parent) {
    SafeCrsViolationInfo.Builder builder = new SafeCrsViolationInfo.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * A representation of a Safe CRS violation.
   * </pre>
   *
   * Protobuf type {@code ai.traceable.platform.opa.v1.violation.SafeCrsViolationInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<SafeCrsViolationInfo.Builder> {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SafeCrsViolationInfo.class, SafeCrsViolationInfo.Builder.class);
    }

    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public SafeCrsViolationInfo.Builder clear() {
      super.clear();
      // Leaves the builder as new: rule ID back to "" and, through super.clear, no unknown fields.
      ruleId_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_SafeCrsViolationInfo_descriptor;
    }

    @Override
    public SafeCrsViolationInfo getDefaultInstanceForType() {
      return SafeCrsViolationInfo.getDefaultInstance();
    }

    @Override
    public SafeCrsViolationInfo build() {
      // The isInitialized check cannot fail here, since it always returns true for this message.
      SafeCrsViolationInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SafeCrsViolationInfo buildPartial() {
      // The new message takes the builder's current reference; later builder changes replace that
      // reference and leave the built message alone.
      SafeCrsViolationInfo result = new SafeCrsViolationInfo(this);
      result.ruleId_ = ruleId_;
      onBuilt();
      return result;
    }

    @Override
    public SafeCrsViolationInfo.Builder mergeFrom(Message other) {
      if (other instanceof SafeCrsViolationInfo) {
        return mergeFrom((SafeCrsViolationInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public SafeCrsViolationInfo.Builder mergeFrom(SafeCrsViolationInfo other) {
      if (other == SafeCrsViolationInfo.getDefaultInstance()) return this;
      // An empty incoming rule ID never overwrites: merging ruleId "" into a builder holding "x"
      // keeps "x".
      if (!other.getRuleId().isEmpty()) {
        ruleId_ = other.ruleId_;
        onChanged();
      }
      // Unknown fields from the other message are added to the builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public SafeCrsViolationInfo.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      SafeCrsViolationInfo parsedMessage = null;
      try {
        // If parsing fails, the finally block still merges the partially decoded message before
        // the unwrapped IOException reaches the caller.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SafeCrsViolationInfo) e.getUnfinishedMessage();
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
    public SafeCrsViolationInfo.Builder setRuleId(
        String value) {
      // Null is refused; "" is allowed and behaves like an unset field.
      if (value == null) {
        throw new NullPointerException();
      }

      ruleId_ = value;
      onChanged();
      return this;
    }
  }

  /**
   * Shared all-empty instance used as the default and as the seed for newBuilder.
   */
  private static final SafeCrsViolationInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SafeCrsViolationInfo();
  }

  public static SafeCrsViolationInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser whose parsePartialFrom simply runs the stream constructor; parseFrom, parser
   * and getParserForType all use it.
   */
  private static final Parser<SafeCrsViolationInfo>
      PARSER = new AbstractParser<SafeCrsViolationInfo>() {
    @Override
    public SafeCrsViolationInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new SafeCrsViolationInfo(input, extensionRegistry);
    }
  };

  public static Parser<SafeCrsViolationInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<SafeCrsViolationInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public SafeCrsViolationInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
