/*
 * Builds and holds the protobuf descriptors for the client certificate selection and private key
 * PIN messages, so that message classes in this package can use reflection and serialization. A
 * static initializer runs once, on first use of the class. It checks the runtime version, then
 * parses an embedded serialized file descriptor against five dependency descriptors. It then pulls
 * out each message descriptor with its field accessor table, and finally re-reads the custom
 * options through an extension registry. Every field below is assigned there, so they must not be
 * read before the class has initialized.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class ClientCertificateChooserProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Only static members are used, so the class is never instantiated.
   */
  private ClientCertificateChooserProto() {}
  /**
   * No extensions are declared here, so the lite overload adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast picks the lite overload. Without it, this call would resolve to this same method and
   * recurse without end.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Returns the descriptor built in the static initializer, so it is non-null once the class has
   * initialized.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  /**
   * Each message has a descriptor and accessor table pair. They are package-private so that the
   * message classes in this package can reach them.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_SelectClientCertificate_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_SelectClientCertificate_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_SelectClientCertificate_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_SelectClientCertificate_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_SelectClientCertificate_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_SelectClientCertificate_Response_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_SetPinForPrivateKeyProviderRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_SetPinForPrivateKeyProviderRequest_fieldAccessorTable;

  static {
    // Throws if the bundled protobuf runtime cannot serve code targeting this version. That
    // exception fails class initialization, and every later use of the class then fails too.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ClientCertificateChooserProto");
    // Holds the serialized file descriptor, split into string literals that are joined into one
    // element. Each char carries one byte, so editing any piece by hand corrupts the parse.
    java.lang.String[] descriptorData = {
      "\n(rpc/net/client_certificate_chooser.prot" +
      "o\022\007rpc.net\032\033google/protobuf/empty.proto\032" +
      "\036google/protobuf/wrappers.proto\032\027rpc/ne" +
      "t/host_port.proto\032\031rpc/net/certificate.p" +
      "roto\032\025rpc/identifiers.proto\"\231\005\n\027SelectCl" +
      "ientCertificate\022\032\n\006target\030\001 \001(\0132\n.Brows" +
      "erId\022\023\n\tsubscribe\030\002 \001(\010H\000\022;\n\007request\030\003 \001" +
      "(\0132(.rpc.net.SelectClientCertificate.Req" +
      "uestH\000\022=\n\010response\030\004 \001(\0132).rpc.net.Selec" +
      "tClientCertificate.ResponseH\000\032\234\002\n\007Reques" +
      "t\022\r\n\005title\030\001 \001(\t\022\017\n\007message\030\002 \001(\t\022\032\n\022sel" +
      "ect_action_text\030\003 \001(\t\022\032\n\022cancel_action_t" +
      "ext\030\004 \001(\t\022\020\n\010is_proxy\030\005 \001(\010\022)\n\016host_port" +
      "_pair\030\006 \001(\0132\021.rpc.net.HostPort\022)\n\013certif" +
      "icate\030\007 \003(\0132\024.rpc.net.Certificate:Q\362\342\032Mc" +
      "om.teamdev.jxbrowser.browser.callback.Se" +
      "lectClientCertificateCallback.Params\032\250\001\n" +
      "\010Response\022\'\n\035select_certificate_with_ind" +
      "ex\030\001 \001(\rH\000\022?\n\031select_client_certificate\030" +
      "\002 \001(\0132\032.rpc.net.ClientCertificateH\000\022(\n\006c" +
      "ancel\030\003 \001(\0132\026.google.protobuf.EmptyH\000B\010\n" +
      "\006actionB\007\n\005stage\"\241\001\n\"SetPinForPrivateKeyP" +
      "roviderRequest\022\036\n\nbrowser_id\030\001 \001(\0132\n.Brow" +
      "serId\022\032\n\022key_container_name\030\002 \001(\t\022\025\n\rpro" +
      "vider_name\030\003 \001(\t\022\025\n\rprovider_type\030\004 \001(\005\022" +
      "\021\n\003pin\030\005 \001(\014B\004\200\341\032\0012\347\001\n\030ClientCertificate" +
      "Chooser\022f\n\033SetPinForPrivateKeyProvider\022+." +
      "rpc.net.SetPinForPrivateKeyProviderReques" +
      "t\032\032.google.protobuf.BoolValue\022c\n\031OnSelec" +
      "tClientCertificate\022 .rpc.net.SelectClien" +
      "tCertificate\032 .rpc.net.SelectClientCerti" +
      "ficate(\0010\001B\225\001\n&com.teamdev.jxbrowser.net" +
      ".internal.rpcB\035ClientCertificateChooserP" +
      "roto\252\002\036DotNetBrowser.Net.Internal.Rpc\222\003\t" +
      "\010\002\302>\004\020\003\030\000\222\344\032\035ClientCertificateChooserProto" +
      "b\beditionsp\351\007z\"google/protobuf/cpp_featu" +
      "res.protoz\021rpc/options.proto"
    };
    // Parses the serialized bytes into a linked FileDescriptor. Type references in them resolve
    // against the dependency descriptors passed in the array.
    descriptor =
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
            com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
            com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
            com.teamdev.jxbrowser.net.internal.rpc.HostPortProto.getDescriptor(),
            com.teamdev.jxbrowser.net.internal.rpc.CertificateProto.getDescriptor(),
            com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          });
    // Message types are indexed in declaration order. Index 0 is the top-level selection message,
    // and the nested Request and Response types are taken from it below.
    internal_static_rpc_net_SelectClientCertificate_descriptor =
      getDescriptor().getMessageType(0);
    // Each name is a field's camel-case form and maps to accessor methods on the message class.
    // For example, "Target" maps to getTarget and setTarget. The last entry, "Stage", names the
    // oneof that groups Subscribe, Request and Response. Renaming or reordering these names breaks
    // reflective access.
    internal_static_rpc_net_SelectClientCertificate_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_SelectClientCertificate_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested index 0 is Request and index 1 is Response. This follows the order in which they are
    // nested in the parent message.
    internal_static_rpc_net_SelectClientCertificate_Request_descriptor =
      internal_static_rpc_net_SelectClientCertificate_descriptor.getNestedType(0);
    internal_static_rpc_net_SelectClientCertificate_Request_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_SelectClientCertificate_Request_descriptor,
        new java.lang.String[] { "Title", "Message", "SelectActionText", "CancelActionText", "IsProxy", "HostPortPair", "Certificate", });
    internal_static_rpc_net_SelectClientCertificate_Response_descriptor =
      internal_static_rpc_net_SelectClientCertificate_descriptor.getNestedType(1);
    // "Action" is the oneof name over the three response choices, so a response carries at most
    // one of them.
    internal_static_rpc_net_SelectClientCertificate_Response_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_SelectClientCertificate_Response_descriptor,
        new java.lang.String[] { "SelectCertificateWithIndex", "SelectClientCertificate", "Cancel", "Action", });
    // Index 1 is the second top-level message, the PIN request.
    internal_static_rpc_net_SetPinForPrivateKeyProviderRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_net_SetPinForPrivateKeyProviderRequest_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_SetPinForPrivateKeyProviderRequest_descriptor,
        new java.lang.String[] { "BrowserId", "KeyContainerName", "ProviderName", "ProviderType", "Pin", });
    // Resolves edition feature settings for the whole file. This must run after the descriptor and
    // its nested types have been fetched, and before options are re-read.
    descriptor.resolveAllFeaturesImmutable();
    // Calls each dependency's descriptor again, which keeps their class initialization tied to
    // this class's initialization.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.HostPortProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.CertificateProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // A fresh registry collects only the custom option extensions that this file's options refer
    // to.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry = com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Each extension is looked up by outer class name and field name, so a rename on that side
    // must also change here.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "sensitive");
    // Re-parses the file's options with the registry. Custom options then appear as known
    // extensions rather than as unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
