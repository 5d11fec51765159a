// Stand-in for the browser library's ProfileImpl: a profile of an engine, known to the engine by its id.
package com.teamdev.jxbrowser.profile.internal;

import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.password.PasswordStore;
import com.teamdev.jxbrowser.password.internal.PasswordStoreImpl;
import com.teamdev.jxbrowser.internal.rpc.ProfileId;
import com.teamdev.jxbrowser.profile.Profile;
import com.teamdev.jxbrowser.profile.internal.rpc.ClearProfileDataRequest;
import com.teamdev.jxbrowser.time.TimeRange;
import com.teamdev.jxbrowser.time.internal.rpc.Timestamp;
import java.time.Instant;

public final class ProfileImpl implements Profile {

    private final ProfileId id;
    private final Engine engine;
    private PasswordStore passwordStore;

    public ProfileImpl(ProfileId id, Engine engine) {
        this.id = id;
        this.engine = engine;
    }

    public ProfileId id() {
        return id;
    }

    public Engine engine() {
        return engine;
    }

    @Override
    public synchronized PasswordStore passwordStore() {
        if (passwordStore == null) {
            passwordStore = new PasswordStoreImpl(this);
        }
        return passwordStore;
    }

    public ClearProfileDataRequest clearProfileDataRequest(TimeRange range) {
        return ClearProfileDataRequest.newBuilder()
                .setId(id)
                .setFrom(timestamp(range.start()))
                .setTo(timestamp(range.end()))
                .build();
    }

    private static Timestamp timestamp(Instant instant) {
        return Timestamp.newBuilder().setMicroseconds(instant.getEpochSecond() * 1_000_000 + instant.getNano() / 1_000).build();
    }
}
