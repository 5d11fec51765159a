/*
 * Builds, once per class load, the protobuf descriptor for the rpc.net schema, and a reflection
 * field-accessor table for each message type in it. Nothing happens until the class is first
 * initialized, for example by a call to getDescriptor(). That initialization runs the
 * runtime-version check first. It then parses the embedded serialized descriptor against the
 * descriptors of the files it imports. Next it binds 38 static descriptor/table pairs by
 * positional index: 26 top-level messages plus the Request and Response nested in six of them.
 * Last, it freezes feature resolution and re-reads custom options through an extension registry.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

/**
 * Static holder only; it extends the runtime's GeneratedFile base so it can call that base's
 * addOptionalExtension helper during initialization. All state lives in static final fields that
 * are assigned exactly once, inside the static initializers below, in their textual order.
 */
public final class NetworkProto extends
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile {
  /**
   * The private constructor blocks instantiation; every member is static, so there is never a
   * reason to create an instance.
   */
  private NetworkProto() {}
  static {
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "NetworkProto");
  }

  /**
   * Adds the extensions this file declares to the given lite registry. The body has no statements,
   * so a call leaves the registry exactly as it was passed in. Callers can still invoke it
   * uniformly alongside other files' registration methods.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full ExtensionRegistry; it exists so callers holding either registry type can
   * use the same method name.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subclass of ExtensionRegistryLite, so the widening cast always
    // succeeds and the full-registry overload has exactly the same effect as the lite one.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of top-level message 0, assigned in the second static initializer via
   * getDescriptor().getMessageType(0). Package-private visibility lets classes in this package
   * read it without going through getDescriptor(). It is null only while class initialization is
   * still in progress.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeStartTransaction_descriptor;
  /**
   * Reflection accessor table for message 0, built from the descriptor above and five camel-case
   * names. A FieldAccessorTable is not usable until ensureFieldAccessorsInitialized is called with
   * the message and builder classes. That call resolves getter and setter methods reflectively
   * from these names, so the names must match the message's fields followed by its oneofs.
   */
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeStartTransaction_fieldAccessorTable;
  /**
   * Descriptor of the first nested type inside message 0, taken with getNestedType(0) on the
   * parent descriptor, so the parent must be assigned first.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeStartTransaction_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeStartTransaction_Request_fieldAccessorTable;
  /**
   * Second nested type of message 0 (getNestedType(1)). Its table lists two fields and then the
   * oneof grouping them, so a Response carries at most one of those two alternatives.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeStartTransaction_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeStartTransaction_Response_fieldAccessorTable;
  /**
   * Top-level index 1. The six callback-style messages (indices 0 to 5) each pair a Target, a
   * Subscribe flag, a Request, a Response and a Stage entry, so one message type serves both the
   * subscription step and each round trip.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeUrlRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeUrlRequest_fieldAccessorTable;
  /**
   * Nested index 0 of message 1. Its accessor table has a single name, UrlRequest, the smallest
   * Request among the six callback messages.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeUrlRequest_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeUrlRequest_Request_fieldAccessorTable;
  /**
   * Nested index 1 of message 1. Its table names three alternatives and then Action, one more
   * choice than the other Response types bound here.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeUrlRequest_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeUrlRequest_Response_fieldAccessorTable;
  /**
   * Top-level index 2. Its Request table adds UploadData between UrlRequest and HttpHeader, so
   * that nested descriptor has three field accessors.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeSendUploadData_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeSendUploadData_fieldAccessorTable;
  /**
   * Nested index 0 of message 2. It links a UrlRequest, an UploadData (top-level index 7) and
   * repeated HttpHeader entries.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeSendUploadData_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeSendUploadData_Request_fieldAccessorTable;
  /**
   * Nested index 1 of message 2. Its table pairs ReplaceWith with Continue under Action, so the
   * replacement payload and plain continuation exclude each other.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_BeforeSendUploadData_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_BeforeSendUploadData_Response_fieldAccessorTable;
  /**
   * Top-level index 3. Unlike indices 0, 1, 2 and 5, its nested Response table holds a single
   * plain entry, Can, and no oneof name.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CanGetCookies_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CanGetCookies_fieldAccessorTable;
  /**
   * Nested index 0 of message 3, with accessors for Url and Cookies; the Cookies type comes from
   * the cookie dependency passed to the build step.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CanGetCookies_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CanGetCookies_Request_fieldAccessorTable;
  /**
   * Nested index 1 of message 3; the single Can entry is the whole answer this Response carries.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CanGetCookies_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CanGetCookies_Response_fieldAccessorTable;
  /**
   * Top-level index 4. It mirrors index 3, except that its Request table names a single Cookie
   * instead of Cookies.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CanSetCookie_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CanSetCookie_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CanSetCookie_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CanSetCookie_Request_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_CanSetCookie_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_CanSetCookie_Response_fieldAccessorTable;
  /**
   * Top-level index 5, the last of the six callback messages. Its Request table is the widest
   * nested table in this file, with nine names.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ReceiveHeaders_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ReceiveHeaders_fieldAccessorTable;
  /**
   * Nested index 0 of message 5. Its nine names run from UrlRequest to IpAddress in declaration
   * order; inserting a field in the descriptor without inserting its name at the same spot shifts
   * every later accessor.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ReceiveHeaders_Request_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ReceiveHeaders_Request_fieldAccessorTable;
  /**
   * Nested index 1 of message 5, shaped like message 0's Response: OverrideWith or Continue,
   * grouped under Action.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ReceiveHeaders_Response_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ReceiveHeaders_Response_fieldAccessorTable;
  /**
   * Top-level index 6, referenced as a field by every callback Request and by four of the six
   * event messages at indices 20 to 25, so it is shared across most of this schema.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_UrlRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_UrlRequest_fieldAccessorTable;
  /**
   * Top-level index 7. Its table names four payload kinds and then Data, the oneof that makes them
   * mutually exclusive; each kind maps to one of indices 8, 9, 10 and 12.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_UploadData_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_UploadData_fieldAccessorTable;
  /**
   * Top-level index 8. Here Data is an ordinary field, with ContentType (index 17) beside it,
   * unlike the trailing Data in index 7's table.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ByteData_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ByteData_fieldAccessorTable;
  /**
   * Top-level index 9. It holds a Bytes entry of the index-8 type plus a Data entry.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_TextData_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_TextData_fieldAccessorTable;
  /**
   * Top-level index 10. Its Data entry refers to repeated pairs of the index-11 type.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_FormData_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_FormData_fieldAccessorTable;
  /**
   * Top-level index 11, a plain Key/Value pair with no oneof.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_FormDataPair_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_FormDataPair_fieldAccessorTable;
  /**
   * Top-level index 12, with the same Bytes/Data layout as index 10 but with pairs of the index-13
   * type.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_MultipartFormData_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_MultipartFormData_fieldAccessorTable;
  /**
   * Top-level index 13. StringValue and FileValue sit under the Value oneof, so a pair carries
   * either text or a File (index 14), never both.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_MultipartFormDataPair_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_MultipartFormDataPair_fieldAccessorTable;
  /**
   * Top-level index 14. FilePath and Bytes are the Value alternatives, while FileName and
   * ContentType stay independent of that choice.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_File_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_File_fieldAccessorTable;
  /**
   * Top-level index 15, a single-name table holding Value.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_MimeType_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_MimeType_fieldAccessorTable;
  /**
   * Top-level index 16. Utf8String and RawData are the Value alternatives, so header text can
   * travel either as a string or as raw bytes.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_NetString_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_NetString_fieldAccessorTable;
  /**
   * Top-level index 17, with MediaType plus Charset and Boundary, whose types come from the
   * wrappers dependency.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ContentType_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ContentType_fieldAccessorTable;
  /**
   * Top-level index 18, a Name with a Value of the index-16 type.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_HttpHeader_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_HttpHeader_fieldAccessorTable;
  /**
   * Top-level index 19; it wraps repeated entries of index 18 so a whole header set can sit in one
   * oneof alternative.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_HttpHeaderList_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_HttpHeaderList_fieldAccessorTable;
  /**
   * Top-level index 20, the first of six event messages (indices 20 to 25) that carry a ProfileId
   * and have no nested Request or Response types.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_RequestDestroyed_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_RequestDestroyed_fieldAccessorTable;
  /**
   * Top-level index 21. It extends the common ProfileId and UrlRequest pair with ResponseCode and
   * NewUrl.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_RedirectResponseCodeReceived_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_RedirectResponseCodeReceived_fieldAccessorTable;
  /**
   * Top-level index 22, the only event message without a UrlRequest entry; it carries LineNumber
   * and ErrorText instead.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_PacScriptErrorReceived_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_PacScriptErrorReceived_fieldAccessorTable;
  /**
   * Top-level index 23, with ProfileId, UrlRequest and ResponseCode.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ResponseStarted_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ResponseStarted_fieldAccessorTable;
  /**
   * Top-level index 24. Status and ErrorCode are typed by the url-request-status and net-error
   * dependencies passed to the build step.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_RequestCompleted_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_RequestCompleted_fieldAccessorTable;
  /**
   * Top-level index 25, the last index bound here, so the parsed descriptor must declare at least
   * 26 top-level messages or getMessageType(25) throws during initialization.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_rpc_net_ResponseBytesReceived_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_net_ResponseBytesReceived_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static initializer. The first call from outside
   * triggers class initialization, so it never returns null to such callers; only code running
   * during that initialization could observe null.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Private so callers go through getDescriptor(). It is final and assigned once, which means the
   * instance every message type here points back to never changes after initialization.
   */
  private static final  com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // A serialized descriptor split across many string literals joined with +, so the whole is a
    // single array element. Each char holds one byte value, and the build step turns the chars
    // back into bytes before parsing. Changing any literal changes the bytes, which can break
    // parsing or shift the message order the positional lookups below depend on.
    java.lang.String[] descriptorData = {
      "\n\025rpc/net/network.proto\022\007rpc.net\032\033google" +
      "/protobuf/empty.proto\032\036google/protobuf/w" +
      "rappers.proto\032\027rpc/net/net_error.proto\032\033" +
      "rpc/net/resource_type.proto\032\031rpc/net/ssl" +
      "_version.proto\032 rpc/net/url_request_stat" +
      "us.proto\032\027rpc/cookie/cookie.proto\032\025rpc/id" +
      "entifiers.proto\032\034rpc/event_subscription." +
      "proto\"\277\004\n\026BeforeStartTransaction\022\032\n\006tar" +
      "get\030\001 \001(\0132\n.ProfileId\022\023\n\tsubscribe\030\002 \001(" +
      "\010H\000\022:\n\007request\030\003 \001(\0132\'.rpc.net.BeforeSta" +
      "rtTransaction.RequestH\000\022<\n\010response\030\004 \001(" +
      "\0132(.rpc.net.BeforeStartTransaction.Respo" +
      "nseH\000\032\253\001\n\007Request\022(\n\013url_request\030\001 \001(\0132\023" +
      ".rpc.net.UrlRequest\022(\n\013http_header\030\002 \003(\013" +
      "2\023.rpc.net.HttpHeader:L\362\342\032Hcom.teamdev.j" +
      "xbrowser.net.callback.BeforeStartTransac" +
      "tionCallback.Params\032\302\001\n\010Response\0220\n\roverr" +
      "ide_with\030\001 \001(\0132\027.rpc.net.HttpHeaderListH" +
      "\000\022*\n\010continue\030\002 \001(\0132\026.google.protobuf.Em" +
      "ptyH\000:N\362\342\032Jcom.teamdev.jxbrowser.net.call" +
      "back.BeforeStartTransactionCallback.Resp" +
      "onseB\010\n\006actionB\007\n\005stage\"\207\004\n\020BeforeUrlReq" +
      "uest\022\032\n\006target\030\001 \001(\0132\n.ProfileId\022\023\n\tsubs" +
      "cribe\030\002 \001(\010H\000\0224\n\007request\030\003 \001(\0132!.rpc.net" +
      ".BeforeUrlRequest.RequestH\000\0226\n\010response\030" +
      "\004 \001(\0132\".rpc.net.BeforeUrlRequest.Respons" +
      "eH\000\032{\n\007Request\022(\n\013url_request\030\001 \001(\0132\023.rp" +
      "c.net.UrlRequest:F\362\342\032Bcom.teamdev.jxbrow" +
      "ser.net.callback.BeforeUrlRequestCallbac" +
      "k.Params\032\315\001\n\010Response\022\027\n\rchange_url_to\030\001" +
      " \001(\tH\000\022*\n\010continue\030\002 \001(\0132\026.google.protob" +
      "uf.EmptyH\000\022(\n\006cancel\030\003 \001(\0132\026.google.proto" +
      "buf.EmptyH\000:H\362\342\032Dcom.teamdev.jxbrowser.ne" +
      "t.callback.BeforeUrlRequestCallback.Resp" +
      "onseB\010\n\006actionB\007\n\005stage\"\332\004\n\024BeforeSendUpl" +
      "oadData\022\032\n\006target\030\001 \001(\0132\n.ProfileId\022\023\n\ts" +
      "ubscribe\030\002 \001(\010H\000\0228\n\007request\030\003 \001(\0132%.rpc." +
      "net.BeforeSendUploadData.RequestH\000\022:\n\010re" +
      "sponse\030\004 \001(\0132&.rpc.net.BeforeSendUploadD" +
      "ata.ResponseH\000\032\323\001\n\007Request\022(\n\013url_request" +
      "\030\001 \001(\0132\023.rpc.net.UrlRequest\022(\n\013upload_da" +
      "ta\030\002 \001(\0132\023.rpc.net.UploadData\022(\n\013http_he" +
      "ader\030\003 \003(\0132\023.rpc.net.HttpHeader:J\362\342\032Fcom" +
      ".teamdev.jxbrowser.net.callback.BeforeSe" +
      "ndUploadDataCallback.Params\032\273\001\n\010Response" +
      "\022+\n\freplace_with\030\001 \001(\0132\023.rpc.net.UploadD" +
      "ataH\000\022*\n\010continue\030\002 \001(\0132\026.google.protobu" +
      "f.EmptyH\000:L\362\342\032Hcom.teamdev.jxbrowser.net" +
      ".callback.BeforeSendUploadDataCallback.R" +
      "esponseB\010\n\006actionB\007\n\005stage\"\220\003\n\rCanGetCook" +
      "ies\022\032\n\006target\030\001 \001(\0132\n.ProfileId\022\023\n\tsubsc" +
      "ribe\030\002 \001(\010H\000\0221\n\007request\030\003 \001(\0132\036.rpc.net." +
      "CanGetCookies.RequestH\000\0223\n\010response\030\004 \001(" +
      "\0132\037.rpc.net.CanGetCookies.ResponseH\000\032}\n\007" +
      "Request\022\013\n\003url\030\001 \001(\t\022 \n\007cookies\030\002 \001(\0132\017" +
      ".rpc.CookieList:C\362\342\032?com.teamdev.jxbrows" +
      "er.net.callback.CanGetCookiesCallback.Pa" +
      "rams\032^\n\010Response\022\013\n\003can\030\001 \001(\010:E\362\342\032Acom.t" +
      "eamdev.jxbrowser.net.callback.CanGetCook" +
      "iesCallback.ResponseB\007\n\005stage\"\206\003\n\014CanSetC" +
      "ookie\022\032\n\006target\030\001 \001(\0132\n.ProfileId\022\023\n\tsub" +
      "scribe\030\002 \001(\010H\000\0220\n\007request\030\003 \001(\0132\035.rpc.ne" +
      "t.CanSetCookie.RequestH\000\0222\n\010response\030\004 \001" +
      "(\0132\036.rpc.net.CanSetCookie.ResponseH\000\032w\n\007" +
      "Request\022\013\n\003url\030\001 \001(\t\022\033\n\006cookie\030\002 \001(\0132\013.r" +
      "pc.Cookie:B\362\342\032>com.teamdev.jxbrowser.net" +
      ".callback.CanSetCookieCallback.Params\032]\n" +
      "\010Response\022\013\n\003can\030\001 \001(\010:D\362\342\032@com.teamdev." +
      "jxbrowser.net.callback.CanSetCookieCallb" +
      "ack.ResponseB\007\n\005stage\"\343\005\n\016ReceiveHeaders" +
      "\022\032\n\006target\030\001 \001(\0132\n.ProfileId\022\023\n\tsubscrib" +
      "e\030\002 \001(\010H\000\0222\n\007request\030\003 \001(\0132\037.rpc.net.Rec" +
      "eiveHeaders.RequestH\000\0224\n\010response\030\004 \001(\0132" +
      " .rpc.net.ReceiveHeaders.ResponseH\000\032\357\002\n\007" +
      "Request\022(\n\013url_request\030\001 \001(\0132\023.rpc.net.U" +
      "rlRequest\022(\n\013http_header\030\002 \003(\0132\023.rpc.net" +
      ".HttpHeader\022\026\n\016content_length\030\003 \001(\003\022\017\n\007" +
      "charset\030\004 \001(\t\022$\n\tmime_type\030\005 \001(\0132\021.rpc.n" +
      "et.MimeType\022\'\n\013status_line\030\006 \001(\0132\022.rpc.n" +
      "et.NetString\022\'\n\013status_text\030\007 \001(\0132\022.rpc." +
      "net.NetString\022\025\n\rresponse_code\030\010 \001(\005\022\022\n\n" +
      "ip_address\030\t \001(\t:D\362\342\032@com.teamdev.jxbrow" +
      "ser.net.callback.ReceiveHeadersCallback." +
      "Params\032\272\001\n\010Response\0220\n\roverride_with\030\001 \001" +
      "(\0132\027.rpc.net.HttpHeaderListH\000\022*\n\010continu" +
      "e\030\002 \001(\0132\026.google.protobuf.EmptyH\000:F\362\342\032Bco" +
      "m.teamdev.jxbrowser.net.callback.ReceiveH" +
      "eadersCallback.ResponseB\010\n\006actionB\007\n\005stag" +
      "e\"\276\002\n\nUrlRequest\022\031\n\002id\030\001 \001(\0132\r.UrlReques" +
      "tId\022\016\n\006method\030\002 \001(\t\022\013\n\003url\030\003 \001(\t\022\034\n\024tota" +
      "l_bytes_received\030\004 \001(\003\022\030\n\020total_bytes_se" +
      "nt\030\005 \001(\003\022\036\n\nbrowser_id\030\006 \001(\0132\n.BrowserId\022" +
      "(\n\013ssl_version\030\007 \001(\0162\023.rpc.net.SslVersio" +
      "n\022,\n\rresource_type\030\010 \001(\0162\025.rpc.net.Resou" +
      "rceType\022\036\n\nprofile_id\030\t \001(\0132\n.ProfileId:" +
      "(\362\342\032$com.teamdev.jxbrowser.net.UrlRequest" +
      "\"\361\001\n\nUploadData\022&\n\tbyte_data\030\001 \001(\0132\021.rp" +
      "c.net.ByteDataH\000\022&\n\ttext_data\030\002 \001(\0132\021.rp" +
      "c.net.TextDataH\000\022&\n\tform_data\030\003 \001(\0132\021.rp" +
      "c.net.FormDataH\000\0229\n\023multipart_form_data\030" +
      "\004 \001(\0132\032.rpc.net.MultipartFormDataH\000:(\362\342\032$c" +
      "om.teamdev.jxbrowser.net.UploadDataB\006\n\004d" +
      "ata\"l\n\010ByteData\022\014\n\004data\030\001 \001(\014\022*\n\014content_" +
      "type\030\002 \001(\0132\024.rpc.net.ContentType:&\362\342\032\"com" +
      ".teamdev.jxbrowser.net.ByteData\"b\n\010TextD" +
      "ata\022 \n\005bytes\030\001 \001(\0132\021.rpc.net.ByteData\022\014\n\004" +
      "data\030\002 \001(\t:&\362\342\032\"com.teamdev.jxbrowser.net" +
      ".TextData\"y\n\010FormData\022 \n\005bytes\030\001 \001(\0132\021.rp" +
      "c.net.ByteData\022#\n\004data\030\002 \003(\0132\025.rpc.net.Fo" +
      "rmDataPair:&\362\342\032\"com.teamdev.jxbrowser.ne" +
      "t.FormData\"W\n\014FormDataPair\022\013\n\003key\030\001 \001(\t\022\r" +
      "\n\005value\030\002 \001(\t:+\362\342\032\'com.teamdev.jxbrowser" +
      ".net.FormData.Pair\"\224\001\n\021MultipartFormData" +
      "\022 \n\005bytes\030\001 \001(\0132\021.rpc.net.ByteData\022,\n\004da" +
      "ta\030\002 \003(\0132\036.rpc.net.MultipartFormDataPair" +
      ":/\362\342\032+com.teamdev.jxbrowser.net.Multipart" +
      "FormData\"\240\001\n\025MultipartFormDataPair\022\013\n\003ke" +
      "y\030\001 \001(\t\022\026\n\014string_value\030\002 \001(\tH\000\022#\n\nfile_" +
      "value\030\003 \001(\0132\r.rpc.net.FileH\000:4\362\342\0320com.te" +
      "amdev.jxbrowser.net.MultipartFormData.Pai" +
      "rB\007\n\005value\"\202\001\n\004File\022\023\n\tfile_path\030\001 \001(\tH\000" +
      "\022\017\n\005bytes\030\002 \001(\014H\000\022\021\n\tfile_name\030\003 \001(\t\022\024\n\f" +
      "content_type\030\004 \001(\t:\"\362\342\032\036com.teamdev.jxbr" +
      "owser.net.FileB\007\n\005value\"A\n\010MimeType\022\r\n\005v" +
      "alue\030\001 \001(\t:&\362\342\032\"com.teamdev.jxbrowser.net" +
      ".MimeType\"q\n\tNetString\022\025\n\013utf8_string\030\002 " +
      "\001(\tH\000\022\022\n\010raw_data\030\003 \001(\014H\000:0\362\342\032,com.teamd" +
      "ev.jxbrowser.net.internal.NetStringB\007\n\005v" +
      "alue\"\253\001\n\013ContentType\022\022\n\nmedia_type\030\001 \001(\t" +
      "\022-\n\007charset\030\002 \001(\0132\034.google.protobuf.Stri" +
      "ngValue\022.\n\010boundary\030\003 \001(\0132\034.google.proto" +
      "buf.StringValue:)\362\342\032%com.teamdev.jxbrowse" +
      "r.net.ContentType\"g\n\nHttpHeader\022\014\n\004name\030" +
      "\001 \001(\t\022!\n\005value\030\002 \001(\0132\022.rpc.net.NetString" +
      ":(\362\342\032$com.teamdev.jxbrowser.net.HttpHeade" +
      "r\":\n\016HttpHeaderList\022(\n\013http_header\030\001 \003(\013" +
      "2\023.rpc.net.HttpHeader\"\222\001\n\020RequestDestroy" +
      "ed\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileId\022(\n\013ur" +
      "l_request\030\002 \001(\0132\023.rpc.net.UrlRequest:4\362\342" +
      "\0320com.teamdev.jxbrowser.net.event.Reques" +
      "tDestroyed\"\322\001\n\034RedirectResponseCodeRecei" +
      "ved\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileId\022(\n\013u" +
      "rl_request\030\002 \001(\0132\023.rpc.net.UrlRequest\022\025\n" +
      "\rresponse_code\030\003 \001(\005\022\017\n\007new_url\030\004 \001(\t:@\362" +
      "\342\032<com.teamdev.jxbrowser.net.event.Redire" +
      "ctResponseCodeReceived\"\235\001\n\026PacScriptErro" +
      "rReceived\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileI" +
      "d\022\023\n\013line_number\030\002 \001(\r\022\022\n\nerror_text\030\003 \001" +
      "(\t::\362\342\0326com.teamdev.jxbrowser.net.event.P" +
      "acScriptErrorReceived\"\247\001\n\017ResponseStarte" +
      "d\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileId\022(\n\013url" +
      "_request\030\002 \001(\0132\023.rpc.net.UrlRequest\022\025\n\rr" +
      "esponse_code\030\003 \001(\005:3\362\342\032/com.teamdev.jxbr" +
      "owser.net.event.ResponseStarted\"\213\002\n\020Requ" +
      "estCompleted\022\036\n\nprofile_id\030\001 \001(\0132\n.Profil" +
      "eId\022(\n\013url_request\030\002 \001(\0132\023.rpc.net.UrlRe" +
      "quest\022\025\n\rresponse_code\030\003 \001(\005\022)\n\006status\030\004" +
      " \001(\0162\031.rpc.net.UrlRequestStatus\022%\n\nerror" +
      "_code\030\005 \001(\0162\021.rpc.net.NetError\022\016\n\006cached" +
      "\030\006 \001(\010:4\362\342\0320com.teamdev.jxbrowser.net.eve" +
      "nt.RequestCompleted\"\341\001\n\025ResponseBytesRec" +
      "eived\022\036\n\nprofile_id\030\001 \001(\0132\n.ProfileId\022(\n" +
      "\013url_request\030\002 \001(\0132\023.rpc.net.UrlRequest\022" +
      "$\n\tmime_type\030\003 \001(\0132\021.rpc.net.MimeType\022\017\n\007" +
      "charset\030\004 \001(\t\022\014\n\004data\030\005 \001(\014:9\362\342\0325com.te" +
      "amdev.jxbrowser.net.event.ResponseBytesRe" +
      "ceived2\353\007\n\007Network\022K\n\023WhenResponseStarte" +
      "d\022\026.rpc.EventSubscription\032\030.rpc.net.Resp" +
      "onseStarted(\0010\001\022M\n\024WhenRequestCompleted\022\026" +
      ".rpc.EventSubscription\032\031.rpc.net.RequestC" +
      "ompleted(\0010\001\022M\n\024WhenRequestDestroyed\022\026.r" +
      "pc.EventSubscription\032\031.rpc.net.RequestDe" +
      "stroyed(\0010\001\022Q\n\022WhenPacScriptError\022\026.rpc.E" +
      "ventSubscription\032\037.rpc.net.PacScriptErro" +
      "rReceived(\0010\001\022e\n WhenRedirectResponseCode" +
      "Received\022\026.rpc.EventSubscription\032%.rpc.n" +
      "et.RedirectResponseCodeReceived(\0010\001\022W\n\031Wh" +
      "enResponseBytesReceived\022\026.rpc.EventSubsc" +
      "ription\032\036.rpc.net.ResponseBytesReceived(" +
      "\0010\001\022I\n\021OnHeadersReceived\022\027.rpc.net.Recei" +
      "veHeaders\032\027.rpc.net.ReceiveHeaders(\0010\001\022N\n" +
      "\022OnBeforeUrlRequest\022\031.rpc.net.BeforeUrlRe" +
      "quest\032\031.rpc.net.BeforeUrlRequest(\0010\001\022Z\n\026O" +
      "nBeforeSendUploadData\022\035.rpc.net.BeforeSe" +
      "ndUploadData\032\035.rpc.net.BeforeSendUploadD" +
      "ata(\0010\001\022`\n\030OnBeforeStartTransaction\022\037.rpc" +
      ".net.BeforeStartTransaction\032\037.rpc.net.Be" +
      "foreStartTransaction(\0010\001\022E\n\017OnCanGetCooki" +
      "es\022\026.rpc.net.CanGetCookies\032\026.rpc.net.CanG" +
      "etCookies(\0010\001\022B\n\016OnCanSetCookie\022\025.rpc.net" +
      ".CanSetCookie\032\025.rpc.net.CanSetCookie(\0010\001B" +
      "s\n&com.teamdev.jxbrowser.net.internal.rp" +
      "cB\014NetworkProto\252\002\036DotNetBrowser.Net.Inte" +
      "rnal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344\032\014NetworkProtob\beditio" +
      "nsp\351\007z\"google/protobuf/cpp_features.prot" +
      "oz\021rpc/options.proto"
    };
    // Parses the bytes into a FileDescriptor and resolves cross-file type names against the nine
    // dependency descriptors. Evaluating each dependency's getDescriptor() forces that class to
    // initialize first, so imported files are always built before this one. A dependency that is
    // missing or out of order makes this call throw, which fails class initialization.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.NetErrorProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.ResourceTypeProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.SslVersionProto.getDescriptor(),
          com.teamdev.jxbrowser.net.internal.rpc.UrlRequestStatusProto.getDescriptor(),
          com.teamdev.jxbrowser.cookie.internal.rpc.CookieProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor(),
        });
    // Binding is positional: getMessageType(0) returns the first top-level message in the parsed
    // descriptor. If the serialized bytes reordered messages, this field would silently hold a
    // different type, and the accessor names below would no longer match it.
    internal_static_rpc_net_BeforeStartTransaction_descriptor =
      getDescriptor().getMessageType(0);
    // Built eagerly but resolved lazily: the constructor stores the descriptor and names, and the
    // reflective accessor lookup happens later, when ensureFieldAccessorsInitialized runs. A wrong
    // name surfaces then, not here.
    internal_static_rpc_net_BeforeStartTransaction_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeStartTransaction_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested lookups depend on the parent field being assigned on the line before; reading it any
    // earlier in this block would yield null and throw a NullPointerException.
    internal_static_rpc_net_BeforeStartTransaction_Request_descriptor =
      internal_static_rpc_net_BeforeStartTransaction_descriptor.getNestedType(0);
    internal_static_rpc_net_BeforeStartTransaction_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeStartTransaction_Request_descriptor,
        new java.lang.String[] { "UrlRequest", "HttpHeader", });
    // Example of the two-level indexing: this Response is getMessageType(0).getNestedType(1), and
    // the same pattern for message 2 gives getMessageType(2).getNestedType(1).
    internal_static_rpc_net_BeforeStartTransaction_Response_descriptor =
      internal_static_rpc_net_BeforeStartTransaction_descriptor.getNestedType(1);
    // Names run in field order and then oneof order: OverrideWith and Continue are fields, and
    // Action is the oneof that holds them.
    internal_static_rpc_net_BeforeStartTransaction_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeStartTransaction_Response_descriptor,
        new java.lang.String[] { "OverrideWith", "Continue", "Action", });
    // Index 1 comes next; the top-level bindings follow ascending indices 0 to 25, and each parent
    // is bound before its nested types.
    internal_static_rpc_net_BeforeUrlRequest_descriptor =
      getDescriptor().getMessageType(1);
    // Same five-name shape as message 0's table, so generic code reading Target, Subscribe,
    // Request, Response or Stage through reflection works the same way for all six callback
    // messages.
    internal_static_rpc_net_BeforeUrlRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeUrlRequest_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_net_BeforeUrlRequest_Request_descriptor =
      internal_static_rpc_net_BeforeUrlRequest_descriptor.getNestedType(0);
    internal_static_rpc_net_BeforeUrlRequest_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeUrlRequest_Request_descriptor,
        new java.lang.String[] { "UrlRequest", });
    internal_static_rpc_net_BeforeUrlRequest_Response_descriptor =
      internal_static_rpc_net_BeforeUrlRequest_descriptor.getNestedType(1);
    // Camel-casing of snake_case field names: change_url_to becomes ChangeUrlTo. Three
    // alternatives plus the Action oneof make four names here.
    internal_static_rpc_net_BeforeUrlRequest_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeUrlRequest_Response_descriptor,
        new java.lang.String[] { "ChangeUrlTo", "Continue", "Cancel", "Action", });
    internal_static_rpc_net_BeforeSendUploadData_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_net_BeforeSendUploadData_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeSendUploadData_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_net_BeforeSendUploadData_Request_descriptor =
      internal_static_rpc_net_BeforeSendUploadData_descriptor.getNestedType(0);
    // Three names matching the three nested fields in declaration order; swapping UploadData and
    // HttpHeader here would pair each accessor with the wrong field type.
    internal_static_rpc_net_BeforeSendUploadData_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeSendUploadData_Request_descriptor,
        new java.lang.String[] { "UrlRequest", "UploadData", "HttpHeader", });
    internal_static_rpc_net_BeforeSendUploadData_Response_descriptor =
      internal_static_rpc_net_BeforeSendUploadData_descriptor.getNestedType(1);
    internal_static_rpc_net_BeforeSendUploadData_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_BeforeSendUploadData_Response_descriptor,
        new java.lang.String[] { "ReplaceWith", "Continue", "Action", });
    internal_static_rpc_net_CanGetCookies_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_net_CanGetCookies_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CanGetCookies_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_net_CanGetCookies_Request_descriptor =
      internal_static_rpc_net_CanGetCookies_descriptor.getNestedType(0);
    // Url and Cookies only; this nested type declares no oneof, so no trailing group name follows.
    internal_static_rpc_net_CanGetCookies_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CanGetCookies_Request_descriptor,
        new java.lang.String[] { "Url", "Cookies", });
    internal_static_rpc_net_CanGetCookies_Response_descriptor =
      internal_static_rpc_net_CanGetCookies_descriptor.getNestedType(1);
    // A one-name table; Can is a plain field, so the answer has no alternatives to choose between.
    internal_static_rpc_net_CanGetCookies_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CanGetCookies_Response_descriptor,
        new java.lang.String[] { "Can", });
    internal_static_rpc_net_CanSetCookie_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_net_CanSetCookie_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CanSetCookie_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_net_CanSetCookie_Request_descriptor =
      internal_static_rpc_net_CanSetCookie_descriptor.getNestedType(0);
    internal_static_rpc_net_CanSetCookie_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CanSetCookie_Request_descriptor,
        new java.lang.String[] { "Url", "Cookie", });
    internal_static_rpc_net_CanSetCookie_Response_descriptor =
      internal_static_rpc_net_CanSetCookie_descriptor.getNestedType(1);
    internal_static_rpc_net_CanSetCookie_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_CanSetCookie_Response_descriptor,
        new java.lang.String[] { "Can", });
    internal_static_rpc_net_ReceiveHeaders_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_net_ReceiveHeaders_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ReceiveHeaders_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_net_ReceiveHeaders_Request_descriptor =
      internal_static_rpc_net_ReceiveHeaders_descriptor.getNestedType(0);
    // The longest names array in this block; its nine entries must stay aligned one for one with
    // the nine fields of ReceiveHeaders.Request.
    internal_static_rpc_net_ReceiveHeaders_Request_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ReceiveHeaders_Request_descriptor,
        new java.lang.String[] { "UrlRequest", "HttpHeader", "ContentLength", "Charset", "MimeType", "StatusLine", "StatusText", "ResponseCode", "IpAddress", });
    internal_static_rpc_net_ReceiveHeaders_Response_descriptor =
      internal_static_rpc_net_ReceiveHeaders_descriptor.getNestedType(1);
    internal_static_rpc_net_ReceiveHeaders_Response_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ReceiveHeaders_Response_descriptor,
        new java.lang.String[] { "OverrideWith", "Continue", "Action", });
    internal_static_rpc_net_UrlRequest_descriptor =
      getDescriptor().getMessageType(6);
    // Nine names that match the nine fields of UrlRequest; Id, BrowserId and ProfileId are typed
    // by the identifiers dependency.
    internal_static_rpc_net_UrlRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_UrlRequest_descriptor,
        new java.lang.String[] { "Id", "Method", "Url", "TotalBytesReceived", "TotalBytesSent", "BrowserId", "SslVersion", "ResourceType", "ProfileId", });
    internal_static_rpc_net_UploadData_descriptor =
      getDescriptor().getMessageType(7);
    // Four field names and then Data, the oneof; setting one payload kind through these accessors
    // clears whichever kind was set before.
    internal_static_rpc_net_UploadData_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_UploadData_descriptor,
        new java.lang.String[] { "ByteData", "TextData", "FormData", "MultipartFormData", "Data", });
    internal_static_rpc_net_ByteData_descriptor =
      getDescriptor().getMessageType(8);
    internal_static_rpc_net_ByteData_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ByteData_descriptor,
        new java.lang.String[] { "Data", "ContentType", });
    internal_static_rpc_net_TextData_descriptor =
      getDescriptor().getMessageType(9);
    internal_static_rpc_net_TextData_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_TextData_descriptor,
        new java.lang.String[] { "Bytes", "Data", });
    internal_static_rpc_net_FormData_descriptor =
      getDescriptor().getMessageType(10);
    internal_static_rpc_net_FormData_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_FormData_descriptor,
        new java.lang.String[] { "Bytes", "Data", });
    internal_static_rpc_net_FormDataPair_descriptor =
      getDescriptor().getMessageType(11);
    internal_static_rpc_net_FormDataPair_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_FormDataPair_descriptor,
        new java.lang.String[] { "Key", "Value", });
    internal_static_rpc_net_MultipartFormData_descriptor =
      getDescriptor().getMessageType(12);
    internal_static_rpc_net_MultipartFormData_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_MultipartFormData_descriptor,
        new java.lang.String[] { "Bytes", "Data", });
    internal_static_rpc_net_MultipartFormDataPair_descriptor =
      getDescriptor().getMessageType(13);
    internal_static_rpc_net_MultipartFormDataPair_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_MultipartFormDataPair_descriptor,
        new java.lang.String[] { "Key", "StringValue", "FileValue", "Value", });
    internal_static_rpc_net_File_descriptor =
      getDescriptor().getMessageType(14);
    // FileName and ContentType are ordinary fields placed after the oneof members FilePath and
    // Bytes; Value, the group name, is last because oneof names always follow all field names.
    internal_static_rpc_net_File_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_File_descriptor,
        new java.lang.String[] { "FilePath", "Bytes", "FileName", "ContentType", "Value", });
    internal_static_rpc_net_MimeType_descriptor =
      getDescriptor().getMessageType(15);
    internal_static_rpc_net_MimeType_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_MimeType_descriptor,
        new java.lang.String[] { "Value", });
    internal_static_rpc_net_NetString_descriptor =
      getDescriptor().getMessageType(16);
    // Utf8String and RawData are the fields and Value is the oneof; a NetString with neither set
    // reports its oneof case as not set.
    internal_static_rpc_net_NetString_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_NetString_descriptor,
        new java.lang.String[] { "Utf8String", "RawData", "Value", });
    internal_static_rpc_net_ContentType_descriptor =
      getDescriptor().getMessageType(17);
    // Charset and Boundary use wrapper message types, so their accessors can tell an absent value
    // apart from an empty string.
    internal_static_rpc_net_ContentType_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ContentType_descriptor,
        new java.lang.String[] { "MediaType", "Charset", "Boundary", });
    internal_static_rpc_net_HttpHeader_descriptor =
      getDescriptor().getMessageType(18);
    internal_static_rpc_net_HttpHeader_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_HttpHeader_descriptor,
        new java.lang.String[] { "Name", "Value", });
    internal_static_rpc_net_HttpHeaderList_descriptor =
      getDescriptor().getMessageType(19);
    // A single repeated field; an empty list is a valid value and differs from the oneof
    // alternative being unset.
    internal_static_rpc_net_HttpHeaderList_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_HttpHeaderList_descriptor,
        new java.lang.String[] { "HttpHeader", });
    internal_static_rpc_net_RequestDestroyed_descriptor =
      getDescriptor().getMessageType(20);
    // Event tables carry no oneof, so every name in the six event tables from here to the end of
    // the block is a plain field accessor.
    internal_static_rpc_net_RequestDestroyed_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_RequestDestroyed_descriptor,
        new java.lang.String[] { "ProfileId", "UrlRequest", });
    internal_static_rpc_net_RedirectResponseCodeReceived_descriptor =
      getDescriptor().getMessageType(21);
    internal_static_rpc_net_RedirectResponseCodeReceived_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_RedirectResponseCodeReceived_descriptor,
        new java.lang.String[] { "ProfileId", "UrlRequest", "ResponseCode", "NewUrl", });
    internal_static_rpc_net_PacScriptErrorReceived_descriptor =
      getDescriptor().getMessageType(22);
    internal_static_rpc_net_PacScriptErrorReceived_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_PacScriptErrorReceived_descriptor,
        new java.lang.String[] { "ProfileId", "LineNumber", "ErrorText", });
    internal_static_rpc_net_ResponseStarted_descriptor =
      getDescriptor().getMessageType(23);
    internal_static_rpc_net_ResponseStarted_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ResponseStarted_descriptor,
        new java.lang.String[] { "ProfileId", "UrlRequest", "ResponseCode", });
    internal_static_rpc_net_RequestCompleted_descriptor =
      getDescriptor().getMessageType(24);
    // Six field names; Cached is a plain boolean field, and the proto3 default applies when it is
    // absent on the wire.
    internal_static_rpc_net_RequestCompleted_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_RequestCompleted_descriptor,
        new java.lang.String[] { "ProfileId", "UrlRequest", "ResponseCode", "Status", "ErrorCode", "Cached", });
    internal_static_rpc_net_ResponseBytesReceived_descriptor =
      getDescriptor().getMessageType(25);
    // The last accessor table; all 38 descriptor fields and 38 table fields are assigned once this
    // statement completes.
    internal_static_rpc_net_ResponseBytesReceived_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_net_ResponseBytesReceived_descriptor,
        new java.lang.String[] { "ProfileId", "UrlRequest", "MimeType", "Charset", "Data", });
    // Resolves the feature settings of every element in the file and makes them immutable. It runs
    // after all bindings so that any later feature lookup sees one fixed, resolved view.
    descriptor.resolveAllFeaturesImmutable();
    // Each of these nine calls returns a dependency descriptor that was already built while the
    // dependency array was evaluated, so every imported file is known to be initialized before the
    // extension registry is set up.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.NetErrorProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.ResourceTypeProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.SslVersionProto.getDescriptor();
    com.teamdev.jxbrowser.net.internal.rpc.UrlRequestStatusProto.getDescriptor();
    com.teamdev.jxbrowser.cookie.internal.rpc.CookieProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor();
    // A fresh full registry that will hold only the custom option extensions added below; no other
    // file's extensions are placed in it.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // addOptionalExtension looks the extension up reflectively by outer class name and field name,
    // and adds it only when that class can be loaded, so a missing options class does not abort
    // initialization.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    // Registers the second custom option from the same options class; together with the line
    // before, both options that class defines are available when the descriptor is re-read.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    // Registers the C++ features extension from a separate class; the descriptor's feature
    // settings refer to it, and without it they would remain unknown fields.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Re-parses the option fields of every element against the registry, so the custom options
    // registered above become typed extension values on the descriptor instead of unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
