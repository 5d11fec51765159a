package eltatix.editor.page_editor;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.layout.VBox;

import eltatix.editor.ab_explain.ABview;
import eltatix.editor.main_window.MainWindowView;

/**
 * View of a page edit exercise: the AB explain view without the choices above the first page and
 * with only Static Help at the right.
 */
public class PageEditView extends ABview {
    private VBox rightControlBox;

    public PageEditView(MainWindowView mainView) {
        super(mainView);
        // Unmanaged as well as hidden, so the choices box takes no layout space.
        getAbBox().setVisible(false);
        getAbBox().setManaged(false);
    }

    @Override
    public void setRightControlBox() {
        super.setRightControlBox();
        // The box super builds is set aside: getRightControl returns this one, holding Static Help
        // only.
        rightControlBox = new VBox(getStaticHelpButton());
        rightControlBox.setAlignment(Pos.TOP_CENTER);
        rightControlBox.setPadding(new Insets(60, 20, 0, 20));
    }

    @Override
    public Node getRightControl() {
        return rightControlBox;
    }
}
