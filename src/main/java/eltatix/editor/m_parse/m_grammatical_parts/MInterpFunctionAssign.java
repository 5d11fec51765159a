/*
 * Represents one statement that sets an interpretation function equal to a function candidate,
 * exposed as an Expression of type M_INTERP_FUNCTION_ASSIGN. Text and string output both place the
 * equals symbol between the two sides with single spaces. Equality and hashing look only at the
 * two sides.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.m_parse.m_symbols.MFunctionCandidate;
import eltatix.editor.m_parse.m_symbols.MInterpFunction;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class MInterpFunctionAssign implements Expression {

    /**
     * With no setter, this is the only type the object ever reports.
     */
    private ExpressionType type = ExpressionType.M_INTERP_FUNCTION_ASSIGN;
    private MInterpFunction interpFunction;
    private MFunctionCandidate function;
    private MEquals mEquals;

    public MInterpFunctionAssign(MInterpFunction interpFunction, MFunctionCandidate function,
                                 MEquals mEquals) {
        this.interpFunction = interpFunction;
        this.function = function;
        this.mEquals = mEquals;
    }

    @Override
    public ExpressionType getType() {
        return this.type;
    }

    @Override
    public List<Text> toTextList() {
        // A new list is built on each call: the left side's nodes, a space node, the equals nodes,
        // another space node, then the candidate's nodes.
        List<Text> textList = new ArrayList<>();
        textList.addAll(this.interpFunction.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.mEquals.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.function.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        // If the parts print as F, = and G, the result is "F = G".
        StringBuilder sb = new StringBuilder();
        sb.append(this.interpFunction.toString());
        sb.append(" ");
        sb.append(this.mEquals.toString());
        sb.append(" ");
        sb.append(this.function.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The equals symbol is ignored, so only matching function and candidate make two
        // statements equal.
        if (o instanceof MInterpFunctionAssign other) {
            return this.interpFunction.equals(other.getInterpFunction())
                    && this.function.equals(other.getFunction());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Adds the hashes of the same two fields that equals compares, so equal statements share a
        // hash. Overflow wraps silently.
        return this.interpFunction.hashCode() + this.function.hashCode();
    }

    public MInterpFunction getInterpFunction() {
        return this.interpFunction;
    }

    public MFunctionCandidate getFunction() {
        return this.function;
    }
}
