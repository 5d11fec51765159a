// Stand-in for the browser library's MediaCallback: a callback of the media service.
package com.teamdev.jxbrowser.media.callback;

import com.teamdev.jxbrowser.callback.Callback;

public interface MediaCallback extends Callback {
}
