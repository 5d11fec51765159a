// Stand-in for the browser library's Event: the base of all events.
package com.teamdev.jxbrowser.event;

public interface Event {
}
