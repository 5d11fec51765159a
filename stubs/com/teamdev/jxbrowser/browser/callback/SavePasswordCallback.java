// Stand-in for the browser library's callback SavePasswordCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.password.internal.rpc.SavePassword;
import java.util.function.Consumer;

public interface SavePasswordCallback extends BrowserAsyncCallback<SavePasswordCallback.Params, SavePasswordCallback.Action> {

    interface Params {
        default String url() {
            return ((SavePassword.Request) this).getUrl();
        }

        default String login() {
            return ((SavePassword.Request) this).getLogin();
        }
    }

    final class Action extends AsyncCallbackAction<SavePassword.Response> {

        public Action(Consumer<SavePassword.Response> completion) {
            super(completion);
        }

        public void save() {
            send(SavePassword.Response.newBuilder().setSave(Protobuf.empty()).build());
        }

        public void neverSave() {
            send(SavePassword.Response.newBuilder().setNeverSave(Protobuf.empty()).build());
        }

        public void ignore() {
            send(SavePassword.Response.newBuilder().setIgnore(Protobuf.empty()).build());
        }
    }
}
