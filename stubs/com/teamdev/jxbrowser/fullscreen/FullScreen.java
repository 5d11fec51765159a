// Stand-in for the browser library's interface FullScreen (named only as a type by the fragment).
package com.teamdev.jxbrowser.fullscreen;

public interface FullScreen {
}
