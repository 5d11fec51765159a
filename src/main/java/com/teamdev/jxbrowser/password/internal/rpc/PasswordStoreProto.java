/*
 * Holds the descriptor for the password store schema and the reflection tables its message classes
 * use. The static initializer runs these steps in order. It checks the protobuf runtime and
 * rebuilds the file descriptor from an embedded serialized form, linked against four imported
 * files. It then binds four message types by position, each to a FieldAccessorTable. Last, it
 * resolves features and re-reads custom options through a registry of optional extensions.
 * getDescriptor() exposes the result, and PasswordStoreStub reads its first service from it.
 */
package com.teamdev.jxbrowser.password.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.profile.internal.rpc.ProfileProto;

public final class PasswordStoreProto extends
    GeneratedFile {
  private PasswordStoreProto() {
  }
  /**
   * Adds nothing, because this class holds no extension fields of its own to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite overload so both entry points do the same work, since an ExtensionRegistry
   * is also an ExtensionRegistryLite.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Each Descriptor and FieldAccessorTable pair is final and assigned once in the static block
   * below, so both are set by the time class initialization completes.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_RemovePasswordRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_RemovePasswordRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PasswordRecordList_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_PasswordRecordList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PasswordRecord_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_PasswordRecord_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_AddPasswordRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_AddPasswordRequest_fieldAccessorTable;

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
    // Fails class initialization if the protobuf runtime in use is not compatible with the 4.36.0
    // level declared here.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PasswordStoreProto");
  // Serialized file descriptor, split into string chunks joined by +; the message indices and
  // accessor names below depend on the order of declarations encoded in it.
  java.lang.String[] descriptorData = {
    "\n!rpc/password/password_store.proto\022\003rpc" +
    "\032\025rpc/identifiers.proto\032\033google/protobuf" +
    "/empty.proto\032\036google/protobuf/wrappers.p" +
    "roto\032\031rpc/profile/profile.proto\"\\\n\025Remov" +
    "ePasswordRequest\022\036\n\nprofile_id\030\001 \001(\0132\n." +
    "ProfileId\022#\n\006record\030\002 \001(\0132\023.rpc.Password" +
    "Record\"9\n\022PasswordRecordList\022#\n\006record\030\001" +
    " \003(\0132\023.rpc.PasswordRecord\"w\n\016PasswordRec" +
    "ord\022\013\n\003url\030\001 \001(\t\022\r\n\005login\030\002 \001(\t\022\026\n\010passw" +
    "ord\030\003 \001(\tB\004\200\341\032\001:1\362\342\032-com.teamdev.jxbrows" +
    "er.password.PasswordRecord\"b\n\022AddPasswor" +
    "dRequest\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileId" +
    "\022,\n\017password_record\030\002 \001(\0132\023.rpc.Password" +
    "Record2\304\002\n\rPasswordStore\022D\n\013AddPassword\022" +
    "\027.rpc.AddPasswordRequest\032\034.google.protob" +
    "uf.StringValue\0226\n\017GetAllPasswords\022\n.Prof" +
    "ileId\032\027.rpc.PasswordRecordList\0228\n\021GetSav" +
    "edPasswords\022\n.ProfileId\032\027.rpc.PasswordRe" +
    "cordList\022<\n\006Remove\022\032.rpc.RemovePasswordR" +
    "equest\032\026.google.protobuf.Empty\022=\n\005Clear\022" +
    "\034.rpc.ClearProfileDataRequest\032\026.google.p" +
    "rotobuf.EmptyB\212\001\n+com.teamdev.jxbrowser." +
    "password.internal.rpcB\022PasswordStoreProt" +
    "o\252\002$DotNetBrowser.Passwords.Internal.Rpc" +
    "\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\022PasswordStoreProtob\beditio" +
    "nsp\351\007z\"google/protobuf/cpp_features.prot" +
    "oz\021rpc/options.proto"
    };
    // Parses the bytes and links them against the imported files' descriptors, and initialization
    // fails if a referenced type from those files cannot be resolved.
    descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
            IdentifiersProto.getDescriptor(),
            EmptyProto.getDescriptor(),
            WrappersProto.getDescriptor(),
            ProfileProto.getDescriptor(),
          });
    // Index 0 is the first message declared in the schema, and indices 0 to 3 must follow
    // declaration order or a table is paired with the wrong type.
    internal_static_rpc_RemovePasswordRequest_descriptor =
      getDescriptor().getMessageType(0);
    // Names are camel-case forms of the field names in field order, and the table uses them to
    // find the message class's accessors reflectively.
    internal_static_rpc_RemovePasswordRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RemovePasswordRequest_descriptor,
        new java.lang.String[] { "ProfileId", "Record", });
    internal_static_rpc_PasswordRecordList_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_PasswordRecordList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PasswordRecordList_descriptor,
        new java.lang.String[] { "Record", });
    internal_static_rpc_PasswordRecord_descriptor =
      getDescriptor().getMessageType(2);
    // Url, Login and Password are the three accessor names for PasswordRecord, in field order.
    internal_static_rpc_PasswordRecord_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PasswordRecord_descriptor,
        new java.lang.String[] { "Url", "Login", "Password", });
    internal_static_rpc_AddPasswordRequest_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_AddPasswordRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AddPasswordRequest_descriptor,
        new java.lang.String[] { "ProfileId", "PasswordRecord", });
    // Resolves the feature settings for every element and freezes them, after all tables exist and
    // before the custom options are re-read.
    descriptor.resolveAllFeaturesImmutable();
    IdentifiersProto.getDescriptor();
    EmptyProto.getDescriptor();
    WrappersProto.getDescriptor();
    ProfileProto.getDescriptor();
    // addOptionalExtension looks up the named class and static field reflectively and adds the
    // extension only if found, so a missing options class is ignored rather than failing.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    GeneratedFile.addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    GeneratedFile.addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    GeneratedFile.addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    GeneratedFile.addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "sensitive");
    // Re-parses the descriptor's custom options with this registry, so they can be read as typed
    // extensions rather than unknown fields.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor,
        registry);
  }
}
