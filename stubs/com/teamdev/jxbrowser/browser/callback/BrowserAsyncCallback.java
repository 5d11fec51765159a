// Stand-in for the browser library's BrowserAsyncCallback: an asynchronous browser callback.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallback;

public interface BrowserAsyncCallback<P, A> extends AsyncCallback<P, A>, BrowserCallback {
}
