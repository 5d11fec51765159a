// Stand-in for the browser library's callback SaveUserDataProfileCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.user.UserDataProfile;
import com.teamdev.jxbrowser.user.internal.rpc.SaveUserDataProfile;
import java.util.function.Consumer;

public interface SaveUserDataProfileCallback extends BrowserAsyncCallback<SaveUserDataProfileCallback.Params, SaveUserDataProfileCallback.Action> {

    interface Params {
        default UserDataProfile profile() {
            return ((SaveUserDataProfile.Request) this).getUserDataProfile();
        }
    }

    final class Action extends AsyncCallbackAction<SaveUserDataProfile.Response> {

        public Action(Consumer<SaveUserDataProfile.Response> completion) {
            super(completion);
        }

        public void save() {
            send(SaveUserDataProfile.Response.newBuilder().setSave(Protobuf.empty()).build());
        }

        public void decline() {
            send(SaveUserDataProfile.Response.newBuilder().setDecline(Protobuf.empty()).build());
        }
    }
}
