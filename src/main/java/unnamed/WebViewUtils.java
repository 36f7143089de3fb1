/*
 * Two static helpers that both return at once on a null view: clear keeps the view usable, while
 * destroy releases it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Clean-up of content web views.
 */
public class WebViewUtils {

    /** Stops the page and drops its history and cached pages. */
    public static void clear(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        webView.clearHistory();
        // true also deletes the disk cache files, not only the in-memory cache.
        webView.clearCache(true);
    }

    /** Takes the view out of its parent and frees it. */
    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        // Detaching first takes the destroyed view out of the layout; a parent that is not a
        // ViewGroup is left alone.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
