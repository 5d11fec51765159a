package eltatix.editor.abefg_explain;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

import eltatix.editor.ab_explain.ABview;
import eltatix.editor.main_window.MainWindowView;

/**
 * The AB explain view with a second row of choices: a leader label and the boxes E, F and G
 * under the row of A and B.
 */
public class ABEFGview extends ABview {
    private CheckBox checkBoxA;
    private CheckBox checkBoxB;
    private Label efgLeaderLabel = new Label("");
    private CheckBox checkBoxE = new CheckBox("");
    private CheckBox checkBoxF = new CheckBox("");
    private CheckBox checkBoxG = new CheckBox("");

    public ABEFGview(MainWindowView mainView) {
        super(mainView);
        // The AB view's choices box holds its leader label and the boxes A and B; they move to the
        // first of two rows inside it, and E/F/G make the second.
        HBox abBox = getAbBox();
        // Copied first because moving the nodes into abRow takes them out of abBox's own children
        // list.
        List<Node> abNodes = new ArrayList<>(abBox.getChildren());
        // Relies on ABview's order: the leader label first, then A and B; any other order breaks
        // these casts.
        checkBoxA = (CheckBox) abNodes.get(1);
        checkBoxB = (CheckBox) abNodes.get(2);
        // E, F, G and their leader take the font of box A so both rows match.
        Font labelFont = checkBoxA.getFont();
        efgLeaderLabel.setFont(labelFont);
        checkBoxE.setFont(labelFont);
        checkBoxF.setFont(labelFont);
        checkBoxG.setFont(labelFont);
        HBox abRow = new HBox(20.0);
        abRow.getChildren().setAll(abNodes);
        HBox efgRow = new HBox(20.0, efgLeaderLabel, checkBoxE, checkBoxF, checkBoxG);
        // After this abBox holds only the VBox, so A and B are reached through the getters here,
        // not through its children.
        abBox.getChildren().setAll(new VBox(10.0, abRow, efgRow));
    }

    public Label getEFGLeaderLabel() {
        return efgLeaderLabel;
    }

    public CheckBox getCheckBoxA() {
        return checkBoxA;
    }

    public CheckBox getCheckBoxB() {
        return checkBoxB;
    }

    public CheckBox getCheckBoxE() {
        return checkBoxE;
    }

    public CheckBox getCheckBoxF() {
        return checkBoxF;
    }

    public CheckBox getCheckBoxG() {
        return checkBoxG;
    }
}
