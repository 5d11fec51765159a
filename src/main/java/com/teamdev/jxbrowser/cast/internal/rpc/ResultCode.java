package com.teamdev.jxbrowser.cast.internal.rpc;

/**
 * Identifies an operation status reported to a client.
 *
 * <p>Protobuf type {@code rpc.cast.ResultCode}
 */
public enum ResultCode
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <pre>
   * Default value. For internal use.
   * </pre>
   *
   * <code>RESULT_CODE_UNSPECIFIED = 0;</code>
   */
  RESULT_CODE_UNSPECIFIED(0),
  /**
   * <pre>
   * The error was not recognized or was not handled.
   * </pre>
   *
   * <code>UNKNOWN_ERROR = 1;</code>
   */
  UNKNOWN_ERROR(1),
  /**
   * <pre>
   * The operation was successful.
   * </pre>
   *
   * <code>OK = 2;</code>
   */
  OK(2),
  /**
   * <pre>
   * The operation has timed out.
   * </pre>
   *
   * <code>TIMED_OUT = 3;</code>
   */
  TIMED_OUT(3),
  /**
   * <pre>
   * There were no cast session to perform requested action on.
   * </pre>
   *
   * <code>CAST_SESSION_NOT_FOUND = 4;</code>
   */
  CAST_SESSION_NOT_FOUND(4),
  /**
   * <pre>
   * The requested receiver could not be found or is no longer available.
   * </pre>
   *
   * <code>RECEIVER_NOT_FOUND = 5;</code>
   */
  RECEIVER_NOT_FOUND(5),
  /**
   * <pre>
   * The origin of the request is invalid.
   * </pre>
   *
   * <code>INVALID_ORIGIN = 6;</code>
   */
  INVALID_ORIGIN(6),
  /**
   * <pre>
   * No provider that is capable of handling the request exists.
   * </pre>
   *
   * <code>NO_SUPPORTED_PROVIDER = 7;</code>
   */
  NO_SUPPORTED_PROVIDER(7),
  /**
   * <pre>
   * The request was cancelled by the client.
   * </pre>
   *
   * <code>CANCELLED = 8;</code>
   */
  CANCELLED(8),
  /**
   * <pre>
   * A cast session was already established.
   * </pre>
   *
   * <code>CAST_SESSION_ALREADY_EXISTS = 9;</code>
   */
  CAST_SESSION_ALREADY_EXISTS(9),
  /**
   * <pre>
   * The desktop-picking process failed.
   * </pre>
   *
   * <code>DESKTOP_PICKER_FAILED = 10;</code>
   */
  DESKTOP_PICKER_FAILED(10),
  /**
   * <pre>
   * The existing session has been terminated abruptly and is no longer available.
   * </pre>
   *
   * <code>CAST_SESSION_ALREADY_TERMINATED = 11;</code>
   */
  CAST_SESSION_ALREADY_TERMINATED(11),
  /**
   * <pre>
   * The operation was skipped because an identical prior
   * one was already performed.
   * </pre>
   *
   * <code>REDUNDANT_REQUEST = 12;</code>
   */
  REDUNDANT_REQUEST(12),
  /**
   * <pre>
   * The request has been blocked by user choice.
   * </pre>
   *
   * <code>USER_NOT_ALLOWED = 13;</code>
   */
  USER_NOT_ALLOWED(13),
  /**
   * <pre>
   * Indicates that the notification subsystem is disabled
   * leaving notifications undeliverable.
   * </pre>
   *
   * <code>NOTIFICATION_DISABLED = 14;</code>
   */
  NOTIFICATION_DISABLED(14),
  /**
   * This constant stands for a wire number that this enum does not know. It has no number of its
   * own: getNumber and getValueDescriptor throw for it, and toPublic rejects it. Its -1 argument
   * is only a placeholder.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Runs once when the class loads. It checks that the bundled protobuf runtime accepts code
    // built for version 4.36.0. A mismatch fails class initialization, so every later use of this
    // enum fails too.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ResultCode");
  }
  /**
   * <pre>
   * Default value. For internal use.
   * </pre>
   *
   * <code>RESULT_CODE_UNSPECIFIED = 0;</code>
   */
  public static final int RESULT_CODE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * The error was not recognized or was not handled.
   * </pre>
   *
   * <code>UNKNOWN_ERROR = 1;</code>
   */
  public static final int UNKNOWN_ERROR_VALUE = 1;
  /**
   * <pre>
   * The operation was successful.
   * </pre>
   *
   * <code>OK = 2;</code>
   */
  public static final int OK_VALUE = 2;
  /**
   * <pre>
   * The operation has timed out.
   * </pre>
   *
   * <code>TIMED_OUT = 3;</code>
   */
  public static final int TIMED_OUT_VALUE = 3;
  /**
   * <pre>
   * There were no cast session to perform requested action on.
   * </pre>
   *
   * <code>CAST_SESSION_NOT_FOUND = 4;</code>
   */
  public static final int CAST_SESSION_NOT_FOUND_VALUE = 4;
  /**
   * <pre>
   * The requested receiver could not be found or is no longer available.
   * </pre>
   *
   * <code>RECEIVER_NOT_FOUND = 5;</code>
   */
  public static final int RECEIVER_NOT_FOUND_VALUE = 5;
  /**
   * <pre>
   * The origin of the request is invalid.
   * </pre>
   *
   * <code>INVALID_ORIGIN = 6;</code>
   */
  public static final int INVALID_ORIGIN_VALUE = 6;
  /**
   * <pre>
   * No provider that is capable of handling the request exists.
   * </pre>
   *
   * <code>NO_SUPPORTED_PROVIDER = 7;</code>
   */
  public static final int NO_SUPPORTED_PROVIDER_VALUE = 7;
  /**
   * <pre>
   * The request was cancelled by the client.
   * </pre>
   *
   * <code>CANCELLED = 8;</code>
   */
  public static final int CANCELLED_VALUE = 8;
  /**
   * <pre>
   * A cast session was already established.
   * </pre>
   *
   * <code>CAST_SESSION_ALREADY_EXISTS = 9;</code>
   */
  public static final int CAST_SESSION_ALREADY_EXISTS_VALUE = 9;
  /**
   * <pre>
   * The desktop-picking process failed.
   * </pre>
   *
   * <code>DESKTOP_PICKER_FAILED = 10;</code>
   */
  public static final int DESKTOP_PICKER_FAILED_VALUE = 10;
  /**
   * <pre>
   * The existing session has been terminated abruptly and is no longer available.
   * </pre>
   *
   * <code>CAST_SESSION_ALREADY_TERMINATED = 11;</code>
   */
  public static final int CAST_SESSION_ALREADY_TERMINATED_VALUE = 11;
  /**
   * <pre>
   * The operation was skipped because an identical prior
   * one was already performed.
   * </pre>
   *
   * <code>REDUNDANT_REQUEST = 12;</code>
   */
  public static final int REDUNDANT_REQUEST_VALUE = 12;
  /**
   * <pre>
   * The request has been blocked by user choice.
   * </pre>
   *
   * <code>USER_NOT_ALLOWED = 13;</code>
   */
  public static final int USER_NOT_ALLOWED_VALUE = 13;
  /**
   * <pre>
   * Indicates that the notification subsystem is disabled
   * leaving notifications undeliverable.
   * </pre>
   *
   * <code>NOTIFICATION_DISABLED = 14;</code>
   */
  public static final int NOTIFICATION_DISABLED_VALUE = 14;


  /**
   * This works for every constant except UNRECOGNIZED, which throws. For example, OK.getNumber()
   * returns 2.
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
  public static ResultCode valueOf(int value) {
    // This keeps the same null-for-unknown behavior as forNumber.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ResultCode forNumber(int value) {
    // An unknown number returns null, not UNRECOGNIZED, so callers must check for null. For
    // example, forNumber(15) and forNumber(-1) both return null. When you add a code, it needs a
    // case here, a constant, and a _VALUE field, all with the same number.
    switch (value) {
      case 0: return RESULT_CODE_UNSPECIFIED;
      case 1: return UNKNOWN_ERROR;
      case 2: return OK;
      case 3: return TIMED_OUT;
      case 4: return CAST_SESSION_NOT_FOUND;
      case 5: return RECEIVER_NOT_FOUND;
      case 6: return INVALID_ORIGIN;
      case 7: return NO_SUPPORTED_PROVIDER;
      case 8: return CANCELLED;
      case 9: return CAST_SESSION_ALREADY_EXISTS;
      case 10: return DESKTOP_PICKER_FAILED;
      case 11: return CAST_SESSION_ALREADY_TERMINATED;
      case 12: return REDUNDANT_REQUEST;
      case 13: return USER_NOT_ALLOWED;
      case 14: return NOTIFICATION_DISABLED;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ResultCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The runtime uses this map to turn wire numbers into constants. It delegates to forNumber, so
   * an unknown number also gives null here.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      ResultCode> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ResultCode>() {
          public ResultCode findValueByNumber(int number) {
            return ResultCode.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // This looks up the descriptor by ordinal. It works only while the constants are declared in
    // the same order as the values in the descriptor, with UNRECOGNIZED last. Reordering the
    // constants would return the wrong descriptor.
    return getDescriptor().getValue(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.cast.internal.rpc.ResultCodeProto.getDescriptor().getEnumType(0);
  }

  /**
   * This array is cached once, so valueOf does not copy values() on each call. It is indexed by
   * descriptor index, which relies on the same declaration order.
   */
  private static final ResultCode[] VALUES = values();

  public static ResultCode valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // A descriptor from another enum type is rejected, even if its index happens to fit this
    // array.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value with no known entry, so it maps to UNRECOGNIZED instead of
    // indexing the array.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private ResultCode(int value) {
    this.value = value;
  }

  public com.teamdev.jxbrowser.cast.ResultCode toPublic() {
    // The public enum must have exactly 14 constants, one for each code from 1 to 14.
    // RESULT_CODE_UNSPECIFIED and UNRECOGNIZED have no public counterpart, so this enum has 16
    // constants against 14. If a constant is added to the public enum without updating this
    // mapping, the count check fails here instead of silently missing a case.
    if(com.teamdev.jxbrowser.cast.ResultCode.class.getEnumConstants().length != 14) {
      throw new IllegalStateException("Enum value count mismatch. Expected 14 but found " + com.teamdev.jxbrowser.cast.ResultCode.class.getEnumConstants().length);
    }
    switch (this) {
      case UNKNOWN_ERROR: return com.teamdev.jxbrowser.cast.ResultCode.UNKNOWN_ERROR;
      case OK: return com.teamdev.jxbrowser.cast.ResultCode.OK;
      case TIMED_OUT: return com.teamdev.jxbrowser.cast.ResultCode.TIMED_OUT;
      case CAST_SESSION_NOT_FOUND: return com.teamdev.jxbrowser.cast.ResultCode.CAST_SESSION_NOT_FOUND;
      case RECEIVER_NOT_FOUND: return com.teamdev.jxbrowser.cast.ResultCode.RECEIVER_NOT_FOUND;
      case INVALID_ORIGIN: return com.teamdev.jxbrowser.cast.ResultCode.INVALID_ORIGIN;
      case NO_SUPPORTED_PROVIDER: return com.teamdev.jxbrowser.cast.ResultCode.NO_SUPPORTED_PROVIDER;
      case CANCELLED: return com.teamdev.jxbrowser.cast.ResultCode.CANCELLED;
      case CAST_SESSION_ALREADY_EXISTS: return com.teamdev.jxbrowser.cast.ResultCode.CAST_SESSION_ALREADY_EXISTS;
      case DESKTOP_PICKER_FAILED: return com.teamdev.jxbrowser.cast.ResultCode.DESKTOP_PICKER_FAILED;
      case CAST_SESSION_ALREADY_TERMINATED: return com.teamdev.jxbrowser.cast.ResultCode.CAST_SESSION_ALREADY_TERMINATED;
      case REDUNDANT_REQUEST: return com.teamdev.jxbrowser.cast.ResultCode.REDUNDANT_REQUEST;
      case USER_NOT_ALLOWED: return com.teamdev.jxbrowser.cast.ResultCode.USER_NOT_ALLOWED;
      case NOTIFICATION_DISABLED: return com.teamdev.jxbrowser.cast.ResultCode.NOTIFICATION_DISABLED;
      // RESULT_CODE_UNSPECIFIED and UNRECOGNIZED reach this branch. They cannot be shown to public
      // callers, so they throw.
      default: throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  public static ResultCode fromPublic(
      com.teamdev.jxbrowser.cast.ResultCode publicEnum) {
    // A null public value is rejected before the switch. Switching on null would throw a less
    // clear exception.
    com.teamdev.jxbrowser.internal.Preconditions.checkNotNull(publicEnum);
    // This is the same 14-constant check as in toPublic. It keeps both directions failing the same
    // way when the public enum drifts.
    if(publicEnum.getClass().getEnumConstants().length != 14) {
      throw new IllegalStateException("Enum value count mismatch. Expected 14 but found " + publicEnum.getClass().getEnumConstants().length);
    }
    switch (publicEnum) {
      case UNKNOWN_ERROR: return UNKNOWN_ERROR;
      case OK: return OK;
      case TIMED_OUT: return TIMED_OUT;
      case CAST_SESSION_NOT_FOUND: return CAST_SESSION_NOT_FOUND;
      case RECEIVER_NOT_FOUND: return RECEIVER_NOT_FOUND;
      case INVALID_ORIGIN: return INVALID_ORIGIN;
      case NO_SUPPORTED_PROVIDER: return NO_SUPPORTED_PROVIDER;
      case CANCELLED: return CANCELLED;
      case CAST_SESSION_ALREADY_EXISTS: return CAST_SESSION_ALREADY_EXISTS;
      case DESKTOP_PICKER_FAILED: return DESKTOP_PICKER_FAILED;
      case CAST_SESSION_ALREADY_TERMINATED: return CAST_SESSION_ALREADY_TERMINATED;
      case REDUNDANT_REQUEST: return REDUNDANT_REQUEST;
      case USER_NOT_ALLOWED: return USER_NOT_ALLOWED;
      case NOTIFICATION_DISABLED: return NOTIFICATION_DISABLED;
      // This is reached only if the public enum gains a constant that passes the count check but
      // has no case here.
      default: throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }


  // @@protoc_insertion_point(enum_scope:rpc.cast.ResultCode)
}
