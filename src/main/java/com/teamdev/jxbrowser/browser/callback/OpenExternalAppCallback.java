package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.callback.AsyncCallbackAction;
import com.teamdev.jxbrowser.internal.rpc.OpenExternalApp;

import java.util.function.Consumer;

/**
 * Notifies that Chromium will open a link in a native application.
 */
public interface OpenExternalAppCallback
        extends BrowserAsyncCallback<OpenExternalAppCallback.Params,
                                     OpenExternalAppCallback.Action> {

    /**
     * The parameters of this callback.
     */
    interface Params {

        /**
         * The title of the dialog window to show.
         */
        default String title() {
            // The default methods assume the implementing object is an OpenExternalApp.Request;
            // any other implementation throws ClassCastException on every accessor.
            return ((OpenExternalApp.Request) this).getTitle();
        }

        /**
         * The text message to show.
         */
        default String message() {
            return ((OpenExternalApp.Request) this).getMessage();
        }

        /**
         * The open action text.
         */
        default String openActionText() {
            return ((OpenExternalApp.Request) this).getOpenActionText();
        }

        /**
         * The cancel action text.
         */
        default String cancelActionText() {
            return ((OpenExternalApp.Request) this).getCancelActionText();
        }

        /**
         * Returns the URL of the app that will be opened.
         */
        default String url() {
            return ((OpenExternalApp.Request) this).getUrl();
        }
    }

    /**
     * Represents an action that is performed when processing this callback.
     */
    final class Action extends AsyncCallbackAction<OpenExternalApp.Response> {

        public Action(Consumer<OpenExternalApp.Response> completion) {
            super(completion);
        }

        /**
         * Indicates that the user opens the app.
         */
        public void open() {
            // The response carries open set to true only here; any other path leaves it at its
            // default.
            send(OpenExternalApp.Response.newBuilder()
                                 .setOpen(true)
                                 .build());
        }

        /**
         * Indicates that the user doesn't open the app.
         */
        public void cancel() {
            // An empty response leaves open at its proto default of false, which is how a cancel
            // is told apart from an open.
            send(OpenExternalApp.Response.newBuilder().build());
        }
    }
}
