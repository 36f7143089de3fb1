/*
 * Five callbacks covering an ad's load and show lifecycle; AdListenerAdapter gives no-op defaults
 * for all of them.
 */
package unnamed;

import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * What an {@link com.xm.ark.adcore.core.AdWorker} tells its page.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClosed();
}
