/*
 * Builds and holds the protobuf file descriptor that `CaptureSourceType.getDescriptor` reads its
 * enum type from. The static blocks run once, on first use of the class. They check the runtime
 * version, then parse the embedded serialized descriptor with no dependency descriptors, then
 * resolve its features, then register option extensions by class and field name. The last step
 * lets the descriptor's custom options be read as typed values. Callers need only `getDescriptor`;
 * the registration methods add nothing because no extensions are declared here.
 */
package com.teamdev.jxbrowser.capture.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

@SuppressWarnings({"javadoc", "all"})
public final class CaptureSourceTypeProto extends GeneratedFile {
  private CaptureSourceTypeProto() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CaptureSourceTypeProto");
  }
  // Empty because this descriptor declares no extensions.
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload, so both entry points behave the same.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  // Assigned exactly once in the static block below and non-null after class initialization.
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor split into string chunks; any change to these bytes changes what is
    // parsed, so it must stay intact.
    String[] descriptorData = {
      "\n%rpc/capture/capture_source_type.proto\022\013rpc.captu" +
      "re*\302\001\n\021CaptureSourceType\022#\n\037CAPTURE_SOURCE_T" +
      "YPE_UNSPECIFIED\020\000\022\n\n\006SCREEN\020\001\022\026\n\022APPLICATI" +
      "ON_WINDOW\020\002\022\013\n\007BROWSER\020\003\032W\212\343\032/com.teamdev" +
      ".jxbrowser.capture.CaptureSourceType\222\343\032 D" +
      "otNetBrowser.Capture.SourceTypeB\217\001\n*com.t" +
      "eamdev.jxbrowser.capture.internal.rpcB\026Ca" +
      "ptureSourceTypeProto\252\002\"DotNetBrowser.capt" +
      "ure.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\026CaptureSour" +
      "ceTypeProtob\beditionsp\351\007z\"google/protobuf" +
      "/cpp_features.protoz\021rpc/options.proto"
    };
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Resolves the descriptor's features before registration and before other descriptors read it.
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // The option holder class and field are named as strings, so this class has no compile-time
    // reference to them.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options with the registry so the registered custom options become
    // readable as extensions.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
