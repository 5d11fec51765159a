// Stands in for the browser library's public enum SavePageType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.browser;

public enum SavePageType {
    ONLY_HTML,
    COMPLETE_HTML,
    MHTML
}
