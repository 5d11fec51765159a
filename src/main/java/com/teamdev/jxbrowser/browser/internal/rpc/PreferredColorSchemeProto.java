/*
 * Builds the protobuf file descriptor for an RPC file that imports nothing, and exposes it through
 * getDescriptor() only, since the class keeps no message descriptors or accessor tables. The
 * static initializer checks the runtime version and parses the serialized bytes with an empty
 * dependency list. It then resolves features and re-parses custom options, including
 * csharpEnumType, against a registry of optional extensions.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class PreferredColorSchemeProto extends
    GeneratedFile {
  private PreferredColorSchemeProto() {}
  /**
   * Registers nothing. The ExtensionRegistry overload casts and delegates here, so both overloads
   * leave the registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Throws during class initialization if the protobuf runtime present cannot serve code built
    // for 4.36.0.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PreferredColorSchemeProto");
      // Serialized file descriptor held as string literals, one byte per char.
      String[] descriptorData = {
        "\n(rpc/browser/preferred_color_scheme.proto" +
        "\022\013rpc.browser*\203\001\n\024PreferredColorScheme\022&\n" +
        "\"PREFERRED_COLOR_SCHEME_UNSPECIFIED\020\000\022\010\n" +
        "\004DARK\020\001\022\t\n\005LIGHT\020\002\032.\222\343\032*DotNetBrowser.Br" +
        "owser.PreferredColorSchemeB\225\001\n*com.teamd" +
        "ev.jxbrowser.browser.internal.rpcB\031Prefe" +
        "rredColorSchemeProto\252\002\"DotNetBrowser.Bro" +
        "wser.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\031Preferre" +
        "dColorSchemeProtob\beditionsp\351\007z\"google/p" +
        "rotobuf/cpp_features.protoz\021rpc/options." +
        "proto"
      };
    // No dependencies are passed, so building this descriptor initializes no other descriptor
    // class.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Resolves edition features once parsing is done and makes them immutable.
    descriptor.resolveAllFeaturesImmutable();
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    // Same optional registration as the other files, but csharpEnumType appears here and javaType
    // does not. Classes that cannot be loaded are skipped, and the options are then re-parsed
    // against the registry.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
