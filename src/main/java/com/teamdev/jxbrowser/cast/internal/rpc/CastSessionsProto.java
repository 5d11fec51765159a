package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class CastSessionsProto extends GeneratedFile {

  static
      final Descriptors.Descriptor
      internal_static_rpc_StartPresentation_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartPresentation_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_StartPresentation_Request_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartPresentation_Request_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_StartPresentation_Response_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartPresentation_Response_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_StartCastingRequest_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartCastingRequest_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_CastSessionStartFailed_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CastSessionStartFailed_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_StartCastingResponse_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartCastingResponse_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_CastSessionFailedResult_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CastSessionFailedResult_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_PresentationRequest_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_PresentationRequest_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_CastSessionDiscovered_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CastSessionDiscovered_fieldAccessorTable;
  static
      final Descriptors.Descriptor
      internal_static_rpc_CastSessionList_descriptor;
  static
      final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CastSessionList_fieldAccessorTable;
  private static
      final Descriptors.FileDescriptor
      descriptor;

  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */
        4,
        /* minor= */
        36,
        /* patch= */
        0,
        /* suffix= */
        "",
        "CastSessionsProto");
    String[] descriptorData = {
        "\n\u001crpc/cast/cast_sessions.proto\u0012\u0003rpc\u001a\u0015rpc/identifiers.proto\u001a\u0018r"
            + "pc/cast/cast_mode.proto\u001a\u001crpc/event_subscription.proto\u001a\u0016rpc/cast/screens.proto\u001a"
            + "\u001arpc/cast/result_code.proto\u001a\u001brpc/cast/cast_session.proto\u001a\u001bgoogle/protobuf/empt"
            + "y.proto\"\u00c9\u0003\n\u0011StartPresentation\u0012\u001a\n\u0006target\u0018\u0001 \u0001(\u000b2\n.B"
            + "rowserId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH\0\u00121\n\u0007request\u0018\u0003 \u0001(\u000b2\u001e.r"
            + "pc.StartPresentation.RequestH\0\u00123\n\bresponse\u0018\u0004 \u0001(\u000b2\u001f.rpc.StartPre"
            + "sentation.ResponseH\0\u001a\u00ae\u0001\n\u0007Request\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001("
            + "\u000b2\n.BrowserId\u00126\n\u0014presentation_request\u0018\u0002 \u0001(\u000b2\u0018.rpc.Prese"
            + "ntationRequest:K\u00f2\u00e2\u001aGcom.teamdev.jxbrowser.browser.callback.StartPresentationCallba"
            + "ck.Params\u001aa\n\bResponse\u0012!\n\u0005start\u0018\u0001 \u0001(\u000b2\u0010.MediaReceiverIdH\0"
            + "\u0012(\n\u0006cancel\u0018\u0002 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0B\b\n\u0006actionB\u0007\n\u0005"
            + "stage\"\u0091\u0002\n\u0013StartCastingRequest\u0012\u001e\n\nprofile_id\u0018\u0001 \u0001(\u000b2\n.Pr"
            + "ofileId\u0012\u001e\n\nbrowser_id\u0018\u0002 \u0001(\u000b2\n.BrowserId\u0012%\n\u000breceiver_id\u0018"
            + "\u0003 \u0001(\u000b2\u0010.MediaReceiverId\u0012)\n\u0007browser\u0018\u0004 \u0001(\u000b2\u0016.google."
            + "protobuf.EmptyH\0\u00124\n\u0012show_screen_picker\u0018\u0005 \u0001(\u000b2\u0016.google.protobuf"
            + ".EmptyH\0\u0012(\n\u0006screen\u0018\u0006 \u0001(\u000b2\u0016.rpc.ScreenCastOptionsH\0B\b\n\u0006so"
            + "urce\"\u008c\u0002\n\u0016CastSessionStartFailed\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n"
            + ".BrowserId\u0012\u001e\n\nprofile_id\u0018\u0002 \u0001(\u000b2\n.ProfileId\u0012 \n\u0004mode\u0018\u0003"
            + " \u0001(\u000e2\u0012.rpc.cast.CastMode\u0012%\n\u000breceiver_id\u0018\u0004 \u0001(\u000b2\u0010.M"
            + "ediaReceiverId\u0012,\n\u0006result\u0018\u0005 \u0001(\u000b2\u001c.rpc.CastSessionFailedR"
            + "esult:;\u00f2\u00e2\u001a7com.teamdev.jxbrowser.cast.event.CastSessionStartFailed\"\u0080\u0001\n\u0014St"
            + "artCastingResponse\u0012'\n\u0007session\u0018\u0001 \u0001(\u000b2\u0014.rpc.CastSessionInfoH"
            + "\0\u00125\n\rfailed_result\u0018\u0002 \u0001(\u000b2\u001c.rpc.CastSessionFailedResultH\0B\b\n\u0006re"
            + "sult\"T\n\u0017CastSessionFailedResult\u0012\u0015\n\rerror_message\u0018\u0005 \u0001(\t\u0012\""
            + "\n\u0004code\u0018\u0006 \u0001(\u000e2\u0014.rpc.cast.ResultCode\"\u008f\u0001\n\u0013Presentati"
            + "onRequest\u0012\u0018\n\u0010presentation_url\u0018\u0003 \u0003(\t\u0012\u001a\n\bframe_id\u0018\u0004 "
            + "\u0001(\u000b2\b.FrameId\u0012\u000e\n\u0006origin\u0018\u0005 \u0001(\t:2\u00f2\u00e2\u001a.com.teamdev.j"
            + "xbrowser.cast.PresentationRequest\"\u009a\u0001\n\u0015CastSessionDiscovered\u0012\u001e\n\npro"
            + "file_id\u0018\u0001 \u0001(\u000b2\n.ProfileId\u0012%\n\u0007session\u0018\u0002 \u0001(\u000b2\u0014.rpc.Ca"
            + "stSessionInfo::\u00f2\u00e2\u001a6com.teamdev.jxbrowser.cast.event.CastSessionDiscovered\""
            + "8\n\u000fCastSessionList\u0012%\n\u0007session\u0018\u0001 \u0003(\u000b2\u0014.rpc.CastSessionInfo"
            + "2\u00ff\u0002\n\fCastSessions\u00123\n\u000fGetCastSessions\u0012\n.ProfileId\u001a\u0014.rpc.Cast"
            + "SessionList\u0012C\n\fStartCasting\u0012\u0018.rpc.StartCastingRequest\u001a\u0019.rpc.StartCa"
            + "stingResponse\u0012S\n\u0019WhenCastSessionDiscovered\u0012\u0016.rpc.EventSubscription\u001a"
            + "\u001a.rpc.CastSessionDiscovered(\u00010\u0001\u0012U\n\u001aWhenCastSessionStartFailed\u0012\u0016.rp"
            + "c.EventSubscription\u001a\u001b.rpc.CastSessionStartFailed(\u00010\u0001\u0012I\n\u0013OnSt"
            + "artPresentation\u0012\u0016.rpc.StartPresentation\u001a\u0016.rpc.StartPresentation(\u00010\u0001"
            + "B\u007f\n\'com.teamdev.jxbrowser.cast.internal.rpcB\u0011CastSessionsProto\u00aa"
            + "\u0002\u001fDotNetBrowser.Cast.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0011CastSessionsProtob\b"
            + "editionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz"
            + "\u0011rpc/options.proto"
    };
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
                IdentifiersProto.getDescriptor(),
                CastModeProto.getDescriptor(),
                EventSubscriptionProto.getDescriptor(),
                ScreenProto.getDescriptor(),
                ResultCodeProto.getDescriptor(),
                CastSessionProto.getDescriptor(),
                EmptyProto.getDescriptor(),
            });
    internal_static_rpc_StartPresentation_descriptor =
        getDescriptor().getMessageType(0);
    internal_static_rpc_StartPresentation_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartPresentation_descriptor,
        new String[] {"Target", "Subscribe", "Request", "Response", "Stage",});
    internal_static_rpc_StartPresentation_Request_descriptor =
        internal_static_rpc_StartPresentation_descriptor.getNestedType(0);
    internal_static_rpc_StartPresentation_Request_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartPresentation_Request_descriptor,
        new String[] {"BrowserId", "PresentationRequest",});
    internal_static_rpc_StartPresentation_Response_descriptor =
        internal_static_rpc_StartPresentation_descriptor.getNestedType(1);
    internal_static_rpc_StartPresentation_Response_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartPresentation_Response_descriptor,
        new String[] {"Start", "Cancel", "Action",});
    internal_static_rpc_StartCastingRequest_descriptor =
        getDescriptor().getMessageType(1);
    internal_static_rpc_StartCastingRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartCastingRequest_descriptor,
        new String[] {"ProfileId", "BrowserId", "ReceiverId", "Browser", "ShowScreenPicker", "Screen",
                      "Source",});
    internal_static_rpc_CastSessionStartFailed_descriptor =
        getDescriptor().getMessageType(2);
    internal_static_rpc_CastSessionStartFailed_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CastSessionStartFailed_descriptor,
        new String[] {"BrowserId", "ProfileId", "Mode", "ReceiverId", "Result",});
    internal_static_rpc_StartCastingResponse_descriptor =
        getDescriptor().getMessageType(3);
    internal_static_rpc_StartCastingResponse_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartCastingResponse_descriptor,
        new String[] {"Session", "FailedResult", "Result",});
    internal_static_rpc_CastSessionFailedResult_descriptor =
        getDescriptor().getMessageType(4);
    internal_static_rpc_CastSessionFailedResult_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CastSessionFailedResult_descriptor,
        new String[] {"ErrorMessage", "Code",});
    internal_static_rpc_PresentationRequest_descriptor =
        getDescriptor().getMessageType(5);
    internal_static_rpc_PresentationRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PresentationRequest_descriptor,
        new String[] {"PresentationUrl", "FrameId", "Origin",});
    internal_static_rpc_CastSessionDiscovered_descriptor =
        getDescriptor().getMessageType(6);
    internal_static_rpc_CastSessionDiscovered_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CastSessionDiscovered_descriptor,
        new String[] {"ProfileId", "Session",});
    internal_static_rpc_CastSessionList_descriptor =
        getDescriptor().getMessageType(7);
    internal_static_rpc_CastSessionList_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CastSessionList_descriptor,
        new String[] {"Session",});
    descriptor.resolveAllFeaturesImmutable();
    IdentifiersProto.getDescriptor();
    CastModeProto.getDescriptor();
    EventSubscriptionProto.getDescriptor();
    ScreenProto.getDescriptor();
    ResultCodeProto.getDescriptor();
    CastSessionProto.getDescriptor();
    EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
  }

  private CastSessionsProto() {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry
  ) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry
  ) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

}
