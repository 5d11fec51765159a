/*
 * Represents one spell-check lookup request as a protobuf message with two optional nested fields:
 * a profile identifier (field 1) and a word wrapped in a StringValue (field 2). Presence of each
 * field is tracked by bits 0x1 and 0x2 of bitField0_, and those bits decide what writeTo emits,
 * what the size and hash include, and how equals compares. Messages are built through the nested
 * Builder. The Builder keeps each field either as a plain value or, once nested editing is
 * requested, in a SingleFieldBuilder, and buildPartial copies whichever form is active into a new
 * message. Decoding goes through PARSER, which runs a fresh builder's tag-reading loop and
 * attaches the partially read message to any failure.
 */
package com.teamdev.jxbrowser.spellcheck.internal.rpc;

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
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValueOrBuilder;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;
import com.teamdev.jxbrowser.internal.rpc.ProfileId;
import com.teamdev.jxbrowser.internal.rpc.ProfileIdOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code rpc.HasWordRequest}
 */
public final class HasWordRequest extends
                                  GeneratedMessage implements
                                                  // @@protoc_insertion_point(message_implements:rpc.HasWordRequest)
                                                  HasWordRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Runs once when the class loads and checks the protobuf runtime against the major, minor and
    // patch numbers given here. If the runtime is not compatible it throws, so the class fails to
    // initialize instead of encoding against a mismatched runtime.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "HasWordRequest");
  }

  // Use HasWordRequest.newBuilder() to construct.
  private HasWordRequest(GeneratedMessage.Builder<?> builder) {
    // The base constructor takes only the builder's unknown fields. Both field values and the
    // presence bits stay null and zero until Builder.buildPartial0 fills them in after this
    // returns.
    super(builder);
  }

  /**
   * Only DEFAULT_INSTANCE is created with this constructor. Its fields stay null and bitField0_
   * stays zero, so both has methods return false and both getters return the default values.
   */
  private HasWordRequest() {}

  public static final Descriptors.Descriptor getDescriptor() {
    return SpellCheckDictionaryProto.internal_static_rpc_HasWordRequest_descriptor;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return SpellCheckDictionaryProto.internal_static_rpc_HasWordRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is bound lazily on first use. It takes both the message class and the
    // builder class so that reflective field access works on either one.
    return SpellCheckDictionaryProto.internal_static_rpc_HasWordRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HasWordRequest.class, HasWordRequest.Builder.class);
  }

  /**
   * Presence bits for this message: 0x1 marks profile_id and 0x2 marks word. Only
   * Builder.buildPartial0 sets them, and they are never changed after that.
   */
  private int bitField0_;
  public static final int PROFILE_ID_FIELD_NUMBER = 1;
  private ProfileId profileId_;
  /**
   * <code>.rpc.ProfileId profile_id = 1;</code>
   * @return Whether the profileId field is set.
   */
  @Override
  public boolean hasProfileId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.rpc.ProfileId profile_id = 1;</code>
   * @return The profileId.
   */
  @Override
  public ProfileId getProfileId() {
    // A null profileId_ means the field was not set. In that case the shared default instance is
    // returned so callers never receive null, which means presence has to be tested with
    // hasProfileId rather than by comparing the result to null.
    return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
  }
  /**
   * <code>.rpc.ProfileId profile_id = 1;</code>
   */
  @Override
  public ProfileIdOrBuilder getProfileIdOrBuilder() {
    return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
  }

  public static final int WORD_FIELD_NUMBER = 2;
  private StringValue word_;
  /**
   * <code>.google.protobuf.StringValue word = 2;</code>
   * @return Whether the word field is set.
   */
  @Override
  public boolean hasWord() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.google.protobuf.StringValue word = 2;</code>
   * @return The word.
   */
  @Override
  public StringValue getWord() {
    // Same fallback as for the profile: an unset word reads as an empty StringValue, which looks
    // identical to a word that was explicitly set to empty.
    return word_ == null ? StringValue.getDefaultInstance() : word_;
  }
  /**
   * <code>.google.protobuf.StringValue word = 2;</code>
   */
  @Override
  public StringValueOrBuilder getWordOrBuilder() {
    return word_ == null ? StringValue.getDefaultInstance() : word_;
  }

  /**
   * Caches the result: -1 means not yet checked, 0 means false and 1 means true. Neither field is
   * required, so the first check stores 1 and every later call returns true from the cache.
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
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each field is written only when its presence bit is set, in field-number order. Unknown
    // fields read during parsing are written last, so a decode followed by an encode keeps them.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getProfileId());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getWord());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Sums only the known fields. Each term covers the tag, the length prefix and the nested message
   * bytes, and the total must match exactly what writeTo emits.
   */
  private int computeSerializedSize_0() {
    int size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, getProfileId());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getWord());
    }
    return size;
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Caching is valid because a built
    // message's fields never change.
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
    if (!(obj instanceof HasWordRequest)) {
      // Any object that is not a HasWordRequest is handed to the base class comparison.
      return super.equals(obj);
    }
    HasWordRequest other = (HasWordRequest) obj;

    // Presence is compared before values, so an absent field and a field set to its default are
    // not equal. Example: a word set to an empty StringValue does not equal an unset word, even
    // though getWord() returns equal values for both.
    if (hasProfileId() != other.hasProfileId()) return false;
    if (hasProfileId()) {
      if (!getProfileId()
          .equals(other.getProfileId())) return false;
    }
    if (hasWord() != other.hasWord()) return false;
    if (hasWord()) {
      if (!getWord()
          .equals(other.getWord())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed", so a hash that really comes out as 0 is recomputed on every
    // call, with the same result each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash starts at 41 and mixes in the descriptor with factor 19. Each present field adds
    // its field number with factor 37 and then its value with factor 53, and unknown fields are
    // added last with factor 29. Including the field number makes equal values in different fields
    // hash differently. Overflow simply wraps around.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasProfileId()) {
      hash = (37 * hash) + PROFILE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getProfileId().hashCode();
    }
    if (hasWord()) {
      hash = (37 * hash) + WORD_FIELD_NUMBER;
      hash = (53 * hash) + getWord().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All byte-based overloads delegate to PARSER and report malformed input as
   * InvalidProtocolBufferException.
   */
  public static HasWordRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HasWordRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HasWordRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HasWordRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HasWordRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HasWordRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so a read failure on the stream surfaces
   * as a plain IOException instead of a protobuf exception.
   */
  public static HasWordRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static HasWordRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read back to back from one stream.
   */
  public static HasWordRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static HasWordRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HasWordRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static HasWordRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder recognizes DEFAULT_INSTANCE and returns an empty builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HasWordRequest prototype) {
    // Starts from an empty builder and merges the prototype in, so its set fields and unknown
    // fields are copied over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips the merge because it has nothing set. Any other message is copied
    // into a new builder and is itself left unchanged.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // A builder with a parent reports its edits to that parent through onChanged, which is how
    // nested builders stay in sync with the builder that contains them.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code rpc.HasWordRequest}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:rpc.HasWordRequest)
      HasWordRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return SpellCheckDictionaryProto.internal_static_rpc_HasWordRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SpellCheckDictionaryProto.internal_static_rpc_HasWordRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HasWordRequest.class, HasWordRequest.Builder.class);
    }

    // Construct using HasWordRequest.newBuilder()
    private Builder() {
      // Normally both field builders are created lazily on first nested access. When
      // alwaysUseFieldBuilders is set, they are created here instead.
      maybeForceBuilderInitialization();
    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (HasWordRequest
              .alwaysUseFieldBuilders) {
        internalGetProfileIdFieldBuilder();
        internalGetWordFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets the presence bits and both storage forms of each field. Disposing a field builder
      // detaches it from this builder so that it stops sending change notifications here.
      super.clear();
      bitField0_ = 0;
      profileId_ = null;
      if (profileIdBuilder_ != null) {
        profileIdBuilder_.dispose();
        profileIdBuilder_ = null;
      }
      word_ = null;
      if (wordBuilder_ != null) {
        wordBuilder_.dispose();
        wordBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return SpellCheckDictionaryProto.internal_static_rpc_HasWordRequest_descriptor;
    }

    @Override
    public HasWordRequest getDefaultInstanceForType() {
      return HasWordRequest.getDefaultInstance();
    }

    @Override
    public HasWordRequest build() {
      // isInitialized always returns true for this type, so build never throws here and returns
      // the same thing buildPartial would.
      HasWordRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HasWordRequest buildPartial() {
      // buildPartial0 is skipped when no bit is set, which leaves the new message with null fields
      // and zero bits, the same state as an empty message.
      HasWordRequest result = new HasWordRequest(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(HasWordRequest result) {
      // Copies each set field from whichever storage is active, calling build() on the field
      // builder if one exists and using the plain value otherwise. Example: builder bits 0x2 give
      // the result word_ and bits 0x2, while profileId_ stays null.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.profileId_ = profileIdBuilder_ == null
            ? profileId_ : profileIdBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.word_ = wordBuilder_ == null
            ? word_ : wordBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A message of the same type takes the typed merge below. Any other message type goes to the
      // base class's reflective merge.
      if (other instanceof HasWordRequest) {
        return mergeFrom((HasWordRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HasWordRequest other) {
      // The identity check skips the work for the default instance. Only fields whose presence bit
      // is set are merged, and a field that is already set is merged recursively rather than
      // replaced.
      if (other == HasWordRequest.getDefaultInstance()) return this;
      if (other.hasProfileId()) {
        mergeProfileId(other.getProfileId());
      }
      if (other.hasWord()) {
        mergeWord(other.getWord());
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
          // Each tag is the field number shifted left by 3, combined with the wire type. So 10 is
          // field 1 and 18 is field 2, both with wire type 2 (length-delimited), and 0 means the
          // input has ended. Each field is read into its field builder, so a field that appears
          // more than once is merged rather than overwritten.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              input.readMessage(
                  internalGetProfileIdFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  internalGetWordFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            default: {
              // Unrecognized tags are kept in the unknown fields. parseUnknownField returns false
              // on an end-group tag, and that stops the loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // When the protobuf exception wraps an IOException, the underlying IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, because fields may already have been merged before the
        // error and the parent has to be told about them.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Holds the builder's own presence bits, using the same layout as the message: 0x1 for
     * profile_id and 0x2 for word.
     */
    private int bitField0_;

    private ProfileId profileId_;
    /**
     * The field lives either in profileId_ or, once a nested builder is requested, in
     * profileIdBuilder_. internalGetProfileIdFieldBuilder moves the value into the builder and
     * nulls profileId_, so the two are never both populated.
     */
    private SingleFieldBuilder<
        ProfileId, ProfileId.Builder, ProfileIdOrBuilder> profileIdBuilder_;
    /**
     * <code>.rpc.ProfileId profile_id = 1;</code>
     * @return Whether the profileId field is set.
     */
    public boolean hasProfileId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.rpc.ProfileId profile_id = 1;</code>
     * @return The profileId.
     */
    public ProfileId getProfileId() {
      if (profileIdBuilder_ == null) {
        return profileId_ == null ? ProfileId.getDefaultInstance() : profileId_;
      } else {
        return profileIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.rpc.ProfileId profile_id = 1;</code>
     */
    public Builder setProfileId(ProfileId value) {
      if (profileIdBuilder_ == null) {
        profileId_ = Objects.requireNonNull(value);
      } else {
        profileIdBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.rpc.ProfileId profile_id = 1;</code>
     */
    public Builder setProfileId(
        ProfileId.Builder builderForValue) {
      if (profileIdBuilder_ == null) {
        // The passed builder is built right away, so later edits to builderForValue have no effect
        // on this field.
        profileId_ = builderForValue.build();
      } else {
        profileIdBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.rpc.ProfileId profile_id = 1;</code>
     */
    public Builder mergeProfileId(ProfileId value) {
      if (profileIdBuilder_ == null) {
        // Merges field by field through the nested builder only when a non-default value is
        // already set, which switches the field to builder storage. Otherwise the incoming value
        // simply replaces it. Example: if the field is unset, merging X leaves profileId_ equal to
        // X.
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
     * <code>.rpc.ProfileId profile_id = 1;</code>
     */
    public Builder clearProfileId() {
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
     * <code>.rpc.ProfileId profile_id = 1;</code>
     */
    public ProfileId.Builder getProfileIdBuilder() {
      // Just requesting the nested builder marks the field as present, so calling this without
      // making any edit still makes hasProfileId true and causes an empty ProfileId to be
      // serialized.
      bitField0_ |= 0x00000001;
      onChanged();
      return internalGetProfileIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.rpc.ProfileId profile_id = 1;</code>
     */
    public ProfileIdOrBuilder getProfileIdOrBuilder() {
      // When a field builder exists, this returns its live view, so reads reflect pending edits
      // without building a message.
      if (profileIdBuilder_ != null) {
        return profileIdBuilder_.getMessageOrBuilder();
      } else {
        return profileId_ == null ?
            ProfileId.getDefaultInstance() : profileId_;
      }
    }
    /**
     * <code>.rpc.ProfileId profile_id = 1;</code>
     */
    private SingleFieldBuilder<
        ProfileId, ProfileId.Builder, ProfileIdOrBuilder>
        internalGetProfileIdFieldBuilder() {
      if (profileIdBuilder_ == null) {
        // Seeds the field builder with the current value, or with the default if the field is
        // unset. getParentForChildren routes the child's edits to this builder's onChanged.
        profileIdBuilder_ = new SingleFieldBuilder<
            ProfileId, ProfileId.Builder, ProfileIdOrBuilder>(
                getProfileId(),
                getParentForChildren(),
                isClean());
        // Nulling profileId_ makes the field builder the only place the value is kept.
        profileId_ = null;
      }
      return profileIdBuilder_;
    }

    /**
     * The word uses the same two-form storage as the profile: the plain word_ until a nested
     * builder is requested, then wordBuilder_.
     */
    private StringValue word_;
    private SingleFieldBuilder<
            StringValue, StringValue.Builder, StringValueOrBuilder> wordBuilder_;
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     * @return Whether the word field is set.
     */
    public boolean hasWord() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     * @return The word.
     */
    public StringValue getWord() {
      if (wordBuilder_ == null) {
        return word_ == null ? StringValue.getDefaultInstance() : word_;
      } else {
        return wordBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     */
    public Builder setWord(StringValue value) {
      if (wordBuilder_ == null) {
        // A null value is rejected here before it is stored or marked as present.
        word_ = Objects.requireNonNull(value);
      } else {
        wordBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     */
    public Builder setWord(
            StringValue.Builder builderForValue) {
      if (wordBuilder_ == null) {
        word_ = builderForValue.build();
      } else {
        wordBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     */
    public Builder mergeWord(StringValue value) {
      if (wordBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
                word_ != null &&
                word_ != StringValue.getDefaultInstance()) {
          // Merging goes through the nested builder only when a non-default word is already set.
          // Otherwise the incoming StringValue replaces the current one.
          getWordBuilder().mergeFrom(value);
        } else {
          word_ = value;
        }
      } else {
        wordBuilder_.mergeFrom(value);
      }
      if (word_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     */
    public Builder clearWord() {
      bitField0_ = (bitField0_ & ~0x00000002);
      word_ = null;
      if (wordBuilder_ != null) {
        wordBuilder_.dispose();
        wordBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     */
    public StringValue.Builder getWordBuilder() {
      // As with the profile, obtaining this builder sets bit 0x2 even if the returned builder is
      // never modified.
      bitField0_ |= 0x00000002;
      onChanged();
      return internalGetWordFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     */
    public StringValueOrBuilder getWordOrBuilder() {
      if (wordBuilder_ != null) {
        return wordBuilder_.getMessageOrBuilder();
      } else {
        return word_ == null ?
            StringValue.getDefaultInstance() : word_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue word = 2;</code>
     */
    private SingleFieldBuilder<
            StringValue, StringValue.Builder, StringValueOrBuilder>
    internalGetWordFieldBuilder() {
      if (wordBuilder_ == null) {
        // Created from getWord(), so an unset field starts from the empty StringValue. word_ is
        // nulled right after so the builder holds the only copy.
        wordBuilder_ = new SingleFieldBuilder<
                StringValue, StringValue.Builder, StringValueOrBuilder>(
                getWord(),
                getParentForChildren(),
                isClean());
        word_ = null;
      }
      return wordBuilder_;
    }
    // @@protoc_insertion_point(builder_scope:rpc.HasWordRequest)
  }

  // @@protoc_insertion_point(class_scope:rpc.HasWordRequest)
  private static final HasWordRequest DEFAULT_INSTANCE;
  static {
    // The shared empty message is created once at class load. toBuilder and mergeFrom identify it
    // by reference, not by equals.
    DEFAULT_INSTANCE = new HasWordRequest();
  }

  public static HasWordRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HasWordRequest>
      PARSER = new AbstractParser<HasWordRequest>() {
    @Override
    public HasWordRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse gets its own fresh builder, so PARSER itself holds no state between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Every failure is turned into an InvalidProtocolBufferException that carries whatever was
        // decoded before the error, obtained through buildPartial. Plain IOExceptions are wrapped
        // the same way.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns the message without an initialization check. The public parse paths in
      // AbstractParser check it afterwards, and that check always passes for this type.
      return builder.buildPartial();
    }
  };

  public static Parser<HasWordRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<HasWordRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public HasWordRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
