package eltatix.editor.trans_uline;

import eltatix.editor.trans_tree.TTBoxContainer;

/**
 * The container of an underline box: the same callbacks through which tree boxes report to
 * their container (TTBoxContainer), under the name the underline box uses.
 */
public interface ULBoxContainer extends TTBoxContainer {
}
