/*
 * Holds the protobuf file descriptor for one message type with two nested types, along with the
 * descriptor and accessor-table pairs that code in this package uses to reach them. All of the
 * work runs in static initialisers on first use of the class. First the runtime version is
 * checked. Then the descriptor is built from serialized data and linked against four dependency
 * descriptors. Next each message descriptor is fetched by index and paired with an accessor table.
 * Last, features are resolved and the options are reparsed with a registry of custom extensions.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class CertificateErrorHandlerProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Private because the class is only a holder of static state and is never instantiated.
   */
  private CertificateErrorHandlerProto() {}
  static {
    // Static initialisers run in textual order, so this check happens before the descriptor block
    // below. A runtime that rejects the given 4, 36, 0 version throws here, so class loading fails
    // at once instead of at the first use of a message.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CertificateErrorHandlerProto");
  }

  /**
   * Empty because this file declares no extensions of its own. The method still lets callers
   * register every file's extensions in the same way.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload. Without it the call would bind to this same method,
    // because it is more specific, and recurse until the stack overflows.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor and accessor-table pair is package-private and is assigned exactly once in the
   * static block below, so all of them are final after class initialisation.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_AllowCertificateError_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_AllowCertificateError_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_AllowCertificateError_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_AllowCertificateError_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_AllowCertificateError_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_AllowCertificateError_Response_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // A serialized descriptor split into concatenated literals; the escapes are raw bytes of a
    // length-prefixed encoding, so editing one piece by hand corrupts the whole descriptor.
    java.lang.String[] descriptorData = {
      "\n\'rpc/net/certificate_error_handler.proto\022\007rpc.net\032\033google/proto" +
      "buf/empty.proto\032\025rpc/identifiers.proto\032\027" +
      "rpc/net/net_error.proto\032\031rpc/net/certific" +
      "ate.proto\"\253\004\n\025AllowCertificateError\022\032\n\006t" +
      "arget\030\001 \001(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 " +
      "\001(\010H\000\0229\n\007request\030\003 \001(\0132&.rpc.net.AllowCe" +
      "rtificateError.RequestH\000\022;\n\010response\030\004 \001" +
      "(\0132\'.rpc.net.AllowCertificateError.Respo" +
      "nseH\000\032\312\001\n\007Request\022$\n\tnet_error\030\001 \001(\0162\021.r" +
      "pc.net.NetError\022\013\n\003url\030\002 \001(\t\022\025\n\ris_main" +
      "_frame\030\003 \001(\010\022)\n\013certificate\030\004 \001(\0132\024.rpc." +
      "net.Certificate:J\362\342\032Fcom.teamdev.jxbrowse" +
      "r.browser.callback.CertificateErrorCallba" +
      "ck.Params\032\222\001\n\010Response\022*\n\010continue\030\001 \001(\013" +
      "2\026.google.protobuf.EmptyH\000\022(\n\006cancel\030\002 \001" +
      "(\0132\026.google.protobuf.EmptyH\000\022&\n\004deny\030\003 \001" +
      "(\0132\026.google.protobuf.EmptyH\000B\010\n\006actionB\007" +
      "\n\005stage2x\n\027CertificateErrorHandler\022]\n\027On" +
      "AllowCertificateError\022\036.rpc.net.AllowCer" +
      "tificateError\032\036.rpc.net.AllowCertificate" +
      "Error(\0010\001B\223\001\n&com.teamdev.jxbrowser.net." +
      "internal.rpcB\034CertificateErrorHandlerPro" +
      "to\252\002\036DotNetBrowser.Net.Internal.Rpc\222\003\t\010\002" +
      "\302>\004\020\003\030\000\222\344\032\034CertificateErrorHandlerProtob\bed" +
      "itionsp\351\007z\"google/protobuf/cpp_features." +
      "protoz\021rpc/options.proto"
    };
    // Calling getDescriptor() on each dependency forces that class to initialise first, so its
    // descriptor exists when the types this file references are resolved against the array; an
    // unresolvable reference makes the build throw.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.NetErrorProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.CertificateProto.getDescriptor(),
        });
    // Index 0 means the first top-level message in the serialized data, so these indices must
    // follow its declaration order.
    internal_static_rpc_net_AllowCertificateError_descriptor =
      getDescriptor().getMessageType(0);
    // The names are matched by position to the fields and then to the oneofs, and are used to find
    // accessor methods by reflection: Target, at position 0, maps to the first field, and Stage,
    // at position 4, follows the four field names.
    internal_static_rpc_net_AllowCertificateError_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_AllowCertificateError_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested indices count within the outer message, so Request is 0 and Response is 1 there,
    // apart from the top-level list.
    internal_static_rpc_net_AllowCertificateError_Request_descriptor =
      internal_static_rpc_net_AllowCertificateError_descriptor.getNestedType(0);
    internal_static_rpc_net_AllowCertificateError_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_AllowCertificateError_Request_descriptor,
        new java.lang.String[] { "NetError", "Url", "IsMainFrame", "Certificate", });
    internal_static_rpc_net_AllowCertificateError_Response_descriptor =
      internal_static_rpc_net_AllowCertificateError_descriptor.getNestedType(1);
    // Action sits after Continue, Cancel and Deny, following the same fields-then-oneofs order.
    internal_static_rpc_net_AllowCertificateError_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_AllowCertificateError_Response_descriptor,
        new java.lang.String[] { "Continue", "Cancel", "Deny", "Action", });
    // Resolves edition features for every element and freezes them, after all of the lookups
    // above.
    descriptor.resolveAllFeaturesImmutable();
    // Each dependency has already been initialised through the array above, so these calls return
    // the descriptors that already exist.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.NetErrorProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.CertificateProto.getDescriptor();
    // A fresh registry gathers the custom option extensions so that internalUpdateFileDescriptor
    // can reparse this file's options with them; without it those options would remain unknown
    // fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // The extensions are named by class and field as strings, so this file holds no compile-time
    // reference to those classes.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

}
