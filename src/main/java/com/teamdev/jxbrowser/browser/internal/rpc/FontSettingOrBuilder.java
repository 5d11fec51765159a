package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.BrowserIdOrBuilder;
import com.teamdev.jxbrowser.ui.internal.rpc.FontFamily;

/**
 * Read-only view shared by FontSetting and its Builder, so code can read either without building.
 */
public interface FontSettingOrBuilder extends
                                      MessageOrBuilder {

  /**
   * <pre>
   * An identity of a Browser to be modified.
   * </pre>
   *
   * <code>.rpc.BrowserId browser_id = 1;</code>
   * @return Whether the browserId field is set.
   */
  boolean hasBrowserId();
  /**
   * <pre>
   * An identity of a Browser to be modified.
   * </pre>
   *
   * <code>.rpc.BrowserId browser_id = 1;</code>
   * @return The browserId.
   */
  BrowserId getBrowserId();
  /**
   * <pre>
   * An identity of a Browser to be modified.
   * </pre>
   *
   * <code>.rpc.BrowserId browser_id = 1;</code>
   */
  BrowserIdOrBuilder getBrowserIdOrBuilder();

  /**
   * <code>.rpc.FontFamily font_family = 2;</code>
   * @return The enum numeric value on the wire for fontFamily.
   */
  int getFontFamilyValue();
  /**
   * <code>.rpc.FontFamily font_family = 2;</code>
   * @return The fontFamily.
   */
  FontFamily getFontFamily();

  /**
   * <pre>
   * An actual value of the setting.
   * </pre>
   *
   * <code>string value = 3;</code>
   * @return The value.
   */
  String getValue();
  /**
   * <pre>
   * An actual value of the setting.
   * </pre>
   *
   * <code>string value = 3;</code>
   * @return The bytes for value.
   */
  ByteString
      getValueBytes();
}
