/*
 * Defines an immutable protocol-buffer message with two fields and the mutable Builder that
 * produces it: a nested PageContextId message as field 1 and an int32 value as field 2. A Builder
 * records field values and a presence bit per field in its own bitField0_, and buildPartial copies
 * the set fields into a fresh message. Parsing goes through PARSER, which feeds a CodedInputStream
 * into Builder.mergeFrom and returns whatever was read. On the message side, pageContextId is
 * written only when its presence bit is set and value only when non-zero, and the serialized size
 * and hash code are cached after the first computation. Every newBuilder call starts from the
 * shared DEFAULT_INSTANCE that the static initializer creates.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Parser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class EventListenerId extends GeneratedMessage implements EventListenerIdOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * In the message only bit 0x1 (pageContextId present) is ever set, by buildPartial0; value has
     * no presence bit here and is treated as absent whenever it is zero.
     */
    private int bitField0_;
    public static final int PAGE_CONTEXT_ID_FIELD_NUMBER = 1;
    private PageContextId pageContextId_;

    public static final int VALUE_FIELD_NUMBER = 2;

    public static final Descriptors.Descriptor getDescriptor() {
        return IdentifiersProto.internal_static_EventListenerId_descriptor;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return IdentifiersProto.internal_static_EventListenerId_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use, so
        // descriptor-based get and set calls reach the fields declared here.
        return IdentifiersProto.internal_static_EventListenerId_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EventListenerId.class, EventListenerId.Builder.class);
    }

    @SuppressWarnings({"hiding"})
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            EventListenerIdOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IdentifiersProto.internal_static_EventListenerId_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IdentifiersProto.internal_static_EventListenerId_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EventListenerId.class, EventListenerId.Builder.class);
        }

        // Construct using EventListenerId.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the base class flag alwaysUseFieldBuilders is on, the nested field builder is
            // created eagerly, so from then on pageContextIdBuilder_ holds the field and
            // pageContextId_ stays null.
            if (alwaysUseFieldBuilders) {
                internalGetPageContextIdFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clears both presence bits, then drops the nested builder after disposing it, so the
            // next access to the field starts again from a plain null value.
            bitField0_ = 0;
            pageContextId_ = null;
            if (pageContextIdBuilder_ != null) {
                pageContextIdBuilder_.dispose();
                pageContextIdBuilder_ = null;
            }
            value_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IdentifiersProto.internal_static_EventListenerId_descriptor;
        }

        @Override
        public EventListenerId getDefaultInstanceForType() {
            return EventListenerId.getDefaultInstance();
        }

        @Override
        public EventListenerId build() {
            EventListenerId result = buildPartial();
            // The message's isInitialized always returns true because it has no required fields,
            // so in practice build returns the same result as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EventListenerId buildPartial() {
            EventListenerId result = new EventListenerId(this);
            // When no bit is set, the result keeps its defaults: a null pageContextId_ (read back
            // as the default instance) and a value of 0.
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartial0(EventListenerId result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // If a nested builder exists, its current state is built into a message; otherwise
                // the stored message is used directly.
                result.pageContextId_ = pageContextIdBuilder_ == null ? pageContextId_ : pageContextIdBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            // value is copied only when it was explicitly set, but no bit is carried over for it,
            // so the result tracks only the presence of field 1.
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.value_ = value_;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof EventListenerId) {
                return mergeFrom((EventListenerId)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(EventListenerId other) {
            // Merging the shared default instance is a no-op, checked by identity.
            if (other == EventListenerId.getDefaultInstance()) return this;
            if (other.hasPageContextId()) {
                mergePageContextId(other.getPageContextId());
            }
            // value is merged only when non-zero, so merging a message whose value is 0 keeps this
            // builder's value, e.g. a builder holding 5 still holds 5 afterwards.
            if (other.getValue() != 0) {
                setValue(other.getValue());
            }
            // Unknown fields from the other message are kept and written out again on
            // serialization.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The extension registry must not be null, even though this message reads no
            // extensions.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by three, OR'd with the wire type: 10
                    // is field 1 as a length-delimited message (1<<3|2), 16 is field 2 as a varint
                    // (2<<3|0), and 0 marks the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reads into the nested builder, so a repeated occurrence of field 1
                            // merges into the earlier content instead of replacing it.
                            input.readMessage(
                                    internalGetPageContextIdFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 16: {
                            // A later occurrence of field 2 overwrites an earlier one.
                            value_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        default: {
                            // Unrecognised tags are stored as unknown fields; parseUnknownField
                            // returns false on an end-group tag, which stops the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the protocol exception wraps an IOException, that underlying exception is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns about the fields
                // merged before the failure.
                onChanged();
            }
            return this;
        }

        // Builder presence bits: 0x1 for pageContextId and 0x2 for a value set by setValue or by
        // parsing.
        private int bitField0_;

        // Only one of pageContextId_ and pageContextIdBuilder_ holds the field at a time; creating
        // the field builder nulls pageContextId_.
        private PageContextId pageContextId_;
        private SingleFieldBuilder<
                PageContextId, PageContextId.Builder, PageContextIdOrBuilder> pageContextIdBuilder_;

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         *
         * @return Whether the pageContextId field is set.
         */
        public boolean hasPageContextId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         *
         * @return The pageContextId.
         */
        public PageContextId getPageContextId() {
            if (pageContextIdBuilder_ == null) {
                // An unset field reads as PageContextId's default instance, never as null.
                return pageContextId_ == null ? PageContextId.getDefaultInstance() : pageContextId_;
            } else {
                return pageContextIdBuilder_.getMessage();
            }
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         */
        public Builder setPageContextId(PageContextId value) {
            if (pageContextIdBuilder_ == null) {
                // The null check applies only on this branch; with a nested builder, the value
                // goes straight to setMessage.
                Objects.requireNonNull(value);
                pageContextId_ = value;
            } else {
                pageContextIdBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         */
        public Builder setPageContextId(
                PageContextId.Builder builderForValue) {
            if (pageContextIdBuilder_ == null) {
                // The passed builder is built right away, so later changes to it do not reach this
                // field.
                pageContextId_ = builderForValue.build();
            } else {
                pageContextIdBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         */
        public Builder mergePageContextId(PageContextId value) {
            if (pageContextIdBuilder_ == null) {
                // An existing non-default value is merged field by field; when the field is unset
                // or holds the default instance, the incoming message simply replaces it.
                if (((bitField0_ & 0x00000001) != 0) &&
                        pageContextId_ != null &&
                        pageContextId_ != PageContextId.getDefaultInstance()) {
                    getPageContextIdBuilder().mergeFrom(value);
                } else {
                    pageContextId_ = value;
                }
            } else {
                pageContextIdBuilder_.mergeFrom(value);
            }
            if (pageContextId_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         */
        public Builder clearPageContextId() {
            // Clears the presence bit and drops both the stored message and any nested builder, so
            // getPageContextId returns the default instance afterwards.
            bitField0_ = (bitField0_ & ~0x00000001);
            pageContextId_ = null;
            if (pageContextIdBuilder_ != null) {
                pageContextIdBuilder_.dispose();
                pageContextIdBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         */
        public PageContextId.Builder getPageContextIdBuilder() {
            // Marks the field present before returning the nested builder, so even an untouched
            // builder makes field 1 serialize as an empty message.
            bitField0_ |= 0x00000001;
            onChanged();
            return internalGetPageContextIdFieldBuilder().getBuilder();
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         */
        public PageContextIdOrBuilder getPageContextIdOrBuilder() {
            // Returns the live builder view while a nested builder exists, so callers see edits
            // that have not yet been built.
            if (pageContextIdBuilder_ != null) {
                return pageContextIdBuilder_.getMessageOrBuilder();
            } else {
                return pageContextId_ == null ?
                        PageContextId.getDefaultInstance() : pageContextId_;
            }
        }

        /**
         * <code>.PageContextId pageContextId = 1;</code>
         */
        private SingleFieldBuilder<
                PageContextId, PageContextId.Builder, PageContextIdOrBuilder>
        internalGetPageContextIdFieldBuilder() {
            if (pageContextIdBuilder_ == null) {
                // Creates the field builder on demand, seeded with the current value (or the
                // default instance) and linked to this builder as parent so that edits to it mark
                // this builder changed.
                pageContextIdBuilder_ = new SingleFieldBuilder<>(
                        getPageContextId(),
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the value; leaving pageContextId_ set would make the
                // two copies drift apart.
                pageContextId_ = null;
            }
            return pageContextIdBuilder_;
        }

        // Defaults to 0, the protocol-buffer default for int32.
        private int value_ ;

        /**
         * <code>int32 value = 2;</code>
         *
         * @return The value.
         */
        @Override
        public int getValue() {
            return value_;
        }

        /**
         * <code>int32 value = 2;</code>
         *
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(int value) {

            // Setting 0 still sets bit 0x2, yet the message never writes a zero value, so after a
            // round trip the value reads back as 0 either way.
            value_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>int32 value = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearValue() {
            // Resets to 0 and clears the bit, which leaves the built message the same as one where
            // value was never set.
            bitField0_ = (bitField0_ & ~0x00000002);
            value_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Fields are filled in afterwards by Builder.buildPartial0.
     */
    private EventListenerId(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used to create DEFAULT_INSTANCE, whose fields all keep their defaults.
     */
    private EventListenerId() {
    }

    public boolean hasPageContextId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.PageContextId pageContextId = 1;</code>
     * @return The pageContextId.
     */
    public PageContextId getPageContextId() {
        // Returns the default instance when the field is unset, so callers never have to handle
        // null.
        return pageContextId_ == null ? PageContextId.getDefaultInstance() : pageContextId_;
    }
    /**
     * <code>.PageContextId pageContextId = 1;</code>
     */
    public PageContextIdOrBuilder getPageContextIdOrBuilder() {
        return pageContextId_ == null ? PageContextId.getDefaultInstance() : pageContextId_;
    }

    private int value_ = 0;
    /**
     * <code>int32 value = 2;</code>
     * @return The value.
     */
    @Override
    public int getValue() {
        return value_;
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false; with no required fields it
     * always becomes 1.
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
        // Fields are written in field-number order and followed by the unknown fields; a zero
        // value is skipped because parsing yields 0 for an absent field anyway.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getPageContextId());
        }
        if (value_ != 0) {
            output.writeInt32(2, value_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Applies the same conditions as writeTo; if the two disagree, a length prefix computed from
     * this size would not match the bytes actually written.
     */
    private int computeSerializedSize_0() {
        int size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getPageContextId());
        }
        if (value_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, value_);
        }
        return size;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; caching is valid because a built
        // message's fields do not change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        size += computeSerializedSize_0();
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type are passed to the base class comparison.
        if (!(obj instanceof EventListenerId other))
            return super.equals(obj);

        if (hasPageContextId() != other.hasPageContextId()) return false;
        if (hasPageContextId()) {
            if (!getPageContextId()
                    .equals(other.getPageContextId())) return false;
        }
        // value is always compared, since a zero value and an absent value cannot be told apart.
        if (getValue()
                != other.getValue()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that happens to equal 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // pageContextId contributes only when present and value always contributes, matching the
        // checks in equals so that equal messages hash alike.
        if (hasPageContextId()) {
            hash = (37 * hash) + PAGE_CONTEXT_ID_FIELD_NUMBER;
            hash = (53 * hash) + getPageContextId().hashCode();
        }
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + getValue();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static EventListenerId parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER; the byte-based variants report bad input
        // as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static EventListenerId parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EventListenerId parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EventListenerId parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EventListenerId parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static EventListenerId parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EventListenerId parseFrom(InputStream input)
            throws IOException {
        // The stream variants let a plain IOException from the stream pass through instead of
        // wrapping it.
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static EventListenerId parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static EventListenerId parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from the same stream.
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static EventListenerId parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static EventListenerId parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }
    public static EventListenerId parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder returns a new empty Builder, so every call gets an
        // independent builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EventListenerId prototype) {
        // Copies the prototype's set fields, non-zero value and unknown fields into a new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since it would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A builder with a parent notifies that parent of its changes; this is used when this
        // message is built as a field inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    // @@protoc_insertion_point(class_scope:EventListenerId)
    private static final EventListenerId DEFAULT_INSTANCE;
    static {
        // Checks at class load that the protobuf runtime in use is compatible with this class and
        // throws otherwise, so an incompatible runtime fails before any instance exists.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "EventListenerId");
        // Created only after the version check passes; newBuilder, getDefaultInstance and the
        // parser all depend on it.
        DEFAULT_INSTANCE = new EventListenerId();
    }

    public static EventListenerId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<EventListenerId>
            PARSER = new AbstractParser<>() {
        @Override
        public EventListenerId parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse gets its own builder, so concurrent parses share no state.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Any failure attaches the partially read message to the exception, so callers can
                // inspect what was decoded before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Returns the result without an initialization check, which is why this method is the
            // partial parse.
            return builder.buildPartial();
        }
    };

    public static Parser<EventListenerId> parser() {
        // Returns the same shared parser used by all parseFrom overloads.
        return PARSER;
    }

    @Override
    public Parser<EventListenerId> getParserForType() {
        return PARSER;
    }

    @Override
    public EventListenerId getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
