/*
 * Shows autofill suggestions for a browser in a JavaFX popup and tracks the popup that is open for
 * each browser. Constructing a popup first hides any popup registered for the same browser id.
 * show builds the items, computes a screen position and opens the popup on the FX thread, and only
 * then registers it in the static map. Hiding cancels an unfinished callback and removes the
 * entry, so fromBrowser finds a popup only while it is shown. updateSuggestions replaces the items
 * of an open popup, and hide closes it asynchronously.
 */
package com.teamdev.jxbrowser.view.javafx.internal.menu;

import com.teamdev.jxbrowser.browser.callback.internal.ShowSuggestionsCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.internal.SystemProperties;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Suggestion;
import com.teamdev.jxbrowser.suggestions.SuggestionsPopupType;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javafx.application.Platform;
import javafx.geometry.Bounds;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * Displays and manages a pop-up window with suggestions.
 */
public final class SuggestionsPopup {

    /**
     * Shared across threads and browsers, so a concurrent map is used; each browser id maps to at
     * most one popup.
     */
    private static final Map<BrowserId, SuggestionsPopup> OPEN_POPUPS = new ConcurrentHashMap<>();

    private final ShowSuggestionsCallback.Params params;
    private final ShowSuggestionsCallback.Action callback;
    private final javafx.scene.control.ContextMenu suggestionsPopup;
    private final BrowserId browserId;
    private final BrowserView parent;

    /**
     * Empty when no popup is registered for that browser.
     */
    static Optional<SuggestionsPopup> fromBrowser(BrowserId id) {
        return Optional.ofNullable(OPEN_POPUPS.get(id));
    }

    /**
     * Constructs the pop-up with a parent view of the browser component, the popup parameters
     * and the callback to notify about the selected suggestion.
     *
     * @param parent   the parent view of the browser component
     * @param params   the pop-up parameters
     * @param callback the callback to notify about the selected suggestion
     */
    public SuggestionsPopup(BrowserView parent,
                            ShowSuggestionsCallback.Params params,
                            ShowSuggestionsCallback.Action callback) {
        this.parent = parent;
        this.params = params;
        this.callback = callback;
        this.browserId = ((BrowserImpl) parent.getBrowser()).id();
        // Hiding the old popup is queued on the FX thread, so it may close after this constructor
        // returns.
        fromBrowser(browserId).ifPresent(SuggestionsPopup::hide);
        this.suggestionsPopup = new javafx.scene.control.ContextMenu();
        // With the property absent it defaults to true, and Enter key events are then consumed in
        // the popup so the menu does not handle them.
        if (SystemProperties.getAsBool("jxbrowser.native.input.enabled", true)) {
            suggestionsPopup.addEventFilter(KeyEvent.ANY, event -> {
                if (event.getCode() == KeyCode.ENTER) {
                    event.consume();
                }
            });
        }
    }

    /**
     * Adds suggestions to the suggestion pop-up.
     *
     * @param suggestions the list of suggestions to add to the pop-up
     */
    private void addSuggestions(List<Suggestion> suggestions) {
        // Each item is inserted at its list index, so the popup order matches the suggestion
        // order.
        for (int i = 0; i < suggestions.size(); i++) {
            Suggestion suggestion = suggestions.get(i);
            MenuItem suggestionItem = createSuggestionItem(params, suggestion);
            suggestionsPopup.getItems().add(i, suggestionItem);
            suggestionItem.setOnAction(e -> callback.accept(suggestion));
        }
    }

    private MenuItem createSuggestionItem(ShowSuggestionsCallback.Params params,
                                          Suggestion suggestion) {
        MenuItem suggestionItem = new MenuItem();
        String text;
        // Password, address and card popups show two lines: the value, then the hidden password,
        // the address or name, or the card info. Other types show only the value.
        if (params.popupType() == SuggestionsPopupType.PASSWORDS) {
            text = String.format("%s\n%s", suggestion.getValue(), suggestion.getHiddenPassword());
        } else if (params.popupType() == SuggestionsPopupType.ADDRESSES) {
            text = String.format("%s\n%s", suggestion.getValue(), suggestion.getAddressOrFullname());
        } else if (params.popupType() == SuggestionsPopupType.CREDIT_CARDS) {
            text = String.format("%s\n%s", suggestion.getValue(), suggestion.getCreditCardInfo());
        } else {
            text = suggestion.getValue();
        }
        Label label = new Label(text);
        suggestionItem.setGraphic(label);
        return suggestionItem;
    }

    /**
     * Returns location for the suggestions pop-up.
     */
    private Point popupLocation() {
        // The browser-relative point is offset by the view's top-left screen corner: a view at
        // (100, 200) with location (30, 40) gives (130, 240), with fractions truncated by the int
        // casts.
        Point locationInBrowser = params.location();
        Bounds parentBoundsInLocal = parent.getBoundsInLocal();
        Bounds parentLocationOnScreen = parent.localToScreen(parentBoundsInLocal);
        double parentX = parentLocationOnScreen.getMinX();
        double parentY = parentLocationOnScreen.getMinY();
        return Point.of((int) (parentX + locationInBrowser.x()),
                (int) (parentY + locationInBrowser.y()));
    }

    /**
     * Shows the suggestion pop-up.
     */
    public void show() {
        // Auto-hide is off, so clicking elsewhere does not close the popup; it closes only through
        // hide.
        suggestionsPopup.setAutoHide(false);
        // Every hide, whether from a choice or from hide, cancels a still-open callback and
        // unregisters the popup.
        suggestionsPopup.setOnHidden(event -> {
            if (!callback.isClosed()) {
                callback.cancel();
            }
            OPEN_POPUPS.remove(browserId);
        });
        addSuggestions(params.suggestions());
        Point location = popupLocation();
        // Registration happens only after the popup is shown on the FX thread, so fromBrowser
        // returns nothing until then.
        Platform.runLater(() -> {
            suggestionsPopup.show(parent.getScene().getWindow(),
                    location.x(), location.y());
            OPEN_POPUPS.put(browserId, this);
        });
    }

    void updateSuggestions(List<Suggestion> updatedSuggestions) {
        Platform.runLater(() -> {
            // Clears all current items and then rebuilds them from the new list, keeping the same
            // popup window and position.
            suggestionsPopup.getItems().removeAll(suggestionsPopup.getItems());
            addSuggestions(updatedSuggestions);
        });
    }

    void hide() {
        // Queued on the FX thread, so the hidden handler runs later, not during this call.
        Platform.runLater(suggestionsPopup::hide);
    }
}
