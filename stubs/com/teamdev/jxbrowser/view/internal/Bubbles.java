// Stand-in for the browser library's Bubbles: the texts of the save and update prompts.
package com.teamdev.jxbrowser.view.internal;

import com.teamdev.jxbrowser.card.CreditCard;
import com.teamdev.jxbrowser.user.UserDataProfile;

public final class Bubbles {

    private Bubbles() {
    }

    public static String createSavePasswordBubbleMessage(String login) {
        return "Save password for " + login + "?";
    }

    public static String createUpdatePasswordBubbleMessage(String login) {
        return "Update password for " + login + "?";
    }

    /**
     * The card is ignored, so the text never names it.
     */
    public static String createSaveCardBubbleMessage(CreditCard card) {
        return "Save card?";
    }

    public static String createSaveAddressBubbleMessage(UserDataProfile profile) {
        return "Save address?";
    }

    public static String createUpdateAddressBubbleMessage(UserDataProfile original, UserDataProfile updated) {
        return "Update address?";
    }
}
