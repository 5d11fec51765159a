// Stand-in for the browser library's interface MediaReceiver (named only as a type by the fragment).
package com.teamdev.jxbrowser.cast;

public interface MediaReceiver {
}
