/*
 * Converts console message severity levels between numeric wire values, protobuf descriptors and
 * the public enum of the same name in the parent js package. forNumber turns a number into a
 * constant, and the value map wraps it for the protobuf runtime. getNumber and getValueDescriptor
 * go the other way and throw for UNRECOGNIZED. toPublic and fromPublic map constants by name to
 * and from the public enum, and each first checks that the public enum still has exactly five
 * constants, throwing IllegalStateException if not.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Protobuf enum {@code rpc.ConsoleMessageLevel}
 */
public enum ConsoleMessageLevel
    implements ProtocolMessageEnum {
  /**
   * <code>CONSOLE_MESSAGE_LEVEL_UNSPECIFIED = 0;</code>
   */
  CONSOLE_MESSAGE_LEVEL_UNSPECIFIED(0),
  /**
   * <code>DEBUG = 1;</code>
   */
  DEBUG(1),
  /**
   * <code>LOG = 2;</code>
   */
  LOG(2),
  /**
   * <code>WARNING = 3;</code>
   */
  WARNING(3),
  /**
   * <code>LEVEL_ERROR = 4;</code>
   */
  LEVEL_ERROR(4),
  /**
   * <code>VERBOSE = 5;</code>
   */
  VERBOSE(5),
  /**
   * -1 is not a real wire number: getNumber and getValueDescriptor throw for this constant, and
   * valueOf(descriptor) returns it only when the descriptor index is -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CONSOLE_MESSAGE_LEVEL_UNSPECIFIED = 0;</code>
   */
  public static final int CONSOLE_MESSAGE_LEVEL_UNSPECIFIED_VALUE = 0;
  /**
   * <code>DEBUG = 1;</code>
   */
  public static final int DEBUG_VALUE = 1;
  /**
   * <code>LOG = 2;</code>
   */
  public static final int LOG_VALUE = 2;
  /**
   * <code>WARNING = 3;</code>
   */
  public static final int WARNING_VALUE = 3;
  /**
   * <code>LEVEL_ERROR = 4;</code>
   */
  public static final int LEVEL_ERROR_VALUE = 4;
  /**
   * <code>VERBOSE = 5;</code>
   */
  public static final int VERBOSE_VALUE = 5;

  static {
    // Runs once when the class loads and checks the protobuf runtime against the version numbers
    // given here; an incompatible runtime makes class initialization fail.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "ConsoleMessageLevel");
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1, which must never go out as a wire number, so it is rejected instead
    // of returned.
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
  public static ConsoleMessageLevel valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ConsoleMessageLevel forNumber(int value) {
    // Numbers not listed, such as 6 or -1, give null rather than UNRECOGNIZED, so callers must
    // handle null.
    switch (value) {
      case 0: return CONSOLE_MESSAGE_LEVEL_UNSPECIFIED;
      case 1: return DEBUG;
      case 2: return LOG;
      case 3: return WARNING;
      case 4: return LEVEL_ERROR;
      case 5: return VERBOSE;
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ConsoleMessageLevel>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Gives the protobuf runtime lookup by number; it only delegates to forNumber, so unknown
   * numbers yield null here too.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      ConsoleMessageLevel> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<ConsoleMessageLevel>() {
          public ConsoleMessageLevel findValueByNumber(int number) {
            return ConsoleMessageLevel.forNumber(number);
          }
        };

  @Override
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Assumes declaration order matches the descriptor's value order: LOG has ordinal 2 and gets
    // descriptor value 2. UNRECOGNIZED, the last ordinal, has no descriptor value, hence the check
    // above.
    return getDescriptor().getValue(ordinal());
  }
  @Override
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // This enum is the first enum type, index 0, in ConsoleMessageLevelProto's file descriptor.
    return com.teamdev.jxbrowser.js.internal.rpc.ConsoleMessageLevelProto.getDescriptor().getEnumType(0);
  }

  /**
   * Cached once, because values() returns a new array on every call.
   */
  private static final ConsoleMessageLevel[] VALUES = values();

  public static ConsoleMessageLevel valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Descriptors are compared by identity, so only the exact instance returned by getDescriptor()
    // passes.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // The descriptor index equals the ordinal, e.g. index 4 gives LEVEL_ERROR.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private ConsoleMessageLevel(int value) {
    this.value = value;
  }

	public com.teamdev.jxbrowser.js.ConsoleMessageLevel toPublic() {
		// 5 is the number of levels mapped below; if the public enum gains or loses a constant,
		// this throws before any mapping is tried.
		@SuppressWarnings("deprecation")
		int expectedValueCount = 5;
		if (com.teamdev.jxbrowser.js.ConsoleMessageLevel.class.getEnumConstants().length != expectedValueCount) {
			throw new java.lang.IllegalStateException("Enum value count mismatch. Expected "
					+ expectedValueCount + " but found " + com.teamdev.jxbrowser.js.ConsoleMessageLevel.class.getEnumConstants().length);
		}
		// CONSOLE_MESSAGE_LEVEL_UNSPECIFIED and UNRECOGNIZED have no public counterpart, so they
		// reach the default and throw.
		switch (this) {
		case DEBUG:
			return com.teamdev.jxbrowser.js.ConsoleMessageLevel.DEBUG;
		case LOG:
			return com.teamdev.jxbrowser.js.ConsoleMessageLevel.LOG;
		case WARNING:
			return com.teamdev.jxbrowser.js.ConsoleMessageLevel.WARNING;
		case LEVEL_ERROR:
			return com.teamdev.jxbrowser.js.ConsoleMessageLevel.LEVEL_ERROR;
		case VERBOSE:
			return com.teamdev.jxbrowser.js.ConsoleMessageLevel.VERBOSE;
		default:
			throw new java.lang.IllegalStateException("Unknown enum value: " + this);
		}
	}

	public static ConsoleMessageLevel fromPublic(com.teamdev.jxbrowser.js.ConsoleMessageLevel publicEnum) {
		@SuppressWarnings("deprecation")
		int expectedValueCount = 5;
		// Null is rejected here, before getClass() is called on it in the count check.
		Preconditions.checkNotNull(publicEnum);
		if (publicEnum.getClass().getEnumConstants().length != expectedValueCount) {
			throw new java.lang.IllegalStateException("Enum value count mismatch. Expected "
					+ expectedValueCount + " but found " + publicEnum.getClass().getEnumConstants().length);
		}
		// Each public constant maps to the internal constant with the same name; the default
		// throws for any constant not listed.
		switch (publicEnum) {
		case DEBUG:
			return DEBUG;
		case LOG:
			return LOG;
		case WARNING:
			return WARNING;
		case LEVEL_ERROR:
			return LEVEL_ERROR;
		case VERBOSE:
			return VERBOSE;
		default:
			throw new IllegalStateException("Unable to convert from: " + publicEnum);
		}
	}
}
