/*
 * Builds the protobuf file descriptor for three top-level messages and two types nested in the
 * third, and stores each one's descriptor and reflective field accessor table in package-private
 * statics. The static initialiser depends on six other descriptor files, EventSubscriptionProto
 * and ExtensionActionTypeProto among them. Naming their getDescriptor calls in the dependency
 * array forces those classes to initialise before this one parses its own data. After parsing, it
 * looks up the message types by index, resolves features, re-touches every dependency, and
 * re-reads custom options through a registry. getDescriptor then exposes the finished, immutable
 * descriptor.
 */
package com.teamdev.jxbrowser.extensions.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.ui.internal.rpc.BitmapProto;

public final class ExtensionActionProto extends GeneratedFile {
    /**
     * Message descriptors and accessor tables come in pairs. Each table is built from the
     * descriptor just above it, so the two must always be assigned in that order.
     */
    static final Descriptors.Descriptor
            internal_static_rpc_ExtensionActionUpdated_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_rpc_ExtensionActionUpdated_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_ExtensionActionTypeResponse_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_rpc_ExtensionActionTypeResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_OpenExtensionActionPopup_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_rpc_OpenExtensionActionPopup_fieldAccessorTable;
    /**
     * Request and Response are nested in OpenExtensionActionPopup, so their descriptors come from
     * that message rather than from the file.
     */
    static final Descriptors.Descriptor
            internal_static_rpc_OpenExtensionActionPopup_Request_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_rpc_OpenExtensionActionPopup_Request_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_OpenExtensionActionPopup_Response_descriptor;
    static final GeneratedMessage.FieldAccessorTable
            internal_static_rpc_OpenExtensionActionPopup_Response_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Stops class loading if the protobuf runtime does not accept the declared 4.36.0 version.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                4, 36, 0,
                "",
                "ExtensionActionProto");
        String[] descriptorData = {
                "\n$rpc/extension/extension_action.proto\022\003" +
                        "rpc\032\025rpc/identifiers.proto\032\033google/protob" +
                        "uf/empty.proto\032\036google/protobuf/wrappers." +
                        "proto\032\023rpc/ui/bitmap.proto\032)rpc/extensio" +
                        "n/extension_action_type.proto\032\034rpc/event" +
                        "_subscription.proto\"\237\001\n\026ExtensionActionU" +
                        "pdated\022\036\n\nbrowser_id\030\001 \001(\0132\n.BrowserId\022" +
                        "\"\n\014extension_id\030\002 \001(\0132\014.ExtensionId:A\362\342" +
                        "\032=com.teamdev.jxbrowser.extensions.event" +
                        ".ExtensionActionUpdated\"E\n\033ExtensionActi" +
                        "onTypeResponse\022&\n\004type\030\001 \001(\0162\030.rpc.Exte" +
                        "nsionActionType\"\200\003\n\030OpenExtensionActionP" +
                        "opup\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsubs" +
                        "cribe\030\002 \001(\010H\000\0228\n\007request\030\003 \001(\0132%.rpc.Ope" +
                        "nExtensionActionPopup.RequestH\000\022:\n\010respo" +
                        "nse\030\004 \001(\0132&.rpc.OpenExtensionActionPopup" +
                        ".ResponseH\000\032\247\001\n\007Request\022$\n\020popup_browser" +
                        "_id\030\001 \001(\0132\n.BrowserId\022\"\n\014extension_id\030\002 " +
                        "\001(\0132\014.ExtensionId:R\362\342\032Ncom.teamdev.jxbrow" +
                        "ser.browser.callback.OpenExtensionAction" +
                        "PopupCallback.Params\032\n\n\010ResponseB\007\n\005stag" +
                        "e2\305\003\n\017ExtensionAction\022<\n\010GetBadge\022\022.Exten" +
                        "sionActionId\032\034.google.protobuf.StringVal" +
                        "ue\022>\n\nGetTooltip\022\022.ExtensionActionId\032\034.go" +
                        "ogle.protobuf.StringValue\022*\n\007GetIcon\022\022.E" +
                        "xtensionActionId\032\013.rpc.Bitmap\022?\n\007GetType" +
                        "\022\022.ExtensionActionId\032 .rpc.ExtensionActi" +
                        "onTypeResponse\022;\n\tIsEnabled\022\022.ExtensionA" +
                        "ctionId\032\032.google.protobuf.BoolValue\0223\n\005Cl" +
                        "ick\022\022.ExtensionActionId\032\026.google.protobuf" +
                        ".Empty\022U\n\032WhenExtensionActionUpdated\022\026.rp" +
                        "c.EventSubscription\032\033.rpc.ExtensionActio" +
                        "nUpdated(\0010\001B\221\001\n-com.teamdev.jxbrowser.ex" +
                        "tensions.internal.rpcB\024ExtensionActionPr" +
                        "oto\252\002%DotNetBrowser.Extensions.Internal.R" +
                        "pc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\024ExtensionActionProtob\beditio" +
                        "nsp\351\007z\"google/protobuf/cpp_features.prot" +
                        "oz\021rpc/options.proto"

        };
        // Each dependency must be fully built before parsing. Naming its getDescriptor here runs
        // its static initialiser first, so EventSubscriptionProto and ExtensionActionTypeProto
        // finish before this class does.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        IdentifiersProto.getDescriptor(),
                        EmptyProto.getDescriptor(),
                        WrappersProto.getDescriptor(),
                        BitmapProto.getDescriptor(),
                        ExtensionActionTypeProto.getDescriptor(),
                        EventSubscriptionProto.getDescriptor(),
                });
        // getMessageType indexes top-level messages in their declared order: 0 is
        // ExtensionActionUpdated, 1 is ExtensionActionTypeResponse and 2 is
        // OpenExtensionActionPopup. Reordering the messages would shift every index below.
        internal_static_rpc_ExtensionActionUpdated_descriptor =
                getDescriptor().getMessageType(0);
        // The accessor names must match the message's field order, with any oneof names last. Here
        // BrowserId and ExtensionId map to the fields that the getBrowserId and getExtensionId
        // style accessors reach.
        internal_static_rpc_ExtensionActionUpdated_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_ExtensionActionUpdated_descriptor,
                new String[]{"BrowserId", "ExtensionId",});
        internal_static_rpc_ExtensionActionTypeResponse_descriptor =
                getDescriptor().getMessageType(1);
        internal_static_rpc_ExtensionActionTypeResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_ExtensionActionTypeResponse_descriptor,
                new String[]{"Type",});
        internal_static_rpc_OpenExtensionActionPopup_descriptor =
                getDescriptor().getMessageType(2);
        // Five names for this message: four field names, then Stage, which comes last, after the
        // fields.
        internal_static_rpc_OpenExtensionActionPopup_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_OpenExtensionActionPopup_descriptor,
                new String[]{"Target", "Subscribe", "Request", "Response", "Stage",});
        // getNestedType indexes the types declared inside OpenExtensionActionPopup: 0 is Request
        // and 1 is Response.
        internal_static_rpc_OpenExtensionActionPopup_Request_descriptor =
                internal_static_rpc_OpenExtensionActionPopup_descriptor.getNestedType(0);
        internal_static_rpc_OpenExtensionActionPopup_Request_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_OpenExtensionActionPopup_Request_descriptor,
                new String[]{"PopupBrowserId", "ExtensionId",});
        internal_static_rpc_OpenExtensionActionPopup_Response_descriptor =
                internal_static_rpc_OpenExtensionActionPopup_descriptor.getNestedType(1);
        // The empty name array means Response has no fields to access reflectively.
        internal_static_rpc_OpenExtensionActionPopup_Response_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_OpenExtensionActionPopup_Response_descriptor,
                new String[]{});
        // Features are resolved once, before the descriptor is reachable through the static field.
        descriptor.resolveAllFeaturesImmutable();
        // These calls discard their results. They only ensure that every dependency class has been
        // initialised before options are re-read.
        IdentifiersProto.getDescriptor();
        EmptyProto.getDescriptor();
        WrappersProto.getDescriptor();
        BitmapProto.getDescriptor();
        ExtensionActionTypeProto.getDescriptor();
        EventSubscriptionProto.getDescriptor();
        // The registry collects option extensions named by outer class and field name. This file
        // also registers javaType, unlike EventSubscriptionProto.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "csharpOuterClassname");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
                "javaType");
        addOptionalExtension(registry,
                "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
                "cpp");
        // Re-parses options with the registry so csharpOuterClassname, javaType and cpp are read
        // as typed extensions rather than unknown fields.
        Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
    }

    private ExtensionActionProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, whose body is empty, so nothing is added to the registry.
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
