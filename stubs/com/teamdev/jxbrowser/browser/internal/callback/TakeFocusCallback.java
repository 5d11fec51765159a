// Stand-in for the browser library's engine callback TakeFocusCallback: answered at once.
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.internal.rpc.TakeFocus;

@FunctionalInterface
public interface TakeFocusCallback {

    TakeFocus.Response on(TakeFocus.Request params);
}
