/*
 * Calls super first, then passes each progress value the WebView reports (0 to 100) to the
 * listener. A null listener throws on the first update.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a web view's load progress to a WebLoadListener.
 */
public class ListenableWebChromeClient extends WebChromeClient {

    private final WebLoadListener listener;

    public ListenableWebChromeClient(WebLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        listener.onProgressChanged(newProgress);
    }
}
