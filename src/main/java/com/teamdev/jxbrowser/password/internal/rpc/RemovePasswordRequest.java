/*
 * Defines the protobuf message rpc.RemovePasswordRequest, which carries an optional profile id and
 * an optional password record, together with its mutable Builder. Whether each field is present is
 * kept in a bit mask (0x1 for profile_id, 0x2 for record), separate from the field references, so
 * a field set to its default value still counts as present. A message is made only through the
 * Builder: setters or the wire parser fill the Builder, and buildPartial copies the set fields and
 * bits into a new message. The static PARSER feeds a CodedInputStream into a fresh Builder, and
 * writeTo and getSerializedSize test the same bits when writing back.
 */
package com.teamdev.jxbrowser.password.internal.rpc;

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
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;
import com.teamdev.jxbrowser.internal.rpc.ProfileId;
import com.teamdev.jxbrowser.internal.rpc.ProfileIdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemovePasswordRequest extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:rpc.RemovePasswordRequest)
        RemovePasswordRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs once at class load and checks that the protobuf runtime in use is compatible with
        // the major, minor and patch numbers this class was written against, so a mismatch fails
        // here rather than later during parsing.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "RemovePasswordRequest");
    }

    // Use RemovePasswordRequest.newBuilder() to construct.
    private RemovePasswordRequest(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes the Builder's unknown fields; the known fields and presence
        // bits are copied afterwards by Builder.buildPartial0.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, so that instance has no bits set and both field references
     * are null.
     */
    private RemovePasswordRequest() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from PasswordStoreProto and drives reflective access such as field
        // lookup by name and text formatting.
        return PasswordStoreProto.internal_static_rpc_RemovePasswordRequest_descriptor;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
        return PasswordStoreProto.internal_static_rpc_RemovePasswordRequest_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder on first use; later calls
        // find it already initialized.
        return PasswordStoreProto.internal_static_rpc_RemovePasswordRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RemovePasswordRequest.class, RemovePasswordRequest.Builder.class);
    }

    /**
     * Presence mask for the message: bit 0x00000001 marks profile_id and bit 0x00000002 marks
     * record. It is written only by Builder.buildPartial0.
     */
    private int bitField0_;
    public static final int PROFILE_ID_FIELD_NUMBER = 1;
    /**
     * Null when profile_id was never set. The getters then return ProfileId.getDefaultInstance(),
     * so callers never see null and must use hasProfileId to tell unset from empty.
     */
    private ProfileId profileId_;

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     *
     * @return Whether the profileId field is set.
     */
    @Override
    public boolean hasProfileId() {
        // Tests the bit instead of profileId_ != null, because a profile id explicitly set to its
        // default instance is still present and is still written by writeTo.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     *
     * @return The profileId.
     */
    @Override
    public ProfileId getProfileId() {
        // Falls back to the shared default instance, so reading an unset field allocates nothing
        // and never returns null.
        return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
    }

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     */
    @Override
    public ProfileIdOrBuilder getProfileIdOrBuilder() {
        return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
    }

    public static final int RECORD_FIELD_NUMBER = 2;
    /**
     * Same scheme as profileId_: null when unset, and bit 0x00000002 records presence.
     */
    private PasswordRecord record_;

    /**
     * <code>optional .rpc.PasswordRecord record = 2;</code>
     *
     * @return Whether the record field is set.
     */
    @Override
    public boolean hasRecord() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional .rpc.PasswordRecord record = 2;</code>
     *
     * @return The record.
     */
    @Override
    public PasswordRecord getRecord() {
        return record_ == null ? PasswordRecord.getDefaultInstance() : record_;
    }

    /**
     * <code>optional .rpc.PasswordRecord record = 2;</code>
     */
    @Override
    public PasswordRecordOrBuilder getRecordOrBuilder() {
        return record_ == null ? PasswordRecord.getDefaultInstance() : record_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized. Nothing in this
     * class stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // The message has no required fields, so the first call records 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, each only when its presence bit is set.
        // computeSerializedSize_0 tests the same bits, so the computed size matches the bytes
        // written.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getProfileId());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(2, getRecord());
        }
        // Unknown fields kept from parsing are written after the known ones, so data from fields
        // this class does not know survives a parse and write round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of each present field, each measured with its tag and length prefix;
     * unknown fields are added by getSerializedSize.
     */
    private int computeSerializedSize_0() {
        int size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getProfileId());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.computeMessageSize(2, getRecord());
        }
        return size;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first computation. The cached value stays correct
        // because a built message has no setters.
        int size = memoizedSize;
        if (size != -1)
            return size;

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
        if (!(obj instanceof RemovePasswordRequest)) {
            // An object of any other type is handed to the base class comparison instead of
            // returning false right away.
            return super.equals(obj);
        }
        RemovePasswordRequest other = (RemovePasswordRequest) obj;

        // Presence is compared before values, so a message with profile_id set to the default
        // instance differs from one where it is unset, even though both getters return the same
        // value.
        if (hasProfileId() != other.hasProfileId())
            return false;
        if (hasProfileId()) {
            if (!getProfileId().equals(other.getProfileId()))
                return false;
        }
        if (hasRecord() != other.hasRecord())
            return false;
        if (hasRecord()) {
            if (!getRecord().equals(other.getRecord()))
                return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached hash of 0 counts as not computed, so a message whose hash really is 0 is hashed
        // again on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each present field's number and value, then the unknown
        // fields. Unset fields add nothing, so the empty message hashes to (19 * 41 + descriptor
        // hash) * 29 + unknown-fields hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasProfileId()) {
            // The field number goes in before the value, so the same value in profile_id and in
            // record changes the hash differently.
            hash = (37 * hash) + PROFILE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getProfileId().hashCode();
        }
        if (hasRecord()) {
            hash = (37 * hash) + RECORD_FIELD_NUMBER;
            hash = (53 * hash) + getRecord().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RemovePasswordRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each byte-based overload hands the work to PARSER, which throws
        // InvalidProtocolBufferException with the partly read message attached when the input is
        // malformed.
        return PARSER.parseFrom(data);
    }

    public static RemovePasswordRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RemovePasswordRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RemovePasswordRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RemovePasswordRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RemovePasswordRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RemovePasswordRequest parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so a failure in the stream itself
        // comes out as an IOException and not as a protocol error.
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static RemovePasswordRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RemovePasswordRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
    }

    public static RemovePasswordRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RemovePasswordRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input);
    }

    public static RemovePasswordRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public RemovePasswordRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    public static RemovePasswordRequest.Builder newBuilder() {
        // Every new Builder starts from the default instance, which has no fields set, so
        // toBuilder returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RemovePasswordRequest.Builder newBuilder(RemovePasswordRequest prototype) {
        // The prototype's present fields and unknown fields are merged into an empty Builder;
        // later changes to the Builder do not alter the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public RemovePasswordRequest.Builder toBuilder() {
        // For the default instance there is nothing to copy, so the merge step is skipped.
        return this == DEFAULT_INSTANCE
                ? new RemovePasswordRequest.Builder()
                : new RemovePasswordRequest.Builder().mergeFrom(this);
    }

    @Override
    protected RemovePasswordRequest.Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // A Builder made with a parent reports its changes to that parent, which lets a nested
        // Builder for this message mark the enclosing Builder as changed.
        RemovePasswordRequest.Builder builder = new RemovePasswordRequest.Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code rpc.RemovePasswordRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:rpc.RemovePasswordRequest)
            RemovePasswordRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PasswordStoreProto.internal_static_rpc_RemovePasswordRequest_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PasswordStoreProto.internal_static_rpc_RemovePasswordRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RemovePasswordRequest.class, RemovePasswordRequest.Builder.class);
        }

        // Construct using RemovePasswordRequest.newBuilder()
        private Builder() {
            // Normally the nested field builders are created lazily, on the first call that needs
            // them.
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When alwaysUseFieldBuilders is set, both nested field builders are created up front,
            // so every read and write goes through them from the start.
            if (RemovePasswordRequest.alwaysUseFieldBuilders) {
                internalGetProfileIdFieldBuilder();
                internalGetRecordFieldBuilder();
            }
        }

        @Override
        public RemovePasswordRequest.Builder clear() {
            // Besides the local fields, each nested field builder is disposed and dropped, so the
            // next use starts from plain null references again.
            super.clear();
            bitField0_ = 0;
            profileId_ = null;
            if (profileIdBuilder_ != null) {
                profileIdBuilder_.dispose();
                profileIdBuilder_ = null;
            }
            record_ = null;
            if (recordBuilder_ != null) {
                recordBuilder_.dispose();
                recordBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PasswordStoreProto.internal_static_rpc_RemovePasswordRequest_descriptor;
        }

        @Override
        public RemovePasswordRequest getDefaultInstanceForType() {
            return RemovePasswordRequest.getDefaultInstance();
        }

        @Override
        public RemovePasswordRequest build() {
            // buildPartial never checks anything. build adds the isInitialized check, which passes
            // for this message because it has no required fields.
            RemovePasswordRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RemovePasswordRequest buildPartial() {
            RemovePasswordRequest result = new RemovePasswordRequest(this);
            // With no bits set there is nothing to copy, and the result keeps both fields null and
            // no bits, like the default instance.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // onBuilt tells the base Builder that a message was produced from its current state.
            onBuilt();
            return result;
        }

        private void buildPartial0(RemovePasswordRequest result) {
            // Copies each present field into the result and sets the matching bit there. If a
            // nested field builder exists, its built message is used instead of the plain
            // reference, which internalGet…FieldBuilder set to null.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.profileId_ = profileIdBuilder_ == null
                        ? profileId_
                        : profileIdBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.record_ = recordBuilder_ == null
                        ? record_
                        : recordBuilder_.build();
                to_bitField0_ |= 0x00000002;
            }
            // ORs the bits into the result's mask, which starts at 0 for a fresh message, so the
            // result ends with exactly the copied bits.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public RemovePasswordRequest.Builder mergeFrom(Message other) {
            // A message of this exact type takes the typed path below, which merges field by
            // field. Any other Message goes through the base class's reflective merge.
            if (other instanceof RemovePasswordRequest) {
                return mergeFrom((RemovePasswordRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public RemovePasswordRequest.Builder mergeFrom(RemovePasswordRequest other) {
            // The default instance has no fields, so merging it would change nothing and the work
            // is skipped.
            if (other == RemovePasswordRequest.getDefaultInstance())
                return this;
            // Only fields present in other are merged. Each nested message is merged into the
            // current value and does not replace it, so values already in this Builder that other
            // leaves unset stay.
            if (other.hasProfileId()) {
                mergeProfileId(other.getProfileId());
            }
            if (other.hasRecord()) {
                mergeRecord(other.getRecord());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a Builder is complete in any state.
            return true;
        }

        @Override
        public RemovePasswordRequest.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop. Each other
                    // tag is (field number << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 = (1 << 3) | 2, meaning field 1 with length-delimited encoding. The
                        // nested profile id is merged into the field builder's current value, so a
                        // repeated occurrence of field 1 merges instead of replacing.
                        case 10: {
                            input.readMessage(
                                    internalGetProfileIdFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // 18 = (2 << 3) | 2, meaning field 2 with length-delimited encoding, read
                        // into the record field builder the same way.
                        case 18: {
                            input.readMessage(
                                    internalGetRecordFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default: {
                            // Tags with other numbers are kept as unknown fields.
                            // parseUnknownField returns false only for an end-group tag, which
                            // ends the loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // An InvalidProtocolBufferException that only wraps a stream failure is turned
                // back into that IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so anyone tracking this Builder is told about
                // fields already merged before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * The Builder's own presence mask, with the same bit layout as the message. It is copied
         * into the message by buildPartial0.
         */
        private int bitField0_;

        /**
         * Holds the value only while profileIdBuilder_ is null. Once the field builder exists it
         * owns the value, and this reference is set to null.
         */
        private ProfileId profileId_;
        private com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder<
                ProfileId, ProfileId.Builder, ProfileIdOrBuilder> profileIdBuilder_;

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         *
         * @return Whether the profileId field is set.
         */
        public boolean hasProfileId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         *
         * @return The profileId.
         */
        public ProfileId getProfileId() {
            // Reads from whichever of the two holders currently owns the value.
            if (profileIdBuilder_ == null) {
                return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
            } else {
                return profileIdBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public RemovePasswordRequest.Builder setProfileId(ProfileId value) {
            // The null check applies only on the plain-reference path; with a field builder the
            // value is handed to setMessage.
            if (profileIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                profileId_ = value;
            } else {
                profileIdBuilder_.setMessage(value);
            }
            // Sets the presence bit even when value is the default instance, so the field is still
            // written.
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public RemovePasswordRequest.Builder setProfileId(
                ProfileId.Builder builderForValue) {
            if (profileIdBuilder_ == null) {
                // The passed Builder is built at once, so later changes to it do not reach this
                // field.
                profileId_ = builderForValue.build();
            } else {
                profileIdBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public RemovePasswordRequest.Builder mergeProfileId(ProfileId value) {
            if (profileIdBuilder_ == null) {
                // The value is replaced when the field is unset, null, or the default instance,
                // since merging into an empty value gives the same result. Only a field that
                // already holds real data is merged field by field through the nested Builder.
                if (((bitField0_ & 0x00000001) != 0) &&
                        profileId_ != null &&
                        profileId_ != ProfileId.getDefaultInstance()) {
                    getProfileIdBuilder().mergeFrom(value);
                } else {
                    profileId_ = value;
                }
            } else {
                profileIdBuilder_.mergeFrom(value);
            }
            if (profileId_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public RemovePasswordRequest.Builder clearProfileId() {
            // Clears the bit and drops both holders, so a later getProfileId returns the default
            // instance and writeTo skips field 1.
            bitField0_ = (bitField0_ & ~0x00000001);
            profileId_ = null;
            if (profileIdBuilder_ != null) {
                profileIdBuilder_.dispose();
                profileIdBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public ProfileId.Builder getProfileIdBuilder() {
            // Asking for the nested Builder marks profile_id present even if nothing is then
            // changed on it, so the field is written, possibly as an empty message.
            bitField0_ |= 0x00000001;
            onChanged();
            return internalGetProfileIdFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public ProfileIdOrBuilder getProfileIdOrBuilder() {
            // Returns the live builder view when one exists, so callers see edits that have not
            // been built yet.
            if (profileIdBuilder_ != null) {
                return profileIdBuilder_.getMessageOrBuilder();
            } else {
                return profileId_ == null ?
                        ProfileId.getDefaultInstance() : profileId_;
            }
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        private com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder<
                ProfileId, ProfileId.Builder, ProfileIdOrBuilder>
        internalGetProfileIdFieldBuilder() {
            // Created on first use, seeded with the current value and linked to this Builder as
            // parent. profileId_ is then set to null so only the field builder holds the value.
            if (profileIdBuilder_ == null) {
                profileIdBuilder_ = new com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder<
                        ProfileId, ProfileId.Builder, ProfileIdOrBuilder>(
                        getProfileId(),
                        getParentForChildren(),
                        isClean());
                profileId_ = null;
            }
            return profileIdBuilder_;
        }

        /**
         * Holds the record only while recordBuilder_ is null, like profileId_.
         */
        private PasswordRecord record_;
        private com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder<
                PasswordRecord, PasswordRecord.Builder, PasswordRecordOrBuilder> recordBuilder_;

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         *
         * @return Whether the record field is set.
         */
        public boolean hasRecord() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         *
         * @return The record.
         */
        public PasswordRecord getRecord() {
            // Reads from whichever holder currently owns the record.
            if (recordBuilder_ == null) {
                return record_ == null ? PasswordRecord.getDefaultInstance() : record_;
            } else {
                return recordBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         */
        public RemovePasswordRequest.Builder setRecord(PasswordRecord value) {
            // A null record is rejected only on the plain-reference path; otherwise the value goes
            // to setMessage.
            if (recordBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                record_ = value;
            } else {
                recordBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         */
        public RemovePasswordRequest.Builder setRecord(
                PasswordRecord.Builder builderForValue) {
            if (recordBuilder_ == null) {
                // Built at once, so the caller's Builder can be reused without affecting this
                // field.
                record_ = builderForValue.build();
            } else {
                recordBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         */
        public RemovePasswordRequest.Builder mergeRecord(PasswordRecord value) {
            if (recordBuilder_ == null) {
                // An unset, null or default record is simply replaced. An existing non-default
                // record is merged field by field through the nested Builder.
                if (((bitField0_ & 0x00000002) != 0) &&
                        record_ != null &&
                        record_ != PasswordRecord.getDefaultInstance()) {
                    getRecordBuilder().mergeFrom(value);
                } else {
                    record_ = value;
                }
            } else {
                recordBuilder_.mergeFrom(value);
            }
            if (record_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         */
        public RemovePasswordRequest.Builder clearRecord() {
            // Clears bit 0x00000002 and disposes any field builder, so writeTo and buildPartial0
            // skip the record.
            bitField0_ = (bitField0_ & ~0x00000002);
            record_ = null;
            if (recordBuilder_ != null) {
                recordBuilder_.dispose();
                recordBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         */
        public PasswordRecord.Builder getRecordBuilder() {
            // Marks record present as soon as its Builder is requested, before any edit is made.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetRecordFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         */
        public PasswordRecordOrBuilder getRecordOrBuilder() {
            // Prefers the field builder's live view so pending edits are visible.
            if (recordBuilder_ != null) {
                return recordBuilder_.getMessageOrBuilder();
            } else {
                return record_ == null ?
                        PasswordRecord.getDefaultInstance() : record_;
            }
        }

        /**
         * <code>optional .rpc.PasswordRecord record = 2;</code>
         */
        private com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder<
                PasswordRecord, PasswordRecord.Builder, PasswordRecordOrBuilder>
        internalGetRecordFieldBuilder() {
            // Created lazily from the current record with this Builder as parent. record_ is then
            // set to null so the field builder holds the only copy.
            if (recordBuilder_ == null) {
                recordBuilder_ = new com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder<
                        PasswordRecord, PasswordRecord.Builder, PasswordRecordOrBuilder>(
                        getRecord(),
                        getParentForChildren(),
                        isClean());
                record_ = null;
            }
            return recordBuilder_;
        }
    }

    // @@protoc_insertion_point(class_scope:rpc.RemovePasswordRequest)
    private static final RemovePasswordRequest DEFAULT_INSTANCE;

    static {
        // The shared empty instance: no bits set and both fields null. It backs
        // getDefaultInstance, newBuilder and the identity checks in toBuilder and mergeFrom.
        DEFAULT_INSTANCE = new RemovePasswordRequest();
    }

    public static RemovePasswordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RemovePasswordRequest>
            PARSER = new AbstractParser<RemovePasswordRequest>() {
        @Override
        public RemovePasswordRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh empty Builder, so nothing carries over between calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches buildPartial() of the fields read so far to the
                // exception, and the last two paths first turn other errors into an
                // InvalidProtocolBufferException, so callers can inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial is used instead of build, so no completeness check runs here. The
            // wrapping parse methods of the base parser may still run one.
            return builder.buildPartial();
        }
    };

    /**
     * Returns the same shared stateless parser on every call. Each parse makes its own Builder, so
     * concurrent parses do not share state.
     */
    public static Parser<RemovePasswordRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<RemovePasswordRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public RemovePasswordRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
