// Stand-in for the browser library's WidgetHolder: keeps the widget that a helper works for.
package com.teamdev.jxbrowser.view;

public abstract class WidgetHolder<W> {

    private final W widget;

    protected WidgetHolder(W widget) {
        this.widget = widget;
    }

    public W widget() {
        return widget;
    }
}
