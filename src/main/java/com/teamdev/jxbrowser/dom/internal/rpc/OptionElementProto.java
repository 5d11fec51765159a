/*
 * Builds the protobuf file descriptor for the option-element request messages and the accessor
 * tables their classes use for reflective field access. Class loading checks the runtime version,
 * then parses the serialized descriptor against three dependencies: protobuf's Empty and wrapper
 * type files and the shared identifiers file. Message 0 gets accessors for FrameId and NodeId, and
 * message 1 for FrameId, NodeId and Selected. Custom options are then attached by class and field
 * name, and the descriptor's options are re-read with them.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class OptionElementProto extends GeneratedFile {
  private OptionElementProto() {}

  static {
    // Runs before the descriptor block because static blocks execute in order; a runtime that
    // cannot serve code made for 4.36.0 makes it throw.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "OptionElementProto");
  }

  /**
   * Package-private so classes in this package can reach them; assigned only in the descriptor
   * block below.
   */
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_dom_IsSelectedRequest_fieldAccessorTable;

  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_dom_SetSelectedRequest_fieldAccessorTable;

  /**
   * Empty because this file declares no extensions.
   */
  public static void registerAllExtensions(
                     ExtensionRegistryLite registry) {
  }

  /**
   * A full registry is also a lite one, so this only forwards to the empty lite overload.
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

  static final Descriptors.Descriptor internal_static_rpc_dom_IsSelectedRequest_descriptor;

  static final Descriptors.Descriptor internal_static_rpc_dom_SetSelectedRequest_descriptor;

  static {
    // Serialized descriptor split across string literals; each char stands for one byte, so any
    // change must keep it byte-exact.
    String[] descriptorData = {
      "\n\034rpc/dom/option_element.proto\022\007rpc.dom\032\033" +
      "google/protobuf/empty.proto\032\036google/proto" +
      "buf/wrappers.proto\032\025rpc/identifiers.prot" +
      "o\"I\n\021IsSelectedRequest\022\032\n\010frame_id\030\001 \001(\0132" +
      "\010.FrameId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"\\\n\022S" +
      "etSelectedRequest\022\032\n\010frame_id\030\001 \001(\0132\010.Fr" +
      "ameId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\022\020\n\010select" +
      "ed\030\003 \001(\0102\231\001\n\rOptionElement\022D\n\nIsSelected" +
      "\022\032.rpc.dom.IsSelectedRequest\032\032.google.pr" +
      "otobuf.BoolValue\022B\n\013SetSelected\022\033.rpc.do" +
      "m.SetSelectedRequest\032\026.google.protobuf.Em" +
      "ptyB\177\n&com.teamdev.jxbrowser.dom.interna" +
      "l.rpcB\022OptionElementProto\252\002\036DotNetBrowse" +
      "r.Dom.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\022Option" +
      "ElementProtob\beditionsp\351\007z\"google/protob" +
      "uf/cpp_features.protoz\021rpc/options.prot" +
      "o",
    };
    // Every file whose types the serialized data refers to must be listed here, or the descriptor
    // cannot be built; their getDescriptor calls also initialize those classes first.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          WrappersProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
        });
    // getMessageType indexes follow message order in the descriptor: 0 for the is-selected
    // request, 1 for the set-selected request below.
    internal_static_rpc_dom_IsSelectedRequest_descriptor =
      getDescriptor().getMessageType(0);
    // Names pair with fields by position, so FrameId goes with field 0 and NodeId with field 1;
    // reordering the array would bind accessors to the wrong fields.
    internal_static_rpc_dom_IsSelectedRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsSelectedRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_SetSelectedRequest_descriptor =
      getDescriptor().getMessageType(1);
    // Same positional pairing, with a third name, Selected, for the extra field this request
    // carries.
    internal_static_rpc_dom_SetSelectedRequest_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_SetSelectedRequest_descriptor,
        new String[] { "FrameId", "NodeId", "Selected", });
    // Fixes the resolved features on every descriptor in the file before it is shared.
    descriptor.resolveAllFeaturesImmutable();
    // Results are unused; these calls only make sure the three dependency classes are initialized.
    EmptyProto.getDescriptor();
    WrappersProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    // Holder classes are named as strings, so this file needs no direct reference to them.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-reads the descriptor's options with the registry so the registered custom options become
    // typed extensions rather than unknown fields.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

}
