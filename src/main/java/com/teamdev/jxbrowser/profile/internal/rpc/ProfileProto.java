package com.teamdev.jxbrowser.profile.internal.rpc;

import com.teamdev.jxbrowser.browser.internal.rpc.UserAgentMetadataProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.FileProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.internal.rpc.RenderingModeProto;
import com.teamdev.jxbrowser.net.internal.rpc.HostPortProto;
import com.teamdev.jxbrowser.time.internal.rpc.TimeProto;

public final class ProfileProto extends GeneratedFile {
  private ProfileProto() {}
  static final Descriptors.Descriptor
    internal_static_rpc_BrowserOptions_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_BrowserOptions_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SetAcceptLanguageRequest_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SetAcceptLanguageRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Authenticate_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Authenticate_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Authenticate_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Authenticate_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Authenticate_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Authenticate_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UserCredential_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_UserCredential_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CanAccessFile_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CanAccessFile_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CanAccessFile_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CanAccessFile_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CanAccessFile_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CanAccessFile_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_NetworkChanged_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_NetworkChanged_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ClearProfileDataRequest_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ClearProfileDataRequest_fieldAccessorTable;
  private static final Descriptors.FileDescriptor descriptor;

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ProfileProto");
  }
  static {
    String[] descriptorData = {
      "\n\u0019rpc/profile/profile.proto\u0012\u0003rpc\u001a\u001bgo" +
      "ogle/protobuf/empty.proto\u001a\u001egoogle/" +
      "protobuf/wrappers.proto\u001a%rpc/browser/u" +
      "ser_agent_metadata.proto\u001a\u0015rpc/iden" +
      "tifiers.proto\u001a\u0018rpc/io/file_system." +
      "proto\u001a\u0017rpc/net/host_port.proto\u001a\u001c" +
      "rpc/event_subscription.proto\u001a\u0018rpc/t" +
      "ime/timestamp.proto\u001a\u001frpc/engine/ren" +
      "dering_mode.proto\"z\n\016BrowserOptions\u0012\u001c" +
      "\n\tengine_id\u0018\u0001 \u0001(\u000b2\t.EngineId\u0012" +
      "\u001e\n\nprofile_id\u0018\u0002 \u0001(\u000b2\n.Profil" +
      "eId\u0012*\n\u000erendering_mode\u0018\u0003 \u0001(\u000e" +
      "2\u0012.rpc.RenderingMode\"S\n\030SetAcceptLan" +
      "guageRequest\u0012\u001e\n\nprofile_id\u0018\u0001 " +
      "\u0001(\u000b2\n.ProfileId\u0012\u0017\n\u000faccept_lan" +
      "guage\u0018\u0002 \u0001(\t\"\u00ec\u0003\n\014Authenticat" +
      "e\u0012\u001a\n\u0006target\u0018\u0001 \u0001(\u000b2\n.Pr" +
      "ofileId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH" +
      "\u0000\u0012,\n\u0007request\u0018\u0003 \u0001(\u000b2\u0019." +
      "rpc.Authenticate.RequestH\u0000\u0012.\n\bres" +
      "ponse\u0018\u0004 \u0001(\u000b2\u001a.rpc.Authenticat" +
      "e.ResponseH\u0000\u001a\u00d1\u0001\n\u0007Request\u0012" +
      "\u000b\n\u0003url\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006scheme\u0018\u0002" +
      " \u0001(\t\u0012$\n\thost_port\u0018\u0003 \u0001(\u000b2" +
      "\u0011.rpc.net.HostPort\u0012\u0010\n\bis_proxy\u0018" +
      "\u0004 \u0001(\b\u0012\u001e\n\nbrowser_id\u0018\u0005 \u0001" +
      "(\u000b2\n.BrowserId\u0012\r\n\u0005realm\u0018\u0006 \u0001" +
      "(\t:B\u00f2\u00e2\u001a>com.teamdev.jxbrowser.net" +
      ".callback.AuthenticateCallback.Params\u001a" +
      "p\n\bResponse\u00120\n\u0011authenticate_with\u0018" +
      "\u0001 \u0001(\u000b2\u0013.rpc.UserCredentialH\u0000\u0012" +
      "(\n\u0006cancel\u0018\u0002 \u0001(\u000b2\u0016.google.pro" +
      "tobuf.EmptyH\u0000B\b\n\u0006actionB\u0007\n\u0005sta" +
      "ge\"A\n\016UserCredential\u0012\u0017\n\tuser_name\u0018" +
      "\u0001 \u0001(\tB\u0004\u0080\u00e1\u001a\u0001\u0012\u0016\n\bpassword\u0018\u0002" +
      " \u0001(\tB\u0004\u0080\u00e1\u001a\u0001\"\u0084\u0003\n\rCanAccessFi" +
      "le\u0012\u001a\n\u0006target\u0018\u0001 \u0001(\u000b2\n." +
      "ProfileId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\b" +
      "H\u0000\u0012-\n\u0007request\u0018\u0003 \u0001(\u000b2\u001a." +
      "rpc.CanAccessFile.RequestH\u0000\u0012/\n\bres" +
      "ponse\u0018\u0004 \u0001(\u000b2\u001b.rpc.CanAccessFi" +
      "le.ResponseH\u0000\u001ay\n\u0007Request\u0012)\n\u0012" +
      "absolute_file_path\u0018\u0001 \u0001(\u000b2\r.r" +
      "pc.FilePath:C\u00f2\u00e2\u001a?com.teamdev.jxbr" +
      "owser.net.callback.CanAccessFileCallback." +
      "Params\u001a^\n\bResponse\u0012\u000b\n\u0003can\u0018\u0001 \u0001" +
      "(\b:E\u00f2\u00e2\u001aAcom.teamdev.jxbrowser.net." +
      "callback.CanAccessFileCallback.ResponseB\u0007" +
      "\n\u0005stage\"\u0092\u0001\n\u000eNetworkChanged\u0012\u001e" +
      "\n\nprofile_id\u0018\u0001 \u0001(\u000b2\n.ProfileId" +
      "\u0012,\n\u000fconnection_type\u0018\u0002 \u0001(\u000e2" +
      "\u0013.rpc.ConnectionType:2\u00f2\u00e2\u001a.com.tea" +
      "mdev.jxbrowser.net.event.NetworkChanged\"k" +
      "\n\027ClearProfileDataRequest\u0012\u0016\n\u0002id\u0018" +
      "\u0001 \u0001(\u000b2\n.ProfileId\u0012\u001c\n\u0004from\u0018" +
      "\u0002 \u0001(\u000b2\u000e.rpc.Timestamp\u0012\u001a\n\u0002t" +
      "o\u0018\u0003 \u0001(\u000b2\u000e.rpc.Timestamp*\u0083\u0003\n" +
      "\u000eConnectionType\u0012\u001f\n\u001bCONNECTION_TYPE" +
      "_UNSPECIFIED\u0010\u0000\u0012\u0017\n\u0007TYPE_2G\u0010" +
      "\u0001\u001a\n\u009a\u00e3\u001a\u0006Type2G\u0012\u0017\n\u0007TYPE_3G\u0010" +
      "\u0002\u001a\n\u009a\u00e3\u001a\u0006Type3G\u0012\u0017\n\u0007TYPE_4G\u0010" +
      "\u0003\u001a\n\u009a\u00e3\u001a\u0006Type4G\u0012\u0017\n\u0007TYPE_5G\u0010" +
      "\u0004\u001a\n\u009a\u00e3\u001a\u0006Type5G\u0012!\n\u000eTYPE_BLUETOOT" +
      "H\u0010\u0005\u001a\r\u009a\u00e3\u001a\tBluetooth\u0012\u001f\n\rTYPE_E" +
      "THERNET\u0010\u0006\u001a\f\u009a\u00e3\u001a\bEthernet\u0012\u0017\n\tTYP" +
      "E_NONE\u0010\u0007\u001a\b\u009a\u00e3\u001a\u0004None\u0012\u001d\n\fTYPE_UNK" +
      "NOWN\u0010\b\u001a\u000b\u009a\u00e3\u001a\u0007Unknown\u0012\u0017\n\tTYPE_W" +
      "IFI\u0010\t\u001a\b\u009a\u00e3\u001a\u0004Wifi\u001aW\u008a\u00e3\u001a(com.team" +
      "dev.jxbrowser.net.ConnectionType\u0092\u00e3\u001a" +
      "'DotNetBrowser.Net.Events.ConnectionType2" +
      "\u008a\u0006\n\u0007Profile\u00120\n\u0004Path\u0012\n.Profil" +
      "eId\u001a\u001c.google.protobuf.StringValue\u00120\n" +
      "\u0004Name\u0012\n.ProfileId\u001a\u001c.google.protob" +
      "uf.StringValue\u00125\n\u000bIsIncognito\u0012\n." +
      "ProfileId\u001a\u001a.google.protobuf.BoolValu" +
      "e\u00123\n\tIsDefault\u0012\n.ProfileId\u001a\u001a.g" +
      "oogle.protobuf.BoolValue\u00120\n\rCreateBro" +
      "wser\u0012\u0013.rpc.BrowserOptions\u001a\n.Brows" +
      "erId\u0012J\n\u0011SetAcceptLanguage\u0012\u001d.rpc" +
      ".SetAcceptLanguageRequest\u001a\u0016.google" +
      ".protobuf.Empty\u0012=\n\u0011GetAcceptLanguag" +
      "e\u0012\n.ProfileId\u001a\u001c.google.protobuf.S" +
      "tringValue\u00128\n\fGetUserAgent\u0012\n.Profi" +
      "leId\u001a\u001c.google.protobuf.StringValue\u0012" +
      ":\n\u0014GetUserAgentMetadata\u0012\n.ProfileId" +
      "\u001a\u0016.rpc.UserAgentMetadata\u0012:\n\u0014Cl" +
      "earAllBrowsingData\u0012\n.ProfileId\u001a\u0016." +
      "google.protobuf.Empty\u0012E\n\u0012WhenNetwo" +
      "rkChanged\u0012\u0016.rpc.EventSubscription\u001a" +
      "\u0013.rpc.NetworkChanged(\u00010\u0001\u0012=\n\u000fOn" +
      "CanAccessFile\u0012\u0012.rpc.CanAccessFile\u001a" +
      "\u0012.rpc.CanAccessFile(\u00010\u0001\u0012:\n\u000eOnA" +
      "uthenticate\u0012\u0011.rpc.Authenticate\u001a\u0011" +
      ".rpc.Authenticate(\u00010\u0001B{\n*com.teamdev" +
      ".jxbrowser.profile.internal.rpcB\fProfileP" +
      "roto\u00aa\u0002\"DotNetBrowser.Profile.Interna" +
      "l.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\fProfileProt" +
      "ob\beditionsp\u00e9\u0007z\"google/protobuf/cpp" +
      "_features.protoz\u0011rpc/options.proto"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          WrappersProto.getDescriptor(),
          UserAgentMetadataProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
          FileProto.getDescriptor(),
          HostPortProto.getDescriptor(),
          EventSubscriptionProto.getDescriptor(),
          TimeProto.getDescriptor(),
          RenderingModeProto.getDescriptor(),
        });
    internal_static_rpc_BrowserOptions_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_BrowserOptions_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BrowserOptions_descriptor,
        new String[] { "EngineId", "ProfileId", "RenderingMode", });
    internal_static_rpc_SetAcceptLanguageRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_SetAcceptLanguageRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SetAcceptLanguageRequest_descriptor,
        new String[] { "ProfileId", "AcceptLanguage", });
    internal_static_rpc_Authenticate_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_Authenticate_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Authenticate_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_Authenticate_Request_descriptor =
      internal_static_rpc_Authenticate_descriptor.getNestedType(0);
    internal_static_rpc_Authenticate_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Authenticate_Request_descriptor,
        new String[] { "Url", "Scheme", "HostPort", "IsProxy", "BrowserId", "Realm", });
    internal_static_rpc_Authenticate_Response_descriptor =
      internal_static_rpc_Authenticate_descriptor.getNestedType(1);
    internal_static_rpc_Authenticate_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Authenticate_Response_descriptor,
        new String[] { "AuthenticateWith", "Cancel", "Action", });
    internal_static_rpc_UserCredential_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_UserCredential_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UserCredential_descriptor,
        new String[] { "UserName", "Password", });
    internal_static_rpc_CanAccessFile_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_CanAccessFile_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CanAccessFile_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_CanAccessFile_Request_descriptor =
      internal_static_rpc_CanAccessFile_descriptor.getNestedType(0);
    internal_static_rpc_CanAccessFile_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CanAccessFile_Request_descriptor,
        new String[] { "AbsoluteFilePath", });
    internal_static_rpc_CanAccessFile_Response_descriptor =
      internal_static_rpc_CanAccessFile_descriptor.getNestedType(1);
    internal_static_rpc_CanAccessFile_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CanAccessFile_Response_descriptor,
        new String[] { "Can", });
    internal_static_rpc_NetworkChanged_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_NetworkChanged_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_NetworkChanged_descriptor,
        new String[] { "ProfileId", "ConnectionType", });
    internal_static_rpc_ClearProfileDataRequest_descriptor =
      getDescriptor().getMessageType(6);
    internal_static_rpc_ClearProfileDataRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ClearProfileDataRequest_descriptor,
        new String[] { "Id", "From", "To", });
    descriptor.resolveAllFeaturesImmutable();
    EmptyProto.getDescriptor();
    WrappersProto.getDescriptor();
    UserAgentMetadataProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    FileProto.getDescriptor();
    HostPortProto.getDescriptor();
    EventSubscriptionProto.getDescriptor();
    TimeProto.getDescriptor();
    RenderingModeProto.getDescriptor();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "sensitive");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
