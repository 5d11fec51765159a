// Stand-in for the browser library's callback AlertCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.js.internal.rpc.ShowAlert;
import java.util.function.Consumer;

public interface AlertCallback extends BrowserAsyncCallback<AlertCallback.Params, AlertCallback.Action> {

    interface Params {
        default String title() {
            return ((ShowAlert.Request) this).getTitle();
        }

        default String message() {
            return ((ShowAlert.Request) this).getMessage();
        }

        default String okActionText() {
            return ((ShowAlert.Request) this).getOkActionText();
        }
    }

    final class Action extends AsyncCallbackAction<ShowAlert.Response> {

        public Action(Consumer<ShowAlert.Response> completion) {
            super(completion);
        }

        public void ok() {
            send(ShowAlert.Response.newBuilder().build());
        }
    }
}
