/*
 * Builds the protobuf file descriptor for the spell-check dictionary RPC schema once, during class
 * initialization, and exposes it along with a descriptor and a field accessor table for each of
 * six message types. The first static block checks runtime compatibility, and only then does the
 * second run. The second block parses the embedded serialized schema, links it to the identifier
 * and wrapper descriptors, and looks up each message by position. It then reapplies the schema's
 * options using a registry of custom option extensions. All shared state is static and is assigned
 * only inside these blocks.
 */
package com.teamdev.jxbrowser.spellcheck.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class SpellCheckDictionaryProto extends GeneratedFile {
  /**
   * Never instantiated; every member is static and is set up by the static initializers.
   */
  private SpellCheckDictionaryProto() {}
  static {
    // Static blocks run in source order, so this check happens before any descriptor is built; if
    // the loaded protobuf runtime cannot serve code targeting the given major, minor and patch
    // numbers, it throws and class initialization fails.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "SpellCheckDictionaryProto");
  }
  /**
   * Registers nothing; the full-registry overload below forwards here, so both overloads do the
   * same no-op.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload; without it, this call would resolve to its own method
    // and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor and accessor table pair below is final and is assigned exactly once in the
   * second static block.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_WordList_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_WordList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_AddWordsRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_AddWordsRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SanitationErrorList_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SanitationErrorList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SanitationError_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SanitationError_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_RemoveWordsRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_RemoveWordsRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_HasWordRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_HasWordRequest_fieldAccessorTable;

  /**
   * Returns the descriptor assigned in the second static block; the message lookups there call
   * this method, which works only because they run after that assignment.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema in protobuf binary form; the + operators join the pieces into one array
    // element, and it must stay byte-exact because lengths inside it count bytes.
    String[] descriptorData = {
      "\n*rpc/spellcheck/spellcheck_dictionary.proto\022\003rpc\032\025rpc/iden" +
      "tifiers.proto\032\036google/protobuf/wrappers.p" +
      "roto\"\031\n\010WordList\022\r\n\005words\030\001 \003(\t\"@\n\017AddWo" +
      "rdsRequest\022\036\n\nprofile_id\030\001 \001(\0132\n.Profile" +
      "Id\022\r\n\005words\030\002 \003(\t\";\n\023SanitationErrorList" +
      "\022$\n\006errors\030\001 \003(\0132\024.rpc.SanitationError\"\201" +
      "\001\n\017SanitationError\022\014\n\004word\030\001 \001(\t\022*\n\006reaso" +
      "n\030\002 \001(\0162\032.rpc.SanitationErrorReason" +
      ":4\362\342\0320com.teamdev.jxbrowser.spellcheck.Sa" +
      "nitationError\"C\n\022RemoveWordsRequest\022\036\n\np" +
      "rofile_id\030\001 \001(\0132\n.ProfileId\022\r\n\005words\030\002 \003(" +
      "\t\"\\\n\016HasWordRequest\022\036\n\nprofile_id\030\001 \001(\0132" +
      "\n.ProfileId\022*\n\004word\030\002 \001(\0132\034.google.proto" +
      "buf.StringValue*\236\001\n\025SanitationErrorReason" +
      "\022 \n\034SANITATION_ERROR_UNSPECIFIED\020\000" +
      "\022\r\n\tDUPLICATE\020\001\022\013\n\007INVALID\020\002\022\013\n\007MISSIN" +
      "G\020\003\032:\212\343\0326com.teamdev.jxbrowser.spellcheck" +
      ".SanitationErrorReason2\367\001\n\024SpellCheckDic" +
      "tionary\022:\n\010AddWords\022\024.rpc.AddWordsReques" +
      "t\032\030.rpc.SanitationErrorList\022@\n\013RemoveWord" +
      "s\022\027.rpc.RemoveWordsRequest\032\030.rpc.Sanitati" +
      "onErrorList\022:\n\007HasWord\022\023.rpc.HasWordReque" +
      "st\032\032.google.protobuf.BoolValue\022%\n\010GetWord" +
      "s\022\n.ProfileId\032\r.rpc.WordListB\233\001\n-com.team" +
      "dev.jxbrowser.spellcheck.internal.rpcB\031Sp" +
      "ellCheckDictionaryProto\252\002%DotNetBrowser.S" +
      "pellcheck.Internal.Rpc\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\031S" +
      "pellCheckDictionaryProtob\beditionsp\351\007z\"go" +
      "ogle/protobuf/cpp_features.protoz\021rpc/opt" +
      "ions.proto"
    };
    // Parses the schema and links its imports against these already-built file descriptors;
    // calling their getDescriptor methods here also makes those classes initialize first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          IdentifiersProto.getDescriptor(),
          WrappersProto.getDescriptor(),
        });
    // Position 0 is the first message declared in the schema; each index must follow declaration
    // order, or a descriptor would be paired with the wrong field names.
    internal_static_rpc_WordList_descriptor =
      getDescriptor().getMessageType(0);
    // Field names are given in camel case, and the accessor table finds the message's methods from
    // them, for example ProfileId leading to getProfileId and hasProfileId.
    internal_static_rpc_WordList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_WordList_descriptor,
        new String[] { "Words", });
    internal_static_rpc_AddWordsRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_AddWordsRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AddWordsRequest_descriptor,
        new String[] { "ProfileId", "Words", });
    internal_static_rpc_SanitationErrorList_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_SanitationErrorList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SanitationErrorList_descriptor,
        new String[] { "Errors", });
    internal_static_rpc_SanitationError_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_SanitationError_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SanitationError_descriptor,
        new String[] { "Word", "Reason", });
    // Same field names as AddWordsRequest, but a separate descriptor and table, because these are
    // distinct message types at positions 1 and 4.
    internal_static_rpc_RemoveWordsRequest_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_RemoveWordsRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RemoveWordsRequest_descriptor,
        new String[] { "ProfileId", "Words", });
    internal_static_rpc_HasWordRequest_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_HasWordRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_HasWordRequest_descriptor,
        new String[] { "ProfileId", "Word", });
    // Resolves the feature settings of every element in the file once and freezes them, so later
    // reads do not recompute them.
    descriptor.resolveAllFeaturesImmutable();
    // The results are discarded; these calls only touch the dependency classes, which the build
    // step above has already initialized.
    IdentifiersProto.getDescriptor();
    WrappersProto.getDescriptor();
    // Collects the custom option extensions needed to read this schema's options; each
    // addOptionalExtension call names an options class and an extension field, looked up by
    // reflection.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Reparses the descriptor's options with the filled registry, so the named custom options
    // become readable extensions instead of unknown fields.
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
  }
}
