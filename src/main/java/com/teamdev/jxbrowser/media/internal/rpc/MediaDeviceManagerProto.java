package com.teamdev.jxbrowser.media.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class MediaDeviceManagerProto extends GeneratedFile {
  private MediaDeviceManagerProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  static final Descriptors.Descriptor
    internal_static_rpc_MediaDeviceTypeValue_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_MediaDeviceTypeValue_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SelectMediaDevice_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SelectMediaDevice_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SelectMediaDevice_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SelectMediaDevice_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SelectMediaDevice_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SelectMediaDevice_Response_fieldAccessorTable;
  private static final Descriptors.FileDescriptor descriptor;
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "MediaDeviceManagerProto");
    java.lang.String[] descriptorData = {
      "\n$rpc/media/media_device_manager.proto\u0012\u0003rpc\u001a\u001crpc/media/media_device.proto\u001a!rpc/media/media_device_type.proto\u001a\u0015rpc/identifiers.proto\u001a\u001bgoogle/protobuf/empty.proto\"M\n\u0014MediaDeviceTypeValue\u00125\n\u0011media_device_type\u0018\u0001 \u0001(\u000e2\u001a.rpc.media.MediaDeviceType\"\u0096\u0004\n\u0011SelectMediaDevice\u0012\u0019\n\u0006target\u0018\u0001 \u0001(\u000b2\t.EngineId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH\0\u00121\n\u0007request\u0018\u0003 \u0001(\u000b2\u001e.rpc.SelectMediaDevice.RequestH\0\u00123\n\bresponse\u0018\u0004 \u0001(\u000b2\u001f.rpc.SelectMediaDevice.ResponseH\0\u001a\u00cf\u0001\n\u0007Request\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012(\n\u0004type\u0018\u0002 \u0001(\u000e2\u001a.rpc.media.MediaDeviceType\u0012/\n\u0011media_device_list\u0018\u0003 \u0001(\u000b2\u0014.rpc.MediaDeviceList:I\u00f2\u00e2\u001aEcom.teamdev.jxbrowser.media.callback.SelectMediaDeviceCallback.Params\u001a\u008d\u0001\n\bResponse\u0012\"\n\u0006select\u0018\u0001 \u0001(\u000b2\u0010.rpc.MediaDeviceH\0\u0012(\n\u0006cancel\u0018\u0002 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0\u0012)\n\u0007proceed\u0018\u0003 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0B\b\n\u0006actionB\u0007\n\u0005stage2\u009e\u0001\n\u0012MediaDeviceManager\u0012=\n\nGetDevices\u0012\u0019.rpc.MediaDeviceTypeValue\u001a\u0014.rpc.MediaDeviceList\u0012I\n\u0013OnSelectMediaDevice\u0012\u0016.rpc.SelectMediaDevice\u001a\u0016.rpc.SelectMediaDevice(\u00010\u0001B\u008d\u0001\n(com.teamdev.jxbrowser.media.internal.rpcB\u0017MediaDeviceManagerProto\u00aa\u0002 DotNetBrowser.Media.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0017MediaDeviceManagerProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          MediaDeviceProto.getDescriptor(),
          MediaDeviceTypeProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
          EmptyProto.getDescriptor(),
        });
    internal_static_rpc_MediaDeviceTypeValue_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_MediaDeviceTypeValue_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_MediaDeviceTypeValue_descriptor,
        new java.lang.String[] { "MediaDeviceType", });
    internal_static_rpc_SelectMediaDevice_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_SelectMediaDevice_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SelectMediaDevice_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_SelectMediaDevice_Request_descriptor =
      internal_static_rpc_SelectMediaDevice_descriptor.getNestedType(0);
    internal_static_rpc_SelectMediaDevice_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SelectMediaDevice_Request_descriptor,
        new java.lang.String[] { "BrowserId", "Type", "MediaDeviceList", });
    internal_static_rpc_SelectMediaDevice_Response_descriptor =
      internal_static_rpc_SelectMediaDevice_descriptor.getNestedType(1);
    internal_static_rpc_SelectMediaDevice_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SelectMediaDevice_Response_descriptor,
        new java.lang.String[] { "Select", "Cancel", "Proceed", "Action", });
    descriptor.resolveAllFeaturesImmutable();
    MediaDeviceProto.getDescriptor();
    MediaDeviceTypeProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    EmptyProto.getDescriptor();
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
