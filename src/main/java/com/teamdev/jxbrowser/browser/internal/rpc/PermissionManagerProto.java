/*
 * Builds and holds the protobuf file descriptor for one RPC file, and exposes descriptors and
 * field accessor tables for its top-level message and that message's two nested types. All the
 * work happens once, in the static initializer. It checks the runtime version and parses the
 * serialized descriptor, linking it to three imported file descriptors. It then takes each message
 * descriptor by index, builds its accessor table, resolves features, and finally re-reads custom
 * options against a registry of optional extensions. Message classes in the package read the
 * package-private static fields, which hold values only after this class has been initialized.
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
import com.teamdev.jxbrowser.permission.internal.rpc.PermissionTypeProto;

public final class PermissionManagerProto extends
    GeneratedFile {
  private PermissionManagerProto() {}
  /**
   * Top-level message at index 0 of the file. The two descriptors below are its nested types at
   * indexes 0 and 1, so the order of declarations inside the serialized data decides which field
   * gets which type.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_RequestPermission_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_RequestPermission_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_RequestPermission_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_RequestPermission_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_RequestPermission_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_RequestPermission_Response_fieldAccessorTable;
  /**
   * Registers nothing because the body is empty. The ExtensionRegistry overload below casts and
   * delegates here, so both overloads leave the registry unchanged.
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
   * Returns the descriptor built in the static block. Calling it triggers class initialization,
   * which is how this file forces its own dependencies to be ready before it links against them.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Throws during class initialization if the protobuf runtime on the classpath cannot serve
    // code built for 4.36.0, so a mismatched runtime fails here rather than later while parsing
    // messages.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PermissionManagerProto");
      // Serialized file descriptor split into string literals, one byte per char. The pieces are
      // concatenated into one array element before parsing.
      String[] descriptorData = {
        "\n$rpc/browser/permission_manager.proto\022\003rpc\032\033googl" +
        "e/protobuf/empty.proto\032\025rpc/identifiers." +
        "proto\032!rpc/browser/permission_type.proto" +
        "\"\367\003\n\021RequestPermission\022\032\n\006target\030\001 \001(\0132" +
        "\n.ProfileId\022\023\n\tsubscribe\030\002 \001(\010H\000\0221\n\007requ" +
        "est\030\003 \001(\0132\036.rpc.RequestPermission.Request" +
        "H\000\0223\n\010response\030\004 \001(\0132\037.rpc.RequestPermis" +
        "sion.ResponseH\000\032\260\001\n\007Request\022\032\n\010frame_id\030" +
        "\001 \001(\0132\010.FrameId\022\013\n\003url\030\002 \001(\t\022,\n\017permissi" +
        "on_type\030\003 \001(\0162\023.rpc.PermissionType:N\362\342\032Jc" +
        "om.teamdev.jxbrowser.permission.callback" +
        ".RequestPermissionCallback.Params\032\214\001\n\010Re" +
        "sponse\022\'\n\005grant\030\001 \001(\0132\026.google.protobuf." +
        "EmptyH\000\022&\n\004deny\030\002 \001(\0132\026.google.protobuf." +
        "EmptyH\000\022%\n\003ask\030\003 \001(\0132\026.google.protobuf.E" +
        "mptyH\000B\010\n\006actionB\007\n\005stage2^\n\021PermissionMa" +
        "nager\022I\n\023OnRequestPermission\022\026.rpc.Reque" +
        "stPermission\032\026.rpc.RequestPermission(\0010\001B" +
        "\217\001\n*com.teamdev.jxbrowser.browser.intern" +
        "al.rpcB\026PermissionManagerProto\252\002\"DotNetB" +
        "rowser.Browser.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000" +
        "\222\344\032\026PermissionManagerProtob\beditionsp\351\007z\"" +
        "google/protobuf/cpp_features.protoz\021rpc/" +
        "options.proto"
      };
    // Parses the bytes and resolves imported type names against the three dependency descriptors.
    // Calling getDescriptor() on each class initializes it first, so each element of the array has
    // been built before linking.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
          PermissionTypeProto.getDescriptor(),
        });
    internal_static_rpc_RequestPermission_descriptor =
      getDescriptor().getMessageType(0);
    // Camel-case names drive reflective lookup of accessor methods. The four field names come
    // first and the trailing Stage entry names the oneof, so the order must match field
    // declaration order, with oneof names last.
    internal_static_rpc_RequestPermission_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RequestPermission_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_RequestPermission_Request_descriptor =
      internal_static_rpc_RequestPermission_descriptor.getNestedType(0);
    // Three field names and no trailing oneof name.
    internal_static_rpc_RequestPermission_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RequestPermission_Request_descriptor,
        new String[] { "FrameId", "Url", "PermissionType", });
    // The Response table lists fields Grant, Deny and Ask, followed by the Action oneof name.
    internal_static_rpc_RequestPermission_Response_descriptor =
      internal_static_rpc_RequestPermission_descriptor.getNestedType(1);
    internal_static_rpc_RequestPermission_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RequestPermission_Response_descriptor,
        new String[] { "Grant", "Deny", "Ask", "Action", });
    // Resolves edition features for every descriptor in the file and makes them immutable. It runs
    // after all message descriptors above have been fetched and before any message uses them.
    descriptor.resolveAllFeaturesImmutable();
    // These calls only make sure the dependency classes are initialized; their return values are
    // discarded.
    EmptyProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    PermissionTypeProto.getDescriptor();
    // addOptionalExtension adds an extension only when the named class can be loaded, so an absent
    // options class is skipped rather than failing. internalUpdateFileDescriptor then re-parses
    // the options against this registry, so those custom options are read as extensions instead of
    // unknown fields.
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
