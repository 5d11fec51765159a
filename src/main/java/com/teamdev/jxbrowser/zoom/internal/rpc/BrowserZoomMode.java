/*
 * Holds a protobuf message with two optional submessage fields, a BrowserId under field number 1
 * and a ZoomModeValue under field number 2, and converts it to and from the protobuf wire format.
 * Presence of each field is tracked by one bit in bitField0_, and that bit, not the stored value,
 * decides what hasX, writeTo, getSerializedSize, equals and hashCode see. Values are assembled in
 * the nested Builder, whose build or buildPartial copies the set fields and their bits into a new
 * instance. Parsing goes through PARSER, which fills a fresh Builder via
 * mergeFrom(CodedInputStream, ...) and builds the result, while descriptors and reflective
 * accessors come from ZoomProto.
 */
package com.teamdev.jxbrowser.zoom.internal.rpc;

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
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.BrowserIdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Field values are assigned only by Builder.buildPartial0 before the instance is handed out, so a
 * built instance does not change afterward apart from its memoized size, hash and initialization
 * caches.
 */
public final class BrowserZoomMode extends
        GeneratedMessage implements
        BrowserZoomModeOrBuilder {
    private static final long serialVersionUID = 0L;
    static {
        // Fails class initialization when the protobuf runtime on the classpath is incompatible
        // with the version stated here, so a mismatch shows up on first use of the class rather
        // than as wrong wire handling.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4,
                /* minor= */ 36, /* patch= */ 0, /* suffix= */ "",
                "BrowserZoomMode");
    }
    /**
     * Used by buildPartial; the superclass constructor takes over the builder's unknown fields, so
     * data not recognized during parsing stays attached to the result.
     */
    private BrowserZoomMode(final GeneratedMessage.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used only to create DEFAULT_INSTANCE, which has both presence bits clear and both fields
     * null.
     */
    private BrowserZoomMode() {

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ZoomProto
                .internal_static_rpc_BrowserZoomMode_descriptor;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ZoomProto
                .internal_static_rpc_BrowserZoomMode_descriptor;
    }

    /**
     * Binds the reflective field accessors for this class and its Builder on the first call; later
     * calls reuse the same table.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ZoomProto
                .internal_static_rpc_BrowserZoomMode_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BrowserZoomMode.class,
                        Builder.class);
    }

    /**
     * Bit 0x1 marks browserId_ as present and bit 0x2 marks zoomMode_; a field whose bit is set
     * counts as present even when its value is an empty submessage.
     */
    private int bitField0_;
    public static final int BROWSER_ID_FIELD_NUMBER = 1;
    /**
     * Null while the field is unset; the getters below substitute BrowserId's default instance, so
     * callers never receive null.
     */
    private BrowserId browserId_;

    @Override
    public boolean hasBrowserId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public BrowserId getBrowserId() {
        return browserId_ == null
                ? BrowserId.getDefaultInstance()
                : browserId_;
    }

    @Override
    public BrowserIdOrBuilder getBrowserIdOrBuilder() {
        // A built message is its own read-only view, so the stored value is returned directly.
        return browserId_ == null
                ? BrowserId.getDefaultInstance()
                : browserId_;
    }

    public static final int ZOOM_MODE_FIELD_NUMBER = 2;
    /**
     * Same null-while-unset rule as browserId_, with presence kept in bit 0x2.
     */
    private ZoomModeValue zoomMode_;

    @Override
    public boolean hasZoomMode() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public ZoomModeValue getZoomMode() {
        return zoomMode_ == null
                ? ZoomModeValue.getDefaultInstance()
                : zoomMode_;
    }

    @Override
    public ZoomModeValueOrBuilder getZoomModeOrBuilder() {
        return zoomMode_ == null
                ? ZoomModeValue.getDefaultInstance()
                : zoomMode_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Neither submessage is checked, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order followed by the unknown fields kept from
        // parsing, so a parse and rewrite keeps data this class does not recognize.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getBrowserId());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(2, getZoomMode());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a present BrowserId with an empty body costs 2 bytes, one tag byte for field 1 and
     * one length byte of zero, while an absent field costs nothing.
     */
    private int computeSerializedSize_0() {
        int size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(1, getBrowserId());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(2, getZoomMode());
        }
        return size;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; caching holds because a built instance does not
        // change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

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
        // An object of any other class falls back to the superclass comparison.
        if (!(obj instanceof final BrowserZoomMode other)) {
            return super.equals(obj);
        }

        // Presence is compared before values, so an absent field and a field explicitly set to the
        // default instance make the messages unequal.
        if (hasBrowserId() != other.hasBrowserId()) {
            return false;
        }
        if (hasBrowserId()) {
            if (!getBrowserId().equals(other.getBrowserId())) {
                return false;
            }
        }
        if (hasZoomMode() != other.hasZoomMode()) {
            return false;
        }
        if (hasZoomMode()) {
            if (!getZoomMode().equals(other.getZoomMode())) {
                return false;
            }
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // 0 means not yet computed; a hash that really comes out as 0 is simply recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number before its value hash, so the same value
        // under field 1 or field 2 hashes differently; absent fields add nothing.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasBrowserId()) {
            hash = (37 * hash) + BROWSER_ID_FIELD_NUMBER;
            hash = (53 * hash) + getBrowserId().hashCode();
        }
        if (hasZoomMode()) {
            hash = (37 * hash) + ZOOM_MODE_FIELD_NUMBER;
            hash = (53 * hash) + getZoomMode().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The buffer, ByteString and byte array overloads report malformed input as
     * InvalidProtocolBufferException; the stream overloads below can also throw IOException from
     * the stream itself.
     */
    public static BrowserZoomMode parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BrowserZoomMode parseFrom(final ByteBuffer data,
                                            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BrowserZoomMode parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BrowserZoomMode parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BrowserZoomMode parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BrowserZoomMode parseFrom(final byte[] data,
                                            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BrowserZoomMode parseFrom(
            final InputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static BrowserZoomMode parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * in turn from one stream.
     */
    public static BrowserZoomMode parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BrowserZoomMode parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BrowserZoomMode parseFrom(
            final CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static BrowserZoomMode parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields an empty Builder without copying anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's present fields and unknown fields into a fresh Builder; later changes
     * to the Builder do not affect the prototype.
     */
    public static Builder newBuilder(final BrowserZoomMode prototype) {
        return DEFAULT_INSTANCE
                .toBuilder()
                .mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder()
                : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            final AbstractMessage.BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart with its own presence bits. Each field's value lives either in the plain
     * field or, once created, in a SingleFieldBuilder, never both, because creating the field
     * builder clears the plain field.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements
            BrowserZoomModeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZoomProto.internal_static_rpc_BrowserZoomMode_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZoomProto
                    .internal_static_rpc_BrowserZoomMode_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BrowserZoomMode.class,
                            Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(final AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * alwaysUseFieldBuilders is a static switch in GeneratedMessage; when it is set, both
         * field builders are created at once instead of on first need.
         */
        private void maybeForceBuilderInitialization() {
            if (BrowserZoomMode.alwaysUseFieldBuilders) {
                internalGetBrowserIdFieldBuilder();
                internalGetZoomModeFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Disposing a field builder detaches it from this Builder, so a sub-builder handed out
            // earlier stops affecting this Builder.
            super.clear();
            bitField0_ = 0;
            browserId_ = null;
            if (browserIdBuilder_ != null) {
                browserIdBuilder_.dispose();
                browserIdBuilder_ = null;
            }
            zoomMode_ = null;
            if (zoomModeBuilder_ != null) {
                zoomModeBuilder_.dispose();
                zoomModeBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ZoomProto.internal_static_rpc_BrowserZoomMode_descriptor;
        }

        @Override
        public BrowserZoomMode
        getDefaultInstanceForType() {
            return BrowserZoomMode.getDefaultInstance();
        }

        @Override
        public BrowserZoomMode build() {
            // Differs from buildPartial only by the initialization check, which throws
            // UninitializedMessageException when it fails.
            final BrowserZoomMode result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BrowserZoomMode buildPartial() {
            final BrowserZoomMode result =
                    new BrowserZoomMode(this);
            // With no bits set, nothing is copied and the result holds null fields and zero bits,
            // the same content as the default instance.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        /**
         * Copies only fields whose bit is set; a value held in a field builder is built at this
         * moment, so later edits through that sub-builder do not reach this result.
         */
        private void
        buildPartial0(final BrowserZoomMode result) {
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.browserId_ = browserIdBuilder_ == null
                        ? browserId_
                        : browserIdBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.zoomMode_ = zoomModeBuilder_ == null
                        ? zoomMode_
                        : zoomModeBuilder_.build();
                to_bitField0_ |= 0x00000002;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            // The pattern match sends messages of this class to the typed, field-aware merge; any
            // other Message goes through the reflective superclass merge.
            if (other instanceof final BrowserZoomMode v) {
                return mergeFrom(v);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(
                final BrowserZoomMode other) {
            // Reference check: merging the shared default instance would change nothing, so it
            // returns at once.
            if (other == BrowserZoomMode.getDefaultInstance()) {
                return this;
            }
            // Only present fields are merged; a field unset in other leaves this Builder's value
            // as it is.
            if (other.hasBrowserId()) {
                mergeBrowserId(other.getBrowserId());
            }
            if (other.hasZoomMode()) {
                mergeZoomMode(other.getZoomMode());
            }
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is refused up front rather than failing later inside nested reads.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at end of input. A tag is field number times 8 plus wire
                    // type, so 10 is field 1 and 18 is field 2, both with wire type 2,
                    // length-delimited.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Reading into the field builder merges into any value already
                            // present, so a field that occurs twice in the input ends up as the
                            // merge of both occurrences.
                            input.readMessage(
                                    internalGetBrowserIdFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        case 18: {
                            input.readMessage(
                                    internalGetZoomModeFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        default: {
                            // Unrecognized tags are kept as unknown fields; a false result means
                            // an end-group tag, which ends this message.
                            if (!super.parseUnknownField(input,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // Rethrows the IOException wrapped inside the protobuf exception if there is one,
                // otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so change listeners learn about fields merged
                // before the error.
                onChanged();
            }
            return this;
        }

        private int bitField0_;
        private BrowserId browserId_;
        private SingleFieldBuilder<
                BrowserId, BrowserId.Builder, BrowserIdOrBuilder> browserIdBuilder_;

        @Override
        public boolean hasBrowserId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        @Override
        public BrowserId getBrowserId() {
            if (browserIdBuilder_ == null) {
                return browserId_ == null
                        ? BrowserId.getDefaultInstance()
                        : browserId_;
            } else {
                return browserIdBuilder_.getMessage();
            }
        }

        /**
         * While no field builder exists, null is refused by requireNonNull and the reference is
         * stored as given; either way the presence bit is set.
         */
        public Builder setBrowserId(final BrowserId value) {
            if (browserIdBuilder_ == null) {
                browserId_ = Objects.requireNonNull(value);
            } else {
                browserIdBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder setBrowserId(
                final BrowserId.Builder builderForValue) {
            if (browserIdBuilder_ == null) {
                // The builder is built now, so later edits to builderForValue do not reach this
                // field.
                browserId_ = builderForValue.build();
            } else {
                browserIdBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder mergeBrowserId(final BrowserId value) {
            if (browserIdBuilder_ == null) {
                // When a non-default value is already present, the incoming fields are merged into
                // it through a sub-builder; otherwise value replaces the field. Example: with
                // field 1 unset, merging X simply stores X.
                if (((bitField0_ & 0x00000001) != 0)
                        && browserId_ != null
                        && browserId_ != BrowserId
                        .getDefaultInstance()) {
                    getBrowserIdBuilder().mergeFrom(value);
                } else {
                    browserId_ = value;
                }
            } else {
                browserIdBuilder_.mergeFrom(value);
            }
            if (browserId_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        public Builder clearBrowserId() {
            // Clears the presence bit and drops both holders of the value, so hasBrowserId turns
            // false and the field is no longer written.
            bitField0_ = (bitField0_ & ~0x00000001);
            browserId_ = null;
            if (browserIdBuilder_ != null) {
                browserIdBuilder_.dispose();
                browserIdBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public BrowserId.Builder
        getBrowserIdBuilder() {
            // The presence bit is set even if the caller never edits the returned builder, so the
            // field is then written as an empty message.
            bitField0_ |= 0x00000001;
            onChanged();
            return internalGetBrowserIdFieldBuilder().getBuilder();
        }

        @Override
        public BrowserIdOrBuilder getBrowserIdOrBuilder() {
            // Once a field builder exists, returns its live view, which reflects later edits made
            // through it.
            if (browserIdBuilder_ != null) {
                return browserIdBuilder_.getMessageOrBuilder();
            } else {
                return browserId_ == null
                        ? BrowserId.getDefaultInstance()
                        : browserId_;
            }
        }

        private SingleFieldBuilder<
                BrowserId, BrowserId.Builder, BrowserIdOrBuilder>
        internalGetBrowserIdFieldBuilder() {
            if (browserIdBuilder_ == null) {
                // Seeds the new field builder with the current value, or the default instance when
                // unset, and clears browserId_ so the value has a single owner from here on.
                browserIdBuilder_ = new SingleFieldBuilder<>(
                        getBrowserId(),
                        getParentForChildren(),
                        isClean());
                browserId_ = null;
            }
            return browserIdBuilder_;
        }

        /**
         * Same null-while-unset rule as in the message class, with presence kept in bit 0x2 of
         * this Builder's bitField0_.
         */
        private ZoomModeValue zoomMode_;
        private SingleFieldBuilder<
                ZoomModeValue, ZoomModeValue.Builder, ZoomModeValueOrBuilder> zoomModeBuilder_;

        @Override
        public boolean hasZoomMode() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        @Override
        public ZoomModeValue getZoomMode() {
            if (zoomModeBuilder_ == null) {
                return zoomMode_ == null
                        ? ZoomModeValue.getDefaultInstance()
                        : zoomMode_;
            } else {
                return zoomModeBuilder_.getMessage();
            }
        }

        public Builder
        setZoomMode(final ZoomModeValue value) {
            if (zoomModeBuilder_ == null) {
                // Same rules as setBrowserId, applied to field 2 and bit 0x2.
                zoomMode_ = Objects.requireNonNull(value);
            } else {
                zoomModeBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder setZoomMode(
                final ZoomModeValue.Builder builderForValue) {
            if (zoomModeBuilder_ == null) {
                zoomMode_ = builderForValue.build();
            } else {
                zoomModeBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder mergeZoomMode(final ZoomModeValue value) {
            if (zoomModeBuilder_ == null) {
                // Same merge rule as mergeBrowserId: a present non-default value absorbs the
                // incoming fields, otherwise value replaces it.
                if (((bitField0_ & 0x00000002) != 0)
                        && zoomMode_ != null
                        && zoomMode_ != ZoomModeValue
                        .getDefaultInstance()) {
                    getZoomModeBuilder().mergeFrom(value);
                } else {
                    zoomMode_ = value;
                }
            } else {
                zoomModeBuilder_.mergeFrom(value);
            }
            if (zoomMode_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        public Builder clearZoomMode() {
            // Clears bit 0x2 and disposes any field builder, so earlier sub-builders stop
            // affecting this Builder.
            bitField0_ = (bitField0_ & ~0x00000002);
            zoomMode_ = null;
            if (zoomModeBuilder_ != null) {
                zoomModeBuilder_.dispose();
                zoomModeBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public ZoomModeValue.Builder
        getZoomModeBuilder() {
            // Marks field 2 present before returning the builder, so merely fetching it makes
            // hasZoomMode true.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetZoomModeFieldBuilder()
                    .getBuilder();
        }

        @Override
        public ZoomModeValueOrBuilder getZoomModeOrBuilder() {
            // Returns the live view of the field builder when one exists, otherwise the stored
            // value or the default instance.
            if (zoomModeBuilder_ != null) {
                return zoomModeBuilder_.getMessageOrBuilder();
            } else {
                return zoomMode_ == null
                        ? ZoomModeValue.getDefaultInstance()
                        : zoomMode_;
            }
        }

        private SingleFieldBuilder<
                ZoomModeValue, ZoomModeValue.Builder, ZoomModeValueOrBuilder>
        internalGetZoomModeFieldBuilder() {
            if (zoomModeBuilder_ == null) {
                // Moves the current value, or the default instance, into the new field builder and
                // clears zoomMode_ so only one holder remains.
                zoomModeBuilder_ = new SingleFieldBuilder<>(
                        getZoomMode(),
                        getParentForChildren(),
                        isClean());
                zoomMode_ = null;
            }
            return zoomModeBuilder_;
        }
    }

    /**
     * Shared empty instance with both bits clear; mergeFrom and toBuilder compare against it by
     * reference.
     */
    private static final BrowserZoomMode DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BrowserZoomMode();
    }

    public static BrowserZoomMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by merging the input into a fresh Builder and returning buildPartial, so no
     * initialization check is applied to the result.
     */
    private static final Parser<BrowserZoomMode>
            PARSER = new AbstractParser<>() {
        @Override
        public BrowserZoomMode parsePartialFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            final Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (final InvalidProtocolBufferException e) {
                // Each failure path attaches the partly built message, holding whatever fields
                // were read before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (final UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (final IOException e) {
                // A plain IOException from the input is wrapped, so this method only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Since isInitialized always returns true for this message, buildPartial gives the
            // same result build would.
            return builder.buildPartial();
        }
    };

    public static Parser<BrowserZoomMode> parser() {
        return PARSER;
    }

    @Override
    public Parser<BrowserZoomMode> getParserForType() {
        return PARSER;
    }

    @Override
    public BrowserZoomMode getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
