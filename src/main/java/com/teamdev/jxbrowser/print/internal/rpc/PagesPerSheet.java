/*
 * Maps the page-count-per-sheet setting between its protocol buffer wire numbers, its descriptor
 * in PagesPerSheetProto and the public com.teamdev.jxbrowser.print.PagesPerSheet enum. Each
 * constant carries its wire number. forNumber and internalValueMap use that number to decode
 * incoming integers, while getValueDescriptor and valueOf(EnumValueDescriptor) go through the
 * descriptor by position. toPublic and fromPublic convert to and from the public enum, and both
 * refuse to run unless that enum has exactly six constants. UNRECOGNIZED has no wire number of its
 * own, so getNumber and getValueDescriptor throw for it.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Specifies a number of document pages on one print sheet.
 */
public enum PagesPerSheet implements ProtocolMessageEnum {
        /**
         * <code>PAGES_PER_SHEET_UNSPECIFIED = 0;</code>
         */
        PAGES_PER_SHEET_UNSPECIFIED(0),
        /**
         * <pre>
         * 1 document page on one print sheet.
         * </pre>
         *
         * <code>ONE = 1;</code>
         */
        ONE(1),
        /**
         * <pre>
         * 2 document pages on one print sheet.
         * </pre>
         *
         * <code>TWO = 2;</code>
         */
        TWO(2),
        /**
         * <pre>
         * 4 document pages on one print sheet.
         * </pre>
         *
         * <code>FOUR = 4;</code>
         */
        FOUR(4),
        /**
         * <pre>
         * 6 document pages on one print sheet.
         * </pre>
         *
         * <code>SIX = 6;</code>
         */
        SIX(6),
        /**
         * <pre>
         * 9 document pages on one print sheet.
         * </pre>
         *
         * <code>NINE = 9;</code>
         */
        NINE(9),
        /**
         * <pre>
         * 16 document pages on one print sheet.
         * </pre>
         *
         * <code>SIXTEEN = 16;</code>
         */
        SIXTEEN(16),
        /**
         * UNRECOGNIZED holds -1, which no forNumber case returns; only
         * valueOf(EnumValueDescriptor) yields it, for a descriptor index of -1.
         */
        UNRECOGNIZED(-1),
        ;

  /**
   * These repeat the wire numbers as compile-time int constants, so they can serve where an enum
   * constant cannot, such as switch labels on raw numbers.
   */
  public static final int PAGES_PER_SHEET_UNSPECIFIED_VALUE = 0;
  public static final int ONE_VALUE = 1;
  public static final int TWO_VALUE = 2;
  public static final int FOUR_VALUE = 4;
  public static final int SIX_VALUE = 6;
  public static final int NINE_VALUE = 9;
  public static final int SIXTEEN_VALUE = 16;

  static {
    // Runs once when the enum class is initialized, so a protobuf runtime that rejects this code
    // version shows up on first use of the enum.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PagesPerSheet");
  }

        public com.teamdev.jxbrowser.print.PagesPerSheet toPublic() {
            // The public enum must have exactly six constants, one for each constant here other
            // than PAGES_PER_SHEET_UNSPECIFIED and UNRECOGNIZED. If a constant is added there
            // without a case below, every call throws instead of quietly lacking a mapping.
            if (com.teamdev.jxbrowser.print.PagesPerSheet.class.getEnumConstants().length != 6) {
                throw new IllegalStateException("Enum value count mismatch. Expected "
                                                + 6 + " but found "
                                                + com.teamdev.jxbrowser.print.PagesPerSheet.class.getEnumConstants().length);
            }
            switch (this) {
                case ONE:
                    return com.teamdev.jxbrowser.print.PagesPerSheet.ONE;
                case TWO:
                    return com.teamdev.jxbrowser.print.PagesPerSheet.TWO;
                case FOUR:
                    return com.teamdev.jxbrowser.print.PagesPerSheet.FOUR;
                case SIX:
                    return com.teamdev.jxbrowser.print.PagesPerSheet.SIX;
                case NINE:
                    return com.teamdev.jxbrowser.print.PagesPerSheet.NINE;
                case SIXTEEN:
                    return com.teamdev.jxbrowser.print.PagesPerSheet.SIXTEEN;
            }
            // Reached for PAGES_PER_SHEET_UNSPECIFIED and UNRECOGNIZED, which have no public
            // counterpart.
            throw new IllegalStateException("Unknown enum value: " + this);
        }
        
        public static PagesPerSheet fromPublic(com.teamdev.jxbrowser.print.PagesPerSheet instance) {
            Preconditions.checkNotNull(instance);
            if (instance.getClass().getEnumConstants().length != 6) {
                throw new IllegalStateException("Enum value count mismatch. Expected "
                                                + 6 + " but found "
                                                + instance.getClass().getEnumConstants().length);
            }
            // Matching is by constant name, so the result is never PAGES_PER_SHEET_UNSPECIFIED or
            // UNRECOGNIZED.
            switch (instance) {
                case ONE:
                    return PagesPerSheet.ONE;
                case TWO:
                    return PagesPerSheet.TWO;
                case FOUR:
                    return PagesPerSheet.FOUR;
                case SIX:
                    return PagesPerSheet.SIX;
                case NINE:
                    return PagesPerSheet.NINE;
                case SIXTEEN:
                    return PagesPerSheet.SIXTEEN;
            }
            throw new IllegalStateException("Unable to convert from: " + instance);
        }

        @Override
  public final int getNumber() {
    // Returns the wire number, not the ordinal. For example, FOUR gives 4 although its ordinal is
    // 3.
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
  public static PagesPerSheet valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PagesPerSheet forNumber(int value) {
    // A number with no constant, such as 3 or -1, gives null rather than UNRECOGNIZED, so callers
    // must handle null.
    switch (value) {
      case 0: return PAGES_PER_SHEET_UNSPECIFIED;
      case 1: return ONE;
      case 2: return TWO;
      case 4: return FOUR;
      case 6: return SIX;
      case 9: return NINE;
      case 16: return SIXTEEN;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<PagesPerSheet>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so unknown numbers map to null here as well.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      PagesPerSheet> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<PagesPerSheet>() {
          public PagesPerSheet findValueByNumber(int number) {
            return PagesPerSheet.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Indexing by ordinal works only while the constants are declared in the same order as the
    // descriptor's values. For example, SIX has ordinal 4 and takes the fifth descriptor value.
    return getDescriptor().getValue(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Reading this triggers PagesPerSheetProto's static initialization, and this enum is the first
    // enum type, at index 0, in that file descriptor.
    return com.teamdev.jxbrowser.print.internal.rpc.PagesPerSheetProto.getDescriptor().getEnumType(0);
  }

  /**
   * values() returns a fresh array on each call, so caching it once saves that copy in valueOf.
   */
  private static final PagesPerSheet[] VALUES = values();

  public static PagesPerSheet valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Identity comparison rejects a value descriptor that belongs to any other enum type.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // Any other index is the declaration position. For example, index 3 gives VALUES[3], which is
    // FOUR.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private PagesPerSheet(int value) {
    this.value = value;
  }
    
}
