// Stand-in for the browser library's engine callback AccessibilityRequestFocusCallback: answered at once.
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.internal.rpc.AccessibilityRequestFocus;

@FunctionalInterface
public interface AccessibilityRequestFocusCallback {

    AccessibilityRequestFocus.Response on(AccessibilityRequestFocus.Request params);
}
