/*
 * Holds the protobuf file descriptor for three top-level messages, along with a descriptor and an
 * accessor table for each. The static initialisers run once, on first use of the class. They check
 * the runtime version, build the descriptor from serialized data with an empty dependency list,
 * fetch each message by index, resolve features, and then reparse the options with a registry of
 * custom extensions. Certificate lists DerEncodedValue and IntermediateCerts, ClientCertificate
 * lists Certificate and PrivateKey, and SslPrivateKey lists DerEncodedValue.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class CertificateProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private CertificateProto() {}
  static {
    // Runs before the descriptor block, since static blocks run in order. A runtime that does not
    // accept 4, 36, 0 throws here, so class loading fails.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CertificateProto");
  }

  /**
   * Empty because no extensions are declared in this file.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast binds the call to the Lite overload; without it this method would call itself
    // forever.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Assigned exactly once in the static block below; package-private so code in this package can
   * reach them.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_Certificate_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_Certificate_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ClientCertificate_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ClientCertificate_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_SslPrivateKey_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_SslPrivateKey_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Raw serialized bytes spread across literals; a change to any piece corrupts the encoding.
    java.lang.String[] descriptorData = {
      "\n\031rpc/net/certificate.proto\022\007rpc.net\"\211\001\n" +
      "\013Certificate\022\031\n\021der_encoded_value\030\001 \001(\014\022" +
      "0\n\022intermediate_certs\030\002 \003(\0132\024.rpc.net.Ce" +
      "rtificate:-\362\342\032)com.teamdev.jxbrowser.net" +
      ".tls.Certificate\"\240\001\n\021ClientCertificate\022)" +
      "\n\013certificate\030\001 \001(\0132\024.rpc.net.Certificat" +
      "e\022+\n\013private_key\030\002 \001(\0132\026.rpc.net.SslPriv" +
      "ateKey:3\362\342\032/com.teamdev.jxbrowser.net.tl" +
      "s.ClientCertificate\"[\n\rSslPrivateKey\022\031\n\021" +
      "der_encoded_value\030\001 \001(\014:/\362\342\032+com.teamdev" +
      ".jxbrowser.net.tls.SslPrivateKeyB{\n&com." +
      "teamdev.jxbrowser.net.internal.rpcB\020Cert" +
      "ificateProto\252\002\036DotNetBrowser.Net.Interna" +
      "l.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\020CertificateProtob" +
      "\beditionsp\351\007z\"google/protobuf/cpp_featu" +
      "res.protoz\021rpc/options.proto"
    };
    // The dependency array is empty, so no other descriptor class is initialised first, and the
    // serialized data can reference only types in this file, such as ClientCertificate's
    // Certificate field.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Indices 0, 1 and 2 follow the declaration order of the top-level messages in the serialized
    // data.
    internal_static_rpc_net_Certificate_descriptor =
      getDescriptor().getMessageType(0);
    // Names are matched by position to the message's fields and are used to find accessors by
    // reflection, so DerEncodedValue maps to the first field.
    internal_static_rpc_net_Certificate_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_Certificate_descriptor,
        new java.lang.String[] { "DerEncodedValue", "IntermediateCerts", });
    internal_static_rpc_net_ClientCertificate_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_net_ClientCertificate_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ClientCertificate_descriptor,
        new java.lang.String[] { "Certificate", "PrivateKey", });
    internal_static_rpc_net_SslPrivateKey_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_net_SslPrivateKey_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_SslPrivateKey_descriptor,
        new java.lang.String[] { "DerEncodedValue", });
    // Freezes the resolved edition features once every descriptor above has been fetched.
    descriptor.resolveAllFeaturesImmutable();
    // The registry lets internalUpdateFileDescriptor reparse the options with these custom
    // extensions instead of keeping them as unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Named by string, so this file has no compile-time link to the classes that hold the
    // extensions.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

}
