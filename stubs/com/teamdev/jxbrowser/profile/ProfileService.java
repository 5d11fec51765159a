// Stand-in for the browser library's ProfileService: a service that belongs to a profile.
package com.teamdev.jxbrowser.profile;

public interface ProfileService {

    Profile profile();
}
