// Stand-in for the browser library's interface TextFinder (named only as a type by the fragment).
package com.teamdev.jxbrowser.search;

public interface TextFinder {
}
