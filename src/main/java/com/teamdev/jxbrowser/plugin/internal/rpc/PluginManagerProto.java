/*
 * Builds and holds the protobuf file descriptor for the plugin-manager RPC schema, plus the
 * descriptors and reflection accessor tables for the AllowPlugin message and its nested Request
 * and Response types. All of it is set up once, in the static initializer, in a fixed order. The
 * runtime version is checked, the descriptor is built from serialized data and the descriptors it
 * depends on, and the message descriptors are picked out by index. Custom options are then re-read
 * through an extension registry. Message classes reach this state through the package-private
 * fields and getDescriptor().
 */
package com.teamdev.jxbrowser.plugin.internal.rpc;

public final class PluginManagerProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private PluginManagerProto() {}
  /**
   * Has an empty body because no extensions are declared here, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The full-registry overload only forwards to the lite one, so both kinds of registry get the
    // same treatment.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the top-level AllowPlugin message, assigned in the static block below and read
   * by the message class for reflection.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_AllowPlugin_descriptor;
  /**
   * Wraps the AllowPlugin descriptor with the five accessor names listed below; it is built only
   * after that descriptor is assigned.
   */
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_AllowPlugin_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_AllowPlugin_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_AllowPlugin_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_AllowPlugin_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_AllowPlugin_Response_fieldAccessorTable;

  /**
   * A call from another class first runs this class's static initializer, so the returned
   * descriptor is already built with its options re-read.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Fails class initialization if the protobuf runtime in use is not compatible with the version
    // numbers given here; the last argument names this class in the error.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PluginManagerProto");
    java.lang.String[] descriptorData = {
      "\n\037rpc/plugin/plugin_manager.proto\022\003rpc\032\033go" +
      "ogle/protobuf/empty.proto\032\027rpc/plugin/pl" +
      "ugin.proto\032\025rpc/identifiers.proto\"\224\003\n\013Al" +
      "lowPlugin\022\031\n\006target\030\001 \001(\0132\t.EngineId\022\023\n" +
      "\tsubscribe\030\002 \001(\010H\000\022+\n\007request\030\003 \001(\0132\030.r" +
      "pc.AllowPlugin.RequestH\000\022-\n\010response\030\004 " +
      "\001(\0132\031.rpc.AllowPlugin.ResponseH\000\032\214\001\n\007Req" +
      "uest\022\033\n\006plugin\030\001 \001(\0132\013.rpc.Plugin\022\036\n\npro" +
      "file_id\030\002 \001(\0132\n.ProfileId:D\362\342\032@com.teamd" +
      "ev.jxbrowser.plugin.callback.AllowPlugin" +
      "Callback.Params\032a\n\010Response\022\r\n\005allow\030\001 \001" +
      "(\010:F\362\342\032Bcom.teamdev.jxbrowser.plugin.call" +
      "back.AllowPluginCallback.ResponseB\007\n\005sta" +
      "ge2\177\n\rPluginManager\0225\n\nGetPlugins\022\026.goog" +
      "le.protobuf.Empty\032\017.rpc.PluginList\0227\n\rOn" +
      "AllowPlugin\022\020.rpc.AllowPlugin\032\020.rpc.Allo" +
      "wPlugin(\0010\001B\205\001\n)com.teamdev.jxbrowser.plu" +
      "gin.internal.rpcB\022PluginManagerProto\252\002!Do" +
      "tNetBrowser.Plugin.Internal.Rpc\222\003\t\010\002\302>\004\020" +
      "\003\030\000\222\344\032\022PluginManagerProtob\010editionsp\351\007z\"g" +
      "oogle/protobuf/cpp_features.protoz\021rpc/o" +
      "ptions.proto"
    };
    // Each dependency's getDescriptor() is evaluated while this array is built, so those classes
    // finish initializing before this descriptor is linked against them.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.plugin.internal.rpc.PluginProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // Lookups go by declaration position: AllowPlugin is top-level type 0, Request is its nested
    // type 0 and Response its nested type 1. Reordering the schema without changing these indexes
    // would bind the wrong descriptors.
    internal_static_rpc_AllowPlugin_descriptor = getDescriptor().getMessageType(0);
    // The accessor table uses each name to find the matching reflective methods on the message
    // class, such as getTarget, in the order listed.
    internal_static_rpc_AllowPlugin_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AllowPlugin_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_AllowPlugin_Request_descriptor =
      internal_static_rpc_AllowPlugin_descriptor.getNestedType(0);
    internal_static_rpc_AllowPlugin_Request_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AllowPlugin_Request_descriptor,
        new java.lang.String[] { "Plugin", "ProfileId", });
    internal_static_rpc_AllowPlugin_Response_descriptor =
      internal_static_rpc_AllowPlugin_descriptor.getNestedType(1);
    internal_static_rpc_AllowPlugin_Response_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AllowPlugin_Response_descriptor,
        new java.lang.String[] { "Allow", });
    // Resolves the inherited feature settings of every descriptor in the file before the options
    // are re-read below.
    descriptor.resolveAllFeaturesImmutable();
    // These repeated calls ensure each dependency class is initialized before the option re-read;
    // their return values are not needed.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.plugin.internal.rpc.PluginProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // A fresh registry collects just the option extensions this file uses, so those options can be
    // read as typed extensions instead of unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Each call names a holder class and a static extension field by string, so this class needs
    // no compile-time reference to them.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the file's options with the registry filled above, which makes the custom options
    // readable through the descriptor.
    descriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
