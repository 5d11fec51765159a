// Stand-in for the browser library's ServiceConnectionImpl: a service stub over the engine connection, with blocking and one-way calls.
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class ServiceConnectionImpl<S> {

    private final S stub;

    /**
     * The stub of the service that the object with the given id (a browser, a profile) uses.
     */
    public ServiceConnectionImpl(Message id, Connection connection, Function<RpcChannel, S> stubFactory) {
        this.stub = stubFactory.apply(connection.channel());
    }

    public S stub() {
        return stub;
    }

    /**
     * Calls the method and waits for its response; a failed call throws.
     */
    public <Q, R> R invoke(RpcMethod<Q, R> method, Q request) {
        Controller controller = new Controller();
        CompletableFuture<R> response = new CompletableFuture<>();
        method.call(controller, request, response::complete);
        R result = response.join();
        if (controller.failed()) {
            throw new IllegalStateException(controller.errorText());
        }
        return result;
    }

    public <Q, R> void invokeAsync(RpcMethod<Q, R> method, Q request) {
        method.call(new Controller(), request, response -> {
        });
    }

    @FunctionalInterface
    public interface RpcMethod<Q, R> {

        void call(RpcController controller, Q request, RpcCallback<R> done);
    }

    private static final class Controller implements RpcController {

        private volatile String error;

        @Override
        public void reset() {
            error = null;
        }

        @Override
        public boolean failed() {
            return error != null;
        }

        @Override
        public String errorText() {
            return error;
        }

        @Override
        public void startCancel() {
        }

        @Override
        public void setFailed(String reason) {
            error = reason;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void notifyOnCancel(RpcCallback<Object> callback) {
        }
    }
}
