/*
 * Holds two profile settings, an incognito flag and a name, as a protobuf message whose field
 * values do not change once built, and converts it to and from the protobuf wire format. Values
 * are set on the nested Builder, which records in bitField0_ which fields were set and copies only
 * those into a new message in buildPartial. Parsing goes through PARSER, which fills a fresh
 * Builder through its mergeFrom(CodedInputStream) tag loop. The name is stored as either a String
 * or a UTF-8 ByteString and converted on first access of the other form, with the result cached in
 * the same field. Serialized size, hash code and the initialization check are each computed once
 * and then cached.
 */
package com.teamdev.jxbrowser.profile.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Parser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * <pre>
 * Profile options without profile ID.
 * </pre>
 *
 * Protobuf type {@code rpc.ProfileOptions}
 */
public final class ProfileOptions extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:rpc.ProfileOptions)
    ProfileOptionsOrBuilder {
  private static final long serialVersionUID = 0L;

  static {
    // Checks at class load that the protobuf runtime in use is compatible with the version
    // declared here; an incompatible runtime makes class initialization fail with an exception.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "ProfileOptions");
  }

  // Use ProfileOptions.newBuilder() to construct.
  private ProfileOptions(GeneratedMessage.Builder<?> builder) {
    // Field values are not taken here; Builder.buildPartial0 copies them in afterwards, while the
    // superclass takes the builder's unknown fields.
    super(builder);
  }

  /**
   * Used in the shown code only to create DEFAULT_INSTANCE: incognito stays false and the name
   * empty, which are the values writeTo leaves out.
   */
  private ProfileOptions() {
    name_ = "";
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ProfileManagerProto.internal_static_rpc_ProfileOptions_descriptor;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return ProfileManagerProto.internal_static_rpc_ProfileOptions_descriptor;
  }

  /**
   * Reflective field access is bound lazily on first use, pairing the descriptor's fields with
   * this class and its Builder.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProfileManagerProto.internal_static_rpc_ProfileOptions_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProfileOptions.class, Builder.class);
  }

  public static final int INCOGNITO_FIELD_NUMBER = 1;
  /**
   * False counts as unset: writeTo omits it and Builder.mergeFrom does not copy it.
   */
  private boolean incognito_ = false;
  /**
   * <pre>
   * Whether the profile operates in incognito mode.
   * </pre>
   *
   * <code>bool incognito = 1;</code>
   * @return The incognito.
   */
  @Override
  public boolean getIncognito() {
    return incognito_;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString with the same text, so swapping one form for the other
   * never changes the value; being volatile, a conversion cached by one thread is visible to
   * others.
   */
  @SuppressWarnings("serial")
  private volatile Object name_ = "";
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    // When the field holds a ByteString, for example after Builder.setNameBytes, the first call
    // decodes it as UTF-8 and stores the String so later calls return it directly.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }

  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    // Reverse of getName: a String is encoded to UTF-8 once and the ByteString cached for later
    // calls.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 initialized and 0 not; with no required fields the check always
   * ends at 1.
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
    // Fields at their default (false, empty string) are omitted, so the default message writes
    // only its unknown fields, possibly zero bytes.
    if (incognito_) {
      output.writeBool(1, incognito_);
    }
    if (!GeneratedMessage.isStringEmpty(name_)) {
      GeneratedMessage.writeString(output, 2, name_);
    }
    // Unknown fields kept from parsing are written after the known ones, so fields this class does
    // not know survive a parse and write round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * Must stay in step with writeTo, or getSerializedSize would disagree with the bytes written.
   * Example: incognito true and name "ab" give 2 bytes for the bool (tag and value) and 4 for the
   * string (tag, length, two characters), 6 in total.
   */
  private int computeSerializedSize_0() {
    int size = 0;
    if (incognito_) {
      size += CodedOutputStream
        .computeBoolSize(1, incognito_);
    }
    if (!GeneratedMessage.isStringEmpty(name_)) {
      size += GeneratedMessage.computeStringSize(2, name_);
    }
    return size;
  }

  @Override
  public int getSerializedSize() {
    // The cached value is sound because the message's field values do not change after building.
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
    // Objects of another type are handed to the superclass comparison.
    if (!(obj instanceof ProfileOptions)) {
      return super.equals(obj);
    }
    ProfileOptions other = (ProfileOptions) obj;

    if (getIncognito()
        != other.getIncognito()) return false;
    // Names are compared as text, so a name held as a String equals the same name held as a
    // ByteString.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A hash of 0 marks "not computed"; a hash that really is 0 is recomputed on each call but
    // stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field's number and value, then the unknown fields, the
    // same parts equals compares, so equal messages hash equally.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + INCOGNITO_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIncognito());
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER; the byte-based ones throw
   * InvalidProtocolBufferException on malformed data, and the stream-based ones also pass I/O
   * failures on as IOException.
   */
  public static ProfileOptions parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProfileOptions parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProfileOptions parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProfileOptions parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProfileOptions parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProfileOptions parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProfileOptions parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static ProfileOptions parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * back to back from one stream; returns null when the stream is already at its end.
   */
  public static ProfileOptions parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static ProfileOptions parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProfileOptions parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }
  public static ProfileOptions parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder starts from the default instance, so incognito begins false and the name
    // empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ProfileOptions prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a plain Builder is returned; any other message
    // is merged in, and mergeFrom copies only non-default fields, which suffices because defaults
    // are what a new Builder already holds.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this nested builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Profile options without profile ID.
   * </pre>
   *
   * Protobuf type {@code rpc.ProfileOptions}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:rpc.ProfileOptions)
      ProfileOptionsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProfileManagerProto.internal_static_rpc_ProfileOptions_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProfileManagerProto.internal_static_rpc_ProfileOptions_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProfileOptions.class, Builder.class);
    }

    // Construct using ProfileOptions.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public Builder clear() {
      super.clear();
      // Bit 0x1 marks incognito and bit 0x2 the name as set; clearing the bits with the values
      // returns the builder to the state of a fresh one.
      bitField0_ = 0;
      incognito_ = false;
      name_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ProfileManagerProto.internal_static_rpc_ProfileOptions_descriptor;
    }

    @Override
    public ProfileOptions getDefaultInstanceForType() {
      return ProfileOptions.getDefaultInstance();
    }

    @Override
    public ProfileOptions build() {
      ProfileOptions result = buildPartial();
      // Never throws for this type, since isInitialized always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ProfileOptions buildPartial() {
      ProfileOptions result = new ProfileOptions(this);
      // Skips the copy when nothing was set, leaving the new message with its field initializer
      // defaults.
      if (bitField0_ != 0) { buildPartial0(result); }
      // Marks the builder clean, so its next change notifies a parent again.
      onBuilt();
      return result;
    }

    private void buildPartial0(ProfileOptions result) {
      // Copies a field only if its bit is set; for example after setName("a") alone, bitField0_ is
      // 0x2, so the name is copied and incognito stays false.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.incognito_ = incognito_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.name_ = name_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A ProfileOptions goes to the typed merge below; any other Message goes to the superclass's
      // generic merge.
      if (other instanceof ProfileOptions) {
        return mergeFrom((ProfileOptions)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ProfileOptions other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == ProfileOptions.getDefaultInstance()) return this;
      // Only non-default values overwrite: a source with incognito false never resets a true held
      // here, and an empty name never clears a set one.
      if (other.getIncognito()
          != false) {
        setIncognito(other.getIncognito());
      }
      if (!other.getName().isEmpty()) {
        // Takes the other message's raw field, String or ByteString, without conversion, and marks
        // it set directly instead of through setName.
        name_ = other.name_;
        bitField0_ |= 0x00000002;
        onChanged();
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
      // A null registry is rejected up front, even though no extensions are read in the loop.
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
          // varint, 18 is field 2 as length-delimited, and 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              incognito_ = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // Invalid UTF-8 makes this read throw, so a name filled in by parsing is held as a
              // String.
              name_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            default: {
              // Unknown tags are stored with the builder's unknown fields; a false return means an
              // end-group tag ended this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // An InvalidProtocolBufferException that wraps an IOException is rethrown as that
        // IOException, so callers can tell stream failures from malformed data.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure too, so fields read before an error still count as a change to this
        // builder.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits, 0x1 for incognito and 0x2 for name: the setters and parsing set them, the
     * clear methods reset them, and buildPartial0 reads them to decide what to copy.
     */
    private int bitField0_;

    private boolean incognito_ ;
    /**
     * <pre>
     * Whether the profile operates in incognito mode.
     * </pre>
     *
     * <code>bool incognito = 1;</code>
     * @return The incognito.
     */
    @Override
    public boolean getIncognito() {
      return incognito_;
    }
    /**
     * <pre>
     * Whether the profile operates in incognito mode.
     * </pre>
     *
     * <code>bool incognito = 1;</code>
     * @param value The incognito to set.
     * @return This builder for chaining.
     */
    public Builder setIncognito(boolean value) {

      // The bit is set even for false, so buildPartial copies the value; the built message is the
      // same either way, since false is the default.
      incognito_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Whether the profile operates in incognito mode.
     * </pre>
     *
     * <code>bool incognito = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIncognito() {
      // Resetting the bit with the value keeps buildPartial from copying anything for this field.
      bitField0_ = (bitField0_ & ~0x00000001);
      incognito_ = false;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message field, converted lazily by the getters
     * below.
     */
    private Object name_ = "";
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // Null is rejected because the field has no null state; an empty string is accepted but then
      // not written by writeTo.
      if (value == null) { throw new NullPointerException(); }
      name_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      // Restores the default instance's name, the empty string.
      name_ = getDefaultInstance().getName();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws IllegalArgumentException for bytes that are not valid UTF-8, so every stored name
      // decodes to text.
      checkByteStringIsUtf8(value);
      name_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:rpc.ProfileOptions)
  }

  // @@protoc_insertion_point(class_scope:rpc.ProfileOptions)
  private static final ProfileOptions DEFAULT_INSTANCE;
  static {
    // Created in a static block once the fields it depends on exist; newBuilder, toBuilder and
    // mergeFrom compare against this single instance by identity.
    DEFAULT_INSTANCE = new ProfileOptions();
  }

  public static ProfileOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ProfileOptions>
      PARSER = new AbstractParser<ProfileOptions>() {
    @Override
    public ProfileOptions parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing fills a fresh builder; each failure is converted to InvalidProtocolBufferException
      // carrying the partly filled message, so callers can see what was read before the error.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial rather than build: the initialization check is left to the parser's public
      // parse methods.
      return builder.buildPartial();
    }
  };

  public static Parser<ProfileOptions> parser() {
    return PARSER;
  }

  @Override
  public Parser<ProfileOptions> getParserForType() {
    return PARSER;
  }

  @Override
  public ProfileOptions getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
