// Stand-in for the browser library's internal event DropDownCreated.
package com.teamdev.jxbrowser.browser.event.internal;

import com.teamdev.jxbrowser.event.Event;

public interface DropDownCreated extends Event {
}
