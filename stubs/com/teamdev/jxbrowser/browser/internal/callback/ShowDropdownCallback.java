// Stand-in for the browser library's callback ShowDropdownCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.callback.BrowserAsyncCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.internal.DropdownItem;
import java.util.List;
import java.util.function.Consumer;

public interface ShowDropdownCallback extends BrowserAsyncCallback<ShowDropdownCallback.Params, ShowDropdownCallback.Action> {

    interface Params {
        default Rect bounds() {
            return ((ShowDropdown.Request) this).getBounds();
        }

        default List<DropdownItem> items() {
            return List.copyOf(((ShowDropdown.Request) this).getItemList());
        }
    }

    final class Action extends AsyncCallbackAction<ShowDropdown.Response> {

        public Action(Consumer<ShowDropdown.Response> completion) {
            super(completion);
        }

        public void select(DropdownItem item) {
            send(ShowDropdown.Response.newBuilder().setSelectedItem(com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem.cast(item)).build());
        }

        public void cancel() {
            send(ShowDropdown.Response.newBuilder().setCancel(Protobuf.empty()).build());
        }
    }
}
