package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;
import com.teamdev.jxbrowser.media.internal.rpc.MediaTypeProto;
import com.teamdev.jxbrowser.menu.internal.rpc.ContextMenuContentTypeProto;
import com.teamdev.jxbrowser.menu.internal.rpc.ContextMenuItemTypeProto;
import com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto;

public final class ContextMenuProto extends
    GeneratedFile {
  private ContextMenuProto() {}
  static {
    RuntimeVersion.validateProtobufGencodeVersion(
      RuntimeVersion.RuntimeDomain.PUBLIC,
      /* major= */ 4,
      /* minor= */ 36,
      /* patch= */ 0,
      /* suffix= */ "",
      "ContextMenuProto");
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  static final Descriptors.Descriptor
    internal_static_rpc_context_menu_ShowContextMenu_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_context_menu_ShowContextMenu_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_context_menu_ShowContextMenu_Request_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_context_menu_ShowContextMenu_Request_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_context_menu_ShowContextMenu_Response_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_context_menu_ShowContextMenu_Response_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_context_menu_SpellCheckMenu_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_context_menu_SpellCheckMenu_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_context_menu_ContextMenuItem_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_context_menu_ContextMenuItem_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_rpc_context_menu_ContextMenuItem_ActionId_descriptor;
  static final 
    GeneratedMessage.FieldAccessorTable
      internal_static_rpc_context_menu_ContextMenuItem_ActionId_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n#rpc/menu/context_menu_service.proto\u0012\u0010rpc.context_menu\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001arpc/media/media_type.proto\u001a\u0015rpc/ui/geometry.proto\u001a rpc/menu/context_menu_type.proto\u001a(rpc/menu/context_menu_content_type.proto\u001a\u0015rpc/identifiers.proto\"\u0088\u0007\n\u000fShowContextMenu\u0012\u001a\n\u0006target\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\u0013\n\tsubscribe\u0018\u0002 \u0001(\bH\0\u0012<\n\u0007request\u0018\u0003 \u0001(\u000b2).rpc.context_menu.ShowContextMenu.RequestH\0\u0012>\n\bresponse\u0018\u0004 \u0001(\u000b2*.rpc.context_menu.ShowContextMenu.ResponseH\0\u001a\u00b4\u0004\n\u0007Request\u0012\u001e\n\nbrowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\u001c\n\blocation\u0018\u0002 \u0001(\u000b2\n.rpc.Point\u0012\u0010\n\blink_url\u0018\u0003 \u0001(\t\u0012\u0011\n\tlink_text\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007src_url\u0018\u0005 \u0001(\t\u0012\u0010\n\bpage_url\u0018\u0006 \u0001(\t\u0012\u0011\n\tframe_url\u0018\u0007 \u0001(\t\u0012\u0015\n\rselected_text\u0018\b \u0001(\t\u0012\u0015\n\rframe_charset\u0018\t \u0001(\t\u0012(\n\nmedia_type\u0018\n \u0001(\u000e2\u0014.rpc.media.MediaType\u0012>\n\u0013extension_menu_item\u0018\u000b \u0003(\u000b2!.rpc.context_menu.ContextMenuItem\u0012:\n\u0010spell_check_menu\u0018\f \u0001(\u000b2 .rpc.context_menu.SpellCheckMenu\u0012\u0015\n\ris_main_frame\u0018\r \u0001(\b\u0012>\n\fcontent_type\u0018\u000e \u0003(\u000e2(.rpc.context_menu.ContextMenuContentType\u0012\u001a\n\bframe_id\u0018\u000f \u0001(\u000b2\b.FrameId:I\u00f2\u00e2\u001aEcom.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback.Params\u001a\u0085\u0001\n\bResponse\u0012E\n\u0018select_context_menu_item\u0018\u0001 \u0001(\u000b2!.rpc.context_menu.ContextMenuItemH\0\u0012(\n\u0006cancel\u0018\u0002 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0B\b\n\u0006actionB\u0007\n\u0005stage\"\u00a1\u0001\n\u000eSpellCheckMenu\u0012\u0017\n\u000fmisspelled_word\u0018\u0001 \u0001(\t\u0012\u001d\n\u0015dictionary_suggestion\u0018\u0002 \u0003(\t\u0012(\n add_to_dictionary_menu_item_text\u0018\u0003 \u0001(\t:-\u00f2\u00e2\u001a)com.teamdev.jxbrowser.menu.SpellCheckMenu\"\u00b1\u0002\n\u000fContextMenuItem\u0012=\n\taction_id\u0018\u0001 \u0001(\u000b2*.rpc.context_menu.ContextMenuItem.ActionId\u00123\n\u0004type\u0018\u0002 \u0001(\u000e2%.rpc.context_menu.ContextMenuItemType\u0012\f\n\u0004text\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007enabled\u0018\u0004 \u0001(\b\u0012\u000f\n\u0007checked\u0018\u0005 \u0001(\b\u0012/\n\u0004item\u0018\u0006 \u0003(\u000b2!.rpc.context_menu.ContextMenuItem\u001a\u0019\n\bActionId\u0012\r\n\u0005value\u0018\u0001 \u0001(\u0005:.\u00f2\u00e2\u001a*com.teamdev.jxbrowser.menu.ContextMenuItem2s\n\u0012ContextMenuService\u0012]\n\u0011OnShowContextMenu\u0012!.rpc.context_menu.ShowContextMenu\u001a!.rpc.context_menu.ShowContextMenu(\u00010\u0001B\u007f\n\"com.teamdev.jxbrowser.internal.rpcB\u0010ContextMenuProto\u00aa\u0002&DotNetBrowser.ContextMenu.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\0\u0092\u00e4\u001a\u0010ContextMenuProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto"
    };
    
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        			new Descriptors.FileDescriptor[] {
          EmptyProto.getDescriptor(),
          MediaTypeProto.getDescriptor(), 
          GeometryProto.getDescriptor(), 
          ContextMenuItemTypeProto.getDescriptor(), 
          ContextMenuContentTypeProto.getDescriptor(), 
          IdentifiersProto.getDescriptor(), 
        });
    internal_static_rpc_context_menu_ShowContextMenu_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_context_menu_ShowContextMenu_fieldAccessorTable = new 
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_context_menu_ShowContextMenu_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    internal_static_rpc_context_menu_ShowContextMenu_Request_descriptor =
      internal_static_rpc_context_menu_ShowContextMenu_descriptor.getNestedType(0);
    internal_static_rpc_context_menu_ShowContextMenu_Request_fieldAccessorTable = new 
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_context_menu_ShowContextMenu_Request_descriptor,
        new java.lang.String[] { "BrowserId", "Location", "LinkUrl", "LinkText", "SrcUrl", "PageUrl", "FrameUrl", "SelectedText", "FrameCharset", "MediaType", "ExtensionMenuItem", "SpellCheckMenu", "IsMainFrame", "ContentType", "FrameId", });
    internal_static_rpc_context_menu_ShowContextMenu_Response_descriptor =
      internal_static_rpc_context_menu_ShowContextMenu_descriptor.getNestedType(1);
    internal_static_rpc_context_menu_ShowContextMenu_Response_fieldAccessorTable = new 
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_context_menu_ShowContextMenu_Response_descriptor,
        new java.lang.String[] { "SelectContextMenuItem", "Cancel", "Action", });
    internal_static_rpc_context_menu_SpellCheckMenu_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_context_menu_SpellCheckMenu_fieldAccessorTable = new 
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_context_menu_SpellCheckMenu_descriptor,
        new java.lang.String[] { "MisspelledWord", "DictionarySuggestion", "AddToDictionaryMenuItemText", });
    internal_static_rpc_context_menu_ContextMenuItem_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_context_menu_ContextMenuItem_fieldAccessorTable = new 
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_context_menu_ContextMenuItem_descriptor,
        new java.lang.String[] { "ActionId", "Type", "Text", "Enabled", "Checked", "Item", });
    internal_static_rpc_context_menu_ContextMenuItem_ActionId_descriptor =
      internal_static_rpc_context_menu_ContextMenuItem_descriptor.getNestedType(0);
    internal_static_rpc_context_menu_ContextMenuItem_ActionId_fieldAccessorTable = new 
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_context_menu_ContextMenuItem_ActionId_descriptor,
        new java.lang.String[] { "Value", });
    descriptor.resolveAllFeaturesImmutable();
    EmptyProto.getDescriptor();
    MediaTypeProto.getDescriptor();
    GeometryProto.getDescriptor();
    ContextMenuItemTypeProto.getDescriptor();
    ContextMenuContentTypeProto.getDescriptor();
    IdentifiersProto.getDescriptor();
  ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry,
      "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
