/*
 * Builds and holds the descriptor of the proto file that defines the CreditCardNetwork enum, which
 * CreditCardNetwork.getDescriptor reads as enum type 0. Everything is set up once, in static
 * initializers, when the class is first used. Setup runs a runtime version check, parses the
 * embedded descriptor data with no dependencies, then reparses its options against a registry of
 * custom option extensions. The registration methods add nothing to a registry.
 */
package com.teamdev.jxbrowser.card.internal.rpc;

public final class CreditCardNetworkProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private CreditCardNetworkProto() {}
  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CreditCardNetworkProto");
  }
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast routes this call to the
    // lite overload; without it the method would call itself forever.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\"rpc/card/credit_card_network.proto\022" +
      "\003rpc*\303\002\n\021CreditCardNetwork\022#\n\037CREDIT_C" +
      "ARD_NETWORK_UNSPECIFIED\020\000\022\037\n\033CREDIT_CAR" +
      "D_NETWORK_UNKNOWN\020\001\022\024\n\020AMERICAN_EXPRESS" +
      "\020\002\022\n\n\006DINERS\020\003\022\014\n\010DISCOVER\020\004\022\007\n\003ELO\020\005\022\013\n" +
      "\007GENERIC\020\006\022\007\n\003JCB\020\007\022\017\n\013MASTER_CARD\020\010\022\007" +
      "\n\003MIR\020\t\022\010\n\004TROY\020\n\022\r\n\tUNION_PAY\020\013\022\010\n\004VIS" +
      "A\020\014\032\\\212\343\032,com.teamdev.jxbrowser.card.Credi" +
      "tCardNetwork\222\343\032(DotNetBrowser.Card.Credi" +
      "tCardNetworkTypeB\204\001\n\'com.teamdev.jxbrows" +
      "er.card.internal.rpcB\026CreditCardNetworkP" +
      "roto\252\002\032DotNetBrowser.Address.Card\222\003\t\010\002\302>" +
      "\004\020\003\030\000\222\344\032\026CreditCardNetworkProtob\010editionsp" +
      "\351\007z\"google/protobuf/cpp_features.protoz\021" +
      "rpc/options.proto"
    };
    // The empty array means this file imports no other descriptors, so the embedded data must
    // parse on its own or class initialization fails.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // The custom option extensions are named by holder class and field name.
    // internalUpdateFileDescriptor then reparses the file's options with this registry, so those
    // options read as typed extensions rather than unknown fields.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaEnumType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
