// Stand-in for the browser library's engine callback PaintWebDialogCallback: answered at once.
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.internal.rpc.PaintDialog;

@FunctionalInterface
public interface PaintWebDialogCallback {

    PaintDialog.Response on(PaintDialog.Request params);
}
