/*
 * Unchecked exception that carries a model to report: a universe of Text nodes, a list pairing
 * each symbol with its Text values, and a boolean flag; it sets no message or cause, so
 * getMessage() returns null.
 */
package eltatix.editor.basic_trans;

import java.util.List;

import javafx.scene.text.Text;
import javafx.util.Pair;

import eltatix.editor.parser.symbols.LanguageElement;

public class ModelContentException extends RuntimeException {

    List<Text> universe;
    List<Pair<LanguageElement, List<Text>>> assignmentList;

    boolean profTrue;

    public ModelContentException(boolean profTrue, List<Text> universe, List<Pair<LanguageElement, List<Text>>> assignmentList) {
        this.profTrue = profTrue;
        this.universe = universe;
        this.assignmentList = assignmentList;
    }

    public List<Text> getUniverse() {
        return universe;
    }

    public List<Pair<LanguageElement, List<Text>>> getAssignmentList() {
        return assignmentList;
    }

    public boolean isProfTrue() {
        return profTrue;
    }
}
