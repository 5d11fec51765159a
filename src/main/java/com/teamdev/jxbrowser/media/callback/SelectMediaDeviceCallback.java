package com.teamdev.jxbrowser.media.callback;

import com.teamdev.jxbrowser.annotation.Immutable;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.Preconditions;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Protobuf;
import com.teamdev.jxbrowser.media.MediaDevice;
import com.teamdev.jxbrowser.media.MediaDeviceType;
import com.teamdev.jxbrowser.media.internal.rpc.SelectMediaDevice;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Allows selecting a media device when the browser requests one.
 *
 * <p>You can get the requested media devices from the {@linkplain Params params} of the callback:
 *
 * <pre>
 * {@code
 * SelectMediaDeviceCallback callback = params -> {
 *     // The browser instance.
 *     Browser browser = params.browser();
 *     // The type of the requested media devices.
 *     MediaDeviceType type = params.mediaDeviceType();
 *     // The list of available media devices.
 *     List<MediaDevice> devices = params.mediaDevices();
 *
 *     // Select a media device from the list.
 *     // Or just proceed
 *     // Or cancel the request.
 * };
 * }
 * </pre>
 */
public interface SelectMediaDeviceCallback
        extends MediaAsyncCallback<SelectMediaDeviceCallback.Params, SelectMediaDeviceCallback.Action> {

    /**
     * Default methods cast this to SelectMediaDevice.Request, so a Params instance must be that
     * request type or every accessor throws ClassCastException.
     */
    interface Params {

        default Browser browser() {
            // The browser is resolved from the id carried in the request rather than stored in the
            // params.
            BrowserId id = ((SelectMediaDevice.Request) this).getBrowserId();
            return BrowserImpl.of(id);
        }

        default MediaDeviceType mediaDeviceType() {
            // Converts the request's internal device type to the public MediaDeviceType.
            return ((SelectMediaDevice.Request) this).getType().toPublic();
        }

        /**
         * The returned list is a read-only view over the request's device list; adding or removing
         * through it throws UnsupportedOperationException.
         */
        @Immutable
        default List<MediaDevice> mediaDevices() {
            return Collections.unmodifiableList(((SelectMediaDevice.Request) this).getMediaDeviceList()
                                                                                   .getMediaDeviceList());
        }
    }

    /**
     * Each method builds one SelectMediaDevice.Response with exactly one of select, proceed or
     * cancel set, and hands it to the consumer through send.
     */
    final class Action extends AsyncCallbackAction<SelectMediaDevice.Response> {

        /**
         * The consumer receives the response built by select, proceed or cancel.
         */
        public Action(Consumer<SelectMediaDevice.Response> consumer) {
            super(consumer);
        }

        /**
         * Selects the specified media device.
         */
        public void select(MediaDevice mediaDevice) {
            // A null device is rejected here, before any response is built or sent.
            Preconditions.checkNotNull(mediaDevice);
            // The public device is cast to the internal RPC device type so it can go into the
            // response message.
            send(SelectMediaDevice.Response.newBuilder()
                                           .setSelect(
                                                   com.teamdev.jxbrowser.media.internal.rpc.MediaDevice.cast(
                                                           mediaDevice))
                                           .build());
        }

        /**
         * Proceeds without selecting a specific media device.
         */
        public void proceed() {
            // Proceed and cancel carry no data, so an empty message only marks which choice was
            // made.
            send(SelectMediaDevice.Response.newBuilder().setProceed(Protobuf.empty()).build());
        }

        /**
         * Cancels the request.
         */
        public void cancel() {
            // Like proceed, the empty payload only records that the request was cancelled.
            send(SelectMediaDevice.Response.newBuilder().setCancel(Protobuf.empty()).build());
        }
    }
}
