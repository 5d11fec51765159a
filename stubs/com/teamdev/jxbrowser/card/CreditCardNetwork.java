// Stands in for the browser library's public enum CreditCardNetwork: the constants that its rpc enum maps to.
package com.teamdev.jxbrowser.card;

public enum CreditCardNetwork {
    UNKNOWN,
    AMERICAN_EXPRESS,
    DINERS,
    DISCOVER,
    ELO,
    GENERIC,
    JCB,
    MASTER_CARD,
    MIR,
    TROY,
    UNION_PAY,
    VISA
}
