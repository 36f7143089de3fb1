/*
 * Hands a URL to whichever app handles a view intent, after parsing it into a Uri. A null activity
 * makes the call do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in the browser.
 */
public final class PageOpener {

    private PageOpener() {
    }

    public static void open(String url, Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
