// Stand-in for the browser library's public MouseModifiers (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.ui;

public interface MouseModifiers {
}
