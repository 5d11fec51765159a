// Stand-in for the browser library's public Profile: the user data that browsers share, such as saved passwords.
package com.teamdev.jxbrowser.profile;

import com.teamdev.jxbrowser.password.PasswordStore;

public interface Profile {

    PasswordStore passwordStore();
}
