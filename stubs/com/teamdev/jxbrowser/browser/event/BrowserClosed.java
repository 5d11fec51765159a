// Stand-in for the browser library's BrowserClosed event (the rpc BrowserClosed message implements it).
package com.teamdev.jxbrowser.browser.event;

public interface BrowserClosed extends BrowserEvent {
}
