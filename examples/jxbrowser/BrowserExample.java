// A browser on the stand-in engine (no Chromium here) in a JavaFX window: settings, zoom and the password store go
// through the engine's in-memory state; the view shows the frames that the engine paints (the background colour set
// below); then each default dialog, menu and popup opens in turn, and the answer chosen is printed.
// Run from the checkout's top folder, with a display:
//   mvn -q compile exec:exec -Dexec.args="-classpath %classpath examples/jxbrowser/BrowserExample.java"

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.BrowserSettings;
import com.teamdev.jxbrowser.browser.callback.*;
import com.teamdev.jxbrowser.browser.callback.internal.ShowSuggestionsCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.card.internal.rpc.SaveCreditCard;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.TextFormat;
import com.teamdev.jxbrowser.download.internal.rpc.DownloadTarget;
import com.teamdev.jxbrowser.download.internal.rpc.StartDownload;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.rpc.*;
import com.teamdev.jxbrowser.net.internal.rpc.Certificate;
import com.teamdev.jxbrowser.net.internal.rpc.SelectClientCertificate;
import com.teamdev.jxbrowser.js.internal.rpc.*;
import com.teamdev.jxbrowser.password.PasswordStore;
import com.teamdev.jxbrowser.password.internal.rpc.*;
import com.teamdev.jxbrowser.suggestions.SuggestionsPopupType;
import com.teamdev.jxbrowser.ui.FontSizeInPixels;
import com.teamdev.jxbrowser.user.internal.rpc.SaveUserDataProfile;
import com.teamdev.jxbrowser.user.internal.rpc.UpdateUserDataProfile;
import com.teamdev.jxbrowser.ui.internal.Geometry;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;
import com.teamdev.jxbrowser.ui.internal.rpc.Color;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.callback.*;
import com.teamdev.jxbrowser.view.javafx.callback.internal.DefaultShowSuggestionsCallback;
import com.teamdev.jxbrowser.view.javafx.graphics.BitmapImage;
import com.teamdev.jxbrowser.zoom.Zoom;
import java.io.File;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

/**
 * A JavaFX application that builds one browser and its window in start. It then runs a chain of
 * jobs through next: each job's answer schedules the next job, until the default branch prints the
 * final state and ends the chain.
 */
public class BrowserExample extends Application {

    /**
     * launch hands control to JavaFX, which constructs this application and calls start on the FX
     * application thread.
     */
    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) {
        // The engine is not kept in a variable. The default branch of next reaches it again
        // through browser.engine().
        Browser browser = Engine.newInstance(RenderingMode.OFF_SCREEN).newBrowser();
        BrowserSettings settings = browser.settings();
        // Colour channels are floats from 0 to 1, so this is an opaque light blue: red 0.6, green
        // 0.8, blue 1, alpha 1.
        settings.defaultBackgroundColor(Color.newBuilder().setRed(0.6f).setGreen(0.8f).setBlue(1).setAlpha(1).build());
        settings.disableJavaScript();
        settings.defaultFontSize(FontSizeInPixels.of(18));
        // Reads back the two values just set, together with values left untouched (images,
        // encoding, the font list), so the printout mixes changed settings and defaults.
        System.out.println("settings: JavaScript " + settings.isJavaScriptEnabled() + ", images "
                + settings.isImagesEnabled() + ", font size " + settings.defaultFontSize().value() + ", encoding "
                + settings.defaultEncoding() + ", " + settings.fontList().size() + " fonts");
        Zoom zoom = browser.zoom();
        zoom.in();
        zoom.in();
        // Prints the level after two zoom-in steps. reset follows before the view is built, so
        // only this printout shows the changed level.
        System.out.println("zoom: in twice " + zoom.level().value() + ", mode " + zoom.mode());
        zoom.reset();
        PasswordStore passwords = browser.profile().passwordStore();
        // This first record carries a password. The record on the next line differs only in having
        // none.
        passwords.add(PasswordRecord.newBuilder().setUrl("https://mail.example/").setLogin("ann").setPassword("pw")
                                    .build());
        passwords.add(PasswordRecord.newBuilder().setUrl("https://shop.example/").setLogin("ann").build());
        // get(0) needs at least one never-saved record in the store; if there is none, it throws
        // IndexOutOfBoundsException.
        System.out.println("passwords: saved " + passwords.allSaved().size() + ", never saved "
                + passwords.allNeverSaved().get(0).url());

        // a 16x16 bitmap (premultiplied BGRA) turned into a JavaFX image
        byte[] pixels = new byte[16 * 16 * 4];
        // Walks the 1024 bytes 4 at a time, one pixel per step. Byte i+1 (green in BGRA order)
        // ramps with the offset: i=0 gives 0, i=512 gives 512*255/1024 = 127, and i=1020 gives
        // 254. Blue and red stay 0, so the image is a green gradient running down the rows, 64
        // bytes per row.
        for (int i = 0; i < pixels.length; i += 4) {
            pixels[i + 1] = (byte) (i * 255 / pixels.length);
            // Alpha is fully opaque, so the premultiplied green values equal the straight ones.
            pixels[i + 3] = (byte) 255;
        }
        // The declared 16x16 size must agree with the 1024 pixel bytes (16*16*4).
        // ByteString.copyFrom copies the array, so later writes to pixels would not reach the
        // image.
        ImageView bitmap = new ImageView(BitmapImage.toToolkit(Bitmap.newBuilder()
                .setSize(Size.newBuilder().setWidth(16).setHeight(16)).setPixels(ByteString.copyFrom(pixels)).build()));
        BrowserView view = BrowserView.newInstance(browser);
        // The BorderPane arguments are center, top, right, bottom, left: the browser view fills
        // the middle and the bitmap sits above it.
        BorderPane root = new BorderPane(view, bitmap, null, null, null);
        stage.setScene(new Scene(root, 640, 420));
        stage.setTitle("Browser on the stand-in engine");
        stage.show();
        // runLater starts the first job only after start has returned and the stage is showing.
        // The cast to BrowserImpl gives next the id() and misspelledWordReplacement() members; it
        // throws ClassCastException if newBrowser returns another Browser implementation.
        Platform.runLater(() -> next(view, (BrowserImpl) browser));
    }

    /**
     * Index of the job next opens: 0 to 15 pick a dialog, menu or popup, and any higher value ends
     * the chain. Only the done consumer in next advances it.
     */
    private int job;

    /**
     * Opens the next dialog, menu or popup; its answer is printed and opens the one after.
     */
    private void next(BrowserView view, BrowserImpl browser) {
        // Shared answer handler for every job. It prints a 1-based job number, then the answer's
        // class name with everything up to the last dot stripped (a nested class prints as
        // Outer$Inner), then the message on one line. It then advances job and schedules next
        // through runLater, so the following dialog opens in a fresh FX event after the current
        // callback has returned.
        Consumer<Message> done = answer -> {
            System.out.println("job " + (job + 1) + ": " + answer.getClass().getName().replaceAll(".*\\.", "") + " {"
                    + TextFormat.printer().emittingSingleLine(true).printToString(answer) + "}");
            job++;
            Platform.runLater(() -> next(view, browser));
        };
        // Screen point used as the location of the context menu (job 13) and the suggestions popup
        // (job 15). The dropdown's bounds start at the same 40,40.
        Point at = Point.newBuilder().setX(40).setY(40).build();
        // Each case builds a request, wraps done in that callback's Action, and hands both to the
        // default JavaFX callback bound to the view.
        switch (job) {
            case 0 -> new DefaultAlertCallback(view).on(ShowAlert.Request.newBuilder().setTitle("Alert")
                    .setMessage("The stand-in engine says hello.").setOkActionText("OK").build(),
                    new AlertCallback.Action(done::accept));
            case 1 -> new DefaultConfirmCallback(view).on(ShowConfirm.Request.newBuilder().setMessage("Continue?")
                    .setOkActionText("OK").setCancelActionText("Cancel").build(),
                    new ConfirmCallback.Action(done::accept));
            case 2 -> new DefaultPromptCallback(view).on(ShowPrompt.Request.newBuilder().setMessage("Your name:")
                    .setText("Ann").setOkActionText("OK").setCancelActionText("Cancel").build(),
                    new PromptCallback.Action(done::accept));
            case 3 -> new DefaultBeforeUnloadCallback(view).on(BeforeUnload.Request.newBuilder().setMessage("Leave?")
                    .setLeaveActionText("Leave").setStayActionText("Stay").build(),
                    new BeforeUnloadCallback.Action(done::accept));
            case 4 -> new DefaultBeforeFormRepostCallback(view).on(BeforeFormRepost.Request.newBuilder()
                    .setMessage("Send the form again?").setRepostActionText("Send").setCancelActionText("Cancel")
                    .build(), new BeforeFormRepostCallback.Action(done::accept));
            case 5 -> new DefaultOpenExternalAppCallback(view).on(OpenExternalApp.Request.newBuilder()
                    .setMessage("Open mailto: links?").setOpenActionText("Open").setCancelActionText("Cancel").build(),
                    new OpenExternalAppCallback.Action(done::accept));
            case 6 -> new DefaultSavePasswordCallback(view).on(SavePassword.Request.newBuilder()
                    .setUrl("https://mail.example/").setLogin("bob").build(),
                    new SavePasswordCallback.Action(done::accept));
            case 7 -> new DefaultUpdatePasswordCallback(view).on(UpdatePassword.Request.newBuilder().setLogin("ann")
                    .build(), new UpdatePasswordCallback.Action(done::accept));
            // getDefaultInstance gives a request with every field unset. Jobs 8 to 10 use this
            // form, so these dialogs open with no data filled in.
            case 8 -> new DefaultSaveCreditCardCallback(view).on(SaveCreditCard.Request.getDefaultInstance(),
                    new SaveCreditCardCallback.Action(done::accept));
            case 9 -> new DefaultSaveUserDataProfileCallback(view).on(SaveUserDataProfile.Request.getDefaultInstance(),
                    new SaveUserDataProfileCallback.Action(done::accept));
            case 10 -> new DefaultUpdateUserDataProfileCallback(view).on(
                    UpdateUserDataProfile.Request.getDefaultInstance(),
                    new UpdateUserDataProfileCallback.Action(done::accept));
            // certificates() reads the JDK trust store. If that fails, the IllegalStateException
            // leaves next on the FX thread, this job never answers, and the chain stops here.
            case 11 -> new DefaultSelectClientCertificateCallback(view).on(SelectClientCertificate.Request.newBuilder()
                    .setMessage("Choose a certificate:").setSelectActionText("Select").setCancelActionText("Cancel")
                    .addAllCertificate(certificates()).build(),
                    new SelectClientCertificateCallback.Action(done::accept));
            case 12 -> new DefaultStartDownloadCallback(view).on(StartDownload.Request.newBuilder().setDownloadTarget(
                    DownloadTarget.newBuilder().setSuggestedFileName(FileName.newBuilder().setValue("report.pdf")))
                    .build(), new StartDownloadCallback.Action(done::accept));
            // browser.id() ties the menu to this browser. The spell-check section offers two
            // suggestions for the misspelled word, plus an add-to-dictionary item.
            case 13 -> new DefaultShowContextMenuCallback(view).on(ShowContextMenu.Request.newBuilder()
                    .setBrowserId(browser.id()).setLocation(at).setSpellCheckMenu(SpellCheckMenu.newBuilder()
                            .setMisspelledWord("helo").addAllDictionarySuggestion(List.of("hello", "help"))
                            .setAddToDictionaryMenuItemText("Add to dictionary")).build(),
                    new ShowContextMenuCallback.Action(done::accept));
            case 14 -> new DefaultShowDropdownCallback(view).on(ShowDropdown.Request.newBuilder()
                    .setBounds((com.teamdev.jxbrowser.ui.internal.rpc.Rect) Geometry.newRect(40, 40, 120, 20))
                    .addItem(DropdownItem.newBuilder().setLabel("Apple").setEnabled(true).setChecked(true))
                    .addItem(DropdownItem.newBuilder().setLabel("Pear").setEnabled(true)).build(),
                    new ShowDropdownCallback.Action(done::accept));
            // A PASSWORDS popup with one suggestion, whose login is shown next to a masked
            // password.
            case 15 -> new DefaultShowSuggestionsCallback(view).on(ShowPopup.Request.newBuilder().setLocation(at)
                    .setPopupType(SuggestionsPopupType.PASSWORDS).setSuggestions(Suggestions.newBuilder()
                            .addSuggestion(Suggestion.newBuilder().setValue("ann").setHiddenPassword("••••")))
                    .build(),
                    new ShowSuggestionsCallback.Action(done::accept));
            // Ends the chain: nothing more is scheduled. It prints the spell checker's custom
            // dictionary and the browser's misspelled-word replacement, the state that the
            // spell-check items of job 13 deal with.
            default -> System.out.println("custom dictionary: "
                    + browser.engine().spellChecker().customDictionary().words() + ", misspelled word replaced by: "
                    + browser.misspelledWordReplacement());
        }
    }

    /**
     * Two certificates of the JDK's trust store.
     */
    private static List<Certificate> certificates() {
        // Takes the first two aliases the trust store enumerates. subList(0, 2) throws
        // IndexOutOfBoundsException if the store holds fewer than two.
        List<Certificate> certificates = new ArrayList<>();
        try {
            // KeyStore.getInstance(File, char[]) detects the store's type from the file itself. A
            // null password loads the store without an integrity check.
            KeyStore store = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"),
                                                  (char[]) null);
            for (String alias : Collections.list(store.aliases()).subList(0, 2)) {
                certificates.add(Certificate.newBuilder()
                        .setDerEncodedValue(ByteString.copyFrom(store.getCertificate(alias).getEncoded())).build());
            }
        } catch (Exception e) {
            // Any failure (missing file, unknown type, encoding error) is rethrown unchecked, so
            // next can call this without a throws clause.
            throw new IllegalStateException(e);
        }
        return certificates;
    }
}
