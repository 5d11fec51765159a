/*
 * Sets up the protobuf file descriptor for the plugin schema and exposes the descriptors and
 * reflection accessor tables of its Plugin and PluginList messages to the message classes. The
 * static initializer does all the work in a fixed order. It checks the version and builds the
 * descriptor against the network and plugin-type schemas. It then looks up both messages by index,
 * resolves features, and re-reads custom options through an extension registry.
 */
package com.teamdev.jxbrowser.plugin.internal.rpc;

public final class PluginProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private PluginProto() {}
  /**
   * Has an empty body because this schema declares no extensions; the ExtensionRegistry overload
   * below funnels into it.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_Plugin_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Plugin_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_PluginList_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_PluginList_fieldAccessorTable;

  /**
   * PluginManagerProto calls this while it initializes, which forces this class's static block to
   * finish first and yields a fully built descriptor.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PluginProto");
    java.lang.String[] descriptorData = {
      "\n\027rpc/plugin/plugin.proto\022\003rpc\032\025rpc/net/ne" +
      "twork.proto\032\034rpc/plugin/plugin_type.prot" +
      "o\"\270\001\n\006Plugin\022\014\n\004name\030\001 \001(\t\022\014\n\004path\030\002 \001(\t" +
      "\022\017\n\007version\030\003 \001(\t\022\023\n\013description\030\004 \001(\t\022$" +
      "\n\tmime_type\030\005 \003(\0132\021.rpc.net.MimeType\022\035\n\004" +
      "type\030\006 \001(\0162\017.rpc.PluginType:\'\362\342\032#com.tea" +
      "mdev.jxbrowser.plugin.Plugin\")\n\nPluginLi" +
      "st\022\033\n\006plugin\030\001 \003(\0132\013.rpc.PluginBw\n)com.t" +
      "eamdev.jxbrowser.plugin.internal.rpcB\013Pl" +
      "uginProto\252\002!DotNetBrowser.Plugin.Internal" +
      ".Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\013PluginProtob\010editio" +
      "nsp\351\007z\"google/protobuf/cpp_features.proto" +
      "z\021rpc/options.proto"
    };
    // NetworkProto and PluginTypeProto are initialized as this array is evaluated, so their
    // descriptors exist before this file is linked to them.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.net.internal.rpc.NetworkProto.getDescriptor(),
          com.teamdev.jxbrowser.plugin.internal.rpc.PluginTypeProto.getDescriptor(),
        });
    // Plugin is message type 0 and PluginList is type 1 in declaration order; these indexes must
    // follow the schema's message order.
    internal_static_rpc_Plugin_descriptor = getDescriptor().getMessageType(0);
    // Six names, one per Plugin field in declaration order, from which the accessor table finds
    // each reflective getter and setter.
    internal_static_rpc_Plugin_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Plugin_descriptor,
        new java.lang.String[] { "Name", "Path", "Version", "Description", "MimeType", "Type", });
    // Like the lookup above, this depends on PluginList being declared second in the schema.
    internal_static_rpc_PluginList_descriptor = getDescriptor().getMessageType(1);
    // PluginList has a single accessor name, Plugin.
    internal_static_rpc_PluginList_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PluginList_descriptor,
        new java.lang.String[] { "Plugin", });
    // Feature resolution runs once all message descriptors and accessor tables are in place and
    // before the options are re-read.
    descriptor.resolveAllFeaturesImmutable();
    // These calls re-touch both dependencies so their initialization is complete before this
    // file's options are re-read.
    com.teamdev.jxbrowser.net.internal.rpc.NetworkProto.getDescriptor();
    com.teamdev.jxbrowser.plugin.internal.rpc.PluginTypeProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Three option extensions are looked up by class and field name; they must be in the registry
    // before the call below re-reads the options.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Replaces the options parsed without extensions by ones parsed with the registry, so the
    // custom options become visible on the descriptor.
    descriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
