package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class XPathResultProto extends GeneratedFile {
    private XPathResultProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    static final Descriptors.Descriptor
            internal_static_rpc_dom_IterateNextResponse_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_IterateNextResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_XPathResultInfo_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_XPathResultInfo_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_XPathNumberResponse_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_XPathNumberResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_XPathStringResponse_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_XPathStringResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_XPathBooleanResponse_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_XPathBooleanResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_XPathNodeResponse_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_XPathNodeResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_XPathSnapshotNodesResponse_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_XPathSnapshotNodesResponse_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static final Descriptors.FileDescriptor
            descriptor;
    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4,
                36,
                0,
                "",
                "XPathResultProto");
        java.lang.String[] descriptorData = {
                "\n\u001arpc/dom/xpath_result.proto\u0012\u0007rpc.dom\u001a\u0017" +
                        "rpc/dom/node_info.proto\u001a\u0015rpc/identifie" +
                        "rs.proto\"_\n\u0013IterateNextResponse\u0012&\n\tnod" +
                        "e_info\u0018\u0001 \u0001(\u000b2\u0011.rpc.dom.NodeInfoH" +
                        "\u0000\u0012\u0017\n\rerror_message\u0018\u0003 \u0001(\tH\u0000B" +
                        "\u0007\n\u0005value\"P\n\u000fXPathResultInfo\u0012\u001a\n\bf" +
                        "rame_id\u0018\u0001 \u0001(\u000b2\b.FrameId\u0012!\n\tresul" +
                        "t_id\u0018\u0002 \u0001(\u000b2\u000e.XPathResultId\"O\n\u0013X" +
                        "PathNumberResponse\u0012\u0016\n\fnumber_value\u0018" +
                        "\u0001 \u0001(\u0001H\u0000\u0012\u0017\n\rerror_message\u0018\u0003 \u0001" +
                        "(\tH\u0000B\u0007\n\u0005value\"O\n\u0013XPathStringRespons" +
                        "e\u0012\u0016\n\fstring_value\u0018\u0001 \u0001(\tH\u0000\u0012\u0017" +
                        "\n\rerror_message\u0018\u0003 \u0001(\tH\u0000B\u0007\n\u0005va" +
                        "lue\"N\n\u0014XPathBooleanResponse\u0012\u0014\n\nbool" +
                        "_value\u0018\u0001 \u0001(\bH\u0000\u0012\u0017\n\rerror_mess" +
                        "age\u0018\u0003 \u0001(\tH\u0000B\u0007\n\u0005value\"]\n\u0011XPa" +
                        "thNodeResponse\u0012&\n\tnode_info\u0018\u0001 \u0001(\u000b2" +
                        "\u0011.rpc.dom.NodeInfoH\u0000\u0012\u0017\n\rerror_messag" +
                        "e\u0018\u0002 \u0001(\tH\u0000B\u0007\n\u0005value\"k\n\u001aXPathS" +
                        "napshotNodesResponse\u0012+\n\nnode_infos\u0018\u0001" +
                        " \u0001(\u000b2\u0015.rpc.dom.NodeInfoListH\u0000\u0012\u0017\n" +
                        "\rerror_message\u0018\u0002 \u0001(\tH\u0000B\u0007\n\u0005valu" +
                        "e2\u00bf\u0003\n\u000bXPathResult\u0012E\n\u000bIterateNext\u0012" +
                        "\u0018.rpc.dom.XPathResultInfo\u001a\u001c.rpc.do" +
                        "m.IterateNextResponse\u0012C\n\tGetNumber\u0012\u0018." +
                        "rpc.dom.XPathResultInfo\u001a\u001c.rpc.dom.XPa" +
                        "thNumberResponse\u0012C\n\tGetString\u0012\u0018.rpc" +
                        ".dom.XPathResultInfo\u001a\u001c.rpc.dom.XPathS" +
                        "tringResponse\u0012E\n\nGetBoolean\u0012\u0018.rpc.dom" +
                        ".XPathResultInfo\u001a\u001d.rpc.dom.XPathBool" +
                        "eanResponse\u0012E\n\rGetSingleNode\u0012\u0018.rpc.d" +
                        "om.XPathResultInfo\u001a\u001a.rpc.dom.XPathNo" +
                        "deResponse\u0012Q\n\u0010GetSnapshotNodes\u0012\u0018.r" +
                        "pc.dom.XPathResultInfo\u001a#.rpc.dom.XPathS" +
                        "napshotNodesResponseB{\n&com.teamdev.jxbrows" +
                        "er.dom.internal.rpcB\u0010XPathResultProto\u00aa\u0002" +
                        "\u001eDotNetBrowser.Dom.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>" +
                        "\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0010XPathResultProtob\beditionsp\u00e9\u0007z" +
                        "\"google/protobuf/cpp_features.protoz\u0011rpc/o" +
                        "ptions.proto",
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                NodeInfoProto.getDescriptor(),
                                IdentifiersProto.getDescriptor(),
                        });
        internal_static_rpc_dom_IterateNextResponse_descriptor =
                getDescriptor().getMessageType(0);
        internal_static_rpc_dom_IterateNextResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_IterateNextResponse_descriptor,
                new java.lang.String[] { "NodeInfo", "ErrorMessage", "Value", });
        internal_static_rpc_dom_XPathResultInfo_descriptor =
                getDescriptor().getMessageType(1);
        internal_static_rpc_dom_XPathResultInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_XPathResultInfo_descriptor,
                new java.lang.String[] { "FrameId", "ResultId", });
        internal_static_rpc_dom_XPathNumberResponse_descriptor =
                getDescriptor().getMessageType(2);
        internal_static_rpc_dom_XPathNumberResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_XPathNumberResponse_descriptor,
                new java.lang.String[] { "NumberValue", "ErrorMessage", "Value", });
        internal_static_rpc_dom_XPathStringResponse_descriptor =
                getDescriptor().getMessageType(3);
        internal_static_rpc_dom_XPathStringResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_XPathStringResponse_descriptor,
                new java.lang.String[] { "StringValue", "ErrorMessage", "Value", });
        internal_static_rpc_dom_XPathBooleanResponse_descriptor =
                getDescriptor().getMessageType(4);
        internal_static_rpc_dom_XPathBooleanResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_XPathBooleanResponse_descriptor,
                new java.lang.String[] { "BoolValue", "ErrorMessage", "Value", });
        internal_static_rpc_dom_XPathNodeResponse_descriptor =
                getDescriptor().getMessageType(5);
        internal_static_rpc_dom_XPathNodeResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_XPathNodeResponse_descriptor,
                new java.lang.String[] { "NodeInfo", "ErrorMessage", "Value", });
        internal_static_rpc_dom_XPathSnapshotNodesResponse_descriptor =
                getDescriptor().getMessageType(6);
        internal_static_rpc_dom_XPathSnapshotNodesResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_XPathSnapshotNodesResponse_descriptor,
                new java.lang.String[] { "NodeInfos", "ErrorMessage", "Value", });
        descriptor.resolveAllFeaturesImmutable();
        NodeInfoProto.getDescriptor();
        IdentifiersProto.getDescriptor();
        ExtensionRegistry registry =
                ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
