/*
 * Builds, at class load, the file descriptor for the web-page RPC. It defines the SavePage
 * message, with browser id, target file path, target folder path and type, and the WebPage service
 * that WebPageStub calls through. The static block validates the runtime, parses the serialized
 * data against four dependencies, binds the SavePage accessor table, resolves features, and then
 * attaches options.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.FileProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class WebPageProto extends GeneratedFile {
  private WebPageProto() {}
  /**
   * Empty because this file declares no extensions; the full-registry overload below funnels into
   * it.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Bound to message index 0, the only message type this file looks up.
   */
  static final Descriptors.Descriptor internal_static_rpc_SavePage_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SavePage_fieldAccessorTable;

  /**
   * WebPageStub reads service 0 from this descriptor, so that service's method order fixes the
   * indexes the stub passes to the channel.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Throws if the protobuf runtime cannot support code of version 4.36.0, before the descriptor
    // bytes are parsed.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "WebPageProto");
      String[] descriptorData = {
        "\n\032rpc/browser/web_page.proto\022\003rpc\032\036google/" +
        "protobuf/wrappers.proto\032\030rpc/io/file_sys" +
        "tem.proto\032 rpc/browser/save_page_type.pr" +
        "oto\032\025rpc/identifiers.proto\"\241\001\n\010SavePage\022\036" +
        "\n\nbrowser_id\030\001 \001(\0132\n.BrowserId\022\'\n\020targe" +
        "t_file_path\030\002 \001(\0132\r.rpc.FilePath\022+\n\022targ" +
        "et_folder_path\030\003 \001(\0132\017.rpc.FolderPath\022\037\n" +
        "\004type\030\004 \001(\0162\021.rpc.SavePageType2\246\001\n\007WebPa" +
        "ge\0222\n\006GetUrl\022\n.BrowserId\032\034.google.protobu" +
        "f.StringValue\0224\n\010GetTitle\022\n.BrowserId\032\034." +
        "google.protobuf.StringValue\0221\n\004Save\022\r.rp" +
        "c.SavePage\032\032.google.protobuf.BoolValueB{" +
        "\n*com.teamdev.jxbrowser.browser.internal" +
        ".rpcB\014WebPageProto\252\002\"DotNetBrowser.Brows" +
        "er.Internal.Rpc\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\014WebPagePr" +
        "otob\beditionsp\351\007z\"google/protobuf/cpp_f" +
        "eatures.protoz\021rpc/options.proto"
      };
    // The dependency array must correspond to the imports in the serialized data; each
    // getDescriptor call also forces that class to initialize first.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        WrappersProto.getDescriptor(),
        FileProto.getDescriptor(),
        SavePageTypeProto.getDescriptor(),
        IdentifiersProto.getDescriptor(),
      });
    internal_static_rpc_SavePage_descriptor =
      getDescriptor().getMessageType(0);
    // The four names map onto SavePage's fields, in the order the descriptor declares them, for
    // reflective getters and setters.
    internal_static_rpc_SavePage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SavePage_descriptor,
        new String[] { "BrowserId", "TargetFilePath", "TargetFolderPath", "Type", });
    descriptor.resolveAllFeaturesImmutable();
    WrappersProto.getDescriptor();
    FileProto.getDescriptor();
    SavePageTypeProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
      // Registers the custom options for this file by class and field name, before the update
      // below rewrites the descriptor's options.
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
