/*
 * Builds the protobuf file descriptor for the print duplex-mode schema and holds it for the life
 * of the class. The static initializer runs once: it checks the protobuf runtime version, decodes
 * the embedded descriptor data, resolves its features, then attaches option extensions so custom
 * options can be read. getDescriptor hands out that finished object, and the registration methods
 * add nothing to a registry.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class DuplexModeProto extends GeneratedFile {
    private DuplexModeProto() {
    }

    /**
     * Leaves the registry unchanged because this schema declares no extensions of its own; the
     * ExtensionRegistry overload forwards here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Stops class initialization with an exception if the protobuf runtime is not compatible
        // with the version numbers given here.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "DuplexModeProto");
        String[] descriptorData = {
                "\n\033rpc/print/duplex_mode.proto\022\003rpc*\274\001\n\nDuplexMode\022\033\n\027DUPLEX_MODE_UNSPECIFIED\020\000\022\027\n\023DUPLEX_MODE_UNKNOWN\020\001\022\013\n\007SIMPLEX\020\002\022\r\n\tLONG_EDGE\020\003\022\016\n\nSHORT_EDGE\020\004\032L\212\343\032&co"
                        + "m.teamdev.jxbrowser.print.DuplexMode\222\343\032\036DotNe"
                        + "tBrowser.Print.DuplexModeB}\n(com.teamdev"
                        + ".jxbrowser.print.internal.rpcB\017DuplexMod"
                        + "eProto\252\002 DotNetBrowser.Print.Internal.Rp"
                        + "c\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\017DuplexModeProtob\beditionsp"
                        + "\351\007z\"google/protobuf/cpp_features.protoz"
                        + "\021rpc/options.proto"};
        // Passes an empty dependency array, so the descriptor is built without linking it to any
        // other file descriptor.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]
                        {
                        });
        // Settles the edition features once and freezes them, so later reads of this descriptor
        // see fixed values.
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Each addOptionalExtension call loads the named class by reflection and skips it if the
        // class is absent, so the descriptor still builds without those option classes.
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Re-reads the descriptor's options against the registry, so the options registered above
        // appear as typed extensions rather than unknown fields.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
