// Stand-in for the browser library's callback UpdateUserDataProfileCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.user.UserDataProfile;
import com.teamdev.jxbrowser.user.internal.rpc.UpdateUserDataProfile;
import java.util.function.Consumer;

public interface UpdateUserDataProfileCallback extends BrowserAsyncCallback<UpdateUserDataProfileCallback.Params, UpdateUserDataProfileCallback.Action> {

    interface Params {
        default UserDataProfile profile() {
            return ((UpdateUserDataProfile.Request) this).getUserDataProfile();
        }

        default UserDataProfile originalProfile() {
            return ((UpdateUserDataProfile.Request) this).getOriginalUserDataProfile();
        }
    }

    final class Action extends AsyncCallbackAction<UpdateUserDataProfile.Response> {

        public Action(Consumer<UpdateUserDataProfile.Response> completion) {
            super(completion);
        }

        public void update() {
            send(UpdateUserDataProfile.Response.newBuilder().setUpdate(Protobuf.empty()).build());
        }

        public void decline() {
            send(UpdateUserDataProfile.Response.newBuilder().setDecline(Protobuf.empty()).build());
        }
    }
}
