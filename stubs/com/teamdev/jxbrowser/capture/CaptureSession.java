// Stand-in for the browser library's interface CaptureSession (named only as a type by the fragment).
package com.teamdev.jxbrowser.capture;

public interface CaptureSession {
}
