// Stand-in for the browser library's transport Connection: the channel to the engine process that service stubs call through.
package com.teamdev.jxbrowser.internal.rpc.transport;

import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;

public interface Connection {

    RpcChannel channel();
}
