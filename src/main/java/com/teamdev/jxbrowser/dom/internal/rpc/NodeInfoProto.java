/*
 * Holds the protobuf file descriptor for the node-info messages and the tables their message
 * classes use for reflective field access. Class loading first checks the protobuf runtime
 * version. It then builds the descriptor from its serialized form, linking it to the NodeTypeProto
 * and IdentifiersProto descriptors it refers to. Message types 0 and 1 each get a field accessor
 * table, keyed by the names NodeId, NodeType, TagName and JsObjectId, and by NodeInfo. Last,
 * custom options are attached and the descriptor's options are re-read with them.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class NodeInfoProto extends GeneratedFile {
  private NodeInfoProto() {}

  static {
    // Static blocks run in textual order, so this check runs before the descriptor is built; if
    // the bundled runtime cannot serve code made for 4.36.0 it throws, and the class fails to
    // initialize.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "NodeInfoProto");
  }

  /**
   * Package-private so classes in this package can reach them; like the descriptors below, they
   * are assigned only in the second static block.
   */
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_dom_NodeInfo_fieldAccessorTable;

  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_dom_NodeInfoList_fieldAccessorTable;

  /**
   * Empty because this file declares no extensions, so there is nothing to add to the registry.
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

  static final Descriptors.Descriptor internal_static_rpc_dom_NodeInfo_descriptor;

  static final Descriptors.Descriptor internal_static_rpc_dom_NodeInfoList_descriptor;

  static {
    // Serialized descriptor split across string literals; each char stands for one byte, so any
    // edit must keep it byte-exact.
    String[] descriptorData = {
      "\n\027rpc/dom/node_info.proto\022\007rpc.dom\032\027rpc/d" +
      "om/node_type.proto\032\025rpc/identifiers.prot" +
      "o\"\177\n\010NodeInfo\022\030\n\007node_id\030\001 \001(\0132\007.NodeId\022" +
      "$\n\tnode_type\030\002 \001(\0162\021.rpc.dom.NodeType\022\020\n" +
      "\010tag_name\030\003 \001(\t\022!\n\014js_object_id\030\004 \001(\0132\013." +
      "JsObjectId\"4\n\014NodeInfoList\022$\n\tnode_info\030" +
      "\001 \003(\0132\021.rpc.dom.NodeInfoBu\n&com.teamdev.j" +
      "xbrowser.dom.internal.rpcB\rNodeInfoProto" +
      "\252\002\036DotNetBrowser.Dom.Internal.Rpc\222\003\t\010\002\302>" +
      "\004\020\003\030\000\222\344\032\rNodeInfoProtob\beditionsp\351\007z\"go" +
      "ogle/protobuf/cpp_features.protoz\021rpc/op" +
      "tions.proto",
    };
    // The dependency descriptors are passed in so type references inside the serialized data
    // resolve; calling their getDescriptor also forces those outer classes to initialize first.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          NodeTypeProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
        });
    // getMessageType indexes follow message order in the descriptor, 0 here and 1 below, and each
    // names array is paired with that message's fields by position, so reordering names would bind
    // accessors to the wrong fields.
    internal_static_rpc_dom_NodeInfo_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_dom_NodeInfo_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_NodeInfo_descriptor,
        new String[] { "NodeId", "NodeType", "TagName", "JsObjectId", });
    internal_static_rpc_dom_NodeInfoList_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_dom_NodeInfoList_fieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_NodeInfoList_descriptor,
        new String[] { "NodeInfo", });
    // Fixes the resolved features on every descriptor in the file before it is shared.
    descriptor.resolveAllFeaturesImmutable();
    // Results are discarded; these calls only make sure both dependency classes are initialized.
    NodeTypeProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    // Options are named by class name and static field name rather than by direct reference to
    // their holder classes.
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
