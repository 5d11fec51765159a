// Stand-in for the licensing runtime's status-code table (l): a is the refused status, b gives a status's code.
package com.license4j;

enum l {
    a;

    static int b(Object[] args) {
        return ((l) args[0]).ordinal() + 1;
    }
}
