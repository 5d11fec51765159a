/*
 * Holds the protobuf file descriptor whose first enum type is the one that CertVerificationStatus
 * reads through getEnumType(0). Static initialization runs in a fixed order. It first checks the
 * runtime version, then builds the descriptor from the embedded serialized strings and resolves
 * its features. It then registers four option extensions in a local registry and updates the
 * descriptor's options with them. No extensions are declared here, so both registration methods
 * add nothing to the registry they are given.
 */
package com.teamdev.jxbrowser.net.tls.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class CertVerificationStatusProto extends GeneratedFile {

  private CertVerificationStatusProto() {}

  static {
    // Runs before the descriptor block, so an unsuitable protobuf runtime fails class loading here
    // rather than on first use of the enum.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "CertVerificationStatusProto");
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
    // Serialized descriptor data split across string literals. It must stay intact byte for byte,
    // because any edit changes or breaks the descriptor parsed from it.
    String[] descriptorData = {
      "\n-rpc/net/certificate_verification_statu" +
      "s.proto\022\007rpc.net*\314\004\n\026CertVerificationSta" +
      "tus\022(\n$CERT_VERIFICATION_STATUS_UNSPECIF" +
      "IED\020\000\022\027\n\023COMMON_NAME_INVALID\020\001\022\020\n\014DATE_" +
      "INVALID\020\002\022\025\n\021AUTHORITY_INVALID\020\003\022\033\n\027NO_" +
      "REVOCATION_MECHANISM\020\004\022\036\n\032UNABLE_TO_CHE" +
      "CK_REVOCATION\020\005\022\013\n\007REVOKED\020\006\022\013\n\007INVALID\020" +
      "\007\022\034\n\030WEAK_SIGNATURE_ALGORITHM\020\010\022\023\n\017NON_" +
      "UNIQUE_NAME\020\t\022\014\n\010WEAK_KEY\020\n\022\026\n\022PINNED_KE" +
      "Y_MISSING\020\013\022\035\n\031NAME_CONSTRAINT_VIOLATION" +
      "\020\014\022\025\n\021VALIDITY_TOO_LONG\020\r\022\t\n\005IS_EV\020\016\022\030\n\024" +
      "REV_CHECKING_ENABLED\020\017\022\032\n\026SHA1_SIGNATUR" +
      "E_PRESENT\020\020\022%\n!CERTIFICATE_TRANSPARENCY_" +
      "REQUIRED\020\021\032x\212\343\0324com.teamdev.jxbrowser.ne" +
      "t.tls.CertVerificationStatus\222\343\032<DotNetBr" +
      "owser.Net.Certificates.CertificateVerific" +
      "ationStatusB\225\001\n*com.teamdev.jxbrowser.ne" +
      "t.tls.internal.rpcB\033CertVerificationStat" +
      "usProto\252\002\036DotNetBrowser.Net.Internal.Rpc" +
      "\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\033CertVerificationStatusPro" +
      "tob\beditionsp\351\007z\"google/protobuf/cpp_fe" +
      "atures.protoz\021rpc/options.proto"
    };
    // An empty dependency array is passed, so the descriptor is built without linking any other
    // file descriptor.
    descriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
      });
    // Features are resolved once here, before the options update below reuses this descriptor.
    descriptor.resolveAllFeaturesImmutable();
    // This local registry collects the four extensions named below and is used only by the update
    // call at the end of this block.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Double check that the correct extensions are linked.
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpEnumType");
    // Three of the four lookups name the same options holder class; only the last one names a
    // different class.
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaEnumType");
    addOptionalExtension(
        registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-reads the descriptor's options against the registry, so the extensions added above are
    // parsed as known fields rather than kept as unknown data.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }
}
