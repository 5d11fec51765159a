package com.teamdev.jxbrowser.password;

import com.teamdev.jxbrowser.annotation.Immutable;
import com.teamdev.jxbrowser.profile.ProfileService;
import com.teamdev.jxbrowser.time.TimeRange;

import java.util.List;

/**
 * Provides access to password storage for managing saved passwords.
 */
public interface PasswordStore extends ProfileService {

    /**
     * Adds the {@code passwordRecord} to the password storage.
     */
    void add(PasswordRecord passwordRecord);

    /**
     * Returns the list of password records from the password storage.
     */
    @Immutable
    List<PasswordRecord> all();

    /**
     * Returns the list of saved password records from the password storage.
     */
    @Immutable
    List<PasswordRecord> allSaved();

    /**
     * Returns the list of {@link PasswordRecord}s
     * from which user has opted out to save credentials.
     */
    @Immutable
    List<PasswordRecord> allNeverSaved();

    /**
     * Removes all {@link PasswordRecord}s for the url.
     * The method ensures that all passwords are removed for the specified
     * {@code url}, even if the address format is different (e.g., with or without
     * a trailing slash).
     *
     * @param url the URI (normalized to the scheme://host:port/ format)
     *            for which passwords should be removed
     */
    void removeByUrl(String url);

    /**
     * Removes the {@code passwordRecord} from the password storage.
     */
    void remove(PasswordRecord passwordRecord);

    /**
     * Clears all the passwords.
     */
    void clear();

    /**
     * Clears passwords for the specified {@code range}.
     */
    void clear(TimeRange range);
}
