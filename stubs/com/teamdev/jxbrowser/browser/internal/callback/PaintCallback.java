// Stand-in for the browser library's engine callback PaintCallback: answered at once.
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.internal.rpc.Paint;

@FunctionalInterface
public interface PaintCallback {

    Paint.Response on(Paint.Request params);
}
