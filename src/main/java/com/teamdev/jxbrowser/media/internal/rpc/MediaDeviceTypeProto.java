package com.teamdev.jxbrowser.media.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class MediaDeviceTypeProto extends GeneratedFile {
  private MediaDeviceTypeProto() {}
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
  private static final Descriptors.FileDescriptor descriptor;
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "MediaDeviceTypeProto");
    java.lang.String[] descriptorData = {
      "\n!rpc/media/media_device_type.proto\u0012\trpc.media*\u00cf\u0001\n\u000fMediaDeviceType\u0012!\n\u001dMEDIA_DEVICE_TYPE_UNSPECIFIED\u0010\0\u0012\u001d\n\u0019MEDIA_DEVICE_TYPE_UNKNOWN\u0010\u0001\u0012\u0010\n\fAUDIO_DEVICE\u0010\u0002\u0012\u0010\n\fVIDEO_DEVICE\u0010\u0003\u001aV\u008a\u00e3\u001a+com.teamdev.jxbrowser.media.MediaDeviceType\u0092\u00e3\u001a#DotNetBrowser.Media.MediaDeviceTypeB\u0087\u0001\n(com.teamdev.jxbrowser.media.internal.rpcB\u0014MediaDeviceTypeProto\u00aa\u0002 DotNetBrowser.Media.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0014MediaDeviceTypeProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    descriptor.resolveAllFeaturesImmutable();
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
