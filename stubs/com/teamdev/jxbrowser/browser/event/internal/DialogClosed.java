// Stand-in for the browser library's internal event DialogClosed.
package com.teamdev.jxbrowser.browser.event.internal;

import com.teamdev.jxbrowser.event.Event;

public interface DialogClosed extends Event {
}
