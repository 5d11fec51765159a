// Stand-in for the browser library's input event KeyPressed (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.ui.event;

public interface KeyPressed {
}
