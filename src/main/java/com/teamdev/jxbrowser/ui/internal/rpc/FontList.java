/*
 * Defines an immutable protobuf message whose only field is an ordered, repeated list of Font
 * messages (field 1), together with its Builder. Parsing runs through PARSER: it creates a fresh
 * Builder, reads tags in mergeFrom(CodedInputStream), and finishes with buildPartial, which hands
 * the builder's list over to the new message. Writing goes through writeTo and getSerializedSize,
 * and the size and hash are cached once computed. The Builder keeps the fonts in one of two forms.
 * One is a plain list, where bit 0x1 of bitField0_ marks a private mutable copy. The other is a
 * RepeatedFieldBuilder, created the first time a nested-builder accessor is called, after which
 * fonts_ is set to null.
 */
package com.teamdev.jxbrowser.ui.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractMessageLite;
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
import com.teamdev.jxbrowser.deps.com.google.protobuf.RepeatedFieldBuilder;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code rpc.FontList}
 */
public final class FontList extends
    GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:rpc.FontList)
    FontListOrBuilder {

  private static final long serialVersionUID = 0L;
  // Use FontList.newBuilder() to construct.
  private FontList(GeneratedMessage.Builder<?> builder) {
    // The superclass constructor takes its state from the builder, and fonts_ is assigned straight
    // after by Builder.buildPartialRepeatedFields.
    super(builder);
  }

  private FontList() {
    // Called only from the static initializer to create DEFAULT_INSTANCE, so even the default
    // message holds an empty list rather than null.
    fonts_ = Collections.emptyList();
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // The same descriptor is used by getDescriptorForType, by the Builder and by hashCode, so all
    // of them agree on the message type.
    return FontProto.internal_static_rpc_FontList_descriptor;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return FontProto.internal_static_rpc_FontList_descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and its Builder on first use, which lets
    // generic protobuf code read and write the fonts field by descriptor.
    return FontProto.internal_static_rpc_FontList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(FontList.class, Builder.class);
  }

  /**
   * Field 1 with wire type 2 (length-delimited) gives the tag (1 << 3) | 2 = 10, which is the case
   * the Builder's parse loop matches on.
   */
  public static final int FONTS_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private List<Font> fonts_;

  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  @Override
  public List<Font> getFontsList() {
    return fonts_;
  }

  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  @Override
  public List<? extends FontOrBuilder> getFontsOrBuilderList() {
    return fonts_;
  }

  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  @Override
  public int getFontsCount() {
    return fonts_.size();
  }

  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  @Override
  public Font getFonts(int index) {
    // An index outside 0..getFontsCount()-1 fails with the list's IndexOutOfBoundsException.
    return fonts_.get(index);
  }

  /**
   * <code>repeated .rpc.Font fonts = 1;</code>
   */
  @Override
  public FontOrBuilder getFontsOrBuilder(
      int index) {
    return fonts_.get(index);
  }

  /**
   * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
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

    // There are no required fields to check, so the first call stores 1 and every later call
    // returns true at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each Font is written as field 1 in list order, and unknown fields from parsing are written
    // back after them so they survive a round trip.
    for (int i = 0; i < fonts_.size(); i++) {
      output.writeMessage(1, fonts_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  @SuppressWarnings("unused")
  private int computeSerializedSize_0() {
    int size = 0;
    for (int i = 0; i < fonts_.size(); i++) {
      size += CodedOutputStream.computeMessageSizeNoTag(fonts_.get(i));
    }
    size += (1 * fonts_.size());
    return size;
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. Caching works because a built message's fields
    // do not change.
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
    if (!(obj instanceof FontList)) {
      // Any object that is not a FontList falls back to the generic comparison in the superclass.
      return super.equals(obj);
    }
    FontList other = (FontList) obj;

    // List equality compares element by element in order, so the same fonts in a different order
    // are not equal.
    if (!getFontsList()
        .equals(other.getFontsList())) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed", so a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // The fonts term is added only when the list is non-empty, so it contributes nothing to the
    // hash of an empty message.
    if (getFontsCount() > 0) {
      hash = (37 * hash) + FONTS_FIELD_NUMBER;
      hash = (53 * hash) + getFontsList().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every in-memory overload delegates to PARSER, which throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static FontList parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static FontList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static FontList parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static FontList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static FontList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static FontList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static FontList parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so a read failure reaches the caller
    // as the original IOException instead of a protobuf parse error.
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static FontList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static FontList parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses exactly that many bytes, which lets several
    // messages be read one after another from the same stream.
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
  }

  public static FontList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static FontList parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input);
  }

  public static FontList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance takes the branch that returns an empty Builder, so no
    // merge work is done.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(FontList prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // Any other message is copied in through mergeFrom(FontList), which shares its fonts list
    // instead of copying it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      AbstractMessage.BuilderParent parent) {
    // A builder created with a parent reports its changes to that parent, so an enclosing message
    // builder sees edits made through it.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code rpc.FontList}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:rpc.FontList)
      FontListOrBuilder {

    public static final Descriptors.Descriptor
    getDescriptor() {
      return FontProto.internal_static_rpc_FontList_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return FontProto.internal_static_rpc_FontList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FontList.class, FontList.Builder.class);
    }

    // Construct using com.teamdev.jxbrowser.ui.internal.rpc.FontList.newBuilder()
    private Builder() {

    }

    private Builder(AbstractMessage.BuilderParent parent) {
      // The parent passed here is the one informed by onChanged() whenever this builder is
      // modified.
      super(parent);
    }

    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      // If a field builder already exists it stays in place and is emptied, so the Builder remains
      // in field-builder mode after clear().
      if (fontsBuilder_ == null) {
        fonts_ = Collections.emptyList();
      } else {
        fonts_ = null;
        fontsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return FontProto.internal_static_rpc_FontList_descriptor;
    }

    @Override
    public FontList getDefaultInstanceForType() {
      return FontList.getDefaultInstance();
    }

    @Override
    public FontList build() {
      // FontList.isInitialized always returns true, so build cannot throw here and returns the
      // same result as buildPartial.
      FontList result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FontList buildPartial() {
      FontList result = new FontList(this);
      // The fonts must be moved into the result before onBuilt() runs, because onBuilt ends the
      // builder's tracking of the current state.
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(
        FontList result) {
      if (fontsBuilder_ == null) {
        // If the builder owns a mutable copy, that copy is wrapped as unmodifiable and the
        // ownership bit is cleared. A later edit in the builder then copies again instead of
        // changing the list the built message now holds.
        if (((bitField0_ & 0x00000001) != 0)) {
          fonts_ = Collections.unmodifiableList(fonts_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.fonts_ = fonts_;
      } else {
        // In field-builder mode the list is assembled from the nested builders' current contents.
        result.fonts_ = fontsBuilder_.build();
      }
    }

    private void buildPartial0(FontList result) {
      int from_bitField0_ = bitField0_;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A FontList goes to the typed merge below, and any other message type goes to the
      // reflective merge in the superclass.
      if (other instanceof FontList) {
        return mergeFrom((FontList)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FontList other) {
      // Merging the default instance would add nothing, so it returns at once, before even the
      // unknown fields are merged.
      if (other == FontList.getDefaultInstance()) {
        return this;
      }
      if (fontsBuilder_ == null) {
        if (!other.fonts_.isEmpty()) {
          // When this builder holds no fonts, it takes the other message's list by reference. The
          // cleared bit marks that list as not ours, so the first edit copies it.
          if (fonts_.isEmpty()) {
            fonts_ = other.fonts_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the list is made mutable and the other fonts are appended: three existing
            // fonts merged with two give five, in that order.
            ensureFontsIsMutable();
            fonts_.addAll(other.fonts_);
          }
          onChanged();
        }
      } else {
        if (!other.fonts_.isEmpty()) {
          // An empty field builder is thrown away so the other list can be adopted without
          // copying. It is recreated only when alwaysUseFieldBuilders is set.
          if (fontsBuilder_.isEmpty()) {
            fontsBuilder_.dispose();
            fontsBuilder_ = null;
            fonts_ = other.fonts_;
            bitField0_ = (bitField0_ & ~0x00000001);
            fontsBuilder_ =
                alwaysUseFieldBuilders ? internalGetFontsFieldBuilder() : null;
          } else {
            fontsBuilder_.addAllMessages(other.fonts_);
          }
        }
      }
      // Unknown fields from the other message are merged too, so they are not lost through a
      // merge.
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
      Objects.requireNonNull(extensionRegistry);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop in the first case
          // below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
          // Each tag-10 record appends one Font, so repeated occurrences add up in the order they
          // appear on the wire rather than replacing each other.
          case 10: {
            Font m =
                input.readMessage(
                    Font.parser(),
                    extensionRegistry);
            if (fontsBuilder_ == null) {
              ensureFontsIsMutable();
              fonts_.add(m);
            } else {
              fontsBuilder_.addMessage(m);
            }
            break;
          } // case 10
            default: {
              // Fields this message does not know are kept as unknown fields. A false return means
              // an end-group tag was read, and parsing of this message stops there.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the parse error wraps an I/O failure, that underlying IOException is thrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on failure as well, so the parent is told about any fonts already added by a
        // partial parse.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Bit 0x1 is set only while fonts_ is a private ArrayList owned by this builder. When it is
     * clear, fonts_ may be shared, immutable, or the empty list.
     */
    private int bitField0_;

    private List<Font> fonts_ =
      Collections.emptyList();
    /**
     * Copy-on-write: after mergeFrom has adopted another message's three-element list, the first
     * addFonts copies those three into a new ArrayList and adds a fourth, leaving the other
     * message unchanged.
     */
    private void ensureFontsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        fonts_ = new ArrayList<Font>(fonts_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Stays null until a nested-builder accessor is used. After that it owns the elements and
     * fonts_ is null.
     */
    private RepeatedFieldBuilder<
        Font, Font.Builder, FontOrBuilder> fontsBuilder_;

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public List<Font> getFontsList() {
      if (fontsBuilder_ == null) {
        // A read-only view, so callers cannot change the list without the ownership bit being
        // updated.
        return Collections.unmodifiableList(fonts_);
      } else {
        return fontsBuilder_.getMessageList();
      }
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public int getFontsCount() {
      if (fontsBuilder_ == null) {
        return fonts_.size();
      } else {
        return fontsBuilder_.getCount();
      }
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Font getFonts(int index) {
      if (fontsBuilder_ == null) {
        return fonts_.get(index);
      } else {
        return fontsBuilder_.getMessage(index);
      }
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder setFonts(
        int index, Font value) {
      if (fontsBuilder_ == null) {
        // The null check runs before any copy, so a rejected value leaves fonts_ and its ownership
        // bit unchanged.
        Objects.requireNonNull(value);
        ensureFontsIsMutable();
        fonts_.set(index, value);
        onChanged();
      } else {
        fontsBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder setFonts(
        int index, Font.Builder builderForValue) {
      if (fontsBuilder_ == null) {
        ensureFontsIsMutable();
        // Built at call time, so later changes to builderForValue are not reflected in this list.
        fonts_.set(index, builderForValue.build());
        onChanged();
      } else {
        fontsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder addFonts(Font value) {
      if (fontsBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureFontsIsMutable();
        fonts_.add(value);
        onChanged();
      } else {
        fontsBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder addFonts(
        int index, Font value) {
      if (fontsBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureFontsIsMutable();
        // Inserts at index and shifts later elements right. Valid indexes run from 0 to the
        // current count.
        fonts_.add(index, value);
        onChanged();
      } else {
        fontsBuilder_.addMessage(index, value);
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder addFonts(
        Font.Builder builderForValue) {
      if (fontsBuilder_ == null) {
        ensureFontsIsMutable();
        fonts_.add(builderForValue.build());
        onChanged();
      } else {
        fontsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder addFonts(
        int index, Font.Builder builderForValue) {
      if (fontsBuilder_ == null) {
        ensureFontsIsMutable();
        fonts_.add(index, builderForValue.build());
        onChanged();
      } else {
        fontsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder addAllFonts(
        Iterable<? extends Font> values) {
      if (fontsBuilder_ == null) {
        ensureFontsIsMutable();
        // Appends each element of values in iteration order, after making sure fonts_ is this
        // builder's own mutable list.
        AbstractMessageLite.Builder.addAll(
            values, fonts_);
        onChanged();
      } else {
        fontsBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder clearFonts() {
      if (fontsBuilder_ == null) {
        // Goes back to the shared empty list and clears the bit, so the next add makes a fresh
        // copy.
        fonts_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        fontsBuilder_.clear();
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Builder removeFonts(int index) {
      if (fontsBuilder_ == null) {
        ensureFontsIsMutable();
        // Removes one element by position and shifts later elements left.
        fonts_.remove(index);
        onChanged();
      } else {
        fontsBuilder_.remove(index);
      }
      return this;
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Font.Builder getFontsBuilder(
        int index) {
      // Calling this switches the builder into field-builder mode, where the returned Font.Builder
      // is edited in place and read again when the list is built.
      return internalGetFontsFieldBuilder().getBuilder(index);
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public FontOrBuilder getFontsOrBuilder(
        int index) {
      if (fontsBuilder_ == null) {
        return fonts_.get(index);
      } else {
        return fontsBuilder_.getMessageOrBuilder(index);
      }
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public List<? extends FontOrBuilder>
        getFontsOrBuilderList() {
      if (fontsBuilder_ != null) {
        return fontsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(fonts_);
      }
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Font.Builder addFontsBuilder() {
      // Appends a builder seeded from the default Font, and its contents become a list element
      // when this Builder is built.
      return internalGetFontsFieldBuilder().addBuilder(
          Font.getDefaultInstance());
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public Font.Builder addFontsBuilder(
        int index) {
      return internalGetFontsFieldBuilder().addBuilder(
          index, Font.getDefaultInstance());
    }

    /**
     * <code>repeated .rpc.Font fonts = 1;</code>
     */
    public List<Font.Builder>
        getFontsBuilderList() {
      return internalGetFontsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<
        Font, Font.Builder, FontOrBuilder>
        internalGetFontsFieldBuilder() {
      if (fontsBuilder_ == null) {
        // The current list is handed over together with its ownership bit, so the field builder
        // knows whether it may change that list directly or must copy it first.
        fontsBuilder_ = new RepeatedFieldBuilder<
            Font, Font.Builder, FontOrBuilder>(
                fonts_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Cleared so the elements live in exactly one place, with every accessor reading from
        // fontsBuilder_ from now on.
        fonts_ = null;
      }
      return fontsBuilder_;
    }
  }

  // @@protoc_insertion_point(class_scope:rpc.FontList)
  private static final FontList DEFAULT_INSTANCE;
  static {
    // Checks when the class loads that the protobuf runtime accepts code generated for the stated
    // version, and throws if it does not.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "FontList");
    // Created only after the check, using the private no-argument constructor that starts with an
    // empty fonts list.
    DEFAULT_INSTANCE = new FontList();
  }

  public static FontList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FontList>
      PARSER = new AbstractParser<FontList>() {
    @Override
    public FontList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse starts from a fresh empty Builder, so fonts from earlier parses never carry
      // over.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Each failure path attaches whatever was parsed so far, letting the caller inspect the
        // partly read message from the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Converted so that callers of the parser deal with a single exception type for bad input.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, which could not fail for this message in any
      // case.
      return builder.buildPartial();
    }
  };

  public static Parser<FontList> parser() {
    return PARSER;
  }

  @Override
  public Parser<FontList> getParserForType() {
    return PARSER;
  }

  @Override
  public FontList getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
