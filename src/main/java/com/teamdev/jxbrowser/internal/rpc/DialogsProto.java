/*
 * Builds the protobuf runtime descriptors for a set of dialog RPC messages and keeps them in
 * static fields. Each message has a nested Request and Response type. All work runs once in the
 * static initializer: it checks the protobuf runtime version, parses the embedded descriptor data
 * against four dependency descriptors, and walks the resulting message types by index to fill the
 * package-private descriptor and field accessor table fields. It then settles edition features and
 * re-reads the file's options with a registry of custom option extensions, so getDescriptor
 * returns a fully prepared file descriptor.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.ui.internal.rpc.ColorProto;

public final class DialogsProto extends GeneratedFile {
  /**
   * Blocks instantiation, since every member of the class is static.
   */
  private DialogsProto() {}
  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it the call would resolve back
    // to this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the outer BeforeFormRepost message, taken from index 0 of the file's top-level
   * message types in the static block.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_BeforeFormRepost_descriptor;
  /**
   * Lets reflective field access find the message's accessor methods by the camel-case names given
   * when the table is built in the static block.
   */
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_BeforeFormRepost_fieldAccessorTable;
  /**
   * Nested descriptors are read from their parent, not the file, so in each group Request is
   * nested index 0 and Response nested index 1.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_BeforeFormRepost_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_BeforeFormRepost_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_BeforeFormRepost_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_BeforeFormRepost_Response_fieldAccessorTable;
  /**
   * The groups from here down repeat the same shape: an outer descriptor and table, then a Request
   * pair and a Response pair, for top-level indexes 1 through 7 in the order they are declared.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFile_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFile_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFile_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFile_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFile_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFile_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFiles_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFiles_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFiles_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFiles_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFiles_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFiles_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFolder_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFolder_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFolder_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFolder_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenFolder_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenFolder_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SaveAsPdf_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveAsPdf_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SaveAsPdf_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveAsPdf_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SaveAsPdf_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveAsPdf_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SaveFile_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveFile_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SaveFile_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveFile_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SaveFile_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SaveFile_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SelectColor_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SelectColor_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SelectColor_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SelectColor_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SelectColor_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SelectColor_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenExternalApp_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenExternalApp_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenExternalApp_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenExternalApp_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenExternalApp_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_OpenExternalApp_Response_fieldAccessorTable;

  /**
   * Calling this from outside the class triggers class initialization first, so the descriptor and
   * every table are assigned by the time it returns.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The single file descriptor that every message descriptor field below is drawn from; final and
   * assigned only once, in the static block.
   */
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Encoded description of the whole file, split into string pieces joined with +, and parsed by
    // the build call below. The data must stay byte-for-byte intact, since the parser rejects
    // input that does not form a valid descriptor.
    java.lang.String[] descriptorData = {
      "\n\030rpc/dialog/dialogs.proto\022\003rpc\032\033google/p" +
      "rotobuf/empty.proto\032\025rpc/identifiers.pro" +
      "to\032\030rpc/io/file_system.proto\032\022rpc/ui/colo" +
      "r.proto\"\376\002\n\020BeforeFormRepost\022\032\n\006target\030\001" +
      " \001(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\0220" +
      "\n\007request\030\003 \001(\0132\035.rpc.BeforeFormRepost.R" +
      "equestH\000\0222\n\010response\030\004 \001(\0132\036.rpc.Before" +
      "FormRepost.ResponseH\000\032\255\001\n\007Request\022\r\n\005tit" +
      "le\030\001 \001(\t\022\017\n\007message\030\002 \001(\t\022\032\n\022repost_acti" +
      "on_text\030\003 \001(\t\022\032\n\022cancel_action_text\030\004 \001(" +
      "\t:J\362\342\032Fcom.teamdev.jxbrowser.browser.call" +
      "back.BeforeFormRepostCallback.Params\032\032\n\b" +
      "Response\022\016\n\006repost\030\001 \001(\010B\007\n\005stage\"\312\003\n\010O" +
      "penFile\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\ts" +
      "ubscribe\030\002 \001(\010H\000\022(\n\007request\030\003 \001(\0132\025.rpc." +
      "OpenFile.RequestH\000\022*\n\010response\030\004 \001(\0132\026.r" +
      "pc.OpenFile.ResponseH\000\032\311\001\n\007Request\022,\n\023su" +
      "ggested_directory\030\001 \001(\0132\017.rpc.FolderPath" +
      "\022\034\n\024acceptable_extension\030\002 \003(\t\022\032\n\022filter" +
      "_description\030\003 \001(\t\022\022\n\naccept_all\030\004 \001(\010:B" +
      "\362\342\032>com.teamdev.jxbrowser.browser.callbac" +
      "k.OpenFileCallback.Params\032b\n\010Response\022\"\n" +
      "\topen_file\030\001 \001(\0132\r.rpc.FilePathH\000\022(\n\006canc" +
      "el\030\002 \001(\0132\026.google.protobuf.EmptyH\000B\010\n\006acti" +
      "onB\007\n\005stage\"\221\003\n\tOpenFiles\022\032\n\006target\030\001 \001(" +
      "\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\022)\n\007re" +
      "quest\030\003 \001(\0132\026.rpc.OpenFiles.RequestH\000\022+\n" +
      "\010response\030\004 \001(\0132\027.rpc.OpenFiles.ResponseH" +
      "\000\032\210\001\n\007Request\022\034\n\024acceptable_extension\030\001 " +
      "\003(\t\022\032\n\022filter_description\030\002 \001(\t:C\362\342\032?com" +
      ".teamdev.jxbrowser.browser.callback.OpenF" +
      "ilesCallback.Params\032g\n\010Response\022\'\n\nopen_" +
      "files\030\001 \001(\0132\021.rpc.FilePathListH\000\022(\n\006canc" +
      "el\030\002 \001(\0132\026.google.protobuf.EmptyH\000B\010\n\006act" +
      "ionB\007\n\005stage\"\207\003\n\nOpenFolder\022\032\n\006target\030\001 " +
      "\001(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\022*\n\007" +
      "request\030\003 \001(\0132\027.rpc.OpenFolder.RequestH\000" +
      "\022,\n\010response\030\004 \001(\0132\030.rpc.OpenFolder.Respo" +
      "nseH\000\032}\n\007Request\022,\n\023suggested_directory\030" +
      "\001 \001(\0132\017.rpc.FolderPath:D\362\342\032@com.teamdev.j" +
      "xbrowser.browser.callback.OpenFolderCallb" +
      "ack.Params\032f\n\010Response\022&\n\013open_folder\030\001 \001" +
      "(\0132\017.rpc.FolderPathH\000\022(\n\006cancel\030\002 \001(\0132\026." +
      "google.protobuf.EmptyH\000B\010\n\006actionB\007\n\005stag" +
      "e\"\254\003\n\tSaveAsPdf\022\032\n\006target\030\001 \001(\0132\n.Browse" +
      "rId\022\023\n\tsubscribe\030\002 \001(\010H\000\022)\n\007request\030\003 \001(" +
      "\0132\026.rpc.SaveAsPdf.RequestH\000\022+\n\010response\030" +
      "\004 \001(\0132\027.rpc.SaveAsPdf.ResponseH\000\032\250\001\n\007Req" +
      "uest\022*\n\023suggested_file_name\030\001 \001(\0132\r.rpc." +
      "FileName\022,\n\023suggested_directory\030\002 \001(\0132\017." +
      "rpc.FolderPath:C\362\342\032?com.teamdev.jxbrowser" +
      ".browser.callback.SaveAsPdfCallback.Param" +
      "s\032b\n\010Response\022\"\n\tsave_file\030\001 \001(\0132\r.rpc.F" +
      "ilePathH\000\022(\n\006cancel\030\002 \001(\0132\026.google.protob" +
      "uf.EmptyH\000B\010\n\006actionB\007\n\005stage\"\366\003\n\010SaveFil" +
      "e\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsubscr" +
      "ibe\030\002 \001(\010H\000\022(\n\007request\030\003 \001(\0132\025.rpc.SaveF" +
      "ile.RequestH\000\022*\n\010response\030\004 \001(\0132\026.rpc.Sa" +
      "veFile.ResponseH\000\032\365\001\n\007Request\022*\n\023suggest" +
      "ed_file_name\030\001 \001(\0132\r.rpc.FileName\022,\n\023sug" +
      "gested_directory\030\002 \001(\0132\017.rpc.FolderPath\022" +
      "\034\n\024acceptable_extension\030\003 \003(\t\022\032\n\022filter_" +
      "description\030\004 \001(\t\022\022\n\naccept_all\030\005 \001(\010:B\362" +
      "\342\032>com.teamdev.jxbrowser.browser.callback." +
      "SaveFileCallback.Params\032b\n\010Response\022\"\n\ts" +
      "ave_file\030\001 \001(\0132\r.rpc.FilePathH\000\022(\n\006cancel" +
      "\030\002 \001(\0132\026.google.protobuf.EmptyH\000B\010\n\006actio" +
      "nB\007\n\005stage\"\254\003\n\013SelectColor\022\032\n\006target\030\001 \001" +
      "(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\022+\n\007r" +
      "equest\030\003 \001(\0132\030.rpc.SelectColor.RequestH\000" +
      "\022-\n\010response\030\004 \001(\0132\031.rpc.SelectColor.Resp" +
      "onseH\000\032s\n\007Request\022!\n\rdefault_color\030\001 \001(\013" +
      "2\n.rpc.Color:E\362\342\032Acom.teamdev.jxbrowser.b" +
      "rowser.callback.SelectColorCallback.Param" +
      "s\032\221\001\n\010Response\022\"\n\014select_color\030\001 \001(\0132\n.r" +
      "pc.ColorH\000\022-\n\013show_dialog\030\002 \001(\0132\026.google." +
      "protobuf.EmptyH\000\022(\n\006cancel\030\003 \001(\0132\026.google" +
      ".protobuf.EmptyH\000B\010\n\006actionB\007\n\005stage\"\203\003\n\017" +
      "OpenExternalApp\022\032\n\006target\030\001 \001(\0132\n.Browse" +
      "rId\022\023\n\tsubscribe\030\002 \001(\010H\000\022/\n\007request\030\003 \001(" +
      "\0132\034.rpc.OpenExternalApp.RequestH\000\0221\n\010resp" +
      "onse\030\004 \001(\0132\035.rpc.OpenExternalApp.Respons" +
      "eH\000\032\267\001\n\007Request\022\r\n\005title\030\001 \001(\t\022\017\n\007messag" +
      "e\030\002 \001(\t\022\030\n\020open_action_text\030\003 \001(\t\022\032\n\022can" +
      "cel_action_text\030\004 \001(\t\022\013\n\003url\030\005 \001(\t:I\362\342\032" +
      "Ecom.teamdev.jxbrowser.browser.callback.O" +
      "penExternalAppCallback.Params\032\030\n\010Respons" +
      "e\022\014\n\004open\030\001 \001(\010B\007\n\005stage2\313\003\n\007Dialogs\022F\n\022" +
      "OnBeforeFormRepost\022\025.rpc.BeforeFormRepos" +
      "t\032\025.rpc.BeforeFormRepost(\0010\001\022.\n\nOnOpenFil" +
      "e\022\r.rpc.OpenFile\032\r.rpc.OpenFile(\0010\001\0221\n\013On" +
      "OpenFiles\022\016.rpc.OpenFiles\032\016.rpc.OpenFile" +
      "s(\0010\001\0224\n\014OnOpenFolder\022\017.rpc.OpenFolder\032\017" +
      ".rpc.OpenFolder(\0010\001\0221\n\013OnSaveAsPdf\022\016.rpc." +
      "SaveAsPdf\032\016.rpc.SaveAsPdf(\0010\001\022.\n\nOnSaveFi" +
      "le\022\r.rpc.SaveFile\032\r.rpc.SaveFile(\0010\001\0227\n\rO" +
      "nSelectColor\022\020.rpc.SelectColor\032\020.rpc.Sel" +
      "ectColor(\0010\001\022C\n\021OnOpenExternalApp\022\024.rpc." +
      "OpenExternalApp\032\024.rpc.OpenExternalApp(\0010" +
      "\001B{\n\"com.teamdev.jxbrowser.internal.rpcB" +
      "\014DialogsProto\252\002*DotNetBrowser.Browser.Di" +
      "alogs.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\014Dial" +
      "ogsProtob\010editionsp\351\007z\"google/protobuf/cp" +
      "p_features.protoz\021rpc/options.proto",
    };
    // Checks that the protobuf runtime on the classpath can run classes built for public-domain
    // version 4.36.0 with an empty suffix. If the check fails it throws, which aborts this class's
    // initialization before any descriptor is built; the last argument names this class in the
    // check.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "DialogsProto");
    // Parses descriptorData and links its type references to the four dependency descriptors
    // passed here. Each getDescriptor call initializes that dependency class if needed, so its
    // descriptor exists before this file links to it.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.FileProto.getDescriptor(),
          com.teamdev.jxbrowser.ui.internal.rpc.ColorProto.getDescriptor(),
        });
    // The indexes used from here on must follow the order in which messages appear in the
    // descriptor data; a wrong index would bind a field to another message's descriptor.
    internal_static_rpc_BeforeFormRepost_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The name array must line up with the descriptor, with field names in field order and any
    // oneof names after the fields. The same five names, Target through Stage, repeat for every
    // outer message below.
    internal_static_rpc_BeforeFormRepost_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BeforeFormRepost_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Read through the parent descriptor, not the file, because Request is a nested type of
    // BeforeFormRepost.
    internal_static_rpc_BeforeFormRepost_Request_descriptor =
      internal_static_rpc_BeforeFormRepost_descriptor.getNestedTypes().get(0);
    // Each name is the base for accessor lookup, so RepostActionText pairs with
    // getRepostActionText on the message class.
    internal_static_rpc_BeforeFormRepost_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BeforeFormRepost_Request_descriptor,
        new java.lang.String[] { "Title", "Message", "RepostActionText", "CancelActionText", });
    // Nested index 1; swapping it with index 0 would bind Request's table to Response's
    // descriptor.
    internal_static_rpc_BeforeFormRepost_Response_descriptor =
      internal_static_rpc_BeforeFormRepost_descriptor.getNestedTypes().get(1);
    // A single name, so the table covers exactly one accessor, Repost.
    internal_static_rpc_BeforeFormRepost_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BeforeFormRepost_Response_descriptor,
        new java.lang.String[] { "Repost", });
    // Second top-level message, index 1.
    internal_static_rpc_OpenFile_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_rpc_OpenFile_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFile_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_OpenFile_Request_descriptor =
      internal_static_rpc_OpenFile_descriptor.getNestedTypes().get(0);
    // AcceptableExtension is one name even though it may hold many values; for such a field the
    // library derives the list and count accessors from the same base name.
    internal_static_rpc_OpenFile_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFile_Request_descriptor,
        new java.lang.String[] { "SuggestedDirectory", "AcceptableExtension", "FilterDescription", "AcceptAll", });
    internal_static_rpc_OpenFile_Response_descriptor =
      internal_static_rpc_OpenFile_descriptor.getNestedTypes().get(1);
    // Ends with Action after the OpenFile and Cancel names, the same three-name shape the other
    // file dialogs' Response tables use.
    internal_static_rpc_OpenFile_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFile_Response_descriptor,
        new java.lang.String[] { "OpenFile", "Cancel", "Action", });
    // Third top-level message, index 2.
    internal_static_rpc_OpenFiles_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_rpc_OpenFiles_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFiles_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_OpenFiles_Request_descriptor =
      internal_static_rpc_OpenFiles_descriptor.getNestedTypes().get(0);
    internal_static_rpc_OpenFiles_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFiles_Request_descriptor,
        new java.lang.String[] { "AcceptableExtension", "FilterDescription", });
    internal_static_rpc_OpenFiles_Response_descriptor =
      internal_static_rpc_OpenFiles_descriptor.getNestedTypes().get(1);
    // Mirrors OpenFile's Response table, except that the first name is OpenFiles.
    internal_static_rpc_OpenFiles_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFiles_Response_descriptor,
        new java.lang.String[] { "OpenFiles", "Cancel", "Action", });
    // Fourth top-level message, index 3.
    internal_static_rpc_OpenFolder_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_rpc_OpenFolder_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFolder_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_OpenFolder_Request_descriptor =
      internal_static_rpc_OpenFolder_descriptor.getNestedTypes().get(0);
    // Only SuggestedDirectory, with no extension filter names, unlike OpenFile's Request.
    internal_static_rpc_OpenFolder_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFolder_Request_descriptor,
        new java.lang.String[] { "SuggestedDirectory", });
    internal_static_rpc_OpenFolder_Response_descriptor =
      internal_static_rpc_OpenFolder_descriptor.getNestedTypes().get(1);
    internal_static_rpc_OpenFolder_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenFolder_Response_descriptor,
        new java.lang.String[] { "OpenFolder", "Cancel", "Action", });
    // Fifth top-level message, index 4.
    internal_static_rpc_SaveAsPdf_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_rpc_SaveAsPdf_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveAsPdf_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_SaveAsPdf_Request_descriptor =
      internal_static_rpc_SaveAsPdf_descriptor.getNestedTypes().get(0);
    // A suggested file name and directory but no filter names, unlike SaveFile's Request at index
    // 5.
    internal_static_rpc_SaveAsPdf_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveAsPdf_Request_descriptor,
        new java.lang.String[] { "SuggestedFileName", "SuggestedDirectory", });
    internal_static_rpc_SaveAsPdf_Response_descriptor =
      internal_static_rpc_SaveAsPdf_descriptor.getNestedTypes().get(1);
    internal_static_rpc_SaveAsPdf_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveAsPdf_Response_descriptor,
        new java.lang.String[] { "SaveFile", "Cancel", "Action", });
    // Sixth top-level message, index 5.
    internal_static_rpc_SaveFile_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_rpc_SaveFile_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveFile_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_SaveFile_Request_descriptor =
      internal_static_rpc_SaveFile_descriptor.getNestedTypes().get(0);
    // The longest Request table here, five names: SuggestedFileName at the front, then OpenFile's
    // four. The order must still follow the descriptor's field order.
    internal_static_rpc_SaveFile_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveFile_Request_descriptor,
        new java.lang.String[] { "SuggestedFileName", "SuggestedDirectory", "AcceptableExtension", "FilterDescription", "AcceptAll", });
    internal_static_rpc_SaveFile_Response_descriptor =
      internal_static_rpc_SaveFile_descriptor.getNestedTypes().get(1);
    internal_static_rpc_SaveFile_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveFile_Response_descriptor,
        new java.lang.String[] { "SaveFile", "Cancel", "Action", });
    // Seventh top-level message, index 6.
    internal_static_rpc_SelectColor_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_rpc_SelectColor_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SelectColor_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_SelectColor_Request_descriptor =
      internal_static_rpc_SelectColor_descriptor.getNestedTypes().get(0);
    internal_static_rpc_SelectColor_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SelectColor_Request_descriptor,
        new java.lang.String[] { "DefaultColor", });
    internal_static_rpc_SelectColor_Response_descriptor =
      internal_static_rpc_SelectColor_descriptor.getNestedTypes().get(1);
    // Four names, SelectColor, ShowDialog and Cancel followed by Action, one more entry than the
    // file dialogs' Response tables.
    internal_static_rpc_SelectColor_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SelectColor_Response_descriptor,
        new java.lang.String[] { "SelectColor", "ShowDialog", "Cancel", "Action", });
    // Last top-level message, index 7; a new message in the descriptor data would need its own
    // index and group here.
    internal_static_rpc_OpenExternalApp_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_rpc_OpenExternalApp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenExternalApp_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_OpenExternalApp_Request_descriptor =
      internal_static_rpc_OpenExternalApp_descriptor.getNestedTypes().get(0);
    // The same shape as BeforeFormRepost's Request, with OpenActionText in place of
    // RepostActionText and a fifth name, Url.
    internal_static_rpc_OpenExternalApp_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenExternalApp_Request_descriptor,
        new java.lang.String[] { "Title", "Message", "OpenActionText", "CancelActionText", "Url", });
    internal_static_rpc_OpenExternalApp_Response_descriptor =
      internal_static_rpc_OpenExternalApp_descriptor.getNestedTypes().get(1);
    // A single name, Open, so the table covers one accessor.
    internal_static_rpc_OpenExternalApp_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenExternalApp_Response_descriptor,
        new java.lang.String[] { "Open", });
    // Resolves edition features for the descriptor and everything nested in it. It runs after
    // every table is built and before the options are re-read below.
    descriptor.resolveAllFeaturesImmutable();
    // The returned descriptors are discarded; these calls only ensure each dependency class has
    // finished initialization.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.FileProto.getDescriptor();
    com.teamdev.jxbrowser.ui.internal.rpc.ColorProto.getDescriptor();
    /* register all custom options messages */
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    /* add options custom messages to the registry */
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    // Each addOptionalExtension call adds one named extension from the named class to the registry
    // when that class can be loaded. Together with the call above, both OptionsProto extensions
    // are added here.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    // The cpp extension comes from a different class, CppFeaturesOuterClass, than the two
    // OptionsProto extensions.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options with the filled registry, so options held as unknown
    // fields become typed extension values. It must come after every extension is added, or the
    // options that are left out stay unknown.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
