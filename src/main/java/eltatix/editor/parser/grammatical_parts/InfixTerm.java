package eltatix.editor.parser.grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.ParseUtilities;

/**
 * A complex term written with its two-place function symbol between brackets, as (𝑎 + 𝑏); the
 * children are the two arguments.
 */
public class InfixTerm extends Term {

    /**
     * Takes exactly two children and a function symbol; the brackets are always printed, so (𝑎 +
     * 𝑏) never prints as 𝑎 + 𝑏.
     */
    @Override
    public List<Text> toTextList() {
        List<Text> texts = new ArrayList<>();
        texts.add(ParseUtilities.newRegularText("("));
        texts.addAll(getChildren().get(0).toTextList());
        texts.add(ParseUtilities.newRegularText(" "));
        texts.addAll(getMainFnSymbol().toTextList());
        texts.add(ParseUtilities.newRegularText(" "));
        texts.addAll(getChildren().get(1).toTextList());
        texts.add(ParseUtilities.newRegularText(")"));
        return texts;
    }
}
