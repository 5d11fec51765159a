package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class FrameElementProto extends GeneratedFile {
    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "FrameElementProto");
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static final Descriptors.Descriptor internal_static_rpc_dom_GetFrameRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_GetFrameRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_dom_GetFrameResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_GetFrameResponse_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u001brpc/dom/frame_element.proto\u0012\u0007rpc.dom\u001a\u0015rpc/id" +
                        "entifiers.proto\"P\n" +
                        "\u000FGetFrameRequest\u0012\u001a\n" +
                        "\bframe_id\u0018\u0001 \u0001(\u000B2\b.FrameId\u0012!\n" +
                        "\u0010frame_element_id\u0018\u0002 \u0001(\u000B2\u0007.NodeId\".\n" +
                        "\u0010GetFrameResponse\u0012\u001a\n" +
                        "\bframe_id\u0018\u0001 \u0001(\u000B2\b.FrameId2O\n" +
                        "\fFrameElement\u0012?\n" +
                        "\bGetFrame\u0012\u0018.rpc.dom.GetFrameRequest\u001a\u0019.rpc.dom.GetFrameResponseB}\n" +
                        "&com.teamdev.jxbrowser.dom.internal.rpcB\u0011FrameElementProto\u00aa\u0002\u001eDotNetBrowser.Dom.Internal.Rpc\u0092\u0003\t" +
                        "\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\u0011FrameElementProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
                });
        internal_static_rpc_dom_GetFrameRequest_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_dom_GetFrameRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_dom_GetFrameRequest_descriptor, new String[]{"FrameId", "FrameElementId"});
        internal_static_rpc_dom_GetFrameResponse_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_dom_GetFrameResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_dom_GetFrameResponse_descriptor, new String[]{"FrameId"});
        descriptor.resolveAllFeaturesImmutable();
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    private FrameElementProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
