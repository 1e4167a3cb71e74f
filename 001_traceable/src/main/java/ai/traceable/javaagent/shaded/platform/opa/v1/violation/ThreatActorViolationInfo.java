/*
 * Holds one string field, actor_entity_id (field number 1), as an immutable protocol buffers
 * message, with a mutable Builder that assembles it and a static PARSER that decodes it. Decoding
 * runs through the private stream constructor: it reads tags until end of input, keeps tag 10 as
 * the id and collects every other field into the unknown field set. The id is held as an Object
 * that switches lazily between String and UTF-8 ByteString, and both the message and the builder
 * cache whichever form was last asked for. Serialization, size and builder merging treat an empty
 * id as unset, and size and hash are cached after first use.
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

public final class ThreatActorViolationInfo extends
        GeneratedMessageV3 implements
        ThreatActorViolationInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use ThreatActorViolationInfo.newBuilder() to construct.
    private ThreatActorViolationInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE, newInstance and the start of parsing; the empty string is the
     * proto3 default, so a message built here writes no bytes for field 1.
     */
    private ThreatActorViolationInfo() {
        actorEntityId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Hands the base class a fresh empty message; nothing is copied from this instance.
        return new ThreatActorViolationInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Decodes one message from the stream; PARSER is the only caller shown. It starts from this()
     * so that input without field 1 leaves the id as the empty string rather than null.
     */
    private ThreatActorViolationInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is required even though field 1 needs no extensions, so passing null fails
        // before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type: field 1 with wire type 2
                // (length-delimited) gives (1 << 3) | 2 = 10, and 0 is returned at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, so a malformed id fails the parse instead of being stored.
                        String s = input.readStringRequireUtf8();

                        // A repeated field 1 in the input overwrites the earlier value, so the
                        // last occurrence wins.
                        actorEntityId_ = s;
                        break;
                    }
                    default: {
                        // Unrecognized fields are kept in unknownFields so they are written back
                        // out by writeTo; a false return, such as for an end-group tag, stops the
                        // loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // use what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so this constructor only ever throws the declared
            // protocol buffer exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message attached to an
            // exception carries the unknown fields read so far and is frozen.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs reflective get and set by field descriptor and is filled in on
        // first use for this class and its Builder.
        return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ThreatActorViolationInfo.class, ThreatActorViolationInfo.Builder.class);
    }

    public static final int ACTOR_ENTITY_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, which is why both getters test the type; volatile so
     * a conversion cached by one thread becomes visible to others.
     */
    private volatile Object actorEntityId_;
    /**
     * <code>string actor_entity_id = 1;</code>
     * @return The actorEntityId.
     */
    @Override
    public String getActorEntityId() {
        // A ByteString is decoded once and the String replaces it, so repeated calls after a bytes
        // read decode only once.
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
     * <code>string actor_entity_id = 1;</code>
     *
     * @return The bytes for actorEntityId.
     */
    @Override
    public ByteString
    getActorEntityIdBytes() {
        // Encodes and caches the UTF-8 bytes; writeTo and getSerializedSize both call this, so the
        // string is encoded only once across them.
        Object ref = actorEntityId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            actorEntityId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked, 1 true and 0 false; with no required fields the first call simply
     * records 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty id is skipped, so "" costs zero bytes; by this point the getter has left
        // actorEntityId_ as a ByteString, which writeString accepts directly.
        if (!getActorEntityIdBytes().isEmpty()) {
            GeneratedMessageV3.
                    writeString(output, 1, actorEntityId_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. For an id of "abc" the result is one tag byte,
        // one length byte and three data bytes, 5 in total, plus any unknown fields.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getActorEntityIdBytes().isEmpty()) {
            size += GeneratedMessageV3.
                    computeStringSize(1, actorEntityId_);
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
        // Objects of other types are left to the base class comparison instead of returning false
        // here.
        if (!(obj instanceof ThreatActorViolationInfo)) {
            return super.equals(obj);
        }
        ThreatActorViolationInfo other = (ThreatActorViolationInfo) obj;

        // Compares decoded strings, so an id held as String on one side and as ByteString on the
        // other still compares equal when the text matches.
        if (!getActorEntityId()
                .equals(other.getActorEntityId())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not cached; a hash that genuinely works out to 0 is simply recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with the same content apart,
        // and the field number is mixed in before its value.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACTOR_ENTITY_ID_FIELD_NUMBER;
        hash = (53 * hash) + getActorEntityId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER, which checks initialization and reports
     * failures as InvalidProtocolBufferException.
     */
    public static ThreatActorViolationInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ThreatActorViolationInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ThreatActorViolationInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ThreatActorViolationInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ThreatActorViolationInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ThreatActorViolationInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants use parseWithIOException so an underlying I/O error surfaces as IOException
     * rather than wrapped in a protocol buffer exception.
     */
    public static ThreatActorViolationInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ThreatActorViolationInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, which lets several messages follow one
     * another in a single stream.
     */
    public static ThreatActorViolationInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ThreatActorViolationInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ThreatActorViolationInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ThreatActorViolationInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public ThreatActorViolationInfo.Builder newBuilderForType() { return newBuilder(); }
    public static ThreatActorViolationInfo.Builder newBuilder() {
        // Starting from the empty default instance yields a builder with an empty id and no
        // unknown fields.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static ThreatActorViolationInfo.Builder newBuilder(ThreatActorViolationInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public ThreatActorViolationInfo.Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new builder is returned without a
        // merge.
        return this == DEFAULT_INSTANCE
                ? new ThreatActorViolationInfo.Builder() : new ThreatActorViolationInfo.Builder().mergeFrom(this);
    }

    @Override
    protected ThreatActorViolationInfo.Builder newBuilderForType(
            BuilderParent parent) {
        // A builder tied to a parent reports its changes to that parent when used as a nested
        // field builder.
        ThreatActorViolationInfo.Builder builder = new ThreatActorViolationInfo.Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code ai.traceable.platform.opa.v1.violation.ThreatActorViolationInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<ThreatActorViolationInfo.Builder> implements
            ThreatActorViolationInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ThreatActorViolationInfo.class, ThreatActorViolationInfo.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // The message has no message-typed fields, so there are no nested field builders to
            // create here.
            if (ThreatActorViolationInfo.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public ThreatActorViolationInfo.Builder clear() {
            super.clear();
            // The base clear resets unknown fields; the id must be reset separately to the empty
            // default.
            actorEntityId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ViolationInfo.internal_static_ai_traceable_platform_opa_v1_violation_ThreatActorViolationInfo_descriptor;
        }

        @Override
        public ThreatActorViolationInfo getDefaultInstanceForType() {
            return ThreatActorViolationInfo.getDefaultInstance();
        }

        @Override
        public ThreatActorViolationInfo build() {
            // buildPartial does the construction; build adds only the initialization check and
            // throws if it fails.
            ThreatActorViolationInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ThreatActorViolationInfo buildPartial() {
            // Copies the id reference as held, String or ByteString; both are immutable, so
            // message and builder can share it, and onBuilt informs the base class that a message
            // was produced.
            ThreatActorViolationInfo result = new ThreatActorViolationInfo(this);
            result.actorEntityId_ = actorEntityId_;
            onBuilt();
            return result;
        }

        @Override
        public ThreatActorViolationInfo.Builder clone() {
            return super.clone();
        }
        @Override
        public ThreatActorViolationInfo.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public ThreatActorViolationInfo.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public ThreatActorViolationInfo.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public ThreatActorViolationInfo.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public ThreatActorViolationInfo.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public ThreatActorViolationInfo.Builder mergeFrom(Message other) {
            // A message of the same type takes the typed merge below; any other message is merged
            // reflectively field by field.
            if (other instanceof ThreatActorViolationInfo) {
                return mergeFrom((ThreatActorViolationInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ThreatActorViolationInfo.Builder mergeFrom(ThreatActorViolationInfo other) {
            // Merging the shared default instance cannot change anything, so identity is checked
            // first to skip the work.
            if (other == ThreatActorViolationInfo.getDefaultInstance()) return this;
            // Proto3 merge rules: an empty id in other never overwrites. A builder holding "a"
            // keeps "a" when merged with "", and becomes "b" when merged with "b".
            if (!other.getActorEntityId().isEmpty()) {
                actorEntityId_ = other.actorEntityId_;
                onChanged();
            }
            // Unknown fields from other are merged into this builder's set rather than replacing
            // it.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public ThreatActorViolationInfo.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ThreatActorViolationInfo parsedMessage = null;
            try {
                // Parses a complete message and merges it. On failure the unfinished message is
                // taken from the exception and still merged in the finally block before the
                // underlying IOException is rethrown, so fields read before the error stay in the
                // builder.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ThreatActorViolationInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same dual String or ByteString form as the message field, starting as the empty default;
         * unlike the message field it is not volatile.
         */
        private Object actorEntityId_ = "";
        /**
         * <code>string actor_entity_id = 1;</code>
         * @return The actorEntityId.
         */
        public String getActorEntityId() {
            Object ref = actorEntityId_;
            // A ByteString, as set by setActorEntityIdBytes, is decoded once and replaced by the
            // String.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                actorEntityId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string actor_entity_id = 1;</code>
         *
         * @return The bytes for actorEntityId.
         */
        public ByteString
        getActorEntityIdBytes() {
            Object ref = actorEntityId_;
            // Encodes a String once and keeps the ByteString for later byte reads.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                actorEntityId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string actor_entity_id = 1;</code>
         * @param value The actorEntityId to set.
         * @return This builder for chaining.
         */
        public ThreatActorViolationInfo.Builder setActorEntityId(
                String value) {
            // null is rejected; clearActorEntityId is the way to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            actorEntityId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string actor_entity_id = 1;</code>
         * @return This builder for chaining.
         */
        public ThreatActorViolationInfo.Builder clearActorEntityId() {

            // The default instance's id is the empty string, so this restores the unset state that
            // writeTo skips.
            actorEntityId_ = getDefaultInstance().getActorEntityId();
            onChanged();
            return this;
        }
        /**
         * <code>string actor_entity_id = 1;</code>
         * @param value The bytes for actorEntityId to set.
         * @return This builder for chaining.
         */
        public ThreatActorViolationInfo.Builder setActorEntityIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, keeping stored bytes consistent with the
            // String the getter decodes from them.
            checkByteStringIsUtf8(value);

            actorEntityId_ = value;
            onChanged();
            return this;
        }
        @Override
        public final ThreatActorViolationInfo.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ThreatActorViolationInfo.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    private static final ThreatActorViolationInfo DEFAULT_INSTANCE;
    static {
        // The shared empty instance is returned by getDefaultInstance and used as the starting
        // point of newBuilder and as the no-op case in toBuilder and mergeFrom.
        DEFAULT_INSTANCE = new ThreatActorViolationInfo();
    }

    public static ThreatActorViolationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ThreatActorViolationInfo>
            PARSER = new AbstractParser<ThreatActorViolationInfo>() {
        @Override
        public ThreatActorViolationInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ThreatActorViolationInfo(input, extensionRegistry);
        }
    };

    public static Parser<ThreatActorViolationInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<ThreatActorViolationInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public ThreatActorViolationInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
