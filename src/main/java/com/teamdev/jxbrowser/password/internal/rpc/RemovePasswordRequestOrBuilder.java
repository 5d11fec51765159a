package com.teamdev.jxbrowser.password.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.MessageOrBuilder;
import com.teamdev.jxbrowser.internal.rpc.ProfileId;
import com.teamdev.jxbrowser.internal.rpc.ProfileIdOrBuilder;

/**
 * <pre>
 * RemovePasswordRequest contains a PasswordRecord that should be removed
 * </pre>
 *
 * Protobuf type {@code rpc.RemovePasswordRequest}
 */
public interface RemovePasswordRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:rpc.RemovePasswordRequest)
        MessageOrBuilder {

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     *
     * @return Whether the profileId field is set.
     */
    boolean hasProfileId();

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     *
     * @return The profileId.
     */
    ProfileId getProfileId();

    /**
     * <code>optional .rpc.ProfileId profile_id = 1;</code>
     */
    ProfileIdOrBuilder getProfileIdOrBuilder();

    /**
     * <code>optional .rpc.PasswordRecord record = 2;</code>
     *
     * @return Whether the record field is set.
     */
    boolean hasRecord();

    /**
     * <code>optional .rpc.PasswordRecord record = 2;</code>
     *
     * @return The record.
     */
    PasswordRecord getRecord();

    /**
     * <code>optional .rpc.PasswordRecord record = 2;</code>
     */
    PasswordRecordOrBuilder getRecordOrBuilder();
}
