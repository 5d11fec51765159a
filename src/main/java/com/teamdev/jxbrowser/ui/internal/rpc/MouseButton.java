/*
 * Mirrors a protobuf enum with wire numbers 0 to 7 plus UNRECOGNIZED, and converts both ways to
 * the public com.teamdev.jxbrowser.ui.MouseButton enum. Lookup by number goes through forNumber,
 * which the internal value map also uses. Lookup by descriptor relies on the constants being
 * declared in the same order as the values in MouseButtonProto's enum descriptor. Both conversions
 * first check that the public enum still has exactly seven constants.
 */
package com.teamdev.jxbrowser.ui.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

public enum MouseButton
        implements ProtocolMessageEnum {
    MOUSE_BUTTON_UNSPECIFIED(0),

    NO_BUTTON(1),

    PRIMARY(2),

    MIDDLE(3),

    SECONDARY(4),

    BACK(5),
    FORWARD(6),

    ERASER(7),

    /**
     * Stands for numbers this enum does not define and carries -1 only as a placeholder. getNumber
     * and getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "MouseButton");
    }
    public static final int MOUSE_BUTTON_UNSPECIFIED_VALUE = 0;
    public static final int NO_BUTTON_VALUE = 1;
    public static final int PRIMARY_VALUE = 2;
    public static final int MIDDLE_VALUE = 3;
    public static final int SECONDARY_VALUE = 4;
    public static final int BACK_VALUE = 5;
    public static final int FORWARD_VALUE = 6;
    public static final int ERASER_VALUE = 7;
    /**
     * Wire number given to the constructor; for UNRECOGNIZED it is never returned.
     */
    private final int value;
    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED has no real wire number, so it is rejected here instead of leaking -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static MouseButton valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 7. For example, forNumber(8) and
     * forNumber(-1) both give null.
     */
    public static MouseButton forNumber(int value) {
        switch (value) {
            case 0: return MOUSE_BUTTON_UNSPECIFIED;
            case 1: return NO_BUTTON;
            case 2: return PRIMARY;
            case 3: return MIDDLE;
            case 4: return SECONDARY;
            case 5: return BACK;
            case 6: return FORWARD;
            case 7: return ERASER;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<MouseButton>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Built once, this map delegates to forNumber, so it gives the same null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            MouseButton> internalValueMap =
            new Internal.EnumLiteMap<MouseButton>() {
                public MouseButton findValueByNumber(int number) {
                    return MouseButton.forNumber(number);
                }
            };

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // The ordinal doubles as the descriptor index, so PRIMARY (ordinal 2) maps to descriptor
        // value 2. Reordering the constants would break this mapping.
        return getDescriptor().getValue(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
    public static Descriptors.EnumDescriptor getDescriptor() {
        // Takes enum type 0 of MouseButtonProto's file, which triggers that class's static
        // initialization on first use.
        return MouseButtonProto.getDescriptor().getEnumType(0);
    }

    /**
     * values() returns a fresh array on each call, so one copy is cached for index lookups.
     */
    private static final MouseButton[] VALUES = values();

    public static MouseButton valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // The check compares by reference, so a descriptor from any other enum type is rejected.
        if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 yields UNRECOGNIZED. Any other index selects a constant in declaration
        // order, and UNRECOGNIZED is last so that it is never reached this way.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private MouseButton(int value) {
        this.value = value;
    }

    public com.teamdev.jxbrowser.ui.MouseButton toPublic() {
        // Fails fast if the public enum's size differs from the seven constants mapped below, so a
        // public constant cannot stay silently unmapped.
        if (com.teamdev.jxbrowser.ui.MouseButton.values().length != 7) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 7 but found " + com.teamdev.jxbrowser.ui.MouseButton.values().length);
        }
        return switch (this) {
            case NO_BUTTON -> com.teamdev.jxbrowser.ui.MouseButton.NO_BUTTON;
            case PRIMARY -> com.teamdev.jxbrowser.ui.MouseButton.PRIMARY;
            case MIDDLE -> com.teamdev.jxbrowser.ui.MouseButton.MIDDLE;
            case SECONDARY -> com.teamdev.jxbrowser.ui.MouseButton.SECONDARY;
            case BACK -> com.teamdev.jxbrowser.ui.MouseButton.BACK;
            case FORWARD -> com.teamdev.jxbrowser.ui.MouseButton.FORWARD;
            case ERASER -> com.teamdev.jxbrowser.ui.MouseButton.ERASER;
            // MOUSE_BUTTON_UNSPECIFIED and UNRECOGNIZED have no public counterpart and end here.
            default -> throw new IllegalStateException("Unknown enum value: " + this);
        };
    }

    public static MouseButton fromPublic(
            com.teamdev.jxbrowser.ui.MouseButton publicEnum ) {
        // Null is rejected before the size check and the switch.
        Preconditions.checkNotNull(publicEnum);
        if (com.teamdev.jxbrowser.ui.MouseButton.values().length != 7) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 7 but found " + com.teamdev.jxbrowser.ui.MouseButton.values().length);
        }
        return switch (publicEnum) {
            case NO_BUTTON -> NO_BUTTON;
            case PRIMARY -> PRIMARY;
            case MIDDLE -> MIDDLE;
            case SECONDARY -> SECONDARY;
            case BACK -> BACK;
            case FORWARD -> FORWARD;
            case ERASER -> ERASER;
            // Throws for any public constant not listed above.
            default -> throw new IllegalStateException("Unable to convert from: " + publicEnum);
        };
    }

}
