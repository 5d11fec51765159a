/*
 * Builds and holds the protobuf file descriptor behind the DisplayMode enum, whose getDescriptor
 * takes enum type 0 from it. Static initialization runs in textual order: the runtime version
 * check, then the descriptor field, then the block that resolves features and re-reads options
 * through an extension registry.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

public final class DisplayModeProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Private so the class is never instantiated; only its static members are used.
   */
  private DisplayModeProto() {}
  static {
    // Checks generated-code version 4.36.0 against the bundled runtime; this runs before the
    // descriptor field below is initialized.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "DisplayModeProto");
  }

  /**
   * Empty because this proto file declares no extensions of its own.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the lite overload, so both registry kinds share one body.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Parsed from the embedded serialized descriptor with an empty dependency array.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(new String[] {
      "\n" +
      "\036rpc/browser/display_mode.proto\022\013rpc.bro" +
      "wser*\227\001\n" +
      "\013DisplayMode\022\034\n" +
      "\030DISPLAY_MODE_UNSPECIFIED\020\000\022\013\n" +
      "\007BROWSER\020\001\022\016\n" +
      "\n" +
      "MINIMAL_UI\020\002\022\016\n" +
      "\n" +
      "STANDALONE\020\003\022\016\n" +
      "\n" +
      "FULLSCREEN\020\004\032-\212\343\032)com.teamdev.jxbrows" +
      "er.browser.DisplayModeB\203\001\n" +
      "*com.teamdev.jxbrowser.browser.internal.rpcB\020" +
      "DisplayModeProto\252\002\"DotNetBrowser.Browser.Internal.Rpc" +
      "\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\020DisplayModeProto" +
      "b\beditionsp\351\007z\"google/protobuf/cpp_features.proto" +
      "z\021rpc/options.proto"
    }, new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[0]);
  static {
    // Must run after the descriptor field initializer, which precedes this block in the file.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry = com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
      // Custom option extensions are named by class and field so the descriptor's options can be
      // re-read with them.
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Applies the registry to the already built descriptor.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
