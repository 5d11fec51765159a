// Stand-in for the browser library's callback SelectClientCertificateCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.net.internal.rpc.SelectClientCertificate;
import com.teamdev.jxbrowser.net.tls.Certificate;
import java.util.List;
import java.util.function.Consumer;

public interface SelectClientCertificateCallback extends BrowserAsyncCallback<SelectClientCertificateCallback.Params, SelectClientCertificateCallback.Action> {

    interface Params {
        default String title() {
            return ((SelectClientCertificate.Request) this).getTitle();
        }

        default String message() {
            return ((SelectClientCertificate.Request) this).getMessage();
        }

        default List<Certificate> certificates() {
            return List.copyOf(((SelectClientCertificate.Request) this).getCertificateList());
        }

        default String selectActionText() {
            return ((SelectClientCertificate.Request) this).getSelectActionText();
        }

        default String cancelActionText() {
            return ((SelectClientCertificate.Request) this).getCancelActionText();
        }
    }

    final class Action extends AsyncCallbackAction<SelectClientCertificate.Response> {

        public Action(Consumer<SelectClientCertificate.Response> completion) {
            super(completion);
        }

        public void select(int index) {
            send(SelectClientCertificate.Response.newBuilder().setSelectCertificateWithIndex(index).build());
        }

        public void cancel() {
            send(SelectClientCertificate.Response.newBuilder().setCancel(Protobuf.empty()).build());
        }
    }
}
