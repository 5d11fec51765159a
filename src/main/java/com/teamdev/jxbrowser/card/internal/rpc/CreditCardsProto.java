/*
 * Builds the descriptor for the credit-card proto file and exposes, for each of its message types,
 * a descriptor and a reflective field-accessor table. The file descriptor is parsed from embedded
 * data together with the already-built descriptors of its four imports: the credit-card network
 * file, identifiers, and the protobuf Empty and wrappers files. Message descriptors are then
 * fetched by position, 0 to 4 at top level and 0 and 1 nested under SaveCreditCard. Each is paired
 * with the camel-case names its accessor table resolves. All of this runs once during static
 * initialization and ends with option reparsing through a registry of custom option extensions.
 */
package com.teamdev.jxbrowser.card.internal.rpc;

public final class CreditCardsProto extends com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  private CreditCardsProto() {}
  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "CreditCardsProto");
  }
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast to the lite type selects the other overload; without it this call would recurse
    // into itself.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * These fields are package-private so the message classes of this package can reach their
   * descriptor and accessor table. Each descriptor and table pair is assigned exactly once in the
   * static block below, and a table can only be built after its descriptor.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CreditCard_descriptor;
  /**
   * The accessor table drives reflective get, set and has calls by field for CreditCard messages.
   * It pairs the descriptor with the names listed in the static block.
   */
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CreditCard_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_CreditCardList_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_CreditCardList_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_AddCreditCardRequest_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_AddCreditCardRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_RemoveCreditCardRequest_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_RemoveCreditCardRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_SaveCreditCard_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SaveCreditCard_fieldAccessorTable;
  /**
   * Request and Response are nested types of SaveCreditCard, so their descriptors come from
   * getNestedType on the parent descriptor rather than from the file.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_SaveCreditCard_Request_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SaveCreditCard_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_SaveCreditCard_Response_descriptor;
  static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_SaveCreditCard_Response_fieldAccessorTable;

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The string pieces form one serialized descriptor and are parsed as a single unit, so they
    // must not be reordered or edited apart from one another.
    java.lang.String[] descriptorData = {
      "\n" +
      "\033rpc/card/credit_cards.proto\022" +
      "\003rpc\032\"rpc/card/credit_card_network.proto\032" +
      "\025rpc/identifiers.proto\032\033google/protobuf/e" +
      "mpty.proto\032\036google/protobuf/wrappers.prot" +
      "o\"\305\001\n" +
      "\n" +
      "CreditCard\022\014\n" +
      "\004guid\030\001 \001(\t\022\016\n" +
      "\006number\030\002 \001(\t\022\022\n\n" +
      "cardholder\030\003 \001(\t\022\030\n" +
      "\020expiration_month\030\005 \001(\005\022\027\n" +
      "\017expiration_year\030\006 \001(\005\022\'\n" +
      "\007network\030\010 \001(\0162\026.rpc.CreditCardNetwork:)\362" +
      "\342\032%com.teamdev.jxbrowser.card.CreditCard\"" +
      "1\n" +
      "\016CreditCardList\022\037\n" +
      "\006record\030\001 \003(\0132\017.rpc.CreditCard\"\\\n" +
      "\024AddCreditCardRequest\022\036\n\n" +
      "profile_id\030\001 \001(\0132\n" +
      ".ProfileId\022$\n" +
      "\013credit_card\030\002 \001(\0132\017.rpc.CreditCard\"G\n" +
      "\027RemoveCreditCardRequest\022\036\n\n" +
      "profile_id\030\001 \001(\0132\n" +
      ".ProfileId\022\014\n" +
      "\004guid\030\002 \001(\t\"\220\003\n" +
      "\016SaveCreditCard\022\032\n" +
      "\006target\030\001 \001(\0132\n" +
      ".BrowserId\022\023\n" +
      "\tsubscribe\030\002 \001(\010H\000\022.\n" +
      "\007request\030\003 \001(\0132\033.rpc.SaveCreditCard.RequestH\000\0220\n" +
      "\010response\030\004 \001(\0132\034.rpc.SaveCreditCard.ResponseH\000\032y\n" +
      "\007Request\022$\n" +
      "\013credit_card\030\001 \001(\0132\017.rpc.CreditCard:H\362\342\032Dco" +
      "m.teamdev.jxbrowser.browser.callback.Save" +
      "CreditCardCallback.Params\032g\n" +
      "\010Response\022&\n" +
      "\004save\030\001 \001(\0132\026.google.protobuf.EmptyH\000\022)\n" +
      "\007decline\030\002 \001(\0132\026.google.protobuf.EmptyH\000B\010\n" +
      "\006actionB\007\n" +
      "\005stage2\204\002\n" +
      "\013CreditCards\022H\n\r" +
      "AddCreditCard\022\031.rpc.AddCreditCardReques" +
      "t\032\034.google.protobuf.StringValue\0224\n" +
      "\021GetAllCreditCards\022\n" +
      ".ProfileId\032\023.rpc.CreditCardList\022H\n" +
      "\020RemoveCreditCard\022\034.rpc.RemoveCreditCar" +
      "dRequest\032\026.google.protobuf.Empty\022+\n" +
      "\005Clear\022\n" +
      ".ProfileId\032\026.google.protobuf.EmptyB}\n" +
      "\'com.teamdev.jxbrowser.card.internal.rpcB" +
      "\020CreditCardsProto\252\002\037DotNetBrowser.Card.I" +
      "nternal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\020CreditCardsP" +
      "rotob\010editionsp\351\007z\"google/protobuf/cpp_f" +
      "eatures.protoz\021rpc/options.proto"
    };
    // The dependency array must supply every file the embedded data imports, or building fails.
    // Each getDescriptor call also runs that class's static initialization first, so
    // CreditCardNetworkProto is fully built before this file resolves its reference to the network
    // enum.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.card.internal.rpc.CreditCardNetworkProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Message indices follow declaration order in the embedded data, so inserting a message there
    // shifts every later index used below, from 1 to 4.
    internal_static_rpc_CreditCard_descriptor =
      getDescriptor().getMessageType(0);
    // There is one camel-case name per field, in field order. The table turns each into accessor
    // method names, so Guid is looked up as getGuid and its setter and has counterparts.
    internal_static_rpc_CreditCard_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CreditCard_descriptor,
        new java.lang.String[] { "Guid", "Number", "Cardholder", "ExpirationMonth", "ExpirationYear", "Network", });
    internal_static_rpc_CreditCardList_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_CreditCardList_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_CreditCardList_descriptor,
        new java.lang.String[] { "Record", });
    internal_static_rpc_AddCreditCardRequest_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_AddCreditCardRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_AddCreditCardRequest_descriptor,
        new java.lang.String[] { "ProfileId", "CreditCard", });
    internal_static_rpc_RemoveCreditCardRequest_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_RemoveCreditCardRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RemoveCreditCardRequest_descriptor,
        new java.lang.String[] { "ProfileId", "Guid", });
    internal_static_rpc_SaveCreditCard_descriptor =
      getDescriptor().getMessageType(4);
    // The list ends with Stage, a oneof name: the table takes the message's field names first and
    // its oneof names after them, so this order must be kept.
    internal_static_rpc_SaveCreditCard_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveCreditCard_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Request is nested type 0 and Response is nested type 1 of SaveCreditCard, in their order of
    // declaration inside that message.
    internal_static_rpc_SaveCreditCard_Request_descriptor =
      internal_static_rpc_SaveCreditCard_descriptor.getNestedType(0);
    internal_static_rpc_SaveCreditCard_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveCreditCard_Request_descriptor,
        new java.lang.String[] { "CreditCard", });
    internal_static_rpc_SaveCreditCard_Response_descriptor =
      internal_static_rpc_SaveCreditCard_descriptor.getNestedType(1);
    // Action, after the field names Save and Decline, is likewise a oneof name, following the same
    // fields-then-oneofs order.
    internal_static_rpc_SaveCreditCard_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_SaveCreditCard_Response_descriptor,
        new java.lang.String[] { "Save", "Decline", "Action", });
    descriptor.resolveAllFeaturesImmutable();
    // Touching each dependency here makes sure its class initialization, including its own option
    // reparsing, has finished before this file's options are reparsed below.
    com.teamdev.jxbrowser.card.internal.rpc.CreditCardNetworkProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // This file registers javaType, while CreditCardNetworkProto registers csharpEnumType and
    // javaEnumType. The set must cover the custom options this file's data uses, or
    // internalUpdateFileDescriptor leaves them as unknown fields.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
