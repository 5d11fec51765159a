package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedFile;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessage;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RuntimeVersion;

public final class ImeProto extends GeneratedFile {
  private ImeProto() {}

  static {
    RuntimeVersion.validateProtobufGencodeVersion(
        RuntimeVersion.RuntimeDomain.PUBLIC,
        /* major= */ 4,
        /* minor= */ 36,
        /* patch= */ 0,
        /* suffix= */ "",
        "ImeProto");
  }
  static final Descriptors.Descriptor internal_static_rpc_ImeCommitTextRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_rpc_ImeCommitTextRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_ImeTextSpan_descriptor;
  static final GeneratedMessage.FieldAccessorTable internal_static_rpc_ImeTextSpan_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_ImeSetCompositionRequest_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_rpc_ImeSetCompositionRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_ImeCaretRectChanged_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_rpc_ImeCaretRectChanged_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_rpc_ImeCompositionCancelled_descriptor;
  static final
      GeneratedMessage.FieldAccessorTable
          internal_static_rpc_ImeCompositionCancelled_fieldAccessorTable;

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }
  private static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\u0015rpc/browser/ime.proto\u0012\u0003rpc\u001a\u001bgoogle/pro" +
      "tobuf/empty.proto\u001a\u0015rpc/ui/geometry" +
      ".proto\u001a\u001crpc/event_subscription.proto\u001a" +
      "\u0015rpc/identifiers.proto\u001a\u0012rpc/ui/color" +
      ".proto\"D\n\u0014ImeCommitTextRequest\u0012\u001e\n\nb" +
      "rowser_id\u0018\u0001 \u0001(\u000b2\n.BrowserId\u0012\f" +
      "\n\u0004text\u0018\u0002 \u0001(\t\"\u0084\u0001\n\u000bImeTextSpan\u0012" +
      "\r\n\u0005start\u0018\u0001 \u0001(\u0005\u0012\u000b\n\u0003end\u0018\u0002 \u0001(\u0005" +
      "\u0012$\n\u0010foreground_color\u0018\u0003 \u0001(\u000b2" +
      "\n.rpc.Color\u0012$\n\u0010background_color\u0018" +
      "\u0004 \u0001(\u000b2\n.rpc.Color\u0012\r\n\u0005thick\u0018\u0005 \u0001" +
      "(\b\"\u008a\u0001\n\u0018ImeSetCompositionRequest\u0012\u001e\n" +
      "\n" +
      "browser_id\u0018\u0001 \u0001(\u000b2\n" +
      ".BrowserId" +
      "\u0012\f\n" +
      "\u0004text\u0018\u0002 \u0001(\t\u0012$\n\n" +
      "text_spans\u0018\u0003 \u0003(\u000b2\u0010" +
      ".rpc.ImeTextSpan\u0012\r\n" +
      "\u0005start\u0018\u0004 \u0001(\u0005\u0012\u000b\n" +
      "\u0003end\u0018\u0005 \u0001(\u0005\"\u0098\u0001\n" +
      "\u0013ImeCaretRectChanged\u0012\u001e\n" +
      "\n" +
      "browser_id\u0018\u0001 \u0001(\u000b2\n" +
      ".BrowserId\u0012" +
      "\u001b\n" +
      "\bnew_rect\u0018\u0002 \u0001(\u000b2\t.rpc.Rect:D\u00f2" +
      "\u00e2\u001a@com.teamdev.jxbrowser.browser.event.internal.ImeCaretRectChanged\"\u0083\u0001\n" +
      "\u0017ImeCompositionCancelled\u0012\u001e\n" +
      "\n" +
      "browser_id\u0018\u0001 \u0001(\u000b2\n" +
      ".BrowserId:H" +
      "\u00f2\u00e2\u001aDcom.teamdev.jxbrowser.browser.event.internal.ImeCompositionCancelled2\u00f2\u0002\n" +
      "\u0003Ime\u0012?\n\n" +
      "CommitText\u0012\u0019.rpc.ImeCommitTextRequest\u001a\u0016.google.protobuf.Empty\u0012G\n" +
      "\u000eSetComposition\u0012\u001d.rpc.ImeSetCompositionRequest\u001a\u0016.google.protobuf.Empty\u00127\n" +
      "\u0011CancelComposition\u0012\n" +
      ".BrowserId\u001a\u0016.google.protobuf.Empty\u0012O\n" +
      "\u0017WhenImeCaretRectChanged\u0012\u0016.rpc.EventSubscription\u001a\u0018.rpc.ImeCaretRectChanged(\u00010\u0001\u0012W\n" +
      "\u001bWhenImeCompositionCancelled\u0012\u0016.rpc.EventSubscription\u001a\u001c.rpc.ImeCompositionCancelled(\u00010\u0001Bs\n" +
      "*com.teamdev.jxbrowser.browser.internal.rpcB\bImeProto\u00aa\u0002\"DotNetBrowser.Browser.Internal.Rpc\u0092\u0003\t\b\u0002\u00c2>\u0004\u0010\u0003\u0018\u0000\u0092\u00e4\u001a\bImeProtob\beditionsp\u00e9\u0007z\"google/protobuf/cpp_features.protoz\u0011rpc/options.proto", }, new Descriptors.FileDescriptor[] { com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
      com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto.getDescriptor(),
      com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor(),
      com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
      com.teamdev.jxbrowser.ui.internal.rpc.ColorProto.getDescriptor(), });
  static {
    internal_static_rpc_ImeCommitTextRequest_descriptor =
      getDescriptor().getMessageType(0);
    internal_static_rpc_ImeCommitTextRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ImeCommitTextRequest_descriptor,
        new String[] { "BrowserId", "Text", });
    internal_static_rpc_ImeTextSpan_descriptor =
      getDescriptor().getMessageType(1);
    internal_static_rpc_ImeTextSpan_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ImeTextSpan_descriptor,
        new String[] { "Start", "End", "ForegroundColor", "BackgroundColor", "Thick", });
    internal_static_rpc_ImeSetCompositionRequest_descriptor =
      getDescriptor().getMessageType(2);
    internal_static_rpc_ImeSetCompositionRequest_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ImeSetCompositionRequest_descriptor,
        new String[] { "BrowserId", "Text", "TextSpans", "Start", "End", });
    internal_static_rpc_ImeCaretRectChanged_descriptor =
      getDescriptor().getMessageType(3);
    internal_static_rpc_ImeCaretRectChanged_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ImeCaretRectChanged_descriptor,
        new String[] { "BrowserId", "NewRect", });
    internal_static_rpc_ImeCompositionCancelled_descriptor =
      getDescriptor().getMessageType(4);
    internal_static_rpc_ImeCompositionCancelled_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_rpc_ImeCompositionCancelled_descriptor,
        new String[] { "BrowserId", });
    descriptor.resolveAllFeaturesImmutable();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto.getDescriptor();
    com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    com.teamdev.jxbrowser.ui.internal.rpc.ColorProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "csharpOuterClassname");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.OptionsProto", "javaType");
    addOptionalExtension(registry, "com.teamdev.jxbrowser.internal.rpc.CppFeaturesOuterClass", "cpp");
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
