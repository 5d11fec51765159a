// Stand-in for the browser library's RenderWidget: the node that shows the content of a browser.
package com.teamdev.jxbrowser.view.javafx.internal;

import java.util.Optional;

public interface RenderWidget<N> {

    Optional<N> node();
}
