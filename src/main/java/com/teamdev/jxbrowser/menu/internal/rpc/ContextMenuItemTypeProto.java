package com.teamdev.jxbrowser.menu.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class ContextMenuItemTypeProto extends GeneratedFile {

    private ContextMenuItemTypeProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "ContextMenuItemTypeProto"
        );
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n rpc/menu/context_menu_type.proto\u0012\u0010rpc.context_menu*\u00dd\u0001\n\u0013ContextMenuItemType\u0012&\n" +
                        "\"CONTEXT_MENU_ITEM_TYPE_UNSPECIFIED\u0010\u0000\u0012\b\n\u0004ITEM\u0010\u0001\u0012\u0012\n\u000e" +
                        "CHECKABLE_ITEM\u0010\u0002\u0012\f\n\bSUB_MENU\u0010\u0003\u0012\r\n\tSEPARATOR\u0010\u0004\u001ac\u008a" +
                        "\u00e3\u001a.com.teamdev.jxbrowser.menu.ContextMenuItemType\u0092" +
                        "\u00e3\u001a-DotNetBrowser.ContextMenu.ContextMenuItemTypeB\u0089\u0001\n" +
                        "\'com.teamdev.jxbrowser.menu.internal.rpcB\u0018ContextMenuItemTypeProto" +
                        "\u00aa\u0002\u001bDotNetBrowser.Menu.Internal\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000" +
                        "\u0092\u00e4\u001a\u0018ContextMenuItemTypeProtob\beditionsp\u00e9\u0007" +
                        "z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                });
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(
                descriptor, registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
