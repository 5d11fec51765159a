// Stand-in for the browser library's interface UserDataProfile (named only as a type by the fragment).
package com.teamdev.jxbrowser.user;

public interface UserDataProfile {
}
