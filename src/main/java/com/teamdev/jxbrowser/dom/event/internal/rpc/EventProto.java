/*
 * Holds the protobuf schema for DOM event RPC messages and the reflection tables that message
 * classes in this package read through its package-private static fields. The static initializer
 * does all the work once, during class initialization. It checks the runtime version, builds the
 * file descriptor from embedded serialized data linked to six dependency descriptors, and takes
 * each message's descriptor by index. It then pairs each message descriptor with a
 * FieldAccessorTable of property names, freezes resolved features, and finally re-reads custom
 * options through an extension registry. Touching any static member, including getDescriptor,
 * forces this whole sequence to run before the value is returned.
 */
package com.teamdev.jxbrowser.dom.event.internal.rpc;

/**
 * The private constructor means the class is never instantiated and only its statics are used; the
 * lite overload adds nothing to the registry it receives.
 */
public final class EventProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {  private EventProto() {}public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
}

/**
 * Upcasts and forwards to the lite overload, so the full and lite registries get identical (empty)
 * treatment; a change to the lite body covers both.
 */
public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
  registerAllExtensions(
      (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
}
/**
 * Every descriptor and accessor-table field below is static final and assigned exactly once in the
 * static block, in the same order as the message indices it reads.
 */
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_PreventDefaultRequest_descriptor;
/**
 * Pairs the PreventDefaultRequest descriptor with the property names "FrameId" and "EventId",
 * which reflection uses to locate the matching getters and setters on the message class.
 */
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_PreventDefaultRequest_fieldAccessorTable;
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_StopPropagationRequest_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_StopPropagationRequest_fieldAccessorTable;
/**
 * EventType carries a single property, "Value", so its accessor table lists one name.
 */
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_EventType_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_EventType_fieldAccessorTable;
/**
 * EventParams is reused inside UiEventModifierParams and CustomEventParams, so its descriptor is
 * the one those messages' "EventParams" property refers to.
 */
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_EventParams_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_EventParams_fieldAccessorTable;
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_UiEventModifierParams_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_UiEventModifierParams_fieldAccessorTable;
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_KeyEventParams_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_KeyEventParams_fieldAccessorTable;
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_MouseEventParams_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_MouseEventParams_fieldAccessorTable;
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_TouchEventParams_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_TouchEventParams_fieldAccessorTable;
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_WheelEventParams_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_WheelEventParams_fieldAccessorTable;
static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_CustomEventParams_descriptor;
static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_CustomEventParams_fieldAccessorTable;

/**
 * Returns the descriptor assigned in the static block; callers from other classes trigger that
 * block first, so the result is never observed unset from outside.
 */
public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
  return descriptor;
}
private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
static {
  // Runs first so that a bundled protobuf runtime incompatible with the version arguments throws
  // before any descriptor is parsed, instead of failing later with a confusing parse or linkage
  // error.
  com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
  com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
  /* major= */ 4,
  /* minor= */ 36,
  /* patch= */ 0,
  /* suffix= */ "",
  "EventProto");
  // Serialized schema bytes carried as Java string characters and concatenated into one chunk; any
  // edit to a single character changes the binary and breaks parsing in the next step, so the data
  // is treated as opaque here.
  java.lang.String[] descriptorData = {
      "\n\023rpc/dom/event.proto\022\007rpc.dom\032\033google/pr" +
      "otobuf/empty.proto\032\032rpc/dom/dom_key_code" +
      ".proto\032\025rpc/js/js_value.proto\032\025rpc/ui/ge" +
      "ometry.proto\032\025rpc/ui/ui_event.proto\032\025rpc" +
      "/identifiers.proto\"O\n\025PreventDefaultRequ" +
      "est\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\032\n\010event" +
      "_id\030\002 \001(\0132\010.EventId\"P\n\026StopPropagationRe" +
      "quest\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\032\n\010eve" +
      "nt_id\030\002 \001(\0132\010.EventId\"I\n\tEventType\022\r\n\005v" +
      "alue\030\001 \001(\t:-\362\342\032)com.teamdev.jxbrowser.do" +
      "m.event.EventType\"w\n\013EventParams\022\017\n\007bubb" +
      "les\030\001 \001(\010\022\022\n\ncancelable\030\002 \001(\010\022\022\n\nis_trus" +
      "ted\030\003 \001(\010:/\362\342\032+com.teamdev.jxbrowser.dom" +
      ".event.EventParams\"\250\001\n\025UiEventModifierPa" +
      "rams\022*\n\014event_params\030\001 \001(\0132\024.rpc.dom.Eve" +
      "ntParams\022(\n\rkey_modifiers\030\002 \001(\0132\021.rpc.Ke" +
      "yModifiers:9\362\342\0325com.teamdev.jxbrowser.dom" +
      ".event.UiEventModifierParams\"\305\001\n\016KeyEven" +
      "tParams\022A\n\031ui_event_modifiers_params\030\001 \001(" +
      "\0132\036.rpc.dom.UiEventModifierParams\022)\n\014dom" +
      "_key_code\030\002 \001(\0162\023.rpc.dom.DomKeyCode\022\021\n\t" +
      "character\030\003 \001(\t:2\362\342\032.com.teamdev.jxbrows" +
      "er.dom.event.KeyEventParams\"\302\002\n\020MouseEve" +
      "ntParams\022A\n\031ui_event_modifiers_params\030\001 \001" +
      "(\0132\036.rpc.dom.UiEventModifierParams\022#\n\017sc" +
      "reen_location\030\002 \001(\0132\n.rpc.Point\022#\n\017clien" +
      "t_location\030\003 \001(\0132\n.rpc.Point\022#\n\017offset_l" +
      "ocation\030\004 \001(\0132\n.rpc.Point\022!\n\rpage_locati" +
      "on\030\005 \001(\0132\n.rpc.Point\022\016\n\006button\030\006 \001(\r\022\023\n" +
      "\013click_count\030\007 \001(\r:4\362\342\0320com.teamdev.jxbro" +
      "wser.dom.event.MouseEventParams\"\377\001\n\020Touch" +
      "EventParams\022A\n\031ui_event_modifiers_params" +
      "\030\001 \001(\0132\036.rpc.dom.UiEventModifierParams\022\037" +
      "\n\006points\030\002 \003(\0132\017.rpc.TouchPoint\022(\n\017chang" +
      "ed_touches\030\003 \003(\0132\017.rpc.TouchPoint\022\'\n\016tar" +
      "get_touches\030\004 \003(\0132\017.rpc.TouchPoint:4\362\342\0320" +
      "com.teamdev.jxbrowser.dom.event.TouchEven" +
      "tParams\"\332\002\n\020WheelEventParams\022/\n\014mouse_par" +
      "ams\030\001 \001(\0132\031.rpc.dom.MouseEventParams\022\017\n\007" +
      "delta_x\030\002 \001(\001\022\017\n\007delta_y\030\003 \001(\001\0227\n\ndelta_m" +
      "ode\030\004 \001(\0162#.rpc.dom.WheelEventParams.Delt" +
      "aMode\"\203\001\n\tDeltaMode\022\032\n\013DELTA_PIXEL\020\000\032\t\232\343" +
      "\032\005Pixel\022\030\n\nDELTA_LINE\020\001\032\010\232\343\032\004Line\022\030\n\nDEL" +
      "TA_PAGE\020\002\032\010\232\343\032\004Page\032&\222\343\032\"DotNetBrowser.Do" +
      "m.Events.DeltaMode:4\362\342\0320com.teamdev.jxbro" +
      "wser.dom.event.WheelEventParams\"\224\001\n\021Cust" +
      "omEventParams\022*\n\014event_params\030\001 \001(\0132\024.rp" +
      "c.dom.EventParams\022\034\n\006detail\030\002 \001(\0132\014.rpc." +
      "JsValue:5\362\342\0321com.teamdev.jxbrowser.dom.ev" +
      "ent.CustomEventParams*\202\001\n\014KeyEventType\022\036" +
      "\n\032KEY_EVENT_TYPE_UNSPECIFIED\020\000\022\n\n\006KEY_UP" +
      "\020\001\022\014\n\010KEY_DOWN\020\002\022\r\n\tKEY_PRESS\020\003\032)\222\343\032%D" +
      "otNetBrowser.Dom.Events.KeyEventType2\235\001\n" +
      "\005Event\022H\n\016PreventDefault\022\036.rpc.dom.Preve" +
      "ntDefaultRequest\032\026.google.protobuf.Empty\022" +
      "J\n\017StopPropagation\022\037.rpc.dom.StopPropagat" +
      "ionRequest\032\026.google.protobuf.EmptyB{\n,co" +
      "m.teamdev.jxbrowser.dom.event.internal.rp" +
      "cB\nEventProto\252\002$DotNetBrowser.Dom.Event." +
      "Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\nEventProtob\bedi" +
      "tionsp\351\007z\"google/protobuf/cpp_features.p" +
      "rotoz\021rpc/options.proto"
  };
  // Parses the data and links type references against this dependency array; each entry's
  // getDescriptor call initializes that class first, and dropping or swapping an entry leaves
  // cross-file references in the schema unresolved.
  descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.dom.internal.rpc.DomCodeProto.getDescriptor(),
          com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor(),
          com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto.getDescriptor(),
          com.teamdev.jxbrowser.ui.event.internal.rpc.UiEventsProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
  // getMessageType indexes top-level messages in declaration order, so index 0 is
  // PreventDefaultRequest and index 9 is CustomEventParams; reordering messages in the schema
  // would shift every index below and pair descriptors with the wrong accessor names.
  internal_static_rpc_dom_PreventDefaultRequest_descriptor =
    getDescriptor().getMessageType(0);
  // The name array must follow field declaration order; for example "FrameId" maps to getFrameId
  // and setFrameId on the message class, and a misspelled name surfaces as a reflection failure
  // when the table is first used.
  internal_static_rpc_dom_PreventDefaultRequest_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_PreventDefaultRequest_descriptor,
          new java.lang.String[] { "FrameId", "EventId", });
  internal_static_rpc_dom_StopPropagationRequest_descriptor =
    getDescriptor().getMessageType(1);
  internal_static_rpc_dom_StopPropagationRequest_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_StopPropagationRequest_descriptor,
          new java.lang.String[] { "FrameId", "EventId", });
  internal_static_rpc_dom_EventType_descriptor =
    getDescriptor().getMessageType(2);
  internal_static_rpc_dom_EventType_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_EventType_descriptor,
          new java.lang.String[] { "Value", });
  // EventParams exposes three properties: "Bubbles", "Cancelable" and "IsTrusted".
  internal_static_rpc_dom_EventParams_descriptor =
    getDescriptor().getMessageType(3);
  internal_static_rpc_dom_EventParams_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_EventParams_descriptor,
          new java.lang.String[] { "Bubbles", "Cancelable", "IsTrusted", });
  // "EventParams" and "KeyModifiers" here name nested message properties, so their accessors
  // return messages rather than scalars.
  internal_static_rpc_dom_UiEventModifierParams_descriptor =
    getDescriptor().getMessageType(4);
  internal_static_rpc_dom_UiEventModifierParams_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_UiEventModifierParams_descriptor,
          new java.lang.String[] { "EventParams", "KeyModifiers", });
  // Key events reach EventParams only through the nested "UiEventModifiersParams" property, two
  // levels down.
  internal_static_rpc_dom_KeyEventParams_descriptor =
    getDescriptor().getMessageType(5);
  internal_static_rpc_dom_KeyEventParams_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_KeyEventParams_descriptor,
          new java.lang.String[] { "UiEventModifiersParams", "DomKeyCode", "Character", });
  // MouseEventParams needs seven names, one per field in order: the modifier params, four
  // locations, then "Button" and "ClickCount".
  internal_static_rpc_dom_MouseEventParams_descriptor =
    getDescriptor().getMessageType(6);
  internal_static_rpc_dom_MouseEventParams_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_MouseEventParams_descriptor,
          new java.lang.String[] { "UiEventModifiersParams", "ScreenLocation", "ClientLocation", "OffsetLocation", "PageLocation", "Button", "ClickCount", });
  // Touch events share the same modifier-params property as key and mouse events and add three
  // touch collections after it.
  internal_static_rpc_dom_TouchEventParams_descriptor =
    getDescriptor().getMessageType(7);
  internal_static_rpc_dom_TouchEventParams_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_TouchEventParams_descriptor,
          new java.lang.String[] { "UiEventModifiersParams", "Points", "ChangedTouches", "TargetTouches", });
  // Wheel events nest a full MouseEventParams under "MouseParams" rather than repeating its
  // fields, then add the two deltas and a delta mode.
  internal_static_rpc_dom_WheelEventParams_descriptor =
    getDescriptor().getMessageType(8);
  internal_static_rpc_dom_WheelEventParams_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_WheelEventParams_descriptor,
          new java.lang.String[] { "MouseParams", "DeltaX", "DeltaY", "DeltaMode", });
  // Index 9 is the last message; CustomEventParams pairs the base EventParams with a "Detail"
  // property.
  internal_static_rpc_dom_CustomEventParams_descriptor =
    getDescriptor().getMessageType(9);
  internal_static_rpc_dom_CustomEventParams_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_dom_CustomEventParams_descriptor,
          new java.lang.String[] { "EventParams", "Detail", });
  // Resolves edition features for every element and makes them immutable; it runs after all
  // accessor tables exist and before the options update so that step sees final feature values.
  descriptor.resolveAllFeaturesImmutable();
  // Touches each dependency again so all of their classes have completed initialization before the
  // options are re-read; if they are already initialized, these calls only return cached
  // descriptors.
  com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
  com.teamdev.jxbrowser.dom.internal.rpc.DomCodeProto.getDescriptor();
  com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor();
  com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto.getDescriptor();
  com.teamdev.jxbrowser.ui.event.internal.rpc.UiEventsProto.getDescriptor();
  com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
  // A fresh registry that gathers only the custom option extensions needed to interpret this
  // schema's options.
  com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
  // Extensions are named by outer class and field as strings, so this class holds no compile-time
  // reference to the options classes; five names are registered, four from the options class and
  // one from the C++ features class.
  addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
  addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
  addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
  addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
  addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
  // Re-parses the file's options with the registry so the custom options registered above become
  // typed extension values rather than unknown fields; this happens last because it needs the
  // fully built and frozen descriptor.
  com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
}

// @@protoc_insertion_point(outer_class_scope)
}
