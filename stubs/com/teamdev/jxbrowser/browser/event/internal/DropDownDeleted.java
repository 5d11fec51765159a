// Stand-in for the browser library's internal event DropDownDeleted.
package com.teamdev.jxbrowser.browser.event.internal;

import com.teamdev.jxbrowser.event.Event;

public interface DropDownDeleted extends Event {
}
