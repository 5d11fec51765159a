// Stand-in for the browser library's Callback: the base of all callbacks.
package com.teamdev.jxbrowser.callback;

public interface Callback {
}
