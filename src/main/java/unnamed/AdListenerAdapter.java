/*
 * Every method is empty, so a page subclass overrides only the callbacks it needs, such as
 * onAdClosed, and the rest are ignored.
 */
package unnamed;

import com.xm.ark.adcore.core.bean.ErrorInfo;

/**
 * An {@link AdListener} that does nothing; pages override what they need.
 */
public class AdListenerAdapter implements AdListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    @Override
    public void onAdClosed() {
    }
}
