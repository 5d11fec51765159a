/*
 * Converts certificate verification statuses between three forms: protobuf wire numbers, the
 * constants of this enum, and the public com.teamdev.jxbrowser.net.tls.CertVerificationStatus
 * enum. forNumber turns a wire number into a constant and also backs the value map used by the
 * protobuf runtime, while getNumber goes the other way. Descriptor lookups go through the first
 * enum type of CertVerificationStatusProto. valueOf(EnumValueDescriptor) maps a descriptor index
 * back through the cached VALUES array. toPublic and fromPublic translate to and from the public
 * enum, and each first requires that enum to have exactly 17 constants, so any drift in size
 * throws instead of mapping wrongly.
 */
package com.teamdev.jxbrowser.net.tls.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.net.CertVerificationStatus}
 */
public enum CertVerificationStatus
    implements ProtocolMessageEnum {
  /**
   * <code>CERT_VERIFICATION_STATUS_UNSPECIFIED = 0;</code>
   */
  CERT_VERIFICATION_STATUS_UNSPECIFIED(0),
  /**
   * <code>COMMON_NAME_INVALID = 1;</code>
   */
  COMMON_NAME_INVALID(1),
  /**
   * <code>DATE_INVALID = 2;</code>
   */
  DATE_INVALID(2),
  /**
   * <code>AUTHORITY_INVALID = 3;</code>
   */
  AUTHORITY_INVALID(3),
  /**
   * <code>NO_REVOCATION_MECHANISM = 4;</code>
   */
  NO_REVOCATION_MECHANISM(4),
  /**
   * <code>UNABLE_TO_CHECK_REVOCATION = 5;</code>
   */
  UNABLE_TO_CHECK_REVOCATION(5),
  /**
   * <code>REVOKED = 6;</code>
   */
  REVOKED(6),
  /**
   * <code>INVALID = 7;</code>
   */
  INVALID(7),
  /**
   * <code>WEAK_SIGNATURE_ALGORITHM = 8;</code>
   */
  WEAK_SIGNATURE_ALGORITHM(8),
  /**
   * <code>NON_UNIQUE_NAME = 9;</code>
   */
  NON_UNIQUE_NAME(9),
  /**
   * <code>WEAK_KEY = 10;</code>
   */
  WEAK_KEY(10),
  /**
   * <code>PINNED_KEY_MISSING = 11;</code>
   */
  PINNED_KEY_MISSING(11),
  /**
   * <code>NAME_CONSTRAINT_VIOLATION = 12;</code>
   */
  NAME_CONSTRAINT_VIOLATION(12),
  /**
   * <code>VALIDITY_TOO_LONG = 13;</code>
   */
  VALIDITY_TOO_LONG(13),
  /**
   * <code>IS_EV = 14;</code>
   */
  IS_EV(14),
  /**
   * <code>REV_CHECKING_ENABLED = 15;</code>
   */
  REV_CHECKING_ENABLED(15),
  /**
   * <code>SHA1_SIGNATURE_PRESENT = 16;</code>
   */
  SHA1_SIGNATURE_PRESENT(16),
  /**
   * <code>CERTIFICATE_TRANSPARENCY_REQUIRED = 17;</code>
   */
  CERTIFICATE_TRANSPARENCY_REQUIRED(17),
  /**
   * Stands for wire numbers not listed above and has no real number. getNumber and
   * getValueDescriptor throw for it, and forNumber never returns it: unknown numbers give null
   * instead.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CERT_VERIFICATION_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int CERT_VERIFICATION_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <code>COMMON_NAME_INVALID = 1;</code>
   */
  public static final int COMMON_NAME_INVALID_VALUE = 1;
  /**
   * <code>DATE_INVALID = 2;</code>
   */
  public static final int DATE_INVALID_VALUE = 2;
  /**
   * <code>AUTHORITY_INVALID = 3;</code>
   */
  public static final int AUTHORITY_INVALID_VALUE = 3;
  /**
   * <code>NO_REVOCATION_MECHANISM = 4;</code>
   */
  public static final int NO_REVOCATION_MECHANISM_VALUE = 4;
  /**
   * <code>UNABLE_TO_CHECK_REVOCATION = 5;</code>
   */
  public static final int UNABLE_TO_CHECK_REVOCATION_VALUE = 5;
  /**
   * <code>REVOKED = 6;</code>
   */
  public static final int REVOKED_VALUE = 6;
  /**
   * <code>INVALID = 7;</code>
   */
  public static final int INVALID_VALUE = 7;
  /**
   * <code>WEAK_SIGNATURE_ALGORITHM = 8;</code>
   */
  public static final int WEAK_SIGNATURE_ALGORITHM_VALUE = 8;
  /**
   * <code>NON_UNIQUE_NAME = 9;</code>
   */
  public static final int NON_UNIQUE_NAME_VALUE = 9;
  /**
   * <code>WEAK_KEY = 10;</code>
   */
  public static final int WEAK_KEY_VALUE = 10;
  /**
   * <code>PINNED_KEY_MISSING = 11;</code>
   */
  public static final int PINNED_KEY_MISSING_VALUE = 11;
  /**
   * <code>NAME_CONSTRAINT_VIOLATION = 12;</code>
   */
  public static final int NAME_CONSTRAINT_VIOLATION_VALUE = 12;
  /**
   * <code>VALIDITY_TOO_LONG = 13;</code>
   */
  public static final int VALIDITY_TOO_LONG_VALUE = 13;
  /**
   * <code>IS_EV = 14;</code>
   */
  public static final int IS_EV_VALUE = 14;
  /**
   * <code>REV_CHECKING_ENABLED = 15;</code>
   */
  public static final int REV_CHECKING_ENABLED_VALUE = 15;
  /**
   * <code>SHA1_SIGNATURE_PRESENT = 16;</code>
   */
  public static final int SHA1_SIGNATURE_PRESENT_VALUE = 16;
  /**
   * <code>CERTIFICATE_TRANSPARENCY_REQUIRED = 17;</code>
   */
  public static final int CERTIFICATE_TRANSPARENCY_REQUIRED_VALUE = 17;

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "CertVerificationStatus");
  }

  /**
   * Only UNRECOGNIZED throws, because its -1 is not a wire number. Every other constant returns
   * the number its constructor received, so REVOKED gives 6.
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
  public static CertVerificationStatus valueOf(int value) {
    // Behaves exactly like forNumber, including returning null for numbers it does not know.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CertVerificationStatus forNumber(int value) {
    // Numbers outside 0 to 17, including -1, return null rather than UNRECOGNIZED, so callers must
    // check the result. For example, 18 falls to the default branch and yields null.
    switch (value) {
      case 0: return CERT_VERIFICATION_STATUS_UNSPECIFIED;
      case 1: return COMMON_NAME_INVALID;
      case 2: return DATE_INVALID;
      case 3: return AUTHORITY_INVALID;
      case 4: return NO_REVOCATION_MECHANISM;
      case 5: return UNABLE_TO_CHECK_REVOCATION;
      case 6: return REVOKED;
      case 7: return INVALID;
      case 8: return WEAK_SIGNATURE_ALGORITHM;
      case 9: return NON_UNIQUE_NAME;
      case 10: return WEAK_KEY;
      case 11: return PINNED_KEY_MISSING;
      case 12: return NAME_CONSTRAINT_VIOLATION;
      case 13: return VALIDITY_TOO_LONG;
      case 14: return IS_EV;
      case 15: return REV_CHECKING_ENABLED;
      case 16: return SHA1_SIGNATURE_PRESENT;
      case 17: return CERTIFICATE_TRANSPARENCY_REQUIRED;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<CertVerificationStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared lookup instance that delegates to forNumber, so it also yields null for unknown
   * numbers.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      CertVerificationStatus> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<CertVerificationStatus>() {
          public CertVerificationStatus findValueByNumber(int number) {
            return CertVerificationStatus.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // UNRECOGNIZED has no entry in the descriptor, so asking for one is a state error rather than
    // a lookup miss.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Uses the ordinal as the index into the descriptor's values, so the declaration order of the
    // constants must match the value order in the descriptor. For example, REVOKED has ordinal 6
    // and reads the value at index 6.
    return getDescriptor().getValue(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 0 selects the first enum type declared in CertVerificationStatusProto's file. The
    // first call here triggers that class's static initialization.
    return CertVerificationStatusProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once because values() returns a fresh array on each call. It is indexed by descriptor
   * index in valueOf below.
   */
  private static final CertVerificationStatus[] VALUES = values();

  public static CertVerificationStatus valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Compares by identity, so a descriptor from any other enum type is rejected even if its value
    // names match.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 is answered with UNRECOGNIZED instead of being used as an array index, which
    // would throw.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  /**
   * Wire number of the constant, set by the constructor; it is -1 only for UNRECOGNIZED.
   */
  private final int value;

  public com.teamdev.jxbrowser.net.tls.CertVerificationStatus toPublic() {
    // Switches on the public enum's constant count. A public enum with more or fewer than the 17
    // constants this table covers throws the mismatch error instead of being mapped silently.
    switch (com.teamdev.jxbrowser.net.tls.CertVerificationStatus.class.getEnumConstants().length) {
      case 17: {
        // Matches by ordinal, not by name: ordinal 1 (COMMON_NAME_INVALID) maps to the public
        // COMMON_NAME_INVALID, and so on up to ordinal 17. Ordinal 0
        // (CERT_VERIFICATION_STATUS_UNSPECIFIED) and ordinal 18 (UNRECOGNIZED) fall to the default
        // branch and throw.
        switch (ordinal()) {
          case 1: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.COMMON_NAME_INVALID;
          case 2: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.DATE_INVALID;
          case 3: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.AUTHORITY_INVALID;
          case 4: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.NO_REVOCATION_MECHANISM;
          case 5: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.UNABLE_TO_CHECK_REVOCATION;
          case 6: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.REVOKED;
          case 7: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.INVALID;
          case 8: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.WEAK_SIGNATURE_ALGORITHM;
          case 9: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.NON_UNIQUE_NAME;
          case 10: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.WEAK_KEY;
          case 11: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.PINNED_KEY_MISSING;
          case 12: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.NAME_CONSTRAINT_VIOLATION;
          case 13: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.VALIDITY_TOO_LONG;
          case 14: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.IS_EV;
          case 15: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.REV_CHECKING_ENABLED;
          case 16: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.SHA1_SIGNATURE_PRESENT;
          case 17: return com.teamdev.jxbrowser.net.tls.CertVerificationStatus.CERTIFICATE_TRANSPARENCY_REQUIRED;
          default: throw new java.lang.IllegalStateException("Unknown enum value: " + this);
        }
      }
      default: throw new java.lang.IllegalStateException(
          "Enum value count mismatch. Expected 17 but found " +
              com.teamdev.jxbrowser.net.tls.CertVerificationStatus.class.getEnumConstants().length);
    }
  }

  public static CertVerificationStatus fromPublic(com.teamdev.jxbrowser.net.tls.CertVerificationStatus value) {
    // Checks the argument before value.getClass() is used in the count check below.
    Preconditions.checkNotNull(value);
    // Applies the same 17-constant guard as toPublic, read from the class of the argument.
    switch (value.getClass().getEnumConstants().length) {
      case 17: {
        // Matches by constant name. Every non-default branch returns a constant numbered 1 to 17,
        // so this method never yields CERT_VERIFICATION_STATUS_UNSPECIFIED or UNRECOGNIZED.
        switch (value) {
          case COMMON_NAME_INVALID: return COMMON_NAME_INVALID;
          case DATE_INVALID: return DATE_INVALID;
          case AUTHORITY_INVALID: return AUTHORITY_INVALID;
          case NO_REVOCATION_MECHANISM: return NO_REVOCATION_MECHANISM;
          case UNABLE_TO_CHECK_REVOCATION: return UNABLE_TO_CHECK_REVOCATION;
          case REVOKED: return REVOKED;
          case INVALID: return INVALID;
          case WEAK_SIGNATURE_ALGORITHM: return WEAK_SIGNATURE_ALGORITHM;
          case NON_UNIQUE_NAME: return NON_UNIQUE_NAME;
          case WEAK_KEY: return WEAK_KEY;
          case PINNED_KEY_MISSING: return PINNED_KEY_MISSING;
          case NAME_CONSTRAINT_VIOLATION: return NAME_CONSTRAINT_VIOLATION;
          case VALIDITY_TOO_LONG: return VALIDITY_TOO_LONG;
          case IS_EV: return IS_EV;
          case REV_CHECKING_ENABLED: return REV_CHECKING_ENABLED;
          case SHA1_SIGNATURE_PRESENT: return SHA1_SIGNATURE_PRESENT;
          case CERTIFICATE_TRANSPARENCY_REQUIRED: return CERTIFICATE_TRANSPARENCY_REQUIRED;
          default: throw new java.lang.IllegalStateException("Unable to convert from: " + value);
        }
      }
      default: throw new java.lang.IllegalStateException(
          "Enum value count mismatch. Expected 17 but found " +
              value.getClass().getEnumConstants().length);
    }
  }


  /**
   * Each constant passes its own wire number here, and UNRECOGNIZED passes -1.
   */
  CertVerificationStatus(int value) {
    this.value = value;
  }
}
