// Stand-in for the browser library's Protobuf helpers: the shared empty message.
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;

public final class Protobuf {

    private Protobuf() {
    }

    public static Empty empty() {
        return Empty.getDefaultInstance();
    }
}
