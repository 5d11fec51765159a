/*
 * Every store operation becomes an RPC call on the profile engine's connection, and each call is
 * scoped by the profile id. Calls that reach the RPC layer first check that the store is not
 * closed. List results are copied into unmodifiable lists. allNeverSaved and removeByUrl have no
 * RPC of their own: they filter the results of all() and allSaved() on the client side.
 */
package com.teamdev.jxbrowser.password.internal;

import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.Preconditions;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import com.teamdev.jxbrowser.internal.string.StringPreconditions;
import com.teamdev.jxbrowser.password.PasswordRecord;
import com.teamdev.jxbrowser.password.PasswordStore;
import com.teamdev.jxbrowser.password.internal.rpc.AddPasswordRequest;
import com.teamdev.jxbrowser.password.internal.rpc.PasswordRecordList;
import com.teamdev.jxbrowser.password.internal.rpc.PasswordStoreStub;
import com.teamdev.jxbrowser.password.internal.rpc.RemovePasswordRequest;
import com.teamdev.jxbrowser.profile.Profile;
import com.teamdev.jxbrowser.profile.internal.ProfileImpl;
import com.teamdev.jxbrowser.time.TimeRange;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

public final class PasswordStoreImpl extends CloseableImpl implements PasswordStore {

    private final ServiceConnectionImpl<PasswordStoreStub> rpc;

    private final ProfileImpl profile;

    public PasswordStoreImpl(ProfileImpl profile) {
        Preconditions.checkNotNull(profile);
        this.profile = profile;

        Connection connection = profile.engine()
                                       .connection();

        // The service connection is keyed by the profile id, and its stub is created through the
        // PasswordStoreStub constructor reference.
        this.rpc = new ServiceConnectionImpl<>(profile.id(), connection, PasswordStoreStub::new);
    }

    @Override
    public void add(PasswordRecord passwordRecord) {
        checkNotClosed();
        Preconditions.checkNotNull(passwordRecord);

        AddPasswordRequest request = AddPasswordRequest
                .newBuilder()
                .setPasswordRecord(
                        com.teamdev.jxbrowser.password.internal.rpc.PasswordRecord.cast(passwordRecord))
                .setProfileId(profile.id())
                .build();

        // addPassword replies with a StringValue. An empty string means success; any other text
        // becomes the IllegalArgumentException message.
        String error = ((StringValue) rpc.invoke(rpc.stub()::addPassword, request))
                          .getValue();

        if (!error.isEmpty()) {
            throw new IllegalArgumentException(error);
        }
    }

    @Override
    public List<PasswordRecord> all() {
        checkNotClosed();

        List<PasswordRecord> list =
                ((PasswordRecordList) rpc.invoke(rpc.stub()::getAllPasswords, profile.id()))
                        .getRecordList();

        // List.copyOf gives an unmodifiable copy and rejects null elements.
        return List.copyOf(list);
    }

    @Override
    public List<PasswordRecord> allSaved() {
        checkNotClosed();

        List<PasswordRecord> list =
                ((PasswordRecordList) rpc.invoke(rpc.stub()::getSavedPasswords, profile.id()))
                        .getRecordList();

        return List.copyOf(list);
    }

    @Override
    public List<PasswordRecord> allNeverSaved() {
        checkNotClosed();

        // This makes two RPC round trips. A record is kept only if its URL exactly matches no
        // saved record's URL. For example, if all() holds a.com and b.com and allSaved() holds
        // a.com, the result is [b.com].
        List<String> allSavedUrls = allSaved()
                .stream()
                .map(PasswordRecord::url)
                .toList();

        return all()
                .stream()
                .filter(record -> !allSavedUrls.contains(record.url()))
                .toList();
    }

    @Override
    public void removeByUrl(String url) {
        // The argument is validated before the closed check here, which is the reverse of the
        // order used in add.
        StringPreconditions.checkNotNullEmptyOrBlank(url);
        checkNotClosed();

        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + url, e);
        }

        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Inputs such as "example.com" (no scheme) or "mailto:x" (no host) are rejected here.
        if (scheme == null || host == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }

        // Lowercasing matches the lowercased record URLs below, so host and scheme comparisons
        // ignore case.
        scheme = scheme.toLowerCase(Locale.ROOT);
        host = host.toLowerCase(Locale.ROOT);
        // URI.getPort returns -1 when the URL has no explicit port.
        int port = uri.getPort();

        int defaultPort;
        if ("http".equals(scheme)) {
            defaultPort = 80;
        } else if ("https".equals(scheme)) {
            defaultPort = 443;
        } else {
            throw new IllegalArgumentException("Unsupported URL scheme: " + scheme +
                                               ". Only HTTP and HTTPS are supported.");
        }

        // If there is no port in the URL, we have to check if passwords
        // were saved for both scheme://host/ and scheme://host:default-port/
        String originWithoutPort = scheme + "://" + host + "/";
        String originWithPort = scheme + "://" + host + ":" + (port == -1 ? defaultPort : port) +
                                "/";

        all().stream()
             .filter(record -> {
                 String recordUrl = record.url()
                                          .toLowerCase(Locale.ROOT);
                 // Matching is by prefix, so every record under the origin is selected. The
                 // portless form counts only when the input port is absent or equals the default.
                 return recordUrl.startsWith(originWithPort) ||
                        ((port == -1 || port == defaultPort) && recordUrl.startsWith(originWithoutPort));
             })
             .forEach(this::remove);
    }

    @Override
    public void remove(PasswordRecord passwordRecord) {
        Preconditions.checkNotNull(passwordRecord);
        checkNotClosed();

        RemovePasswordRequest request = RemovePasswordRequest.newBuilder()
                                                             .setProfileId(profile.id())
                                                             .setRecord(
                                                                     com.teamdev.jxbrowser.password.internal.rpc.PasswordRecord.cast(
                                                                             passwordRecord))
                                                             .build();
        // The RPC result is discarded. removeByUrl calls this method once for each matching
        // record.
        rpc.invoke(rpc.stub()::remove, request);
    }

    @Override
    public void clear() {
        // Clearing everything is the same as clearing over TimeRange.FULL.
        clear(TimeRange.FULL);
    }

    @Override
    public void clear(TimeRange range) {
        checkNotClosed();
        // The profile builds the request that carries the time range.
        rpc.invoke(rpc.stub()::clear, profile.clearProfileDataRequest(range));
    }

    @Override
    public Profile profile() {
        return profile;
    }
}
