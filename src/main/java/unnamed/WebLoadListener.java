/*
 * Events that are not overridden are ignored, since every default body is empty.
 */
package unnamed;

/**
 * What a content web page reports while it loads; override the events wanted.
 */
public class WebLoadListener {

    public void onPageFinished(String url) {
    }

    public void onReceivedError(String url, int errorCode, String description) {
    }

    public void onProgressChanged(int progress) {
    }
}
