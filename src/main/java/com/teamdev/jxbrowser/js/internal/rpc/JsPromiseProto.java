/*
 * Holds the protobuf file descriptor for the JavaScript promise RPC messages, exposing one
 * Descriptor and one FieldAccessorTable for each of its four message types. The static initializer
 * runs once and follows the same steps as the object descriptor: version check, parse with
 * dependencies, per-message lookup by index, feature resolution, then optional extensions.
 * JsObjectProto is among the dependencies, so loading this class first initializes that class. The
 * same holds for JsValueProto, IdentifiersProto and EmptyProto.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;

/**
 * Never instantiated; all access goes through getDescriptor and the package-private fields filled
 * during class initialization.
 */
public final class JsPromiseProto extends GeneratedFile {
  private JsPromiseProto() {}
  /**
   * One descriptor and accessor-table pair per message type, each assigned exactly once in the
   * static block.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_PromiseCompletionRequest_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_PromiseCompletionRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_ThenHandler_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_ThenHandler_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_CatchHandler_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_CatchHandler_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_FinallyHandler_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_FinallyHandler_fieldAccessorTable;
  /**
   * The empty body means no extensions are ever registered from this class.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The cast always succeeds because the full registry type extends the lite one, so this is also
   * a no-op.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Fails class initialization if the bundled protobuf runtime cannot serve code declared for
    // the version listed here.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "JsPromiseProto");
    // Serialized descriptor split into concatenated pieces and parsed as bytes; hand edits would
    // break parsing.
    java.lang.String[] descriptorData = {
      "\n\027rpc/js/js_promise.proto\022\003rpc\032\026rpc/js/js" +
      "_object.proto\032\025rpc/js/js_value.proto\032\025rp" +
      "c/identifiers.proto\032\033google/protobuf/emp" +
      "ty.proto\"V\n\030PromiseCompletionRequest\022\035\n\002" +
      "id\030\001 \001(\0132\021.OwnedJsPromiseId\022\033\n\005value\030\002 \001" +
      "(\0132\014.rpc.JsValue\"\220\001\n\013ThenHandler\022\037\n\npromi" +
      "se_id\030\001 \001(\0132\013.JsObjectId\0220\n\026fulfillment_" +
      "handler_id\030\002 \001(\0132\020.JsObjectProxyId\022.\n\024rej" +
      "ection_handler_id\030\003 \001(\0132\020.JsObjectProxyI" +
      "d\"U\n\014CatchHandler\022\037\n\npromise_id\030\001 \001(\0132\013.J" +
      "sObjectId\022$\n\nhandler_id\030\002 \001(\0132\020.JsObjectP" +
      "roxyId\"W\n\016FinallyHandler\022\037\n\npromise_id\030\001 " +
      "\001(\0132\013.JsObjectId\022$\n\nhandler_id\030\002 \001(\0132\020.Js" +
      "ObjectProxyId2\332\002\n\tJsPromise\022*\n\004Then\022\020.rpc" +
      ".ThenHandler\032\020.rpc.ReturnValue\0221\n\nCatchEr" +
      "ror\022\021.rpc.CatchHandler\032\020.rpc.ReturnValue" +
      "\0227\n\016ExecuteFinally\022\023.rpc.FinallyHandler\032\020" +
      ".rpc.ReturnValue\022@\n\007Resolve\022\035.rpc.Promise" +
      "CompletionRequest\032\026.google.protobuf.Empty" +
      "\022?\n\006Reject\022\035.rpc.PromiseCompletionRequest" +
      "\032\026.google.protobuf.Empty\0222\n\005Close\022\021.OwnedJ" +
      "sPromiseId\032\026.google.protobuf.EmptyBu\n%com" +
      ".teamdev.jxbrowser.js.internal.rpcB\016JsPr" +
      "omiseProto\252\002\035DotNetBrowser.Js.Internal.R" +
      "pc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\016JsPromiseProtob\beditionsp" +
      "\351\007z\"google/protobuf/cpp_features.protoz\021r" +
      "pc/options.proto"
    };
    // Every file the serialized data imports must appear here as a built descriptor or type
    // references fail to resolve. Listing JsObjectProto forces its static initializer to finish
    // first.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.js.internal.rpc.JsObjectProto.getDescriptor(),
          com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
        });
    // Index 0 to 3 must follow the declaration order in the serialized data, or the accessor names
    // below would be applied to the wrong message.
    internal_static_rpc_PromiseCompletionRequest_descriptor = getDescriptor().getMessageType(0);
    // Accessor methods are looked up from these camel-case names, so they must match the paired
    // descriptor's fields.
    internal_static_rpc_PromiseCompletionRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PromiseCompletionRequest_descriptor,
        new java.lang.String[] { "Id", "Value", });
    internal_static_rpc_ThenHandler_descriptor = getDescriptor().getMessageType(1);
    // Three names: one promise id and two handler ids, with no oneof entry.
    internal_static_rpc_ThenHandler_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ThenHandler_descriptor,
        new java.lang.String[] { "PromiseId", "FulfillmentHandlerId", "RejectionHandlerId", });
    internal_static_rpc_CatchHandler_descriptor = getDescriptor().getMessageType(2);
    // CatchHandler and FinallyHandler use the same two field names, so their tables differ only in
    // the descriptor passed in.
    internal_static_rpc_CatchHandler_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CatchHandler_descriptor,
        new java.lang.String[] { "PromiseId", "HandlerId", });
    internal_static_rpc_FinallyHandler_descriptor = getDescriptor().getMessageType(3);
    internal_static_rpc_FinallyHandler_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_FinallyHandler_descriptor,
        new java.lang.String[] { "PromiseId", "HandlerId", });
    // Resolves feature settings across the file and freezes them.
    descriptor.resolveAllFeaturesImmutable();
    // Repeated getDescriptor calls only ensure each dependency class is initialized; results are
    // ignored.
    com.teamdev.jxbrowser.js.internal.rpc.JsObjectProto.getDescriptor();
    com.teamdev.jxbrowser.js.internal.rpc.JsValueProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    // A fresh registry that receives only the optional option extensions below.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    // Each extension is added only when its class can be loaded, so a missing class is skipped
    // rather than failing initialization.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-reads the file's custom options so that registered extensions are parsed as typed values.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
  public static Descriptors.FileDescriptor getDescriptor() {
    // Returns the single descriptor built during class initialization.
    return descriptor;
  }
}
