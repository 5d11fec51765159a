/*
 * Maps the credit-card network numbers used on the wire to enum constants and back, and converts
 * between these constants and the public card.CreditCardNetwork enum. forNumber does the
 * number-to-constant lookup: valueOf(int) and the runtime's value map both delegate to it, and
 * getNumber goes the other way. Descriptor lookups pair each constant with an entry of enum type 0
 * in CreditCardNetworkProto by ordinal, so the declaration order here must match the descriptor.
 * toPublic and fromPublic first check that the public enum has exactly twelve constants, then
 * translate name by name. CREDIT_CARD_NETWORK_UNSPECIFIED and UNRECOGNIZED have no public
 * counterpart.
 */
package com.teamdev.jxbrowser.card.internal.rpc;

import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.CreditCardNetwork}
 */
public enum CreditCardNetwork
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>CREDIT_CARD_NETWORK_UNSPECIFIED = 0;</code>
   */
  CREDIT_CARD_NETWORK_UNSPECIFIED(0),
  /**
   * <code>CREDIT_CARD_NETWORK_UNKNOWN = 1;</code>
   */
  CREDIT_CARD_NETWORK_UNKNOWN(1),
  /**
   * <code>AMERICAN_EXPRESS = 2;</code>
   */
  AMERICAN_EXPRESS(2),
  /**
   * <code>DINERS = 3;</code>
   */
  DINERS(3),
  /**
   * <code>DISCOVER = 4;</code>
   */
  DISCOVER(4),
  /**
   * <code>ELO = 5;</code>
   */
  ELO(5),
  /**
   * <code>GENERIC = 6;</code>
   */
  GENERIC(6),
  /**
   * <code>JCB = 7;</code>
   */
  JCB(7),
  /**
   * <code>MASTER_CARD = 8;</code>
   */
  MASTER_CARD(8),
  /**
   * <code>MIR = 9;</code>
   */
  MIR(9),
  /**
   * <code>TROY = 10;</code>
   */
  TROY(10),
  /**
   * <code>UNION_PAY = 11;</code>
   */
  UNION_PAY(11),
  /**
   * <code>VISA = 12;</code>
   */
  VISA(12),
  /**
   * UNRECOGNIZED stands for a wire number that matches no other constant and has no number of its
   * own, so getNumber and getValueDescriptor throw for it. In this class it is returned only by
   * valueOf(EnumValueDescriptor), when the descriptor index is -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CREDIT_CARD_NETWORK_UNSPECIFIED = 0;</code>
   */
  public static final int CREDIT_CARD_NETWORK_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CREDIT_CARD_NETWORK_UNKNOWN = 1;</code>
   */
  public static final int CREDIT_CARD_NETWORK_UNKNOWN_VALUE = 1;
  /**
   * <code>AMERICAN_EXPRESS = 2;</code>
   */
  public static final int AMERICAN_EXPRESS_VALUE = 2;
  /**
   * <code>DINERS = 3;</code>
   */
  public static final int DINERS_VALUE = 3;
  /**
   * <code>DISCOVER = 4;</code>
   */
  public static final int DISCOVER_VALUE = 4;
  /**
   * <code>ELO = 5;</code>
   */
  public static final int ELO_VALUE = 5;
  /**
   * <code>GENERIC = 6;</code>
   */
  public static final int GENERIC_VALUE = 6;
  /**
   * <code>JCB = 7;</code>
   */
  public static final int JCB_VALUE = 7;
  /**
   * <code>MASTER_CARD = 8;</code>
   */
  public static final int MASTER_CARD_VALUE = 8;
  /**
   * <code>MIR = 9;</code>
   */
  public static final int MIR_VALUE = 9;
  /**
   * <code>TROY = 10;</code>
   */
  public static final int TROY_VALUE = 10;
  /**
   * <code>UNION_PAY = 11;</code>
   */
  public static final int UNION_PAY_VALUE = 11;
  /**
   * <code>VISA = 12;</code>
   */
  public static final int VISA_VALUE = 12;

  static {
    // Class initialization fails here if the bundled protobuf runtime does not accept the version
    // numbers below, so a mismatch shows up on first use of the enum rather than later during
    // message handling.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CreditCardNetwork");
  }

  public final int getNumber() {
    // UNRECOGNIZED holds -1, which is not a valid wire number, so asking for its number throws
    // instead of returning -1.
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
  public static CreditCardNetwork valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CreditCardNetwork forNumber(int value) {
    // Example: 8 returns MASTER_CARD, while 13 or -1 fall to default and return null rather than
    // UNRECOGNIZED, so callers must handle null.
    switch (value) {
      case 0: return CREDIT_CARD_NETWORK_UNSPECIFIED;
      case 1: return CREDIT_CARD_NETWORK_UNKNOWN;
      case 2: return AMERICAN_EXPRESS;
      case 3: return DINERS;
      case 4: return DISCOVER;
      case 5: return ELO;
      case 6: return GENERIC;
      case 7: return JCB;
      case 8: return MASTER_CARD;
      case 9: return MIR;
      case 10: return TROY;
      case 11: return UNION_PAY;
      case 12: return VISA;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<CreditCardNetwork>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The runtime resolves numbers for this enum through findValueByNumber, which gives the same
   * null as forNumber for a number without a constant.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      CreditCardNetwork> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<CreditCardNetwork>() {
          public CreditCardNetwork findValueByNumber(int number) {
            return CreditCardNetwork.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // ordinal() doubles as the descriptor's value index, so AMERICAN_EXPRESS has ordinal 2 and
    // descriptor index 2. This holds only while constants keep descriptor order with UNRECOGNIZED
    // last, and UNRECOGNIZED, which has no entry, is excluded above.
    return getDescriptor().getValue(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // The enum is enum type 0 in CreditCardNetworkProto's file descriptor, and the first call here
    // runs that class's static initialization.
    return CreditCardNetworkProto.getDescriptor().getEnumType(0);
  }

  /**
   * values() returns a fresh copy on each call, so the array is cached once for the indexed lookup
   * in valueOf(EnumValueDescriptor).
   */
  private static final CreditCardNetwork[] VALUES = values();

  public static CreditCardNetwork valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // The comparison is by identity, so a descriptor from any other enum type is rejected even
    // when its index would fit in VALUES.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 has no slot in VALUES, so it maps to UNRECOGNIZED. Any other index equals the
    // constant's ordinal: 12 gives VISA.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private CreditCardNetwork(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:rpc.CreditCardNetwork)
  @SuppressWarnings("unchecked")
  public com.teamdev.jxbrowser.card.CreditCardNetwork toPublic() {
    Class<com.teamdev.jxbrowser.card.CreditCardNetwork> c =
            (Class<com.teamdev.jxbrowser.card.CreditCardNetwork>)com.teamdev.jxbrowser.card.CreditCardNetwork.class;
    // This check runs on every call, before the switch. If the public enum gains or loses a
    // constant, conversion fails at once with both counts in the message instead of leaving a
    // public value unmapped. Twelve matches the twelve cases below, which leave out
    // CREDIT_CARD_NETWORK_UNSPECIFIED and UNRECOGNIZED.
    if (c.getEnumConstants().length != the_jxbrowser_remoting_protocol_value_count) {
      throw new IllegalStateException("Enum value count mismatch." +
              " Expected " + the_jxbrowser_remoting_protocol_value_count +
              " but found " + c.getEnumConstants().length);
    }
    // Names map one to one except CREDIT_CARD_NETWORK_UNKNOWN, which becomes the public UNKNOWN.
    // CREDIT_CARD_NETWORK_UNSPECIFIED and UNRECOGNIZED reach default and throw, so an unset
    // network must not be passed here.
    switch (this) {
      case CREDIT_CARD_NETWORK_UNKNOWN:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.UNKNOWN;
      case AMERICAN_EXPRESS:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.AMERICAN_EXPRESS;
      case DINERS:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.DINERS;
      case DISCOVER:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.DISCOVER;
      case ELO:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.ELO;
      case GENERIC:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.GENERIC;
      case JCB:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.JCB;
      case MASTER_CARD:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.MASTER_CARD;
      case MIR:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.MIR;
      case TROY:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.TROY;
      case UNION_PAY:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.UNION_PAY;
      case VISA:
        return com.teamdev.jxbrowser.card.CreditCardNetwork.VISA;
      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  public static CreditCardNetwork fromPublic(com.teamdev.jxbrowser.card.CreditCardNetwork publicEnum) {
    // The argument goes through Preconditions.checkNotNull before getClass is called on it below.
    Preconditions.checkNotNull(publicEnum);
    Class<? extends com.teamdev.jxbrowser.card.CreditCardNetwork> c = publicEnum.getClass();
    // This is the same twelve-constant check as in toPublic, so both directions of conversion fail
    // together when the public enum changes.
    if (c.getEnumConstants().length != the_jxbrowser_remoting_protocol_value_count) {
      throw new IllegalStateException("Enum value count mismatch." +
              " Expected " + the_jxbrowser_remoting_protocol_value_count +
              " but found " + c.getEnumConstants().length);
    }
    // This is the inverse of toPublic: UNKNOWN becomes CREDIT_CARD_NETWORK_UNKNOWN and each other
    // public constant maps to the constant of the same name. CREDIT_CARD_NETWORK_UNSPECIFIED is
    // never returned.
    switch (publicEnum) {
      case UNKNOWN:
        return CREDIT_CARD_NETWORK_UNKNOWN;
      case AMERICAN_EXPRESS:
        return AMERICAN_EXPRESS;
      case DINERS:
        return DINERS;
      case DISCOVER:
        return DISCOVER;
      case ELO:
        return ELO;
      case GENERIC:
        return GENERIC;
      case JCB:
        return JCB;
      case MASTER_CARD:
        return MASTER_CARD;
      case MIR:
        return MIR;
      case TROY:
        return TROY;
      case UNION_PAY:
        return UNION_PAY;
      case VISA:
        return VISA;
      default:
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }

  /**
   * As a static final int with a constant initializer, this is a compile-time constant inlined
   * into toPublic and fromPublic, so declaring it after them causes no initialization-order issue.
   * It must equal the number of constants in the public enum.
   */
  private static final int the_jxbrowser_remoting_protocol_value_count = 12;
}
