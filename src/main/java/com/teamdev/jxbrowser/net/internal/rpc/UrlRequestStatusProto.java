/*
 * Holds the protobuf file descriptor that defines the URL request status enum, built once at class
 * load. UrlRequestStatus.getDescriptor reads the enum from it with getEnumType(0). The first
 * static block checks the runtime. The second then parses the serialized bytes with no dependency
 * files, fixes edition features, and re-reads custom options against a registry of five
 * extensions.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class UrlRequestStatusProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Private so the class is only a static holder.
   */
  private UrlRequestStatusProto() {}
  static {
    // Runs before the descriptor block because static blocks run in textual order, so a runtime
    // mismatch fails class loading first.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      36,
      0,
      "",
      "UrlRequestStatusProto");
  }
  /**
   * Set in the static block below, so outside callers never see it unset.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
          descriptor;
  static {
    // Parsed as is, so these concatenated literals must stay byte-exact.
    String[] descriptorData = {
      "\n rpc/net/url_request_status.proto\022\007rpc.ne" +
      "t*\342\002\n\020UrlRequestStatus\022\"\n\036URL_REQUEST_STA" +
      "TUS_UNSPECIFIED\020\000\022\036\n\032URL_REQUEST_STATUS_U" +
      "NKNOWN\020\001\022+\n\032URL_REQUEST_STATUS_SUCCESS\020\002\032" +
      "\013\232\343\032\007Success\0220\n\035URL_REQUEST_STATUS_IO_PEN" +
      "DING\020\003\032\r\232\343\032\tIoPending\022-\n\033URL_REQUEST_STAT" +
      "US_CANCELED\020\004\032\014\232\343\032\010Canceled\022)\n\031URL_REQUES" +
      "T_STATUS_FAILED\020\005\032\n\232\343\032\006Failed\032Q\212\343\032*com.t" +
      "eamdev.jxbrowser.net.UrlRequestStatus\222\343\032" +
      "\037DotNetBrowser.Net.RequestStatusB\213\001\n&com." +
      "teamdev.jxbrowser.net.internal.rpcB\025UrlR" +
      "equestStatusProto\252\002$DotNetBrowser.Net.Eve" +
      "nt.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\025UrlReque" +
      "stStatusProtob\010editionsp\351\007z\"google/protobuf/cpp_fe" +
      "atures.protoz\021rpc/options.proto"
    };
    // The empty array means this file references no types from other files, so parsing needs no
    // other descriptors.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
      });
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-parses the options with the registry; options not registered above would stay unknown
    // fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  /**
   * Empty because this file declares no extensions.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it this method would call itself and recurse
    // until the stack overflows.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
