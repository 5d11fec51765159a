/*
 * Translates protobuf wire numbers for the print-fit setting into enum constants and back, and
 * converts those constants to and from the public print Fit enum. Number lookup always goes
 * through forNumber, both directly and through the value map used by the protobuf runtime.
 * Descriptor access is delegated to FitProto, whose first enum type is assumed to be this one.
 * UNRECOGNIZED stands for a wire number that matches no constant, so it has no number and no
 * descriptor. FIT_UNSPECIFIED and UNRECOGNIZED have no public counterpart.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

public enum Fit implements ProtocolMessageEnum {
    FIT_UNSPECIFIED(0),
    FIT_TO_PAGE(1),
    FIT_TO_PAPER(2),
    UNRECOGNIZED(-1),
    ;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "Fit");
    }

    public static final int FIT_UNSPECIFIED_VALUE = 0;
    public static final int FIT_TO_PAGE_VALUE = 1;
    public static final int FIT_TO_PAPER_VALUE = 2;

    /**
     * Throws for UNRECOGNIZED because its -1 is only a marker and is never written to the wire.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static Fit valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null rather than UNRECOGNIZED for an unknown number; for example, forNumber(5) gives
     * null and the caller decides what to do.
     */
    public static Fit forNumber(int value) {
        switch (value) {
            case 0:
                return FIT_UNSPECIFIED;
            case 1:
                return FIT_TO_PAGE;
            case 2:
                return FIT_TO_PAPER;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Fit> internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<Fit> internalValueMap =
            new Internal.EnumLiteMap<Fit>() {
                public Fit findValueByNumber(int number) {
                    return Fit.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Relies on the constants being declared in the same order as the descriptor's values; for
        // example, FIT_TO_PAGE has ordinal 1 and maps to value index 1. Reordering the constants
        // would return the wrong descriptor.
        return getDescriptor().getValue(ordinal());
    }
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
    public static Descriptors.EnumDescriptor getDescriptor() {
        return FitProto.getDescriptor().getEnumType(0);
    }

    /**
     * Cached once because values() returns a fresh array copy on every call.
     */
    private static final Fit[] VALUES = values();

    public static Fit valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a descriptor for a number this enum does not declare.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private Fit(int value) {
        this.value = value;
    }
    public com.teamdev.jxbrowser.print.Fit toPublic() {
        // Fails fast if the public enum no longer has exactly two constants, because the switch
        // below would then miss a case.
        if (com.teamdev.jxbrowser.print.Fit.class.getEnumConstants().length != 2) {
            throw new IllegalStateException("Enum value count mismatch. Expected 2 but found " + com.teamdev.jxbrowser.print.Fit.class.getEnumConstants().length);
        }
        switch (this) {
            case FIT_TO_PAGE:
                return com.teamdev.jxbrowser.print.Fit.FIT_TO_PAGE;
            case FIT_TO_PAPER:
                return com.teamdev.jxbrowser.print.Fit.FIT_TO_PAPER;
            // FIT_UNSPECIFIED and UNRECOGNIZED end up here, since the public enum has no matching
            // constant.
            default:
                throw new IllegalStateException("Unknown enum value: " + this);
        }
    }

    public static Fit fromPublic(com.teamdev.jxbrowser.print.Fit value) {
        Preconditions.checkNotNull(value);
        // Applies the same two-constant check as toPublic, so the two mappings stay in step with
        // the public enum.
        if (value.getClass().getEnumConstants().length != 2) {
            throw new IllegalStateException("Enum value count mismatch. Expected 2 but found " + value.getClass().getEnumConstants().length);
        }
        switch (value) {
            case FIT_TO_PAGE:
                return FIT_TO_PAGE;
            case FIT_TO_PAPER:
                return FIT_TO_PAPER;
            default:
                throw new IllegalStateException("Unable to convert from: " + value);
        }
    }
}
