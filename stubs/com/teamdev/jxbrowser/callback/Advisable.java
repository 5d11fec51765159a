// Stand-in for the browser library's Advisable: holder of callbacks by type.
package com.teamdev.jxbrowser.callback;

public interface Advisable<C> {
}
