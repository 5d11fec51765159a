// Stand-in for the browser library's callback ShowContextMenuCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.internal.rpc.ShowContextMenu;
import com.teamdev.jxbrowser.menu.ContextMenuItem;
import com.teamdev.jxbrowser.menu.SpellCheckMenu;
import com.teamdev.jxbrowser.ui.Point;
import java.util.List;
import java.util.function.Consumer;

public interface ShowContextMenuCallback extends BrowserAsyncCallback<ShowContextMenuCallback.Params, ShowContextMenuCallback.Action> {

    interface Params {
        default List<ContextMenuItem> extensionMenuItems() {
            return List.copyOf(((ShowContextMenu.Request) this).getExtensionMenuItemList());
        }

        default SpellCheckMenu spellCheckMenu() {
            return ((ShowContextMenu.Request) this).getSpellCheckMenu();
        }

        default Point location() {
            return ((ShowContextMenu.Request) this).getLocation();
        }

        default Browser browser() {
            return BrowserImpl.of(((ShowContextMenu.Request) this).getBrowserId());
        }
    }

    final class Action extends AsyncCallbackAction<ShowContextMenu.Response> {

        public Action(Consumer<ShowContextMenu.Response> completion) {
            super(completion);
        }

        public void select(ContextMenuItem item) {
            send(ShowContextMenu.Response.newBuilder().setSelectContextMenuItem(com.teamdev.jxbrowser.internal.rpc.ContextMenuItem.cast(item)).build());
        }

        public void close() {
            send(ShowContextMenu.Response.newBuilder().setCancel(Protobuf.empty()).build());
        }
    }
}
