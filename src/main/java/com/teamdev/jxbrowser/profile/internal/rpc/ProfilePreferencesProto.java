/*
 * Builds at class load the protobuf file descriptor for the profile preference messages from an
 * embedded serialized description and the descriptors of the files it depends on. It then takes
 * the descriptors of three message types, SetPreferenceRequest, CookieSettingsRequest and
 * CookieSettingsResponse, and builds a reflection field table for each. The message classes read
 * these static fields, so they are ready as soon as this class is initialized. Last, it registers
 * extensions for custom options and updates the descriptor with them, while the public
 * registerAllExtensions hooks add nothing.
 */
package com.teamdev.jxbrowser.profile.internal.rpc;

public final class ProfilePreferencesProto extends
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private ProfilePreferencesProto() {}
  static {
    // Checks at class load that the protobuf runtime in use is compatible with the declared
    // version; an incompatible runtime makes initialization fail with an exception.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "ProfilePreferencesProto");
  }
  /**
   * The body is empty, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * A full registry is also a lite one, so this forwards to the lite overload and likewise adds
   * nothing.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Filled in the static block below from message indexes 0, 1 and 2 of the file descriptor.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_SetPreferenceRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SetPreferenceRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CookieSettingsRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CookieSettingsRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CookieSettingsResponse_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CookieSettingsResponse_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file description split into string pieces; the runtime joins and parses them, and
    // the dependency array below must hold the descriptors of the files it imports, or building
    // fails.
    String[] descriptorData = {
      "\n%rpc/profile/profile_preferences.proto\022\003r" +
      "pc\032\036google/protobuf/wrappers.proto\032\033googl" +
      "e/protobuf/empty.proto\032\025rpc/identifiers." +
      "proto\"J\n\024SetPreferenceRequest\022\036\n\nprofile_" +
      "id\030\001 \001(\0132\n.ProfileId\022\022\n\nis_enabled\030\002 \001(\010" +
      "\"g\n\025CookieSettingsRequest\022\036\n\nprofile_id\030" +
      "\001 \001(\0132\n.ProfileId\022.\n\rcontrols_mode\030\002 \001(\016" +
      "2\027.rpc.CookieControlsMode\"H\n\026CookieSetti" +
      "ngsResponse\022.\n\rcontrols_mode\030\001 \001(\0162\027.rpc" +
      ".CookieControlsMode*\234\001\n\022CookieControlsMo" +
      "de\022$\n COOKIE_CONTROLS_MODE_UNSPECIFIED\020\000" +
      "\022\007\n\003OFF\020\001\022\025\n\021BLOCK_THIRD_PARTY\020\002\022\022\n\016INCO" +
      "GNITO_ONLY\020\003\032,\222\343\032(DotNetBrowser.Profile." +
      "CookieControlsMode2\325\004\n\022ProfilePreferences" +
      "\022;\n\021IsAutofillEnabled\022\n.ProfileId\032\032.googl" +
      "e.protobuf.BoolValue\022M\n\027SetThirdPartyCoo" +
      "kieMode\022\032.rpc.CookieSettingsRequest\032\026.go" +
      "ogle.protobuf.Empty\022B\n\027GetThirdPartyCook" +
      "ieMode\022\n.ProfileId\032\033.rpc.CookieSettingsR" +
      "esponse\022G\n\022SetAutofillEnabled\022\031.rpc.SetPr" +
      "eferenceRequest\032\026.google.protobuf.Empty\022@" +
      "\n\026IsCaretBrowsingEnabled\022\n.ProfileId\032\032.go" +
      "ogle.protobuf.BoolValue\022L\n\027SetCaretBrowsi" +
      "ngEnabled\022\031.rpc.SetPreferenceRequest\032\026.go" +
      "ogle.protobuf.Empty\022D\n\032IsNetworkPredicti" +
      "onEnabled\022\n.ProfileId\032\032.google.protobuf.B" +
      "oolValue\022P\n\033SetNetworkPredictionEnabled\022\031" +
      ".rpc.SetPreferenceRequest\032\026.google.protob" +
      "uf.EmptyB\221\001\n*com.teamdev.jxbrowser.profil" +
      "e.internal.rpcB\027ProfilePreferencesProto\252\002" +
      "\"DotNetBrowser.Profile.Internal.Rpc\222\003\t\010\002\302" +
      ">\004\020\003\030\000\222\344\032\027ProfilePreferencesProtob\010editions" +
      "p\351\007z\"google/protobuf/cpp_features.proto" +
      "z\021rpc/options.proto"
    };
    // Asking each dependency for its descriptor also forces that class's static setup to run
    // first.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // getMessageType takes a message's position in declaration order, so these indexes must match
    // the serialized data, or a descriptor would be paired with the wrong field name list.
    internal_static_rpc_SetPreferenceRequest_descriptor =
      getDescriptor().getMessageType(0);
    // The names, in field order, are the camel-case forms from which reflection derives accessor
    // names such as getProfileId and getIsEnabled.
    internal_static_rpc_SetPreferenceRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SetPreferenceRequest_descriptor,
        new String[] { "ProfileId", "IsEnabled", });
    internal_static_rpc_CookieSettingsRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_CookieSettingsRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CookieSettingsRequest_descriptor,
        new String[] { "ProfileId", "ControlsMode", });
    internal_static_rpc_CookieSettingsResponse_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_CookieSettingsResponse_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CookieSettingsResponse_descriptor,
        new String[] { "ControlsMode", });
    // Called only after every message descriptor has been taken, to fix the resolved feature
    // settings of the file and its elements.
    descriptor.resolveAllFeaturesImmutable();
    // These calls repeat the dependency lookups, making sure each of those classes has finished
    // its static setup.
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    // addOptionalExtension looks up each extension's holder class by name and adds the named
    // extension to this registry.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options with the filled registry, so the custom options registered
    // above are recognized.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
