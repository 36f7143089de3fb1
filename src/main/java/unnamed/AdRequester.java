/*
 * Contract for loading an ad through an AdLoader, reporting a status code, and sending error
 * messages to a Listener.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public interface AdRequester {
    void setListener(Listener listener);

    void loadAd(AdLoader adLoader, Listener listener);

    int getStatus();

    interface Listener {
        void onError(String Error);
    }
}
