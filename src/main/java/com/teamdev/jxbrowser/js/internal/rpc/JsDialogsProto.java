/*
 * Holds the protobuf descriptors for four top-level RPC message types and their nested Request and
 * Response messages. It builds them from an embedded serialized file description and exposes the
 * file-level result through getDescriptor. Every per-message descriptor and reflection accessor
 * table is cached in a package-visible static field for message classes in the same package to
 * read. All work happens once, during class initialization, in a fixed order: a runtime version
 * check, the file build, index lookups, accessor tables, feature resolution and an options update.
 * Callers need no setup call, since touching the class runs the whole sequence.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

/**
 * The class is a static holder only, and the private constructor keeps it from being instantiated.
 */
public final class JsDialogsProto extends GeneratedFile {
  private JsDialogsProto() {}
  static {
    // Static initializers run in textual order, so this check runs before any descriptor is built.
    // If the protobuf runtime is incompatible with the generated-code version named in the
    // arguments, class initialization fails here instead of failing later during parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "JsDialogsProto");
  }
  /**
   * Each descriptor and accessor-table field is package-private and final, and the second static
   * block assigns each one exactly once. A descriptor describes one message's fields; the matching
   * FieldAccessorTable lets reflective protobuf code reach that message's generated getters and
   * setters by field name.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_ShowAlert_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowAlert_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ShowAlert_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowAlert_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ShowAlert_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowAlert_Response_fieldAccessorTable;
  /**
   * The ShowConfirm group follows the same pattern as ShowAlert: an outer message plus nested
   * Request and Response, each with its own descriptor and table.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_ShowConfirm_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowConfirm_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ShowConfirm_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowConfirm_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ShowConfirm_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowConfirm_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ShowPrompt_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowPrompt_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ShowPrompt_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowPrompt_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ShowPrompt_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ShowPrompt_Response_fieldAccessorTable;
  /**
   * The BeforeUnload fields are the last of the four message groups and are filled last in the
   * static block below.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_BeforeUnload_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_BeforeUnload_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_BeforeUnload_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_BeforeUnload_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_BeforeUnload_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_BeforeUnload_Response_fieldAccessorTable;

  /**
   * The method returns the file descriptor built in the static block, so by the time any outside
   * caller can reach it, the value is non-null. The block itself calls it only after assigning the
   * field.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // The bytes in descriptorData must stay exactly as they are. The message order and field order
    // they encode are what the numeric index lookups and the name arrays below depend on.
    String[] descriptorData = {
      "\n\027rpc/js/js_dialogs.proto\022\003rpc\032\033google/pro" +
      "tobuf/empty.proto\032\025rpc/identifiers.proto" +
      "\"\273\002\n\tShowAlert\022\032\n\006target\030\001 \001(\0132\n.Browser" +
      "Id\022\023\n\tsubscribe\030\002 \001(\010H\000\022)\n\007request\030\003 \001(\013" +
      "2\026.rpc.ShowAlert.RequestH\000\022+\n\010response\030\004" +
      " \001(\0132\027.rpc.ShowAlert.ResponseH\000\032\217\001\n\007Requ" +
      "est\022\r\n\005title\030\001 \001(\t\022\017\n\007message\030\002 \001(\t\022\026\n\016ok" +
      "_action_text\030\003 \001(\t\022\013\n\003url\030\004 \001(\t:?\362\342\032;com" +
      ".teamdev.jxbrowser.browser.callback.Alert" +
      "Callback.Params\032\n\n\010ResponseB\007\n\005stage\"\353\002\n" +
      "\013ShowConfirm\022\032\n\006target\030\001 \001(\0132\n.BrowserId" +
      "\022\023\n\tsubscribe\030\002 \001(\010H\000\022+\n\007request\030\003 \001(\0132\030" +
      ".rpc.ShowConfirm.RequestH\000\022-\n\010response\030\004" +
      " \001(\0132\031.rpc.ShowConfirm.ResponseH\000\032\255\001\n\007Re" +
      "quest\022\r\n\005title\030\001 \001(\t\022\017\n\007message\030\002 \001(\t\022\026\n" +
      "\016ok_action_text\030\003 \001(\t\022\032\n\022cancel_action_t" +
      "ext\030\004 \001(\t\022\013\n\003url\030\005 \001(\t:A\362\342\032=com.teamdev.j" +
      "xbrowser.browser.callback.ConfirmCallback" +
      ".Params\032\026\n\010Response\022\n\n\002ok\030\002 \001(\010B\007\n\005stage" +
      "\"\263\003\n\nShowPrompt\022\032\n\006target\030\001 \001(\0132\n.Browse" +
      "rId\022\023\n\tsubscribe\030\002 \001(\010H\000\022*\n\007request\030\003 \001(" +
      "\0132\027.rpc.ShowPrompt.RequestH\000\022,\n\010response" +
      "\030\004 \001(\0132\030.rpc.ShowPrompt.ResponseH\000\032\272\001\n\007Re" +
      "quest\022\r\n\005title\030\001 \001(\t\022\017\n\007message\030\002 \001(\t\022\026\n\016" +
      "ok_action_text\030\003 \001(\t\022\032\n\022cancel_action_te" +
      "xt\030\004 \001(\t\022\014\n\004text\030\005 \001(\t\022\013\n\003url\030\006 \001(\t:@\362\342\032<" +
      "com.teamdev.jxbrowser.browser.callback.Pr" +
      "omptCallback.Params\032T\n\010Response\022\024\n\nenter" +
      "_text\030\002 \001(\tH\000\022(\n\006cancel\030\003 \001(\0132\026.google.p" +
      "rotobuf.EmptyH\000B\010\n\006actionB\007\n\005stage\"\373\002\n\014B" +
      "eforeUnload\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022" +
      "\023\n\tsubscribe\030\002 \001(\010H\000\022,\n\007request\030\003 \001(\0132\031." +
      "rpc.BeforeUnload.RequestH\000\022.\n\010response\030\004" +
      " \001(\0132\032.rpc.BeforeUnload.ResponseH\000\032\266\001\n\007Re" +
      "quest\022\r\n\005title\030\001 \001(\t\022\017\n\007message\030\002 \001(\t\022\030\n" +
      "\020stay_action_text\030\003 \001(\t\022\031\n\021leave_action_" +
      "text\030\004 \001(\t\022\016\n\006reload\030\005 \001(\010:F\362\342\032Bcom.teamd" +
      "ev.jxbrowser.browser.callback.BeforeUnloa" +
      "dCallback.Params\032\032\n\010Response\022\016\n\006unload\030\002" +
      " \001(\010B\007\n\005stage2\351\001\n\tJsDialogs\0221\n\013OnShowAle" +
      "rt\022\016.rpc.ShowAlert\032\016.rpc.ShowAlert(\0010\001\0227\n" +
      "\rOnShowConfirm\022\020.rpc.ShowConfirm\032\020.rpc.S" +
      "howConfirm(\0010\001\0224\n\014OnShowPrompt\022\017.rpc.Show" +
      "Prompt\032\017.rpc.ShowPrompt(\0010\001\022:\n\016OnBeforeUn" +
      "load\022\021.rpc.BeforeUnload\032\021.rpc.BeforeUnlo" +
      "ad(\0010\001Bu\n%com.teamdev.jxbrowser.js.inter" +
      "nal.rpcB\016JsDialogsProto\252\002\035DotNetBrowser." +
      "Js.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\016JsDialog" +
      "sProtob\010editionsp\351\007z\"google/protobuf/cpp" +
      "_features.protoz\021rpc/options.proto"
    };
    // Building the file needs the already built descriptors of the two files it imports, so that
    // type references into those files can be resolved. Calling their getDescriptor methods also
    // forces those classes to initialize first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // Top-level messages are looked up by their position in the encoded file. Indexes 0 to 3 give
    // ShowAlert, ShowConfirm, ShowPrompt and BeforeUnload, so reordering the encoded messages
    // would silently bind the wrong descriptors.
    internal_static_rpc_ShowAlert_descriptor =
      getDescriptor().getMessageType(0);
    // The names are camel-case field names followed by oneof names. Here Stage is the fifth name,
    // after the four fields. Reflection derives accessor method names from these, so a missing or
    // misspelled name breaks reflective access to that field.
    internal_static_rpc_ShowAlert_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowAlert_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested index 0 is taken as Request and index 1 as Response in every group, so both nested
    // orders in the encoded data have to keep that layout.
    internal_static_rpc_ShowAlert_Request_descriptor =
      internal_static_rpc_ShowAlert_descriptor.getNestedType(0);
    internal_static_rpc_ShowAlert_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowAlert_Request_descriptor,
        new String[] { "Title", "Message", "OkActionText", "Url", });
    internal_static_rpc_ShowAlert_Response_descriptor =
      internal_static_rpc_ShowAlert_descriptor.getNestedType(1);
    // An empty name array means ShowAlert.Response is given no reflective field accessors at all.
    internal_static_rpc_ShowAlert_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowAlert_Response_descriptor,
        new String[] { });
    internal_static_rpc_ShowConfirm_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_ShowConfirm_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowConfirm_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // The Request names are listed in the order the message declares its fields. For example,
    // ShowConfirm.Request has five entries, ending with Url after CancelActionText.
    internal_static_rpc_ShowConfirm_Request_descriptor =
      internal_static_rpc_ShowConfirm_descriptor.getNestedType(0);
    internal_static_rpc_ShowConfirm_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowConfirm_Request_descriptor,
        new String[] { "Title", "Message", "OkActionText", "CancelActionText", "Url", });
    internal_static_rpc_ShowConfirm_Response_descriptor =
      internal_static_rpc_ShowConfirm_descriptor.getNestedType(1);
    internal_static_rpc_ShowConfirm_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowConfirm_Response_descriptor,
        new String[] { "Ok", });
    internal_static_rpc_ShowPrompt_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_ShowPrompt_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowPrompt_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_ShowPrompt_Request_descriptor =
      internal_static_rpc_ShowPrompt_descriptor.getNestedType(0);
    internal_static_rpc_ShowPrompt_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowPrompt_Request_descriptor,
        new String[] { "Title", "Message", "OkActionText", "CancelActionText", "Text", "Url", });
    internal_static_rpc_ShowPrompt_Response_descriptor =
      internal_static_rpc_ShowPrompt_descriptor.getNestedType(1);
    // The array has three entries: EnterText, Cancel and Action. Action comes after the two field
    // names, so it is the oneof name and the other two are its alternatives.
    internal_static_rpc_ShowPrompt_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ShowPrompt_Response_descriptor,
        new String[] { "EnterText", "Cancel", "Action", });
    internal_static_rpc_BeforeUnload_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_BeforeUnload_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BeforeUnload_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_BeforeUnload_Request_descriptor =
      internal_static_rpc_BeforeUnload_descriptor.getNestedType(0);
    internal_static_rpc_BeforeUnload_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BeforeUnload_Request_descriptor,
        new String[] { "Title", "Message", "StayActionText", "LeaveActionText", "Reload", });
    // This is the last descriptor lookup. Everything after it works on the file as a whole rather
    // than on single messages.
    internal_static_rpc_BeforeUnload_Response_descriptor =
      internal_static_rpc_BeforeUnload_descriptor.getNestedType(1);
    internal_static_rpc_BeforeUnload_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BeforeUnload_Response_descriptor,
        new String[] { "Unload", });
    // Resolving features here, after all tables are built, fixes the effective edition features of
    // every element before the file is exposed.
    descriptor.resolveAllFeaturesImmutable();
    // These repeated getDescriptor calls make sure both imported files are initialized before the
    // options update below reads them.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // The registry is created fresh for this file alone. It is used only to reinterpret this
    // file's custom options.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // addOptionalExtension looks up the named class and extension field, and adds the extension
    // only when that class can be loaded. A missing options class therefore leaves the option
    // unknown instead of failing initialization.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // This step re-reads the file's options against the registry, so that custom options already
    // stored in the descriptor become readable as typed extensions.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
  /**
   * This file declares no extensions of its own, so the lite overload adds nothing to the registry
   * it is given.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The full-registry overload casts to the lite type and forwards, so both registry kinds get the
   * same (empty) registration.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
}
