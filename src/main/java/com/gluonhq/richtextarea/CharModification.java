package com.gluonhq.richtextarea;

/**
 * Lists nine named modification kinds, one of which is NONE.
 */
public enum CharModification {
    NONE,
    OVERLINE,
    MAC,
    VEC,
    HAT,
    SLASH,
    CIRC,
    TIL,
    DOUBLE
}
