package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class CastSessionProto extends GeneratedFile {
  private CastSessionProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_rpc_CastSessionInfo_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CastSessionInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_StopCastSessionRequest_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StopCastSessionRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CastSessionDetailsRequest_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CastSessionDetailsRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CastSessionStopped_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CastSessionStopped_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CastSessionProto");
    String[] descriptorData = {
      "\n\u001brpc/cast/cast_session.proto\u0012\u0003rpc\u001a\u0015rpc/identifiers.proto\u001a\u0018rpc/cast/cast_mode.proto\u001a\u001crpc/event_subscription.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u0088\u0001\n\u000fCastSessionInfo\u0012\u001a\n\u0002id\u0018\u0001 \u0001(\u000b2\u000e.CastSessionId\u0012%\n\u000breceiver_id\u0018\u0002 \u0001(\u000b2\u0010.MediaReceiverId\u0012 \n\u0004mode\u0018\u0004 \u0001(\u000e2\u0012.rpc.cast.CastMode\u0012\u0010\n\bis_local\u0018\u0005 \u0001(\b\"\\\n\u0016StopCastSessionRequest\u0012\u001e\n\nprofile_id\u0018\u0001 \u0001(\u000b2\n.ProfileId\u0012\"\n\nsession_id\u0018\u0002 \u0001(\u000b2\u000e.CastSessionId\"_\n\u0019CastSessionDetailsRequest\u0012\u001e\n\nprofile_id\u0018\u0001 \u0001(\u000b2\n.ProfileId\u0012\"\n\nsession_id\u0018\u0002 \u0001(\u000b2\u000e.CastSessionId\"\u0091\u0001\n\u0012CastSessionStopped\u0012\u001e\n\nprofile_id\u0018\u0001 \u0001(\u000b2\n.ProfileId\u0012\"\n\nsession_id\u0018\u0002 \u0001(\u000b2\u000e.CastSessionId:7\u00f2\u00e2\u001a3com.teamdev.jxbrowser.cast.event.CastSessionStopped2\u00b0\u0002\n\u000bCastSession\u0012N\n\u000eGetDescription\u0012\u001e.rpc.CastSessionDetailsRequest\u001a\u001c.google.protobuf.StringValue\u0012E\n\u0007IsAlive\u0012\u001e.rpc.CastSessionDetailsRequest\u001a\u001a.google.protobuf.BoolValue\u0012;\n\u0004Stop\u0012\u001b.rpc.StopCastSessionRequest\u001a\u0016.google.protobuf.Empty\u0012M\n\u0016WhenCastSessionStopped\u0012\u0016.rpc.EventSubscription\u001a\u0017.rpc.CastSessionStopped(\u00010\u0001B}\n'com.teamdev.jxbrowser.cast.internal.rpcB\u0010CastSessionProto\u00aa\u0002\u001fDotNetBrowser.Cast.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0010CastSessionProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IdentifiersProto.getDescriptor(),
          CastModeProto.getDescriptor(),
          EventSubscriptionProto.getDescriptor(),
          EmptyProto.getDescriptor(),
          WrappersProto.getDescriptor(),
        });
    internal_static_rpc_CastSessionInfo_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_CastSessionInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CastSessionInfo_descriptor,
        new String[] {
          "Id",
          "ReceiverId",
          "Mode",
          "IsLocal",
        });
    internal_static_rpc_StopCastSessionRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_StopCastSessionRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StopCastSessionRequest_descriptor,
        new String[] {
          "ProfileId",
          "SessionId",
        });
    internal_static_rpc_CastSessionDetailsRequest_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_CastSessionDetailsRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CastSessionDetailsRequest_descriptor,
        new String[] {
          "ProfileId",
          "SessionId",
        });
    internal_static_rpc_CastSessionStopped_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_CastSessionStopped_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CastSessionStopped_descriptor,
        new String[] {
          "ProfileId",
          "SessionId",
        });
    descriptor.resolveAllFeaturesImmutable();
    IdentifiersProto.getDescriptor();
    CastModeProto.getDescriptor();
    EventSubscriptionProto.getDescriptor();
    EmptyProto.getDescriptor();
    WrappersProto.getDescriptor();
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
