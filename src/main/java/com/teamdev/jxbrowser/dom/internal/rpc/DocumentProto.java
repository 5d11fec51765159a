/*
 * Builds the protobuf file descriptor for the DOM document RPC and exposes a descriptor and a
 * field accessor table for each of seven request messages, from CreateEventRequest to
 * CreateElementRequest. On class initialization the runtime version is checked first. The embedded
 * descriptor data is then parsed against four dependency descriptors, each message is looked up by
 * its index and paired with its accessor table, features are resolved, and custom options are
 * re-read through an extension registry. The fields are package-private so that other classes in
 * this package can reach them without a public API.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.dom.event.internal.rpc.EventProto;

public final class DocumentProto extends GeneratedFile {
    private DocumentProto() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 36,
                /* patch= */ 0,
                /* suffix= */ "",
                "DocumentProto");
    }

    /**
     * Each request message has a descriptor and accessor table pair. Each pair is assigned exactly
     * once in the static block below, and the message's position in the parsed file decides which
     * index it is read from.
     */
    static final Descriptors.Descriptor
            internal_static_rpc_dom_CreateEventRequest_descriptor;
    /**
     * Maps a message's fields to accessor methods for reflective get and set. It is built from the
     * descriptor above and the camel-case field names listed in the static block.
     */
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_CreateEventRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_CreateCustomEventRequest_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_CreateCustomEventRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_CreateMouseEventRequest_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_CreateMouseEventRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_CreateWheelEventRequest_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_CreateWheelEventRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_CreateKeyEventRequest_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_CreateKeyEventRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_CreateTextNodeRequest_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_CreateTextNodeRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_rpc_dom_CreateElementRequest_descriptor;
    static final
    GeneratedMessage.FieldAccessorTable
            internal_static_rpc_dom_CreateElementRequest_fieldAccessorTable;

    /**
     * Does nothing, because this file declares no extensions of its own.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the lite overload; without it the call would resolve back to this
        // method and recurse forever.
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Non-null once class initialization has finished, since the static block always assigns
        // it.
        return descriptor;
    }
    private static final Descriptors.FileDescriptor
            descriptor;
    static {
        // The pieces are joined and parsed as one serialized file descriptor. Any edit must keep
        // it a valid encoding, or parsing fails when the class loads.
        java.lang.String[] descriptorData = {
                "\n\026rpc/dom/document.proto\022\007rpc.dom\032\036google" +
                        "/protobuf/wrappers.proto\032\027rpc/dom/node_i" +
                        "nfo.proto\032\023rpc/dom/event.proto\032\025rpc/ident" +
                        "ifiers.proto\"\204\001\n\022CreateEventRequest\022\032\n\010fr" +
                        "ame_id\030\001 \001(\0132\010.FrameId\022&\n\nevent_type\030\002 \001(" +
                        "\0132\022.rpc.dom.EventType\022*\n\014event_params\030\003 \001" +
                        "(\0132\024.rpc.dom.EventParams\"\220\001\n\030CreateCustom" +
                        "EventRequest\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022" +
                        "&\n\nevent_type\030\002 \001(\0132\022.rpc.dom.EventType\0220" +
                        "\n\014event_params\030\003 \001(\0132\032.rpc.dom.CustomEven" +
                        "tParams\"\224\001\n\027CreateMouseEventRequest\022\032\n\010fr" +
                        "ame_id\030\001 \001(\0132\010.FrameId\022&\n\nevent_type\030\002 \001" +
                        "(\0132\022.rpc.dom.EventType\0225\n\022mouse_event_par" +
                        "ams\030\003 \001(\0132\031.rpc.dom.MouseEventParams\"\224\001\n\027" +
                        "CreateWheelEventRequest\022\032\n\010frame_id\030\001 \001(" +
                        "\0132\010.FrameId\022&\n\nevent_type\030\002 \001(\0132\022.rpc.do" +
                        "m.EventType\0225\n\022wheel_event_params\030\003 \001(\0132" +
                        "\031.rpc.dom.WheelEventParams\"\225\001\n\025CreateKeyE" +
                        "ventRequest\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022-" +
                        "\n\016key_event_type\030\002 \001(\0162\025.rpc.dom.KeyEvent" +
                        "Type\0221\n\020key_event_params\030\003 \001(\0132\027.rpc.dom." +
                        "KeyEventParams\"A\n\025CreateTextNodeRequest\022\032" +
                        "\n\010frame_id\030\001 \001(\0132\010.FrameId\022\014\n\004text\030\002 \001(\t\"D" +
                        "\n\024CreateElementRequest\022\032\n\010frame_id\030\001 \001(\0132" +
                        "\010.FrameId\022\020\n\010tag_name\030\002 \001(\t2\360\004\n\010Document\022" +
                        "7\n\016CreateDomEvent\022\033.rpc.dom.CreateEventRe" +
                        "quest\032\010.EventId\022C\n\024CreateDomCustomEvent\022!" +
                        ".rpc.dom.CreateCustomEventRequest\032\010.Event" +
                        "Id\022A\n\023CreateDomMouseEvent\022 .rpc.dom.Creat" +
                        "eMouseEventRequest\032\010.EventId\022A\n\023CreateDom" +
                        "WheelEvent\022 .rpc.dom.CreateWheelEventRequ" +
                        "est\032\010.EventId\022=\n\021CreateDomKeyEvent\022\036.rpc." +
                        "dom.CreateKeyEventRequest\032\010.EventId\0221\n\022Ge" +
                        "tDocumentElement\022\010.FrameId\032\021.rpc.dom.Nod" +
                        "eInfo\0224\n\nGetBaseUri\022\010.FrameId\032\034.google.pr" +
                        "otobuf.StringValue\022C\n\016CreateTextNode\022\036.rp" +
                        "c.dom.CreateTextNodeRequest\032\021.rpc.dom.No" +
                        "deInfo\022A\n\rCreateElement\022\035.rpc.dom.CreateE" +
                        "lementRequest\032\021.rpc.dom.NodeInfo\0220\n\021GetFo" +
                        "cusedElement\022\010.FrameId\032\021.rpc.dom.NodeInfo" +
                        "Bu\n&com.teamdev.jxbrowser.dom.internal.rp" +
                        "cB\rDocumentProto\252\002\036DotNetBrowser.Dom.Int" +
                        "ernal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\rDocumentProtob\010" +
                        "editionsp\351\007z\"google/protobuf/cpp_feature" +
                        "s.protoz\021rpc/options.proto"
        };
        // The dependency array supplies the descriptors whose types this file refers to, so they
        // can be resolved while parsing. Calling each getDescriptor() here also initializes that
        // class, which means a failure in a dependency surfaces while this class is being loaded.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
                        NodeInfoProto.getDescriptor(),
                        EventProto.getDescriptor(),
                        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
                });
        // Index 0 is the first message declared in the parsed data. Indices 0 to 6 below must
        // follow that declaration order, or a table would be built over another message's fields.
        // For example, getMessageType(6) must be CreateElementRequest.
        internal_static_rpc_dom_CreateEventRequest_descriptor =
                getDescriptor().getMessageType(0);
        // The names are camel-case forms of the message's fields, such as frame_id becoming
        // FrameId. The table uses them to find accessors like getFrameId, so each name must match
        // a real field, in field order.
        internal_static_rpc_dom_CreateEventRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_CreateEventRequest_descriptor,
                new java.lang.String[] { "FrameId", "EventType", "EventParams", });
        internal_static_rpc_dom_CreateCustomEventRequest_descriptor =
                getDescriptor().getMessageType(1);
        // Same field names as CreateEventRequest, because the two messages differ only in the type
        // of their third field.
        internal_static_rpc_dom_CreateCustomEventRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_CreateCustomEventRequest_descriptor,
                new java.lang.String[] { "FrameId", "EventType", "EventParams", });
        internal_static_rpc_dom_CreateMouseEventRequest_descriptor =
                getDescriptor().getMessageType(2);
        // The third name is MouseEventParams rather than EventParams, and it has to match that
        // message's own field name.
        internal_static_rpc_dom_CreateMouseEventRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_CreateMouseEventRequest_descriptor,
                new java.lang.String[] { "FrameId", "EventType", "MouseEventParams", });
        internal_static_rpc_dom_CreateWheelEventRequest_descriptor =
                getDescriptor().getMessageType(3);
        // The third name is WheelEventParams, taken from this message's field, not from the
        // generic EventParams.
        internal_static_rpc_dom_CreateWheelEventRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_CreateWheelEventRequest_descriptor,
                new java.lang.String[] { "FrameId", "EventType", "WheelEventParams", });
        internal_static_rpc_dom_CreateKeyEventRequest_descriptor =
                getDescriptor().getMessageType(4);
        // This is the only request whose second name is KeyEventType rather than EventType, so it
        // needs its own list.
        internal_static_rpc_dom_CreateKeyEventRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_CreateKeyEventRequest_descriptor,
                new java.lang.String[] { "FrameId", "KeyEventType", "KeyEventParams", });
        internal_static_rpc_dom_CreateTextNodeRequest_descriptor =
                getDescriptor().getMessageType(5);
        // Only two names appear here, because this message carries a frame and a text string and
        // no event fields.
        internal_static_rpc_dom_CreateTextNodeRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_CreateTextNodeRequest_descriptor,
                new java.lang.String[] { "FrameId", "Text", });
        internal_static_rpc_dom_CreateElementRequest_descriptor =
                getDescriptor().getMessageType(6);
        // Two names again, a frame and a tag name, matching the last message at index 6.
        internal_static_rpc_dom_CreateElementRequest_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_rpc_dom_CreateElementRequest_descriptor,
                new java.lang.String[] { "FrameId", "TagName", });
        // Runs after all message descriptors have been taken, and fixes the resolved feature
        // settings of the whole file so they cannot change later.
        descriptor.resolveAllFeaturesImmutable();
        com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
        NodeInfoProto.getDescriptor();
        EventProto.getDescriptor();
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
        // The registry holds only the two custom options this file uses, each looked up by its
        // holder class name and field name.
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry extensionRegistry = com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
        addOptionalExtension(extensionRegistry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(extensionRegistry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        // Re-interprets the already parsed options with that registry, so the two options can be
        // read as typed extension values instead of unknown fields.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, extensionRegistry);
    }
}
