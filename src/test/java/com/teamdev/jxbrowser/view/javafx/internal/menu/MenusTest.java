/*
 * Drives the JavaFX default callbacks for spell-check menus, extension context menus, select
 * dropdowns and saved-login suggestions against one off-screen browser view, and checks what each
 * sends back. Each case builds an RPC request and hands it to a default callback with an Action
 * that completes a CompletableFuture. It then calls choose, which waits for the shown ContextMenu,
 * records its item texts and fires one item. The future, or browser state such as the custom
 * dictionary, then shows which response the callback produced.
 */
package com.teamdev.jxbrowser.view.javafx.internal.menu;

import static com.teamdev.jxbrowser.view.javafx.FxTests.onFx;
import static com.teamdev.jxbrowser.view.javafx.FxTests.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.browser.callback.internal.ShowSuggestionsCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.rpc.ContextMenuItem;
import com.teamdev.jxbrowser.internal.rpc.ShowContextMenu;
import com.teamdev.jxbrowser.internal.rpc.ShowPopup;
import com.teamdev.jxbrowser.internal.rpc.SpellCheckMenu;
import com.teamdev.jxbrowser.internal.rpc.Suggestion;
import com.teamdev.jxbrowser.internal.rpc.Suggestions;
import com.teamdev.jxbrowser.menu.internal.rpc.ContextMenuItemType;
import com.teamdev.jxbrowser.suggestions.SuggestionsPopupType;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.internal.Geometry;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.FxTests;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultShowContextMenuCallback;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultShowDropdownCallback;
import com.teamdev.jxbrowser.view.javafx.callback.internal.DefaultShowSuggestionsCallback;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.CustomMenuItem;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.stage.Window;
import org.junit.jupiter.api.Test;

class MenusTest {

    /**
     * The items of the menu that shows next, as their texts (a separator's is empty); the item at {@code chosen} is
     * clicked and the menu closed.
     */
    private static List<String> choose(int chosen) throws Exception {
        // Waits until some showing window is a ContextMenu and takes the first match, so a menu
        // left open by an earlier step could be picked instead of the new one.
        ContextMenu menu = waitFor(() -> Window.getWindows().stream()
                .filter(w -> w instanceof ContextMenu && w.isShowing()).map(w -> (ContextMenu) w).findFirst());
        return onFx(() -> {
            // Texts are read before firing, while the items are still as shown.
            List<String> texts = menu.getItems().stream().map(MenusTest::text).toList();
            MenuItem item = menu.getItems().get(chosen);
            item.fire();
            // Hides the menu after the item's action, so the next choose call finds only the next
            // menu.
            menu.hide();
            return texts;
        });
    }

    /**
     * Returns the visible text of an item. A Label inside a CustomMenuItem comes first, then a
     * Label graphic, then the item's own text, with null mapped to the empty string.
     */
    private static String text(MenuItem item) {
        if (item instanceof CustomMenuItem custom && custom.getContent() instanceof Label label) {
            return label.getText();
        }
        return item.getGraphic() instanceof Label label ? label.getText() : Objects.toString(item.getText(), "");
    }

    @Test
    void menusAndPopupsSendTheChosenItem() throws Exception {
        // One off-screen view and its browser serve every case below, in order.
        BrowserView view = FxTests.showView(RenderingMode.OFF_SCREEN);
        BrowserImpl browser = (BrowserImpl) view.getBrowser();
        Point at = Point.of(10, 10);

        // a misspelled word: suggestions, then adding it to the engine's dictionary
        var spelling = ShowContextMenu.Request.newBuilder().setBrowserId(browser.id())
                .setLocation((com.teamdev.jxbrowser.ui.internal.rpc.Point) at)
                .setSpellCheckMenu(SpellCheckMenu.newBuilder().setMisspelledWord("helo")
                        .addAllDictionarySuggestion(List.of("hello", "help"))
                        .setAddToDictionaryMenuItemText("Add to dictionary")).build();
        // Completed by the Action with the response that the callback sends once a choice is made.
        CompletableFuture<ShowContextMenu.Response> closed = new CompletableFuture<>();
        new DefaultShowContextMenuCallback(view).on(spelling, new ShowContextMenuCallback.Action(closed::complete));
        // Four items: two suggestions, an empty-text separator, then the add-to-dictionary entry
        // at index 3, which is the one chosen.
        assertEquals(List.of("hello", "help", "", "Add to dictionary"), choose(3));
        // Adding to the dictionary answers with a cancel response rather than a selected item.
        assertTrue(closed.get(5, TimeUnit.SECONDS).hasCancel());
        // The misspelled word from the request is now the only word in the engine's custom
        // dictionary.
        assertEquals(Set.of("helo"), browser.engine().spellChecker().customDictionary().words());
        // a suggestion replaces the word
        new DefaultShowContextMenuCallback(view).on(spelling, new ShowContextMenuCallback.Action(response -> {
        }));
        // Index 1 is the second suggestion, "help". The response is ignored here because the
        // replacement is read from the browser.
        choose(1);
        // The chosen suggestion is recorded on the browser as the replacement for the misspelled
        // word.
        assertEquals("help", browser.misspelledWordReplacement());

        // extension items: a checkable one, a separator and a submenu
        ContextMenuItem mark = ContextMenuItem.newBuilder().setType(ContextMenuItemType.CHECKABLE_ITEM)
                .setText("Mark").setEnabled(true).setChecked(true).build();
        // Copies the spelling request, keeping its browser id and location, and swaps its
        // spell-check menu for extension items.
        var extension = ShowContextMenu.Request.newBuilder(spelling).clearSpellCheckMenu()
                .addExtensionMenuItem(mark)
                .addExtensionMenuItem(ContextMenuItem.newBuilder().setType(ContextMenuItemType.SEPARATOR))
                .addExtensionMenuItem(ContextMenuItem.newBuilder().setType(ContextMenuItemType.SUB_MENU).setText("More")
                        .addItem(ContextMenuItem.newBuilder().setType(ContextMenuItemType.ITEM).setText("Inner")))
                .build();
        CompletableFuture<ShowContextMenu.Response> selected = new CompletableFuture<>();
        new DefaultShowContextMenuCallback(view).on(extension, new ShowContextMenuCallback.Action(selected::complete));
        // Only the top-level texts are listed: the submenu shows as "More" and its inner item does
        // not appear.
        assertEquals(List.of("Mark", "", "More"), choose(0));
        // Choosing index 0 sends back the same ContextMenuItem message that was put into the
        // request.
        assertEquals(mark, selected.get(5, TimeUnit.SECONDS).getSelectContextMenuItem());

        // a <select>: an option group, then its options
        var dropdown = ShowDropdown.Request.newBuilder().setBounds((com.teamdev.jxbrowser.ui.internal.rpc.Rect)
                        Geometry.newRect(10, 10, 100, 20))
                .addItem(DropdownItem.newBuilder().setLabel("Fruit").setOptgroup(true))
                .addItem(DropdownItem.newBuilder().setLabel("Apple").setEnabled(true))
                .addItem(DropdownItem.newBuilder().setLabel("Pear").setEnabled(true).setChecked(true)).build();
        CompletableFuture<ShowDropdown.Response> option = new CompletableFuture<>();
        new DefaultShowDropdownCallback(view).on(dropdown, new ShowDropdownCallback.Action(option::complete));
        // The option group's label is listed as an item too, so "Apple" sits at index 1.
        assertEquals(List.of("Fruit", "Apple", "Pear"), choose(1));
        // The response carries the chosen dropdown item, identified here by its label.
        assertEquals("Apple", option.get(5, TimeUnit.SECONDS).getSelectedItem().getLabel());

        // saved logins suggested for a field
        Suggestion login = Suggestion.newBuilder().setValue("ann").setHiddenPassword("••••").build();
        var suggestions = ShowPopup.Request.newBuilder().setLocation(spelling.getLocation())
                .setPopupType(SuggestionsPopupType.PASSWORDS)
                .setSuggestions(Suggestions.newBuilder().addSuggestion(login)).build();
        CompletableFuture<ShowPopup.Response> accepted = new CompletableFuture<>();
        new DefaultShowSuggestionsCallback(view).on(suggestions,
                                                    new ShowSuggestionsCallback.Action(accepted::complete));
        // A login suggestion shows its value and its hidden password on two lines of one item.
        assertEquals(List.of("ann\n••••"), choose(0));
        // Accepting answers with the same Suggestion message that was offered.
        assertEquals(login, accepted.get(5, TimeUnit.SECONDS).getAccept());
    }
}
