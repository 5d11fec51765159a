// Stand-in for the browser library's interface ScreenCastOptions (named only as a type by the fragment).
package com.teamdev.jxbrowser.cast;

public interface ScreenCastOptions {
}
