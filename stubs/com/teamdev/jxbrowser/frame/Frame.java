// Stand-in for the browser library's interface Frame (named only as a type by the fragment).
package com.teamdev.jxbrowser.frame;

public interface Frame {
}
