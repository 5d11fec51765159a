/*
 * Builds and holds the protobuf descriptors for the downloads RPC schema: the request,
 * start-download handshake, target, state and event messages. A static initializer turns the
 * serialized descriptor into a file descriptor linked to the descriptors it imports, then looks up
 * each message type by position and builds a reflection accessor table for it. The resulting
 * descriptor and table fields are package-private and final, so they are set exactly once when the
 * class is first loaded. Last, custom options are re-read with an extension registry so they can
 * be read as typed extensions.
 */
package com.teamdev.jxbrowser.download.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.download.event.internal.rpc.DownloadInterruptReasonProto;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.FileProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.net.internal.rpc.NetworkProto;
import com.teamdev.jxbrowser.ui.internal.rpc.ProgressProto;

/**
 * Holder class only: the private constructor blocks instances, and all state is static and filled
 * once during class initialization.
 */
public final class DownloadsProto extends GeneratedFile {
  private DownloadsProto() {}
  /**
   * Declares no extensions of its own, so there is nothing to add to the registry and any registry
   * argument is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Casting to the lite type sends full registries to the lite overload, so both entry points
   * share one (empty) registration path.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor for the message at index 0 of the file; its table below binds the "ProfileId" and
   * "DownloadId" field names to accessors.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadRequest_descriptor;
  /**
   * Reflection table built from the descriptor above; it must be created after that descriptor is
   * assigned, as the static block does.
   */
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadRequest_fieldAccessorTable;
  /**
   * StartDownload is message index 1; its Request and Response descriptors below are nested types
   * of it, not top-level messages.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_StartDownload_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartDownload_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_StartDownload_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartDownload_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_StartDownload_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartDownload_Response_fieldAccessorTable;
  /**
   * Message index 2 in declaration order; shifting the order of messages in the serialized data
   * would make every getMessageType index after it point at the wrong type.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadTarget_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadTarget_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadStateValue_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadStateValue_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadFinished_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadFinished_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadPaused_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadPaused_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadInterrupted_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadInterrupted_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadCanceled_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadCanceled_fieldAccessorTable;
  /**
   * Last top-level message, index 8; its table lists six names, the most of any message here.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_DownloadUpdated_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DownloadUpdated_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; because the block runs before any
   * static access completes, callers never see it unset.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Checks that the protobuf runtime on the classpath is compatible with the version passed
    // here, failing class initialization otherwise, so no descriptor is built against an
    // incompatible runtime.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "",
        "DownloadsProto");
    // Serialized form of the schema, split into many string literals and joined back by the
    // concatenation; the pieces must stay byte-for-byte intact, since the runtime parses them as
    // one descriptor.
    java.lang.String[] descriptorData = {
      "\n\034rpc/download/downloads.proto\022\003rpc\032\033goog" +
      "le/protobuf/empty.proto\032\036google/protobuf" +
      "/wrappers.proto\032\034rpc/event_subscription." +
      "proto\032\030rpc/io/file_system.proto\032\025rpc/net" +
      "/network.proto\032\025rpc/identifiers.proto\032!r" +
      "pc/download/download_state.proto\032,rpc/do" +
      "wnload/download_interrupt_reason.proto\032\025" +
      "rpc/ui/progress.proto\"S\n\017DownloadRequest" +
      "\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileId\022 \n\013downl" +
      "oad_id\030\002 \001(\0132\013.DownloadId\"\352\003\n\rStartDownl" +
      "oad\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsubsc" +
      "ribe\030\003 \001(\010H\000\022-\n\007request\030\004 \001(\0132\032.rpc.Star" +
      "tDownload.RequestH\000\022/\n\010response\030\005 \001(\0132\033." +
      "rpc.StartDownload.ResponseH\000\032\336\001\n\007Request" +
      "\022\032\n\010frame_id\030\002 \001(\0132\010.FrameId\022 \n\013download" +
      "_id\030\003 \001(\0132\013.DownloadId\022,\n\017download_targe" +
      "t\030\004 \001(\0132\023.rpc.DownloadTarget\022\036\n\nprofile_" +
      "id\030\005 \001(\0132\n.ProfileId:G\362\342\032Ccom.teamdev.jx" +
      "browser.browser.callback.StartDownloadCa" +
      "llback.Params\032^\n\010Response\022 \n\007save_to\030\001 \001" +
      "(\0132\r.rpc.FilePathH\000\022(\n\006cancel\030\002 \001(\0132\026.go" +
      "ogle.protobuf.EmptyH\000B\006\n\004kindB\007\n\005stage\"\242" +
      "\001\n\016DownloadTarget\022\013\n\003url\030\001 \001(\t\022$\n\tmime_" +
      "type\030\002 \001(\0132\021.rpc.net.MimeType\022*\n\023suggest" +
      "ed_file_name\030\003 \001(\0132\r.rpc.FileName:1\362\342\032-co" +
      "m.teamdev.jxbrowser.download.DownloadTar" +
      "get\"@\n\022DownloadStateValue\022*\n\005value\030\001 \001(\0162" +
      "\033.rpc.download.DownloadState\"\217\001\n\020Downloa" +
      "dFinished\022 \n\013download_id\030\001 \001(\0132\013.Downloa" +
      "dId\022\036\n\nprofile_id\030\002 \001(\0132\n.ProfileId:9\362\342\032" +
      "5com.teamdev.jxbrowser.download.event.Do" +
      "wnloadFinished\"\213\001\n\016DownloadPaused\022 \n\013dow" +
      "nload_id\030\001 \001(\0132\013.DownloadId\022\036\n\nprofile_i" +
      "d\030\002 \001(\0132\n.ProfileId:7\362\342\0323com.teamdev.jxb" +
      "rowser.download.event.DownloadPaused\"\326\001\n" +
      "\023DownloadInterrupted\022 \n\013download_id\030\001 \001(" +
      "\0132\013.DownloadId\022?\n\020interrupt_reason\030\002 \001(\016" +
      "2%.rpc.download.DownloadInterruptReason\022" +
      "\036\n\nprofile_id\030\003 \001(\0132\n.ProfileId:<\362\342\0328com" +
      ".teamdev.jxbrowser.download.event.Downlo" +
      "adInterrupted\"\217\001\n\020DownloadCanceled\022 \n\013do" +
      "wnload_id\030\001 \001(\0132\013.DownloadId\022\036\n\nprofile_" +
      "id\030\002 \001(\0132\n.ProfileId:9\362\342\0325com.teamdev.jx" +
      "browser.download.event.DownloadCanceled\"" +
      "\362\001\n\017DownloadUpdated\022 \n\013download_id\030\001 \001(\013" +
      "2\013.DownloadId\022\025\n\rcurrent_speed\030\002 \001(\003\022\023\n\013" +
      "total_bytes\030\003 \001(\003\022\026\n\016received_bytes\030\004 \001" +
      "(\003\022\037\n\010progress\030\005 \001(\0132\r.rpc.Progress\022\036\n\np" +
      "rofile_id\030\006 \001(\0132\n.ProfileId:8\362\342\0324com.tea" +
      "mdev.jxbrowser.download.event.DownloadUp" +
      "dated2\242\005\n\tDownloads\0225\n\005Pause\022\024.rpc.Down" +
      "loadRequest\032\026.google.protobuf.Empty\0226\n\006Re" +
      "sume\022\024.rpc.DownloadRequest\032\026.google.prot" +
      "obuf.Empty\0226\n\006Cancel\022\024.rpc.DownloadReque" +
      "st\032\026.google.protobuf.Empty\0229\n\010GetState\022\024." +
      "rpc.DownloadRequest\032\027.rpc.DownloadStateV" +
      "alue\022<\n\010IsPaused\022\024.rpc.DownloadRequest\032\032" +
      ".google.protobuf.BoolValue\022I\n\024WhenDownlo" +
      "adFinished\022\026.rpc.EventSubscription\032\025.rpc" +
      ".DownloadFinished(\0010\001\022I\n\024WhenDownloadCan" +
      "celed\022\026.rpc.EventSubscription\032\025.rpc.Down" +
      "loadCanceled(\0010\001\022E\n\022WhenDownloadPaused\022\026." +
      "rpc.EventSubscription\032\023.rpc.DownloadPaus" +
      "ed(\0010\001\022O\n\027WhenDownloadInterrupted\022\026.rpc." +
      "EventSubscription\032\030.rpc.DownloadInterrup" +
      "ted(\0010\001\022G\n\023WhenDownloadUpdated\022\026.rpc.Eve" +
      "ntSubscription\032\024.rpc.DownloadUpdated(\0010\001" +
      "B\204\001\n+com.teamdev.jxbrowser.download.inter" +
      "nal.rpcB\016DownloadsProto\200\001\000\252\002#DotNetBrow" +
      "ser.Download.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\016" +
      "DownloadsProtob\010editionsp\351\007z\"google/prot" +
      "obuf/cpp_features.protoz\021rpc/options.pro" +
      "to"
    };
    // Parses the serialized data and links it to the imported files; the dependency array must
    // list those files in the order the serialized data imports them, or type references would
    // resolve against the wrong file.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          WrappersProto.getDescriptor(),
          EventSubscriptionProto.getDescriptor(),
          FileProto.getDescriptor(),
          NetworkProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
          DownloadStateProto.getDescriptor(),
          DownloadInterruptReasonProto.getDescriptor(),
          ProgressProto.getDescriptor(),
        });
    // Top-level message types are fetched by their zero-based position, so index 0 here is the
    // first message declared in the data.
    internal_static_rpc_DownloadRequest_descriptor =
      getDescriptor().getMessageType(0);
    // Each camel-case name yields accessor lookups such as getProfileId and hasProfileId on the
    // message class; names must follow the field order in the descriptor.
    internal_static_rpc_DownloadRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadRequest_descriptor,
        new java.lang.String[] { "ProfileId", "DownloadId", });
    internal_static_rpc_StartDownload_descriptor =
      getDescriptor().getMessageType(1);
    // Five names for StartDownload: the four fields come first, then "Stage", which the accessor
    // table reads as a oneof name because field names are followed by oneof names.
    internal_static_rpc_StartDownload_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartDownload_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested lookups are relative to StartDownload: nested type 0 is Request and nested type 1 is
    // Response.
    internal_static_rpc_StartDownload_Request_descriptor =
      internal_static_rpc_StartDownload_descriptor.getNestedType(0);
    internal_static_rpc_StartDownload_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartDownload_Request_descriptor,
        new java.lang.String[] { "FrameId", "DownloadId", "DownloadTarget", "ProfileId", });
    internal_static_rpc_StartDownload_Response_descriptor =
      internal_static_rpc_StartDownload_descriptor.getNestedType(1);
    // Two field names then the oneof name "Kind", following the same fields-then-oneofs order as
    // the StartDownload table.
    internal_static_rpc_StartDownload_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartDownload_Response_descriptor,
        new java.lang.String[] { "SaveTo", "Cancel", "Kind", });
    internal_static_rpc_DownloadTarget_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_DownloadTarget_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadTarget_descriptor,
        new java.lang.String[] { "Url", "MimeType", "SuggestedFileName", });
    internal_static_rpc_DownloadStateValue_descriptor =
      getDescriptor().getMessageType(3);
    // Single field named "Value", so the table has one entry.
    internal_static_rpc_DownloadStateValue_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadStateValue_descriptor,
        new java.lang.String[] { "Value", });
    internal_static_rpc_DownloadFinished_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_DownloadFinished_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadFinished_descriptor,
        new java.lang.String[] { "DownloadId", "ProfileId", });
    internal_static_rpc_DownloadPaused_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_DownloadPaused_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadPaused_descriptor,
        new java.lang.String[] { "DownloadId", "ProfileId", });
    internal_static_rpc_DownloadInterrupted_descriptor =
      getDescriptor().getMessageType(6);
    // Three names here, with "InterruptReason" between the id fields, matching that message's
    // field order rather than the two-field layout of the other event messages.
    internal_static_rpc_DownloadInterrupted_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadInterrupted_descriptor,
        new java.lang.String[] { "DownloadId", "InterruptReason", "ProfileId", });
    internal_static_rpc_DownloadCanceled_descriptor =
      getDescriptor().getMessageType(7);
    internal_static_rpc_DownloadCanceled_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadCanceled_descriptor,
        new java.lang.String[] { "DownloadId", "ProfileId", });
    // Index 8 is the ninth and final top-level message; a new message added after it would take
    // index 9.
    internal_static_rpc_DownloadUpdated_descriptor =
      getDescriptor().getMessageType(8);
    internal_static_rpc_DownloadUpdated_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DownloadUpdated_descriptor,
        new java.lang.String[] { "DownloadId", "CurrentSpeed", "TotalBytes", "ReceivedBytes", "Progress", "ProfileId", });
    // Resolves edition features for the whole file and freezes them, after every descriptor and
    // table above has been taken from it.
    descriptor.resolveAllFeaturesImmutable();
    // Touches each imported descriptor once more so every dependency class is fully initialized
    // before the options are re-read below.
    EmptyProto.getDescriptor();
    WrappersProto.getDescriptor();
    EventSubscriptionProto.getDescriptor();
    FileProto.getDescriptor();
    NetworkProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    DownloadStateProto.getDescriptor();
    DownloadInterruptReasonProto.getDescriptor();
    ProgressProto.getDescriptor();
    // Fresh registry used only to re-read this file's custom options; it is not exposed outside
    // the static block.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    // Extensions are given by class name and field name, so each is added only if that class and
    // field can be found at run time, and left out otherwise.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    // Same lookup for the cpp feature extension, kept in its own registry entry so it can be
    // absent without affecting the other two options.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-parses the descriptor's options with the registry, so options carried as unknown fields
    // become readable typed extension values once this step finishes.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
