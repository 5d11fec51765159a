package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class JsConsoleProto extends GeneratedFile {
    private JsConsoleProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite lite) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static final Descriptors.Descriptor internal_static_rpc_ConsoleMessage_descriptor;
    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_ConsoleMessage_fieldAccessorTable;

    private static final Descriptors.FileDescriptor descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "JsConsoleProto");
        String[] descriptorData = new String[]{"\n\u001crpc/js/console_message.proto\u0012\u0003rpc\u001a\"rpc/js/console_message_level.proto\"\u009c\u0001\n\u000eConsoleMessage\u0012'\n\u0005level\u0018\u0001 \u0001(\u000e2\u0018.rpc.ConsoleMessageLevel\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bline_number\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006source\u0018\u0004 \u0001(\t:+\u00f2\u00e2\u001a'com.teamdev.jxbrowser.js.ConsoleMessageBu\n%com.teamdev.jxbrowser.js.internal.rpcB\u000eJsConsoleProto\u00aa\u0002\u001dDotNetBrowser.Js.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u000eJsConsoleProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ConsoleMessageLevelProto.getDescriptor()});
        internal_static_rpc_ConsoleMessage_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_ConsoleMessage_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_ConsoleMessage_descriptor, new String[]{"Level", "Message", "LineNumber", "Source"});
        descriptor.resolveAllFeaturesImmutable();
        ConsoleMessageLevelProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }
}
