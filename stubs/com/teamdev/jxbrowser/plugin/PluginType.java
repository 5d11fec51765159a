// Stands in for the browser library's public enum PluginType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.plugin;

public enum PluginType {
    BROWSER_PLUGIN,
    BROWSER_INTERNAL_PLUGIN
}
