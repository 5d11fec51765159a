// Stand-in for the browser library's interface DevTools (named only as a type by the fragment).
package com.teamdev.jxbrowser.devtools;

public interface DevTools {
}
