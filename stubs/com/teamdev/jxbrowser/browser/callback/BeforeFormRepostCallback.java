// Stand-in for the browser library's callback BeforeFormRepostCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.BeforeFormRepost;
import java.util.function.Consumer;

public interface BeforeFormRepostCallback extends BrowserAsyncCallback<BeforeFormRepostCallback.Params, BeforeFormRepostCallback.Action> {

    interface Params {
        default String title() {
            return ((BeforeFormRepost.Request) this).getTitle();
        }

        default String message() {
            return ((BeforeFormRepost.Request) this).getMessage();
        }

        default String repostActionText() {
            return ((BeforeFormRepost.Request) this).getRepostActionText();
        }

        default String cancelActionText() {
            return ((BeforeFormRepost.Request) this).getCancelActionText();
        }
    }

    final class Action extends AsyncCallbackAction<BeforeFormRepost.Response> {

        public Action(Consumer<BeforeFormRepost.Response> completion) {
            super(completion);
        }

        public void repost() {
            send(BeforeFormRepost.Response.newBuilder().setRepost(true).build());
        }

        public void cancel() {
            send(BeforeFormRepost.Response.newBuilder().setRepost(false).build());
        }
    }
}
