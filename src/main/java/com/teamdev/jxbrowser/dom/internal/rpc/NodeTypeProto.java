/*
 * Builds the protobuf file descriptor that holds the NodeType enum definition, which
 * NodeType.getDescriptor reads as enum type 0. Class loading checks the protobuf runtime version,
 * then parses the serialized descriptor with no dependencies. It then attaches four custom options
 * by class and field name and re-reads the descriptor's options with them. The file declares no
 * extensions and no message accessor tables.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class NodeTypeProto extends GeneratedFile {
  private NodeTypeProto() {}

  static {
    // Static blocks run in order, so this check precedes building the descriptor; a runtime that
    // cannot serve code made for 4.36.0 makes it throw and the class fails to initialize.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "NodeTypeProto");
  }

  /**
   * Empty because this file declares no extensions.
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
    // Serialized descriptor split across string literals; each char stands for one byte, so edits
    // must keep it byte-exact.
    String[] descriptorData = {
      "\n\027rpc/dom/node_type.proto\022\007rpc.dom*\264\002\n\010NodeT" +
      "ype\022\031\n\025NODE_TYPE_UNSPECIFIED\020\000\022\020\n\014ELEMENT" +
      "_NODE\020\001\022\022\n\016ATTRIBUTE_NODE\020\002\022\r\n\tTEXT_NODE\020" +
      "\003\022\027\n\023C_DATA_SECTION_NODE\020\004\022 \n\034PROCESSING_" +
      "INSTRUCTIONS_NODE\020\005\022\020\n\014COMMENT_NODE\020\006\022\021\n\r" +
      "DOCUMENT_NODE\020\007\022\026\n\022DOCUMENT_TYPE_NODE\020\010\022\032" +
      "\n\026DOCUMENT_FRAGMENT_NODE\020\t\032D\212\343\032\"com.tea" +
      "mdev.jxbrowser.dom.NodeType\222\343\032\032DotNetBro" +
      "wser.Dom.NodeTypeBu\n&com.teamdev.jxbrows" +
      "er.dom.internal.rpcB\rNodeTypeProto\252\002\036Dot" +
      "NetBrowser.Dom.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000" +
      "\222\344\032\rNodeTypeProtob\beditionsp\351\007z\"google/pr" +
      "otobuf/cpp_features.protoz\021rpc/options.p" +
      "roto",
    };
    // The dependency array is empty, so this descriptor needs no other file built first, and
    // NodeInfoProto can list it as one of its dependencies.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Fixes the resolved features before the descriptor is shared with NodeType and NodeInfoProto.
    descriptor.resolveAllFeaturesImmutable();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Four options are registered, each by holder class name and static field name, not by direct
    // reference.
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpEnumType");
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaEnumType");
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
