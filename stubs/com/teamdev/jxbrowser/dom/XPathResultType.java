// Stands in for the browser library's public enum XPathResultType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.dom;

public enum XPathResultType {
    ANY,
    NUMBER,
    STRING,
    BOOLEAN,
    UNORDERED_NODE_ITERATOR,
    ORDERED_NODE_ITERATOR,
    UNORDERED_NODE_SNAPSHOT,
    ORDERED_NODE_SNAPSHOT,
    ANY_UNORDERED_NODE,
    FIRST_ORDERED_NODE
}
