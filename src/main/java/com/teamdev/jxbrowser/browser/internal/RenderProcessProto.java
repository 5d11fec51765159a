/*
 * Builds and exposes the protobuf file descriptor for a message whose Java field accessors are
 * UsedHeapSize and ExternalMemory. The static initializer checks the protobuf runtime, parses the
 * serialized descriptor against the Empty dependency, and derives the message descriptor and its
 * field accessor table. It then resolves features and reparses options through an extension
 * registry. Message classes in the package read the package-private fields, and getDescriptor
 * returns the one shared instance.
 */
package com.teamdev.jxbrowser.browser.internal;

public final class RenderProcessProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private RenderProcessProto() {}

  /**
   * No extensions are registered, so this does nothing; the full-registry overload only delegates
   * here.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Filled once during static initialization from the first message type in the file.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_browser_HeapStats_descriptor;
  /**
   * Built from the message descriptor and the accessor names, whose order must follow the
   * message's field order.
   */
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_browser_HeapStats_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Class initialization fails here if the linked protobuf runtime is incompatible with this
    // class.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      36,
      0,
      "",
      "RenderProcessProto");
    // Serialized descriptor split over concatenated literals; every byte must stay exact or
    // parsing fails.
    java.lang.String[] descriptorData = {
      "\n rpc/browser/render_process.proto\022\013rpc.browser\032" +
      "\033google/protobuf/empty.proto\"<\n\tHeapStats" +
      "\022\026\n\016used_heap_size\030\001 \001(\003\022\027\n\017external_memo" +
      "ry\030\002 \001(\0032\221\001\n\rRenderProcess\022>\n\014GetHeap" +
      "Stats\022\026.google.protobuf.Empty\032\026.rpc.brows" +
      "er.HeapStats\022@\n\016CollectGarbage\022\026.google" +
      ".protobuf.Empty\032\026.google.protobuf.Empty" +
      "B\203\001\n&com.teamdev.jxbrowser.browser.intern" +
      "alB\022RenderProcessProto\252\002\"DotNetBrowser.Br" +
      "owser.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\022Rend" +
      "erProcessProtob\beditionsp\351\007z\"google/protob" +
      "uf/cpp_features.protoz\021rpc/options.proto"
    };
    // The dependency array supplies the Empty descriptor that the serialized data imports, so its
    // types resolve during the build.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
        });
    internal_static_rpc_browser_HeapStats_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_browser_HeapStats_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_browser_HeapStats_descriptor,
        new java.lang.String[] { "UsedHeapSize", "ExternalMemory", });
    // Features are resolved once the descriptor and accessor table exist, making them immutable
    // before any message uses them.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Reparses the descriptor's options with the registry so custom option values can be read as
    // extensions.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
