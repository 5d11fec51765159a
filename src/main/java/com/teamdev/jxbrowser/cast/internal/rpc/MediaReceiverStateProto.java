package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class MediaReceiverStateProto extends GeneratedFile {
    private static final Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0,
                                                      /* suffix= */"", "MediaReceiverStateProto");
        String[] descriptorData = {
                "\n#rpc/cast/media_receiver_state.proto\u0012\brpc.cast*\u00e8\u0001\n\u0012MediaReceiverState\u0012$\n MEDIA_RECEIVER_STATE_UNSPECIFIED\u0010\u0000\u0012\r\n" +
                        "\tAVAILABLE\u0010\u0001\u0012\u000e\n\n" +
                        "CONNECTING\u0010\u0002\u0012\r\n" +
                        "\tCONNECTED\u0010\u0003\u0012\u0011\n\r" +
                        "DISCONNECTING\u0010\u0004\u0012\u000f\n" +
                        "\u000bUNAVAILABLE\u0010\u0005\u001aZ\u008a\u00e3\u001a-com.teamdev.jxbrowser.cast.MediaReceiverState\u0092\u00e3\u001a%DotNetBrowser.Cast.MediaReceiverStateB\u0082\u0001\n" +
                        "'com.teamdev.jxbrowser.cast.internal.rpcB\u0017MediaReceiverStateProto\u00aa\u0002\u0016DotNetBrowser.Cast.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\u0017MediaReceiverStateProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{});
        descriptor.resolveAllFeaturesImmutable();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    private MediaReceiverStateProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
