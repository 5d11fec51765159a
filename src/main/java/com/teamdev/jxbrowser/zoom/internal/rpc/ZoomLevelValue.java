/*
 * Carries a single double zoom level as a protobuf message, with a nested Builder that gathers the
 * value and then produces a message that has no setters of its own. Parsing always goes through
 * the shared PARSER, which fills a fresh Builder with its tag loop and returns buildPartial.
 * Serialization writes field 2 only when the value's raw bits are non-zero, so +0.0 is left off
 * the wire. Serialized size and hash code are cached after their first computation. Descriptor and
 * accessor table come from ZoomProto, and DEFAULT_INSTANCE, holding 0.0, backs newBuilder and
 * getDefaultInstance.
 */
package com.teamdev.jxbrowser.zoom.internal.rpc;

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

/**
 * Protobuf type {@code rpc.ZoomLevelValue}
 */
public final class ZoomLevelValue extends
    GeneratedMessage implements
    ZoomLevelValueOrBuilder {
  private static final long serialVersionUID = 0L;
  static {
    // Runs when the class loads and checks the protobuf runtime in use against the version numbers
    // given here, rejecting an incompatible runtime before any message is created.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ZoomLevelValue");
  }
  // Use ZoomLevelValue.newBuilder() to construct.
  private ZoomLevelValue(GeneratedMessage.Builder<?> builder) {
    // Only the builder's unknown fields go through super; the zoom level is copied afterwards by
    // buildPartial0, and only when its set bit is on.
    super(builder);
  }
  /**
   * Used only to create DEFAULT_INSTANCE, so zoomLevel_ keeps its 0.0 initializer.
   */
  private ZoomLevelValue() {
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return ZoomProto.internal_static_rpc_ZoomLevelValue_descriptor;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return ZoomProto.internal_static_rpc_ZoomLevelValue_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ZoomProto.internal_static_rpc_ZoomLevelValue_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ZoomLevelValue.class, ZoomLevelValue.Builder.class);
  }

  /**
   * Field 2 with the 64-bit wire type 1 gives the tag (2 << 3) | 1 = 17 that the Builder's parse
   * loop matches.
   */
  public static final int ZOOM_LEVEL_FIELD_NUMBER = 2;
  /**
   * 0.0 is what a reader sees when field 2 is absent from the input.
   */
  private double zoomLevel_ = 0D;
  /**
   * <code>double zoom_level = 2;</code>
   * @return The zoomLevel.
   */
  @java.lang.Override
  public double getZoomLevel() {
    return zoomLevel_;
  }

  /**
   * Holds -1 when not yet computed, 1 for true and 0 for false; with no required fields the check
   * always ends by caching 1.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Testing raw bits instead of zoomLevel_ != 0 means +0.0 is skipped, while -0.0 (bits
    // 0x8000000000000000) and NaN are still written.
    if (Double.doubleToRawLongBits(zoomLevel_) != 0) {
      output.writeDouble(2, zoomLevel_);
    }
    // Unknown fields kept from parsing are written after the known field, so they survive a read
    // and rewrite.
    getUnknownFields().writeTo(output);
  }

  private int computeSerializedSize_0() {
    int size = 0;
    // Uses the same raw-bit test as writeTo so the size matches the bytes written; a written value
    // costs 9 bytes, one tag byte plus eight data bytes.
    if (Double.doubleToRawLongBits(zoomLevel_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(2, zoomLevel_);
    }
    return size;
  }

  @java.lang.Override
  public int getSerializedSize() {
    // Any value other than -1 is a previously computed size; the message has no setters, so it is
    // reused as is.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    size += computeSerializedSize_0();
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type are handed to the superclass comparison rather than rejected here.
    if (!(obj instanceof ZoomLevelValue)) {
      return super.equals(obj);
    }
    ZoomLevelValue other = (ZoomLevelValue) obj;

    // doubleToLongBits folds every NaN bit pattern into one, so two NaN levels compare equal,
    // while 0.0 and -0.0 have different bits and do not.
    if (Double.doubleToLongBits(getZoomLevel())
        != Double.doubleToLongBits(
            other.getZoomLevel())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 marks "not computed", so a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Uses the same doubleToLongBits conversion as equals, so messages that are equal also get
    // equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ZOOM_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getZoomLevel()));
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ZoomLevelValue parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ZoomLevelValue parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ZoomLevelValue parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ZoomLevelValue parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ZoomLevelValue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ZoomLevelValue parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * parseWithIOException unwraps an InvalidProtocolBufferException that only wraps an I/O error,
   * so stream failures surface as plain IOException.
   */
  public static ZoomLevelValue parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ZoomLevelValue parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static ZoomLevelValue parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ZoomLevelValue parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ZoomLevelValue parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static ZoomLevelValue parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the branch that creates an empty Builder without merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ZoomLevelValue prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Non-default instances are merged into the new builder, which copies the level only when its
    // raw bits are non-zero.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A parent-linked builder is used when this message sits inside another message's builder, so
    // its onChanged calls reach the parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code rpc.ZoomLevelValue}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      ZoomLevelValueOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZoomProto.internal_static_rpc_ZoomLevelValue_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZoomProto.internal_static_rpc_ZoomLevelValue_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ZoomLevelValue.class, ZoomLevelValue.Builder.class);
    }

    // Construct using com.teamdev.jxbrowser.zoom.internal.rpc.ZoomLevelValue.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // Clearing bitField0_ makes buildPartial skip copying, so the next built message holds 0.0.
      bitField0_ = 0;
      zoomLevel_ = 0D;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ZoomProto.internal_static_rpc_ZoomLevelValue_descriptor;
    }

    @Override
    public ZoomLevelValue getDefaultInstanceForType() {
      return ZoomLevelValue.getDefaultInstance();
    }

    @Override
    public ZoomLevelValue build() {
      // isInitialized on the message always returns true, so the exception branch is not reached
      // for this type.
      ZoomLevelValue result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ZoomLevelValue buildPartial() {
      ZoomLevelValue result = new ZoomLevelValue(this);
      // For example, after setZoomLevel(1.5) bitField0_ is 1 and buildPartial0 copies 1.5; with
      // the bit off the result keeps its 0.0 initializer.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(ZoomLevelValue result) {
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.zoomLevel_ = zoomLevel_;
      }
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof ZoomLevelValue) {
        return mergeFrom((ZoomLevelValue)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ZoomLevelValue other) {
      // A non-default message's level is copied only when its raw bits are non-zero, so merging a
      // message holding +0.0 keeps this builder's value, while -0.0 replaces it.
      if (other == ZoomLevelValue.getDefaultInstance()) return this;
      if (Double.doubleToRawLongBits(other.getZoomLevel()) != 0) {
        setZoomLevel(other.getZoomLevel());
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
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop; tags other than 17 are kept as
          // unknown fields, and a false return (an end-group tag) also stops the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 17: {
              // A field 2 that appears again in the input overwrites the earlier value, so the
              // last occurrence wins.
              zoomLevel_ = input.readDouble();
              bitField0_ |= 0x00000001;
              break;
            } // case 17
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // When the protobuf exception only wraps an I/O error, the underlying IOException is
        // rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs in finally so a parent builder is notified even when parsing stops partway through.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Bit 0x1 records that zoomLevel_ was set by setZoomLevel or by parsing, and buildPartial0
     * copies the value only when it is on.
     */
    private int bitField0_;

    private double zoomLevel_ ;
    /**
     * <code>double zoom_level = 2;</code>
     * @return The zoomLevel.
     */
    @java.lang.Override
    public double getZoomLevel() {
      return zoomLevel_;
    }
    /**
     * <code>double zoom_level = 2;</code>
     * @param value The zoomLevel to set.
     * @return This builder for chaining.
     */
    public Builder setZoomLevel(double value) {

      // Any double, NaN and 0.0 included, is stored and flagged; a flagged +0.0 reaches the built
      // message but is still not written to the wire.
      zoomLevel_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>double zoom_level = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearZoomLevel() {
      // Clearing both the bit and the value makes the next build return 0.0.
      bitField0_ = (bitField0_ & ~0x00000001);
      zoomLevel_ = 0D;
      onChanged();
      return this;
    }
  }

  private static final ZoomLevelValue DEFAULT_INSTANCE;
  static {
    // The shared empty instance holds 0.0 and is what newBuilder and the Builder's merge compare
    // against.
    DEFAULT_INSTANCE = new ZoomLevelValue();
  }

  public static ZoomLevelValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ZoomLevelValue>
      PARSER = new AbstractParser<ZoomLevelValue>() {
    @java.lang.Override
    public ZoomLevelValue parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Always starts from an empty builder; on any failure the partly read message is attached to
      // the thrown InvalidProtocolBufferException, and other IOExceptions are wrapped into one.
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
      // buildPartial skips the isInitialized check, which for this type would always pass anyway.
      return builder.buildPartial();
    }
  };

  public static Parser<ZoomLevelValue> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<ZoomLevelValue> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public ZoomLevelValue getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
