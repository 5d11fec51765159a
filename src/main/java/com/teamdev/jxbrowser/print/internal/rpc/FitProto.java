/*
 * Builds the protobuf file descriptor that Fit's descriptor methods use to reach their enum type,
 * and keeps it for the life of the class. Class loading runs a runtime version check, decodes the
 * embedded descriptor data with no dependency descriptors, and freezes its resolved features. It
 * then reparses the descriptor with whichever option extensions can be loaded. The registration
 * methods leave any registry untouched.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class FitProto extends GeneratedFile {
    private FitProto() {
    }

    /**
     * Does nothing because this schema defines no extensions; the ExtensionRegistry overload
     * simply forwards here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Throws during class initialization if the protobuf runtime rejects the given version
        // numbers.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "FitProto");
        String[] descriptorData = {
                "\n\023rpc/print/fit.proto\022\003rpc*\226\001\n\003Fit\022\023\n\017FIT_"
                        + "UNSPECIFIED\020\000\022\033\n\013FIT_TO_PAGE\020\001\032\n\232\343\032\006ToPa"
                        + "ge\022\035\n\014FIT_TO_PAPER\020\002\032\013\232\343\032\007ToPaper\032>\212\343\032"
                        + "\037com.teamdev.jxbrowser.print.Fit\222\343\032\027DotNe"
                        + "tBrowser.Print.FitBo\n(com.teamdev.jxbrow"
                        + "ser.print.internal.rpcB\010FitProto\252\002 DotNe"
                        + "tBrowser.Print.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000"
                        + "\222\344\032\010FitProtob\beditionsp\351\007z\"google/protob"
                        + "uf/cpp_features.protoz\021rpc/options.proto"};
        // Builds the descriptor standalone: the dependency array is empty.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]
                        {
                        });
        // Features must be resolved and frozen before the descriptor is shared.
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Registers one more option than DuplexModeProto does (csharpPublicName). Any class that
        // fails to load is skipped rather than treated as an error.
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Applies the registry so the custom options on the file, the enum and its values can be
        // read as typed extensions.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
