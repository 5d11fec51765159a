// Stand-in for the browser library's internal event ImeCompositionCancelled.
package com.teamdev.jxbrowser.browser.event.internal;

import com.teamdev.jxbrowser.event.Event;

public interface ImeCompositionCancelled extends Event {
}
