// Stand-in for the browser library's callback BeforeUnloadCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.js.internal.rpc.BeforeUnload;
import java.util.function.Consumer;

public interface BeforeUnloadCallback extends BrowserAsyncCallback<BeforeUnloadCallback.Params, BeforeUnloadCallback.Action> {

    interface Params {
        default String title() {
            return ((BeforeUnload.Request) this).getTitle();
        }

        default String message() {
            return ((BeforeUnload.Request) this).getMessage();
        }

        default String leaveActionText() {
            return ((BeforeUnload.Request) this).getLeaveActionText();
        }

        default String stayActionText() {
            return ((BeforeUnload.Request) this).getStayActionText();
        }
    }

    final class Action extends AsyncCallbackAction<BeforeUnload.Response> {

        public Action(Consumer<BeforeUnload.Response> completion) {
            super(completion);
        }

        public void leave() {
            send(BeforeUnload.Response.newBuilder().setUnload(true).build());
        }

        public void stay() {
            send(BeforeUnload.Response.newBuilder().setUnload(false).build());
        }
    }
}
