/*
 * Client-side proxy that turns typed Java calls for per-browser settings into calls on a protobuf
 * RpcChannel. Each remote method is identified by its position in the first service of the
 * BrowserSettingsProto file descriptor. Every call method looks up that descriptor and passes the
 * request, an empty default reply as prototype, and a callback adapted to the concrete reply type
 * to the channel, then returns without waiting for the result. Getters send a BrowserId and
 * receive a value message, while setters send a setting message and receive Empty.
 * requestPrototype and responsePrototype give the same index-to-type mapping for generic code, so
 * the indices in the call methods and in both switches must all agree with the service definition.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Service;
import com.teamdev.jxbrowser.ui.internal.rpc.Font;
import com.teamdev.jxbrowser.ui.internal.rpc.FontList;
import com.teamdev.jxbrowser.ui.internal.rpc.FontSizeInPixels;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Implements Service so that generic RPC code can ask for the service descriptor, the prototype
 * messages of each method, and a method descriptor keyed by message class. The stub keeps no
 * per-call state; every call goes through the one channel given to the constructor.
 */
public final class BrowserSettingsStub implements Service {

  /**
   * The single transport for all calls; how and on which thread a reply reaches the callback is
   * decided by the channel implementation, not by this class.
   */
  private final RpcChannel channel;
  /**
   * Static, so it is shared by every stub instance; methodDescriptor scans it by message class,
   * and as a HashMap its iteration order is unspecified.
   */
  private final static Map<Class, Descriptors.MethodDescriptor> classDescriptorMap = new HashMap<>();

  /**
   * Only stores the channel; nothing is sent until a call method runs.
   */
  public BrowserSettingsStub(RpcChannel _channel) {
    channel = _channel;
  }

  public void getDefaultEncoding(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue> done) {
    // Index 0 of the service: the request is a BrowserId and the reply prototype is an empty
    // StringValue. generalizeCallback adapts done to the untyped RpcCallback<Message> the channel
    // expects, casting the reply to StringValue or, if the cast fails, rebuilding it from the
    // given default instance. The same pattern, differing only in index and types, repeats in
    // every call method below.
    channel.callMethod(descriptorForType().getMethods().get(0), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue.getDefaultInstance()));
  }

  public void getDefaultBackgroundColor(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.ui.internal.rpc.Color> done) {
    // Index 1 replies with the ui Color message rather than a protobuf wrapper; responsePrototype
    // case 1 returns the same type.
    channel.callMethod(descriptorForType().getMethods().get(1), controller, request,
        com.teamdev.jxbrowser.ui.internal.rpc.Color.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.ui.internal.rpc.Color.class,
            com.teamdev.jxbrowser.ui.internal.rpc.Color.getDefaultInstance()));
  }

  public void getWebRtcIpHandlingPolicy(RpcController controller, BrowserId request,
                                        RpcCallback<WebRtcIpHandlingPolicyValue> done) {
    // BrowserId here is the imported class, the same type the neighbouring methods spell out in
    // full; index 2 replies with WebRtcIpHandlingPolicyValue.
    channel.callMethod(descriptorForType().getMethods().get(2), controller, request,
        WebRtcIpHandlingPolicyValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, WebRtcIpHandlingPolicyValue.class,
            WebRtcIpHandlingPolicyValue.getDefaultInstance()));
  }

  public void getPreferredColorScheme(RpcController controller, BrowserId request,
                                      RpcCallback<PreferredColorSchemeValue> done) {
    // The preferred color scheme getter sits at index 3 but its setter sits at 31, so unlike
    // encoding, background color and WebRTC policy (getters 0 to 2, setters 16 to 18, offset 16),
    // this pair has no fixed offset.
    channel.callMethod(descriptorForType().getMethods().get(3), controller, request,
        PreferredColorSchemeValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, PreferredColorSchemeValue.class,
            PreferredColorSchemeValue.getDefaultInstance()));
  }

  public void isJavaScriptEnabled(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    // Indices 4 through 15 form a block of twelve getters that all send BrowserId and reply with
    // BoolValue; inserting a method into the service before any of them would shift every later
    // index used in this class.
    channel.callMethod(descriptorForType().getMethods().get(4), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isImagesEnabled(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    // Index 5 uses the same request and reply types as its neighbours, so only the number picks
    // which remote flag is read; a wrong index still type-checks and reads a different flag.
    channel.callMethod(descriptorForType().getMethods().get(5), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isPluginsEnabled(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    channel.callMethod(descriptorForType().getMethods().get(6), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isLocalStorageEnabled(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    channel.callMethod(descriptorForType().getMethods().get(7), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isAllowLoadingImagesAutomatically(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    channel.callMethod(descriptorForType().getMethods().get(8), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isAllowScriptsToCloseWindows(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    channel.callMethod(descriptorForType().getMethods().get(9), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isAllowRunningInsecureContent(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    // Index 10's setter is setAllowRunningInsecureContent at 25; every boolean getter from 4 to 15
    // is matched by its setter exactly 15 positions later, for example 4 + 15 = 19 for JavaScript.
    channel.callMethod(descriptorForType().getMethods().get(10), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isAllowJavaScriptAccessClipboard(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    channel.callMethod(descriptorForType().getMethods().get(11), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isHideScrollbars(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    channel.callMethod(descriptorForType().getMethods().get(12), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isCookieEnabled(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    channel.callMethod(descriptorForType().getMethods().get(13), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isBackgroundTransparent(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    // By the fixed offset of 15 this getter at 14 pairs with setTransparentBackground at 29, whose
    // name orders its words differently.
    channel.callMethod(descriptorForType().getMethods().get(14), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void isOverscrollHistoryNavigationEnabled(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue> done) {
    // Index 15 closes the boolean getter block; index 16 starts the setters.
    channel.callMethod(descriptorForType().getMethods().get(15), controller, request,
        com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.class,
            com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance()));
  }

  public void setDefaultEncoding(
      RpcController controller,
      StringSetting request,
      RpcCallback<Empty> done) {
    // Setters begin at index 16 and reply with Empty, so done learns only that the call completed;
    // whether it failed is read from the controller, as protobuf's RpcController contract
    // provides.
    channel.callMethod(descriptorForType().getMethods().get(16), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setDefaultBackgroundColor(
      RpcController controller,
      ColorSetting request,
      RpcCallback<Empty> done) {
    // Index 17 takes a ColorSetting, 16 positions after getDefaultBackgroundColor at 1, the same
    // offset as encoding (0 to 16).
    channel.callMethod(descriptorForType().getMethods().get(17), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setWebRtcIpHandlingPolicy(RpcController controller,
                                        WebRtcIpHandlingPolicySetting request,
                                        RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(18), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setJavaScriptEnabled(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    // Indices 19 through 30 are the twelve BoolSetting setters, each mirrored by a BoolSetting
    // case in requestPrototype.
    channel.callMethod(descriptorForType().getMethods().get(19), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setImagesEnabled(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(20), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setPluginsEnabled(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(21), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setLocalStorageEnabled(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(22), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setAllowLoadingImagesAutomatically(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(23), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setAllowScriptsToCloseWindows(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(24), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setAllowRunningInsecureContent(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(25), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setAllowJavaScriptAccessClipboard(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(26), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setHideScrollbars(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(27), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setCookieEnabled(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(28), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setTransparentBackground(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(29), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setOverscrollHistoryNavigationEnabled(
      RpcController controller,
      BoolSetting request,
      RpcCallback<Empty> done) {
    // Index 30 ends the BoolSetting block; case 30 is the last BoolSetting case in
    // requestPrototype.
    channel.callMethod(descriptorForType().getMethods().get(30), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setPreferredColorScheme(
      RpcController controller,
      PreferredColorSchemeSetting request,
      RpcCallback<Empty> done) {
    // Index 31 follows the boolean setters instead of sitting with the other typed setters at 16
    // to 18, which puts it 28 positions after its getter at 3.
    channel.callMethod(descriptorForType().getMethods().get(31), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void setDefaultFontSize(
      RpcController controller,
      DefaultFontSizeSetting request,
      RpcCallback<Empty> done) {
    // Index 32 sets the default font size; the getter follows directly at 33 and replies with
    // FontSizeInPixels.
    channel.callMethod(descriptorForType().getMethods().get(32), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void getDefaultFontSize(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<FontSizeInPixels> done) {
    // FontSizeInPixels, FontList and Font come from the imported ui rpc package, not from this
    // package.
    channel.callMethod(descriptorForType().getMethods().get(33), controller, request,
        FontSizeInPixels.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, FontSizeInPixels.class, FontSizeInPixels.getDefaultInstance()));
  }

  public void getFontList(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<FontList> done) {
    // Index 34 returns the full FontList for a browser in a single reply.
    channel.callMethod(descriptorForType().getMethods().get(34), controller, request,
        FontList.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, FontList.class, FontList.getDefaultInstance()));
  }

  public void setFont(
      RpcController controller,
      FontSetting request,
      RpcCallback<Empty> done) {
    // Index 35 sends a FontSetting and, like every setter, gets only Empty back.
    channel.callMethod(descriptorForType().getMethods().get(35), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void getFont(
      RpcController controller,
      FontFamilySetting request,
      RpcCallback<Font> done) {
    // getFont is the only getter whose request is not a BrowserId; it sends a FontFamilySetting,
    // and requestPrototype case 36 must return that type for generic code to parse the request.
    channel.callMethod(descriptorForType().getMethods().get(36), controller, request,
        Font.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Font.class, Font.getDefaultInstance()));
  }

  public void setDisplayMode(
      RpcController controller,
      DisplayModeSetting request,
      RpcCallback<Empty> done) {
    channel.callMethod(descriptorForType().getMethods().get(37), controller, request,
        Empty.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
  }

  public void getDisplayMode(
      RpcController controller,
      com.teamdev.jxbrowser.internal.rpc.BrowserId request,
      RpcCallback<DisplayModeValue> done) {
    // Index 38 is the last method; a method added to the service at 39 would need its own call
    // method and a case in both switches, otherwise both switches throw AssertionError for it.
    channel.callMethod(descriptorForType().getMethods().get(38), controller, request,
        DisplayModeValue.getDefaultInstance(),
        RpcUtil.generalizeCallback(done, DisplayModeValue.class, DisplayModeValue.getDefaultInstance()));
  }

  @Override
  public Descriptors.ServiceDescriptor descriptorForType() {
    // Resolved again on every call rather than cached; get(0) relies on this service being the
    // first one declared in the proto file, and every index in this class is a position in its
    // method list.
    return BrowserSettingsProto.getDescriptor().getServices().get(0);
  }

  @Override
  public Message requestPrototype(Descriptors.MethodDescriptor method) {
    // Maps a method's index to an empty message of the request type that method takes; each case
    // must match the request parameter of the call method with the same index.
    switch (method.getIndex()) {
      case 0:
        // The fully qualified and the short BrowserId (cases 2 and 3) are the same imported class,
        // so every getter case here returns the same prototype.
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 1:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 2:
        return BrowserId.getDefaultInstance();
      case 3:
        return BrowserId.getDefaultInstance();
      case 4:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 5:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 6:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 7:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 8:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 9:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 10:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 11:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 12:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 13:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 14:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 15:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 16:
        // Cases 16 to 18 each have their own setting type; from 19 to 30 every case returns
        // BoolSetting.
        return StringSetting.getDefaultInstance();
      case 17:
        return ColorSetting.getDefaultInstance();
      case 18:
        return WebRtcIpHandlingPolicySetting.getDefaultInstance();
      case 19:
        return BoolSetting.getDefaultInstance();
      case 20:
        return BoolSetting.getDefaultInstance();
      case 21:
        return BoolSetting.getDefaultInstance();
      case 22:
        return BoolSetting.getDefaultInstance();
      case 23:
        return BoolSetting.getDefaultInstance();
      case 24:
        return BoolSetting.getDefaultInstance();
      case 25:
        return BoolSetting.getDefaultInstance();
      case 26:
        return BoolSetting.getDefaultInstance();
      case 27:
        return BoolSetting.getDefaultInstance();
      case 28:
        return BoolSetting.getDefaultInstance();
      case 29:
        return BoolSetting.getDefaultInstance();
      case 30:
        return BoolSetting.getDefaultInstance();
      case 31:
        return PreferredColorSchemeSetting.getDefaultInstance();
      case 32:
        return DefaultFontSizeSetting.getDefaultInstance();
      case 33:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 34:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      case 35:
        return FontSetting.getDefaultInstance();
      case 36:
        return FontFamilySetting.getDefaultInstance();
      case 37:
        return DisplayModeSetting.getDefaultInstance();
      case 38:
        return com.teamdev.jxbrowser.internal.rpc.BrowserId.getDefaultInstance();
      default:
        // Reached only for an index outside 0 to 38, meaning the descriptor lists a method with no
        // case here; it throws instead of returning a wrong prototype.
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  @Override
  public Message responsePrototype(Descriptors.MethodDescriptor method) {
    // Mirrors requestPrototype for replies; each case must match the default instance passed as
    // reply prototype in the call method with the same index.
    switch (method.getIndex()) {
      case 0:
        // Cases 0 through 3 return four different value types; cases 4 through 15 all return
        // BoolValue.
        return com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue.getDefaultInstance();
      case 1:
        return com.teamdev.jxbrowser.ui.internal.rpc.Color.getDefaultInstance();
      case 2:
        return WebRtcIpHandlingPolicyValue.getDefaultInstance();
      case 3:
        return PreferredColorSchemeValue.getDefaultInstance();
      case 4:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 5:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 6:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 7:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 8:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 9:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 10:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 11:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 12:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 13:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 14:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 15:
        return com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue.getDefaultInstance();
      case 16:
        // Every setter index, 16 through 32 plus 35 and 37, replies with Empty.
        return Empty.getDefaultInstance();
      case 17:
        return Empty.getDefaultInstance();
      case 18:
        return Empty.getDefaultInstance();
      case 19:
        return Empty.getDefaultInstance();
      case 20:
        return Empty.getDefaultInstance();
      case 21:
        return Empty.getDefaultInstance();
      case 22:
        return Empty.getDefaultInstance();
      case 23:
        return Empty.getDefaultInstance();
      case 24:
        return Empty.getDefaultInstance();
      case 25:
        return Empty.getDefaultInstance();
      case 26:
        return Empty.getDefaultInstance();
      case 27:
        return Empty.getDefaultInstance();
      case 28:
        return Empty.getDefaultInstance();
      case 29:
        return Empty.getDefaultInstance();
      case 30:
        return Empty.getDefaultInstance();
      case 31:
        return Empty.getDefaultInstance();
      case 32:
        return Empty.getDefaultInstance();
      case 33:
        return FontSizeInPixels.getDefaultInstance();
      case 34:
        return FontList.getDefaultInstance();
      case 35:
        return Empty.getDefaultInstance();
      case 36:
        return Font.getDefaultInstance();
      case 37:
        return Empty.getDefaultInstance();
      case 38:
        return DisplayModeValue.getDefaultInstance();
      default:
        // Same bound as requestPrototype: only indices 0 to 38 have a prototype.
        throw new java.lang.AssertionError("Can't get here.");
    }
  }

  @Override
  public Optional<Descriptors.MethodDescriptor> methodDescriptor(Class aClass) {
    // Linear scan over the static map, returning the descriptor of the first entry whose key class
    // is aClass itself or a subtype of it.
    for (Map.Entry<Class, Descriptors.MethodDescriptor> entry : classDescriptorMap.entrySet()) {
      // The test runs from the argument toward the key, so passing a supertype such as Message
      // matches any key; with several matches, the HashMap's iteration order decides which
      // descriptor is returned.
      if (aClass.isAssignableFrom(entry.getKey())) {
        return Optional.of(entry.getValue());
      }
    }
    // An empty Optional means no stored class is assignable to aClass, which is also the result
    // when the map holds no entries.
    return Optional.empty();
  }
}
