package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class XPathResultTypeProto extends GeneratedFile {
    private XPathResultTypeProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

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
                "XPathResultTypeProto");
        java.lang.String[] descriptorData = {
                "\n\u001frpc/dom/xpath_result_type.proto\u0012\u0007rpc" +
                        ".dom*\u00dc\u0002\n\u000fXPathResultType\u0012!\n\u001dXPAT" +
                        "H_RESULT_TYPE_UNSPECIFIED\u0010\0\u0012\u0007\n\u0003ANY" +
                        "\u0010\u0001\u0012\n\n\u0006NUMBER\u0010\u0002\u0012\n\n\u0006STRING\u0010\u0003\u0012" +
                        "\u000b\n\u0007BOOLEAN\u0010\u0004\u0012\u001b\n\u0017UNORDERED_NODE_I" +
                        "TERATOR\u0010\u0005\u0012\u0019\n\u0015ORDERED_NODE_ITERAT" +
                        "OR\u0010\u0006\u0012\u001b\n\u0017UNORDERED_NODE_SNAPSHOT\u0010\u0007\u0012" +
                        "\u0019\n\u0015ORDERED_NODE_SNAPSHOT\u0010\b\u0012\u0016\n\u0012ANY_UN" +
                        "ORDERED_NODE\u0010\t\u0012\u0016\n\u0012FIRST_ORDERED_NOD" +
                        "E\u0010\n\u001aX\u008a\u00e3\u001a)com.teamdev.jxbrowser.dom.XP" +
                        "athResultType\u0092\u00e3\u001a\'DotNetBrowser.Dom.X" +
                        "Path.XPathResultTypeB\u0083\u0001\n&com.teamdev." +
                        "jxbrowser.dom.internal.rpcB\u0014XPathResultT" +
                        "ypeProto\u00aa\u0002\u001eDotNetBrowser.Dom.Internal" +
                        ".Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0014XPathResultT" +
                        "ypeProtob\beditionsp\u00e9\u0007z\"google/protobuf" +
                        "/cpp_features.protoz\u0011rpc/options.proto",
        };
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        });
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry =
                ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
