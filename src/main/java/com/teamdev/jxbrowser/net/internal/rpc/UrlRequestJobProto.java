/*
 * Holds the protobuf file descriptor for the URL request job messages and services, built once
 * when the class first loads. The first static block checks the protobuf runtime before the second
 * parses the serialized descriptor and links it to three dependency descriptors. The second block
 * then looks up each message descriptor by index and builds a field accessor table for it. Its
 * last step re-reads the file's custom options against a registry of known extensions. All state
 * is static and final, so every reader sees the same objects once class initialization finishes.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class UrlRequestJobProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Private so the class acts only as a static holder and is never instantiated.
   */
  private UrlRequestJobProto() {}
  static {
    // Java runs static blocks in textual order, so this check runs first and a mismatched runtime
    // fails class loading before any descriptor is built.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      36,
      0,
      "",
      "UrlRequestJobProto");
  }
  /**
   * Class initialization completes before outside callers can run this, so they never see the
   * field unset.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
          descriptor;
  /**
   * Package-private so classes in this package can share these descriptors and accessor tables
   * rather than build their own.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_UrlRequestJobData_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_UrlRequestJobData_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_UrlRequestJobOptions_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_UrlRequestJobOptions_fieldAccessorTable;
  static {
    // The serialized descriptor, split over concatenated literals; it is parsed as is, so it must
    // stay byte-exact.
    String[] descriptorData = {
      "\n\035rpc/net/url_request_job.proto\022\007rpc.net\032\033google" +
      "/protobuf/empty.proto\032\025rpc/identifiers.p" +
      "roto\032\025rpc/net/network.proto\"O\n\021UrlRequest" +
      "JobData\022,\n\022url_request_job_id\030\001 \001(\0132\020.Url" +
      "RequestJobId\022\014\n\004data\030\002 \001(\014\"\261\001\n\024UrlRequest" +
      "JobOptions\022%\n\016url_request_id\030\001 \001(\0132\r.Url" +
      "RequestId\022\023\n\013http_status\030\002 \001(\005\022(\n\013http_h" +
      "eader\030\003 \003(\0132\023.rpc.net.HttpHeader:3\362\342\032/com" +
      ".teamdev.jxbrowser.net.UrlRequestJob.Opt" +
      "ions2^\n\024UrlRequestJobFactory\022F\n\023CreateUrl" +
      "RequestJob\022\035.rpc.net.UrlRequestJobOptions" +
      "\032\020.UrlRequestJobId2\264\001\n\rUrlRequestJob\022;\n\005W" +
      "rite\022\032.rpc.net.UrlRequestJobData\032\026.googl" +
      "e.protobuf.Empty\0224\n\010Complete\022\020.UrlRequest" +
      "JobId\032\026.google.protobuf.Empty\0220\n\004Fail\022\020.U" +
      "rlRequestJobId\032\026.google.protobuf.EmptyB\177\n" +
      "&com.teamdev.jxbrowser.net.internal.rpcB\022" +
      "UrlRequestJobProto\252\002\036DotNetBrowser.Net.In" +
      "ternal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\022UrlRequestJob" +
      "Protob\010editionsp\351\007z\"google/protobuf/cpp_features.p" +
      "rotoz\021rpc/options.proto"
    };
    // Parses the bytes into a file descriptor, resolving references to types declared in the three
    // dependency files passed here.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
        com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        com.teamdev.jxbrowser.net.internal.rpc.NetworkProto.getDescriptor(),
      });
    // Index 0 is the first message type declared in the file, so the indexes follow declaration
    // order and reordering the schema's messages would shift these lookups.
    internal_static_rpc_net_UrlRequestJobData_descriptor =
      getDescriptor().getMessageType(0);
    // The names are camel-case field stems in declaration order, which the table uses to find the
    // matching accessor methods by reflection.
    internal_static_rpc_net_UrlRequestJobData_fieldAccessorTable = new
        com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_net_UrlRequestJobData_descriptor,
          new String[] { "UrlRequestJobId", "Data", });
    // Index 1 is the second declared message type.
    internal_static_rpc_net_UrlRequestJobOptions_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_net_UrlRequestJobOptions_fieldAccessorTable = new
        com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          internal_static_rpc_net_UrlRequestJobOptions_descriptor,
          new String[] { "UrlRequestId", "HttpStatus", "HttpHeader", });
    // Fixes the file's edition feature settings so later reads see one resolved, unchanging set.
    descriptor.resolveAllFeaturesImmutable();
    // Calling these static methods makes sure the dependency classes have finished initializing
    // before the option update below.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.NetworkProto.getDescriptor();
    // A fresh registry holding only the custom option extensions this file uses, each named by
    // holder class and field.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-parses the file's options against the registry so the custom options can be read as typed
    // extensions instead of unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  /**
   * Empty because this file declares no extensions of its own.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the lite overload above; without it the call would resolve to this same
    // method and recurse until the stack overflows.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
