/*
 * Builds and holds the protobuf file descriptor for the extension RPC messages, plus a descriptor
 * and field accessor table for each message type that message classes in this package read for
 * reflection. Class initialization first checks the protobuf runtime version, then parses the
 * embedded serialized descriptor data against four dependency file descriptors. It then looks up
 * each message type by index, wraps each one in an accessor table keyed by camel-case field names,
 * and finally resolves features and reapplies custom options through an extension registry. All
 * state is static and assigned once during class initialization, so the first touch of
 * getDescriptor or any package-private field runs this whole chain. Nine top-level message types
 * and four nested types are registered.
 */
package com.teamdev.jxbrowser.extensions.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

/**
 * Holds only static state and is never instantiated. The two static blocks run in textual order,
 * so the version check always precedes descriptor parsing.
 */
public final class ExtensionsProto extends GeneratedFile {
  /**
   * Private so that no instances exist; every member is static.
   */
  private ExtensionsProto() {}
  static {
    // Checks that the protobuf runtime on the classpath can handle this file. On a mismatch it
    // throws, which aborts class initialization before any descriptor is built. The final argument
    // names this file in the error.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ExtensionsProto");
  }
  /**
   * The body is empty, so calling this leaves the registry unchanged. It still lets callers
   * register every file's extensions the same way.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * This overload accepts the full registry and routes it to the lite overload, so both entry
   * points have the same effect.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes overload resolution pick the lite version. Without it, this method would call
    // itself and recurse until the stack overflows.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each message type has a pair of package-private fields: a Descriptor taken from the file
   * descriptor and a FieldAccessorTable built from it. Both are assigned exactly once in the
   * second static block.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_ExtensionList_descriptor;
  /**
   * The accessor table pairs a descriptor with camel-case names that are later used to find
   * accessor methods on the message class. The names passed in the static block must match those
   * methods, so renaming a field means changing both.
   */
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ExtensionList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_InstallExtensionRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_InstallExtensionRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_InstallExtensionResponse_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_InstallExtensionResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UninstallExtensionResponse_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_UninstallExtensionResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_InstallExtension_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_InstallExtension_fieldAccessorTable;
  /**
   * Nested types such as this one come from their parent descriptor through getNestedType, not
   * from the file's top-level list.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_InstallExtension_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_InstallExtension_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_InstallExtension_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_InstallExtension_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UninstallExtension_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_UninstallExtension_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UninstallExtension_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_UninstallExtension_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UninstallExtension_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_UninstallExtension_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ExtensionInstalled_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ExtensionInstalled_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ExtensionUpdated_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ExtensionUpdated_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ExtensionUninstalled_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ExtensionUninstalled_fieldAccessorTable;

  /**
   * Returns the parsed file descriptor. Calling it forces class initialization, so by the time it
   * returns, every field below has been assigned.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only in the second static block. Accessed before initialization completes, it would
   * still be null.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor bytes, split across concatenated literals only for line length.
    // The bytes embed their own lengths and offsets, so a hand edit breaks parsing at class load.
    String[] descriptorData = {
      "\n\036rpc/extension/extensions.proto\022\003rpc\032\025rp" +
      "c/identifiers.proto\032\033google/protobuf/emp" +
      "ty.proto\032\034rpc/event_subscription.proto\032(" +
      "rpc/extension/extension_permission.proto\"" +
      "0\n\rExtensionList\022\037\n\textension\030\001 \003(\0132\014.Ex" +
      "tensionId\"G\n\027InstallExtensionRequest\022\036\n\n" +
      "profile_id\030\001 \001(\0132\n.ProfileId\022\014\n\004file\030\002 \001" +
      "(\t\"[\n\030InstallExtensionResponse\022$\n\014extensi" +
      "on_id\030\001 \001(\0132\014.ExtensionIdH\000\022\017\n\005error\030\002 \001" +
      "(\tH\000B\010\n\006result\"b\n\032UninstallExtensionResp" +
      "onse\022)\n\007success\030\001 \001(\0132\026.google.protobuf." +
      "EmptyH\000\022\017\n\005error\030\002 \001(\tH\000B\010\n\006result\"\245\004\n\020I" +
      "nstallExtension\022\032\n\006target\030\001 \001(\0132\n.Profil" +
      "eId\022\023\n\tsubscribe\030\002 \001(\010H\000\0220\n\007request\030\003 \001(" +
      "\0132\035.rpc.InstallExtension.RequestH\000\0222\n\010re" +
      "sponse\030\004 \001(\0132\036.rpc.InstallExtension.Resp" +
      "onseH\000\032\223\002\n\007Request\022\"\n\014extension_id\030\001 \001(\013" +
      "2\014.ExtensionId\022\026\n\016extension_name\030\002 \001(\t\022\031" +
      "\n\021extension_version\030\003 \001(\t\022\032\n\022extension_c" +
      "rx_file\030\004 \001(\t\0228\n\013permissions\030\005 \003(\0162#.rpc" +
      ".extensions.ExtensionPermission\022\014\n\004host\030" +
      "\006 \003(\t:M\362\342\032Icom.teamdev.jxbrowser.extensio" +
      "ns.callback.InstallExtensionCallback.Par" +
      "ams\032[\n\010Response\022\'\n\007install\030\001 \001(\0132\026.googl" +
      "e.protobuf.Empty\022&\n\006cancel\030\002 \001(\0132\026.googl" +
      "e.protobuf.EmptyB\007\n\005stage\"\227\003\n\022UninstallE" +
      "xtension\022\032\n\006target\030\001 \001(\0132\n.ProfileId\022\023\n\t" +
      "subscribe\030\003 \001(\010H\000\0222\n\007request\030\004 \001(\0132\037.rpc" +
      ".UninstallExtension.RequestH\000\0224\n\010respons" +
      "e\030\005 \001(\0132 .rpc.UninstallExtension.Response" +
      "H\000\032~\n\007Request\022\"\n\014extension_id\030\001 \001(\0132\014.Ex" +
      "tensionId:O\362\342\032Kcom.teamdev.jxbrowser.ext" +
      "ensions.callback.UninstallExtensionCallb" +
      "ack.Params\032]\n\010Response\022)\n\tuninstall\030\001 \001(" +
      "\0132\026.google.protobuf.Empty\022&\n\006cancel\030\002 \001(" +
      "\0132\026.google.protobuf.EmptyB\007\n\005stage\"w\n\022Ex" +
      "tensionInstalled\022\"\n\014extension_id\030\001 \001(\0132\014" +
      ".ExtensionId:=\362\342\0329com.teamdev.jxbrowser." +
      "extensions.event.ExtensionInstalled\"s\n\020E" +
      "xtensionUpdated\022\"\n\014extension_id\030\001 \001(\0132\014." +
      "ExtensionId:;\362\342\0327com.teamdev.jxbrowser.e" +
      "xtensions.event.ExtensionUpdated\"{\n\024Exte" +
      "nsionUninstalled\022\"\n\014extension_id\030\001 \001(\0132\014" +
      ".ExtensionId:?\362\342\032;com.teamdev.jxbrowser." +
      "extensions.event.ExtensionUninstalled2\304\004" +
      "\n\nExtensions\022/\n\rGetExtensions\022\n.ProfileI" +
      "d\032\022.rpc.ExtensionList\022F\n\007Install\022\034.rpc.I" +
      "nstallExtensionRequest\032\035.rpc.InstallExte" +
      "nsionResponse\022:\n\tUninstall\022\014.ExtensionId" +
      "\032\037.rpc.UninstallExtensionResponse\022L\n\024OnUn" +
      "installExtension\022\027.rpc.UninstallExtensio" +
      "n\032\027.rpc.UninstallExtension(\0010\001\022F\n\022OnInsta" +
      "llExtension\022\025.rpc.InstallExtension\032\025.rpc" +
      ".InstallExtension(\0010\001\022M\n\026WhenExtensionIns" +
      "talled\022\026.rpc.EventSubscription\032\027.rpc.Exte" +
      "nsionInstalled(\0010\001\022I\n\024WhenExtensionUpdate" +
      "d\022\026.rpc.EventSubscription\032\025.rpc.Extensio" +
      "nUpdated(\0010\001\022Q\n\030WhenExtensionUninstalled\022" +
      "\026.rpc.EventSubscription\032\031.rpc.ExtensionU" +
      "ninstalled(\0010\001B\207\001\n-com.teamdev.jxbrowser." +
      "extensions.internal.rpcB\017ExtensionsProto" +
      "\252\002%DotNetBrowser.Extensions.Internal.Rpc" +
      "\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\017ExtensionsProtob\beditio" +
      "nsp\351\007z\"google/protobuf/cpp_features.pro" +
      "toz\021rpc/options.proto"
    };
    // Parses the bytes and links type references against the four dependency descriptors. Calling
    // each dependency's getDescriptor here initializes those classes first, so their descriptors
    // exist before linking.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor(),
          com.teamdev.jxbrowser.extensions.internal.rpc.ExtensionPermissionProto.getDescriptor(),
        });
    // Top-level indices follow the declaration order in the descriptor data, and nested types
    // don't take top-level slots. For example, index 4 is InstallExtension, and index 5 is
    // UninstallExtension, even though InstallExtension has two nested types.
    internal_static_rpc_ExtensionList_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_ExtensionList_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ExtensionList_descriptor,
        new String[] { "Extension", });
    internal_static_rpc_InstallExtensionRequest_descriptor =
      getDescriptor().getMessageType(1);
    // The names list the message's fields in declaration order. Here there are two: ProfileId and
    // File.
    internal_static_rpc_InstallExtensionRequest_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_InstallExtensionRequest_descriptor,
        new String[] { "ProfileId", "File", });
    internal_static_rpc_InstallExtensionResponse_descriptor =
      getDescriptor().getMessageType(2);
    // The third name, Result, is a oneof rather than a field. Oneof names follow the field names
    // in the table, so two fields plus one oneof give three entries. UninstallExtensionResponse
    // below follows the same pattern.
    internal_static_rpc_InstallExtensionResponse_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_InstallExtensionResponse_descriptor,
        new String[] { "ExtensionId", "Error", "Result", });
    internal_static_rpc_UninstallExtensionResponse_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_UninstallExtensionResponse_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UninstallExtensionResponse_descriptor,
        new String[] { "Success", "Error", "Result", });
    internal_static_rpc_InstallExtension_descriptor =
      getDescriptor().getMessageType(4);
    // Four field names followed by the oneof name Stage. UninstallExtension at index 5 repeats the
    // same five names.
    internal_static_rpc_InstallExtension_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_InstallExtension_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested index 0 of InstallExtension is Request and index 1 is Response. The two
    // UninstallExtension nested types below are taken in the same order.
    internal_static_rpc_InstallExtension_Request_descriptor =
      internal_static_rpc_InstallExtension_descriptor.getNestedType(0);
    // Six field names, covering the extension's identity, name, version, file, permissions and
    // hosts.
    internal_static_rpc_InstallExtension_Request_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_InstallExtension_Request_descriptor,
        new String[] { "ExtensionId", "ExtensionName", "ExtensionVersion", "ExtensionCrxFile", "Permissions", "Host", });
    internal_static_rpc_InstallExtension_Response_descriptor =
      internal_static_rpc_InstallExtension_descriptor.getNestedType(1);
    // The Response nested type has two field names, Install and Cancel. Its UninstallExtension
    // counterpart has Uninstall and Cancel.
    internal_static_rpc_InstallExtension_Response_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_InstallExtension_Response_descriptor,
        new String[] { "Install", "Cancel", });
    internal_static_rpc_UninstallExtension_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_UninstallExtension_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UninstallExtension_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_UninstallExtension_Request_descriptor =
      internal_static_rpc_UninstallExtension_descriptor.getNestedType(0);
    internal_static_rpc_UninstallExtension_Request_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UninstallExtension_Request_descriptor,
        new String[] { "ExtensionId", });
    internal_static_rpc_UninstallExtension_Response_descriptor =
      internal_static_rpc_UninstallExtension_descriptor.getNestedType(1);
    internal_static_rpc_UninstallExtension_Response_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UninstallExtension_Response_descriptor,
        new String[] { "Uninstall", "Cancel", });
    // Indices 6 to 8 are the three event messages. Each has one field, ExtensionId, so each table
    // gets a single name.
    internal_static_rpc_ExtensionInstalled_descriptor =
      getDescriptor().getMessageType(6);
    internal_static_rpc_ExtensionInstalled_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ExtensionInstalled_descriptor,
        new String[] { "ExtensionId", });
    internal_static_rpc_ExtensionUpdated_descriptor =
      getDescriptor().getMessageType(7);
    internal_static_rpc_ExtensionUpdated_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ExtensionUpdated_descriptor,
        new String[] { "ExtensionId", });
    internal_static_rpc_ExtensionUninstalled_descriptor =
      getDescriptor().getMessageType(8);
    internal_static_rpc_ExtensionUninstalled_fieldAccessorTable = new 
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ExtensionUninstalled_descriptor,
        new String[] { "ExtensionId", });
    // Resolves the language features of every element in the file once, after which they can't
    // change. This runs after all descriptors and tables are created, so it covers the whole file.
    descriptor.resolveAllFeaturesImmutable();
    // Touches each dependency again so its class is fully initialized before custom options are
    // reapplied below.
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor();
    com.teamdev.jxbrowser.extensions.internal.rpc.ExtensionPermissionProto.getDescriptor();
    // A fresh registry collects the custom option extensions that the descriptor data refers to.
    // Without them, those options would stay unknown fields.
    ExtensionRegistry localDescriptorRegistry = ExtensionRegistry.newInstance();
    // Adds an extension by class name and field name through reflection, so this file has no
    // compile-time dependency on the option classes. A class that can't be loaded is skipped
    // rather than failing initialization.
    addOptionalExtension(localDescriptorRegistry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(localDescriptorRegistry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(localDescriptorRegistry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Reparses the descriptor's options with the populated registry, so custom options become
    // readable as typed extensions. It must come after all the addOptionalExtension calls above,
    // because extensions added later would not be applied.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, localDescriptorRegistry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
