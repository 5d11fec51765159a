/*
 * Carries one font setting over the browser RPC layer: an optional browser identity, a font family
 * kept as its raw enum number, and a string value. Messages are immutable and are made through the
 * nested Builder, which records each set field in a bit mask and copies only those fields into a
 * new message in buildPartial. Serialization writes the identity only when its presence bit is
 * set, and writes the other two fields only when they differ from their defaults. All parseFrom
 * variants feed the shared PARSER, which fills a fresh Builder tag by tag. The string field is
 * held as either a String or a UTF-8 ByteString and is converted lazily when read.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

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
import com.teamdev.jxbrowser.ui.internal.rpc.FontFamily;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * <pre>
 * Defines font for a browser.
 * </pre>
 *
 * Protobuf type {@code rpc.FontSetting}
 */
public final class FontSetting extends GeneratedMessage
                                    implements FontSettingOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Runs once when the class loads and fails at once if the protobuf runtime on the classpath is
    // incompatible with the version this message class declares.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "FontSetting");
  }
  // Use FontSetting.newBuilder() to construct.
  private FontSetting(GeneratedMessage.Builder<?> builder) {
    // Field values are not read here; Builder.buildPartial0 copies them in after construction, so
    // only base-class state comes from the builder.
    super(builder);
  }
  /**
   * Called only to create DEFAULT_INSTANCE; every field holds its default, so that instance writes
   * no field bytes.
   */
  private FontSetting() {
    this.fontFamily_ = 0;
    this.value_ = "";
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return BrowserSettingsProto.internal_static_rpc_FontSetting_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder on first use, so
    // reflection-based merges and field lookups work.
    return BrowserSettingsProto.internal_static_rpc_FontSetting_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FontSetting.class, Builder.class);
  }

  /**
   * The message tracks presence only for browserId (bit 0x1); the two scalar fields use
   * default-value comparison instead.
   */
  private int bitField0_;
  public static final int BROWSER_ID_FIELD_NUMBER = 1;
  /**
   * Null while unset; the getters substitute BrowserId.getDefaultInstance(), so callers must use
   * hasBrowserId to tell unset from empty.
   */
  private BrowserId browserId_;
  /**
   * <pre>
   * An identity of a Browser to be modified.
   * </pre>
   *
   * <code>.rpc.BrowserId browser_id = 1;</code>
   * @return Whether the browserId field is set.
   */
  @Override
  public boolean hasBrowserId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * An identity of a Browser to be modified.
   * </pre>
   *
   * <code>.rpc.BrowserId browser_id = 1;</code>
   * @return The browserId.
   */
  @Override
  public BrowserId getBrowserId() {
    // Never returns null, which lets callers chain calls without checks.
    return browserId_ == null ? BrowserId.getDefaultInstance() : browserId_;
  }
  /**
   * <pre>
   * An identity of a Browser to be modified.
   * </pre>
   *
   * <code>.rpc.BrowserId browser_id = 1;</code>
   */
  @Override
  public BrowserIdOrBuilder getBrowserIdOrBuilder() {
    return browserId_ == null ? BrowserId.getDefaultInstance() : browserId_;
  }

  public static final int FONT_FAMILY_FIELD_NUMBER = 2;
  /**
   * Kept as the wire number rather than the enum, so a number unknown to FontFamily survives
   * parsing and is written back unchanged.
   */
  private int fontFamily_ = 0;
  /**
   * <code>.rpc.FontFamily font_family = 2;</code>
   * @return The enum numeric value on the wire for fontFamily.
   */
  @Override public int getFontFamilyValue() {
    return fontFamily_;
  }
  /**
   * <code>.rpc.FontFamily font_family = 2;</code>
   * @return The fontFamily.
   */
  @Override public FontFamily getFontFamily() {
    // forNumber yields null for a number FontFamily does not define; that case maps to
    // UNRECOGNIZED, and only getFontFamilyValue still exposes the real number.
    FontFamily result = FontFamily.forNumber(fontFamily_);
    return result == null ? FontFamily.UNRECOGNIZED : result;
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString; volatile so a lazily converted form becomes visible to
   * other threads, and a race only repeats an equivalent conversion.
   */
  @SuppressWarnings("serial")
  private volatile Object value_ = "";
  /**
   * <pre>
   * An actual value of the setting.
   * </pre>
   *
   * <code>string value = 3;</code>
   * @return The value.
   */
  @Override
  public String getValue() {
    Object ref = value_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The ByteString form is decoded once, and the String replaces it so later calls skip the
      // UTF-8 decoding.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      value_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * An actual value of the setting.
   * </pre>
   *
   * <code>string value = 3;</code>
   * @return The bytes for value.
   */
  @Override
  public ByteString
      getValueBytes() {
    Object ref = value_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes, so repeated serialization or byte access does not
      // re-encode the text.
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      value_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 0 false and 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the answer is true from the first call onward.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Uses the presence bit rather than a default check, so an explicitly set but empty BrowserId
    // is still written as a zero-length nested message.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getBrowserId());
    }
    // A font family equal to FONT_FAMILY_UNSPECIFIED's number is omitted, so an unset family costs
    // no bytes.
    if (fontFamily_ != FontFamily.FONT_FAMILY_UNSPECIFIED.getNumber()) {
      output.writeEnum(2, fontFamily_);
    }
    // isStringEmpty accepts both the String and ByteString forms, so no conversion is forced just
    // to test emptiness.
    if (!GeneratedMessage.isStringEmpty(value_)) {
      GeneratedMessage.writeString(output, 3, value_);
    }
    // Unknown fields come last, so data from fields this class does not declare is passed through
    // intact.
    getUnknownFields().writeTo(output);
  }

  /**
   * Its conditions must match writeTo exactly; otherwise getSerializedSize disagrees with the
   * bytes written and length-prefixed output breaks.
   */
  private int computeSerializedSize_0() {
    int size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, getBrowserId());
    }
    if (fontFamily_ != FontFamily.FONT_FAMILY_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, fontFamily_);
    }
    if (!GeneratedMessage.isStringEmpty(value_)) {
      size += GeneratedMessage.computeStringSize(3, value_);
    }
    return size;
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cached size stays valid because a built message never
    // changes.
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
    // Any other message type falls back to the base-class comparison instead of returning false.
    if (!(obj instanceof FontSetting)) {
      return super.equals(obj);
    }
    FontSetting other = (FontSetting) obj;

    // Presence is compared first, so a message with no browserId differs from one holding an empty
    // BrowserId.
    if (hasBrowserId() != other.hasBrowserId()) return false;
    if (hasBrowserId()) {
      if (!getBrowserId()
          .equals(other.getBrowserId())) return false;
    }
    if (fontFamily_ != other.fontFamily_) return false;
    // Compares the decoded strings, so a String form and a ByteString form of the same text count
    // as equal.
    if (!getValue()
        .equals(other.getValue())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that is really 0 is recomputed on every call, but it gives
    // the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number is mixed in before its value, so equal values in different fields hash
    // differently; browserId is included only when present, matching equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasBrowserId()) {
      hash = (37 * hash) + BROWSER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getBrowserId().hashCode();
    }
    hash = (37 * hash) + FONT_FAMILY_FIELD_NUMBER;
    hash = (53 * hash) + fontFamily_;
    hash = (37 * hash) + VALUE_FIELD_NUMBER;
    hash = (53 * hash) + getValue().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every byte-based overload delegates to PARSER and reports malformed input as
   * InvalidProtocolBufferException.
   */
  public static FontSetting parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FontSetting parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FontSetting parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FontSetting parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FontSetting parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FontSetting parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FontSetting parseFrom(InputStream input)
      throws IOException {
    // Stream variants go through parseWithIOException, so a failure in the stream itself reaches
    // the caller as a plain IOException.
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static FontSetting parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static FontSetting parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, which lets several messages share one stream.
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static FontSetting parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FontSetting parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static FontSetting parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public FontSetting.Builder newBuilderForType() { return newBuilder(); }
  public static FontSetting.Builder newBuilder() {
    // The default instance's toBuilder returns a new empty Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static FontSetting.Builder newBuilder(FontSetting prototype) {
    // mergeFrom copies only the prototype's non-default fields into the empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public FontSetting.Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new FontSetting.Builder() : new FontSetting.Builder().mergeFrom(this);
  }

  @Override
  protected FontSetting.Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // A builder with a parent reports its changes upward through onChanged, which is needed when
    // this message sits inside another builder.
    FontSetting.Builder builder = new FontSetting.Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Defines font for a browser.
   * </pre>
   *
   * Protobuf type {@code rpc.FontSetting}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<FontSetting.Builder>
      implements
      FontSettingOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BrowserSettingsProto.internal_static_rpc_FontSetting_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BrowserSettingsProto.internal_static_rpc_FontSetting_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FontSetting.class, FontSetting.Builder.class);
    }

    // Construct using com.teamdev.jxbrowser.browser.internal.rpc.FontSetting.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        AbstractMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the base-class flag is set, the nested BrowserId builder is created at once instead
      // of on first use.
      if (FontSetting.alwaysUseFieldBuilders) {
        internalGetBrowserIdFieldBuilder();
      }
    }
    @Override
    public FontSetting.Builder clear() {
      // Resets every field and bit to its default; disposing the nested builder detaches it from
      // this builder.
      super.clear();
      bitField0_ = 0;
      browserId_ = null;
      if (browserIdBuilder_ != null) {
        browserIdBuilder_.dispose();
        browserIdBuilder_ = null;
      }
      fontFamily_ = 0;
      value_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BrowserSettingsProto.internal_static_rpc_FontSetting_descriptor;
    }

    @Override
    public FontSetting getDefaultInstanceForType() {
      return FontSetting.getDefaultInstance();
    }

    @Override
    public FontSetting build() {
      // isInitialized is always true for this message, so build never throws and returns the same
      // as buildPartial.
      FontSetting result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FontSetting buildPartial() {
      FontSetting result = new FontSetting(this);
      // With no bits set, the new message keeps the defaults from its field initializers and no
      // copying is needed.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Copies only fields whose builder bits are set; only the browserId bit carries over, because
     * the message tracks presence for that field alone.
     */
    private void buildPartial0(FontSetting result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // When a nested builder is active, its build snapshots the current state, so later edits
        // to the builder do not change this result.
        result.browserId_ = browserIdBuilder_ == null
            ? browserId_
            : browserIdBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.fontFamily_ = fontFamily_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.value_ = value_;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public FontSetting.Builder mergeFrom(Message other) {
      // Same-type messages take the direct field-by-field path; any other Message goes through the
      // reflective base merge.
      if (other instanceof FontSetting) {
        return mergeFrom((FontSetting)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public FontSetting.Builder mergeFrom(FontSetting other) {
      // The identity check skips the work for the default instance, which has no non-default
      // field.
      if (other == FontSetting.getDefaultInstance()) return this;
      if (other.hasBrowserId()) {
        mergeBrowserId(other.getBrowserId());
      }
      // Scalars overwrite only when the other value is non-zero; for example, merging a font
      // family of 0 leaves this builder's family as it was.
      if (other.fontFamily_ != 0) {
        setFontFamilyValue(other.getFontFamilyValue());
      }
      if (!other.getValue().isEmpty()) {
        // Copies the raw reference, so whichever form it holds, String or ByteString, is reused
        // without conversion.
        value_ = other.value_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      // Called even when no field changed, so a parent builder is always notified after a merge.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public FontSetting.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The registry is checked here because the nested readMessage call passes it on.
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          // A tag packs the field number and wire type as number << 3 | type: 10 is field 1
          // length-delimited, 16 is field 2 varint, and 26 is field 3 length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            case 10: {
              // Reads into the nested builder, so a browser_id repeated in the input merges into
              // the earlier one instead of replacing it.
              input.readMessage(
                  internalGetBrowserIdFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 16: {
              // readEnum keeps any number, including one FontFamily does not define.
              fontFamily_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 26: {
              // Invalid UTF-8 makes this throw, so value_ only ever holds well-formed text.
              value_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            default: {
              // Fields with other numbers are kept as unknown fields; a false result means an
              // end-group tag was read, which also ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // When the protobuf exception wraps an I/O failure, the original IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // In finally so parent builders hear about fields merged before a failure part way through
        // the input.
        onChanged();
      }
      return this;
    }
    /**
     * Bit 0x1 marks browserId, 0x2 fontFamily and 0x4 value as set in this builder.
     */
    private int bitField0_;

    private BrowserId browserId_;
    /**
     * Once created, this builder owns the value and browserId_ is set to null, so the two never
     * hold competing copies.
     */
    private SingleFieldBuilder<
        BrowserId, BrowserId.Builder, BrowserIdOrBuilder> browserIdBuilder_;
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     * @return Whether the browserId field is set.
     */
    public boolean hasBrowserId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     * @return The browserId.
     */
    public BrowserId getBrowserId() {
      // Reads from whichever holder is active: the nested builder if it exists, otherwise the
      // plain field.
      if (browserIdBuilder_ == null) {
        return browserId_ == null ? BrowserId.getDefaultInstance() : browserId_;
      } else {
        return browserIdBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     */
    public FontSetting.Builder setBrowserId(BrowserId value) {
      if (browserIdBuilder_ == null) {
        Objects.requireNonNull(value);
        browserId_ = value;
      } else {
        browserIdBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     */
    public FontSetting.Builder setBrowserId(
        BrowserId.Builder builderForValue) {
      if (browserIdBuilder_ == null) {
        // The passed builder is built at once, so later edits to it do not reach this message.
        browserId_ = builderForValue.build();
      } else {
        browserIdBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     */
    public FontSetting.Builder mergeBrowserId(BrowserId value) {
      if (browserIdBuilder_ == null) {
        // Merges field by field only when a non-default identity is already set; otherwise the
        // argument simply replaces the current value.
        if (((bitField0_ & 0x00000001) != 0) &&
          browserId_ != null &&
          browserId_ != BrowserId.getDefaultInstance()) {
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
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     */
    public FontSetting.Builder clearBrowserId() {
      // The bit is cleared and the nested builder disposed, so a later getBrowserIdBuilder starts
      // from the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
      browserId_ = null;
      if (browserIdBuilder_ != null) {
        browserIdBuilder_.dispose();
        browserIdBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     */
    public BrowserId.Builder getBrowserIdBuilder() {
      // Marks the field present even if the caller never edits the returned builder, so an empty
      // BrowserId will then be serialized.
      bitField0_ |= 0x00000001;
      onChanged();
      return internalGetBrowserIdFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     */
    public BrowserIdOrBuilder getBrowserIdOrBuilder() {
      if (browserIdBuilder_ != null) {
        // Returns the nested builder's live view, which reflects later edits.
        return browserIdBuilder_.getMessageOrBuilder();
      } else {
        return browserId_ == null ?
            BrowserId.getDefaultInstance() : browserId_;
      }
    }
    /**
     * <pre>
     * An identity of a Browser to be modified.
     * </pre>
     *
     * <code>.rpc.BrowserId browser_id = 1;</code>
     */
    private SingleFieldBuilder<
        BrowserId, BrowserId.Builder, BrowserIdOrBuilder>
        internalGetBrowserIdFieldBuilder() {
      if (browserIdBuilder_ == null) {
        // Seeds the new builder with the current value and this builder's clean state, then drops
        // browserId_ so ownership moves to it.
        browserIdBuilder_ = new SingleFieldBuilder<>(
            getBrowserId(),
            getParentForChildren(),
            isClean());
        browserId_ = null;
      }
      return browserIdBuilder_;
    }

    private int fontFamily_ = 0;
    /**
     * <code>.rpc.FontFamily font_family = 2;</code>
     * @return The enum numeric value on the wire for fontFamily.
     */
    @Override public int getFontFamilyValue() {
      return fontFamily_;
    }
    /**
     * <code>.rpc.FontFamily font_family = 2;</code>
     * @param value The enum numeric value on the wire for fontFamily to set.
     * @return This builder for chaining.
     */
    public FontSetting.Builder setFontFamilyValue(int value) {
      // Accepts any int, including numbers FontFamily does not define; getFontFamily then returns
      // UNRECOGNIZED for them.
      fontFamily_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.rpc.FontFamily font_family = 2;</code>
     * @return The fontFamily.
     */
    @Override
    public FontFamily getFontFamily() {
      FontFamily result = FontFamily.forNumber(fontFamily_);
      return result == null ? FontFamily.UNRECOGNIZED : result;
    }
    /**
     * <code>.rpc.FontFamily font_family = 2;</code>
     * @param value The fontFamily to set.
     * @return This builder for chaining.
     */
    public FontSetting.Builder setFontFamily(FontFamily value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      fontFamily_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.rpc.FontFamily font_family = 2;</code>
     * @return This builder for chaining.
     */
    public FontSetting.Builder clearFontFamily() {
      // Clears both the bit and the number, so buildPartial0 leaves the message default.
      bitField0_ = (bitField0_ & ~0x00000002);
      fontFamily_ = 0;
      onChanged();
      return this;
    }

    /**
     * Not volatile, unlike the message's field, because a builder is not read concurrently while
     * it is being filled.
     */
    private Object value_ = "";
    /**
     * <pre>
     * An actual value of the setting.
     * </pre>
     *
     * <code>string value = 3;</code>
     * @return The value.
     */
    public String getValue() {
      // Decodes a ByteString once and caches the String, as the message getter does.
      Object ref = value_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        value_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * An actual value of the setting.
     * </pre>
     *
     * <code>string value = 3;</code>
     * @return The bytes for value.
     */
    public ByteString
        getValueBytes() {
      Object ref = value_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        value_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * An actual value of the setting.
     * </pre>
     *
     * <code>string value = 3;</code>
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public FontSetting.Builder setValue(
        String value) {
      Objects.requireNonNull(value);
      value_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An actual value of the setting.
     * </pre>
     *
     * <code>string value = 3;</code>
     * @return This builder for chaining.
     */
    public FontSetting.Builder clearValue() {
      // Takes the default instance's value, so a cleared builder matches an untouched one.
      value_ = getDefaultInstance().getValue();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * An actual value of the setting.
     * </pre>
     *
     * <code>string value = 3;</code>
     * @param value The bytes for value to set.
     * @return This builder for chaining.
     */
    public FontSetting.Builder setValueBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Invalid UTF-8 is rejected when set, matching the check that parsing applies to the same
      // field.
      checkByteStringIsUtf8(value);
      value_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
  }

  private static final FontSetting DEFAULT_INSTANCE;
  static {
    // Built once in a static initializer; newBuilder, toBuilder and the getters' fallbacks all
    // compare against or copy from this instance.
    DEFAULT_INSTANCE = new FontSetting();
  }

  public static FontSetting getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FontSetting>
      PARSER = new AbstractParser<FontSetting>() {
    @Override
    public FontSetting parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh empty builder, so no state leaks between calls.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Attaches whatever was parsed before the failure, so callers can inspect the partial
        // message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Other I/O failures are wrapped so every parse error reaches callers as
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial suffices because no field is required, so there is nothing for build to
      // check.
      return builder.buildPartial();
    }
  };

  /**
   * The same stateless PARSER instance is returned on every call.
   */
  public static Parser<FontSetting> parser() {
    return PARSER;
  }

  @Override
  public Parser<FontSetting> getParserForType() {
    return PARSER;
  }

  @Override
  public FontSetting getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
