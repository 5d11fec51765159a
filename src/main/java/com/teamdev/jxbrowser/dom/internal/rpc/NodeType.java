/*
 * Maps DOM node kinds between protobuf wire numbers, the protobuf enum descriptor and the public
 * com.teamdev.jxbrowser.dom.NodeType enum. forNumber and valueOf(EnumValueDescriptor) turn a
 * number or descriptor into a constant, while getNumber and getValueDescriptor go the other way,
 * with UNRECOGNIZED standing for numbers outside 0 to 9. toPublic and fromPublic translate to and
 * from the public enum. Both first check that the public enum still has exactly nine constants, so
 * a change there fails fast. Descriptor lookups go through NodeTypeProto, whose enum type 0 this
 * enum mirrors.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

  public enum NodeType implements ProtocolMessageEnum {
    /**
     * Declaration order matters: ordinals 0 to 9 must match the descriptor's value indexes, which
     * getValueDescriptor and valueOf(EnumValueDescriptor) rely on.
     */
    NODE_TYPE_UNSPECIFIED(0),
    ELEMENT_NODE(1),
    ATTRIBUTE_NODE(2),
    TEXT_NODE(3),
    C_DATA_SECTION_NODE(4),
    PROCESSING_INSTRUCTIONS_NODE(5),
    COMMENT_NODE(6),
    DOCUMENT_NODE(7),
    DOCUMENT_TYPE_NODE(8),
    DOCUMENT_FRAGMENT_NODE(9),
    /**
     * Stands for numbers not listed here; -1 is only a marker, so getNumber refuses it and
     * forNumber(-1) returns null, not this constant.
     */
    UNRECOGNIZED(-1),
    ;

    static {
      RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "NodeType");
    }
    /**
     * Throws for UNRECOGNIZED because that constant holds -1, not the unknown number that was
     * actually received.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static NodeType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null rather than throwing for unlisted numbers, e.g. forNumber(10) and forNumber(-1)
     * are both null, so callers must check the result.
     */
    public static NodeType forNumber(int value) {
      switch (value) {
        case 0: return NODE_TYPE_UNSPECIFIED;
        case 1: return ELEMENT_NODE;
        case 2: return ATTRIBUTE_NODE;
        case 3: return TEXT_NODE;
        case 4: return C_DATA_SECTION_NODE;
        case 5: return PROCESSING_INSTRUCTIONS_NODE;
        case 6: return COMMENT_NODE;
        case 7: return DOCUMENT_NODE;
        case 8: return DOCUMENT_TYPE_NODE;
        case 9: return DOCUMENT_FRAGMENT_NODE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<NodeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the protobuf runtime look up constants by number; it delegates to forNumber, so unknown
     * numbers give null here too.
     */
    private static final Internal.EnumLiteMap<
        NodeType> internalValueMap =
          new Internal.EnumLiteMap<NodeType>() {
            public NodeType findValueByNumber(int number) {
              return NodeType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses the ordinal as the descriptor index, so ELEMENT_NODE (ordinal 1) gets descriptor
      // value 1; UNRECOGNIZED is excluded above since its ordinal 10 has no descriptor value.
      return getDescriptor().getValue(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static Descriptors.EnumDescriptor
        getDescriptor() {
      return NodeTypeProto.getDescriptor().getEnumType(0);
    }

    /**
     * Cached once because values() returns a fresh copy of the array on every call.
     */
    private static final NodeType[] VALUES = values();

    public static NodeType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor for a number the enum doesn't declare, which maps to
      // UNRECOGNIZED instead of indexing VALUES.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private NodeType(int value) {
      this.value = value;
    }

    /**
     * Plain int copies of the wire numbers, usable where a compile-time constant is needed, such
     * as switch case labels.
     */
    public static final int NODE_TYPE_UNSPECIFIED_VALUE = 0;
    public static final int ELEMENT_NODE_VALUE = 1;
    public static final int ATTRIBUTE_NODE_VALUE = 2;
    public static final int TEXT_NODE_VALUE = 3;
    public static final int C_DATA_SECTION_NODE_VALUE = 4;
    public static final int PROCESSING_INSTRUCTIONS_NODE_VALUE = 5;
    public static final int COMMENT_NODE_VALUE = 6;
    public static final int DOCUMENT_NODE_VALUE = 7;
    public static final int DOCUMENT_TYPE_NODE_VALUE = 8;
    public static final int DOCUMENT_FRAGMENT_NODE_VALUE = 9;
    /**
     * NODE_TYPE_UNSPECIFIED and UNRECOGNIZED have no public counterpart and fall to the default
     * branch, which throws; a listed kind such as TEXT_NODE maps to the public constant of the
     * same name.
     */
    public com.teamdev.jxbrowser.dom.NodeType toPublic() {
      int valueCount = com.teamdev.jxbrowser.dom.NodeType.class.getEnumConstants().length;
      // Nine is the number of node kinds mapped below; if the public enum gains or loses a
      // constant, every call throws instead of leaving a kind unmapped.
      if (valueCount != 9) {
        throw new IllegalStateException("Enum value count mismatch. Expected 9 but found " +
          com.teamdev.jxbrowser.dom.NodeType.class.getEnumConstants().length);
      }
      switch (this) {
        case ELEMENT_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.ELEMENT_NODE;
        case ATTRIBUTE_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.ATTRIBUTE_NODE;
        case TEXT_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.TEXT_NODE;
        case C_DATA_SECTION_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.C_DATA_SECTION_NODE;
        case PROCESSING_INSTRUCTIONS_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.PROCESSING_INSTRUCTIONS_NODE;
        case COMMENT_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.COMMENT_NODE;
        case DOCUMENT_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.DOCUMENT_NODE;
        case DOCUMENT_TYPE_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.DOCUMENT_TYPE_NODE;
        case DOCUMENT_FRAGMENT_NODE:
          return com.teamdev.jxbrowser.dom.NodeType.DOCUMENT_FRAGMENT_NODE;
        default:
          throw new IllegalStateException("Unknown enum value: " + this);
      }
    }


    public static NodeType fromPublic(com.teamdev.jxbrowser.dom.NodeType publicEnum) {
      // Checked first because publicEnum.getClass() below needs a non-null argument.
      Preconditions.checkNotNull(publicEnum);
      int valueCount = publicEnum.getClass().getEnumConstants().length;
      if (valueCount != 9) {
        throw new IllegalStateException("Enum value count mismatch. Expected 9 but found " +
          publicEnum.getClass().getEnumConstants().length);
      }

      switch (publicEnum) {
        case ELEMENT_NODE:
          return ELEMENT_NODE;
        case ATTRIBUTE_NODE:
          return ATTRIBUTE_NODE;
        case TEXT_NODE:
          return TEXT_NODE;
        case C_DATA_SECTION_NODE:
          return C_DATA_SECTION_NODE;
        case PROCESSING_INSTRUCTIONS_NODE:
          return PROCESSING_INSTRUCTIONS_NODE;
        case COMMENT_NODE:
          return COMMENT_NODE;
        case DOCUMENT_NODE:
          return DOCUMENT_NODE;
        case DOCUMENT_TYPE_NODE:
          return DOCUMENT_TYPE_NODE;
        case DOCUMENT_FRAGMENT_NODE:
          return DOCUMENT_FRAGMENT_NODE;
        // Reached only by a public constant not listed above; the count check compares sizes, not
        // names.
        default:
          throw new IllegalStateException("Unable to convert from: " + publicEnum);
      }
    }
  }
