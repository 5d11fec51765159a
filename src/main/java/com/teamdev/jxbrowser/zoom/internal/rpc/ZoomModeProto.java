/*
 * Holds the file-level protobuf descriptor that ZoomMode reads its enum type from. The descriptor
 * is built once in a static initializer from the embedded serialized data, with no dependency
 * descriptors passed in. After building, its features are resolved, and the custom option
 * extensions that can be found by class name are registered and applied to the descriptor's
 * options. The class declares no extensions of its own, so the registerAllExtensions methods add
 * nothing.
 */
package com.teamdev.jxbrowser.zoom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class ZoomModeProto extends GeneratedFile {
  private ZoomModeProto() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ZoomModeProto");
  }
  /**
   * Empty because no extensions are declared here; the ExtensionRegistry overload only forwards to
   * this one.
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
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\030rpc/zoom/zoom_mode.proto\022\003rpc*\216\001\n\010ZoomM" +
      "ode\022\031\n\025ZOOM_MODE_UNSPECIFIED\020\000\022\016\n\nPER_OR" +
      "IGIN\020\001\022\017\n\013PER_BROWSER\020\002\032F\212\343\032#com.teamdev." +
      "jxbrowser.zoom.ZoomMode\222\343\032\033DotNetBrowser." +
      "Zoom.ZoomModeBw\n\'com.teamdev.jxbrowser.z" +
      "oom.internal.rpcB\rZoomModeProto\252\002\037DotNet" +
      "Browser.Zoom.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222" +
      "\344\032\rZoomModeProtob\beditionsp\351\007z\"google/pr" +
      "otobuf/cpp_features.protoz\021rpc/options.p" +
      "roto"
    };
    // The empty dependency array means the serialized data is built into a descriptor without
    // linking any other file descriptors.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[0]);
    descriptor.resolveAllFeaturesImmutable();
    // Each addOptionalExtension call names an extension by class and field, and the extension is
    // added only when that class can be found.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options against the registry, so recognized custom options become
    // typed extensions instead of staying unknown fields.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
