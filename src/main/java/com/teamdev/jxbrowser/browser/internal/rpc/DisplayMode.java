package com.teamdev.jxbrowser.browser.internal.rpc;

/**
 * <pre>
 * Provides a set of constants to specify how the web application should be displayed.
 * </pre>
 *
 * Protobuf enum {@code rpc.browser.DisplayMode}
 */
public enum DisplayMode
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <pre>
   * The display mode is not specified
   * </pre>
   *
   * <code>DISPLAY_MODE_UNSPECIFIED = 0;</code>
   */
  DISPLAY_MODE_UNSPECIFIED(0),
  /**
   * <pre>
   * The web application opens in a browser tab
   * </pre>
   *
   * <code>BROWSER = 1;</code>
   */
  BROWSER(1),
  /**
   * <pre>
   * The web application opens in what looks like a separate app, with a minimal set of UI elements, such as a "back" button
   * </pre>
   *
   * <code>MINIMAL_UI = 2;</code>
   */
  MINIMAL_UI(2),
  /**
   * <pre>
   * The web application opens in what looks like a separate app, with all available UI elements
   * </pre>
   *
   * <code>STANDALONE = 3;</code>
   */
  STANDALONE(3),
  /**
   * <pre>
   * The web application opens without any UI elements
   * </pre>
   *
   * <code>FULLSCREEN = 4;</code>
   */
  FULLSCREEN(4),
  /**
   * Stands for a wire number that matches none of the declared constants; it has no number of its
   * own, so getNumber and getValueDescriptor refuse it.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Runs once when the enum class loads and fails the load if the bundled protobuf runtime is
    // not compatible with the 4.36.0 version this code expects.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "DisplayMode");
  }
  /**
   * <pre>
   * The display mode is not specified
   * </pre>
   *
   * <code>DISPLAY_MODE_UNSPECIFIED = 0;</code>
   */
  public static final int DISPLAY_MODE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * The web application opens in a browser tab
   * </pre>
   *
   * <code>BROWSER = 1;</code>
   */
  public static final int BROWSER_VALUE = 1;
  /**
   * <pre>
   * The web application opens in what looks like a separate app, with a minimal set of UI elements, such as a "back" button
   * </pre>
   *
   * <code>MINIMAL_UI = 2;</code>
   */
  public static final int MINIMAL_UI_VALUE = 2;
  /**
   * <pre>
   * The web application opens in what looks like a separate app, with all available UI elements
   * </pre>
   *
   * <code>STANDALONE = 3;</code>
   */
  public static final int STANDALONE_VALUE = 3;
  /**
   * <pre>
   * The web application opens without any UI elements
   * </pre>
   *
   * <code>FULLSCREEN = 4;</code>
   */
  public static final int FULLSCREEN_VALUE = 4;


  /**
   * @return The number of the enum value.
   * @throws IllegalArgumentException if this is {@link #UNRECOGNIZED}.
   */
  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED carries -1 only as a placeholder, so handing it out as a wire number would send
    // a value no peer defined.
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
  public static DisplayMode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static DisplayMode forNumber(int value) {
    // Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null; for
    // example 7 returns null.
    switch (value) {
      case 0: return DISPLAY_MODE_UNSPECIFIED;
      case 1: return BROWSER;
      case 2: return MINIMAL_UI;
      case 3: return STANDALONE;
      case 4: return FULLSCREEN;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<DisplayMode>
      internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * Lookup table the protobuf runtime uses to turn wire numbers into constants; it defers to
   * forNumber, so unknown numbers also give null here.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      DisplayMode> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<DisplayMode>() {
          public DisplayMode findValueByNumber(int number) {
            return DisplayMode.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Works because the declaration order of the constants matches the descriptor's value order,
    // so ordinal 2 finds the MINIMAL_UI descriptor.
    return getDescriptor().getValue(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.browser.internal.rpc.DisplayModeProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once because values() returns a new array on every call.
   */
  private static final DisplayMode[] VALUES = values();

  public static DisplayMode valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 means the descriptor describes a value this enum does not declare.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Indexes the cached values() copy, so the descriptor index must match the declaration order.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private DisplayMode(int value) {
    this.value = value;
  }

  public com.teamdev.jxbrowser.browser.DisplayMode toPublic() {
    // The mapping below covers exactly four public constants.
    if (com.teamdev.jxbrowser.browser.DisplayMode.class.getEnumConstants().length != 4) {
      throw new java.lang.IllegalStateException("Enum value count mismatch. Expected 4 but found "
          + com.teamdev.jxbrowser.browser.DisplayMode.class.getEnumConstants().length);
    }

    // Switches on the ordinal, not the wire number; here the two are equal, but reordering the
    // constants would change this mapping.
    switch (ordinal()) {
      case 1: return com.teamdev.jxbrowser.browser.DisplayMode.BROWSER;
      case 2: return com.teamdev.jxbrowser.browser.DisplayMode.MINIMAL_UI;
      case 3: return com.teamdev.jxbrowser.browser.DisplayMode.STANDALONE;
      case 4: return com.teamdev.jxbrowser.browser.DisplayMode.FULLSCREEN;
      // DISPLAY_MODE_UNSPECIFIED and UNRECOGNIZED have no public counterpart and land here.
      default:
        throw new java.lang.IllegalStateException("Unknown enum value: " + this);
    }
  }

  /**
   * Maps a public constant to the wire enum; it never returns DISPLAY_MODE_UNSPECIFIED or
   * UNRECOGNIZED.
   */
  public static DisplayMode fromPublic(
      com.teamdev.jxbrowser.browser.DisplayMode publicEnum) {
    com.teamdev.jxbrowser.internal.Preconditions.checkNotNull(publicEnum);

    // Guards the switch below: a fifth public constant would otherwise fall through to the
    // exception after the switch, with no clearer message.
    if (publicEnum.getClass().getEnumConstants().length != 4) {
      throw new java.lang.IllegalStateException("Enum value count mismatch. Expected 4 but found "
          + publicEnum.getClass().getEnumConstants().length);
    }

    switch (publicEnum) {
      case BROWSER: return BROWSER;
      case MINIMAL_UI: return MINIMAL_UI;
      case STANDALONE: return STANDALONE;
      case FULLSCREEN: return FULLSCREEN;
    }
    throw new java.lang.IllegalStateException("Unable to convert from: " + publicEnum);
  }

  // @@protoc_insertion_point(enum_scope:rpc.browser.DisplayMode)
}
