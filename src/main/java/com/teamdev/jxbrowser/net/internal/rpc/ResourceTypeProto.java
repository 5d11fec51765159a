/*
 * Holds the file descriptor of the resource-type schema, whose enum type at index 0 is what
 * ResourceType.getDescriptor() reads. Class initialization checks the runtime version, parses the
 * embedded schema with no dependency descriptors, and resolves edition features. It then re-reads
 * options with four custom-option extensions so the enum's descriptor carries them.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

public final class ResourceTypeProto extends
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private ResourceTypeProto() {
  }

  static {
    // This block runs first in textual order and fails class initialization if the runtime is not
    // compatible with protobuf 4.36.0.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ResourceTypeProto");
  }

  /**
   * The body is empty, so any registry, null included, is left unchanged.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // Without this cast the call would bind to this same overload and recurse until the stack
    // overflows.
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
    // The schema bytes are split across literals and joined before parsing; the split points have
    // no meaning.
    String[] descriptorData = {
      "\n\033rpc/net/resource_type.proto\022\007rpc.net*\305" +
      "\003\n\014ResourceType\022\035\n\031RESOURCE_TYPE_UNSPECIF" +
      "IED\020\000\022\016\n\nMAIN_FRAME\020\001\022\r\n\tSUB_FRAME\020\002\022\016\n\n" +
      "STYLESHEET\020\003\022\n\n\006SCRIPT\020\004\022\t\n\005IMAGE\020\005\022\021\n\rFO" +
      "NT_RESOURCE\020\006\022\020\n\014SUB_RESOURCE\020\007\022\n\n\006OBJEC" +
      "T\020\010\022\t\n\005MEDIA\020\t\022\n\n\006WORKER\020\n\022\021\n\rSHARED_WORK" +
      "ER\020\013\022\014\n\010PREFETCH\020\014\022\013\n\007FAVICON\020\r\022\007\n\003XHR\020\016" +
      "\022\010\n\004PING\020\017\022\022\n\016SERVICE_WORKER\020\020\022\016\n\nCSP_RE" +
      "PORT\020\021\022\023\n\017PLUGIN_RESOURCE\020\022\022\026\n\022PRELOAD_M" +
      "AIN_FRAME\020\023\022\025\n\021PRELOAD_SUB_FRAME\020\024\022\010\n\004JSO" +
      "N\020\025\032U\212\343\032&com.teamdev.jxbrowser.net.Resourc" +
      "eType\222\343\032\'DotNetBrowser.Net.Handlers.Resou" +
      "rceTypeB}\n&com.teamdev.jxbrowser.net.inte" +
      "rnal.rpcB\021ResourceTypeProto\252\002\036DotNetBrows" +
      "er.Net.Internal.Rpc\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\021Resourc" +
      "eTypeProtob\beditionsp\351\007z\"google/protobuf/" +
      "cpp_features.protoz\021rpc/options.proto"
    };
    // The dependency array is empty, so no other descriptor class is initialized first and all
    // references must resolve within this schema.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Features are resolved before the options are updated below.
    descriptor.resolveAllFeaturesImmutable();
    // The registry names two C# naming options, a Java enum-type option and the C++ feature set.
    // internalUpdateFileDescriptor re-parses the options with these so they are no longer unknown
    // fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
