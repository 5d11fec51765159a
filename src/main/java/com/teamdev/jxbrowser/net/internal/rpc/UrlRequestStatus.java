package com.teamdev.jxbrowser.net.internal.rpc;

import com.teamdev.jxbrowser.internal.Preconditions;

/** 
   Protobuf type {@code rpc.net.UrlRequestStatus}
 */
public enum UrlRequestStatus
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>URL_REQUEST_STATUS_UNSPECIFIED = 0;</code>
   */
  URL_REQUEST_STATUS_UNSPECIFIED(0),
  /**
   * <code>URL_REQUEST_STATUS_UNKNOWN = 1;</code>
   */
  URL_REQUEST_STATUS_UNKNOWN(1),
  /**
   * <pre>
     A request get complete sucessfully.
     </pre>
   *
   * <code>URL_REQUEST_STATUS_SUCCESS = 2;</code>
   */
  URL_REQUEST_STATUS_SUCCESS(2),
  /**
   * <pre>
     Still processing/in-progress.
     </pre>
   *
   * <code>URL_REQUEST_STATUS_IO_PENDING = 3;</code>
   */
  URL_REQUEST_STATUS_IO_PENDING(3),
  /**
   * <pre>
     The request got canceled.
     </pre>
   *
   * <code>URL_REQUEST_STATUS_CANCELED = 4;</code>
   */
  URL_REQUEST_STATUS_CANCELED(4),
  /**
   * <code>URL_REQUEST_STATUS_FAILED = 5;</code>
   */
  URL_REQUEST_STATUS_FAILED(5),
  /**
   * Stands for any wire number not listed here; it has no number or descriptor of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>URL_REQUEST_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int URL_REQUEST_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>URL_REQUEST_STATUS_UNKNOWN = 1;</code>
   */
  public static final int URL_REQUEST_STATUS_UNKNOWN_VALUE = 1;
  /**
   * <pre>
     A request get complete sucessfully.
     </pre>
   *
   * <code>URL_REQUEST_STATUS_SUCCESS = 2;</code>
   */
  public static final int URL_REQUEST_STATUS_SUCCESS_VALUE = 2;
  /**
   * <pre>
     Still processing/in-progress.
     </pre>
   *
   * <code>URL_REQUEST_STATUS_IO_PENDING = 3;</code>
   */
  public static final int URL_REQUEST_STATUS_IO_PENDING_VALUE = 3;
  /**
   * <pre>
     The request got canceled.
     </pre>
   *
   * <code>URL_REQUEST_STATUS_CANCELED = 4;</code>
   */
  public static final int URL_REQUEST_STATUS_CANCELED_VALUE = 4;
  /**
   * <code>URL_REQUEST_STATUS_FAILED = 5;</code>
   */
  public static final int URL_REQUEST_STATUS_FAILED_VALUE = 5;

  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      36,
      0,
      "",
      "UrlRequestStatus");
  }

  /**
   * UNRECOGNIZED has no wire value, so asking for one throws instead of returning -1.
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
  public static UrlRequestStatus valueOf(int value) {
    // Returns null for numbers outside 0 to 5, not UNRECOGNIZED.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static UrlRequestStatus forNumber(int value) {
    switch (value) {
      case 0: return URL_REQUEST_STATUS_UNSPECIFIED;
      case 1: return URL_REQUEST_STATUS_UNKNOWN;
      case 2: return URL_REQUEST_STATUS_SUCCESS;
      case 3: return URL_REQUEST_STATUS_IO_PENDING;
      case 4: return URL_REQUEST_STATUS_CANCELED;
      case 5: return URL_REQUEST_STATUS_FAILED;
      // Unknown numbers give null so the parser can keep them as unknown values instead of
      // failing.
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<UrlRequestStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets protobuf lite code look up constants by wire number without touching descriptors.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      UrlRequestStatus> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<UrlRequestStatus>() {
          public UrlRequestStatus findValueByNumber(int number) {
            return UrlRequestStatus.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Relies on declaration order of the constants matching the value order in the descriptor, so
    // the ordinal doubles as the descriptor index.
    return getDescriptor().getValue(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Enum type 0 is the only enum declared in url_request_status.proto.
    return com.teamdev.jxbrowser.net.internal.rpc.UrlRequestStatusProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once because values() copies the array on every call.
   */
  private static final UrlRequestStatus[] VALUES = values();

  public static UrlRequestStatus valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a descriptor made for an unknown number, which maps to UNRECOGNIZED.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private UrlRequestStatus(int value) {
    this.value = value;
  }

  /** 
   Converts this protobuf enum to the corresponding public API enum.
   The public API enum must have exactly 5 values, otherwise an IllegalStateException is thrown.
   */
  public com.teamdev.jxbrowser.net.UrlRequestStatus toPublic() {
    // The public enum has one constant fewer than this type because URL_REQUEST_STATUS_UNSPECIFIED
    // and UNRECOGNIZED have no public counterpart, while UNKNOWN does. A count other than 5 means
    // the two enums have drifted apart.
    int expectedValueCount = 5;
    com.teamdev.jxbrowser.net.UrlRequestStatus[] enumValues = com.teamdev.jxbrowser.net.UrlRequestStatus.class.getEnumConstants();
    if (enumValues.length != expectedValueCount) {
      throw new IllegalStateException("Enum value count mismatch. " +
          "Expected " + expectedValueCount + " but found " + enumValues.length);
    }
    switch (this) {
      case URL_REQUEST_STATUS_UNKNOWN:
        return com.teamdev.jxbrowser.net.UrlRequestStatus.UNKNOWN;
      case URL_REQUEST_STATUS_SUCCESS:
        return com.teamdev.jxbrowser.net.UrlRequestStatus.URL_REQUEST_STATUS_SUCCESS;
      case URL_REQUEST_STATUS_IO_PENDING:
        return com.teamdev.jxbrowser.net.UrlRequestStatus.URL_REQUEST_STATUS_IO_PENDING;
      case URL_REQUEST_STATUS_CANCELED:
        return com.teamdev.jxbrowser.net.UrlRequestStatus.URL_REQUEST_STATUS_CANCELED;
      case URL_REQUEST_STATUS_FAILED:
        return com.teamdev.jxbrowser.net.UrlRequestStatus.URL_REQUEST_STATUS_FAILED;
      // Reached for URL_REQUEST_STATUS_UNSPECIFIED and UNRECOGNIZED, so a status never set on the
      // wire throws here.
      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  /** 
   Returns the corresponding enum constant for the given public API enum.
   The public API enum must have exactly 5 values, otherwise an IllegalStateException is thrown.
   */
  public static UrlRequestStatus fromPublic(com.teamdev.jxbrowser.net.UrlRequestStatus publicEnum) {
    // A null input fails here before getClass below would throw.
    Preconditions.checkNotNull(publicEnum);
    int expectedValueCount = 5;
    com.teamdev.jxbrowser.net.UrlRequestStatus[] enumValues = publicEnum.getClass().getEnumConstants();
    if (enumValues.length != expectedValueCount) {
      throw new IllegalStateException("Enum value count mismatch. " +
          "Expected " + expectedValueCount + " but found " + enumValues.length);
    }
    switch (publicEnum) {
      case UNKNOWN:
        return URL_REQUEST_STATUS_UNKNOWN;
      case URL_REQUEST_STATUS_SUCCESS:
        return URL_REQUEST_STATUS_SUCCESS;
      case URL_REQUEST_STATUS_IO_PENDING:
        return URL_REQUEST_STATUS_IO_PENDING;
      case URL_REQUEST_STATUS_CANCELED:
        return URL_REQUEST_STATUS_CANCELED;
      case URL_REQUEST_STATUS_FAILED:
        return URL_REQUEST_STATUS_FAILED;
      // Only reachable if a public constant is added without updating this switch and the count
      // check.
      default:
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }

  // @@protoc_insertion_point(enum_scope:rpc.net.UrlRequestStatus)
}
