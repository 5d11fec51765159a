/*
 * Holds the file descriptor for the media stream type schema, which MediaStreamType.getDescriptor
 * reads through getDescriptor to find its enum type at index 0. Static initializers run in textual
 * order, so the runtime version check runs first and a mismatched protobuf runtime fails before
 * the descriptor is built. The second static block builds the descriptor from the embedded
 * serialized data, resolves its features, and then links it against a registry of custom option
 * extensions.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

public final class MediaStreamTypeProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private MediaStreamTypeProto() {}
  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "MediaStreamTypeProto");
  }
  /**
   * The body is empty, so both overloads register nothing.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload above; without it this call would resolve to itself and
    // recurse.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    String[] descriptorData = {
      "\n#rpc/browser/media_stream_type.proto\022\003rpc*" +
      "\212\001\n\017MediaStreamType\022\t\n\005AUDIO\020\000\022\t\n\005VIDEO\020\001" +
      "\032a\212\343\032-com.teamdev.jxbrowser.browser.MediaS" +
      "treamType\222\343\032,DotNetBrowser.Browser.Events" +
      ".MediaStreamTypeB\213\001\n*com.teamdev.jxbrowse" +
      "r.browser.internal.rpcB\024MediaStreamTypeP" +
      "roto\252\002\"DotNetBrowser.Browser.Internal.Rpc" +
      "\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\024MediaStreamTypeProtob\010editi" +
      "onsp\351\007z\"google/protobuf/cpp_features.prot" +
      "oz\021rpc/options.proto",
    };
    // The empty dependency array means the descriptor is built from the embedded data alone.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[0]);
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Each call names an options holder class and an extension field to add to the registry.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Reparses the descriptor's options with the registry, so the extensions added above are read
    // as known fields rather than unknown ones.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
