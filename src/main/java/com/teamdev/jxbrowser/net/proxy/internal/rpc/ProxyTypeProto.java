/*
 * Holds the protobuf file descriptor for a proxy-type enum and returns it through getDescriptor.
 * Static initialization runs in a fixed order. It first checks the runtime version, then builds
 * the descriptor from the embedded serialized strings and resolves its features. Last, it links
 * optional option extensions and updates the descriptor with them. No extensions are declared
 * here, so both registration methods add nothing to the registry they are given.
 */
package com.teamdev.jxbrowser.net.proxy.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class ProxyTypeProto extends GeneratedFile {

  private ProxyTypeProto() {}

  static {
    // Runs before the descriptor block below, so an unsuitable protobuf runtime fails class
    // loading here instead of surfacing later during parsing.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "ProxyTypeProto");
  }
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Narrows the full registry to the lite overload, so both entry points share the same empty
    // registration.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n\030rpc/net/proxy_type.proto\022\007rpc.net*j\n\tP" +
      "roxyType\022\032\n\026PROXY_TYPE_UNSPECIFIED\020\000\022\n\n" +
      "\006DIRECT\020\001\022\010\n\004HTTP\020\002\022\t\n\005HTTPS\020\003\022\n\n\006SOCKS4" +
      "\020\004\022\n\n\006SOCKS5\020\005\022\010\n\004QUIC\020\006B}\n,com.teamdev" +
      ".jxbrowser.net.proxy.internal.rpcB\016Proxy" +
      "TypeProto\252\002\036DotNetBrowser.Net.Internal.R" +
      "pc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\016ProxyTypeProtob\beditionsp" +
      "\351\007z\"google/protobuf/cpp_features.protoz\021" +
      "rpc/options.proto"
    };
    // An empty dependency array is passed, so the descriptor is built without linking any other
    // file descriptor.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
      });
    // Features are resolved once here, before the options update below reuses this descriptor.
    descriptor.resolveAllFeaturesImmutable();
    // This registry is local and serves only the update call at the end of this block.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Double check that the correct extensions are linked.
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-reads the descriptor's options against the registry, so the extensions added above are
    // parsed as known fields rather than kept as unknown data.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
