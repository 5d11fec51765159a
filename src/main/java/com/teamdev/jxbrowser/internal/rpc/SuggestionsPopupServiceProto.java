/*
 * Holds the protobuf descriptors for the ShowPopup (with its nested Request and Response),
 * SuggestionsUpdated, SuggestionsHidden, Suggestions and Suggestion messages, all set up once
 * during class initialization. A first static block checks the protobuf runtime version. A second
 * parses the serialized file descriptor against the descriptors of the files it depends on, looks
 * up each message type by position, and pairs it with a field accessor table for reflective
 * access. It finishes by resolving features and reloading options with a registry of custom option
 * extensions.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.suggestions.SuggestionsPopupTypeProto;
import com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto;

public final class SuggestionsPopupServiceProto extends GeneratedFile {
  /**
   * The private constructor keeps the class from being instantiated, since it only carries static
   * state.
   */
  private SuggestionsPopupServiceProto() {
  }

  static {
    // Static initializers run in textual order, so this check fails class loading before any
    // descriptor is built if the protobuf runtime does not fit the version given here.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "SuggestionsPopupServiceProto");
  }

  /**
   * Each descriptor and accessor-table field below is a blank final, assigned exactly once in the
   * second static block. Reading one before class initialization finishes is impossible from
   * outside the class.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
  internal_static_rpc_ShowPopup_descriptor;
  /**
   * A FieldAccessorTable maps the camel-case field and oneof names passed to it onto reflective
   * getters and setters for the message described by the paired descriptor.
   */
  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowPopup_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
  internal_static_rpc_ShowPopup_Request_descriptor;
  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowPopup_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
  internal_static_rpc_ShowPopup_Response_descriptor;
  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowPopup_Response_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
  internal_static_rpc_SuggestionsUpdated_descriptor;
  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SuggestionsUpdated_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
  internal_static_rpc_SuggestionsHidden_descriptor;
  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SuggestionsHidden_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
  internal_static_rpc_Suggestions_descriptor;
  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Suggestions_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
  internal_static_rpc_Suggestion_descriptor;
  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Suggestion_fieldAccessorTable;

  /**
   * Nothing is added here, so calling this has no effect on the registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast only selects the other
   * overload, and both overloads do the same thing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Class initialization completes before this static method can return, so callers always receive
   * the fully built, feature-resolved descriptor.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static final Descriptors.FileDescriptor
    descriptor;

  static {
    // Serialized descriptor data is held as an array of string pieces and passed unchanged to the
    // builder below.
    String[] descriptorData = {
      "\n/rpc/suggestions/suggestions_popup_service.proto\022\003rpc" +
      "\032\025rpc/identifiers.proto\032\025rpc/ui/geometry" +
      ".proto\032,rpc/suggestions/suggestions_popup" +
      "_type.proto\032\034rpc/event_subscription.prot" +
      "o\032\033google/protobuf/empty.proto\"\350\003\n\tShowP" +
      "opup\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsubs" +
      "cribe\030\002 \001(\010H\000\022)\n\007request\030\003 \001(\0132\026.rpc.Sho" +
      "wPopup.RequestH\000\022+\n\010response\030\004 \001(\0132\027.rpc" +
      ".ShowPopup.ResponseH\000\032\347\001\n\007Request\022\034\n\blo" +
      "cation\030\001 \001(\0132\n.rpc.Point\022%\n\013suggestions\030" +
      "\002 \001(\0132\020.rpc.Suggestions\022\024\n\014scale_factor\030" +
      "\003 \001(\001\022-\n\npopup_type\030\004 \001(\0162\031.rpc.Suggestio" +
      "nsPopupType:R\362\342\032Ncom.teamdev.jxbrowser.b" +
      "rowser.callback.internal.ShowSuggestionsC" +
      "allback.Params\032_\n\010Response\022!\n\006accept\030\001 \001(" +
      "\0132\017.rpc.SuggestionH\000\022(\n\006cancel\030\002 \001(\0132\026.go" +
      "ogle.protobuf.EmptyH\000B\006\n\004kindB\007\n\005stage\"\240" +
      "\001\n\022SuggestionsUpdated\022\036\n\nbrowser_id\030\001 \001(\013" +
      "2\n.BrowserId\022%\n\013suggestions\030\002 \001(\0132\020.rpc." +
      "Suggestions:C\362\342\032?com.teamdev.jxbrowser.br" +
      "owser.event.internal.SuggestionsUpdated\"w" +
      "\n\021SuggestionsHidden\022\036\n\nbrowser_id\030\001 \001(\0132" +
      "\n.BrowserId:B\362\342\032>com.teamdev.jxbrowser.br" +
      "owser.event.internal.SuggestionsHidden\"2\n" +
      "\013Suggestions\022#\n\nsuggestion\030\001 \003(\0132\017.rpc.S" +
      "uggestion\"\245\001\n\nSuggestion\022\017\n\007list_id\030\001 \001(" +
      "\005\022\r\n\005index\030\002 \001(\005\022\r\n\005value\030\003 \001(\t\022\035\n\023addre" +
      "ss_or_fullname\030\004 \001(\tH\000\022\031\n\017hidden_passwor" +
      "d\030\005 \001(\tH\000\022\032\n\020credit_card_info\030\006 \001(\tH\000B\022\n" +
      "\020second_row_value2\334\001\n\027SuggestionsPopupSe" +
      "rvice\0221\n\013OnShowPopup\022\016.rpc.ShowPopup\032\016.rp" +
      "c.ShowPopup(\0010\001\022G\n\020WhenPopupUpdated\022\026.rpc" +
      ".EventSubscription\032\027.rpc.SuggestionsUpda" +
      "ted(\0010\001\022E\n\017WhenPopupHidden\022\026.rpc.EventSub" +
      "scription\032\026.rpc.SuggestionsHidden(\0010\001B\227\001\n" +
      "\"com.teamdev.jxbrowser.internal.rpcB\034Sugg" +
      "estionsPopupServiceProto\252\002&DotNetBrowser." +
      "Suggestions.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000" +
      "\222\344\032\034SuggestionsPopupServiceProtob\010edit" +
      "ionsp\351\007z\"google/protobuf/cpp_features.pr" +
      "otoz\021rpc/options.proto"
    };
    // Each dependency's getDescriptor call forces that class to initialize first, so its
    // descriptor already exists when this file's descriptor links its references to external
    // types.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[]{
        IdentifiersProto.getDescriptor(),
        GeometryProto.getDescriptor(),
        SuggestionsPopupTypeProto.getDescriptor(),
        EventSubscriptionProto.getDescriptor(),
        EmptyProto.getDescriptor(),});
    // Top-level message types are fetched by position, so indices 0 to 4 must follow the order in
    // which the messages appear in the serialized data. Reordering them would attach accessors to
    // the wrong message.
    internal_static_rpc_ShowPopup_descriptor =
      getDescriptor().getMessageType(0);
    // Names are listed as the field names in declaration order followed by the oneof name. Here
    // Target, Subscribe, Request and Response are fields and Stage is the oneof.
    internal_static_rpc_ShowPopup_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      internal_static_rpc_ShowPopup_descriptor,
      new String[]{"Target", "Subscribe", "Request", "Response", "Stage",});
    // Request and Response are nested types of ShowPopup, looked up as nested indices 0 and 1
    // rather than as top-level types.
    internal_static_rpc_ShowPopup_Request_descriptor =
      internal_static_rpc_ShowPopup_descriptor.getNestedType(0);
    internal_static_rpc_ShowPopup_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      internal_static_rpc_ShowPopup_Request_descriptor,
      new String[]{"Location", "Suggestions", "ScaleFactor", "PopupType",});
    internal_static_rpc_ShowPopup_Response_descriptor =
      internal_static_rpc_ShowPopup_descriptor.getNestedType(1);
    // Accept and Cancel are the fields and Kind is the oneof that groups them.
    internal_static_rpc_ShowPopup_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      internal_static_rpc_ShowPopup_Response_descriptor,
      new String[]{"Accept", "Cancel", "Kind",});
    internal_static_rpc_SuggestionsUpdated_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_SuggestionsUpdated_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      internal_static_rpc_SuggestionsUpdated_descriptor,
      new String[]{"BrowserId", "Suggestions",});
    internal_static_rpc_SuggestionsHidden_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_SuggestionsHidden_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      internal_static_rpc_SuggestionsHidden_descriptor,
      new String[]{"BrowserId",});
    internal_static_rpc_Suggestions_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_Suggestions_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      internal_static_rpc_Suggestions_descriptor,
      new String[]{"Suggestion",});
    internal_static_rpc_Suggestion_descriptor =
      getDescriptor().getMessageType(4);
    // SecondRowValue comes last because it names the oneof, while the six entries before it are
    // fields.
    internal_static_rpc_Suggestion_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
      internal_static_rpc_Suggestion_descriptor,
      new String[]{"ListId", "Index", "Value", "AddressOrFullname", "HiddenPassword",
        "CreditCardInfo", "SecondRowValue",});
    // Features are resolved and frozen only after every descriptor and accessor table above has
    // been assigned.
    descriptor.resolveAllFeaturesImmutable();
    // These repeated getDescriptor calls have no result used here. They only make sure each
    // dependency class has been initialized.
    IdentifiersProto.getDescriptor();
    GeometryProto.getDescriptor();
    SuggestionsPopupTypeProto.getDescriptor();
    EventSubscriptionProto.getDescriptor();
    EmptyProto.getDescriptor();
    // The registry collects extensions for custom options so that option values in the descriptor
    // can be read as typed extensions instead of unknown fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Each extension is named by its holder class and its field. addOptionalExtension looks the
    // class up at run time, so the holder classes are not referenced directly from this file.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // The descriptor's options are reparsed against the registry, so the custom options added
    // above become readable on the descriptor.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
