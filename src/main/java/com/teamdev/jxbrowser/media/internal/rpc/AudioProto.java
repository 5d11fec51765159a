/*
 * Holds the protobuf file descriptor for the audio RPC definitions, plus the descriptor and field
 * accessor table of each of its two message types. Everything happens in static initialisers when
 * the class loads. First the runtime version is checked. Then the file descriptor is built from
 * the embedded serialized data and its dependency descriptors, and message types are looked up by
 * index. Finally features are resolved and the descriptor is updated against a registry of custom
 * option extensions. The private constructor means callers only ever use the static members.
 */
package com.teamdev.jxbrowser.media.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class AudioProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * No instances are made; every member is static.
   */
  private AudioProto() {}
  static {
    // Runs before anything else in the class, so a bundled protobuf runtime that cannot serve the
    // version given here fails the class load rather than misbehaving later.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
      36,
      0,
      "",
      "AudioProto");
  }
  /**
   * These package-private fields are set exactly once, in the second static block, after the file
   * descriptor exists.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_AudioStartedPlaying_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_AudioStartedPlaying_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_AudioStoppedPlaying_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_AudioStoppedPlaying_fieldAccessorTable;

  /**
   * No extensions are declared for this file, so registering into a lite registry adds nothing.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload, so the full registry also receives nothing.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor built during class initialisation, so it is never null once the class
   * is loaded.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split into concatenated literals that form one array element
    // and are parsed as a whole.
    java.lang.String[] descriptorData = {
      "\n\025rpc/media/audio.proto\022\003rpc\032\033google/prot" +
      "obuf/empty.proto\032\036google/protobuf/wrappe" +
      "rs.proto\032\025rpc/identifiers.proto\032\034rpc/eve" +
      "nt_subscription.proto\"p\n\023AudioStartedPlay" +
      "ing\022\036\n\nbrowser_id\030\001 \001(\0132\n.BrowserId:9\362\342\032" +
      "5com.teamdev.jxbrowser.media.event.AudioS" +
      "tartedPlaying\"p\n\023AudioStoppedPlaying\022\036\n\n" +
      "browser_id\030\001 \001(\0132\n.BrowserId:9\362\342\0325com.tea" +
      "mdev.jxbrowser.media.event.AudioStoppedPl" +
      "aying2\353\002\n\005Audio\022*\n\004Mute\022\n.BrowserId\032\026.goo" +
      "gle.protobuf.Empty\022,\n\006Unmute\022\n.BrowserId" +
      "\032\026.google.protobuf.Empty\0221\n\007IsMuted\022\n.Br" +
      "owserId\032\032.google.protobuf.BoolValue\0223\n\tI" +
      "sPlaying\022\n.BrowserId\032\032.google.protobuf.B" +
      "oolValue\022O\n\027WhenAudioStartedPlaying\022\026.rp" +
      "c.EventSubscription\032\030.rpc.AudioStartedPl" +
      "aying(\0010\001\022O\n\027WhenAudioStoppedPlaying\022\026.r" +
      "pc.EventSubscription\032\030.rpc.AudioStoppedP" +
      "laying(\0010\001Bs\n(com.teamdev.jxbrowser.media" +
      ".internal.rpcB\nAudioProto\252\002 DotNetBrowse" +
      "r.Media.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\nAudi" +
      "oProtob\beditionsp\351\007z\"google/protobuf/cpp" +
      "_features.protoz\021rpc/options.proto"
    };
    // The dependency descriptors are supplied so that type references into those files resolve
    // while the file descriptor is built.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor(),
        });
    // Message types are indexed in declaration order, so index 0 and index 1 must stay in step
    // with the field names if messages are reordered.
    internal_static_rpc_AudioStartedPlaying_descriptor =
      getDescriptor().getMessageType(0);
    // The array lists the single field by camel-case name, which is used to find its accessor
    // methods when the table is initialised with message classes.
    internal_static_rpc_AudioStartedPlaying_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AudioStartedPlaying_descriptor,
        new java.lang.String[] { "BrowserId", });
    internal_static_rpc_AudioStoppedPlaying_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_AudioStoppedPlaying_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AudioStoppedPlaying_descriptor,
        new java.lang.String[] { "BrowserId", });
    // Resolves edition features across the whole file and freezes them before the option update
    // below.
    descriptor.resolveAllFeaturesImmutable();
    // Touching each dependency's descriptor forces those classes to be initialised too.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor();
    // Collects custom option extensions by class and field name, so the final update can read the
    // descriptor's options with them.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
            "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
            "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
            "cpp");
    // Reinterprets the already built descriptor's options against the registry without rebuilding
    // the descriptor itself.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
