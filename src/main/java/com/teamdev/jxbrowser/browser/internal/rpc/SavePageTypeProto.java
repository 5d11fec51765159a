/*
 * Builds the protobuf file descriptor that SavePageType reads its enum descriptor from (enum type
 * index 0), once, in this class's static initializer, and returns it from getDescriptor. The
 * descriptor is parsed from an embedded serialized form with no dependency files, then updated
 * with a registry of custom option extensions so their values can be read from it.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

public final class SavePageTypeProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Private so the class is used only through its static members.
   */
  private SavePageTypeProto() {}
  static {
    // Runs at class load, before the descriptor is built, so a protobuf runtime that rejects
    // generated code for 4.36.0 fails initialization here.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "SavePageTypeProto");
  }
  /**
   * No extensions are declared for this file, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry extends ExtensionRegistryLite, so the full registry goes through the same
    // empty overload.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes split into string literals; only the protobuf runtime interprets
    // them.
    java.lang.String[] descriptorData = {
      "\n" +
      " rpc/browser/save_page_type.proto\022\003rpc*\330" +
      "\001\n" +
      "\014SavePageType\022\036\n" +
      "\032SAVE_PAGE_TYPE_UNSPECIFIED\020\000\022\027\n" +
      "\tONLY_HTML\020\001\032\010\232\343\032\004Html\022#\n" +
      "\rCOMPLETE_HTML\020\002\032\020\232\343\032\014CompletePage\022\024\n" +
      "\005MHTML\020\003\032\t\232\343\032\005MHtml\032T\212\343\032*com.teamdev.jxb" +
      "rowser.browser.SavePageType\222\343\032\"DotNetBro" +
      "wser.Browser.SavePageTypeB\205\001\n" +
      "*com.teamdev.jxbrowser.browser.internal.rpcB\021S" +
      "avePageTypeProto\252\002\"DotNetBrowser.Browser" +
      ".Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\021SavePageTy" +
      "peProtob\beditionsp\351\007z\"google/protobuf/cp" +
      "p_features.protoz\021rpc/options.proto"
    };
    // The empty array means the descriptor is resolved without linking any dependency file
    // descriptors.
    descriptor =
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          });
    descriptor.resolveAllFeaturesImmutable();
    // Collects the custom option extensions named below, each given by an outer class name and a
    // field name.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options with this registry, so custom option values become
    // readable as extensions.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
