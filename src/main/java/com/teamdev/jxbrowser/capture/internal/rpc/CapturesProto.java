/*
 * Builds the file descriptor for the content capture messages, plus one message descriptor and one
 * field accessor table per message type. The package-private static fields let message classes in
 * this package use them for reflective field access. The static blocks run once, in a fixed order.
 * First comes the version check. Then the embedded descriptor is parsed against four dependency
 * file descriptors, including the one from `CaptureSourceTypeProto`. Next each message type is
 * looked up by index and paired with its accessor table, features are resolved, and option
 * extensions are registered by name. All fields are final and set only during that initialization.
 */
package com.teamdev.jxbrowser.capture.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

@SuppressWarnings({"javadoc", "all"})
public final class CapturesProto extends GeneratedFile {
  private CapturesProto() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CapturesProto");
  }
  // Empty because this descriptor declares no extensions.
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes to the lite overload above.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  // Each descriptor below is paired with the accessor table that follows it, and each pair is set
  // once in the static block.
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CaptureSource_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CaptureSource_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CaptureSourceList_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CaptureSourceList_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_SelectedCaptureSource_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SelectedCaptureSource_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CaptureSourcesList_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CaptureSourcesList_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_StartCaptureSession_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartCaptureSession_fieldAccessorTable;
  // Filled from the nested types of `StartCaptureSession`, so that parent descriptor must be
  // assigned first.
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_StartCaptureSession_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartCaptureSession_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_StartCaptureSession_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartCaptureSession_Response_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CaptureSessionStarted_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CaptureSessionStarted_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor split into string chunks; any change to these bytes changes the parsed
    // message types and their indices.
    String[] descriptorData = {
      "\n!rpc/capture/content_capture.proto\022\003rpc" +
      "\032\033google/protobuf/empty.proto\032\025rpc/identi" +
      "fiers.proto\032%rpc/capture/capture_source_t" +
      "ype.proto\032\023rpc/ui/bitmap.proto\"\250\001\n\rCaptur" +
      "eSource\022\n\n\002id\030\001 \001(\005\022\014\n\004name\030\002 \001(\t\022\036\n\tthu" +
      "mbnail\030\003 \001(\0132\013.rpc.Bitmap\022,\n\004type\030\004 \001(\0162" +
      "\036.rpc.capture.CaptureSourceType:/\362\342\032+com." +
      "teamdev.jxbrowser.capture.CaptureSource\"5" +
      "\n\021CaptureSourceList\022 \n\004item\030\001 \003(\0132\022.rpc.C" +
      "aptureSource\"\231\001\n\025SelectedCaptureSource\022\025\n" +
      "\rcapture_audio\030\001 \001(\010\022$\n\006source\030\002 \001(\0132\022.rp" +
      "c.CaptureSourceH\000\022 \n\nbrowser_id\030\003 \001(\0132\n." +
      "BrowserIdH\000\022\031\n\021hide_notification\030\004 \001(\010B\006" +
      "\n\004kind\"\306\001\n\022CaptureSourcesList\022+\n\013app_wind" +
      "ows\030\004 \001(\0132\026.rpc.CaptureSourceList\022\'\n\007scr" +
      "eens\030\005 \001(\0132\026.rpc.CaptureSourceList\022(\n\010br" +
      "owsers\030\006 \001(\0132\026.rpc.CaptureSourceList:0\362\342\032" +
      ",com.teamdev.jxbrowser.capture.CaptureSou" +
      "rces\"\275\004\n\023StartCaptureSession\022\032\n\006target\030\001" +
      " \001(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\0223\n" +
      "\007request\030\003 \001(\0132 .rpc.StartCaptureSession." +
      "RequestH\000\0225\n\010response\030\004 \001(\0132!.rpc.StartCa" +
      "ptureSession.ResponseH\000\032\314\001\n\007Request\022\027\n\017a" +
      "udio_requested\030\001 \001(\010\022\032\n\010frame_id\030\002 \001(\0132\010" +
      ".FrameId\022\013\n\003url\030\003 \001(\t\0220\n\017capture_sources" +
      "\030\004 \001(\0132\027.rpc.CaptureSourcesList:M\362\342\032Icom." +
      "teamdev.jxbrowser.browser.callback.StartC" +
      "aptureSessionCallback.Params\032\260\001\n\010Response" +
      "\022;\n\031show_select_source_dialog\030\001 \001(\0132\026.goo" +
      "gle.protobuf.EmptyH\000\0223\n\rselect_source\030\002 " +
      "\001(\0132\032.rpc.SelectedCaptureSourceH\000\022(\n\006canc" +
      "el\030\003 \001(\0132\026.google.protobuf.EmptyH\000B\010\n\006act" +
      "ionB\007\n\005stage\"\352\001\n\025CaptureSessionStarted\022%\n" +
      "\ncapture_id\030\001 \001(\0132\021.CaptureSessionId\022\036\n\n" +
      "browser_id\030\002 \001(\0132\n.BrowserId\022\035\n\007browser\030" +
      "\003 \001(\0132\n.BrowserIdH\000\022$\n\006source\030\004 \001(\0132\022.rpc" +
      ".CaptureSourceH\000:=\362\342\0329com.teamdev.jxbrows" +
      "er.browser.event.CaptureSessionStartedB\006\n" +
      "\004kindB}\n*com.teamdev.jxbrowser.capture.in" +
      "ternal.rpcB\rCapturesProto\252\002\"DotNetBrowse" +
      "r.Capture.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\rCaptur" +
      "esProtob\beditionsp\351\007z\"google/protobuf/cp" +
      "p_features.protoz\021rpc/options.proto"
    };
    // Imported type names in the serialized data are resolved against these dependency
    // descriptors. Calling their `getDescriptor` methods here initializes those classes before
    // this one finishes building.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.capture.internal.rpc.CaptureSourceTypeProto.getDescriptor(),
          com.teamdev.jxbrowser.ui.internal.rpc.BitmapProto.getDescriptor(),
        });
    // Top-level message indices follow their order in the serialized descriptor: 0 through 5 are
    // bound below. Reordering the messages there would attach descriptors to the wrong fields.
    internal_static_rpc_CaptureSource_descriptor =
      getDescriptor().getMessageType(0);
    // Accessor names are camel-case and matched by position to the descriptor's fields, then its
    // oneofs. A new field needs its name inserted at the same position, otherwise accessors bind
    // to the wrong field.
    internal_static_rpc_CaptureSource_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CaptureSource_descriptor,
        new String[] { "Id", "Name", "Thumbnail", "Type", });
    internal_static_rpc_CaptureSourceList_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_CaptureSourceList_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CaptureSourceList_descriptor,
        new String[] { "Item", });
    internal_static_rpc_SelectedCaptureSource_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_SelectedCaptureSource_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SelectedCaptureSource_descriptor,
        new String[] { "CaptureAudio", "Source", "BrowserId", "HideNotification", "Kind", });
    internal_static_rpc_CaptureSourcesList_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_CaptureSourcesList_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CaptureSourcesList_descriptor,
        new String[] { "AppWindows", "Screens", "Browsers", });
    // `StartCaptureSession` is top-level index 4; its nested types are read next from this
    // descriptor.
    internal_static_rpc_StartCaptureSession_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_StartCaptureSession_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartCaptureSession_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested indices count within the parent only: 0 is `Request`, 1 is `Response`, unrelated to
    // file-level indices.
    internal_static_rpc_StartCaptureSession_Request_descriptor =
      internal_static_rpc_StartCaptureSession_descriptor.getNestedTypes().get(0);
    internal_static_rpc_StartCaptureSession_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartCaptureSession_Request_descriptor,
        new String[] { "AudioRequested", "FrameId", "Url", "CaptureSources", });
    // Bound to the parent's second nested type, index 1.
    internal_static_rpc_StartCaptureSession_Response_descriptor =
      internal_static_rpc_StartCaptureSession_descriptor.getNestedTypes().get(1);
    internal_static_rpc_StartCaptureSession_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartCaptureSession_Response_descriptor,
        new String[] { "ShowSelectSourceDialog", "SelectSource", "Cancel", "Action", });
    // Index 5, because nested types are not counted among the file's top-level message types.
    internal_static_rpc_CaptureSessionStarted_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_CaptureSessionStarted_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CaptureSessionStarted_descriptor,
        new String[] { "CaptureId", "BrowserId", "Browser", "Source", "Kind", });
    // Features are resolved only after every message descriptor and accessor table has been set
    // up.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.capture.internal.rpc.CaptureSourceTypeProto.getDescriptor();
    com.teamdev.jxbrowser.ui.internal.rpc.BitmapProto.getDescriptor();
    // Fresh registry holding only the custom options this descriptor uses.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    // This file registers `javaType`, while the enum's descriptor uses `javaEnumType`; each
    // registry carries only the options its own file needs.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options with the registry so those custom options can be read as
    // typed extensions.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
