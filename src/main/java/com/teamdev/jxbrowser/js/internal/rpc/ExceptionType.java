/*
 * Lists exception kinds by wire number and converts between those numbers, the constants and
 * protobuf descriptors. The numbers fall in groups: 0 to 37 with gaps at 6 and 16, then 1000 to
 * 1004, then 2000. Because of these gaps a constant's number is not its ordinal, so lookup by
 * number uses a switch, while lookup by descriptor uses the ordinal. forNumber and the value map
 * built on it return null for unlisted numbers; getNumber and getValueDescriptor reject
 * UNRECOGNIZED. The enum's descriptor is the first enum type in JsValueProto's file.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public enum ExceptionType
    implements ProtocolMessageEnum {
  /**
   * Each constant carries its own wire number, which drifts from the ordinal after the gap at 6:
   * NO_MODIFICATION_ALLOWED_ERROR has number 7 but ordinal 6.
   */
  EXCEPTION_TYPE_UNSPECIFIED(0),
  TYPE_NO_ERROR(1),
  INDEX_SIZE_ERROR(2),
  HIERARCHY_REQUEST_ERROR(3),
  WRONG_DOCUMENT_ERROR(4),
  INVALID_CHARACTER_ERROR(5),
  NO_MODIFICATION_ALLOWED_ERROR(7),
  NOT_FOUND_ERROR(8),
  NOT_SUPPORTED_ERROR(9),
  IN_USE_ATTRIBUTE_ERROR(10),
  INVALID_STATE_ERROR(11),
  SYNTAX_ERROR(12),
  INVALID_MODIFICATION_ERROR(13),
  NAMESPACE_ERROR(14),
  INVALID_ACCESS_ERROR(15),
  TYPE_MISMATCH_ERROR(17),
  SECURITY_ERROR(18),
  NETWORK_ERROR(19),
  ABORT_ERROR(20),
  URL_MISMATCH_ERROR(21),
  QUOTA_EXCEEDED_ERROR(22),
  TIMEOUT_ERROR(23),
  INVALID_NODE_TYPE_ERROR(24),
  DATA_CLONE_ERROR(25),
  ENCODING_ERROR(26),
  NOT_READABLE_ERROR(27),
  UNKNOWN_ERROR(28),
  CONSTRAINT_ERROR(29),
  DATA_ERROR(30),
  TRANSACTION_INACTIVE_ERROR(31),
  READONLY_ERROR(32),
  VERSION_ERROR(33),
  OPERATION_ERROR(34),
  NOT_ALLOWED_ERROR(35),
  PATH_EXISTS_ERROR(36),
  PERMISSION_DENIED_ERROR(37),
  /**
   * The numbers jump to 1000 here and to 2000 for V8_EXCEPTION, while ordinals keep counting by
   * one: ECMA_ERROR is ordinal 36 and V8_EXCEPTION ordinal 41.
   */
  ECMA_ERROR(1000),
  RANGE_ERROR(1001),
  REFERENCE_ERROR(1002),
  ECMA_SYNTAX_ERROR(1003),
  TYPE_ERROR(1004),
  V8_EXCEPTION(2000),
  /**
   * -1 is not a real wire number: getNumber and getValueDescriptor throw for it, and
   * valueOf(descriptor) returns it only when the descriptor index is -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * Each constant's number again as a compile-time int, usable in switch labels; each must stay
   * equal to the matching constructor argument above.
   */
  public static final int EXCEPTION_TYPE_UNSPECIFIED_VALUE = 0;
  public static final int TYPE_NO_ERROR_VALUE = 1;
  public static final int INDEX_SIZE_ERROR_VALUE = 2;
  public static final int HIERARCHY_REQUEST_ERROR_VALUE = 3;
  public static final int WRONG_DOCUMENT_ERROR_VALUE = 4;
  public static final int INVALID_CHARACTER_ERROR_VALUE = 5;
  public static final int NO_MODIFICATION_ALLOWED_ERROR_VALUE = 7;
  public static final int NOT_FOUND_ERROR_VALUE = 8;
  public static final int NOT_SUPPORTED_ERROR_VALUE = 9;
  public static final int IN_USE_ATTRIBUTE_ERROR_VALUE = 10;
  public static final int INVALID_STATE_ERROR_VALUE = 11;
  public static final int SYNTAX_ERROR_VALUE = 12;
  public static final int INVALID_MODIFICATION_ERROR_VALUE = 13;
  public static final int NAMESPACE_ERROR_VALUE = 14;
  public static final int INVALID_ACCESS_ERROR_VALUE = 15;
  public static final int TYPE_MISMATCH_ERROR_VALUE = 17;
  public static final int SECURITY_ERROR_VALUE = 18;
  public static final int NETWORK_ERROR_VALUE = 19;
  public static final int ABORT_ERROR_VALUE = 20;
  public static final int URL_MISMATCH_ERROR_VALUE = 21;
  public static final int QUOTA_EXCEEDED_ERROR_VALUE = 22;
  public static final int TIMEOUT_ERROR_VALUE = 23;
  public static final int INVALID_NODE_TYPE_ERROR_VALUE = 24;
  public static final int DATA_CLONE_ERROR_VALUE = 25;
  public static final int ENCODING_ERROR_VALUE = 26;
  public static final int NOT_READABLE_ERROR_VALUE = 27;
  public static final int UNKNOWN_ERROR_VALUE = 28;
  public static final int CONSTRAINT_ERROR_VALUE = 29;
  public static final int DATA_ERROR_VALUE = 30;
  public static final int TRANSACTION_INACTIVE_ERROR_VALUE = 31;
  public static final int READONLY_ERROR_VALUE = 32;
  public static final int VERSION_ERROR_VALUE = 33;
  public static final int OPERATION_ERROR_VALUE = 34;
  public static final int NOT_ALLOWED_ERROR_VALUE = 35;
  public static final int PATH_EXISTS_ERROR_VALUE = 36;
  public static final int PERMISSION_DENIED_ERROR_VALUE = 37;
  public static final int ECMA_ERROR_VALUE = 1000;
  public static final int RANGE_ERROR_VALUE = 1001;
  public static final int REFERENCE_ERROR_VALUE = 1002;
  public static final int ECMA_SYNTAX_ERROR_VALUE = 1003;
  public static final int TYPE_ERROR_VALUE = 1004;
  public static final int V8_EXCEPTION_VALUE = 2000;

  static {
    // Checks the protobuf runtime against these version numbers when the class loads; a mismatch
    // makes class initialization fail.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "ExceptionType");
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1, which is not a valid wire number, so it is rejected instead of
    // returned.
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
  public static ExceptionType valueOf(int value) {
    // Kept only as a deprecated alias, so it returns null for unknown numbers exactly as forNumber
    // does.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ExceptionType forNumber(int value) {
    // Unlisted numbers such as 6, 16, 38 or 999 fall to the default and give null, not
    // UNRECOGNIZED.
    switch (value) {
      case 0: return EXCEPTION_TYPE_UNSPECIFIED;
      case 1: return TYPE_NO_ERROR;
      case 2: return INDEX_SIZE_ERROR;
      case 3: return HIERARCHY_REQUEST_ERROR;
      case 4: return WRONG_DOCUMENT_ERROR;
      case 5: return INVALID_CHARACTER_ERROR;
      case 7: return NO_MODIFICATION_ALLOWED_ERROR;
      case 8: return NOT_FOUND_ERROR;
      case 9: return NOT_SUPPORTED_ERROR;
      case 10: return IN_USE_ATTRIBUTE_ERROR;
      case 11: return INVALID_STATE_ERROR;
      case 12: return SYNTAX_ERROR;
      case 13: return INVALID_MODIFICATION_ERROR;
      case 14: return NAMESPACE_ERROR;
      case 15: return INVALID_ACCESS_ERROR;
      case 17: return TYPE_MISMATCH_ERROR;
      case 18: return SECURITY_ERROR;
      case 19: return NETWORK_ERROR;
      case 20: return ABORT_ERROR;
      case 21: return URL_MISMATCH_ERROR;
      case 22: return QUOTA_EXCEEDED_ERROR;
      case 23: return TIMEOUT_ERROR;
      case 24: return INVALID_NODE_TYPE_ERROR;
      case 25: return DATA_CLONE_ERROR;
      case 26: return ENCODING_ERROR;
      case 27: return NOT_READABLE_ERROR;
      case 28: return UNKNOWN_ERROR;
      case 29: return CONSTRAINT_ERROR;
      case 30: return DATA_ERROR;
      case 31: return TRANSACTION_INACTIVE_ERROR;
      case 32: return READONLY_ERROR;
      case 33: return VERSION_ERROR;
      case 34: return OPERATION_ERROR;
      case 35: return NOT_ALLOWED_ERROR;
      case 36: return PATH_EXISTS_ERROR;
      case 37: return PERMISSION_DENIED_ERROR;
      case 1000: return ECMA_ERROR;
      case 1001: return RANGE_ERROR;
      case 1002: return REFERENCE_ERROR;
      case 1003: return ECMA_SYNTAX_ERROR;
      case 1004: return TYPE_ERROR;
      case 2000: return V8_EXCEPTION;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ExceptionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Gives the protobuf runtime lookup by number by delegating to forNumber, so it also yields null
   * for unknown numbers.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      ExceptionType> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ExceptionType>() {
          public ExceptionType findValueByNumber(int number) {
            return ExceptionType.forNumber(number);
          }
        };

  @Override
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Uses the ordinal, not the wire number: TYPE_MISMATCH_ERROR, number 17, is ordinal 15 and
    // gets descriptor value 15. This holds only while declaration order matches the descriptor's
    // value order.
    return getDescriptor().getValue(ordinal());
  }
  @Override
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    // Returns the same shared descriptor as the static getDescriptor(), so it is the same for
    // every constant.
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // ExceptionType is the first enum type, index 0, in JsValueProto's file descriptor.
    return com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once, because values() returns a new array on each call.
   */
  private static final ExceptionType[] VALUES = values();

  public static ExceptionType valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Compared by identity, so only the exact descriptor instance from getDescriptor() is
    // accepted.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // The descriptor index is the ordinal, so index 6 gives NO_MODIFICATION_ALLOWED_ERROR even
    // though its wire number is 7.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private ExceptionType(int value) {
    this.value = value;
  }
}
