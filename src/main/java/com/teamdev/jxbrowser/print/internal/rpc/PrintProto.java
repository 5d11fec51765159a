package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;

public final class PrintProto extends GeneratedFile {

    static final Descriptors.Descriptor internal_static_rpc_PrintSettings_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PrintSettings_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PageRanges_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PageRanges_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_SelectionOnly_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_SelectionOnly_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PrintHeaderFooter_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PrintHeaderFooter_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PrintBackgrounds_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PrintBackgrounds_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_Collate_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Collate_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_Copies_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Copies_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PdfFilePath_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PdfFilePath_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_Printer_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Printer_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PrinterCapabilities_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PrinterCapabilities_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PageMargins_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PageMargins_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PageMargins_Default_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PageMargins_Default_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PageMargins_None_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PageMargins_None_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PageMargins_Custom_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PageMargins_Custom_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PageRange_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PageRange_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_PaperSize_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_PaperSize_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_Scaling_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Scaling_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_Scaling_Default_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Scaling_Default_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_Scaling_Custom_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_Scaling_Custom_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_HeaderTemplate_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_HeaderTemplate_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_rpc_FooterTemplate_descriptor;

    static final GeneratedMessage.FieldAccessorTable internal_static_rpc_FooterTemplate_fieldAccessorTable;

    private static final Descriptors.FileDescriptor descriptor;

    private PrintProto() {
    }

    static {
        RuntimeVersion.validateProtobufGencodeVersion(RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "", "PrintProto");
        String[] descriptorData = {"\n\u0015rpc/print/print.proto\u0012\u0003rpc\u001a\u0015rpc/identifiers.proto\u001a\u001brpc/print/color_model.proto\u001a\u001brpc/print/duplex_mode.proto\u001a\u0013rpc/print/fit.proto\u001a\u001brpc/print/orientation.proto\u001a\u001frpc/print/pages_per_sheet.proto\"\u00ab\u0005\n\rPrintSettings\u0012$\n\u000bpage_ranges\u0018\u0001 \u0001(\u000b2\u000f.rpc.PageRanges\u0012*\n\u000eselection_only\u0018\u0002 \u0001(\u000b2\u0012.rpc.SelectionOnly\u00123\n\u0013print_header_footer\u0018\u0003 \u0001(\u000b2\u0016.rpc.PrintHeaderFooter\u00120\n\u0011print_backgrounds\u0018\u0004 \u0001(\u000b2\u0015.rpc.PrintBackgrounds\u0012\u001d\n\u0007collate\u0018\u0005 \u0001(\u000b2\f.rpc.Collate\u0012$\n\u000bcolor_model\u0018\u0006 \u0001(\u000e2\u000f.rpc.ColorModel\u0012\u001b\n\u0006copies\u0018\u0007 \u0001(\u000b2\u000b.rpc.Copies\u0012$\n\u000bduplex_mode\u0018\b \u0001(\u000e2\u000f.rpc.DuplexMode\u0012\"\n\npaper_size\u0018\t \u0001(\u000b2\u000e.rpc.PaperSize\u0012&\n\fpage_margins\u0018\n \u0001(\u000b2\u0010.rpc.PageMargins\u0012+\n\u000fpages_per_sheet\u0018\u000b \u0001(\u000e2\u0012.rpc.PagesPerSheet\u0012%\n\u000borientation\u0018\f \u0001(\u000e2\u0010.rpc.Orientation\u0012'\n\rpdf_file_path\u0018\r \u0001(\u000b2\u0010.rpc.PdfFilePath\u0012\u001d\n\u0007scaling\u0018\u000e \u0001(\u000b2\f.rpc.Scaling\u0012,\n\u000fheader_template\u0018\u000f \u0001(\u000b2\u0013.rpc.HeaderTemplate\u0012,\n\u000ffooter_template\u0018\u0010 \u0001(\u000b2\u0013.rpc.FooterTemplate\u0012\u0015\n\u0003fit\u0018\u0011 \u0001(\u000e2\b.rpc.Fit\"i\n\nPageRanges\u0012\u001d\n\u0005value\u0018\u0001 \u0003(\u000b2\u000e.rpc.PageRange:<\u00f2\u00e2\u001a8com.teamdev.jxbrowser.print.internal.settings.PageRanges\"\u001e\n\rSelectionOnly\u0012\r\n\u0005value\u0018\u0001 \u0001(\b\"\"\n\u0011PrintHeaderFooter\u0012\r\n\u0005value\u0018\u0001 \u0001(\b\"!\n\u0010PrintBackgrounds\u0012\r\n\u0005value\u0018\u0001 \u0001(\b\"\u0018\n\u0007Collate\u0012\r\n\u0005value\u0018\u0001 \u0001(\b\"\u0017\n\u0006Copies\u0012\r\n\u0005value\u0018\u0001 \u0001(\u0005\"\u001c\n\u000bPdfFilePath\u0012\r\n\u0005value\u0018\u0001 \u0001(\t\"i\n\u0007Printer\u0012\u0014\n\fdisplay_name\u0018\u0001 \u0001(\t\u0012\u0014\n\fprinter_name\u0018\u0002 \u0001(\t\u0012!\n\fprint_job_id\u0018\u0003 \u0001(\u000b2\u000b.PrintJobId\u0012\u000f\n\u0007default\u0018\u0004 \u0001(\b\"\u00d6\u0001\n\u0013PrinterCapabilities\u0012\u000f\n\u0007collate\u0018\u0001 \u0001(\b\u0012\u0012\n\nmax_copies\u0018\u0002 \u0001(\u0005\u0012%\n\fduplex_modes\u0018\u0003 \u0003(\u000e2\u000f.rpc.DuplexMode\u0012\u001e\n\u0006papers\u0018\u0004 \u0003(\u000b2\u000e.rpc.PaperSize\u0012%\n\fcolor_models\u0018\u0005 \u0003(\u000e2\u000f.rpc.ColorModel:,\u00f2\u00e2\u001a(com.teamdev.jxbrowser.print.Capabilities\"\u00a7\u0002\n\u000bPageMargins\u0012+\n\u0007default\u0018\u0001 \u0001(\u000b2\u0018.rpc.PageMargins.DefaultH\u0000\u0012%\n\u0004none\u0018\u0002 \u0001(\u000b2\u0015.rpc.PageMargins.NoneH\u0000\u0012)\n\u0006custom\u0018\u0003 \u0001(\u000b2\u0017.rpc.PageMargins.CustomH\u0000\u001a\t\n\u0007Default\u001a\u0006\n\u0004None\u001aB\n\u0006Custom\u0012\f\n\u0004left\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005right\u0018\u0002 \u0001(\u0005\u0012\u000b\n\u0003top\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006bottom\u0018\u0004 \u0001(\u0005:9\u00f2\u00e2\u001a5com.teamdev.jxbrowser.print.PageMargins.CustomMarginsB\u0007\n\u0005value\"P\n\tPageRange\u0012\f\n\u0004from\u0018\u0001 \u0001(\r\u0012\n\n\u0002to\u0018\u0002 \u0001(\r:)\u00f2\u00e2\u001a%com.teamdev.jxbrowser.print.PageRange\"u\n\tPaperSize\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\r\n\u0005width\u0018\u0002 \u0001(\u0005\u0012\u000e\n\u0006height\u0018\u0003 \u0001(\u0005:;\u00f2\u00e2\u001a7com.teamdev.jxbrowser.print.internal.settings.PaperSize\"\u00c4\u0001\n\u0007Scaling\u0012'\n\u0007default\u0018\u0001 \u0001(\u000b2\u0014.rpc.Scaling.DefaultH\u0000\u0012%\n\u0006custom\u0018\u0002 \u0001(\u000b2\u0013.rpc.Scaling.CustomH\u0000\u001a\t\n\u0007Default\u001a\u001e\n\u0006Custom\u0012\u0014\n\fscale_factor\u0018\u0001 \u0001(\u0005:5\u00f2\u00e2\u001a1com.teamdev.jxbrowser.print.Scaling.CustomScalingB\u0007\n\u0005value\"\u001f\n\u000eHeaderTemplate\u0012\r\n\u0005value\u0018\u0001 \u0001(\t\"\u001f\n\u000eFooterTemplate\u0012\r\n\u0005value\u0018\u0001 \u0001(\t2F\n\u0011PrintSettingsTest\u00121\n\u0007Convert\u0012\u0012.rpc.PrintSettings\u001a\u0012.rpc.PrintSettingsBs\n(com.teamdev.jxbrowser.print.internal.rpcB\nPrintProto\u00aa\u0002 DotNetBrowser.Print.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\nPrintProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{IdentifiersProto.getDescriptor(), ColorModelProto.getDescriptor(), DuplexModeProto.getDescriptor(), FitProto.getDescriptor(), OrientationProto.getDescriptor(), PagesPerSheetProto.getDescriptor()});
        internal_static_rpc_PrintSettings_descriptor = getDescriptor().getMessageType(0);
        internal_static_rpc_PrintSettings_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PrintSettings_descriptor, new String[]{"PageRanges", "SelectionOnly", "PrintHeaderFooter", "PrintBackgrounds", "Collate", "ColorModel", "Copies", "DuplexMode", "PaperSize", "PageMargins", "PagesPerSheet", "Orientation", "PdfFilePath", "Scaling", "HeaderTemplate", "FooterTemplate", "Fit"});
        internal_static_rpc_PageRanges_descriptor = getDescriptor().getMessageType(1);
        internal_static_rpc_PageRanges_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PageRanges_descriptor, new String[]{"Value"});
        internal_static_rpc_SelectionOnly_descriptor = getDescriptor().getMessageType(2);
        internal_static_rpc_SelectionOnly_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_SelectionOnly_descriptor, new String[]{"Value"});
        internal_static_rpc_PrintHeaderFooter_descriptor = getDescriptor().getMessageType(3);
        internal_static_rpc_PrintHeaderFooter_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PrintHeaderFooter_descriptor, new String[]{"Value"});
        internal_static_rpc_PrintBackgrounds_descriptor = getDescriptor().getMessageType(4);
        internal_static_rpc_PrintBackgrounds_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PrintBackgrounds_descriptor, new String[]{"Value"});
        internal_static_rpc_Collate_descriptor = getDescriptor().getMessageType(5);
        internal_static_rpc_Collate_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_Collate_descriptor, new String[]{"Value"});
        internal_static_rpc_Copies_descriptor = getDescriptor().getMessageType(6);
        internal_static_rpc_Copies_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_Copies_descriptor, new String[]{"Value"});
        internal_static_rpc_PdfFilePath_descriptor = getDescriptor().getMessageType(7);
        internal_static_rpc_PdfFilePath_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PdfFilePath_descriptor, new String[]{"Value"});
        internal_static_rpc_Printer_descriptor = getDescriptor().getMessageType(8);
        internal_static_rpc_Printer_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_Printer_descriptor, new String[]{"DisplayName", "PrinterName", "PrintJobId", "Default"});
        internal_static_rpc_PrinterCapabilities_descriptor = getDescriptor().getMessageType(9);
        internal_static_rpc_PrinterCapabilities_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PrinterCapabilities_descriptor, new String[]{"Collate", "MaxCopies", "DuplexModes", "Papers", "ColorModels"});
        internal_static_rpc_PageMargins_descriptor = getDescriptor().getMessageType(10);
        internal_static_rpc_PageMargins_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PageMargins_descriptor, new String[]{"Default", "None", "Custom", "Value"});
        internal_static_rpc_PageMargins_Default_descriptor = internal_static_rpc_PageMargins_descriptor.getNestedType(0);
        internal_static_rpc_PageMargins_Default_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PageMargins_Default_descriptor, new String[0]);
        internal_static_rpc_PageMargins_None_descriptor = internal_static_rpc_PageMargins_descriptor.getNestedType(1);
        internal_static_rpc_PageMargins_None_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PageMargins_None_descriptor, new String[0]);
        internal_static_rpc_PageMargins_Custom_descriptor = internal_static_rpc_PageMargins_descriptor.getNestedType(2);
        internal_static_rpc_PageMargins_Custom_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PageMargins_Custom_descriptor, new String[]{"Left", "Right", "Top", "Bottom"});
        internal_static_rpc_PageRange_descriptor = getDescriptor().getMessageType(11);
        internal_static_rpc_PageRange_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PageRange_descriptor, new String[]{"From", "To"});
        internal_static_rpc_PaperSize_descriptor = getDescriptor().getMessageType(12);
        internal_static_rpc_PaperSize_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_PaperSize_descriptor, new String[]{"Name", "Width", "Height"});
        internal_static_rpc_Scaling_descriptor = getDescriptor().getMessageType(13);
        internal_static_rpc_Scaling_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_Scaling_descriptor, new String[]{"Default", "Custom", "Value"});
        internal_static_rpc_Scaling_Default_descriptor = internal_static_rpc_Scaling_descriptor.getNestedType(0);
        internal_static_rpc_Scaling_Default_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_Scaling_Default_descriptor, new String[0]);
        internal_static_rpc_Scaling_Custom_descriptor = internal_static_rpc_Scaling_descriptor.getNestedType(1);
        internal_static_rpc_Scaling_Custom_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_Scaling_Custom_descriptor, new String[]{"ScaleFactor"});
        internal_static_rpc_HeaderTemplate_descriptor = getDescriptor().getMessageType(14);
        internal_static_rpc_HeaderTemplate_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_HeaderTemplate_descriptor, new String[]{"Value"});
        internal_static_rpc_FooterTemplate_descriptor = getDescriptor().getMessageType(15);
        internal_static_rpc_FooterTemplate_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_rpc_FooterTemplate_descriptor, new String[]{"Value"});
        descriptor.resolveAllFeaturesImmutable();
        IdentifiersProto.getDescriptor();
        ColorModelProto.getDescriptor();
        DuplexModeProto.getDescriptor();
        FitProto.getDescriptor();
        OrientationProto.getDescriptor();
        PagesPerSheetProto.getDescriptor();
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
        addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

}
