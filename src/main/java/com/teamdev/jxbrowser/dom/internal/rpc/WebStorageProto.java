/*
 * Builds a protobuf file descriptor for a set of web storage RPC messages once, during class
 * initialization, and publishes a descriptor and a field accessor table for each message to the
 * message classes in this package. The static block checks the runtime version and parses the
 * embedded descriptor data against three dependency descriptors. It then looks up each message
 * type by position and pairs it with the camel-case names used for reflective access. Finally it
 * touches the dependencies, builds an extension registry and re-reads the file's options through
 * it. All state is static and assigned exactly once, so readers see it only after initialization
 * has finished.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;

/**
 * Only static members and a private constructor, so the class is never instantiated; its static
 * block must complete before any message class in this package can reflect over its fields.
 */
public final class WebStorageProto extends GeneratedFile {
  /**
   * Each message has a pair of fields: a descriptor and an accessor table. They are
   * package-private so the message classes beside this one can read them, and final so the static
   * block must assign every one exactly once.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_GetLengthRequest_descriptor;
  /**
   * Accessor table for the GetLength request, which is built from the descriptor above and
   * therefore assigned after it.
   */
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_GetLengthRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_GetLengthResponse_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_GetLengthResponse_fieldAccessorTable;
  /**
   * GetKey pair; its request carries one more field than the GetLength request, the index.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_GetKeyRequest_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_GetKeyRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_GetKeyResponse_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_GetKeyResponse_fieldAccessorTable;
  /**
   * GetItem pair; the request adds a string key, and the response holds a ReturnValue rather than
   * a bare string.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_GetItemRequest_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_GetItemRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_GetItemResponse_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_GetItemResponse_fieldAccessorTable;
  /**
   * SetItem pair; the request is the only message with four plain fields.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_SetItemRequest_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_SetItemRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_SetItemResponse_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_SetItemResponse_fieldAccessorTable;
  /**
   * RemoveItem pair; its shape matches GetItem on the request side and SetItem on the response
   * side.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_RemoveItemRequest_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_RemoveItemRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_RemoveItemResponse_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_RemoveItemResponse_fieldAccessorTable;
  /**
   * ClearStorage pair; the request has the same two fields as the GetLength request.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_ClearStorageRequest_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_ClearStorageRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_ClearStorageResponse_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_ClearStorageResponse_fieldAccessorTable;
  /**
   * ReturnValue pair, the value type used by the GetKey and GetItem responses.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_dom_ReturnValue_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_dom_ReturnValue_fieldAccessorTable;

  /**
   * Returns the built file descriptor; it is non-null only because calling this first forces the
   * static block below to run to completion.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only in the static block, before any per-message lookup, since every lookup below
   * goes through getDescriptor().
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Checks that the protobuf runtime accepts the stated major, minor and patch numbers for the
    // public domain; an exception here aborts class initialization, so every later use of the
    // class fails as well.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "WebStorageProto");
    // Serialized descriptor bytes split across string literals; the whole array is parsed as one
    // unit, so any hand edit would corrupt it or shift the message order that the index lookups
    // below rely on.
    java.lang.String[] descriptorData = {
      "\n\031rpc/dom/web_storage.proto\022\007rpc.dom\032\033goo" +
      "gle/protobuf/empty.proto\032\025rpc/js/js_valu" +
      "e.proto\032\025rpc/identifiers.proto\"Z\n\020GetLen" +
      "gthRequest\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022" +
      "*\n\014storage_type\030\002 \001(\0162\024.rpc.dom.Storage" +
      "Type\"M\n\021GetLengthResponse\022\020\n\006length\030\001 \001" +
      "(\005H\000\022\035\n\005error\030\002 \001(\0132\014.rpc.JsErrorH\000B\007\n\005v" +
      "alue\"f\n\rGetKeyRequest\022\032\n\010frame_id\030\001 \001(\0132" +
      "\010.FrameId\022*\n\014storage_type\030\002 \001(\0162\024.rpc.d" +
      "om.StorageType\022\r\n\005index\030\003 \001(\005\"]\n\016GetKeyR" +
      "esponse\022#\n\003key\030\001 \001(\0132\024.rpc.dom.ReturnVa" +
      "lueH\000\022\035\n\005error\030\002 \001(\0132\014.rpc.JsErrorH\000B\007\n\005" +
      "value\"e\n\016GetItemRequest\022\032\n\010frame_id\030\001 \001" +
      "(\0132\010.FrameId\022*\n\014storage_type\030\002 \001(\0162\024.rp" +
      "c.dom.StorageType\022\013\n\003key\030\003 \001(\t\"_\n\017GetIte" +
      "mResponse\022$\n\004item\030\001 \001(\0132\024.rpc.dom.Return" +
      "ValueH\000\022\035\n\005error\030\002 \001(\0132\014.rpc.JsErrorH\000B\007\n" +
      "\005value\"t\n\016SetItemRequest\022\032\n\010frame_id\030\001 \001" +
      "(\0132\010.FrameId\022*\n\014storage_type\030\002 \001(\0162\024.rp" +
      "c.dom.StorageType\022\013\n\003key\030\003 \001(\t\022\r\n\005value\030" +
      "\004 \001(\t\"d\n\017SetItemResponse\022)\n\007success\030\001 \001(" +
      "\0132\026.google.protobuf.EmptyH\000\022\035\n\005error\030\002 \001" +
      "(\0132\014.rpc.JsErrorH\000B\007\n\005value\"h\n\021RemoveIte" +
      "mRequest\022\032\n\010frame_id\030\001 \001(\0132\010.FrameId\022*\n\014" +
      "storage_type\030\002 \001(\0162\024.rpc.dom.StorageType" +
      "\022\013\n\003key\030\003 \001(\t\"g\n\022RemoveItemResponse\022)\n\007s" +
      "uccess\030\001 \001(\0132\026.google.protobuf.EmptyH\000\022\035" +
      "\n\005error\030\002 \001(\0132\014.rpc.JsErrorH\000B\007\n\005value\"]" +
      "\n\023ClearStorageRequest\022\032\n\010frame_id\030\001 \001(\0132" +
      "\010.FrameId\022*\n\014storage_type\030\002 \001(\0162\024.rpc.d" +
      "om.StorageType\"i\n\024ClearStorageResponse\022)" +
      "\n\007success\030\001 \001(\0132\026.google.protobuf.EmptyH" +
      "\000\022\035\n\005error\030\002 \001(\0132\014.rpc.JsErrorH\000B\007\n\005valu" +
      "e\"\\\n\013ReturnValue\022\026\n\014string_value\030\001 \001(\tH\000" +
      "\022,\n\nnull_value\030\002 \001(\0132\026.google.protobuf.E" +
      "mptyH\000B\007\n\005value*%\n\013StorageType\022\013\n\007SESSIO" +
      "N\020\000\022\t\n\005LOCAL\020\0012\224\003\n\nWebStorage\022B\n\tGetLeng" +
      "th\022\031.rpc.dom.GetLengthRequest\032\032.rpc.dom." +
      "GetLengthResponse\0229\n\006GetKey\022\026.rpc.dom.Ge" +
      "tKeyRequest\032\027.rpc.dom.GetKeyResponse\022<\n\007" +
      "GetItem\022\027.rpc.dom.GetItemRequest\032\030.rpc.d" +
      "om.GetItemResponse\022<\n\007SetItem\022\027.rpc.dom." +
      "SetItemRequest\032\030.rpc.dom.SetItemResponse" +
      "\022E\n\nRemoveItem\022\032.rpc.dom.RemoveItemReque" +
      "st\032\033.rpc.dom.RemoveItemResponse\022D\n\005Clear" +
      "\022\034.rpc.dom.ClearStorageRequest\032\035.rpc.dom" +
      ".ClearStorageResponseBy\n&com.teamdev.jxb" +
      "rowser.dom.internal.rpcB\017WebStorageProto" +
      "\252\002\036DotNetBrowser.Dom.Internal.Rpc\222\003\t\010\002\302" +
      ">\004\020\003\030\000\222\344\032\017WebStorageProtob\beditionsp\351\007z\"goo" +
      "gle/protobuf/cpp_features.protoz\021rpc/opt" +
      "ions.proto"
    };
    // Parses the data and links it to already-built dependency descriptors so types declared in
    // other files resolve; the array must be complete, or linking fails during initialization.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // getMessageType takes the position of the message in the file, counting from 0; indexes 0
    // through 12 must follow the declared order, because a swap would bind a table to the wrong
    // message.
    internal_static_rpc_dom_GetLengthRequest_descriptor =
      getDescriptor().getMessageType(0);
    // The accessor table uses these camel-case names to find accessor methods on the message class
    // by reflection, so each name must match a field in the same order as the descriptor.
    internal_static_rpc_dom_GetLengthRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetLengthRequest_descriptor,
        new java.lang.String[] { "FrameId", "StorageType", });
    internal_static_rpc_dom_GetLengthResponse_descriptor =
      getDescriptor().getMessageType(1);
    // There are three names but only two fields; names past the field count are read as oneof
    // names, so "Value" here is the group holding Length and Error, not a third field.
    internal_static_rpc_dom_GetLengthResponse_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetLengthResponse_descriptor,
        new java.lang.String[] { "Length", "Error", "Value", });
    internal_static_rpc_dom_GetKeyRequest_descriptor =
      getDescriptor().getMessageType(2);
    // The order FrameId, StorageType, Index must follow field order; Index is third because it is
    // the third field.
    internal_static_rpc_dom_GetKeyRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetKeyRequest_descriptor,
        new java.lang.String[] { "FrameId", "StorageType", "Index", });
    internal_static_rpc_dom_GetKeyResponse_descriptor =
      getDescriptor().getMessageType(3);
    // Same pattern as the GetLength response: the result field Key, then Error, then the oneof
    // name Value.
    internal_static_rpc_dom_GetKeyResponse_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetKeyResponse_descriptor,
        new java.lang.String[] { "Key", "Error", "Value", });
    internal_static_rpc_dom_GetItemRequest_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_dom_GetItemRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetItemRequest_descriptor,
        new java.lang.String[] { "FrameId", "StorageType", "Key", });
    internal_static_rpc_dom_GetItemResponse_descriptor =
      getDescriptor().getMessageType(5);
    // Item replaces Key as the result field, and Value is again the oneof name.
    internal_static_rpc_dom_GetItemResponse_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_GetItemResponse_descriptor,
        new java.lang.String[] { "Item", "Error", "Value", });
    internal_static_rpc_dom_SetItemRequest_descriptor =
      getDescriptor().getMessageType(6);
    // Here "Value" is the fourth field, not a oneof. The same camel-case name plays a different
    // role depending on whether its position falls within the field count.
    internal_static_rpc_dom_SetItemRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_SetItemRequest_descriptor,
        new java.lang.String[] { "FrameId", "StorageType", "Key", "Value", });
    internal_static_rpc_dom_SetItemResponse_descriptor =
      getDescriptor().getMessageType(7);
    // Success and Error are the alternatives; a success result carries no payload, only the empty
    // message type.
    internal_static_rpc_dom_SetItemResponse_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_SetItemResponse_descriptor,
        new java.lang.String[] { "Success", "Error", "Value", });
    internal_static_rpc_dom_RemoveItemRequest_descriptor =
      getDescriptor().getMessageType(8);
    // Identical name list to the GetItem request, but it is bound to a different descriptor, index
    // 8.
    internal_static_rpc_dom_RemoveItemRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_RemoveItemRequest_descriptor,
        new java.lang.String[] { "FrameId", "StorageType", "Key", });
    internal_static_rpc_dom_RemoveItemResponse_descriptor =
      getDescriptor().getMessageType(9);
    internal_static_rpc_dom_RemoveItemResponse_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_RemoveItemResponse_descriptor,
        new java.lang.String[] { "Success", "Error", "Value", });
    internal_static_rpc_dom_ClearStorageRequest_descriptor =
      getDescriptor().getMessageType(10);
    // Index 10; it has the same two names as the GetLength request at index 0.
    internal_static_rpc_dom_ClearStorageRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_ClearStorageRequest_descriptor,
        new java.lang.String[] { "FrameId", "StorageType", });
    internal_static_rpc_dom_ClearStorageResponse_descriptor =
      getDescriptor().getMessageType(11);
    // Last response type, index 11, with the same Success, Error and Value layout as the SetItem
    // and RemoveItem responses.
    internal_static_rpc_dom_ClearStorageResponse_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_ClearStorageResponse_descriptor,
        new java.lang.String[] { "Success", "Error", "Value", });
    internal_static_rpc_dom_ReturnValue_descriptor =
      getDescriptor().getMessageType(12);
    // Index 12, the last message: a string or a null marker under the oneof Value, so a null
    // result can be told apart from an empty string.
    internal_static_rpc_dom_ReturnValue_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_dom_ReturnValue_descriptor,
        new java.lang.String[] { "StringValue", "NullValue", "Value", });
    // Runs after every table is built, so all message descriptors exist when the file's feature
    // settings are resolved and fixed.
    descriptor.resolveAllFeaturesImmutable();
    // The results are discarded; each call only makes sure that dependency class has finished its
    // own static initialization.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // A fresh registry, local to this block, which gathers the custom option extensions used when
    // the options are re-read below.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // Classes are named by string, so this file has no compile-time dependency on the options or
    // feature classes; the inherited helper receives the registry, a class name and an extension
    // field name.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the file's options with the registry, so custom options found in it are parsed as
    // known extensions instead of staying as unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  /**
   * Private so no instance can be made; all access is static.
   */
  private WebStorageProto() {}
  /**
   * Empty because this file declares no extensions of its own, so callers can use it uniformly
   * without any effect.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast selects the lite overload above; without it the call would resolve to this same
   * method and recurse without end.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
