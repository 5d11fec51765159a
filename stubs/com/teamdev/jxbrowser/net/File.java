// Stand-in for the browser library's interface File (named only as a type by the fragment).
package com.teamdev.jxbrowser.net;

public interface File {
}
