/*
 * Maps resource-type wire numbers 0 to 21 to enum constants and back, ties each constant to its
 * value descriptor in ResourceTypeProto, and converts to and from the public
 * com.teamdev.jxbrowser.net.ResourceType. UNRECOGNIZED stands for numbers outside the known set:
 * getNumber and getValueDescriptor throw on it, and forNumber returns null instead of it. toPublic
 * and fromPublic first require the public enum to have exactly 21 constants and then switch by
 * name. RESOURCE_TYPE_UNSPECIFIED and UNRECOGNIZED have no public counterpart, so toPublic throws
 * for them.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.net.ResourceType}
 */
public enum ResourceType
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * Each argument is the wire number, and declaration order keeps ordinal equal to number for 0 to
   * 21. getValueDescriptor depends on this: SCRIPT has ordinal 4 and reads getValues().get(4).
   */
  RESOURCE_TYPE_UNSPECIFIED(0),
  MAIN_FRAME(1),
  SUB_FRAME(2),
  STYLESHEET(3),
  SCRIPT(4),
  IMAGE(5),
  FONT_RESOURCE(6),
  SUB_RESOURCE(7),
  OBJECT(8),
  MEDIA(9),
  WORKER(10),
  SHARED_WORKER(11),
  PREFETCH(12),
  FAVICON(13),
  XHR(14),
  PING(15),
  SERVICE_WORKER(16),
  CSP_REPORT(17),
  PLUGIN_RESOURCE(18),
  PRELOAD_MAIN_FRAME(19),
  PRELOAD_SUB_FRAME(20),
  JSON(21),
  /**
   * Declared last, UNRECOGNIZED gets ordinal 22, which is past the end of the descriptor's value
   * list. Its number -1 is never returned, because getNumber throws first.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * These int copies of the wire numbers allow switching on raw numbers and must stay equal to the
   * constructor arguments above.
   */
  public static final int RESOURCE_TYPE_UNSPECIFIED_VALUE = 0;
  public static final int MAIN_FRAME_VALUE = 1;
  public static final int SUB_FRAME_VALUE = 2;
  public static final int STYLESHEET_VALUE = 3;
  public static final int SCRIPT_VALUE = 4;
  public static final int IMAGE_VALUE = 5;
  public static final int FONT_RESOURCE_VALUE = 6;
  public static final int SUB_RESOURCE_VALUE = 7;
  public static final int OBJECT_VALUE = 8;
  public static final int MEDIA_VALUE = 9;
  public static final int WORKER_VALUE = 10;
  public static final int SHARED_WORKER_VALUE = 11;
  public static final int PREFETCH_VALUE = 12;
  public static final int FAVICON_VALUE = 13;
  public static final int XHR_VALUE = 14;
  public static final int PING_VALUE = 15;
  public static final int SERVICE_WORKER_VALUE = 16;
  public static final int CSP_REPORT_VALUE = 17;
  public static final int PLUGIN_RESOURCE_VALUE = 18;
  public static final int PRELOAD_MAIN_FRAME_VALUE = 19;
  public static final int PRELOAD_SUB_FRAME_VALUE = 20;
  public static final int JSON_VALUE = 21;

  static {
    // The runtime checks compatibility with protobuf 4.36.0 when the enum class initializes and
    // fails that initialization on a mismatch.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ResourceType");
  }

  /**
   * Unknown numbers have no real wire value to report, so UNRECOGNIZED throws here instead of
   * returning -1.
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
  @java.lang.Deprecated
  public static ResourceType valueOf(int value) {
    // Kept only as an alias; results match forNumber exactly, null included.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ResourceType forNumber(int value) {
    // Any number outside 0 to 21 gives null, not UNRECOGNIZED. forNumber(22) and forNumber(-1)
    // both return null, so callers must check for null.
    switch (value) {
      case 0: return RESOURCE_TYPE_UNSPECIFIED;
      case 1: return MAIN_FRAME;
      case 2: return SUB_FRAME;
      case 3: return STYLESHEET;
      case 4: return SCRIPT;
      case 5: return IMAGE;
      case 6: return FONT_RESOURCE;
      case 7: return SUB_RESOURCE;
      case 8: return OBJECT;
      case 9: return MEDIA;
      case 10: return WORKER;
      case 11: return SHARED_WORKER;
      case 12: return PREFETCH;
      case 13: return FAVICON;
      case 14: return XHR;
      case 15: return PING;
      case 16: return SERVICE_WORKER;
      case 17: return CSP_REPORT;
      case 18: return PLUGIN_RESOURCE;
      case 19: return PRELOAD_MAIN_FRAME;
      case 20: return PRELOAD_SUB_FRAME;
      case 21: return JSON;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ResourceType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The adapter delegates to forNumber, so unknown numbers map to null here as well.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      ResourceType> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ResourceType>() {
    public ResourceType findValueByNumber(int number) {
      return ResourceType.forNumber(number);
    }
  };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // The ordinal indexes the descriptor's value list; this holds only while constant order
    // matches the schema's value order.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // The enum is the first enum type in ResourceTypeProto's file descriptor, so this call
    // initializes that class if it has not run yet.
    return com.teamdev.jxbrowser.net.internal.rpc.ResourceTypeProto.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * values() clones its array on every call, so the array is cached once for the index lookups in
   * valueOf.
   */
  private static final ResourceType[] VALUES = values();

  public static ResourceType valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // A descriptor of another enum type is rejected. Otherwise an index of -1 maps to
    // UNRECOGNIZED, and any other index is used directly as an ordinal.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  /**
   * The wire number; UNRECOGNIZED holds -1.
   */
  private final int value;

  private ResourceType(int value) {
    this.value = value;
  }

  public com.teamdev.jxbrowser.net.ResourceType toPublic() {
    // The public enum must have exactly 21 constants, one for each mapped internal constant. The
    // reflective count runs on every call, so adding or removing a public constant makes every
    // conversion fail, not just the new case.
    if (com.teamdev.jxbrowser.net.ResourceType.class.getEnumConstants().length != 21) {
      throw new IllegalStateException(
          "Enum value count mismatch. Expected 21 but found " +
          com.teamdev.jxbrowser.net.ResourceType.class.getEnumConstants().length);
    }
    // The switch maps by name. RESOURCE_TYPE_UNSPECIFIED and UNRECOGNIZED fall to the default and
    // throw.
    switch (this) {
      case MAIN_FRAME: return com.teamdev.jxbrowser.net.ResourceType.MAIN_FRAME;
      case SUB_FRAME: return com.teamdev.jxbrowser.net.ResourceType.SUB_FRAME;
      case STYLESHEET: return com.teamdev.jxbrowser.net.ResourceType.STYLESHEET;
      case SCRIPT: return com.teamdev.jxbrowser.net.ResourceType.SCRIPT;
      case IMAGE: return com.teamdev.jxbrowser.net.ResourceType.IMAGE;
      case FONT_RESOURCE: return com.teamdev.jxbrowser.net.ResourceType.FONT_RESOURCE;
      case SUB_RESOURCE: return com.teamdev.jxbrowser.net.ResourceType.SUB_RESOURCE;
      case OBJECT: return com.teamdev.jxbrowser.net.ResourceType.OBJECT;
      case MEDIA: return com.teamdev.jxbrowser.net.ResourceType.MEDIA;
      case WORKER: return com.teamdev.jxbrowser.net.ResourceType.WORKER;
      case SHARED_WORKER: return com.teamdev.jxbrowser.net.ResourceType.SHARED_WORKER;
      case PREFETCH: return com.teamdev.jxbrowser.net.ResourceType.PREFETCH;
      case FAVICON: return com.teamdev.jxbrowser.net.ResourceType.FAVICON;
      case XHR: return com.teamdev.jxbrowser.net.ResourceType.XHR;
      case PING: return com.teamdev.jxbrowser.net.ResourceType.PING;
      case SERVICE_WORKER: return com.teamdev.jxbrowser.net.ResourceType.SERVICE_WORKER;
      case CSP_REPORT: return com.teamdev.jxbrowser.net.ResourceType.CSP_REPORT;
      case PLUGIN_RESOURCE: return com.teamdev.jxbrowser.net.ResourceType.PLUGIN_RESOURCE;
      case PRELOAD_MAIN_FRAME: return com.teamdev.jxbrowser.net.ResourceType.PRELOAD_MAIN_FRAME;
      case PRELOAD_SUB_FRAME: return com.teamdev.jxbrowser.net.ResourceType.PRELOAD_SUB_FRAME;
      case JSON: return com.teamdev.jxbrowser.net.ResourceType.JSON;
      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }
  public static com.teamdev.jxbrowser.net.internal.rpc.ResourceType fromPublic(
      com.teamdev.jxbrowser.net.ResourceType publicEnum) {
    // publicEnum must not be null; it is checked before getClass() is called on it.
    Preconditions.checkNotNull(publicEnum);
    // This uses the same count check as toPublic, here read through the argument's class.
    if (publicEnum.getClass().getEnumConstants().length != 21) {
      throw new IllegalStateException(
          "Enum value count mismatch. Expected 21 but found " +
          publicEnum.getClass().getEnumConstants().length);
    }
    // With the count check passed and all 21 names listed, the default is reached only if a public
    // constant's name is missing from this switch.
    switch (publicEnum) {
      case MAIN_FRAME: return MAIN_FRAME;
      case SUB_FRAME: return SUB_FRAME;
      case STYLESHEET: return STYLESHEET;
      case SCRIPT: return SCRIPT;
      case IMAGE: return IMAGE;
      case FONT_RESOURCE: return FONT_RESOURCE;
      case SUB_RESOURCE: return SUB_RESOURCE;
      case OBJECT: return OBJECT;
      case MEDIA: return MEDIA;
      case WORKER: return WORKER;
      case SHARED_WORKER: return SHARED_WORKER;
      case PREFETCH: return PREFETCH;
      case FAVICON: return FAVICON;
      case XHR: return XHR;
      case PING: return PING;
      case SERVICE_WORKER: return SERVICE_WORKER;
      case CSP_REPORT: return CSP_REPORT;
      case PLUGIN_RESOURCE: return PLUGIN_RESOURCE;
      case PRELOAD_MAIN_FRAME: return PRELOAD_MAIN_FRAME;
      case PRELOAD_SUB_FRAME: return PRELOAD_SUB_FRAME;
      case JSON: return JSON;
      default:
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }

}
