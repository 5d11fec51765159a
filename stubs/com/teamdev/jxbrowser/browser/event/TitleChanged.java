// Stand-in for the browser library's TitleChanged event.
package com.teamdev.jxbrowser.browser.event;

public interface TitleChanged extends BrowserEvent {

    String title();
}
