package eltatix.editor.trans_tree;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.Language;
import eltatix.editor.parser.Languages;
import eltatix.editor.parser.OriginalElement;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.TextMessageException;
import eltatix.editor.parser.symbols.FunctionSymbol;
import eltatix.editor.parser.symbols.LanguageElement;
import eltatix.editor.parser.symbols.MetObjVar;
import eltatix.editor.parser.symbols.MetUnivSym;
import eltatix.editor.parser.symbols.ObjObjVar;
import eltatix.editor.parser.symbols.ObjUnivSym;
import eltatix.editor.parser.symbols.ObjVar;
import eltatix.editor.parser.symbols.RelationSymbol;
import eltatix.editor.parser.symbols.UnivSym;

/**
 * Checks the assignment of a set to a symbol (n-place function symbol,
 * n-place relation symbol, or universe symbol).
 * The assignment must be in the form {___ | ___},
 * where universe symbol \ud835\uddb4 can occur in the description to the right of |.
 * For relation and function symbols the description starts with member conditions
 * of the form: ObjVar \u2208 \ud835\uddb4, followed by "and" and the set condition.
 *
 * For purposes of processing: symbol is the symbol chosen for an assignment;
 * assignmentString is the string for an assignment;
 * assignmentExpList is the expression list for assignmentString;
 * expAndObjVarList replaces original elements that name object variables or
 *   universe symbols by the corresponding symbol objects;
 * setAntecedent is the expression list between { and |;
 * setMemberCondition is the list of universe symbol conditions between | and "and";
 * setCondition is the description after "and" (or after | for a simple set);
 * objVars is the list of variables in the antecedent;
 * univSym is the universe symbol determined by the member conditions.
 */

public class InterpFnElement {
	private LanguageElement symbol;
	
	// assignmentExpList initialized to non-null in case expression list is unavailable
	private List<Expression> assignmentExpList = new ArrayList<>();
	
	// expAndObjVarList initialized to non-null before it is first built
	private List<Expression> expAndObjVarList = new ArrayList<>();
	
	// true if processInterpLang in TransTreeCheck is Meta Sym, false otherwise
	private boolean metaSym;
	
	/** Text of the assignment built from the expression list */
	private String assignmentString;
	
	/** Expressions between { and | of the set specification */
	private List<Expression> setAntecedent = new ArrayList<>();
	
	private List<Expression> setCondition = new ArrayList<>();
	private List<Expression> setMemberCondition = new ArrayList<>();
	private List<ObjVar> objVars = new ArrayList<>();
	private UnivSym univSym;
	
	private boolean found = false;
	private String style = "";
	
	/** Maps capitalized object variable letter onto a name for English display. */
	private Map<String, String> capToNameMap;
	
	/**
	 * Constructor for set specification expression.
	 * 
	 * @param symbol
	 * @param assignmentExpList
	 */
	public InterpFnElement(LanguageElement symbol, 
			List<Expression> assignmentExpList) throws TextMessageException {
		this.symbol = symbol;
		this.assignmentExpList = assignmentExpList;
		// metaSym selects MetObjVar or ObjObjVar as the required variable class and italic wording
		// in error messages.
		metaSym = TransTreeCheck.getProcessInterpLang().equals("Meta Sym");
		if (metaSym) style = " italic";
		capToNameMap = Map.ofEntries(
            Map.entry("A", "Alice"),
            Map.entry("B", "Bob"),
            Map.entry("C", "Carl"),
            Map.entry("D", "Dan"),
            Map.entry("E", "Eve"),
            Map.entry("F", "Fay"),
            Map.entry("G", "Guy"),
            Map.entry("H", "Hal"),
            Map.entry("I", "Ivy"),
            Map.entry("J", "Joe"),
            Map.entry("K", "Ken"),
            Map.entry("L", "Lou"),
            Map.entry("M", "Max"),
            Map.entry("N", "Nora"),
            Map.entry("O", "Oscar"),
            Map.entry("P", "Paul"),
            Map.entry("Q", "Quinn"),
            Map.entry("R", "Roger"),
            Map.entry("S", "Sam"),
            Map.entry("T", "Tom"),
            Map.entry("U", "Uma"),
            Map.entry("V", "Vera"),
            Map.entry("W", "Walt"),
            Map.entry("X", "Xavier"),
            Map.entry("Y", "Yuri"),
            Map.entry("Z", "Zoe")
		);

		
		// Built before any checks, because every error message ends with this string.
		assignmentString = buildAssignmentString();
		
		try {
			if (symbol instanceof UnivSym) {
				processUniverse();
				
			} else if (symbol instanceof RelationSymbol) {
				processRelation((RelationSymbol) symbol);
				
			} else if (symbol instanceof FunctionSymbol) {
				processFunction((FunctionSymbol) symbol);
			}
		} catch (TextMessageException textException) {
			// if problem, throw exception
			throw textException;
		}
		
 	}

	private void processFunction(FunctionSymbol funcSym) throws TextMessageException {
		boolean objPairs = true;
		boolean funcPairs = true;
		// A 1-place function may be written either as a set of pairs ⟨x, y⟩, which is checked as a
		// 2-place relation, or as ⟨⟨x⟩, y⟩; an error is reported only when both forms fail.
		if (funcSym.getPlaces() == 1) {
			try {
				// Passing 2 here checks pair arity; relation error messages from this call are
				// discarded and replaced by the combined error below.
				processRelationN(funcSym, 2);
			} catch (TextMessageException textException1) {
				objPairs = false;
			}
			if ( ! objPairs ) {
				try {
					processFunctionN(funcSym);
				} catch (TextMessageException textException2) {
					funcPairs = false;
				}
			}
			if ( ! objPairs && ! funcPairs ) {
				throw new TextMessageException(comboFunctionError(funcSym, assignmentString));
			}
		} else {
			// n-place function of form {<<x1, ..., xn>, y> | ... and ...}
			try {
				processFunctionN(funcSym);
			} catch (TextMessageException textException) {
				throw textException;
			}
		}
	}

	private void processFunctionN(FunctionSymbol funcSym) throws TextMessageException {
		// do initial match up for expected form of specification for an n-place function
		// {<<x1, ... , xn>, y> | ... and ...}
		if ( ! assignmentString.matches("^\\{([^|\\}]*)\\|(.*?)\\s+and\\s+([^\\}]*)\\}$")) {
			throw new TextMessageException(functionError(funcSym, assignmentString));
		}
		
		int places = funcSym.getPlaces();
		// Cleared because processFunction may call this method after processRelationN has already
		// filled objVars.
		objVars.clear();
		
		// Must run before the split, because both split methods index expAndObjVarList and not
		// assignmentExpList.
		setExpAndObjVarList();
		
		splitSetSpecification();
		
		List<Expression> noSpaceAntecedent = noSpaceList(setAntecedent);
		// Antecedent ⟨⟨x1, …, xn⟩, y⟩ has no spaces: two opening brackets, n variables with n-1
		// commas, a closing bracket, a comma, y, and a closing bracket, so 7 + 2*(places - 1); for
		// places = 2 that is 9 elements.
		int antecedentLength = 7 + 2*(places - 1);
		if (noSpaceAntecedent.size() != antecedentLength) {
			throw new TextMessageException(functionError(funcSym, assignmentString));
		}
		// With antecedentLength L, index L - 4 is the bracket closing the inner tuple, and the
		// output variable y sits at L - 2, between the comma at L - 3 and the final bracket at L -
		// 1.
		if (noSpaceAntecedent.get(0).getType() != ExpressionType.ORIGINAL_ELEMENT 
				|| noSpaceAntecedent.get(1).getType() != ExpressionType.ORIGINAL_ELEMENT
				|| noSpaceAntecedent.get(antecedentLength - 4).getType() != ExpressionType.ORIGINAL_ELEMENT
				|| noSpaceAntecedent.get(antecedentLength - 1).getType() != ExpressionType.ORIGINAL_ELEMENT) {
			throw new TextMessageException(functionError(funcSym, assignmentString));
		}
		if (!((OriginalElement) noSpaceAntecedent.get(0)).getElementStr().equals("\u27E8")
			|| !((OriginalElement) noSpaceAntecedent.get(1)).getElementStr().equals("\u27E8")
			|| !((OriginalElement) noSpaceAntecedent.get(antecedentLength - 4)).getElementStr().equals("\u27E9")
			|| !((OriginalElement) noSpaceAntecedent.get(antecedentLength - 1)).getElementStr().equals("\u27E9")) {
			throw new TextMessageException(functionError(funcSym, assignmentString));
		}
		// collect object variables in assignment
		for (int i = 2; i < antecedentLength - 4; i = i + 2) {
			if (metaSym && noSpaceAntecedent.get(i) instanceof MetObjVar) {
				objVars.add((MetObjVar) noSpaceAntecedent.get(i));
			} else if (!metaSym && noSpaceAntecedent.get(i) instanceof ObjObjVar) {
				objVars.add((ObjObjVar) noSpaceAntecedent.get(i));
			} else {
				throw new TextMessageException(functionError(funcSym, assignmentString));
			}
		}
		if (metaSym && noSpaceAntecedent.get(antecedentLength - 2) instanceof MetObjVar) {
			objVars.add((MetObjVar) noSpaceAntecedent.get(antecedentLength - 2));
		} else if (!metaSym && noSpaceAntecedent.get(antecedentLength - 2) instanceof ObjObjVar) {
			objVars.add((ObjObjVar) noSpaceAntecedent.get(antecedentLength - 2));
		} else {
			throw new TextMessageException(functionError(funcSym, assignmentString));
		}
		// Function assignments need places input variables plus one output variable.
		if (objVars.size() != places + 1) {
			throw new TextMessageException(functionError(funcSym, assignmentString));
		}
		List<Expression> noSpaceSetMemberCondition = noSpaceList(setMemberCondition);
		int objSize = objVars.size();
		int memSize = noSpaceSetMemberCondition.size();
		// The member condition is v1, v2, …, vk ∈ 𝖴, which is k variables, k - 1 commas, ∈ and the
		// universe symbol; for k = 3 that is 3 + 2 + 2 = 7 elements.
		if (objSize + (objSize - 1) + 2 != memSize) {
			throw new TextMessageException(functionError(symbol, assignmentString));
		}
		// Variables must match the antecedent variables in the same order; commas are at the odd
		// indexes and are not checked here.
		for (int j = 0; j < objSize; j++) {
			if (!(noSpaceSetMemberCondition.get(2*j) instanceof ObjVar)) {
				throw new TextMessageException(functionError(symbol, assignmentString));
			}
			ObjVar mate = (ObjVar) noSpaceSetMemberCondition.get(2*j);
			if (!objVars.get(j).equals(mate)) {
				throw new TextMessageException(functionError(symbol, assignmentString));
			}
		}
		// make sure last character is the universe symbol \ud835\uddb4
		if (noSpaceSetMemberCondition.get(memSize - 2).toString().equals("\u2208")
				&& noSpaceSetMemberCondition.get(memSize - 1) instanceof UnivSym) {
			if (noSpaceSetMemberCondition.get(memSize - 1) instanceof ObjUnivSym) {
				univSym = (ObjUnivSym) noSpaceSetMemberCondition.get(memSize - 1);
				
			} else {
				univSym = (MetUnivSym) noSpaceSetMemberCondition.get(memSize - 1);
			}
		} else {
			throw new TextMessageException(functionError(symbol, assignmentString));
		}

		// make sure that all var list elements in member condition show up
		// and only var list elements show up in condition(s) of set description
		boolean onlyVar;
		// check all variables
		for (ObjVar objVar : objVars) {
			boolean hasVar = false;
			for (Expression exp : setCondition) {
				if (exp instanceof ObjVar ov && objVar.equals(ov)) {
					hasVar = true;
					break;
				}
			}
			if (!hasVar) {
				throw new TextMessageException(functionError(funcSym, assignmentString));
			}
		}
		
		// Every variable in the set condition must be one of the antecedent variables.
		for (Expression exp : setCondition) {
		    if (exp instanceof ObjVar ov) {
		        onlyVar = false;
		        for (ObjVar objVar : objVars) {
		            if (objVar.equals(ov)) {
		                onlyVar = true;
		            }
		        }
		        if (!onlyVar) {
		            throw new TextMessageException(functionError(funcSym, assignmentString));
		        }
		    }
		}
		
		for (ObjVar objVar : objVars) {
			boolean hasVar = false;
			for (Expression exp : setCondition) {
				if (exp instanceof ObjVar ov && objVar.equals(ov)) {
					hasVar = true;
					break;
				}
			}
			if (!hasVar) {
				throw new TextMessageException(functionError(funcSym, assignmentString));
			}
		}
		// check set description for extra variables
		onlyVar = false;
		for (Expression exp : setCondition) {
			if (exp instanceof ObjVar ov) {
				for (ObjVar objVar : objVars) {
					if (objVar.equals(ov)) {
						onlyVar = true;
					}
				}
				if (!onlyVar) {
					throw new TextMessageException(functionError(funcSym, assignmentString));
				}
			}
			onlyVar = false;
		}
				
	}

	private void processRelation(RelationSymbol relSym) throws TextMessageException {
		boolean objSet = true;
		boolean tupleSet = true;
		// A 1-place relation may be written either as {x | x ∈ 𝖴 and …} or with a 1-tuple ⟨x⟩; the
		// combined error is reported only when both forms fail.
		if (relSym.getPlaces() == 1) {
			try {
				processSimpleRelation();
			} catch (TextMessageException textException1) {
				objSet = false;
			}
			if ( ! objSet ) {
				try {
					processRelationN(relSym, 1);
				} catch (TextMessageException textException2) {
					tupleSet = false;
				}
			}
			if ( ! objSet && ! tupleSet ) {
				throw new TextMessageException(comboRelationError(relSym, assignmentString));
			}
		} else {
			try {
				processRelationN(relSym, relSym.getPlaces());
			} catch (TextMessageException textException) {
				throw textException;
			}
		}
	}

	private void processSimpleRelation() throws TextMessageException {
		/***** 1-place object set expression match up *****/
		// \\s+ means "one or more whitespace characters"
		if ( ! assignmentString.matches("^\\{([^|\\}]*)\\|(.*?)\\s+and\\s+([^\\}]*)\\}$") ) {
			throw new TextMessageException(comboRelationError(symbol, assignmentString));
		} 
		
		setExpAndObjVarList();
		
		splitSetSpecification();
		
		objVars.clear();
		List<Expression> noSpaceAntecedent = noSpaceList(setAntecedent);
		if (noSpaceAntecedent.size() != 1) {
			throw new TextMessageException(comboRelationError(symbol, assignmentString));
		}
		if (metaSym && noSpaceAntecedent.get(0) instanceof MetObjVar) {
			objVars.add((MetObjVar) noSpaceAntecedent.get(0));
		} else if (!metaSym && noSpaceAntecedent.get(0) instanceof ObjObjVar) {
			objVars.add((ObjObjVar) noSpaceAntecedent.get(0));
		} else {
			throw new TextMessageException(comboRelationError(symbol, assignmentString));
		}
		
		List<Expression> noSpaceMemberCond = noSpaceList(setMemberCondition);
		// Only the first three elements are inspected here; anything after 𝖴 in the member
		// condition is not checked in the simple form.
		if (noSpaceMemberCond.size() >= 3
				&& noSpaceMemberCond.get(0) instanceof ObjVar && noSpaceMemberCond.get(1).toString().equals("\u2208")
				&& noSpaceMemberCond.get(2) instanceof UnivSym) {
			if (noSpaceMemberCond.get(2) instanceof ObjUnivSym) {
				univSym = (ObjUnivSym) noSpaceMemberCond.get(2);
				
			} else {
				univSym = (MetUnivSym) noSpaceMemberCond.get(2);
			}
		} else {
			throw new TextMessageException(comboRelationError(symbol, assignmentString));
		}
		
		// make sure that variable ObjVar list element shows up
		// and only ObjVar list element shows up in condition of set description
		if (!((ObjVar) noSpaceMemberCond.get(0)).equals(objVars.get(0))) {
			throw new TextMessageException(comboRelationError(symbol, assignmentString));
		}
		// ObjVar list element must show up in set description
		boolean hasVar = false;
		// only ObjVar list element can be in set description
		// it has been checked that there is only one element in ObjVar list
		boolean onlyVar = true;
		// hasVar requires the variable to occur in the condition; onlyVar is cleared by any other
		// object variable.
		for (Expression exp : setCondition) {
			if (exp instanceof ObjVar objVar) {
				if (objVars.get(0).equals(objVar)) {
					hasVar = true;
				}
				if (!objVars.get(0).equals(objVar)) {
					onlyVar = false;
				}
			}
		}
		if (!hasVar || !onlyVar) {
			throw new TextMessageException(comboRelationError(symbol, assignmentString));
		}
		
	}

	/***
	 * Partial check that the form of the description of an n-place relation 
	 * is correct; there should be n object variables in the tuple
	 * 
	 * @throws TextMessageException
	 */
	private void processRelationN(LanguageElement relSym,
			                      int places) throws TextMessageException {
		
		if ( ! assignmentString.matches("^\\{([^|\\}]*)\\|(.*?)\\s+and\\s+([^\\}]*)\\}$")) {
			// do initial match up for expected form of specification for a relation
			throw new TextMessageException(relationError(relSym, assignmentString));
		}
		
		setExpAndObjVarList();
		
		splitSetSpecification();
		
		objVars.clear();
		
		List<Expression> noSpaceAntecedent = noSpaceList(setAntecedent);
		// Antecedent ⟨x1, …, xn⟩ has two brackets, n variables and n - 1 commas, so 3 + 2*(places
		// - 1); for places = 2 that is 5 elements.
		int antecedentLength = 3 + 2*(places - 1);
		if (noSpaceAntecedent.size() != antecedentLength) {
			throw new TextMessageException(relationError(relSym, assignmentString));
		}
		if (noSpaceAntecedent.get(0).getType() != ExpressionType.ORIGINAL_ELEMENT 
				|| noSpaceAntecedent.get(antecedentLength - 1).getType() != ExpressionType.ORIGINAL_ELEMENT) {
			throw new TextMessageException(relationError(relSym, assignmentString));
		}
		if (!((OriginalElement) noSpaceAntecedent.get(0)).getElementStr().equals("\u27E8")
			|| !((OriginalElement) noSpaceAntecedent.get(antecedentLength - 1)).getElementStr().equals("\u27E9")) {
			throw new TextMessageException(relationError(relSym, assignmentString));
		}
		
		// collect object variables of the relation
		for (int i = 1; i < antecedentLength - 1; i = i + 2) {
			if (metaSym && noSpaceAntecedent.get(i) instanceof MetObjVar) {
				objVars.add((MetObjVar) noSpaceAntecedent.get(i));
			} else if (!metaSym && noSpaceAntecedent.get(i) instanceof ObjObjVar) {
				objVars.add((ObjObjVar) noSpaceAntecedent.get(i));
			} else {
				throw new TextMessageException(relationError(relSym, assignmentString));
			}
		}
		// Fails when the tuple holds a different number of variables than the symbol has places.
		if (objVars.size() != places) {
			throw new TextMessageException(relationError(relSym, assignmentString));
		}
		
		List<Expression> noSpaceSetMemberCondition = noSpaceList(setMemberCondition);
		int objSize = objVars.size();
		int memSize = noSpaceSetMemberCondition.size();
		// Same layout as for functions: k variables, k - 1 commas, then ∈ and the universe symbol.
		if (objSize + (objSize - 1) + 2 != memSize) {
			throw new TextMessageException(relationError(symbol, assignmentString));
		}
		for (int j = 0; j < objSize; j++) {
			if (!(noSpaceSetMemberCondition.get(2*j) instanceof ObjVar)) {
				throw new TextMessageException(relationError(symbol, assignmentString));
			}
			ObjVar mate = (ObjVar) noSpaceSetMemberCondition.get(2*j);
			if (!objVars.get(j).equals(mate)) {
				throw new TextMessageException(relationError(symbol, assignmentString));
			}
		}
		if (noSpaceSetMemberCondition.get(memSize - 2).toString().equals("\u2208")
				&& noSpaceSetMemberCondition.get(memSize - 1) instanceof UnivSym) {
			if (noSpaceSetMemberCondition.get(memSize - 1) instanceof ObjUnivSym) {
				univSym = (ObjUnivSym) noSpaceSetMemberCondition.get(memSize - 1);
				
			} else {
				univSym = (MetUnivSym) noSpaceSetMemberCondition.get(memSize - 1);
			}
		} else {
			throw new TextMessageException(relationError(symbol, assignmentString));
		}

		// make sure that all var list elements in member condition show up
		// and only var list elements show up in condition(s) of set description
		boolean hasVar;
		boolean onlyVar;
		// check all variables
		for (ObjVar objVar : objVars) {
			hasVar = false;
			for (Expression exp : setCondition) {
				if (exp instanceof ObjVar ov && objVar.equals(ov)) {
					hasVar = true;
					break;
				}
			}
			if (!hasVar) {
				throw new TextMessageException(relationError(relSym, assignmentString));
			}
		}
		for (Expression exp : setCondition) {
			onlyVar = false;
			if (exp instanceof ObjVar ov) {
				for (ObjVar objVar : objVars) {
					if (objVar.equals(ov)) {
						onlyVar = true;
					}
				}
				if (!onlyVar) {
					throw new TextMessageException(relationError(relSym, assignmentString));
				}
			}
		}
	}

	private void processUniverse() throws TextMessageException {
		/** Test to see if assignment is for a simple set expression, such as, 
		    {<ObjVar> | <Condition on ObjVar>} */
		if ( ! assignmentString.matches("^\\{([^|\\}]*)\\|([^\\}]*)\\}$")) {
			throw new TextMessageException(universeError(assignmentString));
		}
		
		setExpAndObjVarList();
		
		splitSimpleSetSpecification();
		
		objVars.clear();
		List<Expression> noSpaceAntecedent = noSpaceList(setAntecedent);
		if (noSpaceAntecedent.size() != 1) {
			throw new TextMessageException(universeError(assignmentString));
		}
		if (metaSym && noSpaceAntecedent.get(0) instanceof MetObjVar) {
			objVars.add((MetObjVar) noSpaceAntecedent.get(0));
		} else if (!metaSym && noSpaceAntecedent.get(0) instanceof ObjObjVar) {
			objVars.add((ObjObjVar) noSpaceAntecedent.get(0));
		} else {
			throw new TextMessageException(universeError(assignmentString));
		}

		// make sure that variable ObjVar list element shows up
		// and only ObjVar list element shows up in condition of set description
		// ObjVar list element must show up in set description
		boolean hasVar = false;
		// only ObjVar list element can be in set description
		// it has been checked that there is only one element in ObjVar list
		boolean onlyVar = true;
		for (Expression exp : setCondition) {
			if (exp instanceof ObjVar objVar) {
				if (objVars.get(0).equals(objVar)) {
					hasVar = true;
				}
				if (!objVars.get(0).equals(objVar)) {
					onlyVar = false;
				}
			}
		}
		if (!hasVar || !onlyVar) {
			throw new TextMessageException(universeError(assignmentString));
		}
	}

	/***
	 * Replace original elements that name object variables or universe symbols
	 * in Meta Supp by the corresponding symbol objects.
	 * Only original elements are carried into the list.
	 */
	private void setExpAndObjVarList() {
		// Rebuilt on each call, since a 1-place symbol can be processed twice when the first form
		// fails.
		expAndObjVarList.clear();
		for (int i = 0; i < assignmentExpList.size(); i++) {
			Expression exp = assignmentExpList.get(i);
			// Looked up on every pass, although it does not change from one element to the next.
			Language metaSupp = Languages.getLanguage("Meta Supp");
			// Only original elements are copied; expressions of any other type are dropped from
			// the list.
			if (exp.getType() == ExpressionType.ORIGINAL_ELEMENT) {
				String elementStr = ((OriginalElement) exp).getElementStr();
				if (metaSupp.getMetObjVars().contains(elementStr)) {
					// element string in Meta Supp set of MetObjVar
					expAndObjVarList.add(MetObjVar.getInstance(
							       ((OriginalElement) exp).getElementStr()));
					
				} else if (metaSupp.getObjObjVars().contains(elementStr)) {
					// element string in Meta Supp set of ObjObjVar
					expAndObjVarList.add(new ObjObjVar(
							       ((OriginalElement) exp).getElementStr()));
					
				} else if (metaSupp.getObjUnivSymbols().contains(elementStr)) {
					// element string in Meta Supp set of ObjUnivSym
					expAndObjVarList.add(new ObjUnivSym(
							       ((OriginalElement) exp).getElementStr()));
					
				} else if (metaSupp.getMetUnivSymbols().contains(elementStr)) {
					// element string in Meta Supp set of MetUnivSym
					expAndObjVarList.add(MetUnivSym.getInstance(
							       ((OriginalElement) exp).getElementStr()));
					
				} else {
					expAndObjVarList.add(exp);
				}
			}
		}
	}
	
	// drop original elements that are single spaces
	private List<Expression> noSpaceList(List<Expression> expList) {
		List<Expression> noSpaceList = new ArrayList<>();
		for (int i = 0; i < expList.size(); i++) {
			Expression exp = expList.get(i);
			// Expressions that are not original elements are always kept; only original elements
			// whose text is exactly one space are removed.
			if (exp.getType() != ExpressionType.ORIGINAL_ELEMENT) {
				noSpaceList.add(exp);
			} else if (!((OriginalElement) exp).getElementStr().equals(" ")) {
				noSpaceList.add(exp);
			}
		}
		return noSpaceList;
	}
	
	private List<Text> comboFunctionError(LanguageElement funcSym, String assignmentString) {
		List<Text> txtList = new ArrayList<>();
		int places = funcSym.getPlaces();
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("Expect assignment to " + places + 
				"-place function symbol ")));
		txtList.addAll(funcSym.toTextList());
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" to be of the sort {")));
		txtList.addAll(sampleNTuple(2));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" | ")));
		txtList.addAll(sampleObjVarSeq(2));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" \u2208 \ud835\uddb4 and . . ")));
		txtList.addAll(sampleDottedObjVarSeq(2));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" . . } or {\u27E8")));
		txtList.addAll(sampleNTuple(1));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(", ")));
		txtList.add(sampleObjVar(places));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("\u27E9 | ")));
		txtList.addAll(sampleObjVarSeq(2));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" \u2208 \ud835\uddb4 and . . ")));
		txtList.addAll(sampleDottedObjVarSeq(2));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" . . } for some (lowercase sans" + 
				style + ") object variables ")));
		txtList.addAll(sampleObjVarSeq(2));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" and (uppercase sans" + 
				style + ") universe variable \ud835\uddb4.\n\nFound: " + 
				assignmentString)));
		return txtList;
	}
	
	private List<Text> functionError(LanguageElement funcSym, String assignmentString) {
		List<Text> txtList = new ArrayList<>();
		int places = funcSym.getPlaces();
		List<Text> sampleSeq2 = sampleObjVarSeq(places + 1);
		List<Text> sampleSeq3 = sampleObjVarSeq(places + 1);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("Expect assignment to " + places + 
				"-place function symbol ")));
		txtList.addAll(funcSym.toTextList());
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" to be of the sort {\u27E8")));
		txtList.addAll(sampleNTuple(places));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(", ")));
		txtList.add(sampleObjVar(places));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("\u27E9 | ")));
		txtList.addAll(sampleSeq2);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" \u2208 \ud835\uddb4 and . . ")));
		txtList.addAll(sampleDottedObjVarSeq(places + 1));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" . . } for some (lowercase sans" + 
				style + ") object variables ")));
		txtList.addAll(sampleSeq3);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" and (uppercase sans" + style + 
				") universe variable \ud835\uddb4.\n\nFound: " + 
				assignmentString)));
		return txtList;
	}
	
	private List<Text> comboRelationError(LanguageElement relSym, String assignmentString) {
		List<Text> txtList = new ArrayList<>();
		List<Text> sampleTuple = sampleNTuple(1);
		List<Text> sampleSeq1 = sampleObjVarSeq(1);
		List<Text> sampleSeq2 = sampleObjVarSeq(1);
		List<Text> sampleSeq3 = sampleObjVarSeq(1);
		List<Text> sampleSeq4 = sampleObjVarSeq(1);
		List<Text> sampleSeq5 = sampleObjVarSeq(1);
		List<Text> sampleSeq6 = sampleObjVarSeq(1);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("Expect assignment to " + 
				relSym.getPlaces() + 
				"-place relation symbol ")));
		txtList.addAll(relSym.toTextList());
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" to be of the sort {")));
		txtList.addAll(sampleSeq2);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" | ")));
		txtList.addAll(sampleSeq1);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" \u2208 \ud835\uddb4 and . . ")));
		txtList.addAll(sampleSeq3);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" . . } or {")));
		txtList.addAll(sampleTuple);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" | ")));
		txtList.addAll(sampleSeq4);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" \u2208 \ud835\uddb4 and . . ")));
		txtList.addAll(sampleSeq6);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" . . } for some (lowercase sans" + 
				style + ") object variable ")));
		txtList.addAll(sampleSeq5);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(", and (uppercase sans" + style + ") universe variable " +
				"\ud835\uddb4.\n\nFound: " + 
				assignmentString)));
		return txtList;
	}

	private List<Text> relationError(LanguageElement relSym, String assignmentString) {
		List<Text> txtList = new ArrayList<>();
		int places = relSym.getPlaces();
		List<Text> sampleSeq2 = sampleObjVarSeq(places);
		List<Text> sampleSeq3 = sampleObjVarSeq(places);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("Expect assignment to " + 
				places +
				"-place relation symbol ")));
		txtList.addAll(relSym.toTextList());
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" to be of the sort {")));
		txtList.addAll(sampleNTuple(relSym.getPlaces()));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" | ")));
		txtList.addAll(sampleSeq2);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" \u2208 \ud835\uddb4 and . . ")));
		txtList.addAll(sampleDottedObjVarSeq(places));
		txtList.addAll(Collections.singletonList(
				ParseUtilities.newRegularText(" . . } for some (lowercase sans" + style + ") object variables ")));
		txtList.addAll(sampleSeq3);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(", and (uppercase sans" + style + ") universe variable " +
				"\ud835\uddb4.\n\nFound: " + 
				assignmentString)));
		return txtList;
	} 
	
	private List<Text> universeError(String assignmentString) {
		List<Text> txtList = new ArrayList<>();
		List<Text> sampleVar1 = sampleObjVarSeq(1);
		List<Text> sampleVar2 = sampleObjVarSeq(1);
		List<Text> sampleVar3 = sampleObjVarSeq(1);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("Expect assignment to universe symbol of the sort, {")));
		txtList.addAll(sampleVar1);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" | . . ")));
		txtList.addAll(sampleVar2);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(" . . } " +
				"for some (lowercase sans" + style + ") object variable ")));
		txtList.addAll(sampleVar3);
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText(".\n\nFound: " + assignmentString)));
		return txtList;
	}
	
	/***
	 * Return the sample sans-serif variable at offset i from the first letter.
	 * @return
	 */
	private Text sampleObjVar(int i) {
		// The two bases start the sans-serif variable sequences for meta and object variables; an
		// offset of i picks the i-th letter after the first.
		int startCodePoint = (metaSym ? 120354 : 120250);
		// For a 2-place function the output variable sample is the letter at offset 2, after the
		// two input samples at offsets 0 and 1.
		int currentCP = startCodePoint + i;
		String str = new String(Character.toChars(currentCP));
		return ParseUtilities.newRegularText(str);
	}
	
	/***
	 * Return the first n sample sans-serif variables separated by commas.
	 * @return
	 */
	private List<Text> sampleObjVarSeq(int n) {
		List<Text> txtList = new ArrayList<>();
		int startCodePoint = (metaSym ? 120354 : 120250);
		for (int i = 0; i < n; i++) {
			if (i > 0) txtList.add(ParseUtilities.newRegularText(", "));
			int currentCP = startCodePoint + i;
			String str = new String(Character.toChars(currentCP));
			txtList.add(ParseUtilities.newRegularText(str));
		}
		return txtList;
	}

	/***
	 * Return the first n sample sans-serif variables separated by " . . ".
	 * @return
	 */
	private List<Text> sampleDottedObjVarSeq(int n) {
		List<Text> txtList = new ArrayList<>();
		int startCodePoint = (metaSym ? 120354 : 120250);
		for (int i = 0; i < n; i++) {
			if (i > 0) txtList.add(ParseUtilities.newRegularText(" . . "));
			int currentCP = startCodePoint + i;
			String str = new String(Character.toChars(currentCP));
			txtList.add(ParseUtilities.newRegularText(str));
		}
		return txtList;
	}

	private List<Text> sampleNTuple(int n) {
		List<Text> txtList = new ArrayList<>();
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("\u27E8")));
		txtList.addAll(sampleObjVarSeq(n));
		txtList.addAll(Collections.singletonList(ParseUtilities.newRegularText("\u27E9")));
		return txtList;
	}
	
	private String buildAssignmentString() {
		Expression exp;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < assignmentExpList.size(); i++) {
			exp = assignmentExpList.get(i);
			String str = exp.toString();
			sb.append(str);
		}
		return sb.toString();
	}
	
	public String buildSetConditionString() {
		Expression exp;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < setCondition.size(); i++) {
			exp = setCondition.get(i);
			String str = exp.toString();
			sb.append(str);
		}
		return sb.toString();
	}
	
	public String buildMatchedCapNameCondition() {
		List<Expression> matchedCondition = new ArrayList<>();
		for (int i = 0; i < setCondition.size(); i++) {
			// Meta variables are replaced by their matched expression before the names are
			// substituted.
			if (setCondition.get(i) instanceof MetObjVar) {
				matchedCondition.add(setCondition.get(i).getMatch());
			} else {
				matchedCondition.add(setCondition.get(i));
			}
		}
		return buildCapNameCondition(matchedCondition);
	}
	
	public String buildCapNameCondition(List<Expression> setCondition) {
		Expression exp;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < setCondition.size(); i++) {
			exp = setCondition.get(i);
			// look up capitalized ObjVar's and replace with names 
			// in map capToNameMap
			if (exp instanceof ObjVar) {
				String raw = ((ObjVar) exp).toString();
				// NFKC folds the sans-serif letter to a plain letter, so that upper-casing gives a
				// key of capToNameMap, such as A to Alice.
				String normalized = Normalizer.normalize(raw, Normalizer.Form.NFKC);
				String upper = normalized.toUpperCase();
				// A letter that has no entry yields null, which the StringBuilder appends as the
				// text "null".
				String name = capToNameMap.get(upper);
				sb.append(name);
			} else {
				sb.append(exp.toString());
			}
		}
		return sb.toString();
	}

	private void splitSimpleSetSpecification() {
		// split such that setAntecedent is before |, and 
		// setCondition is after |
		setAntecedent.clear();
		setCondition.clear();
		// process setAntecedent of statement specification
		int i = 1;  // this moves us past {
		while (!expAndObjVarList.get(i).toString().equals("|")) {
			setAntecedent.add(expAndObjVarList.get(i));
			i++;
		}
		// previous while ends where expAndObjVarList.get(i)) is |; i++ moves i
		i++;
		// process setCondition of statement specification
		while (i < expAndObjVarList.size() - 1) {
			setCondition.add(expAndObjVarList.get(i));
			i++;
		}
	}
	
	private void splitSetSpecification() {
		// split such that setAntecedent is before |, 
		// setMemberCondition is after | and before and, and 
		// setCondition is after and
		setAntecedent.clear();
		setCondition.clear();
		setMemberCondition.clear();
		// process setAntecedent of statement specification
		int i = 1;  // this moves us past {
		while (!expAndObjVarList.get(i).toString().equals("|")) {
			setAntecedent.add(expAndObjVarList.get(i));
			i++;
		}
		// previous while ends where expAndObjVarList.get(i)) is |; i++ moves i
		i++;
		// process setMemberCondition of statement specification
		while (i + 2 < expAndObjVarList.size() && !isAnd(i)) {
			setMemberCondition.add(expAndObjVarList.get(i));
			i++;
		}
		// previous while ends where expAndObjVarList.get(i)) is and; i += 3 moves i
		i += 3;
		// process setCondition of statement specification
		while (i < expAndObjVarList.size() - 1) {
			setCondition.add(expAndObjVarList.get(i));
			i++;
		}
	}
	
	/**
	 * Matches the letters a, n, d as three consecutive single-character elements, not as a whole
	 * word, so any word containing "and" would also split here.
	 */
	private boolean isAnd(int i) {
		boolean isAnd = expAndObjVarList.get(i).toString().equals("a") && 
		                expAndObjVarList.get(i + 1).toString().equals("n") &&
                        expAndObjVarList.get(i + 2).toString().equals("d");
        if (isAnd) {
        	return true;
        } else {
        	return false;
        }
	}
	
	/***
	 * Return set condition: expressions after "and" (or after | for a simple set).
	 * @return
	 */
	public List<Expression> getSetCondition() {
		return setCondition;
	}

	/***
	 * May be a list of MetObjVar or of ObjObjVar.
	 * @return
	 */
	public List<ObjVar> getObjVars() {
		return objVars;
	}

	public String getAssignmentString() {
		return assignmentString;
	}

	public LanguageElement getSymbol() {
		return symbol;
	}

	public List<Expression> getAssignmentExpList() {
		return assignmentExpList;
	}
	
	/**
	 * Replacing the list does not rebuild assignmentString or redo the checks made in the
	 * constructor.
	 */
	public void setAssignmentExpList(List<Expression> assignmentExpList) {
		this.assignmentExpList = assignmentExpList;
	}
	
	/***
	 * Return set antecedent: expressions between { and |.
	 * @return
	 */
	public List<Expression> getSetAntecedent() {
		return setAntecedent;
	}

	public UnivSym getUnivSym() {
		return univSym;
	}
	
	public boolean isFound() {
		return found;
	}

	public void setFound(boolean found) {
		this.found = found;
	}

	@Override
	public String toString() {
		return symbol.toString() + " : " + assignmentExpList.toString();
	}
	
}
