/*
 * Builds, once at class load, a protobuf file descriptor and the reflection tables for its first
 * message type. A version check against protobuf runtime 4.36.0 runs first. The next block parses
 * the embedded serialized descriptor and takes its first message type. It wraps that type in a
 * field accessor table, resolves features, and re-reads options through a registry of optional
 * extensions. getDescriptor returns the finished file descriptor, and the registerAllExtensions
 * overloads add nothing.
 */
package com.teamdev.jxbrowser.time.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

/**
 * Provides the Internal Protobuf Protocol for a Time.
 */
public final class TimeProto extends GeneratedFile {
  private TimeProto() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "TimeProto");
  }
  /**
   * The body is empty, so the registry passed in, even null, is left as it was.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Casting picks the Lite overload; without the cast this call would bind to itself and recurse
    // forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static  final Descriptors.FileDescriptor descriptor;
  /**
   * Package-private, so other classes in this package can reach the message descriptor and its
   * accessor table. Both are set in the static block below.
   */
  static final Descriptors.Descriptor internal_static_rpc_Timestamp_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Timestamp_fieldAccessorTable;
  static {
    String[] descriptorData = {
      "\n\030rpc/time/timestamp.proto\022\003rpc\"K\n\tTimest" +
      "amp\022\024\n\014microseconds\030\001 \001(\003:(\362\342\032$com.teamde" +
      "v.jxbrowser.time.TimestampBt\n\'com.teamdev" +
      ".jxbrowser.time.internal.rpcB\tTimeProto\252\002" +
      "\037DotNetBrowser.Time.Internal.Rpc\222\003\t\010\002\302>\004" +
      "\020\003\030\000\222\344\032\016TimestampProtob\beditionsp\351\007z\"google/" +
      "protobuf/cpp_features.protoz\021rpc/options." +
      "proto"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
      });
    // Index 0 is the first message type in declaration order within the descriptor assigned just
    // above.
    internal_static_rpc_Timestamp_descriptor = getDescriptor().getMessageType(0);
    // The table takes one camel-case name per field, here Microseconds. It uses them to find the
    // matching accessor methods on the generated message and builder classes.
    internal_static_rpc_Timestamp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Timestamp_descriptor,
        new String[] { "Microseconds", });
    // Features are resolved before the options are re-read at the end of this block.
    descriptor.resolveAllFeaturesImmutable();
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
    // Re-parses the descriptor's options with the extensions registered above, so their custom
    // values can be read.
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
  }


  // @@protoc_insertion_point(outer_class_scope)
}
