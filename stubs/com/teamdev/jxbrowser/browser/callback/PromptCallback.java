// Stand-in for the browser library's callback PromptCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.js.internal.rpc.ShowPrompt;
import java.util.function.Consumer;

public interface PromptCallback extends BrowserAsyncCallback<PromptCallback.Params, PromptCallback.Action> {

    interface Params {
        default String title() {
            return ((ShowPrompt.Request) this).getTitle();
        }

        default String message() {
            return ((ShowPrompt.Request) this).getMessage();
        }

        default String text() {
            return ((ShowPrompt.Request) this).getText();
        }

        default String okActionText() {
            return ((ShowPrompt.Request) this).getOkActionText();
        }

        default String cancelActionText() {
            return ((ShowPrompt.Request) this).getCancelActionText();
        }
    }

    final class Action extends AsyncCallbackAction<ShowPrompt.Response> {

        public Action(Consumer<ShowPrompt.Response> completion) {
            super(completion);
        }

        public void ok(String text) {
            send(ShowPrompt.Response.newBuilder().setEnterText(text).build());
        }

        public void cancel() {
            send(ShowPrompt.Response.newBuilder().setCancel(Protobuf.empty()).build());
        }
    }
}
