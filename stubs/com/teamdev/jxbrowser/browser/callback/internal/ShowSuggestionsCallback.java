// Stand-in for the browser library's callback ShowSuggestionsCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback.internal;

import com.teamdev.jxbrowser.browser.callback.BrowserAsyncCallback;
import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.internal.rpc.ShowPopup;
import com.teamdev.jxbrowser.internal.rpc.Suggestion;
import com.teamdev.jxbrowser.suggestions.SuggestionsPopupType;
import com.teamdev.jxbrowser.ui.Point;
import java.util.List;
import java.util.function.Consumer;

public interface ShowSuggestionsCallback extends BrowserAsyncCallback<ShowSuggestionsCallback.Params, ShowSuggestionsCallback.Action> {

    interface Params {
        default Point location() {
            return ((ShowPopup.Request) this).getLocation();
        }

        default SuggestionsPopupType popupType() {
            return ((ShowPopup.Request) this).getPopupType();
        }

        default List<Suggestion> suggestions() {
            return ((ShowPopup.Request) this).getSuggestions().getSuggestionList();
        }
    }

    final class Action extends AsyncCallbackAction<ShowPopup.Response> {

        public Action(Consumer<ShowPopup.Response> completion) {
            super(completion);
        }

        public void accept(Suggestion suggestion) {
            send(ShowPopup.Response.newBuilder().setAccept(suggestion).build());
        }

        public void cancel() {
            send(ShowPopup.Response.newBuilder().setCancel(Protobuf.empty()).build());
        }
    }
}
