package com.teamdev.jxbrowser.frame.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class FramesProto extends GeneratedFile {
    private FramesProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static final Descriptors.Descriptor internal_static_rpc_CreateFrame_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_CreateFrame_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_CreateFrame_Request_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_CreateFrame_Request_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_CreateFrame_Response_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_CreateFrame_Response_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_FrameCreated_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_FrameCreated_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_DeleteFrame_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_DeleteFrame_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_DeleteFrame_Request_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_DeleteFrame_Request_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_DeleteFrame_Response_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_DeleteFrame_Response_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_rpc_FrameDeleted_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_FrameDeleted_fieldAccessorTable;

    private static final Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "FramesProto");
        String[] descriptorData = {
                "\n\u0016rpc/frame/frames.proto\u0012\u0003rpc\u001a\u0015rpc/identifiers.prot"
                        + "o\"\u00dc\u0001\n\u000bCreateFrame\u0012\u001a\n\u0006target\u0018\u0001 \u0001"
                        + "(\u000b2\n.BrowserId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH\u0000\u0012"
                        + "+\n\u0007request\u0018\u0003 \u0001(\u000b2\u0018.rpc.CreateFrame.RequestH\u0000\u0012"
                        + "-\n\bresponse\u0018\u0004 \u0001(\u000b2\u0019.rpc.CreateFrame.ResponseH\u0000\u001a"
                        + "+\n\u0007Request\u0012 \n\u0005event\u0018\u0001 \u0001(\u000b2\u0011.rpc"
                        + ".FrameCreated\u001a\n\n\bResponseB\u0007\n\u0005stage\""
                        + "\u00ed\u0001\n\fFrameCreated\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2"
                        + "\n.BrowserId\u0012\u001a\n\bframe_id\u0018\u0002 \u0001(\u000b2\b.FrameId\u0012+\n\u0011"
                        + "render_process_id\u0018\u0003 \u0001(\u000b2\u0010.RenderProcessId\u0012\u0015\n"
                        + "\ris_main_frame\u0018\u0004 \u0001(\b\u0012'\n\u000fpage_context_id\u0018"
                        + "\u0005 \u0001(\u000b2\u000e.PageContextId:4\u00f2\u00e2\u001a0com.teamdev.j"
                        + "xbrowser.browser.event.FrameCreated\"\u00dc\u0001\n\u000bDeleteF"
                        + "rame\u0012\u001a\n\u0006target\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\u0013\n\t"
                        + "subscribe\u0018\u0002 \u0001(\bH\u0000\u0012+\n\u0007request\u0018\u0003 \u0001(\u000b2"
                        + "\u0018.rpc.DeleteFrame.RequestH\u0000\u0012-\n\bresponse\u0018"
                        + "\u0004 \u0001(\u000b2\u0019.rpc.DeleteFrame.ResponseH\u0000\u001a+\n\u0007Requ"
                        + "est\u0012 \n\u0005event\u0018\u0001 \u0001(\u000b2\u0011.rpc.FrameDe"
                        + "leted\u001a\n\n\bResponseB\u0007\n\u0005stage\"\u00ad\u0001\n\f"
                        + "FrameDeleted\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.Bro"
                        + "wserId\u0012\u001a\n\bframe_id\u0018\u0002 \u0001(\u000b2\b.FrameId\u0012+\n\u0011render"
                        + "_process_id\u0018\u0003 \u0001(\u000b2\u0010.RenderProcessId:4\u00f2"
                        + "\u00e2\u001a0com.teamdev.jxbrowser.browser.event.FrameDeleted2z\n"
                        + "\u0006Frames\u00127\n\rOnCreateFrame\u0012\u0010.rpc.C"
                        + "reateFrame\u001a\u0010.rpc.CreateFrame(\u00010\u0001\u00127\n\rOnDel"
                        + "eteFrame\u0012\u0010.rpc.DeleteFrame\u001a\u0010.rpc.DeleteFram"
                        + "e(\u00010\u0001Bu\n(com.teamdev.jxbrowser.frame.inte"
                        + "rnal.rpcB\u000bFramesProto\u00aa\u0002 DotNetBrows"
                        + "er.Frame.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010"
                        + "\u0003\u0018\u0000\u0092\u00e4\u001a\u000bFramesProtob\beditionsp\u00e9\u0007z"
                        + "\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto",
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{
                        IdentifiersProto.getDescriptor(),
                });
        internal_static_rpc_CreateFrame_descriptor =
                getDescriptor().getMessageType(0);
        internal_static_rpc_CreateFrame_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_CreateFrame_descriptor,
                        new String[]{"Target", "Subscribe", "Request", "Response", "Stage"});
        internal_static_rpc_CreateFrame_Request_descriptor =
                internal_static_rpc_CreateFrame_descriptor.getNestedType(0);
        internal_static_rpc_CreateFrame_Request_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_CreateFrame_Request_descriptor,
                        new String[]{"Event"});
        internal_static_rpc_CreateFrame_Response_descriptor =
                internal_static_rpc_CreateFrame_descriptor.getNestedType(1);
        internal_static_rpc_CreateFrame_Response_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_CreateFrame_Response_descriptor,
                        new String[]{});
        internal_static_rpc_FrameCreated_descriptor =
                getDescriptor().getMessageType(1);
        internal_static_rpc_FrameCreated_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_FrameCreated_descriptor,
                        new String[]{"BrowserId", "FrameId", "RenderProcessId", "IsMainFrame", "PageContextId"});
        internal_static_rpc_DeleteFrame_descriptor =
                getDescriptor().getMessageType(2);
        internal_static_rpc_DeleteFrame_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_DeleteFrame_descriptor,
                        new String[]{"Target", "Subscribe", "Request", "Response", "Stage"});
        internal_static_rpc_DeleteFrame_Request_descriptor =
                internal_static_rpc_DeleteFrame_descriptor.getNestedType(0);
        internal_static_rpc_DeleteFrame_Request_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_DeleteFrame_Request_descriptor,
                        new String[]{"Event"});
        internal_static_rpc_DeleteFrame_Response_descriptor =
                internal_static_rpc_DeleteFrame_descriptor.getNestedType(1);
        internal_static_rpc_DeleteFrame_Response_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_DeleteFrame_Response_descriptor,
                        new String[]{});
        internal_static_rpc_FrameDeleted_descriptor =
                getDescriptor().getMessageType(3);
        internal_static_rpc_FrameDeleted_fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(
                        internal_static_rpc_FrameDeleted_descriptor,
                        new String[]{"BrowserId", "FrameId", "RenderProcessId"});
        descriptor.resolveAllFeaturesImmutable();
        IdentifiersProto.getDescriptor();
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "csharpOuterClassname");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "javaType");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
                "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

}
