// Stand-in for the browser library's input event MousePressed (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.ui.event;

public interface MousePressed {
}
