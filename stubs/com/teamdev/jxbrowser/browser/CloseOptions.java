// Stand-in for the browser library's CloseOptions (named only as a type by the fragment).
package com.teamdev.jxbrowser.browser;

public interface CloseOptions {
}
