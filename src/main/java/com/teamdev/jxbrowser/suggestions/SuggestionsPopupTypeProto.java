/*
 * Builds the protobuf file descriptor for the suggestions popup type once, while the class loads,
 * and returns it from getDescriptor. The first static block checks the generated code against
 * protobuf runtime 4.36.0 before the descriptor exists. The second parses the embedded serialized
 * descriptor with no dependency files, resolves its features, then re-reads its options against a
 * registry of optional extensions. Neither registerAllExtensions overload adds anything.
 */
package com.teamdev.jxbrowser.suggestions;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

/**
 * Provides type of the suggestions popup.
 */
public final class SuggestionsPopupTypeProto extends GeneratedFile {
  /**
   * Private so no instance can be made; the class only carries static state.
   */
  private SuggestionsPopupTypeProto() {}
  static {
    // Static initializers run in source order, so this check runs before the descriptor block
    // below and a runtime mismatch stops class loading first.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "SuggestionsPopupTypeProto");
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it the call would resolve to
    // this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned exactly once, in the static block below, so it is set before any caller outside the
   * class can reach getDescriptor.
   */
  private static  final Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n,rpc/suggestions/suggestions_popup_type.proto\022\003rpc*\326\001\n\024Suggestio" +
      "nsPopupType\022&\n\"SUGGESTIONS_POPUP_TYPE_UNS" +
      "PECIFIED\020\000\022\"\n\036SUGGESTIONS_POPUP_TYPE_UNK" +
      "NOWN\020\001\022\r\n\tPASSWORDS\020\002\022\r\n\tADDRESSES\020\003\022\021\n\r" +
      "SIMPLE_VALUES\020\004\022\020\n\014CREDIT_CARDS\020\005\032/\222\343\032+Do" +
      "tNetBrowser.Autofill.SuggestionsPopupType" +
      "B\220\001\n!com.teamdev.jxbrowser.suggestionsB\031S" +
      "uggestionsPopupTypeProto\252\002&DotNetBrowser" +
      ".Suggestions.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344" +
      "\032\031SuggestionsPopupTypeProtob\beditionsp\351\007z" +
      "\"google/protobuf/cpp_features.protoz\021rpc/" +
      "options.proto"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
      });
    // Features are resolved before the options are re-read at the end of this block.
    descriptor.resolveAllFeaturesImmutable();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-parses the descriptor's options with the extensions registered above, so custom option
    // values can be read from them.
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
  }


  // @@protoc_insertion_point(outer_class_scope)
}
