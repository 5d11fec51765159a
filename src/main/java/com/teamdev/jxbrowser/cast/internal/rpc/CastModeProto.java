/*
 * Builds and holds, once during class initialization, the protobuf file descriptor from which
 * CastMode.getDescriptor takes its enum type at index 0. The static blocks run in order: check the
 * runtime version, build the descriptor from embedded data, resolve its features, then reparse
 * custom options with an extension registry.
 */
package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class CastModeProto extends GeneratedFile {
  private CastModeProto() {}

  static {
    // Fails class initialization if the protobuf runtime is incompatible with the generator
    // version given here.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CastModeProto");
  }

  public static void registerAllExtensions(
    ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload, which registers nothing, so either overload leaves the
   * registry unchanged.
   */
  public static void registerAllExtensions(
    ExtensionRegistry registry) {
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  private static final Descriptors.FileDescriptor
      descriptor;

  static {
    String[] descriptorData = {
      "\n\030rpc/cast/cast_mode.proto\022\010rpc.cast*\255\001\n\010" +
      "CastMode\022\031\n\025CAST_MODE_UNSPECIFIED\020\000\022\020\n\014PR" +
      "ESENTATION\020\001\022\013\n\007BROWSER\020\002\022\n\n\006SCREEN\020\003\022\023\n\017" +
      "REMOTE_PLAYBACK\020\004\032F\212\343\032#com.teamdev.jxbrows" +
      "er.cast.CastMode\222\343\032\033DotNetBrowser.Cast.Ca" +
      "stModeBn\n\'com.teamdev.jxbrowser.cast.inte" +
      "rnal.rpcB\rCastModeProto\252\002\026DotNetBrowser.C" +
      "ast.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\rCastModeProtob\beditions" +
      "p\351\007z\"google/protobuf/cpp_features.protoz\021" +
      "rpc/options.proto"
    };
    // The empty array means the descriptor is built without linking any dependency descriptors.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    descriptor.resolveAllFeaturesImmutable();
    {
      // Each custom option is found by its holder class and field name, and the descriptor is then
      // reparsed with these extensions so those options become readable.
      ExtensionRegistry extensions = ExtensionRegistry.newInstance();
      addOptionalExtension(extensions, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
      addOptionalExtension(extensions, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
      addOptionalExtension(extensions, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
      addOptionalExtension(extensions, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
      Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, extensions);
    }
  }
}
