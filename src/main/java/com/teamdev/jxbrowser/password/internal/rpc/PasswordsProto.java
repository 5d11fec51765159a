/*
 * Builds the descriptor for the SavePassword and UpdatePassword messages and the reflection tables
 * for them and their nested Request and Response types, six tables in all. Like
 * PasswordStoreProto, it first validates the runtime. It then parses an embedded serialized
 * descriptor linked to IdentifiersProto and EmptyProto and binds each type by position. Last, it
 * resolves features and re-reads custom options through a registry of optional extensions. Nested
 * types are reached through their parent's descriptor, so each parent is assigned before its
 * children. getDescriptor() exposes the finished descriptor.
 */
package com.teamdev.jxbrowser.password.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class PasswordsProto extends
    GeneratedFile {
  private PasswordsProto() {
  }
  /**
   * Adds nothing, because this class holds no extension fields of its own to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload through a cast, so both overloads behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Each pair below is final and assigned once in the static block, parents before their nested
   * types.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_SavePassword_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SavePassword_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SavePassword_Request_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SavePassword_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SavePassword_Response_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SavePassword_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UpdatePassword_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdatePassword_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UpdatePassword_Request_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdatePassword_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_UpdatePassword_Response_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdatePassword_Response_fieldAccessorTable;

  /**
   * Returns the descriptor built in the static block, and the first call triggers that block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Stops class initialization if the protobuf runtime in use does not match the 4.36.0 level
    // declared here.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PasswordsProto");
  // Serialized file descriptor in joined string chunks; the top-level and nested indices used
  // below depend on the declaration order encoded in it.
  java.lang.String[] descriptorData = {
    "\n\034rpc/password/passwords.proto\022\003rpc\032\025rpc" +
    "/identifiers.proto\032\033google/protobuf/empt" +
    "y.proto\"\254\003\n\014SavePassword\022\032\n\006target\030\001 \001(" +
    "\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\022,\n\007r" +
    "equest\030\003 \001(\0132\031.rpc.SavePassword.RequestH" +
    "\000\022.\n\010response\030\004 \001(\0132\032.rpc.SavePassword.R" +
    "esponseH\000\032m\n\007Request\022\013\n\003url\030\001 \001(\t\022\r\n\005log" +
    "in\030\002 \001(\t:F\362\342\032Bcom.teamdev.jxbrowser.brow" +
    "ser.callback.SavePasswordCallback.Params" +
    "\032\224\001\n\010Response\022&\n\004save\030\001 \001(\0132\026.google.pro" +
    "tobuf.EmptyH\000\022,\n\nnever_save\030\002 \001(\0132\026.goog" +
    "le.protobuf.EmptyH\000\022(\n\006ignore\030\003 \001(\0132\026.go" +
    "ogle.protobuf.EmptyH\000B\010\n\006actionB\007\n\005stage" +
    "\"\207\003\n\016UpdatePassword\022\032\n\006target\030\001 \001(\0132\n.Br" +
    "owserId\022\023\n\tsubscribe\030\002 \001(\010H\000\022.\n\007request\030" +
    "\003 \001(\0132\033.rpc.UpdatePassword.RequestH\000\0220\n\010" +
    "response\030\004 \001(\0132\034.rpc.UpdatePassword.Resp" +
    "onseH\000\032o\n\007Request\022\013\n\003url\030\001 \001(\t\022\r\n\005login\030" +
    "\002 \001(\t:H\362\342\032Dcom.teamdev.jxbrowser.browser" +
    ".callback.UpdatePasswordCallback.Params\032" +
    "h\n\010Response\022(\n\006update\030\001 \001(\0132\026.google.pro" +
    "tobuf.EmptyH\000\022(\n\006ignore\030\002 \001(\0132\026.google.pr" +
    "otobuf.EmptyH\000B\010\n\006actionB\007\n\005stage2\211\001\n\tPa" +
    "sswords\022:\n\016OnSavePassword\022\021.rpc.SavePass" +
    "word\032\021.rpc.SavePassword(\0010\001\022@\n\020OnUpdateP" +
    "assword\022\023.rpc.UpdatePassword\032\023.rpc.Updat" +
    "ePassword(\0010\001B\202\001\n+com.teamdev.jxbrowser." +
    "password.internal.rpcB\016PasswordsProto\252\002$" +
    "DotNetBrowser.Passwords.Internal.Rpc\222\003\t" +
    "\010\002\302>\004\020\003\030\000\222\344\032\016PasswordsProtob\beditionsp\351\007z\"g" +
    "oogle/protobuf/cpp_features.protoz\021rpc/o" +
    "ptions.proto"
    };
    // Links against only two imported files, and initialization fails if a type referenced from
    // them cannot be resolved.
    descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
            IdentifiersProto.getDescriptor(),
            EmptyProto.getDescriptor(),
          });
    // Index 0 is the first top-level message declared in the schema.
    internal_static_rpc_SavePassword_descriptor =
      getDescriptor().getMessageType(0);
    // Names follow the message's declaration order, with any oneof names after the fields, and a
    // mismatch breaks the reflective accessor lookup.
    internal_static_rpc_SavePassword_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SavePassword_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // getNestedType(0) is the first type declared inside SavePassword, so the parent descriptor
    // must already be set, as the order of these statements ensures.
    internal_static_rpc_SavePassword_Request_descriptor =
      internal_static_rpc_SavePassword_descriptor.getNestedType(0);
    internal_static_rpc_SavePassword_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SavePassword_Request_descriptor,
        new java.lang.String[] { "Url", "Login", });
    // Nested index 1 is the second type inside SavePassword, the one named Response here.
    internal_static_rpc_SavePassword_Response_descriptor =
      internal_static_rpc_SavePassword_descriptor.getNestedType(1);
    // Response has accessor names for Save, NeverSave and Ignore, followed by Action.
    internal_static_rpc_SavePassword_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SavePassword_Response_descriptor,
        new java.lang.String[] { "Save", "NeverSave", "Ignore", "Action", });
    // UpdatePassword sits at top-level index 1 and uses the same five outer accessor names as
    // SavePassword.
    internal_static_rpc_UpdatePassword_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_UpdatePassword_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdatePassword_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Bound from UpdatePassword's descriptor, so this must follow the assignment at index 1 above.
    internal_static_rpc_UpdatePassword_Request_descriptor =
      internal_static_rpc_UpdatePassword_descriptor.getNestedType(0);
    internal_static_rpc_UpdatePassword_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdatePassword_Request_descriptor,
        new java.lang.String[] { "Url", "Login", });
    internal_static_rpc_UpdatePassword_Response_descriptor =
      internal_static_rpc_UpdatePassword_descriptor.getNestedType(1);
    // This Response lists only Update and Ignore before Action, so it has one accessor fewer than
    // SavePassword's.
    internal_static_rpc_UpdatePassword_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdatePassword_Response_descriptor,
        new java.lang.String[] { "Update", "Ignore", "Action", });
    // Resolves and freezes feature settings for every element, once all six tables exist.
    descriptor.resolveAllFeaturesImmutable();
    IdentifiersProto.getDescriptor();
    EmptyProto.getDescriptor();
    // Registers three option extensions, one fewer than PasswordStoreProto, which also adds
    // sensitive; each is skipped if its class cannot be found.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    GeneratedFile.addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    GeneratedFile.addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    GeneratedFile.addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-parses the custom options with this registry, so they can be read as typed extensions
    // instead of unknown fields.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor,
        registry);
  }
}
