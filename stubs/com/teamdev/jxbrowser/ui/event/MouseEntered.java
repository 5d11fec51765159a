// Stand-in for the browser library's input event MouseEntered (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.ui.event;

public interface MouseEntered {
}
