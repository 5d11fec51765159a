/*
 * Builds the file descriptor that holds the ExtensionActionType enum and that enum's getDescriptor
 * reads at index 0. The static initialiser runs in a fixed order. It checks the runtime version,
 * parses the serialized data with no dependencies, resolves features, and re-reads custom options,
 * including the enum-level ones, through a registry. ExtensionActionProto lists this descriptor as
 * a dependency, so this class initialises first.
 */
package com.teamdev.jxbrowser.extensions.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class ExtensionActionTypeProto extends GeneratedFile {
    /**
     * The only static state is this file descriptor. It holds no message types, so there are no
     * accessor tables.
     */
    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Stops class loading if the protobuf runtime does not accept the declared 4.36.0 version.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4, 36, 0,
                "",
                "ExtensionActionTypeProto");
        String[] descriptorData = {
                "\n)rpc/extension/extension_action_type.pro" +
                        "to\022\003rpc*\311\001\n\023ExtensionActionType\022%\n!EXTENS" +
                        "ION_ACTION_TYPE_UNSPECIFIED\020\000\022\010\n\004PAGE\020\001\022\013" +
                        "\n\007BROWSER\020\002\022\n\n\006ACTION\020\003\032h\212\343\0324com.teamdev." +
                        "jxbrowser.extensions.ExtensionActionType\222" +
                        "\343\032,DotNetBrowser.Extensions.ExtensionActi" +
                        "onTypeB\225\001\n-com.teamdev.jxbrowser.extensi" +
                        "ons.internal.rpcB\030ExtensionActionTypeProt" +
                        "o\252\002!DotNetBrowser.Extensions.Internal\222\003\t" +
                        "\010\002\302>\004\020\003\030\000\222\344\032\030ExtensionActionTypeProtob\bedi" +
                        "tionsp\351\007z\"google/protobuf/cpp_features.p" +
                        "rotoz\021rpc/options.proto"

        };
        // The empty dependency array means the serialized data must resolve entirely within this
        // file.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        // Features are resolved once, before the descriptor is published.
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Besides the file-level csharpOuterClassname and cpp options, this registry adds
        // csharpEnumType and javaEnumType. These are the option names that point at the public
        // enum types.
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "csharpEnumType");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "csharpOuterClassname");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "javaEnumType");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
                "cpp");
        // Re-parses options with the registry so the four registered options are read as typed
        // extensions rather than unknown fields.
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
    }

    private ExtensionActionTypeProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, whose body is empty, so the registry is unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor that the static initialiser built. Reaching it through this method
     * guarantees that initialisation has finished.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

}
