/*
 * Carries a request to add a password record under a profile, as a protobuf message with two
 * optional embedded messages: a profile id (field 1) and a password record (field 2). The
 * immutable message stores each value with a presence bit in bitField0_, and its nested Builder
 * collects values either directly or through lazily created nested field builders before
 * buildPartial copies the set ones into a fresh message. Parsing always goes through the shared
 * PARSER, which fills a Builder tag by tag from a coded stream. Serialization writes the set
 * fields in field-number order, followed by any preserved unknown fields. Serialized size and hash
 * code are cached on the message after their first computation.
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
import com.teamdev.jxbrowser.deps.com.google.protobuf.SingleFieldBuilder;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;
import com.teamdev.jxbrowser.internal.rpc.ProfileId;
import com.teamdev.jxbrowser.internal.rpc.ProfileIdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code rpc.AddPasswordRequest}
 */
public final class AddPasswordRequest extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:rpc.AddPasswordRequest)
        AddPasswordRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    static {
        // Runs when the class loads, before DEFAULT_INSTANCE is created, and checks that the
        // protobuf runtime on the classpath is compatible with the version this message class
        // expects.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "AddPasswordRequest");
    }

    // Use AddPasswordRequest.newBuilder() to construct.
    private AddPasswordRequest(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes the unknown fields collected by the builder; field values and
        // presence bits are copied afterwards by Builder.buildPartial0.
        super(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE, so both fields stay null and no presence bit is set; the
     * getters then return the nested types' default instances.
     */
    private AddPasswordRequest() {
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return PasswordStoreProto.internal_static_rpc_AddPasswordRequest_descriptor;
    }

    /**
     * Reflection-based field access uses this table, bound to the message and builder classes on
     * first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return PasswordStoreProto.internal_static_rpc_AddPasswordRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AddPasswordRequest.class, AddPasswordRequest.Builder.class);
    }

    /**
     * Presence mask shared by both fields: bit 0x1 marks profile_id as set and bit 0x2 marks
     * password_record as set.
     */
    private int bitField0_;
    public static final int PROFILE_ID_FIELD_NUMBER = 1;
    /**
     * Stays null when the field was never set; callers should read it through getProfileId, which
     * never returns null.
     */
    private ProfileId profileId_;

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     * @return Whether the profileId field is set.
     */
    @Override
    public boolean hasProfileId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     * @return The profileId.
     */
    @Override
    public ProfileId getProfileId() {
        // Falls back to ProfileId's default instance, so an unset field reads as an empty value;
        // use hasProfileId to tell "unset" from "set to empty".
        return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
    }

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     */
    @Override
    public ProfileIdOrBuilder getProfileIdOrBuilder() {
        return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
    }

    public static final int PASSWORD_RECORD_FIELD_NUMBER = 2;
    private PasswordRecord passwordRecord_;

    /**
     * <code>optional .rpc.PasswordRecord password_record = 2;</code>
     * @return Whether the passwordRecord field is set.
     */
    @Override
    public boolean hasPasswordRecord() {
        // Presence is tracked by the bit alone, so a field explicitly set to an empty
        // PasswordRecord still reports true here.
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional .rpc.PasswordRecord password_record = 2;</code>
     * @return The passwordRecord.
     */
    @Override
    public PasswordRecord getPasswordRecord() {
        return passwordRecord_ == null ? PasswordRecord.getDefaultInstance() : passwordRecord_;
    }

    /**
     * <code>optional .rpc.PasswordRecord password_record = 2;</code>
     */
    @Override
    public PasswordRecordOrBuilder getPasswordRecordOrBuilder() {
        return passwordRecord_ == null ? PasswordRecord.getDefaultInstance() : passwordRecord_;
    }

    /**
     * Cache for isInitialized: -1 means not computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Neither field has required sub-fields checked here, so the first call stores true and
        // every later call returns it from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only fields whose presence bit is set are written, in ascending field number;
        // getSerializedSize must add up exactly the same fields for length-prefixed output to
        // match.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getProfileId());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(2, getPasswordRecord());
        }
        // Unknown fields read during parsing are written back unchanged, so a message passed
        // through this class keeps data it does not understand.
        getUnknownFields().writeTo(output);
    }

    /**
     * Mirrors writeTo field by field. For example, a set but empty ProfileId adds 2 bytes: one tag
     * byte and one length byte of zero.
     */
    private int computeSerializedSize_0() {
        int size_0 = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size_0 += CodedOutputStream.computeMessageSize(1, getProfileId());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size_0 += CodedOutputStream.computeMessageSize(2, getPasswordRecord());
        }
        return size_0;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize uses -1 for "not computed yet"; caching is valid because a built message's
        // fields are only assigned inside buildPartial0 before it is returned.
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
        // Other message types are handed to the base class comparison rather than being rejected
        // outright.
        if (!(obj instanceof AddPasswordRequest other)) {
            return super.equals(obj);
        }

        // Presence must match before values are compared, so an unset field and a field set to the
        // default instance compare unequal.
        if (hasProfileId() != other.hasProfileId()) {
            return false;
        }
        if (hasProfileId()) {
            if (!getProfileId()
                    .equals(other.getProfileId())) return false;
        }
        if (hasPasswordRecord() != other.hasPasswordRecord()) {
            return false;
        }
        if (hasPasswordRecord()) {
            if (!getPasswordRecord()
                    .equals(other.getPasswordRecord())) return false;
        }
        // Unknown fields take part in equality, so two messages that differ only in preserved
        // unknown data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means "not computed yet"; a hash that really comes out as 0 is recomputed on each
        // call but still gives the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor hash keeps messages of different types with identical field
        // contents from colliding easily.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasProfileId()) {
            // Each set field contributes its field number as well as its value, so the same value
            // in field 1 or field 2 hashes differently.
            hash = (37 * hash) + PROFILE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getProfileId().hashCode();
        }
        if (hasPasswordRecord()) {
            hash = (37 * hash) + PASSWORD_RECORD_FIELD_NUMBER;
            hash = (53 * hash) + getPasswordRecord().hashCode();
        }
        // Folding in the unknown fields keeps hashCode consistent with equals, which also compares
        // them.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the byte-array, ByteBuffer and ByteString forms
     * throw InvalidProtocolBufferException on malformed input.
     */
    public static AddPasswordRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AddPasswordRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddPasswordRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AddPasswordRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AddPasswordRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AddPasswordRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream forms go through GeneratedMessage helpers, which report stream failures as
     * IOException instead of wrapping them as parse errors.
     */
    public static AddPasswordRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static AddPasswordRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on a single stream.
     */
    public static AddPasswordRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static AddPasswordRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AddPasswordRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input);
    }

    public static AddPasswordRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Every builder starts from the default instance, which toBuilder turns into a plain new
     * Builder with nothing to merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's set fields and unknown fields into an empty builder; unset
     * fields stay unset.
     */
    public static Builder newBuilder(AddPasswordRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance because it has no set fields or unknown fields
        // to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            AbstractMessage.BuilderParent parent) {
        // The parent gets change notifications when this builder is used as a nested field builder
        // inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code rpc.AddPasswordRequest}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:rpc.AddPasswordRequest)
            AddPasswordRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PasswordStoreProto.internal_static_rpc_AddPasswordRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PasswordStoreProto.internal_static_rpc_AddPasswordRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AddPasswordRequest.class, AddPasswordRequest.Builder.class);
        }

        // Construct using AddPasswordRequest.newBuilder()
        private Builder() {
            // Usually creates nothing: nested field builders are made on demand unless
            // alwaysUseFieldBuilders forces them up front.
            maybeForceBuilderInitialization();
        }

        private Builder(
                AbstractMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (AddPasswordRequest.alwaysUseFieldBuilders) {
                internalGetProfileIdFieldBuilder();
                internalGetPasswordRecordFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Nested builders are disposed so they stop notifying this builder, then dropped so
            // the next access creates fresh ones seeded with defaults.
            super.clear();
            bitField0_ = 0;
            profileId_ = null;
            if (profileIdBuilder_ != null) {
                profileIdBuilder_.dispose();
                profileIdBuilder_ = null;
            }
            passwordRecord_ = null;
            if (passwordRecordBuilder_ != null) {
                passwordRecordBuilder_.dispose();
                passwordRecordBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PasswordStoreProto.internal_static_rpc_AddPasswordRequest_descriptor;
        }

        @Override
        public AddPasswordRequest getDefaultInstanceForType() {
            return AddPasswordRequest.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so build never throws here and returns the
         * same as buildPartial.
         */
        @Override
        public AddPasswordRequest build() {
            AddPasswordRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public AddPasswordRequest buildPartial() {
            AddPasswordRequest result = new AddPasswordRequest(this);
            // With no presence bits set there is nothing to copy; the new message's fields stay
            // null and read back as default instances.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Tells the base builder a message was produced, so later edits through nested
            // builders can notify the parent as a change.
            onBuilt();
            return result;
        }

        private void buildPartial0(AddPasswordRequest result) {
            // A field is taken from its nested builder when one exists, since
            // internalGet...FieldBuilder nulls the direct field once the builder takes ownership.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.profileId_ = profileIdBuilder_ == null
                        ? profileId_ : profileIdBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.passwordRecord_ = passwordRecordBuilder_ == null
                        ? passwordRecord_ : passwordRecordBuilder_.build();
                to_bitField0_ |= 0x00000002;
            }
            // OR-ing into the result's mask keeps any bits it already had and adds only the ones
            // copied here.
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed, field-aware merge; any other Message
            // goes through reflective merging in the base class.
            if (other instanceof AddPasswordRequest) {
                return mergeFrom((AddPasswordRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(AddPasswordRequest other) {
            // Identity check against the default instance: merging it would change nothing, so the
            // builder returns without marking itself changed.
            if (other == AddPasswordRequest.getDefaultInstance()) return this;
            if (other.hasProfileId()) {
                mergeProfileId(other.getProfileId());
            }
            if (other.hasPasswordRecord()) {
                mergePasswordRecord(other.getPasswordRecord());
            }
            // Unknown fields of both sides are combined rather than replaced.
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
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected up front instead of failing later inside a nested
            // readMessage.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (number << 3) | type; readTag
                    // returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-delimited
                        // ProfileId. Reading into the nested builder merges repeated occurrences
                        // instead of replacing earlier ones.
                        case 10:
                        {
                            input.readMessage(
                                    internalGetProfileIdFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2): a length-delimited
                        // PasswordRecord, merged into its nested builder the same way.
                        case 18:
                        {
                            input.readMessage(
                                    internalGetPasswordRecordFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        default:
                        {
                            // Unrecognised tags are kept as unknown fields; a false result means
                            // an end-group tag was reached, which also stops this message's loop.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // A parse error that only wraps an underlying IOException is rethrown as that
                // IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder is notified about whatever
                // fields were merged before the error.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Same bit layout as the message's mask, but it can also be set by getProfileIdBuilder or
         * getPasswordRecordBuilder without any value being assigned.
         */
        private int bitField0_;

        private ProfileId profileId_;
        /**
         * At most one of profileId_ and profileIdBuilder_ holds the current value: once the
         * builder exists, profileId_ is kept null.
         */
        private SingleFieldBuilder<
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
            // Reads from whichever holder currently owns the value, falling back to the default
            // instance when neither has one.
            if (profileIdBuilder_ == null) {
                return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
            } else {
                return profileIdBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public Builder setProfileId(ProfileId value) {
            if (profileIdBuilder_ == null) {
                // A null value is rejected only on the direct path; when a nested builder exists
                // the null goes to its setMessage instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                profileId_ = value;
            } else {
                profileIdBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public Builder setProfileId(
                ProfileId.Builder builderForValue) {
            // The given builder is built at call time, so later changes to builderForValue do not
            // reach this field.
            if (profileIdBuilder_ == null) {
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
        public Builder mergeProfileId(ProfileId value) {
            // Merges into the existing value only if the field is set and holds a real,
            // non-default message; otherwise the incoming value simply replaces it, for example
            // when the field was unset.
            if (profileIdBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)
                        && profileId_ != null
                        && profileId_ != ProfileId.getDefaultInstance()) {
                    getProfileIdBuilder().mergeFrom(value);
                } else {
                    profileId_ = value;
                }
            } else {
                profileIdBuilder_.mergeFrom(value);
            }
            // The bit is set here only while the value is held directly; if a nested builder owns
            // the value, profileId_ stays null and this step does nothing.
            if (profileId_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public Builder clearProfileId() {
            // Clears the presence bit and both holders, so hasProfileId is false and getProfileId
            // returns the default instance again.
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
            // Marks the field as set before any edit, so fetching this builder and leaving it
            // untouched still yields a present, empty ProfileId on build.
            bitField0_ |= 0x00000001;
            onChanged();
            return internalGetProfileIdFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .rpc.ProfileId profile_id = 1;</code>
         */
        public ProfileIdOrBuilder getProfileIdOrBuilder() {
            // Returns a live view of the nested builder when one exists, otherwise the stored
            // value or the default instance, never null.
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
        private SingleFieldBuilder<
                ProfileId, ProfileId.Builder, ProfileIdOrBuilder>
        internalGetProfileIdFieldBuilder() {
            // Created lazily, seeded with the current value (or the default instance), and wired
            // to this builder so edits to it propagate as changes.
            if (profileIdBuilder_ == null) {
                profileIdBuilder_ = new SingleFieldBuilder<>(
                        getProfileId(),
                        getParentForChildren(),
                        isClean());
                // Ownership passes to the nested builder; nulling the direct field keeps the
                // getters and buildPartial0 from reading a stale copy.
                profileId_ = null;
            }
            return profileIdBuilder_;
        }

        private PasswordRecord passwordRecord_;
        private SingleFieldBuilder<
                PasswordRecord, PasswordRecord.Builder, PasswordRecordOrBuilder> passwordRecordBuilder_;

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         *
         * @return Whether the passwordRecord field is set.
         */
        public boolean hasPasswordRecord() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         *
         * @return The passwordRecord.
         */
        public PasswordRecord getPasswordRecord() {
            if (passwordRecordBuilder_ == null) {
                return passwordRecord_ == null ? PasswordRecord.getDefaultInstance() : passwordRecord_;
            } else {
                return passwordRecordBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         */
        public Builder setPasswordRecord(PasswordRecord value) {
            if (passwordRecordBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                passwordRecord_ = value;
            } else {
                passwordRecordBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         */
        public Builder setPasswordRecord(
                PasswordRecord.Builder builderForValue) {
            if (passwordRecordBuilder_ == null) {
                passwordRecord_ = builderForValue.build();
            } else {
                passwordRecordBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         */
        public Builder mergePasswordRecord(PasswordRecord value) {
            // Follows the same rule as mergeProfileId: merge into a real existing record,
            // otherwise replace it, or delegate to the nested builder when one exists.
            if (passwordRecordBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)
                        && passwordRecord_ != null
                        && passwordRecord_ != PasswordRecord.getDefaultInstance()) {
                    getPasswordRecordBuilder().mergeFrom(value);
                } else {
                    passwordRecord_ = value;
                }
            } else {
                passwordRecordBuilder_.mergeFrom(value);
            }
            // Like mergeProfileId, the bit is set here only when the value is held directly rather
            // than by the nested builder.
            if (passwordRecord_ != null) {
                bitField0_ |= 0x00000002;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         */
        public Builder clearPasswordRecord() {
            // Drops the value and disposes any nested builder, so the next
            // getPasswordRecordBuilder call starts again from the default instance.
            bitField0_ = (bitField0_ & ~0x00000002);
            passwordRecord_ = null;
            if (passwordRecordBuilder_ != null) {
                passwordRecordBuilder_.dispose();
                passwordRecordBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         */
        public PasswordRecord.Builder getPasswordRecordBuilder() {
            // Sets the presence bit immediately, because callers usually edit the returned builder
            // in place without calling setPasswordRecord.
            bitField0_ |= 0x00000002;
            onChanged();
            return internalGetPasswordRecordFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         */
        public PasswordRecordOrBuilder getPasswordRecordOrBuilder() {
            if (passwordRecordBuilder_ != null) {
                return passwordRecordBuilder_.getMessageOrBuilder();
            } else {
                return passwordRecord_ == null ?
                        PasswordRecord.getDefaultInstance() : passwordRecord_;
            }
        }

        /**
         * <code>optional .rpc.PasswordRecord password_record = 2;</code>
         */
        private SingleFieldBuilder<
                PasswordRecord, PasswordRecord.Builder, PasswordRecordOrBuilder>
        internalGetPasswordRecordFieldBuilder() {
            // Same lazy hand-off as for profile_id: the new nested builder takes the current
            // record and passwordRecord_ is cleared.
            if (passwordRecordBuilder_ == null) {
                passwordRecordBuilder_ = new SingleFieldBuilder<>(
                        getPasswordRecord(),
                        getParentForChildren(),
                        isClean());
                passwordRecord_ = null;
            }
            return passwordRecordBuilder_;
        }

        // @@protoc_insertion_point(builder_scope:rpc.AddPasswordRequest)
    }

    // @@protoc_insertion_point(class_scope:rpc.AddPasswordRequest)
    private static final AddPasswordRequest DEFAULT_INSTANCE;

    static {
        // Built with the private no-argument constructor, so it has no set fields; toBuilder and
        // mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new AddPasswordRequest();
    }

    public static AddPasswordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser used by every parseFrom and parseDelimitedFrom method; each call works
     * on its own fresh Builder.
     */
    private static final Parser<AddPasswordRequest>
            PARSER = new AbstractParser<AddPasswordRequest>() {
        @Override
        public AddPasswordRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure carries the partially parsed message so callers can inspect the
                // fields read before the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial rather than build, so parsing never fails on initialization
            // checks; for this type those checks always pass anyway.
            return builder.buildPartial();
        }
    };

    /**
     * Exposes the same instance that getParserForType returns, letting callers parse without first
     * holding a message.
     */
    public static Parser<AddPasswordRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<AddPasswordRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public AddPasswordRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
