// Stand-in for the browser library's DropdownItem: an entry of a <select> drop-down, backed by the rpc DropdownItem message.
package com.teamdev.jxbrowser.ui.internal;

public interface DropdownItem {

    default boolean isChecked() {
        return com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem.cast(this).getChecked();
    }

    default boolean isEnabled() {
        return com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem.cast(this).getEnabled();
    }

    default boolean isOptgroup() {
        return com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem.cast(this).getOptgroup();
    }

    default String label() {
        return com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem.cast(this).getLabel();
    }
}
