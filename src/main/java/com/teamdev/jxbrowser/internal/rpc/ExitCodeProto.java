/*
 * Holds the descriptor of one protocol-buffer schema file that declares no extensions of its own,
 * and builds it once in the static initializer. The descriptor is built from an embedded
 * serialized form, with no dependency descriptors passed in. Its features are then resolved and
 * fixed, and its options are updated against a registry that holds two optional extensions looked
 * up by name, so option values from those extensions can be read from the descriptor.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class ExitCodeProto extends GeneratedFile {
    private ExitCodeProto() {}
    /**
     * Empty because this schema file declares no extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the lite overload, so both entry points behave the same.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static final Descriptors.FileDescriptor descriptor;
    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "ExitCodeProto");
        // The serialized descriptor is split across concatenated string literals, and each
        // character stands for one byte, so changing any character corrupts the descriptor.
        String[] descriptorData = {
                "\n\032rpc/engine/exit_code.proto\022\003rpc*\313\001\n\010Ex" +
                        "itCode\022\006\n\002OK\020\000\022\025\n\020USER_DATA_IN_USE\020\310\001\022\035\n" +
                        "\030USER_DATA_CREATION_ERROR\020\311\001\022\024\n\017RPC_SETUP" +
                        "_ERROR\020\312\001\022\030\n\023UNKNOWN_RPC_SERVICE\020\313\001\022\036\n\031" +
                        "PARENT_PROCESS_TERMINATED\020\314\001\022\032\n\025SANDBOX_" +
                        "NOT_SUPPORTED\020\315\001\022\025\n\020AUTO_DE_ELEVATED\020\316\001B" +
                        "t\n\"com.teamdev.jxbrowser.internal.rpcB\rE" +
                        "xitCodeProto\252\002!DotNetBrowser.Engine.Inte" +
                        "rnal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\rExitCodeProtob\010" +
                        "editionsp\351\007z\"google/protobuf/cpp_feature" +
                        "s.protoz\021rpc/options.proto"
        };
        // The empty array means the descriptor is built without dependency descriptors.
        descriptor =
                Descriptors.FileDescriptor
                        .internalBuildGeneratedFileFrom(descriptorData,
                                new Descriptors.FileDescriptor[] {
                                });
        // Resolves the schema features for every element and fixes them, so they cannot change
        // afterwards.
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Each extension is looked up by class name and field name, and one whose class cannot be
        // found is left out of the registry.
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Options stored on the descriptor are updated against this registry, so values of the
        // registered extensions become readable as typed fields.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(
                descriptor, registry
        );
    }
}
