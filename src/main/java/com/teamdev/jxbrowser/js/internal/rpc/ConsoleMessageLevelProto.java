/*
 * Holds the protobuf file descriptor that ConsoleMessageLevel.getDescriptor reads its enum type
 * from. The descriptor is built once when the class loads, from a serialized form and an empty
 * list of dependencies. A second static block then resolves its features and updates it with a
 * registry of option extensions. No extensions are declared here, so both registerAllExtensions
 * overloads add nothing.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class ConsoleMessageLevelProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  static {
    // Checks the protobuf runtime against these version numbers when the class loads; an
    // incompatible runtime makes initialization fail.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "ConsoleMessageLevelProto");
  }

  /**
   * Private, so the class cannot be instantiated; every member is static.
   */
  private ConsoleMessageLevelProto() {}

  /**
   * The body is empty because this file declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // A full ExtensionRegistry is also an ExtensionRegistryLite, so this overload just forwards to
    // the empty one.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * The strings hold the descriptor in serialized form, and the empty array means no other file
   * descriptors are passed in as dependencies.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(new java.lang.String[] {
      "\n\"rpc/js/console_message_level.proto\022\003r" +
      "pc*\206\002\n\023ConsoleMessageLevel\022%\n!CONSOLE_ME" +
      "SSAGE_LEVEL_UNSPECIFIED\020\000\022\t\n\005DEBUG\020\001\022\007\n\003" +
      "LOG\020\002\022\013\n\007WARNING\020\003\022\032\n\013LEVEL_ERROR\020\004\032\t\232\343\032" +
      "\005Error\022\013\n\007VERBOSE\020\005\032~\212\343\032,com.teamdev.jxb" +
      "rowser.js.ConsoleMessageLevel\222\343\032JDotNetB" +
      "rowser.Browser.Events::ConsoleMessageRec" +
      "eivedEventArgs.MessageLevelB\211\001\n%com.team" +
      "dev.jxbrowser.js.internal.rpcB\030ConsoleMe" +
      "ssageLevelProto\252\002\035DotNetBrowser.Js.Inter" +
      "nal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\030ConsoleMessageLev" +
      "elProtob\010editionsp\351\007z\"google/protobuf/cp" +
      "p_features.protoz\021rpc/options.proto"
    }, new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
    });

  static {
    // Static initializers run in source order, so the descriptor field above is already assigned
    // when this block resolves its features and then updates it.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Each call names a class and a field holding an option extension to put into the registry,
    // which is then passed with the descriptor to internalUpdateFileDescriptor.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpPublicName");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
