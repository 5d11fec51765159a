/*
 * Builds the exercise's controls: a VTRootLayout whose palette offers only map boxes, statement
 * and comment editors, and a column of Map, Undo and Redo buttons whose actions MapABExpExercise
 * sets. The pane and both editors take their widths from the main view's scaled page width plus
 * EditorMain.RTA_WIDTH_BMP through bindings, so they follow rescaling; the editors' content areas
 * take the scaled page width alone. The statement is read-only and never lower than 45.
 */
package eltatix.editor.map_abexplain;

import com.gluonhq.richtextarea.RichTextArea;

import java.util.List;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.Tooltip;
import javafx.scene.input.DragEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import eltatix.editor.EditorMain;
import eltatix.editor.decorated_rta.DecoratedRTA;
import eltatix.editor.main_window.ExerciseView;
import eltatix.editor.main_window.MainWindowView;
import eltatix.editor.vertical_tree.VTRootLayout;
import eltatix.editor.vertical_tree.drag_drop.DragIconType;

/**
 * View of a map AB explain exercise: the statement and comment, the map pane with its palette of
 * map boxes, and at the left the Map button with undo and redo.
 */
public class MapABExpView implements ExerciseView<DecoratedRTA> {
    private final MainWindowView mainView;
    private final MapABExpExercise mapABExpExercise;
    private DecoratedRTA exerciseStatement;
    private DecoratedRTA exerciseComment;
    /**
     * Kept so a height set before the statement editor exists is still applied; the default 0
     * gives 45.
     */
    private double statementPrefHeight = 0;
    private final VTRootLayout rootLayout;

    private final ToggleButton mapButton = new ToggleButton("Map");
    private final Button undoButton = new Button("Undo");
    private final Button redoButton = new Button("Redo");
    private final VBox controlBox = new VBox(15, mapButton, undoButton, redoButton);

    MapABExpView(MainWindowView mainView, MapABExpExercise mapABExpExercise, VTRootLayout.ItemFactory itemFactory) {
        this.mainView = mainView;
        this.mapABExpExercise = mapABExpExercise;
        // Only map_field appears in the palette, and items are made by the exercise's factory.
        rootLayout = new VTRootLayout(List.of(DragIconType.map_field), itemFactory);
        rootLayout.setStyle("-fx-border-color: lightgray; -fx-border-width: 1.5");
        rootLayout.prefWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        // The pane cannot shrink below its bound preferred width.
        rootLayout.minWidthProperty().bind(rootLayout.prefWidthProperty());
        // Takes the first item of the base pane to be a VBox of Labels and relabels every palette
        // icon.
        for (Node icon : ((VBox) rootLayout.getBase_pane().getItems().get(0)).getChildren()) ((Label) icon).setText("Map Box");

        // A map box moved by its handle sets the pane's drag handlers to its own and clears them on
        // the drop; the pane's own, which take the boxes from the palette, come back when the drag is
        // done.
        AnchorPane mainPane = rootLayout.getMain_pane();
        // Captured now, before any box drag has replaced them.
        EventHandler<? super DragEvent> paletteDragOver = mainPane.getOnDragOver();
        EventHandler<? super DragEvent> paletteDragDropped = mainPane.getOnDragDropped();
        // DRAG_DONE goes to the drag source and bubbles up, so a drag started from a box inside
        // the pane reaches this handler.
        mainPane.addEventHandler(DragEvent.DRAG_DONE, e -> {
            mainPane.setOnDragOver(paletteDragOver);
            mainPane.setOnDragDropped(paletteDragDropped);
        });

        mapButton.setTooltip(new Tooltip("Press, then in each of two boxes press F10 at the start and at the end of "
                + "a part (once for a point); press again to link the two parts"));
        // Both button kinds are ButtonBase, so the cast holds for all three; each gets width 105
        // and is kept out of focus traversal.
        for (Node node : controlBox.getChildren()) {
            ((javafx.scene.control.ButtonBase) node).setPrefWidth(105);
            node.setFocusTraversable(false);
        }
        controlBox.setAlignment(Pos.TOP_CENTER);
        controlBox.setPadding(new Insets(40, 15, 20, 15));
    }

    public MainWindowView getMainView() {
        return mainView;
    }

    public MapABExpExercise getMapABExpExercise() {
        return mapABExpExercise;
    }

    public VTRootLayout getRootLayout() {
        return rootLayout;
    }

    ToggleButton getMapButton() { return mapButton; }
    Button getUndoButton() { return undoButton; }
    Button getRedoButton() { return redoButton; }

    @Override
    public DecoratedRTA getExerciseComment() {
        return exerciseComment;
    }

    @Override
    public void setExerciseComment(DecoratedRTA exerciseComment) {
        this.exerciseComment = exerciseComment;
        RichTextArea commentRTA = exerciseComment.getEditor();
        commentRTA.setPromptText("Comment:");
        commentRTA.setPrefHeight(70);
        // The editor's width follows the scaled page width plus RTA_WIDTH_BMP, and its minimum
        // equals its maximum so the width is fixed.
        commentRTA.maxWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        commentRTA.minWidthProperty().bind(commentRTA.maxWidthProperty());
        commentRTA.contentAreaWidthProperty().bind(mainView.scalePageWidthProperty());
    }

    @Override
    public DecoratedRTA getExerciseStatement() {
        return exerciseStatement;
    }

    @Override
    public void setExerciseStatement(DecoratedRTA exerciseStatement) {
        this.exerciseStatement = exerciseStatement;
        RichTextArea statementRTA = exerciseStatement.getEditor();
        statementRTA.setEditable(false);
        statementRTA.setPrefHeight(Math.max(45, statementPrefHeight));
        statementRTA.maxWidthProperty().bind(mainView.scalePageWidthProperty().add(EditorMain.RTA_WIDTH_BMP));
        statementRTA.minWidthProperty().bind(statementRTA.maxWidthProperty());
        statementRTA.contentAreaWidthProperty().bind(mainView.scalePageWidthProperty());
    }

    @Override
    public Node getExerciseStatementNode() {
        // Null until setExerciseStatement has been called.
        return exerciseStatement != null ? exerciseStatement.getEditor() : null;
    }

    @Override
    public void setStatementPrefHeight(double height) {
        statementPrefHeight = height;
        // The height is stored either way and applied now only when a statement editor exists.
        if (exerciseStatement != null) exerciseStatement.getEditor().setPrefHeight(Math.max(45, height));
    }

    @Override
    public Node getExerciseContentNode() {
        return rootLayout;
    }

    @Override
    public Node getExerciseControl() {
        return controlBox;
    }

    @Override
    public Node getRightControl() {
        return null;
    }

    @Override
    public Node getPointsNode() {
        return null;
    }

    @Override
    public int getPointsPossible() {
        // The exercise has no points, so none are possible.
        return 0;
    }
}
