/*
 * Replaces the primary clip with one plain-text item that carries the label and the text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts a text on the clipboard.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void copyToClipboard(Context context, String label, String text) {
        // getSystemService returns a general Object, hence the cast to ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
