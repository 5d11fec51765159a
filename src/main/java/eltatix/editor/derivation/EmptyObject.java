package eltatix.editor.derivation;

/**
 * An object whose only feature is converting to an empty string
 */
public class EmptyObject {

    public EmptyObject() {}

    @Override
    public String toString() {
        return "";
    }
}
