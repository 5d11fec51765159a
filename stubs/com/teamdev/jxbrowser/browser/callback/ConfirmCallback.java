// Stand-in for the browser library's callback ConfirmCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.js.internal.rpc.ShowConfirm;
import java.util.function.Consumer;

public interface ConfirmCallback extends BrowserAsyncCallback<ConfirmCallback.Params, ConfirmCallback.Action> {

    interface Params {
        default String title() {
            return ((ShowConfirm.Request) this).getTitle();
        }

        default String message() {
            return ((ShowConfirm.Request) this).getMessage();
        }

        default String okActionText() {
            return ((ShowConfirm.Request) this).getOkActionText();
        }

        default String cancelActionText() {
            return ((ShowConfirm.Request) this).getCancelActionText();
        }
    }

    final class Action extends AsyncCallbackAction<ShowConfirm.Response> {

        public Action(Consumer<ShowConfirm.Response> completion) {
            super(completion);
        }

        public void ok() {
            send(ShowConfirm.Response.newBuilder().setOk(true).build());
        }

        public void cancel() {
            send(ShowConfirm.Response.newBuilder().setOk(false).build());
        }
    }
}
