package com.teamdev.jxbrowser.browser.event.internal.rpc;

import com.teamdev.jxbrowser.internal.Preconditions;

/**
 *
 *
 * <pre>
 * The possible termination statuses of a browser process.
 * </pre>
 *
 * Protobuf enum {@code rpc.TerminationStatus}
 */
public enum TerminationStatus implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <pre>
   * Default value. Should not be used.
   * </pre>
   *
   * <code>TERMINATION_STATUS_UNSPECIFIED = 0;</code>
   */
  TERMINATION_STATUS_UNSPECIFIED(0),
  /**
   * <pre>
   * The browser process exited normally (via exit() or SIGTERM or similar)
   * </pre>
   *
   * <code>NORMAL_TERMINATION = 1;</code>
   */
  NORMAL_TERMINATION(1),
  /**
   * <pre>
   * The browser process exited with an error code (exit() with non-zero
   * value or SIGILL, SIGSEGV or similar).
   * </pre>
   *
   * <code>ABNORMAL_TERMINATION = 2;</code>
   */
  ABNORMAL_TERMINATION(2),
  /**
   * <pre>
   * The browser process was sent a SIGKILL or task manager killed it.
   * </pre>
   *
   * <code>PROCESS_WAS_KILLED = 3;</code>
   */
  PROCESS_WAS_KILLED(3),
  /**
   * <pre>
   * The browser process crashed.
   * </pre>
   *
   * <code>PROCESS_CRASHED = 4;</code>
   */
  PROCESS_CRASHED(4),
  /**
   * <pre>
   * The browser process is still running.
   * </pre>
   *
   * <code>STILL_RUNNING = 5;</code>
   */
  STILL_RUNNING(5),
  /**
   * <pre>
   * The browser process never launched.
   * </pre>
   *
   * <code>LAUNCH_FAILED = 6;</code>
   */
  LAUNCH_FAILED(6),
  /**
   * <pre>
   * The browser process terminated due to an out of memory situation.
   * </pre>
   *
   * <code>OOM = 7;</code>
   */
  OOM(7),
  UNRECOGNIZED(-1),
  ;

  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "TerminationStatus");
  }

  /**
   * <pre>
   * Default value. Should not be used.
   * </pre>
   *
   * <code>TERMINATION_STATUS_UNSPECIFIED = 0;</code>
   */
  public static final int TERMINATION_STATUS_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * The browser process exited normally (via exit() or SIGTERM or similar)
   * </pre>
   *
   * <code>NORMAL_TERMINATION = 1;</code>
   */
  public static final int NORMAL_TERMINATION_VALUE = 1;
  /**
   * <pre>
   * The browser process exited with an error code (exit() with non-zero
   * value or SIGILL, SIGSEGV or similar).
   * </pre>
   *
   * <code>ABNORMAL_TERMINATION = 2;</code>
   */
  public static final int ABNORMAL_TERMINATION_VALUE = 2;
  /**
   * <pre>
   * The browser process was sent a SIGKILL or task manager killed it.
   * </pre>
   *
   * <code>PROCESS_WAS_KILLED = 3;</code>
   */
  public static final int PROCESS_WAS_KILLED_VALUE = 3;
  /**
   * <pre>
   * The browser process crashed.
   * </pre>
   *
   * <code>PROCESS_CRASHED = 4;</code>
   */
  public static final int PROCESS_CRASHED_VALUE = 4;
  /**
   * <pre>
   * The browser process is still running.
   * </pre>
   *
   * <code>STILL_RUNNING = 5;</code>
   */
  public static final int STILL_RUNNING_VALUE = 5;
  /**
   * <pre>
   * The browser process never launched.
   * </pre>
   *
   * <code>LAUNCH_FAILED = 6;</code>
   */
  public static final int LAUNCH_FAILED_VALUE = 6;
  /**
   * <pre>
   * The browser process terminated due to an out of memory situation.
   * </pre>
   *
   * <code>OOM = 7;</code>
   */
  public static final int OOM_VALUE = 7;


  public final int getNumber() {
    // UNRECOGNIZED carries -1 only as a marker and has no wire number, so asking for one is an
    // error.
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
  public static TerminationStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TerminationStatus forNumber(int value) {
    switch (value) {
      case 0: return TERMINATION_STATUS_UNSPECIFIED;
      case 1: return NORMAL_TERMINATION;
      case 2: return ABNORMAL_TERMINATION;
      case 3: return PROCESS_WAS_KILLED;
      case 4: return PROCESS_CRASHED;
      case 5: return STILL_RUNNING;
      case 6: return LAUNCH_FAILED;
      case 7: return OOM;
      // Unknown wire numbers give null rather than UNRECOGNIZED, so callers must handle null, for
      // example when given 8 or -1.
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<TerminationStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      TerminationStatus> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<TerminationStatus>() {
          @java.lang.Override
          public TerminationStatus findValueByNumber(int number) {
            return TerminationStatus.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Descriptor values are in declaration order, so ordinal() indexes them directly. UNRECOGNIZED
    // is excluded because it has no descriptor entry.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.browser.event.internal.rpc.TerminationStatusProto.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * The array is cached once because values() copies the array on every call.
   */
  private static final TerminationStatus[] VALUES = values();

  public static TerminationStatus valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // A descriptor from another enum type would index into the wrong table, so it is rejected.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value the descriptor does not know, which maps to UNRECOGNIZED.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Every other index is the position in declaration order, which equals ordinal.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private TerminationStatus(int value) {
    this.value = value;
  }

  public com.teamdev.jxbrowser.browser.event.TerminationStatus toPublic() {
    // The public enum must have exactly 7 constants, one for each wire status except
    // TERMINATION_STATUS_UNSPECIFIED and UNRECOGNIZED. Adding a public constant makes every
    // conversion throw until this count and the switch below are updated.
    if (com.teamdev.jxbrowser.browser.event.TerminationStatus.class.getEnumConstants().length != 7) {
      throw new IllegalStateException(
          "Enum value count mismatch. Expected " + 7 + " but found " + com.teamdev.jxbrowser.browser.event.TerminationStatus.class.getEnumConstants().length);
    }
    // The switch goes by ordinal, not by wire number. This works because declaration order matches
    // the wire numbers 0 to 7; reordering the constants would silently map to the wrong public
    // value.
    switch (ordinal()) {
      case 1:
        return com.teamdev.jxbrowser.browser.event.TerminationStatus.NORMAL_TERMINATION;
      case 2:
        return com.teamdev.jxbrowser.browser.event.TerminationStatus.ABNORMAL_TERMINATION;
      case 3:
        return com.teamdev.jxbrowser.browser.event.TerminationStatus.PROCESS_WAS_KILLED;
      case 4:
        return com.teamdev.jxbrowser.browser.event.TerminationStatus.PROCESS_CRASHED;
      case 5:
        return com.teamdev.jxbrowser.browser.event.TerminationStatus.STILL_RUNNING;
      case 6:
        return com.teamdev.jxbrowser.browser.event.TerminationStatus.LAUNCH_FAILED;
      case 7:
        return com.teamdev.jxbrowser.browser.event.TerminationStatus.OOM;
      // TERMINATION_STATUS_UNSPECIFIED (ordinal 0) and UNRECOGNIZED (ordinal 8) have no public
      // counterpart and land here.
      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  public static TerminationStatus fromPublic(com.teamdev.jxbrowser.browser.event.TerminationStatus publicEnum) {
    // A null argument is rejected here before getClass() is called on it.
    Preconditions.checkNotNull(publicEnum);
    // This is the same count guard as in toPublic, so both directions fail together when the two
    // enums drift apart.
    if (publicEnum.getClass().getEnumConstants().length != 7) {
      throw new IllegalStateException(
          "Enum value count mismatch. Expected " + 7 + " but found " + publicEnum.getClass().getEnumConstants().length);
    }
    switch (publicEnum) {
      case NORMAL_TERMINATION:
        return TerminationStatus.NORMAL_TERMINATION;
      case ABNORMAL_TERMINATION:
        return TerminationStatus.ABNORMAL_TERMINATION;
      case PROCESS_WAS_KILLED:
        return TerminationStatus.PROCESS_WAS_KILLED;
      case PROCESS_CRASHED:
        return TerminationStatus.PROCESS_CRASHED;
      case STILL_RUNNING:
        return TerminationStatus.STILL_RUNNING;
      case LAUNCH_FAILED:
        return TerminationStatus.LAUNCH_FAILED;
      case OOM:
        return TerminationStatus.OOM;
      default:
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }

  // @@protoc_insertion_point(enum_scope:rpc.TerminationStatus)
}
