/*
 * Combines the asynchronous callback contract, with its params and action types, with the media
 * callback type.
 */
package com.teamdev.jxbrowser.media.callback;

import com.teamdev.jxbrowser.callback.AsyncCallback;
import com.teamdev.jxbrowser.callback.AsyncCallbackAction;

interface MediaAsyncCallback<P, R extends AsyncCallbackAction>
        extends AsyncCallback<P, R>, MediaCallback {
}
