/*
 * Holds, as serializable fields with getters and setters, what a horizontal-trees exercise keeps
 * about checking. This covers the object language name, the target formulas as rich-text
 * documents, the interpretation document with its two heights, the check limit and count, static
 * help, the empty-branch options and the outcome of the last check. Nothing here checks anything,
 * since the values are only stored and returned.
 */
package eltatix.editor.horiz_trees;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable settings for checking a horizontal-trees exercise: the object language, the target
 * formulas that must each have a tree, the interpretation the student works on, the check limits,
 * help and the empty-branch permission, and the state of the last check.
 */
public class HorizTreesCheckSetup implements Serializable {
    /**
     * Files written with a different value fail to deserialize, so it stays fixed for as long as
     * saved exercises must load.
     */
    private static final long serialVersionUID = 100L;

    /**
     * Starts with a fixed default name; only the name string is stored.
     */
    private String objLangName = "\u2112\ud835\udcc6 (w/abv)";
    /**
     * Outcome and message of the last check, kept so that they survive a save and reload.
     */
    private boolean checkSuccess = false;
    private String checkMessage = "";
    // number of trees counted by the last check
    private int rootCount = 0;
    /**
     * One document per target formula. The list starts empty, and setTargetFormulas stores the
     * given list itself.
     */
    private List<Document> targetFormulas = new ArrayList<>();

    // maximum number of checks (-1 unlimited, 0 none) and checks so far
    private int checkMax = 0;
    /**
     * Saved count of checks made, starting at 0.
     */
    private int checkTries = 0;

    /**
     * Whether static help is offered, with the document it shows.
     */
    private boolean staticHelp = false;
    private Document staticHelpDoc = new Document();

    // whether the student may permit empty branches, and whether the permit box is checked
    private boolean emptyBranchesOK = false;
    private boolean emptyBranchesSelected = false;

    /**
     * The interpretation as rich text, starting empty, with a preferred height and a text height
     * that both start at 0.
     */
    private Document interpretationDoc = new Document();
    private double interpretationPrefHeight = 0;
    private double interpretationTextHeight = 0;

    /**
     * Leaves every field at the default set in its declaration.
     */
    public HorizTreesCheckSetup() {
    }

    public String getObjLangName() {
        return objLangName;
    }

    public void setObjLangName(String objLangName) {
        this.objLangName = objLangName;
    }

    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }

    public int getRootCount() {
        return rootCount;
    }

    public void setRootCount(int rootCount) {
        this.rootCount = rootCount;
    }

    public List<Document> getTargetFormulas() {
        return targetFormulas;
    }

    public void setTargetFormulas(List<Document> targetFormulas) {
        this.targetFormulas = targetFormulas;
    }

    public int getCheckMax() {
        return checkMax;
    }

    public void setCheckMax(int checkMax) {
        this.checkMax = checkMax;
    }

    public int getCheckTries() {
        return checkTries;
    }

    public void setCheckTries(int checkTries) {
        this.checkTries = checkTries;
    }

    public boolean isStaticHelp() {
        return staticHelp;
    }

    public void setStaticHelp(boolean staticHelp) {
        this.staticHelp = staticHelp;
    }

    public Document getStaticHelpDoc() {
        return staticHelpDoc;
    }

    public void setStaticHelpDoc(Document staticHelpDoc) {
        this.staticHelpDoc = staticHelpDoc;
    }

    public boolean isEmptyBranchesOK() {
        return emptyBranchesOK;
    }

    public void setEmptyBranchesOK(boolean emptyBranchesOK) {
        this.emptyBranchesOK = emptyBranchesOK;
    }

    public boolean isEmptyBranchesSelected() {
        return emptyBranchesSelected;
    }

    public void setEmptyBranchesSelected(boolean emptyBranchesSelected) {
        this.emptyBranchesSelected = emptyBranchesSelected;
    }

    public Document getInterpretationDoc() {
        return interpretationDoc;
    }

    public void setInterpretationDoc(Document interpretationDoc) {
        this.interpretationDoc = interpretationDoc;
    }

    public double getInterpretationPrefHeight() {
        return interpretationPrefHeight;
    }

    public void setInterpretationPrefHeight(double interpretationPrefHeight) {
        this.interpretationPrefHeight = interpretationPrefHeight;
    }

    public double getInterpretationTextHeight() {
        return interpretationTextHeight;
    }

    public void setInterpretationTextHeight(double interpretationTextHeight) {
        this.interpretationTextHeight = interpretationTextHeight;
    }
}
