/*
 * Builds the protobuf file descriptor for the select-element RPC messages once, at class load, and
 * exposes it along with per-message descriptors and reflection accessor tables. The static block
 * first checks the generated-code version. It then builds the descriptor from an embedded
 * serialized form and four dependency descriptors, and binds the descriptor and table for
 * SetMultipleRequest, GetOptionsRequest and IsMultipleRequest. Last, it re-reads custom options
 * through an extension registry. The package-private static fields are filled only by that block,
 * so they hold values only after this class has initialized.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class SelectElementProto extends GeneratedFile {
  private SelectElementProto() {}
  /**
   * No extensions are declared in this file, so registering adds nothing; the ExtensionRegistry
   * overload just delegates here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_rpc_dom_SetMultipleRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_dom_SetMultipleRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_dom_GetOptionsRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_dom_GetOptionsRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_dom_IsMultipleRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_dom_IsMultipleRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Throws during class loading if the protobuf runtime does not accept this generated code's
    // version, before any descriptor is built.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "SelectElementProto");
    // Serialized descriptor bytes stored as a Java string literal; they must stay byte-exact
    // because the build step parses them.
    java.lang.String[] descriptorData = {
      "\n\034rpc/dom/select_element.proto\022\007rpc.dom\032\033google/protobuf/empty.proto" +
      "\032\036google/protobuf/wrappers.proto\032\027rpc/dom/node_info.proto\032" +
      "\025rpc/identifiers.proto\"\\\n\022SetMultipleRequ" +
      "est\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\030\n\007node_" +
      "id\030\002 \001(\0132\007.NodeId\022\020\n\010multiple\030\003 \001(\b\"I\n\021G" +
      "etOptionsRequest\022\032\n\010frame_id\030\001 \001(\0132\010.Fram" +
      "eId\022\030\n\007node_id\030\002 \001(\0132\007.NodeId\"I\n\021IsMulti" +
      "pleRequest\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022\030\n" +
      "\007node_id\030\002 \001(\0132\007.NodeId2\332\001\n\rSelectElemen" +
      "t\022?\n\nGetOptions\022\032.rpc.dom.GetOptionsRequ" +
      "est\032\025.rpc.dom.NodeInfoList\022D\n\nIsMultiple" +
      "\022\032.rpc.dom.IsMultipleRequest\032\032.google.pr" +
      "otobuf.BoolValue\022B\n\013SetMultiple\022\033.rpc.do" +
      "m.SetMultipleRequest\032\026.google.protobuf.Em" +
      "ptyB\177\n&com.teamdev.jxbrowser.dom.interna" +
      "l.rpcB\022SelectElementProto\252\002\036DotNetBrowse" +
      "r.Dom.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\022Selec" +
      "tElementProtob\beditionsp\351\007z\"google/protob" +
      "uf/cpp_features.protoz\021rpc/options.proto"
    };
    // The dependency descriptors let type references inside the serialized form resolve, so this
    // array must match the imports recorded there.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          NodeInfoProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // Index 0 is the first message in declaration order inside the serialized descriptor, so
    // reordering the messages there would bind the wrong descriptor.
    internal_static_rpc_dom_SetMultipleRequest_descriptor =
      getDescriptor().getMessageType(0);
    // The names are camel-case field names in field order; the table uses them to find the
    // generated accessors reflectively.
    internal_static_rpc_dom_SetMultipleRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_SetMultipleRequest_descriptor,
        new java.lang.String[] { "FrameId", "NodeId", "Multiple", });
    internal_static_rpc_dom_GetOptionsRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_dom_GetOptionsRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetOptionsRequest_descriptor,
        new java.lang.String[] { "FrameId", "NodeId", });
    internal_static_rpc_dom_IsMultipleRequest_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_dom_IsMultipleRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_IsMultipleRequest_descriptor,
        new java.lang.String[] { "FrameId", "NodeId", });
    // Fixes the resolved language features on the descriptor before the dependency touches and the
    // option update below.
    descriptor.resolveAllFeaturesImmutable();
    // Calling each dependency's getDescriptor forces that class to finish its static
    // initialization.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    NodeInfoProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // The options extensions are added by class name, so each one is registered only if its class
    // can be found. The update then re-parses this file's options so those custom values become
    // readable as extensions.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
