/*
 * Calls the WebViewClient super method first, then tells the listener each finished page's url
 * and, for failed loads, the url, error code and description.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands a web view's page-finished and main-frame load errors to a WebLoadListener.
 */
public class ListenableWebViewClient extends WebViewClient {

    private final WebLoadListener listener;

    public ListenableWebViewClient(WebLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures are passed on, because a failed image or script still leaves
        // the page loaded. String.valueOf turns a null description into the text null.
        if (request.isForMainFrame()) {
            listener.onReceivedError(request.getUrl().toString(), error.getErrorCode(), String.valueOf(error.getDescription()));
        }
    }
}
