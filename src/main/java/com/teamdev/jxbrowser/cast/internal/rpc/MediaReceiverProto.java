package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

/**
 * Utility class for accessing the generated protocol buffer API.
 * <p>
 * Protocol Buffer wrapper for the {@code MediaReceiver} API.
 */
public final class MediaReceiverProto extends GeneratedFile {

    static final Descriptors.Descriptor internal_static_rpc_MediaReceiverInfo_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MediaReceiverInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MediaReceiverDetailsRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MediaReceiverDetailsRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MediaSourceRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MediaSourceRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MediaSourceResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MediaSourceResponse_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MediaReceiverStateResult_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MediaReceiverStateResult_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_MediaReceiverDisconnected_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_MediaReceiverDisconnected_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_CastModeSet_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_CastModeSet_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0,
                                                      /* suffix= */"", "MediaReceiverProto");
        String[] descriptorData = {
                "\n\u001drpc/cast/media_receiver.proto\u0012\u0003rpc\u001a\u001crpc/event_subscription.proto\u001a\u0015rpc/identifiers.proto\u001a#rpc/cast/media_receiver_state.proto\u001a\u0018rpc/cast/cast_mode.proto\u001a\u001crpc/cast/cast_sessions.proto\u001a\u001bgoogle/protobuf/empty.proto\"H\n\u0011MediaReceiverInfo\u0012\u001c\n" +
                        "\u0002id\u0018\u0001 \u0001(\u000b2\u0010.MediaReceiverId\u0012\u0015\n\rfriendly_name\u0018\u0002 \u0001(\t\"d\n\u001bMediaReceiverDetailsRequest\u0012\u001e\n\n" +
                        "profile_id\u0018\u0001 \u0001(\u000b2\n" +
                        ".ProfileId\u0012%\n" +
                        "\u000breceiver_id\u0018\u0002 \u0001(\u000b2\u0010.MediaReceiverId\"\u00fa\u0001\n" +
                        "\u0012MediaSourceRequest\u0012\u001e\n\n" +
                        "profile_id\u0018\u0001 \u0001(\u000b2\n" +
                        ".ProfileId\u0012%\n" +
                        "\u000breceiver_id\u0018\u0002 \u0001(\u000b2\u0010.MediaReceiverId\u00128\n" +
                        "\u0014presentation_request\u0018\u0003 \u0001(\u000b2\u0018.rpc.PresentationRequestH\u0000\u0012)\n" +
                        "\u0007browser\u0018\u0004 \u0001(\u000b2\u0016.google.protobuf.EmptyH\u0000\u0012(\n" +
                        "\u0006screen\u0018\u0005 \u0001(\u000b2\u0016.google.protobuf.EmptyH\u0000B\u000e\n" +
                        "\fmedia_source\"I\n" +
                        "\u0013MediaSourceResponse\u0012\u000f\n" +
                        "\u0005value\u0018\u0001 \u0001(\bH\u0000\u0012\u0017\n\r" +
                        "error_message\u0018\u0002 \u0001(\tH\u0000B\b\n" +
                        "\u0006result\"G\n" +
                        "\u0018MediaReceiverStateResult\u0012+\n" +
                        "\u0005state\u0018\u0001 \u0001(\u000e2\u001c.rpc.cast.MediaReceiverState\"\u00a2\u0001\n" +
                        "\u0019MediaReceiverDisconnected\u0012\u001e\n\n" +
                        "profile_id\u0018\u0001 \u0001(\u000b2\n" +
                        ".ProfileId\u0012%\n" +
                        "\u000breceiver_id\u0018\u0002 \u0001(\u000b2\u0010.MediaReceiverId:>\u00f2\u00e2\u001a:com.teamdev.jxbrowser.cast.event.MediaReceiverDisconnected\"/\n" +
                        "\u000bCastModeSet\u0012 \n" +
                        "\u0004mode\u0018\u0001 \u0003(\u000e2\u0012.rpc.cast.CastMode2\u00fe\u0001\n\r" +
                        "MediaReceiver\u0012K\n" +
                        "\bGetState\u0012 .rpc.MediaReceiverDetailsRequest\u001a\u001d.rpc.MediaReceiverStateResult\u0012H\n" +
                        "\u0013SupportsMediaSource\u0012\u0017.rpc.MediaSourceRequest\u001a\u0018.rpc.MediaSourceResponse\u0012V\n" +
                        "\u0018WhenReceiverDisconnected\u0012\u0016.rpc.EventSubscription\u001a\u001e.rpc.MediaReceiverDisconnected(\u00010\u0001B\u0081\u0001\n" +
                        "'com.teamdev.jxbrowser.cast.internal.rpcB\u0012MediaReceiverProto\u00aa\u0002\u001fDotNetBrowser.Cast.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\u0012MediaReceiverProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                EventSubscriptionProto.getDescriptor(), IdentifiersProto.getDescriptor(), MediaReceiverStateProto.getDescriptor(),
                CastModeProto.getDescriptor(), CastSessionsProto.getDescriptor(), EmptyProto.getDescriptor()});
        internal_static_rpc_MediaReceiverInfo_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_MediaReceiverInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_MediaReceiverInfo_descriptor, new String[]{"Id", "FriendlyName",});
        internal_static_rpc_MediaReceiverDetailsRequest_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_MediaReceiverDetailsRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_MediaReceiverDetailsRequest_descriptor, new String[]{"ProfileId", "ReceiverId",});
        internal_static_rpc_MediaSourceRequest_descriptor = getDescriptor().getMessageType(2);
        internal_static_rpc_MediaSourceRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_MediaSourceRequest_descriptor,
                new String[]{"ProfileId", "ReceiverId", "PresentationRequest", "Browser", "Screen", "MediaSource",});
        internal_static_rpc_MediaSourceResponse_descriptor = getDescriptor().getMessageType(3);
        internal_static_rpc_MediaSourceResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_MediaSourceResponse_descriptor, new String[]{"Value", "ErrorMessage", "Result",});
        internal_static_rpc_MediaReceiverStateResult_descriptor = getDescriptor().getMessageType(4);
        internal_static_rpc_MediaReceiverStateResult_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_MediaReceiverStateResult_descriptor, new String[]{"State",});
        internal_static_rpc_MediaReceiverDisconnected_descriptor = getDescriptor().getMessageType(5);
        internal_static_rpc_MediaReceiverDisconnected_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_MediaReceiverDisconnected_descriptor, new String[]{"ProfileId", "ReceiverId",});
        internal_static_rpc_CastModeSet_descriptor = getDescriptor().getMessageType(6);
        internal_static_rpc_CastModeSet_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_CastModeSet_descriptor, new String[]{"Mode",});
        descriptor.resolveAllFeaturesImmutable();
        EventSubscriptionProto.getDescriptor();
        IdentifiersProto.getDescriptor();
        MediaReceiverStateProto.getDescriptor();
        CastModeProto.getDescriptor();
        CastSessionsProto.getDescriptor();
        EmptyProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    private MediaReceiverProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
