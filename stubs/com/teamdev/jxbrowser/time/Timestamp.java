// Stand-in for the browser library's public Timestamp (named only as a type by the fragment; the rpc Timestamp message implements it).
package com.teamdev.jxbrowser.time;

public interface Timestamp {
}
