// Stand-in for the browser library's Immutable annotation: marks results that are not changed later.
package com.teamdev.jxbrowser.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface Immutable {
}
