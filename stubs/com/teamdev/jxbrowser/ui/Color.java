// Stand-in for the browser library's public Color (named only as a type by the fragment; the rpc Color message implements it).
package com.teamdev.jxbrowser.ui;

public interface Color {
}
