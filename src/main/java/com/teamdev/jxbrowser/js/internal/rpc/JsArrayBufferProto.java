package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class JsArrayBufferProto extends GeneratedFile {
    private JsArrayBufferProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite lite) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "JsArrayBufferProto");
        String[] descriptorData = new String[]{"\n\u001crpc/js/js_array_buffer.proto\u0012\u0003rpc\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u0015rpc/identifiers.proto2|\n\rJsArrayBuffer\u00125\n\tGetLength\u0012\u000b.JsObjectId\u001a\u001b.google.protobuf.Int64Value\u00124\n\bGetBytes\u0012\u000b.JsObjectId\u001a\u001b.google.protobuf.BytesValueB}\n%com.teamdev.jxbrowser.js.internal.rpcB\u0012JsArrayBufferProto\u00aa\u0002\u001dDotNetBrowser.Js.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0012JsArrayBufferProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{WrappersProto.getDescriptor(), IdentifiersProto.getDescriptor()});
        descriptor.resolveAllFeaturesImmutable();
        WrappersProto.getDescriptor();
        IdentifiersProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
