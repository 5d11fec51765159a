package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;

public final class BrowserSettingsProto extends GeneratedFile {
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_ColorSetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_ColorSetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_StringSetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_StringSetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_BoolSetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_BoolSetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_PreferredColorSchemeValue_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_PreferredColorSchemeValue_fieldAccessorTable;

  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_PreferredColorSchemeSetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_PreferredColorSchemeSetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_WebRtcIpHandlingPolicyValue_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_WebRtcIpHandlingPolicyValue_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_WebRtcIpHandlingPolicySetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_WebRtcIpHandlingPolicySetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_DefaultFontSizeSetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DefaultFontSizeSetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_DisplayModeSetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DisplayModeSetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_DisplayModeValue_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_DisplayModeValue_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_FontSetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_FontSetting_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_rpc_FontFamilySetting_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_rpc_FontFamilySetting_fieldAccessorTable;

  private BrowserSettingsProto() {}

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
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
    com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
      com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC, 4, 36, 0, "",
      "BrowserSettingsProto");
    String[] descriptorData = {
      "\n\"rpc/browser/browser_settings.proto\u0012\u0003rpc\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u0015rpc/identifiers.proto\u001a\u001erpc/browser/display_mode.proto\u001a(rpc/browser/preferred_color_scheme.proto\u001a+rpc/browser/webrtc_ip_handling_policy.proto\u001a\u0012rpc/ui/color.proto\u001a\u0011rpc/ui/font.proto\"I\n\fColorSetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\u0019\n\u0005value\u0018\u0002 \u0001(\u000b2\n.rpc.Color\">\n\rStringSetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\r\n\u0005value\u0018\u0002 \u0001(\t\"<\n\u000bBoolSetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\r\n\u0005value\u0018\u0002 \u0001(\b\"M\n\u0019PreferredColorSchemeValue\u00120\n\u0005value\u0018\u0001 \u0001(\u000e2!.rpc.browser.PreferredColorScheme\"o\n\u001bPreferredColorSchemeSetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u00120\n\u0005value\u0018\u0002 \u0001(\u000e2!.rpc.browser.PreferredColorScheme\"Q\n\u001bWebRtcIpHandlingPolicyValue\u00122\n\u0005value\u0018\u0001 \u0001(\u000e2#.rpc.browser.WebRtcIpHandlingPolicy\"s\n\u001dWebRtcIpHandlingPolicySetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u00122\n\u0005value\u0018\u0002 \u0001(\u000e2#.rpc.browser.WebRtcIpHandlingPolicy\"^\n\u0016DefaultFontSizeSetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012$\n\u0005value\u0018\u0002 \u0001(\u000b2\u0015.rpc.FontSizeInPixels\"]\n\u0012DisplayModeSetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012'\n\u0005value\u0018\u0002 \u0001(\u000e2\u0018.rpc.browser.DisplayMode\";\n\u0010DisplayModeValue\u0012'\n\u0005value\u0018\u0001 \u0001(\u000e2\u0018.rpc.browser.DisplayMode\"b\n\u000bFontSetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012$\n\u000bfont_family\u0018\u0002 \u0001(\u000e2\u000f.rpc.FontFamily\u0012\r\n\u0005value\u0018\u0003 \u0001(\t\"Y\n\u0011FontFamilySetting\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012$\n\u000bfont_family\u0018\u0002 \u0001(\u000e2\u000f.rpc.FontFamily2\u00d3\u0014\n\u000fBrowserSettings\u0012>\n\u0012GetDefaultEncoding\u0012\n.BrowserId\u001a\u001c.google.protobuf.StringValue\u00123\n\u0019GetDefaultBackgroundColor\u0012\n.BrowserId\u001a\n.rpc.Color\u0012I\n\u0019GetWebRtcIpHandlingPolicy\u0012\n.BrowserId\u001a .rpc.WebRtcIpHandlingPolicyValue\u0012E\n\u0017GetPreferredColorScheme\u0012\n.BrowserId\u001a\u001e.rpc.PreferredColorSchemeValue\u0012=\n\u0013IsJavaScriptEnabled\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u00129\n\u000fIsImagesEnabled\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012:\n\u0010IsPluginsEnabled\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012?\n\u0015IsLocalStorageEnabled\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012K\n!IsAllowLoadingImagesAutomatically\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012F\n\u001cIsAllowScriptsToCloseWindows\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012G\n\u001dIsAllowRunningInsecureContent\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012J\n IsAllowJavaScriptAccessClipboard\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012:\n\u0010IsHideScrollbars\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u00129\n\u000fIsCookieEnabled\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012A\n\u0017IsBackgroundTransparent\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012N\n$IsOverscrollHistoryNavigationEnabled\u0012\n.BrowserId\u001a\u001a.google.protobuf.BoolValue\u0012@\n\u0012SetDefaultEncoding\u0012\u0012.rpc.StringSetting\u001a\u0016.google.protobuf.Empty\u0012F\n\u0019SetDefaultBackgroundColor\u0012\u0011.rpc.ColorSetting\u001a\u0016.google.protobuf.Empty\u0012W\n\u0019SetWebRtcIpHandlingPolicy\u0012\".rpc.WebRtcIpHandlingPolicySetting\u001a\u0016.google.protobuf.Empty\u0012@\n\u0014SetJavaScriptEnabled\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012<\n\u0010SetImagesEnabled\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012=\n\u0011SetPluginsEnabled\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012B\n\u0016SetLocalStorageEnabled\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012N\n\"SetAllowLoadingImagesAutomatically\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012I\n\u001dSetAllowScriptsToCloseWindows\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012J\n\u001eSetAllowRunningInsecureContent\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012M\n!SetAllowJavaScriptAccessClipboard\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012=\n\u0011SetHideScrollbars\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012<\n\u0010SetCookieEnabled\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012D\n\u0018SetTransparentBackground\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012Q\n%SetOverscrollHistoryNavigationEnabled\u0012\u0010.rpc.BoolSetting\u001a\u0016.google.protobuf.Empty\u0012S\n\u0017SetPreferredColorScheme\u0012 .rpc.PreferredColorSchemeSetting\u001a\u0016.google.protobuf.Empty\u0012I\n\u0012SetDefaultFontSize\u0012\u001b.rpc.DefaultFontSizeSetting\u001a\u0016.google.protobuf.Empty\u00127\n\u0012GetDefaultFontSize\u0012\n.BrowserId\u001a\u0015.rpc.FontSizeInPixels\u0012(\n\u000bGetFontList\u0012\n.BrowserId\u001a\r.rpc.FontList\u00123\n\u0007SetFont\u0012\u0010.rpc.FontSetting\u001a\u0016.google.protobuf.Empty\u0012,\n\u0007GetFont\u0012\u0016.rpc.FontFamilySetting\u001a\t.rpc.Font\u0012A\n\u000eSetDisplayMode\u0012\u0017.rpc.DisplayModeSetting\u001a\u0016.google.protobuf.Empty\u00123\n\u000eGetDisplayMode\u0012\n.BrowserId\u001a\u0015.rpc.DisplayModeValueB\u008b\u0001\n*com.teamdev.jxbrowser.browser.internal.rpcB\u0014BrowserSettingsProto\u00aa\u0002\"DotNetBrowser.Browser.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0014BrowserSettingsProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
    };
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
      com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
      com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
      com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
      com.teamdev.jxbrowser.browser.internal.rpc.DisplayModeProto.getDescriptor(),
      com.teamdev.jxbrowser.browser.internal.rpc.PreferredColorSchemeProto.getDescriptor(),
      com.teamdev.jxbrowser.browser.internal.rpc.WebRtcIpHandlingPolicyProto.getDescriptor(),
      com.teamdev.jxbrowser.ui.internal.rpc.ColorProto.getDescriptor(),
      com.teamdev.jxbrowser.ui.internal.rpc.FontProto.getDescriptor(),
    });
    internal_static_rpc_ColorSetting_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_ColorSetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ColorSetting_descriptor,
        new String[] { "BrowserId", "Value", });
    internal_static_rpc_StringSetting_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_StringSetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_StringSetting_descriptor,
        new String[] { "BrowserId", "Value", });
    internal_static_rpc_BoolSetting_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_BoolSetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_BoolSetting_descriptor,
        new String[] { "BrowserId", "Value", });
    internal_static_rpc_PreferredColorSchemeValue_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_PreferredColorSchemeValue_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PreferredColorSchemeValue_descriptor,
        new String[] { "Value", });
    internal_static_rpc_PreferredColorSchemeSetting_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_PreferredColorSchemeSetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_PreferredColorSchemeSetting_descriptor,
        new String[] { "BrowserId", "Value", });
    internal_static_rpc_WebRtcIpHandlingPolicyValue_descriptor =
      getDescriptor().getMessageType(5);
    internal_static_rpc_WebRtcIpHandlingPolicyValue_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_WebRtcIpHandlingPolicyValue_descriptor,
        new String[] { "Value", });
    internal_static_rpc_WebRtcIpHandlingPolicySetting_descriptor =
      getDescriptor().getMessageType(6);
    internal_static_rpc_WebRtcIpHandlingPolicySetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_WebRtcIpHandlingPolicySetting_descriptor,
        new String[] { "BrowserId", "Value", });
    internal_static_rpc_DefaultFontSizeSetting_descriptor =
      getDescriptor().getMessageType(7);
    internal_static_rpc_DefaultFontSizeSetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DefaultFontSizeSetting_descriptor,
        new String[] { "BrowserId", "Value", });
    internal_static_rpc_DisplayModeSetting_descriptor =
      getDescriptor().getMessageType(8);
    internal_static_rpc_DisplayModeSetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DisplayModeSetting_descriptor,
        new String[] { "BrowserId", "Value", });
    internal_static_rpc_DisplayModeValue_descriptor =
      getDescriptor().getMessageType(9);
    internal_static_rpc_DisplayModeValue_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_DisplayModeValue_descriptor,
        new String[] { "Value", });
    internal_static_rpc_FontSetting_descriptor =
      getDescriptor().getMessageType(10);
    internal_static_rpc_FontSetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_FontSetting_descriptor,
        new String[] { "BrowserId", "FontFamily", "Value", });
    internal_static_rpc_FontFamilySetting_descriptor =
      getDescriptor().getMessageType(11);
    internal_static_rpc_FontFamilySetting_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_FontFamilySetting_descriptor,
        new String[] { "BrowserId", "FontFamily", });
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.browser.internal.rpc.DisplayModeProto.getDescriptor();
    com.teamdev.jxbrowser.browser.internal.rpc.PreferredColorSchemeProto.getDescriptor();
    com.teamdev.jxbrowser.browser.internal.rpc.WebRtcIpHandlingPolicyProto.getDescriptor();
    com.teamdev.jxbrowser.ui.internal.rpc.ColorProto.getDescriptor();
    com.teamdev.jxbrowser.ui.internal.rpc.FontProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }
}
