// Stand-in for the browser library's internal event DialogBoundsUpdated.
package com.teamdev.jxbrowser.browser.event.internal;

import com.teamdev.jxbrowser.event.Event;

public interface DialogBoundsUpdated extends Event {
}
