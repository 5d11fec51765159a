// Stand-in for the browser library's public DownloadTarget: where a download goes, backed by the rpc DownloadTarget message.
package com.teamdev.jxbrowser.download;

public interface DownloadTarget {

    default String suggestedFileName() {
        return com.teamdev.jxbrowser.download.internal.rpc.DownloadTarget.cast(this).getSuggestedFileName().getValue();
    }
}
