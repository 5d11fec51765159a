// Stand-in for the browser library's callback SaveCreditCardCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.card.CreditCard;
import com.teamdev.jxbrowser.card.internal.rpc.SaveCreditCard;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import java.util.function.Consumer;

public interface SaveCreditCardCallback extends BrowserAsyncCallback<SaveCreditCardCallback.Params, SaveCreditCardCallback.Action> {

    interface Params {
        default CreditCard creditCard() {
            return ((SaveCreditCard.Request) this).getCreditCard();
        }
    }

    final class Action extends AsyncCallbackAction<SaveCreditCard.Response> {

        public Action(Consumer<SaveCreditCard.Response> completion) {
            super(completion);
        }

        public void save() {
            send(SaveCreditCard.Response.newBuilder().setSave(Protobuf.empty()).build());
        }

        public void decline() {
            send(SaveCreditCard.Response.newBuilder().setDecline(Protobuf.empty()).build());
        }
    }
}
