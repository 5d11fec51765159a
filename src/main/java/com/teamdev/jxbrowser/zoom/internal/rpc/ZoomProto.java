/*
 * Builds and holds the protobuf descriptors for the zoom RPC schema. Message classes such as
 * ZoomModeValue take their descriptor and reflection accessor table from it. A static initializer
 * parses the embedded serialized descriptor against the descriptors of the files it depends on. It
 * then fetches five message types by index and wraps each in a FieldAccessorTable keyed by
 * property names. After that it resolves features and reapplies options using a registry of two
 * optional extensions. Because every table is a static field assigned once here, the first message
 * class that reads one runs this whole setup.
 */
package com.teamdev.jxbrowser.zoom.internal.rpc;

public final class ZoomProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
    static {
        // Checks the bundled protobuf runtime against the version numbers written here. A mismatch
        // stops class initialization with an exception.
        com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "ZoomProto");
    }

    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private ZoomProto() {
    }

    /**
     * The body is empty, so this schema adds no extensions to the registry.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the lite overload, so both entry points share one body.
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Each descriptor is paired with an accessor table, one pair per message type. All are
     * assigned once in the static initializer from message indices 0 through 4.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
            internal_static_rpc_BrowserZoomLevel_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_rpc_BrowserZoomLevel_fieldAccessorTable;
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
            internal_static_rpc_SetZoomEnabledRequest_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_rpc_SetZoomEnabledRequest_fieldAccessorTable;
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
            internal_static_rpc_BrowserZoomMode_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_rpc_BrowserZoomMode_fieldAccessorTable;
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
            internal_static_rpc_ZoomLevelValue_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_rpc_ZoomLevelValue_fieldAccessorTable;
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
            internal_static_rpc_ZoomModeValue_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internal_static_rpc_ZoomModeValue_fieldAccessorTable;

    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor split into string constants. internalBuildGeneratedFileFrom
        // parses it, so any edit to these bytes corrupts the schema.
        String[] descriptorData = {
                "\n\023rpc/zoom/zoom.proto\022\003rpc\032\033google/protob" +
                        "uf/empty.proto\032\036google/protobuf/wrapper" +
                        "s.proto\032\025rpc/identifiers.proto\032\030rpc/zoom" +
                        "/zoom_mode.proto\"[\n\020BrowserZoomLevel\022\036\n\n" +
                        "browser_id\030\001 \001(\0132\n.BrowserId\022\'\n\nzoom_v" +
                        "alue\030\002 \001(\0132\023.rpc.ZoomLevelValue\"M\n\025SetZ" +
                        "oomEnabledRequest\022\036\n\nbrowser_id\030\001 \001(\0132" +
                        "\n.BrowserId\022\024\n\014zoom_enabled\030\002 \001(\010\"X\n\017Br" +
                        "owserZoomMode\022\036\n\nbrowser_id\030\001 \001(\0132\n.Bro" +
                        "wserId\022%\n\tzoom_mode\030\002 \001(\0132\022.rpc.ZoomMod" +
                        "eValue\"$\n\016ZoomLevelValue\022\022\n\nzoom_level\030\002" +
                        " \001(\001\"-\n\rZoomModeValue\022\034\n\005value\030\001 \001(\0162\r." +
                        "rpc.ZoomMode2\314\003\n\004Zoom\022(\n\002In\022\n.BrowserId\032" +
                        "\026.google.protobuf.Empty\022)\n\003Out\022\n.BrowserI" +
                        "d\032\026.google.protobuf.Empty\022+\n\005Reset\022\n.Brow" +
                        "serId\032\026.google.protobuf.Empty\0229\n\010SetLeve" +
                        "l\022\025.rpc.BrowserZoomLevel\032\026.google.protobu" +
                        "f.Empty\022+\n\010GetLevel\022\n.BrowserId\032\023.rpc.Zo" +
                        "omLevelValue\0227\n\007SetMode\022\024.rpc.BrowserZoo" +
                        "mMode\032\026.google.protobuf.Empty\022)\n\007GetMode" +
                        "\022\n.BrowserId\032\022.rpc.ZoomModeValue\022@\n\nSetE" +
                        "nabled\022\032.rpc.SetZoomEnabledRequest\032\026.goo" +
                        "gle.protobuf.Empty\0224\n\nGetEnabled\022\n.Brows" +
                        "erId\032\032.google.protobuf.BoolValueBo\n\'com.t" +
                        "eamdev.jxbrowser.zoom.internal.rpcB\tZoom" +
                        "Proto\252\002\037DotNetBrowser.Zoom.Internal.Rpc\222" +
                        "\003\t\b\002\302>\004\020\003\030\000\222\344\032\tZoomProtob\010editionsp\351\007z\"g" +
                        "oogle/protobuf/cpp_features.protoz\021rpc" +
                        "/options.proto"
        };
        // The array supplies the descriptors of the schema files this one depends on, so type
        // references inside descriptorData can be resolved.
        descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
                                com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
                                com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
                                com.teamdev.jxbrowser.zoom.internal.rpc.ZoomModeProto.getDescriptor(),
                        });
        // getMessageType takes the position of a top-level message in the file, so these indices
        // must follow that declaration order.
        internal_static_rpc_BrowserZoomLevel_descriptor = getDescriptor().getMessageType(0);
        // The names are accessor stems listed in field order. Reflection finds the get and set
        // methods for each field by these names on the message and builder classes.
        internal_static_rpc_BrowserZoomLevel_fieldAccessorTable = new com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_BrowserZoomLevel_descriptor,
                new String[] {
                        "BrowserId", "ZoomValue",
                });
        internal_static_rpc_SetZoomEnabledRequest_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_SetZoomEnabledRequest_fieldAccessorTable = new com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_SetZoomEnabledRequest_descriptor,
                new String[] {
                        "BrowserId", "ZoomEnabled",
                });
        internal_static_rpc_BrowserZoomMode_descriptor = getDescriptor().getMessageType(2);
        internal_static_rpc_BrowserZoomMode_fieldAccessorTable = new com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_BrowserZoomMode_descriptor,
                new String[] {
                        "BrowserId", "ZoomMode",
                });
        internal_static_rpc_ZoomLevelValue_descriptor = getDescriptor().getMessageType(3);
        internal_static_rpc_ZoomLevelValue_fieldAccessorTable = new com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_ZoomLevelValue_descriptor,
                new String[] {
                        "ZoomLevel",
                });
        // Index 4 is the descriptor that ZoomModeValue reads through getDescriptor and
        // getDescriptorForType.
        internal_static_rpc_ZoomModeValue_descriptor = getDescriptor().getMessageType(4);
        // The single stem "Value" leads reflection to getValue and setValue on ZoomModeValue and
        // its Builder, matching its only field.
        internal_static_rpc_ZoomModeValue_fieldAccessorTable = new com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_ZoomModeValue_descriptor,
                new String[] {
                        "Value",
                });
        // Resolves features for the whole file only after every table exists, and leaves the
        // descriptor immutable.
        descriptor.resolveAllFeaturesImmutable();
        // Touches each dependency's descriptor so their static setup has completed before the
        // options update below.
        com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
        com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
        com.teamdev.jxbrowser.zoom.internal.rpc.ZoomModeProto.getDescriptor();
        // A fresh registry collects the option extensions needed to reread custom options stored
        // in the descriptor.
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry = com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry
                .newInstance();
        // Each extension is added by class name through reflection. Being optional, an extension
        // whose class cannot be found is skipped instead of failing setup.
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Rereads the descriptor's options with the registry, so the registered custom options
        // become typed values.
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
    }
}
