// Stand-in for the browser library's interface CreditCard (named only as a type by the fragment).
package com.teamdev.jxbrowser.card;

public interface CreditCard {
}
