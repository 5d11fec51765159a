package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Defines the positional relationship between a pair of nodes.
 */
public enum DocumentPosition
        implements ProtocolMessageEnum {
    /**
     * `DOCUMENT_POSITION_UNSPECIFIED` = 0;
     */
    DOCUMENT_POSITION_UNSPECIFIED(0),
    
    /**
     * Two nodes are unrelated to each other.
     *
     * `DISCONNECTED` = 0x01;
     */
    DISCONNECTED(1),
    
    /**
     * Node precedes another node in the document hierarchy.
     *
     * `PRECEDING` = 0x02;
     */
    PRECEDING(2),
    
    /**
     * Node succeeds another node in the document hierarchy.
     *
     * `FOLLOWING` = 0x04;
     */
    FOLLOWING(4),
    
    /**
     * Node contains another node in the document hierarchy.
     *
     * `CONTAINS` = 0x08;
     */
    CONTAINS(8),
    
    /**
     * Node is contained by another node in the document hierarchy.
     *
     * `CONTAINED_BY` = 0x10;
     */
    CONTAINED_BY(16),
    
    /**
     * Separate nodes that contain the same content, but are not the same node.
     * Defined by each user agent whether equivalent nodes are nested, or whether a heuristic is used to select one node equivalent to another.
     *
     * `IMPLEMENTATION_SPECIFIC` = 0x20;
     */
    IMPLEMENTATION_SPECIFIC(32),
    
    /**
     * Sentinel for wire numbers that match no constant; it has no number or descriptor of its own,
     * so getNumber and getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1),
    ;
    
    /**
     * `DOCUMENT_POSITION_UNSPECIFIED` = 0;
     */
    public static final int DOCUMENT_POSITION_UNSPECIFIED_VALUE = 0;
    /**
     * Two nodes are unrelated to each other.
     *
     * `DISCONNECTED` = 0x01;
     */
    public static final int DISCONNECTED_VALUE = 1;
    /**
     * Node precedes another node in the document hierarchy.
     *
     * `PRECEDING` = 0x02;
     */
    public static final int PRECEDING_VALUE = 2;
    /**
     * Node succeeds another node in the document hierarchy.
     *
     * `FOLLOWING` = 0x04;
     */
    public static final int FOLLOWING_VALUE = 4;
    /**
     * Node contains another node in the document hierarchy.
     *
     * `CONTAINS` = 0x08;
     */
    public static final int CONTAINS_VALUE = 8;
    /**
     * Node is contained by another node in the document hierarchy.
     *
     * `CONTAINED_BY` = 0x10;
     */
    public static final int CONTAINED_BY_VALUE = 16;
    /**
     * Separate nodes that contain the same content, but are not the same node.
     * Defined by each user agent whether equivalent nodes are nested, or whether a heuristic is used to select one node equivalent to another.
     *
     * `IMPLEMENTATION_SPECIFIC` = 0x20;
     */
    public static final int IMPLEMENTATION_SPECIFIC_VALUE = 32;

    static {
        // Runs when the enum class loads and fails if the protobuf runtime cannot support code
        // built against gencode 4.36.0.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "DocumentPosition");
    }

    /**
     * Numbers are single bit flags (1, 2, 4 … 32), not ordinals; FOLLOWING has ordinal 3 but
     * number 4.
     */
    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to return, since its -1 is not a valid wire value.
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
    public static DocumentPosition valueOf(int value) {
        // Same lookup as forNumber, so unknown numbers give null rather than UNRECOGNIZED.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static DocumentPosition forNumber(int value) {
        // Only exact single flags map; a combined mask such as 6 (PRECEDING plus FOLLOWING) or the
        // sentinel -1 returns null.
        switch (value) {
            case 0:
                return DOCUMENT_POSITION_UNSPECIFIED;
            case 1:
                return DISCONNECTED;
            case 2:
                return PRECEDING;
            case 4:
                return FOLLOWING;
            case 8:
                return CONTAINS;
            case 16:
                return CONTAINED_BY;
            case 32:
                return IMPLEMENTATION_SPECIFIC;
            default:
                return null;
        }
    }

    /**
     * Hands protobuf the number-to-constant lookup used when parsing this field.
     */
    public static Internal.EnumLiteMap<DocumentPosition>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            DocumentPosition> internalValueMap =
            new Internal.EnumLiteMap<DocumentPosition>() {
                @Override
                public DocumentPosition findValueByNumber(int number) {
                    return DocumentPosition.forNumber(number);
                }
            };

    /**
     * Uses ordinal as the descriptor index, so constant order here must match the value order in
     * the descriptor.
     */
    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Index is the ordinal, e.g. CONTAINS is ordinal 4 and maps to descriptor value 4 even
        // though its number is 8.
        return getDescriptor().getValue(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * The first enum type declared in DocumentPositionProto's descriptor.
     */
    public static Descriptors.EnumDescriptor
    getDescriptor() {
        return com.teamdev.jxbrowser.dom.internal.rpc.DocumentPositionProto
                .getDescriptor().getEnumType(0);
    }

    /**
     * Cached once so valueOf(desc) does not copy the array on every call.
     */
    private static final DocumentPosition[] VALUES = values();

    public static DocumentPosition valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors of other enum types, even ones that have the same value names.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value this enum does not declare.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private DocumentPosition(int value) {
        this.value = value;
    }

    /**
     * Maps to the public enum by ordinal, not wire number; reordering constants here or there
     * silently changes the mapping.
     */
    public com.teamdev.jxbrowser.dom.DocumentPosition toPublic() {
        // The public enum is expected to have exactly 6 constants, one per value except
        // UNSPECIFIED and UNRECOGNIZED; any other count fails fast.
        if(com.teamdev.jxbrowser.dom.DocumentPosition.class.getEnumConstants().length != 6) {
            throw new java.lang.IllegalStateException(
                    "Enum value count mismatch. Expected 6 but found "
                            + com.teamdev.jxbrowser.dom.DocumentPosition.class.getEnumConstants().length);
        }

        switch(ordinal()) {
            // UNSPECIFIED has no public counterpart, so it falls through to the exception below.
            case 0:
                break;
            case 1:
                    return com.teamdev.jxbrowser.dom.DocumentPosition.DISCONNECTED;
            case 2:
                    return com.teamdev.jxbrowser.dom.DocumentPosition.PRECEDING;
            case 3:
                    return com.teamdev.jxbrowser.dom.DocumentPosition.FOLLOWING;
            case 4:
                    return com.teamdev.jxbrowser.dom.DocumentPosition.CONTAINS;
            case 5:
                    return com.teamdev.jxbrowser.dom.DocumentPosition.CONTAINED_BY;
            case 6:
                    return com.teamdev.jxbrowser.dom.DocumentPosition.IMPLEMENTATION_SPECIFIC;
        }
        // Reached for DOCUMENT_POSITION_UNSPECIFIED (ordinal 0) and UNRECOGNIZED (ordinal 7).
        throw new IllegalStateException("Unknown enum value: " + this);
    }

    /**
     * Inverse of toPublic; never yields UNSPECIFIED or UNRECOGNIZED.
     */
    public static DocumentPosition fromPublic(com.teamdev.jxbrowser.dom.DocumentPosition publicEnum) {
        // A null argument is rejected before the switch, which would otherwise throw on it.
        Preconditions.checkNotNull(publicEnum);
        // Same count guard as toPublic so both directions stay in step with the public enum.
        if(publicEnum.getClass().getEnumConstants().length != 6) {
            throw new IllegalStateException("Enum value count mismatch. Expected 6 but found " + publicEnum.getClass().getEnumConstants().length);
        }

        switch(publicEnum) {
            case DISCONNECTED:
                return DISCONNECTED;
            case PRECEDING:
                return PRECEDING;
            case FOLLOWING:
                return FOLLOWING;
            case CONTAINS:
                return CONTAINS;
            case CONTAINED_BY:
                return CONTAINED_BY;
            case IMPLEMENTATION_SPECIFIC:
                return IMPLEMENTATION_SPECIFIC;
        }
        // Reached only if the public enum gains a constant not handled above.
        throw new IllegalStateException("Unable to convert from: " + publicEnum);
    }
}
