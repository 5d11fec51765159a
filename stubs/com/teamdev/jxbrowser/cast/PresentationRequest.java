// Stand-in for the browser library's interface PresentationRequest (named only as a type by the fragment).
package com.teamdev.jxbrowser.cast;

public interface PresentationRequest {
}
