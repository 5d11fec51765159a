/*
 * Builds the fixed symbol set of the M notation once, in the constructor. It holds lists of name
 * characters and digit characters, the characters kept for object, assignment and interpretation
 * variables, and single strings for dividers, brackets, the universe, truth values, equality and
 * satisfaction. Ranges come from Alphabets.getCharacterRange, given a first and a last character,
 * and the short lists are written out with Arrays.asList. There is no setter, so every getter
 * returns the value stored here.
 */
package eltatix.editor.m_parse;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import eltatix.editor.parser.Alphabets;

public class MLanguage {

    /**
     * The list getters return these list objects themselves, not copies. A change made through one
     * caller's reference is therefore seen by every other user of this instance.
     */
    private List<String> nameUppercase;
    private List<String> nameAlphabet;
    private List<String> nameDigits;
    private List<String> basicObjectVariables;
    /**
     * Arrays.asList gives a fixed-size list, and the same holds for interpretationVariables below.
     * Replacing an element with set works, but add or remove throws UnsupportedOperationException.
     */
    private List<String> assignmentVariables;
    private List<String> interpretationVariables;

    private String mVerticalDivider;
    private String mOpenSquareBracket;
    private String mCloseSquareBracket;
    private String mOpenParenthesis;
    private String mCloseParenthesis;
    private String mOpenBrace;
    private String mCloseBrace;
    private String mOpenAngleBracket;
    private String mCloseAngleBracket;
    private String mUniverseSym;
    private String trueSym;
    private String falseSym;
    private String equalsSym;
    private String satisfiedSym;
    private String notSatisfiedSym;

    public MLanguage() {
        //get standard names from Alphabet
        nameUppercase = Alphabets.getCharacterRange("\uD835\uDDA0", "\uD835\uDDB9");
        // mathematical sans-serif letters, lowercase followed by uppercase
        nameAlphabet = Stream.concat(Alphabets.getCharacterRange("\uD835\uDDBA", "\uD835\uDDD3").stream(),
                Alphabets.getCharacterRange("\uD835\uDDA0", "\uD835\uDDB9").stream()).collect(Collectors.toList());
        nameDigits = Alphabets.getCharacterRange("\uD835\uDFE2", "\uD835\uDFEB");

        //variables for the objects
        basicObjectVariables = Alphabets.getCharacterRange("\uD835\uDDC6", "\uD835\uDDCB");

        // variables for assignment
        assignmentVariables = Arrays.asList("\uD835\uDDBD", "\uD835\uDDC1", "\uD835\uDDC4");

        // variables for interpretation
        interpretationVariables = Arrays.asList("\uD835\uDDA8","\uD835\uDDA9", "\uD835\uDDAA", "\uD835\uDDAB", "\uD835\uDDAC",  "\uD835\uDDAD", "\uE3BD");

        mVerticalDivider = "|";
        mOpenSquareBracket = "[";
        mCloseSquareBracket = "]";
        mOpenParenthesis = "(";
        mCloseParenthesis = ")";
        mOpenBrace = "{";
        mCloseBrace = "}";
        // Unlike the ASCII brackets above, the angle brackets are non-ASCII characters, so a typed
        // less-than or greater-than sign never matches them.
        mOpenAngleBracket = "⟨";
        mCloseAngleBracket = "⟩";

        mUniverseSym = "\uD835\uDDB4";
        trueSym = "\uD835\uDDB3";
        falseSym = "\uD835\uDDA5";
        equalsSym = "=";
        satisfiedSym = "\uD835\uDDB2";
        // notSatisfiedSym is the same string as the sixth entry of interpretationVariables. Code
        // that compares symbol strings cannot tell the two apart by text alone and has to use
        // context.
        notSatisfiedSym = "\uD835\uDDAD";

    }

    public List<String> getNameUppercase() {
        return nameUppercase;
    }

    public List<String> getNameAlphabet() {
        return nameAlphabet;
    }

    public List<String> getNameDigits() {
        return nameDigits;
    }

    public List<String> getBasicObjectVariables() {
        return basicObjectVariables;
    }

    public List<String> getAssignmentVariables() { return assignmentVariables; }

    public List<String> getInterpretationVariables() {
        return interpretationVariables;
    }

    public String getmVerticalDivider() {
        return mVerticalDivider;
    }

    public String getmOpenSquareBracket() {
        return mOpenSquareBracket;
    }

    public String getmCloseSquareBracket() {
        return mCloseSquareBracket;
    }

    public String getmOpenParenthesis() {
        return mOpenParenthesis;
    }

    public String getmCloseParenthesis() {
        return mCloseParenthesis;
    }

    public String getmOpenBrace() {
        return mOpenBrace;
    }

    public String getmCloseBrace() {
        return mCloseBrace;
    }

    public String getmOpenAngleBracket() {
        return mOpenAngleBracket;
    }

    public String getmCloseAngleBracket() {
        return mCloseAngleBracket;
    }

    public String getmUniverseSym() {
        return mUniverseSym;
    }

    public String getTrueSym() {
        return trueSym;
    }

    public String getFalseSym() {
        return falseSym;
    }

    public String getEqualsSym() {
        return equalsSym;
    }

    public String getNotSatisfiedSym() {
        return notSatisfiedSym;
    }

    public String getSatisfiedSym() {
        return satisfiedSym;
    }
}
