package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * <pre>
 * MediaStreamType represents the type of media stream such as audio or video.
 * </pre>
 *
 * Protobuf enum {@code rpc.MediaStreamType}
 */
public enum MediaStreamType
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <pre>
   * Indicates an audio stream.
   * </pre>
   *
   * <code>AUDIO = 0;</code>
   */
  AUDIO(0),
  /**
   * <pre>
   * Indicates a video stream.
   * </pre>
   *
   * <code>VIDEO = 1;</code>
   */
  VIDEO(1),
  /**
   * Stands for wire numbers this enum does not know; it has no public counterpart, so toPublic
   * throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Fails class loading if the bundled protobuf runtime is older than 4.36.0, the version this
    // enum was generated for.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "MediaStreamType");
  }

  /**
   * <pre>
   * Indicates an audio stream.
   * </pre>
   *
   * <code>AUDIO = 0;</code>
   */
  public static final int AUDIO_VALUE = 0;
  /**
   * <pre>
   * Indicates a video stream.
   * </pre>
   *
   * <code>VIDEO = 1;</code>
   */
  public static final int VIDEO_VALUE = 1;


  public final int getNumber() {
    // UNRECOGNIZED carries -1 only as a placeholder and has no wire number, so asking for it is an
    // error.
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
  public static MediaStreamType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MediaStreamType forNumber(int value) {
    switch (value) {
      case 0: return AUDIO;
      case 1: return VIDEO;
      // Unknown numbers yield null, not UNRECOGNIZED, so callers must handle null; for example
      // forNumber(2) returns null.
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<MediaStreamType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup used by the protobuf runtime when parsing; it shares forNumber's null result for
   * unknown numbers.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      MediaStreamType> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<MediaStreamType>() {
          public MediaStreamType findValueByNumber(int number) {
            return MediaStreamType.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Relies on declaration order matching the descriptor's value order; reordering the constants
    // would return the wrong descriptor.
    return getDescriptor().getValue(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.browser.internal.rpc.MediaStreamTypeProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once so valueOf does not clone the array on each call.
   */
  private static final MediaStreamType[] VALUES = values();

  public static MediaStreamType valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value unknown to this descriptor and maps to UNRECOGNIZED rather than
    // indexing VALUES.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // The descriptor index equals the ordinal, so VALUES must keep the declaration order AUDIO,
    // VIDEO, UNRECOGNIZED.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private MediaStreamType(int value) {
    this.value = value;
  }

  public com.teamdev.jxbrowser.browser.MediaStreamType toPublic() {
    // Both enums must have exactly two constants; a new public constant without a matching case
    // here makes every conversion throw instead of silently mapping wrong.
    if (com.teamdev.jxbrowser.browser.MediaStreamType.class.getEnumConstants().length != 2) {
      throw new IllegalStateException("Enum value count mismatch. Expected 2 but found "
          + com.teamdev.jxbrowser.browser.MediaStreamType.class.getEnumConstants().length);
    }
    switch (this) {
      case AUDIO: return com.teamdev.jxbrowser.browser.MediaStreamType.AUDIO;
      case VIDEO: return com.teamdev.jxbrowser.browser.MediaStreamType.VIDEO;
      default: throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  public static MediaStreamType fromPublic(com.teamdev.jxbrowser.browser.MediaStreamType publicEnum) {
    Preconditions.checkNotNull(publicEnum);
    // The count check guards the switch below: if the public enum gains a constant, conversion
    // fails here with the count rather than on an unmapped value.
    if (((com.teamdev.jxbrowser.browser.MediaStreamType[]) publicEnum.getClass().getEnumConstants()).length != 2) {
      throw new IllegalStateException("Enum value count mismatch. Expected 2 but found "
          + ((com.teamdev.jxbrowser.browser.MediaStreamType[]) publicEnum.getClass().getEnumConstants()).length);
    }
    switch (publicEnum) {
      case AUDIO: return AUDIO;
      case VIDEO: return VIDEO;
      default: throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }
}
