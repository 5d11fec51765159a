// Stand-in for the browser library's UpdateBoundsRequested event.
package com.teamdev.jxbrowser.browser.event;

import com.teamdev.jxbrowser.ui.Rect;

public interface UpdateBoundsRequested extends BrowserEvent {

    Rect bounds();
}
