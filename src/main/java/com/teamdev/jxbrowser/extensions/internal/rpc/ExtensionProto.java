package com.teamdev.jxbrowser.extensions.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class ExtensionProto extends GeneratedFile {
  static final Descriptors.Descriptor internal_static_rpc_extensions_OpenExtensionPopup_descriptor;

  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_extensions_OpenExtensionPopup_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_rpc_extensions_OpenExtensionPopup_Request_descriptor;

  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_extensions_OpenExtensionPopup_Request_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_rpc_extensions_OpenExtensionPopup_Response_descriptor;

  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_extensions_OpenExtensionPopup_Response_fieldAccessorTable;

  private static final Descriptors.FileDescriptor descriptor;

  static {
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ExtensionProto");
    String[] descriptorData = {
      "\n\u001drpc/extension/extension.proto\u0012\u000erpc.extensions\u001a\u0015rpc/identifi"
        + "ers.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u00ec\u0002\n\u0012OpenE"
        + "xtensionPopup\u0012\u001c\n\u0006target\u0018\u0001 \u0001(\u000b2\f.ExtensionId\u0012"
        + "\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH\u0000\u0012=\n\u0007request\u0018\u0003 \u0001(\u000b2"
        + "*.rpc.extensions.OpenExtensionPopup.RequestH\u0000\u0012?\n\bresponse"
        + "\u0018\u0004 \u0001(\u000b2+.rpc.extensions.OpenExtensionPopup.ResponseH\u0000\u001a"
        + "\u008d\u0001\n\u0007Request\u0012$\n\u0010popup_browser_id\u0018\u0001 \u0001(\u000b2\n.BrowserI"
        + "d\u0012\u000b\n\u0003url\u0018\u0002 \u0001(\t:O\u00f2\u00e2\u001aKcom.teamdev.jxbrowser.ext"
        + "ensions.callback.OpenExtensionPopupCallback.Params\u001a\n\n\bRespon"
        + "seB\u0007\n\u0005stage2\u0097\u0002\n\tExtension\u00125\n\u0007GetName\u0012\f.ExtensionI"
        + "d\u001a\u001c.google.protobuf.StringValue\u00128\n\nGetVersion\u0012\f.Extensi"
        + "onId\u001a\u001c.google.protobuf.StringValue\u00125\n\tHasAction\u0012\f.ExtensionI"
        + "d\u001a\u001a.google.protobuf.BoolValue\u0012b\n\u0014OnOpenExtensionPopup\u0012\"."
        + "rpc.extensions.OpenExtensionPopup\u001a\".rpc.extensions.OpenExtensi"
        + "onPopup(\u00010\u0001B\u0085\u0001\n-com.teamdev.jxbrowser.extensions.internal.rpc"
        + "B\u000eExtensionProto\u00aa\u0002%DotNetBrowser.Extensions.Internal.Rpc"
        + "\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\u000eExtensionProtob\bedition"
        + "sp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
    };
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      IdentifiersProto.getDescriptor(),
        WrappersProto.getDescriptor(),
      });
    internal_static_rpc_extensions_OpenExtensionPopup_descriptor = getDescriptor().getMessageType(0);
    internal_static_rpc_extensions_OpenExtensionPopup_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_extensions_OpenExtensionPopup_descriptor,
      new String[] { "Target", "Subscribe", "Request", "Response", "Stage",  });
    internal_static_rpc_extensions_OpenExtensionPopup_Request_descriptor = internal_static_rpc_extensions_OpenExtensionPopup_descriptor.getNestedType(0);
    internal_static_rpc_extensions_OpenExtensionPopup_Request_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_extensions_OpenExtensionPopup_Request_descriptor,
      new String[] { "PopupBrowserId", "Url",  });
    internal_static_rpc_extensions_OpenExtensionPopup_Response_descriptor = internal_static_rpc_extensions_OpenExtensionPopup_descriptor.getNestedType(1);
    internal_static_rpc_extensions_OpenExtensionPopup_Response_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_extensions_OpenExtensionPopup_Response_descriptor,
      new String[] {  });
    descriptor.resolveAllFeaturesImmutable();
    IdentifiersProto.getDescriptor();
    WrappersProto.getDescriptor();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }

  private ExtensionProto() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
