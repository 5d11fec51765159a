package eltatix.editor;

import java.util.ArrayList;
import java.util.List;

import javafx.print.PageLayout;
import javafx.print.Printer;
import javafx.print.PrinterJob;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.VBox;
import javafx.scene.transform.Scale;

/**
 * Printing through JavaFX's PrinterJob. Sizes are in printer points; the nodes of an exercise are
 * laid out in screen pixels and scaled down by the main window's base scale onto the page.
 */
public class PrintUtilities {
    // Letter paper less 0.75 in margins, for when there is no printer to ask.
    private static final double LETTER_WIDTH = 504, LETTER_HEIGHT = 684;
    /**
     * The default printer's layout is fetched once, then replaced by the page picked in each print
     * dialog.
     */
    private static PageLayout pageLayout;

    // printable width of the page
    public static double getPageWidth() {
        // getPageLayout() fills the field, so pageLayout is read only after that call.
        return getPageLayout() != null ? pageLayout.getPrintableWidth() : LETTER_WIDTH;
    }

    // printable height of the page
    public static double getPageHeight() {
        return getPageLayout() != null ? pageLayout.getPrintableHeight() : LETTER_HEIGHT;
    }

    private static PageLayout getPageLayout() {
        // With no default printer this stays null and is tried again on the next call.
        if (pageLayout == null && Printer.getDefaultPrinter() != null)
            pageLayout = Printer.getDefaultPrinter().getDefaultPageLayout();
        return pageLayout;
    }

    /**
     * Creates a job and shows the print dialog; the page chosen there is the page from then on.
     * Returns null when there is no printer or the user cancels.
     */
    public static PrinterJob startPrintJob() {
        PrinterJob job = PrinterJob.createPrinterJob();
        if (job == null) {
            EditorAlerts.showSimpleAlert("Print", "No printer is available.");
            return null;
        }
        if (!job.showPrintDialog(EditorMain.mainStage)) {
            // The job is cancelled so it does not stay open after the dialog is dismissed.
            job.cancelJob();
            return null;
        }
        // Page sizes from now on, and printNodes, use this layout.
        pageLayout = job.getJobSettings().getPageLayout();
        return job;
    }

    /**
     * Prints the nodes one under the other, starting a new page where the next node would run
     * past the bottom of the page, and ends the job.
     */
    public static void printNodes(PrinterJob job, List<Node> nodes, double baseScale) {
        // Call this only after startPrintJob has set pageLayout. The page height is converted to
        // screen pixels, for example 684 pt at scale 0.75 gives 912 px.
        double pageHeight = pageLayout.getPrintableHeight() / baseScale;
        List<Node> printNodes = new ArrayList<>();
        // Null nodes are left out.
        for (Node node : nodes) if (node != null) printNodes.add(node);

        // measure the nodes laid out together
        Group measureRoot = new Group(new VBox(printNodes.toArray(new Node[0])));
        // The nodes need a Scene for CSS and layout to give them sizes.
        new Scene(measureRoot);
        measureRoot.applyCss();
        measureRoot.layout();
        List<List<Node>> pages = new ArrayList<>();
        List<Node> page = new ArrayList<>();
        double height = 0;
        for (Node node : printNodes) {
            double nodeHeight = node.getBoundsInParent().getHeight();
            // A node taller than a page still goes on a page, alone, instead of being dropped.
            if (height + nodeHeight > pageHeight && !page.isEmpty()) {
                pages.add(page);
                page = new ArrayList<>();
                height = 0;
            }
            page.add(node);
            height += nodeHeight;
        }
        if (!page.isEmpty()) pages.add(page);

        boolean printed = true;
        for (List<Node> pageNodes : pages) {
            // Adding the nodes to a new box takes them out of the measuring box.
            VBox pageBox = new VBox(pageNodes.toArray(new Node[0]));
            Group pageRoot = new Group(pageBox);
            new Scene(pageRoot);
            pageRoot.applyCss();
            pageRoot.layout();
            // The scale is added after layout, so the layout stays in screen pixels.
            pageBox.getTransforms().add(new Scale(baseScale, baseScale));
            // After the first failed page, && skips printing the remaining pages.
            printed = printed && job.printPage(pageLayout, pageBox);
        }
        if (printed) job.endJob();
        else {
            job.cancelJob();
            EditorAlerts.showSimpleAlert("Print", "The exercise could not be printed.");
        }
    }
}
