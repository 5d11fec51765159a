package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.BrowserIdOrBuilder;
import com.teamdev.jxbrowser.ui.internal.rpc.FontFamily;

/**
 * Read view shared by the message and its builder, so code can take either without building first.
 */
public interface FontFamilySettingOrBuilder extends
		MessageOrBuilder {

	/**
	 * <pre>
	 * Identifies the browser instance with the family set.
	 * </pre>
	 *
	 * <code>.rpc.BrowserId browser_id = 1;</code>
	 *
	 * @return Whether the browserId field is set.
	 */
	boolean hasBrowserId();

	/**
	 * <pre>
	 * Identifies the browser instance with the family set.
	 * </pre>
	 *
	 * <code>.rpc.BrowserId browser_id = 1;</code>
	 *
	 * @return The browserId.
	 */
	BrowserId getBrowserId();

	/**
	 * <pre>
	 * Identifies the browser instance with the family set.
	 * </pre>
	 *
	 * <code>.rpc.BrowserId browser_id = 1;</code>
	 */
	BrowserIdOrBuilder getBrowserIdOrBuilder();

	/**
	 * <pre>
	 * The font family to set.
	 * </pre>
	 *
	 * <code>.ui.FontFamily font_family = 2;</code>
	 *
	 * @return The enum numeric value on the wire for fontFamily.
	 */
	int getFontFamilyValue();

	/**
	 * <pre>
	 * The font family to set.
	 * </pre>
	 *
	 * <code>.ui.FontFamily font_family = 2;</code>
	 *
	 * @return The fontFamily.
	 */
	FontFamily getFontFamily();
}
