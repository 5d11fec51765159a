// Stand-in for the browser library's public MimeType (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.net;

public interface MimeType {
}
