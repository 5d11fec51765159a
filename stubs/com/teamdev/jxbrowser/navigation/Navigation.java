// Stand-in for the browser library's interface Navigation (named only as a type by the fragment).
package com.teamdev.jxbrowser.navigation;

public interface Navigation {
}
