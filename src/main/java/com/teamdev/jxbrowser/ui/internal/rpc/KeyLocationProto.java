/*
 * Builds one protobuf file descriptor from embedded serialized data when the class is first
 * loaded, and returns it from getDescriptor. The static initializer runs in a fixed order. It
 * checks runtime compatibility, parses the data with no dependency files, resolves editions
 * features, then reparses options against a registry of custom option extensions so they can be
 * read as typed fields. The class cannot be instantiated and adds nothing to any registry.
 */
package com.teamdev.jxbrowser.ui.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class KeyLocationProto extends
        GeneratedFile {
    private KeyLocationProto() {
    }

    /**
     * The body is empty, so any registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Widens the full registry to the lite overload, so it also receives nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Throws if the protobuf runtime is incompatible with the stated major, minor and patch
        // numbers. This stops class initialization before any parsing.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4,
                /* minor= */ 36, /* patch= */ 0,
                /* suffix= */ "", "KeyLocationProto");
        String[] descriptorData = {
                "\n\031rpc/ui/key_location.proto\022\003rpc*\214\001\n\013KeyLoc"
                        + "ation\022\034\n\030KEY_LOCATION_UNSPECIFIED\020\000\022\014\n"
                        + "\010STANDARD\020\001\022\022\n\016NUMERIC_KEYPAD\020\002\022\010\n\004LE"
                        + "FT\020\003\022\t\n\005RIGHT\020\004\032("
                        + "\212\343\032$com.teamdev.jxbrowser.ui.KeyLocationBy\n"
                        + "%com.teamdev.jxbrowser.ui.internal.rpcB"
                        + "\020KeyLocationProto\252\002\035DotNetBrowser.Ui.In" + "ternal.Rpc"
                        + "\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\020KeyLocationProto"
                        + "b\beditionsp\351\007z\"google/protobuf/cpp_features.proto"
                        + "z\021rpc/options.proto",
        };
        // The empty dependency array means the serialized data refers to no types from other
        // files.
        descriptor =
                Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Features must be resolved once the descriptor exists and before the options update
        // below.
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Each call adds the named field of the named class to the registry when that class can be
        // loaded.
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Reparses the descriptor's options with the filled registry, so the three custom options
        // become known extensions rather than unknown fields.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
