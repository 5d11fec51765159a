/*
 * Opens a browser view on an off-screen engine and drives each default callback's JavaFX dialog as
 * a user would. The answer helper starts a callback with an action that completes a future, waits
 * on the FX thread for the dialog window to appear, and then presses a button chosen by its text,
 * or Escape. The test then checks the response that the action received, one callback after
 * another, all on the same view.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import static com.teamdev.jxbrowser.view.javafx.FxTests.onFx;
import static com.teamdev.jxbrowser.view.javafx.FxTests.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamdev.jxbrowser.browser.callback.AlertCallback;
import com.teamdev.jxbrowser.browser.callback.BeforeFormRepostCallback;
import com.teamdev.jxbrowser.browser.callback.BeforeUnloadCallback;
import com.teamdev.jxbrowser.browser.callback.ConfirmCallback;
import com.teamdev.jxbrowser.browser.callback.OpenExternalAppCallback;
import com.teamdev.jxbrowser.browser.callback.PromptCallback;
import com.teamdev.jxbrowser.browser.callback.SaveCreditCardCallback;
import com.teamdev.jxbrowser.browser.callback.SavePasswordCallback;
import com.teamdev.jxbrowser.browser.callback.SaveUserDataProfileCallback;
import com.teamdev.jxbrowser.browser.callback.SelectClientCertificateCallback;
import com.teamdev.jxbrowser.browser.callback.UpdatePasswordCallback;
import com.teamdev.jxbrowser.browser.callback.UpdateUserDataProfileCallback;
import com.teamdev.jxbrowser.card.internal.rpc.SaveCreditCard;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.rpc.BeforeFormRepost;
import com.teamdev.jxbrowser.internal.rpc.OpenExternalApp;
import com.teamdev.jxbrowser.js.internal.rpc.BeforeUnload;
import com.teamdev.jxbrowser.js.internal.rpc.ShowAlert;
import com.teamdev.jxbrowser.js.internal.rpc.ShowConfirm;
import com.teamdev.jxbrowser.js.internal.rpc.ShowPrompt;
import com.teamdev.jxbrowser.net.internal.rpc.Certificate;
import com.teamdev.jxbrowser.net.internal.rpc.SelectClientCertificate;
import com.teamdev.jxbrowser.password.internal.rpc.SavePassword;
import com.teamdev.jxbrowser.password.internal.rpc.UpdatePassword;
import com.teamdev.jxbrowser.user.internal.rpc.SaveUserDataProfile;
import com.teamdev.jxbrowser.user.internal.rpc.UpdateUserDataProfile;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.FxTests;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import javafx.scene.control.Button;
import javafx.scene.control.DialogPane;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Stage;
import javafx.stage.Window;
import org.junit.jupiter.api.Test;

/**
 * Each answer call takes the first dialog pane among the open windows, so it depends on every
 * earlier dialog having closed once it was answered.
 */
class DefaultCallbacksTest {

    /**
     * Opens the callback's dialog, lets {@code use} work on it, presses the button (Escape where it is null) and
     * returns the answer sent.
     */
    private static <R> R answer(Class<R> type, Consumer<Consumer<R>> open, String button, Consumer<DialogPane> use)
            throws Exception {
        // The callback's action completes this future with the response the dialog sends.
        CompletableFuture<R> response = new CompletableFuture<>();
        // open wraps response::complete in the callback's Action, so whatever the dialog answers
        // ends up in the future.
        open.accept(response::complete);
        // waitFor polls the FX thread up to 100 times at 50 ms intervals, and the answer fails if
        // no dialog window shows within about five seconds.
        DialogPane pane = waitFor(() -> Window.getWindows().stream()
                .filter(w -> w instanceof Stage && w.getScene().getRoot() instanceof DialogPane)
                .map(w -> (DialogPane) w.getScene().getRoot()).findFirst());
        // The pane is changed and its button pressed on the FX thread, which owns the scene graph.
        onFx(() -> {
            use.accept(pane);
            if (button == null) {
                // A pressed Escape key is fired at the pane itself, so the dialog's own key
                // handling decides which response is sent.
                pane.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.ESCAPE, false, false, false, false));
                return null;
            }
            // Buttons are matched by exact text, and orElseThrow turns a missing label into a
            // failure that onFx rethrows from result.get.
            pane.getButtonTypes().stream().filter(t -> t.getText().equals(button)).findFirst()
                .map(t -> (Button) pane.lookupButton(t)).orElseThrow().fire();
            return null;
        });
        // Waits at most five seconds for the response, and throws TimeoutException if none is
        // sent.
        return response.get(5, TimeUnit.SECONDS);
    }

    /**
     * This overload is for dialogs that need no input before the button is pressed.
     */
    private static <R> R answer(Class<R> type, Consumer<Consumer<R>> open, String button) throws Exception {
        return answer(type, open, button, pane -> {
        });
    }

    @Test
    void dialogsSendTheChosenAnswer() throws Exception {
        // One view serves as the owner of every dialog in this test.
        BrowserView view = FxTests.showView(RenderingMode.OFF_SCREEN);

        ShowAlert.Request alert = ShowAlert.Request.newBuilder().setMessage("Hi").setOkActionText("OK").build();
        // An alert's response carries no fields, so it equals the default instance.
        assertEquals(ShowAlert.Response.getDefaultInstance(), answer(ShowAlert.Response.class,
                done -> new DefaultAlertCallback(view).on(alert, new AlertCallback.Action(done)), "OK"));

        ShowConfirm.Request confirm = ShowConfirm.Request.newBuilder().setMessage("Sure?").setOkActionText("OK")
                .setCancelActionText("Cancel").build();
        // Pressing Cancel sends a response whose ok flag is false.
        assertFalse(answer(ShowConfirm.Response.class,
                done -> new DefaultConfirmCallback(view).on(confirm, new ConfirmCallback.Action(done)), "Cancel")
                .getOk());

        ShowPrompt.Request prompt = ShowPrompt.Request.newBuilder().setMessage("Name?").setText("Ann")
                .setOkActionText("OK").setCancelActionText("Cancel").build();
        // The field starts as "Ann", and appending "a" gives "Anna", which shows that the response
        // carries the field's text when OK is pressed, not the request's text.
        ShowPrompt.Response typed = answer(ShowPrompt.Response.class,
                done -> new DefaultPromptCallback(view).on(prompt, new PromptCallback.Action(done)), "OK",
                pane -> ((TextField) pane.lookup(".text-field")).appendText("a"));
        assertEquals("Anna", typed.getEnterText());

        BeforeUnload.Request unload = BeforeUnload.Request.newBuilder().setMessage("Leave?").setLeaveActionText("Leave")
                .setStayActionText("Stay").build();
        // Pressing Leave sends unload as true.
        assertTrue(answer(BeforeUnload.Response.class,
                done -> new DefaultBeforeUnloadCallback(view).on(unload, new BeforeUnloadCallback.Action(done)),
                "Leave").getUnload());

        BeforeFormRepost.Request repost = BeforeFormRepost.Request.newBuilder().setMessage("Again?")
                .setRepostActionText("Send").setCancelActionText("Cancel").build();
        assertTrue(answer(BeforeFormRepost.Response.class, done -> new DefaultBeforeFormRepostCallback(view)
                .on(repost, new BeforeFormRepostCallback.Action(done)), "Send").getRepost());

        OpenExternalApp.Request app = OpenExternalApp.Request.newBuilder().setMessage("Open?").setOpenActionText("Open")
                .setCancelActionText("Cancel").build();
        assertTrue(answer(OpenExternalApp.Response.class, done -> new DefaultOpenExternalAppCallback(view)
                .on(app, new OpenExternalAppCallback.Action(done)), "Open").getOpen());

        SavePassword.Request save = SavePassword.Request.newBuilder().setUrl("https://a.example").setLogin("ann")
                .build();
        // Pressing "Never" selects the never-save case of the response.
        assertTrue(answer(SavePassword.Response.class,
                done -> new DefaultSavePasswordCallback(view).on(save, new SavePasswordCallback.Action(done)), "Never")
                .hasNeverSave());
        // Escape runs the default action, not the action of a button
        assertTrue(answer(SavePassword.Response.class,
                done -> new DefaultSavePasswordCallback(view).on(save, new SavePasswordCallback.Action(done)), null)
                .hasIgnore());
        UpdatePassword.Request update = UpdatePassword.Request.newBuilder().setLogin("ann").build();
        // This request sets no button texts, so "Update" is a label the dialog supplies itself.
        assertTrue(answer(UpdatePassword.Response.class,
                done -> new DefaultUpdatePasswordCallback(view).on(update, new UpdatePasswordCallback.Action(done)),
                "Update").hasUpdate());
        // Default requests are enough here, and the pressed labels are the dialogs' own, since
        // these requests set no button texts.
        assertTrue(answer(SaveCreditCard.Response.class, done -> new DefaultSaveCreditCardCallback(view)
                .on(SaveCreditCard.Request.getDefaultInstance(), new SaveCreditCardCallback.Action(done)), "Save")
                .hasSave());
        assertTrue(answer(SaveUserDataProfile.Response.class, done -> new DefaultSaveUserDataProfileCallback(view)
                .on(SaveUserDataProfile.Request.getDefaultInstance(), new SaveUserDataProfileCallback.Action(done)),
                "No, thanks").hasDecline());
        assertTrue(answer(UpdateUserDataProfile.Response.class, done -> new DefaultUpdateUserDataProfileCallback(view)
                .on(UpdateUserDataProfile.Request.getDefaultInstance(), new UpdateUserDataProfileCallback.Action(done)),
                "Update").hasUpdate());

        // the certificates are listed by subject; the second one chosen is sent by its index
        KeyStore store = KeyStore.getInstance(Path.of(System.getProperty("java.home"), "lib/security/cacerts").toFile(),
                (char[]) null);
        SelectClientCertificate.Request.Builder certificates = SelectClientCertificate.Request.newBuilder()
                .setMessage("Certificate?").setSelectActionText("Select").setCancelActionText("Cancel");
        // The first two aliases of the JDK's cacerts store supply real certificates, and subList
        // fails if the store holds fewer than two.
        var aliases = Collections.list(store.aliases()).subList(0, 2);
        for (String alias : aliases) {
            // Certificates are added as DER bytes in alias order, so index 1 is the second alias.
            certificates.addCertificate(Certificate.newBuilder()
                    .setDerEncodedValue(ByteString.copyFrom(store.getCertificate(alias).getEncoded())));
        }
        // The expected list text is the subject name in the form getName returns.
        String second = ((X509Certificate) store.getCertificate(aliases.get(1))).getSubjectX500Principal().getName();
        SelectClientCertificate.Response chosen = answer(SelectClientCertificate.Response.class,
                done -> new DefaultSelectClientCertificateCallback(view)
                        .on(certificates.build(), new SelectClientCertificateCallback.Action(done)), "Select", pane -> {
            ListView<?> list = (ListView<?>) pane.lookup(".list-view");
            // This check runs on the FX thread inside the helper, so a failure reaches the test
            // through the future that onFx rethrows.
            assertEquals(second, list.getItems().get(1));
            list.getSelectionModel().select(1);
        });
        // Selecting the second row sends index 1.
        assertEquals(1, chosen.getSelectCertificateWithIndex());
    }
}
