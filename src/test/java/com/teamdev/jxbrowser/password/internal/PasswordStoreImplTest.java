/*
 * Tests a profile's password store. It adds records, checks that an empty password counts as never
 * saved, removes records by URL with host case and default ports ignored, clears by time range and
 * then entirely, and checks that bad URLs are refused.
 */
package com.teamdev.jxbrowser.password.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.password.PasswordRecord;
import com.teamdev.jxbrowser.password.PasswordStore;
import com.teamdev.jxbrowser.time.TimeRange;
import java.time.Instant;
import java.util.List;
import org.junit.jupiter.api.Test;

class PasswordStoreImplTest {

    /**
     * Builds the rpc record directly and returns it as a PasswordRecord.
     */
    private static PasswordRecord record(String url, String login, String password) {
        return com.teamdev.jxbrowser.password.internal.rpc.PasswordRecord.newBuilder()
                .setUrl(url).setLogin(login).setPassword(password).build();
    }

    /**
     * Sorting makes the checks independent of the order in which the store lists its records.
     */
    private static List<String> urls(List<PasswordRecord> records) {
        return records.stream().map(PasswordRecord::url).sorted().toList();
    }

    @Test
    void passwordsAreSavedListedRemovedAndCleared() {
        PasswordStore store = Engine.newInstance(RenderingMode.OFF_SCREEN).newBrowser().profile().passwordStore();
        Instant start = Instant.now();
        // These two URLs differ only by port, so removing by URL can be seen to tell them apart.
        store.add(record("https://a.example/login", "ann", "secret"));
        store.add(record("https://a.example:8443/login", "ann", "secret"));
        store.add(record("http://b.example:80/", "bob", "pw"));
        store.add(record("https://c.example/", "carl", ""));
        // The malformed URL is refused, so the store still holds four records.
        assertThrows(IllegalArgumentException.class, () -> store.add(record("not a url", "x", "y")));

        assertEquals(4, store.all().size());
        // Only the record with the empty password counts as never saved.
        assertEquals(List.of("https://c.example/"), urls(store.allNeverSaved()));
        assertEquals(3, store.allSaved().size());

        // the default port matches a url without one, another port doesn't
        store.removeByUrl("https://A.example");
        store.removeByUrl("http://b.example");
        assertEquals(List.of("https://a.example:8443/login", "https://c.example/"), urls(store.all()));

        // The range ends a minute before the test started, and every record was added after that,
        // so nothing is removed.
        store.clear(TimeRange.of(Instant.EPOCH, start.minusSeconds(60)));
        assertEquals(2, store.all().size());
        // clear with no range removes everything that is left.
        store.clear();
        assertEquals(List.of(), store.all());
        // An ftp URL is refused even though the store is empty.
        assertThrows(IllegalArgumentException.class, () -> store.removeByUrl("ftp://a.example"));
    }
}
