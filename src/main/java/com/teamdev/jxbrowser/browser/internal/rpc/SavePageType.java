package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Enumerates supported types of {@link com.teamdev.jxbrowser.browser.Frame} page.
 */
public enum SavePageType
    implements com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum {
  /**
   * <pre>
   * When a user specified an invalid value or didn't specify at all.
   * </pre>
   *
   * <code>SAVE_PAGE_TYPE_UNSPECIFIED = 0;</code>
   */
  SAVE_PAGE_TYPE_UNSPECIFIED(0),
  /**
   * <pre>
   * Saves the page as only an HTML file.
   * </pre>
   *
   * <code>ONLY_HTML = 1;</code>
   */
  ONLY_HTML(1),
  /**
   * <pre>
   * Saves the page as an HTML file together with a folder with the
   * page's images and other page-specific files.
   * </pre>
   *
   * <code>COMPLETE_HTML = 2;</code>
   */
  COMPLETE_HTML(2),
  /**
   * <pre>
   * Saves all the page's data in an HTML file.
   * </pre>
   *
   * <code>MHTML = 3;</code>
   */
  MHTML(3),
  /**
   * Sentinel holding -1; getNumber and getValueDescriptor reject it, and forNumber never returns
   * it.
   */
  UNRECOGNIZED(-1),
  ;

  static {
    // Runs when the class loads and fails if the bundled protobuf runtime cannot support code
    // generated for 4.36.0.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "SavePageType");
  }
  /**
   * <pre>
   * When a user specified an invalid value or didn't specify at all.
   * </pre>
   *
   * <code>SAVE_PAGE_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int SAVE_PAGE_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <pre>
   * Saves the page as only an HTML file.
   * </pre>
   *
   * <code>ONLY_HTML = 1;</code>
   */
  public static final int ONLY_HTML_VALUE = 1;
  /**
   * <pre>
   * Saves the page as an HTML file together with a folder with the
   * page's images and other page-specific files.
   * </pre>
   *
   * <code>COMPLETE_HTML = 2;</code>
   */
  public static final int COMPLETE_HTML_VALUE = 2;
  /**
   * <pre>
   * Saves all the page's data in an HTML file.
   * </pre>
   *
   * <code>MHTML = 3;</code>
   */
  public static final int MHTML_VALUE = 3;


  public final int getNumber() {
    // UNRECOGNIZED stands for a wire number this enum does not know, so it has no number to
    // return.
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
  public static SavePageType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static SavePageType forNumber(int value) {
    switch (value) {
      case 0: return SAVE_PAGE_TYPE_UNSPECIFIED;
      case 1: return ONLY_HTML;
      case 2: return COMPLETE_HTML;
      case 3: return MHTML;
      // Numbers that are not known, including -1, return null rather than UNRECOGNIZED; callers
      // must handle null.
      default: return null;
    }
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<SavePageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup table used by the protobuf runtime when parsing; it delegates to forNumber, so numbers
   * that are not known become null here too.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      SavePageType> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<SavePageType>() {
          public SavePageType findValueByNumber(int number) {
            return SavePageType.forNumber(number);
          }
        };

  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // This works because the declaration order of the constants matches the descriptor's value
    // order; UNRECOGNIZED is declared last and has no descriptor entry, which is why it is
    // rejected above.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return com.teamdev.jxbrowser.browser.internal.rpc.SavePageTypeProto.getDescriptor().getEnumTypes().get(0);
  }

  private static final SavePageType[] VALUES = values();

  public static SavePageType valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value that is absent from this enum's descriptor, and such a value
    // maps to UNRECOGNIZED instead of indexing the array.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // VALUES is cached once, because values() returns a new array copy on every call.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private SavePageType(int value) {
    this.value = value;
  }

  public com.teamdev.jxbrowser.browser.SavePageType toPublic() {
    // The public enum must have exactly three constants, one for each non-sentinel entry here; if
    // one is added or removed there, this fails fast instead of mapping silently to the wrong
    // value.
    if (com.teamdev.jxbrowser.browser.SavePageType.class.getEnumConstants().length != 3) {
      throw new IllegalStateException("Enum value count mismatch. Expected 3 but found " + com.teamdev.jxbrowser.browser.SavePageType.class.getEnumConstants().length);
    }
    // SAVE_PAGE_TYPE_UNSPECIFIED and UNRECOGNIZED have no public counterpart, so both reach the
    // default branch and throw.
    switch (this) {
      case ONLY_HTML:
        return com.teamdev.jxbrowser.browser.SavePageType.ONLY_HTML;
      case COMPLETE_HTML:
        return com.teamdev.jxbrowser.browser.SavePageType.COMPLETE_HTML;
      case MHTML:
        return com.teamdev.jxbrowser.browser.SavePageType.MHTML;
      

      default:
        throw new IllegalStateException("Unknown enum value: " + this);
    }
  }

  public static com.teamdev.jxbrowser.browser.internal.rpc.SavePageType fromPublic(
      com.teamdev.jxbrowser.browser.SavePageType publicEnum) {
    Preconditions.checkNotNull(publicEnum);
    // Same count guard as in toPublic, so a change to the public enum breaks both directions of
    // the conversion together.
    if (publicEnum.getClass().getEnumConstants().length != 3) {
      throw new IllegalStateException("Enum value count mismatch. Expected 3 but found " + publicEnum.getClass().getEnumConstants().length);
    }
    switch (publicEnum) {
      case ONLY_HTML:
        return com.teamdev.jxbrowser.browser.internal.rpc.SavePageType.ONLY_HTML;
      case COMPLETE_HTML:
        return com.teamdev.jxbrowser.browser.internal.rpc.SavePageType.COMPLETE_HTML;
      case MHTML:
        return com.teamdev.jxbrowser.browser.internal.rpc.SavePageType.MHTML;
      default:
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
  }


}
