// Stand-in for the browser library's callback UpdatePasswordCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.password.internal.rpc.UpdatePassword;
import java.util.function.Consumer;

public interface UpdatePasswordCallback extends BrowserAsyncCallback<UpdatePasswordCallback.Params, UpdatePasswordCallback.Action> {

    interface Params {
        default String url() {
            return ((UpdatePassword.Request) this).getUrl();
        }

        default String login() {
            return ((UpdatePassword.Request) this).getLogin();
        }
    }

    final class Action extends AsyncCallbackAction<UpdatePassword.Response> {

        public Action(Consumer<UpdatePassword.Response> completion) {
            super(completion);
        }

        public void update() {
            send(UpdatePassword.Response.newBuilder().setUpdate(Protobuf.empty()).build());
        }

        public void ignore() {
            send(UpdatePassword.Response.newBuilder().setIgnore(Protobuf.empty()).build());
        }
    }
}
