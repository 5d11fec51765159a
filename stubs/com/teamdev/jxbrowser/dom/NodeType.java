// Stands in for the browser library's public enum NodeType: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.dom;

public enum NodeType {
    ELEMENT_NODE,
    ATTRIBUTE_NODE,
    TEXT_NODE,
    C_DATA_SECTION_NODE,
    PROCESSING_INSTRUCTIONS_NODE,
    COMMENT_NODE,
    DOCUMENT_NODE,
    DOCUMENT_TYPE_NODE,
    DOCUMENT_FRAGMENT_NODE
}
