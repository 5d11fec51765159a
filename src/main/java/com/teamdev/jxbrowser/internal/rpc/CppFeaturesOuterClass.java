/*
 * Defines the protobuf message CppFeatures, with two optional fields (an enum at field 2 and a
 * bool at field 3), and a file-scoped extension cpp that attaches CppFeatures to
 * DescriptorProtos.FeatureSet under field number 1000. The static blocks at the end first check
 * the runtime and create cpp, then build the file descriptor from embedded serialized bytes and
 * bind the message descriptor, the reflection accessor table and the extension to it. Message
 * descriptor lookups depend on those statics. Immutable CppFeatures instances come from Builder,
 * or from PARSER, which feeds bytes through Builder.mergeFrom. A bitField0_ mask in both classes
 * records which optional fields are present, and presence, not value, drives serialization,
 * equality and hashing.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream;
import com.teamdev.jxbrowser.deps.com.google.protobuf.DescriptorProtos;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Parser;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.Objects;

/**
 * Static holder only: the private constructor prevents instances, and every member is reached
 * through the class.
 */
public final class CppFeaturesOuterClass extends GeneratedFile {
  private CppFeaturesOuterClass() {}

  /**
   * Registers cpp, this file's only extension, so that a FeatureSet parsed with this registry
   * decodes field 1000 as a CppFeatures instead of keeping it as unknown bytes.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(cpp);
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast selects the lite overload; without it the call would resolve to this same method
    // and recurse forever.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view that both the immutable message and its Builder implement, so callers can read
   * fields from either one without building.
   */
  public interface CppFeaturesOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
     * @return Whether the stringType field is set.
     */
    boolean hasStringType();
    /**
     * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
     * @return The stringType.
     */
    CppFeatures.StringType getStringType();

    /**
     * <code>optional bool enum_name_uses_string_view = 3;</code>
     * @return Whether the enumNameUsesStringView field is set.
     */
    boolean hasEnumNameUsesStringView();
    /**
     * <code>optional bool enum_name_uses_string_view = 3;</code>
     * @return The enumNameUsesStringView.
     */
    boolean getEnumNameUsesStringView();
  }
  /**
   * Protobuf type {@code pb.CppFeatures}
   */
  public static final class CppFeatures extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:pb.CppFeatures)
      CppFeaturesOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Presence mask: bit 0x1 means string_type was set and bit 0x2 means
     * enum_name_uses_string_view was set; only Builder.buildPartial0 writes it, on a freshly built
     * message.
     */
    private int bitField0_;
    static {
      // Fails class initialization if the linked protobuf runtime is not compatible with the
      // version this class was built against.
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "CppFeatures");
    }
    // Use CppFeatures.newBuilder() to construct.
    private CppFeatures(GeneratedMessage.Builder<?> builder) {
      // Field values are not copied here; Builder.buildPartial copies them afterwards through
      // buildPartial0.
      super(builder);
    }
    /**
     * Used only for DEFAULT_INSTANCE, which has no presence bits set, so its has-methods all
     * return false.
     */
    private CppFeatures() {
      stringType_ = 0;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return CppFeaturesOuterClass.internal_static_pb_CppFeatures_descriptor;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CppFeaturesOuterClass.internal_static_pb_CppFeatures_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective field access to the getters and setters of both the message and the
      // Builder; it is called on every reflective access, and the table is prepared on the first
      // call.
      return CppFeaturesOuterClass.internal_static_pb_CppFeatures_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CppFeatures.class, CppFeatures.Builder.class);
    }

    /**
     * Protobuf enum {@code pb.CppFeatures.StringType}
     */
    public enum StringType
        implements ProtocolMessageEnum {
      /**
       * <code>STRING_TYPE_UNKNOWN = 0;</code>
       */
      STRING_TYPE_UNKNOWN(0),
      /**
       * <code>VIEW = 1;</code>
       */
      VIEW(1),
      /**
       * <code>CORD = 2;</code>
       */
      CORD(2),
      /**
       * <code>STRING = 3;</code>
       */
      STRING(3),
      ;
      static {
        RuntimeVersion.validateProtobufGencodeVersion(
          RuntimeVersion.RuntimeDomain.PUBLIC,
          /* major= */ 4,
          /* minor= */ 36,
          /* patch= */ 0,
          /* suffix= */ "",
          "StringType");
      }

      /**
       * <code>STRING_TYPE_UNKNOWN = 0;</code>
       */
      public static final int STRING_TYPE_UNKNOWN_VALUE = 0;
      /**
       * <code>VIEW = 1;</code>
       */
      public static final int VIEW_VALUE = 1;
      /**
       * <code>CORD = 2;</code>
       */
      public static final int CORD_VALUE = 2;
      /**
       * <code>STRING = 3;</code>
       */
      public static final int STRING_VALUE = 3;


      /**
       * Returns the wire number stored at construction, not the ordinal, although the two match
       * for these four constants.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static StringType valueOf(int value) {
        // Kept only as an alias; it returns exactly what forNumber returns, including null.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static StringType forNumber(int value) {
        // Unknown numbers give null instead of throwing, so each caller picks a policy; for
        // example forNumber(7) returns null, the getters then report STRING_TYPE_UNKNOWN and the
        // parser keeps 7 as an unknown field.
        switch (value) {
          case 0: return STRING_TYPE_UNKNOWN;
          case 1: return VIEW;
          case 2: return CORD;
          case 3: return STRING;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<StringType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object the protobuf runtime uses to map numbers to constants; it simply delegates
       * to forNumber, so it returns null for unknown numbers as well.
       */
      private static final Internal.EnumLiteMap<
          StringType> internalValueMap =
            new Internal.EnumLiteMap<StringType>() {
              public StringType findValueByNumber(int number) {
                return StringType.forNumber(number);
              }
            };

      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // Indexes the descriptor by ordinal(), which relies on the constants being declared in the
        // same order as the values in the descriptor.
        return getDescriptor().getValue(ordinal());
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // StringType is the first enum nested in CppFeatures, so it is found at enum index 0 of
        // the message descriptor.
        return CppFeatures.getDescriptor().getEnumType(0);
      }

      /**
       * Cached because values() allocates a new array on each call; valueOf(desc) indexes this
       * array directly.
       */
      private static final StringType[] VALUES = values();

      public static StringType valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors of other enums, whose index would otherwise select an
        // unrelated constant here.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // getIndex() is the declaration position, so for example index 2 selects CORD.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private StringType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:pb.CppFeatures.StringType)
    }

    /**
     * Besides naming the wire field, hashCode mixes this number in so that equal values in
     * different fields hash differently.
     */
    public static final int STRING_TYPE_FIELD_NUMBER = 2;
    /**
     * Holds the raw wire number; getStringType converts it back to the enum on every read.
     */
    private int stringType_ = 0;
    /**
     * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
     * @return Whether the stringType field is set.
     */
    @Override public boolean hasStringType() {
      // Presence comes from the bit, not the value, so an explicit STRING_TYPE_UNKNOWN (stored as
      // 0) is distinguished from an unset field.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
     * @return The stringType.
     */
    @Override public StringType getStringType() {
      StringType result = StringType.forNumber(stringType_);
      // Falls back to STRING_TYPE_UNKNOWN both when the field is unset (stored as 0) and when the
      // stored number is one forNumber does not know.
      return result == null ? StringType.STRING_TYPE_UNKNOWN : result;
    }

    public static final int ENUM_NAME_USES_STRING_VIEW_FIELD_NUMBER = 3;
    private boolean enumNameUsesStringView_ = false;
    /**
     * <code>optional bool enum_name_uses_string_view = 3;</code>
     * @return Whether the enumNameUsesStringView field is set.
     */
    @Override
    public boolean hasEnumNameUsesStringView() {
      // Same presence rule as string_type, using bit 0x2.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool enum_name_uses_string_view = 3;</code>
     * @return The enumNameUsesStringView.
     */
    @Override
    public boolean getEnumNameUsesStringView() {
      // Returns false when the field is unset, so callers must check hasEnumNameUsesStringView to
      // tell unset from an explicit false.
      return enumNameUsesStringView_;
    }

    /**
     * Tri-state cache: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields, so the first call always caches 1 and every later call
      // returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes only present fields, in field-number order, and then the unknown fields, so data
      // this class does not recognize survives a parse and re-serialize round trip.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeEnum(2, stringType_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeBool(3, enumNameUsesStringView_);
      }
      getUnknownFields().writeTo(output);
    }

      /**
       * Uses the same presence tests as writeTo; the two must stay in step or getSerializedSize
       * will disagree with the bytes actually written.
       */
      private int computeSerializedSize_0() {
        int size = 0;
        // Each present field costs a one-byte tag plus its varint; for example string_type STRING
        // (3) adds 2 bytes and enum_name_uses_string_view true adds 2 more, for 4 in total.
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeEnumSize(2, stringType_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeBoolSize(3, enumNameUsesStringView_);
        }
        return size;
      }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed; caching holds because a built message's fields never change.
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
      if (!(obj instanceof CppFeatures)) {
        // A non-CppFeatures argument is handed to the superclass comparison rather than rejected
        // outright.
        return super.equals(obj);
      }
      CppFeatures other = (CppFeatures) obj;

      // Presence must match first, and values are compared only when both sides have the field, so
      // leftover defaults in unset fields never affect equality.
      if (hasStringType() != other.hasStringType()) return false;
      if (hasStringType()) {
        if (stringType_ != other.stringType_) return false;
      }
      if (hasEnumNameUsesStringView() != other.hasEnumNameUsesStringView()) return false;
      if (hasEnumNameUsesStringView()) {
        if (getEnumNameUsesStringView()
            != other.getEnumNameUsesStringView()) return false;
      }
      // Unknown fields take part too, so two messages that differ only in unrecognized data are
      // not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 doubles as "not computed", so a hash that happens to be 0 is recomputed on each call but
      // stays correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from the descriptor's hash; each present field then mixes in its field number
      // before its value, and absent fields add nothing, which keeps hashCode consistent with
      // equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasStringType()) {
        hash = (37 * hash) + STRING_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + stringType_;
      }
      if (hasEnumNameUsesStringView()) {
        hash = (37 * hash) + ENUM_NAME_USES_STRING_VIEW_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getEnumNameUsesStringView());
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static CppFeatures parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Every byte-based overload delegates to PARSER, so each one parses through
      // Builder.mergeFrom and reports malformed input as InvalidProtocolBufferException.
      return PARSER.parseFrom(data);
    }
    public static CppFeatures parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CppFeatures parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CppFeatures parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CppFeatures parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CppFeatures parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CppFeatures parseFrom(java.io.InputStream input)
        throws IOException {
      // The stream overloads go through parseWithIOException, so a read failure surfaces as
      // IOException instead of staying wrapped inside a protobuf exception.
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static CppFeatures parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static CppFeatures parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can be
      // read one after another from the same stream.
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static CppFeatures parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CppFeatures parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input);
    }
    public static CppFeatures parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessage
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public CppFeatures.Builder newBuilderForType() { return newBuilder(); }
    public static CppFeatures.Builder newBuilder() {
      // Calling toBuilder on the default instance takes the branch that skips merging, which
      // yields an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static CppFeatures.Builder newBuilder(CppFeatures prototype) {
      // Copies only the prototype's present fields, so fields unset in the prototype stay unset in
      // the new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public CppFeatures.Builder toBuilder() {
      // Merging the default instance would copy nothing, so a plain new Builder is returned for
      // it.
      return this == DEFAULT_INSTANCE
          ? new CppFeatures.Builder() : new CppFeatures.Builder().mergeFrom(this);
    }

    @Override
    protected CppFeatures.Builder newBuilderForType(
        BuilderParent parent) {
      // Used when this message is edited inside a parent builder, which the child notifies of
      // changes through onChanged.
      CppFeatures.Builder builder = new CppFeatures.Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code pb.CppFeatures}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<CppFeatures.Builder> implements
        // @@protoc_insertion_point(builder_implements:pb.CppFeatures)
        CppFeaturesOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CppFeaturesOuterClass.internal_static_pb_CppFeatures_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CppFeaturesOuterClass.internal_static_pb_CppFeatures_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CppFeatures.class, CppFeatures.Builder.class);
      }

      // Construct using CppFeatures.newBuilder()
      private Builder() {

      }

      private Builder(
          BuilderParent parent) {
        super(parent);

      }
      @Override
      public CppFeatures.Builder clear() {
        super.clear();
        // Resets the presence bits along with the values; otherwise cleared fields would still be
        // serialized.
        bitField0_ = 0;
        stringType_ = 0;
        enumNameUsesStringView_ = false;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CppFeaturesOuterClass.internal_static_pb_CppFeatures_descriptor;
      }

      @Override
      public CppFeatures getDefaultInstanceForType() {
        return CppFeatures.getDefaultInstance();
      }

      @Override
      public CppFeatures build() {
        // With no required fields, isInitialized is always true here, so build returns the same
        // result as buildPartial.
        CppFeatures result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CppFeatures buildPartial() {
        CppFeatures result = new CppFeatures(this);
        // When no bit is set, the copy is skipped and the new message keeps its field
        // initializers' defaults.
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(CppFeatures result) {
        // Copies only present fields and carries over their bits; for example a builder mask of
        // 0x2 copies just the bool, and the result's mask becomes 0x2.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.stringType_ = stringType_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.enumNameUsesStringView_ = enumNameUsesStringView_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @Override
      public CppFeatures.Builder mergeFrom(Message other) {
        // Takes a typed path for CppFeatures and falls back to the superclass's generic merge for
        // any other message type.
        if (other instanceof CppFeatures) {
          return mergeFrom((CppFeatures)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public CppFeatures.Builder mergeFrom(CppFeatures other) {
        // The default instance has nothing set, so the merge returns early without calling
        // onChanged.
        if (other == CppFeatures.getDefaultInstance()) return this;
        // Fields present in other overwrite this builder's values, and fields absent there are
        // left alone; for example merging {string_type: CORD} into {string_type: VIEW, bool: true}
        // gives CORD and true.
        if (other.hasStringType()) {
          setStringType(other.getStringType());
        }
        if (other.hasEnumNameUsesStringView()) {
          setEnumNameUsesStringView(other.getEnumNameUsesStringView());
        }
        // Unknown fields are merged too, so unrecognized data is carried into this builder.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public CppFeatures.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A null registry fails here, before any input is consumed.
        Objects.requireNonNull(extensionRegistry);
        boolean done = false;
        try {
        while (!done) {
          // readTag returns 0 at the end of input; a tag is the field number shifted left by 3, OR
          // the wire type, so 16 is field 2 and 24 is field 3, both varints.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 16: {
              int tmpRaw = input.readEnum();
              StringType tmpValue =
                  StringType.forNumber(tmpRaw);
              // An unrecognized enum number is not dropped: it is kept as unknown varint field 2
              // while string_type stays unset, so raw 9 leaves hasStringType false but is written
              // again by writeTo.
              if (tmpValue == null) {
                mergeUnknownVarintField(2, tmpRaw);
              } else {
                stringType_ = tmpRaw;
                bitField0_ |= 0x00000001;
              }
              break;
            } // case 16
            case 24: {
              // If the field appears more than once, each read overwrites the last, so the final
              // occurrence wins.
              enumNameUsesStringView_ = input.readBool();
              bitField0_ |= 0x00000002;
              break;
            } // case 24
            default: {
              // Unrecognized tags are stored as unknown fields; a false return means an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
        } catch (InvalidProtocolBufferException e) {
          // If the protobuf exception wraps an underlying IOException, that IOException is
          // rethrown instead.
          throw e.unwrapIOException();
        } finally {
        // Runs even when parsing fails, so a parent builder still learns about fields that were
        // read before the error.
        onChanged();
      } // finally
      return this;
      }
      /**
       * The builder's own presence mask, laid out the same way as the message's bitField0_.
       */
      private int bitField0_;

      private int stringType_ = 0;
      /**
       * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
       * @return Whether the stringType field is set.
       */
      @Override public boolean hasStringType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
       * @return The stringType.
       */
      @Override public StringType getStringType() {
        StringType result = StringType.forNumber(stringType_);
        return result == null ? StringType.STRING_TYPE_UNKNOWN : result;
      }
      /**
       * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
       * @param value The stringType to set.
       * @return This builder for chaining.
       */
      public CppFeatures.Builder setStringType(StringType value) {
        // Null is rejected, but STRING_TYPE_UNKNOWN is accepted and marks the field as present.
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000001;
        stringType_ = value.getNumber();
        onChanged(); 
        return this;
      }
      /**
       * <code>optional .pb.CppFeatures.StringType string_type = 2;</code>
       * @return This builder for chaining.
       */
      public CppFeatures.Builder clearStringType() {
        // Clears both the bit and the value, so the field is absent from the next build and reads
        // 0 again.
        bitField0_ = (bitField0_ & ~0x00000001);
        stringType_ = 0;
        onChanged(); 
        return this;
      }

      private boolean enumNameUsesStringView_ ;
      /**
       * <code>optional bool enum_name_uses_string_view = 3;</code>
       * @return Whether the enumNameUsesStringView field is set.
       */
      @Override
      public boolean hasEnumNameUsesStringView() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional bool enum_name_uses_string_view = 3;</code>
       * @return The enumNameUsesStringView.
       */
      @Override
      public boolean getEnumNameUsesStringView() {
        return enumNameUsesStringView_;
      }
      /**
       * <code>optional bool enum_name_uses_string_view = 3;</code>
       * @param value The enumNameUsesStringView to set.
       * @return This builder for chaining.
       */
      public CppFeatures.Builder setEnumNameUsesStringView(boolean value) {

        // Even a false value sets the presence bit, so it is serialized and compares differently
        // from an unset field.
        enumNameUsesStringView_ = value;
        bitField0_ |= 0x00000002;
        onChanged(); 
        return this;
      }
      /**
       * <code>optional bool enum_name_uses_string_view = 3;</code>
       * @return This builder for chaining.
       */
      public CppFeatures.Builder clearEnumNameUsesStringView() {
        // Clears the bit and restores false, which returns the field to its unset state.
        bitField0_ = (bitField0_ & ~0x00000002);
        enumNameUsesStringView_ = false;
        onChanged(); 
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pb.CppFeatures)
    }

    // @@protoc_insertion_point(class_scope:pb.CppFeatures)
    private static final CppFeatures DEFAULT_INSTANCE;
    static {
      // Built with the private constructor, so no fields are set; newBuilder, toBuilder and
      // mergeFrom all identify it by reference.
      DEFAULT_INSTANCE = new CppFeatures();
    }

    public static CppFeatures getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<CppFeatures>
        PARSER = new AbstractParser<CppFeatures>() {
      @Override
      public CppFeatures parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each call parses into a fresh builder, so the parser holds no state between calls.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Every failure kind ends up as InvalidProtocolBufferException carrying the partial
          // message built from the fields read before the error.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial is used so that no initialization check runs; with no required fields, that
        // check would never fail anyway.
        return builder.buildPartial();
      }
    };

    public static Parser<CppFeatures> parser() {
      return PARSER;
    }

    @Override
    public Parser<CppFeatures> getParserForType() {
      return PARSER;
    }

    @Override
    public CppFeatures getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Field number within FeatureSet under which a CppFeatures value is stored as the cpp extension.
   */
  public static final int CPP_FIELD_NUMBER = 1000;
  /**
   * <code>extend .google.protobuf.FeatureSet { ... }</code>
   */
  public static final GeneratedMessage.GeneratedExtension<
      DescriptorProtos.FeatureSet, CppFeatures> cpp;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  private static final Descriptors.Descriptor
    internal_static_pb_CppFeatures_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_pb_CppFeatures_fieldAccessorTable;
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CppFeaturesOuterClass");
    // cpp is created before any descriptor exists and is bound to its descriptor by internalInit
    // in the next static block, which runs after this one because static blocks run in textual
    // order.
    cpp = GeneratedMessage
          .newFileScopedGeneratedExtension(
        CppFeatures.class,
        CppFeatures.getDefaultInstance());
  }
  static {
    // Serialized file descriptor data, parsed when the class loads.
    String[] descriptorData = {
      "\n\"google/protobuf/cpp_features.proto\022\002p" +
      "b\032 google/protobuf/descriptor.proto\"\251\001\n" +
      "\013CppFeatures\022/\n\013string_type\030\002 \001(\0162\032.pb." +
      "CppFeatures.StringType\022\"\n\032enum_name_uses" +
      "_string_view\030\003 \001(\b\"E\n\nStringType\022\027\n\023STR" +
      "ING_TYPE_UNKNOWN\020\000\022\010\n\004VIEW\020\001\022\010\n\004CORD\020\002\022\n" +
      "\n\006STRING\020\003::\n\003cpp\022\033.google.protobuf.Feat" +
      "ureSet\030\350\007 \001(\0132\017.pb.CppFeaturesB$\n\"com.te" +
      "amdev.jxbrowser.internal.rpc"
    };
    // Built with DescriptorProtos' file as its dependency, which is needed because the extension
    // extends FeatureSet.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DescriptorProtos.getDescriptor(),
        });
    // CppFeatures is the only message type in this file, so it is found at index 0.
    internal_static_pb_CppFeatures_descriptor =
      getDescriptor().getMessageType(0);
    // The names StringType and EnumNameUsesStringView must match the has, get and set method
    // suffixes, because reflective access finds the accessors by these names.
    internal_static_pb_CppFeatures_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_pb_CppFeatures_descriptor,
        new String[] { "StringType", "EnumNameUsesStringView", });
    // Binds cpp to the file's first extension, which completes the setup begun in the previous
    // static block.
    cpp.internalInit(descriptor.getExtension(0));
    // Runs last, after the message descriptor, the accessor table and the extension have all been
    // set up on the descriptor.
    descriptor.resolveAllFeaturesImmutable();
    DescriptorProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
