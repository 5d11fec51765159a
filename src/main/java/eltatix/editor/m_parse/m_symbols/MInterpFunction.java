/*
 * Pairs an interpretation variable with a function symbol and prints the symbol in square brackets
 * after the variable. Display nodes and toString are built in the same order, so both forms read
 * variable, open bracket, symbol, close bracket. Equality and hashing use only the variable,
 * compared by text, and the function symbol, compared by its own equals. The bracket tokens are
 * left out because they have identity equality.
 */
package eltatix.editor.m_parse.m_symbols;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;
import eltatix.editor.parser.symbols.FunctionSymbol;

/*A function symbol under an interpretation, written as the interpretation variable followed by the
 * symbol in square brackets. */

public class MInterpFunction implements Expression {

    private ExpressionType type = ExpressionType.M_INTERP_FUNCTION;
    private MInterpretationVariable interpVar;
    private FunctionSymbol functionSymbol;
    private MOpenSquareBracket openBracket;
    private MCloseSquareBracket closeBracket;

    public MInterpFunction(MInterpretationVariable interpVar,
                           FunctionSymbol functionSymbol,
                           MOpenSquareBracket openBracket,
                           MCloseSquareBracket closeBracket) {
        this.interpVar = interpVar;
        this.functionSymbol = functionSymbol;
        this.openBracket = openBracket;
        this.closeBracket = closeBracket;
    }

    @Override
    public ExpressionType getType() {
        return type;
    }

    @Override
    public List<Text> toTextList() {
        List<Text> textList = new ArrayList<>();
        // The variable's nodes lead. An empty name contributes nothing, so the output would begin
        // at the open bracket.
        textList.addAll(interpVar.toTextList());
        textList.addAll(openBracket.toTextList());
        textList.addAll(functionSymbol.toTextList());
        textList.addAll(closeBracket.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(interpVar.toString());
        sb.append(openBracket.toString());
        sb.append(functionSymbol.toString());
        sb.append(closeBracket.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MInterpFunction other) {
            // Separately parsed copies match when the variable text and the symbol are equal,
            // whichever bracket objects they hold.
            return interpVar.equals(other.interpVar) && functionSymbol.equals(other.functionSymbol);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum of the two hashes stays consistent with equals, because only these two fields
        // are compared.
        return interpVar.hashCode() + functionSymbol.hashCode();
    }

    public MInterpretationVariable getInterpVar() {
        return interpVar;
    }

    public FunctionSymbol getFunctionSymbol() {
        return functionSymbol;
    }
}
