/*
 * Builds the protobuf file descriptor for an RPC file with two top-level messages, each with two
 * nested types, and exposes their descriptors and field accessor tables as package-private
 * statics. The static initializer does all the work in a fixed order. It checks the version,
 * parses the serialized descriptor linked to three imported files, and looks up each message by
 * index. It then resolves features and re-parses custom options against a registry of optional
 * extensions. The CreatePopup and OpenPopup groups share one outer layout: Target, Subscribe,
 * Request and Response fields plus a Stage oneof. They differ only in their nested Request and
 * Response types.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto;

public final class PopupCreatorProto extends
    GeneratedFile {
  private PopupCreatorProto() {}
  /**
   * Top-level message at index 0; its nested Request and Response sit at nested indexes 0 and 1.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_CreatePopup_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CreatePopup_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CreatePopup_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CreatePopup_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CreatePopup_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CreatePopup_Response_fieldAccessorTable;
  /**
   * Top-level message at index 1, with the same nested layout as the group above.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_OpenPopup_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_OpenPopup_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenPopup_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_OpenPopup_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_OpenPopup_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_OpenPopup_Response_fieldAccessorTable;
  /**
   * Registers nothing because the body is empty. The ExtensionRegistry overload casts and
   * delegates here, so neither overload changes the registry.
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
   * Returns the descriptor built in the static block. Calling it initializes this class, which is
   * also how this file readies EmptyProto, IdentifiersProto and GeometryProto before linking.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Throws during class initialization if the protobuf runtime present cannot serve code built
    // for 4.36.0, surfacing a runtime mismatch at first use of this class.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PopupCreatorProto");
      // Serialized file descriptor stored as string literals, one byte per char, joined into a
      // single array element before parsing.
      String[] descriptorData = {
        "\n\037rpc/browser/popup_creator.proto\022\003rpc\032\033go" +
        "ogle/protobuf/empty.proto\032\025rpc/identifie" +
        "rs.proto\032\025rpc/ui/geometry.proto\"\324\003\n\013Crea" +
        "tePopup\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\t" +
        "subscribe\030\002 \001(\010H\000\022+\n\007request\030\003 \001(\0132\030.rpc." +
        "CreatePopup.RequestH\000\022-\n\010response\030\004 \001(\0132" +
        "\031.rpc.CreatePopup.ResponseH\000\032y\n\007Request\022" +
        "\023\n\013target_name\030\001 \001(\t\022\022\n\ntarget_url\030\002 \001(\t" +
        ":E\362\342\032Acom.teamdev.jxbrowser.browser.callb" +
        "ack.CreatePopupCallback.Params\032\263\001\n\010Respo" +
        "nse\022(\n\006create\030\002 \001(\0132\026.google.protobuf.Em" +
        "ptyH\000\022*\n\010suppress\030\003 \001(\0132\026.google.protobu" +
        "f.EmptyH\000:G\362\342\032Ccom.teamdev.jxbrowser.brow" +
        "ser.callback.CreatePopupCallback.Response" +
        "B\010\n\006actionB\007\n\005stage\"\240\003\n\tOpenPopup\022\032\n\006tar" +
        "get\030\001 \001(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010" +
        "H\000\022)\n\007request\030\003 \001(\0132\026.rpc.OpenPopup.Reque" +
        "stH\000\022+\n\010response\030\004 \001(\0132\027.rpc.OpenPopup.Re" +
        "sponseH\000\032\255\001\n\007Request\022$\n\020popup_browser_id" +
        "\030\001 \001(\0132\n.BrowserId\022!\n\016initial_bounds\030\002 \001" +
        "(\0132\t.rpc.Rect\022\024\n\014scale_factor\030\003 \001(\001:C\362\342\032?" +
        "com.teamdev.jxbrowser.browser.callback.Op" +
        "enPopupCallback.Params\032Q\n\010Response:E\362\342\032Ac" +
        "om.teamdev.jxbrowser.browser.callback.Ope" +
        "nPopupCallback.ResponseB\007\n\005stage2z\n\014Popup" +
        "Creator\0227\n\rOnCreatePopup\022\020.rpc.CreatePopu" +
        "p\032\020.rpc.CreatePopup(\0010\001\0221\n\013OnOpenPopup\022\016." +
        "rpc.OpenPopup\032\016.rpc.OpenPopup(\0010\001B\205\001\n*com" +
        ".teamdev.jxbrowser.browser.internal.rpcB" +
        "\021PopupCreatorProto\252\002\"DotNetBrowser.Brows" +
        "er.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\021PopupCrea" +
        "torProtob\beditionsp\351\007z\"google/protobuf/c" +
        "pp_features.protoz\021rpc/options.proto"
      };
    // Parses the bytes and resolves imported type names against these three descriptors. This file
    // uses GeometryProto where the permission file uses PermissionTypeProto, so its imports differ
    // even though the setup steps are the same.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
          GeometryProto.getDescriptor(),
        });
    // Indexes follow declaration order in the serialized file. If the messages were reordered
    // there without updating 0 and 1 here, each accessor table would be bound to the wrong
    // descriptor.
    internal_static_rpc_CreatePopup_descriptor =
      getDescriptor().getMessageType(0);
    // Field names first, then the trailing Stage oneof name. The order must match declaration
    // order for reflective accessor lookup to pair names with the right fields.
    internal_static_rpc_CreatePopup_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CreatePopup_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_CreatePopup_Request_descriptor =
      internal_static_rpc_CreatePopup_descriptor.getNestedType(0);
    // Two field names and no oneof name, so the table ends after TargetUrl.
    internal_static_rpc_CreatePopup_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CreatePopup_Request_descriptor,
        new String[] { "TargetName", "TargetUrl", });
    internal_static_rpc_CreatePopup_Response_descriptor =
      internal_static_rpc_CreatePopup_descriptor.getNestedType(1);
    // Create and Suppress are fields; the trailing Action entry is the oneof name that groups them
    // for accessor lookup.
    internal_static_rpc_CreatePopup_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CreatePopup_Response_descriptor,
        new String[] { "Create", "Suppress", "Action", });
    internal_static_rpc_OpenPopup_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_OpenPopup_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenPopup_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested index 0 again, but under OpenPopup, so this Request is a different type from the
    // CreatePopup Request even though it has the same simple name.
    internal_static_rpc_OpenPopup_Request_descriptor =
      internal_static_rpc_OpenPopup_descriptor.getNestedType(0);
    // Three field names and no oneof name.
    internal_static_rpc_OpenPopup_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenPopup_Request_descriptor,
        new String[] { "PopupBrowserId", "InitialBounds", "ScaleFactor", });
    internal_static_rpc_OpenPopup_Response_descriptor =
      internal_static_rpc_OpenPopup_descriptor.getNestedType(1);
    // An empty name array means this Response has neither fields nor oneofs, so the table holds no
    // accessors at all.
    internal_static_rpc_OpenPopup_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_OpenPopup_Response_descriptor,
        new String[] { });
    // Resolves edition features for both top-level messages and their nested types and makes them
    // immutable. It runs only after every descriptor above has been fetched.
    descriptor.resolveAllFeaturesImmutable();
    // These calls only make sure the three dependency classes are initialized; their results are
    // discarded.
    EmptyProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    GeometryProto.getDescriptor();
    // Classes that cannot be loaded are skipped by addOptionalExtension.
    // internalUpdateFileDescriptor then re-parses options with whatever extensions were found, so
    // custom options become extensions rather than unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
