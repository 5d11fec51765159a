/*
 * Builds, once and during static initialization, the file descriptor from which
 * PagesPerSheet.getDescriptor reads its enum type, using serialized descriptor data. After the
 * descriptor is built and its features resolved, an extension registry is filled with optional
 * custom-option extensions, and the descriptor is updated against that registry. Both
 * registerAllExtensions methods add nothing to the registry they are given.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

public final class PagesPerSheetProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * Only the static members are used, so instantiation is blocked.
   */
  private PagesPerSheetProto() {}
  static {
    // Same runtime version check as in PagesPerSheet, run when this class is initialized.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PagesPerSheetProto");
  }
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The full-registry overload casts down, so both routes end in the same empty method.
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
    java.lang.String[] descriptorData = {
      "\n\037rpc/print/pages_per_sheet.proto\022\003rpc*\300" +
      "\001\n\rPagesPerSheet\022\037\n\033PAGES_PER_SHEET_UNSP" +
      "ECIFIED\020\000\022\007\n\003ONE\020\001\022\007\n\003TWO\020\002\022\010\n\004FOUR\020\004\022\007\n" +
      "\003SIX\020\006\022\010\n\004NINE\020\t\022\013\n\007SIXTEEN\020\020\032R\212\343\032)com" +
      ".teamdev.jxbrowser.print.PagesPerSheet\222\343" +
      "\032!DotNetBrowser.Print.PagesPerSheetB\203\001\n(" +
      "com.teamdev.jxbrowser.print.internal.rpcB" +
      "\022PagesPerSheetProto\252\002 DotNetBrowser.Prin" +
      "t.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\022PagesPerS" +
      "heetProtob\beditionsp\351\007z\"google/protobuf/cp" +
      "p_features.protoz\021rpc/options.proto"
    };
    // The dependency array is empty, so the descriptor is built from descriptorData alone.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          });
    // Features are resolved and frozen before the options are updated below.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Registers custom option extensions by holder class and field name, so that the update below
    // can interpret those options in the descriptor rather than leave them unparsed.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options with the filled registry, so it must come after all the
    // registrations above.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
