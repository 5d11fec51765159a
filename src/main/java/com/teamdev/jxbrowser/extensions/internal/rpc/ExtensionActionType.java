/*
 * Maps the wire numbers 0 to 3 to enum constants and back, and gives protobuf reflection the enum
 * descriptor taken from ExtensionActionTypeProto. It converts to and from the public extensions
 * ExtensionActionType, which must have exactly three constants. UNRECOGNIZED stands for a number
 * outside 0 to 3 and has no number or descriptor of its own. forNumber returns null for such
 * numbers instead.
 */
package com.teamdev.jxbrowser.extensions.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Type of the Extension Action.
 *
 * Protobuf type {@code rpc.ExtensionActionType}
 */
public enum ExtensionActionType implements ProtocolMessageEnum {
    /**
     * <code>EXTENSION_ACTION_TYPE_UNSPECIFIED = 0;</code>
     */
    EXTENSION_ACTION_TYPE_UNSPECIFIED(0),
    /**
     * <code>PAGE = 1;</code>
     */
    PAGE(1),
    /**
     * <code>BROWSER = 2;</code>
     */
    BROWSER(2),
    /**
     * <code>ACTION = 3;</code>
     */
    ACTION(3),
    /**
     * UNRECOGNIZED holds -1 only as a marker: getNumber and getValueDescriptor both throw for it,
     * and forNumber never returns it.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>EXTENSION_ACTION_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int EXTENSION_ACTION_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>PAGE = 1;</code>
     */
    public static final int PAGE_VALUE = 1;
    /**
     * <code>BROWSER = 2;</code>
     */
    public static final int BROWSER_VALUE = 2;
    /**
     * <code>ACTION = 3;</code>
     */
    public static final int ACTION_VALUE = 3;
    /**
     * Lets protobuf code look up constants by number without knowing this enum's type. It
     * delegates to forNumber, so an unknown number yields null.
     */
    private static final Internal.EnumLiteMap<ExtensionActionType>
            internalValueMap = new Internal.EnumLiteMap<ExtensionActionType>() {
        @Override
        public ExtensionActionType findValueByNumber(int number) {
            return ExtensionActionType.forNumber(number);
        }
    };
    /**
     * Cached copy of values() in declaration order, so valueOf(EnumValueDescriptor) can index it
     * without allocating a new array on each call.
     */
    private static final ExtensionActionType[] VALUES = values();
    private final int value;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4, 36, 0,
                "",
                "ExtensionActionType");
    }


    /**
     * Throws for UNRECOGNIZED rather than returning -1, so a caller cannot write an unknown value
     * back as a number.
     */
    @Override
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
    public static ExtensionActionType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ExtensionActionType forNumber(int value) {
        // Only 0 to 3 map to constants. For example, 2 yields BROWSER, while 7 or -1 yield null
        // rather than UNRECOGNIZED.
        switch (value) {
            case 0:
                return EXTENSION_ACTION_TYPE_UNSPECIFIED;
            case 1:
                return PAGE;
            case 2:
                return BROWSER;
            case 3:
                return ACTION;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ExtensionActionType>
    internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // Throws for UNRECOGNIZED because its ordinal, 4, has no matching entry in the
        // descriptor's values.
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Uses ordinal() as the descriptor index. This holds only while the constants are declared
        // in the same order as the descriptor's values, so that PAGE, at ordinal 1, maps to value
        // index 1.
        return getDescriptor().getValue(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static Descriptors.EnumDescriptor
    getDescriptor() {
        // The enum is the first, index 0, enum type of ExtensionActionTypeProto. Calling this
        // initialises that class if needed.
        return ExtensionActionTypeProto.getDescriptor().getEnumType(0);
    }

    public static ExtensionActionType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor that belongs to any other enum type, even one with the same
        // numbers.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value unknown to the descriptor, so it maps to UNRECOGNIZED.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // The descriptor index doubles as the ordinal. For example, index 3 yields ACTION.
        return VALUES[desc.getIndex()];
    }

    private ExtensionActionType(int value) {
        this.value = value;
    }

    /**
     * @return value of type com.teamdev.jxbrowser.extensions.ExtensionActionType corresponding to this value
     */
    @SuppressWarnings("unused")
    public com.teamdev.jxbrowser.extensions.ExtensionActionType toPublic() {
        // Guards against the public enum growing or shrinking, so a new public constant cannot go
        // unmapped here.
        if (com.teamdev.jxbrowser.extensions.ExtensionActionType.class.getEnumConstants().length != 3) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 3 but found " +
                            com.teamdev.jxbrowser.extensions.ExtensionActionType.class.getEnumConstants().length);
        }
        // Switches on ordinal, which matches the wire number for entries 0 to 3. For example,
        // BROWSER has ordinal 2 and becomes the public BROWSER.
        switch (ordinal()) {
            case 1:
                return com.teamdev.jxbrowser.extensions.ExtensionActionType.PAGE;
            case 2:
                return com.teamdev.jxbrowser.extensions.ExtensionActionType.BROWSER;
            case 3:
                return com.teamdev.jxbrowser.extensions.ExtensionActionType.ACTION;
            default:
                // EXTENSION_ACTION_TYPE_UNSPECIFIED (ordinal 0) and UNRECOGNIZED (ordinal 4) have
                // no public counterpart, so both throw here.
                throw new IllegalStateException("Unknown enum value: " + this);
        }
    }

    /**
     * @param publicEnum value of type com.teamdev.jxbrowser.extensions.ExtensionActionType to convert
     * @return value of type ExtensionActionType corresponding to provided publicEnum
     */
    @SuppressWarnings("unused")
    public static ExtensionActionType fromPublic(
            com.teamdev.jxbrowser.extensions.ExtensionActionType publicEnum) {
        // A null argument fails here, before the count check dereferences it.
        Preconditions.checkNotNull(publicEnum);
        // Repeats the three-constant check from toPublic, this time through the argument's runtime
        // class.
        if (publicEnum.getClass().getEnumConstants().length != 3) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 3 but found " +
                            publicEnum.getClass().getEnumConstants().length);
        }
        // Maps each public constant to the internal one of the same name.
        // EXTENSION_ACTION_TYPE_UNSPECIFIED is never produced.
        switch (publicEnum) {
            case PAGE:
                return ExtensionActionType.PAGE;
            case BROWSER:
                return ExtensionActionType.BROWSER;
            case ACTION:
                return ExtensionActionType.ACTION;
            default:
                throw new IllegalStateException("Unable to convert from: " + publicEnum);
        }
    }

}
