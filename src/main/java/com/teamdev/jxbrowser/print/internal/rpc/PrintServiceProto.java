/*
 * Holds the protobuf descriptors for the print RPC messages and makes them readable within this
 * package. When the class loads, the first static block checks that the protobuf runtime is
 * compatible. The second static block then rebuilds the file descriptor from the embedded
 * serialized data and four dependency descriptors. It looks up each top-level and nested message
 * type by position and pairs each with a field accessor table for reflective field access, then
 * finalizes features and options. All state is static and set once during class initialization, so
 * getDescriptor and the package-private fields are meaningful only after that initialization
 * completes.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;

/**
 * Final and, through the private constructor, never instantiated; everything is reached through
 * static members.
 */
public final class PrintServiceProto extends GeneratedFile {
  
  static {
    // Runs before the descriptor block below because static initializers execute in textual order,
    // so an incompatible protobuf runtime fails class initialization before any descriptor is
    // built.
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
        com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "PrintServiceProto");
  }
  /**
   * Body is empty, so the registry passed in comes back unchanged; nothing is added to it.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type, which delegates so both entry points behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it overload resolution would
    // pick this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Each message type gets a descriptor field and an accessor table field below, all
   * package-private, final, and assigned exactly once in the second static block.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_PrintFrameRequest_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintFrameRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintFrameResponse_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintFrameResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Print_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_Print_fieldAccessorTable;
  /**
   * Nested types such as Print.Request share the outer type's prefix in their field names and are
   * reached through the outer descriptor rather than the file.
   */
  static final Descriptors.Descriptor
    internal_static_rpc_Print_Request_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_Print_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_Print_Response_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_Print_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintHtml_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintHtml_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintHtml_Request_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintHtml_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintHtml_Response_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintHtml_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintPdf_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintPdf_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintPdf_Request_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintPdf_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintPdf_Response_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintPdf_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintPreviewOpened_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintPreviewOpened_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_PrintPreviewClosed_descriptor;
  static final GeneratedMessage.FieldAccessorTable
    internal_static_rpc_PrintPreviewClosed_fieldAccessorTable;

  /**
   * Returns the file descriptor built during class initialization; calling it also triggers that
   * initialization if the class has not loaded yet.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once in the static block below, and then finished in place by the feature and option
   * updates at its end.
   */
  private static final Descriptors.FileDescriptor descriptor;

  static {
    // The serialized file descriptor, written as escaped string literals and concatenated into one
    // array entry; the type indices used below depend on its exact content, so it must stay
    // byte-for-byte intact.
    String[] descriptorData = {
      "\n\035rpc/print/print_service.proto\022\003rpc\032\033go" +
      "ogle/protobuf/empty.proto\032\025rpc/identifie" +
      "rs.proto\032\025rpc/print/print.proto\032\034rpc/even" +
      "t_subscription.proto\"O\n\021PrintFrameReques" +
      "t\022\036\n\nbrowser_id\030\001 \001(\0132\n.BrowserId\022\032\n\010fra" +
      "me_id\030\002 \001(\0132\010.FrameId\"=\n\022PrintFrameRespo" +
      "nse\022\'\n\006result\030\001 \001(\0162\027.rpc.PrintRequestRe" +
      "sult\"\213\002\n\005Print\022\032\n\006target\030\001 \001(\0132\n.Browser" +
      "Id\022\023\n\tsubscribe\030\002 \001(\bH\000\022%\n\007request\030\003 \001(\013" +
      "2\022.rpc.Print.RequestH\000\022\'\n\010response\030\004 \001(\0132" +
      "\023.rpc.Print.ResponseH\000\032J\n\007Request:?\362\342\032;com" +
      ".teamdev.jxbrowser.browser.callback.Prin" +
      "tCallback.Params\032,\n\010Response\022 \n\006action\030\001" +
      " \001(\0162\020.rpc.PrintActionB\007\n\005stage\"\260\003\n\tPrin" +
      "tHtml\022\032\n\006target\030\001 \001(\0132\n.BrowserId\022\023\n\tsub" +
      "scribe\030\002 \001(\bH\000\022)\n\007request\030\003 \001(\0132\026.rpc.Pri" +
      "ntHtml.RequestH\000\022+\n\010response\030\004 \001(\0132\027.rpc" +
      ".PrintHtml.ResponseH\000\032\261\001\n\007Request\022\036\n\nbro" +
      "wser_id\030\001 \001(\0132\n.BrowserId\022\036\n\010printers\030\002 " +
      "\003(\0132\014.rpc.Printer\022!\n\013pdf_printer\030\003 \001(\0132\014." +
      "rpc.Printer:C\362\342\032?com.teamdev.jxbrowser.b" +
      "rowser.callback.PrintHtmlCallback.Params" +
      "\032]\n\010Response\022\035\n\005print\030\001 \001(\0132\014.rpc.Printe" +
      "rH\000\022(\n\006cancel\030\002 \001(\0132\026.google.protobuf.Emp" +
      "tyH\000B\010\n\006actionB\007\n\005stage\"\254\003\n\010PrintPdf\022\032\n\006" +
      "target\030\001 \001(\0132\n.BrowserId\022\023\n\tsubscribe\030\002 " +
      "\001(\bH\000\022(\n\007request\030\003 \001(\0132\025.rpc.PrintPdf.Req" +
      "uestH\000\022*\n\010response\030\004 \001(\0132\026.rpc.PrintPdf." +
      "ResponseH\000\032\260\001\n\007Request\022\036\n\nbrowser_id\030\001 \001" +
      "(\0132\n.BrowserId\022\036\n\010printers\030\002 \003(\0132\014.rpc.Pr" +
      "inter\022!\n\013pdf_printer\030\003 \001(\0132\014.rpc.Printer:" +
      "B\362\342\032>com.teamdev.jxbrowser.browser.callba" +
      "ck.PrintPdfCallback.Params\032]\n\010Response\022\035\n" +
      "\005print\030\001 \001(\0132\014.rpc.PrinterH\000\022(\n\006cancel\030\002" +
      " \001(\0132\026.google.protobuf.EmptyH\000B\010\n\006action" +
      "B\007\n\005stage\"p\n\022PrintPreviewOpened\022\036\n\nbrows" +
      "er_id\030\001 \001(\0132\n.BrowserId::\362\342\0326com.teamdev" +
      ".jxbrowser.browser.event.PrintPreviewOpen" +
      "ed\"p\n\022PrintPreviewClosed\022\036\n\nbrowser_id\030\001" +
      " \001(\0132\n.BrowserId::\362\342\0326com.teamdev.jxbrow" +
      "ser.browser.event.PrintPreviewClosed*z\n\022" +
      "PrintRequestResult\022$\n PRINT_REQUEST_RESU" +
      "LT_UNSPECIFIED\020\000\022\013\n\007SUCCESS\020\001\022\023\n\017FRAME_N" +
      "OT_FOUND\020\002\022\034\n\030RENDER_PROCESS_NOT_FOUND\020\003" +
      "*T\n\013PrintAction\022\034\n\030PRINT_ACTION_UNSPECIF" +
      "IED\020\000\022\020\n\014SHOW_PREVIEW\020\001\022\t\n\005PRINT\020\002\022\n\n\006CA" +
      "NCEL\020\0032\365\002\n\014PrintService\022=\n\nPrintFrame\022\026." +
      "rpc.PrintFrameRequest\032\027.rpc.PrintFrameRe" +
      "sponse\022M\n\026WhenPrintPreviewOpened\022\026.rpc.Ev" +
      "entSubscription\032\027.rpc.PrintPreviewOpened" +
      "(\0010\001\022M\n\026WhenPrintPreviewClosed\022\026.rpc.Even" +
      "tSubscription\032\027.rpc.PrintPreviewClosed(\001" +
      "0\001\022%\n\007OnPrint\022\n.rpc.Print\032\n.rpc.Print(\0010" +
      "\001\0221\n\013OnPrintHtml\022\016.rpc.PrintHtml\032\016.rpc.P" +
      "rintHtml(\0010\001\022.\n\nOnPrintPdf\022\r.rpc.PrintPd" +
      "f\032\r.rpc.PrintPdf(\0010\001B\201\001\n(com.teamdev.jxbr" +
      "owser.print.internal.rpcB\021PrintServicePr" +
      "oto\252\002 DotNetBrowser.Print.Internal.Rpc\222\003\t" +
      "\010\002\302>\004\020\003\030\000\222\344\032\021PrintServiceProtob\beditionsp\351\007z" +
      "\"google/protobuf/cpp_features.protoz\021rpc/" +
      "options.proto",
    };
    // Parses the serialized data and links it against the dependency descriptors passed in;
    // calling getDescriptor on each dependency initializes that class first, so its descriptor
    // exists before linking.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
          com.teamdev.jxbrowser.print.internal.rpc.PrintProto.getDescriptor(),
          com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor(),
        });
    // Top-level message types are fetched by their position in the file descriptor:
    // PrintFrameRequest at 0 through PrintPreviewClosed at 6, so reordering the serialized data
    // would shift every index here.
    internal_static_rpc_PrintFrameRequest_descriptor =
      getDescriptor().getMessageType(0);
    // The name array lists each field's camel-case name in field order, followed by each oneof
    // name, and the table uses these names to find the matching accessor methods on the message
    // class.
    internal_static_rpc_PrintFrameRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintFrameRequest_descriptor,
        new String[] { "BrowserId", "FrameId", });
    internal_static_rpc_PrintFrameResponse_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_PrintFrameResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintFrameResponse_descriptor,
        new String[] { "Result", });
    internal_static_rpc_Print_descriptor =
      getDescriptor().getMessageType(2);
    // Print has four fields, Target, Subscribe, Request and Response, at positions 0 to 3, and
    // Stage at position 4 is a oneof name, since the table reads names past the field count as
    // oneofs.
    internal_static_rpc_Print_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Print_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested types are fetched by position within their parent: Request at 0 and Response at 1.
    internal_static_rpc_Print_Request_descriptor =
      internal_static_rpc_Print_descriptor.getNestedType(0);
    // The empty name array means Print.Request has no fields and no oneofs for the table to map.
    internal_static_rpc_Print_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Print_Request_descriptor,
        new String[] { });
    internal_static_rpc_Print_Response_descriptor =
      internal_static_rpc_Print_descriptor.getNestedType(1);
    internal_static_rpc_Print_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_Print_Response_descriptor,
        new String[] { "Action", });
    internal_static_rpc_PrintHtml_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_PrintHtml_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintHtml_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_PrintHtml_Request_descriptor =
      internal_static_rpc_PrintHtml_descriptor.getNestedType(0);
    internal_static_rpc_PrintHtml_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintHtml_Request_descriptor,
        new String[] { "BrowserId", "Printers", "PdfPrinter", });
    internal_static_rpc_PrintHtml_Response_descriptor =
      internal_static_rpc_PrintHtml_descriptor.getNestedType(1);
    // Print and Cancel are the two fields, and Action at the end is the oneof that groups them.
    internal_static_rpc_PrintHtml_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintHtml_Response_descriptor,
        new String[] { "Print", "Cancel", "Action", });
    internal_static_rpc_PrintPdf_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_PrintPdf_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintPdf_descriptor,
        new String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_PrintPdf_Request_descriptor =
      internal_static_rpc_PrintPdf_descriptor.getNestedType(0);
    internal_static_rpc_PrintPdf_Request_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintPdf_Request_descriptor,
        new String[] { "BrowserId", "Printers", "PdfPrinter", });
    internal_static_rpc_PrintPdf_Response_descriptor =
      internal_static_rpc_PrintPdf_descriptor.getNestedType(1);
    internal_static_rpc_PrintPdf_Response_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintPdf_Response_descriptor,
        new String[] { "Print", "Cancel", "Action", });
    internal_static_rpc_PrintPreviewOpened_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_PrintPreviewOpened_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintPreviewOpened_descriptor,
        new String[] { "BrowserId", });
    internal_static_rpc_PrintPreviewClosed_descriptor =
      getDescriptor().getMessageType(6);
    internal_static_rpc_PrintPreviewClosed_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PrintPreviewClosed_descriptor,
        new String[] { "BrowserId", });
    // Resolves the language features for every element and makes the result immutable; it must
    // come after every descriptor and table above has been fetched from the same file descriptor.
    descriptor.resolveAllFeaturesImmutable();
    // Repeats the dependency lookups; each call forces that class's static initialization if it
    // has not already run, and the returned values are discarded.
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.print.internal.rpc.PrintProto.getDescriptor();
    com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor();
    // A fresh registry is used only for the option update below and is not kept after
    // initialization.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Extensions are named by class and field name rather than referenced directly, so this class
    // has no compile-time link to the classes that define them.
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    // Reparses the descriptor's options against the registry, so the registered custom options are
    // read as known extensions instead of unknown fields.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  /**
   * Private so that the class can never be instantiated; only its static members are used.
   */
  private PrintServiceProto() {}
}
