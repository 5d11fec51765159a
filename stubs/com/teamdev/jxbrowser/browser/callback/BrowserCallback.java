// Stand-in for the browser library's BrowserCallback: a callback of a browser.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.Callback;

public interface BrowserCallback extends Callback {
}
