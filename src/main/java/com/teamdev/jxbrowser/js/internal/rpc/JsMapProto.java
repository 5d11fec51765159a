/*
 * Builds and holds the protobuf file descriptor for the JS map RPC messages, along with the
 * descriptor and reflection accessor table for each of its two request messages. All state is set
 * once in the static initializer. It checks the runtime version, parses the serialized descriptor
 * against four dependency descriptors, takes the message types by index, then resolves features
 * and updates the descriptor through an extension registry. Callers read the results through
 * getDescriptor and the package-level static fields, which are ready once the class has loaded.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class JsMapProto extends GeneratedFile {
    /**
     * Message type at index 0 of the file; its accessor table maps the names ObjectId, Key and
     * Value to that message's fields.
     */
    static final Descriptors.Descriptor internal_static_rpc_JsMapSetRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_JsMapSetRequest_fieldAccessorTable;
    /**
     * Message type at index 1, whose accessor table covers only ObjectId and Key.
     */
    static final Descriptors.Descriptor internal_static_rpc_JsMapRequest_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_JsMapRequest_fieldAccessorTable;

    /**
     * The class has only static members, so it is never instantiated.
     */
    private JsMapProto() {
    }

    /**
     * The body is empty, so this file adds no extensions to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * The cast selects the lite overload instead of recursing into this method, and that overload
     * does nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    private static final Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Runs before any descriptor is built, so an incompatible protobuf runtime fails class
        // loading here.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "JsMapProto");
        java.lang.String[] descriptorData = {
            "\n\023rpc/js/js_map.proto\022\003rpc\032\036google/protob" +
            "uf/wrappers.proto\032\033google/protobuf/empt" +
            "y.proto\032\025rpc/identifiers.proto\032\025rpc/js/" +
            "js_value.proto\"i\n\017JsMapSetRequest\022\036\n\tob" +
            "ject_id\030\001 \001(\0132\013.JsObjectId\022\031\n\003key\030\002 \001(\0132" +
            "\014.rpc.JsValue\022\033\n\005value\030\003 \001(\0132\014.rpc.JsVal" +
            "ue\"I\n\014JsMapRequest\022\036\n\tobject_id\030\001 \001(\0132\013." +
            "JsObjectId\022\031\n\003key\030\002 \001(\0132\014.rpc.JsValue2\340\002" +
            "\n\005JsMap\0223\n\003Set\022\024.rpc.JsMapSetRequest\032\026.go" +
            "ogle.protobuf.Empty\022&\n\003Get\022\021.rpc.JsMapRe" +
            "quest\032\014.rpc.JsValue\0224\n\003Has\022\021.rpc.JsMapRe" +
            "quest\032\032.google.protobuf.BoolValue\0227\n\006Del" +
            "ete\022\021.rpc.JsMapRequest\032\032.google.protobuf" +
            ".BoolValue\0221\n\004Size\022\013.JsObjectId\032\034.google" +
            ".protobuf.UInt64Value\022,\n\005Clear\022\013.JsObjec" +
            "tId\032\026.google.protobuf.Empty\022*\n\nGetEntrie" +
            "s\022\013.JsObjectId\032\017.rpc.MapEntriesBm\n%com.t" +
            "eamdev.jxbrowser.js.internal.rpcB\nJsMapP" +
            "roto\252\002\035DotNetBrowser.Js.Internal.Rpc\222\003\t\010" +
            "\002\302>\004\020\003\030\000\222\344\032\nJsMapProtob\010editionsp\351\007z\"go" +
            "ogle/protobuf/cpp_features.protoz\021rpc/op" +
            "tions.proto",
        };
        // The string pieces in descriptorData form one serialized descriptor, which is linked
        // against the dependency descriptors listed below.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
              com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
              com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
              com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
              com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor(),
            });
        // Indices follow the message order inside the serialized descriptor, so reordering the
        // messages there would bind these fields to the wrong type.
        internal_static_rpc_JsMapSetRequest_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_JsMapSetRequest_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_JsMapSetRequest_descriptor,
            new java.lang.String[] { "ObjectId", "Key", "Value", });
        internal_static_rpc_JsMapRequest_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_JsMapRequest_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_JsMapRequest_descriptor,
            new java.lang.String[] { "ObjectId", "Key", });
        // Runs only after every message descriptor and accessor table has been taken from the
        // file.
        descriptor.resolveAllFeaturesImmutable();
        // Calling each dependency's getDescriptor makes sure that dependency class is loaded and
        // initialized along with this one.
        com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
        com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
        com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor();
        // Extensions are looked up by outer class name and field name, and the descriptor is then
        // updated with this registry so those options can be read from it.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "csharpOuterClassname");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
                "cpp");
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
            .internalUpdateFileDescriptor(descriptor, registry);
    }
}
