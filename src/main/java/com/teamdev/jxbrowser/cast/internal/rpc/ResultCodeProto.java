/*
 * Builds the protobuf file descriptor that the ResultCode enum reads its own descriptor from, as
 * enum type 0 of this file. Static initialization runs in order: the runtime version check, then
 * parsing the embedded descriptor data, resolving its features, and updating it with option
 * extensions added through addOptionalExtension. The class is never instantiated, and since it
 * declares no extensions, both registerAllExtensions overloads add nothing.
 */
package com.teamdev.jxbrowser.cast.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;

/**
 * <pre>
 * Result code that reports the status of the Cast API call.
 * </pre>
 */
public final class ResultCodeProto extends GeneratedFile {
  /**
   * Private so the holder cannot be instantiated; every member is static.
   */
  private ResultCodeProto() {}
  static {
    // Runs on class load, ahead of the descriptor block, so an incompatible protobuf runtime fails
    // before any descriptor is built.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ResultCodeProto");
  }
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The full registry is cast to its lite supertype so both overloads share one body, which is
    // empty.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the descriptor built once in the static block below, so no parsing happens on later
    // calls.
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor, kept as string pieces that internalBuildGeneratedFileFrom joins and
    // parses; treat it as opaque.
    String[] descriptorData = {
      "\n\032rpc/cast/result_code.proto\022\010rpc.cast*\272\003" +
      "\n\nResultCode\022\033\n\027RESULT_CODE_UNSPECIFIED\020" +
      "\000\022\021\n\rUNKNOWN_ERROR\020\001\022\006\n\002OK\020\002\022\r\n\tTIMED_" +
      "OUT\020\003\022\032\n\026CAST_SESSION_NOT_FOUND\020\004\022\026\n\022REC" +
      "EIVER_NOT_FOUND\020\005\022\022\n\016INVALID_ORIGIN\020\006\022\031\n" +
      "\025NO_SUPPORTED_PROVIDER\020\007\022\r\n\tCANCELLED\020\010" +
      "\022\037\n\033CAST_SESSION_ALREADY_EXISTS\020\t\022\031\n\025DES" +
      "KTOP_PICKER_FAILED\020\n\022#\n\037CAST_SESSION_ALR" +
      "EADY_TERMINATED\020\013\022\025\n\021REDUNDANT_REQUEST\020\014" +
      "\022\024\n\020USER_NOT_ALLOWED\020\r\022\031\n\025NOTIFICATION_" +
      "DISABLED\020\016\032J\212\343\032%com.teamdev.jxbrowser.ca" +
      "st.ResultCode\222\343\032\035DotNetBrowser.Cast.Resu" +
      "ltCodeBr\n\'com.teamdev.jxbrowser.cast.int" +
      "ernal.rpcB\017ResultCodeProto\252\002\026DotNetBrows" +
      "er.Cast.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\017ResultCodeP" +
      "rotob\beditionsp\351\007z\"google/protobuf/cpp_f" +
      "eatures.protoz\021rpc/options.proto"
    };
    // The empty dependency array builds the descriptor without linking it to any other file
    // descriptor.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[0]);
    descriptor.resolveAllFeaturesImmutable();
    // A fresh registry receives the option extensions, and the update step then reparses the
    // descriptor's options against it so they read as typed extensions.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
