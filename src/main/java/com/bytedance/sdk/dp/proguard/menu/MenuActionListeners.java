/*
 * Holds the menu's callback type, which receives the chosen action's key string.
 */
package com.bytedance.sdk.dp.proguard.menu;

/**
 * The listeners of the more-actions menu.
 */
public class MenuActionListeners {

    public interface OnActionListener {
        /** An action: "privacy_setting", "block", "unblock", "dislike", "report", "share", "copy_link", "save". */
        void onAction(String action);
    }
}
