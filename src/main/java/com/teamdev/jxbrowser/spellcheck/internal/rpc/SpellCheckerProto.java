/*
 * Builds the protobuf file descriptor for the spell checker RPC schema when the class is first
 * initialized, and exposes it along with a descriptor and a field accessor table for each of five
 * message types. A version check runs first, and then the serialized schema is parsed against the
 * empty, wrapper and identifier descriptors. Each message is fetched by its declaration position
 * and paired with its camel-case field names. Finally, the options are reinterpreted with three
 * registered option extensions.
 */
package com.teamdev.jxbrowser.spellcheck.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class SpellCheckerProto extends GeneratedFile {
  /**
   * Blocks instantiation; the class only carries static descriptor state.
   */
  private SpellCheckerProto() {}
  static {
    // Fails class initialization with an exception when the protobuf runtime on the classpath is
    // incompatible with the major, minor and patch numbers passed here, before any descriptor work
    // starts.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "SpellCheckerProto");
  }
  /**
   * Adds no extensions to the registry; both overloads end here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Casting to the lite type routes the call to the overload above instead of back into this
    // method.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Package-private, final, and written once by the second static block; each descriptor has a
   * matching accessor table declared next to it.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_Language_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_Language_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_LanguagesList_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_LanguagesList_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_SetSpellCheckEnabledRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_SetSpellCheckEnabledRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_AddLanguageRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_AddLanguageRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_RemoveLanguageRequest_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable internal_static_rpc_RemoveLanguageRequest_fieldAccessorTable;

  /**
   * Callers reach the descriptor through this method; the index lookups in the static block also
   * use it, after the descriptor has been assigned.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Binary-encoded schema whose pieces the + operators join into one array element; it is passed
    // unchanged to the parser below.
    String[] descriptorData = {
      "\n\"rpc/spellcheck/spell_checker.proto\022\003rpc" +
      "\032\033google/protobuf/empty.proto\032\036google/pr" +
      "otobuf/wrappers.proto\032\025rpc/identifiers.pr" +
      "oto\"y\n\010Language\022\025\n\rlanguage_code\030\001 \001(\t\022\024" +
      "\n\014country_code\030\002 \001(\t:@\362\342\032<com.teamdev.jx" +
      "browser.spellcheck.internal.SpellcheckLan" +
      "guage\"0\n\rLanguagesList\022\037\n\010language\030\001 \003(\013" +
      "2\r.rpc.Language\"j\n\033SetSpellCheckEnabledRe" +
      "quest\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileId\022+\n" +
      "\007enabled\030\002 \001(\0132\032.google.protobuf.BoolVal" +
      "ue\"M\n\022AddLanguageRequest\022\036\n\nprofile_id\030\001" +
      " \001(\0132\n.ProfileId\022\027\n\017dictionary_name\030\002 \001(" +
      "\t\"P\n\025RemoveLanguageRequest\022\036\n\nprofile_id" +
      "\030\001 \001(\0132\n.ProfileId\022\027\n\017dictionary_name\030\002 " +
      "\001(\t2\306\002\n\014SpellChecker\022F\n\nSetEnabled\022 .rpc." +
      "SetSpellCheckEnabledRequest\032\026.google.prot" +
      "obuf.Empty\022B\n\013AddLanguage\022\027.rpc.AddLangua" +
      "geRequest\032\032.google.protobuf.BoolValue\022D\n\016" +
      "RemoveLanguage\022\032.rpc.RemoveLanguageReques" +
      "t\032\026.google.protobuf.Empty\022.\n\014GetLanguages" +
      "\022\n.ProfileId\032\022.rpc.LanguagesList\0224\n\nGetEn" +
      "abled\022\n.ProfileId\032\032.google.protobuf.BoolV" +
      "alueB\213\001\n-com.teamdev.jxbrowser.spellcheck" +
      ".internal.rpcB\021SpellCheckerProto\252\002%DotNet" +
      "Browser.Spellcheck.Internal.Rpc\222\003\t\b\002\302>\004\020" +
      "\003\030\000\222\344\032\021SpellCheckerProtob\beditionsp\351\007z\"goog" +
      "le/protobuf/cpp_features.protoz\021rpc/optio" +
      "ns.proto"
    };
    // Links the parsed schema to three dependency descriptors, each obtained through its class's
    // getDescriptor method, which initializes that class if it has not been already.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          WrappersProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
        });
    // Indices 0 to 4 follow the order in which the schema declares its messages; a wrong index
    // pairs a descriptor with another message's field names.
    internal_static_rpc_Language_descriptor =
      getDescriptor().getMessageType(0);
    // Two camel-case names, matching the two fields, from which the table locates accessors such
    // as getLanguageCode and getCountryCode.
    internal_static_rpc_Language_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Language_descriptor,
        new String[] { "LanguageCode", "CountryCode", });
    internal_static_rpc_LanguagesList_descriptor =
      getDescriptor().getMessageType(1);
    // Language is singular here even though the field holds several entries, so accessors are
    // looked up from that name as given.
    internal_static_rpc_LanguagesList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_LanguagesList_descriptor,
        new String[] { "Language", });
    internal_static_rpc_SetSpellCheckEnabledRequest_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_SetSpellCheckEnabledRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SetSpellCheckEnabledRequest_descriptor,
        new String[] { "ProfileId", "Enabled", });
    internal_static_rpc_AddLanguageRequest_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_AddLanguageRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AddLanguageRequest_descriptor,
        new String[] { "ProfileId", "DictionaryName", });
    // AddLanguageRequest and RemoveLanguageRequest share field names but have their own
    // descriptors at positions 3 and 4.
    internal_static_rpc_RemoveLanguageRequest_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_RemoveLanguageRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RemoveLanguageRequest_descriptor,
        new String[] { "ProfileId", "DictionaryName", });
    // Computes and freezes the feature settings of the file and all its elements before the
    // options are reparsed.
    descriptor.resolveAllFeaturesImmutable();
    // Their return values are unused; the three calls just reference dependency classes that the
    // build step has already loaded.
    EmptyProto.getDescriptor();
    WrappersProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    // Holds the three custom option extensions this schema uses, each named by options class and
    // field; unlike the dictionary schema, no enum type option is added.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Reinterprets the descriptor's options through the registry so the custom options resolve as
    // typed extensions.
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
  }
}
