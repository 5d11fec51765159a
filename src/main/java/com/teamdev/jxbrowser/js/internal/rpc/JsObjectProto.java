/*
 * Holds the protobuf file descriptor for the JavaScript object RPC messages and exposes one
 * Descriptor and one FieldAccessorTable for each of its six message types, which message classes
 * use for reflective field access. A static initializer builds everything once, on first use of
 * the class. It checks runtime compatibility, parses the serialized descriptor against four
 * dependency descriptors, and looks up each message by index to build its accessor table. It then
 * resolves features and attaches optional extensions. getDescriptor only returns the finished
 * result, so all state is fixed once class initialization completes.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;

/**
 * The private constructor and all-static members make this a holder that is never instantiated,
 * reached only through getDescriptor and the package-private fields.
 */
public final class JsObjectProto extends GeneratedFile {
  private JsObjectProto() {}
  /**
   * Descriptor and accessor-table fields come in pairs, one pair per message type, and each is
   * assigned exactly once in the static block below.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_PropertyNameList_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_PropertyNameList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PropertyName_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_PropertyName_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_JsPropertyKey_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_JsPropertyKey_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_JsProperty_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_JsProperty_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CallMethodRequest_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_CallMethodRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ReturnValue_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_ReturnValue_fieldAccessorTable;
  /**
   * The body is empty, so nothing is ever added to the registry from this class.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so this cast always succeeds and the call is
   * just as much a no-op as the lite overload.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Assigned once in the static block; no reader outside initialization can observe it unset.
   */
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Rejects, at class-load time, a protobuf runtime that cannot serve code declared for the
    // version given here. An incompatible runtime therefore fails as an initialization error
    // instead of misbehaving later.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "JsObjectProto");
    // Serialized descriptor bytes split into concatenated pieces; internalBuildGeneratedFileFrom
    // joins and parses them, so editing this text by hand would corrupt the descriptor.
    java.lang.String[] descriptorData = {
      "\n\026rpc/js/js_object.proto\022\003rpc\032\033google/pr" +
      "otobuf/empty.proto\032\036google/protobuf/wrap" +
      "pers.proto\032\025rpc/js/js_value.proto\032\025rpc/i" +
      "dentifiers.proto\"<\n\020PropertyNameList\022(\n\r" +
      "property_name\030\001 \003(\0132\021.rpc.PropertyName\"T" +
      "\n\014PropertyName\022\025\n\013string_name\030\001 \001(\tH\000\022$\n" +
      "\013symbol_name\030\002 \001(\0132\r.rpc.JsSymbolH\000B\007\n\005va" +
      "lue\"{\n\rJsPropertyKey\022\036\n\tobject_id\030\001 \001(\0132" +
      "\013.JsObjectId\022\016\n\004name\030\002 \001(\tH\000\022\017\n\005index\030\003 " +
      "\001(\rH\000\022 \n\tsymbol_id\030\004 \001(\0132\013.JsSymbolIdH\000B\007" +
      "\n\005value\"j\n\nJsProperty\022\036\n\tobject_id\030\001 \001(\013" +
      "2\013.JsObjectId\022\037\n\003key\030\002 \001(\0132\022.rpc.JsPrope" +
      "rtyKey\022\033\n\005value\030\003 \001(\0132\014.rpc.JsValue\"d\n\021C" +
      "allMethodRequest\022\036\n\tobject_id\030\001 \001(\0132\013.Js" +
      "ObjectId\022\023\n\013method_name\030\002 \001(\t\022\032\n\004args\030\003 " +
      "\003(\0132\014.rpc.JsValue\"Z\n\013ReturnValue\022 \n\010js_va" +
      "lue\030\001 \001(\0132\014.rpc.JsValueH\000\022 \n\010js_error\030\002 \001" +
      "(\0132\014.rpc.JsErrorH\000B\007\n\005value2\216\004\n\010JsObject" +
      "\0226\n\020GetPropertyNames\022\013.JsObjectId\032\025.rpc." +
      "PropertyNameList\0229\n\023GetOwnPropertyNames\022" +
      "\013.JsObjectId\032\025.rpc.PropertyNameList\022;\n\025G" +
      "etOwnPropertySymbols\022\013.JsObjectId\032\025.rpc." +
      "PropertyNameList\022=\n\013HasProperty\022\022.rpc.JsP" +
      "ropertyKey\032\032.google.protobuf.BoolValue\022/" +
      "\n\013GetProperty\022\022.rpc.JsPropertyKey\032\014.rpc.J" +
      "sValue\022@\n\016RemoveProperty\022\022.rpc.JsProperty" +
      "Key\032\032.google.protobuf.BoolValue\022:\n\013SetPr" +
      "operty\022\017.rpc.JsProperty\032\032.google.protobuf" +
      ".BoolValue\0226\n\nCallMethod\022\026.rpc.CallMethod" +
      "Request\032\020.rpc.ReturnValue\022,\n\005Close\022\013.JsOb" +
      "jectId\032\026.google.protobuf.EmptyBs\n%com.tea" +
      "mdev.jxbrowser.js.internal.rpcB\rJsObject" +
      "Proto\252\002\035DotNetBrowser.Js.Internal.Rpc\222\003\t" +
      "\010\002\302>\004\020\003\030\000\222\344\032\rJsObjectProtob\beditionsp\351\007z\"go" +
      "ogle/protobuf/cpp_features.protoz\021rpc/opt" +
      "ions.proto"
    };
    // Each file the serialized data imports must be supplied here as a built descriptor, or its
    // type references cannot be resolved and building fails.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // getMessageType takes a message's position in declaration order, so indexes 0 to 5 here must
    // follow that order; otherwise a descriptor gets paired with the wrong accessor names.
    internal_static_rpc_PropertyNameList_descriptor = getDescriptor().getMessageType(0);
    // The table finds accessor methods on the message and builder classes from these camel-case
    // names, so each entry must match a field of the paired descriptor.
    internal_static_rpc_PropertyNameList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PropertyNameList_descriptor,
        new java.lang.String[] { "PropertyName", });
    internal_static_rpc_PropertyName_descriptor = getDescriptor().getMessageType(1);
    // Two field names followed by "Value", the oneof that holds them; the oneof entry lets the
    // table find the case accessor reporting which of the two is set.
    internal_static_rpc_PropertyName_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PropertyName_descriptor,
        new java.lang.String[] { "StringName", "SymbolName", "Value", });
    internal_static_rpc_JsPropertyKey_descriptor = getDescriptor().getMessageType(2);
    // Four field names plus the "Value" oneof, which groups the alternatives after ObjectId.
    internal_static_rpc_JsPropertyKey_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_JsPropertyKey_descriptor,
        new java.lang.String[] { "ObjectId", "Name", "Index", "SymbolId", "Value", });
    internal_static_rpc_JsProperty_descriptor = getDescriptor().getMessageType(3);
    internal_static_rpc_JsProperty_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_JsProperty_descriptor,
        new java.lang.String[] { "ObjectId", "Key", "Value", });
    internal_static_rpc_CallMethodRequest_descriptor = getDescriptor().getMessageType(4);
    internal_static_rpc_CallMethodRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CallMethodRequest_descriptor,
        new java.lang.String[] { "ObjectId", "MethodName", "Args", });
    internal_static_rpc_ReturnValue_descriptor = getDescriptor().getMessageType(5);
    // As with PropertyName, the trailing "Value" names the oneof over JsValue and JsError, so a
    // reply carries one or the other.
    internal_static_rpc_ReturnValue_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ReturnValue_descriptor,
        new java.lang.String[] { "JsValue", "JsError", "Value", });
    // Resolves feature settings for every element of the file and makes them immutable.
    descriptor.resolveAllFeaturesImmutable();
    // Calling each dependency's getDescriptor again forces that class to be initialized; the
    // returned values are discarded.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // A fresh registry, filled only with the optional extensions below before the file's options
    // are re-read.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    // addOptionalExtension adds the named extension only when its class can be loaded, so these
    // option types are not a hard requirement at runtime.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-reads the file's custom options against the registry, so extensions just added become
    // readable as typed values instead of unknown fields.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
  public static Descriptors.FileDescriptor getDescriptor() {
    // The first call triggers the static initializer; every later call returns the same instance.
    return descriptor;
  }
}
