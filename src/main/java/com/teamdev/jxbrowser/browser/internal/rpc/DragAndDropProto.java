/*
 * Builds the protobuf reflection metadata for the drag-and-drop RPC messages once, during class
 * initialization. It creates a file descriptor from serialized data and exposes it through
 * getDescriptor. From that descriptor the static block derives a descriptor and a field accessor
 * table for each message: IDataObjectMonikerName, DragEvent, and the EnterDrag, Drop and StartDrag
 * messages with their nested Request and Response types. EnterDrag, Drop and StartDrag share one
 * top-level layout: Target, Subscribe, Request, Response and Stage. Static initializers run in
 * textual order, so the runtime version check completes before any descriptor is built, and each
 * dependency's descriptor is built before this one is parsed.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.jxbrowser.ui.internal.rpc.BitmapProto;
import com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto;

/**
 * Only static members are used, and the private constructor prevents instances, so all state lives
 * in the static fields assigned below.
 */
public final class DragAndDropProto extends GeneratedFile {
  static {
    // Checks the protobuf runtime against the version this class expects and throws if they are
    // incompatible, which fails class initialization before the descriptor is parsed.
    RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC,
      4,
       36,
       0,
      "",
      "DragAndDropProto");
  }
  /**
   * Blocks instantiation; the class is only a holder for static descriptors.
   */
  private DragAndDropProto() {}
  /**
   * The body is empty, so this call adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the cast below selects the other overload;
   * without it this method would call itself without end.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor fields are package-private so that classes in the same package can reach them. Each
   * is assigned exactly once in the second static block and is final afterwards.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_IDataObjectMonikerName_descriptor;
  /**
   * Field accessor tables map the camel-case field names given in the static block onto message
   * accessors for reflection.
   */
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_IDataObjectMonikerName_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_DragEvent_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DragEvent_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_EnterDrag_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_EnterDrag_fieldAccessorTable;
  /**
   * Nested Request and Response descriptors are taken from their parent's descriptor, not from the
   * file, so their parent must be assigned first.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_EnterDrag_Request_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_EnterDrag_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_EnterDrag_Response_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_EnterDrag_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Drop_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Drop_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Drop_Request_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Drop_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Drop_Response_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_Drop_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_StartDrag_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartDrag_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_StartDrag_Request_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartDrag_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_StartDrag_Response_descriptor;
  static final
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StartDrag_Response_fieldAccessorTable;

  /**
   * Class initialization completes before any outside caller can run this, so it never returns a
   * descriptor that is still null.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once by internalBuildGeneratedFileFrom. Every descriptor lookup in the static block
   * reads this field through getDescriptor.
   */
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds one serialized file descriptor split across concatenated literals; the escapes are raw
    // bytes, so changing any character can make parsing fail or shift the message order the
    // indexes below depend on.
    String[] descriptorData = {
        "\n\037rpc/browser/drag_and_drop.proto\022\003rpc\032\033" +
        "google/protobuf/empty.proto\032\036google/prot" +
        "obuf/wrappers.proto\032\025rpc/identifiers.pro" +
        "to\032 rpc/browser/browser_widget.proto\032\025rp" +
        "c/ui/geometry.proto\032\023rpc/ui/bitmap.proto" +
        "\"\'\n\026IDataObjectMonikerName\022\r\n\005value\030\001 \001(" +
        "\t\"\325\001\n\tDragEvent\022\034\n\010location\030\001 \001(\0132\n.rpc." +
        "Point\022#\n\017screen_location\030\002 \001(\0132\n.rpc.Poi" +
        "nt\022 \n\tdrop_data\030\003 \001(\0132\r.rpc.DropData\022+\n\004" +
        "name\030\004 \001(\0132\033.rpc.IDataObjectMonikerNameH" +
        "\000\022\'\n\005empty\030\005 \001(\0132\026.google.protobuf.EmptyH" +
        "\000B\r\n\013data_object\"\323\001\n\tEnterDrag\022\032\n\006target" +
        "\030\001 \001(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 \001(\010H\000\022" +
        ")\n\007request\030\003 \001(\0132\026.rpc.EnterDrag.Request" +
        "H\000\022+\n\010response\030\004 \001(\0132\027.rpc.EnterDrag.Res" +
        "ponseH\000\032(\n\007Request\022\035\n\005event\030\002 \001(\0132\016.rpc." +
        "DragEvent\032\n\n\010ResponseB\007\n\005stage\"\304\001\n\004Drop\022" +
        "\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsubscribe" +
        "\030\002 \001(\010H\000\022$\n\007request\030\003 \001(\0132\021.rpc.Drop.Requ" +
        "estH\000\022&\n\010response\030\004 \001(\0132\022.rpc.Drop.Respon" +
        "seH\000\032(\n\007Request\022\035\n\005event\030\002 \001(\0132\016.rpc.Dra" +
        "gEvent\032\n\n\010ResponseB\007\n\005stage\"\247\003\n\tStartDrag" +
        "\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsubscribe" +
        "\030\002 \001(\010H\000\022)\n\007request\030\003 \001(\0132\026.rpc.StartDra" +
        "g.RequestH\000\022+\n\010response\030\004 \001(\0132\027.rpc.Star" +
        "tDrag.ResponseH\000\032\373\001\n\007Request\022\034\n\010location" +
        "\030\001 \001(\0132\n.rpc.Point\022 \n\tdrop_data\030\002 \001(\0132\r." +
        "rpc.DropData\022\032\n\022operations_allowed\030\003 \001(\005" +
        "\022\037\n\ndrag_image\030\004 \001(\0132\013.rpc.Bitmap\022%\n\021dra" +
        "g_image_offset\030\005 \001(\0132\n.rpc.Point\022\"\n\rdrag" +
        "_image_1x\030\006 \001(\0132\013.rpc.Bitmap\022(\n\024drag_ima" +
        "ge_1x_offset\030\007 \001(\0132\n.rpc.Point\032\n\n\010Respon" +
        "seB\007\n\005stage2\337\003\n\013DragAndDrop\022,\n\006Enable\022\n.B" +
        "rowserId\032\026.google.protobuf.Empty\022-\n\007Disab" +
        "le\022\n.BrowserId\032\026.google.protobuf.Empty\0223\n" +
        "\tIsEnabled\022\n.BrowserId\032\032.google.protobuf." +
        "BoolValue\0228\n\022EnableExternalDrag\022\n.Browse" +
        "rId\032\026.google.protobuf.Empty\0229\n\023DisableExt" +
        "ernalDrag\022\n.BrowserId\032\026.google.protobuf.E" +
        "mpty\022?\n\025IsExternalDragEnabled\022\n.BrowserId" +
        "\032\032.google.protobuf.BoolValue\0221\n\013OnStartDr" +
        "ag\022\016.rpc.StartDrag\032\016.rpc.StartDrag(\0010\001\0221\n" +
        "\013OnEnterDrag\022\016.rpc.EnterDrag\032\016.rpc.Enter" +
        "Drag(\0010\001\022\"\n\006OnDrop\022\t.rpc.Drop\032\t.rpc.Drop(" +
        "\0010\001B\203\001\n*com.teamdev.jxbrowser.browser.in" +
        "ternal.rpcB\020DragAndDropProto\252\002\"DotNetBro" +
        "wser.Browser.Internal.Rpc\222\003\t\010\002\302>\004\020\003\030\000\222\344" +
        "\032\020DragAndDropProtob\010editionsp\351\007z\"google/p" +
        "rotobuf/cpp_features.protoz\021rpc/options." +
        "proto"
    };
    // Parses the serialized data and resolves its type references against the listed dependency
    // descriptors. Calling getDescriptor on each dependency forces that class to initialize first.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          WrappersProto.getDescriptor(),
          IdentifiersProto.getDescriptor(),
          BrowserWidgetProto.getDescriptor(),
          GeometryProto.getDescriptor(),
          BitmapProto.getDescriptor(),
        });
    // Message indexes 0 to 4 follow the order of top-level messages in the serialized data; a
    // wrong index would attach a table to the wrong message.
    internal_static_rpc_IDataObjectMonikerName_descriptor =
      getDescriptor().getMessageType(0);
    // Entries name the message's fields in descriptor order, followed by its oneof names; the
    // count and order must match the descriptor, or reflection binds the wrong accessors.
    internal_static_rpc_IDataObjectMonikerName_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_IDataObjectMonikerName_descriptor,
        new String[] { "Value", });
    internal_static_rpc_DragEvent_descriptor =
      getDescriptor().getMessageType(1);
    // DragEvent lists six names, one more than EnterDrag, Drop and StartDrag list at the top
    // level.
    internal_static_rpc_DragEvent_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DragEvent_descriptor,
        new String[] { "Location", "ScreenLocation", "DropData", "Name", "Empty", "DataObject", });
    internal_static_rpc_EnterDrag_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_EnterDrag_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_EnterDrag_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested index 0 is Request and 1 is Response within each parent, following the nested-type
    // order in the serialized data.
    internal_static_rpc_EnterDrag_Request_descriptor =
      internal_static_rpc_EnterDrag_descriptor.getNestedType(0);
    internal_static_rpc_EnterDrag_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_EnterDrag_Request_descriptor,
        new String[] { "Event", });
    internal_static_rpc_EnterDrag_Response_descriptor =
      internal_static_rpc_EnterDrag_descriptor.getNestedType(1);
    // The Response table lists no names, so reflection finds no fields on it.
    internal_static_rpc_EnterDrag_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_EnterDrag_Response_descriptor,
        new String[] { });
    internal_static_rpc_Drop_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_Drop_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Drop_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_Drop_Request_descriptor =
      internal_static_rpc_Drop_descriptor.getNestedType(0);
    internal_static_rpc_Drop_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Drop_Request_descriptor,
        new String[] { "Event", });
    internal_static_rpc_Drop_Response_descriptor =
      internal_static_rpc_Drop_descriptor.getNestedType(1);
    internal_static_rpc_Drop_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Drop_Response_descriptor,
        new String[] { });
    internal_static_rpc_StartDrag_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_StartDrag_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartDrag_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_StartDrag_Request_descriptor =
      internal_static_rpc_StartDrag_descriptor.getNestedType(0);
    // StartDrag.Request lists seven names, more than any other message here, covering the
    // location, drop data, allowed operations and two drag images with their offsets.
    internal_static_rpc_StartDrag_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartDrag_Request_descriptor,
        new String[] { "Location", "DropData", "OperationsAllowed", "DragImage", "DragImageOffset", "DragImage1X", "DragImage1XOffset", });
    internal_static_rpc_StartDrag_Response_descriptor =
      internal_static_rpc_StartDrag_descriptor.getNestedType(1);
    internal_static_rpc_StartDrag_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StartDrag_Response_descriptor,
        new String[] { });
    // Resolves the features of every descriptor in the file once, after all lookups above, so
    // later reads see fixed values.
    descriptor.resolveAllFeaturesImmutable();
    // The return values are discarded; each call only ensures that dependency's class is
    // initialized, the same six classes passed to the build step.
    EmptyProto.getDescriptor();
    WrappersProto.getDescriptor();
    IdentifiersProto.getDescriptor();
    BrowserWidgetProto.getDescriptor();
    GeometryProto.getDescriptor();
    BitmapProto.getDescriptor();
    // Builds a fresh registry used only to re-read custom options on this descriptor.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    // Names the option classes and fields as strings instead of direct references, so this class
    // does not refer to those classes in code.
    addOptionalExtension(registry,"com.teamdev.jxbrowser.internal.rpc.OptionsProto","csharpOuterClassname");
    addOptionalExtension(registry,"com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass","cpp");
    // Re-parses the descriptor's options with the registry, so the custom options added above are
    // read as known extensions rather than unknown fields.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
