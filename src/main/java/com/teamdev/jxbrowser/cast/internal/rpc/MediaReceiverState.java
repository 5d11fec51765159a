/*
 * Converts media receiver states between protobuf wire numbers, protobuf descriptors and the
 * public cast enum. forNumber maps the numbers 0 to 5 to constants, and the value map and the
 * deprecated valueOf(int) both delegate to it. valueOf(descriptor) and getValueDescriptor rely on
 * declaration order matching the descriptor's value order, which MediaReceiverStateProto supplies
 * as its first enum type. toPublic and fromPublic translate to and from the public enum, which has
 * no counterpart for MEDIA_RECEIVER_STATE_UNSPECIFIED or UNRECOGNIZED.
 */
package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.Preconditions;

/**
 * Enumeration of media receiver's states.
 *
 * <p>Protobuf enum {@code rpc.cast.MediaReceiverState}
 */
public enum MediaReceiverState implements ProtocolMessageEnum {
    /**
     * <code>MEDIA_RECEIVER_STATE_UNSPECIFIED = 0;</code>
     */
    MEDIA_RECEIVER_STATE_UNSPECIFIED(0),
    /**
     * <code>AVAILABLE = 1;</code>
     */
    AVAILABLE(1),
    /**
     * <code>CONNECTING = 2;</code>
     */
    CONNECTING(2),
    /**
     * <code>CONNECTED = 3;</code>
     */
    CONNECTED(3),
    /**
     * <code>DISCONNECTING = 4;</code>
     */
    DISCONNECTING(4),
    /**
     * <code>UNAVAILABLE = 5;</code>
     */
    UNAVAILABLE(5),
    /**
     * Stands for a state with no known number. Its ordinal is 6, past the six descriptor values,
     * so getNumber and getValueDescriptor throw for it. Only valueOf(descriptor) returns it, when
     * the descriptor index is -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>MEDIA_RECEIVER_STATE_UNSPECIFIED = 0;</code>
     */
    public static final int MEDIA_RECEIVER_STATE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>AVAILABLE = 1;</code>
     */
    public static final int AVAILABLE_VALUE = 1;
    /**
     * <code>CONNECTING = 2;</code>
     */
    public static final int CONNECTING_VALUE = 2;
    /**
     * <code>CONNECTED = 3;</code>
     */
    public static final int CONNECTED_VALUE = 3;
    /**
     * <code>DISCONNECTING = 4;</code>
     */
    public static final int DISCONNECTING_VALUE = 4;
    /**
     * <code>UNAVAILABLE = 5;</code>
     */
    public static final int UNAVAILABLE_VALUE = 5;

    static {
        // Runs when the enum class initializes and checks the protobuf runtime against gencode
        // version 4.36.0 before the rest of the class is used.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0,
                                                      /* suffix= */"", "MediaReceiverState");
    }

    /**
     * Delegates to forNumber, so an unknown number gives null through this map, not UNRECOGNIZED.
     */
    private static final Internal.EnumLiteMap<MediaReceiverState> internalValueMap =
            new Internal.EnumLiteMap<MediaReceiverState>() {
                @Override
                public MediaReceiverState findValueByNumber(int number) {
                    return MediaReceiverState.forNumber(number);
                }
            };

    /**
     * Indexed by descriptor index in valueOf(descriptor). Ordinals 0 to 5 line up with the
     * descriptor's values, so index 3 gives CONNECTED.
     */
    private static final MediaReceiverState[] VALUES = values();
    private final int value;

    MediaReceiverState(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MediaReceiverState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MediaReceiverState forNumber(int value) {
        // Maps each known number to its constant, for example 4 to DISCONNECTING. Any other
        // number, such as 6 or -1, gives null, never UNRECOGNIZED.
        switch (value) {
            case 0:
                return MEDIA_RECEIVER_STATE_UNSPECIFIED;
            case 1:
                return AVAILABLE;
            case 2:
                return CONNECTING;
            case 3:
                return CONNECTED;
            case 4:
                return DISCONNECTING;
            case 5:
                return UNAVAILABLE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<MediaReceiverState> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number; its stored -1 is never returned.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
        // Uses the ordinal as the descriptor's value index, which only holds while the constants
        // keep their declared order.
        return getDescriptor().getValue(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptor() {
        // Assumes this enum is enum type 0 in MediaReceiverStateProto's file descriptor.
        return MediaReceiverStateProto.getDescriptor().getEnumType(0);
    }

    public static MediaReceiverState valueOf(Descriptors.EnumValueDescriptor desc) {
        // A descriptor from any other enum type is rejected, even if its index is in range.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    public com.teamdev.jxbrowser.cast.MediaReceiverState toPublic() {
        // The public enum must have exactly 5 constants. If a constant is added there, every
        // conversion throws until both switches are updated.
        if (com.teamdev.jxbrowser.cast.MediaReceiverState.class.getEnumConstants().length != 5) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 5 but found "
                            + com.teamdev.jxbrowser.cast.MediaReceiverState.class.getEnumConstants().length);
        }
        // Switches on the ordinal, not the wire number. Ordinal 0 (unspecified) and ordinal 6
        // (UNRECOGNIZED) both throw, and ordinal 2 maps to public CONNECTING.
        switch (this.ordinal()) {
            case 0:
                // MEDIA_RECEIVER_STATE_UNSPECIFIED
                throw new IllegalStateException("Unknown enum value: " + this);
            case 1:
                return com.teamdev.jxbrowser.cast.MediaReceiverState.AVAILABLE;
            case 2:
                return com.teamdev.jxbrowser.cast.MediaReceiverState.CONNECTING;
            case 3:
                return com.teamdev.jxbrowser.cast.MediaReceiverState.CONNECTED;
            case 4:
                return com.teamdev.jxbrowser.cast.MediaReceiverState.DISCONNECTING;
            case 5:
                return com.teamdev.jxbrowser.cast.MediaReceiverState.UNAVAILABLE;
            default:
                throw new IllegalStateException("Unknown enum value: " + this);
        }
    }

    public static MediaReceiverState fromPublic(com.teamdev.jxbrowser.cast.MediaReceiverState publicEnum) {
        // Rejects a null public value before the count check and the switch.
        Preconditions.checkNotNull(publicEnum);
        if (publicEnum.getClass().getEnumConstants().length != 5) {
            throw new IllegalStateException(
                    "Enum value count mismatch. Expected 5 but found "
                            + publicEnum.getClass().getEnumConstants().length);
        }
        // Each of the five public constants maps to the constant with the same name. The default
        // branch only runs for a public constant not listed here.
        switch (publicEnum) {
            case AVAILABLE:
                return AVAILABLE;
            case CONNECTING:
                return CONNECTING;
            case CONNECTED:
                return CONNECTED;
            case DISCONNECTING:
                return DISCONNECTING;
            case UNAVAILABLE:
                return UNAVAILABLE;
            default:
                throw new IllegalStateException("Unable to convert from: " + publicEnum);
        }
    }
}
