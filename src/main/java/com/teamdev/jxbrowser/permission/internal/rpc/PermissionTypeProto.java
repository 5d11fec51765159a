/*
 * Builds and holds the protobuf file descriptor from which PermissionType.getDescriptor takes its
 * enum type. A static initializer parses the serialized descriptor data once and resolves its
 * features. It then updates the descriptor against an extension registry, so that the custom
 * options in the descriptor are read as typed extension values. getDescriptor returns the finished
 * descriptor.
 */
package com.teamdev.jxbrowser.permission.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class PermissionTypeProto extends GeneratedFile {
  /**
   * The class holds only static state, and the private constructor stops instances from being
   * created.
   */
  private PermissionTypeProto() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "PermissionTypeProto");
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * A full registry is also a lite registry, so this overload delegates to the lite one. The lite
   * overload has an empty body, so neither overload registers anything.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  private static final Descriptors.FileDescriptor
      descriptor;

  static {
    // Serialized file descriptor split into concatenated string literals. Every descriptor lookup
    // in PermissionType is parsed from this data, so any change to it must keep it a valid
    // serialized descriptor.
    String[] descriptorData = {
      "\n!rpc/browser/permission_type.proto\022\003rp" +
      "c*\255\007\n\016PermissionType\022\037\n\033PERMISSION_TYPE" +
      "_UNSPECIFIED\020\000\022\033\n\027PERMISSION_TYPE_UNKNO" +
      "WN\020\001\022\016\n\nMIDI_SYSEX\020\002\022\021\n\rNOTIFICATIONS\020\003" +
      "\022\017\n\013GEOLOCATION\020\004\022\036\n\032PROTECTED_MEDIA_IDEN" +
      "TIFIER\020\005\022\010\n\004MIDI\020\006\022\026\n\022PERSISTENT_STORAGE" +
      "\020\007\022\021\n\rAUDIO_CAPTURE\020\010\022\021\n\rVIDEO_CAPTURE\020\t" +
      "\022\023\n\017BACKGROUND_SYNC\020\n\022\013\n\007SENSORS\020\013\022\023\n\017PAY" +
      "MENT_HANDLER\020\014\022\024\n\020BACKGROUND_FETCH\020\r\022\022\n\016" +
      "IDLE_DETECTION\020\016\022\034\n\030PERIODIC_BACKGROUND_" +
      "SYNC\020\017\022\024\n\020WAKE_LOCK_SCREEN\020\020\022\024\n\020WAKE_LOCK" +
      "_SYSTEM\020\021\022\030\n\024CLIPBOARD_READ_WRITE\020\022\022\035\n\031C" +
      "LIPBOARD_SANITIZED_WRITE\020\023\022\006\n\002VR\020\024\022\030\n\024ST" +
      "ORAGE_ACCESS_GRANT\020\025\022\030\n\024CAMERA_PAN_TILT_" +
      "ZOOM\020\026\022\025\n\021WINDOW_MANAGEMENT\020\027\022\017\n\013LOCAL_F" +
      "ONTS\020\030\022\023\n\017DISPLAY_CAPTURE\020\031\022\034\n\030TOP_LEVEL" +
      "_STORAGE_ACCESS\020\032\022\034\n\030CAPTURED_SURFACE_CO" +
      "NTROL\020\033\022\025\n\021SPEAKER_SELECTION\020\034\022\021\n\rKEYBOA" +
      "RD_LOCK\020\035\022\020\n\014POINTER_LOCK\020\036\022\030\n\024AUTOMATI" +
      "C_FULLSCREEN\020\037\022\021\n\rHAND_TRACKING\020 \022\030\n\024LOC" +
      "AL_NETWORK_ACCESS\020!\022\021\n\rLOCAL_NETWORK\020\"\022\024" +
      "\n\020LOOPBACK_NETWORK\020#\022\033\n\027GEOLOCATION_APPR" +
      "OXIMATE\020$\032_\212\343\032/com.teamdev.jxbrowser.p" +
      "ermission.PermissionType\222\343\032(DotNetBrowse" +
      "r.Permissions.PermissionTypeB\214\001\n-com.tea" +
      "mdev.jxbrowser.permission.internal.rpcB\023" +
      "PermissionTypeProto\252\002\"DotNetBrowser.Brow" +
      "ser.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\023Permissi" +
      "onTypeProtob\beditionsp\351\007z\"google/protobu" +
      "f/cpp_features.protoz\021rpc/options.proto"
    };
    // Parses the data with an empty dependency array, so the file is built without linking to any
    // other file descriptor.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
    // Resolves the feature settings once and freezes them before the descriptor is handed out.
    descriptor.resolveAllFeaturesImmutable();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Each call names a holder class and an extension field, and adds that extension to the
    // registry used below.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-reads the descriptor's options against the registry, so that options matching the
    // registered extensions become typed values instead of unknown fields.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
  /**
   * Returns the descriptor built in the static initializer. A failure there aborts class
   * initialization, so this method never runs without a descriptor in place.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
