// Stand-in for the browser library's FocusGained event.
package com.teamdev.jxbrowser.browser.event;

public interface FocusGained extends BrowserEvent {
}
