/*
 * Represents one statement that sets an interpretation constant equal to a basic object, exposed
 * as an Expression of type M_INTERP_CONSTANT_ASSIGN. Both renderings lay out the left side, the
 * equals symbol and the right side, separated by single spaces. Equality and hashing are decided
 * by the two sides alone.
 */
package eltatix.editor.m_parse.m_grammatical_parts;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.text.Text;

import eltatix.editor.m_parse.m_symbols.MBasicObjTerm;
import eltatix.editor.m_parse.m_symbols.MEquals;
import eltatix.editor.m_parse.m_symbols.MInterpConstant;
import eltatix.editor.parser.Expression;
import eltatix.editor.parser.ExpressionType;

public class MInterpConstantAssign implements Expression {

    /**
     * There is no setter, so getType always reports this value.
     */
    private ExpressionType type = ExpressionType.M_INTERP_CONSTANT_ASSIGN;
    private MInterpConstant interpConstant;
    private MBasicObjTerm basicObject;
    private MEquals mEquals;

    public MInterpConstantAssign(MInterpConstant interpConstant, MBasicObjTerm basicObject, MEquals mEquals) {
        this.interpConstant = interpConstant;
        this.basicObject = basicObject;
        this.mEquals = mEquals;
    }

    @Override
    public ExpressionType getType() {
        return this.type;
    }

    @Override
    public List<Text> toTextList() {
        // A new list is built on each call. The spaces are separate Text nodes, so the result
        // holds the constant's nodes, one space, the equals nodes, one space, then the object's
        // nodes.
        List<Text> textList = new ArrayList<>();
        textList.addAll(this.interpConstant.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.mEquals.toTextList());
        textList.add(new Text(" "));
        textList.addAll(this.basicObject.toTextList());
        return textList;
    }

    @Override
    public String toString() {
        // If the three parts print as X, = and Y, the result is "X = Y".
        StringBuilder sb = new StringBuilder();
        sb.append(this.interpConstant.toString());
        sb.append(" ");
        sb.append(this.mEquals.toString());
        sb.append(" ");
        sb.append(this.basicObject.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // mEquals is left out, so two statements with equal sides compare equal whatever equals
        // symbol each one holds.
        if (o instanceof MInterpConstantAssign other) {
            return this.interpConstant.equals(other.getInterpConstant())
                    && this.basicObject.equals(other.getBasicObject());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sum of the two sides' hashes. It matches equals because both use the same two fields,
        // and int addition wraps on overflow.
        return this.interpConstant.hashCode() + this.basicObject.hashCode();
    }

    public MInterpConstant getInterpConstant() {
        return this.interpConstant;
    }

    public MBasicObjTerm getBasicObject() {
        return this.basicObject;
    }
}
