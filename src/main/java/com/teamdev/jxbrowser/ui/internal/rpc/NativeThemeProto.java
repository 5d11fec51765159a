/*
 * Builds the protobuf file descriptor for GetColorResponse and SetThemeColorRequest on top of
 * three dependency descriptors, and prepares a field accessor table for each message. Order
 * matters. Dependencies are initialized while the descriptor is built, the message descriptors are
 * picked by index, and then features are resolved and options reparsed. The package-private static
 * fields hold the per-message descriptors and tables.
 */
package com.teamdev.jxbrowser.ui.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class NativeThemeProto extends
        GeneratedFile {
    private NativeThemeProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Descriptor of message type 0, set once in the static block.
     */
    static final Descriptors.Descriptor
            internal_static_rpc_GetColorResponse_descriptor;
    /**
     * Reflection table for GetColorResponse, built from its descriptor and the field names
     * EngineId and Theme.
     */
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_GetColorResponse_fieldAccessorTable;
    /**
     * Descriptor of message type 1, set once in the static block.
     */
    static final Descriptors.Descriptor
            internal_static_rpc_SetThemeColorRequest_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_SetThemeColorRequest_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Stays null until the static block finishes, and is never reassigned.
     */
    private static  final Descriptors.FileDescriptor descriptor;

    static {

        // Throws on an incompatible protobuf runtime before any descriptor or table is created.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4,
                /* minor= */ 36, /* patch= */ 0,
                /* suffix= */ "", "NativeThemeProto");
        String[] descriptorData = {
                "\n\031rpc/ui/native_theme.proto\022\003rpc\032\025rpc/iden"
                        + "tifiers.proto\032\033google/protobuf/empty.pro"
                        + "to\032\026rpc/ui/app_theme.proto\"Q\n\020GetColorRe"
                        + "sponse\022\034\n\tengine_id\030\001 \001(\0132\t.EngineId\022\037\n\005"
                        + "theme\030\002 \001(\0162\020.rpc.ui.AppTheme\"U\n\024SetTheme"
                        + "ColorRequest\022\034\n\tengine_id\030\001 \001(\0132\t.EngineI"
                        + "d\022\037\n\005theme\030\002 \001(\0162\020.rpc.ui.AppTheme2\202\001\n\013N"
                        + "ativeTheme\022A\n\014SetColorMode\022\031.rpc.SetTheme"
                        + "ColorRequest\032\026.google.protobuf.Empty\0220\n\014"
                        + "GetColorMode\022\t.EngineId\032\025.rpc.GetColorRes"
                        + "ponseBy\n%com.teamdev.jxbrowser.ui.intern"
                        + "al.rpcB\020NativeThemeProto\252\002\035DotNetBrowser" + ".Ui.Internal.R"
                        + "pc\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\020NativeThemeProtob\beditio",
                "nsp\351\007z\"google/protobuf/cpp_features.prot"
                        + "oz\021rpc/options.proto",
        };
        // The dependency array lets type references in the serialized data resolve against
        // IdentifiersProto, the Empty type and AppThemeProto. Evaluating each getDescriptor call
        // also initializes that class first.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
                                com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
                                AppThemeProto.getDescriptor(),
                        });
        // Message types are taken by position, so index 0 must be GetColorResponse and index 1
        // SetThemeColorRequest. Swapping them would pair each table with the wrong message.
        internal_static_rpc_GetColorResponse_descriptor =
                getDescriptor().getMessageType(0);
        // The accessor table turns the names EngineId and Theme into accessor method names. They
        // must follow the descriptor's field order and match the message class methods.
        internal_static_rpc_GetColorResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_GetColorResponse_descriptor,
                new String[]{"EngineId", "Theme",});
        internal_static_rpc_SetThemeColorRequest_descriptor =
                getDescriptor().getMessageType(1);
        internal_static_rpc_SetThemeColorRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_SetThemeColorRequest_descriptor,
                new String[]{"EngineId", "Theme",});
        // Runs after both tables exist and before the options update.
        descriptor.resolveAllFeaturesImmutable();
        // Calls each dependency's getDescriptor again, which keeps every dependency class
        // initialized before options are reparsed.
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
        com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
        AppThemeProto.getDescriptor();
        // Only two optional extensions are registered here, fewer than for MouseButtonProto.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Reparses options with the registry so that the registered custom options read as typed
        // extensions.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
