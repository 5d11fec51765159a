// Stand-in for the browser library's public Profile (named only as a type by the fragment).
package com.teamdev.jxbrowser.profile;

public interface Profile {
}
