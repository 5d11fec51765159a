/*
 * Builds, once at class initialization, the protobuf file descriptor for the web-dialog RPC
 * messages and service, and gives the message classes in this package per-message descriptors and
 * reflection accessor tables. The static block validates the protobuf runtime, parses the embedded
 * serialized descriptor against three dependency files, looks up each message type by index, and
 * pairs it with the camel-case names of its members. It then resolves features and attaches custom
 * options. Every field is static final and set in that order during class loading, so an exception
 * anywhere in the block leaves the class unusable for the rest of the JVM's life.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto;

public final class WebDialogProto extends GeneratedFile {
  private WebDialogProto() {}
  /**
   * Empty because this file registers no extensions of its own; callers can still pass a registry
   * uniformly.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The full-registry overload casts and delegates to the lite one, so both entry points register
   * the same set.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Each descriptor and accessor-table pair below is assigned once in the static block and read by
   * the matching message class for reflection.
   */
  static final Descriptors.Descriptor internal_static_rpc_DialogClosed_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_DialogClosed_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_DialogBoundsUpdated_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_DialogBoundsUpdated_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_UpdateDialogSurface_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateDialogSurface_fieldAccessorTable;
  /**
   * Request and Response are nested inside UpdateDialogSurface, so the static block reaches them
   * with getNestedType on the parent descriptor rather than with getMessageType.
   */
  static final Descriptors.Descriptor internal_static_rpc_UpdateDialogSurface_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateDialogSurface_Request_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_UpdateDialogSurface_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateDialogSurface_Response_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_UpdateDialogLayer_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateDialogLayer_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_UpdateDialogLayer_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateDialogLayer_Request_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_UpdateDialogLayer_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable internal_static_rpc_UpdateDialogLayer_Response_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; calling this method triggers class
   * initialization, so the value it returns is already set.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor descriptor;
  static {
    // Throws before any parsing if the linked protobuf runtime cannot support code of version
    // 4.36.0 with an empty suffix.
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "WebDialogProto");
      // Serialized file descriptor split into chunks that are concatenated at compile time; its
      // content must stay in step with the message indexes and name lists used below.
      String[] descriptorData = {
        "\n\034rpc/browser/web_dialog.proto\022\003rpc\032\025rpc/" +
        "ui/geometry.proto\032\034rpc/event_subscripti" +
        "on.proto\032\025rpc/identifiers.proto\"r\n\014Dial" +
        "ogClosed\022#\n\rweb_dialog_id\030\001 \001(\0132\014.WebDi" +
        "alogId:=\362\342\0329com.teamdev.jxbrowser.browse" +
        "r.event.internal.DialogClosed\"\261\001\n\023Dialog" +
        "BoundsUpdated\022#\n\rweb_dialog_id\030\001 \001(\0132\014." +
        "WebDialogId\022\031\n\006bounds\030\002 \001(\0132\t.rpc.Rect\022\024" +
        "\n\014scale_factor\030\003 \001(\002:D\362\342\032@com.teamdev.jx" +
        "browser.browser.event.internal.DialogBou" +
        "ndsUpdated\"\376\001\n\023UpdateDialogSurface\022\034\n\006ta" +
        "rget\030\001 \001(\0132\014.WebDialogId\022\023\n\tsubscribe\030\002 " +
        "\001(\010H\000\0223\n\007request\030\003 \001(\0132 .rpc.UpdateDialo" +
        "gSurface.RequestH\000\0225\n\010response\030\004 \001(\0132!.r" +
        "pc.UpdateDialogSurface.ResponseH\000\0323\n\007Req" +
        "uest\022\022\n\nsurface_id\030\001 \001(\003\022\024\n\014scale_factor" +
        "\030\002 \001(\002\032\n\n\010ResponseB\007\n\005stage\"\370\001\n\021UpdateD" +
        "ialogLayer\022\034\n\006target\030\001 \001(\0132\014.WebDialogId" +
        "\022\023\n\tsubscribe\030\002 \001(\010H\000\0221\n\007request\030\003 \001(\0132" +
        "\036.rpc.UpdateDialogLayer.RequestH\000\0223\n\010res" +
        "ponse\030\004 \001(\0132\037.rpc.UpdateDialogLayer.Resp" +
        "onseH\000\0323\n\007Request\022\022\n\ncontext_id\030\001 \001(\r\022\024\n" +
        "\014scale_factor\030\002 \001(\002\032\n\n\010ResponseB\007\n\005stage" +
        "2\273\002\n\tWebDialog\022A\n\020WhenDialogClosed\022\026.rpc" +
        ".EventSubscription\032\021.rpc.DialogClosed(\001" +
        "0\001\022O\n\027WhenDialogBoundsUpdated\022\026.rpc.Even" +
        "tSubscription\032\030.rpc.DialogBoundsUpdated(" +
        "\0010\001\022O\n\025OnUpdateDialogSurface\022\030.rpc.Updat" +
        "eDialogSurface\032\030.rpc.UpdateDialogSurface" +
        "(\0010\001\022I\n\023OnUpdateDialogLayer\022\026.rpc.UpdateD" +
        "ialogLayer\032\026.rpc.UpdateDialogLayer(\0010\001B\177\n" +
        "*com.teamdev.jxbrowser.browser.internal." +
        "rpcB\016WebDialogProto\252\002\"DotNetBrowser.Brow" +
        "ser.Internal.Rpc\222\003\t\b\002\302>\004\020\003\030\000\222\344\032\016WebDia" +
        "logProtob\beditionsp\351\007z\"google/protobuf/" +
        "cpp_features.protoz\021rpc/options.proto"
      };
    // Parses the bytes and links them to the dependency descriptors, which must correspond to the
    // imports recorded in the data; calling getDescriptor on each dependency forces its class to
    // initialize first.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        GeometryProto.getDescriptor(),
        EventSubscriptionProto.getDescriptor(),
        IdentifiersProto.getDescriptor(),
      });
    // Message types are fetched by declaration index, so index 0 here must be DialogClosed; a
    // mismatch would bind the accessor names to the wrong type.
    internal_static_rpc_DialogClosed_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_DialogClosed_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DialogClosed_descriptor,
        new String[] { "WebDialogId", });
    internal_static_rpc_DialogBoundsUpdated_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_DialogBoundsUpdated_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DialogBoundsUpdated_descriptor,
        new String[] { "WebDialogId", "Bounds", "ScaleFactor", });
    internal_static_rpc_UpdateDialogSurface_descriptor =
      getDescriptor().getMessageType(2);
    // A FieldAccessorTable lists field names followed by oneof names, so an entry such as Stage
    // names a oneof group rather than a plain field.
    internal_static_rpc_UpdateDialogSurface_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdateDialogSurface_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_UpdateDialogSurface_Request_descriptor =
      internal_static_rpc_UpdateDialogSurface_descriptor.getNestedType(0);
    internal_static_rpc_UpdateDialogSurface_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdateDialogSurface_Request_descriptor,
        new String[] { "SurfaceId", "ScaleFactor", });
    internal_static_rpc_UpdateDialogSurface_Response_descriptor =
      internal_static_rpc_UpdateDialogSurface_descriptor.getNestedType(1);
    // The name array is empty because Response has no members to bind.
    internal_static_rpc_UpdateDialogSurface_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdateDialogSurface_Response_descriptor,
        new String[] { });
    internal_static_rpc_UpdateDialogLayer_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_UpdateDialogLayer_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdateDialogLayer_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_UpdateDialogLayer_Request_descriptor =
      internal_static_rpc_UpdateDialogLayer_descriptor.getNestedType(0);
    internal_static_rpc_UpdateDialogLayer_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdateDialogLayer_Request_descriptor,
        new String[] { "ContextId", "ScaleFactor", });
    internal_static_rpc_UpdateDialogLayer_Response_descriptor =
      internal_static_rpc_UpdateDialogLayer_descriptor.getNestedType(1);
    internal_static_rpc_UpdateDialogLayer_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_UpdateDialogLayer_Response_descriptor,
        new String[] { });
    // Finalizes the edition feature settings on every descriptor in this file before the
    // descriptors are used.
    descriptor.resolveAllFeaturesImmutable();
    // The results are discarded; these calls only ensure that each dependency class has completed
    // its static initialization.
    GeometryProto.getDescriptor();
    EventSubscriptionProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    // Option classes are named as strings, so they are looked up at runtime rather than referenced
    // at compile time.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
      addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Reparses the descriptor's options with the registry, so that custom options appear as typed
    // extension values rather than unknown fields.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
