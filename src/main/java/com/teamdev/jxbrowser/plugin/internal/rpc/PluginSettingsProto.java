/*
 * Builds the protobuf file descriptor for the plugin-settings schema, plus the descriptor and
 * reflection accessor table of the one message this class exposes, SetPdfViewerEnabledRequest. The
 * static initializer checks the runtime version and builds the descriptor against the empty,
 * wrappers and identifiers schemas. It then looks up the message by index, resolves features, and
 * re-reads custom options through an extension registry.
 */
package com.teamdev.jxbrowser.plugin.internal.rpc;

public final class PluginSettingsProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private PluginSettingsProto() {}
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload, which adds nothing because no extensions are declared here.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_SetPdfViewerEnabledRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SetPdfViewerEnabledRequest_fieldAccessorTable;

  /**
   * A call from elsewhere forces the static block below to run first, so callers never see a
   * partly built descriptor.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Stops class initialization if the protobuf runtime does not match the version numbers given
    // here; the error names this class.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PluginSettingsProto");
    java.lang.String[] descriptorData = {
      "\n rpc/plugin/plugin_settings.proto\022" +
      "\003rpc\032\033google/protobuf/empty.proto\032\036google" +
      "/protobuf/wrappers.proto\032\025rpc/identifier" +
      "s.proto\"i\n\032SetPdfViewerEnabledRequest\022\036\n" +
      "\nprofile_id\030\001 \001(\0132\n.ProfileId\022+\n\007enabled" +
      "\030\002 \001(\0132\032.google.protobuf.BoolValue2\236\001\n\016P" +
      "luginSettings\022N\n\023SetPdfViewerEnabled\022\037.r" +
      "pc.SetPdfViewerEnabledRequest\032\026.google.pr" +
      "otobuf.Empty\022<\n\022IsPdfViewerEnabled\022\n.Pro" +
      "fileId\032\032.google.protobuf.BoolValueB\207\001\n)c" +
      "om.teamdev.jxbrowser.plugin.internal.rpc" +
      "B\023PluginSettingsProto\252\002!DotNetBrowser.Pl" +
      "ugin.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\023PluginS" +
      "ettingsProtob\010editionsp\351\007z\"google/protobu" +
      "f/cpp_features.protoz\021rpc/options.proto"
    };
    // The three dependency descriptors are obtained while this array is built, which initializes
    // those classes before linking.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // SetPdfViewerEnabledRequest is taken as message type 0, so it must stay the first message
    // declared in the schema.
    internal_static_rpc_SetPdfViewerEnabledRequest_descriptor = getDescriptor().getMessageType(0);
    // ProfileId and Enabled follow the field order, and the accessor table finds the reflective
    // methods by these names.
    internal_static_rpc_SetPdfViewerEnabledRequest_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SetPdfViewerEnabledRequest_descriptor,
        new java.lang.String[] { "ProfileId", "Enabled", });
    // Resolves inherited features for the whole file once the descriptor and accessor table exist.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // The registry holds only the option extensions used here so that the re-read below can
    // interpret them.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // This file registers two option extensions, one fewer than PluginProto, which also registers
    // javaType.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the file's options with the registry, making the custom options readable through
    // the descriptor.
    descriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
