package com.teamdev.jxbrowser.zoom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.ZoomMode}
 */
public enum ZoomMode
    implements ProtocolMessageEnum {
  /**
   * <pre>
   * The zoom mode is not specified.
   * </pre>
   *
   * <code>ZOOM_MODE_UNSPECIFIED = 0;</code>
   */
  ZOOM_MODE_UNSPECIFIED(0),
  /**
   * <pre>
   * The zoom varies from one origin to another (for example, from `https://google.com` to
   * `https://apple.com`).
   * </pre>
   *
   * <code>PER_ORIGIN = 1;</code>
   */
  PER_ORIGIN(1),
  /**
   * <pre>
   * The zoom is applied per browser.
   * </pre>
   *
   * <code>PER_BROWSER = 2;</code>
   */
  PER_BROWSER(2),
  /**
   * Stands for a number read off the wire that none of the constants above match; it has no number
   * of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * The zoom mode is not specified.
   * </pre>
   *
   * <code>ZOOM_MODE_UNSPECIFIED = 0;</code>
   */
  public static final int ZOOM_MODE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * The zoom varies from one origin to another (for example, from `https://google.com` to
   * `https://apple.com`).
   * </pre>
   *
   * <code>PER_ORIGIN = 1;</code>
   */
  public static final int PER_ORIGIN_VALUE = 1;
  /**
   * <pre>
   * The zoom is applied per browser.
   * </pre>
   *
   * <code>PER_BROWSER = 2;</code>
   */
  public static final int PER_BROWSER_VALUE = 2;

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ZoomMode");
  }

  public final int getNumber() {
    // UNRECOGNIZED carries -1 only as a placeholder, so asking for its number is an error rather
    // than a wire value.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ZoomMode valueOf(int value) {
    return forNumber(value);
  }

  public static ZoomMode forNumber(int value) {
    switch (value) {
      case 0: return ZOOM_MODE_UNSPECIFIED;
      case 1: return PER_ORIGIN;
      case 2: return PER_BROWSER;
      // Unknown numbers give null here, not UNRECOGNIZED; callers must handle null.
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ZoomMode>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      ZoomMode> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ZoomMode>() {
          public ZoomMode findValueByNumber(int number) {
            return ZoomMode.forNumber(number);
          }
        };

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Relies on the constant order matching the descriptor's value order; reordering the constants
    // would return the wrong descriptor.
    return getDescriptor().getValue(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return ZoomModeProto.getDescriptor().getEnumType(0);
  }

  private static final ZoomMode[] VALUES = values();

  public static ZoomMode valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value the descriptor does not know, which maps to UNRECOGNIZED.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private ZoomMode(int value) {
    this.value = value;
  }

  /**
   * Converts this RPC enum to the public enum.
   */
  public com.teamdev.jxbrowser.zoom.ZoomMode toPublic() {
    // Verify the number of the public enum values should match the number of the RPC enum values.
    if (com.teamdev.jxbrowser.zoom.ZoomMode.class.getEnumConstants().length != 2) {
      // Fails fast if the public enum gains or loses constants, since the switch below would
      // otherwise silently miss one.
      throw new IllegalStateException("Enum value count mismatch. Expected " + 2 +
          " but found " + com.teamdev.jxbrowser.zoom.ZoomMode.class.getEnumConstants().length);
    }

    switch (this) {
      case PER_ORIGIN:
        return com.teamdev.jxbrowser.zoom.ZoomMode.PER_ORIGIN;
      case PER_BROWSER:
        return com.teamdev.jxbrowser.zoom.ZoomMode.PER_BROWSER;
      // ZOOM_MODE_UNSPECIFIED and UNRECOGNIZED have no public counterpart and land here.
      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  /**
   * Creates an RPC enum instance from the corresponding public enum instance.
   */
  public static ZoomMode fromPublic(com.teamdev.jxbrowser.zoom.ZoomMode publicEnum) {
    // A null would otherwise fail later with a less direct error inside the switch.
    Preconditions.checkNotNull(publicEnum);
    // Verify the number of the public enum values matches the number of the RPC enum values.
    if (publicEnum.getClass().getEnumConstants().length != 2) {
          throw new IllegalStateException("Enum value count mismatch. Expected " + 2 +
              " but found " + publicEnum.getClass().getEnumConstants().length);
        }

    switch (publicEnum) {
      case PER_ORIGIN:
        return PER_ORIGIN;
      case PER_BROWSER:
        return PER_BROWSER;
      default:
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }
}
