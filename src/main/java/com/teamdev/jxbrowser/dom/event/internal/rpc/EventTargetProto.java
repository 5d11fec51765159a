/*
 * Holds the protobuf file descriptor for the DOM event-target RPC messages, plus the reflection
 * tables that the message classes use to reach their fields. Class loading runs the two static
 * blocks in order. The first checks that the protobuf runtime accepts this class's version
 * numbers. The second parses the serialized descriptor against six dependency descriptors, looks
 * up each message type by index, and builds a field accessor table from field names. The
 * descriptor and table fields are package-private so message classes in this package can read
 * them, while getDescriptor hands the finished file descriptor to other callers.
 */
package com.teamdev.jxbrowser.dom.event.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class EventTargetProto extends GeneratedFile {
  /**
   * The constructor is private and every other member is static, so the class is used only through
   * its static fields and methods.
   */
  private EventTargetProto() {}
  static {
    // Runs when the class loads, before the descriptor block. If the runtime rejects the version
    // numbers passed here, class initialization fails and no descriptor is built; the last
    // argument names this class as the location being checked.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "EventTargetProto");
  }
  /**
   * The body is empty, so registering through this overload adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Widens the full registry to its lite base type and delegates, so both overloads do the same
   * thing, which is nothing.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor and accessor table pair is assigned exactly once, in the second static block.
   * The descriptor is a message type taken from the file descriptor, and the table maps that
   * message's field names to accessor methods.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_EventTargetInfo_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_EventTargetInfo_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_AddEventListenerRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_AddEventListenerRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_RemoveEventListenerRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_RemoveEventListenerRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_DispatchEventRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_DispatchEventRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_ProcessEvent_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_ProcessEvent_fieldAccessorTable;
  /**
   * The nested Request and Response descriptors are reached through the ProcessEvent descriptor
   * rather than the file. Their assignments therefore have to come after the ProcessEvent
   * descriptor is set.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_ProcessEvent_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_ProcessEvent_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_ProcessEvent_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_ProcessEvent_Response_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned in the static block below. Because class initialization
   * finishes before any caller gets here, the value is already built.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once in the static block from the parsed descriptor data, then reused by every lookup
   * that goes through getDescriptor.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into string pieces joined into one array element. The
    // bytes must stay exactly as written, because the parser reads them as a binary descriptor,
    // not as text.
    java.lang.String[] descriptorData = {
      "\n\032rpc/dom/event_target.proto\022\007rpc.dom\032\033go" +
      "ogle/protobuf/empty.proto\032\036google/protobu" +
      "f/wrappers.proto\032\027rpc/dom/node_info.proto" +
      "\032\023rpc/dom/event.proto\032\031rpc/dom/event_phas" +
      "e.proto\032\025rpc/identifiers.proto\"G\n\017EventT" +
      "argetInfo\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\030\n" +
      "\007node_id\030\002 \001(\0132\007.NodeId\"\213\001\n\027AddEventList" +
      "enerRequest\0223\n\021event_target_info\030\001 \001(\0132\030" +
      ".rpc.dom.EventTargetInfo\022&\n\nevent_type\030\002" +
      " \001(\0132\022.rpc.dom.EventType\022\023\n\013use_capture\030" +
      "\003 \001(\b\"\273\001\n\032RemoveEventListenerRequest\0223\n\021" +
      "event_target_info\030\001 \001(\0132\030.rpc.dom.EventT" +
      "argetInfo\022&\n\nevent_type\030\002 \001(\0132\022.rpc.dom." +
      "EventType\022\023\n\013use_capture\030\003 \001(\b\022+\n\021event_" +
      "listener_id\030\004 \001(\0132\020.EventListenerId\"g\n\024D" +
      "ispatchEventRequest\0223\n\021event_target_info\030" +
      "\001 \001(\0132\030.rpc.dom.EventTargetInfo\022\032\n\010event" +
      "_id\030\002 \001(\0132\010.EventId\"\364\005\n\014ProcessEvent\022(\n\006" +
      "target\030\001 \001(\0132\030.rpc.dom.EventTargetInfo\022\023" +
      "\n\tsubscribe\030\002 \001(\010H\000\0220\n\007request\030\003 \001(\0132\035.r" +
      "pc.dom.ProcessEvent.RequestH\000\0222\n\010respons" +
      "e\030\004 \001(\0132\036.rpc.dom.ProcessEvent.ResponseH" +
      "\000\032\251\004\n\007Request\022\032\n\010event_id\030\001 \001(\0132\010.EventI" +
      "d\022&\n\nevent_type\030\002 \001(\0132\022.rpc.dom.EventTyp" +
      "e\022!\n\006target\030\003 \001(\0132\021.rpc.dom.NodeInfo\022)\n\016" +
      "current_target\030\004 \001(\0132\021.rpc.dom.NodeInfo\022(" +
      "\n\013event_phase\030\005 \001(\0162\023.rpc.dom.EventPhase" +
      "\022%\n\005event\030\006 \001(\0132\024.rpc.dom.EventParamsH\000\022" +
      ";\n\021ui_event_modifier\030\007 \001(\0132\036.rpc.dom.UiE" +
      "ventModifierParamsH\000\022,\n\tkey_event\030\010 \001(\0132" +
      "\027.rpc.dom.KeyEventParamsH\000\0220\n\013mouse_even" +
      "t\030\t \001(\0132\031.rpc.dom.MouseEventParamsH\000\0220\n\013" +
      "wheel_event\030\n \001(\0132\031.rpc.dom.WheelEventPa" +
      "ramsH\000\0222\n\014custom_event\030\013 \001(\0132\032.rpc.dom.C" +
      "ustomEventParamsH\000\0220\n\013touch_event\030\014 \001(\0132" +
      "\031.rpc.dom.TouchEventParamsH\000B\006\n\004kind\032\n\n\010" +
      "ResponseB\007\n\005stage2\271\002\n\013EventTarget\022F\n\020Add" +
      "EventListener\022 .rpc.dom.AddEventListenerR" +
      "equest\032\020.EventListenerId\022R\n\023RemoveEventLi" +
      "stener\022#.rpc.dom.RemoveEventListenerReque" +
      "st\032\026.google.protobuf.Empty\022J\n\rDispatchEve" +
      "nt\022\035.rpc.dom.DispatchEventRequest\032\032.googl" +
      "e.protobuf.BoolValue\022B\n\016OnProcessEvent\022\025." +
      "rpc.dom.ProcessEvent\032\025.rpc.dom.ProcessEve" +
      "nt(\0010\001B\207\001\n,com.teamdev.jxbrowser.dom.even" +
      "t.internal.rpcB\020EventTargetProto\252\002$DotNet" +
      "Browser.Dom.Event.Internal.Rpc\222\003\t\010\002\302>\004\020" +
      "\003\030\000\222\344\032\020EventTargetProtob\010editionsp\351\007z\"google/p" +
      "rotobuf/cpp_features.protoz\021rpc/options.p" +
      "roto"
    };
    // Parses the serialized data and links it to the listed dependency descriptors. Type
    // references in the data resolve only against this array, so it must cover every file whose
    // types the data uses. Calling getDescriptor on each dependency also initializes those classes
    // first.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor(),
          EventProto.getDescriptor(),
          EventPhaseProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // Message types are fetched by declaration index, 0 through 4 at file level. If the order of
    // messages in the data changed without these indexes changing, a descriptor would bind to the
    // wrong type.
    internal_static_rpc_dom_EventTargetInfo_descriptor =
      getDescriptor().getMessageType(0);
    // Field names are in CamelCase and in field order. The table uses them to find the matching
    // accessor methods on the message and builder classes by reflection.
    internal_static_rpc_dom_EventTargetInfo_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_EventTargetInfo_descriptor,
        new java.lang.String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_AddEventListenerRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_dom_AddEventListenerRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_AddEventListenerRequest_descriptor,
        new java.lang.String[] { "EventTargetInfo", "EventType", "UseCapture", });
    internal_static_rpc_dom_RemoveEventListenerRequest_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_dom_RemoveEventListenerRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_RemoveEventListenerRequest_descriptor,
        new java.lang.String[] { "EventTargetInfo", "EventType", "UseCapture", "EventListenerId", });
    internal_static_rpc_dom_DispatchEventRequest_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_dom_DispatchEventRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_DispatchEventRequest_descriptor,
        new java.lang.String[] { "EventTargetInfo", "EventId", });
    internal_static_rpc_dom_ProcessEvent_descriptor =
      getDescriptor().getMessageType(4);
    // The list holds the four field names and then Stage, which is a oneof name rather than a
    // field. The table expects the field names first and the oneof names after them, so Stage has
    // to stay after Response.
    internal_static_rpc_dom_ProcessEvent_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_ProcessEvent_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_dom_ProcessEvent_Request_descriptor =
      internal_static_rpc_dom_ProcessEvent_descriptor.getNestedType(0);
    // Holds twelve field names in field order, then Kind, the name of this type's oneof. As with
    // Stage above, Kind has to stay after the last field name.
    internal_static_rpc_dom_ProcessEvent_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_ProcessEvent_Request_descriptor,
        new java.lang.String[] { "EventId", "EventType", "Target", "CurrentTarget", "EventPhase", "Event", "UiEventModifier", "KeyEvent", "MouseEvent", "WheelEvent", "CustomEvent", "TouchEvent", "Kind", });
    internal_static_rpc_dom_ProcessEvent_Response_descriptor =
      internal_static_rpc_dom_ProcessEvent_descriptor.getNestedType(1);
    // The name list is empty, so this table gives access to no fields.
    internal_static_rpc_dom_ProcessEvent_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_ProcessEvent_Response_descriptor,
        new java.lang.String[] { });
    // Resolves the feature settings of the file and its types and freezes them, before the options
    // are re-read below.
    descriptor.resolveAllFeaturesImmutable();
    // Each dependency's getDescriptor is called again only for its side effect; the return values
    // are discarded.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor();
    EventProto.getDescriptor();
    EventPhaseProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // A new registry, filled only with the two option extensions added just below.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // The extension is named by the holding class and field as strings rather than by a direct
    // reference. This class therefore has no compile-time tie to the options class.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-reads the descriptor's options with the filled registry, so that custom options
    // registered above are read as typed extensions instead of unknown fields. This has to run
    // after both addOptionalExtension calls.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
