/*
 * Holds one ZoomMode enumeration field as a protobuf message and converts it between Java objects
 * and the protobuf wire format. A nested Builder collects the field and records in a bit mask
 * whether it was set. buildPartial then copies the field into an immutable ZoomModeValue. The
 * static PARSER reads bytes by running the Builder's stream mergeFrom and then building the
 * result. Serialization skips the field when it equals ZOOM_MODE_UNSPECIFIED, so a default message
 * writes only its unknown fields. Descriptor and accessor-table lookups go through static fields
 * of ZoomProto, so reflection over this message depends on the tables ZoomProto builds in its
 * static initializer.
 */
package com.teamdev.jxbrowser.zoom.internal.rpc;

import java.util.Objects;

// Represents a `ZoomMode` enumeration value.
public final class ZoomModeValue extends
        com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage implements
        ZoomModeValueOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // At class load, checks that the bundled protobuf runtime accepts the version numbers
        // written here. A mismatch stops class initialization with an exception, before any
        // message can be created.
        com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "ZoomModeValue");
    }

    // Use ZoomModeValue.newBuilder() to construct.
    private ZoomModeValue(com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // The superclass takes the builder's unknown fields. value_ is assigned afterwards by
        // Builder.buildPartial0, not here.
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE. 0 is the number that Builder.mergeFrom treats as
     * unset.
     */
    private ZoomModeValue() {
        value_ = 0;
    }

    public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // Reading this static field of ZoomProto triggers ZoomProto's static initializer if it has
        // not yet run.
        return ZoomProto.internal_static_rpc_ZoomModeValue_descriptor;
    }

    @Override
    public com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return ZoomProto.internal_static_rpc_ZoomModeValue_descriptor;
    }

    @Override
    protected com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder on first
        // use. Later calls reuse the bound table.
        return ZoomProto.internal_static_rpc_ZoomModeValue_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ZoomModeValue.class, Builder.class);
    }

    /**
     * Field number 1 gives the tag 8 that Builder.mergeFrom switches on: (1 << 3) | 0, because
     * enums use the varint wire type 0.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Raw enum number kept as an int, so numbers that ZoomMode does not define survive parsing and
     * are written back unchanged.
     */
    private int value_ = 0;

    /**
     * <code>.rpc.ZoomMode value = 1;</code>
     *
     * @return The enum numeric value on the wire for value.
     */
    @Override
    public int getValueValue() {
        // Returns the stored number even when ZoomMode has no constant for it.
        return value_;
    }

    /**
     * <code>.rpc.ZoomMode value = 1;</code>
     *
     * @return The value.
     */
    @Override
    public ZoomMode getValue() {
        // forNumber returns null for numbers ZoomMode does not define. Those map to UNRECOGNIZED,
        // while getValueValue still exposes the raw number.
        ZoomMode result = ZoomMode.forNumber(value_);
        return result == null ? ZoomMode.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized with three states: -1 means not yet computed, 1 means initialized
     * and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // The message has no required fields, so the first call simply caches success.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // A value equal to the enum's default number is omitted. Both the default instance and a
        // message explicitly set to ZOOM_MODE_UNSPECIFIED therefore serialize to their unknown
        // fields only.
        if (value_ != ZoomMode.ZOOM_MODE_UNSPECIFIED.getNumber()) {
            output.writeEnum(1, value_);
        }
        // Fields that were read during parsing but are unknown to this message are written back
        // unchanged after the known field.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass. The first call computes and caches the
        // size, and the cache stays valid because fields do not change after building.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        size += computeSerializedSize_0();
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    private int computeSerializedSize_0() {
        int size = 0;
        // Must use the same skip condition as writeTo, or the reported size would not match the
        // bytes written. For value 2, computeEnumSize(1, 2) is one tag byte plus one varint byte,
        // giving 2.
        if (value_ != ZoomMode.ZOOM_MODE_UNSPECIFIED.getNumber()) {
            size += com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream
                    .computeEnumSize(1, value_);
        }
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are compared by the superclass's general message comparison.
        if (!(obj instanceof ZoomModeValue)) {
            return super.equals(obj);
        }
        ZoomModeValue other = (ZoomModeValue) obj;

        // Compares raw numbers, so two unrecognized values are equal only when their numbers
        // match.
        if (value_ != other.value_)
            return false;
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is therefore recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, field number, raw value and unknown fields using distinct
        // multipliers. The field is included even when unset, so equal messages hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + VALUE_FIELD_NUMBER;
        hash = (53 * hash) + value_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. Malformed input raises
     * InvalidProtocolBufferException.
     */
    public static ZoomModeValue parseFrom(
            java.nio.ByteBuffer data)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ZoomModeValue parseFrom(
            java.nio.ByteBuffer data,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ZoomModeValue parseFrom(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString data)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ZoomModeValue parseFrom(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString data,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ZoomModeValue parseFrom(byte[] data)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ZoomModeValue parseFrom(
            byte[] data,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ZoomModeValue parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // parseWithIOException unwraps I/O failures from the stream, so callers see a plain
        // IOException rather than a wrapped protocol exception.
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static ZoomModeValue parseFrom(
            java.io.InputStream input,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ZoomModeValue parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Delimited parsing first reads a varint length prefix, so several messages can be read
        // one after another from one stream.
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ZoomModeValue parseDelimitedFrom(
            java.io.InputStream input,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ZoomModeValue parseFrom(
            com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static ZoomModeValue parseFrom(
            com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, whose toBuilder returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ZoomModeValue prototype) {
        // Copies the prototype's non-default value and unknown fields onto an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is enough.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessage.BuilderParent parent) {
        // Used when this message is edited as a field of an enclosing builder. The parent learns
        // of edits through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    // Builder for messages holding a `ZoomMode` enumeration value.
    public static final class Builder extends
            com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            ZoomModeValueOrBuilder {
        public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return ZoomProto.internal_static_rpc_ZoomModeValue_descriptor;
        }

        @Override
        protected com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZoomProto.internal_static_rpc_ZoomModeValue_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ZoomModeValue.class, Builder.class);
        }

        // Construct using com.teamdev.jxbrowser.zoom.internal.rpc.ZoomModeValue.newBuilder()
        private Builder() {

        }

        private Builder(
                com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessage.BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            // Resets both the set bit and the value. A later buildPartial then copies nothing, and
            // the result keeps the constructor's 0.
            super.clear();
            bitField0_ = 0;
            value_ = 0;
            return this;
        }

        @Override
        public com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return ZoomProto.internal_static_rpc_ZoomModeValue_descriptor;
        }

        @Override
        public ZoomModeValue getDefaultInstanceForType() {
            return ZoomModeValue.getDefaultInstance();
        }

        @Override
        public ZoomModeValue build() {
            // isInitialized returns true for this message, so build gives the same result as
            // buildPartial.
            ZoomModeValue result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ZoomModeValue buildPartial() {
            ZoomModeValue result = new ZoomModeValue(this);
            // bitField0_ becomes nonzero only through setValue, setValueValue or a parsed tag 8.
            // An untouched builder skips the copy and yields value_ 0.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(ZoomModeValue result) {
            int from_bitField0_ = bitField0_;
            // Bit 0x1 marks that value was set. Without it, the result keeps its constructor
            // default.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.value_ = value_;
            }
        }

        @Override
        public Builder mergeFrom(com.teamdev.jxbrowser.deps.com.google.protobuf.Message other) {
            if (other instanceof ZoomModeValue) {
                return mergeFrom((ZoomModeValue) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ZoomModeValue other) {
            // The identity check returns early for the default instance, which carries no value
            // and no unknown fields.
            if (other == ZoomModeValue.getDefaultInstance())
                return this;
            // Only nonzero values overwrite the current one. For example, merging a message
            // holding 0 into a builder holding 2 keeps 2.
            if (other.value_ != 0) {
                setValueValue(other.getValueValue());
            }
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
                com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input,
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // Requires a non-null registry even though nothing here reads extensions. Passing null
            // throws NullPointerException.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The number is stored raw, without checking it against ZoomMode, so
                            // undefined numbers are kept rather than dropped.
                            value_ = input.readEnum();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        default: {
                            // Any other tag is kept as an unknown field. parseUnknownField returns
                            // false on an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException e) {
                // If the protocol exception only wrapped an I/O failure, the original IOException
                // is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder still learns that fields may
                // have changed.
                onChanged();
            }
            return this;
        }

        /**
         * Bit mask of fields that were explicitly set. Only bit 0x1, for value, is used.
         */
        private int bitField0_;

        private int value_ = 0;

        /**
         * <code>.rpc.ZoomMode value = 1;</code>
         *
         * @return The enum numeric value on the wire for value.
         */
        @Override
        public int getValueValue() {
            return value_;
        }

        /**
         * <code>.rpc.ZoomMode value = 1;</code>
         *
         * @param value The enum numeric value on the wire for value to set.
         * @return This builder for chaining.
         */
        public Builder setValueValue(int value) {
            // Accepts any int, including numbers ZoomMode does not define. getValue then reports
            // UNRECOGNIZED.
            value_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>.rpc.ZoomMode value = 1;</code>
         *
         * @return The value.
         */
        @Override
        public ZoomMode getValue() {
            ZoomMode result = ZoomMode.forNumber(value_);
            return result == null ? ZoomMode.UNRECOGNIZED : result;
        }

        /**
         * <code>.rpc.ZoomMode value = 1;</code>
         *
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(ZoomMode value) {
            // Null is rejected with NullPointerException before any state changes. The constant's
            // wire number is what gets stored.
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            value_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.rpc.ZoomMode value = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearValue() {
            // Clears bit 0x1 and restores 0, so the built message treats the field as unset.
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Shared instance returned by getDefaultInstance. newBuilder starts from it, and mergeFrom
     * uses it as an early-return marker.
     */
    private static final ZoomModeValue DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ZoomModeValue();
    }

    public static ZoomModeValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<ZoomModeValue> PARSER;

    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<ZoomModeValue> parser() {
        return PARSER;
    }

    static {
        // Parses by filling a fresh Builder. On any failure, the partly filled message is attached
        // to the thrown exception so callers can see what was read.
        PARSER = new com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser<ZoomModeValue>() {
            @Override
            public ZoomModeValue parsePartialFrom(
                    com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input,
                    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException e) {
                    // Converted so callers see a single exception type,
                    // InvalidProtocolBufferException, whatever went wrong.
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (java.io.IOException e) {
                    throw new com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the isInitialized check that build performs.
                return builder.buildPartial();
            }
        };
    }

    @Override
    public com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<ZoomModeValue> getParserForType() {
        return PARSER;
    }

    @Override
    public ZoomModeValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
