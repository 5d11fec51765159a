// Stand-in for the browser library's engine callback CreateWebDialogCallback: answered at once.
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.internal.rpc.CreateWebDialog;

@FunctionalInterface
public interface CreateWebDialogCallback {

    CreateWebDialog.Response on(CreateWebDialog.Request params);
}
