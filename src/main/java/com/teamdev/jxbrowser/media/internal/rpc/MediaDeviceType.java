/*
 * Maps the wire enum for media device kinds to and from the public media device type. Each
 * constant carries its wire number, and forNumber maps numbers back to constants. The descriptor
 * methods tie constants to the enum type at index 0 of MediaDeviceTypeProto's file descriptor,
 * which relies on declaration order matching the descriptor's order. toPublic and fromPublic
 * convert to and from the public enum, first checking that it still has exactly three constants.
 * UNRECOGNIZED stands for wire numbers that have no constant here, and it has neither a number nor
 * a descriptor.
 */
package com.teamdev.jxbrowser.media.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/*
 * Corresponds to `com.teamdev.jxbrowser.media.MediaDeviceType`.
 */
public enum MediaDeviceType
    implements ProtocolMessageEnum {
  /**
   * Number 0 has no public counterpart, so toPublic throws for it and fromPublic never returns it.
   */
  MEDIA_DEVICE_TYPE_UNSPECIFIED(0),
  MEDIA_DEVICE_TYPE_UNKNOWN(1),
  AUDIO_DEVICE(2),
  VIDEO_DEVICE(3),
  /**
   * The -1 is never exposed, because getNumber and getValueDescriptor throw for this constant.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Class initialization fails here if the protobuf runtime does not accept the 4.36.0 version
    // these constants target, so a mismatch shows up on the first use of the enum.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "MediaDeviceType");
  }
  /**
   * <code>MEDIA_DEVICE_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int MEDIA_DEVICE_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>MEDIA_DEVICE_TYPE_UNKNOWN = 1;</code>
   */
  public static final int MEDIA_DEVICE_TYPE_UNKNOWN_VALUE = 1;
  /**
   * <code>AUDIO_DEVICE = 2;</code>
   */
  public static final int AUDIO_DEVICE_VALUE = 2;
  /**
   * <code>VIDEO_DEVICE = 3;</code>
   */
  public static final int VIDEO_DEVICE_VALUE = 3;


  @Override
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
  public static MediaDeviceType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MediaDeviceType forNumber(int value) {
    // Numbers outside 0 to 3, such as 7 or -1, yield null rather than UNRECOGNIZED, so callers
    // must handle null.
    switch (value) {
      case 0: return MEDIA_DEVICE_TYPE_UNSPECIFIED;
      case 1: return MEDIA_DEVICE_TYPE_UNKNOWN;
      case 2: return AUDIO_DEVICE;
      case 3: return VIDEO_DEVICE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MediaDeviceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets the protobuf runtime resolve numbers through forNumber, so an unknown number reaches it
   * as null.
   */
  private static final Internal.EnumLiteMap<
      MediaDeviceType> internalValueMap =
        new Internal.EnumLiteMap<MediaDeviceType>() {
          @Override
          public MediaDeviceType findValueByNumber(int number) {
            return MediaDeviceType.forNumber(number);
          }
        };

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Uses the ordinal as the descriptor index. This holds only while the first four constants
    // keep the descriptor's order; UNRECOGNIZED never gets here because of the check above.
    return getDescriptor().getValue(ordinal());
  }

  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }

  public static Descriptors.EnumDescriptor
      getDescriptor() {
    return MediaDeviceTypeProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once, since values() returns a fresh array on every call.
   */
  private static final MediaDeviceType[] VALUES = values();

  public static MediaDeviceType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // Index -1 marks a value outside the declared list, so it maps to UNRECOGNIZED instead of
    // indexing the array.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private MediaDeviceType(int value) {
    this.value = value;
  }

  /**
   * The count check makes any added or removed public constant fail at conversion time rather than
   * fall silently into a wrong case.
   */
  public com.teamdev.jxbrowser.media.MediaDeviceType toPublic() {
    // BEGIN CHECK OF VALUES
    if (com.teamdev.jxbrowser.media.MediaDeviceType.class.getEnumConstants().length != 3) {
      throw new IllegalStateException(
          "Enum value count mismatch. Expected 3 but found "
              + com.teamdev.jxbrowser.media.MediaDeviceType.class.getEnumConstants().length);
    }
    // END CHECK OF VALUES

    switch (this) {
      case MEDIA_DEVICE_TYPE_UNKNOWN:
        return com.teamdev.jxbrowser.media.MediaDeviceType.UNKNOWN;
      case AUDIO_DEVICE:
        return com.teamdev.jxbrowser.media.MediaDeviceType.AUDIO_DEVICE;
      case VIDEO_DEVICE:
        return com.teamdev.jxbrowser.media.MediaDeviceType.VIDEO_DEVICE;
      // Both MEDIA_DEVICE_TYPE_UNSPECIFIED and UNRECOGNIZED land here, so a message whose type
      // field is 0 cannot be converted.
      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  @SuppressWarnings("AssertionCanBeIfStatement")
  public static MediaDeviceType fromPublic(
      com.teamdev.jxbrowser.media.MediaDeviceType value) {
    // A null argument fails here, before getClass below is reached.
    Preconditions.checkNotNull(value);

    // BEGIN CHECK OF VALUES
    if (value.getClass().getEnumConstants().length != 3) {
      throw new IllegalStateException("Enum value count mismatch. Expected 3 but found "
                                      + value.getClass().getEnumConstants().length);
    }
    // END CHECK OF VALUES

    switch (value) {
      case UNKNOWN:
        return MEDIA_DEVICE_TYPE_UNKNOWN;
      case AUDIO_DEVICE:
        return AUDIO_DEVICE;
      case VIDEO_DEVICE:
        return VIDEO_DEVICE;
    }
    // A switch without default needs a statement after it; this is reached only if a public
    // constant matches none of the three cases.
    throw new IllegalStateException("Unable to convert from: " + value);
  }

  // @@protoc_insertion_point(enum_scope:rpc.media.MediaDeviceType)
}
