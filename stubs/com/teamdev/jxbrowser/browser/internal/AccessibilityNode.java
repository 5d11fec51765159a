// Stand-in for the browser library's AccessibilityNode: links a view into the platform accessibility tree, which needs the native library; a plain stand-in here.
package com.teamdev.jxbrowser.browser.internal;

public final class AccessibilityNode {

    private AccessibilityNode() {
    }

    public static AccessibilityNode create(BrowserWidget widget) {
        return new AccessibilityNode();
    }

    public void add(long parent, long child) {
    }

    public void remove() {
    }
}
