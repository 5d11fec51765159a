// Stand-in for the browser library's interface Display (named only as a type by the fragment).
package com.teamdev.jxbrowser.os;

public interface Display {
}
