/*
 * Builds, at class initialization, the protobuf file descriptor whose enum type 0 backs the
 * internal MouseButton enum. MouseButton.getDescriptor reads that enum type, so this class must
 * initialize successfully before any descriptor lookup on MouseButton. Setup runs in a fixed
 * order: version check, parse with no dependency files, feature resolution, then an options update
 * that uses five optional extensions.
 */
package com.teamdev.jxbrowser.ui.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class MouseButtonProto extends
        GeneratedFile {
    /**
     * Private, since the class only holds static state.
     */
    private MouseButtonProto() {
    }

    /**
     * Empty, so calling either overload leaves the registry as it was.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor built by the static block below. Class loading guarantees that the
     * block has run before this can be called.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Throws on an incompatible protobuf runtime, which aborts loading of this class and of
        // anything that depends on it.
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, /* major= */ 4,
                /* minor= */ 36, /* patch= */ 0,
                /* suffix= */ "", "MouseButtonProto");
        String[] descriptorData = {
                "\n\031rpc/ui/mouse_button.proto\022\003rpc*\376\001\n\013Mous"
                        + "eButton\022\034\n\030MOUSE_BUTTON_UNSPECIFIED\020\000\022\027\n"
                        + "\tNO_BUTTON\020\001\032\010\232\343\032\004None\022\025\n\007PRIMARY\020\002\032\010\232"
                        + "\343\032\004Left\022\n\n\006MIDDLE\020\003\022\030\n\tSECONDARY\020\004\032\t\232"
                        + "\343\032\005Right\022\010\n\004BACK\020\005\022\013\n\007FORWARD\020\006\022\n\n\006ERA"
                        + "SER\020\007\032X\212\343\032$com.teamdev.jxbrowser.ui.Mouse"
                        + "Button\222\343\032,DotNetBrowser.Input.Mouse.Event"
                        + "s.MouseButtonBy\n%com.teamdev.jxbrowser.u"
                        + "i.internal.rpcB\020MouseButtonProto\252\002\035DotNe" + "tBrowser.Ui."
                        + "Internal.Rpc\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\020MouseB"
                        + "uttonProtob\beditionsp\351\007z\"google/protobuf/cpp_features.proto"
                        + "z\021rpc/options.proto",
        };
        // No dependency descriptors are supplied, so the serialized data is parsed on its own.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Editions features are fixed here, before the options update.
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Each of these five calls registers the named field from the named class if that class is
        // available.
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Reparses the options with this registry, turning matching custom options into typed
        // extensions.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
