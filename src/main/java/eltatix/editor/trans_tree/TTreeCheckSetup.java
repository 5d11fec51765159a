/*
 * Serializable bundle of settings and state for checking a translation tree exercise. It holds the
 * object and meta language names, target documents, check message and result flags, the check
 * limit and try count, static help, and an interpretation document with its text height. Its only
 * logic is the constructor defaults and plain getters and setters, which store and return
 * references as given.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.model.Document;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TTreeCheckSetup implements Serializable {
	/**
	 * A fixed serialVersionUID lets saved setups be read back while it stays unchanged. On
	 * deserialization the constructor and field initializers do not run, so fields missing from an
	 * older stream come back as null, false or 0.
	 */
	private static final long serialVersionUID = 100L;
	String objLangName;
	String metLangName;
	boolean checkSuccess;
	String checkMessage;
	boolean checkGreen;
	boolean checkNatural;
	/**
	 * excludeFormalTree, parseTreeFromAux and checkGreen get no constructor default and start
	 * false.
	 */
	boolean excludeFormalTree;
	boolean parseTreeFromAux;
	boolean treesOptional;
	boolean treesOmitted;
	
	/**
	 * Replaced whole by setTargetDocs, which keeps the caller's list rather than a copy.
	 * getTargetDocs returns that same list.
	 */
	List<Document> targetDocs;
	int checkMax = 0;
	int checkTries = 0;
	boolean staticHelp;
	Document staticHelpDoc;
	
	/**
	 * Starts as an empty Document set here, outside the constructor. keyInterpFnTextHeight starts
	 * at 0.0.
	 */
	Document keyInterpFnDoc = new Document();
	double keyInterpFnTextHeight;
	
	
	/**
	 * "LM Meta" matches the language name TFOperatorList parses its formulas in. A new setup
	 * starts unchecked, with an empty message, zero tries and limit, no static help and no target
	 * documents.
	 */
	public TTreeCheckSetup() {
		this.objLangName = "ℒ𝓈 (w/abv)";
		this.metLangName = "LM Meta";
		checkSuccess = false;
		checkMessage = "";
		this.checkNatural = false;
		checkMax = 0;
		checkTries = 0;
		this.staticHelp = false;
		this.staticHelpDoc = new Document();
		this.targetDocs = new ArrayList<Document>();
		this.treesOptional = false;
		this.treesOmitted = false;
	}

	

	
	public boolean isCheckSuccess() {
		return checkSuccess;
	}




	public void setCheckSuccess(boolean checkSuccess) {
		this.checkSuccess = checkSuccess;
	}




	public boolean isCheckNatural() {
		return checkNatural;
	}




	public void setCheckNatural(boolean checkNatural) {
		this.checkNatural = checkNatural;
	}




	public boolean isExcludeFormalTree() {
		return excludeFormalTree;
	}




	public boolean isParseTreeFromAux() {
		return parseTreeFromAux;
	}




	public void setParseTreeFromAux(boolean parseTreeFromAux) {
		this.parseTreeFromAux = parseTreeFromAux;
	}




	public void setExcludeFormalTree(boolean excludeFormalTree) {
		this.excludeFormalTree = excludeFormalTree;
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




	public List<Document> getTargetDocs() {
		return targetDocs;
	}




	public void setTargetDocs(List<Document> targetFormulas) {
		this.targetDocs = targetFormulas;
	}



	public Document getKeyInterpFnDoc() {
		return keyInterpFnDoc;
	}




	public void setKeyInterpFnDoc(Document keyInterpFnDoc) {
		this.keyInterpFnDoc = keyInterpFnDoc;
	}

	public double getKeyInterpFnTextHeight() {
		return keyInterpFnTextHeight;
	}
	
	public void setKeyInterpFnTextHeight(double keyInterpFnTextHeight) {
		this.keyInterpFnTextHeight = keyInterpFnTextHeight;
	}




	public boolean isCheckGreen() {
		return checkGreen;
	}




	public void setCheckGreen(boolean checkGreen) {
		this.checkGreen = checkGreen;
	}




	public String getCheckMessage() {
		return checkMessage;
	}




	public void setCheckMessage(String checkMessage) {
		this.checkMessage = checkMessage;
	}




	public boolean isTreesOptional() {
		return treesOptional;
	}




	public void setTreesOptional(boolean treesOptional) {
		this.treesOptional = treesOptional;
	}




	public boolean isTreesOmitted() {
		return treesOmitted;
	}




	public void setTreesOmitted(boolean treesOmitted) {
		this.treesOmitted = treesOmitted;
	}
	
	
}
