/*
 * Builds the protobuf descriptors for the render-process RPC messages once, when the class loads.
 * A serialized file descriptor is linked to the identifier and termination-status descriptors it
 * depends on, then split into one descriptor and one reflective field accessor table per message
 * and nested message. Other code reaches the results through getDescriptor and the package-private
 * static fields. These hold values only after both static blocks have run, in textual order.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

/**
 * Final with a private constructor, so it serves only as a holder of static descriptor state and
 * is never instantiated.
 */
public final class RenderProcessesProto extends GeneratedFile {
  private RenderProcessesProto() {}

  static {
    // Runs first at class load and checks that the protobuf runtime accepts descriptors made for
    // version 4.36.0 with an empty suffix; on a mismatch it throws, class initialization fails,
    // and no descriptor below is built.
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "RenderProcessesProto");
  }
  /**
   * The body is empty, so registering through this overload adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the lite overload instead of recursing into this one, so both registry kinds
    // end up with the same (empty) registration.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Each descriptor field is paired with an accessor table for the same message; all stay null
   * until the second static block assigns them, and they are final, so they are assigned exactly
   * once there.
   */
  static final Descriptors.Descriptor internal_static_rpc_StartRenderProcess_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_StartRenderProcess_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_StartRenderProcess_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_StartRenderProcess_Request_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_StartRenderProcess_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_StartRenderProcess_Response_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_RenderProcessStarted_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_RenderProcessStarted_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_TerminateRenderProcess_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_TerminateRenderProcess_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_TerminateRenderProcess_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_TerminateRenderProcess_Request_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_TerminateRenderProcess_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_TerminateRenderProcess_Response_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_RenderProcessTerminated_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_RenderProcessTerminated_fieldAccessorTable;

  /**
   * Calling this from another class triggers this class's initialization, so the returned
   * descriptor is already built, resolved and updated with extensions.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // One serialized file descriptor, split into several literals only to keep lines short; the
    // concatenation yields a single array element, and its bytes must not be edited by hand.
    java.lang.String[] descriptorData = {
      "\n\"rpc/browser/render_processes.proto\022\003rp" +
      "c\032\025rpc/identifiers.proto\032$rpc/browser/te" +
      "rmination_status.proto\"\371\001\n\022StartRenderPr" +
      "ocess\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsub" +
      "scribe\030\002 \001(\010H\000\0222\n\007request\030\003 \001(\0132\037.rpc.St" +
      "artRenderProcess.RequestH\000\0224\n\010response\030\004" +
      " \001(\0132 .rpc.StartRenderProcess.ResponseH\000" +
      "\0323\n\007Request\022(\n\005event\030\001 \001(\0132\031.rpc.RenderP" +
      "rocessStarted\032\n\n\010ResponseB\007\n\005stage\"\357\001\n\024R" +
      "enderProcessStarted\022\036\n\nbrowser_id\030\001 \001(\0132" +
      "\n.BrowserId\022$\n\rconnection_id\030\002 \001(\0132\r.Con" +
      "nectionId\022+\n\021render_process_id\030\003 \001(\0132\020.Re" +
      "nderProcessId\022&\n\022render_process_pid\030\004 \001(\013" +
      "2\n.ProcessId:<\362\342\0328com.teamdev.jxbrowser." +
      "browser.event.RenderProcessStarted\"\210\002\n\026T" +
      "erminateRenderProcess\022\032\n\006target\030\001 \001(\0132\n." +
      "BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\0226\n\007reques" +
      "t\030\003 \001(\0132#.rpc.TerminateRenderProcess.Requ" +
      "estH\000\0228\n\010response\030\004 \001(\0132$.rpc.TerminateR" +
      "enderProcess.ResponseH\000\0326\n\007Request\022+\n\005ev" +
      "ent\030\001 \001(\0132\034.rpc.RenderProcessTerminated" +
      "\032\n\n\010ResponseB\007\n\005stage\"\224\002\n\027RenderProcessT" +
      "erminated\022\036\n\nbrowser_id\030\001 \001(\0132\n.BrowserI" +
      "d\022$\n\rconnection_id\030\002 \001(\0132\r.ConnectionId\022" +
      "+\n\021render_process_id\030\003 \001(\0132\020.RenderProce" +
      "ssId\022\021\n\texit_code\030\004 \001(\005\0222\n\022termination_" +
      "status\030\005 \001(\0162\026.rpc.TerminationStatus:?\362\342" +
      "\032;com.teamdev.jxbrowser.browser.event.Ren" +
      "derProcessTerminated2\271\001\n\017RenderProcesses" +
      "\022L\n\024OnStartRenderProcess\022\027.rpc.StartRend" +
      "erProcess\032\027.rpc.StartRenderProcess(\0010\001\022X\n" +
      "\030OnTerminateRenderProcess\022\033.rpc.Terminat" +
      "eRenderProcess\032\033.rpc.TerminateRenderProc" +
      "ess(\0010\001B\213\001\n*com.teamdev.jxbrowser.browse" +
      "r.internal.rpcB\024RenderProcessesProto\252\002\"D" +
      "otNetBrowser.Browser.Internal.Rpc\222\003\t\010\002\302" +
      ">\004\020\003\030\000\222\344\032\024RenderProcessesProtob\beditionsp\351" +
      "\007z\"google/protobuf/cpp_features.protoz\021" +
      "rpc/options.proto"
    };
    // The dependency descriptors are fetched here, which initializes those classes first, so their
    // descriptors exist before this file is linked against them.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.browser.event.internal.rpc.TerminationStatusProto.getDescriptor(),
        });
    // Top-level message indexes follow declaration order in the serialized data: 0 is
    // StartRenderProcess, 1 RenderProcessStarted, 2 TerminateRenderProcess, 3
    // RenderProcessTerminated; reordering the messages there would misassign these fields.
    internal_static_rpc_StartRenderProcess_descriptor =
      getDescriptor().getMessageType(0);
    // The names are camel-case field names followed by oneof names, used to find accessor methods
    // by reflection; here Target, Subscribe, Request and Response are fields and Stage is the
    // oneof, so the list must match the message's fields in order.
    internal_static_rpc_StartRenderProcess_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartRenderProcess_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested types are also indexed by declaration order within their parent: 0 is Request and 1
    // is Response.
    internal_static_rpc_StartRenderProcess_Request_descriptor =
      internal_static_rpc_StartRenderProcess_descriptor.getNestedType(0);
    internal_static_rpc_StartRenderProcess_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartRenderProcess_Request_descriptor,
        new java.lang.String[] { "Event", });
    internal_static_rpc_StartRenderProcess_Response_descriptor =
      internal_static_rpc_StartRenderProcess_descriptor.getNestedType(1);
    // The empty name array gives Response no reflective accessors, since it has no fields to read
    // or write.
    internal_static_rpc_StartRenderProcess_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartRenderProcess_Response_descriptor,
        new java.lang.String[] { });
    internal_static_rpc_RenderProcessStarted_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_RenderProcessStarted_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RenderProcessStarted_descriptor,
        new java.lang.String[] { "BrowserId", "ConnectionId", "RenderProcessId", "RenderProcessPid", });
    // TerminateRenderProcess mirrors StartRenderProcess, with the same field and oneof names and
    // the same Request and Response nesting.
    internal_static_rpc_TerminateRenderProcess_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_TerminateRenderProcess_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TerminateRenderProcess_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_TerminateRenderProcess_Request_descriptor =
      internal_static_rpc_TerminateRenderProcess_descriptor.getNestedType(0);
    internal_static_rpc_TerminateRenderProcess_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TerminateRenderProcess_Request_descriptor,
        new java.lang.String[] { "Event", });
    internal_static_rpc_TerminateRenderProcess_Response_descriptor =
      internal_static_rpc_TerminateRenderProcess_descriptor.getNestedType(1);
    internal_static_rpc_TerminateRenderProcess_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_TerminateRenderProcess_Response_descriptor,
        new java.lang.String[] { });
    internal_static_rpc_RenderProcessTerminated_descriptor =
      getDescriptor().getMessageType(3);
    // ExitCode and TerminationStatus replace the process id name used for RenderProcessStarted, so
    // the two event tables differ only in their last entries.
    internal_static_rpc_RenderProcessTerminated_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_RenderProcessTerminated_descriptor,
        new java.lang.String[] { "BrowserId", "ConnectionId", "RenderProcessId", "ExitCode", "TerminationStatus", });
    // Resolves the edition feature settings for every element of the file and freezes them; this
    // runs after all descriptors are taken so each one sees final features.
    descriptor.resolveAllFeaturesImmutable();
    // These repeated getDescriptor calls only ensure the dependency classes are initialized before
    // options are re-parsed; their results are discarded.
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.browser.event.internal.rpc.TerminationStatusProto.getDescriptor();
    // A fresh registry collects the custom option extensions so the file's options can be read as
    // typed values instead of unknown fields.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    // addOptionalExtension looks up the named class and field by reflection and registers the
    // extension only if it is present, so a missing options class is skipped rather than failing
    // initialization.
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "csharpOuterClassname");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.OptionsProto",
        "javaType");
    addOptionalExtension(registry,
        "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass",
        "cpp");
    // Re-parses the descriptor's options with the filled registry, so the registered custom
    // options become readable on the descriptor; it must come last, after every registration
    // above.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
