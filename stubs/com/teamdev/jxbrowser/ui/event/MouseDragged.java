// Stand-in for the browser library's input event MouseDragged (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.ui.event;

public interface MouseDragged {
}
