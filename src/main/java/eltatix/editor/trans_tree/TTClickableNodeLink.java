/*
 * Draws a link between two tree boxes as a visible line, with a wider transparent line over its
 * middle half that catches the mouse. bindEnds ties both lines' endpoints to the boxes' layout and
 * sizes, so the link follows the boxes as they move or resize. It also registers the link's random
 * UUID id with both boxes. A primary-button double click on the hit line removes the link from its
 * parent pane and signals the TransTreeView through its undo-redo flag.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.RichTextArea;

import java.util.UUID;

import javafx.beans.binding.Bindings;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.scene.Cursor;
import javafx.scene.input.MouseButton;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Line;

public class TTClickableNodeLink extends Pane {
	
	TransTreeView transTreeView;
	Line node_link;
	Line clickLine;
	String idString;
	String sourceId;
	String targetId;

	public TTClickableNodeLink(TransTreeView transTreeView){
		this.transTreeView = transTreeView;
		this.getStylesheets().add("/drag_drop.css");
		// With pick-on-bounds off, only the drawn lines take mouse events, so clicks on the pane's
		// empty area reach the nodes beneath.
		this.setPickOnBounds(false);
		this.setStyle("-fx-background-color: null");
		
		node_link = new Line();
		clickLine = new Line();
		getChildren().addAll(node_link, clickLine);
		
		this.setId(UUID.randomUUID().toString());
		idString = getId();
		
		// The 7-pixel transparent stroke gives a hit area wider than the visible link. bindEnds
		// places it from a quarter to three quarters of the link's length.
		clickLine.setStrokeWidth(7);
		clickLine.setStroke(Color.TRANSPARENT);
		clickLine.setOnMouseEntered(e -> {
			setCursor(Cursor.HAND);
		});
			
		clickLine.setOnMouseExited(e -> {
			setCursor(Cursor.DEFAULT);
		});
		
		//a primary multi-click removes the link
		clickLine.setOnMouseClicked(e -> {
			if (e.getButton() == MouseButton.PRIMARY) {
				// Any click count other than 1 removes the link, so a double or triple click does.
				// The parent must be an AnchorPane or the cast throws.
				if (e.getClickCount() !=1 ) {
					AnchorPane parent = (AnchorPane) getParent();
					parent.getChildren().remove(this);
					transTreeView.setUndoRedoFlag(true);
					transTreeView.setUndoRedoFlag(false);	
				} 
			} 
		});
	}
	
	public void bindEnds(TTreeBox source, TTreeBox target) {
		
		sourceId = source.getId();
		targetId = target.getId();

		DoubleProperty centerDivisor = new SimpleDoubleProperty(2); 
		DoubleProperty startFraction = new SimpleDoubleProperty(0.25);
		DoubleProperty endFraction = new SimpleDoubleProperty(0.75);
		
		DoubleProperty deltaXProperty = new SimpleDoubleProperty();
		DoubleProperty deltaYProperty = new SimpleDoubleProperty();

		RichTextArea simpleSource = source.getFormulaBox().getRTA();
		RichTextArea simpleTarget = target.getFormulaBox().getRTA();
		
		// Each x end is the box's layout x, plus its center box's layout x, plus half the width of
		// its formula box's RichTextArea. The link therefore meets the horizontal middle of that
		// text area.
		node_link.startXProperty().bind(Bindings.add(Bindings.add(source.layoutXProperty(), 
				source.getCenterBox().layoutXProperty()), simpleSource.widthProperty().divide(centerDivisor)));
		node_link.endXProperty().bind(Bindings.add(Bindings.add(target.layoutXProperty(),
				target.getCenterBox().layoutXProperty()), simpleTarget.widthProperty().divide(centerDivisor)));
		
		deltaXProperty.bind(Bindings.subtract(node_link.endXProperty(), node_link.startXProperty()));
		clickLine.startXProperty().bind(Bindings.add(node_link.startXProperty(), deltaXProperty.multiply(startFraction)));
		clickLine.endXProperty().bind(Bindings.add(node_link.startXProperty(), deltaXProperty.multiply(endFraction)));
		
		DoubleProperty sourceBoxHeightProperty = new SimpleDoubleProperty();
		sourceBoxHeightProperty.bind(Bindings.add(source.getMiddleBox().heightProperty(), 9));
		DoubleProperty targetBoxHeightProperty = new SimpleDoubleProperty();
		targetBoxHeightProperty.bind(Bindings.add(target.getMiddleBox().heightProperty(),9));
		
		// The end that sits at a box bottom is chosen once, from layout y at bind time, and later
		// moves keep this choice. For example, take a source at y 100 whose middle box is 40 high
		// and a target at y 200. The link runs from y 149 to 209 (delta 60), and clickLine runs
		// from 164 to 194.
		if (source.getLayoutY() < target.getLayoutY()) {
			node_link.startYProperty().bind(Bindings.add(source.layoutYProperty(), sourceBoxHeightProperty));
			node_link.endYProperty().bind(Bindings.add(target.layoutYProperty(), 9));
		}
		else{
			node_link.startYProperty().bind(Bindings.add(source.layoutYProperty(), 9));
			node_link.endYProperty().bind(Bindings.add(target.layoutYProperty(), targetBoxHeightProperty));
		}
		
		deltaYProperty.bind(Bindings.subtract(node_link.endYProperty(), node_link.startYProperty()));
		clickLine.startYProperty().bind(Bindings.add(node_link.startYProperty(), deltaYProperty.multiply(startFraction)));
		clickLine.endYProperty().bind(Bindings.add(node_link.startYProperty(), deltaYProperty.multiply(endFraction)));
		
		// Both boxes record this link's id, the UUID set in the constructor.
		source.registerLink(getId());
		target.registerLink(getId());
		
		this.requestFocus();
	}

	
	public String getIdString() {
		return idString;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getTargetId() {
		return targetId;
	}

}
