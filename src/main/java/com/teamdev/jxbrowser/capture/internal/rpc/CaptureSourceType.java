/*
 * Maps capture source kinds between protobuf wire numbers, protobuf descriptor values and the
 * public `com.teamdev.jxbrowser.capture.CaptureSourceType` enum. `forNumber` resolves wire numbers
 * to constants, and the runtime value map delegates to it. `valueOf(EnumValueDescriptor)` resolves
 * descriptor entries through the ordinal-indexed `VALUES` cache, so declaration order must match
 * the descriptor's value order. `toPublic` and `fromPublic` convert only the three concrete kinds.
 * `CAPTURE_SOURCE_TYPE_UNSPECIFIED` and `UNRECOGNIZED` have no public counterpart, and
 * `UNRECOGNIZED` also has no number or descriptor.
 */
package com.teamdev.jxbrowser.capture.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.capture.CaptureSourceType}
 */
@SuppressWarnings({"javadoc", "all"})
public enum CaptureSourceType
    implements ProtocolMessageEnum {
  /**
   * <pre>
   * Not specified.
   * </pre>
   *
   * <code>CAPTURE_SOURCE_TYPE_UNSPECIFIED = 0;</code>
   */
  CAPTURE_SOURCE_TYPE_UNSPECIFIED(0),
  /**
   * <code>SCREEN = 1;</code>
   */
  SCREEN(1),
  /**
   * <code>APPLICATION_WINDOW = 2;</code>
   */
  APPLICATION_WINDOW(2),
  /**
   * <code>BROWSER = 3;</code>
   */
  BROWSER(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Not specified.
   * </pre>
   *
   * <code>CAPTURE_SOURCE_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int CAPTURE_SOURCE_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>SCREEN = 1;</code>
   */
  public static final int SCREEN_VALUE = 1;
  /**
   * <code>APPLICATION_WINDOW = 2;</code>
   */
  public static final int APPLICATION_WINDOW_VALUE = 2;
  /**
   * <code>BROWSER = 3;</code>
   */
  public static final int BROWSER_VALUE = 3;

  static {
    // Runs once when the enum is loaded and throws if the protobuf runtime on the classpath cannot
    // serve code declared for the stated major, minor and patch, so a mismatch fails at first use.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CaptureSourceType");
  }

  @Override
  public final int getNumber() {
    // `UNRECOGNIZED` holds -1, which is not a wire number, so it throws instead of leaking that
    // value.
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
  public static CaptureSourceType valueOf(int value) {
    // Same result as `forNumber`, including null for numbers outside 0 to 3.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CaptureSourceType forNumber(int value) {
    // Only 0 to 3 are known; for example, 7 yields null rather than `UNRECOGNIZED`, so callers
    // must handle null.
    switch (value) {
      case 0: return CAPTURE_SOURCE_TYPE_UNSPECIFIED;
      case 1: return SCREEN;
      case 2: return APPLICATION_WINDOW;
      case 3: return BROWSER;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<CaptureSourceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  // Lets the protobuf runtime turn parsed numbers into constants; it delegates to `forNumber`, so
  // an unknown number gives null here too.
  private static final Internal.EnumLiteMap<
      CaptureSourceType> internalValueMap =
      new Internal.EnumLiteMap<CaptureSourceType>() {
        public CaptureSourceType findValueByNumber(int number) {
          return CaptureSourceType.forNumber(number);
        }
      };

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Indexes the descriptor's values by ordinal: `APPLICATION_WINDOW` has ordinal 2 and picks the
    // third value. This works only while constant order matches the descriptor, and `UNRECOGNIZED`
    // was excluded above because it has no entry.
    return getDescriptor().getValues().get(ordinal());
  }

  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }

  public static Descriptors.EnumDescriptor
      getDescriptor() {
    // This enum is the first enum type, index 0, in its file descriptor.
    return CaptureSourceTypeProto.getDescriptor().getEnumTypes().get(0);
  }

  // `values()` builds a new array on each call, so the result is cached once for lookups by
  // descriptor index.
  private static final CaptureSourceType[] VALUES = values();

  public static CaptureSourceType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Compares by identity, so a value from any other enum descriptor is rejected even if it has
    // the same index.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value outside the declared ones; it maps to `UNRECOGNIZED` instead of
    // indexing `VALUES` out of bounds.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private CaptureSourceType(int value) {
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  public com.teamdev.jxbrowser.capture.CaptureSourceType toPublic() {
    // Runs on every call and requires the public enum to have exactly three constants, so adding a
    // public kind fails loudly here instead of being silently unmapped.
    if (com.teamdev.jxbrowser.capture.CaptureSourceType.class.getEnumConstants().length != 3) {
      throw new IllegalStateException("Enum value count mismatch. Expected 3 but found " + com.teamdev.jxbrowser.capture.CaptureSourceType.class.getEnumConstants().length);
    }
    // `CAPTURE_SOURCE_TYPE_UNSPECIFIED` and `UNRECOGNIZED` match no case and reach the throw
    // below.
    switch (this) {
      case SCREEN: {
        return com.teamdev.jxbrowser.capture.CaptureSourceType.SCREEN;
        
      }
      case APPLICATION_WINDOW: {
        return com.teamdev.jxbrowser.capture.CaptureSourceType.APPLICATION_WINDOW;
        
      }
      case BROWSER: {
        return com.teamdev.jxbrowser.capture.CaptureSourceType.BROWSER;
        
      }
    }
    throw new IllegalStateException("Unknown enum value: " + this);
  }
  
  public static CaptureSourceType fromPublic(com.teamdev.jxbrowser.capture.CaptureSourceType publicEnum) {
    // Rejects null before the switch.
    Preconditions.checkNotNull(publicEnum);
    // Same three-constant check as `toPublic`, read through the argument's class.
    if (publicEnum.getClass().getEnumConstants().length != 3) {
      throw new IllegalStateException("Enum value count mismatch. Expected 3 but found " + publicEnum.getClass().getEnumConstants().length);
    }
    switch(publicEnum) {
      case SCREEN: {
        return SCREEN;
      }
      case APPLICATION_WINDOW: {
        return APPLICATION_WINDOW;
      }
      case BROWSER: {
        return BROWSER;
      }
      // Reached only by a public constant not listed above, which the count check normally rules
      // out.
      default: {
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
      }
    }
  }
}
