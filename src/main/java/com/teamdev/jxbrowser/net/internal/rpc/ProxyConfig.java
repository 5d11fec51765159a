/*
 * Holds a read-only proxy configuration message (a mode from the Type enum plus three strings:
 * proxy rules, excluded hosts and a PAC script URL) and converts it to and from the protocol
 * buffer wire format. Values are gathered in the nested Builder, whose bit mask records which
 * fields were set, and buildPartial copies just those fields into a new message. PARSER drives
 * reading: it creates a Builder, runs its stream mergeFrom loop over field tags and returns the
 * partial result. Serialization walks the four fields in number order, skips default values and
 * appends any unknown fields kept from parsing. Each string field holds either a String or a UTF-8
 * ByteString, converts on demand and caches the last form asked for.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

/**
* <pre>
* Represents a proxy configuration.
* </pre>
*
* Protobuf type {@code rpc.net.ProxyConfig}
*/
public final class ProxyConfig extends
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage implements
    // @@protoc_insertion_point(message_implements:rpc.net.ProxyConfig)
    ProxyConfigOrBuilder {
/**
 * The message serializes through protocol buffers rather than Java serialization, so the stream
 * version stays fixed at zero.
 */
private static final long serialVersionUID = 0L;
  static {
    // Runs when the class is first loaded and checks that the bundled protobuf runtime can support
    // this message class; if it cannot, the check throws and class initialization fails before any
    // instance exists.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ProxyConfig");
  }
  // Use ProxyConfig.newBuilder() to construct.
  private ProxyConfig(com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    // The base class takes only bookkeeping such as unknown fields from the builder; the four
    // field values stay at their initializers until Builder.buildPartial0 copies the ones marked
    // as set.
    super(builder);
  }
  /**
   * Called only to create DEFAULT_INSTANCE, so every field is set to its proto3 default: type 0
   * (TYPE_UNSPECIFIED) and three empty strings.
   */
  private ProxyConfig() {
    type_ = 0;
    proxyRules_ = "";
    proxyExceptions_ = "";
    autoConfigUrl_ = "";
  }

  /**
   * The descriptor is owned by ProxyProto and drives reflection-based access, text formatting and
   * the enum descriptor lookup in Type.getDescriptor.
   */
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.net.internal.rpc.ProxyProto.internal_static_rpc_net_ProxyConfig_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is shared and filled in on first use, pairing descriptor fields with this
    // class's and Builder's accessor methods for reflective get and set calls.
    return com.teamdev.jxbrowser.net.internal.rpc.ProxyProto.internal_static_rpc_net_ProxyConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProxyConfig.class, Builder.class);
  }

  /**
   * Protobuf enum {@code rpc.net.ProxyConfig.Type}
   */
  public enum Type
      implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>TYPE_UNSPECIFIED = 0;</code>
     */
    TYPE_UNSPECIFIED(0),
    /**
     * <code>SYSTEM = 1;</code>
     */
    SYSTEM(1),
    /**
     * <code>DIRECT = 2;</code>
     */
    DIRECT(2),
    /**
     * <code>AUTO_DETECT = 3;</code>
     */
    AUTO_DETECT(3),
    /**
     * <code>PAC = 4;</code>
     */
    PAC(4),
    /**
     * <code>CUSTOM = 5;</code>
     */
    CUSTOM(5),
    /**
     * Stands for any wire number that has no constant here, for example 9 read from a newer peer;
     * it has no number of its own, so getNumber and getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    static {
      // Same runtime compatibility check as the outer class, run when the enum is first
      // initialized, which can happen without the outer class's static block having run first.
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "Type");
    }
    /**
     * <code>TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SYSTEM = 1;</code>
     */
    public static final int SYSTEM_VALUE = 1;
    /**
     * <code>DIRECT = 2;</code>
     */
    public static final int DIRECT_VALUE = 2;
    /**
     * <code>AUTO_DETECT = 3;</code>
     */
    public static final int AUTO_DETECT_VALUE = 3;
    /**
     * <code>PAC = 4;</code>
     */
    public static final int PAC_VALUE = 4;
    /**
     * <code>CUSTOM = 5;</code>
     */
    public static final int CUSTOM_VALUE = 5;


    /**
     * Returns the wire number given to the constructor, for example 4 for PAC; UNRECOGNIZED has no
     * real number, and the -1 it stores is never returned.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Type valueOf(int value) {
      // Kept for callers of the older name; it behaves exactly like forNumber, including returning
      // null for unknown numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Type forNumber(int value) {
      // Maps a wire number back to its constant; any number outside 0 to 5, negative ones
      // included, yields null, and callers such as getType turn that null into UNRECOGNIZED.
      switch (value) {
        case 0: return TYPE_UNSPECIFIED;
        case 1: return SYSTEM;
        case 2: return DIRECT;
        case 3: return AUTO_DETECT;
        case 4: return PAC;
        case 5: return CUSTOM;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup to the protobuf runtime, which uses it to decide
     * whether a parsed enum number is known.
     */
    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<Type>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
        Type> internalValueMap =
          new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<Type>() {
            // Delegates to forNumber, so an unknown number gives null here rather than
            // UNRECOGNIZED.
            public Type findValueByNumber(int number) {
              return Type.forNumber(number);
            }
          };

    public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED has no entry in the descriptor, so asking for one is rejected instead of
      // indexing past the descriptor's values.
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes the descriptor by ordinal, which relies on the constants being declared in the
      // same order as the descriptor's values; UNRECOGNIZED comes last, so it never shifts the
      // others.
      return getDescriptor().getValue(ordinal());
    }
    public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first enum nested in the ProxyConfig message, hence index 0 in the
      // message descriptor.
      return com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.getDescriptor().getEnumType(0);
    }

    /**
     * Cached once because values() returns a fresh array on every call;
     * valueOf(EnumValueDescriptor) indexes into it by descriptor position.
     */
    private static final Type[] VALUES = values();

    /**
     * Converts a reflective descriptor back to a constant, the inverse of getValueDescriptor.
     */
    public static Type valueOf(
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor from any other enum type would give a meaningless index, so it is rejected up
      // front.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor that has no declared value, which maps to UNRECOGNIZED.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Position i in the descriptor matches ordinal i, for example index 3 gives AUTO_DETECT.
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number given to each constant, read by getNumber.
     */
    private final int value;

    private Type(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:rpc.net.ProxyConfig.Type)
  }

  /**
   * Field numbers are used as tags on the wire and as mixing constants in hashCode.
   */
  public static final int TYPE_FIELD_NUMBER = 1;
  /**
   * Raw wire number for the mode rather than the enum, so an unknown number read from input
   * survives a parse and re-serialize round trip unchanged.
   */
  private int type_ = 0;
  /**
   * <code>.rpc.net.ProxyConfig.Type type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override public int getTypeValue() {
    // Returns the stored number even when it matches no constant, unlike getType.
    return type_;
  }
  /**
   * <code>.rpc.net.ProxyConfig.Type type = 1;</code>
   * @return The type.
   */
  @Override public com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type getType() {
    // Looks up the constant for the stored number; for example type_ equal to 2 gives DIRECT.
    com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type result = com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type.forNumber(type_);
    // An unknown stored number such as 7 becomes UNRECOGNIZED instead of null, while getTypeValue
    // and writeTo still see 7.
    return result == null ? com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type.UNRECOGNIZED : result;
  }

  public static final int PROXY_RULES_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object proxyRules_ = "";
  /**
   * <code>string proxy_rules = 2;</code>
   * @return The proxyRules.
   */
  @Override
  public String getProxyRules() {
    // Read once into a local so the type check and the cast act on the same reference even if
    // another thread swaps the field between them.
    Object ref = proxyRules_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString bs = 
          (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
      // Decodes once and caches the String, so later calls take the fast branch above; parsing
      // already checked the bytes are valid UTF-8.
      String s = bs.toStringUtf8();
      proxyRules_ = s;
      return s;
    }
  }
  /**
   * <code>string proxy_rules = 2;</code>
   * @return The bytes for proxyRules.
   */
  @Override
  public com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString
      getProxyRulesBytes() {
    Object ref = proxyRules_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes, which serialization can then write without encoding
      // again; a following getProxyRules call decodes them back into a String.
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString b = 
          com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      proxyRules_ = b;
      return b;
    } else {
      return (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PROXY_EXCEPTIONS_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile Object proxyExceptions_ = "";
  /**
   * <pre>
   * The list of hosts for which the proxy settings should not be applied.
   * </pre>
   *
   * <code>string proxy_exceptions = 3;</code>
   * @return The proxyExceptions.
   */
  @Override
  public String getProxyExceptions() {
    // Same lazy decode and cache as getProxyRules, applied to the exception host list.
    Object ref = proxyExceptions_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString bs = 
          (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      proxyExceptions_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The list of hosts for which the proxy settings should not be applied.
   * </pre>
   *
   * <code>string proxy_exceptions = 3;</code>
   * @return The bytes for proxyExceptions.
   */
  @Override
  public com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString
      getProxyExceptionsBytes() {
    // Same lazy encode and cache as getProxyRulesBytes.
    Object ref = proxyExceptions_;
    if (ref instanceof String) {
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString b = 
          com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      proxyExceptions_ = b;
      return b;
    } else {
      return (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
    }
  }

  public static final int AUTO_CONFIG_URL_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private volatile Object autoConfigUrl_ = "";
  /**
   * <pre>
   * URL to a PAC script file.
   * </pre>
   *
   * <code>string auto_config_url = 4;</code>
   * @return The autoConfigUrl.
   */
  @Override
  public String getAutoConfigUrl() {
    // Same lazy decode and cache as getProxyRules, applied to the PAC script URL.
    Object ref = autoConfigUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString bs = 
          (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      autoConfigUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * URL to a PAC script file.
   * </pre>
   *
   * <code>string auto_config_url = 4;</code>
   * @return The bytes for autoConfigUrl.
   */
  @Override
  public com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString
      getAutoConfigUrlBytes() {
    // Same lazy encode and cache as getProxyRulesBytes.
    Object ref = autoConfigUrl_;
    if (ref instanceof String) {
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString b = 
          com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      autoConfigUrl_ = b;
      return b;
    } else {
      return (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 known missing fields, 1 complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // The message declares no required fields, so the first call always records 1 and the 0 branch
    // is never taken by the code shown.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Proto3 omits fields equal to their default, so type 0 and empty strings produce no bytes; a
    // default message serializes to zero bytes plus any unknown fields.
    if (type_ != com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type.TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(1, type_);
    }
    // isStringEmpty accepts either stored form, so writing never forces a conversion of the cached
    // String or ByteString.
    if (!com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.isStringEmpty(proxyRules_)) {
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.writeString(output, 2, proxyRules_);
    }
    if (!com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.isStringEmpty(proxyExceptions_)) {
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.writeString(output, 3, proxyExceptions_);
    }
    if (!com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.isStringEmpty(autoConfigUrl_)) {
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.writeString(output, 4, autoConfigUrl_);
    }
    // Unknown fields kept from parsing are appended after the known ones, so data this class does
    // not understand is passed on.
    getUnknownFields().writeTo(output);
  }

  /**
   * Must skip exactly the fields writeTo skips; otherwise the size reported for length-delimited
   * framing would not match the bytes written.
   */
  private int computeSerializedSize_0() {
    int size = 0;
    if (type_ != com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type.TYPE_UNSPECIFIED.getNumber()) {
      // For example type 5 costs two bytes, one for tag 8 and one for the varint 5.
      size += com.teamdev.jxbrowser.deps.com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, type_);
    }
    if (!com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.isStringEmpty(proxyRules_)) {
      // Counts tag, length prefix and UTF-8 bytes; a 10-character ASCII rule string costs 1 + 1 +
      // 10 = 12 bytes.
      size += com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.computeStringSize(2, proxyRules_);
    }
    if (!com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.isStringEmpty(proxyExceptions_)) {
      size += com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.computeStringSize(3, proxyExceptions_);
    }
    if (!com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.isStringEmpty(autoConfigUrl_)) {
      size += com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.computeStringSize(4, autoConfigUrl_);
    }
    return size;
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1, meaning not computed; the message never changes after building,
    // so the first result is reused.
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
    if (!(obj instanceof com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig)) {
      // Other message types are handed to the base comparison, which compares through descriptors
      // and field values.
      return super.equals(obj);
    }
    com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig other = (com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig) obj;

    // Compares raw numbers, so two messages holding different unknown numbers are unequal even
    // though both report UNRECOGNIZED from getType.
    if (type_ != other.type_) return false;
    // The getters convert both sides to String first, so a message holding bytes equals one
    // holding the same text as a String.
    if (!getProxyRules()
        .equals(other.getProxyRules())) return false;
    if (!getProxyExceptions()
        .equals(other.getProxyExceptions())) return false;
    if (!getAutoConfigUrl()
        .equals(other.getAutoConfigUrl())) return false;
    // Unknown fields count toward equality, so two messages that differ only in unrecognized data
    // are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet; the message never changes after building, so
    // the cached value stays valid.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with the same field values from
    // colliding as easily.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field contributes its number and its value, using the same sequence of multipliers as
    // other messages built this way.
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    // Uses the raw number, matching equals, so equal messages always hash alike.
    hash = (53 * hash) + type_;
    hash = (37 * hash) + PROXY_RULES_FIELD_NUMBER;
    hash = (53 * hash) + getProxyRules().hashCode();
    hash = (37 * hash) + PROXY_EXCEPTIONS_FIELD_NUMBER;
    hash = (53 * hash) + getProxyExceptions().hashCode();
    hash = (37 * hash) + AUTO_CONFIG_URL_FIELD_NUMBER;
    hash = (53 * hash) + getAutoConfigUrl().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER; malformed input raises
   * InvalidProtocolBufferException, and the message read so far is attached to it.
   */
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      java.nio.ByteBuffer data,
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString data)
      throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString data,
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * A byte array holding a whole message and nothing else, not a length-prefixed one.
   */
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(byte[] data)
      throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      byte[] data,
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream helpers rethrow the underlying IOException from the input rather than wrapping it
   * in a protobuf exception.
   */
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      java.io.InputStream input,
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages
   * written with writeDelimitedTo can be read one after another from one stream.
   */
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads until the end of the stream or an end-group tag; the stream stays open for the caller.
   */
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input);
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig parseFrom(
      com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input,
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Calling toBuilder on the default instance takes the cheap branch below and returns an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig prototype) {
    // Starts empty and copies in every non-default field of prototype, giving a builder that edits
    // a copy of that message.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing worth merging, so it skips the copy; any other message is
    // merged into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this nested builder is edited, so an enclosing
    // builder can rebuild its cached child.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Represents a proxy configuration.
   * </pre>
   *
   * Protobuf type {@code rpc.net.ProxyConfig}
   */
  public static final class Builder extends
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:rpc.net.ProxyConfig)
      com.teamdev.jxbrowser.net.internal.rpc.ProxyConfigOrBuilder {
    /**
     * Same descriptor as the message class, so reflection treats message and builder as one type.
     */
    public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.teamdev.jxbrowser.net.internal.rpc.ProxyProto.internal_static_rpc_net_ProxyConfig_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Same shared accessor table as the message, filled in on first use.
      return com.teamdev.jxbrowser.net.internal.rpc.ProxyProto.internal_static_rpc_net_ProxyConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.class, com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Builder.class);
    }

    // Construct using com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      // Registers the enclosing builder so edits here propagate upward through onChanged.
      super(parent);

    }
    @Override
    public Builder clear() {
      // The base class clears unknown fields; the lines below reset this class's own fields and
      // drop every presence bit, so a later build copies nothing.
      super.clear();
      bitField0_ = 0;
      type_ = 0;
      proxyRules_ = "";
      proxyExceptions_ = "";
      autoConfigUrl_ = "";
      return this;
    }

    @Override
    public com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.teamdev.jxbrowser.net.internal.rpc.ProxyProto.internal_static_rpc_net_ProxyConfig_descriptor;
    }

    @Override
    public com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig getDefaultInstanceForType() {
      // Returns the shared default message, which is also what merging treats as an empty input.
      return com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.getDefaultInstance();
    }

    @Override
    public com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig build() {
      // buildPartial does all the work; the isInitialized check can never fail here because the
      // message declares no required fields.
      com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig buildPartial() {
      // The builder-based constructor leaves every field at its default, and values are filled in
      // only afterwards.
      com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig result = new com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig(this);
      // With no bits set, nothing was assigned and the new message already holds every default, so
      // the copy step is skipped.
      if (bitField0_ != 0) { buildPartial0(result); }
      // Tells the builder machinery a message was built, so later edits and parent notifications
      // behave correctly.
      onBuilt();
      return result;
    }

    private void buildPartial0(com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig result) {
      // Bit 0x1 is type, 0x2 proxy rules, 0x4 proxy exceptions and 0x8 PAC URL. For example a
      // builder with only setProxyRules("x") has bits 0x2, so only proxyRules_ is copied and the
      // rest stay default.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.type_ = type_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // Copies whichever form is stored, String or ByteString, without converting, so a parsed
        // field stays as bytes until it is read.
        result.proxyRules_ = proxyRules_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.proxyExceptions_ = proxyExceptions_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.autoConfigUrl_ = autoConfigUrl_;
      }
    }

    @Override
    public Builder mergeFrom(com.teamdev.jxbrowser.deps.com.google.protobuf.Message other) {
      // A message of this exact type goes to the typed overload; any other message goes through
      // the slower reflective merge in the base class.
      if (other instanceof com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig) {
        return mergeFrom((com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.getDefaultInstance()) return this;
      // Only non-default values overwrite, so a zero type or empty string in other can never clear
      // a value already set here.
      if (other.type_ != 0) {
        // Copies the raw number, so an unknown number from other is kept; setTypeValue also sets
        // the presence bit and notifies.
        setTypeValue(other.getTypeValue());
      }
      if (!other.getProxyRules().isEmpty()) {
        // Reads other's field directly to reuse its stored form; the isEmpty check above has
        // already converted it to a String through the getter.
        proxyRules_ = other.proxyRules_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      if (!other.getProxyExceptions().isEmpty()) {
        proxyExceptions_ = other.proxyExceptions_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      if (!other.getAutoConfigUrl().isEmpty()) {
        autoConfigUrl_ = other.autoConfigUrl_;
        bitField0_ |= 0x00000008;
        onChanged();
      }
      // Unknown fields are combined rather than replaced, so unknown data from both sources is
      // kept.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder can always be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input,
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // An explicit null check, so a missing registry fails at once instead of partway through the
      // input.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type, and 0 means the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Tag 8 is field 1 as a varint. Any number is stored, for example 9, and only
              // getType maps it to UNRECOGNIZED later.
              type_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // Tag 18 is field 2, length-delimited (2 << 3 | 2). Bytes that are not valid UTF-8
              // make this throw, which ends the parse.
              proxyRules_ = input.readStringRequireUtf8();
              // If the same field appears again later in the input, the later value replaces this
              // one, since each case simply overwrites.
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              // Tag 26 is field 3, length-delimited.
              proxyExceptions_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              // Tag 34 is field 4, length-delimited.
              autoConfigUrl_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            default: {
              // Unmatched tags, including a known field number sent with an unexpected wire type,
              // are kept as unknown fields; false means an end-group tag, which stops this
              // message's loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protobuf exception wraps an I/O failure, that original IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so listeners learn of fields already assigned before the
        // error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Presence bits for the four fields, read by buildPartial0 to decide which values to copy.
     */
    private int bitField0_;

    /**
     * Raw wire number for the mode, kept as an int so unknown values can still be set and copied.
     */
    private int type_ = 0;
    /**
     * <code>.rpc.net.ProxyConfig.Type type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.rpc.net.ProxyConfig.Type type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      // Accepts any int, including numbers with no constant; build keeps them and getType reports
      // UNRECOGNIZED.
      type_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.rpc.net.ProxyConfig.Type type = 1;</code>
     * @return The type.
     */
    @Override
    public com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type getType() {
      com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type result = com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type.forNumber(type_);
      return result == null ? com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type.UNRECOGNIZED : result;
    }
    /**
     * <code>.rpc.net.ProxyConfig.Type type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig.Type value) {
      // Null is rejected; UNRECOGNIZED is rejected too when getNumber throws on the next line but
      // one, and by then the presence bit has been set while type_ keeps its earlier number.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      type_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.rpc.net.ProxyConfig.Type type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      // Drops the presence bit and restores 0, so a later build leaves type at TYPE_UNSPECIFIED.
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same String or ByteString dual storage as the message, without volatile.
     */
    private Object proxyRules_ = "";
    /**
     * <code>string proxy_rules = 2;</code>
     * @return The proxyRules.
     */
    public String getProxyRules() {
      // Decodes stored bytes to a String and caches it, mirroring the message getter with the
      // branches swapped.
      Object ref = proxyRules_;
      if (!(ref instanceof String)) {
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString bs =
            (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        proxyRules_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string proxy_rules = 2;</code>
     * @return The bytes for proxyRules.
     */
    public com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString
        getProxyRulesBytes() {
      // Encodes a stored String to UTF-8 once and caches the bytes.
      Object ref = proxyRules_;
      if (ref instanceof String) {
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString b = 
            com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        proxyRules_ = b;
        return b;
      } else {
        return (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string proxy_rules = 2;</code>
     * @param value The proxyRules to set.
     * @return This builder for chaining.
     */
    public Builder setProxyRules(
        String value) {
      // Null is rejected; an empty string is accepted and sets the bit, but writeTo still omits it
      // as a default.
      if (value == null) { throw new NullPointerException(); }
      proxyRules_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>string proxy_rules = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearProxyRules() {
      // Restores the default instance's empty string rather than a literal, and clears the bit so
      // build skips the field.
      proxyRules_ = getDefaultInstance().getProxyRules();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <code>string proxy_rules = 2;</code>
     * @param value The bytes for proxyRules to set.
     * @return This builder for chaining.
     */
    public Builder setProxyRulesBytes(
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, so every stored ByteString decodes
      // cleanly later.
      checkByteStringIsUtf8(value);
      proxyRules_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    /**
     * Same dual storage as proxyRules_.
     */
    private Object proxyExceptions_ = "";
    /**
     * <pre>
     * The list of hosts for which the proxy settings should not be applied.
     * </pre>
     *
     * <code>string proxy_exceptions = 3;</code>
     * @return The proxyExceptions.
     */
    public String getProxyExceptions() {
      // Same lazy decode and cache as the builder's getProxyRules.
      Object ref = proxyExceptions_;
      if (!(ref instanceof String)) {
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString bs =
            (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        proxyExceptions_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The list of hosts for which the proxy settings should not be applied.
     * </pre>
     *
     * <code>string proxy_exceptions = 3;</code>
     * @return The bytes for proxyExceptions.
     */
    public com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString
        getProxyExceptionsBytes() {
      // Same lazy encode and cache as the builder's getProxyRulesBytes.
      Object ref = proxyExceptions_;
      if (ref instanceof String) {
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString b = 
            com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        proxyExceptions_ = b;
        return b;
      } else {
        return (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * The list of hosts for which the proxy settings should not be applied.
     * </pre>
     *
     * <code>string proxy_exceptions = 3;</code>
     * @param value The proxyExceptions to set.
     * @return This builder for chaining.
     */
    public Builder setProxyExceptions(
        String value) {
      // Same null rejection and presence marking as setProxyRules.
      if (value == null) { throw new NullPointerException(); }
      proxyExceptions_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The list of hosts for which the proxy settings should not be applied.
     * </pre>
     *
     * <code>string proxy_exceptions = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearProxyExceptions() {
      // Same reset to default and bit clear as clearProxyRules.
      proxyExceptions_ = getDefaultInstance().getProxyExceptions();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The list of hosts for which the proxy settings should not be applied.
     * </pre>
     *
     * <code>string proxy_exceptions = 3;</code>
     * @param value The bytes for proxyExceptions to set.
     * @return This builder for chaining.
     */
    public Builder setProxyExceptionsBytes(
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 validation as setProxyRulesBytes.
      checkByteStringIsUtf8(value);
      proxyExceptions_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    /**
     * Same dual storage as proxyRules_.
     */
    private Object autoConfigUrl_ = "";
    /**
     * <pre>
     * URL to a PAC script file.
     * </pre>
     *
     * <code>string auto_config_url = 4;</code>
     * @return The autoConfigUrl.
     */
    public String getAutoConfigUrl() {
      // Same lazy decode and cache as the builder's getProxyRules.
      Object ref = autoConfigUrl_;
      if (!(ref instanceof String)) {
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString bs =
            (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        autoConfigUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * URL to a PAC script file.
     * </pre>
     *
     * <code>string auto_config_url = 4;</code>
     * @return The bytes for autoConfigUrl.
     */
    public com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString
        getAutoConfigUrlBytes() {
      // Same lazy encode and cache as the builder's getProxyRulesBytes.
      Object ref = autoConfigUrl_;
      if (ref instanceof String) {
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString b = 
            com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        autoConfigUrl_ = b;
        return b;
      } else {
        return (com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * URL to a PAC script file.
     * </pre>
     *
     * <code>string auto_config_url = 4;</code>
     * @param value The autoConfigUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAutoConfigUrl(
        String value) {
      // Same null rejection and presence marking as setProxyRules.
      if (value == null) { throw new NullPointerException(); }
      autoConfigUrl_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * URL to a PAC script file.
     * </pre>
     *
     * <code>string auto_config_url = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAutoConfigUrl() {
      // Same reset to default and bit clear as clearProxyRules.
      autoConfigUrl_ = getDefaultInstance().getAutoConfigUrl();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * URL to a PAC script file.
     * </pre>
     *
     * <code>string auto_config_url = 4;</code>
     * @param value The bytes for autoConfigUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAutoConfigUrlBytes(
        com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Same UTF-8 validation as setProxyRulesBytes.
      checkByteStringIsUtf8(value);
      autoConfigUrl_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:rpc.net.ProxyConfig)
  }

  // @@protoc_insertion_point(class_scope:rpc.net.ProxyConfig)
  private static final com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig DEFAULT_INSTANCE;
  static {
    // Created once in a static block after the nested types, so merge and newBuilder can compare
    // against it by identity.
    DEFAULT_INSTANCE = new com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig();
  }

  /**
   * Shared by all callers; it never changes, so it can be handed out freely.
   */
  public static com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<ProxyConfig>
      PARSER = new com.teamdev.jxbrowser.deps.com.google.protobuf.AbstractParser<ProxyConfig>() {
    @Override
    public ProxyConfig parsePartialFrom(
        com.teamdev.jxbrowser.deps.com.google.protobuf.CodedInputStream input,
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException {
      // Parsing fills a fresh builder, and buildPartial then produces the message without any
      // required-field check.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches whatever was read before the failure, so callers can inspect the partial
        // message from the exception.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.teamdev.jxbrowser.deps.com.google.protobuf.UninitializedMessageException e) {
        // A missing-field failure is reported as an invalid-protocol error, so callers handle a
        // single exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped the same way, again carrying the partial message.
        throw new com.teamdev.jxbrowser.deps.com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is enough because the message has no required fields.
      return builder.buildPartial();
    }
  };

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<ProxyConfig> parser() {
    // The same single parser serves all parseFrom overloads and reflective callers.
    return PARSER;
  }

  @Override
  public com.teamdev.jxbrowser.deps.com.google.protobuf.Parser<ProxyConfig> getParserForType() {
    // Lets generic code parse this type through a message instance.
    return PARSER;
  }

  @Override
  public com.teamdev.jxbrowser.net.internal.rpc.ProxyConfig getDefaultInstanceForType() {
    // Generic code uses this to reach the empty message for this type.
    return DEFAULT_INSTANCE;
  }

}
