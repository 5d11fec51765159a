// Stand-in for the browser library's BrowserEvent: an event of a browser.
package com.teamdev.jxbrowser.browser.event;

import com.teamdev.jxbrowser.event.Event;

public interface BrowserEvent extends Event {
}
