// Stand-in for the browser library's interface MediaDevice (named only as a type by the fragment).
package com.teamdev.jxbrowser.media;

public interface MediaDevice {
}
