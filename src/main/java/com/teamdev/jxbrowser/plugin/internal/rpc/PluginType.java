package com.teamdev.jxbrowser.plugin.internal.rpc;

import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * <pre>
 *
 * The type of a plugin.
 * </pre>
 *
 * Protobuf enum {@code rpc.PluginType}
 */
public enum PluginType
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <pre>
   *
   * The plugin type is not specified.
   * </pre>
   *
   * <code>PLUGIN_TYPE_UNSPECIFIED = 0;</code>
   */
  PLUGIN_TYPE_UNSPECIFIED(0),
  /**
   * <pre>
   *
   * Browser plugin.
   * </pre>
   *
   * <code>BROWSER_PLUGIN = 1;</code>
   */
  BROWSER_PLUGIN(1),
  /**
   * <pre>
   *
   * Browser internal plugin.
   * </pre>
   *
   * <code>BROWSER_INTERNAL_PLUGIN = 2;</code>
   */
  BROWSER_INTERNAL_PLUGIN(2),
  /**
   * Stands for any wire number that is not 0, 1 or 2. It has no number of its own, so getNumber
   * and getValueDescriptor throw for it.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PluginType");
  }
  /**
   * <pre>
   *
   * The plugin type is not specified.
   * </pre>
   *
   * <code>PLUGIN_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int PLUGIN_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   *
   * Browser plugin.
   * </pre>
   *
   * <code>BROWSER_PLUGIN = 1;</code>
   */
  public static final int BROWSER_PLUGIN_VALUE = 1;
  /**
   * <pre>
   *
   * Browser internal plugin.
   * </pre>
   *
   * <code>BROWSER_INTERNAL_PLUGIN = 2;</code>
   */
  public static final int BROWSER_INTERNAL_PLUGIN_VALUE = 2;


  /**
   * @return The number of this enum constant.
   */
  public final int getNumber() {
    // -1 is only a placeholder for UNRECOGNIZED and must never be written to the wire.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PluginType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PluginType forNumber(int value) {
    switch (value) {
      case 0: return PLUGIN_TYPE_UNSPECIFIED;
      case 1: return BROWSER_PLUGIN;
      case 2: return BROWSER_INTERNAL_PLUGIN;
      // An unknown number returns null instead of UNRECOGNIZED; callers that parse raw numbers
      // have to handle null.
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<PluginType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      PluginType> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<PluginType>() {
          public PluginType findValueByNumber(int number) {
            return PluginType.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // This relies on the declaration order matching the descriptor's value order, so ordinal 1
    // maps to BROWSER_PLUGIN.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.plugin.internal.rpc.PluginTypeProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once, because values() builds a new array on every call.
   */
  private static final PluginType[] VALUES = values();

  public static PluginType valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a descriptor for a number that is not declared, which maps to
    // UNRECOGNIZED.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private PluginType(int value) {
    this.value = value;
  }

  public com.teamdev.jxbrowser.plugin.PluginType toPublic() {
    // The public enum has no UNSPECIFIED, so it is expected to have exactly 2 constants. Adding a
    // constant to it throws here until this mapping is updated.
    if (com.teamdev.jxbrowser.plugin.PluginType.class.getEnumConstants().length != 2) {
      throw new IllegalStateException(
          "Enum value count mismatch. Expected 2 but found " +
              com.teamdev.jxbrowser.plugin.PluginType.class.getEnumConstants().length);
    }

    // PLUGIN_TYPE_UNSPECIFIED and UNRECOGNIZED have no public counterpart, so either one falls
    // through and throws below.
    switch (this) {
      case BROWSER_PLUGIN:
        return com.teamdev.jxbrowser.plugin.PluginType.BROWSER_PLUGIN;
      case BROWSER_INTERNAL_PLUGIN:
        return com.teamdev.jxbrowser.plugin.PluginType.BROWSER_INTERNAL_PLUGIN;
    }
    throw new IllegalStateException("Unknown enum value: " + this);
  }

  public static PluginType fromPublic(com.teamdev.jxbrowser.plugin.PluginType publicEnum) {
    // A null argument is rejected before the count check, which would otherwise throw
    // NullPointerException.
    Preconditions.checkNotNull(publicEnum);
    // This guards the switch below in the same way as toPublic, so a new public constant cannot
    // silently go unmapped.
    if (publicEnum.getClass().getEnumConstants().length != 2) {
      throw new IllegalStateException(
          "Enum value count mismatch. Expected 2 but found " +
              publicEnum.getClass().getEnumConstants().length);
    }

    switch (publicEnum) {
      case BROWSER_PLUGIN:
        return BROWSER_PLUGIN;
      case BROWSER_INTERNAL_PLUGIN:
        return BROWSER_INTERNAL_PLUGIN;
    }
    throw new IllegalStateException("Unable to convert from: " + publicEnum);
  }

  // @@protoc_insertion_point(enum_scope:rpc.PluginType)
}
