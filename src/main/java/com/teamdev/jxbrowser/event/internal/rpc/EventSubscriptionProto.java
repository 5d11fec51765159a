/*
 * Builds the protobuf file descriptor for one message type, whose reflective accessor names are
 * Subscribe, Unsubscribe and Action, and hands it out through getDescriptor. All of the setup runs
 * once in the static initialiser, in a fixed order. It checks the runtime version, parses the
 * serialized descriptor against the Any descriptor it depends on, and picks out the message
 * descriptor and its accessor table. It then resolves features and re-reads custom options through
 * an extension registry. Other descriptor files that list this one as a dependency call
 * getDescriptor, which makes this initialiser finish first.
 */
package com.teamdev.jxbrowser.event.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.AnyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class EventSubscriptionProto extends GeneratedFile {
    /**
     * Descriptor of the first top-level message. It is package-private so classes in this package
     * can reach it without going through the file descriptor.
     */
    static final Descriptors.Descriptor
            internal_static_rpc_EventSubscription_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_rpc_EventSubscription_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Class loading fails here if the protobuf runtime does not accept the 4.36.0 version
        // declared here, so a mismatched library shows up at once rather than as odd parse errors.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4, 36, 0,
                "",
                "EventSubscriptionProto");
        String[] descriptorData = {
                "\n\034rpc/event_subscription.proto\022\003rpc\032\031googl" +
                        "e/protobuf/any.proto\"u\n\021EventSubscriptio" +
                        "n\022)\n\tsubscribe\030\001 \001(\0132\024.google.protobuf.A" +
                        "nyH\000\022+\n\013unsubscribe\030\002 \001(\0132\024.google.protob" +
                        "uf.AnyH\000B\010\n\006actionB\213\001\n(com.teamdev.jxbrows" +
                        "er.event.internal.rpcB\026EventSubscription" +
                        "Proto\252\002 DotNetBrowser.Event.Internal.Rpc\222" +
                        "\003\t\010\002\302>\004\020\003\030\000\222\344\032\026EventSubscriptionProtob\beditio" +
                        "nsp\351\007z\"google/protobuf/cpp_features.prot" +
                        "oz\021rpc/options.proto"

        };
        // Parsing needs each dependency already built. Calling AnyProto.getDescriptor() runs that
        // class's static initialiser first if it has not run yet.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        AnyProto.getDescriptor(),
                });
        internal_static_rpc_EventSubscription_descriptor =
                getDescriptor().getMessageType(0);
        // The names follow the descriptor's field order, with any oneof names after them. A name
        // out of place would wire reflective get and set calls to the wrong field.
        internal_static_rpc_EventSubscription_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_EventSubscription_descriptor,
                new String[]{"Subscribe", "Unsubscribe", "Action",});
        // Features are resolved once, here, before the descriptor is published through the static
        // field.
        descriptor.resolveAllFeaturesImmutable();
        // The result is discarded; the call only ensures the dependency class has been
        // initialised.
        AnyProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Option extensions are named by outer class and field name rather than referenced as Java
        // types.
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "csharpOuterClassname");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
                "cpp");
        // Re-parses the descriptor's options with the registry, so the registered custom options
        // are read as typed extensions rather than kept as unknown fields.
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
    }

    private EventSubscriptionProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, whose body is empty, so the registry comes back unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

}
