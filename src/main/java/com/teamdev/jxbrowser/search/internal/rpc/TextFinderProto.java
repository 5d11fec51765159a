/*
 * Holds the protobuf descriptor for the text-finder RPC schema: the FindRequest,
 * StopFindingRequest, FindOptions, FindResult and FindReplyReceived messages. A static initializer
 * first checks the protobuf runtime version. It then builds the file descriptor from embedded
 * serialized data and three dependency descriptors. From that descriptor it takes one message
 * descriptor and one field accessor table per message. Last, it re-resolves custom options through
 * an extension registry. Message classes in the package read the package-private static fields.
 * getDescriptor exposes the finished file descriptor.
 */
package com.teamdev.jxbrowser.search.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

/**
 * Acts only as a static holder: the private constructor blocks instances, and all state is set
 * once during class initialization.
 */
public final class TextFinderProto extends GeneratedFile {
  /**
   * Each descriptor and accessor-table pair below belongs to one message, and is assigned in the
   * static block by that message's position in the file descriptor.
   */
  static final Descriptors.Descriptor
      internal_static_rpc_FindRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_FindRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_rpc_StopFindingRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StopFindingRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_rpc_FindOptions_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_FindOptions_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_rpc_FindResult_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_FindResult_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_rpc_FindReplyReceived_descriptor;
  static final GeneratedMessage.FieldAccessorTable
      internal_static_rpc_FindReplyReceived_fieldAccessorTable;

  /**
   * Stays private, so callers reach it through getDescriptor(); it is non-null once the static
   * block completes.
   */
  private static final Descriptors.FileDescriptor
      descriptor;

  static {
    // Static blocks run in source order, so this version check fails class loading before any
    // descriptor is built if the runtime rejects these numbers.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "TextFinderProto");
  }

  static {
    // Serialized file descriptor split into concatenated string literals; its bytes must stay
    // exactly as they are, because any edit changes the schema that is parsed.
    String[] descriptorData = {
        "\n\034rpc/search/text_finder.proto\022\003rpc\032\033go" +
        "ogle/protobuf/empty.proto\032\025rpc/identifi" +
        "ers.proto\032\034rpc/event_subscription.proto" +
        "\"\216\001\n\013FindRequest\022\036\n\nbrowser_id\030\001 \001(\0132\n." +
        "BrowserId\022\'\n\017find_request_id\030\002 \001(\0132\016.Fi" +
        "ndRequestId\022\023\n\013search_text\030\003 \001(\t\022!\n\007opti" +
        "ons\030\004 \001(\0132\020.rpc.FindOptions\"\363\001\n\022StopFind" +
        "ingRequest\022\036\n\nbrowser_id\030\001 \001(\0132\n.Browser" +
        "Id\0226\n\006action\030\002 \001(\0162&.rpc.StopFindingRequ" +
        "est.StopFindAction\"\204\001\n\016StopFindAction\022 \n" +
        "\034STOP_FIND_ACTION_UNSPECIFIED\020\000\022\023\n\017CLEAR" +
        "_SELECTION\020\001\022\022\n\016KEEP_SELECTION\020\002\032\'\222\343\032#Do" +
        "tNetBrowser.Search.StopFindAction\"\345\001\n\013Fi" +
        "ndOptions\022-\n\tdirection\030\001 \001(\0162\032.rpc.FindO" +
        "ptions.Direction\022\022\n\nmatch_case\030\002 \001(\010\"e\n\t" +
        "Direction\022\031\n\025DIRECTION_UNSPECIFIED\020\000\022\013\n\007" +
        "FORWARD\020\001\022\014\n\010BACKWARD\020\002\032\"\222\343\032\036DotNetBrow" +
        "ser.Search.Direction:,\362\342\032(com.teamdev.jx" +
        "browser.search.FindOptions\"\317\001\n\nFindResul" +
        "t\022\026\n\016selected_match\030\001 \001(\005\022\031\n\021number_of_m" +
        "atches\030\002 \001(\005\022$\n\005state\030\003 \001(\0162\025.rpc.FindRe" +
        "sult.State\";\n\005State\022\025\n\021STATE_UNSPECIFIED" +
        "\020\000\022\r\n\tSEARCHING\020\001\022\014\n\010FINISHED\020\002:+\362\342\032\'com" +
        ".teamdev.jxbrowser.search.FindResult\"\244\001\n" +
        "\021FindReplyReceived\022\036\n\nbrowser_id\030\001 \001(\0132\n" +
        ".BrowserId\022\'\n\017find_request_id\030\002 \001(\0132\016.Fi" +
        "ndRequestId\022\037\n\006result\030\003 \001(\0132\017.rpc.FindRe" +
        "sult:%\362\342\032!com.teamdev.jxbrowser.event.Eve" +
        "nt2\313\001\n\nTextFinder\0220\n\004Find\022\020.rpc.FindRequ" +
        "est\032\026.google.protobuf.Empty\022>\n\013StopFindin" +
        "g\022\027.rpc.StopFindingRequest\032\026.google.proto" +
        "buf.Empty\022K\n\025WhenFindReplyReceived\022\026.rpc" +
        ".EventSubscription\032\026.rpc.FindReplyReceiv" +
        "ed(\0010\001B\177\n)com.teamdev.jxbrowser.search.i" +
        "nternal.rpcB\017TextFinderProto\252\002!DotNetBro" +
        "wser.Search.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344" +
        "\032\017TextFinderProtob\010editionsp\351\007z\"google/" +
        "protobuf/cpp_features.protoz\021rpc/options" +
        ".proto"
    };
    // The dependency array supplies the files the serialized data imports; each must already be
    // built, which calling their getDescriptor() ensures.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
          EventSubscriptionProto.getDescriptor(),
        });
    // Indexes 0 to 4 follow the order in which messages are declared in the serialized data;
    // reordering the messages there without changing these indexes would pair accessor tables with
    // the wrong message.
    internal_static_rpc_FindRequest_descriptor =
      getDescriptor().getMessageType(0);
    // Field names are given in camel case without the get/set prefix; the accessor table uses them
    // to find the matching accessor methods on the message class, in declaration order.
    internal_static_rpc_FindRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_FindRequest_descriptor,
        new String[] { "BrowserId", "FindRequestId", "SearchText", "Options", });
    internal_static_rpc_StopFindingRequest_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_StopFindingRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StopFindingRequest_descriptor,
        new String[] { "BrowserId", "Action", });
    internal_static_rpc_FindOptions_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_FindOptions_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_FindOptions_descriptor,
        new String[] { "Direction", "MatchCase", });
    internal_static_rpc_FindResult_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_FindResult_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_FindResult_descriptor,
        new String[] { "SelectedMatch", "NumberOfMatches", "State", });
    internal_static_rpc_FindReplyReceived_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_FindReplyReceived_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_FindReplyReceived_descriptor,
        new String[] { "BrowserId", "FindRequestId", "Result", });
    // Resolves edition features for every element while the descriptor is still being set up,
    // before the options are updated below.
    descriptor.resolveAllFeaturesImmutable();
    // These repeated calls make sure each dependency class is initialized before options are
    // re-resolved.
    EmptyProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    EventSubscriptionProto.getDescriptor();
    // Extensions are named by class and field strings, not by direct references, so this class
    // needs no compile-time link to the option holder classes.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpEnumType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-reads the descriptor's options with the registry, so the custom options embedded in the
    // serialized data can be read as known extensions.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  /**
   * Prevents instantiation; the class only exposes static members.
   */
  private TextFinderProto() {}

  /**
   * Does nothing, because this schema declares no extensions of its own.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload, so both registry types behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor the static initializer built; message descriptors and accessor tables
   * above are all taken from it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
