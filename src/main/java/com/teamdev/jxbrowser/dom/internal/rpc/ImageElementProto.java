/*
 * Holds the descriptor for a single message type and its accessor table. Both are built once in a
 * static initializer from serialized descriptor data and the descriptors of the two files it
 * imports. The initializer runs in a fixed order: it validates the runtime, builds the descriptor,
 * binds the type by position, resolves features, and then reparses options with custom extensions.
 * Callers reach the result through getDescriptor, and code in this package reads the two
 * package-level fields for reflective field access.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.ui.internal.rpc.BitmapProto;

public final class ImageElementProto extends GeneratedFile {
  private ImageElementProto() {}

  /**
   * The body is empty, so any registry passed in comes back unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    // The cast selects the ExtensionRegistryLite overload; without it this call would bind to this
    // method and recurse.
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  /**
   * Returns the instance built in the static block; the first call forces class initialization and
   * pays the build cost.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static final Descriptors.FileDescriptor descriptor;
  
  static final Descriptors.Descriptor internal_static_rpc_dom_GetImageContentsRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_GetImageContentsRequest_fieldAccessorTable;

  static {
    // Rejects an incompatible protobuf runtime with an exception before any descriptor is built,
    // so class initialization fails early.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ImageElementProto");
    String[] descriptorData = {
      "\n\033rpc/dom/image_element.proto\022\007rpc.dom\032\025rpc/identifiers.proto\032\023rpc/ui/bitmap.proto\"O\n\027G"
        + "etImageContentsRequest\022\032\n\010frame_id\030\001 \001"
        + "(\0132\010.FrameId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId2Q"
        + "\n\014ImageElement\022A\n\020GetImageContents\022 .rpc"
        + ".dom.GetImageContentsRequest\032\013.rpc.Bitma"
        + "pB}\n&com.teamdev.jxbrowser.dom.internal.r"
        + "pcB\021ImageElementProto\252\002\036DotNetBrowser.Do"
        + "m.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\021ImageElementPr"
        + "otob\beditionsp\351\007z\"google/protobuf/cpp_fe"
        + "atures.protoz\021rpc/options.proto"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        IdentifiersProto.getDescriptor(),
        BitmapProto.getDescriptor(),
      });
    // Index 0 is the first message type in declaration order within the descriptor data, so the
    // lookup depends on that order.
    internal_static_rpc_dom_GetImageContentsRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table pairs name i with field i, and FrameId maps by convention to getFrameId,
    // setFrameId and related accessors.
    internal_static_rpc_dom_GetImageContentsRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetImageContentsRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    descriptor.resolveAllFeaturesImmutable();
    // These calls return already-built descriptors; they only ensure the imported classes are
    // initialized.
    IdentifiersProto.getDescriptor();
    BitmapProto.getDescriptor();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Adds the extension only if the named class and field can be loaded reflectively; otherwise
    // it is skipped.
    addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    descriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
  // @@protoc_insertion_point(outer_class_scope)
}
