/*
 * Maps the integer codes of the rpc.PermissionType protobuf enum to Java constants and back, and
 * converts between these constants and the public PermissionType enum in the parent permission
 * package. Incoming codes go through forNumber, either directly or through the map returned by
 * internalGetValueMap, and an unmatched code yields null rather than an exception. Descriptor
 * lookups depend on the declaration order of the constants matching the order of values in the
 * descriptor that PermissionTypeProto builds: getValueDescriptor reads that descriptor by ordinal,
 * and valueOf(EnumValueDescriptor) reads VALUES by descriptor index. toPublic and fromPublic each
 * check that the public enum has exactly 36 constants before they switch on the value.
 */
package com.teamdev.jxbrowser.permission.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.PermissionType}
 */
public enum PermissionType
    implements ProtocolMessageEnum {
  /**
   * <code>PERMISSION_TYPE_UNSPECIFIED = 0;</code>
   */
  PERMISSION_TYPE_UNSPECIFIED(0),
  /**
   * <code>PERMISSION_TYPE_UNKNOWN = 1;</code>
   */
  PERMISSION_TYPE_UNKNOWN(1),
  /**
   * <code>MIDI_SYSEX = 2;</code>
   */
  MIDI_SYSEX(2),
  /**
   * <code>NOTIFICATIONS = 3;</code>
   */
  NOTIFICATIONS(3),
  /**
   * <code>GEOLOCATION = 4;</code>
   */
  GEOLOCATION(4),
  /**
   * <code>PROTECTED_MEDIA_IDENTIFIER = 5;</code>
   */
  PROTECTED_MEDIA_IDENTIFIER(5),
  /**
   * <code>MIDI = 6;</code>
   */
  MIDI(6),
  /**
   * <code>PERSISTENT_STORAGE = 7;</code>
   */
  PERSISTENT_STORAGE(7),
  /**
   * <code>AUDIO_CAPTURE = 8;</code>
   */
  AUDIO_CAPTURE(8),
  /**
   * <code>VIDEO_CAPTURE = 9;</code>
   */
  VIDEO_CAPTURE(9),
  /**
   * <code>BACKGROUND_SYNC = 10;</code>
   */
  BACKGROUND_SYNC(10),
  /**
   * <code>SENSORS = 11;</code>
   */
  SENSORS(11),
  /**
   * <code>PAYMENT_HANDLER = 12;</code>
   */
  PAYMENT_HANDLER(12),
  /**
   * <code>BACKGROUND_FETCH = 13;</code>
   */
  BACKGROUND_FETCH(13),
  /**
   * <code>IDLE_DETECTION = 14;</code>
   */
  IDLE_DETECTION(14),
  /**
   * <code>PERIODIC_BACKGROUND_SYNC = 15;</code>
   */
  PERIODIC_BACKGROUND_SYNC(15),
  /**
   * <code>WAKE_LOCK_SCREEN = 16;</code>
   */
  WAKE_LOCK_SCREEN(16),
  /**
   * <code>WAKE_LOCK_SYSTEM = 17;</code>
   */
  WAKE_LOCK_SYSTEM(17),
  /**
   * <code>CLIPBOARD_READ_WRITE = 18;</code>
   */
  CLIPBOARD_READ_WRITE(18),
  /**
   * <code>CLIPBOARD_SANITIZED_WRITE = 19;</code>
   */
  CLIPBOARD_SANITIZED_WRITE(19),
  /**
   * <code>VR = 20;</code>
   */
  VR(20),
  /**
   * <code>STORAGE_ACCESS_GRANT = 21;</code>
   */
  STORAGE_ACCESS_GRANT(21),
  /**
   * <code>CAMERA_PAN_TILT_ZOOM = 22;</code>
   */
  CAMERA_PAN_TILT_ZOOM(22),
  /**
   * <code>WINDOW_MANAGEMENT = 23;</code>
   */
  WINDOW_MANAGEMENT(23),
  /**
   * <code>LOCAL_FONTS = 24;</code>
   */
  LOCAL_FONTS(24),
  /**
   * <code>DISPLAY_CAPTURE = 25;</code>
   */
  DISPLAY_CAPTURE(25),
  /**
   * <code>TOP_LEVEL_STORAGE_ACCESS = 26;</code>
   */
  TOP_LEVEL_STORAGE_ACCESS(26),
  /**
   * <code>CAPTURED_SURFACE_CONTROL = 27;</code>
   */
  CAPTURED_SURFACE_CONTROL(27),
  /**
   * <code>SPEAKER_SELECTION = 28;</code>
   */
  SPEAKER_SELECTION(28),
  /**
   * <code>KEYBOARD_LOCK = 29;</code>
   */
  KEYBOARD_LOCK(29),
  /**
   * <code>POINTER_LOCK = 30;</code>
   */
  POINTER_LOCK(30),
  /**
   * <code>AUTOMATIC_FULLSCREEN = 31;</code>
   */
  AUTOMATIC_FULLSCREEN(31),
  /**
   * <code>HAND_TRACKING = 32;</code>
   */
  HAND_TRACKING(32),
  /**
   * <code>LOCAL_NETWORK_ACCESS = 33;</code>
   */
  LOCAL_NETWORK_ACCESS(33),
  /**
   * <code>LOCAL_NETWORK = 34;</code>
   */
  LOCAL_NETWORK(34),
  /**
   * <code>LOOPBACK_NETWORK = 35;</code>
   */
  LOOPBACK_NETWORK(35),
  /**
   * <code>GEOLOCATION_APPROXIMATE = 36;</code>
   */
  GEOLOCATION_APPROXIMATE(36),
  /**
   * Sentinel with code -1 that forNumber never returns. valueOf(EnumValueDescriptor) yields it for
   * a descriptor index of -1, and both getNumber and getValueDescriptor throw for it. It is
   * declared last, so the constants with codes 0 to 36 keep ordinals equal to their codes.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Runs once when the class initializes and checks that the protobuf runtime on the classpath
    // accepts code built against the stated major, minor and patch numbers. A mismatch throws
    // here, so the enum class fails to initialize and none of its methods can be used.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PermissionType");
  }
  /**
   * <code>PERMISSION_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int PERMISSION_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>PERMISSION_TYPE_UNKNOWN = 1;</code>
   */
  public static final int PERMISSION_TYPE_UNKNOWN_VALUE = 1;
  /**
   * <code>MIDI_SYSEX = 2;</code>
   */
  public static final int MIDI_SYSEX_VALUE = 2;
  /**
   * <code>NOTIFICATIONS = 3;</code>
   */
  public static final int NOTIFICATIONS_VALUE = 3;
  /**
   * <code>GEOLOCATION = 4;</code>
   */
  public static final int GEOLOCATION_VALUE = 4;
  /**
   * <code>PROTECTED_MEDIA_IDENTIFIER = 5;</code>
   */
  public static final int PROTECTED_MEDIA_IDENTIFIER_VALUE = 5;
  /**
   * <code>MIDI = 6;</code>
   */
  public static final int MIDI_VALUE = 6;
  /**
   * <code>PERSISTENT_STORAGE = 7;</code>
   */
  public static final int PERSISTENT_STORAGE_VALUE = 7;
  /**
   * <code>AUDIO_CAPTURE = 8;</code>
   */
  public static final int AUDIO_CAPTURE_VALUE = 8;
  /**
   * <code>VIDEO_CAPTURE = 9;</code>
   */
  public static final int VIDEO_CAPTURE_VALUE = 9;
  /**
   * <code>BACKGROUND_SYNC = 10;</code>
   */
  public static final int BACKGROUND_SYNC_VALUE = 10;
  /**
   * <code>SENSORS = 11;</code>
   */
  public static final int SENSORS_VALUE = 11;
  /**
   * <code>PAYMENT_HANDLER = 12;</code>
   */
  public static final int PAYMENT_HANDLER_VALUE = 12;
  /**
   * <code>BACKGROUND_FETCH = 13;</code>
   */
  public static final int BACKGROUND_FETCH_VALUE = 13;
  /**
   * <code>IDLE_DETECTION = 14;</code>
   */
  public static final int IDLE_DETECTION_VALUE = 14;
  /**
   * <code>PERIODIC_BACKGROUND_SYNC = 15;</code>
   */
  public static final int PERIODIC_BACKGROUND_SYNC_VALUE = 15;
  /**
   * <code>WAKE_LOCK_SCREEN = 16;</code>
   */
  public static final int WAKE_LOCK_SCREEN_VALUE = 16;
  /**
   * <code>WAKE_LOCK_SYSTEM = 17;</code>
   */
  public static final int WAKE_LOCK_SYSTEM_VALUE = 17;
  /**
   * <code>CLIPBOARD_READ_WRITE = 18;</code>
   */
  public static final int CLIPBOARD_READ_WRITE_VALUE = 18;
  /**
   * <code>CLIPBOARD_SANITIZED_WRITE = 19;</code>
   */
  public static final int CLIPBOARD_SANITIZED_WRITE_VALUE = 19;
  /**
   * <code>VR = 20;</code>
   */
  public static final int VR_VALUE = 20;
  /**
   * <code>STORAGE_ACCESS_GRANT = 21;</code>
   */
  public static final int STORAGE_ACCESS_GRANT_VALUE = 21;
  /**
   * <code>CAMERA_PAN_TILT_ZOOM = 22;</code>
   */
  public static final int CAMERA_PAN_TILT_ZOOM_VALUE = 22;
  /**
   * <code>WINDOW_MANAGEMENT = 23;</code>
   */
  public static final int WINDOW_MANAGEMENT_VALUE = 23;
  /**
   * <code>LOCAL_FONTS = 24;</code>
   */
  public static final int LOCAL_FONTS_VALUE = 24;
  /**
   * <code>DISPLAY_CAPTURE = 25;</code>
   */
  public static final int DISPLAY_CAPTURE_VALUE = 25;
  /**
   * <code>TOP_LEVEL_STORAGE_ACCESS = 26;</code>
   */
  public static final int TOP_LEVEL_STORAGE_ACCESS_VALUE = 26;
  /**
   * <code>CAPTURED_SURFACE_CONTROL = 27;</code>
   */
  public static final int CAPTURED_SURFACE_CONTROL_VALUE = 27;
  /**
   * <code>SPEAKER_SELECTION = 28;</code>
   */
  public static final int SPEAKER_SELECTION_VALUE = 28;
  /**
   * <code>KEYBOARD_LOCK = 29;</code>
   */
  public static final int KEYBOARD_LOCK_VALUE = 29;
  /**
   * <code>POINTER_LOCK = 30;</code>
   */
  public static final int POINTER_LOCK_VALUE = 30;
  /**
   * <code>AUTOMATIC_FULLSCREEN = 31;</code>
   */
  public static final int AUTOMATIC_FULLSCREEN_VALUE = 31;
  /**
   * <code>HAND_TRACKING = 32;</code>
   */
  public static final int HAND_TRACKING_VALUE = 32;
  /**
   * <code>LOCAL_NETWORK_ACCESS = 33;</code>
   */
  public static final int LOCAL_NETWORK_ACCESS_VALUE = 33;
  /**
   * <code>LOCAL_NETWORK = 34;</code>
   */
  public static final int LOCAL_NETWORK_VALUE = 34;
  /**
   * <code>LOOPBACK_NETWORK = 35;</code>
   */
  public static final int LOOPBACK_NETWORK_VALUE = 35;
  /**
   * <code>GEOLOCATION_APPROXIMATE = 36;</code>
   */
  public static final int GEOLOCATION_APPROXIMATE_VALUE = 36;


  /**
   * Returns the code passed to the constructor, for example 4 for GEOLOCATION. UNRECOGNIZED has no
   * code that could be written back, so asking for its number throws IllegalArgumentException
   * instead of returning -1.
   */
  public final int getNumber() {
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
  @Deprecated
  public static PermissionType valueOf(int value) {
    // Deprecated alias that behaves exactly like forNumber, including returning null for an
    // unmatched code.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PermissionType forNumber(int value) {
    // Maps a code to its constant with a plain switch; for example, 22 gives CAMERA_PAN_TILT_ZOOM.
    // Any code outside 0 to 36, including -1, falls to default and yields null, never
    // UNRECOGNIZED, so every caller must handle null.
    switch (value) {
      case 0: return PERMISSION_TYPE_UNSPECIFIED;
      case 1: return PERMISSION_TYPE_UNKNOWN;
      case 2: return MIDI_SYSEX;
      case 3: return NOTIFICATIONS;
      case 4: return GEOLOCATION;
      case 5: return PROTECTED_MEDIA_IDENTIFIER;
      case 6: return MIDI;
      case 7: return PERSISTENT_STORAGE;
      case 8: return AUDIO_CAPTURE;
      case 9: return VIDEO_CAPTURE;
      case 10: return BACKGROUND_SYNC;
      case 11: return SENSORS;
      case 12: return PAYMENT_HANDLER;
      case 13: return BACKGROUND_FETCH;
      case 14: return IDLE_DETECTION;
      case 15: return PERIODIC_BACKGROUND_SYNC;
      case 16: return WAKE_LOCK_SCREEN;
      case 17: return WAKE_LOCK_SYSTEM;
      case 18: return CLIPBOARD_READ_WRITE;
      case 19: return CLIPBOARD_SANITIZED_WRITE;
      case 20: return VR;
      case 21: return STORAGE_ACCESS_GRANT;
      case 22: return CAMERA_PAN_TILT_ZOOM;
      case 23: return WINDOW_MANAGEMENT;
      case 24: return LOCAL_FONTS;
      case 25: return DISPLAY_CAPTURE;
      case 26: return TOP_LEVEL_STORAGE_ACCESS;
      case 27: return CAPTURED_SURFACE_CONTROL;
      case 28: return SPEAKER_SELECTION;
      case 29: return KEYBOARD_LOCK;
      case 30: return POINTER_LOCK;
      case 31: return AUTOMATIC_FULLSCREEN;
      case 32: return HAND_TRACKING;
      case 33: return LOCAL_NETWORK_ACCESS;
      case 34: return LOCAL_NETWORK;
      case 35: return LOOPBACK_NETWORK;
      case 36: return GEOLOCATION_APPROXIMATE;
      default: return null;
    }
  }

  /**
   * Returns the single shared number-to-constant map, the same instance on every call, for code
   * that resolves codes of this type through the Internal.EnumLiteMap interface.
   */
  public static Internal.EnumLiteMap<PermissionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      PermissionType> internalValueMap =
        new Internal.EnumLiteMap<PermissionType>() {
          // Delegates to forNumber, so the map also answers null for a code it doesn't know.
          public PermissionType findValueByNumber(int number) {
            return PermissionType.forNumber(number);
          }
        };

  /**
   * Looks up this constant's value descriptor by its ordinal. This is correct only while the
   * constants stay in the same order as the values in the descriptor, so reordering or inserting
   * constants without matching the descriptor would return the wrong value descriptor.
   * UNRECOGNIZED stands for no declared value, so it throws IllegalStateException instead.
   */
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    return getDescriptor().getValue(ordinal());
  }
  /**
   * Instance form of the static getDescriptor, giving the same enum descriptor for every constant.
   */
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  /**
   * Takes the first enum type declared in the file descriptor that PermissionTypeProto builds in
   * its static initializer. The first call here therefore forces that class to initialize.
   */
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.permission.internal.rpc.PermissionTypeProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached result of values(), because values() returns a new array on every call. It is indexed
   * by descriptor index in valueOf(EnumValueDescriptor), so its order must match the descriptor
   * order.
   */
  private static final PermissionType[] VALUES = values();

  public static PermissionType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Rejects a descriptor of any other enum type, comparing it by reference with this type's
    // descriptor.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value not declared in this descriptor and maps to UNRECOGNIZED. Any
    // other index is used directly as a position in VALUES; for example, index 3 gives
    // NOTIFICATIONS.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  /**
   * Code of this constant, fixed at construction; it is -1 only for UNRECOGNIZED.
   */
  private final int value;

  /**
   * Stores the code that getNumber returns. Only the constant declarations above can call it.
   */
  private PermissionType(int value) {
    this.value = value;
  }

  /**
   * Converts this internal enum to the public one.
   */
  public com.teamdev.jxbrowser.permission.PermissionType toPublic() {
    // Compares the public enum's constant count with 36, the number of cases below, on every call
    // and before the switch. If the public enum gains or loses a constant, every conversion fails,
    // not just the one for the unmapped constant. This enum declares 38 constants, but only the 36
    // with codes 1 to 36 have public counterparts.
    if (com.teamdev.jxbrowser.permission.PermissionType.class.getEnumConstants().length != 36) {
      throw new IllegalStateException("Enum value count mismatch. Expected 36 but found "
          + com.teamdev.jxbrowser.permission.PermissionType.class.getEnumConstants().length);
    }
    // PERMISSION_TYPE_UNKNOWN maps to the public UNKNOWN, and every other case maps to the public
    // constant of the same name; for example, VR with code 20 gives the public VR.
    // PERMISSION_TYPE_UNSPECIFIED and UNRECOGNIZED have no case, so they reach default.
    switch (this) {
      case PERMISSION_TYPE_UNKNOWN:
          return com.teamdev.jxbrowser.permission.PermissionType.UNKNOWN;
      case MIDI_SYSEX:
          return com.teamdev.jxbrowser.permission.PermissionType.MIDI_SYSEX;
      case NOTIFICATIONS:
          return com.teamdev.jxbrowser.permission.PermissionType.NOTIFICATIONS;
      case GEOLOCATION:
          return com.teamdev.jxbrowser.permission.PermissionType.GEOLOCATION;
      case PROTECTED_MEDIA_IDENTIFIER:
          return com.teamdev.jxbrowser.permission.PermissionType.PROTECTED_MEDIA_IDENTIFIER;
      case MIDI:
          return com.teamdev.jxbrowser.permission.PermissionType.MIDI;
      case PERSISTENT_STORAGE:
          return com.teamdev.jxbrowser.permission.PermissionType.PERSISTENT_STORAGE;
      case AUDIO_CAPTURE:
          return com.teamdev.jxbrowser.permission.PermissionType.AUDIO_CAPTURE;
      case VIDEO_CAPTURE:
          return com.teamdev.jxbrowser.permission.PermissionType.VIDEO_CAPTURE;
      case BACKGROUND_SYNC:
          return com.teamdev.jxbrowser.permission.PermissionType.BACKGROUND_SYNC;
      case SENSORS:
          return com.teamdev.jxbrowser.permission.PermissionType.SENSORS;
      case PAYMENT_HANDLER:
          return com.teamdev.jxbrowser.permission.PermissionType.PAYMENT_HANDLER;
      case BACKGROUND_FETCH:
          return com.teamdev.jxbrowser.permission.PermissionType.BACKGROUND_FETCH;
      case IDLE_DETECTION:
          return com.teamdev.jxbrowser.permission.PermissionType.IDLE_DETECTION;
      case PERIODIC_BACKGROUND_SYNC:
          return com.teamdev.jxbrowser.permission.PermissionType.PERIODIC_BACKGROUND_SYNC;
      case WAKE_LOCK_SCREEN:
          return com.teamdev.jxbrowser.permission.PermissionType.WAKE_LOCK_SCREEN;
      case WAKE_LOCK_SYSTEM:
          return com.teamdev.jxbrowser.permission.PermissionType.WAKE_LOCK_SYSTEM;
      case CLIPBOARD_READ_WRITE:
          return com.teamdev.jxbrowser.permission.PermissionType.CLIPBOARD_READ_WRITE;
      case CLIPBOARD_SANITIZED_WRITE:
          return com.teamdev.jxbrowser.permission.PermissionType.CLIPBOARD_SANITIZED_WRITE;
      case VR:
          return com.teamdev.jxbrowser.permission.PermissionType.VR;
      case STORAGE_ACCESS_GRANT:
          return com.teamdev.jxbrowser.permission.PermissionType.STORAGE_ACCESS_GRANT;
      case CAMERA_PAN_TILT_ZOOM:
          return com.teamdev.jxbrowser.permission.PermissionType.CAMERA_PAN_TILT_ZOOM;
      case WINDOW_MANAGEMENT:
          return com.teamdev.jxbrowser.permission.PermissionType.WINDOW_MANAGEMENT;
      case LOCAL_FONTS:
          return com.teamdev.jxbrowser.permission.PermissionType.LOCAL_FONTS;
      case DISPLAY_CAPTURE:
          return com.teamdev.jxbrowser.permission.PermissionType.DISPLAY_CAPTURE;
      case TOP_LEVEL_STORAGE_ACCESS:
          return com.teamdev.jxbrowser.permission.PermissionType.TOP_LEVEL_STORAGE_ACCESS;
      case CAPTURED_SURFACE_CONTROL:
          return com.teamdev.jxbrowser.permission.PermissionType.CAPTURED_SURFACE_CONTROL;
      case SPEAKER_SELECTION:
          return com.teamdev.jxbrowser.permission.PermissionType.SPEAKER_SELECTION;
      case KEYBOARD_LOCK:
          return com.teamdev.jxbrowser.permission.PermissionType.KEYBOARD_LOCK;
      case POINTER_LOCK:
          return com.teamdev.jxbrowser.permission.PermissionType.POINTER_LOCK;
      case AUTOMATIC_FULLSCREEN:
          return com.teamdev.jxbrowser.permission.PermissionType.AUTOMATIC_FULLSCREEN;
      case HAND_TRACKING:
          return com.teamdev.jxbrowser.permission.PermissionType.HAND_TRACKING;
      case LOCAL_NETWORK_ACCESS:
          return com.teamdev.jxbrowser.permission.PermissionType.LOCAL_NETWORK_ACCESS;
      case LOCAL_NETWORK:
          return com.teamdev.jxbrowser.permission.PermissionType.LOCAL_NETWORK;
      case LOOPBACK_NETWORK:
          return com.teamdev.jxbrowser.permission.PermissionType.LOOPBACK_NETWORK;
      case GEOLOCATION_APPROXIMATE:
          return com.teamdev.jxbrowser.permission.PermissionType.GEOLOCATION_APPROXIMATE;
      default:
          // The message includes the constant's name, for example PERMISSION_TYPE_UNSPECIFIED, so
          // the failing value shows in the exception.
          throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  /**
   * Converts the given public enum value to the internal one.
   */
  public static PermissionType fromPublic(
      com.teamdev.jxbrowser.permission.PermissionType publicEnum) {
    // Rejects a null argument here, before the getClass() call below.
    Preconditions.checkNotNull(publicEnum);
    // Applies the same 36-constant check as toPublic, read from the argument's own class. It runs
    // before the switch, so a mismatch throws even for constants that would otherwise convert.
    if (publicEnum.getClass().getEnumConstants().length != 36) {
      throw new IllegalStateException("Enum value count mismatch. Expected 36 but found "
          + publicEnum.getClass().getEnumConstants().length);
    }
    // The public UNKNOWN maps to PERMISSION_TYPE_UNKNOWN, and every other case maps to the
    // internal constant of the same name. No case returns PERMISSION_TYPE_UNSPECIFIED or
    // UNRECOGNIZED.
    switch (publicEnum) {
      case UNKNOWN:
          return PERMISSION_TYPE_UNKNOWN;
      case MIDI_SYSEX:
          return MIDI_SYSEX;
      case NOTIFICATIONS:
          return NOTIFICATIONS;
      case GEOLOCATION:
          return GEOLOCATION;
      case PROTECTED_MEDIA_IDENTIFIER:
          return PROTECTED_MEDIA_IDENTIFIER;
      case MIDI:
          return MIDI;
      case PERSISTENT_STORAGE:
          return PERSISTENT_STORAGE;
      case AUDIO_CAPTURE:
          return AUDIO_CAPTURE;
      case VIDEO_CAPTURE:
          return VIDEO_CAPTURE;
      case BACKGROUND_SYNC:
          return BACKGROUND_SYNC;
      case SENSORS:
          return SENSORS;
      case PAYMENT_HANDLER:
          return PAYMENT_HANDLER;
      case BACKGROUND_FETCH:
          return BACKGROUND_FETCH;
      case IDLE_DETECTION:
          return IDLE_DETECTION;
      case PERIODIC_BACKGROUND_SYNC:
          return PERIODIC_BACKGROUND_SYNC;
      case WAKE_LOCK_SCREEN:
          return WAKE_LOCK_SCREEN;
      case WAKE_LOCK_SYSTEM:
          return WAKE_LOCK_SYSTEM;
      case CLIPBOARD_READ_WRITE:
          return CLIPBOARD_READ_WRITE;
      case CLIPBOARD_SANITIZED_WRITE:
          return CLIPBOARD_SANITIZED_WRITE;
      case VR:
          return VR;
      case STORAGE_ACCESS_GRANT:
          return STORAGE_ACCESS_GRANT;
      case CAMERA_PAN_TILT_ZOOM:
          return CAMERA_PAN_TILT_ZOOM;
      case WINDOW_MANAGEMENT:
          return WINDOW_MANAGEMENT;
      case LOCAL_FONTS:
          return LOCAL_FONTS;
      case DISPLAY_CAPTURE:
          return DISPLAY_CAPTURE;
      case TOP_LEVEL_STORAGE_ACCESS:
          return TOP_LEVEL_STORAGE_ACCESS;
      case CAPTURED_SURFACE_CONTROL:
          return CAPTURED_SURFACE_CONTROL;
      case SPEAKER_SELECTION:
          return SPEAKER_SELECTION;
      case KEYBOARD_LOCK:
          return KEYBOARD_LOCK;
      case POINTER_LOCK:
          return POINTER_LOCK;
      case AUTOMATIC_FULLSCREEN:
          return AUTOMATIC_FULLSCREEN;
      case HAND_TRACKING:
          return HAND_TRACKING;
      case LOCAL_NETWORK_ACCESS:
          return LOCAL_NETWORK_ACCESS;
      case LOCAL_NETWORK:
          return LOCAL_NETWORK;
      case LOOPBACK_NETWORK:
          return LOOPBACK_NETWORK;
      case GEOLOCATION_APPROXIMATE:
          return GEOLOCATION_APPROXIMATE;
      default:
          // The message names the public constant that has no case above.
          throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }

  // @@protoc_insertion_point(enum_scope:rpc.PermissionType)
}
