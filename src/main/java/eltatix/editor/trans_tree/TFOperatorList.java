/*
 * Holds the table of English truth-functional phrases, each paired with the metalanguage formulas
 * it may be translated as, and hands the table out in parsed form. A static block fills
 * initialList with phrase strings, where each "__" marks a blank, and formula strings built from
 * 𝒜, ℬ, 𝒞 and 𝒟. The first call to getTfOperatorList runs initializeList, which parses every
 * formula string into a Formula and stores the pairs in tfOperatorList in the same order. Later
 * calls return that list without parsing again.
 */
package eltatix.editor.trans_tree;

import com.gluonhq.richtextarea.model.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.util.Pair;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ParseUtilities;
import eltatix.editor.parser.grammatical_parts.Formula;

public class TFOperatorList {
	/**
	 * Stays empty until the first getTfOperatorList call. Callers receive this list itself, so any
	 * change one makes to it is seen by every later caller.
	 */
	private static List<Pair<String, List<Formula>>> tfOperatorList = new ArrayList<Pair<String,List<Formula>>>();
	private static boolean initialized = false;
	private static List<Pair<String, List<String>>> initialList= new ArrayList<Pair<String,List<String>>>() ;
	
	static {
		initialList.add( new Pair <String, List<String>>("it is a fact that __", Arrays.asList("𝒜")));
		initialList.add( new Pair <String, List<String>>("it is true that __", Arrays.asList("𝒜")));
		initialList.add( new Pair <String, List<String>>("it is not the case that __", Arrays.asList("∼ 𝒜")));
		initialList.add( new Pair <String, List<String>>("it is false that __", Arrays.asList("∼ 𝒜")));
		initialList.add( new Pair <String, List<String>>("__ and __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ but __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("although __ __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ although __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ yet __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ however __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ still __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ moreover __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("both __ and __", Arrays.asList("(𝒜 ∧ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ while __", Arrays.asList("(𝒜 ∧ ℬ)")));
		// A phrase with more than one formula lists each reading it allows. Here the two
		// bracketings of a three-way conjunction are listed, so this entry parses to two Formula
		// objects.
		initialList.add( new Pair <String, List<String>>("__ and __ and __", Arrays.asList("((𝒜 ∧ ℬ) ∧ 𝒞)", "(𝒜 ∧ (ℬ ∧ 𝒞))")));
		// Four conjuncts can be grouped in five ways, and all five bracketings are listed.
		initialList.add( new Pair <String, List<String>>("__ and __ and __ and __", 
				Arrays.asList("(𝒜 ∧ (ℬ ∧ (𝒞 ∧ 𝒟)))" , "(𝒜 ∧ ((ℬ ∧ 𝒞) ∧ 𝒟))", "((𝒜 ∧ ℬ) ∧ (𝒞 ∧ 𝒟))", "(((𝒜 ∧ ℬ) ∧ 𝒞) ∧ 𝒟)", "((𝒜 ∧ (ℬ ∧ 𝒞)) ∧ 𝒟)")));
		initialList.add( new Pair <String, List<String>>("__ or __", Arrays.asList("(𝒜 ∨ ℬ)")));
		initialList.add( new Pair <String, List<String>>("either __ or __", Arrays.asList("(𝒜 ∨ ℬ)" )));
		// Besides the disjunction, unless also gets a conditional form with one letter negated.
		// This entry and the next negate different letters.
		initialList.add( new Pair <String, List<String>>("__ unless __", Arrays.asList("(𝒜 ∨ ℬ)" ,"(∼ℬ → 𝒜)")));
		initialList.add( new Pair <String, List<String>>("unless __ __", Arrays.asList("(𝒜 ∨ ℬ)" ,"(∼𝒜 → ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ or __ or __", Arrays.asList( "((𝒜 ∨ ℬ) ∨ 𝒞)", "(𝒜 ∨ (ℬ ∨ 𝒞))")));
		initialList.add( new Pair <String, List<String>>("either __ or __ or __", Arrays.asList( "((𝒜 ∨ ℬ) ∨ 𝒞)", "(𝒜 ∨ (ℬ ∨ 𝒞))")));
		initialList.add( new Pair <String, List<String>>("__ or __ or __ or __",
				Arrays.asList("(𝒜 ∨ (ℬ ∨ (𝒞 ∨ 𝒟)))" , "(𝒜 ∨ ((ℬ ∨ 𝒞) ∨ 𝒟))", "((𝒜 ∨ ℬ) ∨ (𝒞 ∨ 𝒟))", "(((𝒜 ∨ ℬ) ∨ 𝒞) ∨ 𝒟)", "((𝒜 ∨ (ℬ ∨ 𝒞)) ∨ 𝒟)")));
		initialList.add( new Pair <String, List<String>>("either __ or __ or __ or __",
				Arrays.asList("(𝒜 ∨ (ℬ ∨ (𝒞 ∨ 𝒟)))" , "(𝒜 ∨ ((ℬ ∨ 𝒞) ∨ 𝒟))", "((𝒜 ∨ ℬ) ∨ (𝒞 ∨ 𝒟))", "(((𝒜 ∨ ℬ) ∨ 𝒞) ∨ 𝒟)", "((𝒜 ∨ (ℬ ∨ 𝒞)) ∨ 𝒟)")));
		// Neither/nor entries list both the negated disjunction and the conjunction of negations,
		// each over every bracketing, so the four-part entry below has ten formulas.
		initialList.add( new Pair <String, List<String>>("neither __ nor __",
				Arrays.asList("∼(𝒜 ∨ ℬ)", "(∼𝒜 ∧ ∼ℬ)" )));
		initialList.add( new Pair <String, List<String>>("neither __ nor __ nor __",
				Arrays.asList("∼((𝒜 ∨ ℬ) ∨ 𝒞)", "∼(𝒜 ∨ (ℬ ∨ 𝒞))", "((∼𝒜 ∧ ∼ℬ) ∧ ∼𝒞)" ,"(∼𝒜 ∧ (∼ℬ ∧ ∼𝒞))" )));
		initialList.add( new Pair <String, List<String>>("neither __ nor __ nor __ nor __", Arrays.asList(
				"∼(𝒜 ∨ (ℬ ∨ (𝒞 ∨ 𝒟)))" ,
				"∼(𝒜 ∨ ((ℬ ∨ 𝒞) ∨ 𝒟))",
				"∼((𝒜 ∨ ℬ) ∨ (𝒞 ∨ 𝒟))",
				"∼(((𝒜 ∨ ℬ) ∨ 𝒞) ∨ 𝒟)",
				"∼((𝒜 ∨ (ℬ ∨ 𝒞)) ∨ 𝒟)",
				"(∼𝒜 ∧ (∼ℬ ∧ (∼𝒞 ∧ ∼𝒟)))",
				"(∼𝒜 ∧ ((∼ℬ ∧ ∼𝒞) ∧ ∼𝒟))",
				"((∼𝒜 ∧ ∼ℬ) ∧ (∼𝒞 ∧ ∼𝒟))",
				"(((∼𝒜 ∧ ∼ℬ) ∧ ∼𝒞) ∧ ∼𝒟)",
				"((∼𝒜 ∧ (∼ℬ ∧ ∼𝒞)) ∧ ∼𝒟)"
		)));
		initialList.add( new Pair <String, List<String>>("not both __ and __", Arrays.asList("∼(𝒜 ∧ ℬ)", "(∼𝒜 ∨ ∼ℬ)" )));
		initialList.add( new Pair <String, List<String>>("if __ then __", Arrays.asList("(𝒜 → ℬ)")));
		initialList.add( new Pair <String, List<String>>("if __ __", Arrays.asList("(𝒜 → ℬ)")));
		// The if, only if and provided that entries differ in which letter is the antecedent: '__
		// only if __' gives (𝒜 → ℬ), while '__ if __' gives (ℬ → 𝒜).
		initialList.add( new Pair <String, List<String>>("__ if __", Arrays.asList("(ℬ → 𝒜)")));
		initialList.add( new Pair <String, List<String>>("__ only if __", Arrays.asList("(𝒜 → ℬ)")));
		initialList.add( new Pair <String, List<String>>("only if __ __", Arrays.asList("(ℬ → 𝒜)")));
		initialList.add( new Pair <String, List<String>>("provided that __ __", Arrays.asList("(𝒜 → ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ provided that __", Arrays.asList("(ℬ → 𝒜)")));
		initialList.add( new Pair <String, List<String>>("__ if and only if __", Arrays.asList("(𝒜 ↔ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ iff __", Arrays.asList("(𝒜 ↔ ℬ)")));
		initialList.add( new Pair <String, List<String>>("__ just in case __", Arrays.asList("(𝒜 ↔ ℬ)")));
		}  
	
	public static List<Pair<String, List<Formula>>> getTfOperatorList() {
		// Parsing waits for the first call instead of running in the static block. The flag is set
		// only after initializeList returns, so if parsing throws it stays false and the next call
		// runs initializeList again.
		if (!initialized) {
			initializeList();
		}
		initialized = true;
		return tfOperatorList; 
	}
	
	private static void initializeList () {
		for (Pair<String, List<String>> pair : initialList) {
			String operator = pair.getKey();
			List<Formula> formulas = new ArrayList<Formula>();
			for (String opString : pair.getValue()) {
				Document opDoc = new Document(opString);
				// Each formula string is wrapped in a fresh Document and parsed in "LM Meta", the
				// same language name TTreeCheckSetup uses as its default meta language.
				List<Expression> opExpList = ParseUtilities.parseDoc(opDoc, "LM Meta");
				// Only the first parsed expression is kept, and it must be a Formula or the cast
				// throws ClassCastException. Each string must therefore parse with a formula
				// first.
				Formula opFormula = (Formula) opExpList.get(0);
				formulas.add(opFormula);
			}
			tfOperatorList.add(new Pair<String, List<Formula>>(operator, formulas));
		}
		
	}
}
