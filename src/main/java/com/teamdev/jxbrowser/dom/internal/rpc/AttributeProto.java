package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class AttributeProto extends GeneratedFile {
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "AttributeProto"
    );
  }

  static final Descriptors.Descriptor internal_static_rpc_dom_GetOwnerElementRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_dom_GetOwnerElementRequest_fieldAccessorTable;

  @SuppressWarnings({"CheckReturnValue", "SuppressWarningsDeprecated"})
  private static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
  .internalBuildGeneratedFileFrom(new String[] {
    "\n" +
    "\u0017rpc/dom/attribute.proto\u0012\u0007rpc.dom\u001a\u0015rpc/identifiers.proto\u001a\u0017rpc/dom/node_info.proto\"N\n" +
    "\u0016GetOwnerElementRequest\u0012\u001a\n" +
    "\bframe_id\u0018\u0001 \u0001(\u000b2\b.FrameId\u0012\u0018\n" +
    "\u0007node_id\u0018\u0002 \u0001(\u000b2\u0007.NodeId2R\n" +
    "\tAttribute\u0012E\n" +
    "\u000fGetOwnerElement\u0012\u001f.rpc.dom.GetOwnerElementRequest\u001a\u0011.rpc.dom.NodeInfoBw\n" +
    "&com.teamdev.jxbrowser.dom.internal.rpcB\u000eAttributeProto\u00aa\u0002\u001eDotNetBrowser.Dom.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\u000eAttributeProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
  }, new Descriptors.FileDescriptor[] {
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
    com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor()
  });

  private AttributeProto() {
  }

  static {
    internal_static_rpc_dom_GetOwnerElementRequest_descriptor = getDescriptor().getMessageType(0);
    internal_static_rpc_dom_GetOwnerElementRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_dom_GetOwnerElementRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
