/*
 * Builds and holds the protobuf file descriptor behind the DocumentPosition enum, whose own
 * getDescriptor() reads enum type 0 from here. One static block checks that the loaded protobuf
 * runtime can run this code; the next parses the embedded descriptor data with no dependency
 * files, resolves its features, and then re-reads it with a registry of custom options so they
 * become typed extensions.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class DocumentPositionProto extends GeneratedFile {
    /**
     * Private and empty, so the class is never instantiated and serves only through its static
     * members.
     */
    private DocumentPositionProto() {
    }

    static {
        // Runs during class initialization, before the descriptor block below, and throws if the
        // protobuf runtime on the classpath is incompatible.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "DocumentPositionProto");
    }

    /**
     * Does nothing, because this file declares no extensions of its own.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the lite overload above; without it this call would resolve to this
        // same method and recurse forever.
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Non-null once class initialization has finished, since the static block always assigns
        // it.
        return descriptor;
    }
    private static final Descriptors.FileDescriptor
            descriptor;
    static {
        java.lang.String[] descriptorData = {
                "\n\037rpc/dom/document_position.proto\022\007rpc.d" +
                        "om*\370\001\n\020DocumentPosition\022!\n\035DOCUMENT_POSIT" +
                        "ION_UNSPECIFIED\020\000\022\020\n\014DISCONNECTED\020\001\022\r\n\tP" +
                        "RECEDING\020\002\022\r\n\tFOLLOWING\020\004\022\014\n\010CONTAINS\020\010\022" +
                        "\020\n\014CONTAINED_BY\020\020\022\033\n\027IMPLEMENTATION_SPECI" +
                        "FIC\020 \032T\212\343\032*com.teamdev.jxbrowser.dom.Docum" +
                        "entPosition\222\343\032\"DotNetBrowser.Dom.Document" +
                        "PositionB\205\001\n&com.teamdev.jxbrowser.dom.in" +
                        "ternal.rpcB\025DocumentPositionProto\252\002\036DotNe" +
                        "tBrowser.Dom.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032" +
                        "\025DocumentPositionProtob\010editionsp\351\007z\"goo" +
                        "gle/protobuf/cpp_features.protoz\021rpc/opt" +
                        "ions.proto"
        };
        // The empty array means the parsed data must not refer to types from any other file.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                });
        descriptor.resolveAllFeaturesImmutable();
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry extensionRegistry = com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
        addOptionalExtension(extensionRegistry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
        addOptionalExtension(extensionRegistry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(extensionRegistry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(extensionRegistry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Re-interprets the options already parsed, so the four options registered above can be
        // read as typed extension values instead of unknown fields.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, extensionRegistry);
    }
}
