package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Represents the results that are returned when
 * Document.evaluate method is called.
 *
 */
public enum XPathResultType
        implements ProtocolMessageEnum {
    /**
     * Undetermined.
     */
    XPATH_RESULT_TYPE_UNSPECIFIED(0),
    /**
     * Document.evaluate should return a type that is most natural for the
     * result of xPathExpression.
     */
    ANY(1),
    /**
     * A number value is expected from expression when
     * it is evaluated using the number function.
     */
    NUMBER(2),
    /**
     * A String value is expected from the expression when it is evaluated using
     * the string function.
     */
    STRING(3),
    /**
     * A boolean value is expected from the expression when it is evaluated
     * using the boolean function.
     */
    BOOLEAN(4),
    /**
     * Expression represents zero or more nodes. Document.evaluate should
     * return the XPathResult in an iterator where nodes are returned in no
     * particular order and nodes may have been changed.
     */
    UNORDERED_NODE_ITERATOR(5),
    /**
     * Expression represents zero or more nodes. Document.evaluate should
     * return the XPathResult in an iterator where nodes are returned in the
     * same order they appear in the document and nodes may have been changed.
     */
    ORDERED_NODE_ITERATOR(6),
    /**
     * Expression represents zero or more nodes. Document.evaluate should
     * return the XPathResult in a snapshot where the nodes are in no
     * particular order and have not been changed.
     */
    UNORDERED_NODE_SNAPSHOT(7),
    /**
     * Expression represents zero or more nodes. Document.evaluate should
     * return the XPathResult in a snapshot where the nodes are in the same
     * order they appear in the document and have not been changed.
     */
    ORDERED_NODE_SNAPSHOT(8),
    /**
     * Expression represents zero or more nodes. Document.evaluate should
     * return a single node where nodes may have been changed.
     */
    ANY_UNORDERED_NODE(9),
    /**
     * Expression represents zero or more nodes. Document.evaluate should return
     * the first node of the iterator, where accuracy of which node is first is
     * not guaranteed. The attribute can only be accessed if the type is
     * ANY_UNORDERED_NODE or FIRST_ORDERED_NODE.
     */
    FIRST_ORDERED_NODE(10),
    /**
     * UNRECOGNIZED is not declared in XPathResultTypeProto; getNumber and getValueDescriptor both
     * throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Undetermined.
     * </pre>
     *
     * <code>XPATH_RESULT_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int XPATH_RESULT_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ANY = 1;</code>
     */
    public static final int ANY_VALUE = 1;
    /**
     * <code>NUMBER = 2;</code>
     */
    public static final int NUMBER_VALUE = 2;
    /**
     * <code>STRING = 3;</code>
     */
    public static final int STRING_VALUE = 3;
    /**
     * <code>BOOLEAN = 4;</code>
     */
    public static final int BOOLEAN_VALUE = 4;
    /**
     * <code>UNORDERED_NODE_ITERATOR = 5;</code>
     */
    public static final int UNORDERED_NODE_ITERATOR_VALUE = 5;
    /**
     * <code>ORDERED_NODE_ITERATOR = 6;</code>
     */
    public static final int ORDERED_NODE_ITERATOR_VALUE = 6;
    /**
     * <code>UNORDERED_NODE_SNAPSHOT = 7;</code>
     */
    public static final int UNORDERED_NODE_SNAPSHOT_VALUE = 7;
    /**
     * <code>ORDERED_NODE_SNAPSHOT = 8;</code>
     */
    public static final int ORDERED_NODE_SNAPSHOT_VALUE = 8;
    /**
     * <code>ANY_UNORDERED_NODE = 9;</code>
     */
    public static final int ANY_UNORDERED_NODE_VALUE = 9;
    /**
     * <code>FIRST_ORDERED_NODE = 10;</code>
     */
    public static final int FIRST_ORDERED_NODE_VALUE = 10;

    static {
        // This check runs while the class is being loaded. It fails if the protobuf runtime
        // bundled under deps is older than the version this code was generated against.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                36,
                0,
                "",
                "XPathResultType");
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stands for a wire number that this enum does not know. Its stored -1 is not
        // a real number, so asking for it throws instead.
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
    public static XPathResultType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static XPathResultType forNumber(int value) {
        switch (value) {
            case 0: return XPATH_RESULT_TYPE_UNSPECIFIED;
            case 1: return ANY;
            case 2: return NUMBER;
            case 3: return STRING;
            case 4: return BOOLEAN;
            case 5: return UNORDERED_NODE_ITERATOR;
            case 6: return ORDERED_NODE_ITERATOR;
            case 7: return UNORDERED_NODE_SNAPSHOT;
            case 8: return ORDERED_NODE_SNAPSHOT;
            case 9: return ANY_UNORDERED_NODE;
            case 10: return FIRST_ORDERED_NODE;
            // Unknown numbers return null rather than UNRECOGNIZED. Callers decide how to treat
            // values they do not know, and -1 also returns null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<XPathResultType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            XPathResultType> internalValueMap =
            new Internal.EnumLiteMap<XPathResultType>() {
                // This delegates to forNumber, so numbers it does not know give null here as well.
                public XPathResultType findValueByNumber(int number) {
                    return XPathResultType.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // The descriptor's values are looked up by ordinal, which works only while the declaration
        // order of the constants matches the order in XPathResultTypeProto. UNRECOGNIZED must stay
        // last, since it has no descriptor value.
        return getDescriptor().getValue(ordinal());
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
    public static Descriptors.EnumDescriptor
    getDescriptor() {
        return XPathResultTypeProto.getDescriptor().getEnumType(0);
    }

    /**
     * values() returns a new array on every call, so it is called once and cached here.
     */
    private static final XPathResultType[] VALUES = values();

    public static XPathResultType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Descriptors are compared by identity, so a descriptor from any other enum type is
        // rejected even if its names match.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value that is not declared in this enum; it maps to UNRECOGNIZED
        // instead of indexing into VALUES.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // The index is used directly as an ordinal into VALUES. For example, a descriptor with
        // index 3 gives STRING because STRING is the fourth declared constant.
        return VALUES[desc.getIndex()];
    }

    private final int value;

    /**
     * value holds the protobuf wire number, which differs from ordinal(). For example, NUMBER has
     * value 2 and ordinal 2 only because UNSPECIFIED holds 0; the two must not be used
     * interchangeably.
     */
    private XPathResultType(int value) {
        this.value = value;
    }

    public com.teamdev.jxbrowser.dom.XPathResultType toPublic() {
        // Both this check and the one in fromPublic expect 10 public constants, one per protobuf
        // value except XPATH_RESULT_TYPE_UNSPECIFIED and UNRECOGNIZED. Adding a constant to either
        // enum without updating both switches and both counts makes every conversion throw.
        if (com.teamdev.jxbrowser.dom.XPathResultType.class.getEnumConstants().length != 10) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 10 but found " + com.teamdev.jxbrowser.dom.XPathResultType.class.getEnumConstants().length);
        }
        switch (this) {
            case ANY:
                return com.teamdev.jxbrowser.dom.XPathResultType.ANY;
            case NUMBER:
                return com.teamdev.jxbrowser.dom.XPathResultType.NUMBER;
            case STRING:
                return com.teamdev.jxbrowser.dom.XPathResultType.STRING;
            case BOOLEAN:
                return com.teamdev.jxbrowser.dom.XPathResultType.BOOLEAN;
            case UNORDERED_NODE_ITERATOR:
                return com.teamdev.jxbrowser.dom.XPathResultType.UNORDERED_NODE_ITERATOR;
            case ORDERED_NODE_ITERATOR:
                return com.teamdev.jxbrowser.dom.XPathResultType.ORDERED_NODE_ITERATOR;
            case UNORDERED_NODE_SNAPSHOT:
                return com.teamdev.jxbrowser.dom.XPathResultType.UNORDERED_NODE_SNAPSHOT;
            case ORDERED_NODE_SNAPSHOT:
                return com.teamdev.jxbrowser.dom.XPathResultType.ORDERED_NODE_SNAPSHOT;
            case ANY_UNORDERED_NODE:
                return com.teamdev.jxbrowser.dom.XPathResultType.ANY_UNORDERED_NODE;
            case FIRST_ORDERED_NODE:
                return com.teamdev.jxbrowser.dom.XPathResultType.FIRST_ORDERED_NODE;
            // XPATH_RESULT_TYPE_UNSPECIFIED and UNRECOGNIZED have no public counterpart, so
            // converting either of them throws IllegalStateException.
            default:
                throw new IllegalStateException(
                        "Unknown enum value: " + this);
        }
    }

    public static XPathResultType fromPublic(
            com.teamdev.jxbrowser.dom.XPathResultType publicEnum) {
        // A null argument is rejected here, before the switch, which would otherwise throw on it.
        Preconditions.checkNotNull(publicEnum);
        // The count is read from the argument's class, so it checks the same public enum that
        // toPublic checks, but only after the null check has passed.
        if (publicEnum.getClass().getEnumConstants().length != 10) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 10 but found " + publicEnum.getClass().getEnumConstants().length);
        }
        switch (publicEnum) {
            case ANY:
                return XPathResultType.ANY;
            case NUMBER:
                return XPathResultType.NUMBER;
            case STRING:
                return XPathResultType.STRING;
            case BOOLEAN:
                return XPathResultType.BOOLEAN;
            case UNORDERED_NODE_ITERATOR:
                return XPathResultType.UNORDERED_NODE_ITERATOR;
            case ORDERED_NODE_ITERATOR:
                return XPathResultType.ORDERED_NODE_ITERATOR;
            case UNORDERED_NODE_SNAPSHOT:
                return XPathResultType.UNORDERED_NODE_SNAPSHOT;
            case ORDERED_NODE_SNAPSHOT:
                return XPathResultType.ORDERED_NODE_SNAPSHOT;
            case ANY_UNORDERED_NODE:
                return XPathResultType.ANY_UNORDERED_NODE;
            case FIRST_ORDERED_NODE:
                return XPathResultType.FIRST_ORDERED_NODE;
            default:
                throw new IllegalStateException(
                        "Unable to convert from: " + publicEnum);
        }
    }
}
