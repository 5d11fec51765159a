/*
 * Builds and publishes the protobuf schema for page-context RPC. A static initializer turns an
 * embedded serialized file descriptor into a FileDescriptor linked to the Empty, JS-value and
 * identifiers schemas. It then looks up six message types by index and builds a reflection
 * accessor table for each. Message classes in this package read the package-private descriptor and
 * table fields, so this class must finish initializing before any of them is used. getDescriptor
 * hands the same descriptor to dependent schemas, and custom options are resolved last through an
 * extension registry.
 */
package com.teamdev.jxbrowser.frame.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.js.internal.rpc.JsValueProto;

/**
 * Holds only static state; every field is assigned once during class initialization and never
 * changed afterward.
 */
public final class PageContextProto extends GeneratedFile {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private PageContextProto() {}
    static {
        // At class load, checks that the protobuf runtime on the classpath can serve code built
        // against 4.36.0 in the public domain; an incompatible runtime makes this throw, so class
        // initialization fails before any descriptor is built.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
            /* major= */ 4,
            /* minor= */ 36,
            /* patch= */ 0,
            /* suffix= */ "",
            "PageContextProto");
    }
    /**
     * Descriptor and accessor-table pairs, one pair per message type; the second static block
     * fills each pair from the same getMessageType index.
     */
    static final Descriptors.Descriptor
        internal_static_rpc_CreateArrayRequest_descriptor;
    static final 
        GeneratedMessage.FieldAccessorTable
        internal_static_rpc_CreateArrayRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_rpc_CreateSetRequest_descriptor;
    static final 
        GeneratedMessage.FieldAccessorTable
        internal_static_rpc_CreateSetRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_rpc_CreateMapRequest_descriptor;
    static final 
        GeneratedMessage.FieldAccessorTable
        internal_static_rpc_CreateMapRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_rpc_CreateArrayBufferRequest_descriptor;
    static final 
        GeneratedMessage.FieldAccessorTable
        internal_static_rpc_CreateArrayBufferRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_rpc_CreateObjectResponse_descriptor;
    static final 
        GeneratedMessage.FieldAccessorTable
        internal_static_rpc_CreateObjectResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
        internal_static_rpc_CreatePromiseResponse_descriptor;
    static final 
        GeneratedMessage.FieldAccessorTable
        internal_static_rpc_CreatePromiseResponse_fieldAccessorTable;
    /**
     * This schema declares no extensions, so the lite overload does nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {}

    /**
     * The cast selects the lite overload; without it, overload resolution would pick this same
     * method again and recurse forever.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }
    /**
     * Returns the descriptor built in the static block; it is non-null once class initialization
     * has completed.
     */
    public static Descriptors.FileDescriptor
        getDescriptor() {
        return descriptor;
    }
    private 
      static final Descriptors.FileDescriptor
          descriptor;
    static {
        // Serialized descriptor of the schema, split across concatenated literals; only the
        // library parser below gives it meaning, and changing any character changes or breaks the
        // parsed schema.
        String[] descriptorData = {
            "\n\034rpc/frame/page_context.proto\022\003rpc\032\033goog" +
            "le/protobuf/empty.proto\032\025rpc/js/js_value" +
            ".proto\032\025rpc/identifiers.proto\"[\n\022Create" +
            "ArrayRequest\022\'\n\017page_context_id\030\001 \001(\0132\016" +
            ".PageContextId\022\034\n\005items\030\002 \001(\0132\r.rpc.JsVa" +
            "lues\"Y\n\020CreateSetRequest\022\'\n\017page_context" +
            "_id\030\001 \001(\0132\016.PageContextId\022\034\n\005items\030\002 \001(" +
            "\0132\r.rpc.JsValues\"]\n\020CreateMapRequest\022\'\n\017" +
            "page_context_id\030\001 \001(\0132\016.PageContextId\022 " +
            "\n\007entries\030\002 \001(\0132\017.rpc.MapEntries\"Q\n\030Crea" +
            "teArrayBufferRequest\022\'\n\017page_context_id\030" +
            "\001 \001(\0132\016.PageContextId\022\014\n\004data\030\002 \001(\014\"|\n\024" +
            "CreateObjectResponse\022 \n\tobject_id\030\001 \001(\0132" +
            "\013.JsObjectIdH\000\0228\n\026page_context_not_found" +
            "\030\002 \001(\0132\026.google.protobuf.EmptyH\000B\010\n\006resu" +
            "lt\"|\n\025CreatePromiseResponse\022\037\n\002id\030\001 \001(\013" +
            "2\021.OwnedJsPromiseIdH\000\0228\n\026page_context_no" +
            "t_found\030\002 \001(\0132\026.google.protobuf.EmptyH\000B" +
            "\010\n\006result2\332\002\n\013PageContext\022A\n\013CreateArray" +
            "\022\027.rpc.CreateArrayRequest\032\031.rpc.CreateOb" +
            "jectResponse\022=\n\tCreateSet\022\025.rpc.CreateSe" +
            "tRequest\032\031.rpc.CreateObjectResponse\022=\n\tC" +
            "reateMap\022\025.rpc.CreateMapRequest\032\031.rpc.Cr" +
            "eateObjectResponse\022M\n\021CreateArrayBuffer\022" +
            "\035.rpc.CreateArrayBufferRequest\032\031.rpc.Cre" +
            "ateObjectResponse\022;\n\rCreatePromise\022\016.Pag" +
            "eContextId\032\032.rpc.CreatePromiseResponseB\177" +
            "\n(com.teamdev.jxbrowser.frame.internal.r" +
            "pcB\020PageContextProto\252\002 DotNetBrowser.Fra" +
            "me.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\020PageCont" +
            "extProtob\010editionsp\351\007z\"google/protobuf/c" +
            "pp_features.protoz\021rpc/options.proto",
        };
        // Parses the bytes and resolves type names imported from other schemas against these three
        // dependency descriptors; a dependency missing from this array would make the build fail.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[]{
                EmptyProto.getDescriptor(),
                JsValueProto.getDescriptor(),
                IdentifiersProto.getDescriptor(),
            });
        // getMessageType counts message types in declaration order, so index 0 is the array
        // request, followed by set, map, array-buffer, object response and promise response;
        // reordering messages in the schema requires renumbering every lookup below.
        internal_static_rpc_CreateArrayRequest_descriptor =
          getDescriptor().getMessageType(0);
        // The strings are camel-case field names that the reflection accessors use to find the
        // message class's methods; for example, PageContextId leads to getPageContextId.
        internal_static_rpc_CreateArrayRequest_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_CreateArrayRequest_descriptor,
            new String[] { "PageContextId", "Items", });
        internal_static_rpc_CreateSetRequest_descriptor =
          getDescriptor().getMessageType(1);
        internal_static_rpc_CreateSetRequest_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_CreateSetRequest_descriptor,
            new String[] { "PageContextId", "Items", });
        internal_static_rpc_CreateMapRequest_descriptor =
          getDescriptor().getMessageType(2);
        internal_static_rpc_CreateMapRequest_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_CreateMapRequest_descriptor,
            new String[] { "PageContextId", "Entries", });
        internal_static_rpc_CreateArrayBufferRequest_descriptor =
          getDescriptor().getMessageType(3);
        internal_static_rpc_CreateArrayBufferRequest_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_CreateArrayBufferRequest_descriptor,
            new String[] { "PageContextId", "Data", });
        internal_static_rpc_CreateObjectResponse_descriptor =
          getDescriptor().getMessageType(4);
        // The entry after the fields names a oneof, Result, which gets its own case accessor;
        // fields inside a oneof exclude each other, so setting one clears the others.
        internal_static_rpc_CreateObjectResponse_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_CreateObjectResponse_descriptor,
            new String[] { "ObjectId", "PageContextNotFound", "Result", });
        internal_static_rpc_CreatePromiseResponse_descriptor =
          getDescriptor().getMessageType(5);
        // Same shape as the object response, with Id in place of ObjectId.
        internal_static_rpc_CreatePromiseResponse_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_rpc_CreatePromiseResponse_descriptor,
            new String[] { "Id", "PageContextNotFound", "Result", });
        // Resolves the edition features of every element once and freezes them, so all later
        // readers share one immutable result.
        descriptor.resolveAllFeaturesImmutable();
        // Touching each dependency's descriptor forces those classes to finish initializing as
        // well.
        EmptyProto.getDescriptor();
        JsValueProto.getDescriptor();
        IdentifiersProto.getDescriptor();
        // Registry for the two custom options: the C# outer class name and the C++ feature set.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // The option class is looked up by name, so the extension is added only when that class is
        // on the classpath; a missing class leaves the option unregistered instead of failing
        // initialization.
        addOptionalExtension(registry,
                             "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                             "csharpOuterClassname");
        addOptionalExtension(registry,
                             "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
                             "cpp");
        // Re-reads the descriptor's options with the registry, so these custom options appear as
        // typed extensions instead of unknown fields.
        Descriptors.FileDescriptor
            .internalUpdateFileDescriptor(descriptor, registry);
    }
}
