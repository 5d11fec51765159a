/*
 * Builds and exposes the protobuf file descriptor for the request-interceptor schema, along with
 * reflective descriptors and field accessor tables for the InterceptRequest message and its nested
 * Request and Response types. Class initialization runs in a fixed order. It first checks the
 * runtime version. It then parses the embedded serialized schema against the descriptors of the
 * empty, network and identifiers files. Next it derives each message descriptor by index, and last
 * it re-reads custom options through an extension registry. The package-private static fields are
 * assigned once inside the static block, so the first access to any of them, or to
 * getDescriptor(), runs the whole sequence.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class RequestInterceptorProto extends
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private RequestInterceptorProto() {
  }

  static {
    // This block runs before the descriptor block because static initializers execute in textual
    // order. The runtime checks that it is compatible with code targeting protobuf 4.36.0 and
    // fails class initialization otherwise, before any schema is parsed.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "RequestInterceptorProto");
  }

  /**
   * The body is empty, so nothing is registered and any registry argument, null included, passes
   * through untouched.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it this call would resolve to
    // itself and recurse until the stack overflows.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Each message type gets a descriptor paired with an accessor table. All six fields are final
   * and are assigned only inside the static block below.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_InterceptRequest_descriptor;

  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_InterceptRequest_fieldAccessorTable;

  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_InterceptRequest_Request_descriptor;

  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_InterceptRequest_Request_fieldAccessorTable;

  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_InterceptRequest_Response_descriptor;

  static final
  com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_InterceptRequest_Response_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema is split into string chunks that are concatenated before parsing, so
    // the split points carry no meaning.
    String[] descriptorData = {
      "\n!rpc/net/request_interceptor.proto\022\007rpc.n" +
      "et\032\033google/protobuf/empty.proto\032\025rpc/net/" +
      "network.proto\032\025rpc/identifiers.proto\"\200\004\n" +
      "\020InterceptRequest\022\032\n\006target\030\001 \001(\0132\n.Prof" +
      "ileId\022\023\n\tsubscribe\030\002 \001(\010H\000\0224\n\007request\030\003 " +
      "\001(\0132!.rpc.net.InterceptRequest.RequestH\000" +
      "\0226\n\010response\030\004 \001(\0132\".rpc.net.InterceptRe" +
      "quest.ResponseH\000\032\207\001\n\007Request\022(\n\013url_request" +
      "\030\001 \001(\0132\023.rpc.net.UrlRequest\022(\n\013upload_da" +
      "ta\030\002 \001(\0132\023.rpc.net.UploadData\022(\n\013http_he" +
      "ader\030\003 \003(\0132\023.rpc.net.HttpHeader\032\271\001\n\010Resp" +
      "onse\022*\n\016intercept_with\030\001 \001(\0132\020.UrlReques" +
      "tJobIdH\000\022*\n\010continue\030\002 \001(\0132\026.google.proto" +
      "buf.EmptyH\000:K\362\342\032Gcom.teamdev.jxbrowser.ne" +
      "t.callback.InterceptUrlRequestCallback.R" +
      "esponseB\010\n\006actionB\007\n\005stage2d\n\022RequestInte" +
      "rceptor\022N\n\022OnInterceptRequest\022\031.rpc.net." +
      "InterceptRequest\032\031.rpc.net.InterceptRequ" +
      "est(\0010\001B\211\001\n&com.teamdev.jxbrowser.net.int" +
      "ernal.rpcB\027RequestInterceptorProto\252\002\036DotN" +
      "etBrowser.Net.Internal.Rpc\222\003\t\b\002\302>\004\020\003\030\000\222" +
      "\344\032\027RequestInterceptorProtob\beditionsp\351\007z\"" +
      "google/protobuf/cpp_features.protoz\021rpc/" +
      "options.proto"
    };
    // Parsing resolves type references against the three dependency descriptors passed here, which
    // forces those classes to initialize first. A dependency that does not match the references
    // makes this call throw, and the class then fails to load.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.NetworkProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // Message types are looked up by declaration index: 0 is InterceptRequest, and its nested
    // types 0 and 1 are Request and Response. Reordering the schema would silently shift these
    // lookups.
    internal_static_rpc_net_InterceptRequest_descriptor =
      getDescriptor().getMessageType(0);
    // The names are camel-case accessor stems matched to the descriptor's fields by position. The
    // trailing Stage entry names a oneof rather than a field.
    internal_static_rpc_net_InterceptRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_InterceptRequest_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_net_InterceptRequest_Request_descriptor =
      internal_static_rpc_net_InterceptRequest_descriptor.getNestedType(0);
    internal_static_rpc_net_InterceptRequest_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_InterceptRequest_Request_descriptor,
        new java.lang.String[] { "UrlRequest", "UploadData", "HttpHeader", });
    internal_static_rpc_net_InterceptRequest_Response_descriptor =
      internal_static_rpc_net_InterceptRequest_descriptor.getNestedType(1);
    // Response follows the same scheme: two field stems, then Action as the oneof name.
    internal_static_rpc_net_InterceptRequest_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_InterceptRequest_Response_descriptor,
        new java.lang.String[] { "InterceptWith", "Continue", "Action", });
    // Edition feature settings are resolved for every element and frozen before the options are
    // updated below.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.NetworkProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // Custom options stay as unknown fields until their extensions are known. This registry names
    // three extensions by class and field name, and internalUpdateFileDescriptor re-parses the
    // descriptor's options with it.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
