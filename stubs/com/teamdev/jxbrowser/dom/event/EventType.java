// Stand-in for the browser library's interface EventType (named only as a type by the fragment).
package com.teamdev.jxbrowser.dom.event;

public interface EventType {
}
