package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class FormControlElementProto extends GeneratedFile {
    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "FormControlElementProto");
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor internal_static_rpc_dom_IsEnabledRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_IsEnabledRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_dom_GetValueRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_GetValueRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_dom_SetValueRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_SetValueRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_dom_GetFormRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_GetFormRequest_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\"rpc/dom/form_control_element.proto\u0012\u0007rpc.dom\u001a\u001bgo" +
                        "ogle/protobuf/empty.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a" +
                        "\u0017rpc/dom/node_info.proto\u001a\u0015rpc/identifiers.proto\"H\n" +
                        "\u0010IsEnabledRequest\u0012\u001a\n" +
                        "\bframe_id\u0018\u0001 \u0001(\u000b2\b.FrameId\u0012\u0018\n" +
                        "\u0007node_id\u0018\u0002 \u0001(\u000b2\u0007.NodeId\"G\n" +
                        "\u000fGetValueRequest\u0012\u001a\n" +
                        "\bframe_id\u0018\u0001 \u0001(\u000b2\b.FrameId\u0012\u0018\n" +
                        "\u0007node_id\u0018\u0002 \u0001(\u000b2\u0007.NodeId\"k\n" +
                        "\u000fSetValueRequest\u0012\u001a\n" +
                        "\bframe_id\u0018\u0001 \u0001(\u000b2\b.FrameId\u0012\u0018\n" +
                        "\u0007node_id\u0018\u0002 \u0001(\u000b2\u0007.NodeId\u0012\r\n" +
                        "\u0005value\u0018\u0003 \u0001(\t\u0012\u0013\n" +
                        "\u000bsend_events\u0018\u0004 \u0001(\b\"F\n" +
                        "\u000eGetFormRequest\u0012\u001a\n" +
                        "\bframe_id\u0018\u0001 \u0001(\u000b2\b.FrameId\u0012\u0018\n" +
                        "\u0007node_id\u0018\u0002 \u0001(\u000b2\u0007.NodeId2\u0091\u0002\n" +
                        "\u0012FormControlElement\u0012B\n" +
                        "\tIsEnabled\u0012\u0019.rpc.dom.IsEnabledRequest\u001a\u001a.google.protobuf.BoolValue\u0012B\n" +
                        "\bGetValue\u0012\u0018.rpc.dom.GetValueRequest\u001a\u001c.google.protobuf.StringValue\u0012<\n" +
                        "\bSetValue\u0012\u0018.rpc.dom.SetValueRequest\u001a\u0016.google.protobuf.Empty\u00125\n" +
                        "\u0007GetForm\u0012\u0017.rpc.dom.GetFormRequest\u001a\u0011.rpc.dom.NodeInfoB\u0089\u0001\n" +
                        "&com.teamdev.jxbrowser.dom.internal.rpcB\u0017FormControlElementProto\u00aa\u0002\u001eDotNetBrowser.Dom.Internal.Rpc\u0092\u0003\t" +
                        "\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\u0017FormControlElementProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
                        com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
                        com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor(),
                        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
                });
        internal_static_rpc_dom_IsEnabledRequest_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_dom_IsEnabledRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_dom_IsEnabledRequest_descriptor, new String[]{"FrameId", "NodeId"});
        internal_static_rpc_dom_GetValueRequest_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_dom_GetValueRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_dom_GetValueRequest_descriptor, new String[]{"FrameId", "NodeId"});
        internal_static_rpc_dom_SetValueRequest_descriptor = getDescriptor().getMessageType(2);
        internal_static_rpc_dom_SetValueRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_dom_SetValueRequest_descriptor, new String[]{"FrameId", "NodeId", "Value", "SendEvents"});
        internal_static_rpc_dom_GetFormRequest_descriptor = getDescriptor().getMessageType(3);
        internal_static_rpc_dom_GetFormRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_dom_GetFormRequest_descriptor, new String[]{"FrameId", "NodeId"});
        descriptor.resolveAllFeaturesImmutable();
        com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
        com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
        com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor();
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    private FormControlElementProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
