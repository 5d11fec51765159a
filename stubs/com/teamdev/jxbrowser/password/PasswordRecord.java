// Stand-in for the browser library's public PasswordRecord: a saved login, backed by the rpc PasswordRecord message.
package com.teamdev.jxbrowser.password;

public interface PasswordRecord {

    default String url() {
        return com.teamdev.jxbrowser.password.internal.rpc.PasswordRecord.cast(this).getUrl();
    }
}
