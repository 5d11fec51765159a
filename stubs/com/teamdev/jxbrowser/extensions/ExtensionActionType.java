// Stands in for the browser library's public enum ExtensionActionType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.extensions;

public enum ExtensionActionType {
    PAGE,
    BROWSER,
    ACTION
}
