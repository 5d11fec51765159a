// Stand-in for the browser library's callback StartDownloadCallback: its params read the engine request, its action sends the answer.
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.download.Download;
import com.teamdev.jxbrowser.download.internal.rpc.StartDownload;
import com.teamdev.jxbrowser.internal.rpc.FilePath;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import java.nio.file.Path;
import java.util.function.Consumer;

public interface StartDownloadCallback extends BrowserAsyncCallback<StartDownloadCallback.Params, StartDownloadCallback.Action> {

    interface Params {
        default Download download() {
            return ((StartDownload.Request) this)::getDownloadTarget;
        }
    }

    final class Action extends AsyncCallbackAction<StartDownload.Response> {

        public Action(Consumer<StartDownload.Response> completion) {
            super(completion);
        }

        public void download(Path file) {
            send(StartDownload.Response.newBuilder().setSaveTo(FilePath.newBuilder().setValue(file.toString())).build());
        }

        public void cancel() {
            send(StartDownload.Response.newBuilder().setCancel(Protobuf.empty()).build());
        }
    }
}
