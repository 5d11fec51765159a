/*
 * Holds one snapshot of browser heap usage as two 64-bit byte counts: used heap size and external
 * memory. Instances are immutable and are made through the nested Builder, or read from the
 * protobuf wire format through PARSER. The Builder marks each field it sets in a bitmask, and
 * buildPartial copies only the marked fields into a new message. A zero value is never written, so
 * a message holding explicit zeros serializes the same as the default instance. The serialized
 * size and the hash code are cached in inherited fields after their first computation.
 */
package com.teamdev.jxbrowser.browser.internal;

import java.util.Objects;

/**
 * <pre>
 * Browser heap usage statistics.
 * </pre>
 *
 * Protobuf type {@code rpc.browser.HeapStats}
 */
public final class HeapStats extends
        com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:rpc.browser.HeapStats)
        HeapStatsOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs when the class loads and checks that the bundled protobuf runtime accepts this
        // message class; if the check fails, class initialization fails and the type cannot be
        // used.
        com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "HeapStats");
    }

    // Use HeapStats.newBuilder() to construct.
    private HeapStats(com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    /**
     * Used only to create DEFAULT_INSTANCE, so both counts stay at 0L.
     */
    private HeapStats() {
    }

    public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is shared by the message and its Builder; both fetch it from
        // RenderProcessProto rather than keeping their own copy.
        return RenderProcessProto.internal_static_rpc_browser_HeapStats_descriptor;
    }

    @Override
    public com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return RenderProcessProto.internal_static_rpc_browser_HeapStats_descriptor;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Initialized on first use and bound to both this class and Builder, so reflective field
        // access works on either one.
        return RenderProcessProto.internal_static_rpc_browser_HeapStats_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HeapStats.class, Builder.class);
    }

    /**
     * These field numbers are the ones used by writeTo, the size computation, hashCode and the tag
     * cases in the parser; they must match for a round trip to work.
     */
    public static final int USED_HEAP_SIZE_FIELD_NUMBER = 1;
    /**
     * 0L is both the initial value and the wire default, so a field that was never set cannot be
     * told apart from one set to zero.
     */
    private long usedHeapSize_ = 0L;

    /**
     * <pre>
     * Used Chromium heap size in bytes.
     * </pre>
     *
     * <code>int64 used_heap_size = 1;</code>
     *
     * @return The usedHeapSize.
     */
    @Override
    public long getUsedHeapSize() {
        return usedHeapSize_;
    }

    public static final int EXTERNAL_MEMORY_FIELD_NUMBER = 2;
    private long externalMemory_ = 0L;

    /**
     * <pre>
     * Approximated amount of memory registered for subject consisting of
     * user tasks up to the current point in time in bytes.
     * </pre>
     *
     * <code>int64 external_memory = 2;</code>
     *
     * @return The externalMemory.
     */
    @Override
    public long getExternalMemory() {
        return externalMemory_;
    }

    /**
     * Holds -1 while not yet computed, 1 for initialized and 0 for not; with no required fields it
     * settles on 1 after the first call.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields to check, so the result is always true and is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // A field is written only when it is non-zero. For example, usedHeapSize_ = 0 and
        // externalMemory_ = 5 produce bytes for field 2 only.
        if (usedHeapSize_ != 0L) {
            output.writeInt64(1, usedHeapSize_);
        }
        if (externalMemory_ != 0L) {
            output.writeInt64(2, externalMemory_);
        }
        // Unknown fields from a parsed input are written last, so data this class does not model
        // survives a parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Must test the same conditions as writeTo, or the reported size will not match the bytes
     * written. For example, computeInt64Size(1, 100) is 2: one tag byte plus one varint byte,
     * because 100 is below 128.
     */
    private int computeSerializedSize_0() {
        int size = 0;
        if (usedHeapSize_ != 0L) {
            size += com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, usedHeapSize_);
        }
        if (externalMemory_ != 0L) {
            size += com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, externalMemory_);
        }
        return size;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; caching is possible because the message never
        // changes after it is built.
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
        if (!(obj instanceof HeapStats)) {
            // Objects that are not HeapStats are passed to the base class comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        HeapStats other = (HeapStats) obj;

        if (getUsedHeapSize()
                != other.getUsedHeapSize()) return false;
        if (getExternalMemory()
                != other.getExternalMemory()) return false;
        // Unknown fields take part in equality, so two messages with equal counts but different
        // extra data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored value of 0 means "not yet computed", so a hash that really comes out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number with its value, then the unknown fields.
        // These are the same parts that equals compares, so equal messages get equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + USED_HEAP_SIZE_FIELD_NUMBER;
        hash = (53 * hash) + com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.hashLong(
                getUsedHeapSize());
        hash = (37 * hash) + EXTERNAL_MEMORY_FIELD_NUMBER;
        hash = (53 * hash) + com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.hashLong(
                getExternalMemory());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static HeapStats parseFrom(
            java.nio.ByteBuffer data)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. The in-memory sources throw
        // InvalidProtocolBufferException, while the stream overloads go through
        // parseWithIOException and report failures as IOException.
        return PARSER.parseFrom(data);
    }

    public static HeapStats parseFrom(
            java.nio.ByteBuffer data,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeapStats parseFrom(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString data)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeapStats parseFrom(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString data,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeapStats parseFrom(byte[] data)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HeapStats parseFrom(
            byte[] data,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HeapStats parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static HeapStats parseFrom(
            java.io.InputStream input,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HeapStats parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static HeapStats parseDelimitedFrom(
            java.io.InputStream input,
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HeapStats parseFrom(
            com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static HeapStats parseFrom(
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
        // toBuilder on the default instance takes the shortcut that creates an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(HeapStats prototype) {
        // Merging copies only the prototype's non-zero counts into the empty builder, which has
        // the same effect as copying both counts.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging from the default instance would copy nothing, so the default instance gets a
        // fresh Builder directly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is handed to the base builder so that changes made here can be reported to
        // it.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * Browser heap usage statistics.
     * </pre>
     *
     * Protobuf type {@code rpc.browser.HeapStats}
     */
    public static final class Builder extends
            com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:rpc.browser.HeapStats)
            HeapStatsOrBuilder {
        public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return RenderProcessProto.internal_static_rpc_browser_HeapStats_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RenderProcessProto.internal_static_rpc_browser_HeapStats_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            HeapStats.class, Builder.class);
        }

        // Construct using rpc.browser.HeapStats.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing the bits means a later buildPartial copies nothing, so the result keeps its
            // 0L defaults.
            bitField0_ = 0;
            usedHeapSize_ = 0L;
            externalMemory_ = 0L;
            return this;
        }

        @Override
        public com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return RenderProcessProto.internal_static_rpc_browser_HeapStats_descriptor;
        }

        @Override
        public HeapStats getDefaultInstanceForType() {
            return HeapStats.getDefaultInstance();
        }

        @Override
        public HeapStats build() {
            HeapStats result = buildPartial();
            if (!result.isInitialized()) {
                // Never reached for this type, because isInitialized always returns true.
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public HeapStats buildPartial() {
            HeapStats result = new HeapStats(this);
            // When no bit is set, copying is skipped and the new message keeps its zero defaults.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(HeapStats result) {
            int from_bitField0_ = bitField0_;
            // Bit 0x1 tracks usedHeapSize_ and bit 0x2 tracks externalMemory_; only the marked
            // fields are copied.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.usedHeapSize_ = usedHeapSize_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.externalMemory_ = externalMemory_;
            }
        }

        @Override
        public Builder mergeFrom(
                com.teamdev.jxbrowser.deps.com.google.protobuf.Message other) {
            // Dispatches to the typed overload when possible; any other message type goes through
            // the base class's generic merge.
            if (other instanceof HeapStats) {
                return mergeFrom((HeapStats) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(HeapStats other) {
            // Merging the default instance is a no-op, checked by identity.
            if (other == HeapStats.getDefaultInstance()) return this;
            // A zero in other is treated as absent, so merging can never reset a value to 0. For
            // example, a builder holding 7 keeps 7 when other holds 0.
            if (other.getUsedHeapSize() != 0L) {
                setUsedHeapSize(other.getUsedHeapSize());
            }
            if (other.getExternalMemory() != 0L) {
                setExternalMemory(other.getExternalMemory());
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
            // Fails fast on a null registry, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop. Tag 8 is field 1
                    // shifted left by 3 with varint wire type 0, and tag 16 is field 2 in the same
                    // way.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            usedHeapSize_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            externalMemory_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        default: {
                            // Unrecognized tags are kept as unknown fields; a false result means
                            // an end-group tag was read, which stops parsing.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException e) {
                // If a parse exception wraps an IOException, that underlying IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields already merged before the error are
                // still reported as a change.
                onChanged();
            }
            return this;
        }

        /**
         * Bit 0x1 is set when usedHeapSize_ is assigned and bit 0x2 when externalMemory_ is
         * assigned; buildPartial reads these bits.
         */
        private int bitField0_;

        private long usedHeapSize_;

        /**
         * <pre>
         * Used Chromium heap size in bytes.
         * </pre>
         *
         * <code>int64 used_heap_size = 1;</code>
         *
         * @return The usedHeapSize.
         */
        @Override
        public long getUsedHeapSize() {
            return usedHeapSize_;
        }

        /**
         * <pre>
         * Used Chromium heap size in bytes.
         * </pre>
         *
         * <code>int64 used_heap_size = 1;</code>
         *
         * @param value The usedHeapSize to set.
         * @return This builder for chaining.
         */
        public Builder setUsedHeapSize(long value) {

            usedHeapSize_ = value;
            // Setting 0 still marks the field, but the result matches the default because zero is
            // the default value.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Used Chromium heap size in bytes.
         * </pre>
         *
         * <code>int64 used_heap_size = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUsedHeapSize() {
            // Clears the bit together with the value, so buildPartial leaves the result at its 0L
            // default.
            bitField0_ = (bitField0_ & ~0x00000001);
            usedHeapSize_ = 0L;
            onChanged();
            return this;
        }

        private long externalMemory_;

        /**
         * <pre>
         * Approximated amount of memory registered for subject consisting of
         * user tasks up to the current point in time in bytes.
         * </pre>
         *
         * <code>int64 external_memory = 2;</code>
         *
         * @return The externalMemory.
         */
        @Override
        public long getExternalMemory() {
            return externalMemory_;
        }

        /**
         * <pre>
         * Approximated amount of memory registered for subject consisting of
         * user tasks up to the current point in time in bytes.
         * </pre>
         *
         * <code>int64 external_memory = 2;</code>
         *
         * @param value The externalMemory to set.
         * @return This builder for chaining.
         */
        public Builder setExternalMemory(long value) {

            externalMemory_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * Approximated amount of memory registered for subject consisting of
         * user tasks up to the current point in time in bytes.
         * </pre>
         *
         * <code>int64 external_memory = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExternalMemory() {
            // Clears bit 0x2 together with the value, matching the bit that setExternalMemory
            // sets.
            bitField0_ = (bitField0_ & ~0x00000002);
            externalMemory_ = 0L;
            onChanged();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:rpc.browser.HeapStats)
    }

    // @@protoc_insertion_point(class_scope:rpc.browser.HeapStats)
    private static final HeapStats DEFAULT_INSTANCE;

    static {
        // Runs after the version check in the first static block; newBuilder and toBuilder depend
        // on this instance.
        DEFAULT_INSTANCE = new HeapStats();
    }

    public static HeapStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<HeapStats>
            PARSER = new com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser<HeapStats>() {
        @Override
        public HeapStats parsePartialFrom(
                com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input,
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
            // Starts from an empty builder and merges the whole stream. On any failure, the
            // exception carries the fields read so far as an unfinished message, and a plain
            // IOException is wrapped as InvalidProtocolBufferException.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                throw new com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial rather than build, so no initialization check is made at this
            // point.
            return builder.buildPartial();
        }
    };

    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<HeapStats> parser() {
        return PARSER;
    }

    @Override
    public com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<HeapStats> getParserForType() {
        return PARSER;
    }

    @Override
    public HeapStats getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
