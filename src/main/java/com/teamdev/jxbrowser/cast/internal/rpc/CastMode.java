package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.cast.CastMode}
 */
public enum CastMode
  implements ProtocolMessageEnum {
  /**
   * <code>CAST_MODE_UNSPECIFIED = 0;</code>
   */
  CAST_MODE_UNSPECIFIED(0),
  /**
   * <code>PRESENTATION = 1;</code>
   */
  PRESENTATION(1),
  /**
   * <code>BROWSER = 2;</code>
   */
  BROWSER(2),
  /**
   * <code>SCREEN = 3;</code>
   */
  SCREEN(3),
  /**
   * <code>REMOTE_PLAYBACK = 4;</code>
   */
  REMOTE_PLAYBACK(4),
  /**
   * This entry is not part of the proto file; it stands for numbers this build does not know.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Class loading fails if the bundled protobuf runtime cannot run code generated for 4.36.0.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CastMode");
  }

  /**
   * <code>CAST_MODE_UNSPECIFIED = 0;</code>
   */
  public static final int CAST_MODE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>PRESENTATION = 1;</code>
   */
  public static final int PRESENTATION_VALUE = 1;
  /**
   * <code>BROWSER = 2;</code>
   */
  public static final int BROWSER_VALUE = 2;
  /**
   * <code>SCREEN = 3;</code>
   */
  public static final int SCREEN_VALUE = 3;
  /**
   * <code>REMOTE_PLAYBACK = 4;</code>
   */
  public static final int REMOTE_PLAYBACK_VALUE = 4;
  private final int value;

  /**
   * Use {@link CastMode#forNumber(int)} instead.
   *
   * @param value The numeric wire value of the corresponding enum entry.
   */
  private CastMode(int value) {
    this.value = value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static CastMode valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CastMode forNumber(int value) {
    switch (value) {
      case 0:
        return CAST_MODE_UNSPECIFIED;
      case 1:
        return PRESENTATION;
      case 2:
        return BROWSER;
      case 3:
        return SCREEN;
      case 4:
        return REMOTE_PLAYBACK;
      default:
        // Unknown numbers yield null rather than UNRECOGNIZED, so callers must handle null, for
        // example for 5 or -1.
        return null;
    }
  }

  public static Internal.EnumLiteMap<CastMode>
  internalGetValueMap() {
    return internalValueMap;
  }

  /**
   * This map lets protobuf resolve wire numbers through forNumber, so it also returns null for
   * unknown numbers.
   */
  private static final Internal.EnumLiteMap<
    CastMode> internalValueMap = new Internal.EnumLiteMap<CastMode>() {
    public CastMode findValueByNumber(int number) {
      return CastMode.forNumber(number);
    }
  };
  /**
   * values() is cached once because each call allocates a new array.
   */
  private static final CastMode[] VALUES = values();

  /**
   * @param desc The descriptor of the enum to look for its corresponding enum entry.
   * @return The enum associated with the given descriptor.
   * @throws IllegalArgumentException if {@code desc} is of the wrong enum type.
   */
  public static CastMode valueOf(
    Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value unknown to this descriptor, and it maps to UNRECOGNIZED instead
    // of an array lookup.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // VALUES is in declaration order, which matches the descriptor's value order, so index 2 gives
    // BROWSER; reordering the entries would break this lookup.
    return VALUES[desc.getIndex()];
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED carries -1 only as a placeholder, so asking for its number throws instead of
    // leaking -1 onto the wire.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
        "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
        "Can't get the descriptor of an unrecognized enum value.");
    }
    // The ordinal is used as the descriptor index, which holds only while the declared order
    // matches the proto file.
    return getDescriptor().getValue(ordinal());
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  public static Descriptors.EnumDescriptor getDescriptor() {
    // The file declares only this enum, so it sits at index 0.
    return CastModeProto.getDescriptor().getEnumType(0);
  }

  public com.teamdev.jxbrowser.cast.CastMode toPublic() {
    // Fails if the public enum's entry count differs from the entries mapped below.
    if (com.teamdev.jxbrowser.cast.CastMode.class.getEnumConstants().length != 4) {
      throw new IllegalStateException(
        "Enum value count mismatch. Expected 4 but found "
          + com.teamdev.jxbrowser.cast.CastMode.class.getEnumConstants().length);
    }

    // The internal ordinal equals the wire number here, so CAST_MODE_UNSPECIFIED (ordinal 0) and
    // UNRECOGNIZED have no public counterpart and fall to the default branch, which throws.
    switch (this.ordinal()) {
      case 1:
        return com.teamdev.jxbrowser.cast.CastMode.PRESENTATION;
      case 2:
        return com.teamdev.jxbrowser.cast.CastMode.BROWSER;
      case 3:
        return com.teamdev.jxbrowser.cast.CastMode.SCREEN;
      case 4:
        return com.teamdev.jxbrowser.cast.CastMode.REMOTE_PLAYBACK;
      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  public static CastMode fromPublic(com.teamdev.jxbrowser.cast.CastMode publicEnum) {
    Preconditions.checkNotNull(publicEnum);

    // Fails if the public enum's entry count differs from the entries mapped below.
    if (publicEnum.getClass().getEnumConstants().length != 4) {
      throw new IllegalStateException(
        "Enum value count mismatch. Expected 4 but found "
          + publicEnum.getClass().getEnumConstants().length);
    }

    // CAST_MODE_UNSPECIFIED has no public counterpart, so every public constant must appear here
    // or the default branch throws.
    switch (publicEnum) {
      case PRESENTATION:
        return PRESENTATION;
      case BROWSER:
        return BROWSER;
      case SCREEN:
        return SCREEN;
      case REMOTE_PLAYBACK:
        return REMOTE_PLAYBACK;
      default:
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }
}
