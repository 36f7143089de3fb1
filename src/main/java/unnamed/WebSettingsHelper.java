/*
 * with creates a helper whose zoom and cache both default to on. The setters return the helper for
 * chaining, and applyTo writes the collected choices into a WebView's settings.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings of a content web view: JavaScript and DOM storage on, zoom and cache as chosen.
 */
public class WebSettingsHelper {

    private final Context context;
    private boolean zoomEnabled = true;
    private boolean cacheEnabled = true;

    private WebSettingsHelper(Context context) {
        this.context = context;
    }

    public static WebSettingsHelper with(Context context) {
        return new WebSettingsHelper(context);
    }

    public WebSettingsHelper setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        return this;
    }

    public WebSettingsHelper setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
        return this;
    }

    /**
     * A null view is ignored. zoomEnabled drives both zoom support and the built-in controls, and
     * turning the cache off switches from LOAD_DEFAULT to LOAD_NO_CACHE.
     */
    public void applyTo(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(zoomEnabled);
        settings.setBuiltInZoomControls(zoomEnabled);
        settings.setCacheMode(cacheEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }
}
