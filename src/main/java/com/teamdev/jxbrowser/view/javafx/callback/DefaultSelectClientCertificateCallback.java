/*
 * Lets the user pick a client certificate from those offered in the request. On the JavaFX
 * application thread, each certificate's DER bytes are parsed as X.509 to get its subject name,
 * and the names are made distinct. A select dialog lists them in the view's window, and the chosen
 * name's position is reported back as the certificate index. An empty list or any parse failure
 * cancels the request instead.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.SelectClientCertificateCallback;
import com.teamdev.jxbrowser.net.tls.Certificate;
import com.teamdev.jxbrowser.net.tls.X509Certificates;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.SelectDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import static com.teamdev.jxbrowser.logging.Logger.error;
import static javafx.application.Platform.runLater;

/**
 * Allows to ask a user to select a client certificate for mutual TLS handshake.
 */
public final class DefaultSelectClientCertificateCallback extends DefaultCallback
        implements SelectClientCertificateCallback {

    public DefaultSelectClientCertificateCallback(BrowserView parent) {
        super(parent);
    }

    @Override
    public void on(Params params, Action tell) {
        List<Certificate> certificates = params.certificates();
        // With no certificates there is nothing to choose. The request is cancelled at once on the
        // calling thread, without queuing any UI work.
        if (certificates.isEmpty()) {
            tell.cancel();
            return;
        }
        runLater(() -> {
            // Subject names, made distinct, are collected in the same order as certificates, so a
            // name's list index is the index passed to select.
            List<String> selectionValues = new ArrayList<>();
            try {
                for (Certificate certificate : certificates) {
                    InputStream inputStream = new ByteArrayInputStream(certificate.derEncodedValue());
                    X509Certificate x509Certificate = X509Certificates.of(inputStream);
                    String name = x509Certificate.getSubjectX500Principal().getName();
                    String value = name;
                    // Duplicate subject names get a numeric suffix starting at 2. Three
                    // certificates named CN=A become CN=A, CN=A (2) and CN=A (3), which keeps
                    // indexOf unambiguous.
                    for (int n = 2; selectionValues.contains(value); n++) {
                        value = name + " (" + n + ")";
                    }
                    selectionValues.add(value);
                }
            } catch (CertificateException ex) {
                // One unreadable certificate cancels the whole request. Showing a partial list
                // would shift the positions that map names back to certificate indexes.
                error("Failed to parse an X509Certificate.", ex);
                tell.cancel();
                return;
            }
            // Parsing runs before the window check, so a parse failure cancels even when no window
            // exists.
            window().ifPresent(window -> {
                SelectDialog dialog =
                        SelectDialog.newBuilder(window, params.message())
                                    .title(params.title())
                                    .addAllItems(selectionValues)
                                    .addButton(params.selectActionText(), d -> {
                                        // Every entry is distinct, so its index is the index of
                                        // the chosen certificate.
                                        int index = selectionValues.indexOf(d.selectedValue());
                                        tell.select(index);
                                    })
                                    .addButton(params.cancelActionText(), tell::cancel)
                                    .defaultAction(tell::cancel)
                                    .build();
                dialog.open();
            });
        });
    }
}
