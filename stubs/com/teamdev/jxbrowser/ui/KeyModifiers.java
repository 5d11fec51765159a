// Stand-in for the browser library's public KeyModifiers (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.ui;

public interface KeyModifiers {
}
