// Stand-in for the browser library's public Download: a file download.
package com.teamdev.jxbrowser.download;

public interface Download {

    DownloadTarget target();
}
