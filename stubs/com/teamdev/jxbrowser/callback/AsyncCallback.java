// Stand-in for the browser library's AsyncCallback: a callback answered through its action.
package com.teamdev.jxbrowser.callback;

public interface AsyncCallback<P, A> extends Callback {

    void on(P params, A tell);
}
