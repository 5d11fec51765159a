/*
 * Holds the protobuf file descriptor for three top-level messages, one of which has two nested
 * types, along with a descriptor and accessor-table pair for each of the five. The static
 * initialisers run once, on first use of the class. They check the runtime version, build the
 * descriptor from serialized data linked against five dependency descriptors, fetch each message
 * by index, resolve features, and reparse the options with a registry of custom extensions. The
 * outer message lists Target, Subscribe, Request, Response and Stage. Its Request carries Host,
 * Certificate, IntermediateCertificates and VerificationError, and its Response carries Valid,
 * Invalid, Default and Value.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class CertificateVerifierProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Private because the class only holds static state.
   */
  private CertificateVerifierProto() {}
  static {
    // Placed first so that it runs before the descriptor block. A runtime that rejects 4, 36, 0
    // throws, and class initialisation stops.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CertificateVerifierProto");
  }

  /**
   * Empty because this file declares no extensions.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // Without the cast, the call would bind to this ExtensionRegistry overload and recurse until
    // the stack overflows.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * All five pairs are package-private and are each assigned exactly once below.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_VerifyCertificate_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_VerifyCertificate_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_VerifyCertificate_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_VerifyCertificate_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_VerifyCertificate_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_VerifyCertificate_Response_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CertVerificationStatusList_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CertVerificationStatusList_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CertVerificationError_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CertVerificationError_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor as raw bytes split across literals; editing any piece by hand
    // corrupts the length-prefixed encoding.
    java.lang.String[] descriptorData = {
      "\n\"rpc/net/certificate_verifier.proto\022\007rpc" +
      ".net\032\033google/protobuf/empty.proto\032\027rpc/ne" +
      "t/host_port.proto\032\031rpc/net/certificate.pr" +
      "oto\032\025rpc/identifiers.proto\032-rpc/net/certi" +
      "ficate_verification_status.proto\"\274\005\n\021Ver" +
      "ifyCertificate\022\032\n\006target\030\001 \001(\0132\n.Profil" +
      "eId\022\023\n\tsubscribe\030\002 \001(\010H\000\0225\n\007request\030\003 \001(" +
      "\0132\".rpc.net.VerifyCertificate.RequestH\000\022" +
      "7\n\010response\030\004 \001(\0132#.rpc.net.VerifyCertif" +
      "icate.ResponseH\000\032\217\002\n\007Request\022\033\n\004host\030\001 \001" +
      "(\0132\r.rpc.net.Host\022)\n\013certificate\030\002 \001(\0132\024" +
      ".rpc.net.Certificate\0227\n\031intermediate_cer" +
      "tificates\030\003 \003(\0132\024.rpc.net.Certificate\022:\n" +
      "\022verification_error\030\004 \003(\0132\036.rpc.net.Cert" +
      "VerificationError:G\362\342\032Ccom.teamdev.jxbrow" +
      "ser.net.callback.VerifyCertificateCallba" +
      "ck.Params\032\352\001\n\010Response\022\'\n\005valid\030\001 \001(\0132\026." +
      "google.protobuf.EmptyH\000\0226\n\007invalid\030\002 \001(\013" +
      "2#.rpc.net.CertVerificationStatusListH\000\022" +
      ")\n\007default\030\003 \001(\0132\026.google.protobuf.Empty" +
      "H\000:I\362\342\032Ecom.teamdev.jxbrowser.net.callba" +
      "ck.VerifyCertificateCallback.ResponseB\007\n" +
      "\005valueB\007\n\005stage\"Z\n\032CertVerificationStatu" +
      "sList\022<\n\023verification_status\030\001 \003(\0162\037.rpc" +
      ".net.CertVerificationStatus\"\277\001\n\025CertVerif" +
      "icationError\0224\n\013status_code\030\001 \001(\0162\037.rpc." +
      "net.CertVerificationStatus\022\031\n\021short_desc" +
      "ription\030\002 \001(\t\022\034\n\024detailed_description\030\003 " +
      "\001(\t:7\362\342\0323com.teamdev.jxbrowser.net.tls.Ce" +
      "rtVerificationError2h\n\023CertificateVerifi" +
      "er\022Q\n\023OnVerifyCertificate\022\032.rpc.net.Veri" +
      "fyCertificate\032\032.rpc.net.VerifyCertificat" +
      "e(\0010\001B\213\001\n&com.teamdev.jxbrowser.net.inte" +
      "rnal.rpcB\030CertificateVerifierProto\252\002\036DotN" +
      "etBrowser.Net.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222" +
      "\344\032\030CertificateVerifierProtob\bedition" +
      "sp\351\007z\"google/protobuf/cpp_features." +
      "protoz\021rpc/options.proto"
    };
    // Each getDescriptor() call initialises that dependency first, so the types referenced from
    // the serialized data can be resolved; a missing one makes the build throw. The
    // CertificateProto entry is the same holder whose descriptor has no dependencies.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.HostPortProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.CertificateProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.net.tls.internal.rpc.CertVerificationStatusProto.getDescriptor(),
        });
    // Index 0 is the first top-level message; 1 and 2 below follow the declaration order.
    internal_static_rpc_net_VerifyCertificate_descriptor =
      getDescriptor().getMessageType(0);
    // Names bind by position to the fields and then to the oneofs, to find accessors by
    // reflection: Target is position 0, and Stage, at position 4, comes after the four field
    // names.
    internal_static_rpc_net_VerifyCertificate_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_VerifyCertificate_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested indices count inside the outer message, so Request is 0 and Response is 1 there,
    // while CertVerificationStatusList is top-level index 1.
    internal_static_rpc_net_VerifyCertificate_Request_descriptor =
      internal_static_rpc_net_VerifyCertificate_descriptor.getNestedType(0);
    // VerificationError and IntermediateCertificates name repeated-capable fields only by the
    // descriptor, so the table needs just their camel-case names here.
    internal_static_rpc_net_VerifyCertificate_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_VerifyCertificate_Request_descriptor,
        new java.lang.String[] { "Host", "Certificate", "IntermediateCertificates", "VerificationError", });
    internal_static_rpc_net_VerifyCertificate_Response_descriptor =
      internal_static_rpc_net_VerifyCertificate_descriptor.getNestedType(1);
    // Value comes after Valid, Invalid and Default in the fields-then-oneofs order.
    internal_static_rpc_net_VerifyCertificate_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_VerifyCertificate_Response_descriptor,
        new java.lang.String[] { "Valid", "Invalid", "Default", "Value", });
    // Uses getMessageType, not getNestedType, because this message is top-level.
    internal_static_rpc_net_CertVerificationStatusList_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_net_CertVerificationStatusList_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CertVerificationStatusList_descriptor,
        new java.lang.String[] { "VerificationStatus", });
    internal_static_rpc_net_CertVerificationError_descriptor =
      getDescriptor().getMessageType(2);
    // StatusCode, ShortDescription and DetailedDescription bind to the first, second and third
    // field of this message.
    internal_static_rpc_net_CertVerificationError_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CertVerificationError_descriptor,
        new java.lang.String[] { "StatusCode", "ShortDescription", "DetailedDescription", });
    // Freezes the resolved features after all five lookups.
    descriptor.resolveAllFeaturesImmutable();
    // Each of these classes was already initialised through the dependency array, so these calls
    // return descriptors that already exist.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.HostPortProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.CertificateProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.net.tls.internal.rpc.CertVerificationStatusProto.getDescriptor();
    // A fresh registry lets internalUpdateFileDescriptor reparse this file's options with the
    // custom extensions; without it those options would stay unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Named by class and field as strings, so this file has no compile-time reference to the
    // classes that hold the extensions.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

}
