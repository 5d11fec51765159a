/*
 * Builds the protobuf file descriptor for the schema that holds the PluginType enum. The schema
 * has no messages, so this class sets up no message descriptors or accessor tables.
 * PluginType.getDescriptor() fetches the enum as enum type 0 of the descriptor returned here.
 */
package com.teamdev.jxbrowser.plugin.internal.rpc;

public final class PluginTypeProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private PluginTypeProto() {}
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Forwards to the lite overload, which adds nothing because this schema declares no extensions.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * PluginProto and PluginType both call this, and the first call runs the static block below.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Fails class initialization when the runtime is incompatible with the numbers given, before
    // any descriptor is built.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PluginTypeProto");
    java.lang.String[] descriptorData = {
      "\n\034rpc/plugin/plugin_type.proto\022\003rpc*\253\001\n\n" +
      "PluginType\022\033\n\027PLUGIN_TYPE_UNSPECIFIED\020\000\022" +
      "\022\n\016BROWSER_PLUGIN\020\001\022\033\n\027BROWSER_INTERNAL_" +
      "PLUGIN\020\002\032O\212\343\032\'com.teamdev.jxbrowser.plug" +
      "in.PluginType\222\343\032 DotNetBrowser.Plugins.P" +
      "luginTypeB\177\n)com.teamdev.jxbrowser.plugi" +
      "n.internal.rpcB\017PluginTypeProto\252\002!DotNet" +
      "Browser.Plugin.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030" +
      "\000\222\344\032\017PluginTypeProtob\010editionsp\351\007z\"googl" +
      "e/protobuf/cpp_features.protoz\021rpc/optio" +
      "ns.proto"
    };
    // The dependency array is empty, so no other descriptor class needs to be initialized before
    // this one is built.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Resolves features for the enum and its values before the options are re-read.
    descriptor.resolveAllFeaturesImmutable();
    // The registry collects the option extensions this file uses so its options can be read as
    // typed extensions.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Four option extensions, including the two enum-type ones, are registered by class and field
    // name before the options are re-read.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the options with the filled registry so the enum's custom options become visible on
    // its descriptor.
    descriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
